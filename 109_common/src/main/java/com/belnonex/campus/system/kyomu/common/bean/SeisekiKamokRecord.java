/*
 * One subject grade line: subject code and name, credits, score, grade code, year, term, period
 * code, lecture, grading teacher ID and result class, plus a boolean kamnamc2Flag. It is plain
 * state with no validation or derived values, so every object field may be null. The flag is the
 * only primitive field apart from serialVersionUID.
 */
package com.belnonex.campus.system.kyomu.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class SeisekiKamokRecord implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 131991407318681025L;

    /**
     * 科目コード(マスタID)。
     */
    private String kamokucd;

    /**
     * 科目名称(全角)。
     */
    private String kamnamC;

    /**
     * 単位数。
     */
    private BigDecimal tani;

    /**
     * 得点。
     */
    private Integer tokuten;

    /**
     * 評価コード。
     */
    private String hyoukacd;

    /**
     * 履修年度。
     */
    private Integer risyunen;

    /**
     * 学期区分。
     */
    private String semekikn;

    /**
     * 期間区分コード。
     */
    private String kkikancd;

    /**
     * 講義マスタID。
     */
    private String kougicd;

    /**
     * 成績担当教員(教授マスタID)。
     */
    private Integer ssktanto;

    /**
     * 成績区分。
     */
    private String seisekkn;

    /**
     * 科目名称C2 フラグ。
     */
    private boolean kamnamc2Flag;

    public String getKamokucd() {
        return kamokucd;
    }

    public void setKamokucd(final String kamokucd) {
        this.kamokucd = kamokucd;
    }

    public String getKamnamC() {
        return kamnamC;
    }

    public void setKamnamC(final String kamnamC) {
        this.kamnamC = kamnamC;
    }

    /**
     * BigDecimal keeps credit values such as 1.5 exact when they are totalled.
     */
    public BigDecimal getTani() {
        return tani;
    }

    public void setTani(final BigDecimal tani) {
        this.tani = tani;
    }

    /**
     * Boxed Integer, so a missing score is null, not 0, and callers must check before unboxing.
     */
    public Integer getTokuten() {
        return tokuten;
    }

    public void setTokuten(final Integer tokuten) {
        this.tokuten = tokuten;
    }

    public String getHyoukacd() {
        return hyoukacd;
    }

    public void setHyoukacd(final String hyoukacd) {
        this.hyoukacd = hyoukacd;
    }

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(final Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(final String semekikn) {
        this.semekikn = semekikn;
    }

    public String getKkikancd() {
        return kkikancd;
    }

    public void setKkikancd(final String kkikancd) {
        this.kkikancd = kkikancd;
    }

    public String getKougicd() {
        return kougicd;
    }

    public void setKougicd(final String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * The grading teacher is held as an Integer ID, while the subject and lecture keys are
     * Strings.
     */
    public Integer getSsktanto() {
        return ssktanto;
    }

    public void setSsktanto(final Integer ssktanto) {
        this.ssktanto = ssktanto;
    }

    public String getSeisekkn() {
        return seisekkn;
    }

    public void setSeisekkn(final String seisekkn) {
        this.seisekkn = seisekkn;
    }

    /**
     * Primitive boolean, so it reads false until set.
     */
    public void setKamnamc2Flag(final boolean kamnamc2Flag) {
        this.kamnamc2Flag = kamnamc2Flag;
    }

    /**
     * The "is" prefix makes bean-based tools treat this as the boolean property kamnamc2Flag.
     */
    public boolean isKamnamc2Flag() {
        return kamnamc2Flag;
    }
}
