/*
 * Extends the fee list's break names for the issue history report so that the collection unit key
 * shows the unit's short name. Other keys and other response types go to the parent.
 */
package com.belnonex.campus.system.gakno.gkno.hkrp.app.impl;

import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;
import com.belnonex.campus.system.gakno.gkno.gknp.app.impl.GknoGknpBreakNameAppServiceImpl;
import com.belnonex.campus.system.gakno.gkno.hkrp.app.GknoHkrpBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.hkrp.bean.GknoHkrpResponse;

import org.apache.commons.lang.StringUtils;

/**
 * 発行履歴一覧表の内訳名称取得サービスの実装クラス。
 * 学納金一覧表の改頁キーに加え、徴収単位の改頁を名称（略称）にします。
 */
public class GknoHkrpBreakNameAppServiceImpl extends GknoGknpBreakNameAppServiceImpl implements
        GknoHkrpBreakNameAppService {

    @Override
    protected String breakValue(String key, BreakNameResponse response) {
        if (BreakNameRequest.BK_CYTANICD.equals(key) && response instanceof GknoHkrpResponse) {
            GknoHkrpResponse hkrp = (GknoHkrpResponse) response;
            // Falls back from the short unit name to the unit code, and to empty when both are
            // null.
            return StringUtils.defaultString(hkrp.getCytnamR(), StringUtils.defaultString(hkrp.getCytanicd()));
        }
        return super.breakValue(key, response);
    }
}
