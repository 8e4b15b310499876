/*
 * Carries the search values passed to KoyonaiyoAppService.findKoyonaiyo. Both Date fields are
 * cloned on every get and set, while the String and boolean fields are stored as given. Overloads
 * are chosen by static type, so passing a KoyonaiyoRequestForSwitch through a KoyonaiyoRequest
 * variable selects the first findKoyonaiyo overload.
 */
package com.belnonex.campus.system.kyuyo.common.bean;

import com.belnonex.campus.framework.util.GenericPagableRequest;

import java.io.Serializable;
import java.util.Date;

/**
 * 契約テーブルの情報取得リクエストクラスです。
 *
 */
public class KoyonaiyoRequest extends GenericPagableRequest implements Serializable {

    private static final long serialVersionUID = 4214925971840265580L;

    private Integer kyosyoid;

    private Date syoritdy;

    private String keyakendflg;

    private String zaisykkn;

    private Date preTeksttdy;

    /**
     * This is a primitive boolean, so it is false when never set.
     */
    private boolean shikyuknNotNull;

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * Returns a fresh clone on each call, and null stays null.
     */
    public Date getSyoritdy() {
        if (syoritdy == null) {
            return null;
        }
        return (Date) syoritdy.clone();
    }

    public void setSyoritdy(Date syoritdy) {
        if (syoritdy == null) {
            this.syoritdy = null;
        } else {
            this.syoritdy = (Date) syoritdy.clone();
        }
    }

    public String getKeyakendflg() {
        return keyakendflg;
    }

    public void setKeyakendflg(String keyakendflg) {
        this.keyakendflg = keyakendflg;
    }

    public void setZaisykkn(String zaisykkn) {
        this.zaisykkn = zaisykkn;
    }

    public String getZaisykkn() {
        return zaisykkn;
    }

    /**
     * Copies the argument, so changing the caller's Date afterwards does not change preTeksttdy.
     */
    public void setPreTeksttdy(Date preTeksttdy) {
        if (preTeksttdy == null) {
            this.preTeksttdy = null;
        } else {
            this.preTeksttdy = (Date) preTeksttdy.clone();
        }
    }

    public Date getPreTeksttdy() {
        if (preTeksttdy == null) {
            return null;
        }
        return (Date) preTeksttdy.clone();
    }

    public boolean isShikyuknNotNull() {
        return shikyuknNotNull;
    }

    public void setShikyuknNotNull(boolean shikyuknNotNull) {
        this.shikyuknNotNull = shikyuknNotNull;
    }
    
}
