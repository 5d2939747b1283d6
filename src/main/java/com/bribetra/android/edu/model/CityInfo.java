/*
 * Pairs one province AreaModel with a list of further AreaModel entries.
 */
package com.bribetra.android.edu.model;

import java.util.List;

import lombok.Data;

@Data
public class CityInfo {
    private AreaModel province;
    private List<AreaModel> area;
}
