/*
 * Creates directory trees and reads file sizes through java.io.File, with no exceptions thrown for
 * missing paths.
 */
package com.prirara.zixun.utils;

import java.io.File;

/**
 * 目录与文件工具
 */
public class DirUtils {

    /**
     * 创建目录（含父目录），已存在时不做处理
     */
    public static boolean makeDirs(String dirPath) {
        File dir = new File(dirPath);
        // isDirectory is checked first, so an existing directory returns true without calling
        // mkdirs; a path that is a file, or a failed creation, returns false.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * 文件大小（字节），文件不存在时为 0
     */
    public static long getFileSize(String filePath) {
        File file = new File(filePath);
        return file.isFile() ? file.length() : 0;
    }
}
