/*
 * Lombok data group keyed by parentKey, holding a name, its ExtractChildren list and an
 * unselected-by-default flag.
 */
package com.bribetra.android.edu.model.practice;

import java.util.List;

import lombok.Data;

@Data
public class ExtractQuestionModel {
    private String parentKey;
    private String name;
    private List<ExtractChildren> itemVoList;
    private Boolean selected = false;



 }
