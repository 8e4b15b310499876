/*
 * Break name lookup for the daily and monthly receipt report. For the school account key it
 * returns the account short name, then the account code, then empty text. For the collection unit
 * key it returns the unit code. Any other key, or a response of another type, goes to the
 * inherited lookup.
 */
package com.belnonex.campus.system.gakno.gkno.sngp.app.impl;

import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;
import com.belnonex.campus.system.gakno.gkno.gknp.app.impl.GknoGknpBreakNameAppServiceImpl;
import com.belnonex.campus.system.gakno.gkno.sngp.app.GknoSngpBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.sngp.bean.GknoSngpResponse;

import org.apache.commons.lang.StringUtils;

/**
 * 収納金日報月報の内訳名称取得サービスの実装クラス。
 * 学納金一覧表の改頁キーに加え、学校口座（口座略称）と徴収単位の改頁を名称にします。
 */
public class GknoSngpBreakNameAppServiceImpl extends GknoGknpBreakNameAppServiceImpl implements
        GknoSngpBreakNameAppService {

    @Override
    protected String breakValue(String key, BreakNameResponse response) {
        if (BreakNameRequest.BK_GAKKOZCD.equals(key) && response instanceof GknoSngpResponse) {
            GknoSngpResponse sngp = (GknoSngpResponse) response;
            // Example: koznamR null and gakkozcd "01" gives "01"; both null gives "".
            return StringUtils.defaultString(sngp.getKoznamR(), StringUtils.defaultString(sngp.getGakkozcd()));
        } else if (BreakNameRequest.BK_CYTANICD.equals(key) && response instanceof GknoSngpResponse) {
            return StringUtils.defaultString(((GknoSngpResponse) response).getCytanicd());
        }
        // Keys not handled above, and responses that are not GknoSngpResponse, get the inherited
        // names.
        return super.breakValue(key, response);
    }
}
