/*
 * Builds a page-break label for a print. Each break key item is turned into a value by breakValue.
 * Items that have both a value and a display name become "name：value", and these are joined with a
 * full-width space. The setti and syozkcdN keys are looked up through SyozkUtilityService as short
 * names down to that level. The cytanicd key is resolved only for GknoGknpResponse.
 */
package com.belnonex.campus.system.gakno.gkno.gknp.app.impl;

import com.belnonex.campus.domain.syozk.app.SyozkUtilityService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;
import com.belnonex.campus.system.gakno.gkno.gknp.app.GknoGknpBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.gknp.bean.GknoGknpResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 学納金一覧表の内訳名称取得サービスの実装クラス。
 * 改頁キーごとに「項目名：値」を作り、全角空白で結合します。設置・所属は所属名称（略称）です。
 */
public class GknoGknpBreakNameAppServiceImpl implements GknoGknpBreakNameAppService {

    /** 所属ユーティリティサービス */
    private SyozkUtilityService syozkUtilityService;

    @Override
    public String getBreakName(BreakNameRequest request, BreakNameResponse response) {
        List<String> names = new ArrayList<String>();
        // Without break info the result is an empty string, regardless of the response.
        if (request.getMultiBreakInfo() == null) {
            return "";
        }
        for (BreakKeyItem item : request.getMultiBreakInfo().getBreakKeyItemList()) {
            String value = breakValue(item.getItem(), response);
            // 表示名のない項目は、画面が上位の設置・所属として添えたものです
            if (value != null && StringUtils.isNotEmpty(item.getDisplayName())) {
                names.add(item.getDisplayName() + "：" + value);
            }
        }
        return StringUtil.collectionToDelimitedList(names, "　");
    }

    /**
     * 改頁キーの値を返します。名称を持たないキーはnullです。
     */
    protected String breakValue(String key, BreakNameResponse response) {
        // The short name is preferred, then the raw code, then an empty string.
        if (BreakNameRequest.BK_CYTANICD.equals(key) && response instanceof GknoGknpResponse) {
            GknoGknpResponse gknp = (GknoGknpResponse) response;
            return StringUtils.defaultString(gknp.getCytnamR(), StringUtils.defaultString(gknp.getCytanicd()));
        } else if ("setti_cd".equals(key)) {
            return syozkName(response, 0);
        } else if (key != null && key.startsWith("syozkcd") && key.length() == 8) {
            return syozkName(response, key.charAt(7) - '0');
        } else if ("grade_cd".equals(key)) {
            return StringUtils.defaultString(response.getGradeCd());
        } else if ("nyugknen".equals(key)) {
            return response.getNyugknen() == null ? "" : response.getNyugknen().toString();
        } else if ("ngksemkn".equals(key)) {
            return StringUtils.defaultString(response.getNgksemkn());
        } else if ("ngkgrdcd".equals(key)) {
            return StringUtils.defaultString(response.getNgkgrdcd());
        }
        // Unrecognised keys return null, and so does cytanicd for any response that is not a
        // GknoGknpResponse.
        return null;
    }

    /**
     * 指定の階層までの所属名称（略称）を返します。0は設置です。
     */
    protected String syozkName(BreakNameResponse response, int level) {
        // Index 0 holds the setti code and indexes 1 to 5 hold syozk levels 1 to 5.
        String[] codes = new String[] { response.getSettiCd(), response.getSyozkcd1(), response.getSyozkcd2(),
                response.getSyozkcd3(), response.getSyozkcd4(), response.getSyozkcd5() };
        if (codes[0] == null) {
            return "";
        }
        // Codes deeper than level are cleared. For example, level 2 keeps setti, syozk1 and
        // syozk2, so the name returned is that level's.
        for (int i = level + 1; i < codes.length; i++) {
            codes[i] = null;
        }
        String name = getSyozkUtilityService().getSzknamR(codes[0], codes[1], codes[2], codes[3], codes[4], codes[5]);
        // A null name from the service becomes an empty string.
        return StringUtils.defaultString(name);
    }

    public SyozkUtilityService getSyozkUtilityService() {
        return syozkUtilityService;
    }

    @ApplicationService
    public void setSyozkUtilityService(SyozkUtilityService syozkUtilityService) {
        this.syozkUtilityService = syozkUtilityService;
    }
}
