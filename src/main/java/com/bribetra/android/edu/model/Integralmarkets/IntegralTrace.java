/*
 * One shipment tracking entry, a receipt time and place, with Lombok-generated accessors.
 */
package com.bribetra.android.edu.model.Integralmarkets;

import lombok.Data;

@Data
public class IntegralTrace {

    /**
     * 收件时间
     */
    private String acceptTime;

    /**
     * 收件地址
     */
    private String acceptStation;

}
