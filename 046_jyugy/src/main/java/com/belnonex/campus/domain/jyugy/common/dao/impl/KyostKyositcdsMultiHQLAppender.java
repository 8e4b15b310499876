/*
 * Builds an IN condition on the classroom code from the request's "kyositcds" array or, when that
 * is null or empty, from "kyositcdList". Up to 1000 codes bind to one named parameter. Above that,
 * getSplitKyositcdsQuery writes OR-ed IN groups named kyositcds0, kyositcds1 and so on, using
 * getSplitCount for how many, and KyostGenericHQLAppender.setPropertyKyositcds binds those lists.
 * When both sources are empty, the result is null.
 */
package com.belnonex.campus.domain.jyugy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.List;

/**
 * 教室.教室識別コード（複数）HQL組み立てクラスです。
 */
public class KyostKyositcdsMultiHQLAppender extends AbstractHQLAppender {

    /** 最大_In_Size */
    private static final int MAX_IN_SIZE = 1000;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(final Object request, final String alias) {
        // 教室識別コード
        String[] kyositcds = (String[]) PropertyUtil.getProperty(request, "kyositcds", String[].class, true);
        if (kyositcds != null && kyositcds.length > 0) {
            // 配列のサイズが最大サイズを超える場合は、分割
            if (kyositcds.length > MAX_IN_SIZE) {
                // Only the size is passed, because the clause only needs to know how many numbered
                // parameters to write, and the values are bound elsewhere.
                return getSplitKyositcdsQuery(kyositcds.length, getEntityName(alias));
            }
            // The single-parameter name is "kyositcds" for the array but "kyositcdList" for the
            // list, so the caller must bind whichever name this returns.
            return String.format("%s.kyositcd in(:kyositcds)", getEntityName(alias));
        }
        // 教室識別コードリスト
        List<String> kyositcdList = (List<String>)PropertyUtil.getProperty(request, "kyositcdList", List.class, true);
        if (kyositcdList != null && kyositcdList.size() > 0) {
            // リストのサイズが最大サイズを超える場合は、分割
            if (kyositcdList.size() > MAX_IN_SIZE) {
                // Even though these codes came from kyositcdList, the split groups are still named
                // kyositcds0, kyositcds1 and so on.
                return getSplitKyositcdsQuery(kyositcdList.size(), getEntityName(alias));
            }
            return String.format("%s.kyositcd in(:kyositcdList)", getEntityName(alias));
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultEntityName() {
        return "kyost";
    }

    /**
     * 教室識別コード（配列）分割 HQL組み立て
     *
     * @param kyositcdsSize 教室識別コード件数
     * @param alias           テーブルエイリアス
     * @return HQL
     */
    protected String getSplitKyositcdsQuery(final int kyositcdsSize, final String alias) {
        StringBuilder strQuery = new StringBuilder();
        // 配列分割数取得
        int splitCount = getSplitCount(kyositcdsSize, MAX_IN_SIZE);
        // For 2500 codes and alias "kyost" this yields " ( kyost.kyositcd in(:kyositcds0) or
        // kyost.kyositcd in(:kyositcds1) or kyost.kyositcd in(:kyositcds2) )".
        for (int i = 0; i < splitCount; i++) {
            if (i == 0) {
                strQuery.append(" ( " + alias + ".kyositcd in(:kyositcds" + i + ") ");
            } else {
                strQuery.append("or " + alias + ".kyositcd in(:kyositcds" + i + ") ");
            }
        }
        // This closes the parenthesis opened by the first group and keeps the OR chain together in
        // a larger condition.
        strQuery.append(")");
        return strQuery.toString();
    }

    /**
     * 配列分割数取得
     *
     * @param sizeAll 配列全サイズ
     * @param splitSize 分割サイズ
     * @return 配列分割数
     */
    protected int getSplitCount(final int sizeAll, final int splitSize) {
        // 配列全サイズ / 分割サイズ = 配列の分割数
        int base = (sizeAll / splitSize);
        // 割り切れない場合は、さらに分割数を加算
        if (sizeAll % splitSize != 0) {
            // Any remainder needs one more group, making this a ceiling division, so 2500 codes
            // split by 1000 give 2 with a remainder of 500, and the result is 3.
            return base + 1;
        }
        // An exact multiple needs no extra group, so 2000 codes give 2.
        return base;
    }
}
