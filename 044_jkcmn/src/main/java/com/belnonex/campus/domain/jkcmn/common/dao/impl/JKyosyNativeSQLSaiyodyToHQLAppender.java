/*
 * Adds an inclusive upper bound on the saiyody column from the request's saiyodyTo date, and
 * contributes nothing when that date is absent.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.Date;

/**
 * 教諭マスタ NativeSQL 採用日付(To)HQLアペンダ.<br>
 */
public class JKyosyNativeSQLSaiyodyToHQLAppender extends AbstractHQLAppender {

    /**
     * 採用日付に対して、終了日付をセットした場合条件文を追加します.<br>
     */
    @Override
    public String getQuery(Object request, String alias) {
        // With saiyodyTo set, the result is alias.saiyody <= the date literal built by
        // NativeSqlUtil, so a row dated exactly on saiyodyTo still matches.
        Date saiyodyTo = PropertyUtil.getProperty(request, "saiyodyTo", Date.class);
        if (saiyodyTo != null) {
            return String.format("%s.saiyody <= %s", this.getEntityName(alias), NativeSqlUtil.chgDateToQueryString(saiyodyTo));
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
