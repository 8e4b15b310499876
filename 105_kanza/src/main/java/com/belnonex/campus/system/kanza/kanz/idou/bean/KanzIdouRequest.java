package com.belnonex.campus.system.kanza.kanz.idou.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 異動情報一覧検索条件Bean.
 * 
 * 
 */
public class KanzIdouRequest implements Serializable {
    // SerialVersionUID
    private static final long serialVersionUID = 2994539235970717640L;

    // 管理資産ID
    private Long sisanId;

    // 異動番号
    private Integer ssnidonen;

    // 異動日付TO
    private Date ssnidodyTo;

    /**
     * @return sisanId
     */
    public Long getSisanId() {
        // Fields are wrapper types with no default, so each criterion reads as null until it is
        // set.
        return sisanId;
    }

    /**
     * @param sisanId
     *            設定する sisanId
     */
    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    /**
     * @return ssnidonen
     */
    public Integer getSsnidonen() {
        return ssnidonen;
    }

    /**
     * @param ssnidonen
     *            設定する ssnidonen
     */
    public void setSsnidonen(Integer ssnidonen) {
        this.ssnidonen = ssnidonen;
    }

    /**
     * @return ssnidodyTo
     */
    public Date getSsnidodyTo() {
        // Returns the stored Date itself; changing it changes this request.
        return ssnidodyTo;
    }

    /**
     * @param ssnidodyTo
     *            設定する ssnidodyTo
     */
    public void setSsnidodyTo(Date ssnidodyTo) {
        this.ssnidodyTo = ssnidodyTo;
    }

}
