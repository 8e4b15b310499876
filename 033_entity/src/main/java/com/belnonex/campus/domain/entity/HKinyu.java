/*
 * Extends HKinyuKey with the hst-prefixed String fields and the common update fields, and inherits
 * the key's equals and hashCode. Those methods compare only kinyuucd and honstncd. As a result,
 * two HKinyu objects with the same codes are equal even when every other field differs, and an
 * HKinyu can equal a bare HKinyuKey.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

public class HKinyu extends HKinyuKey{

	private static final long serialVersionUID = 2671479775935213024L;

	private String hstnamC;
    
    private String hstnamR;
    
    private String hstnamK;
    
    private String hstnamE;
    
    private String hstzipcd;
    
    private String hstadrcd;
    
    private String hstadr1;
    
    private String hstadr2;
    
    private String hstadr3;
    
    private String hstadr4;
    
    private String hsttelno;
    
    private String hstfaxno;
    
    /**
     * updateno is a Short here, unlike the Integer used by the other entities, so it holds only
     * -32768 to 32767. Adding 1 to 32767 as a short wraps the value to -32768.
     */
    private Short updateno;
    
    /**
     * The Date getters return the stored objects rather than copies, so changing a returned Date
     * in place changes this entity.
     */
    private Date createdy;
    
    private Date updatedy;
    
    private String updatskn;
    
    private String updatuid;
    
    private String rowid;
    
    /**
     * adressAll is stored on its own: setting hstadr1 to hstadr4 or any other field never updates
     * it, so code that wants it filled must call setAdressAll.
     */
    private String adressAll;

	public String getHstnamC() {
		return hstnamC;
	}

	public void setHstnamC(String hstnamC) {
		this.hstnamC = hstnamC;
	}

	public String getHstnamR() {
		return hstnamR;
	}

	public void setHstnamR(String hstnamR) {
		this.hstnamR = hstnamR;
	}

	public String getHstnamK() {
		return hstnamK;
	}

	public void setHstnamK(String hstnamK) {
		this.hstnamK = hstnamK;
	}

	public String getHstnamE() {
		return hstnamE;
	}

	public void setHstnamE(String hstnamE) {
		this.hstnamE = hstnamE;
	}

	public String getHstzipcd() {
		return hstzipcd;
	}

	public void setHstzipcd(String hstzipcd) {
		this.hstzipcd = hstzipcd;
	}

	public String getHstadrcd() {
		return hstadrcd;
	}

	public void setHstadrcd(String hstadrcd) {
		this.hstadrcd = hstadrcd;
	}

	public String getHstadr1() {
		return hstadr1;
	}

	public void setHstadr1(String hstadr1) {
		this.hstadr1 = hstadr1;
	}

	public String getHstadr2() {
		return hstadr2;
	}

	public void setHstadr2(String hstadr2) {
		this.hstadr2 = hstadr2;
	}

	public String getHstadr3() {
		return hstadr3;
	}

	public void setHstadr3(String hstadr3) {
		this.hstadr3 = hstadr3;
	}

	public String getHstadr4() {
		return hstadr4;
	}

	public void setHstadr4(String hstadr4) {
		this.hstadr4 = hstadr4;
	}

	public String getHsttelno() {
		return hsttelno;
	}

	public void setHsttelno(String hsttelno) {
		this.hsttelno = hsttelno;
	}

	public String getHstfaxno() {
		return hstfaxno;
	}

	public void setHstfaxno(String hstfaxno) {
		this.hstfaxno = hstfaxno;
	}

	public Short getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Short updateno) {
		this.updateno = updateno;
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

	public String getRowid() {
		return rowid;
	}

	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

	public String getAdressAll() {
		return adressAll;
	}

	public void setAdressAll(String adressAll) {
		this.adressAll = adressAll;
	}
	  
}
