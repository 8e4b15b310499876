/*
 * Carries the delivery time window, a forward-time flag and a forward count limit for the mail
 * recipient search; each accessor reads or writes one field with no validation or defaulting, so
 * any value never set stays null.
 */
package com.belnonex.campus.domain.messg.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * メール配信対象者検索Request入力パラメータ
 *
 */
public class MailDeliveryApplicantRequest implements Serializable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** 配信時刻FROM */
    private Date deliveryTimeFrom;

    /** 配信時刻TO */
    private Date deliveryTimeTo;

    /** 転送時刻設定フラグ */
    private String forwardTimeSet;

    /** 転送回数の上限値 */
    private Integer forwardLimitCount;

    /**
     * Returns the stored Date object itself, not a copy, so a caller that changes it also changes
     * this request; the same holds for the TO bound.
     */
    public Date getDeliveryTimeFrom() {
        return deliveryTimeFrom;
    }

    public void setDeliveryTimeFrom(Date deliveryTimeFrom) {
        this.deliveryTimeFrom = deliveryTimeFrom;
    }

    public Date getDeliveryTimeTo() {
        return deliveryTimeTo;
    }

    public void setDeliveryTimeTo(Date deliveryTimeTo) {
        this.deliveryTimeTo = deliveryTimeTo;
    }

    public String getForwardTimeSet() {
        return forwardTimeSet;
    }

    public void setForwardTimeSet(String forwardTimeSet) {
        this.forwardTimeSet = forwardTimeSet;
    }

    public Integer getForwardLimitCount() {
        return forwardLimitCount;
    }

    public void setForwardLimitCount(Integer forwardLimitCount) {
        this.forwardLimitCount = forwardLimitCount;
    }

}
