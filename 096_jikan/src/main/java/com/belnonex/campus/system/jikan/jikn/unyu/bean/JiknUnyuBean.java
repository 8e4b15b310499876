/*
 * Carries the timetable operation settings that the tabs share, as plain mutable properties
 * layered on UnyouBean, and JiknUnyouManager.createBean returns a fresh instance of it. Each field
 * has exactly one getter and one setter, which read or overwrite it directly with no validation,
 * defaulting or conversion, so every field is null until its setter runs. Numeric settings are
 * Integer, which lets an unset value be null rather than zero, while maxDispListCount is held as a
 * String although it is a count.
 */
package com.belnonex.campus.system.jikan.jikn.unyu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

/**
 * 共通運用ビーンクラス
 * <br>
 * 各タブが共通で使用するFormのプロパティを定義
 * 
 */
public class JiknUnyuBean extends UnyouBean {
    /** serialVersionUID */
    private static final long serialVersionUID = 9103087470160642403L;

    /** 授業時限/時間帯コード */
    private String jyugyoJigenJikantaiCode;

    /** 試験時限/時間帯コード */
    private String sikenJigenJikantaiCode;

    /** 連携ワークムーブ（編集転送） */
    private String renkeiWkymuEditTensou;

    /** 連携ワークムーブ （デフォルト転送先） */
    private String renkeiWkymuDefaultTensou;

    /** 施設予約単位 */
    private Integer sisetYoyakuTani;

    /** 施設早朝時間（開始時間） */
    private Integer sisetSoutyouTimeFrom;

    /** 施設早朝時間（終了時間） */
    private Integer sisetSoutyouTimeTo;

    /** 施設早朝時間（時間帯名称） */
    private String sisetSoutyouTimeName;

    /** 施設夜間時間（開始時間） */
    private Integer sisetYakanTimeFrom;

    /** 施設夜間時間（終了時間） */
    private Integer sisetYakanTimeTo;

    /** 施設夜間時間（時間帯名称） */
    private String sisetYakanTimeName;

    /** 一覧系の最大表示件数 */
    private Integer maxcount;

    /** 一覧系の再提示件数 */
    private Integer findcount;

    /** 履修年度 */
    private Integer risyunen;

    /** 授業曜日コード */
    private String defaultJyugyoDaysCode;

    /** 選択可能最大表示件数 */
    private String maxDispListCount;

    /** 授業・試験のキャンパス非表示フラグ */
    private String campusHihyojiFlag;

    /** 施設メッセージ用連携メッセージ送信装置 */
    private String renkeiMessageSisetsu;

    /** 施設メッセージ予約申込時の送信先学内システム */
    private String sisetMessageRenkeiMsgsyucd;

    /** 施設設備予約メッセージ送信先部署 */
    private String messageSentBusyo;

    /**
     * jyugyoJigenJikantaiCodeを取得します。
     * 
     * @return jyugyoJigenJikantaiCode
     */
    public String getJyugyoJigenJikantaiCode() {
        // Returns the stored code as is; it stays null until the setter is called.
        return jyugyoJigenJikantaiCode;
    }

    /**
     * jyugyoJigenJikantaiCodeを設定します。
     * 
     * @param jyugyoJigenJikantaiCode
     *            jyugyoJigenJikantaiCode
     */
    public void setJyugyoJigenJikantaiCode(String jyugyoJigenJikantaiCode) {
        // Replaces any earlier value; null and empty strings are stored without a check.
        this.jyugyoJigenJikantaiCode = jyugyoJigenJikantaiCode;
    }

    /**
     * sikenJigenJikantaiCodeを取得します。
     * 
     * @return sikenJigenJikantaiCode
     */
    public String getSikenJigenJikantaiCode() {
        // Kept apart from jyugyoJigenJikantaiCode, so the two codes can hold different values.
        return sikenJigenJikantaiCode;
    }

    /**
     * sikenJigenJikantaiCodeを設定します。
     * 
     * @param sikenJigenJikantaiCode
     *            sikenJigenJikantaiCode
     */
    public void setSikenJigenJikantaiCode(String sikenJigenJikantaiCode) {
        // The same String reference is stored, and since String is immutable the caller cannot
        // change it afterwards.
        this.sikenJigenJikantaiCode = sikenJigenJikantaiCode;
    }

    /**
     * renkeiWkymuEditTensouを取得します。
     * 
     * @return renkeiWkymuEditTensou
     */
    public String getRenkeiWkymuEditTensou() {
        // Returns null if never set, so calling a method on the result without a null check would
        // fail in that case.
        return renkeiWkymuEditTensou;
    }

    /**
     * renkeiWkymuEditTensouを設定します。
     * 
     * @param renkeiWkymuEditTensou
     *            renkeiWkymuEditTensou
     */
    public void setRenkeiWkymuEditTensou(String renkeiWkymuEditTensou) {
        // No check is made that the value is one of the known codes.
        this.renkeiWkymuEditTensou = renkeiWkymuEditTensou;
    }

    /**
     * renkeiWkymuDefaultTensouを取得します。
     * 
     * @return renkeiWkymuDefaultTensou
     */
    public String getRenkeiWkymuDefaultTensou() {
        // Independent of renkeiWkymuEditTensou; neither value is derived from the other.
        return renkeiWkymuDefaultTensou;
    }

    /**
     * renkeiWkymuDefaultTensouを設定します。
     * 
     * @param renkeiWkymuDefaultTensou
     *            renkeiWkymuDefaultTensou
     */
    public void setRenkeiWkymuDefaultTensou(String renkeiWkymuDefaultTensou) {
        // Stored directly, overwriting the previous value.
        this.renkeiWkymuDefaultTensou = renkeiWkymuDefaultTensou;
    }

    /**
     * sisetYoyakuTaniを取得します。
     * 
     * @return sisetYoyakuTani
     */
    public Integer getSisetYoyakuTani() {
        // Unboxing this Integer to int throws NullPointerException when no value has been set.
        return sisetYoyakuTani;
    }

    /**
     * sisetYoyakuTaniを設定します。
     * 
     * @param sisetYoyakuTani
     *            sisetYoyakuTani
     */
    public void setSisetYoyakuTani(Integer sisetYoyakuTani) {
        // Zero or negative values are accepted as given; no range is enforced here.
        this.sisetYoyakuTani = sisetYoyakuTani;
    }

    /**
     * sisetSoutyouTimeFromを取得します。
     * 
     * @return sisetSoutyouTimeFrom
     */
    public Integer getSisetSoutyouTimeFrom() {
        // Read together with getSisetSoutyouTimeTo by whoever needs the pair; the bean itself
        // never combines them.
        return sisetSoutyouTimeFrom;
    }

    /**
     * sisetSoutyouTimeFromを設定します。
     * 
     * @param sisetSoutyouTimeFrom
     *            sisetSoutyouTimeFrom
     */
    public void setSisetSoutyouTimeFrom(Integer sisetSoutyouTimeFrom) {
        // Stored independently of sisetSoutyouTimeTo, so a start after the end, such as 9 and 7,
        // is kept as given.
        this.sisetSoutyouTimeFrom = sisetSoutyouTimeFrom;
    }

    /**
     * sisetSoutyouTimeToを取得します。
     * 
     * @return sisetSoutyouTimeTo
     */
    public Integer getSisetSoutyouTimeTo() {
        // May be null even when the start is set, because the two are filled separately.
        return sisetSoutyouTimeTo;
    }

    /**
     * sisetSoutyouTimeToを設定します。
     * 
     * @param sisetSoutyouTimeTo
     *            sisetSoutyouTimeTo
     */
    public void setSisetSoutyouTimeTo(Integer sisetSoutyouTimeTo) {
        // Overwrites only the end value; the start is untouched.
        this.sisetSoutyouTimeTo = sisetSoutyouTimeTo;
    }

    /**
     * sisetSoutyouTimeNameを取得します。
     * 
     * @return sisetSoutyouTimeName
     */
    public String getSisetSoutyouTimeName() {
        // Returns the name text held alongside the two numbers; it is not computed from them.
        return sisetSoutyouTimeName;
    }

    /**
     * sisetSoutyouTimeNameを設定します。
     * 
     * @param sisetSoutyouTimeName
     *            sisetSoutyouTimeName
     */
    public void setSisetSoutyouTimeName(String sisetSoutyouTimeName) {
        // Any text, including an empty string, is stored unchanged.
        this.sisetSoutyouTimeName = sisetSoutyouTimeName;
    }

    /**
     * sisetYakanTimeFromを取得します。
     * 
     * @return sisetYakanTimeFrom
     */
    public Integer getSisetYakanTimeFrom() {
        // Same as the other Integer getters: unboxing a null result throws NullPointerException.
        return sisetYakanTimeFrom;
    }

    /**
     * sisetYakanTimeFromを設定します。
     * 
     * @param sisetYakanTimeFrom
     *            sisetYakanTimeFrom
     */
    public void setSisetYakanTimeFrom(Integer sisetYakanTimeFrom) {
        // Stored independently of sisetYakanTimeTo, with no ordering check between them.
        this.sisetYakanTimeFrom = sisetYakanTimeFrom;
    }

    /**
     * sisetYakanTimeToを取得します。
     * 
     * @return sisetYakanTimeTo
     */
    public Integer getSisetYakanTimeTo() {
        // Returns the end value exactly as last set, or null.
        return sisetYakanTimeTo;
    }

    /**
     * sisetYakanTimeToを設定します。
     * 
     * @param sisetYakanTimeTo
     *            sisetYakanTimeTo
     */
    public void setSisetYakanTimeTo(Integer sisetYakanTimeTo) {
        // Setting the end leaves sisetYakanTimeFrom as it was.
        this.sisetYakanTimeTo = sisetYakanTimeTo;
    }

    /**
     * sisetYakanTimeNameを取得します。
     * 
     * @return sisetYakanTimeName
     */
    public String getSisetYakanTimeName() {
        // Like sisetSoutyouTimeName, this name is not derived from the numeric values.
        return sisetYakanTimeName;
    }

    /**
     * sisetYakanTimeNameを設定します。
     * 
     * @param sisetYakanTimeName
     *            sisetYakanTimeName
     */
    public void setSisetYakanTimeName(String sisetYakanTimeName) {
        // Stores the reference directly.
        this.sisetYakanTimeName = sisetYakanTimeName;
    }

    /**
     * maxcountを取得します。
     * 
     * @return maxcount
     */
    public Integer getMaxcount() {
        // The bean accepts any Integer; the 1 to 99999 limit is applied in the common tab's
        // spinner, not here.
        return maxcount;
    }

    /**
     * maxcountを設定します。
     * 
     * @param maxcount
     *            maxcount
     */
    public void setMaxcount(Integer maxcount) {
        // No relation to findcount is enforced, so findcount may be larger than maxcount.
        this.maxcount = maxcount;
    }

    /**
     * findcountを取得します。
     * 
     * @return findcount
     */
    public Integer getFindcount() {
        // Null until set; unboxing it without a check throws NullPointerException.
        return findcount;
    }

    /**
     * findcountを設定します。
     * 
     * @param findcount
     *            findcount
     */
    public void setFindcount(Integer findcount) {
        // Stored as given; the spinner's 1 to 99999 range is not rechecked here.
        this.findcount = findcount;
    }

    /**
     * @return defaultJyugyoDaysCode
     */
    public String getDefaultJyugyoDaysCode() {
        // Returns the day code as stored, without checking it against any list.
        return defaultJyugyoDaysCode;
    }

    /**
     * @param defaultJyugyoDaysCode
     *            設定する defaultJyugyoDaysCode
     */
    public void setDefaultJyugyoDaysCode(String defaultJyugyoDaysCode) {
        // Stores the code directly.
        this.defaultJyugyoDaysCode = defaultJyugyoDaysCode;
    }

    /**
     * @return risyunen
     */
    public Integer getRisyunen() {
        // The year as an Integer, or null when no year has been set.
        return risyunen;
    }

    /**
     * @param risyunen
     *            設定する risyunen
     */
    public void setRisyunen(Integer risyunen) {
        // Any Integer is accepted; the value is not checked to be a plausible year.
        this.risyunen = risyunen;
    }

    /**
     * @return maxDispListCount
     */
    public String getMaxDispListCount() {
        // Held as a String, so a numeric use needs parsing, which throws NumberFormatException on
        // non-numeric text.
        return maxDispListCount;
    }

    /**
     * @param maxDispListCount
     *            設定する maxDispListCount
     */
    public void setMaxDispListCount(String maxDispListCount) {
        // The text is stored without parsing, so non-numeric text is kept as given.
        this.maxDispListCount = maxDispListCount;
    }

    /**
     * @return campusHihyojiFlag
     */
    public String getCampusHihyojiFlag() {
        // Returns the flag string as stored; the bean defines no accepted values for it.
        return campusHihyojiFlag;
    }

    /**
     * @param campusHihyojiFlag
     *            設定する campusHihyojiFlag
     */
    public void setCampusHihyojiFlag(String campusHihyojiFlag) {
        // Stores the flag directly.
        this.campusHihyojiFlag = campusHihyojiFlag;
    }

    /**
     * renkeiMessageSisetsuを取得します。
     * 
     * @return renkeiMessageSisetsu
     */
    public String getRenkeiMessageSisetsu() {
        // Returns the stored value or null.
        return renkeiMessageSisetsu;
    }

    /**
     * renkeiMessageSisetsuを設定します。
     * 
     * @param renkeiMessageSisetsu
     *            renkeiMessageSisetsu
     */
    public void setRenkeiMessageSisetsu(String renkeiMessageSisetsu) {
        // Stores the value directly, with no check.
        this.renkeiMessageSisetsu = renkeiMessageSisetsu;
    }

    /**
     * sisetMessageRenkeiMsgsyucdを取得します。
     * 
     * @return sisetMessageRenkeiMsgsyucd
     */
    public String getSisetMessageRenkeiMsgsyucd() {
        // Returns the stored code or null.
        return sisetMessageRenkeiMsgsyucd;
    }

    /**
     * sisetMessageRenkeiMsgsyucdを設定します。
     * 
     * @param sisetMessageRenkeiMsgsyucd
     *            sisetMessageRenkeiMsgsyucd
     */
    public void setSisetMessageRenkeiMsgsyucd(String sisetMessageRenkeiMsgsyucd) {
        // Overwrites the previous code.
        this.sisetMessageRenkeiMsgsyucd = sisetMessageRenkeiMsgsyucd;
    }

    /**
     * messageSentBusyoを取得します。
     * 
     * @return messageSentBusyo
     */
    public String getMessageSentBusyo() {
        // Returns the stored value or null.
        return messageSentBusyo;
    }

    /**
     * messageSentBusyoを設定します。
     * 
     * @param messageSentBusyo
     *            messageSentBusyo
     */
    public void setMessageSentBusyo(String messageSentBusyo) {
        // Stores the value directly; the last call wins.
        this.messageSentBusyo = messageSentBusyo;
    }

}
