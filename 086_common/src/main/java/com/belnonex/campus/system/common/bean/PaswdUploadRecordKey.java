/*
 * Value key for one password-file record made of student number, staff number and system kind;
 * equality and hash code both use all three fields, so equal keys always hash alike and the class
 * can serve as a map or set key.
 */
package com.belnonex.campus.system.common.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * パスワードファイルのレコードを一意に特定するキーを格納します<br/>
 *
 */
public class PaswdUploadRecordKey implements Serializable {

    private static final long serialVersionUID = 295884183448761462L;

    private String gaksekno;
    private String staffNo;
    private String syssyKn;

    /**
     * @return gaksekno
     */
    public String getGaksekno() {
        return gaksekno;
    }

    /**
     * @param gaksekno セットする gaksekno
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * @return staffNo
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * @param staffNo セットする staffNo
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * @return syssyKn
     */
    public String getSyssyKn() {
        return syssyKn;
    }

    /**
     * @param syssyKn セットする syssyKn
     */
    public void setSyssyKn(String syssyKn) {
        this.syssyKn = syssyKn;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object other) {
        // Null and any non-key object are never equal; instanceof is false for null, so no
        // separate null check is needed.
        if (!(other instanceof PaswdUploadRecordKey)) {
            return false;
        }
        PaswdUploadRecordKey castOther = (PaswdUploadRecordKey) other;
        // Fields are compared in the same order hashCode appends them; two null fields count as
        // equal, so a key with only gaksekno set matches another key with only the same gaksekno.
        return new EqualsBuilder()
            .append(this.gaksekno, castOther.gaksekno)
            .append(this.staffNo, castOther.staffNo)
            .append(this.syssyKn, castOther.syssyKn)
            .isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(gaksekno)
            .append(staffNo)
            .append(syssyKn)
            .toHashCode();
    }
}
