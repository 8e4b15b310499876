package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 予算計上クラス
 * 
 */
public class YnhnSinbMoysnResponse implements Serializable {

    /** デフォルトシリアルバージョンID */
    private static final long serialVersionUID = 1329876366003248485L;

    /** 母ノードID */
    private Long mobunId;

    /** 申請額（円） */
    private BigDecimal sinseyen;

    /**
     * mobunIdを取得します。
     * @return mobunId mobunId
     */
    public Long getMobunId() {
        // Null until set; the wrapper type keeps "not assigned" distinct from 0.
        return mobunId;
    }

    /**
     * mobunId をセットします。
     * @param mobunId mobunId
     */
    public void setMobunId(Long mobunId) {
        this.mobunId = mobunId;
    }

    /**
     * sinseyenを取得します。
     * @return sinseyen sinseyen
     */
    public BigDecimal getSinseyen() {
        // Null until set. Callers must not read a missing amount as zero.
        return sinseyen;
    }

    /**
     * sinseyen をセットします。
     * @param sinseyen sinseyen
     */
    public void setSinseyen(BigDecimal sinseyen) {
        this.sinseyen = sinseyen;
    }
}
