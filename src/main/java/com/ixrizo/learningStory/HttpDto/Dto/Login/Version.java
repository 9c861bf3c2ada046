package com.ixrizo.learningStory.HttpDto.Dto.Login;

import com.ixrizo.learningStory.HttpDto.Dto.UpData.UpDataData;

/**
 * The answer of /version/getVersion as LoginApi types it: the same record as UpDataData.
 */
public class Version extends UpDataData {
}
