/*
 * Checks under Robolectric that PayHandler maps message 1000 query strings onto
 * BubbleShooter.payResult, expecting pay_status 102 to give 1 and 101 to give 0.
 */
package com.lanmetra.BubbleShooterCn;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayHandlerTest {

	@Test
	public void reportsPayResult() {
		// setup runs onCreate, so BubbleShooter.activity is set before any message is handled.
		Robolectric.buildActivity(BubbleShooter.class).setup();
		PayHandler handler = new PayHandler();
		handler.handleMessage(handler.obtainMessage(1000, "msg_code=100&pay_status=102&pay_price=600"));
		assertEquals(1, BubbleShooter.payResult);
		handler.handleMessage(handler.obtainMessage(1000, "msg_code=100&pay_status=101&pay_price=600"));
		assertEquals(0, BubbleShooter.payResult);
	}
}
