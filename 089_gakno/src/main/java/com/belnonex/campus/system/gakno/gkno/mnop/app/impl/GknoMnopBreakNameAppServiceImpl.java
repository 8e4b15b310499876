/*
 * Supplies the breakdown value for the unpaid list when the break key is the collection unit,
 * preferring its short name over its code. The shared base class builds the break name and calls
 * this hook for keys it does not handle itself.
 */
package com.belnonex.campus.system.gakno.gkno.mnop.app.impl;

import com.belnonex.campus.system.gakno.common.app.impl.AbstractBreakNameAppServiceImpl;
import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;
import com.belnonex.campus.system.gakno.gkno.mnop.app.GknoMnopBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.mnop.bean.GknoMnopResponse;

/**
 * 未納者一覧表の内訳名称を返すサービスの実装クラス。<br>
 * 内訳名称は{@link AbstractBreakNameAppServiceImpl}が作ります。
 */
public class GknoMnopBreakNameAppServiceImpl extends AbstractBreakNameAppServiceImpl implements
        GknoMnopBreakNameAppService {

    /**
     * 共通のキー以外の内訳キーに当たる行の値を返します。徴収単位は略名があれば略名です。
     */
    @Override
    protected Object functionValue(String key, BreakNameResponse response) {
        // Both conditions are required. Another key, or a response of another type, falls through
        // to null.
        if (BreakNameRequest.BK_CYTANICD.equals(key) && response instanceof GknoMnopResponse) {
            GknoMnopResponse mnop = (GknoMnopResponse) response;
            // Example: short name null and code "A01" gives "A01". If a short name is present it
            // wins, even an empty one.
            return mnop.getCytnamR() != null ? mnop.getCytnamR() : mnop.getCytanicd();
        }
        // Null tells the base class that this subclass has no value for the key.
        return null;
    }
}
