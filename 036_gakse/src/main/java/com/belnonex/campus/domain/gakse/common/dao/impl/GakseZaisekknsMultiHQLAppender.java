/*
 * Restricts zaisekkn to the values of the zaisekkns array with an IN on :zaisekkns, and returns
 * null for a null or empty array. Every non-empty array goes into one IN, with no splitting at
 * 1000.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 在籍管理区分複数選択のQueryパラメータを生成します
 *
 * このクラスを使用するには<br>
 * <li>zaisekkns プロパティを持っていること</li>
 */
public class GakseZaisekknsMultiHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String alias) {

        String[] zaisekkns = PropertyUtil.getProperty(request, "zaisekkns", String[].class, true);
        if (zaisekkns != null && zaisekkns.length > 0) {
            return String.format("%s.zaisekkn in(:zaisekkns)", getEntityName(alias));
        } else {
            return null;
        }
    }

    @Override
    protected String getDefaultEntityName() {
        return GakseGenericHQLAppender.ENTITY_GAKSE;
    }

}
