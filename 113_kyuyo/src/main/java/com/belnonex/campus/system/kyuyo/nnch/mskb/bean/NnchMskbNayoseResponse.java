package com.belnonex.campus.system.kyuyo.nnch.mskb.bean;

import java.io.Serializable;

/**
 * NnchMskbNayoseResponse
 * 名寄せ処理のレスポンスデータを保持する。
 */
public class NnchMskbNayoseResponse implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = 5705432486294251750L;

    /** 申請番号 */
    private String kysykNo;

    /** 身分コード */
    private String mibunCd;

    /** ksetticd */
    private String ksetticd;

    /**
     * @return kysykNo
     */
    public String getKysykNo() {
        // All three fields are null until set. This class gives none of them a default.
        return kysykNo;
    }

    /**
     * @param kysykNo
     *            セットする kysykNo
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * @return mibunCd
     */
    public String getMibunCd() {
        // A String code, so compare it with equals, not ==.
        return mibunCd;
    }

    /**
     * @param mibunCd
     *            セットする mibunCd
     */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    /**
     * @return ksetticd
     */
    public String getKsetticd() {
        return ksetticd;
    }

    /**
     * @param ksetticd
     *            セットする ksetticd
     */
    public void setKsetticd(String ksetticd) {
        this.ksetticd = ksetticd;
    }
}
