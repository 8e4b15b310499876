package com.belnonex.campus.system.nyusi.bssn.gkbu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * パッケージ：com.belnonex.campus.system.nyusi.bssn.gkbu.bean<br>
 * クラス名：一般入試出願者情報重複情報レスポンスBean<br>
 * 種別：VO<br>
 * 用途：一般入試出願者情報重複情報レスポンスBean<br>
 * 機能：一般入試出願者情報重複情報の表示用<br>
 */
public class BssnGkbuChofukuInfoResponse implements Serializable {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 6169812007520289127L;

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
     * 受付年月日
     */
    private Date uketukdy;

    /**
     * 媒体区分コード
     */
    private String baitaicd;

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
     * 募集年度を取得します。
     * 
     * @return 募集年度
     */
    public Integer getBosyunen() {
        // Boxed Integer. It is null until set, and unboxing it would throw NullPointerException.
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
    public String getEventcd() {
        // The accessors spell the property "eventcd" while the field is eventCd. Binding by
        // JavaBeans name sees "eventcd", unlike the other gkbu beans, which expose "eventCd".
        return eventCd;
    }

    /**
     * イベント区分コードを設定します。
     * 
     * @param eventcd
     *            イベント区分コード
     */
    public void setEventcd(String eventcd) {
        this.eventCd = eventcd;
    }

    /**
     * 受付ＩＤを取得します。
     * 
     * @return 受付ＩＤ
     */
    public String getUketukid() {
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
     * 受付年月日を取得します。
     * 
     * @return 受付年月日
     */
    public Date getUketukdy() {
        // This returns the stored Date object itself, so a caller that modifies it changes this
        // bean.
        return uketukdy;
    }

    /**
     * 受付年月日を設定します。
     * 
     * @param uketukdy
     *            受付年月日
     */
    public void setUketukdy(Date uketukdy) {
        // The setter keeps the passed Date instance, not a copy, so later changes by the caller
        // show through here.
        this.uketukdy = uketukdy;
    }

    /**
     * 媒体区分コードを取得します。
     * 
     * @return 媒体区分コード
     */
    public String getBaitaicd() {
        return baitaicd;
    }

    /**
     * 媒体区分コードを設定します。
     * 
     * @param baitaicd
     *            媒体区分コード
     */
    public void setBaitaicd(String baitaicd) {
        this.baitaicd = baitaicd;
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
        // This bean names the high school code kougakcd, while BssnGkbuMatchedRequest uses
        // koukoucd. Name-based copying between them will not carry it across.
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
