/*
 * Builds an IN condition on the karte number from either the rsykrtcds array or the rsykrtcdList
 * list. Up to 1000 values give one IN over a single named parameter. More values give numbered IN
 * clauses joined by OR, which RskrtGenericHQLAppender.setPropertyRsykrtcds binds in chunks.
 */
package com.belnonex.campus.domain.rskrt.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.List;

/**
 * 利用者カルテNo複数HQLAppender
 *
 */
public class RskrtRsykrtcdsMultiHQLAppender extends AbstractHQLAppender {

    /** 最大IN句数 */
    private static final int MAX_IN_SIZE = 1000;

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender#getQuery
     * (java.lang.Object, java.lang.String)
     */
    @Override
    public String getQuery(Object request, String alias) {

        String[] rsykrtcds = PropertyUtil.getProperty(request, "rsykrtcds", String[].class, true);
        List<String> rsykrtcdList = null;

        // A non-empty array wins; the list is read only when the array is null or empty.
        if (rsykrtcds != null && rsykrtcds.length > 0) {
            // 要素数が1000を超える場合はIN句を分割して生成
            if (rsykrtcds.length > MAX_IN_SIZE) {
                // The alias passed on is already resolved by getEntityName, so
                // getSplitRsykrtcdsQuery uses it as it is.
                return getSplitRsykrtcdsQuery(rsykrtcds.length, getEntityName(alias));
            } else {
                // For 1 to 1000 values the parameter is named rsykrtcds, without an index.
                return String.format("%s.id.rsykrtcd in(:" + "rsykrtcds)", this.getEntityName(alias));
            }
        } else {
            // If both properties are null or empty, the method ends with null and no condition is
            // added.
            rsykrtcdList = PropertyUtil.getProperty(request, "rsykrtcdList", List.class, true);

            if (rsykrtcdList != null && rsykrtcdList.size() > 0) {
                // 要素数が1000を超える場合はIN句を分割して生成
                if (rsykrtcdList.size() > MAX_IN_SIZE) {
                    // The list case above 1000 also uses the rsykrtcdsN names, not rsykrtcdList,
                    // so binding matches the array case.
                    return getSplitRsykrtcdsQuery(rsykrtcdList.size(), getEntityName(alias));
                } else {
                    return String.format("%s.id.rsykrtcd in(:" + "rsykrtcdList)", this.getEntityName(alias));
                }
            }
        }

        return null;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender#getDefaultEntityName()
     */
    @Override
    protected String getDefaultEntityName() {

        return RskrtGenericHQLAppender.ENTITY_KARTE;
    }

    /**
     * 分割したIN句をORで連結した条件を生成
     *
     * @param rsykrtcdsSize 利用者カルテNoの要素数
     * @param alias エイリアス名
     * @return 条件文字列
     */
    protected String getSplitRsykrtcdsQuery(int rsykrtcdsSize, String alias) {

        StringBuilder strQuery = new StringBuilder();

        // Example: 2500 values give a split count of 3, which yields " ( rskrt.id.rsykrtcd
        // in(:rsykrtcds0) or rskrt.id.rsykrtcd in(:rsykrtcds1) or rskrt.id.rsykrtcd
        // in(:rsykrtcds2) )".
        int splitCount = this.getSplitCount(rsykrtcdsSize, MAX_IN_SIZE);

        for (int i = 0; i < splitCount; i++) {
            // The first clause opens the parenthesis so that the OR chain stays grouped when it is
            // joined with other conditions by AND.
            if (i == 0) {
                strQuery.append(" ( " + alias + ".id.rsykrtcd in(:" + "rsykrtcds"
                        + i + ") ");
            } else {
                strQuery.append("or " + alias + ".id.rsykrtcd in(:" + "rsykrtcds"
                        + i + ") ");
            }
        }
        strQuery.append(")");

        return strQuery.toString();
    }

    /**
     * 分割数を取得
     *
     * @param sizeAll IN句のパラメータサイズ
     * @param splitSize 1つのIN句の最大要素数
     */
    protected int getSplitCount(int sizeAll, int splitSize) {

        // This is ceiling division. For 2000 and 1000 the remainder is 0, so the result is 2; for
        // 2001 the result is 3.
        int base = sizeAll / splitSize;
        if ((sizeAll % splitSize) != 0) {
            return base + 1;
        } else {
            return base;
        }
    }
}
