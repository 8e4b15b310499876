/*
 * Holds one AKsmhs record: string codes, a title and a sender name, an update counter with
 * creation and update timestamps, a link to an AKsmst, and a raw set of AKsmtj rows. AKsmst points
 * back through its own AKsmhs field, but neither class's setter updates the other side, so callers
 * must set both links themselves. No equals or hashCode is defined, so two instances are equal
 * only when they are the same object, including inside a Set.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AKsmhs implements Serializable {

    private String kskmsgcd;

    private String msgsyucd;

    private String sndrNam;

    private String title;

    private String jyuyodcd;

    private String gkssnniy;

    private String kyssnniy;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private com.belnonex.campus.domain.AKsmst AKsmst;

    /**
     * Raw Set, which getAKsmtjs hands back as Set<AKsmtj> through an unchecked conversion, so an
     * element of another type only fails with ClassCastException when it is read as AKsmtj.
     */
    private Set AKsmtjs;

    /** full constructor */
    public AKsmhs(String kskmsgcd, String msgsyucd, String sndrNam, String title, String jyuyodcd, String gkssnniy, String kyssnniy, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, com.belnonex.campus.domain.AKsmst AKsmst, Set AKsmtjs) {
        // Each argument is stored as given, with no null checks; the AKsmtjs set is kept by
        // reference.
        this.kskmsgcd = kskmsgcd;
        this.msgsyucd = msgsyucd;
        this.sndrNam = sndrNam;
        this.title = title;
        this.jyuyodcd = jyuyodcd;
        this.gkssnniy = gkssnniy;
        this.kyssnniy = kyssnniy;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.AKsmst = AKsmst;
        this.AKsmtjs = AKsmtjs;
    }

    /** default constructor */
    public AKsmhs() {
    }

    /** minimal constructor */
    public AKsmhs(String kskmsgcd, String msgsyucd, Set AKsmtjs) {
        // Only kskmsgcd, msgsyucd and AKsmtjs are set here; every other reference field, including
        // updateno and AKsmst, stays null until its setter runs.
        this.kskmsgcd = kskmsgcd;
        this.msgsyucd = msgsyucd;
        this.AKsmtjs = AKsmtjs;
    }

    public String getKskmsgcd() {
        return this.kskmsgcd;
    }

    public void setKskmsgcd(String kskmsgcd) {
        this.kskmsgcd = kskmsgcd;
    }

    public String getMsgsyucd() {
        return this.msgsyucd;
    }

    public void setMsgsyucd(String msgsyucd) {
        this.msgsyucd = msgsyucd;
    }

    public String getSndrNam() {
        return this.sndrNam;
    }

    public void setSndrNam(String sndrNam) {
        this.sndrNam = sndrNam;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJyuyodcd() {
        return this.jyuyodcd;
    }

    public void setJyuyodcd(String jyuyodcd) {
        this.jyuyodcd = jyuyodcd;
    }

    public String getGkssnniy() {
        return this.gkssnniy;
    }

    public void setGkssnniy(String gkssnniy) {
        this.gkssnniy = gkssnniy;
    }

    public String getKyssnniy() {
        return this.kyssnniy;
    }

    public void setKyssnniy(String kyssnniy) {
        this.kyssnniy = kyssnniy;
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

    public com.belnonex.campus.domain.AKsmst getAKsmst() {
        return this.AKsmst;
    }

    public void setAKsmst(com.belnonex.campus.domain.AKsmst AKsmst) {
        this.AKsmst = AKsmst;
    }

    /**
     * The stored set itself is returned, so changes made through it change this record's set.
     */
    public Set<AKsmtj> getAKsmtjs() {
        return this.AKsmtjs;
    }

    public void setAKsmtjs(Set AKsmtjs) {
        this.AKsmtjs = AKsmtjs;
    }

    @Override
    public String toString() {
        // Prints only kskmsgcd, so logging an instance never walks into AKsmst or the AKsmtjs set.
        return new ToStringBuilder(this)
            .append("kskmsgcd", getKskmsgcd())
            .toString();
    }

    /**
     * Every new instance starts with an empty HashMap, because field initializers run before any
     * constructor body; it holds extra values by name beside the mapped fields.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();
    public Map<String, Object> getCustomProps() {
        // Never returns null: a null field is replaced by a new empty map and kept, so later calls
        // get that same map. The setter never stores null, so this guard only acts if the field
        // was nulled some other way.
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }
    public void setCustomProps(Map<String, Object> customProps) {
        // Null resets the field to a fresh empty map; a non-null map is kept by reference, so the
        // caller's later changes show through getCustomProps.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
