/*
 * Android UI helpers: two methods return an unshown AlertDialog.Builder preset with a title and
 * message, leaving buttons and show() to the caller, and one tests screen size.
 */
package com.torvirel.CommonHandler;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.res.Configuration;

public class Theme {
	
	public Builder CreatealertDialog(Context ctx, String Title, String Message) {


		Builder alert = new AlertDialog.Builder(ctx);

		alert.setTitle(Title);

		alert.setMessage(Message);
		return alert;

	}
	
	public Builder AlertViewForCondition(Context context, String Title, String Message)
	   {
		   Builder alert = new AlertDialog.Builder(context);
		   alert.setTitle(Title);
		   alert.setMessage(Message);
		   return alert;
	   }
	
	/**
	 * Masks screenLayout down to its size bits, so large and xlarge screens return true.
	 */
	public boolean isTablet(Context context) {
	    return (context.getResources().getConfiguration().screenLayout
	            & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

}
