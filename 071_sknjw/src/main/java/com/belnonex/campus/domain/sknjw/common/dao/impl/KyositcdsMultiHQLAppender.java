/*
 * Turns the request's kyositcds array into an IN condition on kyositcd, or returns null for a null
 * or empty array. Above 1000 codes the condition becomes a parenthesised OR of numbered
 * placeholders kyositcds0, kyositcds1, …, one per block of 1000, and values must be bound under
 * those names. The path always carries ".id" because only the one-argument constructor exists.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 教室コードリスト（複数）<br>
 *
 */
public class KyositcdsMultiHQLAppender extends AbstractChangEntityHQLAppender {

    /** Inの最大数 */
    private static final int MAX_IN_SIZE = 1000;

    /**
     * @param entity
     */
    public KyositcdsMultiHQLAppender(String entity) {
        super(entity);
    }

    /**
     * 場所の検索条件（教室コードリスト）<br>
     * {@code kyositcds}のサイズが{@code MAX_IN_SIZE}を超える場合は分割したHQLを戻す<br>
     *
     * @param request リクエスト電報<br>
     * @param mainTableAlias FROM HQLのエンティティ名
     * @return HQLクエリー
     */
    @Override
    public String getQuery(Object request, String mainTableAlias) {
        String[] kyositcds = PropertyUtil.getProperty(request, "kyositcds",
                String[].class, true);

        if (kyositcds != null && kyositcds.length > 0) {
            // Exactly 1000 codes still take the single :kyositcds placeholder; only 1001 or more
            // are split.
            if (kyositcds.length > MAX_IN_SIZE) {
                return getSplitKougicdsQuery(kyositcds.length,
                        getEntityName(mainTableAlias));
            } else {
                return String.format("%s.kyositcd in(:kyositcds)",
                        getEntityName(mainTableAlias));
            }
        }
        return null;

    }

    /**
     * 教室コードリスト（複数）条件1000超の場合のHQLを戻り<br>
     * 分割対策<br>
     *
     * @param kyositcdsSize kyositcds-サイズ
     * @param mainTableAlias エンティティエイリアス
     * @return 教室コードリスト（複数）条件1000超の場合のHQL
     */
    protected String getSplitKougicdsQuery(int kyositcdsSize, String mainTableAlias) {
        StringBuilder strQuery = new StringBuilder();

        int splitCount = getSplitCount(kyositcdsSize, MAX_IN_SIZE);

        for (int i = 0; i < splitCount; i++) {
            // For 1200 codes and path "b.id" this yields " ( b.id.kyositcd in(:kyositcds0) or
            // b.id.kyositcd in(:kyositcds1) )".
            if (i == 0) {
                strQuery.append(" ( " + mainTableAlias
                        + ".kyositcd in(:kyositcds" + i + ") ");
            } else {
                strQuery.append("or " + mainTableAlias
                        + ".kyositcd in(:kyositcds" + i + ") ");
            }
        }

        strQuery.append(")");
        return strQuery.toString();
    }

    /**
     * splitCount数を戻す<br>
     *
     * @param sizeAll kyositcds数
     * @param splitSize 分割単位
     * @return splitCount分割の回数
     */
    protected int getSplitCount(int sizeAll, int splitSize) {
        // Rounds up: 1200 / 1000 is 1 with remainder 200, giving 2 blocks; 3000 gives exactly 3.
        int base = sizeAll / splitSize;
        if (sizeAll % splitSize != 0) {
            return base + 1;
        } else {
            return base;
        }
    }

}
