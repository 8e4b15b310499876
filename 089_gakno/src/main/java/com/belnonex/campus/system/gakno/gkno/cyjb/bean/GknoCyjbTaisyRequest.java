/*
 * Serializable parameter bean of plain get/set pairs with no checks. Its cyokkrcd, cytanicd,
 * cyosynen, cysykicd, taisyokn, taisyId and cyorrkno fields match GknoCyjbCyosyInfoRequest in name
 * and type, and it adds updatskn and updatuid.
 */
package com.belnonex.campus.system.gakno.gkno.cyjb.bean;

import java.io.Serializable;

public class GknoCyjbTaisyRequest implements Serializable {

    private static final long serialVersionUID = -8982926884588995110L;

    private String cyokkrcd;

    private String cytanicd;

    /**
     * This is an Integer, as are taisyId and cyorrkno, so each stays null rather than zero until
     * set, and unboxing an unset one throws NullPointerException.
     */
    private Integer cyosynen;

    private String cysykicd;

    private String taisyokn;

    /** 対象ＩＤ */
    private Integer taisyId;

    private Integer cyorrkno;

    /**
     * A String that is null until set; nothing here trims or validates it.
     */
    private String updatskn;

    /** 更新者ユーザーID */
    private String updatuid;

    public String getCyokkrcd() {
        return cyokkrcd;
    }

    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    public String getCytanicd() {
        return cytanicd;
    }

    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    public Integer getCyosynen() {
        return cyosynen;
    }

    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    public String getCysykicd() {
        return cysykicd;
    }

    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    public String getTaisyokn() {
        return taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    public Integer getTaisyId() {
        return taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    public Integer getCyorrkno() {
        return cyorrkno;
    }

    public void setCyorrkno(Integer cyorrkno) {
        this.cyorrkno = cyorrkno;
    }

    public String getUpdatskn() {
        return updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }
}
