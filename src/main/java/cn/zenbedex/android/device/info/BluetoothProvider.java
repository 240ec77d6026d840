/*
 * Exposes the platform's default Bluetooth adapter as an InvokeHandler result; invoke and
 * getAdapter perform the same lookup.
 */
package cn.zenbedex.android.device.info;

import android.bluetooth.BluetoothAdapter;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class BluetoothProvider implements InvokeHandler {
  public BluetoothProvider() {
  }

  @Override public Object invoke() {
    return getAdapter();
  }

  public BluetoothAdapter getAdapter() {
    // Returns null on devices without Bluetooth hardware.
    return BluetoothAdapter.getDefaultAdapter();
  }
}
