package com.belnonex.campus.system.kyomu.sisk.skju.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 修学指導（成績登録・学生単位）の履修成績一覧の1行です。
 * 
 */
public class SiskSkjuRisyuResponse implements Serializable {
    /** シリアルID */
    private static final long serialVersionUID = -6655206018129467012L;

    /** 学籍ID */
    private Integer gakseId;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期区分 */
    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /** 科目種別コード */
    private String kamsyucd;

    /** 科目コード */
    private String kamokucd;

    /** 科目略称 */
    private String kamnamR;

    /** 得点 */
    private Integer tokuten;

    /** 評価コード */
    private String hyoukacd;

    /** 中間点 */
    private Integer tyuTen;

    /** 中間評価コード */
    private String tyuhyocd;

    /** 追再試区分 */
    private String tuisaikn;

    /** 評価メモ */
    private String hyokmemo;

    /** 単位 */
    private BigDecimal tani;

    /** 成績担当教員氏名 */
    private String kyosmiC;

    /** 開講期間コード */
    private String kkikancd;

    /** 評価グループコード */
    private String hykgrpcd;

    /** 成績区分 */
    private String seisekkn;

    /** 修得区分 */
    private String syutokkn;

    /** 証明書印字フラグ */
    private String sminjflg;

    /** 成績担当教員ID */
    private Integer ssktanto;

    /** 講義の成績担当教員ID */
    private Integer ssktantoKougi;

    /** 更新教職員ID */
    private Integer kyosyoid;

    /** 更新機能名 */
    private String kinounam;

    /** 更新メニュー名 */
    private String upmennam;

    /** 修正理由コード */
    private String syriyucd;

    /** 更新回数 */
    private Integer updateno;

    /**
     * 学籍IDを返します。
     * 
     * @return 学籍ID
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * 学籍IDを設定します。
     * 
     * @param gakseId 学籍ID
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * 履修年度を返します。
     * 
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年度を設定します。
     * 
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 学期区分を返します。
     * 
     * @return 学期区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 学期区分を設定します。
     * 
     * @param semekikn 学期区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 講義コードを返します。
     * 
     * @return 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 講義コードを設定します。
     * 
     * @param kougicd 講義コード
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 科目種別コードを返します。
     * 
     * @return 科目種別コード
     */
    public String getKamsyucd() {
        return kamsyucd;
    }

    /**
     * 科目種別コードを設定します。
     * 
     * @param kamsyucd 科目種別コード
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    /**
     * 科目コードを返します。
     * 
     * @return 科目コード
     */
    public String getKamokucd() {
        return kamokucd;
    }

    /**
     * 科目コードを設定します。
     * 
     * @param kamokucd 科目コード
     */
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    /**
     * 科目略称を返します。
     * 
     * @return 科目略称
     */
    public String getKamnamR() {
        return kamnamR;
    }

    /**
     * 科目略称を設定します。
     * 
     * @param kamnamR 科目略称
     */
    public void setKamnamR(String kamnamR) {
        this.kamnamR = kamnamR;
    }

    /**
     * 得点を返します。
     * 
     * @return 得点
     */
    public Integer getTokuten() {
        return tokuten;
    }

    /**
     * 得点を設定します。
     * 
     * @param tokuten 得点
     */
    public void setTokuten(Integer tokuten) {
        this.tokuten = tokuten;
    }

    /**
     * 評価コードを返します。
     * 
     * @return 評価コード
     */
    public String getHyoukacd() {
        return hyoukacd;
    }

    /**
     * 評価コードを設定します。
     * 
     * @param hyoukacd 評価コード
     */
    public void setHyoukacd(String hyoukacd) {
        this.hyoukacd = hyoukacd;
    }

    /**
     * 中間点を返します。
     * 
     * @return 中間点
     */
    public Integer getTyuTen() {
        return tyuTen;
    }

    /**
     * 中間点を設定します。
     * 
     * @param tyuTen 中間点
     */
    public void setTyuTen(Integer tyuTen) {
        this.tyuTen = tyuTen;
    }

    /**
     * 中間評価コードを返します。
     * 
     * @return 中間評価コード
     */
    public String getTyuhyocd() {
        return tyuhyocd;
    }

    /**
     * 中間評価コードを設定します。
     * 
     * @param tyuhyocd 中間評価コード
     */
    public void setTyuhyocd(String tyuhyocd) {
        this.tyuhyocd = tyuhyocd;
    }

    /**
     * 追再試区分を返します。
     * 
     * @return 追再試区分
     */
    public String getTuisaikn() {
        return tuisaikn;
    }

    /**
     * 追再試区分を設定します。
     * 
     * @param tuisaikn 追再試区分
     */
    public void setTuisaikn(String tuisaikn) {
        this.tuisaikn = tuisaikn;
    }

    /**
     * 評価メモを返します。
     * 
     * @return 評価メモ
     */
    public String getHyokmemo() {
        return hyokmemo;
    }

    /**
     * 評価メモを設定します。
     * 
     * @param hyokmemo 評価メモ
     */
    public void setHyokmemo(String hyokmemo) {
        this.hyokmemo = hyokmemo;
    }

    /**
     * 単位を返します。
     * 
     * @return 単位
     */
    public BigDecimal getTani() {
        return tani;
    }

    /**
     * 単位を設定します。
     * 
     * @param tani 単位
     */
    public void setTani(BigDecimal tani) {
        this.tani = tani;
    }

    /**
     * 成績担当教員氏名を返します。
     * 
     * @return 成績担当教員氏名
     */
    public String getKyosmiC() {
        return kyosmiC;
    }

    /**
     * 成績担当教員氏名を設定します。
     * 
     * @param kyosmiC 成績担当教員氏名
     */
    public void setKyosmiC(String kyosmiC) {
        this.kyosmiC = kyosmiC;
    }

    /**
     * 開講期間コードを返します。
     * 
     * @return 開講期間コード
     */
    public String getKkikancd() {
        return kkikancd;
    }

    /**
     * 開講期間コードを設定します。
     * 
     * @param kkikancd 開講期間コード
     */
    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    /**
     * 評価グループコードを返します。
     * 
     * @return 評価グループコード
     */
    public String getHykgrpcd() {
        return hykgrpcd;
    }

    /**
     * 評価グループコードを設定します。
     * 
     * @param hykgrpcd 評価グループコード
     */
    public void setHykgrpcd(String hykgrpcd) {
        this.hykgrpcd = hykgrpcd;
    }

    /**
     * 成績区分を返します。
     * 
     * @return 成績区分
     */
    public String getSeisekkn() {
        return seisekkn;
    }

    /**
     * 成績区分を設定します。
     * 
     * @param seisekkn 成績区分
     */
    public void setSeisekkn(String seisekkn) {
        this.seisekkn = seisekkn;
    }

    /**
     * 修得区分を返します。
     * 
     * @return 修得区分
     */
    public String getSyutokkn() {
        return syutokkn;
    }

    /**
     * 修得区分を設定します。
     * 
     * @param syutokkn 修得区分
     */
    public void setSyutokkn(String syutokkn) {
        this.syutokkn = syutokkn;
    }

    /**
     * 証明書印字フラグを返します。
     * 
     * @return 証明書印字フラグ
     */
    public String getSminjflg() {
        return sminjflg;
    }

    /**
     * 証明書印字フラグを設定します。
     * 
     * @param sminjflg 証明書印字フラグ
     */
    public void setSminjflg(String sminjflg) {
        this.sminjflg = sminjflg;
    }

    /**
     * 成績担当教員IDを返します。
     * 
     * @return 成績担当教員ID
     */
    public Integer getSsktanto() {
        return ssktanto;
    }

    /**
     * 成績担当教員IDを設定します。
     * 
     * @param ssktanto 成績担当教員ID
     */
    public void setSsktanto(Integer ssktanto) {
        this.ssktanto = ssktanto;
    }

    /**
     * 講義の成績担当教員IDを返します。
     * 
     * @return 講義の成績担当教員ID
     */
    public Integer getSsktantoKougi() {
        return ssktantoKougi;
    }

    /**
     * 講義の成績担当教員IDを設定します。
     * 
     * @param ssktantoKougi 講義の成績担当教員ID
     */
    public void setSsktantoKougi(Integer ssktantoKougi) {
        this.ssktantoKougi = ssktantoKougi;
    }

    /**
     * 更新教職員IDを返します。
     * 
     * @return 更新教職員ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 更新教職員IDを設定します。
     * 
     * @param kyosyoid 更新教職員ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 更新機能名を返します。
     * 
     * @return 更新機能名
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * 更新機能名を設定します。
     * 
     * @param kinounam 更新機能名
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * 更新メニュー名を返します。
     * 
     * @return 更新メニュー名
     */
    public String getUpmennam() {
        return upmennam;
    }

    /**
     * 更新メニュー名を設定します。
     * 
     * @param upmennam 更新メニュー名
     */
    public void setUpmennam(String upmennam) {
        this.upmennam = upmennam;
    }

    /**
     * 修正理由コードを返します。
     * 
     * @return 修正理由コード
     */
    public String getSyriyucd() {
        return syriyucd;
    }

    /**
     * 修正理由コードを設定します。
     * 
     * @param syriyucd 修正理由コード
     */
    public void setSyriyucd(String syriyucd) {
        this.syriyucd = syriyucd;
    }

    /**
     * 更新回数を返します。
     * 
     * @return 更新回数
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * 更新回数を設定します。
     * 
     * @param updateno 更新回数
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }
}
