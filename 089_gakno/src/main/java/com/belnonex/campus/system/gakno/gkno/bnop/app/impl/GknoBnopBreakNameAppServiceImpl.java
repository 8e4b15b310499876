/*
 * Adds one breakdown value to the base class's break-name building. For the collection unit key on
 * an installment-list row, it returns the raw unit code, with no short-name lookup as the address
 * list uses. Any other key or row type yields null.
 */
package com.belnonex.campus.system.gakno.gkno.bnop.app.impl;

import com.belnonex.campus.system.gakno.common.app.impl.AbstractBreakNameAppServiceImpl;
import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;
import com.belnonex.campus.system.gakno.gkno.bnop.app.GknoBnopBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.bnop.bean.GknoBnopResponse;

/**
 * 分納一覧表の内訳名称を返すサービスの実装クラス。<br>
 * 内訳名称は{@link AbstractBreakNameAppServiceImpl}が作ります。
 */
public class GknoBnopBreakNameAppServiceImpl extends AbstractBreakNameAppServiceImpl implements
        GknoBnopBreakNameAppService {

    /**
     * 共通のキー以外の内訳キーに当たる行の値を返します。徴収単位はコードです。
     */
    @Override
    protected Object functionValue(String key, BreakNameResponse response) {
        if (BreakNameRequest.BK_CYTANICD.equals(key) && response instanceof GknoBnopResponse) {
            return ((GknoBnopResponse) response).getCytanicd();
        }
        return null;
    }
}
