/*
 * Plain data holder for a points-mall product; Lombok's @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.bribetra.android.edu.model.Integralmarkets;

import lombok.Data;

@Data
public class IntegralProductRecord {
    /**
     * pointsMallRecord
     */
    private Long id;

    private String name;

    /**
     * 1课程（实体）2课程（虚拟）3实物
     */
    private Integer type;

    private String curriculumData;

    private Boolean hasDelivery;

    /**
     * The points cost is kept as text, so it must be parsed before any comparison or arithmetic.
     */
    private String points;

    private String pic;

    private String createtime;

    private String updateTime;

    private Boolean status;

    private Boolean deleted;
}
