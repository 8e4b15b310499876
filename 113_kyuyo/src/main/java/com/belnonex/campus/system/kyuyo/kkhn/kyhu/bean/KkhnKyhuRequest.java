/*
 * Carries the conditions passed to findKkhnKyhuList on the service and DAO interfaces, adding a
 * date and a code string to the inherited list conditions; both stay null until set.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kyhu.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 * 給与支給画面リクエストクラス KkhnKyhuRequest.java.
 *
 */
public class KkhnKyhuRequest extends FindJKysykListRequest {

    private static final long serialVersionUID = 613069555930526054L;

    private Date haturedy;

    private String jirjiycd;

    public Date getHaturedy() {
        return haturedy;
    }

    public void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }

    public String getJirjiycd() {
        return jirjiycd;
    }

    public void setJirjiycd(String jirjiycd) {
        this.jirjiycd = jirjiycd;
    }

}
