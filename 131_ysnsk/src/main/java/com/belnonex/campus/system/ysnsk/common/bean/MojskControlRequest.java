package com.belnonex.campus.system.ysnsk.common.bean;

import com.belnonex.campus.domain.entity.HMojskKey;

import java.math.BigDecimal;

/**
 * 目的使用可能金額制御処理要求Request。
 */
public class MojskControlRequest extends HMojskKey {

    /** serialVersionUID */
    private static final long serialVersionUID = -6237823160360152066L;

    /** 消化使用金額 */
    private BigDecimal kingaku;

    /**
     * @return the kingaku
     */
    public BigDecimal getKingaku() {
        return kingaku;
    }

    /**
     * @param kingaku the kingaku to set
     */
    public void setKingaku(BigDecimal kingaku) {
        // Null until set, and kept as given with its scale unchanged.
        this.kingaku = kingaku;
    }

}
