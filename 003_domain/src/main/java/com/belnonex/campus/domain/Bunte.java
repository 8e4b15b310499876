package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Document definition row, identified by bunteicd alone. The print batch reads execfile to find
 * the class that prints it.
 */
public class Bunte implements Serializable {

    /** identifier field */
    private String bunteicd;

    /** nullable persistent field */
    private String execfile;

    /** nullable persistent field */
    private Integer updateno;

    /** full constructor */
    public Bunte(String bunteicd, String execfile, Integer updateno) {
        this.bunteicd = bunteicd;
        this.execfile = execfile;
        this.updateno = updateno;
    }

    /** default constructor */
    public Bunte() {
    }

    public String getBunteicd() {
        return this.bunteicd;
    }

    public void setBunteicd(String bunteicd) {
        this.bunteicd = bunteicd;
    }

    public String getExecfile() {
        return this.execfile;
    }

    public void setExecfile(String execfile) {
        this.execfile = execfile;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("bunteicd", getBunteicd())
            .toString();
    }

}
