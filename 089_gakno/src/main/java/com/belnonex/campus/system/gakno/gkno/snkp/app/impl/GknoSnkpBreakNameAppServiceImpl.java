/*
 * Break name lookup for the daily receipt tally. For the school account key it returns the account
 * short name, then the account code, then empty text. For the collection unit key it returns the
 * unit code. Any other key, or a response of another type, goes to the inherited lookup.
 */
package com.belnonex.campus.system.gakno.gkno.snkp.app.impl;

import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;
import com.belnonex.campus.system.gakno.gkno.gknp.app.impl.GknoGknpBreakNameAppServiceImpl;
import com.belnonex.campus.system.gakno.gkno.snkp.app.GknoSnkpBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.snkp.bean.GknoSnkpResponse;

import org.apache.commons.lang.StringUtils;

/**
 * 収納金日計表の内訳名称取得サービスの実装クラス。
 * 学納金一覧表の改頁キーに加え、学校口座（口座略称）と徴収単位の改頁を名称にします。
 */
public class GknoSnkpBreakNameAppServiceImpl extends GknoGknpBreakNameAppServiceImpl implements
        GknoSnkpBreakNameAppService {

    @Override
    protected String breakValue(String key, BreakNameResponse response) {
        if (BreakNameRequest.BK_GAKKOZCD.equals(key) && response instanceof GknoSnkpResponse) {
            GknoSnkpResponse snkp = (GknoSnkpResponse) response;
            // Example: koznamR null and gakkozcd "01" gives "01"; both null gives "".
            return StringUtils.defaultString(snkp.getKoznamR(), StringUtils.defaultString(snkp.getGakkozcd()));
        } else if (BreakNameRequest.BK_CYTANICD.equals(key) && response instanceof GknoSnkpResponse) {
            return StringUtils.defaultString(((GknoSnkpResponse) response).getCytanicd());
        }
        // Keys not handled above, and responses that are not GknoSnkpResponse, get the inherited
        // names.
        return super.breakValue(key, response);
    }
}
