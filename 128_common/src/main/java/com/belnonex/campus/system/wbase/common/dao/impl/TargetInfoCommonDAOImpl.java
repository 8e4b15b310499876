/*
 * Finds the people a message can target by building HQL strings with HQLUtil and running them on
 * the Hibernate session. Students and staff are searched with the joins and conditions of the
 * student and staff searches, through the matching from/where builder and query creator for each.
 * Guardians are found through a subquery of matching students, and companies are every
 * target-person row of the company kind. Row searches map the selected aliases onto
 * TargetInfoResponse by name and then stamp the target kind through withTaisyokn. The ID-only
 * searches return distinct person IDs. The builder and creator for one kind must be used as a
 * pair, because the creator binds the parameters the builder writes.
 */
package com.belnonex.campus.system.wbase.common.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.common.dao.TargetInfoCommonDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 対象情報を検索するためのDAOの実装クラスです。
 * <p>
 * 学生は学生(GAKSETBL)、教職員は教職員(KYOSYTBL)から学生・教職員の検索条件で探します。
 * 保護者と企業は対象者(TSYKHTBL)の保護者・企業の行です。対象IDは学生ID・教職員ID・保護者ID・企業の対象IDです。
 * </p>
 */
public class TargetInfoCommonDAOImpl extends AbstractHibernateDAO implements TargetInfoCommonDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<TargetInfoResponse> findTargetGakseList(FindGakseListRequest param) throws IllegalArgumentException {
        // A null request fails here before any HQL is built.
        Assert.notNull(param, "param\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT folds the repeated rows that the outer joins to groups can produce for one
        // student back into one.
        HQLUtil.appendDistinct(strQuery);
        // Each alias must match a TargetInfoResponse property, because aliasToBean fills the bean
        // by alias name.
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId", "taisyId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "taisyono");
        HQLUtil.appendSelectItem(strQuery, "kojin.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "tsynamC");
        // The select items above rely on gakse and kojin being in scope once this adds the from
        // and where clauses.
        appendGakseFromWhere(strQuery, param);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        // The creator binds the request's values to the named parameters that the where clause
        // just wrote.
        Query query = createGakseQuery(strQuery, param);
        query.setResultTransformer(Transformers.aliasToBean(TargetInfoResponse.class));
        // Runs the query and sets the student kind on every result.
        return withTaisyokn(query, KubunCommon.TAISYOSYA_GAKSE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<TargetInfoResponse> findTargetKyosyList(FindKyosyListRequest param) throws IllegalArgumentException {
        Assert.notNull(param, "param\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // For staff, kyosyoid serves as the target ID and the staff number as the target number.
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyoid", "taisyId");
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo", "taisyono");
        HQLUtil.appendSelectItem(strQuery, "kojin.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "tsynamC");
        // The staff builder adds its three optional equality checks before the generic staff
        // conditions.
        appendKyosyFromWhere(strQuery, param);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");

        // This must be the staff creator so that the staff-number parameters written by the
        // builder are bound.
        Query query = createKyosyQuery(strQuery, param);
        query.setResultTransformer(Transformers.aliasToBean(TargetInfoResponse.class));
        return withTaisyokn(query, KubunCommon.TAISYOSYA_KYOSY);
    }

    /**
     * {@inheritDoc}
     * 検索条件に該当する学生の保護者を返します。
     */
    @Override
    public List<TargetInfoResponse> findTargetHogsyList(FindGakseListRequest param) throws IllegalArgumentException {
        Assert.notNull(param, "param\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // Guardian rows come from the target-person table, whose composite ID holds the kind and
        // the target ID.
        HQLUtil.appendSelectItem(strQuery, "tsykh.id.taisyId", "taisyId");
        HQLUtil.appendSelectItem(strQuery, "tsykh.taisyono", "taisyono");
        HQLUtil.appendSelectItem(strQuery, "tsykh.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, "tsykh.tsynamC", "tsynamC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hogsy", "hogsy");
        HQLUtil.appendFromItem(strQuery, "Tsykh", "tsykh");
        HQLUtil.appendWhere(strQuery);
        // :taisyokn is bound below, after the query is created, to the guardian kind value.
        HQLUtil.andAppend(strQuery, "tsykh.id.taisyokn = :taisyokn");
        // Links each target-person row to the guardian record it stands for.
        HQLUtil.andAppend(strQuery, "tsykh.id.taisyId = hogsy.hogsyId");
        // The subquery selects the IDs of students that match the request, using the same from and
        // where clause as the student search. Its named parameters share the outer query's
        // namespace.
        StringBuilder subQuery = new StringBuilder();
        HQLUtil.appendSelect(subQuery);
        HQLUtil.appendSelectItem(subQuery, "gakse.gakseId");
        appendGakseFromWhere(subQuery, param);
        // Keeps only the guardians of the students the subquery selects.
        HQLUtil.andAppend(strQuery, "hogsy.gakseId in (" + subQuery + ")");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "tsykh.taisyono");

        // The student creator is used here because the subquery text holds the student parameters
        // that need binding.
        Query query = createGakseQuery(strQuery, param);
        // Set after the query is created, so this value is the one used for :taisyokn.
        query.setString("taisyokn", KubunCommon.TAISYOSYA_HOGSY.getValue());
        query.setResultTransformer(Transformers.aliasToBean(TargetInfoResponse.class));
        return withTaisyokn(query, KubunCommon.TAISYOSYA_HOGSY);
    }

    /**
     * {@inheritDoc}
     * 対象者に登録されている企業をすべて返します。
     */
    @Override
    public List<TargetInfoResponse> findTargetKigyoList() throws IllegalArgumentException {
        // There is no DISTINCT and no filter beyond the kind, so every company row of the
        // target-person table is returned, ordered by target number.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "tsykh.id.taisyId", "taisyId");
        HQLUtil.appendSelectItem(strQuery, "tsykh.taisyono", "taisyono");
        HQLUtil.appendSelectItem(strQuery, "tsykh.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, "tsykh.tsynamC", "tsynamC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Tsykh", "tsykh");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "tsykh.id.taisyokn = :taisyokn");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "tsykh.taisyono");

        // A plain session query is enough because there is no request, and only :taisyokn needs
        // binding.
        Query query = getSession().createQuery(strQuery.toString());
        query.setString("taisyokn", KubunCommon.TAISYOSYA_KIGYO.getValue());
        query.setResultTransformer(Transformers.aliasToBean(TargetInfoResponse.class));
        return withTaisyokn(query, KubunCommon.TAISYOSYA_KIGYO);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Integer> findTargetGakseKojinIdList(FindGakseListRequest param) throws IllegalArgumentException {
        // A null request fails before any query is built.
        Assert.notNull(param, "param\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // Only the person ID is selected, so list() yields the IDs directly. No ORDER BY is added,
        // so their order is whatever the database returns.
        HQLUtil.appendSelectItem(strQuery, "kojin.kojinId");
        appendGakseFromWhere(strQuery, param);
        return createGakseQuery(strQuery, param).list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Integer> findTargetKyosyKojinIdList(FindKyosyListRequest param) throws IllegalArgumentException {
        Assert.notNull(param, "param\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // As in the student case, DISTINCT keeps each person ID once, and the list comes back
        // unordered.
        HQLUtil.appendSelectItem(strQuery, "kojin.kojinId");
        appendKyosyFromWhere(strQuery, param);
        return createKyosyQuery(strQuery, param).list();
    }

    /**
     * 学生検索と同じ結合・条件のFrom句とWhere句を追加します。
     *
     * @param strQuery HQL
     * @param param 学生の検索条件
     */
    protected void appendGakseFromWhere(StringBuilder strQuery, FindGakseListRequest param) {
        // Inner joins keep only students who have both a department and a person record. Outer
        // joins keep students without a curriculum or group membership. The generic student
        // appender then adds the search conditions after WHERE.
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        // The gkgkg alias set here is what the next join uses to reach the group.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendWhere(strQuery);
        GakseGenericHQLAppender.andAppend(strQuery, param);
    }

    /**
     * 教職員検索と同じ条件のFrom句とWhere句を追加します。
     *
     * @param strQuery HQL
     * @param param 教職員の検索条件
     */
    protected void appendKyosyFromWhere(StringBuilder strQuery, FindKyosyListRequest param) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kyosy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "kyosy.kojin");
        HQLUtil.appendWhere(strQuery);
        // Each of these three checks is added only when its request field is non-null, so a
        // request without them adds none. The matching values are bound by setProperties in the
        // staff creator.
        HQLUtil.andAppend(strQuery, "kojin.kojinId = :kojinId", param.getKojinId() != null);
        HQLUtil.andAppend(strQuery, "kyosy.kyosyoid = :kyosyoid", param.getKyosyoid() != null);
        HQLUtil.andAppend(strQuery, "kyosy.staffNo = :staffNoEq", param.getStaffNoEq() != null);
        KyosyGenericHQLAppender.andAppend(strQuery, param);
    }

    /**
     * 学生の検索条件を設定したクエリを作成します。
     *
     * @param strQuery HQL
     * @param param 学生の検索条件
     * @return クエリ
     */
    protected Query createGakseQuery(StringBuilder strQuery, FindGakseListRequest param) {
        // setProperties binds each named parameter in the HQL that has a matching request
        // property. The student-number list is bound separately on the next line.
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(param);
        GakseGenericHQLAppender.setPropertyGakseknos(query, param);
        return query;
    }

    /**
     * 教職員の検索条件を設定したクエリを作成します。
     *
     * @param strQuery HQL
     * @param param 教職員の検索条件
     * @return クエリ
     */
    protected Query createKyosyQuery(StringBuilder strQuery, FindKyosyListRequest param) {
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(param);
        // The staff-number list is bound by the same helper class that wrote the staff conditions.
        KyosyGenericHQLAppender.setPropertyStaffNos(query, param);
        return query;
    }

    /**
     * クエリを実行し、対象者区分を設定して返します。
     *
     * @param query クエリ
     * @param taisyokn 対象者区分
     * @return 対象情報リスト
     */
    @SuppressWarnings("unchecked")
    protected List<TargetInfoResponse> withTaisyokn(Query query, KubunCommon taisyokn) {
        // The results are copied into a new ArrayList, and each one is then stamped with the
        // kind's value. An empty result gives an empty list.
        List<TargetInfoResponse> result = new ArrayList<TargetInfoResponse>(query.list());
        for (TargetInfoResponse response : result) {
            response.setTaisyokn(taisyokn.getValue());
        }
        return result;
    }
}
