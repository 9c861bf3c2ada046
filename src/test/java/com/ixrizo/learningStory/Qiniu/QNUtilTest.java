/*
 * Tests what QNUtil.GeneralStart passes to its callback. Local pictures are uploaded and come back
 * as file-server URLs in their given order. A picture whose path already starts with http comes
 * back as it is. Without a login, the callback gets a failure text instead.
 */
package com.ixrizo.learningStory.Qiniu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.Photo;
import com.ixrizo.learningStory.Qiniu.QNCallBack.QNCallBack;
import com.ixrizo.learningStory.Qiniu.QNData.QNAllCallBackData;
import com.ixrizo.learningStory.Qiniu.QNData.QNCallBackData;
import com.ixrizo.learningStory.Qiniu.QNData.QNVideoCallBackData;
import com.ixrizo.learningStory.StandInTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What QNUtil hands back for pictures, for pictures already on the server, and without a session. */
public class QNUtilTest extends StandInTest {
    /**
     * PicSucceed appends to paths, and the failure callback stores its error text in failure; all
     * callbacks made by one test share these fields.
     */
    private final List<String> paths = new ArrayList<>();
    private String failure;

    @Test
    public void picturesAreUploadedAndComeBackAsFileUrlsInTheirOrder() throws Exception {
        // Only this test logs in, and the third test relies on having no session.
        logIn();
        byte[] first = {1, 2, 3};
        // The two files get distinct bytes, so reading back the first URL shows which upload it
        // serves.
        QNUtil.GeneralStart(RuntimeEnvironment.getApplication(), Arrays.asList(picture("a.png", first), picture("b.png", new byte[]{4})), callBack());
        waitFor("the uploads", () -> paths.size() == 2);

        // Each URL is the file server's base URL plus the picture's file name, in the order the
        // photos were passed.
        assertEquals(Arrays.asList(server.fileBaseUrl() + "/a.png", server.fileBaseUrl() + "/b.png"), paths);
        try (InputStream served = new URL(paths.get(0)).openStream()) {
            assertArrayEquals(first, served.readAllBytes());
        }
    }

    @Test
    public void picturesAlreadyOnTheServerKeepTheirUrlsWithoutAnUpload() {
        // There is no waitFor here, so the assertion expects PicSucceed to have run before
        // GeneralStart returned.
        QNUtil.GeneralStart(RuntimeEnvironment.getApplication(), new Photo("http://files.example/old.png", "image/png"), callBack());

        assertEquals(Arrays.asList("http://files.example/old.png"), paths);
    }

    @Test
    public void withoutASessionTheTokenIsRefused() throws Exception {
        QNUtil.GeneralStart(RuntimeEnvironment.getApplication(), picture("c.png", new byte[]{5}), callBack());
        waitFor("the refusal", () -> failure != null);

        assertEquals("session失效！请重新登陆!", failure);
    }

    /**
     * Writes the bytes to a file with this name in the app's cache directory, overwriting any
     * earlier one, and wraps its path as a PNG Photo.
     */
    private static Photo picture(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return new Photo(file.getPath(), "image/png");
    }

    private QNCallBack callBack() {
        // Only the failure and PicSucceed methods record anything; the video, combined and
        // progress callbacks are ignored.
        return new QNCallBack() {
            @Override
            public void failure(String error) {
                failure = error;
            }

            @Override
            public void VidSucceed(List<QNVideoCallBackData> list) {
            }

            @Override
            public void PicSucceed(List<QNCallBackData> list) {
                for (QNCallBackData data : list) {
                    paths.add(data.getPath());
                }
            }

            @Override
            public void AllSucceed(List<QNAllCallBackData> list) {
            }

            @Override
            public void PicProgress(int progress) {
            }

            @Override
            public void VideoProgress(String key, double percent) {
            }
        };
    }
}
