/*
 * Holds one record keyed by a composite JKidjiPK. The record carries a group of codes and dates,
 * an update counter, audit fields and a reference to a JHatri object. equals, hashCode and
 * toString read only comp_id and ignore every other field, so two instances with equal keys are
 * equal even when their data differ. A free-form customProps map sits beside the mapped fields and
 * is never null when read through its getter.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Serializable with the serial warning suppressed, so no serialVersionUID is declared and the JVM
 * computes one from the class shape; adding or removing a field changes it and breaks reading
 * older streams.
 */
@SuppressWarnings("serial")
public class JKidji implements Serializable {
    /** PKモデル */
    private JKidjiPK comp_id;

    private String keyidokn;

    private Date kikastdy;

    private Date kikaendy;

    /** 設置コード */
    private String settiCd;

    /** 所属コード１ */
    private String syozkcd1;

    /** 所属コード２ */
    private String syozkcd2;

    /** 所属コード３ */
    private String syozkcd3;

    /** 所属コード４ */
    private String syozkcd4;

    /** 所属コード５ */
    private String syozkcd5;

    private String tnkrnkcd;

    private String jirjiycd;

    private Integer znkeykno;

    /** 更新番号 */
    private Integer updateno;

    /** 作成年月日 */
    private Date createdy;

    /** 更新年月日 */
    private Date updatedy;

    private String updatskn;

    /** 更新ユーザID */
    private String updatuid;

    /** JHatriモデル */
    private JHatri JHatri;

    /**
     * Copies each argument straight into its field with no checks. Any argument may be null,
     * comp_id included, and the Date and JHatri arguments are stored by reference.
     */
    public JKidji(JKidjiPK comp_id, String keyidokn, Date kikastdy, Date kikaendy, String settiCd, String syozkcd1,
            String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, String tnkrnkcd, String jirjiycd,
            Integer znkeykno, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid,
            JHatri JHatri) {
        super();
        this.comp_id = comp_id;
        this.keyidokn = keyidokn;
        this.kikastdy = kikastdy;
        this.kikaendy = kikaendy;
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
        this.tnkrnkcd = tnkrnkcd;
        this.jirjiycd = jirjiycd;
        this.znkeykno = znkeykno;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.JHatri = JHatri;
    }

    /**
     * Leaves every mapped field null. Only customProps is set, to an empty map by its field
     * initializer, which runs before any constructor body even though it is declared near the end
     * of the class.
     */
    public JKidji() {
        super();
    }

    /**
     * Sets just the key and two leading fields; all the others stay null until their setters are
     * called.
     */
    public JKidji(JKidjiPK comp_id, String keyidokn, Date kikastdy) {
        super();
        this.comp_id = comp_id;
        this.keyidokn = keyidokn;
        this.kikastdy = kikastdy;
    }

    public JKidjiPK getComp_id() {
        return this.comp_id;
    }

    /**
     * A new key gives a new hashCode. An instance already held in a HashSet or used as a HashMap
     * key must be removed before this call and added again after it, or lookups will miss it.
     */
    public void setComp_id(JKidjiPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKeyidokn() {
        return this.keyidokn;
    }

    public void setKeyidokn(String keyidokn) {
        this.keyidokn = keyidokn;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this
     * record's state.
     */
    public Date getKikastdy() {
        return this.kikastdy;
    }

    public void setKikastdy(Date kikastdy) {
        this.kikastdy = kikastdy;
    }

    public Date getKikaendy() {
        return this.kikaendy;
    }

    public void setKikaendy(Date kikaendy) {
        this.kikaendy = kikaendy;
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

    public String getTnkrnkcd() {
        return this.tnkrnkcd;
    }

    public void setTnkrnkcd(String tnkrnkcd) {
        this.tnkrnkcd = tnkrnkcd;
    }

    public String getJirjiycd() {
        return this.jirjiycd;
    }

    public void setJirjiycd(String jirjiycd) {
        this.jirjiycd = jirjiycd;
    }

    public Integer getZnkeykno() {
        return znkeykno;
    }

    public void setZnkeykno(Integer znkeykno) {
        this.znkeykno = znkeykno;
    }

    public Integer getUpdateno() {
        return updateno;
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

    public JHatri getJHatri() {
        return this.JHatri;
    }

    public void setJHatri(JHatri JHatri) {
        this.JHatri = JHatri;
    }

    /**
     * Prints only comp_id, which renders both of its key parts, so logs show the key but none of
     * the data fields.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
    }

    /**
     * Compares by key alone through instanceof. A null argument therefore returns false, and a
     * subclass instance with the same key counts as equal.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JKidji)) {
            return false;
        }
        JKidji castOther = (JKidji) other;
        return new EqualsBuilder()
                .append(getComp_id(), castOther.getComp_id())
                .isEquals();
    }

    /**
     * Stays consistent with equals because both read only comp_id. HashCodeBuilder's default seed
     * is 17 and its multiplier is 37, so a key hashing to 23312 gives 17*37+23312 = 23941, and a
     * null key gives 629.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getComp_id())
                .toHashCode();
    }

    /**
     * Not part of equals, hashCode or toString, so extra entries never affect identity.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Returns the live map rather than a copy, so callers can add entries directly. The null check
     * guarantees the result is never null.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Keeps the caller's map by reference, so later changes to that map show through here. A null
     * argument is replaced by a fresh empty map instead of being stored.
     */
    public void setCustomProps(final Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
