/*
 * Extends the fee list's break names with two keys for the summary report. The school account key
 * shows the account's short name, and the collection unit key shows its code. Any other key, or a
 * response that is not a summary row, goes to the parent.
 */
package com.belnonex.campus.system.gakno.gkno.gnsp.app.impl;

import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;
import com.belnonex.campus.system.gakno.gkno.gknp.app.impl.GknoGknpBreakNameAppServiceImpl;
import com.belnonex.campus.system.gakno.gkno.gnsp.app.GknoGnspBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.gnsp.bean.GknoGnspResponse;

import org.apache.commons.lang.StringUtils;

/**
 * 学納金集計表の内訳名称取得サービスの実装クラス。
 * 学納金一覧表の改頁キーに加え、学校口座（口座略称）と徴収単位の改頁を名称にします。
 */
public class GknoGnspBreakNameAppServiceImpl extends GknoGknpBreakNameAppServiceImpl implements
        GknoGnspBreakNameAppService {

    @Override
    protected String breakValue(String key, BreakNameResponse response) {
        // The instanceof check lets other response types fall through to the parent's handling of
        // the same key.
        if (BreakNameRequest.BK_GAKKOZCD.equals(key) && response instanceof GknoGnspResponse) {
            GknoGnspResponse gnsp = (GknoGnspResponse) response;
            // Falls back from the short account name to the account code, and to empty when both
            // are null.
            return StringUtils.defaultString(gnsp.getKoznamR(), StringUtils.defaultString(gnsp.getGakkozcd()));
        } else if (BreakNameRequest.BK_CYTANICD.equals(key) && response instanceof GknoGnspResponse) {
            return StringUtils.defaultString(((GknoGnspResponse) response).getCytanicd());
        }
        return super.breakValue(key, response);
    }
}
