/*
 * Mutable bean for one record: two dates (pattrndy, haturedy), the work-order number sakkjnum, a
 * name, several flag and remark strings, audit fields (registration date, update date, last
 * updater ID, version number) and eleven raw Sets of related records. It is filled either by one
 * of the two field-setting constructors or by the no-argument constructor followed by setters. No
 * method validates, converts or derives a value. The pair pattrndy and sakkjnum matches the fields
 * of JJiptnPK, but equals and hashCode are not overridden here, so two JJiptn objects are equal
 * only when they are the same instance.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 実施パターンエンティティクラス
 */
public class JJiptn implements Serializable {

    /** パターン日 */
    private Date pattrndy;

    /** 発注日 */
    private Date haturedy;

    /** 作業順 */
    private Integer sakkjnum;

    /** 実施パターン名 */
    private String jiptnnam;

    /** 試用フラグ */
    private String siyouflg;

    /** パターン備考 */
    private String ptnrem;

    /** 実行フラグ */
    private String jikkoflg;

    /** 有効チェック情報 */
    private String yukreckn;

    /** 更新備考 */
    private String updatskn;

    /** 最終更新者ＩＤ */
    private String updatuid;

    /** 全項目 Constructor */
    public JJiptn(Date pattrndy, Date haturedy, Integer sakkjnum, String jiptnnam, String siyouflg, String ptnrem,
            String jikkoflg, String yukreckn, Date createdy, Date updatedy, String updatskn, String updatuid,
            Integer updateno, Set JTaisjs, Set JSaiyjs, Set JIdojis, Set JIinkjs, Set JCygkjs, Set JCytejs, Set JKyyjis,
            Set JKysjis, Set JKnmjis, Set JCykajs, Set JCymnjs) {
        // Assigns every argument straight to its field with no checks, so any argument may be
        // null. The Date and Set objects passed in are the very instances this entity later
        // returns, so a caller that keeps mutating them changes this entity too.
        this.pattrndy = pattrndy;
        this.haturedy = haturedy;
        this.sakkjnum = sakkjnum;
        this.jiptnnam = jiptnnam;
        this.siyouflg = siyouflg;
        this.ptnrem = ptnrem;
        this.jikkoflg = jikkoflg;
        this.yukreckn = yukreckn;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
        this.JTaisjs = JTaisjs;
        this.JSaiyjs = JSaiyjs;
        this.JIdojis = JIdojis;
        this.JIinkjs = JIinkjs;
        this.JCygkjs = JCygkjs;
        this.JCytejs = JCytejs;
        this.JKyyjis = JKyyjis;
        this.JKysjis = JKysjis;
        this.JKnmjis = JKnmjis;
        this.JCykajs = JCykajs;
        this.JCymnjs = JCymnjs;
    }

    /** デフォルト Constructor */
    public JJiptn() {

    }

    /** パターン日・発注日・作業順・実施パターン名・関連セット Constructor */
    public JJiptn(Date pattrndy, Date haturedy, Integer sakkjnum, String jiptnnam, Set JTaisjs, Set JSaiyjs,
            Set JIdojis, Set JIinkjs, Set JCygkjs, Set JCytejs, Set JKyyjis, Set JKysjis, Set JKnmjis, Set JCykajs,
            Set JCymnjs) {
        // Sets only the two dates, sakkjnum, jiptnnam and the eleven related Sets. The flags,
        // remarks, audit dates, updatuid and updateno stay null until their setters run, while
        // customProps still starts as an empty map from its field initializer.
        this.pattrndy = pattrndy;
        this.haturedy = haturedy;
        this.sakkjnum = sakkjnum;
        this.jiptnnam = jiptnnam;
        this.JTaisjs = JTaisjs;
        this.JSaiyjs = JSaiyjs;
        this.JIdojis = JIdojis;
        this.JIinkjs = JIinkjs;
        this.JCygkjs = JCygkjs;
        this.JCytejs = JCytejs;
        this.JKyyjis = JKyyjis;
        this.JKysjis = JKysjis;
        this.JKnmjis = JKnmjis;
        this.JCykajs = JCykajs;
        this.JCymnjs = JCymnjs;
    }

    /**
     * Returns the stored Date instance itself, not a copy, so a caller changing it also changes
     * this entity's value; the same holds for every Date getter here.
     */
    public Date getPattrndy() {
        return this.pattrndy;
    }

    public void setPattrndy(Date pattrndy) {
        this.pattrndy = pattrndy;
    }

    public Date getHaturedy() {
        return this.haturedy;
    }

    public void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }

    public Integer getSakkjnum() {
        return this.sakkjnum;
    }

    public void setSakkjnum(Integer sakkjnum) {
        this.sakkjnum = sakkjnum;
    }

    public String getJiptnnam() {
        return this.jiptnnam;
    }

    public void setJiptnnam(String jiptnnam) {
        this.jiptnnam = jiptnnam;
    }

    public String getSiyouflg() {
        return this.siyouflg;
    }

    public void setSiyouflg(String siyouflg) {
        this.siyouflg = siyouflg;
    }

    public String getPtnrem() {
        return this.ptnrem;
    }

    public void setPtnrem(String ptnrem) {
        this.ptnrem = ptnrem;
    }

    public String getJikkoflg() {
        return this.jikkoflg;
    }

    public void setJikkoflg(String jikkoflg) {
        this.jikkoflg = jikkoflg;
    }

    public String getYukreckn() {
        return this.yukreckn;
    }

    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    /** 登録日 */
    private Date createdy;

    /** 更新日 */
    private Date updatedy;

    /** バージョン番号 */
    private Integer updateno;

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
     * Nothing in this class increments the version number, so it holds whatever a constructor or
     * setUpdateno last stored, possibly null.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /** Set of JTaisjs */
    private Set JTaisjs;

    /** Set of JSaiyjs */
    private Set JSaiyjs;

    /** Set of JIdojis */
    private Set JIdojis;

    /** Set of JIinkjs */
    private Set JIinkjs;

    /** Set of JCygkjs */
    private Set JCygkjs;

    /** Set of JCytejs */
    private Set JCytejs;

    /** Set of JKyyjis */
    private Set JKyyjis;

    /** Set of JKysjis */
    private Set JKysjis;

    /** Set of JKnmjis */
    private Set JKnmjis;

    /** Set of JCykajs */
    private Set JCykajs;

    /** Set of JCymnjs */
    private Set JCymnjs;

    /**
     * Each Set getter returns the stored raw Set itself or null, never a copy. Element types are
     * not checked, so code that reads a Set must cast each element to the type it expects.
     */
    public Set getJTaisjs() {
        return this.JTaisjs;
    }

    public void setJTaisjs(Set JTaisjs) {
        this.JTaisjs = JTaisjs;
    }

    public Set getJSaiyjs() {
        return this.JSaiyjs;
    }

    public void setJSaiyjs(Set JSaiyjs) {
        this.JSaiyjs = JSaiyjs;
    }

    public Set getJIdojis() {
        return this.JIdojis;
    }

    public void setJIdojis(Set JIdojis) {
        this.JIdojis = JIdojis;
    }

    public Set getJIinkjs() {
        return this.JIinkjs;
    }

    public void setJIinkjs(Set JIinkjs) {
        this.JIinkjs = JIinkjs;
    }

    public Set getJCygkjs() {
        return this.JCygkjs;
    }

    public void setJCygkjs(Set JCygkjs) {
        this.JCygkjs = JCygkjs;
    }

    public Set getJCytejs() {
        return this.JCytejs;
    }

    public void setJCytejs(Set JCytejs) {
        this.JCytejs = JCytejs;
    }

    public Set getJKyyjis() {
        return this.JKyyjis;
    }

    public void setJKyyjis(Set JKyyjis) {
        this.JKyyjis = JKyyjis;
    }

    public Set getJKysjis() {
        return this.JKysjis;
    }

    public void setJKysjis(Set JKysjis) {
        this.JKysjis = JKysjis;
    }

    public Set getJKnmjis() {
        return this.JKnmjis;
    }

    public void setJKnmjis(Set JKnmjis) {
        this.JKnmjis = JKnmjis;
    }

    public Set getJCykajs() {
        return this.JCykajs;
    }

    public void setJCykajs(Set JCykajs) {
        this.JCykajs = JCykajs;
    }

    public Set getJCymnjs() {
        return this.JCymnjs;
    }

    public void setJCymnjs(Set JCymnjs) {
        this.JCymnjs = JCymnjs;
    }

    /**
     * Prints only pattrndy, using ToStringBuilder's default style: the class name and identity
     * hash come first, then the bracketed field. A null date is shown as <null>.
     */
    public String toString() {
        return new ToStringBuilder(this).append("pattrndy", getPattrndy()).toString();
    }

    /**
     * Starts as an empty HashMap on all three construction paths, because field initializers run
     * before each constructor body and no constructor assigns it. It is serialized along with the
     * entity, so every value stored in it must itself be serializable.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Replaces a null field with a fresh map, so the result is never null. The returned map is
        // the live field, so entries a caller puts into it stay on this entity.
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument becomes a new empty map rather than a null field. Any other map is
        // stored by reference, so later changes the caller makes to it show up here.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
