/*
 * Realm-persisted record of the answer state stored for one id, kept in the local Realm database.
 */
package com.bribetra.android.edu.model.vip;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Data;

@Data
public class VipRealmElasticsearchMockQuestion extends RealmObject {
    /**
     * Realm enforces unique values here, so each stored row has its own id.
     */
    @PrimaryKey
    private Integer id;
    private Long paperId;
    private String userAnswer;
    private String userAnswerArr;
    private String cacheRichEditor;
}
