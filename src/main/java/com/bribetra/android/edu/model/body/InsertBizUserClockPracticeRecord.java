/*
 * Lombok @Data generates accessors, equals, hashCode and toString for an event id, a date string,
 * question ids and an answer map.
 */
package com.bribetra.android.edu.model.body;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class InsertBizUserClockPracticeRecord {

    private Long eventId;
    /**
     * Keys are Integer and values are plain Object, so callers must cast each value themselves.
     */
    private Map<Integer, Object> userAnswerMap;
    private String clockDate;
    private List<Integer> questionIdList;
}
