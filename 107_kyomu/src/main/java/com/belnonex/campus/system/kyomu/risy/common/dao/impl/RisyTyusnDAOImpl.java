/*
 * HQL queries behind the lottery course screen. findKougicdList picks distinct course codes that
 * have lottery entries and match the screen filters, with optional teacher, recruitment, opening
 * and result conditions. findKougiAndJikanList then fetches those courses, with their timetable
 * rows flattened into RisyTyusnJikanResponse beans. The app service calls the two in that order
 * and passes the codes from the first into the second through the request's kougicdList.
 * appendJikanSelectItems is a public static helper that other queries can use to share the same
 * timetable column list.
 */
package com.belnonex.campus.system.kyomu.risy.common.dao.impl;

import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnJikanResponse;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.common.dao.RisyTyusnDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * WRIS007Si／WRIS009Si 履修抽選DAO実装クラス。<br>
 * 対象は抽選のある講義です。
 */
public class RisyTyusnDAOImpl extends AbstractHibernateDAO implements RisyTyusnDAO {

    /**
     * 条件に合う抽選のある講義の講義コードを、講義コードの順に返します。
     */
    @Override
    public List<String> findKougicdList(RisyTyusnRequest request) throws IllegalArgumentException {
        // This overload never limits the search to the request's own course code list.
        return findKougicdList(request, false);
    }

    /**
     * 条件（講義・教員・募集区分・開講区分・当落区分）に合う抽選のある講義の講義コードを、
     * 検索件数の上限まで講義コードの順に返します。
     * @param request 条件
     * @param selectbl リクエストの講義コード一覧の講義に絞る場合はtrue
     * @return 講義コード
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<String> findKougicdList(RisyTyusnRequest request, boolean selectbl) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct is needed because one course can have many lottery rows. Three entries for
        // course A still give one code A.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.append(strQuery, "kougi.comp_id.kougicd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Tyusn");
        HQLUtil.appendFromItemInnerJoin(strQuery, "tyusn.kougi", "kougi");
        // The teacher join is an outer join, so courses without a teacher remain unless a teacher
        // filter is applied.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        // These two lengths are recorded so that a bare " where " can be cut off later if no
        // condition is appended.
        int fromLength = strQuery.length();
        HQLUtil.appendWhere(strQuery);
        int whereLength = strQuery.length();
        KougiGenericHQLAppender.andAppend(strQuery, request, "kougi");
        KyosyGenericHQLAppender.STAFFNO_LIKE_FORWARD.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNOS_MULTI.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_FROM.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_TO.andAppend(strQuery, request, "kyosy");
        // Each condition is appended only when its value is given. setProperties below binds the
        // named parameters from request getters of the same name.
        HQLUtil.andAppend(strQuery, "tyusn.comp_id.bosyukn = :bosyukn", StringUtil.notEmpty(request.getBosyukn()));
        HQLUtil.andAppend(strQuery, "tyusn.kaikoKn = :kaikoKn", StringUtil.notEmpty(request.getKaikoKn()));
        HQLUtil.andAppend(strQuery, "tyusn.torakukn = :torakukn", StringUtil.notEmpty(request.getTorakukn()));
        // The selectbl flag controls this condition, and the same flag binds :kougicdList below,
        // so the clause and its parameter stay in step.
        HQLUtil.andAppend(strQuery, "kougi.comp_id.kougicd in (:kougicdList)", selectbl);
        // 条件がない場合はwhere句を付けません
        if (strQuery.length() == whereLength) {
            strQuery.setLength(fromLength);
        }
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kougi.comp_id.kougicd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // These calls bind the list-valued parameters that the generic appenders above may have
        // added.
        KougiGenericHQLAppender.setPropertyKougicds(query, request);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
        if (selectbl) {
            query.setParameterList("kougicdList", request.getKougicdList());
        }
        // The result size is taken from the request's paging settings, so the service receives at
        // most that many codes.
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }

    /**
     * {@inheritDoc}
     * リクエストの年度・開講時期と講義コード一覧の講義を、講義コード・時間割番号の順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RisyTyusnJikanResponse> findKougiAndJikanList(RisyTyusnRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The code list must not be empty, because it feeds an in clause that would be empty
        // otherwise.
        Assert.notEmpty(request.getKougicdList(), "kougicdListに空のリストを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.teiin", "teiin");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsnoflg", "rsnoflg");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamC", "rsunamC");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR", "rsunamR");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "ssktanto");
        HQLUtil.appendSelectItem(strQuery, "kougi.kaisyocd", "kaisyocd");
        HQLUtil.appendSelectItem(strQuery, "kougi.kkikancd", "kkikancd");
        appendJikanSelectItems(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi");
        // The timetable join is an outer join: a course gets one row per timetable, or a single
        // row whose timetable columns are all null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.jikans", "jikan");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        // The teacher's name comes through kyosy and then kojin. It is null when the course has no
        // teacher.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        // Year and term are part of the course key together with the code, so all three are
        // filtered to pick the exact courses.
        HQLUtil.andAppend(strQuery, "kougi.comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "kougi.comp_id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "kougi.comp_id.kougicd in (:kougicdList)");
        HQLUtil.appendOrderBy(strQuery);
        // This order decides the order of courses and timetables in the service's output.
        HQLUtil.appendOrderByItems(strQuery, "kougi.comp_id.kougicd", "jikan.comp_id.jikanNo");

        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("risyunen", request.getRisyunen());
        query.setParameter("semekikn", request.getSemekikn());
        query.setParameterList("kougicdList", request.getKougicdList());
        // aliasToBean calls the bean setter whose name matches each select alias, so every alias
        // must equal a property of RisyTyusnJikanResponse.
        query.setResultTransformer(Transformers.aliasToBean(RisyTyusnJikanResponse.class));
        return query.list();
    }

    /**
     * 時間割(別名 jikan)の項目を、時間割番号から同じ名前の別名でSELECT句に追加します（講義情報メンテナンスと共通）。
     */
    public static void appendJikanSelectItems(StringBuilder strQuery) {
        // The caller's query must already join the timetable under the alias jikan. Each alias
        // equals its property name so that aliasToBean can fill the bean.
        HQLUtil.appendSelectItem(strQuery, "jikan.comp_id.jikanNo", "jikanNo");
        HQLUtil.appendSelectItem(strQuery, "jikan.jkikancd", "jkikancd");
        HQLUtil.appendSelectItem(strQuery, "jikan.yobikn", "yobikn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jigencd", "jigencd");
        HQLUtil.appendSelectItem(strQuery, "jikan.kaksyucd", "kaksyucd");
        HQLUtil.appendSelectItem(strQuery, "jikan.campuscd", "campuscd");
        HQLUtil.appendSelectItem(strQuery, "jikan.syutyukn", "syutyukn");
        HQLUtil.appendSelectItem(strQuery, "jikan.kikankn", "kikankn");
        HQLUtil.appendSelectItem(strQuery, "jikan.kzengokn", "kzengokn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jzengokn", "jzengokn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jigenkn", "jigenkn");
        HQLUtil.appendSelectItem(strQuery, "jikan.kaksyukn", "kaksyukn");
    }
}
