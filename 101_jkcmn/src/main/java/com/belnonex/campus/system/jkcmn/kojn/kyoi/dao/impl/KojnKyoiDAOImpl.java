/*
 * Builds HQL over the contract entity JKeyak joined to an appointment entity and runs it on the
 * Hibernate session. The appointment entity and its alias default to the ones in
 * JKyosyGenericHQLAppender unless the request names others. findKojinKyoiList assembles the query
 * with HQLUtil and adds each optional filter only when its request value is set. It then binds
 * parameters from the request's properties and maps rows onto KojnKyoiResponse by column alias.
 * findMaxKeyaknoList groups contracts for a list of kyosyoid values and builds the result beans by
 * hand from raw rows.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyoi.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiMaxKeyaknoRequest;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiMaxKeyaknoResponse;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiRequest;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiResponse;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.dao.KojnKyoiDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 個人共済契約一括入力のDAO。
 * 条件に合う教員の契約(JKeyak)を、契約ごとにシステム日付時点の最新の教員任免情報と組み合わせて返します。
 */
public class KojnKyoiDAOImpl extends AbstractHibernateDAO implements KojnKyoiDAO {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KojnKyoiResponse> findKojinKyoiList(KojnKyoiRequest request) throws IllegalArgumentException {
        // Rejects a null request before any query text is built, since every later step reads from
        // it.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // The alias and entity name are chosen once and reused in the select list, the join and
        // the correlated subquery, so all of them refer to the same entity; an empty
        // fromAliasName, for example, falls back to ENTITY_JAGMTI_ALIAS.
        final String alias = StringUtil.notEmpty(request.getFromAliasName()) ? request.getFromAliasName()
                : JKyosyGenericHQLAppender.ENTITY_JAGMTI_ALIAS;
        final String from = StringUtil.notEmpty(request.getFromName()) ? request.getFromName()
                : JKyosyGenericHQLAppender.ENTITY_JAGMTI;
        // A null or empty shikyukns list means no filter, so the in clause further down is
        // appended only for a list with at least one element.
        final boolean shikyukns = request.getShikyukns() != null && !request.getShikyukns().isEmpty();

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each alias must match a KojnKyoiResponse property, because aliasToBean fills the bean
        // through setters named after these aliases.
        HQLUtil.appendSelectItem(strQuery, "jkeyak.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, "jkeyak.id.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "jkeyak.id.keyakNo", "keyakNo");
        HQLUtil.appendSelectItem(strQuery, alias + ".kysykNo", "kysykNo");
        HQLUtil.appendSelectItem(strQuery, alias + ".shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "jkeyak.keisttdy", "keisttdy");
        HQLUtil.appendSelectItem(strQuery, "jkeyak.keienddy", "keienddy");
        HQLUtil.appendSelectItem(strQuery, alias + ".syoksycd", "syoksycd");
        HQLUtil.appendSelectItem(strQuery, "jkeyak.shikyukn", "shikyukn");
        HQLUtil.appendSelectItem(strQuery, "jkeyak.updateno", "updateno");
        HQLUtil.appendSelectItem(strQuery, alias + ".kszknamr", "kszknamr");
        HQLUtil.appendSelectItem(strQuery, "jkeyak.tnkrnkcd", "tnkrnkcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, from, alias);
        HQLUtil.appendFromItem(strQuery, "JKeyak", "jkeyak");
        HQLUtil.appendWhere(strQuery);
        // These two conditions pair each appointment row with its contract; the subquery that
        // follows cuts the appointment rows down to one per contract when a system day is given.
        HQLUtil.append(strQuery, "jkeyak.id.kyosyoid = " + alias + ".id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jkeyak.id.keyakNo = " + alias + ".id.keyakNo");
        // 契約ごとにシステム日付時点の最新の任免情報
        HQLUtil.andAppend(strQuery, alias + ".id.teksttdy = (select max(x.id.teksttdy) from " + from
                + " x where x.id.kyosyoid = " + alias + ".id.kyosyoid and x.id.keyakNo = " + alias
                + ".id.keyakNo and x.id.teksttdy <= :systemday)", request.getSystemday() != null);
        // 在職日に契約中
        HQLUtil.andAppend(strQuery, "jkeyak.keisttdy <= :zaisyokukikan and jkeyak.keienddy >= :zaisyokukikan",
                request.getZaisyokukikan() != null);
        // 契約期間が契約者From～Toに掛かる
        HQLUtil.andAppend(strQuery, "jkeyak.keienddy >= :keiyakusyaFrom", request.getKeiyakusyaFrom() != null);
        // With both bounds set, a contract is kept when its period overlaps the range, i.e. it
        // ends on or after the From value and starts on or before the To value.
        HQLUtil.andAppend(strQuery, "jkeyak.keisttdy <= :keiyakusyaTo", request.getKeiyakusyaTo() != null);
        // 契約終了日
        HQLUtil.andAppend(strQuery, "jkeyak.keienddy = :keiyakusyuryosya", request.getKeiyakusyuryosya() != null);
        // 支給区分
        HQLUtil.andAppend(strQuery, "jkeyak.shikyukn in (:shikyukns)", shikyukns);
        // Adds the shared staff search conditions carried by the request, written against the same
        // alias.
        JKyosyGenericHQLAppender.andAppend(strQuery, request, alias);
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by kysykNo and then keyakNo lists each person's contracts together in contract
        // number order.
        HQLUtil.appendOrderByItems(strQuery, alias + ".kysykNo", "jkeyak.id.keyakNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter in the query from the request getter of the
        // same name; a parameter appears only when its flag was true at append time, so each flag
        // must test the same getter that supplies the value.
        query.setProperties(request);
        query.setResultTransformer(Transformers.aliasToBean(KojnKyoiResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KojnKyoiMaxKeyaknoResponse> findMaxKeyaknoList(KojnKyoiMaxKeyaknoRequest request)
            throws IllegalArgumentException {
        // Checked before the list is created, so a null request never reaches the query code.
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<KojnKyoiMaxKeyaknoResponse> result = new ArrayList<KojnKyoiMaxKeyaknoResponse>();
        // A null or empty id list returns an empty, modifiable list without querying.
        if (request.getKyosyoids() == null || request.getKyosyoids().isEmpty()) {
            return result;
        }

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkeyak.id.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "max(jkeyak.id.keyakNo)", "keyakNo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKeyak", "jkeyak");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, "jkeyak.id.kyosyoid in (:kyosyoids)");
        // Added with append rather than andAppend, so it follows the in condition as a clause of
        // its own instead of another condition.
        HQLUtil.append(strQuery, "group by jkeyak.id.kyosyoid");

        Query query = super.getSession().createQuery(strQuery.toString());
        // setParameterList expands the id collection into the in list.
        query.setParameterList("kyosyoids", request.getKyosyoids());
        // Each row is an Object[] in select order: kyosyoid first, then the highest keyakNo.
        for (Object[] row : (List<Object[]>) query.list()) {
            KojnKyoiMaxKeyaknoResponse response = new KojnKyoiMaxKeyaknoResponse();
            response.setKyosyoid((Integer) row[0]);
            // A null maximum becomes 0L; otherwise any numeric type returned is widened to long,
            // e.g. an Integer 7 becomes 7L.
            response.setKeyakNo(row[1] == null ? 0L : ((Number) row[1]).longValue());
            result.add(response);
        }
        return result;
    }
}
