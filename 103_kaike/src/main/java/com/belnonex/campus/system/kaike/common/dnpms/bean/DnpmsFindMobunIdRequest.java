/*
 * Request bean for DnpmsAppService.findMobunId carrying kaisyocd, ysntkecd, kaikenen, unkamkcd,
 * bumoncd and moktkicd. Every field starts null and is filled through its setter before the call.
 */
package com.belnonex.campus.system.kaike.common.dnpms.bean;

import java.io.Serializable;

public class DnpmsFindMobunIdRequest implements Serializable {

    private static final long serialVersionUID = 6396737168572242152L;

    private String kaisyocd;

    private String ysntkecd;

    /**
     * Boxed Integer like the kaikenen parameters of the service methods, so null stays
     * distinguishable from zero.
     */
    private Integer kaikenen;

    private String unkamkcd;

    private String bumoncd;

    /**
     * A single code, whereas DnpmsMeisaiBean holds moktkicd1 and moktkicd2, so the caller decides
     * which one to copy in.
     */
    private String moktkicd;

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getYsntkecd() {
        return ysntkecd;
    }

    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getUnkamkcd() {
        return unkamkcd;
    }

    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    public String getBumoncd() {
        return bumoncd;
    }

    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    public String getMoktkicd() {
        return moktkicd;
    }

    public void setMoktkicd(String moktkicd) {
        this.moktkicd = moktkicd;
    }

}
