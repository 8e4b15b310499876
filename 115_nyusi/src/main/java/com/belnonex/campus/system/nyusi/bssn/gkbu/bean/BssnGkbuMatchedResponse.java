package com.belnonex.campus.system.nyusi.bssn.gkbu.bean;

import java.io.Serializable;

/**
 * パッケージ：com.belnonex.campus.system.nyusi.bssn.gkbu.bean<br>
 * クラス名：一般入試出願者情報同一人物情報レスポンスBean<br>
 * 種別：VO<br>
 * 用途：一般入試出願者情報同一人物情報レスポンスBean<br>
 * 機能：一般入試出願者重複情報の表示用<br>
 */
public class BssnGkbuMatchedResponse implements Serializable {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = -9193273386867213143L;

    /**
     * 学生個人ＩＤ
     */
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
     * 出願者氏名Ｃ
     */
    private String shimeiC;

    /**
     * 出願者氏名Ｋ
     */
    private String shimeiK;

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
        // Boxed Integer, null until set. Unlike BssnGkbuResponse, this bean carries no uketukid.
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
        // This stays null until set, and unboxing it would throw NullPointerException.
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
        // The property name "eventCd" matches BssnGkbuMatchedRequest and BssnGkbuResponse but not
        // BssnGkbuChofukuInfoResponse.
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
     * 高校区分コードを取得します。
     * 
     * @return 高校区分コード
     */
    public String getKougakcd() {
        // Named kougakcd, as in BssnGkbuResponse. BssnGkbuMatchedRequest uses koukoucd for the
        // value documented the same way.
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
