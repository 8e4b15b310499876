/*
 * Builds HQL strings for the Tyusn entity piece by piece with HQLUtil, runs them on the inherited
 * Hibernate session and returns lists, a count-based existence flag, or a bulk delete. Search
 * methods share one pattern: select and from, optional fetch joins, where clauses guarded by
 * request values, a fixed ordering, then named parameters bound from a bean. Because setProperties
 * binds only the named parameters that appear in the query, the guarded clauses and the parameter
 * binding stay consistent without extra code. The two findTyusnList overloads build the same
 * filters and ordering and differ only in the fetch joins.
 */
package com.belnonex.campus.domain.risyu.dao.impl;

import com.belnonex.campus.domain.Tyusn;
import com.belnonex.campus.domain.TyusnPK;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.domain.risyu.bean.FindTyusnListRequest;
import com.belnonex.campus.domain.risyu.dao.TyusnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * TyusnのDAO実装クラスです。<br />
 */
public class TyusnDAOImpl extends GenericExtendedHibernateDAOImpl<Tyusn, TyusnPK> implements TyusnDAO {

    public TyusnDAOImpl() {
        // Hands the entity class to the generic base, which the inherited session-based helpers
        // rely on.
        super(Tyusn.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Tyusn> findTyusnList(FindTyusnListRequest request) {

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "tyusn");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Tyusn", "tyusn");
        HQLUtil.appendWhere(strQuery);

        // 講義の共通条件
        KougiGenericHQLAppender.andAppend(strQuery, request, "tyusn");

        // その他の条件
        HQLUtil.andAppend(strQuery, "tyusn.id.bosyukn = :bosyukn", StringUtil.notEmpty(request.getBosyukn()));
        // Each clause is guarded by a non-empty check on the request value, so a blank field means
        // no filter on that column.
        HQLUtil.andAppend(strQuery, "tyusn.kaikoKn = :kaikoKn", StringUtil.notEmpty(request.getKaikoKn()));
        HQLUtil.andAppend(strQuery, "tyusn.torakukn = :torakukn", StringUtil.notEmpty(request.getTorakukn()));
        // 設定で追加
        if (request.isUseTsysnflg()) {
            // tsysnflgの条件（未指定時はnullを検索）
            if (StringUtil.notEmpty(request.getTsysnflg())) {
                // When the flag filter is enabled but no value is given, null rows are searched
                // rather than dropping the filter, so enabling it always narrows the result.
                HQLUtil.andAppend(strQuery, "tyusn.tsysnflg = :tsysnflg");
            } else {
                HQLUtil.andAppend(strQuery, "tyusn.tsysnflg is null");
            }
        }

        // OrderBy
        HQLUtil.appendOrderBy(strQuery);
        // Sorting runs by year, then semekikn, kougicd, bosyukn and finally gakseId, so rows of
        // one lecture group together with students in id order.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"tyusn.id.risyunen" });
        HQLUtil.appendOrderByItems(strQuery, new String[] {"tyusn.id.semekikn" });
        HQLUtil.appendOrderByItems(strQuery, new String[] {"tyusn.id.kougicd" });
        HQLUtil.appendOrderByItems(strQuery, new String[] {"tyusn.id.bosyukn" });
        HQLUtil.appendOrderByItems(strQuery, new String[] {"tyusn.id.gakseId" });

        Query query = super.getSession().createQuery(strQuery.toString());
        // Binds every named parameter present in the built query from the request's getters of the
        // same name.
        query.setProperties(request);

        return query.list();

    }

    /**
     * Same filters and ordering as the other overload, with fetch joins chosen by name so related
     * entities load in the same select.
     */
    @Override
    public List<Tyusn> findTyusnList(FindTyusnListRequest request, String... entityNames) {

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "tyusn");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Tyusn", "tyusn");

        // Unknown names are ignored; a repeated name would append its joins twice.
        for (String entityName : entityNames) {
            if (entityName.equals("gakse")) {
                // Inner joins drop any Tyusn row that has no matching gakse, kojin or crclm, so
                // asking for "gakse" can shrink the result as well as load data.
                HQLUtil.appendFromItemInnerJoin(strQuery, "fetch tyusn.gakse", "gakse");
                HQLUtil.appendFromItemInnerJoin(strQuery, "fetch gakse.kojin");
                HQLUtil.appendFromItemInnerJoin(strQuery, "fetch gakse.crclm");
            }
            if (entityName.equals("kougi")) {
                // Also an inner join, so rows without a lecture are excluded when "kougi" is
                // requested.
                HQLUtil.appendFromItemInnerJoin(strQuery, "fetch tyusn.kougi");
            }
        }

        HQLUtil.appendWhere(strQuery);

        // 講義の共通条件
        KougiGenericHQLAppender.andAppend(strQuery, request, "tyusn");

        // その他の条件
        HQLUtil.andAppend(strQuery, "tyusn.id.bosyukn = :bosyukn", StringUtil.notEmpty(request.getBosyukn()));
        HQLUtil.andAppend(strQuery, "tyusn.kaikoKn = :kaikoKn", StringUtil.notEmpty(request.getKaikoKn()));
        HQLUtil.andAppend(strQuery, "tyusn.torakukn = :torakukn", StringUtil.notEmpty(request.getTorakukn()));
        // 設定で追加
        if (request.isUseTsysnflg()) {
            // tsysnflgの条件（未指定時はnullを検索）
            if (StringUtil.notEmpty(request.getTsysnflg())) {
                HQLUtil.andAppend(strQuery, "tyusn.tsysnflg = :tsysnflg");
            } else {
                HQLUtil.andAppend(strQuery, "tyusn.tsysnflg is null");
            }
        }

        // OrderBy
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"tyusn.id.risyunen" });
        HQLUtil.appendOrderByItems(strQuery, new String[] {"tyusn.id.semekikn" });
        HQLUtil.appendOrderByItems(strQuery, new String[] {"tyusn.id.kougicd" });
        HQLUtil.appendOrderByItems(strQuery, new String[] {"tyusn.id.bosyukn" });
        HQLUtil.appendOrderByItems(strQuery, new String[] {"tyusn.id.gakseId" });

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);

        return query.list();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteTyusnsByPrimaryKey(final TyusnPK tyusnPK) throws IllegalArgumentException {

        // Only a null key is rejected here; individual key fields may still be null or empty.
        Assert.notNull(tyusnPK,
                "tyusnPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Tyusn", "tyusn");
        HQLUtil.appendWhere(strQuery);
        // Each key field adds a condition only when present, so a partial key deletes every row
        // matching the fields that are given, for example all rows of one student when only
        // gakseId is set.
        HQLUtil.andAppend(strQuery, "tyusn.id.gakseId = :gakseId", tyusnPK.getGakseId() != null);
        HQLUtil.andAppend(strQuery, "tyusn.id.risyunen = :risyunen", tyusnPK.getRisyunen() != null);
        HQLUtil.andAppend(strQuery, "tyusn.id.semekikn = :semekikn", StringUtil.notEmpty(tyusnPK.getSemekikn()));
        HQLUtil.andAppend(strQuery, "tyusn.id.kougicd = :kougicd", StringUtil.notEmpty(tyusnPK.getKougicd()));
        HQLUtil.andAppend(strQuery, "tyusn.id.bosyukn = :bosyukn", StringUtil.notEmpty(tyusnPK.getBosyukn()));

        Query query = super.getSession().createQuery(strQuery.toString());

        // Fills the parameters from the key object's getters, matching the names used in the
        // clauses above.
        query.setProperties(tyusnPK);

        // A bulk HQL delete runs directly in the database and does not go through entities already
        // loaded in the session.
        query.executeUpdate();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Tyusn> findTyusnListByGakseId(Integer gakseId) throws IllegalArgumentException {

        Assert.notNull(gakseId,
                "gakseId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery); // fetch joinによる重複を除くため
        HQLUtil.appendSelectItem(strQuery, "tyusn");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Tyusn", "tyusn");
        // Lecture, student and curriculum are inner-joined, so a row missing any of them is not
        // returned.
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch tyusn.kougi");
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch tyusn.gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch gakse.crclm");

        // Teacher, personal data and time slots are outer-joined so lectures without them still
        // load.
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch kougi.kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch kyosy.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch kougi.jikans");

        // 学生のカリキュラムに対応する講義科目を取得
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch kougi.koukms", "koukm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch koukm.crkmr");

        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "tyusn.id.gakseId = :gakseId");
        // Keeps only subject rows whose curriculum code equals the student's own curriculum code.
        HQLUtil.andAppend(strQuery, "koukm.comp_id.crclumcd = tyusn.gakse.crclm.crclumcd");

        // ソート順指定追加
        HQLUtil.appendOrderBy(strQuery);
        // gakseId is not a sort key here because every row already shares the single student id
        // bound below.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"tyusn.id.risyunen" });
        HQLUtil.appendOrderByItems(strQuery, new String[] {"tyusn.id.semekikn" });
        HQLUtil.appendOrderByItems(strQuery, new String[] {"tyusn.id.kougicd" });
        HQLUtil.appendOrderByItems(strQuery, new String[] {"tyusn.id.bosyukn" });

        Query query = super.getSession().createQuery(strQuery.toString());

        // Bound directly as an integer since the id, not a request bean, is the only parameter.
        query.setInteger("gakseId", gakseId);

        return query.list();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsTyusn(FindTyusnListRequest request) throws IllegalArgumentException {
        // Year, semekikn and kougicd are mandatory because their clauses below are always added;
        // gakseId is optional.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getRisyunen(),
                "risyunen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getSemekikn(),
                "semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getKougicd(),
                "kougicd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts rows instead of loading them, which is enough to answer yes or no.
        HQLUtil.appendCount(strQuery, "tyusn.id.gakseId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Tyusn", "tyusn");
        HQLUtil.appendWhere(strQuery);
        // Without a student id the check asks whether anyone at all has a row for that lecture.
        HQLUtil.andAppend(strQuery, "tyusn.id.gakseId = :gakseId", request.getGakseId() != null);
        HQLUtil.andAppend(strQuery, "tyusn.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "tyusn.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "tyusn.id.kougicd = :kougicd");

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setProperties(request);

        // The count comes back as a Long; any non-zero value, for example 3, yields true, and 0
        // yields false.
        return ((Long) query.uniqueResult()).intValue() != 0;
    }

}
