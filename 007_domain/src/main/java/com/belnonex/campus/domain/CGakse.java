/*
 * Keeps a set of named values in a mutable Serializable bean. Each value is a private field that a
 * constructor or its own setter writes and its getter reads back, with no checks, conversion or
 * copying in between. Nothing overrides equals or hashCode, so two instances count as equal only
 * when they are the same object, even if their gaksekno values match. toString reports gaksekno
 * alone. The customProps map holds extra name/value pairs that have no field of their own, and
 * both of its accessors keep it non-null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * VO学生基本情報
 */
public class CGakse implements Serializable {

    /** identifier field */
    private String gaksekno;

    /** nullable persistent field */
    private String shimeiC;

    /** nullable persistent field */
    private String shimeiK;

    /** nullable persistent field */
    private String shimeiE;

    /** nullable persistent field */
    private String oldsmiC;

    /** nullable persistent field */
    private Date birthday;

    /** nullable persistent field */
    private String seibetsu;

    /** nullable persistent field */
    private String gaikksek;

    /** nullable persistent field */
    private String kokuseki;

    /** nullable persistent field */
    private String honseki;

    /** nullable persistent field */
    private String zaisekkn;

    /** nullable persistent field */
    private String zaiskjyo;

    /** nullable persistent field */
    private String gaksyucd;

    /** nullable persistent field */
    private String gaksesyu;

    /** nullable persistent field */
    private String settiCd;

    /** nullable persistent field */
    private String syozkcd1;

    /** nullable persistent field */
    private String syozkcd2;

    /** nullable persistent field */
    private String syozkcd3;

    /** nullable persistent field */
    private String syozkcd4;

    /** nullable persistent field */
    private String syozkcd5;

    /** nullable persistent field */
    private String szknamC;

    /** nullable persistent field */
    private String szknamR;

    /** nullable persistent field */
    private String gradeCd;

    /** nullable persistent field */
    private String gradenam;

    /** nullable persistent field */
    private Integer nygkstnd;

    /** nullable persistent field */
    private String syusekno;

    /** nullable persistent field */
    private String crcnamC;

    /** nullable persistent field */
    private String zemknnam;

    /** nullable persistent field */
    private String sstaffno;

    /** nullable persistent field */
    private String fstaffno;

    /** nullable persistent field */
    private String tktaisei;

    /** nullable persistent field */
    private String gakuinam;

    /** nullable persistent field */
    private String jukyonam;

    /** nullable persistent field */
    private String ryonamC;

    /** nullable persistent field */
    private String MPhone1;

    /** nullable persistent field */
    private String MPhone2;

    /** nullable persistent field */
    private String MAddrs1;

    /** nullable persistent field */
    private String MAddrs2;

    /** nullable persistent field */
    private String gakemail;

    /** nullable persistent field */
    private String remark;

    /** persistent field */
    private Integer updateno;

    /** persistent field */
    private Date createdy;

    /** nullable persistent field */
    private Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** persistent field */
    private String sksyonam;

    /** persistent field */
    private String fksyonam;

    /** full constructor */
    public CGakse(String gaksekno, String shimeiC, String shimeiK, String shimeiE,
            String oldsmiC, Date birthday, String seibetsu, String gaikksek,
            String kokuseki, String honseki, String zaisekkn, String zaiskjyo,
            String gaksyucd, String gaksesyu, String settiCd, String syozkcd1,
            String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5,
            String szknamC, String szknamR, String gradeCd, String gradenam,
            Integer nygkstnd, String syusekno, String crcnamC, String zemknnam,
            String sstaffno, String fstaffno, String tktaisei, String gakuinam,
            String jukyonam, String ryonamC, String MPhone1, String MPhone2,
            String MAddrs1, String MAddrs2, String gakemail, String remark,
            Integer updateno, Date createdy, Date updatedy, String updatskn,
            String updatuid, String sksyonam, String fksyonam) {
        // Copies each argument into the field of the same name without validation, so any argument
        // may be null. Date arguments are kept as the very objects passed in, so a caller that
        // later mutates one of them also changes this bean.
        this.gaksekno = gaksekno;
        this.shimeiC = shimeiC;
        this.shimeiK = shimeiK;
        this.shimeiE = shimeiE;
        this.oldsmiC = oldsmiC;
        this.birthday = birthday;
        this.seibetsu = seibetsu;
        this.gaikksek = gaikksek;
        this.kokuseki = kokuseki;
        this.honseki = honseki;
        this.zaisekkn = zaisekkn;
        this.zaiskjyo = zaiskjyo;
        this.gaksyucd = gaksyucd;
        this.gaksesyu = gaksesyu;
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
        this.szknamC = szknamC;
        this.szknamR = szknamR;
        this.gradeCd = gradeCd;
        this.gradenam = gradenam;
        this.nygkstnd = nygkstnd;
        this.syusekno = syusekno;
        this.crcnamC = crcnamC;
        this.zemknnam = zemknnam;
        this.sstaffno = sstaffno;
        this.fstaffno = fstaffno;
        this.tktaisei = tktaisei;
        this.gakuinam = gakuinam;
        this.jukyonam = jukyonam;
        this.ryonamC = ryonamC;
        this.MPhone1 = MPhone1;
        this.MPhone2 = MPhone2;
        this.MAddrs1 = MAddrs1;
        this.MAddrs2 = MAddrs2;
        this.gakemail = gakemail;
        this.remark = remark;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.sksyonam = sksyonam;
        this.fksyonam = fksyonam;
    }

    /** default constructor */
    public CGakse() {
    }

    /** minimal constructor */
    public CGakse(String gaksekno) {
        // Sets only gaksekno, so every other field stays null. customProps is the exception: its
        // field initializer has already given it an empty map before this body runs.
        this.gaksekno = gaksekno;
    }

    /**
     * gaksekno is the only value toString reports, but it plays no part in equality, which stays
     * by reference.
     */
    public String getGaksekno() {
        return this.gaksekno;
    }

    /**
     * Changing gaksekno after construction changes what toString prints; nothing else in this
     * class reads it.
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getShimeiC() {
        return this.shimeiC;
    }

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

    /**
     * Returns the stored Date itself rather than a copy, so calling setTime on the result changes
     * this bean's birthday too. createdy and updatedy behave the same way.
     */
    public Date getBirthday() {
        return this.birthday;
    }

    /**
     * Keeps a reference to the caller's Date, so later changes to that object show up here.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getSeibetsu() {
        return this.seibetsu;
    }

    public void setSeibetsu(String seibetsu) {
        this.seibetsu = seibetsu;
    }

    public String getGaikksek() {
        return this.gaikksek;
    }

    public void setGaikksek(String gaikksek) {
        this.gaikksek = gaikksek;
    }

    public String getKokuseki() {
        return this.kokuseki;
    }

    public void setKokuseki(String kokuseki) {
        this.kokuseki = kokuseki;
    }

    public String getHonseki() {
        return this.honseki;
    }

    public void setHonseki(String honseki) {
        this.honseki = honseki;
    }

    public String getZaisekkn() {
        return this.zaisekkn;
    }

    public void setZaisekkn(String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }

    public String getZaiskjyo() {
        return this.zaiskjyo;
    }

    public void setZaiskjyo(String zaiskjyo) {
        this.zaiskjyo = zaiskjyo;
    }

    public String getGaksyucd() {
        return this.gaksyucd;
    }

    public void setGaksyucd(String gaksyucd) {
        this.gaksyucd = gaksyucd;
    }

    public String getGaksesyu() {
        return this.gaksesyu;
    }

    public void setGaksesyu(String gaksesyu) {
        this.gaksesyu = gaksesyu;
    }

    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return this.syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return this.syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return this.syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    public String getSzknamC() {
        return this.szknamC;
    }

    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }

    public String getSzknamR() {
        return this.szknamR;
    }

    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }

    public String getGradeCd() {
        return this.gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getGradenam() {
        return this.gradenam;
    }

    public void setGradenam(String gradenam) {
        this.gradenam = gradenam;
    }

    /**
     * Returns an Integer that may be null, for example after the default or minimal constructor.
     * Assigning it to an int unboxes it and throws NullPointerException in that case.
     */
    public Integer getNygkstnd() {
        return this.nygkstnd;
    }

    public void setNygkstnd(Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
    }

    public String getSyusekno() {
        return this.syusekno;
    }

    public void setSyusekno(String syusekno) {
        this.syusekno = syusekno;
    }

    public String getCrcnamC() {
        return this.crcnamC;
    }

    public void setCrcnamC(String crcnamC) {
        this.crcnamC = crcnamC;
    }

    public String getZemknnam() {
        return this.zemknnam;
    }

    public void setZemknnam(String zemknnam) {
        this.zemknnam = zemknnam;
    }

    public String getSstaffno() {
        return this.sstaffno;
    }

    public void setSstaffno(String sstaffno) {
        this.sstaffno = sstaffno;
    }

    public String getFstaffno() {
        return this.fstaffno;
    }

    public void setFstaffno(String fstaffno) {
        this.fstaffno = fstaffno;
    }

    public String getTktaisei() {
        return this.tktaisei;
    }

    public void setTktaisei(String tktaisei) {
        this.tktaisei = tktaisei;
    }

    public String getGakuinam() {
        return this.gakuinam;
    }

    public void setGakuinam(String gakuinam) {
        this.gakuinam = gakuinam;
    }

    public String getJukyonam() {
        return this.jukyonam;
    }

    public void setJukyonam(String jukyonam) {
        this.jukyonam = jukyonam;
    }

    public String getRyonamC() {
        return this.ryonamC;
    }

    public void setRyonamC(String ryonamC) {
        this.ryonamC = ryonamC;
    }

    /**
     * Under JavaBeans introspection the name after "get" keeps its capital first letter when the
     * second letter is also upper case. The property is therefore MPhone1, not mPhone1, and
     * property paths must spell it that way. MPhone2, MAddrs1 and MAddrs2 follow the same rule.
     */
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

    public String getGakemail() {
        return this.gakemail;
    }

    public void setGakemail(String gakemail) {
        this.gakemail = gakemail;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * updateno is an Integer like nygkstnd, so a bean built without it returns null here rather
     * than 0.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    /**
     * Stores the value as given; nothing in this class increments or compares it.
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * createdy and updatedy are independent fields. Nothing here stamps either one or keeps them
     * in order; each holds whatever the caller last set.
     */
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

    public String getSksyonam() {
        return this.sksyonam;
    }

    public void setSksyonam(String sksyonam) {
        this.sksyonam = sksyonam;
    }

    public String getFksyonam() {
        return this.fksyonam;
    }

    public void setFksyonam(String fksyonam) {
        this.fksyonam = fksyonam;
    }

    /**
     * Uses ToStringBuilder's default style: the fully qualified class name, the identity hash in
     * hex, then gaksekno only, e.g. com.belnonex.campus.domain.CGakse@1b6d3586[gaksekno=A001]. A
     * null gaksekno prints as <null>.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("gaksekno", getGaksekno())
                .toString();
    }

    /**
     * Every instance starts with its own empty map. Because the class is Serializable, each value
     * put into the map must itself be serializable, or serializing the whole bean fails with
     * NotSerializableException.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Replaces a null field with a fresh empty map, so callers never receive null. The map
     * returned is the live one, so entries put into it stay on this bean without calling the
     * setter.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * A null argument installs a new empty map, which drops all earlier entries from this bean but
     * leaves the old map object untouched. A non-null map is kept by reference, not copied, so the
     * caller and this bean share it afterwards.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
