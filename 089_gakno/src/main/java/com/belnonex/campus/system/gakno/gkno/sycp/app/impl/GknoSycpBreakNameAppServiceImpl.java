package com.belnonex.campus.system.gakno.gkno.sycp.app.impl;

import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;
import com.belnonex.campus.system.gakno.gkno.sycp.app.GknoSycpBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.sycp.bean.GknoSycpResponse;

/**
 * 校納一覧表の内訳名称を返すサービスの実装クラス。<br>
 * 選択された内訳ごとに「内訳の表示名:行の値」を空白区切りで並べます。
 */
public class GknoSycpBreakNameAppServiceImpl implements GknoSycpBreakNameAppService {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getBreakName(BreakNameRequest request, BreakNameResponse response) {
        StringBuilder sb = new StringBuilder();
        for (BreakKeyItem item : request.getMultiBreakInfo().getBreakKeyItemList()) {
            if (item.getItem() == null || item.getItem().length() == 0) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(item.getDisplayName()).append(':').append(breakValue(item.getItem(), response));
        }
        return sb.toString();
    }

    /**
     * 内訳キーに当たる行の値を返します。学校と課程は略名があれば略名です。
     */
    protected String breakValue(String key, BreakNameResponse response) {
        Object value = null;
        if ("setti_cd".equals(key)) {
            value = response.getSettiCd();
        } else if ("syozkcd1".equals(key)) {
            value = response.getSyozkcd1();
        } else if ("syozkcd2".equals(key)) {
            value = response.getSyozkcd2();
        } else if ("syozkcd3".equals(key)) {
            value = response.getSyozkcd3();
        } else if ("syozkcd4".equals(key)) {
            value = response.getSyozkcd4();
        } else if ("syozkcd5".equals(key)) {
            value = response.getSyozkcd5();
        } else if ("grade_cd".equals(key)) {
            value = response.getGradeCd();
        } else if ("nyugknen".equals(key)) {
            value = response.getNyugknen();
        } else if ("ngksemkn".equals(key)) {
            value = response.getNgksemkn();
        } else if ("ngkgrdcd".equals(key)) {
            value = response.getNgkgrdcd();
        } else if (response instanceof GknoSycpResponse) {
            GknoSycpResponse sycp = (GknoSycpResponse) response;
            if (BreakNameRequest.BK_GAKKOZCD.equals(key)) {
                value = sycp.getKoznamR() != null ? sycp.getKoznamR() : sycp.getGakkozcd();
            } else if (BreakNameRequest.BK_CYTANICD.equals(key)) {
                value = sycp.getCytnamR() != null ? sycp.getCytnamR() : sycp.getCytanicd();
            }
        }
        return value == null ? "" : value.toString();
    }
}
