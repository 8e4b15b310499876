/*
 * Runs one HQL query that joins three entities and returns rows mapped by alias onto
 * KojnUktiResponse. The staff entity defaults to ENTITY_JAGMTR and its alias, which the request's
 * from name and alias can override. JKnbt joins on kyosyoid, and JKjtus joins on kyosyoid with
 * ttgsttdy equal to the JKnbt start date. Conditions on tukincd and on the request date are added
 * only when those values are present, followed by the generic staff filters. All parameters are
 * then bound from the request bean by name. Results are distinct and ordered by kysykNo, JKjtus
 * start date and tukinsno.
 */
package com.belnonex.campus.system.jkcmn.kojn.ukti.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.kojn.ukti.bean.KojnUktiRequest;
import com.belnonex.campus.system.jkcmn.kojn.ukti.bean.KojnUktiResponse;
import com.belnonex.campus.system.jkcmn.kojn.ukti.dao.KojnUktiDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 通勤手段別の通勤手当一覧のDAO。
 * 条件に合う教員の、基準日に有効な通勤手当(JKnbt)のうち、指定の通勤手段(JKjtus)を含むものの明細を返します。
 */
public class KojnUktiDAOImpl extends AbstractHibernateDAO implements KojnUktiDAO {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KojnUktiResponse> findKojnUktiList(KojnUktiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        final String alias = StringUtil.notEmpty(request.getFromAliasName()) ? request.getFromAliasName()
                : JKyosyGenericHQLAppender.ENTITY_JAGMTR_ALIAS;
        final String from = StringUtil.notEmpty(request.getFromName()) ? request.getFromName()
                : JKyosyGenericHQLAppender.ENTITY_JAGMTR;

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct drops repeats when several staff rows join to the same JKjtus row with
        // identical selected values. Rows that differ in any selected column, such as ksnptncd,
        // stay separate.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, alias + ".kysykNo", "kysykNo");
        HQLUtil.appendSelectItem(strQuery, alias + ".shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, alias + ".ksnptncd", "ksnptncd");
        HQLUtil.appendSelectItem(strQuery, "jkjtus.tukinstt", "tukinstt");
        HQLUtil.appendSelectItem(strQuery, "jkjtus.tukinend", "tukinend");
        HQLUtil.appendSelectItem(strQuery, "jkjtus.id.ttgsttdy", "ttgsttdy");
        HQLUtil.appendSelectItem(strQuery, "jkjtus.id.tukinsno", "tukinsno");
        HQLUtil.appendSelectItem(strQuery, "jkjtus.kng1mon", "kng1mon");
        HQLUtil.appendSelectItem(strQuery, "jkjtus.kng3mon", "kng3mon");
        HQLUtil.appendSelectItem(strQuery, "jkjtus.kng6mon", "kng6mon");
        HQLUtil.appendSelectItem(strQuery, "jknbt.tsutegkn", "tsutegkn");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, from, alias);
        HQLUtil.appendFromItem(strQuery, "JKnbt", "jknbt");
        HQLUtil.appendFromItem(strQuery, "JKjtus", "jkjtus");
        HQLUtil.appendWhere(strQuery);
        // These joins tie each JKjtus row to the JKnbt history with the same kyosyoid whose
        // teksttdy equals the JKjtus ttgsttdy. Each means of travel therefore pairs only with the
        // allowance record that starts on the same date.
        HQLUtil.append(strQuery, "jknbt.id.kyosyoid = " + alias + ".id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jkjtus.id.kyosyoid = jknbt.id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jkjtus.id.ttgsttdy = jknbt.id.teksttdy");
        // 通勤手段
        HQLUtil.andAppend(strQuery, "jkjtus.tukincd = :tukincd", StringUtil.notEmpty(request.getTukincd()));
        // 基準日に有効な通勤手当
        HQLUtil.andAppend(strQuery, "jknbt.id.teksttdy <= :date and jknbt.tekenddy >= :date",
                request.getDate() != null);
        JKyosyGenericHQLAppender.andAppend(strQuery, request, alias);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, alias + ".kysykNo", "jkjtus.id.ttgsttdy", "jkjtus.id.tukinsno");

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties fills only the named parameters present in the built query. tukincd and
        // date are skipped whenever their conditions were left out above.
        query.setProperties(request);
        // Each select alias must match a KojnUktiResponse property name, or the transformer cannot
        // set it.
        query.setResultTransformer(Transformers.aliasToBean(KojnUktiResponse.class));
        return query.list();
    }
}
