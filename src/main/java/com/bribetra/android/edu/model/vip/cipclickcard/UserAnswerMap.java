/*
 * Wraps one map from Long keys to String flags in a Serializable object with Lombok-generated
 * accessors, equals, hashCode and toString.
 */
package com.bribetra.android.edu.model.vip.cipclickcard;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class UserAnswerMap implements Serializable {
    /**
     * value为1时，最后再做一次
     * value为0时，不需要做
     */
    private Map<Long, String> useranswermap;

}
