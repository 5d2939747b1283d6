/*
 * Builds the one-tap authorisation page settings, a bottom-aligned dialog 320 high with the given
 * login-button drawable, which LoginActivity applies before pre-verification.
 */
package com.bribetra.android.edu.view.user.login;

import com.bribetra.android.edu.R;
import com.mob.secverify.datatype.UiSettings;

public class QuickloginUiActivity {

    public static UiSettings customizeUi(){
         return new UiSettings.Builder()
                 .setLoginBtnImgId(R.drawable.sec_verify_demo_shape_rectangle)
                 .setDialogTheme(true) //设置授权页为弹窗模式
                 .setDialogAlignBottom(true)     //设置弹窗模式对齐到底部
                 .setDialogHeight(320)      //设置弹窗模式的弹窗高度
                 .build();
    }
}
