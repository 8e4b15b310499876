/*
 * Holds the Long sisanId and Integer filrenno that HSntfl inherits; its serialVersionUID is
 * checked separately from HSntfl's when an HSntfl is deserialized, so changing either value breaks
 * reading streams written earlier.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * テンプレートファイルマスタエンティティ
 *
 */
public class HSntflKey implements Serializable {

    /**
     * SerialVersionUID.
     */
    private static final long serialVersionUID = 4363417348397151192L;

    // 資産ID
    private Long sisanId;

    // 文書枝番
    private Integer filrenno;


    public Long getSisanId() {
        return sisanId;
    }

    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    public Integer getFilrenno() {
        return filrenno;
    }

    public void setFilrenno(Integer filrenno) {
        this.filrenno = filrenno;
    }

}
