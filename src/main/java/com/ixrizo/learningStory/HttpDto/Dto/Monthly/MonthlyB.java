/*
 * Binds the generic Total base to MonthlyM items and adds no members of its own.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Monthly;

import com.ixrizo.learningStory.HttpDto.Dto.Base.Total;

public class MonthlyB extends Total<MonthlyM> {
}
