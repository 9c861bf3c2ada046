/*
 * Enumerates family relations, each with a numeric id equal to its declaration order (0 to 6), a
 * Chinese display name and an English name, read through getters.
 */
package com.ixrizo.learningStory.Tool;

public enum RelationShip {
    DAD(0,"爸爸","Dad"),
    MAM(1,"妈妈","Mom"),
    GRANDPA(2,"爷爷","Granddad"),
    GRANDMA(3,"奶奶","Grandma"),
    GRANDFATHER(4,"外公","GrandFather"),
    GRANDMOTHER(5,"外婆","GrandMother"),
    OTHERS(6,"其他家属","Other family members");
    int id;
    String name;
    String englishName;
    RelationShip(int id,String name,String englishName){
        this.id = id;
        this.name = name;
        this.englishName = englishName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEnglishName() {
        return englishName;
    }
}
