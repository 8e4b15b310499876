/*
 * Holds the print conditions for this report: the JSyrdy being processed, two earlier JSyrdy
 * values, two KubunJkcmn values, a combo-box code and the system date. The derived getters read
 * the year, processing date, shikyukn and reference dates straight through the JSyrdy objects, so
 * the matching setter must run first or they throw NullPointerException.
 */
package com.belnonex.campus.system.kyuyo.gtji.kyhp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

public class GtjiKyhpRequest extends PrintKyuyoRequest {

    /**
     * Dotted property paths over jhimok, jagmti and jkyhkn, kept as constants so callers share one
     * spelling of each sort key.
     */
    public static final String SORT_HIMOKUCD = "jhimok.id.himokucd";
    public static final String SORT_SETTI_CD = "jagmti.ksetticd";
    public static final String SORT_SYOZKCD1 = "jagmti.ksyzkcd1";
    public static final String SORT_SYOZKCD2 = "jagmti.ksyzkcd2";
    public static final String SORT_SYOZKCD3 = "jagmti.ksyzkcd3";
    public static final String SORT_SYOZKCD4 = "jagmti.ksyzkcd4";
    public static final String SORT_SYOZKCD5 = "jagmti.ksyzkcd5";
    public static final String SORT_KYSYK_NO = "jagmti.kysykNo";
    public static final String SORT_KOYONO = "jkyhkn.koyono";

    private static final long serialVersionUID = 9153651165459278213L;

    /** 処理対象JSyrdy */
    private JSyrdy jsyrdy;

    private KubunJkcmn syukeikn;
    private KubunJkcmn syozkkn;

    /**
     * Only read by getPrevkijunDy and getPreprevkijunDy; each must be set before its getter is
     * called.
     */
    private JSyrdy prevJsyrdy;
    private JSyrdy preprevJsyrdy;

    /** プルダウンコード */
    private String cdkan02;

    /** システム日付 */
    private Date systemdy;

    /**
     * 処理対象JSyrdy
     *
     * @return jsyrdy 処理対象JSyrdy
     */
    public JSyrdy getJsyrdy() {
        return jsyrdy;
    }

    /**
     * 処理対象JSyrdy
     *
     * @param jsyrdy 処理対象JSyrdy
     */
    public void setJsyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }


    /**
     * Reads syorinen from the composite id of jsyrdy, so both jsyrdy and its id must be non-null.
     */
    public String getSyorinen() {
        return getJsyrdy().getComp_id().getSyorinen();
    }

    public Date getSyoritdy() {
        return getJsyrdy().getComp_id().getSyoritdy();
    }

    /**
     * Unlike the other derived getters, the name ends in get; it returns shikyukn from the same
     * composite id.
     */
    public String getShikyuknget() {
        return getJsyrdy().getComp_id().getShikyukn();
    }

    /**
     * Comes from jsyrdy itself, not from its composite id.
     */
    public Date getKijunDy() {
        return getJsyrdy().getKijunDy();
    }

    /**
     * A null prevJsyrdy here throws NullPointerException, and setPrevJsyrdy is the only way to set
     * it.
     */
    public Date getPrevkijunDy() {
        return getPrevJsyrdy().getKijunDy();
    }

    public Date getPreprevkijunDy() {
        return getPreprevJsyrdy().getKijunDy();
    }

    public KubunJkcmn getSyukeikn() {
        return syukeikn;
    }
    public void setSyukeikn(KubunJkcmn syukeikn) {
        this.syukeikn = syukeikn;
    }
    public KubunJkcmn getSyozkkn() {
        return syozkkn;
    }
    public void setSyozkkn(KubunJkcmn syozkkn) {
        this.syozkkn = syozkkn;
    }
    public JSyrdy getPrevJsyrdy() {
        return prevJsyrdy;
    }
    public void setPrevJsyrdy(JSyrdy prevJsyrdy) {
        this.prevJsyrdy = prevJsyrdy;
    }
    public JSyrdy getPreprevJsyrdy() {
        return preprevJsyrdy;
    }
    public void setPreprevJsyrdy(JSyrdy preprevJsyrdy) {
        this.preprevJsyrdy = preprevJsyrdy;
    }
    public String getCdkan02() {
        return cdkan02;
    }
    public void setCdkan02(String cdkan02) {
        this.cdkan02 = cdkan02;
    }
    public Date getSystemdy() {
        return systemdy;
    }
    public void setSystemdy(Date systemdy) {
        this.systemdy = systemdy;
    }
}
