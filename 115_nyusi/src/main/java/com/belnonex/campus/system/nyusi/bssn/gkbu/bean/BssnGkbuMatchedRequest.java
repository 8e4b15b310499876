package com.belnonex.campus.system.nyusi.bssn.gkbu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * パッケージ：com.belnonex.campus.system.nyusi.bssn.gkbu.bean<br>
 * クラス名：一般入試出願者情報同一人物情報リクエストBean<br>
 * 種別：リクエストBean<br>
 * 用途：一般入試出願者情報同一人物情報リクエストBean<br>
 * 機能：一般入試出願者重複情報の表示用<br>
 */
public class BssnGkbuMatchedRequest implements Serializable {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = -5903973966723451556L;
    /**
     * 出願者氏名Ｃ
     */
    private String shimeiC;
    /**
     * 出願者氏名Ｋ
     */
    private String shimeiK;
    /**
     * 生年月日
     */
    private Date birthday;
    /**
     * 性別区分
     */
    private String seibetkn;
    /**
     * 高校区分コード
     */
    private String koukoucd;
    /**
     * 受付ＩＤを自動採番する場合true
     */
    private boolean autoNumbering;

    /**
     * 区分名：Ｃ
     */
    private String kounamC;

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
     * 募集年度を取得します。
     * 
     * @return 募集年度
     */
    public Integer getBosyunen() {
        // Boxed Integer, so it is null when not set. Unboxing it would throw NullPointerException.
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
        // The property is named "eventCd" here, whereas BssnGkbuChofukuInfoResponse exposes
        // "eventcd". Name-based copying between the two skips this value.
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
     * 自動採番区分を取得します。
     * 
     * @return true:受付ＩＤを自動採番/false:受付ＩＤを自動採番しない
     */
    public boolean isAutoNumbering() {
        // This is a primitive boolean, so it defaults to false. A request that never calls the
        // setter is treated as not auto numbering.
        return autoNumbering;
    }

    /**
     * 自動採番区分を設定します。
     * 
     * @param autoNumbering
     *            true:受付ＩＤを自動採番/false:受付ＩＤを自動採番しない
     */
    public void setAutoNumbering(boolean autoNumbering) {
        this.autoNumbering = autoNumbering;
    }

    /**
     * 区分名：Ｃを取得します。
     * 
     * @return 区分名：Ｃ
     */
    public String getKounamC() {
        // No check is made here. The value is stored and returned as given, including null.
        return kounamC;
    }

    /**
     * 区分名：Ｃを設定します。
     * 
     * @param kounamC
     *            区分名：Ｃ
     */
    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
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
     * 生年月日を取得します。
     * 
     * @return 生年月日
     */
    public Date getBirthday() {
        // This returns the stored Date object itself, not a copy, so a caller that modifies it
        // changes this request.
        return birthday;
    }

    /**
     * 生年月日を設定します。
     * 
     * @param birthday
     *            生年月日
     */
    public void setBirthday(Date birthday) {
        // The setter keeps the caller's Date instance, so later changes to it show through here.
        this.birthday = birthday;
    }

    /**
     * 性別区分を取得します。
     * 
     * @return 性別区分
     */
    public String getSeibetkn() {
        return seibetkn;
    }

    /**
     * 性別区分を設定します。
     * 
     * @param seibetkn
     *            性別区分
     */
    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    /**
     * 高校区分コードを取得します。
     * 
     * @return 高校区分コード
     */
    public String getKoukoucd() {
        // BssnGkbuResponse also has a koukoucd property, but there it sits beside a separate
        // kougakcd. When copying, match these values by meaning, not by name.
        return koukoucd;
    }

    /**
     * 高校区分コードを設定します。
     * 
     * @param koukoucd
     *            高校区分コード
     */
    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }

}
