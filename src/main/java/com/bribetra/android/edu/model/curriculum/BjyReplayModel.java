/*
 * Holds a curriculum chapter together with a user's number, name and avatar; Lombok generates the
 * accessors.
 */
package com.bribetra.android.edu.model.curriculum;

import com.bribetra.android.edu.model.CurriculumChapter;

import lombok.Data;

@Data
public class BjyReplayModel
{
	private CurriculumChapter chapter;
	private String user_number;
	private String user_name;
	private String user_avatar;
}
