/*
 * Runs one HQL query that joins a staff entity with JTknsp on kyosyoid and returns one
 * KojnTptiResponse per JTknsp key. The staff entity defaults to
 * JKyosyGenericHQLAppender.ENTITY_JAGMTI and its alias; the request's from name and alias can
 * override them. The request's jtknspPKs choose the mode. When set, the query takes patterns
 * starting on or after rirekiChkDate for the kyosyoids in those keys. When null, it takes patterns
 * valid on yukoSysdate and adds the generic staff filters. Rows are ordered by kysykNo and then by
 * pattern start date, mapped by alias and deduplicated in that order.
 */
package com.belnonex.campus.system.jkcmn.kojn.tpti.dao.impl;

import com.belnonex.campus.domain.JTknspPK;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.kojn.tpti.bean.KojnTptiRequest;
import com.belnonex.campus.system.jkcmn.kojn.tpti.bean.KojnTptiResponse;
import com.belnonex.campus.system.jkcmn.kojn.tpti.dao.KojnTptiDAO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 通勤手当支給パターン一括設定のDAO。
 * 個人IDのリスト(jtknspPKs)が無い場合は、条件に合う教員のシステム日付で有効な支給パターンを、
 * ある場合は、その教員の適用日以降の支給パターン(未来履歴)を返します。
 */
public class KojnTptiDAOImpl extends AbstractHibernateDAO implements KojnTptiDAO {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KojnTptiResponse> findKojnTptiList(KojnTptiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // A non-null but empty key list still selects future mode. It then returns an empty list
        // at the check below, without querying.
        final boolean mirai = request.getJtknspPKs() != null;
        final String alias = StringUtil.notEmpty(request.getFromAliasName()) ? request.getFromAliasName()
                : JKyosyGenericHQLAppender.ENTITY_JAGMTI_ALIAS;
        final String from = StringUtil.notEmpty(request.getFromName()) ? request.getFromName()
                : JKyosyGenericHQLAppender.ENTITY_JAGMTI;

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, alias + ".kysykNo", "kysykNo");
        HQLUtil.appendSelectItem(strQuery, alias + ".shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, alias + ".kszknamr", "syozkName");
        HQLUtil.appendSelectItem(strQuery, "jtknsp", "jtknsp");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, from, alias);
        HQLUtil.appendFromItem(strQuery, "JTknsp", "jtknsp");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, "jtknsp.id.kyosyoid = " + alias + ".id.kyosyoid");
        // Collects distinct kyosyoids in first-seen order. For example, keys with kyosyoids 5, 7,
        // 5 give [5, 7].
        List<Integer> kyosyoids = new ArrayList<Integer>();
        if (mirai) {
            for (JTknspPK pk : request.getJtknspPKs()) {
                if (!kyosyoids.contains(pk.getKyosyoid())) {
                    kyosyoids.add(pk.getKyosyoid());
                }
            }
            // With no kyosyoids nothing can match, so the query is never built into a Query or
            // run.
            if (kyosyoids.isEmpty()) {
                return new ArrayList<KojnTptiResponse>();
            }
            // 適用日以降の支給パターン
            HQLUtil.andAppend(strQuery, "jtknsp.id.kyosyoid in (:kyosyoids)");
            HQLUtil.andAppend(strQuery, "jtknsp.id.teksttdy >= :rirekiChkDate");
            // 基準日に有効な教員
            HQLUtil.andAppend(strQuery, alias + ".id.teksttdy <= :date and " + alias + ".tekenddy >= :date",
                    request.getDate() != null);
        } else {
            // システム日付で有効な支給パターン
            HQLUtil.andAppend(strQuery, "jtknsp.id.teksttdy <= :yukoSysdate and jtknsp.tekenddy >= :yukoSysdate",
                    request.getYukoSysdate() != null);
            // Only in current mode does the shared appender add the request's staff search
            // conditions under the chosen alias. Their parameters are bound by setProperties
            // below.
            JKyosyGenericHQLAppender.andAppend(strQuery, request, alias);
        }
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, alias + ".kysykNo", "jtknsp.id.teksttdy");

        Query query = super.getSession().createQuery(strQuery.toString());
        if (mirai) {
            query.setParameterList("kyosyoids", kyosyoids);
            query.setTimestamp("rirekiChkDate", request.getRirekiChkDate());
            if (request.getDate() != null) {
                query.setTimestamp("date", request.getDate());
            }
        } else {
            // setProperties binds each named parameter in the query from the request property of
            // the same name. yukoSysdate and any parameter added by the appender must therefore
            // exist as request properties.
            query.setProperties(request);
        }
        // Each select alias must match a KojnTptiResponse property. The jtknsp item is the whole
        // entity, so the dedup below can read its key.
        query.setResultTransformer(Transformers.aliasToBean(KojnTptiResponse.class));
        // 教員の行は契約ごとのため、支給パターン（教員ごと）ごとに最初の行だけを返す
        Map<JTknspPK, KojnTptiResponse> rows = new LinkedHashMap<JTknspPK, KojnTptiResponse>();
        for (KojnTptiResponse row : (List<KojnTptiResponse>) query.list()) {
            // Staff rows come one per contract, so one pattern key can appear several times. The
            // LinkedHashMap keeps the first occurrence in query order. For example, rows (kysykNo
            // 100, key A), (kysykNo 100, key A) and (kysykNo 100, key B) reduce to A and B, in
            // that order.
            if (!rows.containsKey(row.getJtknsp().getComp_id())) {
                rows.put(row.getJtknsp().getComp_id(), row);
            }
        }
        return new ArrayList<KojnTptiResponse>(rows.values());
    }
}
