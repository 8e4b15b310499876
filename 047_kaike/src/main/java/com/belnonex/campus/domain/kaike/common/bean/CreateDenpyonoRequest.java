/*
 * Holds the inputs that KaikComAppService.findDenpyono takes to produce a slip number, which comes
 * back as a String or fails with DenpyonoOverflowException. It is a plain mutable bean that checks
 * nothing itself. Every field is a String or Integer that starts as null, and the interface
 * declares IllegalArgumentException when a key argument is null.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;

/**
 * <P>
 * 伝票番号を取得するためのメソッドDAOFacade.findDenpyono()用Request
 * </P>
 * 
 */
public class CreateDenpyonoRequest implements Serializable {

    /**
     * Fixed serialization version. Changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 4605257927064594309L;

    private String kaisyocd;
    private String dnpsbtcd;
    private String dnpbricd;
    private Integer kaikenen;
    private Integer skmnthkn;

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getDnpsbtcd() {
        return dnpsbtcd;
    }

    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }

    public String getDnpbricd() {
        return dnpbricd;
    }

    public void setDnpbricd(String dnpbricd) {
        this.dnpbricd = dnpbricd;
    }

    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public Integer getSkmnthkn() {
        return skmnthkn;
    }

    public void setSkmnthkn(Integer skmnthkn) {
        this.skmnthkn = skmnthkn;
    }

}
