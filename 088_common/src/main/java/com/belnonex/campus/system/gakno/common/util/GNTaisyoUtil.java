/*
 * Copies a report's output conditions onto a new target-search request and clears its paging. It
 * then fills the SQL parameter fields through the request utilities, so the search returns every
 * matching target in one call.
 */
package com.belnonex.campus.system.gakno.common.util;

import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.hojin.common.bean.AbstractAuthorityRequest;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 学納の帳票で、出力条件から共通の対象者検索(GknoCom.findTaisyoInfoList)の条件を作るユーティリティです。
 */
public final class GNTaisyoUtil {

    private GNTaisyoUtil() {
    }

    /**
     * 出力条件を共通の対象者検索の条件に写し、ページングなしで検索の区分を設定します。
     *
     * @param request 出力条件
     * @return 対象者検索の条件
     */
    public static FindTaisyoInfoRequest toFindTaisyoInfoRequest(AbstractAuthorityRequest request) {
        FindTaisyoInfoRequest find = new FindTaisyoInfoRequest();
        try {
            PropertyUtils.copyProperties(find, request);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        find.setTaisyokn(request.getTaisyokn());
        // Paging is cleared after the copy, which may have carried the report's page values, so
        // the search is never cut to one page.
        find.setFirstResult(null);
        find.setMaxResults(null);
        // These helpers run last, after every value on find is in place, including the taisyokn
        // set above.
        HJRequestUtil.setParamTaisyokn(find);
        HJRequestUtil.setParamHanistkn(find);
        GNRequestUtil.setCyptsbConSQLParamKubun(find);
        GNRequestUtil.setBnoenoConSQLParamKubun(find);
        GNRequestUtil.setNounyuConSQLParamKubun(find);
        GNRequestUtil.setParamCyosyukn(find);
        return find;
    }
}
