/*
 * Binds Total to TeachPlanListM items and marks the result Serializable.
 */
package com.ixrizo.learningStory.HttpDto.Dto.TeachPlan;

import com.ixrizo.learningStory.HttpDto.Dto.Base.Total;

import java.io.Serializable;

public class TeachPlanListB extends Total<TeachPlanListM> implements Serializable {
}
