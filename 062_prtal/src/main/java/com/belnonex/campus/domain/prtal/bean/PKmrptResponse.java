/*
 * Holds one submission status record as plain serializable properties: a code and a file ID as
 * strings, two comment strings and the two dates teisyDy and kosinDy.
 */
package com.belnonex.campus.domain.prtal.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 提出物状況情報
 */
public class PKmrptResponse implements Serializable {

    private static final long serialVersionUID = 987139417713434713L;

    private String rptjyocd;
    private String fileId;
    private String gakcomnt;
    private String kyocomnt;
    /**
     * Date is mutable and the accessors store and return the same instance, so a caller that
     * changes a returned Date changes this record too.
     */
    private Date teisyDy;
    private Date kosinDy;

    public String getRptjyocd() {
        return rptjyocd;
    }

    public void setRptjyocd(String rptjyocd) {
        this.rptjyocd = rptjyocd;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getGakcomnt() {
        return gakcomnt;
    }

    public void setGakcomnt(String gakcomnt) {
        this.gakcomnt = gakcomnt;
    }

    public String getKyocomnt() {
        return kyocomnt;
    }

    public void setKyocomnt(String kyocomnt) {
        this.kyocomnt = kyocomnt;
    }

    public Date getTeisyDy() {
        return teisyDy;
    }

    public void setTeisyDy(Date teisyDy) {
        this.teisyDy = teisyDy;
    }

    public Date getKosinDy() {
        return kosinDy;
    }

    public void setKosinDy(Date kosinDy) {
        this.kosinDy = kosinDy;
    }

}
