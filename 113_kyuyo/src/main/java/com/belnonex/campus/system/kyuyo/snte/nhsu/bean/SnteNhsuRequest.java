/*
 * Carries query conditions: everything inherited from FindJKysykListRequest plus an Integer
 * tekiyonen and two Dates, tekiyoapr and tekiyojul, held as plain mutable properties with no
 * validation.
 */
package com.belnonex.campus.system.kyuyo.snte.nhsu.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 * 更新確認用のリクエストオブジェクトです。
 *
 */
public class SnteNhsuRequest extends FindJKysykListRequest {
    private static final long serialVersionUID = 3018917040109287084L;

    /**
     * Boxed, so it is null until set rather than zero.
     */
    private Integer tekiyonen;

    private Date tekiyoapr;

    private Date tekiyojul;

    public Integer getTekiyonen() {
        return tekiyonen;
    }

    public void setTekiyonen(Integer tekiyonen) {
        this.tekiyonen = tekiyonen;
    }

    public Date getTekiyoapr() {
        return tekiyoapr;
    }

    public void setTekiyoapr(Date tekiyoapr) {
        this.tekiyoapr = tekiyoapr;
    }

    public Date getTekiyojul() {
        return tekiyojul;
    }

    public void setTekiyojul(Date tekiyojul) {
        this.tekiyojul = tekiyojul;
    }

}
