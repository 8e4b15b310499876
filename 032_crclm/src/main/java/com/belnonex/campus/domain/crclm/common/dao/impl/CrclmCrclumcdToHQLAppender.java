/*
 * Builds the upper-bound condition on the curriculum code from the request's crclumcdTo property.
 * It mirrors the From appender.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * クエリ生成クラス:カリキュラムコード(To)
 */
public class CrclmCrclumcdToHQLAppender extends AbstractHQLAppender{
    /**
     * {@inheritDoc}<br/>
     * カリキュラムコード(To)のHQLを取得
     */
    @Override
    public String getQuery(Object request, String fieldName) {
        String crclumcdTo =PropertyUtil.getProperty(request, "crclumcdTo",
                                                    String.class,
                                                    true);
        //未設定の場合
        if(!StringUtil.notEmpty(crclumcdTo)){
            // An absent or empty crclumcdTo gives null, so no upper bound applies.
            return null;
        }
       // The bound is inclusive, e.g. "crclm.crclumcd <= :crclumcdTo". When the From appender is
       // also applied, a code equal to either bound still matches.
       return String.format("%s.crclumcd <= :crclumcdTo",getEntityName(fieldName));
    }
    /**
     * {@inheritDoc}
     *         初期値として設定したいエンティティ名を返す
     */
    @Override
    protected String getDefaultEntityName() {
        return "crclm";
    }
}
