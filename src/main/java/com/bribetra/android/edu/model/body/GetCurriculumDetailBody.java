/*
 * Selects one curriculum by curriculum and SKU IDs, with integer type and status codes.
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
public class GetCurriculumDetailBody {

    private Long curriculumId;

    private Long skuId;

    private Integer type;

    private Integer status;
}
