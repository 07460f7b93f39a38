/*
 * Parses a payment result string sent as message 1000 into key/value pairs and reports the outcome
 * to BubbleShooter.onPayResult, 1 for success and 0 for failure, with a toast on failure.
 */
package com.lanmetra.BubbleShooterCn;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public class PayHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1000) {
			String resultString = (String) msg.obj;
			Map<String, String> result = new HashMap<String, String>();
			// Splitting on both '&' and '=' gives alternating keys and values, so
			// "msg_code=100&pay_status=102" fills even and odd slots.
			String[] resultStrings = resultString.split("&|=");
			for (int i = 0; i < resultStrings.length; i += 2) {
				// An odd token count makes i + 1 run past the array and throw.
				result.put(resultStrings[i], resultStrings[i + 1]);
			}
			// A missing msg_code makes parseInt throw NumberFormatException.
			int msgCode = Integer.parseInt(result.get("msg_code"));
			if (msgCode == 100) {
				// 支付完成状态检测
				if (result.get("pay_status") != null) {
					int payStatus = Integer.parseInt(result.get("pay_status"));
					int payPrice = Integer.parseInt(result
							.get("pay_price"));
					int errorCode = 0;
					if (result.get("error_code") != null) {
						errorCode = Integer.parseInt(result
								.get("error_code"));
					}
					switch (payStatus) {
					// 支付完成
					case 102:
						// 支付成功
						BubbleShooter.onPayResult(1);
						break;

					// 支付未完成
					case 101:
						// 支付失败
						BubbleShooter.onPayResult(0);
						Toast.makeText(BubbleShooter.activity,
										BubbleShooter.activity.getString(R.string.google_play_service_not_avaliable),
										Toast.LENGTH_LONG).show();
						break;
					// Statuses other than 101 and 102 report no result.
					default:
						break;
					}
				}
			} else {
				// 支付失败
				BubbleShooter.onPayResult(0);
				// Without error_code this throws after onPayResult(0), so the toast is not shown.
				int errorCode = Integer.parseInt(result
						.get("error_code"));
				Toast.makeText(BubbleShooter.activity,
						BubbleShooter.activity.getString(R.string.google_play_service_not_avaliable),
						Toast.LENGTH_LONG).show();
			}
		}
	}
}
