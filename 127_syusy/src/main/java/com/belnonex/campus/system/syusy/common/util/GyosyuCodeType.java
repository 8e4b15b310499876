package com.belnonex.campus.system.syusy.common.util;

/**
 * Level of an industry code, as returned by GyosyuCodeUtil.getGyosyuCodeType.
 */
public enum GyosyuCodeType {
    DAI_GYOSYU,     //大業種
    TYU_GYOSYU,     //中業種
    SYO_GYOSYU      //小業種
}
