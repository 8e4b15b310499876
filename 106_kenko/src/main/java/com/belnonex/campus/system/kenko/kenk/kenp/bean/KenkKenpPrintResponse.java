/*
 * Holds one examinee's row: an identifier, names, affiliation codes, body measurements, vision,
 * hearing, blood pressure, urine tests, chest X-ray data, result texts, two flags and a set of
 * blood-test values. Each field is reached only through its own getter and setter, and nothing is
 * checked or derived. For example, bmi is never computed from sintyo and taijyu, so changing
 * either of those leaves bmi as it was. The one accessor that does more than pass a value through
 * is getKyobuxdy, which hands out a copy of the stored date.
 */
package com.belnonex.campus.system.kenko.kenk.kenp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Instances can be read back across builds because serialVersionUID is fixed. A field added later
 * comes back as null from an older serialized form, and changing a field's type stops older forms
 * from being read.
 */
public class KenkKenpPrintResponse implements Serializable{
    /**
     * Javaクラスシリアル化バージョン番号
     */
    private static final long serialVersionUID = -1765844185169908922L;

    /**
     * 受診番号
     */
    private Integer jyusinno;

    /**
     * 学生番号
     */
    private String gaksekno;

    /**
     * 氏名（カナ）
     */
    private String shimeiC;

    /**
     * 氏名（漢字）
     */
    private String shimeiK;

    /**
     * 所属名(略称)
     */
    private String szknamR;

    /**
     * 設置コード
     */
    private String settiCd;

    /**
     * 所属コード1
     */
    private String syozkcd1;

    /**
     * 所属コード2
     */
    private String syozkcd2;

    /**
     * 所属コード3
     */
    private String syozkcd3;

    /**
     * 所属コード4
     */
    private String syozkcd4;

    /**
     * 所属コード5
     */
    private String syozkcd5;

    /**
     * 年次コード
     */
    private String gradeCd;

    /**
     * 身長
     */
    private BigDecimal sintyo;

    /**
     * 体重
     */
    private BigDecimal taijyu;

    /**
     * BMI
     */
    private BigDecimal bmi;

    /**
     * 視力右
     */
    private BigDecimal siryokR;

    /**
     * 視力左
     */
    private BigDecimal siryokL;

    /**
     * 視力r
     */
    private BigDecimal siryokkr;

    /**
     * 視力l
     */
    private BigDecimal siryokkl;

    /**
     * 聴力右
     */
    private String tyoryokr;

    /**
     * 聴力左
     */
    private String tyoryokl;

    /**
     * 血圧上
     */
    private Integer ketuatuh;

    /**
     * 血圧下
     */
    private Integer ketuatul;

    /**
     * 尿糖
     */
    private String nyoTou;

    /**
     * 尿蛋白
     */
    private String nyoTan;

    /**
     * 尿潜血
     */
    private String nyoSen;

    /**
     * 尿ウロ
     */
    private String nyoUro;

    /**
     * 結核レントゲンNo
     */
    private String kyobuxno;

    /**
     * 結核レントゲン日
     */
    private Date kyobuxdy;

    /**
     * 結核レントゲン結果
     */
    private String kyobuxkn;

    /**
     * 胸部Ｘ線結果
     */
    private String kybxkkkn;

    /**
     * 視力結果
     */
    private String skikkkkn;

    /**
     * 尿結果(二次検査・再検査）
     */
    private String nikakkkn;

    /**
     * 肺結核検査(二次検査・再検査)
     */
    private String tantkkkn;

    /**
     * 診断医師所見
     */
    private String sontkkkn;

    /**
     * 再検査フラグ
     */
    private String saiknflg;

    /**
     * 発行フラグ
     */
    private String hakkoflg;

    /**
     * RBC
     */
    private BigDecimal rbc;

    /**
     * WBC
     */
    private BigDecimal wbc;

    /**
     * HGB
     */
    private BigDecimal hgb;

    /**
     * HCT
     */
    private BigDecimal hct;

    /**
     * MCV
     */
    private BigDecimal mcv;

    /**
     * MCH
     */
    private BigDecimal mch;

    /**
     * MCHC
     */
    private BigDecimal mchc;

    /**
     * セグメント核好中球(%)
     */
    private BigDecimal neut;

    /**
     * リンパ球(%)
     */
    private BigDecimal lymp;

    /**
     * 好酸球(%)
     */
    private BigDecimal acid;

    /**
     * 好塩基球(%)
     */
    private BigDecimal baso;

    /**
     * 単球(%)
     */
    private BigDecimal mono;

    /**
     * Plt
     */
    private BigDecimal plat;

    /**
     * RDW
     */
    private BigDecimal rdw;

    /**
     * GOT
     */
    private BigDecimal got;

    /**
     * GPT
     */
    private BigDecimal gpt;

    /**
     * γ-GTP
     */
    private BigDecimal ggtp;

    /**
     * HBs抗原
     */
    private String hbs;

    /**
     * HCV抗体
     */
    private String hcv;

    /**
     * CRP
     */
    private BigDecimal crp;

    /**
     * TCHO
     */
    private BigDecimal tch;

    /**
     * jyusinno is an Integer, as jyusinno and maxJyusinno are in KenkKenpPrintRequest, so a value
     * can pass between them without conversion. Unboxing a null here to int throws
     * NullPointerException.
     */
    public Integer getJyusinno() {
        return jyusinno;
    }

    public void setJyusinno(Integer jyusinno) {
        this.jyusinno = jyusinno;
    }

    /**
     * Identifiers and codes are kept as Strings, so leading zeros survive: "0012" and "12" stay
     * different values.
     */
    public String getGaksekno() {
        return gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getGradeCd() {
        return gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getShimeiK() {
        return shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    public String getSzknamR() {
        return szknamR;
    }

    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }

    public String getSettiCd() {
        return settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * The five affiliation codes are separate fields, not an array, so adding a sixth level needs
     * a new field, getter and setter.
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * Body measurements are BigDecimal so decimals are stored exactly. BigDecimal.equals also
     * compares scale, so 170.0 and 170.00 are unequal; compare them with compareTo.
     */
    public BigDecimal getSintyo() {
        return sintyo;
    }

    public void setSintyo(BigDecimal sintyo) {
        this.sintyo = sintyo;
    }

    public BigDecimal getTaijyu() {
        return taijyu;
    }

    public void setTaijyu(BigDecimal taijyu) {
        this.taijyu = taijyu;
    }

    /**
     * bmi is stored only through this setter. Setting taijyu from 60 to 65 leaves a bmi set
     * earlier unchanged.
     */
    public BigDecimal getBmi() {
        return bmi;
    }

    public void setBmi(BigDecimal bmi) {
        this.bmi = bmi;
    }

    public BigDecimal getSiryokR() {
        return siryokR;
    }

    public void setSiryokR(BigDecimal siryokR) {
        this.siryokR = siryokR;
    }

    public BigDecimal getSiryokL() {
        return siryokL;
    }

    public void setSiryokL(BigDecimal siryokL) {
        this.siryokL = siryokL;
    }

    public BigDecimal getSiryokkr() {
        return siryokkr;
    }

    public void setSiryokkr(BigDecimal siryokkr) {
        this.siryokkr = siryokkr;
    }

    public BigDecimal getSiryokkl() {
        return siryokkl;
    }

    public void setSiryokkl(BigDecimal siryokkl) {
        this.siryokkl = siryokkl;
    }

    /**
     * skikkkkn is a String held apart from the four numeric vision values, and nothing here
     * derives it from them.
     */
    public String getSkikkkkn() {
        return skikkkkn;
    }

    public void setSkikkkkn(String skikkkkn) {
        this.skikkkkn = skikkkkn;
    }

    /**
     * Hearing values are Strings, unlike the numeric vision fields, so they are kept as text and
     * cannot be compared numerically.
     */
    public String getTyoryokr() {
        return tyoryokr;
    }

    public void setTyoryokr(String tyoryokr) {
        this.tyoryokr = tyoryokr;
    }

    public String getTyoryokl() {
        return tyoryokl;
    }

    public void setTyoryokl(String tyoryokl) {
        this.tyoryokl = tyoryokl;
    }

    /**
     * The two blood-pressure values are independent Integers. Nothing checks that ketuatuh is at
     * least ketuatul, so 80 and 120 are stored as given.
     */
    public Integer getKetuatuh() {
        return ketuatuh;
    }

    public void setKetuatuh(Integer ketuatuh) {
        this.ketuatuh = ketuatuh;
    }

    public Integer getKetuatul() {
        return ketuatul;
    }

    public void setKetuatul(Integer ketuatul) {
        this.ketuatul = ketuatul;
    }

    /**
     * The four urine results are Strings and are stored as given, with no list of allowed values.
     */
    public String getNyoTou() {
        return nyoTou;
    }

    public void setNyoTou(String nyoTou) {
        this.nyoTou = nyoTou;
    }

    public String getNyoTan() {
        return nyoTan;
    }

    public void setNyoTan(String nyoTan) {
        this.nyoTan = nyoTan;
    }

    public String getNyoSen() {
        return nyoSen;
    }

    public void setNyoSen(String nyoSen) {
        this.nyoSen = nyoSen;
    }

    public String getNyoUro() {
        return nyoUro;
    }

    public void setNyoUro(String nyoUro) {
        this.nyoUro = nyoUro;
    }

    public String getKyobuxno() {
        return kyobuxno;
    }

    public void setKyobuxno(String kyobuxno) {
        this.kyobuxno = kyobuxno;
    }

    /**
     * Returns a new Date on each call, so a caller that calls setTime on the result leaves the
     * stored value unchanged. The null check is needed because calling clone on null would throw.
     */
    public Date getKyobuxdy() {
        if (kyobuxdy != null) {
            return (Date) kyobuxdy.clone();
        }
        return null;
    }

    /**
     * The Date passed in is stored by reference. If the caller later changes that object, the
     * change shows up in this object and in every copy getKyobuxdy returns afterwards.
     */
    public void setKyobuxdy(Date kyobuxdy) {
        this.kyobuxdy = kyobuxdy;
    }

    public String getKyobuxkn() {
        return kyobuxkn;
    }

    public void setKyobuxkn(String kyobuxkn) {
        this.kyobuxkn = kyobuxkn;
    }

    public String getKybxkkkn() {
        return kybxkkkn;
    }

    public void setKybxkkkn(String kybxkkkn) {
        this.kybxkkkn = kybxkkkn;
    }

    public String getNikakkkn() {
        return nikakkkn;
    }

    public void setNikakkkn(String nikakkkn) {
        this.nikakkkn = nikakkkn;
    }

    public String getTantkkkn() {
        return tantkkkn;
    }

    public void setTantkkkn(String tantkkkn) {
        this.tantkkkn = tantkkkn;
    }

    public String getSontkkkn() {
        return sontkkkn;
    }

    public void setSontkkkn(String sontkkkn) {
        this.sontkkkn = sontkkkn;
    }

    /**
     * saiknflg is a String here, while the request's field of the same name is a
     * TaisyoSelectionMode.
     */
    public String getSaiknflg() {
        return saiknflg;
    }

    public void setSaiknflg(String saiknflg) {
        this.saiknflg = saiknflg;
    }

    public String getHakkoflg() {
        return hakkoflg;
    }

    public void setHakkoflg(String hakkoflg) {
        this.hakkoflg = hakkoflg;
    }

    /**
     * The blood-test accessors from here on appear in alphabetical order, not in the order their
     * fields are declared.
     */
    public BigDecimal getAcid() {
        return acid;
    }

    public void setAcid(BigDecimal acid) {
        this.acid = acid;
    }

    public BigDecimal getBaso() {
        return baso;
    }

    public void setBaso(BigDecimal baso) {
        this.baso = baso;
    }

    public BigDecimal getCrp() {
        return crp;
    }

    public void setCrp(BigDecimal crp) {
        this.crp = crp;
    }

    public BigDecimal getGgtp() {
        return ggtp;
    }

    public void setGgtp(BigDecimal ggtp) {
        this.ggtp = ggtp;
    }

    public BigDecimal getGot() {
        return got;
    }

    public void setGot(BigDecimal got) {
        this.got = got;
    }

    public BigDecimal getGpt() {
        return gpt;
    }

    public void setGpt(BigDecimal gpt) {
        this.gpt = gpt;
    }

    /**
     * hbs and hcv are Strings, while the other blood-test values are BigDecimal, so these two keep
     * their text as given.
     */
    public String getHbs() {
        return hbs;
    }

    public void setHbs(String hbs) {
        this.hbs = hbs;
    }

    public BigDecimal getHct() {
        return hct;
    }

    public void setHct(BigDecimal hct) {
        this.hct = hct;
    }

    public String getHcv() {
        return hcv;
    }

    public void setHcv(String hcv) {
        this.hcv = hcv;
    }

    public BigDecimal getHgb() {
        return hgb;
    }

    public void setHgb(BigDecimal hgb) {
        this.hgb = hgb;
    }

    public BigDecimal getLymp() {
        return lymp;
    }

    public void setLymp(BigDecimal lymp) {
        this.lymp = lymp;
    }

    public BigDecimal getMch() {
        return mch;
    }

    public void setMch(BigDecimal mch) {
        this.mch = mch;
    }

    public BigDecimal getMchc() {
        return mchc;
    }

    public void setMchc(BigDecimal mchc) {
        this.mchc = mchc;
    }

    public BigDecimal getMcv() {
        return mcv;
    }

    public void setMcv(BigDecimal mcv) {
        this.mcv = mcv;
    }

    public BigDecimal getMono() {
        return mono;
    }

    public void setMono(BigDecimal mono) {
        this.mono = mono;
    }

    public BigDecimal getNeut() {
        return neut;
    }

    public void setNeut(BigDecimal neut) {
        this.neut = neut;
    }

    /**
     * Like the other BigDecimal blood values, plat may be null when unset, so call compareTo only
     * after a null check.
     */
    public BigDecimal getPlat() {
        return plat;
    }

    public void setPlat(BigDecimal plat) {
        this.plat = plat;
    }

    public BigDecimal getRbc() {
        return rbc;
    }

    public void setRbc(BigDecimal rbc) {
        this.rbc = rbc;
    }

    public BigDecimal getRdw() {
        return rdw;
    }

    public void setRdw(BigDecimal rdw) {
        this.rdw = rdw;
    }

    public BigDecimal getTch() {
        return tch;
    }

    public void setTch(BigDecimal tch) {
        this.tch = tch;
    }

    /**
     * This is the last accessor pair. A new field needs its own pair here, since nothing reads
     * fields any other way.
     */
    public BigDecimal getWbc() {
        return wbc;
    }

    public void setWbc(BigDecimal wbc) {
        this.wbc = wbc;
    }
}
