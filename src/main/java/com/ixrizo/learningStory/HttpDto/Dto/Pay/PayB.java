/*
 * Binds Total's type parameter to PayM and adds no members of its own.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Pay;

import com.ixrizo.learningStory.HttpDto.Dto.Base.Total;

public class PayB extends Total<PayM>{
}
