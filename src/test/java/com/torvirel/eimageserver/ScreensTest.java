package com.torvirel.eimageserver;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Test
	public void homeViewShowsLoginFields() {
		HomeView home = Robolectric.buildActivity(HomeView.class).setup().get();
		assertEquals("© 2014 photodesk.example. All Rights Reserved.", ((TextView) home.findViewById(R.id.copyrightforhomepage)).getText().toString());
	}
}
