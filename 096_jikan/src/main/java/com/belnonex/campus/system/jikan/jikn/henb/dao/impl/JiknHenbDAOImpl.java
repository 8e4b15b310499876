/*
 * Runs the queries and writes of the timetable migration batch. The count and the list of target
 * classes share appendFromWhere and setParameters, so both see the same classes. Schedule rows and
 * room wishes are looked up by a single class key, using the base class helpers for binding. Each
 * write method flushes at once, so later queries in the same session see the change.
 */
package com.belnonex.campus.system.jikan.jikn.henb.dao.impl;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.KHense;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jikan.jikn.henb.bean.JiknHenbRequest;
import com.belnonex.campus.system.jikan.jikn.henb.dao.JiknHenbDAO;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.hibernate.Query;

/**
 * 授業編成対象データ移行DAO
 */
public class JiknHenbDAOImpl extends AbstractJiknJikanDAOImpl implements JiknHenbDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Long getJikanCount(final JiknHenbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");
        appendFromWhere(strQuery, request);

        final Query query = this.getSession().createQuery(strQuery.toString());
        setParameters(query, request);
        // Casting to Number accepts a count returned as either Integer or Long.
        return ((Number) query.uniqueResult()).longValue();
    }

    /**
     * 年度・開講期間・開講所属の授業を、学期・講義CD・時間NO順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Jikan> getJikanList(final JiknHenbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jikan");
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by semester, course code and class number fixes the order in which the batch
        // processes classes.
        HQLUtil.appendOrderByItems(strQuery, "jikan.comp_id.semekikn", "jikan.comp_id.kougicd",
                "jikan.comp_id.jikanNo");

        final Query query = this.getSession().createQuery(strQuery.toString());
        setParameters(query, request);
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KHense> getKHenseList(final JikanPK jikanpk) throws IllegalArgumentException {
        Assert.notNull(jikanpk, "jikanpkにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kHense");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KHense", "kHense");
        HQLUtil.appendWhere(strQuery);
        // Only the year is read from comp_id; the other three are plain properties of kHense. For
        // that reason appendJikanPkWhere, which puts all four under comp_id, is not used here,
        // although setJikanPkParameters binds the same names.
        HQLUtil.andAppend(strQuery, "kHense.comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "kHense.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "kHense.kougicd = :kougicd");
        HQLUtil.andAppend(strQuery, "kHense.jikanNo = :jikanNo");
        HQLUtil.appendOrderBy(strQuery);
        // Sorting on every key column, with room code last, makes the first row the same on each
        // run; the batch takes its slot from that row.
        HQLUtil.appendOrderByItems(strQuery, "kHense.comp_id.kikankn", "kHense.comp_id.kzengokn",
                "kHense.comp_id.yobikn", "kHense.comp_id.kaksyukn", "kHense.comp_id.jigenkn",
                "kHense.comp_id.jzengokn", "kHense.comp_id.kyositcd");

        final Query query = this.getSession().createQuery(strQuery.toString());
        setJikanPkParameters(query, jikanpk);
        return query.list();
    }

    /**
     * 授業の教室希望(K_KBKSTTBL)の有無を返します。
     * {@inheritDoc}
     */
    @Override
    public Boolean existKibou(final JikanPK jikanPK) throws IllegalArgumentException {
        Assert.notNull(jikanPK, "jikanPKにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KKbkst", "kKbkst");
        HQLUtil.appendWhere(strQuery);
        // Matches wish rows on the full class key through the base class helper pair.
        appendJikanPkWhere(strQuery, "kKbkst");

        final Query query = this.getSession().createQuery(strQuery.toString());
        setJikanPkParameters(query, jikanPK);
        // Any count above zero means at least one wish row exists for the class.
        return Boolean.valueOf(((Number) query.uniqueResult()).longValue() > 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void delete(final Collection<Jikky> jikkyList) {
        // Each row is removed in the session and one flush follows; an empty collection only
        // flushes.
        for (final Jikky jikky : jikkyList) {
            this.getSession().delete(jikky);
        }
        this.getSession().flush();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void update(final Collection<Jikky> jikkyList) {
        for (final Jikky jikky : jikkyList) {
            // saveOrUpdate lets one call take both the new links built by the batch and links
            // already held in the session.
            this.getSession().saveOrUpdate(jikky);
        }
        this.getSession().flush();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void update(final Jikan jikan) {
        this.getSession().update(jikan);
        // Flushing here writes the class before its room links are changed.
        this.getSession().flush();
    }

    /**
     * 開講所属の教室(K_KKKSTTBL)を教室CD順に取得します。開講所属の指定がなければ全所属の教室です。
     * {@inheritDoc}
     */
    @Override
    public List<Kyost> getKKkkstKyostList(final JiknHenbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // A null affiliation code reaches the base query unfiltered, which gives the rooms of
        // every affiliation.
        return findKKkkstKyostList(request.getKaisyocd());
    }

    /**
     * 授業・講義の結合と絞り込み条件を付けます。
     *
     * @param strQuery クエリ
     * @param request 条件
     */
    private void appendFromWhere(final StringBuilder strQuery, final JiknHenbRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikan", "jikan");
        HQLUtil.appendFromItem(strQuery, "Kougi", "kougi");
        HQLUtil.appendWhere(strQuery);
        // Joins each class to its course on the three course key parts, so that course columns can
        // filter the classes.
        HQLUtil.andAppend(strQuery, "kougi.comp_id.risyunen = jikan.comp_id.risyunen");
        HQLUtil.andAppend(strQuery, "kougi.comp_id.semekikn = jikan.comp_id.semekikn");
        HQLUtil.andAppend(strQuery, "kougi.comp_id.kougicd = jikan.comp_id.kougicd");
        HQLUtil.andAppend(strQuery, "jikan.comp_id.risyunen = :risyunen");
        // The year and the period list always filter; the affiliation filters only when the
        // request gives one.
        HQLUtil.andAppend(strQuery, "kougi.kkikancd in (:kikancds)");
        HQLUtil.andAppend(strQuery, "kougi.kaisyocd = :kaisyocd", request.getKaisyocd() != null);
    }

    /**
     * 絞り込み条件の値を設定します。
     *
     * @param query クエリ
     * @param request 条件
     */
    private void setParameters(final Query query, final JiknHenbRequest request) {
        query.setParameter("risyunen", request.getRisyunen());
        // The period codes are expanded into the IN list.
        query.setParameterList("kikancds", Arrays.asList(request.getKikancds()));
        // This uses the same null test as the condition in appendFromWhere, so the named parameter
        // is bound exactly when it appears in the query.
        if (request.getKaisyocd() != null) {
            query.setString("kaisyocd", request.getKaisyocd());
        }
    }
}
