/*
 * Shipment summary holding carrier details, tracking number, a numeric state and ordered trace
 * entries; Lombok supplies the accessors.
 */
package com.bribetra.android.edu.model.curriculum;

import java.util.List;

import lombok.Data;

@Data
public class DeliveryDto {

    private String companyName; //物流公司名称

    private String companyHomeUrl; //公司官网

    private String dvyFlowId; //物流单号

    private List<DeliveryInfoDto> traces; //物流信息

    private Integer state; //物流状态
}
