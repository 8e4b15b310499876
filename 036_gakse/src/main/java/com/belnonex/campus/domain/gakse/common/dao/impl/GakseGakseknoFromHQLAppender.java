/*
 * Emits the lower bound of a student-number range, gaksekno >= :gakseknoFrom, when gakseknoFrom is
 * non-empty and returns null otherwise, which leaves that side of the range open.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 学籍番号FromのQueryパラメータを生成します
 *
 * Gakselistの検索用に学籍番号FromがQueryパラメータに付与されていることを許容しています。 このクラスを使用するには<br>
 * <li>gakseknoFrom プロパティを持っていること</li>
 */
public class GakseGakseknoFromHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String alias) {
        String gakseknoFrom = (String) PropertyUtil.getProperty(request, "gakseknoFrom", String.class, true);
        if (StringUtil.notEmpty(gakseknoFrom)) {
            // The bound is inclusive, so a gaksekno equal to the bound value is kept; if
            // gakseknoTo is also set, the two clauses form a closed range.
            return String.format("%s.gaksekno >= :gakseknoFrom", getEntityName(alias));
        } else {
            return null;
        }
    }

    @Override
    protected String getDefaultEntityName() {
        return GakseGenericHQLAppender.ENTITY_GAKSE;
    }

}
