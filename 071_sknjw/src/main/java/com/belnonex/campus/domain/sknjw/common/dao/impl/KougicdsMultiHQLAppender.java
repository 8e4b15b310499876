/*
 * Turns the request's kougicds array into an IN condition on kougicd, or returns null for a null
 * or empty array. Up to 1000 codes use one :kougicds placeholder. Larger arrays get an OR group of
 * numbered placeholders, one per block of 1000, and callers must bind values under those same
 * numbered names.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 講義コードリスト（複数）<br>
 *
 */
public class KougicdsMultiHQLAppender extends AbstractChangEntityHQLAppender {

    /** Inの最大数 */
    private static final int MAX_IN_SIZE = 1000;

    /**
     * @param entity
     */
    public KougicdsMultiHQLAppender(String entity) {
        super(entity);
    }

    /**
     * @param entity
     * @param isKey
     */
    public KougicdsMultiHQLAppender(String entity, boolean isKey) {
        super(entity, isKey);
    }

    /**
     * 講義コードリスト（複数）のHQL<br>
     * {@code kougicds}のサイズが{@code MAX_IN_SIZE}を超える場合は分割したHQLを戻す<br>
     *
     * @param request リクエスト電報<br>
     * @param mainTableAlias FROM HQLのエンティティ名
     * @return HQLクエリー
     */
    @Override
    public String getQuery(Object request, String mainTableAlias) {
        String[] kougicds = PropertyUtil.getProperty(request, "kougicds",
                String[].class, true);

        if (kougicds != null && kougicds.length > 0) {
            // The split happens only above 1000, so exactly 1000 codes still use the single
            // placeholder.
            if (kougicds.length > MAX_IN_SIZE) {
                return getSplitKougicdsQuery(kougicds.length, getEntityName(mainTableAlias));
            } else {
                return String.format("%s.kougicd in(:kougicds)", getEntityName(mainTableAlias));
            }
        }
        return null;

    }

    /**
     * 講義コードリスト（複数）条件1000超の場合のHQLを戻り<br>
     * 分割するパラメータ対応版<br>
     *
     * @param kougicdsSize kougicds-サイズ
     * @param mainTableAlias エンティティ名
     * @return HQLクエリー
     */
    protected String getSplitKougicdsQuery(int kougicdsSize, String mainTableAlias) {
        StringBuilder strQuery = new StringBuilder();

        int splitCount = getSplitCount(kougicdsSize, MAX_IN_SIZE);

        for (int i = 0; i < splitCount; i++) {
            if (i == 0) {
                // The first term opens the parenthesis and later terms are joined with OR.
                // mainTableAlias already holds the getEntityName result, so for 2500 codes and
                // path "jikan.id" the result is " ( jikan.id.kougicd in(:kougicds0) or
                // jikan.id.kougicd in(:kougicds1) or jikan.id.kougicd in(:kougicds2) )".
                strQuery.append(" ( " + mainTableAlias + ".kougicd in(:kougicds" + i + ") ");
            } else {
                strQuery.append("or " + mainTableAlias + ".kougicd in(:kougicds" + i + ") ");
            }
        }

        strQuery.append(")");
        return strQuery.toString();
    }

    /**
     * splitCount数を戻す<br>
     *
     * @param sizeAll kougicds数
     * @param splitSize 分割単位
     * @return splitCount分割の回数
     */
    protected int getSplitCount(int sizeAll, int splitSize) {
        // Ceiling division: 2500 / 1000 gives 2 with remainder 500, so 3 blocks; 2000 gives
        // exactly 2.
        int base = sizeAll / splitSize;
        if (sizeAll % splitSize != 0) {
            return base + 1;
        } else {
            return base;
        }
    }

}
