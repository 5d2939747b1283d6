/*
 * Reads a text file bundled in the app's assets and returns its contents as one string, for
 * callers that then parse it as JSON; on an I/O failure it returns whatever was read so far.
 */
package com.bribetra.android.edu.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class JsonLocalRead {
    /**
     * 读取assets目录下的json文件转换成字符串
     *
     * @param fileName 文件名
     * @return json string
     */
    public String readJson(Context context, String fileName) {
        StringBuilder input = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader in = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = in.readLine()) != null) {
                // readLine strips line terminators and nothing is appended in their place, so a
                // file with lines "{" and "}" comes back as "{}".
                input.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return input.toString();
    }

}
