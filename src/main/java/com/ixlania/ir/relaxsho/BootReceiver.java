package com.ixlania.ir.relaxsho;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * On BOOT_COMPLETED starts BootService, which schedules the stored alarm again.
 */
public class BootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		context.startService(new Intent(context, BootService.class));
	}

}
