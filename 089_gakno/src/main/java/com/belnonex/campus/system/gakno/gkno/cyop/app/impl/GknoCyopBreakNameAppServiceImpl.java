/*
 * Supplies the one break-key value that the shared break-name builder leaves to subclasses for
 * this list: the collection unit, preferably shown by its short name.
 */
package com.belnonex.campus.system.gakno.gkno.cyop.app.impl;

import com.belnonex.campus.system.gakno.common.app.impl.AbstractBreakNameAppServiceImpl;
import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;
import com.belnonex.campus.system.gakno.gkno.cyop.app.GknoCyopBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.cyop.bean.GknoCyopResponse;

/**
 * 徴収金一覧表の内訳名称を返すサービスの実装クラス。<br>
 * 内訳名称は{@link AbstractBreakNameAppServiceImpl}が作ります。
 */
public class GknoCyopBreakNameAppServiceImpl extends AbstractBreakNameAppServiceImpl implements
        GknoCyopBreakNameAppService {

    /**
     * 共通のキー以外の内訳キーに当たる行の値を返します。徴収単位は略名があれば略名です。
     */
    @Override
    protected Object functionValue(String key, BreakNameResponse response) {
        // Handles only the collection-unit key and only rows that are GknoCyopResponse; any other
        // key or row type falls through to null.
        if (BreakNameRequest.BK_CYTANICD.equals(key) && response instanceof GknoCyopResponse) {
            GknoCyopResponse cyop = (GknoCyopResponse) response;
            // Example: a null short name with a unit code gives the code; any non-null short name,
            // even an empty string, wins.
            return cyop.getCytnamR() != null ? cyop.getCytnamR() : cyop.getCytanicd();
        }
        return null;
    }
}
