package com.belnonex.campus.system.wbase.wbsk.menu.bean;

/**
 * Holds three strings with no logic and is not Serializable; each field is null until its setter
 * is called.
 */
public class WbskMenuBtnAuthResponse {

    private String btnNam;
    private String hyojinam;
    private String kengenkn;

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

    /**
     * @return kengenkn
     */
    public String getKengenkn() {
        return kengenkn;
    }

    /**
     * @param kengenkn セットする kengenkn
     */
    public void setKengenkn(String kengenkn) {
        this.kengenkn = kengenkn;
    }
}
