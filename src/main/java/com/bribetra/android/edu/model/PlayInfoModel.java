/*
 * Lombok data holder grouping cover and play URLs with a chapter, vid and playPosition.
 */
package com.bribetra.android.edu.model;

import lombok.Data;

@Data
public class PlayInfoModel {
    private String coverURL;

    private String playURL;

    private CurriculumChapter chapter;

    private String vid;

    private Integer playPosition;
}
