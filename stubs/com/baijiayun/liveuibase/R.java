/*
 * Stand-in for the live-video SDK's generated resource class com.baijiayun.liveuibase.R, holding only
 * what the in-tree DragConstraintLayout reads: the styleable BJYDragLayout with its one attribute,
 * BJYUserParentContainer. That attribute belongs to the SDK's resources, which this app doesn't
 * have, so no layout here can set it: the array names no attribute (id 0) and the flag reads its
 * default, false.
 */
package com.baijiayun.liveuibase;

public final class R {

    private R() {
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] BJYDragLayout = {0};
        public static final int BJYDragLayout_BJYUserParentContainer = 0;
    }
}
