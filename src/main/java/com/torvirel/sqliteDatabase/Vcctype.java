/*
 * Reads a vehicle-lookup SQLite database into lists of plain record objects. A caller builds it
 * with a Context, which creates the helper, then calls createDatabase and open, which store a
 * readable handle in mDb. Every getallfrom method runs one select, copies each row into a new
 * record column by column by position, closes its cursor and returns the list.
 * fetchAllVehicleTypes instead returns the open cursor itself. mDb stays null until open()
 * succeeds, so open() must come before any query, and close() ends the session.
 */
package com.torvirel.sqliteDatabase;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.torvirel.sqlrecord.VehicleBatteryRecord;
import com.torvirel.sqlrecord.VehicleBodyRecord;
import com.torvirel.sqlrecord.VehicleCategoryRecord;
import com.torvirel.sqlrecord.VehicleConditionRecord;
import com.torvirel.sqlrecord.VehicleEngineRecord;
import com.torvirel.sqlrecord.VehicleExteriorRecord;
import com.torvirel.sqlrecord.VehicleInteriorRecord;
import com.torvirel.sqlrecord.VehicleKeyRecord;
import com.torvirel.sqlrecord.VehicleOverAll;
import com.torvirel.sqlrecord.VehicleStartCondition;
import com.torvirel.sqlrecord.VehicleTypeRecord;
import com.torvirel.sqlrecord.VehicleTyreRecord;

import java.io.IOException;
import java.util.ArrayList;

public class Vcctype
{
  /**
   * Log tag holding the fully qualified class name, shared by createDatabase and open.
   */
  protected static final String TAG = Vcctype.class.getName();
  /**
   * Table names used by getallfromvehicleCategory and fetchAllVehicleTypes. The other queries
   * write their table names inline.
   */
  private static String TABLE_VEHICLE_CATEGORY = "is_vehi_category";
  private static String TABLE_VEHICLE_TYPE = "is_vcc_type";
 
  private final Context mCtx;
  /**
   * Helper that owns the database file. createDatabase, open and close all act through it.
   */
  private thirteeninputs mDbHelper;
  /**
   * Readable handle set only by open(). Every query method reads through it.
   */
  private SQLiteDatabase mDb;
  String[] searchname;
  
  /**
   * Column-name constants. fetchAllVehicleTypes uses the isvcct_ names and isvc_refno, in this
   * order, as its projection.
   */
  public static String category_isvc_sno = "isvc_sno";
  public static String category_isvc_refno = "isvc_refno";
  public static String category_isvc_name = "isvc_name";
  public static String category_isvc_na1 = "isvc_na1";
  public static String category_isvc_na2 = "isvc_na2";
  public static String category_isvc_na3 = "isvc_na3";
  public static String isvcct_sno = "isvcct_sno";
  public static String isvcct_refno = "isvcct_refno";
  public static String isvcct_name = "isvcct_name";
  public static String isvc_refno = "isvc_refno";
  public static String isvcct_na1 = "isvcct_na1";
  public static String isvcct_na2 = "isvcct_na2";
  
  /**
   * Only builds the helper. No database is opened here, so mDb is still null afterwards.
   */
  public Vcctype(Context ctx) {
    this.mCtx = ctx;
    this.mDbHelper = new thirteeninputs(this.mCtx);
  }

  /**
   * Delegates to the helper and returns this, so calls can chain as new
   * Vcctype(ctx).createDatabase().open(). An IOException is logged and rethrown as an Error, which
   * a catch of Exception will not stop.
   */
  public Vcctype createDatabase() throws SQLException{
    try
    {
      this.mDbHelper.createDataBase();
      Log.v(TAG,"database created");
    }
    catch (IOException ioe) {
      Log.v(TAG, ioe.toString() + "  Unable to create database.");
      throw new Error("Unable to create database");
    }
    return this;
  }

   /**
    * Calls openDataBase on the helper, closes the helper, then asks it for a readable database and
    * keeps that handle in mDb. On SQLException the exception is logged and rethrown unchanged,
    * leaving mDb as it was.
    */
   public Vcctype open() throws SQLException
  {
    try
    {
      this.mDbHelper.openDataBase();
      this.mDbHelper.close();
      this.mDb = this.mDbHelper.getReadableDatabase();
      return this;
    }
    catch (SQLException sqle) {
      Log.v(TAG, sqle.toString());
      throw sqle;
    }
  }

 /**
  * Closing the helper also closes the handle held in mDb. Call open() again before running further
  * queries.
  */
 public void close() {
    this.mDbHelper.close();
  }

 /**
  * The returned cursor is open, and the caller owns it and must close it. It selects the isvcct_*
  * column names from the table named by TABLE_VEHICLE_TYPE.
  */
 public Cursor fetchAllVehicleTypes()
  {
    // Null selection, grouping, having and ordering arguments mean every row is returned, in the
    // order SQLite yields them.
    return this.mDb.query(TABLE_VEHICLE_TYPE, new String[] { 
      isvcct_sno, isvcct_refno, 
      isvcct_name, isvc_refno, 
      isvcct_na1, isvcct_na2 }, 
      null, null, 
      null, null, 
      null);
  }
  /**
   * Copies the whole category table. Because the query uses select *, positions 0 to 5 follow the
   * table's declared column order. If the table's columns are reordered, values land in the wrong
   * fields.
   */
  public ArrayList<VehicleCategoryRecord> getallfromvehicleCategory(){
	  String strQuery = "select * from  "+TABLE_VEHICLE_CATEGORY ;
	  Cursor cursor = mDb.rawQuery(strQuery, null);
      ArrayList<VehicleCategoryRecord> arraylist = new ArrayList<VehicleCategoryRecord>();
	  // For an empty table moveToFirst returns false, so the method returns an empty list, never
	  // null. The do-while runs once per row only when at least one row exists.
	  if(cursor.moveToFirst()){
    		  do{
    		  VehicleCategoryRecord objVehicleCategoryRecord = new VehicleCategoryRecord();
							      objVehicleCategoryRecord.kisvc_sno=cursor.getString(0);
							      objVehicleCategoryRecord.kisvc_refno=cursor.getString(1);
							      objVehicleCategoryRecord.kisvc_name=cursor.getString(2);
							      objVehicleCategoryRecord.kisvc_na1=cursor.getString(3);
							      objVehicleCategoryRecord.kisvc_na2=cursor.getString(4);
							      objVehicleCategoryRecord.kisvc_na3=cursor.getString(5);
							      arraylist.add(objVehicleCategoryRecord);
    		  
    	  }while(cursor.moveToNext());
      }
      // The cursor is closed before returning, so the list holds plain copies that do not depend
      // on the database staying open.
      cursor.close();
      return arraylist;
  }
 
 /**
  * Returns body rows whose isvc_refno equals the argument. The value is bound through the ?
  * placeholder rather than pasted into the SQL text. String.valueOf turns a null argument into the
  * text "null", which matches only rows holding that literal text.
  */
 public ArrayList<VehicleBodyRecord> getallfromvehiclebody(String VehicleType){
	  String strQuery = "select * from  is_vcc_body where isvc_refno = ?" ;
	  Cursor cursor = mDb.rawQuery(strQuery, new String[] { String.valueOf(VehicleType) });
      ArrayList<VehicleBodyRecord> arraylist = new ArrayList<VehicleBodyRecord>();
	  if(cursor.moveToFirst()){
    		  do{
    		  VehicleBodyRecord objVehicleBodyRecord = new VehicleBodyRecord();
    		  objVehicleBodyRecord.kisvccb_sno=cursor.getString(0);
    		  objVehicleBodyRecord.kisvccb_refno=cursor.getString(1);
    		  objVehicleBodyRecord.kisvccb_name=cursor.getString(2);
    		  objVehicleBodyRecord.kisvc_refno=cursor.getString(3);
    		  objVehicleBodyRecord.kisvccb_na1=cursor.getString(4);
    		  objVehicleBodyRecord.kisvccb_na2=cursor.getString(5);
							      arraylist.add(objVehicleBodyRecord);
    		  
    	  }while(cursor.moveToNext());
      }
      cursor.close();
      return arraylist;
  }
 
 /**
  * Reads the same table as fetchAllVehicleTypes but keeps only rows with the given isvc_refno, and
  * copies all six positions into a VehicleTypeRecord.
  */
 public ArrayList<VehicleTypeRecord> getallfromvehicleType(String Vehiclerefno){
	  String strQuery = "select * from  is_vcc_type where isvc_refno = ?";
	  Cursor cursor = mDb.rawQuery(strQuery, new String[] { String.valueOf(Vehiclerefno) });
      ArrayList<VehicleTypeRecord> arraylist = new ArrayList<VehicleTypeRecord>();
	  if(cursor.moveToFirst()){
    		  do{
    		  VehicleTypeRecord objVehicleTypeRecord = new VehicleTypeRecord();
    		  objVehicleTypeRecord.kisvcct_sno=cursor.getString(0);
    		  objVehicleTypeRecord.kisvcct_refno=cursor.getString(1);
    		  objVehicleTypeRecord.kisvcct_name=cursor.getString(2);
    		  objVehicleTypeRecord.kisvc_refno=cursor.getString(3);
    		  objVehicleTypeRecord.kisvcct_na1=cursor.getString(4);
    		  objVehicleTypeRecord.kisvcct_na2=cursor.getString(5);    		
							      arraylist.add(objVehicleTypeRecord);
    		  
    	  }while(cursor.moveToNext());
      }
      cursor.close();
      return arraylist;
  }
 
 /**
  * Copies every key row. This table is read with five positions, one fewer than the category, body
  * and type tables.
  */
 public ArrayList<VehicleKeyRecord> getallfromvehiclekey(){
	  String strQuery = "select * from  is_vehi_key" ;
	  Cursor cursor = mDb.rawQuery(strQuery, null);
      ArrayList<VehicleKeyRecord> arraylist = new ArrayList<VehicleKeyRecord>();
	  if(cursor.moveToFirst()){
    		  do{
    			  VehicleKeyRecord objVehicleKeyRecord = new VehicleKeyRecord();
    			  objVehicleKeyRecord.kisvk_sno=cursor.getString(0);
    			  objVehicleKeyRecord.kisvk_refno=cursor.getString(1);
    			  objVehicleKeyRecord.kisvk_name=cursor.getString(2);
    			  objVehicleKeyRecord.kisvk_na1=cursor.getString(3);
    			  objVehicleKeyRecord.kisvk_na2=cursor.getString(4);
							      arraylist.add(objVehicleKeyRecord);
    		  
    	  }while(cursor.moveToNext());
      }
      cursor.close();
      return arraylist;
  }
 
 /**
  * Filters on isvk_refno, which is the same column getallfromvehiclekey copies into kisvk_refno. A
  * key's refno from that list is therefore the value that selects its start conditions here. A
  * null argument is bound as the text "null".
  */
 public ArrayList<VehicleStartCondition> getallfromstartcondition(String Vehiclerefno){
	  String strQuery = "select * from  is_vehi_scon where isvk_refno = ?";
	  Cursor cursor = mDb.rawQuery(strQuery, new String[] { String.valueOf(Vehiclerefno) });
      ArrayList<VehicleStartCondition> arraylist = new ArrayList<VehicleStartCondition>();
	  if(cursor.moveToFirst()){
    		  do{
    			  VehicleStartCondition objVehicleStartCondition = new VehicleStartCondition();
				      objVehicleStartCondition.kisvscon_sno=cursor.getString(0);
				      objVehicleStartCondition.kisvscon_refno=cursor.getString(1);
				      objVehicleStartCondition.kisvscon_name=cursor.getString(2);
				      objVehicleStartCondition.kisvk_refno=cursor.getString(3);
				      objVehicleStartCondition.kisvscon_na1=cursor.getString(4);
				      objVehicleStartCondition.kisvscon_na2=cursor.getString(5);    		
							      arraylist.add(objVehicleStartCondition);
    		  
    	  }while(cursor.moveToNext());
      }
      cursor.close();
      return arraylist;
  }
 
 /**
  * Copies every condition row into five fields, by position 0 to 4.
  */
 public ArrayList<VehicleConditionRecord> getallfromvehiclecondition(){
	  String strQuery = "select * from  is_vehi_condition" ;
	  Cursor cursor = mDb.rawQuery(strQuery, null);
      ArrayList<VehicleConditionRecord> arraylist = new ArrayList<VehicleConditionRecord>();
	  if(cursor.moveToFirst()){
    		  do{
    			  VehicleConditionRecord objVehicleConditionRecord = new VehicleConditionRecord();
					      objVehicleConditionRecord.kisvcon_sno=cursor.getString(0);
					      objVehicleConditionRecord.kisvcon_refno=cursor.getString(1);
					      objVehicleConditionRecord.kisvcon_name=cursor.getString(2);
					      objVehicleConditionRecord.kisvcon_na1=cursor.getString(3);
					      objVehicleConditionRecord.kisvcon_na2=cursor.getString(4);
							      arraylist.add(objVehicleConditionRecord);
    		  
    	  }while(cursor.moveToNext());
      }
      cursor.close();
      return arraylist;
  }
 
 /**
  * Copies every engine row, by position 0 to 4, with the same empty-table and cursor handling as
  * the other readers.
  */
 public ArrayList<VehicleEngineRecord> getallfromenginecondition(){
	  String strQuery = "select * from  is_vehi_engine" ;
	  Cursor cursor = mDb.rawQuery(strQuery, null);
      ArrayList<VehicleEngineRecord> arraylist = new ArrayList<VehicleEngineRecord>();
	  if(cursor.moveToFirst()){
    		  do{
    			  VehicleEngineRecord objVehicleEngineRecord = new VehicleEngineRecord();
					      objVehicleEngineRecord.kisve_sno=cursor.getString(0);
					      objVehicleEngineRecord.kisve_refno=cursor.getString(1);
					      objVehicleEngineRecord.kisve_name=cursor.getString(2);
					      objVehicleEngineRecord.kisve_na1=cursor.getString(3);
					      objVehicleEngineRecord.kisve_na2=cursor.getString(4);
							      arraylist.add(objVehicleEngineRecord);
    		  
    	  }while(cursor.moveToNext());
      }
      cursor.close();
      return arraylist;
  }
 
 /**
  * Copies every tyre row. Positions 0 to 4 are used, and only the name is changed on the way.
  */
 public ArrayList<VehicleTyreRecord> getallfromvehicletyre(){
	  String strQuery = "select * from  is_vehi_tyre" ;
	  Cursor cursor = mDb.rawQuery(strQuery, null);
      ArrayList<VehicleTyreRecord> arraylist = new ArrayList<VehicleTyreRecord>();
	  if(cursor.moveToFirst()){
    		  do{
    			  VehicleTyreRecord objVehicleTyreRecord = new VehicleTyreRecord();
					      objVehicleTyreRecord.kisvt_sno=cursor.getString(0);
					      objVehicleTyreRecord.kisvt_refno=cursor.getString(1);
					      // A percent sign is appended to the name, so a stored value of 75
					      // becomes "75%". A null column becomes "null%", because Java string
					      // concatenation renders null as text.
					      objVehicleTyreRecord.kisvt_name=cursor.getString(2)+"%";
					      objVehicleTyreRecord.kisvt_na1=cursor.getString(3);
					      objVehicleTyreRecord.kisvt_na2=cursor.getString(4);
							      arraylist.add(objVehicleTyreRecord);
    		  
    	  }while(cursor.moveToNext());
      }
      cursor.close();
      return arraylist;
  }
 
 /**
  * Copies every battery row into the fields ending in 1, by position 0 to 4.
  */
 public ArrayList<VehicleBatteryRecord> getallfromvehiclebattery(){
	  String strQuery = "select * from  is_vehi_battery" ;
	  Cursor cursor = mDb.rawQuery(strQuery, null);
      ArrayList<VehicleBatteryRecord> arraylist = new ArrayList<VehicleBatteryRecord>();
	  if(cursor.moveToFirst()){
    		  do{
    			  VehicleBatteryRecord objVehicleBatteryRecord = new VehicleBatteryRecord();
							      objVehicleBatteryRecord.kisvb_sno1=cursor.getString(0);
							      objVehicleBatteryRecord.kisvb_refno1=cursor.getString(1);
							      objVehicleBatteryRecord.kisvb_name1=cursor.getString(2);
							      objVehicleBatteryRecord.kisvb_na11=cursor.getString(3);
							      objVehicleBatteryRecord.kisvb_na21=cursor.getString(4);

							      arraylist.add(objVehicleBatteryRecord);
    		  
    	  }while(cursor.moveToNext());
      }
      cursor.close();
      return arraylist;
  }
 
 /**
  * Copies every interior row, by position 0 to 4, into the kiisvi_ fields.
  */
 public ArrayList<VehicleInteriorRecord> getallfromvehicleinterior(){
	  String strQuery = "select * from  is_vehi_interior" ;
	  Cursor cursor = mDb.rawQuery(strQuery, null);
	  ArrayList<VehicleInteriorRecord> arraylist = new ArrayList<VehicleInteriorRecord>();
	  if(cursor.moveToFirst()){
    		  do{
    			  VehicleInteriorRecord objVehicleInteriorRecord = new VehicleInteriorRecord();
    			  objVehicleInteriorRecord.kiisvi_sno=cursor.getString(0);
    			  objVehicleInteriorRecord.kiisvi_refno=cursor.getString(1);
    			  objVehicleInteriorRecord.kiisvi_name=cursor.getString(2);
    			  objVehicleInteriorRecord.kiisvi_na1=cursor.getString(3);
    			  objVehicleInteriorRecord.kiisvi_na2=cursor.getString(4);

							      arraylist.add(objVehicleInteriorRecord);
    		  
    	  }while(cursor.moveToNext());
      }
      cursor.close();
      return arraylist;
  }
 
 /**
  * Copies every exterior row, by position 0 to 4. An empty table yields an empty list.
  */
 public ArrayList<VehicleExteriorRecord> getallfromvehicleexterior(){
	  String strQuery = "select * from  is_vehi_exterior" ;
	  Cursor cursor = mDb.rawQuery(strQuery, null);
	  ArrayList<VehicleExteriorRecord> arraylist = new ArrayList<VehicleExteriorRecord>();
	  if(cursor.moveToFirst()){
    	  do{
    		  VehicleExteriorRecord objVehicleExteriorRecord = new VehicleExteriorRecord();
    		  objVehicleExteriorRecord.kisvx_sno=cursor.getString(0);
    		  objVehicleExteriorRecord.kisvx_refno=cursor.getString(1);
    		  objVehicleExteriorRecord.kisvx_name=cursor.getString(2);
    		  objVehicleExteriorRecord.kisvx_na1=cursor.getString(3);
    		  objVehicleExteriorRecord.kisvx_na2=cursor.getString(4);
				arraylist.add(objVehicleExteriorRecord);
    		  
    	  }while(cursor.moveToNext());
      }
      cursor.close();
      return arraylist;
  }
  
 /**
  * Copies every overall row, by position 0 to 4, and closes the cursor before returning the list.
  */
 public ArrayList<VehicleOverAll> getallfromvehicleoverall(){
	  String strQuery = "select * from  is_vehi_overall" ;
	  Cursor cursor = mDb.rawQuery(strQuery, null);
      ArrayList<VehicleOverAll> arraylist = new ArrayList<VehicleOverAll>();
	  if(cursor.moveToFirst()){
    		  do{
    			  VehicleOverAll objVehicleOverAll = new VehicleOverAll();
							      objVehicleOverAll.kisvoa_sno=cursor.getString(0);
							      objVehicleOverAll.kisvoa_refno=cursor.getString(1);
							      objVehicleOverAll.kisvoa_name=cursor.getString(2);
							      objVehicleOverAll.kisvoa_na1=cursor.getString(3);
							      objVehicleOverAll.kisvoa_na2=cursor.getString(4);
							      arraylist.add(objVehicleOverAll);
    		  
    	  }while(cursor.moveToNext());
      }
      cursor.close();
      return arraylist;
  }  
 
  }
