/*
 * Binds Total's type parameter to CommentInfo and adds no members of its own.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Comment;

import com.ixrizo.learningStory.HttpDto.Dto.Base.Total;

public class CommentB extends Total<CommentInfo> {
}
