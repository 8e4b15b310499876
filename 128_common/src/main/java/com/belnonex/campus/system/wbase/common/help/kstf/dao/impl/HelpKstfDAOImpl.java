/*
 * Reuses the target-person search of its parent DAO and adds one extra where condition. When the
 * request is a HelpKstfRequest with a non-empty personal kind code, only target persons that have
 * a personal-kind row with that code are kept.
 */
package com.belnonex.campus.system.wbase.common.help.kstf.dao.impl;

import com.belnonex.campus.domain.haisn.bean.FindTsykhListRequest;
import com.belnonex.campus.domain.haisn.dao.impl.TsykhDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.wbase.common.help.kstf.bean.HelpKstfRequest;
import com.belnonex.campus.system.wbase.common.help.kstf.dao.HelpKstfDAO;

/**
 * {@link HelpKstfDAO}の実装クラスです。
 * <p>
 * 回答者毎情報の検索条件に、個人種別（KJSTSTBL）の対象者であることを加えます。
 */
public class HelpKstfDAOImpl extends TsykhDAOImpl implements HelpKstfDAO {

    /**
     * where 句を追加します
     * <p>
     * 個人種別コードが指定されている場合、その個人種別の対象者に限ります。
     *
     * @param request リクエスト
     * @param strQuery クエリ
     */
    @Override
    protected void appendWhereQuery(FindTsykhListRequest request, StringBuilder strQuery) {
        // The parent's conditions are written first, so the exists check is ANDed onto them. It
        // matches on both the target kind and the target ID. For a plain FindTsykhListRequest, or
        // an empty code, the check is left out and the results equal the parent's.
        super.appendWhereQuery(request, strQuery);

        // 個人種別
        HQLUtil.andAppend(strQuery, "exists (from Kjsts kjsts where kjsts.comp_id.kjnsyucd = :kjnsyucd"
                + " and kjsts.taisyokn = tsykh.id.taisyokn and kjsts.taisyId = tsykh.id.taisyId)",
                request instanceof HelpKstfRequest && StringUtil.notEmpty(((HelpKstfRequest) request).getKjnsyucd()));
    }

}
