/*
 * Serializable bean for the entries that findKkhnKhpuCodeKskmList returns, holding codeNo,
 * codnamR, cdkan01 and an Integer sortNo, with plain accessors.
 */
package com.belnonex.campus.system.kyuyo.kkhn.khpu.bean;

import java.io.Serializable;

/**
 *
 * 口座変更被扶養者RESPONSE
 *
 *
 */
public class KkhnKhpuCodeKskmResponse implements Serializable {

    /**
     * Kept constant so that serialized entries stay compatible when the class is recompiled.
     */
    private static final long serialVersionUID = -7834603563444984270L;

    private String codeNo;

    private String codnamR;

    private String cdkan01;

    /**
     * Boxed Integer, so sortNo is null when it has not been set.
     */
    private Integer sortNo;

    public String getCodeNo() {
        return codeNo;
    }

    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public String getCdkan01() {
        return cdkan01;
    }

    public void setCdkan01(String cdkan01) {
        this.cdkan01 = cdkan01;
    }

    public String getCodnamR() {
        return codnamR;
    }

    public void setCodnamr(String codnamR) {
        this.codnamR = codnamR;
    }

}
