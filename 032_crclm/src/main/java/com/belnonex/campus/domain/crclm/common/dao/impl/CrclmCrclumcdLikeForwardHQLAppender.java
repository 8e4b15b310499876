/*
 * Builds a LIKE condition on the curriculum code from the request's crclumcdLike property, or
 * nothing when that property is unset.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 条件処理:カリキュラムコード(前方一致)
 */
public class CrclmCrclumcdLikeForwardHQLAppender extends AbstractHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(Object request, String entity) {
        // カリキュラムコード（前方一致）
        final String crclumcdLike = PropertyUtil.getProperty(request, "crclumcdLike", String.class, true);
        //未設定の場合
        if(!StringUtil.notEmpty(crclumcdLike)){
            // An absent or empty crclumcdLike gives null, so this appender puts no filter on the
            // code.
            return null;
        }
       // No wildcard is added here, so prefix matching depends on the bound crclumcdLike value.
       // With alias crclm the fragment is "crclm.crclumcd like :crclumcdLike".
       return String.format("%s.crclumcd like :crclumcdLike",getEntityName(entity));
    }

    /**
     * {@inheritDoc}<br/>
     * 初期値として設定したいエンティティ名を返す
     */
    @Override
    protected String getDefaultEntityName() {
        return "crclm";
    }
}
