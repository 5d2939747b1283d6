/*
 * Lombok @Data wraps a single list of Long ids.
 */
package com.bribetra.android.edu.model.body;

import java.util.List;

import lombok.Data;

@Data
public class Onlyids {

    private List<Long> ids;
}
