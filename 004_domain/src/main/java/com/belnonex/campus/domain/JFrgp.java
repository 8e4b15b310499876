/*
 * Holds one serializable record, identified in toString by frkmgpcd, with string code and name
 * fields, creation and update dates, an update counter and a free-form map of extra properties. It
 * does not override equals or hashCode, so two instances are equal only when they are the same
 * object, unlike JFilt and JFrgpt in this package. The customProps map is never handed out as
 * null: the field starts as an empty HashMap, and both its getter and setter replace null with a
 * new empty map.
 */
package com.belnonex.campus.domain;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class JFrgp implements java.io.Serializable {

    private String frkmgpcd;
    private String frgnamC;
    private String frgnamR;
    private String frkmdakn;
    private String gakozgcd;
    private String gakozycd;
    private String trkybang;
    private String kygsiflg;
    private String kygkinyu;
    private String kyghostn;
    private String kygyksmk;
    private String kygkouza;
    private String kygknamk;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private Integer updateno;

    public JFrgp(String frkmgpcd, String frgnamC, String frgnamR, String frkmdakn, String gakozgcd,
    		String gakozycd, String trkybang, String kygsiflg, String kygkinyu, String kyghostn, String kygyksmk,
    		String kygkouza, String kygknamk, Date createdy, Date updatedy, String updatskn, String updatuid,
    		Integer updateno) {
    	this.frkmgpcd = frkmgpcd;
        this.frgnamC = frgnamC;
        this.frgnamR = frgnamR;
        this.frkmdakn = frkmdakn;
        this.gakozgcd = gakozgcd;
        this.gakozycd = gakozycd;
        this.trkybang = trkybang;
        this.kygsiflg = kygsiflg;
        this.kygkinyu = kygkinyu;
        this.kyghostn = kyghostn;
        this.kygyksmk = kygyksmk;
        this.kygkouza = kygkouza;
        this.kygknamk = kygknamk;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
    }
    
    public JFrgp() {}

    /**
     * Sets only the first five string fields; the other ten strings, both dates and updateno stay
     * null, and customProps stays an empty map.
     */
    public JFrgp(String frkmgpcd, String frgnamC, String frgnamR, String frkmdakn, String gakozgcd) {
    	this.frkmgpcd = frkmgpcd;
        this.frgnamC = frgnamC;
        this.frgnamR = frgnamR;
        this.frkmdakn = frkmdakn;
        this.gakozgcd = gakozgcd;
    }

	public String getFrkmgpcd() {
		return frkmgpcd;
	}

	public void setFrkmgpcd(String frkmgpcd) {
		this.frkmgpcd = frkmgpcd;
	}

	public String getFrgnamC() {
		return frgnamC;
	}

	public void setFrgnamC(String frgnamC) {
		this.frgnamC = frgnamC;
	}

	public String getFrgnamR() {
		return frgnamR;
	}

	public void setFrgnamR(String frgnamR) {
		this.frgnamR = frgnamR;
	}

	public String getFrkmdakn() {
		return frkmdakn;
	}

	public void setFrkmdakn(String frkmdakn) {
		this.frkmdakn = frkmdakn;
	}

	public String getGakozgcd() {
		return gakozgcd;
	}

	public void setGakozgcd(String gakozgcd) {
		this.gakozgcd = gakozgcd;
	}

	public String getGakozycd() {
		return gakozycd;
	}

	public void setGakozycd(String gakozycd) {
		this.gakozycd = gakozycd;
	}

	public String getTrkybang() {
		return trkybang;
	}

	public void setTrkybang(String trkybang) {
		this.trkybang = trkybang;
	}

	public String getKygsiflg() {
		return kygsiflg;
	}

	public void setKygsiflg(String kygsiflg) {
		this.kygsiflg = kygsiflg;
	}

	public String getKygkinyu() {
		return kygkinyu;
	}

	public void setKygkinyu(String kygkinyu) {
		this.kygkinyu = kygkinyu;
	}

	public String getKyghostn() {
		return kyghostn;
	}

	public void setKyghostn(String kyghostn) {
		this.kyghostn = kyghostn;
	}

	public String getKygyksmk() {
		return kygyksmk;
	}

	public void setKygyksmk(String kygyksmk) {
		this.kygyksmk = kygyksmk;
	}

	public String getKygkouza() {
		return kygkouza;
	}

	public void setKygkouza(String kygkouza) {
		this.kygkouza = kygkouza;
	}

	public String getKygknamk() {
		return kygknamk;
	}

	public void setKygknamk(String kygknamk) {
		this.kygknamk = kygknamk;
	}
	
	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}
	
	/**
	 * Shows only frkmgpcd; the other seventeen fields and customProps are left out.
	 */
	@Override
	public String toString() {
        return new ToStringBuilder(this)
            .append("frkmgpcd", getFrkmgpcd())
            .toString();
    }

	// カスタムプロパティ
	private Map<String, Object> customProps = new HashMap<String, Object>();
	/**
	 * Recreates an empty map if the field is null, so callers can put entries without a null
	 * check; the returned map is the live field, so changes made through it are kept on this
	 * object.
	 */
	public Map<String, Object> getCustomProps() {
		if (this.customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		return this.customProps;
	}

	/**
	 * Stores the caller's map itself rather than a copy, so later changes to that map show through
	 * getCustomProps; passing null resets to a new empty map instead of storing null. Because
	 * JFrgp is Serializable and this field is not transient, serializing an object fails with
	 * NotSerializableException if any value put here is not serializable.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
