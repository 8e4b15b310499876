/*
 * Adds one breakdown value to the base class's break-name building. For the collection unit key on
 * an address-list row, it returns the unit's short name, or the unit code when the short name is
 * null. Any other key or row type gets null.
 */
package com.belnonex.campus.system.gakno.gkno.askp.app.impl;

import com.belnonex.campus.system.gakno.common.app.impl.AbstractBreakNameAppServiceImpl;
import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;
import com.belnonex.campus.system.gakno.gkno.askp.app.GknoAskpBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.askp.bean.GknoAskpResponse;

/**
 * 宛先名簿の内訳名称を返すサービスの実装クラス。<br>
 * 内訳名称は{@link AbstractBreakNameAppServiceImpl}が作ります。
 */
public class GknoAskpBreakNameAppServiceImpl extends AbstractBreakNameAppServiceImpl implements
        GknoAskpBreakNameAppService {

    /**
     * 共通のキー以外の内訳キーに当たる行の値を返します。徴収単位は略名があれば略名です。
     */
    @Override
    protected Object functionValue(String key, BreakNameResponse response) {
        if (BreakNameRequest.BK_CYTANICD.equals(key) && response instanceof GknoAskpResponse) {
            GknoAskpResponse askp = (GknoAskpResponse) response;
            return askp.getCytnamR() != null ? askp.getCytnamR() : askp.getCytanicd();
        }
        return null;
    }
}
