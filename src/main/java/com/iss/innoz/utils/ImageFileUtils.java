/*
 * Wraps each path string in a File, keeping order; files aren't checked for existence, and an
 * empty list gives an empty list.
 */
package com.iss.innoz.utils;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选中图片路径转为上传用的文件
 */
public class ImageFileUtils {

    public static List<File> getFiles(Context context, List<String> paths) {
        List<File> files = new ArrayList<File>();
        for (String path : paths) {
            files.add(new File(path));
        }
        return files;
    }
}
