/*
 * Restricts rows to those whose application period, teksttdy to tekenddy, contains the request's
 * tekiydy date, with both ends inclusive; a missing date means no condition.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.Date;

/**
 * 教諭マスタ NativeSQL 適用日付HQLアペンダ.<br>
 */
public final class JKyosyNativeSQLTekiydyAppender extends AbstractHQLAppender {

    /**
     * 適用日付に対して、日付の範囲内のデータを検索します.<br>
     */
    @Override
    public String getQuery(Object request, String alias) {
        Date tekiydy = PropertyUtil.getProperty(request, "tekiydy", Date.class, true);
        if (tekiydy != null) {

            // A row whose teksttdy equals tekiydy still matches, as does one whose tekenddy equals
            // it, because both comparisons allow equality.
            StringBuilder sb = new StringBuilder();
            // 在職期間(適用)
            sb.append(String.format("%s.teksttdy <= %s", this.getEntityName(alias), NativeSqlUtil.chgDateToQueryString(tekiydy)));
            sb.append(" and ");
            sb.append(String.format("%s.tekenddy >= %s", this.getEntityName(alias), NativeSqlUtil.chgDateToQueryString(tekiydy)));
            return sb.toString();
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
