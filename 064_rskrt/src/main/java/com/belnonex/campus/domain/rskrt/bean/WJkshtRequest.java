package com.belnonex.campus.domain.rskrt.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one set SEQNO and a list of them. The list starts empty, so it is null only if the setter
 * is given null.
 */
public class WJkshtRequest implements Serializable {

    public WJkshtRequest() {

    }

    private static final long serialVersionUID = -4502885126134508053L;

    /**
     * 利用者カルテNo
     */
    private String rsykrtcd;

    /**
     * セットSEQNO
     */
    private Integer setseqno;

    /**
     * SEQNO リスト用
     */
    private List<Integer> setseqnoList = new ArrayList<Integer>();

    /**
     * @return the rsykrtcd
     */
    public String getRsykrtcd() {
        return rsykrtcd;
    }

    /**
     * @param rsykrtcd the rsykrtcd to set
     */
    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }

    /**
     * @return the setseqno
     */
    public Integer getSetseqno() {
        return setseqno;
    }

    /**
     * @param setseqno the setseqno to set
     */
    public void setSetseqno(Integer setseqno) {
        this.setseqno = setseqno;
    }

    /**
     * @return the setseqnoList
     */
    public List<Integer> getSetseqnoList() {
        // Returns the held list itself, so a caller's changes alter this request.
        return setseqnoList;
    }

    /**
     * @param setseqnoList the setseqnoList to set
     */
    public void setSetseqnoList(List<Integer> setseqnoList) {
        // Stores the given list without copying it, so later changes by the caller show up here.
        this.setseqnoList = setseqnoList;
    }
}
