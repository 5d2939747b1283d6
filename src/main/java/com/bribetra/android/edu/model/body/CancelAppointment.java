/*
 * Identifies an appointment by its ID together with its service item and schedule entry IDs.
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
public class CancelAppointment {
    private Long id;

    //服务项目ID
    private Long serviceItemId;

    //服务项排期ID
    private Long serviceItemScheduleId;
}
