/*
 * Lombok @Data wraps a single Long id, which may be null.
 */
package com.bribetra.android.edu.model.body;

import lombok.Data;

@Data
public class OnlyId {

    private Long id;
}
