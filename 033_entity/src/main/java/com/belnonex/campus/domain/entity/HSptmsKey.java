/*
 * Holds four key values, the Strings kaisyocd, swkptncd and taisykkn and the Integer dnprowno,
 * that HSptms inherits; each has a direct getter and setter.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 申請感度マスタエンティティ
 */
public class HSptmsKey implements Serializable {

    /**
     * SerialVersionUID.
     */
    private static final long serialVersionUID = -1258660058327678816L;

    // 会社コード
    private String kaisyocd;

    // 申請感度区分
    private String swkptncd;

    // 申請感度行№
    private Integer dnprowno;

    // 申請感度行名
    private String taisykkn;


    public String getKaisyocd() {
        return kaisyocd;
    }
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }
    public String getSwkptncd() {
        return swkptncd;
    }
    public void setSwkptncd(String swkptncd) {
        this.swkptncd = swkptncd;
    }
    /**
     * dnprowno is a boxed Integer, so comparing two values with == tests identity and can fail
     * outside the Integer cache range of -128 to 127; equals compares the numbers.
     */
    public Integer getDnprowno() {
        return dnprowno;
    }
    public void setDnprowno(Integer dnprowno) {
        this.dnprowno = dnprowno;
    }
    public String getTaisykkn() {
        return taisykkn;
    }
    public void setTaisykkn(String taisykkn) {
        this.taisykkn = taisykkn;
    }

}
