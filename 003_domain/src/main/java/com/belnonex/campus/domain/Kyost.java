/*
 * Kyost is a serializable property holder. Its fields are filled through one of three constructors
 * or the per-field setters and read back through matching getters, with no validation, copying or
 * derived values in between. It keeps its codes, names, several Integer fields, twenty numbered
 * setubcd slots, update and sort values and a raw Set named jikkies in plain fields. A separate
 * customProps map carries extra keyed values beside the fixed fields, and its accessors make sure
 * callers never see null. The class defines no equals or hashCode, so two instances are equal only
 * when they are the same object, and toString reports kyositcd alone.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Kyost implements Serializable {

    /**
     * First argument of both argument-taking constructors and the only value toString prints;
     * nothing here checks it for null or uniqueness.
     */
    private String kyositcd;

    private String kstnamC;

    private String kstnamR;

    private String kstnamK;

    private String kstnamE;

    private String campuscd;

    private String tateyacd;

    /**
     * syuyoJy, syuyoSk and syuyoTa are Integer wrappers, so each may be null when left unset, and
     * unboxing one into an int without a null check throws NullPointerException.
     */
    private Integer syuyoJy;

    private Integer syuyoSk;

    private Integer syuyoTa;

    /**
     * First of twenty parallel slots, setubcd1 to setubcd20, each with its own getter and setter.
     * There is no array or indexed accessor, so code that walks all twenty must name every field,
     * and a twenty-first slot would need a new field, accessor pair and constructor argument.
     */
    private String setubcd1;

    private String setubcd2;

    private String setubcd3;

    private String setubcd4;

    private String setubcd5;

    private String setubcd6;

    private String setubcd7;

    private String setubcd8;

    private String setubcd9;

    private String setubcd10;

    private String setubcd11;

    private String setubcd12;

    private String setubcd13;

    private String setubcd14;

    private String setubcd15;

    private String setubcd16;

    private String setubcd17;

    private String setubcd18;

    private String setubcd19;

    private String setubcd20;

    private Integer updateno;

    /**
     * createdy and updatedy hold java.util.Date references that the constructor, setters and
     * getters pass through unchanged; since Date is mutable, calling setTime on a returned value
     * also changes this object's state.
     */
    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private Integer sortNo;

    private String kystsbcd;

    /**
     * Raw Set with no element type, so the compiler checks nothing about what it holds; it is kept
     * by reference and stays null unless a constructor or setJikkies supplies one.
     */
    private Set jikkies;

    /**
     * Assigns each of the thirty-eight arguments to the field of the same name with no checks, so
     * two same-typed arguments passed in the wrong position, such as two swapped setubcd codes,
     * compile and are stored silently.
     */
    public Kyost(String kyositcd, String kstnamC, String kstnamR, String kstnamK, String kstnamE, String campuscd, String tateyacd, Integer syuyoJy, Integer syuyoSk, Integer syuyoTa, String setubcd1, String setubcd2, String setubcd3, String setubcd4, String setubcd5, String setubcd6, String setubcd7, String setubcd8, String setubcd9, String setubcd10, String setubcd11, String setubcd12, String setubcd13, String setubcd14, String setubcd15, String setubcd16, String setubcd17, String setubcd18, String setubcd19, String setubcd20, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Integer sortNo, String kystsbcd, Set jikkies) {
        this.kyositcd = kyositcd;
        this.kstnamC = kstnamC;
        this.kstnamR = kstnamR;
        this.kstnamK = kstnamK;
        this.kstnamE = kstnamE;
        this.campuscd = campuscd;
        this.tateyacd = tateyacd;
        this.syuyoJy = syuyoJy;
        this.syuyoSk = syuyoSk;
        this.syuyoTa = syuyoTa;
        this.setubcd1 = setubcd1;
        this.setubcd2 = setubcd2;
        this.setubcd3 = setubcd3;
        this.setubcd4 = setubcd4;
        this.setubcd5 = setubcd5;
        this.setubcd6 = setubcd6;
        this.setubcd7 = setubcd7;
        this.setubcd8 = setubcd8;
        this.setubcd9 = setubcd9;
        this.setubcd10 = setubcd10;
        this.setubcd11 = setubcd11;
        this.setubcd12 = setubcd12;
        this.setubcd13 = setubcd13;
        this.setubcd14 = setubcd14;
        this.setubcd15 = setubcd15;
        this.setubcd16 = setubcd16;
        this.setubcd17 = setubcd17;
        this.setubcd18 = setubcd18;
        this.setubcd19 = setubcd19;
        this.setubcd20 = setubcd20;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.sortNo = sortNo;
        this.kystsbcd = kystsbcd;
        this.jikkies = jikkies;
    }

    /**
     * Leaves every declared field null except customProps, whose initializer still runs and gives
     * it an empty HashMap; values are then set through the setters.
     */
    public Kyost() {
    }

    /**
     * Sets only kyositcd, kstnamC and jikkies; every other field, including kstnamR, kstnamK and
     * kstnamE, stays null until its setter is called.
     */
    public Kyost(String kyositcd, String kstnamC, Set jikkies) {
        this.kyositcd = kyositcd;
        this.kstnamC = kstnamC;
        this.jikkies = jikkies;
    }
   
    public String getKyositcd() {
        return this.kyositcd;
    }
    
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }
    public String getKstnamC() {
        return this.kstnamC;
    }
    
    public void setKstnamC(String kstnamC) {
        this.kstnamC = kstnamC;
    }
    public String getKstnamR() {
        return this.kstnamR;
    }
    
    public void setKstnamR(String kstnamR) {
        this.kstnamR = kstnamR;
    }
    public String getKstnamK() {
        return this.kstnamK;
    }
    
    public void setKstnamK(String kstnamK) {
        this.kstnamK = kstnamK;
    }
    public String getKstnamE() {
        return this.kstnamE;
    }
    
    public void setKstnamE(String kstnamE) {
        this.kstnamE = kstnamE;
    }
    public String getCampuscd() {
        return this.campuscd;
    }
    
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }
    public String getTateyacd() {
        return this.tateyacd;
    }
    
    public void setTateyacd(String tateyacd) {
        this.tateyacd = tateyacd;
    }
    public Integer getSyuyoJy() {
        return this.syuyoJy;
    }
    
    public void setSyuyoJy(Integer syuyoJy) {
        this.syuyoJy = syuyoJy;
    }
    public Integer getSyuyoSk() {
        return this.syuyoSk;
    }
    
    public void setSyuyoSk(Integer syuyoSk) {
        this.syuyoSk = syuyoSk;
    }
    public Integer getSyuyoTa() {
        return this.syuyoTa;
    }
    
    public void setSyuyoTa(Integer syuyoTa) {
        this.syuyoTa = syuyoTa;
    }
    public String getSetubcd1() {
        return this.setubcd1;
    }
    
    public void setSetubcd1(String setubcd1) {
        this.setubcd1 = setubcd1;
    }
    public String getSetubcd2() {
        return this.setubcd2;
    }
    
    public void setSetubcd2(String setubcd2) {
        this.setubcd2 = setubcd2;
    }
    public String getSetubcd3() {
        return this.setubcd3;
    }
    
    public void setSetubcd3(String setubcd3) {
        this.setubcd3 = setubcd3;
    }
    public String getSetubcd4() {
        return this.setubcd4;
    }
    
    public void setSetubcd4(String setubcd4) {
        this.setubcd4 = setubcd4;
    }
    public String getSetubcd5() {
        return this.setubcd5;
    }
    
    public void setSetubcd5(String setubcd5) {
        this.setubcd5 = setubcd5;
    }
    public String getSetubcd6() {
        return this.setubcd6;
    }
    
    public void setSetubcd6(String setubcd6) {
        this.setubcd6 = setubcd6;
    }
    public String getSetubcd7() {
        return this.setubcd7;
    }
    
    public void setSetubcd7(String setubcd7) {
        this.setubcd7 = setubcd7;
    }
    public String getSetubcd8() {
        return this.setubcd8;
    }
    
    public void setSetubcd8(String setubcd8) {
        this.setubcd8 = setubcd8;
    }
    public String getSetubcd9() {
        return this.setubcd9;
    }
    
    public void setSetubcd9(String setubcd9) {
        this.setubcd9 = setubcd9;
    }
    public String getSetubcd10() {
        return this.setubcd10;
    }
    
    public void setSetubcd10(String setubcd10) {
        this.setubcd10 = setubcd10;
    }
    public String getSetubcd11() {
        return this.setubcd11;
    }
    
    public void setSetubcd11(String setubcd11) {
        this.setubcd11 = setubcd11;
    }
    public String getSetubcd12() {
        return this.setubcd12;
    }
    
    public void setSetubcd12(String setubcd12) {
        this.setubcd12 = setubcd12;
    }
    public String getSetubcd13() {
        return this.setubcd13;
    }
    
    public void setSetubcd13(String setubcd13) {
        this.setubcd13 = setubcd13;
    }
    public String getSetubcd14() {
        return this.setubcd14;
    }
    
    public void setSetubcd14(String setubcd14) {
        this.setubcd14 = setubcd14;
    }
    public String getSetubcd15() {
        return this.setubcd15;
    }
    
    public void setSetubcd15(String setubcd15) {
        this.setubcd15 = setubcd15;
    }
    public String getSetubcd16() {
        return this.setubcd16;
    }
    
    public void setSetubcd16(String setubcd16) {
        this.setubcd16 = setubcd16;
    }
    public String getSetubcd17() {
        return this.setubcd17;
    }
    
    public void setSetubcd17(String setubcd17) {
        this.setubcd17 = setubcd17;
    }
    public String getSetubcd18() {
        return this.setubcd18;
    }
    
    public void setSetubcd18(String setubcd18) {
        this.setubcd18 = setubcd18;
    }
    public String getSetubcd19() {
        return this.setubcd19;
    }
    
    public void setSetubcd19(String setubcd19) {
        this.setubcd19 = setubcd19;
    }
    public String getSetubcd20() {
        return this.setubcd20;
    }
    
    public void setSetubcd20(String setubcd20) {
        this.setubcd20 = setubcd20;
    }
    public Integer getUpdateno() {
        return this.updateno;
    }
    
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }
    public Date getCreatedy() {
        return this.createdy;
    }
    
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }
    public Date getUpdatedy() {
        return this.updatedy;
    }
    
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }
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
    public Integer getSortNo() {
        return this.sortNo;
    }
    
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }
    public String getKystsbcd() {
        return this.kystsbcd;
    }
    
    public void setKystsbcd(String kystsbcd) {
        this.kystsbcd = kystsbcd;
    }
    /**
     * Returns the stored set itself, not a copy, so elements added or removed through the result
     * change this object; the result is null when no set was ever supplied.
     */
    public Set getJikkies() {
        return this.jikkies;
    }
    
    public void setJikkies(Set jikkies) {
        this.jikkies = jikkies;
    }




    /**
     * Builds its text with ToStringBuilder from kyositcd alone, so for kyositcd "A1" the output
     * ends in "[kyositcd=A1]" whatever the names, codes or set hold, and a null kyositcd prints as
     * <null>.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("kyositcd", getKyositcd())
            .toString();
    }

    
	/**
	 * Extra string-keyed values kept beside the fixed fields, left out of every constructor and of
	 * toString; as a HashMap it is unsynchronized and accepts null keys and values. Serializing
	 * this object also serializes these values, so a stored value that is not Serializable makes
	 * serialization throw NotSerializableException.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Recreates an empty map whenever the field is null, so the result is never null, and returns
	 * the live map rather than a copy, so a put on the result shows up in later calls.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Null installs a fresh empty map instead of being stored, which drops earlier entries and
	 * keeps the getter's never-null rule; a non-null map is kept by reference, so the caller and
	 * this object then share and change the same map.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
