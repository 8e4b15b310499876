/*
 * Adds an inclusive lower bound on the saiyody column from the request's saiyodyFrom date, and
 * contributes nothing when that date is absent.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.Date;

/**
 * 教諭マスタ NativeSQL 採用日付(From)HQLアペンダ.<br>
 */
public class JKyosyNativeSQLSaiyodyFromHQLAppender extends AbstractHQLAppender {

    /**
     * 採用日付に対して、開始日付をセットした場合条件文を追加します.<br>
     */
    @Override
    public String getQuery(Object request, String alias) {
        // A null date makes the method return null, so no clause is added; paired with the To
        // appender, the two bounds give a closed range.
        Date saiyodyFrom = PropertyUtil.getProperty(request, "saiyodyFrom", Date.class);
        if (saiyodyFrom != null) {
            return String.format("%s.saiyody >= %s", this.getEntityName(alias), NativeSqlUtil.chgDateToQueryString(saiyodyFrom));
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
