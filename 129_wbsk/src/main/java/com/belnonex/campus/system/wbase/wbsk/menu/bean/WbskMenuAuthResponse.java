package com.belnonex.campus.system.wbase.wbsk.menu.bean;

/**
 * Plain holder; unlike the request and response beans here, it is not Serializable. Every field is
 * null until set, and taisyId and kojinId are Integer, so null means no value.
 */
public class WbskMenuAuthResponse {

    private String taisyono;
    private String tsynamC;
    private String kengenkn;
    private Integer taisyId;
    private String taisyokn;
    private Integer kojinId;
    /**
     * @return taisyono
     */
    public String getTaisyono() {
        return taisyono;
    }
    /**
     * @param taisyono セットする taisyono
     */
    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }
    /**
     * @return tsynamC
     */
    public String getTsynamC() {
        return tsynamC;
    }
    /**
     * @param tsynamC セットする tsynamC
     */
    public void setTsynamC(String tsynamC) {
        this.tsynamC = tsynamC;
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
    /**
     * @return taisyId
     */
    public Integer getTaisyId() {
        return taisyId;
    }
    /**
     * @param taisyId セットする taisyId
     */
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }
    /**
     * @return taisyokn
     */
    public String getTaisyokn() {
        return taisyokn;
    }
    /**
     * @param taisyokn セットする taisyokn
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }
    /**
     * @return kojinId
     */
    public Integer getKojinId() {
        return kojinId;
    }
    /**
     * @param kojinId セットする kojinId
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

}
