/*
 * Carries no data; only its type sets it apart from other such objects.
 */
package com.bribetra.android.edu.event.practice_year;

import lombok.Data;

@Data
public class PracticeYearPaperBuySuccessEvent {
}
