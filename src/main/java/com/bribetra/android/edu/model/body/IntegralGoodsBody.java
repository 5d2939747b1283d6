/*
 * Lombok @Data holds a goods id, an address id and a Boolean flag that may be null.
 */
package com.bribetra.android.edu.model.body;

import lombok.Data;

@Data
public class IntegralGoodsBody {
    private Long goodsId;

    private Boolean continueExchange;

    private Long userAddrId;
}
