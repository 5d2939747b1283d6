/*
 * Holds a list of downloadable files with page and total counts; Lombok generates the accessors,
 * while toString is written out with the files first.
 */
package com.bribetra.android.edu.view.vip.vip_material_download;

import java.util.List;

import lombok.Data;

@Data
public class Vipmaterial{

    private Integer pages;
    private Integer total;
    private List<VipDownLoadFile> files;

    @Override
    public String toString() {
        return "Vipmaterial(files=" + getFiles() + ", pages=" + getPages() + ", total=" + getTotal() + ")";
    }

}
