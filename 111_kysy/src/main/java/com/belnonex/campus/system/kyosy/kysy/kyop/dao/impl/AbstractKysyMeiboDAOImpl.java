/*
 * Shared HQL search for the roster DAOs. It selects staff matching the shared search conditions,
 * inner-joined to the personal record and left outer joined to the address of type :jyusyucd whose
 * current-address flag is TAISYOU_YES. findList and countList both build their text with
 * appendFromWhereQuery and bind it with createQuery; findList then passes each kyosy, kojin and
 * jyusy triple to the subclass's createResponse. Because the address conditions sit in the join's
 * with clause, staff without that address still appear, with jyusy null.
 */
package com.belnonex.campus.system.kyosy.kysy.kyop.dao.impl;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyosy.common.bean.KyosyKyosyokuinRequest;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 教員名簿・職員名簿（{@code KysyKyop}・{@code KysySyop}）のDAO実装クラスが共有する基底クラスです.
 * 教職員検索と同じ条件で教職員を抽出し、印刷住所コードの住所（無ければ空）を付けて返します。
 *
 * @param <R> 機能の1行分のレスポンス
 */
public abstract class AbstractKysyMeiboDAOImpl<R> extends GenericExtendedHibernateDAOImpl<Kyosy, Integer> {

    /**
     * コンストラクタ
     */
    protected AbstractKysyMeiboDAOImpl() {
        super(Kyosy.class);
    }

    /**
     * 出力条件に該当する教職員を、印刷住所コードの住所（無ければ空）を付けて検索します。
     */
    protected List<R> findList(KyosyKyosyokuinRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each result row becomes an Object[] of kyosy, kojin, jyusy, read by index in the loop
        // below.
        HQLUtil.appendSelectItems(strQuery, "kyosy", "kojin", "jyusy");
        appendFromWhereQuery(request, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        // Default order is by staff number; a request sort list replaces it.
        if (request.getSort() == null) {
            HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        Query query = createQuery(request, strQuery);
        // Paging from the request limits this query only; countList is not paged.
        HibernateUtil.setPagingCount(query, request);

        List<R> result = new ArrayList<R>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            // items[2] is null for staff without a matching address, so createResponse must accept
            // a null jyusy.
            result.add(createResponse((Kyosy) items[0], (Kojin) items[1], (Jyusy) items[2]));
        }
        return result;
    }

    /**
     * 出力条件に該当する教職員の件数を返します。
     */
    protected Integer countList(KyosyKyosyokuinRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "kyosy.kyosyoid");
        appendFromWhereQuery(request, strQuery);
        // The single Long from the count query is narrowed to int for the Integer return type.
        return ((Long) createQuery(request, strQuery).uniqueResult()).intValue();
    }

    /**
     * FROM句とWHERE句を追記します。住所は印刷住所コードのもののうち現住所フラグの立ったものを外部結合します。
     */
    protected void appendFromWhereQuery(KyosyKyosyokuinRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kyosy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "kyosy.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kojin.jyusies", "jyusy");
        // The conditions go in with, not in WHERE, to keep the outer join, because in WHERE they
        // would drop rows whose jyusy is null. They must follow the join directly, before
        // appendWhere opens the WHERE clause.
        HQLUtil.append(strQuery, "with jyusy.comp_id.jyusyucd = :jyusyucd and jyusy.ssjyuflg = :ssjyuflg");
        HQLUtil.appendWhere(strQuery);
        KyosyGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * クエリを生成し、条件値を設定します。
     */
    protected Query createQuery(KyosyKyosyokuinRequest request, StringBuilder strQuery) {
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // ssjyuflg is bound with the fixed TAISYOU_YES value after setProperties has bound
        // :jyusyucd and the other request-named parameters.
        query.setString("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
        return query;
    }

    /**
     * 1行分のレスポンスを生成します。
     */
    protected abstract R createResponse(Kyosy kyosy, Kojin kojin, Jyusy jyusy);
}
