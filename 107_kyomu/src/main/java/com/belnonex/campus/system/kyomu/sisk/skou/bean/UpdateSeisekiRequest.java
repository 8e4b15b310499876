package com.belnonex.campus.system.kyomu.sisk.skou.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 修学指導（成績登録）業務 成績登録更新リクエスト<br>
 * 学生成績情報リストの要素です。<br>
 * <br>
 */
public class UpdateSeisekiRequest implements Serializable {

    /**
     * Changing this value breaks deserialization of instances already written.
     */
    private static final long serialVersionUID = 1566425699165246475L;

    /** 学生成績ID */
    private Integer gakseId;

    /** 履修年度 */
    private Integer risyunen;

    /** 開学期区分 */
    private String semekikn;

    /** 開講コード */
    private String kougicd;

    /** 中評価点数 */
    private Integer tyuTen;

    /** 中評価コード */
    private String tyuhyocd;

    /** 得点 */
    private Integer tokuten;

    /** 評価コード */
    private String hyoukacd;

    /** 単位 */
    private BigDecimal tani;

    /** 追試年次 */
    private String tuisaikn;

    /** 評価備考 */
    private String hyokmemo;

    /** 修得年度 */
    private String syutokkn;

    /** 成績年度 */
    private String seisekkn;

    /** 主担当番号 */
    private Integer ssktanto;

    /** 更新番号 */
    private Integer updateno;

    /** 成績入力担当者作成モジュールコード */
    private String syriyucd;

    /** 修得認定フラグ */
    private String sminjflg;

    /**
     * 学生成績IDを取得します。<br>
     * <br>
     * 
     * @return 学生成績ID
     */
    public Integer getGakseId() {
        // Lookup key for UpdateSeisekiListInKougiRequest.getSeisekiRequest. An element left with a
        // null id can never be found there.
        return gakseId;
    }

    /**
     * 学生成績IDを設定します。<br>
     * <br>
     * 
     * @param gakseId 学生成績IDを設定します。
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * 評価備考を取得します。<br>
     * <br>
     * 
     * @return 評価備考
     */
    public String getHyokmemo() {
        return hyokmemo;
    }

    /**
     * 評価備考を設定します。<br>
     * <br>
     * 
     * @param hyokmemo 評価備考を設定します。
     */
    public void setHyokmemo(String hyokmemo) {
        this.hyokmemo = hyokmemo;
    }

    /**
     * 評価コードを取得します。<br>
     * <br>
     * 
     * @return 評価コード
     */
    public String getHyoukacd() {
        return hyoukacd;
    }

    /**
     * 評価コードを設定します。<br>
     * <br>
     * 
     * @param hyoukacd 評価コードを設定します。
     */
    public void setHyoukacd(String hyoukacd) {
        this.hyoukacd = hyoukacd;
    }

    /**
     * 開講コードを取得します。<br>
     * <br>
     * 
     * @return 開講コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 開講コードを設定します。<br>
     * <br>
     * 
     * @param kougicd 開講コードを設定します。
     */
    public void setKougicd(String kougicd) {
        // Overwritten by the owning list request when the element is added and whenever its
        // kougicd is set, so a value set directly here does not last.
        this.kougicd = kougicd;
    }

    /**
     * 履修年度を取得します。<br>
     * <br>
     * 
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年度を設定します。<br>
     * <br>
     * 
     * @param risyunen 履修年度を設定します。
     */
    public void setRisyunen(Integer risyunen) {
        // Replaced by the owning list request's risyunen on add and on each later header change.
        this.risyunen = risyunen;
    }

    /**
     * 開学期区分を取得します。<br>
     * <br>
     * 
     * @return 開学期区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 開学期区分を設定します。<br>
     * <br>
     * 
     * @param semekikn 開学期区分を設定します。
     */
    public void setSemekikn(String semekikn) {
        // Replaced by the owning list request's semekikn on add and on each later header change.
        this.semekikn = semekikn;
    }

    /**
     * 単位を取得します。<br>
     * <br>
     * 
     * @return 単位
     */
    public BigDecimal getTani() {
        return tani;
    }

    /**
     * 単位を設定します。<br>
     * <br>
     * 
     * @param tani 単位を設定します。
     */
    public void setTani(BigDecimal tani) {
        // BigDecimal keeps fractional values exactly. Sharing the stored reference is harmless
        // because BigDecimal is immutable.
        this.tani = tani;
    }

    /**
     * 得点を取得します。<br>
     * <br>
     * 
     * @return 得点
     */
    public Integer getTokuten() {
        // Integer, so no score is null and stays distinct from 0. Check before unboxing to int.
        return tokuten;
    }

    /**
     * 得点を設定します。<br>
     * <br>
     * 
     * @param tokuten 得点を設定します。
     */
    public void setTokuten(Integer tokuten) {
        this.tokuten = tokuten;
    }

    /**
     * 追試年次を取得します。<br>
     * <br>
     * 
     * @return 追試年次
     */
    public String getTuisaikn() {
        return tuisaikn;
    }

    /**
     * 追試年次を設定します。<br>
     * <br>
     * 
     * @param tuisaikn 追試年次を設定します。
     */
    public void setTuisaikn(String tuisaikn) {
        // Not filled from the list request's tuisaikn, so it must be set on each element.
        this.tuisaikn = tuisaikn;
    }

    /**
     * 中評価コードを取得します。<br>
     * <br>
     * 
     * @return 中評価コード
     */
    public String getTyuhyocd() {
        return tyuhyocd;
    }

    /**
     * 中評価コードを設定します。<br>
     * <br>
     * 
     * @param tyuhyocd 中評価コードを設定します。
     */
    public void setTyuhyocd(String tyuhyocd) {
        this.tyuhyocd = tyuhyocd;
    }

    /**
     * 中評価点数を取得します。<br>
     * <br>
     * 
     * @return 中評価点数
     */
    public Integer getTyuTen() {
        return tyuTen;
    }

    /**
     * 中評価点数を設定します。<br>
     * <br>
     * 
     * @param tyuTen 中評価点数を設定します。
     */
    public void setTyuTen(Integer tyuTen) {
        // Same null rule as tokuten: null means not set, not zero.
        this.tyuTen = tyuTen;
    }

    /**
     * 修得年度を取得します。<br>
     * <br>
     * 
     * @return 修得年度
     */
    public String getSyutokkn() {
        return syutokkn;
    }

    /**
     * 修得年度を設定します。<br>
     * <br>
     * 
     * @param syutokkn 修得年度を設定します。
     */
    public void setSyutokkn(String syutokkn) {
        // Held as a String like seisekkn, so equality and ordering are textual.
        this.syutokkn = syutokkn;
    }

    /**
     * 成績年度を取得します。<br>
     * <br>
     * 
     * @return 成績年度
     */
    public String getSeisekkn() {
        return seisekkn;
    }

    /**
     * 成績年度を設定します。<br>
     * <br>
     * 
     * @param seisekkn 成績年度を設定します。
     */
    public void setSeisekkn(String seisekkn) {
        this.seisekkn = seisekkn;
    }

    /**
     * 主担当番号を取得します。<br>
     * <br>
     * 
     * @return 主担当番号
     */
    public Integer getSsktanto() {
        return ssktanto;
    }

    /**
     * 主担当番号を設定します。<br>
     * <br>
     * 
     * @param ssktanto 主担当番号を設定します。
     */
    public void setSsktanto(Integer ssktanto) {
        this.ssktanto = ssktanto;
    }

    /**
     * 更新番号を取得します。<br>
     * <br>
     * 
     * @return 更新番号
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * 更新番号を設定します。<br>
     * <br>
     * 
     * @param updateno 更新番号を設定します。
     */
    public void setUpdateno(Integer updateno) {
        // Carried per element, so each student's row keeps its own number.
        this.updateno = updateno;
    }

    /**
     * 成績入力担当者作成モジュールコードを取得します。<br>
     * <br>
     * 
     * @return 成績入力担当者作成モジュールコード
     */
    public String getSyriyucd() {
        return syriyucd;
    }

    /**
     * 成績入力担当者作成モジュールコードを設定します。<br>
     * <br>
     * 
     * @param syriyucd 成績入力担当者作成モジュールコードを設定します。
     */
    public void setSyriyucd(String syriyucd) {
        this.syriyucd = syriyucd;
    }

    /**
     * 修得認定フラグを取得します。<br>
     * <br>
     * 
     * @return 修得認定フラグ
     */
    public String getSminjflg() {
        // A String flag rather than a boolean, so null and empty are distinct from any set value.
        return sminjflg;
    }

    /**
     * 修得認定フラグを設定します。<br>
     * <br>
     * 
     * @param sminjflg 修得認定フラグを設定します。
     */
    public void setSminjflg(String sminjflg) {
        this.sminjflg = sminjflg;
    }
}
