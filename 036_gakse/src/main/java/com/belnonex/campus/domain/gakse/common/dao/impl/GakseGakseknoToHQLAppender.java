/*
 * Emits the upper bound of a student-number range, gaksekno <= :gakseknoTo, when gakseknoTo is
 * non-empty and returns null otherwise. The bound is inclusive, and with gakseknoFrom also set the
 * two clauses form a closed range.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 学籍番号ToのQueryパラメータを生成します
 *
 * Gakselistの検索用に学籍番号ToがQueryパラメータに付与されていることを許容しています。 このクラスを使用するには<br>
 * <li>gakseknoTo プロパティを持っていること</li>
 */
public class GakseGakseknoToHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String alias) {
        String gakseknoTo = (String) PropertyUtil.getProperty(request, "gakseknoTo", String.class, true);
        if (StringUtil.notEmpty(gakseknoTo)) {
            return String.format("%s.gaksekno <= :gakseknoTo", getEntityName(alias));
        } else {
            return null;
        }
    }

    @Override
    protected String getDefaultEntityName() {
        return GakseGenericHQLAppender.ENTITY_GAKSE;
    }

}
