/*
 * Shared base for DAOs that filter Jikan rows by optional conditions. Callers build HQL in a
 * StringBuilder and pass each condition through andAppend. andAppend appends the condition and
 * records its named parameter only when the value is filled. createQuery then binds every
 * collected parameter in one pass. For every placeholder to get a value, the same params map must
 * be filled by andAppend before it is handed to createQuery.
 */
package com.belnonex.campus.system.jikan.jgyo.kaib.dao.impl;

import java.util.Date;
import java.util.Map;

import org.hibernate.Query;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 時間割を条件で絞り込むＤＡＯの共通実装です
 * (授業時間割分割・統合 {@link JgyoKaibDAOImpl}、時間割授業予約削除)。<br>
 * 指定された条件の値だけをパラメータに集め、クエリを作成するときにまとめて設定します。
 */
@SuppressWarnings("serial")
public abstract class AbstractJgyoJikanDAOImpl extends GenericExtendedHibernateDAOImpl<Jikan, JikanPK> {

    /**
     * コンストラクタ
     */
    protected AbstractJgyoJikanDAOImpl() {
        super(Jikan.class);
    }

    /**
     * 値が指定されている場合に条件を追加します。
     */
    protected void andAppend(StringBuilder strQuery, Map<String, Object> params, String condition, String name,
            Object value) {
        // Null values, empty strings and empty arrays skip both the condition text and its
        // parameter. An unset search field therefore drops the filter rather than matching
        // nothing, and the HQL never holds an unbound placeholder.
        if (value == null || (value instanceof String && StringUtil.isEmpty((String) value))
                || (value instanceof Object[] && ((Object[]) value).length == 0)) {
            return;
        }
        HQLUtil.andAppend(strQuery, condition);
        // A repeated name overwrites the earlier value in the map, so each appended condition
        // needs its own parameter name.
        params.put(name, value);
    }

    /**
     * like条件の値を作成します。
     */
    protected String like(String value, boolean partial) {
        if (StringUtil.isEmpty(value)) {
            return null;
        }
        // The result always ends with a wildcard, and partial adds a leading one too: "AB" gives
        // "AB%", or "%AB%" when partial is true. An empty value returns null, so andAppend then
        // skips the like condition.
        return (partial ? "%" : "") + value + "%";
    }

    /**
     * クエリを作成してパラメータを設定します。
     */
    protected Query createQuery(StringBuilder strQuery, Map<String, Object> params) {
        Query query = getSession().createQuery(strQuery.toString());
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Arrays are bound as lists for in (...) conditions, and Dates as timestamps so the
            // time of day is kept. Anything else is bound by its runtime type.
            if (entry.getValue() instanceof Object[]) {
                query.setParameterList(entry.getKey(), (Object[]) entry.getValue());
            } else if (entry.getValue() instanceof Date) {
                query.setTimestamp(entry.getKey(), (Date) entry.getValue());
            } else {
                query.setParameter(entry.getKey(), entry.getValue());
            }
        }
        return query;
    }
}
