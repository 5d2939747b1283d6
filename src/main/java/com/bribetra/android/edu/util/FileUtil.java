/*
 * File helpers for downloaded attachments: the folder they go in, how their local name and suffix
 * are formed, and the MIME type used to open them.
 */
package com.bribetra.android.edu.util;

import android.content.Context;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public class FileUtil {

    /**
     * 附件下载的目录：应用外部文件目录下的 Download（无外部存储时用内部文件目录）
     */
    public static File getParentFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable, so a Download
        // folder inside the private files directory is used instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 本地文件名：显示名加上后缀
     */
    public static String getFileName(String name, String suffix) {
        return name + suffix;
    }

    /**
     * 路径的后缀，含点，如 "a/b/notes.pdf" 得到 ".pdf"；没有后缀时为空串
     */
    public static String getFileSuffix(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        // A dot before the last slash belongs to a folder name: for "a.b/readme" the dot is at 1
        // and the slash at 3, so the result is empty.
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return "";
        }
        return path.substring(dot);
    }

    /**
     * 按后缀取文件的 MIME 类型，未知时为通配类型
     */
    public static String getMIMEType(File file) {
        String suffix = getFileSuffix(file.getName());
        // A bare dot, as in "file.", has length 1 and falls through to the wildcard type.
        if (suffix.length() > 1) {
            // MimeTypeMap takes the extension without the dot and in lower case, so ".PDF" is
            // looked up as "pdf".
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix.substring(1).toLowerCase(Locale.ROOT));
            if (type != null) {
                return type;
            }
        }
        return "*/*";
    }
}
