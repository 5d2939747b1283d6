package com.bribetra.android.edu.model.face_curriculum;

/**
 * 面授课订单. Base of FaceCurriculumOrderModel and FaceCurriculumOrderUnPayModel; no field of it
 * is read.
 */
public class FaceCurriculumOrder {
}
