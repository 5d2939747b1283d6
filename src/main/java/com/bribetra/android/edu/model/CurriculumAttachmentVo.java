/*
 * Adds a downloadStatus flag to all inherited attachment fields.
 */
package com.bribetra.android.edu.model;

import lombok.Data;

/**
 * Title: CurriculumAttachmentVo
 */
@Data
public class CurriculumAttachmentVo extends CurriculumAttachment {

    private Boolean downloadStatus;

}
