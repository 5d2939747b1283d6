/*
 * Id-and-name pair; unlike Children, childId is a Long and no picker text is supplied.
 */
package com.bribetra.android.edu.model.examinfoquery;

import lombok.Data;

@Data
public class ExaminfoChildren {

    private Long childId;

    private String name;


}
