/*
 * Extends UpdateHJisekRequest with a second YEN_TYPE sign, krsikyenType, beside the inherited one;
 * the identifier, taihtikn and kubun come from the parent.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;

public class UpdateHMojskRequest extends UpdateHJisekRequest implements Serializable {
    private static final long serialVersionUID = 6934468664650793108L;
    private YEN_TYPE krsikyenType;

    /**
     * @return krsikyenType
     */
    public YEN_TYPE getKrsikyenType() {
        return krsikyenType;
    }

    /**
     * @param krsikyenType セットする krsikyenType
     */
    public void setKrsikyenType(YEN_TYPE krsikyenType) {
        this.krsikyenType = krsikyenType;
    }

    /**
     * Same rule as getJisekyen: null gives 0, otherwise the constant's value.
     */
    public int getKrsikyen() {
        return getKrsikyenType() != null ? getKrsikyenType().getValue() : 0;
    }
}
