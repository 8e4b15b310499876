package com.belnonex.campus.system.kaike.kkmg.ukmp.bean;

import java.io.Serializable;

/**
 *
 * コース一覧
 *
 */
public class KkmgUkmpResponse implements Serializable {

    /** 連番 */
    private Integer renban;
    /** 科目コード */
    private String unkamkcd;
    /**
     * ukanamC and ukanamR have no description. Their accessors keep the field's exact case, so the
     * bean property names are ukanamC and ukanamR, and any name-based mapping must use those
     * names.
     */
    private String ukanamC;
    private String ukanamR;
    /** 科目略名(カナ) */
    private String ukanamK;
    /** 消費税コード */
    private String syhzeicd;
    /** 講座名 */
    private String koznamR;
    /** 試験種別名 */
    private String shrsknkn;
    /** 評価ＱＳ科目種別名 */
    private String khisbtkn;
    /** 分野研究科区分 */
    private String bmnabncd;
    /** ナンバリング内部科目名 */
    private String naibthkn;
    /** メイン領域科目名 */
    private String mbrkmkkn;
    /** マーカー科目名 */
    private String kmmbkmR;
    /** キャッチコピー科目名 */
    private String kcmbkmR;
    /** 開催場所名 */
    private String ksnnamR;
    /** 開催場所コード */
    private String ksnsyocd;
    /** 部系コード */
    private String bukeiCd;
    /** 省系コード */
    private String syokeicd;
    /** 大分類科目コード */
    private String daikmkcd;
    /** 中分類科目コード */
    private String cyukmkcd;
    /** 小分類科目コード */
    private String syokmkcd;
    /** 内訳１コード */
    private String utiwk1cd;
    /** 内訳２コード */
    private String utiwk2cd;
    /** 内訳３コード */
    private String utiwk3cd;
    /**
     * rennamR also has no description. It follows the same R-suffix naming as koznamR, kmmbkmR,
     * kcmbkmR and ksnnamR.
     */
    private String rennamR;
    /**
     * This is the fixed serialization identifier for the class; changing it makes previously
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = -7748604950683536925L;

    /**
     * @return renban
     */
    public Integer getRenban() {
        // renban is an Integer, so it reads as null rather than 0 until setRenban is called.
        return renban;
    }
    /**
     * @param renban セットする renban
     */
    public void setRenban(Integer renban) {
        // Every setter in this class stores its argument as given, with no null, range or length
        // check. Every getter returns the stored reference.
        this.renban = renban;
    }
    /**
     * @return unkamkcd
     */
    public String getUnkamkcd() {
        // The request's sort key ST_UNKAMKCD holds the same string as this property name.
        return unkamkcd;
    }
    /**
     * @param unkamkcd セットする unkamkcd
     */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }
    /**
     * @return ukanamC
     */
    public String getUkanamC() {
        return ukanamC;
    }
    /**
     * @param ukanamC セットする ukanamC
     */
    public void setUkanamC(String ukanamC) {
        this.ukanamC = ukanamC;
    }
    /**
     * @return ukanamR
     */
    public String getUkanamR() {
        return ukanamR;
    }
    /**
     * @param ukanamR セットする ukanamR
     */
    public void setUkanamR(String ukanamR) {
        this.ukanamR = ukanamR;
    }
    /**
     * @return ukanamK
     */
    public String getUkanamK() {
        return ukanamK;
    }
    /**
     * @param ukanamK セットする ukanamK
     */
    public void setUkanamK(String ukanamK) {
        this.ukanamK = ukanamK;
    }
    /**
     * @return syhzeicd
     */
    public String getSyhzeicd() {
        return syhzeicd;
    }
    /**
     * @param syhzeicd セットする syhzeicd
     */
    public void setSyhzeicd(String syhzeicd) {
        this.syhzeicd = syhzeicd;
    }
    /**
     * @return koznamR
     */
    public String getKoznamR() {
        return koznamR;
    }
    /**
     * @param koznamR セットする koznamR
     */
    public void setKoznamR(String koznamR) {
        this.koznamR = koznamR;
    }
    /**
     * @return shrsknkn
     */
    public String getShrsknkn() {
        return shrsknkn;
    }
    /**
     * @param shrsknkn セットする shrsknkn
     */
    public void setShrsknkn(String shrsknkn) {
        this.shrsknkn = shrsknkn;
    }
    /**
     * @return khisbtkn
     */
    public String getKhisbtkn() {
        return khisbtkn;
    }
    /**
     * @param khisbtkn セットする khisbtkn
     */
    public void setKhisbtkn(String khisbtkn) {
        this.khisbtkn = khisbtkn;
    }
    /**
     * @return bmnabncd
     */
    public String getBmnabncd() {
        return bmnabncd;
    }
    /**
     * @param bmnabncd セットする bmnabncd
     */
    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }
    /**
     * @return naibthkn
     */
    public String getNaibthkn() {
        return naibthkn;
    }
    /**
     * @param naibthkn セットする naibthkn
     */
    public void setNaibthkn(String naibthkn) {
        this.naibthkn = naibthkn;
    }
    /**
     * @return mbrkmkkn
     */
    public String getMbrkmkkn() {
        return mbrkmkkn;
    }
    /**
     * @param mbrkmkkn セットする mbrkmkkn
     */
    public void setMbrkmkkn(String mbrkmkkn) {
        this.mbrkmkkn = mbrkmkkn;
    }
    /**
     * @return kmmbkmR
     */
    public String getKmmbkmR() {
        return kmmbkmR;
    }
    /**
     * @param kmmbkmR セットする kmmbkmR
     */
    public void setKmmbkmR(String kmmbkmR) {
        this.kmmbkmR = kmmbkmR;
    }
    /**
     * @return kcmbkmR
     */
    public String getKcmbkmR() {
        return kcmbkmR;
    }
    /**
     * @param kcmbkmR セットする kcmbkmR
     */
    public void setKcmbkmR(String kcmbkmR) {
        this.kcmbkmR = kcmbkmR;
    }
    /**
     * @return ksnnamR
     */
    public String getKsnnamR() {
        return ksnnamR;
    }
    /**
     * @param ksnnamR セットする ksnnamR
     */
    public void setKsnnamR(String ksnnamR) {
        this.ksnnamR = ksnnamR;
    }
    /**
     * @return ksnsyocd
     */
    public String getKsnsyocd() {
        return ksnsyocd;
    }
    /**
     * @param ksnsyocd セットする ksnsyocd
     */
    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    /**
     * @return bukeiCd
     */
    public String getBukeiCd() {
        // bukeiCd uses an uppercase C, unlike the lowercase cd of its neighbours. Its property
        // name is therefore bukeiCd, which anything mapping by name must match.
        return bukeiCd;
    }
    /**
     * @param bukeiCd セットする bukeiCd
     */
    public void setBukeiCd(String bukeiCd) {
        this.bukeiCd = bukeiCd;
    }
    /**
     * @return syokeicd
     */
    public String getSyokeicd() {
        return syokeicd;
    }
    /**
     * @param syokeicd セットする syokeicd
     */
    public void setSyokeicd(String syokeicd) {
        this.syokeicd = syokeicd;
    }
    /**
     * @return daikmkcd
     */
    public String getDaikmkcd() {
        return daikmkcd;
    }
    /**
     * @param daikmkcd セットする daikmkcd
     */
    public void setDaikmkcd(String daikmkcd) {
        this.daikmkcd = daikmkcd;
    }
    /**
     * @return cyukmkcd
     */
    public String getCyukmkcd() {
        return cyukmkcd;
    }
    /**
     * @param cyukmkcd セットする cyukmkcd
     */
    public void setCyukmkcd(String cyukmkcd) {
        this.cyukmkcd = cyukmkcd;
    }
    /**
     * @return syokmkcd
     */
    public String getSyokmkcd() {
        return syokmkcd;
    }
    /**
     * @param syokmkcd セットする syokmkcd
     */
    public void setSyokmkcd(String syokmkcd) {
        this.syokmkcd = syokmkcd;
    }
    /**
     * @return utiwk1cd
     */
    public String getUtiwk1cd() {
        return utiwk1cd;
    }
    /**
     * @param utiwk1cd セットする utiwk1cd
     */
    public void setUtiwk1cd(String utiwk1cd) {
        this.utiwk1cd = utiwk1cd;
    }
    /**
     * @return utiwk2cd
     */
    public String getUtiwk2cd() {
        return utiwk2cd;
    }
    /**
     * @param utiwk2cd セットする utiwk2cd
     */
    public void setUtiwk2cd(String utiwk2cd) {
        this.utiwk2cd = utiwk2cd;
    }
    /**
     * @return utiwk3cd
     */
    public String getUtiwk3cd() {
        return utiwk3cd;
    }
    /**
     * @param utiwk3cd セットする utiwk3cd
     */
    public void setUtiwk3cd(String utiwk3cd) {
        this.utiwk3cd = utiwk3cd;
    }
    /**
     * @return rennamR
     */
    public String getRennamR() {
        return rennamR;
    }
    /**
     * @param rennamR セットする rennamR
     */
    public void setRennamR(String rennamR) {
        this.rennamR = rennamR;
    }

}
