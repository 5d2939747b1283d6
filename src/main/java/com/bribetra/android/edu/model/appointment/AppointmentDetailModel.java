/*
 * Holds the full detail of one appointment as plain data. Lombok generates its accessors, and it
 * can be serialized, so a whole instance can be put into an Intent or a Bundle.
 */
package com.bribetra.android.edu.model.appointment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class AppointmentDetailModel implements Serializable {
    private Long id;
    private String name;
    private String cutoffTime;
    private String startTime;
    private BigDecimal price;
    private String explainEvent;
    private String pic;
    private String createTime;
    private String updateTime;
    private Integer status;
    private Integer type;
    private String buyStartTime;
    private String buyCutoffTime;
    /**
     * Declared as Number, so a caller must convert it, for example with intValue(), before doing
     * arithmetic.
     */
    private Number sellCount;
    private Long curriculumId;
    private List<ServiceItems> serviceItems;
    private String studentName;
    private String remark;
    private String curriculumVo;
    private Long deleteIds;
    private List<String> curriculumName;
}
