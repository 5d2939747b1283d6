/*
 * Field-free marker object; only its class carries the signal.
 */
package com.bribetra.android.edu.event.practice_chapter;

import lombok.Data;

@Data
public class PracticeChapterResultEvent {
}
