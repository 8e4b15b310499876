/*
 * Extends the class-information request with nine more properties that travel alongside the
 * inherited search fields. Each is a plain getter/setter pair with no defaults, checks or
 * conversions, so every value starts null and reads back exactly as set. The class declares its
 * own serial version UID, separate from the one in JyugyoRequest.
 */
package com.belnonex.campus.domain.jikan.bean;

public class JyugyoExpandRequest extends JyugyoRequest {
    /**
     * シリアルUID
     */
    private static final long serialVersionUID = 6267868994148451505L;

    private String jgyjtikn;

    private String ryusyakn;

    private String rsvsyucd;

    private String rsdetail;

    private String sinsyukn;

    /**
     * The only Integer among the added fields; the rest are strings.
     */
    private Integer sinssyid;

    /**
     * java.lang.String is written out in full here but is the same type as the other String
     * fields.
     */
    private java.lang.String stykjtkn;

    private String updatskn;

    private String updatuid;


    public String getJgyjtikn() {
        return jgyjtikn;
    }

    public void setJgyjtikn(String jgyjtikn) {
        this.jgyjtikn = jgyjtikn;
    }

    public String getRyusyakn() {
        return ryusyakn;
    }

    public void setRyusyakn(String ryusyakn) {
        this.ryusyakn = ryusyakn;
    }

    public String getRsvsyucd() {
        return rsvsyucd;
    }

    public void setRsvsyucd(String rsvsyucd) {
        this.rsvsyucd = rsvsyucd;
    }

    public String getRsdetail() {
        return rsdetail;
    }

    public void setRsdetail(String rsdetail) {
        this.rsdetail = rsdetail;
    }

    public String getSinsyukn() {
        return sinsyukn;
    }

    public void setSinsyukn(String sinsyukn) {
        this.sinsyukn = sinsyukn;
    }

    public Integer getSinssyid() {
        return sinssyid;
    }

    public void setSinssyid(Integer sinssyid) {
        this.sinssyid = sinssyid;
    }

    public java.lang.String getStykjtkn() {
        return stykjtkn;
    }

    public void setStykjtkn(java.lang.String stykjtkn) {
        this.stykjtkn = stykjtkn;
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
