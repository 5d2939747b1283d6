package com.bribetra.android.edu.model.body;

import java.math.BigDecimal;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 下单生成
 */
@Data
@Setter
@Getter
@ToString
public class AppointmentbuyModel {
    //下单数量
    private Integer num;

    //试听课程ID
    private Long subjectId;

    //订单金额
    private BigDecimal amount;

    //访谈连接Id
    private Long interviewConnectionId;
}
