package com.belnonex.campus.system.kyomu.sisk.tnnu.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Certified-subject row for one student. The regist* fields hold the student ID, year, term and
 * lecture code as registered. They are kept separate from gakseId, risyunen, semekikn and kougicd,
 * so the two sets may differ. The class is Serializable, so every field type must stay
 * serializable; Integer, String and BigDecimal all are. Setters store the given reference without
 * checking it, and every field is null until set.
 */
public class SiskTnnuResponse implements Serializable{
    
	/**
	 * Keep this value fixed so previously serialized instances stay readable. Change it only when
	 * a field change makes old forms incompatible.
	 */
	private static final long serialVersionUID = 6176982807175432821L;

    /** 学生簿ID */
    private Integer gakseId;
    /** 履修年度 */
    private Integer risyunen;
    /** 学期区分 */
    private String semekikn;
    /** 科目種別 */
    private String kamsyucd;
    /** 科目コード */
    private String kamokucd;
    /** 科目名 */
    private String kamnamC;
    /** 分野コード */
    private String bunyacd;
    /** 学年コード */
    private String gradeCd;
    /** 評価コード */
    private String hyoukacd;
    /** 単位 */
    private BigDecimal tani;
    /** 講義時間区分 */
    private String kkikancd;
    /** 講義コード */
    private String kougicd;
    /** 登録学生簿ID */
    private Integer registGakseId;
    /** 登録時履修年度 */
    private Integer registRisyunen;
    /** 登録時学期区分 */
    private String registSemekikn;
    /** 登録時講義コード */
    private String registKougicd;

    /**
     * @return gakseId
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * @param gakseId
     *            設定する gakseId
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * @return risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen
     *            設定する risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn
     *            設定する semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return kamsyucd
     */
    public String getKamsyucd() {
        return kamsyucd;
    }

    /**
     * @param kamsyucd
     *            設定する kamsyucd
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    /**
     * @return kamokucd
     */
    public String getKamokucd() {
        return kamokucd;
    }

    /**
     * @param kamokucd
     *            設定する kamokucd
     */
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    /**
     * @return kamnamC
     */
    public String getKamnamC() {
        return kamnamC;
    }

    /**
     * @param kamnamC
     *            設定する kamnamC
     */
    public void setKamnamC(String kamnamC) {
        this.kamnamC = kamnamC;
    }

    /**
     * @return bunyacd
     */
    public String getBunyacd() {
        return bunyacd;
    }

    /**
     * @param bunyacd
     *            設定する bunyacd
     */
    public void setBunyacd(String bunyacd) {
        this.bunyacd = bunyacd;
    }

    /**
     * @return gradeCd
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * @param gradeCd
     *            設定する gradeCd
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * @return hyoukacd
     */
    public String getHyoukacd() {
        return hyoukacd;
    }

    /**
     * @param hyoukacd
     *            設定する hyoukacd
     */
    public void setHyoukacd(String hyoukacd) {
        this.hyoukacd = hyoukacd;
    }

    /**
     * @return tani
     */
    public BigDecimal getTani() {
        return tani;
    }

    /**
     * @param tani
     *            設定する tani
     */
    public void setTani(BigDecimal tani) {
        // Credits use BigDecimal so fractional values such as 0.5 stay exact. Compare them with
        // compareTo, because equals also compares scale: 1.0 and 1.00 are not equal under equals.
        this.tani = tani;
    }

    /**
     * @return kkikancd
     */
    public String getKkikancd() {
        return kkikancd;
    }

    /**
     * @param kkikancd
     *            設定する kkikancd
     */
    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    /**
     * @return kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd
     *            設定する kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * @return registGakseId
     */
    public Integer getRegistGakseId() {
        // Registration-time student ID, which is separate from gakseId and is not derived from it
        // here.
        return registGakseId;
    }

    /**
     * @param registGakseId
     *            設定する registGakseId
     */
    public void setRegistGakseId(Integer registGakseId) {
        this.registGakseId = registGakseId;
    }

    /**
     * @return registRisyunen
     */
    public Integer getRegistRisyunen() {
        return registRisyunen;
    }

    /**
     * @param registRisyunen
     *            設定する registRisyunen
     */
    public void setRegistRisyunen(Integer registRisyunen) {
        this.registRisyunen = registRisyunen;
    }

    /**
     * @return registSemekikn
     */
    public String getRegistSemekikn() {
        return registSemekikn;
    }

    /**
     * @param registSemekikn
     *            設定する registSemekikn
     */
    public void setRegistSemekikn(String registSemekikn) {
        this.registSemekikn = registSemekikn;
    }
    /**
     * @return registKougicd
     */
    public String getRegistKougicd() {
        return registKougicd;
    }

    /**
     * @param registKougicd
     *            設定する registKougicd
     */
    public void setRegistKougicd(String registKougicd) {
        this.registKougicd = registKougicd;
    }
    
}
