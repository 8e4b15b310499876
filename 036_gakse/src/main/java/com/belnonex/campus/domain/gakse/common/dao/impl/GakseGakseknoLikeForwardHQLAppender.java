/*
 * Adds gaksekno like :gakseknoLike when the request's gakseknoLike property is non-empty, and
 * returns null otherwise.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 学籍番号 %検索のQueryパラメータを生成します
 *
 * Gakselistの検索用に学籍番号 %がQueryパラメータに付与されていることを許容しています。 このクラスを使用するには<br>
 * <li> gakseknoLike プロパティを持っていること</li>
 */
public class GakseGakseknoLikeForwardHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String alias) {
        String gaksekno = (String) PropertyUtil.getProperty(request, "gakseknoLike", String.class, true);
        if (StringUtil.notEmpty(gaksekno)) {
            // The clause adds no wildcard of its own, so any % must be in the value bound to
            // :gakseknoLike; the match is a forward match only if that bound value ends in %.
            return String.format("%s.gaksekno like :gakseknoLike", getEntityName(alias));
        } else {
            return null;
        }
    }

    @Override
    protected String getDefaultEntityName() {
        return GakseGenericHQLAppender.ENTITY_GAKSE;
    }

}
