/*
 * Plain data holder identified by an Integer syokunum, carrying update columns, two code strings,
 * a remark and a reference to a CSUkysyk. Unlike the keyed classes beside it, it does not override
 * equals or hashCode. Two instances are therefore equal only when they are the same object, even
 * if their syokunum values match. toString still shows syokunum alone.
 */
package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

@SuppressWarnings("all")
public class CSUsykin implements Serializable {

    // Fields

    private Integer syokunum;
    private String yukreckn;
    /**
     * Primitive int, so it is 0 after the no-argument constructor and cannot hold null.
     */
    private int updateno;
    private Date updatedy;
    private int updatesk;
    private String syoyakcd;
    private String syoszkcd;
    private String remark;
    private CSUkysyk ukysyk;

    // Constructors

    public CSUsykin(Integer syokunum, String yukreckn, int updateno, Date updatedy, int updatesk, String syoyakcd, String syoszkcd, String remark, CSUkysyk ukysyk) {
        // Values are stored as given with no checks. syokunum may be null, and the Date is kept by
        // reference.
        this.syokunum = syokunum;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.syoyakcd = syoyakcd;
        this.syoszkcd = syoszkcd;
        this.remark = remark;
        this.ukysyk = ukysyk;
    }

    /**
     * default constructor
     */
    public CSUsykin() {
    }

    /**
     * minimal constructor
     */
    public CSUsykin(Integer syokunum, String yukreckn, int updateno, Date updatedy, int updatesk, CSUkysyk ukysyk) {
        // The minimal form leaves syoyakcd, syoszkcd and remark null.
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

    public String getSyoyakcd() {
        return this.syoyakcd;
    }

    public void setSyoyakcd(String syoyakcd) {
        this.syoyakcd = syoyakcd;
    }

    public String getSyoszkcd() {
        return this.syoszkcd;
    }

    public void setSyoszkcd(String syoszkcd) {
        this.syoszkcd = syoszkcd;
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
     * Prints only syokunum, which shows as <null> on an instance built empty. The remaining fields
     * never appear in this output.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("syokunum", getSyokunum())
                .toString();
    }

}
