package com.belnonex.campus.system.kyomu.risy.tkgp.bean;

import java.io.Serializable;

/**
 * 選択授業一覧表（履修クラス単位）用のレスポンスクラス。<br>
 * 単一レコード単位の内容を示します（クラスＩＤ単位）。
 * 
 */
public class RisyTkgpResponse implements Serializable {

    /** シリアル番号 */
    private static final long serialVersionUID = 8244255248422435326L;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期期間 */
    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /** 講義名称 */
    private String rsunamC;

    /** 定員 */
    private Integer teiin;

    /** 仮定員 */
    private Integer tateiin;

    /** 科目記号 */
    private String kkikancd;

    /** 職員番号 */
    private String staffNo;

    /** 選択責任者 */
    private String ssktanto;

    /** 登録者数（Ｗ第１時限選択用） */
    private Integer tousen1ji;

    /** 希望数（Ｗ第１時限選択用） */
    private Integer kibou1ji;

    /** 登録者数（Ｗ第２時限選択用） */
    private Integer tousen2ji;

    /** 希望数（Ｗ第２時限選択用） */
    private Integer kibou2ji;

    /** 残数 */
    private Integer zansu;

    /** クラスＩＤ */
    private Integer gakseId;

    /** 募集区分 */
    private String bosyukn;

    /** 開講区分 */
    private String kaikoKn;

    /** 登録区分（履修クラス単位） */
    private String torakukn;

    /**
     * 職員番号を取得します。
     * 
     * @return 職員番号
     */
    public String getStaffNo() {
        // Every field in this class starts as null, and each setter stores its argument as given,
        // null included.
        return staffNo;
    }

    /**
     * 職員番号を設定して下さい。
     * 
     * @param staffNo
     *            職員番号
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * 選択責任者名を取得します。
     * 
     * @return 選択責任者名
     */
    public String getSsktanto() {
        return ssktanto;
    }

    /**
     * 選択責任者名を設定して下さい。
     * 
     * @param ssktanto
     *            選択責任者名
     */
    public void setSsktanto(String ssktanto) {
        this.ssktanto = ssktanto;
    }

    /**
     * Ｗ第１時限選択時：登録数を取得します。
     * 
     * @return 登録数
     */
    public Integer getTousen1ji() {
        // Boxed Integer, so null means no value was set; unboxing it without a check throws
        // NullPointerException.
        return tousen1ji;
    }

    /**
     * Ｗ第１時限選択時：登録数を設定して下さい。
     * 
     * @param tousen1ji
     *            登録数
     */
    public void setTousen1ji(Integer tousen1ji) {
        this.tousen1ji = tousen1ji;
    }

    /**
     * Ｗ第１時限選択時：希望数を取得します。
     * 
     * @return 希望数
     */
    public Integer getKibou1ji() {
        // Desired count for the first period, held next to the registered count; nothing here
        // checks that either one stays within the capacity.
        return kibou1ji;
    }

    /**
     * Ｗ第１時限選択時：希望数を設定して下さい。
     * 
     * @param kibou1ji
     *            希望数
     */
    public void setKibou1ji(Integer kibou1ji) {
        this.kibou1ji = kibou1ji;
    }

    /**
     * Ｗ第２時限選択時：登録数を取得します。
     * 
     * @return 登録数
     */
    public Integer getTousen2ji() {
        // The second-period counts are kept apart from the first-period ones; none of these counts
        // is summed or derived in this class.
        return tousen2ji;
    }

    /**
     * Ｗ第２時限選択時：登録数を設定して下さい。
     * 
     * @param tousen2ji
     *            登録数
     */
    public void setTousen2ji(Integer tousen2ji) {
        this.tousen2ji = tousen2ji;
    }

    /**
     * Ｗ第２時限選択時：希望数を取得します。
     * 
     * @return 希望数
     */
    public Integer getKibou2ji() {
        return kibou2ji;
    }

    /**
     * Ｗ第２時限選択時：希望数を設定して下さい。
     * 
     * @param kibou2ji
     *            希望数
     */
    public void setKibou2ji(Integer kibou2ji) {
        this.kibou2ji = kibou2ji;
    }

    /**
     * 残数を取得します。
     * 
     * @return 残数
     */
    public Integer getZansu() {
        // Stored as given; this class does not work it out from teiin, tateiin or the registered
        // counts, so a caller that changes those must set this as well.
        return zansu;
    }

    /**
     * 残数を設定して下さい。
     * 
     * @param zansu
     *            残数
     */
    public void setZansu(Integer zansu) {
        this.zansu = zansu;
    }

    /**
     * クラスＩＤを取得します。
     * 
     * @return gakseId クラスＩＤ
     */
    public Integer getGakseId() {
        // The class ID is the unit for one record, so callers expect one instance per class ID.
        return gakseId;
    }

    /**
     * クラスＩＤを設定して下さい。
     * 
     * @param gakseId
     *            クラスＩＤ
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * 募集区分
     * 
     * @return 募集区分
     */
    public String getBosyukn() {
        return bosyukn;
    }

    /**
     * 募集区分
     * 
     * @param bosyukn
     *            募集区分
     */
    public void setBosyukn(String bosyukn) {
        this.bosyukn = bosyukn;
    }

    /**
     * 開講区分
     * 
     * @return 開講区分
     */
    public String getKaikoKn() {
        return kaikoKn;
    }

    /**
     * 開講区分
     * 
     * @param kaikoKn
     *            開講区分
     */
    public void setKaikoKn(String kaikoKn) {
        this.kaikoKn = kaikoKn;
    }

    /**
     * 登録区分（履修クラス単位）を取得します。
     * 
     * @return 登録区分（履修クラス単位）
     */
    public String getTorakukn() {
        return torakukn;
    }

    /**
     * 登録区分（履修クラス単位）を設定して下さい。
     * 
     * @param torakukn
     *            登録区分（履修クラス単位）
     */
    public void setTorakukn(String torakukn) {
        this.torakukn = torakukn;
    }

    /**
     * 履修年度
     * 
     * @return 履修年度
     */
    public Integer getRisyunen() {
        // Integer rather than int, so an unset year reads as null, not 0.
        return risyunen;
    }

    /**
     * 履修年度
     * 
     * @param risyunen
     *            履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 講義名称
     * 
     * @return 講義名称
     */
    public String getRsunamC() {
        return rsunamC;
    }

    /**
     * 講義名称
     * 
     * @param rsunamC
     *            講義名称
     */
    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    /**
     * 定員
     * 
     * @return 定員
     */
    public Integer getTeiin() {
        // Capacity and provisional capacity are separate fields with no relation enforced here.
        return teiin;
    }

    /**
     * 定員
     * 
     * @param teiin
     *            定員
     */
    public void setTeiin(Integer teiin) {
        this.teiin = teiin;
    }

    /**
     * 仮定員
     * 
     * @return 仮定員
     */
    public Integer getTateiin() {
        return tateiin;
    }

    /**
     * 仮定員
     * 
     * @param tateiin
     *            仮定員
     */
    public void setTateiin(Integer tateiin) {
        this.tateiin = tateiin;
    }

    /**
     * 科目記号
     * 
     * @return 科目記号
     */
    public String getKkikancd() {
        return kkikancd;
    }

    /**
     * 科目記号
     * 
     * @param kkikancd
     *            科目記号
     */
    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    /**
     * 講義コード
     * 
     * @return 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 講義コード
     * 
     * @param kougicd
     *            講義コード
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 学期期間
     * 
     * @return 学期期間
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 学期期間
     * 
     * @param semekikn
     *            学期期間
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

}
