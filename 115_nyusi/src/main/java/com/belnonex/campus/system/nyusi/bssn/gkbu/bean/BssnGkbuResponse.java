package com.belnonex.campus.system.nyusi.bssn.gkbu.bean;

import java.io.Serializable;

/**
 * パッケージ：com.belnonex.campus.system.nyusi.bssn.gkbu.bean<br>
 * クラス名：一般入試出願者情報レスポンスBean<br>
 * 種別：VO<br>
 * 用途：一般入試出願者情報レスポンスBean<br>
 * 機能：一般入試出願者情報の表示用<br>
 */
public class BssnGkbuResponse implements Serializable {

    /**
     * SerialVersionUID.
     */
    private static final long serialVersionUID = -7655100616029062551L;

    /** 学生個人ID */
    private Integer kojinId;

    /**
     * 募集年度
     */
    private Integer bosyunen;
    /**
     * イベント区分コード
     */
    private String eventCd;

    /**
     * 受付ＩＤ
     */
    private String uketukid;

    /**
     * 出願者氏名Ｃ
     */
    private String shimeiC;

    /**
     * 出願者氏名Ｋ
     */
    private String shimeiK;

    /** 志望校コード */
    private String koukoucd;

    /** 区分名Ｃ */
    private String kounamC;

    /**
     * 高校区分コード
     */
    private String kougakcd;

    /**
     * 学生個人ＩＤを取得します。
     * 
     * @return 学生個人ＩＤ
     */
    public Integer getKojinId() {
        // Boxed Integer, so it can be null when no personal record is linked. Unboxing it would
        // throw NullPointerException.
        return kojinId;
    }

    /**
     * 学生個人ＩＤを設定します。
     * 
     * @param kojinId
     *            学生個人ＩＤ
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 募集年度を取得します。
     * 
     * @return 募集年度
     */
    public Integer getBosyunen() {
        return bosyunen;
    }

    /**
     * 募集年度を設定します。
     * 
     * @param bosyunen
     *            募集年度
     */
    public void setBosyunen(Integer bosyunen) {
        this.bosyunen = bosyunen;
    }

    /**
     * イベント区分コードを取得します。
     * 
     * @return イベント区分コード
     */
    public String getEventCd() {
        return eventCd;
    }

    /**
     * イベント区分コードを設定します。
     * 
     * @param eventCd
     *            イベント区分コード
     */
    public void setEventCd(String eventCd) {
        this.eventCd = eventCd;
    }

    /**
     * 受付ＩＤを取得します。
     * 
     * @return 受付ＩＤ
     */
    public String getUketukid() {
        // The ID is kept as a String, so any leading zeros are preserved exactly as set.
        return uketukid;
    }

    /**
     * 受付ＩＤを設定します。
     * 
     * @param uketukid
     *            受付ＩＤ
     */
    public void setUketukid(String uketukid) {
        this.uketukid = uketukid;
    }

    /**
     * 出願者氏名Ｃを取得します。
     * 
     * @return 出願者氏名Ｃ
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 出願者氏名Ｃを設定します。
     * 
     * @param shimeiC
     *            出願者氏名Ｃ
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 出願者氏名Ｋを取得します。
     * 
     * @return 出願者氏名Ｋ
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 出願者氏名Ｋを設定します。
     * 
     * @param shimeiK
     *            出願者氏名Ｋ
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 志望校コードを取得します。
     * 
     * @return 志望校コード
     */
    public String getKoukoucd() {
        // koukoucd here sits beside a separate kougakcd property. BssnGkbuMatchedRequest also uses
        // the name koukoucd, so a name-based copy from that request fills this field, not
        // kougakcd.
        return koukoucd;
    }

    /**
     * 志望校コードを設定します。
     * 
     * @param koukoucd
     *            志望校コード
     */
    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }

    /**
     * 区分名Ｃを取得します。
     * 
     * @return 区分名Ｃ
     */
    public String getKounamC() {
        // The property name kounamC matches BssnGkbuMatchedRequest, so name-based copying carries
        // it across unchanged.
        return kounamC;
    }

    /**
     * 区分名Ｃを設定します。
     * 
     * @param kounamC
     *            区分名Ｃ
     */
    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    /**
     * 高校区分コードを取得します。
     * 
     * @return 高校区分コード
     */
    public String getKougakcd() {
        // A separate property from koukoucd above. Setting one never changes the other.
        return kougakcd;
    }

    /**
     * 高校区分コードを設定します。
     * 
     * @param kougakcd
     *            高校区分コード
     */
    public void setKougakcd(String kougakcd) {
        this.kougakcd = kougakcd;
    }

}
