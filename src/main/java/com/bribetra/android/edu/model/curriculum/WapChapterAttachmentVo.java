/*
 * Adds a file name to a course attachment and marks it serializable.
 */
package com.bribetra.android.edu.model.curriculum;

import com.bribetra.android.edu.model.CurriculumAttachment;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equals and hashCode ignore every inherited attachment field.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class WapChapterAttachmentVo extends CurriculumAttachment implements Serializable {
    /**
     * 文件名称
     */
    private String name;
}
