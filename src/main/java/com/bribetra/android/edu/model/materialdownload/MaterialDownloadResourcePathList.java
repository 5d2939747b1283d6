/*
 * Pairs one file's name with its path, with Lombok @Data accessors.
 */
package com.bribetra.android.edu.model.materialdownload;

import lombok.Data;

@Data
public class MaterialDownloadResourcePathList {
    private String fileName;
    private String filePath;
}
