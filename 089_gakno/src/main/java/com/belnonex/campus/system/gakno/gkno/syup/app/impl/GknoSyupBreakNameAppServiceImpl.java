/*
 * Supplies the collection-unit value when the shared break-name logic in
 * AbstractBreakNameAppServiceImpl asks about a break key that it does not handle itself.
 */
package com.belnonex.campus.system.gakno.gkno.syup.app.impl;

import com.belnonex.campus.system.gakno.common.app.impl.AbstractBreakNameAppServiceImpl;
import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;
import com.belnonex.campus.system.gakno.gkno.syup.app.GknoSyupBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.syup.bean.GknoSyupResponse;

/**
 * 収納金一覧表の内訳名称を返すサービスの実装クラス。<br>
 * 内訳名称は{@link AbstractBreakNameAppServiceImpl}が作ります。
 */
public class GknoSyupBreakNameAppServiceImpl extends AbstractBreakNameAppServiceImpl implements
        GknoSyupBreakNameAppService {

    /**
     * 共通のキー以外の内訳キーに当たる行の値を返します。徴収単位は略名があれば略名です。
     */
    @Override
    protected Object functionValue(String key, BreakNameResponse response) {
        if (BreakNameRequest.BK_CYTANICD.equals(key) && response instanceof GknoSyupResponse) {
            GknoSyupResponse syup = (GknoSyupResponse) response;
            // Prefers the short unit name and falls back to the code only when that name is null;
            // a name of null with code "A1" gives "A1", while an empty name is returned as it is.
            return syup.getCytnamR() != null ? syup.getCytnamR() : syup.getCytanicd();
        }
        // Null is returned for any other key, and also for a unit key whose response is not a
        // GknoSyupResponse.
        return null;
    }
}
