/*
 * Holds one output record of the curriculum-list (qualification) report as private fields with
 * getters and setters and no logic; each field stays null until set. Most field names match those
 * in the subject report record, but this class has no Crkam-suffixed counterparts. The fixed
 * serialVersionUID keeps older serialized records readable after fields are added.
 */
package com.belnonex.campus.system.kyomu.crcl.crcp.bean;

import java.io.Serializable;

/**
 * カリキュラム一覧（資格）帳票の出力データ。
 */
public class CrclCrcpSikakPrintResponse implements Serializable{

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = 953075916743563178L;

	/**
	 * gakskkcd is the only field here with no counterpart in the subject report record.
	 */
	private String gakskkcd;


	private String crclumcd;

	private String crcnamR;

	/**
	 * The start and end years are boxed Integers, so null means no year; the class does not check
	 * their order.
	 */
	private Integer crcnenF;

	private Integer crcnenT;

	private String hykgrpcd;

	private String maxgrdcd;

	private String settiCd;

	/**
	 * The five affiliation codes are independent slots that are set and read separately.
	 */
	private String syozkcd1;

	private String syozkcd2;

	private String syozkcd3;

	private String syozkcd4;

	private String syozkcd5;


    public String getCrclumcd() {
		return crclumcd;
	}

    public void setCrclumcd(String crclmcd) {
		this.crclumcd = crclmcd;
	}

    public String getCrcnamR() {
		return crcnamR;
	}

    public void setCrcnamR(String crcnameR) {
		this.crcnamR = crcnameR;
	}

    /**
     * @return the crcnenF
     */
    public Integer getCrcnenF() {
        return crcnenF;
    }

    /**
     * @param crcnenF the crcnenF to set
     */
    public void setCrcnenF(Integer crcnenF) {
        this.crcnenF = crcnenF;
    }

    /**
     * @return the crcnenT
     */
    public Integer getCrcnenT() {
        return crcnenT;
    }

    /**
     * @param crcnenT the crcnenT to set
     */
    public void setCrcnenT(Integer crcnenT) {
        this.crcnenT = crcnenT;
    }

    public String getGakskkcd() {
		return gakskkcd;
	}

    public void setGakskkcd(String gakskkcd) {
		this.gakskkcd = gakskkcd;
	}

    public String getHykgrpcd() {
		return hykgrpcd;
	}

    public void setHykgrpcd(String hykgrpcd) {
		this.hykgrpcd = hykgrpcd;
	}

    public String getMaxgrdcd() {
		return maxgrdcd;
	}

    /**
     * The parameter is named maxgrade, but the value is stored in maxgrdcd; this class has no
     * separate maxgrade field.
     */
    public void setMaxgrdcd(String maxgrade) {
		this.maxgrdcd = maxgrade;
	}

    public String getSettiCd() {
		return settiCd;
	}

    public void setSettiCd(String settecd) {
		this.settiCd = settecd;
	}

    public String getSyozkcd1() {
		return syozkcd1;
	}

    public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

    public String getSyozkcd2() {
		return syozkcd2;
	}

    public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

    public String getSyozkcd3() {
		return syozkcd3;
	}

    public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

    public String getSyozkcd4() {
		return syozkcd4;
	}

    public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

    public String getSyozkcd5() {
		return syozkcd5;
	}

    public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

}
