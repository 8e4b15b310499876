package com.belnonex.campus.system.nyusi.sign.sgnu.bean;

import java.io.Serializable;

/**
 * 個人の署名者情報の1画面分の連名者を含めたデータを保持するデータ転送Bean。
 */
public class SignSgnuDoujinResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -6508639328079531861L;

    /** 願書No */
    private String gansyono;
    /** 受験生番号 */
    private String jyukenno;
    /** 入試年度 */
    private Integer nyusinen;
    /** 試験区分 */
    private String nyusedcd;
    /** 入学区分コード */
    private String nyugabcd;
    /** 入学学科コード */
    private String nyugakcd;
    /** 記帳者ＮＯ。 */
    private Integer kojinId;
    /** 受験生氏名漢字 */
    private String shimeiK;
    /** 電話番号 */
    private String phoneNo;
    /** 署名者id */
    private Integer siganId;

    /**
     * @return the gansyono
     */
    public String getGansyono() {
        // No setter checks its argument, so every field stays null until set and readers must
        // allow null for any column the query did not fill.
        return gansyono;
    }

    /**
     * @param gansyono the gansyono to set
     */
    public void setGansyono(String gansyono) {
        this.gansyono = gansyono;
    }

    /**
     * @return the jyukenno
     */
    public String getJyukenno() {
        return jyukenno;
    }

    /**
     * @param jyukenno the jyukenno to set
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * @return the nyusinen
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * @param nyusinen the nyusinen to set
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * @return the nyusedcd
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * @param nyusedcd the nyusedcd to set
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * @return the nyugabcd
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * @param nyugabcd the nyugabcd to set
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * @return the nyugakcd
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * @param nyugakcd the nyugakcd to set
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /**
     * @return the kojinId
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * @param kojinId the kojinId to set
     */
    public void setKojinId(Integer kojinId) {
        // Although named kojinId, this holds the value the field comment calls the 記帳者 number;
        // SignSgnuGansyonoRequest pairs the same name and meaning.
        this.kojinId = kojinId;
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
     * @return the phoneNo
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * @param phoneNo the phoneNo to set
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * @return the siganId
     */
    public Integer getSiganId() {
        return siganId;
    }

    /**
     * @param siganId the siganId to set
     */
    public void setSiganId(Integer siganId) {
        // siganId carries the Integer signer id that the service methods take as sgnjyId, such as
        // findSgnjy and isExistNyseiBySiganId.
        this.siganId = siganId;
    }
}
