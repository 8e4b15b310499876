/*
 * Returns one Krskn result row as a serializable bean holding a row number, a taisykkn string and
 * a list of seikyuno strings.
 */
package com.belnonex.campus.domain.hjrnk.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 資金配賦案取得共通Response
 *
 */
public class FindKrsknListResponse implements Serializable {

    private static final long serialVersionUID = -1995177688609728452L;

    private Integer dnprowno;

    private String taisykkn;

    /**
     * Stored and returned by reference with no copy, so a change made through either side shows in
     * the other; it stays null until set.
     */
    private List<String> seikyunoList;

    public Integer getDnprowno() {
        return dnprowno;
    }

    public void setDnprowno(Integer taisycd) {
        this.dnprowno = taisycd;
    }

    public String getTaisykkn() {
        return taisykkn;
    }

    public void setTaisykkn(String taisykkn) {
        this.taisykkn = taisykkn;
    }

    public List<String> getSeikyunoList() {
        return seikyunoList;
    }

    public void setSeikyunoList(List<String> seikyunoList) {
        this.seikyunoList = seikyunoList;
    }
}
