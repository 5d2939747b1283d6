package com.bribetra.android.edu.model.appointment;

import lombok.Data;

/**
* 课程名称
 */
@Data
public class CurriculumName {
}
