/*
 * Supplies row values for the two break keys this list adds to the common ones. The school and the
 * course each resolve to their short name, or to their code when no short name was loaded.
 */
package com.belnonex.campus.system.gakno.gkno.sycp.app.impl;

import com.belnonex.campus.system.gakno.common.app.impl.AbstractBreakNameAppServiceImpl;
import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;
import com.belnonex.campus.system.gakno.gkno.sycp.app.GknoSycpBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.sycp.bean.GknoSycpResponse;

/**
 * 校納一覧表の内訳名称を返すサービスの実装クラス。<br>
 * 内訳名称は{@link AbstractBreakNameAppServiceImpl}が作ります。
 */
public class GknoSycpBreakNameAppServiceImpl extends AbstractBreakNameAppServiceImpl implements
        GknoSycpBreakNameAppService {

    /**
     * 共通のキー以外の内訳キーに当たる行の値を返します。学校と課程は略名があれば略名です。
     */
    @Override
    protected Object functionValue(String key, BreakNameResponse response) {
        // A row of any other response type, or any other key, falls through to null.
        if (response instanceof GknoSycpResponse) {
            GknoSycpResponse sycp = (GknoSycpResponse) response;
            if (BreakNameRequest.BK_GAKKOZCD.equals(key)) {
                // For example, a row with a school code and a null short name yields the code
                // itself. The break label then falls back to the code when no name was found.
                return sycp.getKoznamR() != null ? sycp.getKoznamR() : sycp.getGakkozcd();
            } else if (BreakNameRequest.BK_CYTANICD.equals(key)) {
                return sycp.getCytnamR() != null ? sycp.getCytnamR() : sycp.getCytanicd();
            }
        }
        return null;
    }
}
