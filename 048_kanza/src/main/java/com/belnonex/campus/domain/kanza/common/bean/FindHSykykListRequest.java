package com.belnonex.campus.domain.kanza.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable query parameters for one asset. All three fields are reference types, so a
 * criterion that was not set is null.
 */
public class FindHSykykListRequest implements Serializable {

    private static final long serialVersionUID = -7237587214000599806L;

    private Long sisanId;

    /**
     * The same mutable Date object is stored and returned. Changing it after the call to the
     * setter also changes this request.
     */
    private Date ssnidody;

    private Integer kaikenen;

    /**
     * 資産IDを取得する
     *
     * @return sisanId 資産ID
     */
    public Long getSisanId() {
        return sisanId;
    }

    /**
     * 資産IDを設定する
     *
     * @param sisanId 資産ID
     */
    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    /**
     * 資産異動日を取得する
     *
     * @return ssnidody 資産異動日
     */
    public Date getSsnidody() {
        return ssnidody;
    }

    /**
     * 資産異動日を設定する
     *
     * @param ssnidody 資産異動日
     */
    public void setSsnidody(Date ssnidody) {
        this.ssnidody = ssnidody;
    }

    /**
     * 会計年度を取得する
     *
     * @return kaikenen 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度を設定する
     *
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

}
