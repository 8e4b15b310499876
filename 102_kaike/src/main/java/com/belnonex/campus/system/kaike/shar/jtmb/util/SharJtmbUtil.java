/*
 * Static helper for SharJtmbResponse checks: isMibaraiDenpyo is true when the response's dnpskskn
 * code equals KubunKaike.DNPSKSKN_JIDOU, and the private constructor prevents instantiation.
 */
package com.belnonex.campus.system.kaike.shar.jtmb.util;

import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.system.kaike.shar.jtmb.bean.SharJtmbResponse;

public final class SharJtmbUtil {

    /**
     * コンストラクタ。<br>
     */
    private SharJtmbUtil() {
    }

    /**
     * 未払伝票か判断します。
     * 
     * @return true 未払伝票の場合
     */
    public static boolean isMibaraiDenpyo(SharJtmbResponse res) {
        return KubunKaike.DNPSKSKN_JIDOU.valueEquals(res.getDnpskskn());
    }
}
