/*
 * Holds one row of the applicant count that NtzkSnhbCountDialog lists. The dialog joins sednamR
 * with names looked up from gohgabcd and gohgakcd, shows jyokyokn as a code column, and shows
 * sgnjyCount followed by a unit.
 */
package com.belnonex.campus.system.nyusi.ntzk.snhb.bean;

import java.io.Serializable;

/**
 * 入学志願－人会秘(通知状バッチ)結果Bean.
 *
 */
public class NtzkSnhbCountResponse implements Serializable {

    /**
     * Fixed id, so serialized rows stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = -3419662410312777602L;

    /** 入試制度コード. */
    private String nyusedcd;

    /** 制度名略称. */
    private String sednamR;

    /** 合格学部. */
    private String gohgabcd;

    /** 合格学科. */
    private String gohgakcd;

    /** 入学状況区分. */
    private String jyokyokn;

    /** 志願人数. */
    private long sgnjyCount;

    /**
     * sgnjyCount is a primitive long, so a row whose count was never set reads as 0, not null.
     */
    public long getSgnjyCount() {
        return sgnjyCount;
    }

    public void setSgnjyCount(long sgnjyCount) {
        this.sgnjyCount = sgnjyCount;
    }

    public String getJyokyokn() {
        return jyokyokn;
    }

    public void setJyokyokn(String jyokyokn) {
        this.jyokyokn = jyokyokn;
    }

    public String getGohgabcd() {
        return gohgabcd;
    }

    public void setGohgabcd(String gohgabcd) {
        this.gohgabcd = gohgabcd;
    }

    public String getGohgakcd() {
        return gohgakcd;
    }

    public void setGohgakcd(String gohgakcd) {
        this.gohgakcd = gohgakcd;
    }

    public String getSednamR() {
        return sednamR;
    }

    public void setSednamR(String sednamR) {
        this.sednamR = sednamR;
    }

    public String getNyusedcd() {
        return nyusedcd;
    }

    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }
}
