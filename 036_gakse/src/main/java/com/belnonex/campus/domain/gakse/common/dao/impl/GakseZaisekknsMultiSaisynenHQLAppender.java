/*
 * Builds one parenthesised condition from two groups of zaisekkn values. It matches students whose
 * zaisekkn is in zaisekkns, or students whose zaisekkn is in hizaisekkns and, when saisynen is
 * given, whose saisynen equals it. Either group may be missing, but a saisynen with no hizaisekkns
 * fails the assertion at the start. With neither array filled, null is returned.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 在籍管理区分複数選択、最終年度のQueryパラメータを生成します
 *
 * このクラスを使用するには<br>
 * <li>zaisekkns プロパティを持っていること</li>
 * <li>hizaisekkns プロパティを持っていること</li>
 * <li>saisynen プロパティを持っていること</li>
 */
public class GakseZaisekknsMultiSaisynenHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String alias) {
        String[] zaisekkns = PropertyUtil.getProperty(request, "zaisekkns", String[].class, true);
        String[] hizaisekkns = PropertyUtil.getProperty(request, "hizaisekkns", String[].class, true);
        Integer saisynen = PropertyUtil.getProperty(request, "saisynen", Integer.class, true);

        if (saisynen != null) {
            // saisynen only narrows the hizaisekkns branch, so setting it alone would otherwise
            // have no effect on the query.
            Assert.isTrue(hizaisekkns != null && hizaisekkns.length > 0, "非在籍状態が1つも設定されずに最終年度が設定されています");
        }

        if ((zaisekkns != null && zaisekkns.length > 0) || (hizaisekkns != null && hizaisekkns.length > 0)) {
            StringBuilder strQuery = new StringBuilder();
            HQLUtil.append(strQuery, "(");
            HQLUtil.orAppend(strQuery,
                    String.format("%s.zaisekkn in(:zaisekkns)", getEntityName(alias)),
                    (zaisekkns != null && zaisekkns.length > 0));

            // Example: zaisekkns {A}, hizaisekkns {B} and saisynen 5 give zaisekkn in A, or
            // zaisekkn in B with saisynen 5; without saisynen, every student whose zaisekkn is in
            // B matches.
            if (hizaisekkns != null && hizaisekkns.length > 0) {
                HQLUtil.orAppend(strQuery, "(");
                HQLUtil.andAppend(strQuery, String.format("%s.zaisekkn in(:hizaisekkns)", getEntityName(alias)));
                HQLUtil.andAppend(strQuery, String.format("%s.saisynen = :saisynen", getEntityName(alias)), saisynen != null);
                HQLUtil.append(strQuery, ")");
            }
            HQLUtil.append(strQuery, ")");

            return strQuery.toString();
        } else {
            return null;
        }
    }

    @Override
    protected String getDefaultEntityName() {
        return GakseGenericHQLAppender.ENTITY_GAKSE;
    }

}
