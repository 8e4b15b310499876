/*
 * Holds one record as a serializable bean: a Long jobId, a mail id, several text and file-id
 * strings, an update number, two dates and two more update strings. All of these are set through
 * the constructors or setters and read back through getters, with no checks or conversion.
 * Alongside them sits customProps, an open key/value map that callers can fill with extra values;
 * its accessors never hand out null. The class keeps Object's equals and hashCode, so two
 * instances compare equal only when they are the same object, and toString shows only jobId.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Mljob implements Serializable {

    private Long jobId;
    private String mailId;
    private String haisinkn;
    private String sakseish;
    private String histitle;
    private String hinaiyou;
    private String hnfileid;
    private String tpfileid;
    private String tpfilenm;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

    /**
     * Stores every argument as given, in parameter order, and accepts nulls. The Date arguments
     * are kept by reference, so later changes to those Date objects show through the getters.
     */
    public Mljob(final Long jobId, final String mailId, final String haisinkn, final String sakseish, final String histitle, final String hinaiyou,
            final String hnfileid, final String tpfileid, final String tpfilenm, final Integer updateno, final Date createdy, final Date updatedy,
            final String updatskn, final String updatuid) {
        this.jobId = jobId;
        this.mailId = mailId;
        this.haisinkn = haisinkn;
        this.sakseish = sakseish;
        this.histitle = histitle;
        this.hinaiyou = hinaiyou;
        this.hnfileid = hnfileid;
        this.tpfileid = tpfileid;
        this.tpfilenm = tpfilenm;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /**
     * Leaves all fourteen fields null; only customProps is filled, with the empty map from its
     * initializer.
     */
    public Mljob() {
    }
    
    /**
     * Sets the first five fields only; hinaiyou through updatuid stay null until their setters are
     * called.
     */
    public Mljob(final Long jobId, final String mailId, final String haisinkn, final String sakseish, final String histitle) {
        this.jobId = jobId;
        this.mailId = mailId;
        this.haisinkn = haisinkn;
        this.sakseish = sakseish;
        this.histitle = histitle;
    }

    public Long getJobId() {
        return jobId;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public String getMailId() {
        return mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public String getHaisinkn() {
        return haisinkn;
    }

    public void setHaisinkn(String haisinkn) {
        this.haisinkn = haisinkn;
    }

    public String getSakseish() {
        return sakseish;
    }

    public void setSakseish(String sakseish) {
        this.sakseish = sakseish;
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

    public String getTpfileid() {
        return tpfileid;
    }

    public void setTpfileid(String tpfileid) {
        this.tpfileid = tpfileid;
    }

    public String getTpfilenm() {
        return tpfilenm;
    }

    public void setTpfilenm(String tpfilenm) {
        this.tpfilenm = tpfilenm;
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

    @Override
    public String toString() {
        // Reports jobId alone. For example, with jobId 42 the default ToStringBuilder style gives
        // the full class name, an identity hash and [jobId=42], and no other field appears.
        return new ToStringBuilder(this).append("jobId", getJobId()).toString();
    }

    /**
     * Initialized at construction, before any constructor body runs, so each constructor starts
     * with its own empty map even though the field is declared below the methods.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Guards against a null field, which the setter itself never stores, so callers can put
        // entries straight into the returned map; it is the live map, not a copy.
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> custom) {
        // A null argument resets to a fresh empty map. Any other map is kept as the same instance,
        // so the caller's later changes to it also change this object.
        if (custom == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = custom;
        }
    }

}
