/*
 * Reuses the multi-name condition logic of KojinShimeiMultiHQLAppender unchanged, overriding only
 * getDefaultEntityName so that it names the gakse entity.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.domain.kojin.common.dao.impl.KojinShimeiMultiHQLAppender;

/**
 * 学生氏名複数選択の<br>
 * Queryパラメータを生成します<br>
 *<br>
 * 汎用HQLにて対応する為、KojinShimeiMultiHQLAppenderを継承し、<br>
 * エンティティ名を学生に切り替えます<br>
 */
public class GakseShimeiMultiHQLAppender extends KojinShimeiMultiHQLAppender {
    @Override
    protected String getDefaultEntityName() {
        return GakseGenericHQLAppender.ENTITY_GAKSE;
    }
}
