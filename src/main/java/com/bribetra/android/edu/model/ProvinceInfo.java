/*
 * Pairs one province's AreaModel with a list of CityInfo entries.
 */
package com.bribetra.android.edu.model;

import java.util.List;

import lombok.Data;

@Data
public class ProvinceInfo {
    private AreaModel province;
    private List<CityInfo> city;
}
