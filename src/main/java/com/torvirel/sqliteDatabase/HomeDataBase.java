/*
 * Keeps a local SQLite database with two tables. USERINFO holds the signed-in user's record, and
 * IMAGEPATHINFO holds one row per saved upload: its image paths, a video path, vehicle condition
 * fields, request ID, mobile ID, status and date. Each method opens the database, does one insert,
 * query or delete, and closes it again. Reads use SELECT * and fetch columns by position, so the
 * cursor indexes in retreiveuserinfo and getImagePath depend on the column order in the CREATE
 * TABLE strings, where column 0 is the id key.
 */
package com.torvirel.sqliteDatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torvirel.CommonHandler.AllUploadFiles;
import com.torvirel.XmlInfo.UserInfo;

import java.util.ArrayList;

public class HomeDataBase extends SQLiteOpenHelper{
	private static final String DATABASE_NAME = "eimagedb";
	/**
	 * This column order fixes the cursor indexes used in retreiveuserinfo: id is 0, mobile_access
	 * is 1, and so on up to mobile_lid at 8.
	 */
	private static final String CREATE_TABLE_USERINFO="CREATE TABLE USERINFO (id INTEGER PRIMARY KEY,mobile_access NVARCHAR,mobile_id NVARCHAR,mobile_name NVARCHAR,mobile_un NVARCHAR,mobile_mail NVARCHAR,mobile_role NVARCHAR,mobile_security NVARCHAR,mobile_lid NVARCHAR)";
	/**
	 * Columns front through mobiledate sit at indexes 1 to 31, which getImagePath reads by
	 * position. New columns must go at the end, or those indexes shift.
	 */
	private static final String CREATE_TABLE_IMAGEPATHINFO="CREATE TABLE IMAGEPATHINFO (id INTEGER PRIMARY KEY,front Text,rear Text,lside Text,rside Text,engine Text,chassis Text,chassisimp Text,interior1 Text,interior2 Text,speedometer Text,tyre1 Text,tyre2 Text,tyre3 Text,tyre4 Text,video Text,vcategory Text,vtype Text,vbody Text,vkey Text,vstartcondition Text,vcondition Text,vengine Text,vtyre Text,vbattery Text,vinterior Text,vexterior Text,voverall Text,requestid Text,mobileid Text,mobilestatus Text,mobiledate Text)";
	public HomeDataBase(Context context) {
		// Version 1 with a null cursor factory. SQLiteOpenHelper calls onCreate only when the
		// eimagedb file does not yet exist, and calls onUpgrade only when this number rises.
		super(context, DATABASE_NAME, null, 1);
	
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
		// Both tables are created on first open. Neither has a constraint beyond the id key, so
		// duplicate users and duplicate request IDs are accepted.
		db.execSQL(CREATE_TABLE_USERINFO);
		db.execSQL(CREATE_TABLE_IMAGEPATHINFO);


	}
	public void insertuserinfo(UserInfo objUserInfo){
			
			SQLiteDatabase db = getWritableDatabase();
			
			ContentValues values = new ContentValues();
			
			values.put("mobile_access", objUserInfo.kmoblie_access);
			values.put("mobile_id", objUserInfo.kmoblie_ID);
			values.put("mobile_name", objUserInfo.kmoblie_NAME);
			values.put("mobile_un", objUserInfo.kmoblie_UN);
			values.put("mobile_mail", objUserInfo.kmoblie_MAIL);
			values.put("mobile_role", objUserInfo.kmoblie_ROLE);
			values.put("mobile_security", objUserInfo.kmoblie_security);
			values.put("mobile_lid", objUserInfo.kmoblie_LID);

			
			// Each call adds a new row and keeps earlier ones. id is filled in automatically
			// because it is the INTEGER PRIMARY KEY.
			db.insert("USERINFO", null, values);
			db.close(); 
	}
	/**
	 * Walks every row and overwrites the same object, so the last USERINFO row is the one
	 * returned. An empty table gives a UserInfo whose fields this method never sets.
	 */
	public UserInfo retreiveuserinfo(){
		SQLiteDatabase db = getWritableDatabase();

		UserInfo retreiveUserInfo=new UserInfo();
		
		String selectQuery = "SELECT  * FROM USERINFO";
		
		Cursor cursor = db.rawQuery(selectQuery, null);
		
		if (cursor.moveToFirst()) {
			do {
				
				retreiveUserInfo.kmoblie_access=cursor.getString(1);
				retreiveUserInfo.kmoblie_ID=cursor.getString(2);
				retreiveUserInfo.kmoblie_NAME=cursor.getString(3);
				retreiveUserInfo.kmoblie_UN=cursor.getString(4);
				retreiveUserInfo.kmoblie_MAIL=cursor.getString(5);
				retreiveUserInfo.kmoblie_ROLE=cursor.getString(6);
				retreiveUserInfo.kmoblie_security=cursor.getString(7);
				retreiveUserInfo.kmoblie_LID=cursor.getString(8);


				
			} while (cursor.moveToNext());
		}
		
		// The cursor and database are closed before returning, because the result holds only the
		// strings already read.
		cursor.close();
		db.close();
		return retreiveUserInfo;


	}
	/**
	 * Reqid, InternetStatus and date go straight into requestid, mobilestatus and mobiledate.
	 * mobileid comes from the user record, so objuserInfo must not be null.
	 */
	public void insertImagePath(UserInfo objuserInfo,AllUploadFiles objallAllUploadFiles,String Reqid,String InternetStatus,String date){
		
		SQLiteDatabase db = getWritableDatabase();
		
		ContentValues values = new ContentValues();
		
		values.put("front", objallAllUploadFiles.frontimagepath);
		values.put("rear", objallAllUploadFiles.rearimagepath);
		values.put("lside", objallAllUploadFiles.lsideimagepath);
		values.put("rside", objallAllUploadFiles.rsideimagepath);
		values.put("engine", objallAllUploadFiles.eroomimagepath);
		values.put("chassis", objallAllUploadFiles.chassisimagepath);
		values.put("chassisimp", objallAllUploadFiles.chassisimpimagepath);
		values.put("interior1", objallAllUploadFiles.interior1imagepath);
		values.put("interior2", objallAllUploadFiles.interior2imagepath);
		values.put("speedometer", objallAllUploadFiles.speedometerimagepath);
		values.put("tyre1", objallAllUploadFiles.t1imagepath);
		values.put("tyre2", objallAllUploadFiles.t2imagepath);
		values.put("tyre3", objallAllUploadFiles.t3imagepath);
		values.put("tyre4", objallAllUploadFiles.t4imagepath);
		values.put("video", objallAllUploadFiles.videopath);
		values.put("vcategory", objallAllUploadFiles.kvehicleCategory);
		values.put("vtype", objallAllUploadFiles.kvehicleType);
		values.put("vbody", objallAllUploadFiles.kvehicleBody);
		values.put("vkey", objallAllUploadFiles.kvehiclekey);
		values.put("vstartcondition", objallAllUploadFiles.kvehiclestarcondition);
		values.put("vcondition", objallAllUploadFiles.kvehiclecondition);
		values.put("vengine", objallAllUploadFiles.kvehicleengine);
		values.put("vtyre", objallAllUploadFiles.kvehicleTyre);
		values.put("vbattery", objallAllUploadFiles.kvehiclebattery);
		values.put("vinterior", objallAllUploadFiles.kvehicleinterior);
		values.put("vexterior", objallAllUploadFiles.kvehicleexterior);
		values.put("voverall", objallAllUploadFiles.kvehicleoverall);
		values.put("requestid", Reqid);
		values.put("mobileid", objuserInfo.kmoblie_ID);
		values.put("mobilestatus", InternetStatus);
		values.put("mobiledate", date);
		
		
		// A second call with the same Reqid stores another row; alreadyAvailableintable lets
		// callers check first.
		db.insert("IMAGEPATHINFO", null, values);
		db.close();
		
	}
	/**
	 * Builds one AllUploadFiles per row, in query order. With no rows the list is empty rather
	 * than null.
	 */
	public ArrayList<AllUploadFiles> getImagePath(){
		ArrayList<AllUploadFiles> arraylist=new ArrayList<AllUploadFiles>();
		
		SQLiteDatabase db = getWritableDatabase();
		
		String selectQuery = "SELECT  * FROM IMAGEPATHINFO";
		
		Cursor cursor = db.rawQuery(selectQuery, null);
		
		if (cursor.moveToFirst()) {
			do {
				AllUploadFiles objAllUploadFiles=new AllUploadFiles();
				
				// Indexes follow CREATE_TABLE_IMAGEPATHINFO: 1 is front, 15 is video, 28 is
				// requestid (read into kReqids) and 31 is mobiledate.
				objAllUploadFiles.frontimagepath=cursor.getString(1);
				objAllUploadFiles.rearimagepath=cursor.getString(2);
				objAllUploadFiles.lsideimagepath=cursor.getString(3);
				objAllUploadFiles.rsideimagepath=cursor.getString(4);
				objAllUploadFiles.eroomimagepath=cursor.getString(5);
				objAllUploadFiles.chassisimagepath=cursor.getString(6);
				objAllUploadFiles.chassisimpimagepath=cursor.getString(7);
				objAllUploadFiles.interior1imagepath=cursor.getString(8);
				objAllUploadFiles.interior2imagepath=cursor.getString(9);
				objAllUploadFiles.speedometerimagepath=cursor.getString(10);
				objAllUploadFiles.t1imagepath=cursor.getString(11);
				objAllUploadFiles.t2imagepath=cursor.getString(12);
				objAllUploadFiles.t3imagepath=cursor.getString(13);
				objAllUploadFiles.t4imagepath=cursor.getString(14);
				objAllUploadFiles.videopath=cursor.getString(15);
				objAllUploadFiles.kvehicleCategory=cursor.getString(16);
				objAllUploadFiles.kvehicleType=cursor.getString(17);
				objAllUploadFiles.kvehicleBody=cursor.getString(18);
				objAllUploadFiles.kvehiclekey=cursor.getString(19);
				objAllUploadFiles.kvehiclestarcondition=cursor.getString(20);
				objAllUploadFiles.kvehiclecondition=cursor.getString(21);
				objAllUploadFiles.kvehicleengine=cursor.getString(22);
				objAllUploadFiles.kvehicleTyre=cursor.getString(23);
				objAllUploadFiles.kvehiclebattery=cursor.getString(24);
				objAllUploadFiles.kvehicleinterior=cursor.getString(25);
				objAllUploadFiles.kvehicleexterior=cursor.getString(26);
				objAllUploadFiles.kvehicleoverall=cursor.getString(27);
				objAllUploadFiles.kReqids=cursor.getString(28);
				objAllUploadFiles.kmobileid=cursor.getString(29);
				objAllUploadFiles.kmobilestatus=cursor.getString(30);
				objAllUploadFiles.kmobiledate=cursor.getString(31);
				
				
				

			
				arraylist.add(objAllUploadFiles);
			} while (cursor.moveToNext());
		}
		
		cursor.close();
		db.close();

		return arraylist;
		
	}
	/**
	 * Returns true when at least one row has requestid equal to reqid; the loop only sets true
	 * again for each further match.
	 */
	public boolean alreadyAvailableintable(String reqid){

			boolean result=false;

			 SQLiteDatabase db = getWritableDatabase();

	            

	         String selectQuery = "SELECT  * FROM IMAGEPATHINFO WHERE requestid = ?";


	            // Here String.valueOf takes the Object overload, so a null reqid becomes the text
	            // "null" and matches only rows stored with that text, not rows whose requestid is
	            // SQL NULL.
	            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(reqid)});

	            if (cursor.moveToFirst()) {

	                do {

	                    result=true;


	                } while (cursor.moveToNext());

	            }

	            cursor.close();
	            db.close();

	            return result;


	 
	}
	/**
	 * Removes every IMAGEPATHINFO row with this request ID; if none matches, nothing is deleted.
	 */
	public void deleterow(String reqid){
		 SQLiteDatabase db = this.getReadableDatabase();

	        // It's a good practice to use parameter ?, instead of concatenate string
	        db.delete("IMAGEPATHINFO", "requestid = ?", new String[]{reqid});
	        db.close();
	}
	/** Removes the stored login, so that HomeView shows the sign-in again. */
	public void deleteuserinfo(){
		 SQLiteDatabase db = this.getWritableDatabase();
	        db.delete("USERINFO", null, null);
	        db.close();
	}
	/**
	 * Empty, so a version increase would leave the existing tables unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		
	}

}
