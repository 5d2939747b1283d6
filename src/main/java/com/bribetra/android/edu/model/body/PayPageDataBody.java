/*
 * Lombok @Data holds three Long ids and two Integer codes, and every one of them may be null.
 */
package com.bribetra.android.edu.model.body;

import lombok.Data;

@Data
public class PayPageDataBody {

    private Long curriculumId;

    private Long skuId;

    private Long userAddrId;

    private Integer type;

    private Integer status;

}
