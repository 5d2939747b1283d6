/*
 * Carries integer type and status codes, with Lombok-generated accessors, equals and toString.
 */
package com.bribetra.android.edu.model.body;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Data
@Getter
@Setter
@ToString
public class GetCurriculumListBody {

    private Integer type;

    private Integer status;
}
