/*
 * Holds one Kojin row as a mutable bean: an Integer kojinId, two name strings that the minimal
 * constructor requires, many optional strings and dates, audit fields, and six Sets of related
 * objects. Values go in through the two argument constructors or the setters and come back out
 * through the getters with no conversion. Four of the six set getters declare an element type
 * while their fields and setters stay raw, so element types are never checked when a set is
 * stored. customProps carries extra key-value pairs alongside the persistent fields.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Kojin implements Serializable {

    /** identifier field */
    private Integer kojinId;

    /** persistent field */
    private String shimeiC;

    /** persistent field */
    private String shimeiK;

    /** nullable persistent field */
    private String shimeiE;

    /** nullable persistent field */
    private String oldsmiC;

    /** nullable persistent field */
    private String oldsmiK;

    /** nullable persistent field */
    private String oldsmiE;

    /** nullable persistent field */
    private Date birthday;

    /** nullable persistent field */
    private String seibetkn;

    /** nullable persistent field */
    private String gikkskkn;

    /** nullable persistent field */
    private String kokuskcd;

    /** nullable persistent field */
    private String honsekcd;

    /** nullable persistent field */
    private String MPhone1;

    /** nullable persistent field */
    private String MPhone2;

    /** nullable persistent field */
    private String MAddrs1;

    /** nullable persistent field */
    private String MAddrs2;

    /** nullable persistent field */
    private String syomibno;

    /** nullable persistent field */
    private Integer hakkouno;

    /** nullable persistent field */
    private Date hakkoudy;

    /** nullable persistent field */
    private Date yukouDy;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private Date createdy;

    /** nullable persistent field */
    private Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** persistent field */
    private Set jyusies;

    /** persistent field */
    private Set gakses;

    /** persistent field */
    private Set kyosies;

    /** persistent field */
    private Set sinnies;

    /** persistent field */
    private Set sikaks;

    /** persistent field */
    private Set keirks;

    /** full constructor */
    public Kojin(String shimeiC, String shimeiK, String shimeiE, String oldsmiC, String oldsmiK, String oldsmiE, Date birthday, String seibetkn, String gikkskkn, String kokuskcd, String honsekcd, String MPhone1, String MPhone2, String MAddrs1, String MAddrs2, String syomibno, Integer hakkouno, Date hakkoudy, Date yukouDy, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Set jyusies, Set gakses, Set kyosies, Set sinnies, Set sikaks, Set keirks) {
        this.kojinId = kojinId;
        // Every argument is stored by reference, so the six sets passed in are the same objects
        // the caller holds, and adding to them afterwards changes this Kojin's collections as
        // well.
        this.shimeiC = shimeiC;
        this.shimeiK = shimeiK;
        this.shimeiE = shimeiE;
        this.oldsmiC = oldsmiC;
        this.oldsmiK = oldsmiK;
        this.oldsmiE = oldsmiE;
        this.birthday = birthday;
        this.seibetkn = seibetkn;
        this.gikkskkn = gikkskkn;
        this.kokuskcd = kokuskcd;
        this.honsekcd = honsekcd;
        this.MPhone1 = MPhone1;
        this.MPhone2 = MPhone2;
        this.MAddrs1 = MAddrs1;
        this.MAddrs2 = MAddrs2;
        this.syomibno = syomibno;
        this.hakkouno = hakkouno;
        this.hakkoudy = hakkoudy;
        this.yukouDy = yukouDy;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.jyusies = jyusies;
        this.gakses = gakses;
        this.kyosies = kyosies;
        this.sinnies = sinnies;
        this.sikaks = sikaks;
        this.keirks = keirks;
    }

    /** default constructor */
    public Kojin() {
    }

    /** minimal constructor */
    public Kojin(String shimeiC, String shimeiK, Set jyusies, Set gakses, Set kyosies, Set sinnies, Set sikaks, Set keirks) {
        this.kojinId = kojinId;
        // Sets only the two name strings and the six sets; every nullable field, the dates and the
        // audit fields are left null.
        this.shimeiC = shimeiC;
        this.shimeiK = shimeiK;
        this.jyusies = jyusies;
        this.gakses = gakses;
        this.kyosies = kyosies;
        this.sinnies = sinnies;
        this.sikaks = sikaks;
        this.keirks = keirks;
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    /**
     * Neither argument constructor takes an id parameter, so this setter is how an id is given to
     * a Kojin here.
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getShimeiC() {
        return this.shimeiC;
    }

    /**
     * No null check, even though the minimal constructor lists this name among the values it
     * requires.
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getShimeiK() {
        return this.shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    public String getShimeiE() {
        return this.shimeiE;
    }

    public void setShimeiE(String shimeiE) {
        this.shimeiE = shimeiE;
    }

    public String getOldsmiC() {
        return this.oldsmiC;
    }

    public void setOldsmiC(String oldsmiC) {
        this.oldsmiC = oldsmiC;
    }

    public String getOldsmiK() {
        return this.oldsmiK;
    }

    public void setOldsmiK(String oldsmiK) {
        this.oldsmiK = oldsmiK;
    }

    public String getOldsmiE() {
        return this.oldsmiE;
    }

    public void setOldsmiE(String oldsmiE) {
        this.oldsmiE = oldsmiE;
    }

    public Date getBirthday() {
        return this.birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getSeibetkn() {
        return this.seibetkn;
    }

    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    public String getGikkskkn() {
        return this.gikkskkn;
    }

    public void setGikkskkn(String gikkskkn) {
        this.gikkskkn = gikkskkn;
    }

    public String getKokuskcd() {
        return this.kokuskcd;
    }

    public void setKokuskcd(String kokuskcd) {
        this.kokuskcd = kokuskcd;
    }

    public String getHonsekcd() {
        return this.honsekcd;
    }

    public void setHonsekcd(String honsekcd) {
        this.honsekcd = honsekcd;
    }

    public String getMPhone1() {
        return this.MPhone1;
    }

    public void setMPhone1(String MPhone1) {
        this.MPhone1 = MPhone1;
    }

    public String getMPhone2() {
        return this.MPhone2;
    }

    public void setMPhone2(String MPhone2) {
        this.MPhone2 = MPhone2;
    }

    public String getMAddrs1() {
        return this.MAddrs1;
    }

    public void setMAddrs1(String MAddrs1) {
        this.MAddrs1 = MAddrs1;
    }

    public String getMAddrs2() {
        return this.MAddrs2;
    }

    public void setMAddrs2(String MAddrs2) {
        this.MAddrs2 = MAddrs2;
    }

    public String getSyomibno() {
        return this.syomibno;
    }

    public void setSyomibno(String syomibno) {
        this.syomibno = syomibno;
    }

    public Integer getHakkouno() {
        return this.hakkouno;
    }

    public void setHakkouno(Integer hakkouno) {
        this.hakkouno = hakkouno;
    }

    public Date getHakkoudy() {
        return this.hakkoudy;
    }

    public void setHakkoudy(Date hakkoudy) {
        this.hakkoudy = hakkoudy;
    }

    public Date getYukouDy() {
        return this.yukouDy;
    }

    public void setYukouDy(Date yukouDy) {
        this.yukouDy = yukouDy;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * The raw field is returned as Set<Jyusy> through an unchecked conversion, so an element of
     * some other type fails with a ClassCastException only when it is read as a Jyusy.
     */
    public Set<Jyusy> getJyusies() {
        return this.jyusies;
    }

    /**
     * Accepts any raw Set; its elements are neither checked nor copied here.
     */
    public void setJyusies(Set jyusies) {
        this.jyusies = jyusies;
    }

    /**
     * Returned raw, unlike the typed getters, so callers must cast each element themselves.
     */
    public Set getGakses() {
        return this.gakses;
    }

    public void setGakses(Set gakses) {
        this.gakses = gakses;
    }

    /**
     * Same unchecked view as getJyusies, here typed to Kyosy.
     */
    public Set<Kyosy> getKyosies() {
        return this.kyosies;
    }

    public void setKyosies(Set kyosies) {
        this.kyosies = kyosies;
    }

    /**
     * Raw like getGakses, so element types are up to the caller.
     */
    public Set getSinnies() {
        return this.sinnies;
    }

    public void setSinnies(Set sinnies) {
        this.sinnies = sinnies;
    }

    /**
     * Unchecked view typed to Sikak; a mismatched element surfaces only when read.
     */
    public Set<Sikak> getSikaks() {
        return this.sikaks;
    }

    public void setSikaks(Set sikaks) {
        this.sikaks = sikaks;
    }

    /**
     * Unchecked view typed to Keirk, with the same late ClassCastException as the other typed set
     * getters.
     */
    public Set<Keirk> getKeirks() {
        return this.keirks;
    }

    public void setKeirks(Set keirks) {
        this.keirks = keirks;
    }

    @Override
    public String toString() {
        // Only kojinId is printed, so names, dates and sets never appear in this output; with the
        // id unset it reads kojinId=<null>.
        return new ToStringBuilder(this).append("kojinId", getKojinId()).toString();
    }
    /**
     * Starts as an empty HashMap in both argument constructors and in the default one.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Replaces a null field with an empty map before returning the live map, so a caller's
        // puts are stored on this Kojin.
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }

        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // Null becomes an empty map, keeping getCustomProps non-null; any other map is adopted by
        // reference, so the caller and this object share it.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
