/*
 * Data holder that adds bind time, teachers, extension time and two flags to the inherited
 * curriculum fields.
 */
package com.bribetra.android.edu.model.curriculum;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class BizUserCurriculumAndSkuRelationVo extends CurriculumAndSkuVo {


    private Boolean isSku;

    private Date bindTime;

    private List<CurriculumTeacher> teacherList;

    private Date expiredExtendTime;

    private Boolean hasAppointment;
}
