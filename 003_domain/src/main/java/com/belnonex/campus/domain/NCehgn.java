package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Center-exam row of an applicant, identified by siganId.
 */
public class NCehgn implements Serializable {

    /** identifier field */
    private Integer siganId;

    /** full constructor */
    public NCehgn(Integer siganId) {
        this.siganId = siganId;
    }

    /** default constructor */
    public NCehgn() {
    }

    public Integer getSiganId() {
        return this.siganId;
    }

    public void setSiganId(Integer siganId) {
        this.siganId = siganId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("siganId", getSiganId())
            .toString();
    }

}
