/*
 * Callback for network state changes, given a code typed as NetStateValue.
 */
package tech.talvevan.manager;

/**
 * 网络状态变化监听类
 */
public interface OnNetStateChangedListener {
    void onNetWorkStateChanged(@NetStateChangeManager.NetStateValue int state);
}
