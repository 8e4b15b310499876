package com.belnonex.campus.system.sseki.sskk.trsu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Row of the attendance-register CSV import list. trkmfile and trkmfileName are separate fields
 * and are set independently. ssktrkno is a Long here, and SskkTrsuAppService.findAstrrk takes this
 * response to look up the record.
 */
public class SskkTrsuAStrrkResponse implements Serializable {

    /** シリアル定数。 */
    private static final long serialVersionUID = -1543110516744967231L;

    /** 出欠簿登録番号 */
    private Long ssktrkno;

    /** 登録管理ファイル */
    private String trkmfile;

    /** 実施日 */
    private Date torikmdy;

    /** 科目名称 */
    private String uktuknam;

    /** 登録担当者名 */
    private String torikmnm;

    /** ファイル名 */
    private String trkmfileName;

    /**
     * @return ssktrkno
     */
    public Long getSsktrkno() {
        return ssktrkno;
    }

    /**
     * @param ssktrkno セットする ssktrkno
     */
    public void setSsktrkno(Long ssktrkno) {
        this.ssktrkno = ssktrkno;
    }

    /**
     * @return trkmfile
     */
    public String getTrkmfile() {
        return trkmfile;
    }

    /**
     * @param trkmfile セットする trkmfile
     */
    public void setTrkmfile(String trkmfile) {
        this.trkmfile = trkmfile;
    }

    /**
     * @return torikmdy
     */
    public Date getTorikmdy() {
        // Returned as the stored Date reference, so a caller that changes it changes this response
        // as well.
        return torikmdy;
    }

    /**
     * @param torikmdy セットする torikmdy
     */
    public void setTorikmdy(Date torikmdy) {
        this.torikmdy = torikmdy;
    }

    /**
     * @return uktuknam
     */
    public String getUktuknam() {
        return uktuknam;
    }

    /**
     * @param uktuknam セットする uktuknam
     */
    public void setUktuknam(String uktuknam) {
        this.uktuknam = uktuknam;
    }

    /**
     * @return torikmnm
     */
    public String getTorikmnm() {
        return torikmnm;
    }

    /**
     * @param torikmnm セットする torikmnm
     */
    public void setTorikmnm(String torikmnm) {
        this.torikmnm = torikmnm;
    }

    /**
     * @return trkmfileName
     */
    public String getTrkmfileName() {
        return trkmfileName;
    }

    /**
     * @param trkmfileName セットする trkmfileName
     */
    public void setTrkmfileName(String trkmfileName) {
        this.trkmfileName = trkmfileName;
    }

}
