package com.bribetra.android.edu.model;

import com.chad.library.adapter.base.entity.JSectionEntity;

import lombok.Data;

/**
 * Section title row of a sectioned list.
 */
@Data
public class RecyclerViewTitle extends JSectionEntity {
    private String title;

    @Override
    public boolean isHeader() {
        // Every instance is a header row.
        return true;
    }
}
