/*
 * Holds one record of nullable Integer, String and Date columns, identified by a separate JGsndtPK
 * key object. Callers either pass every value to the full constructor, or start from the
 * no-argument constructor and fill fields through the setters. Nothing is checked or derived, so
 * each getter returns exactly what was last stored, possibly null. Equality, hashing and the text
 * form depend only on comp_id, so two instances with the same key compare equal whatever their
 * other fields hold.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Withholding-slip data of a person for a year, keyed by JGsndtPK (kojinId, syorinen).
 */
public class JGsndt implements Serializable {

    /** identifier field */
    private JGsndtPK comp_id;

    /** nullable persistent field */
    private Date birthday;

    /** nullable persistent field */
    private Integer chosnhgk;

    /** nullable persistent field */
    private Integer chosyzgk;

    /** nullable persistent field */
    private Date cushtady;

    /** nullable persistent field */
    private String cushtakn;

    /** nullable persistent field */
    private String fukorodo;

    /** nullable persistent field */
    private String fukoroju;

    /** nullable persistent field */
    private String fukotaju;

    /** nullable persistent field */
    private String fukotoju;

    /** nullable persistent field */
    private String fuyo16mi;

    /** nullable persistent field */
    private String fuyokoro;

    /** nullable persistent field */
    private String fuyokota;

    /** nullable persistent field */
    private String fuyokoto;

    /** nullable persistent field */
    private String gaikjnkn;

    /** nullable persistent field */
    private Integer haigsogk;

    /** nullable persistent field */
    private Integer haigtkkj;

    /** nullable persistent field */
    private String honkafu1;

    /** nullable persistent field */
    private String honkafu2;

    /** nullable persistent field */
    private String honkingk;

    /** nullable persistent field */
    private String honronen;

    /** nullable persistent field */
    private String honsyoso;

    /** nullable persistent field */
    private String honsyoto;

    /** nullable persistent field */
    private Date jkyjudy2;

    /** nullable persistent field */
    private Integer jsnhkjgk;

    /** nullable persistent field */
    private Integer jukanogk;

    /** nullable persistent field */
    private Date jukyjudy;

    /** nullable persistent field */
    private Integer jutakgk2;

    /** nullable persistent field */
    private String jutakkn2;

    /** nullable persistent field */
    private Integer jutakugk;

    /** nullable persistent field */
    private String jutakukn;

    /** nullable persistent field */
    private String jutekisu;

    /** nullable persistent field */
    private String jyusyo;

    /** nullable persistent field */
    private String jyusyohj;

    /** nullable persistent field */
    private Integer jyusyukj;

    /** nullable persistent field */
    private Integer kaigohgk;

    /** nullable persistent field */
    private Integer kojnnkgk;

    /** nullable persistent field */
    private String kotahakn;

    /** nullable persistent field */
    private String kothrokn;

    /** nullable persistent field */
    private Integer kyukjggk;

    /** nullable persistent field */
    private Integer mibaragk;

    /** nullable persistent field */
    private Integer michszgk;

    /** nullable persistent field */
    private String miseinkn;

    /** nullable persistent field */
    private String nencyokn;

    /** nullable persistent field */
    private Integer newkjngk;

    /** nullable persistent field */
    private Integer newsehok;

    /** nullable persistent field */
    private Integer oldsehok;

    /** nullable persistent field */
    private String otsutkyo;

    /** nullable persistent field */
    private String saigaikn;

    /** nullable persistent field */
    private Integer sehokjgk;

    /** nullable persistent field */
    private String sibtaikn;

    /** nullable persistent field */
    private Integer siharagk;

    /** nullable persistent field */
    private Integer skkyosik;

    /** nullable persistent field */
    private Integer syahoryo;

    /** nullable persistent field */
    private String syogaiso;

    /** nullable persistent field */
    private String syogaito;

    /** nullable persistent field */
    private String syoitodo;

    /** nullable persistent field */
    private Integer syotokgk;

    /** nullable persistent field */
    private String syubetu;

    /** nullable persistent field */
    private String tekiyo;

    /** nullable persistent field */
    private String yaksykC;

    /** nullable persistent field */
    private Integer yuyozigk;

    /** nullable persistent field */
    private Integer zncsyzgk;

    /** nullable persistent field */
    private String znjsyohj;

    /** nullable persistent field */
    private String znjyusyo;

    /** nullable persistent field */
    private String znmeisyo;

    /** nullable persistent field */
    private Integer znsihrgk;

    /** nullable persistent field */
    private Integer znsyahor;

    /** nullable persistent field */
    private Date zntaisdy;

    /** full constructor */
    public JGsndt(JGsndtPK comp_id, Date birthday, Integer chosnhgk, Integer chosyzgk, Date cushtady, String cushtakn, String fukorodo, String fukoroju, String fukotaju, String fukotoju, String fuyo16mi, String fuyokoro, String fuyokota, String fuyokoto, String gaikjnkn, Integer haigsogk, Integer haigtkkj, String honkafu1, String honkafu2, String honkingk, String honronen, String honsyoso, String honsyoto, Date jkyjudy2, Integer jsnhkjgk, Integer jukanogk, Date jukyjudy, Integer jutakgk2, String jutakkn2, Integer jutakugk, String jutakukn, String jutekisu, String jyusyo, String jyusyohj, Integer jyusyukj, Integer kaigohgk, Integer kojnnkgk, String kotahakn, String kothrokn, Integer kyukjggk, Integer mibaragk, Integer michszgk, String miseinkn, String nencyokn, Integer newkjngk, Integer newsehok, Integer oldsehok, String otsutkyo, String saigaikn, Integer sehokjgk, String sibtaikn, Integer siharagk, Integer skkyosik, Integer syahoryo, String syogaiso, String syogaito, String syoitodo, Integer syotokgk, String syubetu, String tekiyo, String yaksykC, Integer yuyozigk, Integer zncsyzgk, String znjsyohj, String znjyusyo, String znmeisyo, Integer znsihrgk, Integer znsyahor, Date zntaisdy) {
        // Assigns each argument to the field of the same name, in parameter order, with no checks,
        // so a null argument leaves that field null. Date arguments are kept as the caller's own
        // objects, and changing such a Date afterwards also changes what this instance returns.
        // Many neighbouring parameters share a type and have no names at the call site, so
        // swapping two Integer or two String arguments still compiles; keep call sites aligned
        // with this parameter list.
        this.comp_id = comp_id;
        this.birthday = birthday;
        this.chosnhgk = chosnhgk;
        this.chosyzgk = chosyzgk;
        this.cushtady = cushtady;
        this.cushtakn = cushtakn;
        this.fukorodo = fukorodo;
        this.fukoroju = fukoroju;
        this.fukotaju = fukotaju;
        this.fukotoju = fukotoju;
        this.fuyo16mi = fuyo16mi;
        this.fuyokoro = fuyokoro;
        this.fuyokota = fuyokota;
        this.fuyokoto = fuyokoto;
        this.gaikjnkn = gaikjnkn;
        this.haigsogk = haigsogk;
        this.haigtkkj = haigtkkj;
        this.honkafu1 = honkafu1;
        this.honkafu2 = honkafu2;
        this.honkingk = honkingk;
        this.honronen = honronen;
        this.honsyoso = honsyoso;
        this.honsyoto = honsyoto;
        this.jkyjudy2 = jkyjudy2;
        this.jsnhkjgk = jsnhkjgk;
        this.jukanogk = jukanogk;
        this.jukyjudy = jukyjudy;
        this.jutakgk2 = jutakgk2;
        this.jutakkn2 = jutakkn2;
        this.jutakugk = jutakugk;
        this.jutakukn = jutakukn;
        this.jutekisu = jutekisu;
        this.jyusyo = jyusyo;
        this.jyusyohj = jyusyohj;
        this.jyusyukj = jyusyukj;
        this.kaigohgk = kaigohgk;
        this.kojnnkgk = kojnnkgk;
        this.kotahakn = kotahakn;
        this.kothrokn = kothrokn;
        this.kyukjggk = kyukjggk;
        this.mibaragk = mibaragk;
        this.michszgk = michszgk;
        this.miseinkn = miseinkn;
        this.nencyokn = nencyokn;
        this.newkjngk = newkjngk;
        this.newsehok = newsehok;
        this.oldsehok = oldsehok;
        this.otsutkyo = otsutkyo;
        this.saigaikn = saigaikn;
        this.sehokjgk = sehokjgk;
        this.sibtaikn = sibtaikn;
        this.siharagk = siharagk;
        this.skkyosik = skkyosik;
        this.syahoryo = syahoryo;
        this.syogaiso = syogaiso;
        this.syogaito = syogaito;
        this.syoitodo = syoitodo;
        this.syotokgk = syotokgk;
        this.syubetu = syubetu;
        this.tekiyo = tekiyo;
        this.yaksykC = yaksykC;
        this.yuyozigk = yuyozigk;
        this.zncsyzgk = zncsyzgk;
        this.znjsyohj = znjsyohj;
        this.znjyusyo = znjyusyo;
        this.znmeisyo = znmeisyo;
        this.znsihrgk = znsihrgk;
        this.znsyahor = znsyahor;
        this.zntaisdy = zntaisdy;
    }

    /** default constructor */
    public JGsndt() {
    }

    /**
     * Returns the key object itself, not a copy. It stays null for an instance built with the
     * default constructor until setComp_id runs, and equals, hashCode and toString all read it
     * through this getter.
     */
    public JGsndtPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes both hashCode and equals. An instance already stored in a
     * hash-based set, or used as a map key, must be removed before this call and added again
     * afterwards, or lookups will miss it.
     */
    public void setComp_id(JGsndtPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Returns the stored Date reference unchanged, so a caller that modifies it modifies this
     * record too.
     */
    public Date getBirthday() {
        return this.birthday;
    }

    /**
     * Accepts null, and stores the given Date itself rather than a copy.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    /**
     * Integer fields such as this one hold boxed, nullable values. Assigning the result to an int
     * unboxes it and throws NullPointerException when no value was set, so test for null first.
     */
    public Integer getChosnhgk() {
        return this.chosnhgk;
    }

    public void setChosnhgk(Integer chosnhgk) {
        this.chosnhgk = chosnhgk;
    }

    public Integer getChosyzgk() {
        return this.chosyzgk;
    }

    public void setChosyzgk(Integer chosyzgk) {
        this.chosyzgk = chosyzgk;
    }

    public Date getCushtady() {
        return this.cushtady;
    }

    public void setCushtady(Date cushtady) {
        this.cushtady = cushtady;
    }

    /**
     * String fields get no format or length check here, and an empty string and null stay distinct
     * values, each returned as stored.
     */
    public String getCushtakn() {
        return this.cushtakn;
    }

    public void setCushtakn(String cushtakn) {
        this.cushtakn = cushtakn;
    }

    public String getFukorodo() {
        return this.fukorodo;
    }

    public void setFukorodo(String fukorodo) {
        this.fukorodo = fukorodo;
    }

    public String getFukoroju() {
        return this.fukoroju;
    }

    public void setFukoroju(String fukoroju) {
        this.fukoroju = fukoroju;
    }

    public String getFukotaju() {
        return this.fukotaju;
    }

    public void setFukotaju(String fukotaju) {
        this.fukotaju = fukotaju;
    }

    public String getFukotoju() {
        return this.fukotoju;
    }

    public void setFukotoju(String fukotoju) {
        this.fukotoju = fukotoju;
    }

    /**
     * Despite the digits in its name, this is a plain nullable String like the others, with no
     * range or format check.
     */
    public String getFuyo16mi() {
        return this.fuyo16mi;
    }

    public void setFuyo16mi(String fuyo16mi) {
        this.fuyo16mi = fuyo16mi;
    }

    public String getFuyokoro() {
        return this.fuyokoro;
    }

    public void setFuyokoro(String fuyokoro) {
        this.fuyokoro = fuyokoro;
    }

    public String getFuyokota() {
        return this.fuyokota;
    }

    public void setFuyokota(String fuyokota) {
        this.fuyokota = fuyokota;
    }

    public String getFuyokoto() {
        return this.fuyokoto;
    }

    public void setFuyokoto(String fuyokoto) {
        this.fuyokoto = fuyokoto;
    }

    public String getGaikjnkn() {
        return this.gaikjnkn;
    }

    public void setGaikjnkn(String gaikjnkn) {
        this.gaikjnkn = gaikjnkn;
    }

    public Integer getHaigsogk() {
        return this.haigsogk;
    }

    /**
     * Storing null is allowed and is the only way to clear the value; the getter then returns
     * null, not zero.
     */
    public void setHaigsogk(Integer haigsogk) {
        this.haigsogk = haigsogk;
    }

    public Integer getHaigtkkj() {
        return this.haigtkkj;
    }

    public void setHaigtkkj(Integer haigtkkj) {
        this.haigtkkj = haigtkkj;
    }

    /**
     * honkafu1 and honkafu2 are independent fields, and setting one never touches the other.
     */
    public String getHonkafu1() {
        return this.honkafu1;
    }

    public void setHonkafu1(String honkafu1) {
        this.honkafu1 = honkafu1;
    }

    public String getHonkafu2() {
        return this.honkafu2;
    }

    public void setHonkafu2(String honkafu2) {
        this.honkafu2 = honkafu2;
    }

    public String getHonkingk() {
        return this.honkingk;
    }

    public void setHonkingk(String honkingk) {
        this.honkingk = honkingk;
    }

    public String getHonronen() {
        return this.honronen;
    }

    public void setHonronen(String honronen) {
        this.honronen = honronen;
    }

    public String getHonsyoso() {
        return this.honsyoso;
    }

    public void setHonsyoso(String honsyoso) {
        this.honsyoso = honsyoso;
    }

    public String getHonsyoto() {
        return this.honsyoto;
    }

    public void setHonsyoto(String honsyoto) {
        this.honsyoto = honsyoto;
    }

    /**
     * jkyjudy2 and jukyjudy are separate Date fields, each held as the caller's reference; neither
     * is copied or compared with the other.
     */
    public Date getJkyjudy2() {
        return this.jkyjudy2;
    }

    public void setJkyjudy2(Date jkyjudy2) {
        this.jkyjudy2 = jkyjudy2;
    }

    public Integer getJsnhkjgk() {
        return this.jsnhkjgk;
    }

    public void setJsnhkjgk(Integer jsnhkjgk) {
        this.jsnhkjgk = jsnhkjgk;
    }

    public Integer getJukanogk() {
        return this.jukanogk;
    }

    public void setJukanogk(Integer jukanogk) {
        this.jukanogk = jukanogk;
    }

    public Date getJukyjudy() {
        return this.jukyjudy;
    }

    public void setJukyjudy(Date jukyjudy) {
        this.jukyjudy = jukyjudy;
    }

    /**
     * jutakgk2 and jutakugk, and likewise jutakkn2 and jutakukn, are separate fields with no link
     * in this class, so a caller that fills one of a pair must fill the other itself.
     */
    public Integer getJutakgk2() {
        return this.jutakgk2;
    }

    public void setJutakgk2(Integer jutakgk2) {
        this.jutakgk2 = jutakgk2;
    }

    public String getJutakkn2() {
        return this.jutakkn2;
    }

    public void setJutakkn2(String jutakkn2) {
        this.jutakkn2 = jutakkn2;
    }

    public Integer getJutakugk() {
        return this.jutakugk;
    }

    public void setJutakugk(Integer jutakugk) {
        this.jutakugk = jutakugk;
    }

    public String getJutakukn() {
        return this.jutakukn;
    }

    public void setJutakukn(String jutakukn) {
        this.jutakukn = jutakukn;
    }

    public String getJutekisu() {
        return this.jutekisu;
    }

    public void setJutekisu(String jutekisu) {
        this.jutekisu = jutekisu;
    }

    /**
     * jyusyo and znjyusyo, like jyusyohj and znjsyohj, are stored independently; updating one does
     * not update its counterpart.
     */
    public String getJyusyo() {
        return this.jyusyo;
    }

    public void setJyusyo(String jyusyo) {
        this.jyusyo = jyusyo;
    }

    public String getJyusyohj() {
        return this.jyusyohj;
    }

    public void setJyusyohj(String jyusyohj) {
        this.jyusyohj = jyusyohj;
    }

    public Integer getJyusyukj() {
        return this.jyusyukj;
    }

    public void setJyusyukj(Integer jyusyukj) {
        this.jyusyukj = jyusyukj;
    }

    public Integer getKaigohgk() {
        return this.kaigohgk;
    }

    public void setKaigohgk(Integer kaigohgk) {
        this.kaigohgk = kaigohgk;
    }

    public Integer getKojnnkgk() {
        return this.kojnnkgk;
    }

    public void setKojnnkgk(Integer kojnnkgk) {
        this.kojnnkgk = kojnnkgk;
    }

    public String getKotahakn() {
        return this.kotahakn;
    }

    public void setKotahakn(String kotahakn) {
        this.kotahakn = kotahakn;
    }

    public String getKothrokn() {
        return this.kothrokn;
    }

    public void setKothrokn(String kothrokn) {
        this.kothrokn = kothrokn;
    }

    public Integer getKyukjggk() {
        return this.kyukjggk;
    }

    public void setKyukjggk(Integer kyukjggk) {
        this.kyukjggk = kyukjggk;
    }

    public Integer getMibaragk() {
        return this.mibaragk;
    }

    public void setMibaragk(Integer mibaragk) {
        this.mibaragk = mibaragk;
    }

    public Integer getMichszgk() {
        return this.michszgk;
    }

    public void setMichszgk(Integer michszgk) {
        this.michszgk = michszgk;
    }

    public String getMiseinkn() {
        return this.miseinkn;
    }

    public void setMiseinkn(String miseinkn) {
        this.miseinkn = miseinkn;
    }

    public String getNencyokn() {
        return this.nencyokn;
    }

    public void setNencyokn(String nencyokn) {
        this.nencyokn = nencyokn;
    }

    public Integer getNewkjngk() {
        return this.newkjngk;
    }

    public void setNewkjngk(Integer newkjngk) {
        this.newkjngk = newkjngk;
    }

    public Integer getNewsehok() {
        return this.newsehok;
    }

    public void setNewsehok(Integer newsehok) {
        this.newsehok = newsehok;
    }

    /**
     * oldsehok and newsehok are independent nullable Integers; nothing here adds them or checks
     * one against the other.
     */
    public Integer getOldsehok() {
        return this.oldsehok;
    }

    public void setOldsehok(Integer oldsehok) {
        this.oldsehok = oldsehok;
    }

    public String getOtsutkyo() {
        return this.otsutkyo;
    }

    public void setOtsutkyo(String otsutkyo) {
        this.otsutkyo = otsutkyo;
    }

    public String getSaigaikn() {
        return this.saigaikn;
    }

    public void setSaigaikn(String saigaikn) {
        this.saigaikn = saigaikn;
    }

    public Integer getSehokjgk() {
        return this.sehokjgk;
    }

    public void setSehokjgk(Integer sehokjgk) {
        this.sehokjgk = sehokjgk;
    }

    public String getSibtaikn() {
        return this.sibtaikn;
    }

    public void setSibtaikn(String sibtaikn) {
        this.sibtaikn = sibtaikn;
    }

    public Integer getSiharagk() {
        return this.siharagk;
    }

    public void setSiharagk(Integer siharagk) {
        this.siharagk = siharagk;
    }

    public Integer getSkkyosik() {
        return this.skkyosik;
    }

    public void setSkkyosik(Integer skkyosik) {
        this.skkyosik = skkyosik;
    }

    public Integer getSyahoryo() {
        return this.syahoryo;
    }

    public void setSyahoryo(Integer syahoryo) {
        this.syahoryo = syahoryo;
    }

    public String getSyogaiso() {
        return this.syogaiso;
    }

    public void setSyogaiso(String syogaiso) {
        this.syogaiso = syogaiso;
    }

    public String getSyogaito() {
        return this.syogaito;
    }

    public void setSyogaito(String syogaito) {
        this.syogaito = syogaito;
    }

    public String getSyoitodo() {
        return this.syoitodo;
    }

    public void setSyoitodo(String syoitodo) {
        this.syoitodo = syoitodo;
    }

    public Integer getSyotokgk() {
        return this.syotokgk;
    }

    public void setSyotokgk(Integer syotokgk) {
        this.syotokgk = syotokgk;
    }

    /**
     * Any String, including null, is accepted and returned unchanged; no set of allowed values is
     * enforced here.
     */
    public String getSyubetu() {
        return this.syubetu;
    }

    public void setSyubetu(String syubetu) {
        this.syubetu = syubetu;
    }

    public String getTekiyo() {
        return this.tekiyo;
    }

    public void setTekiyo(String tekiyo) {
        this.tekiyo = tekiyo;
    }

    public String getYaksykC() {
        return this.yaksykC;
    }

    public void setYaksykC(String yaksykC) {
        this.yaksykC = yaksykC;
    }

    public Integer getYuyozigk() {
        return this.yuyozigk;
    }

    public void setYuyozigk(Integer yuyozigk) {
        this.yuyozigk = yuyozigk;
    }

    public Integer getZncsyzgk() {
        return this.zncsyzgk;
    }

    public void setZncsyzgk(Integer zncsyzgk) {
        this.zncsyzgk = zncsyzgk;
    }

    public String getZnjsyohj() {
        return this.znjsyohj;
    }

    public void setZnjsyohj(String znjsyohj) {
        this.znjsyohj = znjsyohj;
    }

    public String getZnjyusyo() {
        return this.znjyusyo;
    }

    public void setZnjyusyo(String znjyusyo) {
        this.znjyusyo = znjyusyo;
    }

    public String getZnmeisyo() {
        return this.znmeisyo;
    }

    public void setZnmeisyo(String znmeisyo) {
        this.znmeisyo = znmeisyo;
    }

    /**
     * znsihrgk and znsyahor are kept apart from siharagk and syahoryo, and no method copies or
     * compares values between these pairs.
     */
    public Integer getZnsihrgk() {
        return this.znsihrgk;
    }

    public void setZnsihrgk(Integer znsihrgk) {
        this.znsihrgk = znsihrgk;
    }

    public Integer getZnsyahor() {
        return this.znsyahor;
    }

    public void setZnsyahor(Integer znsyahor) {
        this.znsyahor = znsyahor;
    }

    /**
     * Returns the stored Date object itself, or null if it was never set.
     */
    public Date getZntaisdy() {
        return this.zntaisdy;
    }

    /**
     * Stores the caller's Date reference as is, so later changes to that Date object show through
     * getZntaisdy.
     */
    public void setZntaisdy(Date zntaisdy) {
        this.zntaisdy = zntaisdy;
    }

    /**
     * Prints only the key through ToStringBuilder's default style, with the key itself rendered by
     * JGsndtPK.toString as its kojinId and syorinen. Two records with the same key but different
     * values therefore look identical in logs, and a null key shows as <null>.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Compares records by key alone. After the identity shortcut, EqualsBuilder treats two null
     * keys as equal and one null key as unequal, and compares two non-null keys by calling
     * JGsndtPK.equals. Two default-constructed records therefore equal each other even if their
     * other fields differ.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        // A null argument or any non-JGsndt object fails this instanceof test and yields false.
        // Because this is an instanceof check rather than a class comparison, a subclass instance
        // with the same key also compares equal.
        if ( !(other instanceof JGsndt) ) return false;
        JGsndt castOther = (JGsndt) other;
        // EqualsBuilder ends up calling JGsndtPK.equals here, so any change to how the key
        // compares changes which JGsndt records are equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes only the key, so it stays consistent with equals. HashCodeBuilder starts at 17 and
     * multiplies by 37 before adding the key's hashCode, or 0 for a null key. A null key gives 17
     * × 37 = 629. A key with kojinId 5 and syorinen null hashes to 23458 in JGsndtPK, so this
     * record gives 629 + 23458 = 24087.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
