/*
 * Stand-in for the live-video SDK's live room screen (com.baijiayun.liveuibase.base.LiveRoomActivity),
 * which no file in this tree holds. It carries only the two members that the in-tree
 * ResponderButtonRunnable uses: the toolbox layer and the responder button placed on it.
 * This app never opens a live room screen of its own, so both stay unset.
 */
package com.baijiayun.liveuibase.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class LiveRoomActivity extends Activity {

    private ViewGroup toolboxLayer;
    private View responderRobButton;

    public ViewGroup getToolboxLayer() {
        return toolboxLayer;
    }

    public View getResponderRobButton() {
        return responderRobButton;
    }
}
