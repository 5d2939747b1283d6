/*
 * One tracking trace entry; its time is held as a String, not a Date.
 */
package com.bribetra.android.edu.model.curriculum;

import lombok.Data;

@Data
public class DeliveryInfoDto {

    private String acceptStation; //到达站
    
    private String acceptTime; //接收时间
}
