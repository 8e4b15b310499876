/*
 * Serializable bean keyed by an MlwrkPK of mail address, batch id and mail number. It carries
 * per-row values: a separate mailId, histitle, hinaiyou, hnfileid, krjobId, a userId, taisyokn, an
 * update number, two dates and two update strings. Only comp_id takes part in equals, hashCode and
 * toString, so two rows with the same mail address, batch id and mail number are equal whatever
 * their other values. The mailId field is not part of the key and is compared nowhere. Values go
 * in through constructors or setters unchecked, and customProps is never returned as null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Mlwrk implements Serializable {

    /**
     * The key is held by reference; altering its fields while this object sits in a hash-based
     * collection moves its hash code and hides it from lookups.
     */
    private MlwrkPK comp_id;
    private String mailId;
    private String histitle;
    private String hinaiyou;
    private String hnfileid;
    private String krjobId;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private Integer userId;
    private String taisyokn;
       
    /**
     * Assigns all thirteen arguments as given, in parameter order, accepting nulls.
     */
    public Mlwrk(final MlwrkPK comp_id, final String mailId, final String histitle, final String hinaiyou, final String hnfileid,
            final String krjobId, final Integer updateno, final Date createdy, final Date updatedy, final String updatskn, 
            final String updatuid, final Integer userId, final String taisyokn) {
        this.comp_id = comp_id;
        this.mailId = mailId;
        this.histitle = histitle;
        this.hinaiyou = hinaiyou;
        this.hnfileid = hnfileid;
        this.krjobId = krjobId;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.userId = userId;
        this.taisyokn = taisyokn;
    }

    public Mlwrk() {
    }

    /**
     * Sets only the key and mailId; the other eleven fields stay null.
     */
    public Mlwrk(final MlwrkPK comp_id, final String mailId) {
        this.comp_id = comp_id;
        this.mailId = mailId;
    }
   
    public MlwrkPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(MlwrkPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getMailId() {
        return mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }
   
    public String getHistitle() {
        return histitle;
    }

    public void setHistitle(String histitle) {
        this.histitle = histitle;
    }

    public String getHinaiyou() {
        return hinaiyou;
    }

    public void setHinaiyou(String hinaiyou) {
        this.hinaiyou = hinaiyou;
    }

    public String getHnfileid() {
        return hnfileid;
    }

    public void setHnfileid(String hnfileid) {
        this.hnfileid = hnfileid;
    }

    public String getKrjobId() {
        return krjobId;
    }

    public void setKrjobId(String krjobId) {
        this.krjobId = krjobId;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getTaisyokn() {
        return taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }
    
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ( !(other instanceof Mlwrk) ) {
            return false;
        }
        Mlwrk castOther = (Mlwrk) other;
        // Two null keys count as equal through EqualsBuilder; otherwise MlwrkPK.equals compares
        // mail address, batch id and mail number.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();
    }

    @Override
    public int hashCode() {
        // A null key hashes to 17 * 37 = 629; a key with hash h gives 629 + h, in step with
        // equals.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Returns the live map and creates one if the field is null, so callers can add entries
     * directly.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> custom) {
        // Null is replaced by a new empty map; any other argument is stored as the same instance,
        // not copied.
        if (custom == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = custom;
        }
    }
}
