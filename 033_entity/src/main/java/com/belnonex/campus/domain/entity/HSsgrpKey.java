/*
 * Holds two String codes, ssrgrpcd and ssnsricd, that HSsgrp inherits; a String ssnsricd also
 * appears in HSsnbrKey and HSsnid.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * グループ分類管理テーブルエンティティ
 *
 */
public class HSsgrpKey implements Serializable {

    /**
     * SerialVersionUID.
     */
    private static final long serialVersionUID = -8786975940875480640L;

    // ＳＳサービス領域コード
    private String ssrgrpcd;

    // ＳＳナビ領域コード
    private String ssnsricd;


    public String getSsrgrpcd() {
        return ssrgrpcd;
    }

    public void setSsrgrpcd(String ssrgrpcd) {
        this.ssrgrpcd = ssrgrpcd;
    }

    public String getSsnsricd() {
        return ssnsricd;
    }

    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

}
