/*
 * Holds a flat set of settings values as String, Integer and BigDecimal fields, each read and
 * written only through its own getter and setter, with no validation, conversion or default. Every
 * instance field declared here starts as null on a new bean and stays null until its setter runs,
 * so readers must handle null rather than assume zero or an empty string. No accessor reads or
 * changes any other field, so the setters may be called in any order and no value depends on
 * another.
 */
package com.belnonex.campus.system.jkcmn.kihn.unyu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

import java.math.BigDecimal;

/**
 * Inherits whatever state UnyouBean carries; the accessors in this class touch only the fields
 * declared below, so superclass values are read and written through its own methods.
 */
public class KihnUnyuBean extends UnyouBean {

    /**
     * Java serialization matches this value between stream and class; changing it makes data
     * written with the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5032765129992604320L;


    /**
     * String fields such as this one keep null and the empty string as different states, because
     * the setters store the argument unchanged.
     */
    private String dnysystmkn;
    /**
     * Integer wrapper rather than int, so an unset value is null; a read such as int n =
     * bean.getHyjnknmnis() throws NullPointerException until a value has been set.
     */
    private Integer hyjnknmnis;
    private Integer koyohkonen;
    private String gstz100cut;
    private Integer kynomaxdgt;
    private String kynosupchr;
    /**
     * findcount and maxcount are stored independently; nothing in this class compares them or
     * keeps one within the other, so any limit between them is the caller's job.
     */
    private Integer findcount;
    private Integer maxcount;
    /**
     * The three BigDecimal fields keep the scale they were given, so equals treats 1.0 and 1.00 as
     * different while compareTo returns 0 for them; compare amounts with compareTo.
     */
    private BigDecimal kgghval;
    private BigDecimal tkgjhval;
    private BigDecimal ckgjhval;
    private String gkoustzhyo;
    private String kazokkotei;
    private String jukyokotei;
    private String eratypekn;
    private String defsetticd;
    /**
     * Passing null to a setter puts the value back into its unset state; there is no separate
     * reset method.
     */
    private Integer yukyumaxfuyodays;
    private Integer yukyujikotsuki;
    private String yukyufuyosyori;
    private Integer yukyumaxzenkuridays;
    private Integer yukyumaxznznkuridays;
    private String kyusyokusasihikiflg;
    private Integer zaisyokuwaittsuki;
    private String gasanflg;
    private String yukyusatjyogai;
    private String yukyusunjyogai;
    private String yukyuholjyogai;
    private String nenchosyoritdyflg;
    private String kazeiruikeigasanflg;
    /**
     * The three tzaidan fields are plain Strings; no format is checked here, so any structure in
     * their text is interpreted by the code that reads them.
     */
    private String tzaidankijunmd;
    private String tzaidantejktiteksttdy;
    private String tzaidangakkono;
    private String jikaninputkn;
    /**
     * The four count_ fields are held as String, so any arithmetic needs a parse step, and
     * Integer.parseInt throws NumberFormatException for null or non-numeric text.
     */
    private String count_hutsu;
    private String count_shinya;
    private String count_kyujitsu;
    private String count_kyujitsushinya;
    private Integer yukyujikansyutokudays;
    /**
     * Held as String, unlike the Integer fields above, so ordering by compareTo is lexical:
     * "9".compareTo("10") is positive.
     */
    private String nenkangendojikan;
    private String nenkankikankaisitsuki;
    private String gekkangendojikan;
    private String zengtucalcuflg;


    /**
     * dnysystmknを取得します。
     * @return dnysystmkn
     */
    public String getDnysystmkn() {
        // Returns the stored reference unchanged; null on a new bean until setDnysystmkn has run.
        return dnysystmkn;
    }

    /**
     * dnysystmknを設定します。
     * @param dnysystmkn dnysystmkn
     */
    public void setDnysystmkn(String dnysystmkn) {
        // Overwrites any earlier value; the last call before a read wins.
        this.dnysystmkn = dnysystmkn;
    }

    /**
     * findcountを取得します。
     * @return findcount
     */
    public Integer getFindcount() {
        // Returned as Integer, so compare it with equals or intValue: == on two Integer objects
        // compares identity and can be false for two boxed 1000s, which lie outside the guaranteed
        // cache of -128 to 127.
        return findcount;
    }

    /**
     * findcountを設定します。
     * @param findcount findcount
     */
    public void setFindcount(Integer findcount) {
        this.findcount = findcount;
    }

    /**
     * gkoustzhyoを取得します。
     * @return gkoustzhyo
     */
    public String getGkoustzhyo() {
        return gkoustzhyo;
    }

    /**
     * gkoustzhyoを設定します。
     * @param gkoustzhyo gkoustzhyo
     */
    public void setGkoustzhyo(String gkoustzhyo) {
        this.gkoustzhyo = gkoustzhyo;
    }

    /**
     * gstz100cutを取得します。
     * @return gstz100cut
     */
    public String getGstz100cut() {
        return gstz100cut;
    }

    /**
     * gstz100cutを設定します。
     * @param gstz100cut gstz100cut
     */
    public void setGstz100cut(String gstz100cut) {
        this.gstz100cut = gstz100cut;
    }

    /**
     * hyjnknmnisを取得します。
     * @return hyjnknmnis
     */
    public Integer getHyjnknmnis() {
        return hyjnknmnis;
    }

    /**
     * hyjnknmnisを設定します。
     * @param hyjnknmnis hyjnknmnis
     */
    public void setHyjnknmnis(Integer hyjnknmnis) {
        this.hyjnknmnis = hyjnknmnis;
    }

    /**
     * jukyokoteiを取得します。
     * @return jukyokotei
     */
    public String getJukyokotei() {
        return jukyokotei;
    }

    /**
     * jukyokoteiを設定します。
     * @param jukyokotei jukyokotei
     */
    public void setJukyokotei(String jukyokotei) {
        this.jukyokotei = jukyokotei;
    }

    /**
     * kazokkoteiを取得します。
     * @return kazokkotei
     */
    public String getKazokkotei() {
        return kazokkotei;
    }

    /**
     * kazokkoteiを設定します。
     * @param kazokkotei kazokkotei
     */
    public void setKazokkotei(String kazokkotei) {
        this.kazokkotei = kazokkotei;
    }

    /**
     * kgghvalを取得します。
     * @return kgghval
     */
    public BigDecimal getKgghval() {
        // BigDecimal is immutable, so handing out this reference cannot let a caller alter the
        // stored amount; replacing it needs setKgghval.
        return kgghval;
    }

    /**
     * kgghvalを設定します。
     * @param kgghval kgghval
     */
    public void setKgghval(BigDecimal kgghval) {
        // Accepts any scale and sign without rounding, so new BigDecimal("0.125") is kept with
        // scale 3.
        this.kgghval = kgghval;
    }

    /**
     * koyohkonenを取得します。
     * @return koyohkonen
     */
    public Integer getKoyohkonen() {
        return koyohkonen;
    }

    /**
     * koyohkonenを設定します。
     * @param koyohkonen koyohkonen
     */
    public void setKoyohkonen(Integer koyohkonen) {
        this.koyohkonen = koyohkonen;
    }

    /**
     * kynomaxdgtを取得します。
     * @return kynomaxdgt
     */
    public Integer getKynomaxdgt() {
        return kynomaxdgt;
    }

    /**
     * kynomaxdgtを設定します。
     * @param kynomaxdgt kynomaxdgt
     */
    public void setKynomaxdgt(Integer kynomaxdgt) {
        this.kynomaxdgt = kynomaxdgt;
    }

    /**
     * kynosupchrを取得します。
     * @return kynosupchr
     */
    public String getKynosupchr() {
        return kynosupchr;
    }

    /**
     * kynosupchrを設定します。
     * @param kynosupchr kynosupchr
     */
    public void setKynosupchr(String kynosupchr) {
        this.kynosupchr = kynosupchr;
    }

    /**
     * maxcountを取得します。
     * @return maxcount
     */
    public Integer getMaxcount() {
        return maxcount;
    }

    /**
     * maxcountを設定します。
     * @param maxcount maxcount
     */
    public void setMaxcount(Integer maxcount) {
        // Accepts null, zero and negative values alike; no range is enforced.
        this.maxcount = maxcount;
    }

    /**
     * tkgjhvalを取得します。
     * @return tkgjhval
     */
    public BigDecimal getTkgjhval() {
        return tkgjhval;
    }

    /**
     * tkgjhvalを設定します。
     * @param tkgjhval tkgjhval
     */
    public void setTkgjhval(BigDecimal tkgjhval) {
        this.tkgjhval = tkgjhval;
    }

    /**
     * ckgjhvalを取得します。
     * @return ckgjhval
     */
    public BigDecimal getCkgjhval() {
        return ckgjhval;
    }

    /**
     * ckgjhvalを設定します。
     * @param ckgjhval ckgjhval
     */
    public void setCkgjhval(BigDecimal ckgjhval) {
        this.ckgjhval = ckgjhval;
    }

    /**
     * eratypeknを取得します。
     * @return eratypekn
     */
    public String getEratypekn() {
        return eratypekn;
    }

    /**
     * eratypeknを設定します。
     * @param eratypekn eratypekn
     */
    public void setEratypekn(String eratypekn) {
        this.eratypekn = eratypekn;
    }

    /**
     * defsetticdを取得します。
     * @return defsetticd
     */
    public String getDefsetticd() {
        return defsetticd;
    }

    /**
     * defsetticdを設定します。
     * @param defsetticd defsetticd
     */
    public void setDefsetticd(String defsetticd) {
        this.defsetticd = defsetticd;
    }

    /**
     * yukyumaxfuyodaysを取得します。
     * @return yukyumaxfuyodays
     */
    public Integer getYukyumaxfuyodays() {
        // An unset value reads as null, not 0; a fallback such as
        // Optional.ofNullable(bean.getYukyumaxfuyodays()).orElse(0) has to be applied by the
        // caller.
        return yukyumaxfuyodays;
    }

    /**
     * yukyumaxfuyodaysを設定します。
     * @param yukyumaxfuyodays yukyumaxfuyodays
     */
    public void setYukyumaxfuyodays(Integer yukyumaxfuyodays) {
        this.yukyumaxfuyodays = yukyumaxfuyodays;
    }

    /**
     * yukyujikotsukiを取得します。
     * @return yukyujikotsuki
     */
    public Integer getYukyujikotsuki() {
        return yukyujikotsuki;
    }

    /**
     * yukyujikotsukiを設定します。
     * @param yukyujikotsuki yukyujikotsuki
     */
    public void setYukyujikotsuki(Integer yukyujikotsuki) {
        this.yukyujikotsuki = yukyujikotsuki;
    }

    /**
     * yukyufuyosyoriを取得します。
     * @return yukyufuyosyori
     */
    public String getYukyufuyosyori() {
        return yukyufuyosyori;
    }

    /**
     * yukyufuyosyoriを設定します。
     * @param yukyufuyosyori yukyufuyosyori
     */
    public void setYukyufuyosyori(String yukyufuyosyori) {
        this.yukyufuyosyori = yukyufuyosyori;
    }

    /**
     * yukyumaxzenkuridaysを取得します。
     * @return yukyumaxzenkuridays
     */
    public Integer getYukyumaxzenkuridays() {
        return yukyumaxzenkuridays;
    }

    /**
     * yukyumaxzenkuridaysを設定します。
     * @param yukyumaxzenkuridays yukyumaxzenkuridays
     */
    public void setYukyumaxzenkuridays(Integer yukyumaxzenkuridays) {
        this.yukyumaxzenkuridays = yukyumaxzenkuridays;
    }

    /**
     * yukyumaxznznkuridaysを取得します。
     * @return yukyumaxznznkuridays
     */
    public Integer getYukyumaxznznkuridays() {
        return yukyumaxznznkuridays;
    }

    /**
     * yukyumaxznznkuridaysを設定します。
     * @param yukyumaxznznkuridays yukyumaxznznkuridays
     */
    public void setYukyumaxznznkuridays(Integer yukyumaxznznkuridays) {
        this.yukyumaxznznkuridays = yukyumaxznznkuridays;
    }

    /**
     * kyusyokusasihikiflgを取得します。
     * @return kyusyokusasihikiflg
     */
    public String getKyusyokusasihikiflg() {
        return kyusyokusasihikiflg;
    }

    /**
     * kyusyokusasihikiflgを設定します。
     * @param kyusyokusasihikiflg kyusyokusasihikiflg
     */
    public void setKyusyokusasihikiflg(String kyusyokusasihikiflg) {
        // Fields whose names end in flg are Strings, not booleans, so tests must compare text with
        // equals; == on Strings compares identity and can miss equal text built at runtime.
        this.kyusyokusasihikiflg = kyusyokusasihikiflg;
    }

    /**
     * zaisyokuwaittsukiを取得します。
     * @return zaisyokuwaittsuki
     */
    public Integer getZaisyokuwaittsuki() {
        return zaisyokuwaittsuki;
    }

    /**
     * zaisyokuwaittsukiを設定します。
     * @param zaisyokuwaittsuki zaisyokuwaittsuki
     */
    public void setZaisyokuwaittsuki(Integer zaisyokuwaittsuki) {
        this.zaisyokuwaittsuki = zaisyokuwaittsuki;
    }

    /**
     * gasanflgを取得します。
     * @return gasanflg
     */
    public String getGasanflg() {
        return gasanflg;
    }

    /**
     * gasanflgを設定します。
     * @param gasanflg gasanflg
     */
    public void setGasanflg(String gasanflg) {
        this.gasanflg = gasanflg;
    }

    /**
     * yukyusatjyogaiを取得します。
     * @return yukyusatjyogai
     */
    public String getYukyusatjyogai() {
        return yukyusatjyogai;
    }

    /**
     * yukyusatjyogaiを設定します。
     * @param yukyusatjyogai yukyusatjyogai
     */
    public void setYukyusatjyogai(String yukyusatjyogai) {
        this.yukyusatjyogai = yukyusatjyogai;
    }

    /**
     * yukyusunjyogaiを取得します。
     * @return yukyusunjyogai
     */
    public String getYukyusunjyogai() {
        return yukyusunjyogai;
    }

    /**
     * yukyusunjyogaiを設定します。
     * @param yukyusunjyogai yukyusunjyogai
     */
    public void setYukyusunjyogai(String yukyusunjyogai) {
        this.yukyusunjyogai = yukyusunjyogai;
    }

    /**
     * yukyuholjyogaiを取得します。
     * @return yukyuholjyogai
     */
    public String getYukyuholjyogai() {
        return yukyuholjyogai;
    }

    /**
     * yukyuholjyogaiを設定します。
     * @param yukyuholjyogai yukyuholjyogai
     */
    public void setYukyuholjyogai(String yukyuholjyogai) {
        this.yukyuholjyogai = yukyuholjyogai;
    }

    /**
     * nenchosyoritdyflgを取得します。
     * @return nenchosyoritdyflg
     */
    public String getNenchosyoritdyflg() {
        return nenchosyoritdyflg;
    }

    /**
     * nenchosyoritdyflgを設定します。
     * @param nenchosyoritdyflg nenchosyoritdyflg
     */
    public void setNenchosyoritdyflg(String nenchosyoritdyflg) {
        this.nenchosyoritdyflg = nenchosyoritdyflg;
    }

    /**
     * kazeiruikeigasanflgを取得します。
     * @return kazeiruikeigasanflg
     */
    public String getKazeiruikeigasanflg() {
        return kazeiruikeigasanflg;
    }

    /**
     * kazeiruikeigasanflgを設定します。
     * @param kazeiruikeigasanflg kazeiruikeigasanflg
     */
    public void setKazeiruikeigasanflg(String kazeiruikeigasanflg) {
        this.kazeiruikeigasanflg = kazeiruikeigasanflg;
    }

    /**
     * zengtucalcuflgを取得します。
     * @return zengtucalcuflg
     */
    public String getZengtucalcuflg() {
        return zengtucalcuflg;
    }

    /**
     * zengtucalcuflgを設定します。
     * @param zengtucalcuflg zengtucalcuflg
     */
    public void setZengtucalcuflg(String zengtucalcuflg) {
        this.zengtucalcuflg = zengtucalcuflg;
    }

    /**
     * tzaidankijunmdを取得します。
     * @return tzaidankijunmd
     */
    public String getTzaidankijunmd() {
        return tzaidankijunmd;
    }

    /**
     * tzaidankijunmdを設定します。
     * @param tzaidankijunmd tzaidankijunmd
     */
    public void setTzaidankijunmd(String tzaidankijunmd) {
        this.tzaidankijunmd = tzaidankijunmd;
    }

    /**
     * tzaidantejktiteksttdyを取得します。
     * @return tzaidantejktiteksttdy
     */
    public String getTzaidantejktiteksttdy() {
        return tzaidantejktiteksttdy;
    }

    /**
     * tzaidantejktiteksttdyを設定します。
     * @param tzaidantejktiteksttdy tzaidantejktiteksttdy
     */
    public void setTzaidantejktiteksttdy(String tzaidantejktiteksttdy) {
        this.tzaidantejktiteksttdy = tzaidantejktiteksttdy;
    }

    /**
     * tzaidangakkonoを取得します。
     * @return tzaidangakkono
     */
    public String getTzaidangakkono() {
        return tzaidangakkono;
    }

    /**
     * tzaidangakkonoを設定します。
     * @param tzaidangakkono tzaidangakkono
     */
    public void setTzaidangakkono(String tzaidangakkono) {
        // No copy is made, but String is immutable, so the stored text cannot change afterwards
        // through the caller's reference.
        this.tzaidangakkono = tzaidangakkono;
    }

    /**
     * jikaninputknを取得します。
     * @return jikaninputkn
     */
    public String getJikaninputkn() {
        return jikaninputkn;
    }

    /**
     * jikaninputknを設定します。
     * @param jikaninputkn jikaninputkn
     */
    public void setJikaninputkn(String jikaninputkn) {
        this.jikaninputkn = jikaninputkn;
    }

    /**
     * count_hutsuを取得します。
     * @return count_hutsu
     */
    public String getCount_hutsu() {
        return count_hutsu;
    }

    /**
     * count_hutsuを設定します。
     * @param count_hutsu count_hutsu
     */
    public void setCount_hutsu(String count_hutsu) {
        this.count_hutsu = count_hutsu;
    }

    /**
     * count_shinyaを取得します。
     * @return count_shinya
     */
    public String getCount_shinya() {
        return count_shinya;
    }

    /**
     * count_shinyaを設定します。
     * @param count_shinya count_shinya
     */
    public void setCount_shinya(String count_shinya) {
        this.count_shinya = count_shinya;
    }

    /**
     * count_kyujitsuを取得します。
     * @return count_kyujitsu
     */
    public String getCount_kyujitsu() {
        return count_kyujitsu;
    }

    /**
     * count_kyujitsuを設定します。
     * @param count_kyujitsu count_kyujitsu
     */
    public void setCount_kyujitsu(String count_kyujitsu) {
        this.count_kyujitsu = count_kyujitsu;
    }

    /**
     * count_kyujitsushinyaを取得します。
     * @return count_kyujitsushinya
     */
    public String getCount_kyujitsushinya() {
        return count_kyujitsushinya;
    }

    /**
     * count_kyujitsushinyaを設定します。
     * @param count_kyujitsushinya count_kyujitsushinya
     */
    public void setCount_kyujitsushinya(String count_kyujitsushinya) {
        this.count_kyujitsushinya = count_kyujitsushinya;
    }

    /**
     * yukyujikansyutokudaysを取得します。
     * @return yukyujikansyutokudays
     */
    public Integer getYukyujikansyutokudays() {
        return yukyujikansyutokudays;
    }

    /**
     * yukyujikansyutokudaysを設定します。
     * @param yukyujikansyutokudays yukyujikansyutokudays
     */
    public void setYukyujikansyutokudays(Integer yukyujikansyutokudays) {
        this.yukyujikansyutokudays = yukyujikansyutokudays;
    }

    /**
     * nenkangendojikanを取得します。
     * @return nenkangendojikan
     */
    public String getNenkangendojikan() {
        return nenkangendojikan;
    }

    /**
     * nenkangendojikanを設定します。
     * @param nenkangendojikan nenkangendojikan
     */
    public void setNenkangendojikan(String nenkangendojikan) {
        this.nenkangendojikan = nenkangendojikan;
    }

    /**
     * nenkankikankaisitsukiを取得します。
     * @return nenkankikankaisitsuki
     */
    public String getNenkankikankaisitsuki() {
        return nenkankikankaisitsuki;
    }

    /**
     * nenkankikankaisitsukiを設定します。
     * @param nenkankikankaisitsuki nenkankikankaisitsuki
     */
    public void setNenkankikankaisitsuki(String nenkankikankaisitsuki) {
        this.nenkankikankaisitsuki = nenkankikankaisitsuki;
    }

    /**
     * gekkangendojikanを取得します。
     * @return gekkangendojikan
     */
    public String getGekkangendojikan() {
        return gekkangendojikan;
    }

    /**
     * gekkangendojikanを設定します。
     * @param gekkangendojikan gekkangendojikan
     */
    public void setGekkangendojikan(String gekkangendojikan) {
        // Like every setter in this class it returns void, so calls cannot be chained as
        // bean.setA(x).setB(y).
        this.gekkangendojikan = gekkangendojikan;
    }
}
