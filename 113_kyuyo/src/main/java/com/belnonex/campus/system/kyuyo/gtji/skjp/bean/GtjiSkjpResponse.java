package com.belnonex.campus.system.kyuyo.gtji.skjp.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 【給与】一覧表作成レスポンス。
 */
public class GtjiSkjpResponse extends JKysykBaseResponse {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3672169025967313910L;

    /**
     * 給与種科目コード。
     */
    private String ksnkskcd;

    /**
     * 給与科目表用コード。
     */
    private String kskmsycd;

    /**
     * 抽出始年日。
     */
    private Date teksttdy;

    /**
     * 抽出終年日。
     */
    private Date tekenddy;

    /**
     * 当りNO。
     */
    private String ataikn;

    /**
     * 値額（値をセットする）。
     */
    private BigDecimal value;

    /**
     * 値額（金額をセットする）。
     */
    private BigDecimal jkkvalValue;

    /**
     * 科目表用名称。
     */
    private String kskmsnam;

    /**
     * 給与種科目コードを取得。
     * 
     * @return 給与種科目コード
     */
    public String getKsnkskcd() {
        // Code fields are kept exactly as given, with no trimming or format check.
        return ksnkskcd;
    }

    /**
     * 給与種科目コードを設定。
     * 
     * @param ksnkskcd 給与種科目コード
     */
    public void setKsnkskcd(String ksnkskcd) {
        this.ksnkskcd = ksnkskcd;
    }

    /**
     * 給与科目表用コードを取得。
     * 
     * @return 給与科目表用コード
     */
    public String getKskmsycd() {
        return kskmsycd;
    }

    /**
     * 給与科目表用コードを設定。
     * 
     * @param kskmsycd 給与科目表用コード
     */
    public void setKskmsycd(String kskmsycd) {
        this.kskmsycd = kskmsycd;
    }

    /**
     * 抽出始年日を取得。
     * 
     * @return 抽出始年日
     */
    @Override
    public Date getTeksttdy() {
        // Returns the stored Date object itself, so a caller that changes it also changes this
        // bean's value.
        return teksttdy;
    }

    /**
     * 抽出始年日を設定。
     * 
     * @param teksttdy 抽出始年日
     */
    @Override
    public void setTeksttdy(Date teksttdy) {
        // Keeps the caller's Date reference, so later changes to that Date show up here.
        this.teksttdy = teksttdy;
    }

    /**
     * 抽出終年日を取得。
     * 
     * @return 抽出終年日
     */
    public Date getTekenddy() {
        return tekenddy;
    }

    /**
     * 抽出終年日を設定。
     * 
     * @param tekenddy 抽出終年日
     */
    @Override
    public void setTekenddy(Date tekenddy) {
        // Stores the given reference without copying, so the caller's later changes to that Date
        // apply here.
        this.tekenddy = tekenddy;
    }

    /**
     * 当りNOを取得。
     * 
     * @return 当りNO
     */
    public String getAtaikn() {
        return ataikn;
    }

    /**
     * 当りNOを設定。
     * 
     * @param ataikn 当りNO
     */
    public void setAtaikn(String ataikn) {
        this.ataikn = ataikn;
    }

    /**
     * 値額を取得。
     * 
     * @return 値額
     */
    public BigDecimal getValue() {
        // value and jkkvalValue are separate fields: setting one never updates the other, and both
        // stay null until set.
        return value;
    }

    /**
     * 値額を設定。
     * 
     * @param value 値額
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }

    /**
     * 値額を取得。
     * 
     * @return 値額
     */
    public BigDecimal getJkkvalValue() {
        // Per the field comments, this one holds the amount while value holds the value.
        return jkkvalValue;
    }

    /**
     * 値額を設定。
     * 
     * @param jkkvalValue 値額
     */
    public void setJkkvalValue(BigDecimal jkkvalValue) {
        this.jkkvalValue = jkkvalValue;
    }

    /**
     * 科目表用名称を取得。
     * 
     * @return 科目表用名称
     */
    public String getKskmsnam() {
        return kskmsnam;
    }

    /**
     * 科目表用名称を設定。
     * 
     * @param kskmsnam 科目表用名称
     */
    public void setKskmsnam(String kskmsnam) {
        this.kskmsnam = kskmsnam;
    }

}
