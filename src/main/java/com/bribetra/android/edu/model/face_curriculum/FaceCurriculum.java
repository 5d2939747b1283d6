/*
 * Mutable data holder with no behaviour: Lombok supplies the no-argument constructor, accessors
 * per field, toString, and equals and hashCode built from every field.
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
public class FaceCurriculum {

    private Long id;

    private String name;

    private Long navId;

    private String nav;

    private String pic;

    private String imgs;

    private String brief;

    private String content;

    private Boolean hasExpired;

    private Date expiredTime;

    /**
     * Like every field here it is a boxed type, so it stays null until set, and unboxing it into
     * an int while null throws NullPointerException.
     */
    private Integer lessonNum;

    private Boolean deleted;

    private Date createTime;

    private Date updateTime;

    private Date broadcastStartTime;

    private Date broadcastEndTime;

    private Integer seq;

    private String content1;

    private String content2;

    private Integer curriculumType;

    private Boolean notAllowBuy;

    private BigDecimal price;

    private Long sellCount;

    private String bindCurriculumIds;

}
