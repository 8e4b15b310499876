/*
 * Builds the lower-bound condition on the curriculum code for the crclm entity. It reads the
 * request's crclumcdFrom property and turns it into an HQL fragment with a named parameter.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * クエリ生成クラス:カリキュラムコード(From)
 */
public class CrclmCrclumcdFromHQLAppender extends AbstractHQLAppender{
    /**
     * {@inheritDoc}<br/>
     *  カリキュラムコード(From)
     */
    @Override
    public String getQuery(Object request, String fieldName) {

        String crclumcdFrom =PropertyUtil.getProperty(request, "crclumcdFrom",
                                                      String.class,
                                                      true);
        //未設定の場合
        if(!StringUtil.notEmpty(crclumcdFrom)){
            // An absent or empty crclumcdFrom gives null instead of a fragment, so no lower bound
            // is built.
            return null;
        }
       // With alias crclm this reads "crclm.crclumcd >= :crclumcdFrom". The bound is inclusive,
       // and the caller must bind the value under the crclumcdFrom name.
       return String.format("%s.crclumcd >= :crclumcdFrom",getEntityName(fieldName));
    }
    /**
     * {@inheritDoc}
     * 初期値として設定したいエンティティ名を返す
     */
    @Override
    protected String getDefaultEntityName() {
        return "crclm";
    }
}
