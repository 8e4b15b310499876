/*
 * Holds one object identified by extendid, with fifty numbered String slots, exartl1 through
 * exartl50, plus updateno, createdy, updatedy, updatskn and updatuid. Values enter either all at
 * once through the full constructor or one at a time through setters. Every getter returns exactly
 * what was last stored, with no defaults, trimming or checks. Next to these fields, a customProps
 * map that is never returned as null carries extra named values, and toString reports only
 * extendid.
 */
package com.belnonex.campus.domain;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Being Serializable, it writes every non-transient field, so a map given to setCustomProps and
 * each value put into customProps must also be serializable, or writing the object fails.
 */
public class CExara  implements java.io.Serializable {

     /**
      * extendid is the only value the one-argument constructor sets and the only one toString
      * prints.
      */
     private String extendid;
     /**
      * The fifty slots share no array or index, so code that works by slot number must name the
      * matching accessor. For example, slot 7 is reached only through getExartl7 and setExartl7.
      */
     private String exartl1;
     private String exartl2;
     private String exartl3;
     private String exartl4;
     private String exartl5;
     private String exartl6;
     private String exartl7;
     private String exartl8;
     private String exartl9;
     private String exartl10;
     private String exartl11;
     private String exartl12;
     private String exartl13;
     private String exartl14;
     private String exartl15;
     private String exartl16;
     private String exartl17;
     private String exartl18;
     private String exartl19;
     private String exartl20;
     private String exartl21;
     private String exartl22;
     private String exartl23;
     private String exartl24;
     private String exartl25;
     private String exartl26;
     private String exartl27;
     private String exartl28;
     private String exartl29;
     private String exartl30;
     private String exartl31;
     private String exartl32;
     private String exartl33;
     private String exartl34;
     private String exartl35;
     private String exartl36;
     private String exartl37;
     private String exartl38;
     private String exartl39;
     private String exartl40;
     private String exartl41;
     private String exartl42;
     private String exartl43;
     private String exartl44;
     private String exartl45;
     private String exartl46;
     private String exartl47;
     private String exartl48;
     private String exartl49;
     private String exartl50;
     /**
      * updateno is an Integer, so it is null, not 0, until the full constructor or setUpdateno
      * gives it a value.
      */
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;

    /**
     * Takes fifty-six positional parameters: extendid, then exartl1 to exartl50 in order, then
     * updateno, createdy, updatedy, updatskn and updatuid. The first fifty-one are all Strings, so
     * two slot values passed in swapped order compile without complaint and land in each other's
     * fields. The parameter order here must match the field list exactly.
     */
    public CExara(String extendid, String exartl1, String exartl2, String exartl3, String exartl4, String exartl5, String exartl6, String exartl7, String exartl8, String exartl9, String exartl10, String exartl11, String exartl12, String exartl13, String exartl14, String exartl15, String exartl16, String exartl17, String exartl18, String exartl19, String exartl20, String exartl21, String exartl22, String exartl23, String exartl24, String exartl25, String exartl26, String exartl27, String exartl28, String exartl29, String exartl30, String exartl31, String exartl32, String exartl33, String exartl34, String exartl35, String exartl36, String exartl37, String exartl38, String exartl39, String exartl40, String exartl41, String exartl42, String exartl43, String exartl44, String exartl45, String exartl46, String exartl47, String exartl48, String exartl49, String exartl50, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
       // Each argument is copied straight into the field of the same name, so a null argument is
       // stored as null and an empty string as an empty string.
       this.extendid = extendid;
       this.exartl1 = exartl1;
       this.exartl2 = exartl2;
       this.exartl3 = exartl3;
       this.exartl4 = exartl4;
       this.exartl5 = exartl5;
       this.exartl6 = exartl6;
       this.exartl7 = exartl7;
       this.exartl8 = exartl8;
       this.exartl9 = exartl9;
       this.exartl10 = exartl10;
       this.exartl11 = exartl11;
       this.exartl12 = exartl12;
       this.exartl13 = exartl13;
       this.exartl14 = exartl14;
       this.exartl15 = exartl15;
       this.exartl16 = exartl16;
       this.exartl17 = exartl17;
       this.exartl18 = exartl18;
       this.exartl19 = exartl19;
       this.exartl20 = exartl20;
       this.exartl21 = exartl21;
       this.exartl22 = exartl22;
       this.exartl23 = exartl23;
       this.exartl24 = exartl24;
       this.exartl25 = exartl25;
       this.exartl26 = exartl26;
       this.exartl27 = exartl27;
       this.exartl28 = exartl28;
       this.exartl29 = exartl29;
       this.exartl30 = exartl30;
       this.exartl31 = exartl31;
       this.exartl32 = exartl32;
       this.exartl33 = exartl33;
       this.exartl34 = exartl34;
       this.exartl35 = exartl35;
       this.exartl36 = exartl36;
       this.exartl37 = exartl37;
       this.exartl38 = exartl38;
       this.exartl39 = exartl39;
       this.exartl40 = exartl40;
       this.exartl41 = exartl41;
       this.exartl42 = exartl42;
       this.exartl43 = exartl43;
       this.exartl44 = exartl44;
       this.exartl45 = exartl45;
       this.exartl46 = exartl46;
       this.exartl47 = exartl47;
       this.exartl48 = exartl48;
       this.exartl49 = exartl49;
       this.exartl50 = exartl50;
       this.updateno = updateno;
       this.createdy = createdy;
       this.updatedy = updatedy;
       this.updatskn = updatskn;
       this.updatuid = updatuid;
    }

   
    /**
     * Leaves all fifty-six fields null, and only customProps is set, to an empty map, by its
     * initializer.
     */
    public CExara() {  }

	
    /**
     * Sets extendid alone, so every slot and all five update fields stay null until their setters
     * run.
     */
    public CExara(String extendid) {
        this.extendid = extendid;
    }

    
    public String getExtendid() {
        return this.extendid;
    }
    
    public void setExtendid(String extendid) {
        this.extendid = extendid;
    }

    
    /**
     * Each numbered getter returns the field with the same number and nothing else. A slot that
     * was never set reads back as null, not as an empty string.
     */
    public String getExartl1() {
        return this.exartl1;
    }
    
    /**
     * Setting one slot never touches another slot or the update fields, so updateno, updatedy,
     * updatskn and updatuid change only through their own setters.
     */
    public void setExartl1(String exartl1) {
        this.exartl1 = exartl1;
    }

    
    public String getExartl2() {
        return this.exartl2;
    }
    
    public void setExartl2(String exartl2) {
        this.exartl2 = exartl2;
    }

    
    public String getExartl3() {
        return this.exartl3;
    }
    
    public void setExartl3(String exartl3) {
        this.exartl3 = exartl3;
    }

    
    public String getExartl4() {
        return this.exartl4;
    }
    
    public void setExartl4(String exartl4) {
        this.exartl4 = exartl4;
    }

    
    public String getExartl5() {
        return this.exartl5;
    }
    
    public void setExartl5(String exartl5) {
        this.exartl5 = exartl5;
    }

    
    public String getExartl6() {
        return this.exartl6;
    }
    
    public void setExartl6(String exartl6) {
        this.exartl6 = exartl6;
    }

    
    public String getExartl7() {
        return this.exartl7;
    }
    
    public void setExartl7(String exartl7) {
        this.exartl7 = exartl7;
    }

    
    public String getExartl8() {
        return this.exartl8;
    }
    
    public void setExartl8(String exartl8) {
        this.exartl8 = exartl8;
    }

    
    public String getExartl9() {
        return this.exartl9;
    }
    
    public void setExartl9(String exartl9) {
        this.exartl9 = exartl9;
    }

    
    public String getExartl10() {
        return this.exartl10;
    }
    
    public void setExartl10(String exartl10) {
        // Slots take only String, so a number or date meant for a slot has to be turned into text
        // by the caller first and comes back as text.
        this.exartl10 = exartl10;
    }

    
    public String getExartl11() {
        return this.exartl11;
    }
    
    public void setExartl11(String exartl11) {
        this.exartl11 = exartl11;
    }

    
    public String getExartl12() {
        return this.exartl12;
    }
    
    public void setExartl12(String exartl12) {
        this.exartl12 = exartl12;
    }

    
    public String getExartl13() {
        return this.exartl13;
    }
    
    public void setExartl13(String exartl13) {
        this.exartl13 = exartl13;
    }

    
    public String getExartl14() {
        return this.exartl14;
    }
    
    public void setExartl14(String exartl14) {
        this.exartl14 = exartl14;
    }

    
    public String getExartl15() {
        return this.exartl15;
    }
    
    public void setExartl15(String exartl15) {
        this.exartl15 = exartl15;
    }

    
    public String getExartl16() {
        return this.exartl16;
    }
    
    public void setExartl16(String exartl16) {
        this.exartl16 = exartl16;
    }

    
    public String getExartl17() {
        return this.exartl17;
    }
    
    public void setExartl17(String exartl17) {
        this.exartl17 = exartl17;
    }

    
    public String getExartl18() {
        return this.exartl18;
    }
    
    public void setExartl18(String exartl18) {
        this.exartl18 = exartl18;
    }

    
    public String getExartl19() {
        return this.exartl19;
    }
    
    public void setExartl19(String exartl19) {
        this.exartl19 = exartl19;
    }

    
    public String getExartl20() {
        return this.exartl20;
    }
    
    public void setExartl20(String exartl20) {
        this.exartl20 = exartl20;
    }

    
    public String getExartl21() {
        return this.exartl21;
    }
    
    public void setExartl21(String exartl21) {
        this.exartl21 = exartl21;
    }

    
    public String getExartl22() {
        return this.exartl22;
    }
    
    public void setExartl22(String exartl22) {
        this.exartl22 = exartl22;
    }

    
    public String getExartl23() {
        return this.exartl23;
    }
    
    public void setExartl23(String exartl23) {
        this.exartl23 = exartl23;
    }

    
    public String getExartl24() {
        return this.exartl24;
    }
    
    public void setExartl24(String exartl24) {
        this.exartl24 = exartl24;
    }

    
    public String getExartl25() {
        return this.exartl25;
    }
    
    public void setExartl25(String exartl25) {
        this.exartl25 = exartl25;
    }

    
    public String getExartl26() {
        return this.exartl26;
    }
    
    public void setExartl26(String exartl26) {
        this.exartl26 = exartl26;
    }

    
    public String getExartl27() {
        return this.exartl27;
    }
    
    public void setExartl27(String exartl27) {
        this.exartl27 = exartl27;
    }

    
    public String getExartl28() {
        return this.exartl28;
    }
    
    public void setExartl28(String exartl28) {
        this.exartl28 = exartl28;
    }

    
    public String getExartl29() {
        return this.exartl29;
    }
    
    public void setExartl29(String exartl29) {
        this.exartl29 = exartl29;
    }

    
    public String getExartl30() {
        return this.exartl30;
    }
    
    public void setExartl30(String exartl30) {
        this.exartl30 = exartl30;
    }

    
    public String getExartl31() {
        return this.exartl31;
    }
    
    public void setExartl31(String exartl31) {
        this.exartl31 = exartl31;
    }

    
    public String getExartl32() {
        return this.exartl32;
    }
    
    public void setExartl32(String exartl32) {
        this.exartl32 = exartl32;
    }

    
    public String getExartl33() {
        return this.exartl33;
    }
    
    public void setExartl33(String exartl33) {
        this.exartl33 = exartl33;
    }

    
    public String getExartl34() {
        return this.exartl34;
    }
    
    public void setExartl34(String exartl34) {
        this.exartl34 = exartl34;
    }

    
    public String getExartl35() {
        return this.exartl35;
    }
    
    public void setExartl35(String exartl35) {
        this.exartl35 = exartl35;
    }

    
    public String getExartl36() {
        return this.exartl36;
    }
    
    public void setExartl36(String exartl36) {
        this.exartl36 = exartl36;
    }

    
    public String getExartl37() {
        return this.exartl37;
    }
    
    public void setExartl37(String exartl37) {
        this.exartl37 = exartl37;
    }

    
    public String getExartl38() {
        return this.exartl38;
    }
    
    public void setExartl38(String exartl38) {
        this.exartl38 = exartl38;
    }

    
    public String getExartl39() {
        return this.exartl39;
    }
    
    public void setExartl39(String exartl39) {
        this.exartl39 = exartl39;
    }

    
    public String getExartl40() {
        return this.exartl40;
    }
    
    public void setExartl40(String exartl40) {
        this.exartl40 = exartl40;
    }

    
    public String getExartl41() {
        return this.exartl41;
    }
    
    public void setExartl41(String exartl41) {
        this.exartl41 = exartl41;
    }

    
    public String getExartl42() {
        return this.exartl42;
    }
    
    public void setExartl42(String exartl42) {
        this.exartl42 = exartl42;
    }

    
    public String getExartl43() {
        return this.exartl43;
    }
    
    public void setExartl43(String exartl43) {
        this.exartl43 = exartl43;
    }

    
    public String getExartl44() {
        return this.exartl44;
    }
    
    public void setExartl44(String exartl44) {
        this.exartl44 = exartl44;
    }

    
    public String getExartl45() {
        return this.exartl45;
    }
    
    public void setExartl45(String exartl45) {
        this.exartl45 = exartl45;
    }

    
    public String getExartl46() {
        return this.exartl46;
    }
    
    public void setExartl46(String exartl46) {
        this.exartl46 = exartl46;
    }

    
    public String getExartl47() {
        return this.exartl47;
    }
    
    public void setExartl47(String exartl47) {
        this.exartl47 = exartl47;
    }

    
    public String getExartl48() {
        return this.exartl48;
    }
    
    public void setExartl48(String exartl48) {
        this.exartl48 = exartl48;
    }

    
    public String getExartl49() {
        return this.exartl49;
    }
    
    public void setExartl49(String exartl49) {
        this.exartl49 = exartl49;
    }

    
    /**
     * The numbering stops at 50, and no field or accessor exists for exartl0 or exartl51, so a
     * loop over slot numbers must stay within 1 to 50.
     */
    public String getExartl50() {
        return this.exartl50;
    }
    
    public void setExartl50(String exartl50) {
        this.exartl50 = exartl50;
    }

    
    /**
     * The getter can return null, and assigning the result to an int at a call site throws
     * NullPointerException when updateno was never set.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }
    
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    
    /**
     * Returns the stored Date itself, not a copy, so a caller that changes it changes this
     * object's createdy.
     */
    public Date getCreatedy() {
        return this.createdy;
    }
    
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    
    public Date getUpdatedy() {
        return this.updatedy;
    }
    
    /**
     * The given Date is kept by reference, so a caller that later changes that Date object changes
     * this object's updatedy as well.
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    
    /**
     * Like the slots, updatskn and updatuid are plain Strings that nothing in this class fills, so
     * they hold only what a constructor or setter gave them.
     */
    public String getUpdatskn() {
        return this.updatskn;
    }
    
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    
    public String getUpdatuid() {
        return this.updatuid;
    }
    
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

	
	/**
	 * With ToStringBuilder's default style the result looks like CExara@6d06d69c[extendid=E1].
	 * None of the fifty slots appear, so two objects with the same extendid print alike apart from
	 * the hash part.
	 */
	public String toString() {
        return new ToStringBuilder(this)
            .append("extendid", getExtendid())
            .toString();
    }



	//EL表达式里面支持map特性，customProps.XXXXX 就可以取得
	private Map<String,Object> customProps = new HashMap<String,Object>(); 
	
	/**
	 * The null check makes the getter always hand back a usable map, and entries a caller puts
	 * into it stay with this object and are serialized with it.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String,Object>();
		}
		return customProps;
	}
	
	/**
	 * A null argument replaces the current map with a new empty one and so discards all earlier
	 * entries. A non-null map is stored by reference, so later changes the caller makes to it are
	 * seen here.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String,Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
