/*
 * Request bean for the list search findKkhnJmziList: it inherits the base criteria of
 * FindJKysykListRequest and adds a Date tekiyomtend and an Integer kaiteinen, plus two fixed
 * sort-key strings.
 */
package com.belnonex.campus.system.kyuyo.kkhn.jmzi.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 *
 * 口座変更受取人REQUEST
 *
 *
 */
public class KkhnJmziRequest  extends FindJKysykListRequest {
    /**
     * Public constants let callers pass these exact sort-key strings instead of retyping the
     * literals.
     */
    public static final String SORT_KYSYK_NO = "jagmtr.kysykNo";
    public static final String SORT_JUSAKICD = "jkojum.jusakicd";
    /**
     * Fixed so that serialized instances stay readable after recompiling; changing it makes older
     * serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 6855233118216481752L;
    /**
     * 適用年月
     */
    private Date tekiyomtend;
    /**
     * 改定年
     */
    private Integer kaiteinen;
    public Date getTekiyomtend() {
        return tekiyomtend;
    }
    public void setTekiyomtend(Date tekiyomtend) {
        this.tekiyomtend = tekiyomtend;
    }
    public Integer getKaiteinen() {
        // Integer rather than int, so the value stays null until it is set.
        return kaiteinen;
    }
    public void setKaiteinen(Integer kaiteinen) {
        this.kaiteinen = kaiteinen;
    }

}
