/*
 * Holds five String values for one record as public fields, each paired with a getter that returns
 * the field and a setter that overwrites it, with no checks or conversion.
 */
package com.torvirel.sqlrecord;

import java.io.Serializable;

public class VehicleBatteryRecord implements Serializable {

    /**
     * Fixed at 1L so Java serialization still reads saved instances after fields are added;
     * changing it makes older serialized forms fail to load.
     */
    private static final long serialVersionUID = 1L;

    public String  kisvb_sno1 ;
    public String  kisvb_refno1 ;
    public String  kisvb_name1 ;
    public String  kisvb_na11;
    public String  kisvb_na21 ;

    public String getKisvb_sno1() {
        return kisvb_sno1;
    }

    public void setKisvb_sno1(String kisvb_sno1) {
        this.kisvb_sno1 = kisvb_sno1;
    }

    public String getKisvb_refno1() {
        return kisvb_refno1;
    }

    public void setKisvb_refno1(String kisvb_refno1) {
        this.kisvb_refno1 = kisvb_refno1;
    }

    public String getKisvb_name1() {
        return kisvb_name1;
    }

    public void setKisvb_name1(String kisvb_name1) {
        this.kisvb_name1 = kisvb_name1;
    }

    public String getKisvb_na11() {
        return kisvb_na11;
    }

    public void setKisvb_na11(String kisvb_na11) {
        this.kisvb_na11 = kisvb_na11;
    }

    public String getKisvb_na21() {
        return kisvb_na21;
    }

    public void setKisvb_na21(String kisvb_na21) {
        this.kisvb_na21 = kisvb_na21;
    }


}
