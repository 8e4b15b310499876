/*
 * Reads cabinet data for the cabinet batch with Hibernate HQL. One query lists every cabinet
 * together with its conditions, one finds a cabinet's target persons who have no Tsykh row, and
 * one counts cabinets. Each method builds its own query on the current session, and the methods
 * share no state.
 */
package com.belnonex.campus.system.prtal.ptlk.catb.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.prtal.ptlk.catb.bean.PtlkCatbRequest;
import com.belnonex.campus.system.prtal.ptlk.catb.bean.PtlkCatbResponse;
import com.belnonex.campus.system.prtal.ptlk.catb.dao.PtlkCatbDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * キャビネット処理バッチのDAO実装クラスです。
 */
public class PtlkCatbDAOImpl extends AbstractHibernateDAO implements PtlkCatbDAO {

    /**
     * {@inheritDoc}
     * キャビネットの条件を、キャビネットコード・条件連番の順に返します(1行が1条件)。
     * 条件を全て削除したキャビネットも条件の無い1行で返し、バッチがその対象者を削除します。
     */
    @Override
    public List<PtlkCatbResponse> findTaisyoCbnetList(PtlkCatbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each alias must match a PtlkCatbResponse property name, because aliasToBean fills the
        // bean by alias.
        HQLUtil.appendSelectItem(strQuery, "cbnet.cabnetcd", "cabnetcd");
        HQLUtil.appendSelectItem(strQuery, "cbnet.cbnetnam", "cbnetnam");
        HQLUtil.appendSelectItem(strQuery, "cbtjy.comp_id.jknseqno", "jknseqno");
        HQLUtil.appendSelectItem(strQuery, "cbtjy.cbperskn", "cbperskn");
        HQLUtil.appendSelectItem(strQuery, "jkmst.fileId", "fileId");
        HQLUtil.appendSelectItem(strQuery, "jkmst.jokennam", "jokennam");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "PCbnet", "cbnet");
        // Outer joins keep cabinets that have no condition, or whose condition has no matching
        // master row; the condition columns are then null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "cbnet.PCbtjies", "cbtjy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "cbtjy.jkmst", "jkmst");
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by cabinet code and then by condition sequence keeps each cabinet's rows
        // adjacent and in condition order, so a consumer can group them by watching for the code
        // to change.
        HQLUtil.appendOrderByItems(strQuery, "cbnet.cabnetcd", "cbtjy.comp_id.jknseqno");

        Query query = this.getSession().createQuery(strQuery.toString());
        query.setResultTransformer(Transformers.aliasToBean(PtlkCatbResponse.class));
        @SuppressWarnings("unchecked")
        List<PtlkCatbResponse> result = query.list();
        return result;
    }

    /**
     * {@inheritDoc}
     * 引数のキャビネットの対象者のうち、対象者情報(TSYKH)に個人が存在しないものの個人IDを返します。
     */
    @Override
    public List<Integer> findCbtsyNotExistsKojinList(String day) throws IllegalArgumentException {
        Assert.notNull(day, "day\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "cbtsy.comp_id.kojinId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "PCbtsy", "cbtsy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "cbtsy.comp_id.cabnetcd = :cabnetcd");
        // Keeps only target persons whose personal ID has no Tsykh row; results are ordered by
        // that ID.
        HQLUtil.andAppend(strQuery, "not exists (from Tsykh tsykh where tsykh.kojinId = cbtsy.comp_id.kojinId)");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "cbtsy.comp_id.kojinId");

        Query query = this.getSession().createQuery(strQuery.toString());
        // The method's argument is bound to :cabnetcd, so only targets of the cabinet with that
        // code are returned.
        query.setString("cabnetcd", day);
        @SuppressWarnings("unchecked")
        List<Integer> result = query.list();
        return result;
    }

    /**
     * {@inheritDoc}
     * キャビネットの数です。
     */
    @Override
    public Integer countCbnetList() {
        Query query = this.getSession().createQuery("select count(cbnet.cabnetcd) from PCbnet as cbnet");
        // The count comes back as a Number and is narrowed to int; counting cabnetcd skips any row
        // whose code is null.
        return ((Number) query.uniqueResult()).intValue();
    }
}
