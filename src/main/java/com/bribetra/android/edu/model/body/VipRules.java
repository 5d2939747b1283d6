/*
 * Lombok @Data wraps a single Long id and declares no other fields.
 */
package com.bribetra.android.edu.model.body;

import lombok.Data;

@Data
public class VipRules {

    private Long id;

}
