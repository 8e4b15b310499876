package com.belnonex.campus.system.kyomu.wbst.trkb.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 履修オリジナル
 */
public class WbstTrkbResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1606882804201425314L;

    /** 分野コード */
    private String            bunyacd;

    /**
     * @return 分野コード
     */
    public String getBunyacd() {
        // Every field must stay serializable, since the class implements Serializable. Adding a
        // field of a non-serializable type would make serializing a response fail.
        return bunyacd;
    }

    /**
     * @param bunyacd 分野コード
     */
    public void setBunyacd(String bunyacd) {
        // Setters store whatever they are given, null included. Nothing here checks codes or
        // lengths.
        this.bunyacd = bunyacd;
    }

    /** 科目コード */
    private String kamokucd;

    /**
     * @return 科目コード
     */
    public String getKamokucd() {
        return kamokucd;
    }

    /**
     * @param kamokucd 科目コード
     */
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    /** 科目集コード */
    private String kamsyucd;

    /**
     * @return 科目集コード
     */
    public String getKamsyucd() {
        return kamsyucd;
    }

    /**
     * @param kamsyucd 科目集コード
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    /** 区分コード */
    private String kkikancd;

    /**
     * The 区分コード getter and setter follow the same plain pattern: no copy, no check, and null
     * passes through.
     */
    public String getKkikancd() {
        return kkikancd;
    }

    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    /** 履修単位数 */
    private BigDecimal tani;

    /**
     * @return 履修単位
     */
    public BigDecimal getTani() {
        return tani;
    }

    /**
     * @param tani 履修単位
     */
    public void setTani(BigDecimal tani) {
        // Credits are kept as BigDecimal so a value such as 1.5 is held exactly, not rounded
        // through a binary double.
        this.tani = tani;
    }

    /** 講義コード */
    private String kougicd;

    /**
     * @return 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd 講義コード
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /** 開講区 */
    private String kaikoKn;

    /**
     * @return 開講区
     */
    public String getKaikoKn() {
        return kaikoKn;
    }

    /**
     * @param kaikoKn 開講区
     */
    public void setKaikoKn(String kaikoKn) {
        this.kaikoKn = kaikoKn;
    }

    /** 中退フラグ */
    private String tyusnflg;

    /**
     * @return 中退フラグ
     */
    public String getTyusnflg() {
        return tyusnflg;
    }

    /**
     * @param tyusnflg 中退フラグ
     */
    public void setTyusnflg(String tyusnflg) {
        this.tyusnflg = tyusnflg;
    }
}
