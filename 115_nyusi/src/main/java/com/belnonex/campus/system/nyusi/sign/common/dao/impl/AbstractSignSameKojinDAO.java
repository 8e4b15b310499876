/*
 * Finds groups of applicant persons who share the chosen matching fields, keeping only groups with
 * more than one distinct person. findGroupCountList builds a grouped HQL query from groupItems,
 * applies paging from the request, and turns each row into a response through newCountResponse.
 * Subclasses supply which of the four fields are used, the FROM/WHERE text and the parameter
 * binding. groupUses is read by both groupItems and the row mapping, so it has to return the same
 * flags for the same request, in the order name kana, birthday, high school, phone.
 */
package com.belnonex.campus.system.nyusi.sign.common.dao.impl;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Pagable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.hibernate.Query;

/**
 * 志願者統合・同一人統合のDAOに共通の実装です。<br>
 * 入試年度の出願個人(N_SGNKH)を、指定の判定項目(氏名カナ・生年月日・出身高校・電話番号)が同じ組にまとめ、
 * 別の個人が2人以上いる組を同一人の候補とします。
 *
 * @param <Q> 条件のリクエスト
 * @param <C> 組のレスポンス
 */
public abstract class AbstractSignSameKojinDAO<Q extends Pagable, C> extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> {

    /** コンストラクタ */
    protected AbstractSignSameKojinDAO() {
        super(NSgnjy.class);
    }

    /**
     * 判定項目ごとの組と、組に含まれる個人の数を返します。
     */
    protected List<C> findGroupCountList(Q request) {
        // The same items feed select, group by and order by, so column positions agree across all
        // three.
        String[] items = groupItems(request);
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, items);
        // Counting distinct kojinId means one person with several applications counts once.
        HQLUtil.append(strQuery, ", count(distinct kojin.kojinId)");
        appendFromWhere(strQuery, request);
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, items);
        // Only groups with two or more different persons are kept as candidates.
        HQLUtil.append(strQuery, " having count(distinct kojin.kojinId) > 1");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, items);
        Query query = createQuery(strQuery, request);
        // Null paging values leave the query unbounded on that side.
        if (request.getMaxResults() != null) {
            query.setMaxResults(request.getMaxResults());
        }
        if (request.getFirstResult() != null) {
            query.setFirstResult(request.getFirstResult());
        }

        boolean[] uses = groupUses(request);
        List<C> result = new ArrayList<C>();
        for (Object row : query.list()) {
            Object[] values = (Object[]) row;
            // i walks the selected columns. With only birthday and phone used, birthday is
            // values[0], phone is values[1] and the count is values[2].
            int i = 0;
            String shimeiK = uses[0] ? (String) values[i++] : null;
            Date birthday = uses[1] ? (Date) values[i++] : null;
            String koukoucd = uses[2] ? (String) values[i++] : null;
            String phoneNo = uses[3] ? (String) values[i++] : null;
            // The count is always the column right after the used items.
            result.add(newCountResponse(shimeiK, birthday, koukoucd, phoneNo, ((Number) values[i]).longValue()));
        }
        return result;
    }

    /**
     * 判定項目を返します。
     */
    protected String[] groupItems(Q request) {
        // The order of items here has to match the reading order in findGroupCountList.
        boolean[] uses = groupUses(request);
        List<String> items = new ArrayList<String>();
        if (uses[0]) {
            items.add("kojin.shimeiK");
        }
        if (uses[1]) {
            items.add("kojin.birthday");
        }
        if (uses[2]) {
            items.add("sgnkh.koukoucd");
        }
        if (uses[3]) {
            items.add("jyusy.phoneNo");
        }
        return items.toArray(new String[items.size()]);
    }

    /**
     * 判定項目の値が組の値と同じ（組の値が無い場合は値が無い）条件を追記します。
     */
    protected void andAppendGroupValue(StringBuilder strQuery, String item, boolean use, Object value, String name) {
        if (use) {
            // A null group value becomes "is null" because "= null" never matches in HQL.
            // Otherwise a named parameter is added, which the caller has to bind.
            HQLUtil.andAppend(strQuery, value == null ? item + " is null" : item + " = :" + name);
        }
    }

    /**
     * 判定項目（氏名カナ・生年月日・出身高校・電話番号）を使うかを、この順に返します。
     */
    protected abstract boolean[] groupUses(Q request);

    /**
     * 組のレスポンスを作成します（使わない判定項目の値はnullです）。
     */
    protected abstract C newCountResponse(String shimeiK, Date birthday, String koukoucd, String phoneNo, long count);

    /**
     * FROM句とWHERE句を追記します。
     */
    protected abstract void appendFromWhere(StringBuilder strQuery, Q request);

    /**
     * クエリを作成し、条件の値をバインドします。
     */
    protected abstract Query createQuery(StringBuilder strQuery, Q request);
}
