/*
 * Finds approved applications for the application import batch by building one HQL FROM/WHERE
 * clause in appendFromWhere and reusing it for three queries: a count per application code, a
 * total count and a paged list of TSngak entities. Each public method builds its own SELECT,
 * appends the shared clause and then calls createQuery, which binds values for the conditions
 * appendFromWhere added. The two helpers must stay in step: the list conditions and the upper date
 * bound are guarded by the same tests in both, and a condition added in one without a binding in
 * the other leaves a named parameter unset.
 */
package com.belnonex.campus.system.suprt.sptk.sntb.dao.impl;

import com.belnonex.campus.domain.TSngak;
import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.suprt.sptk.sntb.bean.SptkSntbCountResponse;
import com.belnonex.campus.system.suprt.sptk.sntb.bean.SptkSntbRequest;
import com.belnonex.campus.system.suprt.sptk.sntb.dao.SptkSntbDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 申請取込バッチのDAO実装です。<br>
 * 承認済みの申請(T_SNGAKTBL)を、申請(T_SINSETBL)の条件と申請者の学生の条件で検索します。
 */
public class SptkSntbDAOImpl extends AbstractHibernateDAO implements SptkSntbDAO {

    /**
     * {@inheritDoc}
     * 申請コードごとの件数を申請コードの昇順に返します。
     */
    @Override
    public List<SptkSntbCountResponse> findCountList(SptkSntbRequest request) throws IllegalArgumentException {

        // A null request fails here with IllegalArgumentException, before any HQL is built.
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sinse.sinseCd", "sinseCd");
        HQLUtil.appendSelectItem(strQuery, "sinse.sinsenam", "sinsenam");
        // The joins can yield more than one row for an application, so counting distinct sinseino
        // counts each application once per code.
        HQLUtil.appendSelectItem(strQuery, "count(distinct sngak.sinseino)", "sngakCount");
        appendFromWhere(strQuery, request);
        // Both selected columns must be grouped; a code with two different names would give two
        // rows.
        strQuery.append(" group by sinse.sinseCd, sinse.sinsenam");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sinse.sinseCd");

        Query query = createQuery(strQuery, request);
        // The aliases sinseCd, sinsenam and sngakCount are matched by name to
        // SptkSntbCountResponse properties, so each alias must have a matching property.
        query.setResultTransformer(Transformers.aliasToBean(SptkSntbCountResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSngakList(SptkSntbRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The same distinct count as findCountList, but with no grouping, so the query yields one
        // row.
        HQLUtil.appendSelectItem(strQuery, "count(distinct sngak.sinseino)", "sngakCount");
        appendFromWhere(strQuery, request);

        // Hibernate returns the HQL count as a Long, which is narrowed to int; with no match the
        // count is 0, not null.
        return ((Long) createQuery(strQuery, request).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     * 申請NOの昇順に、リクエストのページ(取得開始位置・取得件数)の分を返します。
     */
    @Override
    public List<TSngak> findSngakList(SptkSntbRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Distinct keeps one TSngak per application even when the joins repeat it.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sngak");
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sngak.sinseino");

        Query query = createQuery(strQuery, request);
        // The start position and count are applied after ordering, so pages follow sinseino order.
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }

    /**
     * 検索のFROM句とWHERE句を追加します(学生の条件は学生検索と同じ結合で付けます)。
     */
    protected void appendFromWhere(StringBuilder strQuery, SptkSntbRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TSngak", "sngak");
        // The inner join drops applications that have no linked TSinse.
        HQLUtil.appendFromItemInnerJoin(strQuery, "sngak.TSinse", "sinse");
        // Gakse is a separate FROM item with no join path; it is tied to the application only by
        // the gakseId equality in the WHERE clause.
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        // The inner joins drop students with no syozk or kojin, while the outer joins below keep
        // students with no crclm or gkgkg.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        // gkgrp is reached through the gkgkg alias, so this join must stay after that one.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sngak.gakseId = gakse.gakseId");
        // Only applications whose jyotaikn equals the approved value bound in createQuery are
        // searched.
        HQLUtil.andAppend(strQuery, "sngak.jyotaikn = :syoninzumi");
        // getSinseKns() is used without a null check here and in createQuery, so the request must
        // return an array; an empty one adds no condition.
        if (request.getSinseKns().length > 0) {
            HQLUtil.andAppend(strQuery, "sinse.sinseKn in (:sinseKns)");
        }
        // The pattern is the request's sinseCdLike property, bound by setProperties; sinseCd only
        // decides whether the condition is added.
        if (StringUtil.notEmpty(request.getSinseCd())) {
            HQLUtil.andAppend(strQuery, "sinse.sinseCd like :sinseCdLike");
        }
        // From and To are checked separately, so either one alone gives an open range, and both
        // bounds are inclusive.
        if (StringUtil.notEmpty(request.getSinseCdFrom())) {
            HQLUtil.andAppend(strQuery, "sinse.sinseCd >= :sinseCdFrom");
        }
        if (StringUtil.notEmpty(request.getSinseCdTo())) {
            HQLUtil.andAppend(strQuery, "sinse.sinseCd <= :sinseCdTo");
        }
        if (request.getSinseCds() != null && request.getSinseCds().length > 0) {
            HQLUtil.andAppend(strQuery, "sinse.sinseCd in (:sinseCds)");
        }
        // sinseino is an exact match, unlike the LIKE on the code.
        if (StringUtil.notEmpty(request.getSinseino())) {
            HQLUtil.andAppend(strQuery, "sngak.sinseino = :sinseino");
        }
        if (request.getSinseidyFrom() != null) {
            HQLUtil.andAppend(strQuery, "sngak.sinseidy >= :sinseidyFrom");
        }
        if (request.getSinseidyTo() != null) {
            // The upper bound is exclusive and uses sinseidyToNext, so for a To day D the
            // condition is sinseidy < D + 1 day and an application made late on D still matches.
            HQLUtil.andAppend(strQuery, "sngak.sinseidy < :sinseidyToNext");
        }
        // Student conditions are appended last; their values are bound in createQuery.
        GakseGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * クエリを作成して条件の値を設定します。
     */
    protected Query createQuery(StringBuilder strQuery, SptkSntbRequest request) {
        // The HQL is parsed here, so every condition must already be appended.
        Query query = super.getSession().createQuery(strQuery.toString());
        // Binds each named parameter whose name matches a request property, such as sinseCdLike,
        // sinseCdFrom, sinseCdTo, sinseino and sinseidyFrom.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        // The approved status comes from the constant, not from the request, because every query
        // has the jyotaikn condition.
        query.setString("syoninzumi", KubunSuprt.SYONINJOTAI_SYONINZUMI.getValue());
        // List parameters are bound under the same tests appendFromWhere used, so each is bound
        // only when its condition is in the query.
        if (request.getSinseKns().length > 0) {
            query.setParameterList("sinseKns", request.getSinseKns());
        }
        if (request.getSinseCds() != null && request.getSinseCds().length > 0) {
            query.setParameterList("sinseCds", request.getSinseCds());
        }
        if (request.getSinseidyTo() != null) {
            // 申込日Toの日を含めるため、翌日より前を条件にします。
            query.setTimestamp("sinseidyToNext", DateUtil.getChangedDate(request.getSinseidyTo(), 1));
        }
        return query;
    }
}
