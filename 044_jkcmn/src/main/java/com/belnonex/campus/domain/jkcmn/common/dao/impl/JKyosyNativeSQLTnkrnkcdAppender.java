/*
 * Adds an exact-match condition on the tnkrnkcd column using the request's tnkrnkcd string, which
 * passes through NativeSqlUtil.toSqlString before it is placed in the query.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 教諭マスタ NativeSQL tnkrnkcd HQLアペンダ.<br>
 */
public class JKyosyNativeSQLTnkrnkcdAppender extends AbstractHQLAppender {

    /**
     * tnkrnkcd に対して、一致条件文を追加します.<br>
     */
    @Override
    public String getQuery(Object request, String alias) {
        String tnkrnkcd = PropertyUtil.getProperty(request, "tnkrnkcd", String.class);
        // Null and empty codes both return null, so an empty string never becomes an equality test
        // against a blank value.
        if (StringUtil.notEmpty(tnkrnkcd)) {
            return String.format("%s.tnkrnkcd = %s", this.getEntityName(alias), NativeSqlUtil.toSqlString(tnkrnkcd));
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
