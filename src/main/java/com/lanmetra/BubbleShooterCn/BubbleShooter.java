/*
 * Publishes the created activity and the most recent payment result through static fields,
 * readable without holding a reference.
 */
package com.lanmetra.BubbleShooterCn;

import android.app.Activity;
import android.os.Bundle;

public class BubbleShooter extends Activity {
	public static BubbleShooter activity;
	public static int payResult;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
	}

	public static void onPayResult(int result) {
		payResult = result;
	}
}
