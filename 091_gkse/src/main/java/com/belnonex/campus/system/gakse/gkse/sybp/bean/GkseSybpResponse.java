package com.belnonex.campus.system.gakse.gkse.sybp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 個人情報 / 賞罰 / 賞罰一覧表印刷 レスポンス
 *
 */
public class GkseSybpResponse implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -6761046926271629107L;
    
    /**
     * 学生番号
     */
    private String gaksekno;

    /**
     * 設置コード
     */
    private String settiCd;
 
    /**
     * 所属１
     */
    private String syozkcd1;
    
    /**
     * 所属２
     */
    private String syozkcd2;
    
    /**
     * 所属３
     */
    private String syozkcd3;
    
    /**
     * 所属４
     */
    private String syozkcd4;
    
    /**
     * 所属５
     */
    private String syozkcd5;
    
    /**
     * 学年コード
     */
    private String gradeCd;
    
    /**
     * 氏名カナ（全角）
     */
    private String shimeiC;
    
    /**
	 * 氏名漢字 (全角)
	 */
    private String shimeiK;
    
    /**
     * 所属 略名
     */
    private String szknamR;
    
    /**
     * 00 賞罰No
     */
    private Integer syobatno;
    
    /**
     * 00 賞罰コード
     */
    private String syobatcd;
    
    /**
	 * 01 賞罰年月日 
	 */
	private Date syobatdy;
	
	/**
	 * 01 賞罰理由 
	 */
	private String syobatry;
	
	/**
     * @return the gaksekno
     */
    public String getGaksekno() {
    	return gaksekno;
    }
    
    /**
     * @param gaksekno the gaksekno to set
     */
    public void setGaksekno(String gaksekno) {
    	this.gaksekno = gaksekno;
    }
    
    /**
     * @return the settiCd
     */
    public String getSettiCd() {
    	return settiCd;
    }
    
    /**
     * @param settiCd the settiCd to set
     */
    public void setSettiCd(String settiCd) {
    	this.settiCd = settiCd;
    }
    
    /**
     * @return the syozkcd1
     */
    public String getSyozkcd1() {
    	return syozkcd1;
    }
    
    /**
     * @param syozkcd1 the syozkcd1 to set
     */
    public void setSyozkcd1(String syozkcd1) {
    	this.syozkcd1 = syozkcd1;
    }
    
    /**
     * @return the syozkcd2
     */
    public String getSyozkcd2() {
    	return syozkcd2;
    }
    
    /**
     * @param syozkcd2 the syozkcd2 to set
     */
    public void setSyozkcd2(String syozkcd2) {
    	this.syozkcd2 = syozkcd2;
    }
    
    /**
     * @return the syozkcd3
     */
    public String getSyozkcd3() {
    	return syozkcd3;
    }
    
    /**
     * @param syozkcd3 the syozkcd3 to set
     */
    public void setSyozkcd3(String syozkcd3) {
    	this.syozkcd3 = syozkcd3;
    }
    
    /**
     * @return the syozkcd4
     */
    public String getSyozkcd4() {
    	return syozkcd4;
    }
    
    /**
     * @param syozkcd4 the syozkcd4 to set
     */
    public void setSyozkcd4(String syozkcd4) {
    	this.syozkcd4 = syozkcd4;
    }
    
    /**
     * @return the syozkcd5
     */
    public String getSyozkcd5() {
    	return syozkcd5;
    }
    
    /**
     * @param syozkcd5 the syozkcd5 to set
     */
    public void setSyozkcd5(String syozkcd5) {
    	this.syozkcd5 = syozkcd5;
    }
    
    /**
     * @return the gradeCd
     */
    public String getGradeCd() {
    	return gradeCd;
    }
    
    /**
     * @param gradeCd the gradeCd to set
     */
    public void setGradeCd(String gradeCd) {
    	this.gradeCd = gradeCd;
    }
    
    /**
     * @return the shimeiC
     */
    public String getShimeiC() {
    	return shimeiC;
    }
    
    /**
     * @param shimeiC the shimeiC to set
     */
    public void setShimeiC(String shimeiC) {
    	this.shimeiC = shimeiC;
    }

    /**
	 * @return the shimeiK
	 */
	public String getShimeiK() {
		return shimeiK;
	}
	
	/**
	 * @param shimeiK the shimeiK to set
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}
	
	/**
	 * @return szknamR
	 */
	public String getSzknamR() {
		return szknamR;
	}
	
	/**
	 * @param szknamR the szknamR to set 
	 */
	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}
	
	/**
     * @return the syobatno
     */
    public Integer getSyobatno() {
    	// May return null. Unboxing it to int without a null check throws a NullPointerException.
    	return syobatno;
    }
    
    /**
     * @param syobatno the syobatno to set
     */
    public void setSyobatno(Integer syobatno) {
    	// Takes an Integer rather than an int, so null is kept as "no value".
    	this.syobatno = syobatno;
    }
	
	 /**
     * @return the syobatcd
     */
    public String getSyobatcd() {
    	return syobatcd;
    }
    
    /**
     * @param syobatcd the syobatcd to set
     */
    public void setSyobatcd(String syobatcd) {
    	this.syobatcd = syobatcd;
    }
    
    /**
	 * @return syobatdy
	 */
	public Date getSyobatdy() {
		// Returns the stored Date object itself, so changing it also changes this response.
		return syobatdy;
	}
	
	/**
	 * @param syobatdy the syobatdy to set 
	 */
	public void setSyobatdy(Date syobatdy) {
		// Stores the given Date object itself, not a copy. Changing that Date later also changes
		// this response.
		this.syobatdy = syobatdy;
	}
	
	/**
	 * @return syobatry
	 */
	public String getSyobatry() {
		return syobatry;
	}
	
	/**
	 * @param syobatry the syobatry to set 
	 */
	public void setSyobatry(String syobatry) {
		this.syobatry = syobatry;
	}

}
