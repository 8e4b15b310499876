/*
 * Extends AbstractUpdateRequest with a single voucher ID, stored and returned exactly as given.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

/**
 * 会計伝票明細修正情報Insertクラス
 */
public class InsertHDmhrkRequest extends AbstractUpdateRequest {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -4266949917378890275L;

    /** 伝票ID */
    private Long denpyId;

    /**
     * 伝票IDを取得する。
     *
     * @return 伝票ID
     */
    public Long getDenpyId() {
        // The ID is a boxed Long, so it reads as null until set.
        return denpyId;
    }

    /**
     * 伝票IDを設定する。
     *
     * @param denpyId 伝票ID
     */
    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

}
