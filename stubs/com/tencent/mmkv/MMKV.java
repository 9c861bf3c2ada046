// Stand-in for Tencent's MMKV: the real library's native part cannot load on the JVM. The app only
// initialises it, which makes MMKV's folder under the app's files and answers its path.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }
}
