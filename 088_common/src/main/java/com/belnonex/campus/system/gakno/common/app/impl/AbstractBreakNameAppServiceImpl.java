/*
 * Builds the breakdown label text for gakno reports from the chosen break keys and one result row.
 * getBreakName walks the key items in order, and breakValue turns each key into text. Setti and
 * syozk keys go through the organisation short name lookup, other shared keys through commonValue,
 * and anything else through the subclass's functionValue. The lookup service must be set through
 * its setter before getBreakName meets a setti or syozk key.
 */
package com.belnonex.campus.system.gakno.common.app.impl;

import com.belnonex.campus.domain.syozk.app.SyozkUtilityService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.gakno.common.app.BreakNameAppService;
import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 学納の帳票の内訳名称を返すサービスの共通の実装クラス。<br>
 * 選択された内訳ごとに「内訳の表示名:行の値」を空白区切りで並べます。設置・所属の値は所属名称（略称）です。
 * 設置・所属・学年などの共通のキー以外の値は、機能ごとの{@link #functionValue(String, BreakNameResponse)}で返します。
 */
public abstract class AbstractBreakNameAppServiceImpl implements BreakNameAppService {

    /** 設置・所属・学年などの共通のキー */
    static final List<String> COMMON_KEYS = Arrays.asList("setti_cd", "syozkcd1", "syozkcd2", "syozkcd3", "syozkcd4",
            "syozkcd5", "grade_cd", "nyugknen", "ngksemkn", "ngkgrdcd");

    /** 所属ユーティリティサービス */
    private SyozkUtilityService syozkUtilityService;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getBreakName(BreakNameRequest request, BreakNameResponse response) {
        // Items are joined with a single space and nothing before the first. An empty or fully
        // skipped item list gives an empty string, and two kept items A and B give "A:va B:vb".
        StringBuilder sb = new StringBuilder();
        for (BreakKeyItem item : request.getMultiBreakInfo().getBreakKeyItemList()) {
            // 表示名のない項目は、画面が上位の設置・所属として添えたものです
            if (StringUtils.isEmpty(item.getItem()) || StringUtils.isEmpty(item.getDisplayName())) {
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
     * 内訳キーに当たる行の値を返します。
     */
    protected String breakValue(String key, BreakNameResponse response) {
        // indexOf gives -1 for keys outside the list, and positions 0 to 5 are setti_cd and
        // syozkcd1 to syozkcd5, so reordering COMMON_KEYS would change which level a key means.
        int level = COMMON_KEYS.indexOf(key);
        if (level >= 0 && level <= 5) {
            // 設置・所属は所属名称（略称）です
            String[] codes = new String[] { response.getSettiCd(), response.getSyozkcd1(), response.getSyozkcd2(),
                    response.getSyozkcd3(), response.getSyozkcd4(), response.getSyozkcd5() };
            // Codes below the chosen level are cleared. For syozkcd2, level 2 keeps settiCd,
            // syozkcd1 and syozkcd2 and sets indexes 3 to 5 to null before the lookup. A null
            // settiCd gives an empty string, and a null name also becomes empty.
            Arrays.fill(codes, level + 1, codes.length, null);
            return codes[0] == null ? "" : StringUtils.defaultString(getSyozkUtilityService().getSzknamR(codes[0],
                    codes[1], codes[2], codes[3], codes[4], codes[5]));
        }
        // Only grade_cd, nyugknen, ngksemkn and ngkgrdcd reach commonValue here; unknown keys go
        // to functionValue, and a null from either becomes an empty string.
        Object value = COMMON_KEYS.contains(key) ? commonValue(key, response) : functionValue(key, response);
        return value == null ? "" : value.toString();
    }

    /**
     * 設置・所属・学年などの共通のキーに当たる行の値を返します（集計表の印刷バッチも使います）。
     */
    static Object commonValue(String key, BreakNameResponse response) {
        // Any key that matches none of these checks falls through to the ngkgrdcd value, so
        // callers should pass only keys from COMMON_KEYS.
        if ("setti_cd".equals(key)) {
            return response.getSettiCd();
        } else if ("syozkcd1".equals(key)) {
            return response.getSyozkcd1();
        } else if ("syozkcd2".equals(key)) {
            return response.getSyozkcd2();
        } else if ("syozkcd3".equals(key)) {
            return response.getSyozkcd3();
        } else if ("syozkcd4".equals(key)) {
            return response.getSyozkcd4();
        } else if ("syozkcd5".equals(key)) {
            return response.getSyozkcd5();
        } else if ("grade_cd".equals(key)) {
            return response.getGradeCd();
        } else if ("nyugknen".equals(key)) {
            return response.getNyugknen();
        } else if ("ngksemkn".equals(key)) {
            return response.getNgksemkn();
        }
        // ngkgrdcd
        return response.getNgkgrdcd();
    }

    /**
     * 共通のキー以外の内訳キー(学校口座、徴収単位など)に当たる行の値を返します。当たらなければnullです。
     */
    protected abstract Object functionValue(String key, BreakNameResponse response);

    public SyozkUtilityService getSyozkUtilityService() {
        return syozkUtilityService;
    }

    @ApplicationService
    public void setSyozkUtilityService(SyozkUtilityService syozkUtilityService) {
        this.syozkUtilityService = syozkUtilityService;
    }
}
