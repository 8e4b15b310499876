/*
 * Carries the options of a print request on top of PrintKyuyoRequest: the items to include, a
 * JSyrdy, an output type, KubunJkcmn selections, a detail flag and a GtjiSyukeiTaniResponse. Every
 * accessor stores or returns its field as given, except setJSyrdy, which also fills jksptnShikyukn
 * and jksptnSyouyokn from the JSyrdy. Those two stay in step with it only until their own setters
 * are called afterwards.
 */
package com.belnonex.campus.system.kyuyo.gtji.hmbp.bean;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.List;

public class GtjiHmbpRequest extends PrintKyuyoRequest {

    private static final long serialVersionUID = 9153651165459278213L;

    /**
     * The two output choices; outputType stays null until setOutputType is called.
     */
    public enum OUTPUTTYPE {
        MIBUNCD, TOTAL
    }

    private List<JHimok> himokuList;

    private JSyrdy jsyrdy;

    private OUTPUTTYPE outputType;

    /**
     * Holds several KubunJkcmn values at once, unlike the single-valued selections below, and the
     * array is stored and returned as given without a copy.
     */
    private KubunJkcmn[] shiharaijikn;

    private String mibunCdC;
    private KubunJkcmn syukeikn;
    private KubunJkcmn syozkkn;
    private KubunJkcmn busyokn;
    private boolean syosaiflg;
    private GtjiSyukeiTaniResponse syukeitani;

    private String jksptnShikyukn;
    private String jksptnSyouyokn;

    public List<JHimok> getHimokuList() {
        return himokuList;
    }

    public void setHimokuList(List<JHimok> himokuList) {
        this.himokuList = himokuList;
    }

    public JSyrdy getJSyrdy() {
        return jsyrdy;
    }

    /**
     * jsyrdy must not be null, since both derived values are read from it at once; for example, a
     * JSyrdy whose getComp_id().getShikyukn() is X and whose getSyouyokn() is Y leaves
     * jksptnShikyukn X and jksptnSyouyokn Y.
     */
    public void setJSyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
        setJksptnShikyukn(jsyrdy.getComp_id().getShikyukn());
        setJksptnSyouyokn(jsyrdy.getSyouyokn());
    }

    public OUTPUTTYPE getOutputType() {
        return outputType;
    }

    public void setOutputType(OUTPUTTYPE outputType) {
        this.outputType = outputType;
    }

    public KubunJkcmn[] getShiharaijikn() {
        return shiharaijikn;
    }

    public void setShiharaijikn(KubunJkcmn[] shiharaijikn) {
        this.shiharaijikn = shiharaijikn;
    }

    public String getMibunCdC() {
        return mibunCdC;
    }

    public void setMibunCdC(String mibunCdC) {
        this.mibunCdC = mibunCdC;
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

    public KubunJkcmn getBusyokn() {
        return busyokn;
    }

    public void setBusyokn(KubunJkcmn busyokn) {
        this.busyokn = busyokn;
    }

    /**
     * The accessor pair is named getSyukeitaniC and setSyukeitaniC while the field is syukeitani.
     */
    public GtjiSyukeiTaniResponse getSyukeitaniC() {
        return syukeitani;
    }

    public void setSyukeitaniC(GtjiSyukeiTaniResponse syukeitani) {
        this.syukeitani = syukeitani;
    }

    /**
     * Uses the get prefix rather than is for this boolean.
     */
    public boolean getSyosaiflg() {
        return syosaiflg;
    }

    public void setSyosaiflg(boolean syosaiflg) {
        this.syosaiflg = syosaiflg;
    }

    public String getJksptnShikyukn() {
        return jksptnShikyukn;
    }

    public void setJksptnShikyukn(String jksptnShikyukn) {
        this.jksptnShikyukn = jksptnShikyukn;
    }

    public String getJksptnSyouyokn() {
        return jksptnSyouyokn;
    }

    public void setJksptnSyouyokn(String jksptnSyouyokn) {
        this.jksptnSyouyokn = jksptnSyouyokn;
    }
}
