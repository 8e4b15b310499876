/*
 * Reads lecture, timetable, curriculum, subject and student data through the Hibernate session
 * inherited from AbstractHibernateDAO, and keeps no state of its own between calls. Most methods
 * build HQL text step by step with HQLUtil, bind named parameters, and map the rows onto response
 * beans with aliasToBean, so each select alias must match a property of the target bean. Searches
 * with optional filters record the buffer length before and after the where keyword, so they can
 * drop that keyword when no filter is added. The lecture list is paged in memory by distinct
 * lecture key rather than by row.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.dao.impl;

import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Rstjk;
import com.belnonex.campus.domain.crclm.bean.KamokResponse;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.common.bean.FindJikanListRequest;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguGakseResponse;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguRequest;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguResponse;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.KoguCrkamResponse;
import com.belnonex.campus.system.kyomu.jygy.kogu.dao.JygyKoguDAO;
import com.belnonex.campus.system.kyomu.risy.common.dao.impl.RisyTyusnDAOImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 講義情報メンテナンスのDAO実装クラス。
 */
public class JygyKoguDAOImpl extends AbstractHibernateDAO implements JygyKoguDAO {

    /**
     * {@inheritDoc}
     * 講義を時間割(時間割教員・実施教室)、講義科目、講義グループ、履修等条件(条件MST)、主担当教員とともに返します。
     */
    public Kougi findKougiWithJikan(KougiPK id) throws IllegalArgumentException {
        // A null key fails here, before the session is used.
        Assert.notNull(id, "idにnullを指定することはできません");

        // Session.get returns null when no lecture has this key, and the caller gets that null
        // back without any initialization.
        Kougi kougi = (Kougi) getSession().get(Kougi.class, id);
        if (kougi == null) {
            return null;
        }
        // Associations are initialized level by level: first the lecture's own collections, then
        // the timetable entries' and conditions' children, then the main instructor's personal
        // record, each reached through the collection initialized before it.
        HibernateUtil.initialize(kougi, "jikans", "koukms", "kkgrps", "rstjks");
        for (Object jikanObj : kougi.getJikans()) {
            Jikan jikan = (Jikan) jikanObj;
            HibernateUtil.initialize(jikan, "jiktts", "jikkies");
        }
        for (Object rstjkObj : kougi.getRstjks()) {
            Rstjk rstjk = (Rstjk) rstjkObj;
            HibernateUtil.initialize(rstjk, "jkmst");
        }
        // The main instructor may be absent, so its personal record is initialized only when an
        // instructor is set.
        Kyosy kyosy = kougi.getKyosy();
        if (kyosy != null) {
            HibernateUtil.initialize(kyosy, "kojin");
        }
        return kougi;
    }

    /**
     * {@inheritDoc}
     * 科目(科目種別・科目コード)を持つカリキュラムを表示順に返します。
     */
    @SuppressWarnings("unchecked")
    public List<KoguCrkamResponse> findCrkamList(String nendo, String kamkkcd) throws IllegalArgumentException {
        Assert.notNull(nendo, "nendoにnullを指定することはできません");
        Assert.notNull(kamkkcd, "kamkkcdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "crclm.crclumcd", "crclumcd");
        HQLUtil.appendSelectItem(strQuery, "crclm.crcnamR", "crcnamR");
        HQLUtil.appendSelectItem(strQuery, "crclm.crcnenF", "crcnenF");
        HQLUtil.appendSelectItem(strQuery, "crclm.crcnenT", "crcnenT");
        HQLUtil.appendSelectItem(strQuery, "crclm.sortNo", "sortNo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crkam");
        HQLUtil.appendFromItemInnerJoin(strQuery, "crkam.crclm", "crclm");
        HQLUtil.appendWhere(strQuery);
        // Both conditions are fixed, so this query always has a where clause and needs no
        // trimming.
        HQLUtil.andAppend(strQuery, "crkam.comp_id.kamsyucd = :kamsyucd");
        HQLUtil.andAppend(strQuery, "crkam.comp_id.kamokucd = :kamokucd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "crclm.sortNo", "crclm.crclumcd");

        Query query = getSession().createQuery(strQuery.toString());
        // The first argument, nendo, is bound to the :kamsyucd parameter, and kamkkcd is bound to
        // :kamokucd.
        query.setString("kamsyucd", nendo);
        query.setString("kamokucd", kamkkcd);
        // Each row becomes a KoguCrkamResponse filled by the select aliases, in display order and
        // then by curriculum code.
        query.setResultTransformer(Transformers.aliasToBean(KoguCrkamResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 時間割の条件(開講期間・前後期・曜日・時限・キャンパス・教室種別)に合う時間割の講義コードを返します。
     */
    @SuppressWarnings("unchecked")
    public List<String> findKougicdList(FindJikanListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Several timetable rows can share a lecture code, and distinct returns each code once.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jikan.comp_id.kougicd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikan");
        // The length after the from clause is kept so the buffer can be cut back to it, which
        // drops the where keyword when no filter below is added.
        int fromLength = strQuery.length();
        HQLUtil.appendWhere(strQuery);
        int whereLength = strQuery.length();
        // The year is tested for null and not for emptiness, while the other filters are skipped
        // when their string is empty.
        if (request.getRisyunen() != null) {
            HQLUtil.andAppend(strQuery, "jikan.comp_id.risyunen = :risyunen");
        }
        if (StringUtil.notEmpty(request.getSemekikn())) {
            HQLUtil.andAppend(strQuery, "jikan.comp_id.semekikn = :semekikn");
        }
        if (StringUtil.notEmpty(request.getJkikancd())) {
            HQLUtil.andAppend(strQuery, "jikan.jkikancd = :jkikancd");
        }
        if (StringUtil.notEmpty(request.getKzengokn())) {
            HQLUtil.andAppend(strQuery, "jikan.kzengokn = :kzengokn");
        }
        if (StringUtil.notEmpty(request.getJzengokn())) {
            HQLUtil.andAppend(strQuery, "jikan.jzengokn = :jzengokn");
        }
        if (StringUtil.notEmpty(request.getYobikn())) {
            HQLUtil.andAppend(strQuery, "jikan.yobikn = :yobikn");
        }
        if (StringUtil.notEmpty(request.getJigencd())) {
            HQLUtil.andAppend(strQuery, "jikan.jigencd = :jigencd");
        }
        if (StringUtil.notEmpty(request.getCampuscd())) {
            HQLUtil.andAppend(strQuery, "jikan.campuscd = :campuscd");
        }
        if (StringUtil.notEmpty(request.getKaksyucd())) {
            HQLUtil.andAppend(strQuery, "jikan.kaksyucd = :kaksyucd");
        }
        // 条件がない場合はwhere句を付けません
        if (strQuery.length() == whereLength) {
            strQuery.setLength(fromLength);
        }

        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter that appears in the query from the request
        // property of the same name, so filters left out of the text need no binding.
        query.setProperties(request);
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 講義(主担当教員・時間割を外部結合)を講義・時間割の行ごとに、年度・学期・講義コード・時間順に返します。
     */
    @SuppressWarnings("unchecked")
    public List<JygyKoguResponse> findKougiList(JygyKoguRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR", "rsunamR");
        HQLUtil.appendSelectItem(strQuery, "kougi.kkikancd", "kkikancd");
        // The main instructor's name is exposed under the alias ssktanto, and it stays null
        // through the outer joins when the lecture has no instructor.
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "ssktanto");
        HQLUtil.appendSelectItem(strQuery, "kougi.kaisyocd", "kaisyocd");
        // The timetable columns come from RisyTyusnDAOImpl and refer to the jikan alias, which is
        // joined a few lines below.
        RisyTyusnDAOImpl.appendJikanSelectItems(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin");
        // Because of the outer join, a lecture with no timetable entries still yields one row with
        // null timetable columns, and a lecture with several entries yields one row per entry.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.jikans", "jikan");
        int fromLength = strQuery.length();
        HQLUtil.appendWhere(strQuery);
        int whereLength = strQuery.length();
        // Each appender adds its condition only when the request holds the matching value, so
        // together they may add nothing and let the where keyword be trimmed.
        KougiGenericHQLAppender.andAppend(strQuery, request, "kougi");
        KyosyGenericHQLAppender.STAFFNO_LIKE_FORWARD.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNOS_MULTI.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_FROM.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_TO.andAppend(strQuery, request, "kyosy");
        if (!request.getKougicdList().isEmpty()) {
            HQLUtil.andAppend(strQuery, "kougi.comp_id.kougicd in (:kougicdList)");
        }
        // 条件がない場合はwhere句を付けません
        if (strQuery.length() == whereLength) {
            strQuery.setLength(fromLength);
        }
        HQLUtil.appendOrderBy(strQuery);
        // The lecture key comes first in the ordering, so all rows of one lecture are adjacent,
        // which the paging loop below depends on.
        HQLUtil.appendOrderByItems(strQuery, "kougi.comp_id.risyunen", "kougi.comp_id.semekikn",
                "kougi.comp_id.kougicd", "jikan.comp_id.jikanNo");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // Parameters that take lists, such as lecture codes, staff numbers and the explicit
        // kougicdList, are bound separately from setProperties.
        KougiGenericHQLAppender.setPropertyKougicds(query, request);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
        if (!request.getKougicdList().isEmpty()) {
            query.setParameterList("kougicdList", request.getKougicdList());
        }
        query.setResultTransformer(Transformers.aliasToBean(JygyKoguResponse.class));
        // 検索件数の範囲は講義の数に適用する（講義は時間割の数だけ行がある）
        List<JygyKoguResponse> list = new ArrayList<JygyKoguResponse>();
        Set<KougiPK> kougis = new HashSet<KougiPK>();
        // A missing first-result value counts as zero, and a missing max-results value means no
        // upper limit.
        int first = request.getFirstResult() == null ? 0 : request.getFirstResult();
        // All matching rows are fetched, and the set counts distinct lectures seen so far, so the
        // range applies to lectures, not rows. For example, with first 1, max 2 and rows A, A, B,
        // B, C, D, both A rows are skipped (count 1), the B rows (count 2) and the C row (count 3)
        // are kept, and the D row (count 4, which is 3 past first) is skipped.
        for (JygyKoguResponse row : (List<JygyKoguResponse>) query.list()) {
            kougis.add(new KougiPK(row.getRisyunen(), row.getSemekikn(), row.getKougicd()));
            if (kougis.size() > first
                    && (request.getMaxResults() == null || kougis.size() - first <= request.getMaxResults())) {
                list.add(row);
            }
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    public Crkmr findUniqueCrkmrByPrimaryKey(CrkmrPK id) throws IllegalArgumentException {
        // Session.get returns null when no curriculum-subject row has this key.
        Assert.notNull(id, "idにnullを指定することはできません");
        return (Crkmr) getSession().get(Crkmr.class, id);
    }

    /**
     * {@inheritDoc}
     * 講義を履修している、講義科目のカリキュラムの学生を数えます。
     */
    public Integer countRisyuGakseInKoukm(Koukm condition) throws IllegalArgumentException {
        // Delegates to the shared counter with the Risyu entity and the alias risyu.
        return countGakseInKoukm("Risyu", "risyu", condition);
    }

    /**
     * {@inheritDoc}
     * 講義に抽選申込している、講義科目のカリキュラムの学生を数えます。
     */
    public Integer countTyusnGakseInKoukm(Koukm condition) throws IllegalArgumentException {
        // Same counter as for enrolment, but over the Tyusn entity with the alias tyusn.
        return countGakseInKoukm("Tyusn", "tyusn", condition);
    }

    /**
     * 講義の履修・抽選の行のうち、学生のカリキュラムが講義科目のカリキュラムであるものを数えます。
     */
    private Integer countGakseInKoukm(String entityName, String alias, Koukm condition) {
        Assert.notNull(condition, "conditionにnullを指定することはできません");
        // The key object is the parameter bean, so it must be present as well as the condition.
        Assert.notNull(condition.getComp_id(), "comp_idにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        HQLUtil.appendFrom(strQuery);
        // The entity name and alias are put into the query text directly, so callers must pass an
        // HQL entity name and a matching alias; both callers pass constants.
        HQLUtil.appendFromItem(strQuery, entityName, alias);
        HQLUtil.appendFromItemInnerJoin(strQuery, alias + ".gakse", "gakse");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, alias + ".comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, alias + ".comp_id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, alias + ".comp_id.kougicd = :kougicd");
        // The student's curriculum is compared with the curriculum in the key, so only students
        // from that curriculum are counted.
        HQLUtil.andAppend(strQuery, "gakse.crclm.crclumcd = :crclumcd");

        Query query = getSession().createQuery(strQuery.toString());
        // risyunen, semekikn, kougicd and crclumcd are all read from the Koukm key by property
        // name.
        query.setProperties(condition.getComp_id());
        // count(*) gives a single numeric row, which is converted through Number to an Integer
        // whatever numeric type Hibernate returns.
        return Integer.valueOf(((Number) query.uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     * 講義科目のカリキュラムの学生を、学年・カリキュラム・学籍番号の順に返します。
     */
    @SuppressWarnings("unchecked")
    public List<JygyKoguGakseResponse> findTargetGakseByCrclm(KougiPK id) throws IllegalArgumentException {
        Assert.notNull(id, "idにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // No distinct is needed here because the inner join gives each student exactly one
        // curriculum row.
        appendSelectGakse(strQuery, false);
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.crclm", "crclm");
        HQLUtil.appendWhere(strQuery);
        // The subquery collects every curriculum linked to the lecture, so a student in any of
        // those curricula is included, and a lecture with no linked curriculum gives an empty
        // list.
        HQLUtil.andAppend(strQuery, "crclm.crclumcd in (select koukm.comp_id.crclumcd from Koukm koukm"
                + " where koukm.comp_id.risyunen = :risyunen and koukm.comp_id.semekikn = :semekikn"
                + " and koukm.comp_id.kougicd = :kougicd)");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gradeCd", "crclm.crclumcd", "gakse.gaksekno");

        Query query = getSession().createQuery(strQuery.toString());
        // The lecture key provides risyunen, semekikn and kougicd for the subquery.
        query.setProperties(id);
        query.setResultTransformer(Transformers.aliasToBean(JygyKoguGakseResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 学生検索条件に合う学生を学籍番号の順に返します。
     */
    @SuppressWarnings("unchecked")
    public List<JygyKoguGakseResponse> findTargetGakseByRstjk(FindGakseListRequest condition)
            throws IllegalArgumentException {
        Assert.notNull(condition, "conditionにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // 学生グループの外部結合で学生が重なるため distinct にします
        appendSelectGakse(strQuery, true);
        // A student belongs to zero or more groups, and the outer joins keep students with no
        // group while repeating students who have several.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        int fromLength = strQuery.length();
        HQLUtil.appendWhere(strQuery);
        int whereLength = strQuery.length();
        // Only conditions set in the student search request are added, which may leave the where
        // keyword to be trimmed.
        GakseGenericHQLAppender.andAppend(strQuery, condition);
        // 条件がない場合はwhere句を付けません
        if (strQuery.length() == whereLength) {
            strQuery.setLength(fromLength);
        }
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(condition);
        // The student-number list parameter is bound here, apart from the properties bound by name
        // above.
        GakseGenericHQLAppender.setPropertyGakseknos(query, condition);
        query.setResultTransformer(Transformers.aliasToBean(JygyKoguGakseResponse.class));
        return query.list();
    }

    /**
     * 学生(学生ID・学籍番号・氏名)を選ぶselect句とfrom句を追加します。
     */
    private void appendSelectGakse(StringBuilder strQuery, boolean distinct) {
        // The caller appends joins, a where clause and an order by after this select and from, so
        // the gakse and kojin aliases set here must remain available.
        HQLUtil.appendSelect(strQuery);
        if (distinct) {
            HQLUtil.appendDistinct(strQuery);
        }
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // The outer join keeps students with no personal record, whose shimeiC is then null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.kojin", "kojin");
    }

    /**
     * {@inheritDoc}
     * 科目マスタから科目の名称・単位などを返します。
     */
    public KamokResponse findKamokInfo(String nendo, String kamkkcd) throws IllegalArgumentException {
        Assert.notNull(nendo, "nendoにnullを指定することはできません");
        Assert.notNull(kamkkcd, "kamkkcdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kamok.comp_id.kamsyucd", "kamsyucd");
        HQLUtil.appendSelectItem(strQuery, "kamok.comp_id.kamokucd", "kamokucd");
        HQLUtil.appendSelectItem(strQuery, "kamok.kamnamC", "kamnamC");
        HQLUtil.appendSelectItem(strQuery, "kamok.kamnamc2", "kamnamc2");
        HQLUtil.appendSelectItem(strQuery, "kamok.kamnamR", "kamnamR");
        HQLUtil.appendSelectItem(strQuery, "kamok.kamnamK", "kamnamK");
        HQLUtil.appendSelectItem(strQuery, "kamok.kamnamE", "kamnamE");
        HQLUtil.appendSelectItem(strQuery, "kamok.kamname2", "kamname2");
        HQLUtil.appendSelectItem(strQuery, "kamok.tani", "tani");
        HQLUtil.appendSelectItem(strQuery, "kamok.sortNo", "sortNo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kamok");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kamok.comp_id.kamsyucd = :kamsyucd");
        HQLUtil.andAppend(strQuery, "kamok.comp_id.kamokucd = :kamokucd");

        Query query = getSession().createQuery(strQuery.toString());
        // As in findCrkamList, the nendo argument is bound to :kamsyucd and kamkkcd is bound to
        // :kamokucd.
        query.setString("kamsyucd", nendo);
        query.setString("kamokucd", kamkkcd);
        query.setResultTransformer(Transformers.aliasToBean(KamokResponse.class));
        // uniqueResult returns null when no subject matches and throws when more than one row
        // matches, since both key columns are bound.
        return (KamokResponse) query.uniqueResult();
    }
}
