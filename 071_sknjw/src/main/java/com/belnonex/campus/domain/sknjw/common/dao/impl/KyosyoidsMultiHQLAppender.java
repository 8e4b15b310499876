/*
 * Builds an IN condition on kyosyoid from the request. It takes the Integer array kyosyoids first
 * and falls back to the list kyosyoidList only when the array is null or empty, and it returns
 * null when neither has entries. Both sources use the :kyosyoids placeholder for up to 1000
 * entries. Above that they use a parenthesised OR of kyosyoids0, kyosyoids1, …, one per block of
 * 1000, so callers must bind values under those names whichever source supplied them.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.List;

/**
 * 主キーリスト（複数）<br>
 *
 */
public class KyosyoidsMultiHQLAppender extends AbstractChangEntityHQLAppender {

    /** Inの最大数 */
    private static final int MAX_IN_SIZE = 1000;

    /**
     * @param entity
     */
    public KyosyoidsMultiHQLAppender(String entity) {
        super(entity);
    }

    /**
     * コンストラクタ（使用）
     * @param entityName エンティティ名
     * @param isHqlKey idキーの有無を判定するフラグ
     */
    public KyosyoidsMultiHQLAppender(String entityName, boolean isHqlKey) {
        super(entityName, isHqlKey);
    }

    /**
     * 主キーリスト（複数）<br>
     * {@code kyosyoids}、なければ{@code kyosyoidList}を条件にする<br>
     * サイズが{@code MAX_IN_SIZE}を超える場合は分割したHQLを戻す<br>
     *
     * @param req リクエスト電報<br>
     * @param mainTableAlias FROM HQLのエンティティ名
     * @return HQLクエリー
     */
    @Override
    public String getQuery(Object req, String mainTableAlias) {
        Integer[] kyosyoids = PropertyUtil.getProperty(req, "kyosyoids",
                Integer[].class, true);

        if (kyosyoids != null && kyosyoids.length > 0) {
            // A non-empty array returns from one of these two branches, so kyosyoidList is not
            // read at all.
            if (kyosyoids.length > MAX_IN_SIZE) {
                return getSplitKyosyoidsQuery(kyosyoids.length, getEntityName(mainTableAlias));
            } else {
                return String.format("%s.kyosyoid in(:kyosyoids)", getEntityName(mainTableAlias));
            }
        }

        List<Integer> kyosyoidList = PropertyUtil.getProperty(req, "kyosyoidList",
                List.class, true);

        // This is reached only when the array is null or empty. A list of 1500 IDs takes the split
        // branch and, like the array, produces kyosyoids0 and kyosyoids1 rather than placeholders
        // named after the list.
        if (CollectionUtil.notEmpty(kyosyoidList)) {
            if (kyosyoidList.size() > MAX_IN_SIZE) {
                return getSplitKyosyoidsQuery(kyosyoidList.size(), getEntityName(mainTableAlias));
            } else {
                return String.format("%s.kyosyoid in(:kyosyoids)", getEntityName(mainTableAlias));
            }
        }

        return null;

    }

    /**
     * 主キーリスト（複数）条件1000超の場合のHQLを戻り<br>
     * 分割するパラメータ対応版<br>
     *
     * @param kyosyoidsSize kyosyoids-サイズ
     * @param mainTableAlias エンティティ名
     * @return HQLクエリー
     */
    protected String getSplitKyosyoidsQuery(int kyosyoidsSize, String mainTableAlias) {
        StringBuilder strQuery = new StringBuilder();

        int splitCount = getSplitCount(kyosyoidsSize, MAX_IN_SIZE);

        for (int i = 0; i < splitCount; i++) {
            if (i == 0) {
                // For 1500 IDs and path "t.id" the result is " ( t.id.kyosyoid in(:kyosyoids0) or
                // t.id.kyosyoid in(:kyosyoids1) )".
                strQuery.append(" ( " + mainTableAlias + ".kyosyoid in(:kyosyoids" + i + ") ");
            } else {
                strQuery.append("or " + mainTableAlias + ".kyosyoid in(:kyosyoids" + i + ") ");
            }
        }

        strQuery.append(")");
        return strQuery.toString();
    }

    /**
     * 主キーリスト（複数）条件1000超の場合のHQLを戻り<br>
     * 分割するパラメータ対応版<br>
     *
     * @param kyosyoidListSize (List)kyosyoids-サイズ
     * @param mainTableAlias エンティティ名
     * @return HQLクエリー
     */
    protected String getSplitKyosyoidListQuery(int kyosyoidListSize, String mainTableAlias) {
        // Writes the same OR group as getSplitKyosyoidsQuery, but with placeholders named
        // kyosyoidList0, kyosyoidList1, …, so values bound for it must use that kyosyoidList
        // prefix.
        StringBuilder strQuery = new StringBuilder();

        int splitCount = getSplitCount(kyosyoidListSize, MAX_IN_SIZE);

        for (int i = 0; i < splitCount; i++) {
            if (i == 0) {
                strQuery.append(" ( " + mainTableAlias + ".kyosyoid in(:kyosyoidList" + i + ") ");
            } else {
                strQuery.append("or " + mainTableAlias + ".kyosyoid in(:kyosyoidList" + i + ") ");
            }
        }

        strQuery.append(")");
        return strQuery.toString();
    }

    /**
     * splitCount数を戻す<br>
     *
     * @param sizeAll kyosyoids数
     * @param splitSize 分割単位
     * @return splitCount分割の回数
     */
    protected int getSplitCount(int sizeAll, int splitSize) {
        // Rounds up: 1500 / 1000 is 1 with remainder 500, so 2 blocks; exactly 1000 gives 1.
        int base = sizeAll / splitSize;
        if (sizeAll % splitSize != 0) {
            return base + 1;
        } else {
            return base;
        }
    }

}
