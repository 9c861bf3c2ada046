/*
 * Binds Total's type parameter to CookListM and marks the type Serializable.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Cook;

import com.ixrizo.learningStory.HttpDto.Dto.Base.Total;

import java.io.Serializable;

public class CookListB extends Total<CookListM> implements Serializable {
}
