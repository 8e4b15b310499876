package com.belnonex.campus.system.kyuyo.nnch.ncsu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 年調情報取込レスポンスクラスです。<br>
 * <br>
 */
public class NnchNcsuResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3146836014017196501L;

    /**
     * プロパティ
     * 個人IDです。（年調情報）<br>
     * <br>
     */
    private Integer kojinid;

    /**
     * プロパティ
     * 兼務区分です。（年調情報）<br>
     * <br>
     */
    private Integer kyosyoid;

    /**
     * プロパティ
     * 通番です。（年調情報）<br>
     * <br>
     */
    private Integer keyakNo;

    /**
     * プロパティ
     * 連絡票番号です。（年調情報）<br>
     * <br>
     */
    private String kysykNo;

    /**
     * プロパティ
     * 氏名コードです。（年調情報）<br>
     * <br>
     */
    private String shimeiC;

    /**
     * プロパティ
     * 在籍期間です。（年調情報）<br>
     * <br>
     */
    private String zaisykkn;   

    /**
     * プロパティ
     * 身分名です。（年調情報）<br>
     * <br>
     */
    private String mibunName;

    /**
     * プロパティ
     * 所属名です。（年調情報）<br>
     * <br>
     */
    private String syozkName;

    /**
     * プロパティ
     * 提出日です。（年調情報）<br>
     * <br>
     */
    private Date teksttdy;

    /**
     * プロパティ
     * 処理年です。（年調情報）<br>
     * <br>
     */
    private String syorinen;

    /**
     * コンストラクタです。<br>
     * <br>
     */
    public NnchNcsuResponse() {
        // Every field starts null until its setter is called, so a freshly built response carries
        // no values.
        super();
    }


    /**
     * 個人IDを取得します。
     * 
     * @return kojinid
     */
    public Integer getKojinId() {
        // The accessors are named KojinId while the field is kojinid, so bean tools that go by
        // getter and setter names see a property called kojinId.
        return kojinid;
    }

    /**
     * 個人IDを設定します。
     * 
     * @param kojinid
     */
    public void setKojinId(Integer kojinid) {
        this.kojinid = kojinid;
    }

    /**
     * 兼務区分IDを取得します。
     * 
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 兼務区分IDを設定します。
     * 
     * @param kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 通番を取得します。
     * 
     * @return keyakNo
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * 通番を設定します。
     * 
     * @param keyakNo
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * 連絡票番号を取得します。
     * 
     * @return kysykNo
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * 連絡票番号を設定します。
     * 
     * @param kysykNo
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * 氏名コードを取得します。
     * 
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名コードを設定します。
     * 
     * @param shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }  
     
    /**
     * 在籍期間を取得します。
     * 
     * @return zaisykkn
     */
    public String getZaisykkn() {
        // The enrolment period is held as ready-made text, not as dates, so whoever fills it
        // decides its format.
        return zaisykkn;
    }

    /**
     * 在籍期間を設定します。
     * 
     * @param zaisykkn
     */
    public void setZaisykkn(String zaisykkn) {
        this.zaisykkn = zaisykkn;
    }
    
    /**
     * 身分名を取得します。
     * 
     * @return mibunName
     */
    public String getMibunName() {
        return mibunName;
    }

    /**
     * 身分名を設定します。
     * 
     * @param mibunname
     */
    public void setMibunName(String mibunname) {
        // The parameter is spelled mibunname in lower case, so this plain assignment reaches the
        // field mibunName without being shadowed.
        mibunName = mibunname;
    }

    /**
     * 所属名を設定します。
     * 
     * @param syozkname
     */
    public void setSyozkName(String syozkname) {
        // As with setMibunName, the lower-case parameter name lets the assignment reach syozkName
        // without this.
        syozkName = syozkname;
    }

    /**
     * 所属を取得します。
     * 
     * @return syozkName
     */
    public String getSyozkName() {
        return syozkName;
    }


    /**
     * 提出日を取得します。
     * 
     * @return teksttdy
     */
    public Date getTeksttdy() {
        // Hands back the stored Date itself, so a caller that mutates it changes the value held by
        // this response.
        return teksttdy;
    }

    /**
     * 提出日を設定します。
     * 
     * @param teksttdy
     */
    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    /**
     * 処理年を取得します。
     * 
     * @return syorinen
     */
    public String getSyorinen() {
        // The processing year is kept as a String, not a number, so comparisons on it are textual.
        return syorinen;
    }

    /**
     * 処理年を設定します。
     * 
     * @param syorinen
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }
}
