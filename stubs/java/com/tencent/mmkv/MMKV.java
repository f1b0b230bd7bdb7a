package com.tencent.mmkv;

import java.io.File;

/**
 * Stand-in for Tencent's MMKV, whose served package holds only Android native code and cannot
 * load on the JVM. It has the one member the app calls: initialize creates the store's folder.
 */
public class MMKV {
    /**
     * Only makes the folder; MMKV also loads its native library here.
     */
    public static String initialize(String rootDir) {
        new File(rootDir).mkdirs();
        return rootDir;
    }
}
