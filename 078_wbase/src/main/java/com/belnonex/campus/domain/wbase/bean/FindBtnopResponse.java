package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;

/**
 * Response holding contenam, devicekn, btnNam and hyojinam. Every setter stores its value as given
 * without checks, so any field may be null.
 */
public class FindBtnopResponse implements Serializable {

    /**
     * Keep this value fixed so that instances serialized with it can still be read back.
     */
    private static final long serialVersionUID = 7515641392431631875L;

    private String contenam;
    private String devicekn;
    private String btnNam;
    private String hyojinam;

    /**
     * @return contenam
     */
    public String getContenam() {
        return contenam;
    }

    /**
     * @param contenam セットする contenam
     */
    public void setContenam(String contenam) {
        this.contenam = contenam;
    }

    /**
     * @return devicekn
     */
    public String getDevicekn() {
        return devicekn;
    }

    /**
     * @param devicekn セットする devicekn
     */
    public void setDevicekn(String devicekn) {
        this.devicekn = devicekn;
    }

    /**
     * @return btnNam
     */
    public String getBtnNam() {
        return btnNam;
    }

    /**
     * @param btnNam セットする btnNam
     */
    public void setBtnNam(String btnNam) {
        this.btnNam = btnNam;
    }

    /**
     * @return hyojinam
     */
    public String getHyojinam() {
        return hyojinam;
    }

    /**
     * @param hyojinam セットする hyojinam
     */
    public void setHyojinam(String hyojinam) {
        this.hyojinam = hyojinam;
    }
}
