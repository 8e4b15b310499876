/*
 * A composite key made of a Long and a String. Equals and hashCode both cover the two parts, so
 * the key works by value in maps and sets, and toString prints both parts.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Two-part key of Mltai: mail job id and mail address.
 */
public class MltaiPK implements Serializable {

    /** identifier field */
    private Long jobId;

    /** identifier field */
    private String mailAdd;

    /** full constructor */
    public MltaiPK(Long jobId, String mailAdd) {
        this.jobId = jobId;
        this.mailAdd = mailAdd;
    }

    /** default constructor */
    public MltaiPK() {
    }

    public Long getJobId() {
        return this.jobId;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public String getMailAdd() {
        return this.mailAdd;
    }

    /**
     * The String part is compared with String.equals, which is case-sensitive: values that differ
     * only in letter case make different keys.
     */
    public void setMailAdd(String mailAdd) {
        this.mailAdd = mailAdd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("jobId", getJobId())
            .append("mailAdd", getMailAdd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof MltaiPK) ) return false;
        MltaiPK castOther = (MltaiPK) other;
        return new EqualsBuilder()
            .append(this.getJobId(), castOther.getJobId())
            .append(this.getMailAdd(), castOther.getMailAdd())
            .isEquals();
    }

    /**
     * A Long hashes as (int)(value ^ (value >>> 32)), so a jobId of 3 hashes to 3. The running
     * total becomes 17*37+3 = 632, then 632*37 plus the String's hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getJobId())
            .append(getMailAdd())
            .toHashCode();
    }

}
