package com.bribetra.android.edu.model.book;

/**
 * One row of the user's book deliveries. The list shows only the row layout, so no field is
 * read.
 */
public class MpBookOrderDvyRelationVo {
}
