/*
 * Lombok data holder pairing all question ids, kept as one string, with a config id.
 */
package com.bribetra.android.edu.model.onekey;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class Questionback {
    private String questionIds;
    private Long configId;


}
