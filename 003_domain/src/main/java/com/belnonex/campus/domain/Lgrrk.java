/*
 * Lgrrk is a serializable holder for a twelve-field record. It is filled by a full constructor, a
 * six-argument constructor or the setters, and its getters return the stored values unchanged.
 * Unlike the other numeric fields, kojinId is a primitive int, and the class defines no equals,
 * hashCode or customProps map, so instances compare by identity only.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/*
 *  ログイン履歴情報を格納するBeanです。
 */
public class Lgrrk implements Serializable {

    private Long lgrseqno;

    /**
     * Primitive int, so it is 0 after the no-argument constructor and can never be null; this
     * field alone cannot tell an unset value from a real 0.
     */
    private int kojinId;

    private String shimeiC;

    /**
     * loginDy and logoutdy are mutable Date references stored and returned as given, so changes
     * made to a returned Date show up in this object.
     */
    private Date loginDy;

    private Date logoutdy;

    private String loginflg;

    private String taisyono;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    public Lgrrk(Long lgrseqno, int kojinId, String shimeiC, Date loginDy, Date logoutdy, String loginflg, String taisyono, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        this.lgrseqno = lgrseqno;
        this.kojinId = kojinId;
        this.shimeiC = shimeiC;
        this.loginDy = loginDy;
        this.logoutdy = logoutdy;
        this.loginflg = loginflg;
        this.taisyono = taisyono;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    public Lgrrk() {
    }

    /**
     * Sets the six values given and leaves logoutdy and the five fields from updateno to updatuid
     * null; lgrseqno is a Long object, so null may be passed here as well.
     */
    public Lgrrk(Long lgrseqno, int kojinId, String shimeiC, Date loginDy, String loginflg, String taisyono) {
        this.lgrseqno = lgrseqno;
        this.kojinId = kojinId;
        this.shimeiC = shimeiC;
        this.loginDy = loginDy;
        this.loginflg = loginflg;
        this.taisyono = taisyono;
    }
    
    public Long getLgrseqno() {
        return this.lgrseqno;
    }
    
    public void setLgrseqno(Long lgrseqno) {
        this.lgrseqno = lgrseqno;
    }
    public int getKojinId() {
        return this.kojinId;
    }
    
    public void setKojinId(int kojinId) {
        this.kojinId = kojinId;
    }
    public String getShimeiC() {
        return this.shimeiC;
    }
    
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
    public Date getLoginDy() {
        return this.loginDy;
    }
    
    public void setLoginDy(Date loginDy) {
        this.loginDy = loginDy;
    }
    public Date getLogoutdy() {
        return this.logoutdy;
    }
    
    public void setLogoutdy(Date logoutdy) {
        this.logoutdy = logoutdy;
    }
    public String getLoginflg() {
        return this.loginflg;
    }
    
    public void setLoginflg(String loginflg) {
        this.loginflg = loginflg;
    }
    public String getTaisyono() {
        return this.taisyono;
    }
    
    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }
    public Integer getUpdateno() {
        return this.updateno;
    }
    
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }
    public Date getCreatedy() {
        return this.createdy;
    }
    
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }
    public Date getUpdatedy() {
        return this.updatedy;
    }
    
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }
    public String getUpdatskn() {
        return this.updatskn;
    }
    
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }
    public String getUpdatuid() {
        return this.updatuid;
    }
    
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }




    /**
     * Prints only lgrseqno through ToStringBuilder, so a record whose lgrseqno is still null shows
     * <null>, and records differing only in other fields print the same field part.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("lgrseqno", getLgrseqno())
            .toString();
    }
}
