/*
 * Mutable data holder with no logic of its own: Lombok generates the no-argument constructor, a
 * getter and setter per field, toString, and equals and hashCode over every field.
 */
package com.bribetra.android.edu.model.face_curriculum;

import java.math.BigDecimal;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Setter
@Getter
@EqualsAndHashCode
@ToString
public class ElasticsearchFaceCurriculumSku {

    private Long skuId;

    private String faceCurriculumName;

    private Long faceCurriculumId;

    private String skuName;

    private String pic;

    private String properties;

    /**
     * Equality uses BigDecimal.equals, which counts scale, so prices of 5.0 and 5.00 make
     * otherwise identical objects unequal.
     */
    private BigDecimal oriPrice;

    private BigDecimal price;

    private Integer sellCount;

    private Date createTime;

    private Date updateTime;

    private Boolean status;

    private Boolean hasDeleted;

    private String content;

    private String bindCurriculumIds;

    private Boolean purchased;

}
