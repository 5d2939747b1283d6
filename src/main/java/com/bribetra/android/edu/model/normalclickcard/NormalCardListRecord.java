/*
 * One record: question ids, accuracy, and right and wrong counts held as strings, plus a creation
 * date.
 */
package com.bribetra.android.edu.model.normalclickcard;

import java.util.Date;

import lombok.Data;

@Data
public class NormalCardListRecord {

    private Long id;

    private Long usweId;

    private String questionIds;

    private String questionsAccuracy;

    private String correctNumber;

    private String wrongNumber;

    private Date createTime;

}
