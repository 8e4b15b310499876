package com.belnonex.campus.system.kyomu.sisk.sskp.bean;

import java.io.Serializable;

/**
 * 履修区分集計PDF出力 科目情報レスポンス
 *
 */
public class SiskSskpKougiResponse implements Serializable {

    /**
     * Fixed so serialized copies still read back after fields change; altering it makes older
     * streams fail to deserialize. Every field starts null and each setter stores its argument
     * unchanged, with no trimming or check.
     */
    private static final long serialVersionUID = 2632915298878329711L;

    // 時限コード
    private String jigencd;
    // 授業前後期区分
    private String jzengokn;
    // 講義授業方法区分
    private String kaksyucd;
    // 講義コード
    private String kougicd;
    // 前後期区分
    private String kzengokn;
    // 履修年度
    private Integer risyunen;
    // 科目正式科目名
    private String rsunamC;
    // 開設期間コード(評価対象外履修確認 時間割コード)
    private String semekikn;
    // 担当者No
    private String staffNo;
    // 属性（その他）
    private String yobikn;
    // 開始期間コード
    private String kkikancd;
    // 時限
    private Integer jikanNo;
    // 担当教員氏名（漢字）
    private String shimeiC;
    // 担当教員氏名（カナ）
    private String shimeiK;
    // 終了期間コード
    private String jkikancd;
    // 集計(集計区分ごとの集計用) 集計対象
    private String syutyukn;
    // 時限区分(集計区分ごとの集計用) 時限区分
    private String jigenkn;
    // 科目集積(科目集計-集計区分別科目母数用集計-集約単位制以外)集計対象
    private String kaksyukn;
    // 期間区分(科目集計-集計区分別科目母数用集計-集約単位制以外) 期間区分
    private String kikankn;

    /**
     * jigencdを取得します
     *
     * @return jigencd
     */
    public String getJigencd() {
        return jigencd;
    }

    /**
     * jigencdを設定します
     *
     * @param jigencd
     *            jigencd
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * jzengokn（授業前後期区分）を取得します
     *
     * @return jzengokn（授業前後期区分）
     */
    public String getJzengokn() {
        return jzengokn;
    }

    /**
     * jzengokn（授業前後期区分）を設定します
     *
     * @param jzengokn
     *            jzengokn（授業前後期区分）
     */
    public void setJzengokn(String jzengokn) {
        this.jzengokn = jzengokn;
    }

    /**
     * kaksyucdを取得します
     *
     * @return kaksyucd
     */
    public String getKaksyucd() {
        return kaksyucd;
    }

    /**
     * kaksyucdを設定します
     *
     * @param kaksyucd
     *            kaksyucd
     */
    public void setKaksyucd(String kaksyucd) {
        this.kaksyucd = kaksyucd;
    }

    /**
     * kougicdを取得します
     *
     * @return kougicd
     */
    public String getKougicd() {
        // The property name kougicd equals the value of SiskSskpRequest.BK_KOUGICD, so renaming
        // this accessor breaks that match.
        return kougicd;
    }

    /**
     * kougicdを設定します
     *
     * @param kougicd
     *            kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * kzengokn（前後期区分）を取得します
     *
     * @return kzengokn（前後期区分）
     */
    public String getKzengokn() {
        return kzengokn;
    }

    /**
     * kzengokn（前後期区分）を設定します
     *
     * @param kzengokn
     *            kzengokn（前後期区分）
     */
    public void setKzengokn(String kzengokn) {
        this.kzengokn = kzengokn;
    }

    /**
     * risyunenを取得します
     *
     * @return risyunen
     */
    public Integer getRisyunen() {
        // Boxed year: null until set, and unboxing a null into int throws NullPointerException.
        return risyunen;
    }

    /**
     * risyunenを設定します
     *
     * @param risyunen
     *            risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * rsunamCを取得します
     *
     * @return rsunamC
     */
    public String getRsunamC() {
        return rsunamC;
    }

    /**
     * rsunamCを設定します
     *
     * @param rsunamC
     *            rsunamC
     */
    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    /**
     * semekiknを取得します
     *
     * @return semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * semekiknを設定します
     *
     * @param semekikn
     *            semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * staffNoを取得します
     *
     * @return staffNo
     */
    public String getStaffNo() {
        // Held as text, so leading zeros survive and ordering is by characters: "010" sorts before
        // "9".
        return staffNo;
    }

    /**
     * staffNoを設定します
     *
     * @param staffNo
     *            staffNo
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * yobiknを取得します
     *
     * @return yobikn
     */
    public String getYobikn() {
        return yobikn;
    }

    /**
     * yobiknを設定します
     *
     * @param yobikn
     *            yobikn
     */
    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    /**
     * kkikancdを取得します
     *
     * @return kkikancd
     */
    public String getKkikancd() {
        // Start and end period codes are independent fields; nothing here checks that the start
        // comes before the end.
        return kkikancd;
    }

    /**
     * kkikancdを設定します
     *
     * @param kkikancd
     *            kkikancd
     */
    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    /**
     * jikanNoを取得します
     *
     * @return jikanNo
     */
    public Integer getJikanNo() {
        // Boxed like risyunen, so code that compares or sorts by period number must handle null
        // first.
        return jikanNo;
    }

    /**
     * jikanNoを設定します
     *
     * @param jikanNo
     *            jikanNo
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /**
     * shimeiCを取得します
     *
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * shimeiCを設定します
     *
     * @param shimeiC
     *            shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * shimeiKを取得します
     *
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * shimeiKを設定します
     *
     * @param shimeiK
     *            shimeiK
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * jkikancdを取得します
     *
     * @return jkikancd
     */
    public String getJkikancd() {
        return jkikancd;
    }

    /**
     * jkikancdを設定します
     *
     * @param jkikancd
     *            jkikancd
     */
    public void setJkikancd(String jkikancd) {
        this.jkikancd = jkikancd;
    }

    /**
     * syutyuknを取得します
     *
     * @return syutyukn
     */
    public String getSyutyukn() {
        // This field and the three after it are only carried here; this class derives nothing from
        // them.
        return syutyukn;
    }

    /**
     * syutyuknを設定します
     *
     * @param syutyukn
     *            syutyukn
     */
    public void setSyutyukn(String syutyukn) {
        this.syutyukn = syutyukn;
    }

    /**
     * jigenknを取得します
     *
     * @return jigenkn
     */
    public String getJigenkn() {
        return jigenkn;
    }

    /**
     * jigenknを設定します
     *
     * @param jigenkn
     *            jigenkn
     */
    public void setJigenkn(String jigenkn) {
        this.jigenkn = jigenkn;
    }

    /**
     * kaksyuknを取得します
     *
     * @return kaksyukn
     */
    public String getKaksyukn() {
        return kaksyukn;
    }

    /**
     * kaksyuknを設定します
     *
     * @param kaksyukn
     *            kaksyukn
     */
    public void setKaksyukn(String kaksyukn) {
        this.kaksyukn = kaksyukn;
    }

    /**
     * kikanknを取得します
     *
     * @return kikankn
     */
    public String getKikankn() {
        return kikankn;
    }

    /**
     * kikanknを設定します
     *
     * @param kikankn
     *            kikankn
     */
    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

}
