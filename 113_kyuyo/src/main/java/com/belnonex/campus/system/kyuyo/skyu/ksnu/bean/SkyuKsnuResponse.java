/*
 * A serializable result row for one employee in the pay calculation summary. All fields are
 * strings, including the month count and the total amount, and each accessor simply stores or
 * returns its value.
 */
package com.belnonex.campus.system.kyuyo.skyu.ksnu.bean;

import java.io.Serializable;

/**
 * 給計情報集計リスト　レスポンス
 * 
 */
public class SkyuKsnuResponse implements Serializable {

    /**
     * Serialization compares this value with the one in a stream, so changing it rejects rows
     * written earlier.
     */
    private static final long serialVersionUID = -544735578630466580L;

    /** 給与支払NO */
    private String kysykNo;

    /** 職員NO */
    private String shimeiC;

    /** 職員氏名 */
    private String kszknamr;

    /** 区分C */
    private String mibunCd;
    
    /** 在籍月 */
    private String zaisykkn;

    /** 支給額合計 */
    private String shikyukn;

    public String getKysykNo() {
        return kysykNo;
    }

    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getMibunCd() {
        return mibunCd;
    }

    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    public String getKszknamr() {
        return kszknamr;
    }

    public void setKszknamr(String kszknamr) {
        this.kszknamr = kszknamr;
    }

    public String getZaisykkn() {
        return zaisykkn;
    }

    public void setZaisykkn(String zaisykkn) {
        this.zaisykkn = zaisykkn;
    }

    /**
     * Stores the total as given, so any formatting or parsing is left to the caller.
     */
    public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

    public String getShikyukn() {
		return shikyukn;
	}

}
