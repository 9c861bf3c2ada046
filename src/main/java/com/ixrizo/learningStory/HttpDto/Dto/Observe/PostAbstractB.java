/*
 * Binds the generic Total base to PostAbstractM items and declares itself Serializable, adding no
 * members.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Observe;

import com.ixrizo.learningStory.HttpDto.Dto.Base.Total;

import java.io.Serializable;

public class PostAbstractB extends Total<PostAbstractM> implements Serializable {
}
