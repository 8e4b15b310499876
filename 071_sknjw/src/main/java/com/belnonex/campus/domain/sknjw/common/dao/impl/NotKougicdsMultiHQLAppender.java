/*
 * Builds a NOT IN condition on kougicd from the request's notkougicds array to exclude those
 * codes, or returns null for a null or empty array. Up to 1000 codes use one :notkougicds
 * placeholder. Above that the exclusion is split into blocks of 1000 with numbered placeholders
 * notkougicds0, notkougicds1, …, which must be bound under those names.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 除外講義コードリスト（複数）<br>
 *
 */
public class NotKougicdsMultiHQLAppender extends AbstractChangEntityHQLAppender {

    /** Inの最大数 */
    private static final int MAX_IN_SIZE = 1000;

    /**
     * @param entity
     */
    public NotKougicdsMultiHQLAppender(String entity) {
        super(entity);
    }

    /**
     * コンストラクタ（使用）
     * @param entityName エンティティ名
     * @param isHqlKey idキーの有無を判定するフラグ
     */
    public NotKougicdsMultiHQLAppender(String entityName, boolean isHqlKey) {
        super(entityName, isHqlKey);
    }

    /**
     * 除外講義コードリスト（複数）<br>
     * {@code notkougicds}のサイズが{@code MAX_IN_SIZE}を超える場合は分割したHQLを戻す<br>
     *
     * @param req リクエスト電報<br>
     * @param mainTableAlias FROM HQLのエンティティ名
     * @return HQLクエリー
     */
    @Override
    public String getQuery(Object req, String mainTableAlias) {
        String[] notkougicds = PropertyUtil.getProperty(req, "notkougicds",
                String[].class, true);

        if (notkougicds != null && notkougicds.length > 0) {
            // Exactly 1000 codes stay in the single-placeholder form.
            if (notkougicds.length > MAX_IN_SIZE) {
                return getSplitNotKougicdsQuery(notkougicds.length, getEntityName(mainTableAlias));
            } else {
                return String.format("%s.kougicd not in(:notkougicds)", getEntityName(mainTableAlias));
            }
        }
        return null;

    }

    /**
     * 除外講義コードリスト（複数）条件1000超の場合のHQLを戻り<br>
     * 分割するパラメータ対応版<br>
     *
     * @param notkougicdsSize notkougicds-サイズ
     * @param mainTableAlias エンティティ名
     * @return HQLクエリー
     */
    protected String getSplitNotKougicdsQuery(int notkougicdsSize, String mainTableAlias) {
        StringBuilder strQuery = new StringBuilder();

        int splitCount = getSplitCount(notkougicdsSize, MAX_IN_SIZE);

        for (int i = 0; i < splitCount; i++) {
            if (i == 0) {
                // Blocks are joined with AND, not OR. A code is kept only when it is in none of
                // the blocks, so every NOT IN must hold for the result to match one NOT IN over
                // the whole list. For 1500 codes: " ( k.kougicd not in(:notkougicds0) and
                // k.kougicd not in(:notkougicds1) )".
                strQuery.append(" ( " + mainTableAlias + ".kougicd not in(:notkougicds" + i + ") ");
            } else {
                strQuery.append("and " + mainTableAlias + ".kougicd not in(:notkougicds" + i + ") ");
            }
        }

        strQuery.append(")");
        return strQuery.toString();
    }

    /**
     * splitCount数を戻す<br>
     *
     * @param sizeAll notkougicds数
     * @param splitSize 分割単位
     * @return splitCount分割の回数
     */
    protected int getSplitCount(int sizeAll, int splitSize) {
        // Ceiling division: 1500 / 1000 gives 1 plus a remainder of 500, so 2 blocks.
        int base = sizeAll / splitSize;
        if (sizeAll % splitSize != 0) {
            return base + 1;
        } else {
            return base;
        }
    }

}
