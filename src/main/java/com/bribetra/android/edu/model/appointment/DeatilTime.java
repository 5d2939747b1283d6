/*
 * Serializable slot record whose accessors, equals, hashCode and toString come from Lombok.
 */
package com.bribetra.android.edu.model.appointment;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Data
@ToString
public class DeatilTime implements Serializable {

    private List<String> startTime;
    private Boolean isAppointment;
    private List<String> endTime;
    private Boolean locked;
    private Long scheduleId;
    private Boolean canAppointment;
    /**
     * Starts false rather than null, so reads before any setter see false.
     */
    private Boolean selected = false;

}
