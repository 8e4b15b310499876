package com.belnonex.campus.system.kyomu.sisk.skou.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 修学指導（成績登録）業務 履修者検索レスポンス<br>
 */
public class SiskSkouRisyuResponse implements Serializable {

    /**
     * Changing this value breaks deserialization of instances already written.
     */
    private static final long serialVersionUID = -8851297150813646188L;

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

    /** 成績年度 */
    private String seisekkn;

    /** 単位 */
    private BigDecimal tani;

    /** 追試年次 */
    private String tuisaikn;

    /** 評価備考 */
    private String hyokmemo;

    /** 学生番号 */
    private String gaksekno;

    /** 学年コード */
    private String gradeCd;

    /** 学生姓名（漢字） */
    private String shimeiC;

    /** 学生種別 */
    private String gaksyucd;

    /** 在籍年次 */
    private String zaikn;

    /** 評価グループコード */
    private String hykgrpcd;

    /** カリキュラム略称名 */
    private String crcnamR;

    /** 所属略称名 */
    private String szknamR;

    /** 修得認定フラグ */
    private String sminjflg;

    /** 更新番号 */
    private Integer updateno;

    /**
     * 学生成績IDを取得します。<br>
     * <br>
     * 
     * @return 学生成績ID
     */
    public Integer getGakseId() {
        // Integer, so an absent id is null rather than 0. Compare with equals, not ==.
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
        this.semekikn = semekikn;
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
        this.kougicd = kougicd;
    }

    /**
     * 学生番号を取得します。<br>
     * <br>
     * 
     * @return 学生番号
     */
    public String getGaksekno() {
        return gaksekno;
    }

    /**
     * 学生番号を設定します。<br>
     * <br>
     * 
     * @param gaksekno 学生番号を設定します。
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * 学生種別を取得します。<br>
     * <br>
     * 
     * @return 学生種別
     */
    public String getGaksyucd() {
        return gaksyucd;
    }

    /**
     * 学生種別を設定します。<br>
     * <br>
     * 
     * @param gaksyucd 学生種別を設定します。
     */
    public void setGaksyucd(String gaksyucd) {
        this.gaksyucd = gaksyucd;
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
     * 成績年度を取得します。<br>
     * <br>
     * 
     * @return 成績年度
     */
    public String getSeisekkn() {
        // Held as a String, not a number, so ordering and equality are textual.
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
     * 学生姓名（漢字）を取得します。<br>
     * <br>
     * 
     * @return 学生姓名（漢字）
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 学生姓名（漢字）を設定します。<br>
     * <br>
     * 
     * @param shimeiC 学生姓名（漢字）を設定します。
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 所属略称名を取得します。<br>
     * <br>
     * 
     * @return 所属略称名
     */
    public String getSzknamR() {
        return szknamR;
    }

    /**
     * 所属略称名を設定します。<br>
     * <br>
     * 
     * @param szknamR 所属略称名を設定します。
     */
    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }

    /**
     * 単位を取得します。<br>
     * <br>
     * 
     * @return 単位
     */
    public BigDecimal getTani() {
        // BigDecimal keeps a value such as 0.5 exactly, with no binary rounding. The setter stores
        // the reference it is given, which is harmless because BigDecimal is immutable.
        return tani;
    }

    /**
     * 単位を設定します。<br>
     * <br>
     * 
     * @param tani 単位を設定します。
     */
    public void setTani(BigDecimal tani) {
        this.tani = tani;
    }

    /**
     * 得点を取得します。<br>
     * <br>
     * 
     * @return 得点
     */
    public Integer getTokuten() {
        // Integer, so no score is null and stays distinct from a score of 0. Unboxing to int
        // without a null check throws NullPointerException.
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
        // Same null rule as tokuten: null means not set and is distinct from 0.
        return tyuTen;
    }

    /**
     * 中評価点数を設定します。<br>
     * <br>
     * 
     * @param tyuTen 中評価点数を設定します。
     */
    public void setTyuTen(Integer tyuTen) {
        this.tyuTen = tyuTen;
    }

    /**
     * カリキュラム略称名を取得します。<br>
     * <br>
     * 
     * @return カリキュラム略称名
     */
    public String getCrcnamR() {
        return crcnamR;
    }

    /**
     * カリキュラム略称名を設定します。<br>
     * <br>
     * 
     * @param crcnamR カリキュラム略称名を設定します。
     */
    public void setCrcnamR(String crcnamR) {
        this.crcnamR = crcnamR;
    }

    /**
     * 評価グループコードを取得します。<br>
     * <br>
     * 
     * @return 評価グループコード
     */
    public String getHykgrpcd() {
        return hykgrpcd;
    }

    /**
     * 評価グループコードを設定します。<br>
     * <br>
     * 
     * @param hykgrpcd 評価グループコードを設定します。
     */
    public void setHykgrpcd(String hykgrpcd) {
        this.hykgrpcd = hykgrpcd;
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
     * 学年コードを取得します。<br>
     * <br>
     * 
     * @return 学年コード
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * 学年コードを設定します。<br>
     * <br>
     * 
     * @param gradeCd 学年コードを設定します。
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * 更新番号を取得します。<br>
     * <br>
     * 
     * @return 更新番号
     */
    public Integer getUpdateno() {
        // Holds the number exactly as set. Nothing in this class increments or checks it.
        return updateno;
    }

    /**
     * 更新番号を設定します。<br>
     * <br>
     * 
     * @param updateno 更新番号を設定します。
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * 在籍年次を取得します。<br>
     * <br>
     * 
     * @return 在籍年次
     */
    public String getZaikn() {
        // A String like the other year-like fields here, so compare with equals.
        return zaikn;
    }

    /**
     * 在籍年次を設定します。<br>
     * <br>
     * 
     * @param zaikn 在籍年次を設定します。
     */
    public void setZaikn(String zaikn) {
        this.zaikn = zaikn;
    }

    /**
     * 修得認定フラグを取得します。<br>
     * <br>
     * 
     * @return 修得認定フラグ
     */
    public String getSminjflg() {
        // Kept as a String flag, not a boolean, so null, empty and other values are all possible.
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
