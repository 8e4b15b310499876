/*
 * Data holder identified by an Integer syokunum, carrying update columns, kyoyakcd, mibuncd,
 * senninkn, four code strings, a remark and a reference to a CSUkysyk. It does not override equals
 * or hashCode, so instances are equal only when they are the same object, whatever their syokunum.
 * toString reports syokunum alone. Callers either fill an empty instance through setters or use
 * the minimal or full constructor.
 */
package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 教員
 */
@SuppressWarnings("all")
public class CSUteach implements Serializable {

    // Fields

    private Integer syokunum;
    private String yukreckn;
    /**
     * updateno and updatesk are primitive ints, so they read 0 on an instance built empty and can
     * never be null.
     */
    private int updateno;
    private Date updatedy;
    private int updatesk;
    private String kyoyakcd;
    private String mibuncd;
    private String senninkn;
    /**
     * daigkcd, gakubcd, gakkacd and senkocd share their names with the first four string parts of
     * CSUtaisyPK. Nothing in this class ties them to that key, so any matching has to happen in
     * the caller.
     */
    private String daigkcd;
    private String gakubcd;
    private String gakkacd;
    private String senkocd;
    private String remark;
    private CSUkysyk ukysyk;

    // Constructors

    public CSUteach(Integer syokunum, String yukreckn, int updateno, Date updatedy, int updatesk, String kyoyakcd, String mibuncd, String senninkn, String daigkcd, String gakubcd, String gakkacd, String senkocd, String remark, CSUkysyk ukysyk) {
        // Every argument is stored as given, with no null or range check. The Date is held by
        // reference.
        this.syokunum = syokunum;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.kyoyakcd = kyoyakcd;
        this.mibuncd = mibuncd;
        this.senninkn = senninkn;
        this.daigkcd = daigkcd;
        this.gakubcd = gakubcd;
        this.gakkacd = gakkacd;
        this.senkocd = senkocd;
        this.remark = remark;
        this.ukysyk = ukysyk;
    }

    /**
     * default constructor
     */
    public CSUteach() {
    }

    /**
     * minimal constructor
     */
    public CSUteach(Integer syokunum, String yukreckn, int updateno, Date updatedy, int updatesk, CSUkysyk ukysyk) {
        // The minimal form leaves kyoyakcd, mibuncd, senninkn, daigkcd, gakubcd, gakkacd, senkocd
        // and remark null.
        this.syokunum = syokunum;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.ukysyk = ukysyk;
    }

    // Property accessors

    public Integer getSyokunum() {
        return this.syokunum;
    }

    /**
     * Changing syokunum alters what toString prints but never equality or hashing, because those
     * stay identity-based.
     */
    public void setSyokunum(Integer syokunum) {
        this.syokunum = syokunum;
    }

    public String getYukreckn() {
        return this.yukreckn;
    }

    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    public int getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(int updateno) {
        this.updateno = updateno;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public int getUpdatesk() {
        return this.updatesk;
    }

    public void setUpdatesk(int updatesk) {
        this.updatesk = updatesk;
    }

    public String getKyoyakcd() {
        return this.kyoyakcd;
    }

    public void setKyoyakcd(String kyoyakcd) {
        this.kyoyakcd = kyoyakcd;
    }

    public String getMibuncd() {
        return this.mibuncd;
    }

    public void setMibuncd(String mibuncd) {
        this.mibuncd = mibuncd;
    }

    public String getSenninkn() {
        return this.senninkn;
    }

    public void setSenninkn(String senninkn) {
        this.senninkn = senninkn;
    }

    public String getDaigkcd() {
        return this.daigkcd;
    }

    public void setDaigkcd(String daigkcd) {
        this.daigkcd = daigkcd;
    }

    public String getGakubcd() {
        return this.gakubcd;
    }

    public void setGakubcd(String gakubcd) {
        this.gakubcd = gakubcd;
    }

    public String getGakkacd() {
        return this.gakkacd;
    }

    public void setGakkacd(String gakkacd) {
        this.gakkacd = gakkacd;
    }

    public String getSenkocd() {
        return this.senkocd;
    }

    public void setSenkocd(String senkocd) {
        this.senkocd = senkocd;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public CSUkysyk getUkysyk() {
        return this.ukysyk;
    }

    public void setUkysyk(CSUkysyk ukysyk) {
        this.ukysyk = ukysyk;
    }

    /**
     * Prints syokunum only, shown as <null> when unset. The code strings and remark are omitted
     * from log output.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("syokunum", getSyokunum())
                .toString();
    }

}
