/*
 * Row bean that findKkhnKhpuList returns as a List. It carries the same four code fields as
 * KkhnKhpuCodeKskmResponse, plus a kysskykn string and a JKyssk record. JKyssk is also the element
 * type that updateJKyssk takes.
 */
package com.belnonex.campus.system.kyuyo.kkhn.khpu.bean;

import com.belnonex.campus.domain.JKyssk;

import java.io.Serializable;

/**
 *
 * 口座変更被扶養者RESPONSE
 *
 *
 */
public class KkhnKhpuResponse implements Serializable {

    /**
     * Fixed version id, so that serialized rows stay readable across recompiles.
     */
    private static final long serialVersionUID = 4698748350179343185L;

    private String cdkan01;

    private Integer sortNo;

    private String codeNo;

    private String codnamR;

    private String kysskykn;

    /**
     * Held by reference, so changes made through getJkyssk act on the same object as the caller's.
     */
    private JKyssk jkyssk;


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

    public JKyssk getJkyssk() {
        return jkyssk;
    }

    public void setJkyssk(JKyssk jkyssk) {
        this.jkyssk = jkyssk;
    }
    public String getCodnamR() {
        return codnamR;
    }

    public void setCodnamr(String codnamR) {
        this.codnamR = codnamR;
    }

    public String getKysskykn() {
        return kysskykn;
    }

    public void setKysskykn(String kysskykn) {
        this.kysskykn = kysskykn;
    }



}
