/*
 * Serializable result holder for a single Integer id; no constructor sets it, so it stays null
 * until setSiharId is called.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;

/**
 * 資本コスト情報取得結果設定クラス.
 */
public class FindHSiharResponse implements Serializable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** 支払先ID */
    private Integer siharId;

    public Integer getSiharId() {
        return siharId;
    }

    public void setSiharId(Integer siharId) {
        this.siharId = siharId;
    }
}
