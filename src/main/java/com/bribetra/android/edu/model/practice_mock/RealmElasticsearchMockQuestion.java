/*
 * Realm-stored answer a user gave in a mock exam paper, keyed by id and linked to its paper by
 * paperId, with Lombok generating accessors.
 */
package com.bribetra.android.edu.model.practice_mock;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Data;

/**
 *
 * Mock考试paper中的用户答案
 */
@Data
public class RealmElasticsearchMockQuestion extends RealmObject  {

    /**
     * Realm primary key, so at most one stored answer exists per id.
     */
    @PrimaryKey
    private Long id;
    /**
     * 试卷ID
     */
    private Long paperId;
    /**
     * 用户答案
     */
    private String userAnswer;
    /**
     * 数组格式用户答案
     */
    private String userAnswerArr;

    /**
     * 富文本答案
     */
    private String cacheRichEditor;
}
