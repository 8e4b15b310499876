/*
 * One row of the target student list, filled by alias-to-bean mapping from the DAO's student
 * queries, whose select aliases must match these property names. Equality and hash code use only
 * the student ID. Rows with the same ID therefore collapse in sets and map keys even when the
 * number or name differs.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 対象学生一覧の1行。学生IDが等しい行は同じ学生とみなします。
 */
public class SptkApluGakseResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    //学生ID
    private Integer gakseId;
    //学籍番号
    private String gaksekno;
    //氏名
    private String shimeiC;

    public Integer getGakseId() {
        return gakseId;
    }
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }
    public String getGaksekno() {
        return gaksekno;
    }
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }
    public String getShimeiC() {
        return shimeiC;
    }
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public boolean equals(Object other) {
        if (!(other instanceof SptkApluGakseResponse)) {
            return false;
        }
        SptkApluGakseResponse castOther = (SptkApluGakseResponse) other;
        // Two rows whose IDs are both null compare equal here.
        return new EqualsBuilder().append(this.getGakseId(), castOther.getGakseId()).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(getGakseId()).toHashCode();
    }
}
