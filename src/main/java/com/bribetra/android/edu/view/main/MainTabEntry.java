/*
 * Immutable value for one tab of the main bottom bar. It gives the tab layout's CustomTabEntity
 * interface a title and two icon ints, returned exactly as given with no checks.
 */
package com.bribetra.android.edu.view.main;

import com.flyco.tablayout.listener.CustomTabEntity;

/** 主页底部导航的一项：标题，选中与未选中的图标
 */
public class MainTabEntry implements CustomTabEntity {

    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;

    public MainTabEntry(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
