/*
 * Adds a condition that the syonoflg column is null, but only when the request's syonoflgIsNull
 * flag is true.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 教諭マスタ NativeSQL syonoflg(null)HQLアペンダ.<br>
 */
public class JKyosyNativeSQLSyonoflgIsNullAppender extends AbstractHQLAppender {

    /**
     * syonoflgIsNull が true の場合、syonoflg が null である条件文を追加します.<br>
     */
    @Override
    public String getQuery(Object request, String alias) {
        Boolean syonoflgIsNull = PropertyUtil.getProperty(request, "syonoflgIsNull", Boolean.class, true);
        // A null flag and a false flag both return null, so only an explicit true filters; this
        // appender never adds an is not null test.
        if (syonoflgIsNull != null && syonoflgIsNull) {
            return String.format("%s.syonoflg is null", this.getEntityName(alias));
        }
        return null;
    }

    /**
     * 対象エンティティが存在しない場合のエイリアスを取得します.<br>
     * 
     * @return エイリアス
     */
    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
