/*
 * Builds an IN condition on staffNo from the request's staffNos array or, failing that, its
 * staffNoList. Lists longer than 1000 are split into several IN clauses joined by OR, whose
 * parameters staffNos0, staffNos1 ... are bound by KyosyGenericHQLAppender.setPropertyStaffNos.
 */
package com.belnonex.campus.domain.kyosy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.List;

/**
 * 職員番号群検索条件付加クラス
 * 
 *
 */
public class KyosyStaffNosMultiHQLAppender extends AbstractHQLAppender {

    /** 最大in取得次数 */
    private static final int MAX_IN_SIZE = 1000;

    /**
     * 
     * 　
     * 
     * @param request
     *            リクエスト
     * @param alias
     *            エイリアス
     * @return
     *         query
     */
    @Override
    public String getQuery(final Object request, final String alias) {
        String[] staffNos = PropertyUtil.getProperty(request, "staffNos", String[].class, true);
        // A non-empty array wins; staffNoList is read only when the array is null or empty.
        if (staffNos != null && staffNos.length > 0) {
            if (staffNos.length > MAX_IN_SIZE) {
                return getSplitStaffNosQuery(staffNos.length, getEntityName(alias));
            }
            return String.format("%s.staffNo in (:staffNos)", getEntityName(alias));
        }
        List<String> staffNoList = PropertyUtil.getProperty(request, "staffNoList", List.class, true);
        if (staffNoList != null && staffNoList.size() > 0) {
            if (staffNoList.size() > MAX_IN_SIZE) {
                // Split list input still uses the staffNos prefix, matching how
                // setPropertyStaffNos binds both sources.
                return getSplitStaffNosQuery(staffNoList.size(), getEntityName(alias));
            }
            return String.format("%s.staffNo in (:staffNoList)", getEntityName(alias));
        }
        // Null when both sources are null or empty.
        return null;
    }

    /** {@inheritDoc} */
    @Override
    protected String getDefaultEntityName() {
        return KyosyGenericHQLAppender.ENTITY_KYOSY;
    }

    /**
     * 分割IN句取得（staffNos0, staffNos1 ... を OR で連結）
     * 
     * @param staffNosSize
     *            総件数
     * @param alias
     *            エイリアス
     * @return query
     */
    protected String getSplitStaffNosQuery(final int staffNosSize, final String alias) {
        StringBuilder strQuery = new StringBuilder();
        // For 2500 entries this is 3, giving alias.staffNo in (:staffNos0) or ... in (:staffNos2)
        // inside one outer parenthesis.
        int splitCount = getSplitCount(staffNosSize, MAX_IN_SIZE);
        for (int i = 0; i < splitCount; i++) {
            if (i == 0) {
                // Only the first clause opens the outer parenthesis; the rest start with or, and
                // the closing parenthesis follows the loop.
                strQuery.append(" ( " + alias + ".staffNo in (:staffNos" + i + ") ");
            } else {
                strQuery.append("or " + alias + ".staffNo in (:staffNos" + i + ") ");
            }
        }
        strQuery.append(")");
        return strQuery.toString();
    }

    /**
     * 分割数取得
     * 
     * @param sizeAll
     *            総件数
     * @param splitSize
     *            分割件数
     * @return 分割回数
     */
    protected int getSplitCount(final int sizeAll, final int splitSize) {
        // Rounds up: 2000 with a chunk of 1000 gives 2, and 2001 gives 3.
        int base = sizeAll / splitSize;
        if (sizeAll % splitSize != 0) {
            return base + 1;
        }
        return base;
    }

}
