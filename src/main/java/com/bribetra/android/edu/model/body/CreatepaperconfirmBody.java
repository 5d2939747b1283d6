/*
 * Pairs a config ID with question IDs kept as one string, and has a Lombok no-argument
 * constructor.
 */
package com.bribetra.android.edu.model.body;

import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Data
@Getter
@Setter
@ToString
public class CreatepaperconfirmBody {

    /**
     * 配置ID
     */
    private Long configId;

    /**
     * 试题ID
     */
    private String questionIds;

}
