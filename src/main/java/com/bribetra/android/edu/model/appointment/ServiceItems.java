/*
 * Serializable service entry combining descriptive fields, booking flags and its per-date ItemList
 * schedule, with Lombok-generated accessors, equals, hashCode and toString.
 */
package com.bribetra.android.edu.model.appointment;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Data
@ToString
public class ServiceItems implements Serializable {

    private Long id;
    private Long interviewConnectionId;
    private String title;
    private String pic;
    private String createTime;
    private String updateTime;
    private Boolean pauseAppointment;
    private Long subjectId;
    private String subjectName;
    private List<String> date;
    private List<ItemList> itemList;
    private Boolean canAppointment;
    private Boolean hasAppointmentTime;
    /**
     * Boxed Integer, so an unset count reads null rather than zero.
     */
    private Integer canAppointmentTimes;
    private Boolean canBuy;

}
