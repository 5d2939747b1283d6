/*
 * Puts a writing-board connection icon on screen and drives it from the live room's connection
 * state. The click listener on the icon chooses an action from the current connect type and
 * status. That action can be asking for permissions, checking Bluetooth and GPS, showing the
 * Bluetooth device list, connecting, or confirming a disconnect. The scan-status, scanned-device
 * and connect-status streams are subscribed on the main thread in the constructor. They are
 * forwarded to the optional callbacks and, for connect status, used to swap the icon image. Config
 * must be assigned with all six image ids set before the icon reacts to clicks or status, and
 * onDestroy ends the stream subscriptions.
 */
package com.baijiayun.liveuibase.toolbox.zxyb

import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.context.LPConstants.ZXYBConnectStatus
import com.baijiayun.livecore.context.LPConstants.ZXYBConnectStatus.*
import com.baijiayun.livecore.context.LPConstants.ZXYBConnectType.*
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.utils.LPLogger
import com.baijiayun.livecore.utils.LPRxUtils
import com.baijiayun.livecore.utils.ToastCompat
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.dialog.BluetoothDeviceDialog
import com.baijiayun.liveuibase.widgets.dialog.CommonDialog
import com.zxyb.zxybbaselib.ble.entity.BleDevice
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The activity serves as permission host, resource source, dialog owner and fragment manager for
 * the device list, and the image view is both the status display and the click target.
 */
class WritingBoardWrapper(
    private val context: AppCompatActivity,
    private val liveRoom: LiveRoom,
    private val icon: ImageView
) {

    /**
     * Both permission flows store their request here, and each new request disposes the previous
     * one first, so at most one request subscription is held at a time.
     */
    private var permissionDisposable: Disposable? = null
    /**
     * Holds only the three SDK stream subscriptions made in the constructor.
     */
    private val disposables = CompositeDisposable()

    /**
     * Created on first use and then reused, so a second open refreshes the same fragment instead
     * of adding a new one.
     */
    private val bleDialog: BluetoothDeviceDialog by lazy {
        BluetoothDeviceDialog(liveRoom)
    }

    /**
     * Assigning runs initView once, so every resource id must be filled in before the assignment.
     * Changing fields on the same object later does not redraw the icon or attach a listener.
     */
    var config: Config? = null
        set(value) {
            field = value
            initView()
        }

    /**
     * Receives scan start, stop and found-device events already moved to the main thread. A null
     * value simply drops them.
     */
    var deviceScanCallback: DeviceScanCallback? = null
    /**
     * Called only after onConnectStatus, and only while config is set with no id left at -1. Until
     * then status changes are not reported here.
     */
    var connectStateCallback: ConnectStateCallback? = null

    /**
     * Subscribes as soon as the wrapper is built, so status events can arrive before config is
     * set; those are ignored by the guard in the subscriber.
     */
    init {
        subscribeZXYBSDK()
    }

    /**
     * Returns true only if fine location is already granted. Otherwise it starts a request for
     * fine location plus BLUETOOTH_ADMIN and returns false.
     */
    private fun checkBluetoothPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                context,
                "android.permission.ACCESS_FINE_LOCATION"
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        } else {
            LPRxUtils.dispose(permissionDisposable)
            // The placeholder emission only exists to drive the permission transformer, which
            // emits whether everything asked for was granted.
            permissionDisposable = Observable.just("")
                .compose(
                    AppPermissions
                        .newPermissions(context)
                        .ensure(
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.BLUETOOTH_ADMIN"
                        )
                )
                .subscribe { granted -> if (granted) showBleDialogWithPermission() }
            // False means a request is in flight; the caller must not show the device list now,
            // because showBleDialogWithPermission runs again once the request is granted.
            return false
        }
    }

    /**
     * 适配Android 9及以上手机，检查用户是否开启定位
     */
    private fun checkBluetoothAvailable(): Boolean {
        // Stays true below Android 9, where the GPS state is not checked at all.
        var isLocationOpen = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val locationManager = ContextCompat.getSystemService(context, LocationManager::class.java)
            // A missing LocationManager counts as location off.
            isLocationOpen =
                locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        }
        val bluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // Bluetooth off always fails the check. The message also mentions GPS only when GPS was
        // found to be off.
        if (!bluetoothAdapter.isEnabled) {
            CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                .setMainDisplayText(
                    if (isLocationOpen) context.resources.getString(R.string.base_live_ble_open_tips)
                    else context.resources.getString(R.string.base_live_ble_gps_open_tips)
                )
                .setPositive(context.resources.getString(R.string.base_live_i_know_ok)) { dialog: DialogInterface, _ ->
                    dialog.dismiss()
                }
                .show()
            // Forces a false result even if GPS is on. For example, Bluetooth off with GPS on
            // shows the Bluetooth-only tip and returns false.
            isLocationOpen = false
        } else {
            if (!isLocationOpen) {
                CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                    .setMainDisplayText(
                        context.resources.getString(R.string.base_live_gps_open_tips)
                    )
                    .setPositive(context.resources.getString(R.string.base_live_i_know_ok)) { dialog: DialogInterface, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }
        // True only when Bluetooth is on and, on Android 9 and above, the GPS provider is enabled.
        return isLocationOpen
    }

    /**
     * Below Android 12 these runtime permissions are not checked, so the method returns true at
     * once.
     */
    private fun checkBluetoothConnectPermission(): Boolean {
        //适配Android12，判断并申请蓝牙权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true
        }
        if (ContextCompat.checkSelfPermission(
                context,
                "android.permission.BLUETOOTH_CONNECT"
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                context,
                "android.permission.BLUETOOTH_SCAN"
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        } else {
            // Same request pattern as the location check: dispose any earlier request, ask for
            // both permissions, and re-enter the public entry point on grant.
            LPRxUtils.dispose(permissionDisposable)
            permissionDisposable = Observable.just("")
                .compose(
                    AppPermissions
                        .newPermissions(context)
                        .ensure(
                            "android.permission.BLUETOOTH_CONNECT",
                            "android.permission.BLUETOOTH_SCAN"
                        )
                )
                .subscribe { granted -> if (granted) showBleDialogWithPermission() }
            return false
        }

    }

    /**
     * Public entry point, called from the icon click for BLE and also from both permission-grant
     * callbacks. It can therefore run several times during one user action.
     */
    fun showBleDialogWithPermission() {
        // On Android 12 and above, initZXYB is skipped until BLUETOOTH_CONNECT and BLUETOOTH_SCAN
        // are granted; a granted permission request then calls this method again, so init happens
        // on that second pass.
        if (checkBluetoothConnectPermission()) {
            liveRoom.zxybvm.initZXYB(context)
        }
        // Short-circuit order matters: the location-permission request only starts after Bluetooth
        // and (on Android 9+) GPS are on, and its result callback re-enters this method from the
        // top when granted.
        if (checkBluetoothAvailable() && checkBluetoothPermission()) {
            showBluetoothDevicesDialog()
        }
    }

    /**
     * 显示蓝牙扫描列表弹窗
     */
    private fun showBluetoothDevicesDialog() {
        // isAdded tells whether the fragment is already attached. If so, only its data is replaced
        // and redrawn; otherwise it is shown with a fixed tag.
        if (bleDialog.isAdded)
            bleDialog.setData(liveRoom.zxybvm.getRecentBleDevices()).refresh()
        else
            bleDialog.setData(liveRoom.zxybvm.getRecentBleDevices()).show(
                context.supportFragmentManager,
                "BluetoothDeviceDialog"
            )
    }

    /**
     * Returns without attaching any click listener when config is null or any id is still -1, so
     * the icon stays inert in that case.
     */
    private fun initView() {
        if (config == null) {
            return
        } else if (config?.run {
                bleConnectResId == -1 || bleDisconnectResId == -1 || bleSleepResId == -1
                        || usbConnectResId == -1 || usbDisconnectResId == -1 || usbSleepResId == -1
            } == true) {
            return
        }

        // The starting image is always a disconnected one. Any connect type other than BLE, serial
        // port or USB keeps whatever image the view already had.
        if (liveRoom.zxybvm.connectType == TYPE_BLE) {
            icon.setImageResource(config!!.bleDisconnectResId)
        } else if (liveRoom.zxybvm.connectType == TYPE_SERIALPORT || liveRoom.zxybvm.connectType == TYPE_USB) {
            icon.setImageResource(config!!.usbDisconnectResId)
        }

        // The listener reads connect type and status at click time, not when it is attached, so it
        // follows later state changes.
        icon.setOnClickListener {
            if (liveRoom.zxybvm.connectType == TYPE_BLE) {
                when (liveRoom.zxybvm.connectStatus) {
                    // A tap while a BLE connection is in progress does nothing.
                    CONNECT_STATUS_CONNECTING -> {

                    }
                    CONNECT_STATUS_SUCCESS -> {
                        CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                            .setMainDisplayText(
                                context.resources.getString(R.string.base_live_ble_disconnect_by_hand)
                            )
                            .setPositive(context.resources.getString(R.string.base_confirm)) { dialog: DialogInterface?, _ ->
                                dialog?.dismiss()
                                // The icon is reset here directly, in addition to any later status
                                // event.
                                liveRoom.zxybvm.closeZXYB()
                                config?.run { icon.setImageResource(bleDisconnectResId) }
                            }.setNegative(context.resources.getString(R.string.base_cancel)) { dialog: DialogInterface?, _ ->
                                dialog?.dismiss()
                            }
                            .show()
                    }
                    CONNECT_STATUS_SLEEP -> {
                        ToastCompat.showToast(
                            context,
                            context.getString(R.string.base_live_usb_awake_tips),
                            Toast.LENGTH_SHORT
                        )
                    }
                    else -> {
                        // Covers unknown, fail and any other status, so tapping after a lost
                        // connection starts the full permission, availability and device-list
                        // flow.
                        showBleDialogWithPermission()
                    }
                }
            } else {
                when (liveRoom.zxybvm.connectStatus) {
                    CONNECT_STATUS_UNKOWN -> {
                        // Non-BLE types connect directly on tap, with no device list and no
                        // permission checks.
                        liveRoom.zxybvm.connectZXYB()
                    }
                    CONNECT_STATUS_CONNECTING -> {

                    }
                    CONNECT_STATUS_SUCCESS -> {
                        CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                            .setMainDisplayText(
                                context.resources.getString(R.string.base_live_usb_disconnect_by_hand)
                            )
                            .setPositive(context.resources.getString(R.string.base_confirm)) { dialog: DialogInterface?, _ ->
                                dialog?.dismiss()
                                liveRoom.zxybvm.closeZXYB()
                                config?.run { icon.setImageResource(usbDisconnectResId) }
                            }
                            .setNegative(context.resources.getString(R.string.base_cancel)) { dialog: DialogInterface?, _ ->
                                dialog?.dismiss()
                            }
                            .show()
                    }
                    CONNECT_STATUS_SLEEP -> {
                        // Sleep is handled differently by type: serial port is woken through
                        // setWorkState(true), USB only shows the wake-up tip, and other types do
                        // nothing.
                        when (liveRoom.zxybvm.connectType) {
                            LPConstants.ZXYBConnectType.TYPE_SERIALPORT -> {
                                liveRoom.zxybvm.setWorkState(true)
                            }
                            LPConstants.ZXYBConnectType.TYPE_USB -> {
                                ToastCompat.showToast(
                                    context,
                                    context.getString(R.string.base_live_usb_awake_tips),
                                    Toast.LENGTH_SHORT
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    else -> {

                    }
                }

            }
        }
    }

    /**
     * 订阅SDK提供的蓝牙连接状态事件
     */
    private fun subscribeZXYBSDK() {
        //蓝牙设备扫描状态
        disposables.add(
            liveRoom.zxybvm.observableOfScanStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { b ->
                    if (b) {
                        // true means scanning started and false means it stopped.
                        deviceScanCallback?.onStartScan()
                    } else {
                        deviceScanCallback?.onStopScan()
                    }
                }
        )
        // Each found device is logged by name and address before being handed to the callback.
        disposables.add(
            liveRoom.zxybvm.observableOfScanDevice
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bleDevice ->
                    LPLogger.d("zxyb-ble", "onScanDevice name=" + bleDevice.name + ", address=" + bleDevice.address)
                    deviceScanCallback?.onScanDevice(bleDevice)
                }
        )
        disposables.add(
            liveRoom.zxybvm.observableOfConnectStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { connectStatus ->
                    LPLogger.d("zxyb-ble", "connectStatus=$connectStatus")
                    // The same completeness rule as initView. Until config is set with every id
                    // filled in, neither the icon nor connectStateCallback sees status changes.
                    config?.apply {
                        if (this.run {
                                bleConnectResId == -1 || bleDisconnectResId == -1 || bleSleepResId == -1
                                        || usbConnectResId == -1 || usbDisconnectResId == -1 || usbSleepResId == -1
                            })
                            return@apply
                        // The icon is updated before the external callback runs, so the callback
                        // already sees the new image.
                        onConnectStatus(connectStatus)
                        connectStateCallback?.onConnectState(connectStatus)
                    }
                }
        )
    }

    /**
     * Runs only from the guarded subscriber, so config is non-null here and the non-null
     * assertions below hold.
     */
    private fun onConnectStatus(connectStatus: ZXYBConnectStatus) {
        when (connectStatus) {
            CONNECT_STATUS_UNKOWN -> {
                // Every connect type other than BLE, including serial port, uses the USB images.
                icon.setImageResource(if (liveRoom.zxybvm.connectType == TYPE_BLE) {
                    config!!.bleDisconnectResId
                } else {
                    config!!.usbDisconnectResId
                })
            }
            CONNECT_STATUS_SUCCESS -> {
                icon.setImageResource(if (liveRoom.zxybvm.connectType == TYPE_BLE) {
                    config!!.bleConnectResId
                } else {
                    config!!.usbConnectResId
                })
                ToastCompat.showToast(
                    context,
                    context.getString(R.string.base_live_writing_board_connect_success),
                    Toast.LENGTH_SHORT
                )
            }
            CONNECT_STATUS_SLEEP -> {
                icon.setImageResource(if (liveRoom.zxybvm.connectType == TYPE_BLE) {
                    config!!.bleSleepResId
                } else {
                    config!!.usbSleepResId
                })
                ToastCompat.showToast(
                    context,
                    context.getString(R.string.base_live_usb_awake_tips),
                    Toast.LENGTH_LONG
                )
            }
            // Only BLE gets a lost-connection dialog; other types leave the icon unchanged on
            // failure. The reconnect button opens the device list directly, without running the
            // permission or Bluetooth checks again.
            CONNECT_STATUS_FAIL -> {
                when (liveRoom.zxybvm.connectType) {
                    TYPE_BLE -> {
                        CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                            .setMainDisplayText(context.resources.getString(R.string.base_live_writing_board_lose_connection))
                            .setSubtitleDisplayText(context.resources.getString(R.string.base_live_writing_board_lose_connection_tips))
                            .setSubtitleTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.base_live_bluetooth_disconnected_tips
                                )
                            )
                            .setNegative(context.resources.getString(R.string.base_cancel)) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setPositive(context.resources.getString(R.string.base_live_reconnect)) { dialog, _ ->
                                showBluetoothDevicesDialog()
                            }
                            .show()
                    }
                    else -> {
                    }
                }
            }
            else -> {
                // Any remaining status, such as connecting, shows the disconnected image for the
                // current type.
                icon.setImageResource(
                    if (liveRoom.zxybvm.connectType == TYPE_BLE) {
                        config!!.bleDisconnectResId
                    } else {
                        config!!.usbDisconnectResId
                    }
                )
            }
        }
    }

    /**
     * Disposes the three stream subscriptions; after this, status changes no longer reach the icon
     * or the callbacks.
     */
    fun onDestroy() {
        LPRxUtils.dispose(disposables)
    }

    /**
     * Each id starts at -1, meaning not set. Any one of them left at -1 turns off both click
     * handling and status display.
     */
    class Config {
        var usbConnectResId = -1
        var usbDisconnectResId = -1
        var usbSleepResId = -1
        var bleConnectResId = -1
        var bleDisconnectResId = -1
        var bleSleepResId = -1
    }

    /**
     * Receives the raw status after the icon has been updated, on the main thread.
     */
    interface ConnectStateCallback {
        fun onConnectState(connectState: ZXYBConnectStatus)
    }

    /**
     * All three methods are called on the main thread. onScanDevice can fire many times between
     * onStartScan and onStopScan.
     */
    interface DeviceScanCallback {
        fun onStartScan()
        fun onScanDevice(bleDevice: BleDevice)
        fun onStopScan()
    }
}
