package com.bribetra.android.edu.model.book;

import com.bribetra.android.edu.model.curriculum.UserAddrCurriculumOrder;

/**
 * Delivery address of a book order: the same record as a curriculum order's address.
 */
public class UserAddrBookOrder extends UserAddrCurriculumOrder {
}
