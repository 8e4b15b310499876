package com.belnonex.campus.system.jikan.jgyo.kyiu.bean;

import java.io.Serializable;

/**
 * 授業休講_割り振り担当
 */
public class JgyoKyiuKYykktResponse implements Serializable {

    /**
     * Changing this value breaks deserialization of instances written with the current value.
     */
    private static final long serialVersionUID = -5813925369200645671L;
    /** 予約グループID */
    private Long yykktgrp;

    /** SSTJ教師所属ID */
    private Integer kyosyoid;

    /** 名簿ID */
    private Integer kojinId;

    /**
     * @return yykktgrp
     */
    public Long getYykktgrp() {
        // yykktgrp is a Long, the same type as yykktgrp in JgyoKyiuMessgInfoRequest. kyosyoid and
        // kojinId match JgyoKyiuKyosyInfoResponse.
        return yykktgrp;
    }

    /**
     * @param yykktgrp セットする yykktgrp
     */
    public void setYykktgrp(Long yykktgrp) {
        this.yykktgrp = yykktgrp;
    }

    /**
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * @param kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return kojinId
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * @param kojinId セットする kojinId
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

}
