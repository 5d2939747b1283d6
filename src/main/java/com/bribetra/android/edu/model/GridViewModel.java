/*
 * Pairs an int icon with a text label; Lombok supplies both constructors.
 */
package com.bribetra.android.edu.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GridViewModel {
    private int icon;
    private String text;
}
