/*
 * Builds Hibernate HQL queries in a StringBuilder through the HQLUtil helpers for the lesson
 * schedule screens. It covers three lecture searches, the fetch of one lecture with its timetable
 * entries, an overlap check on facility reservations, and a look-up of earlier class dates. The
 * three lecture searches first write their own select clause, then call appendKougiCondition for
 * the from and where clauses, then apply sorting, and finally call createKougiQuery to bind
 * parameters; the query text is only valid when the clauses are appended in that order. Five
 * interface methods are not provided and throw UnsupportedOperationException instead.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.dao.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.bean.FindKstyymRequest;
import com.belnonex.campus.domain.jikan.bean.FindKstyymResponse;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuDuplicateKougiResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuFindResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuJknytChofukuResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKougiTreeRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.dao.JgyoSchuDAO;

/**
 * 授業スケジュール_時間割ＤＡＯ実装クラス
 */
@SuppressWarnings("serial")
public class JgyoSchuDAOImpl extends GenericExtendedHibernateDAOImpl<Kougi, KougiPK> implements JgyoSchuDAO {

    /** 講義に時間割が存在する条件 */
    private static final String EXISTS_JIKAN = "exists (from Jikan jikan where jikan.id.risyunen = kougi.id.risyunen"
            + " and jikan.id.semekikn = kougi.id.semekikn and jikan.id.kougicd = kougi.id.kougicd)";

    /**
     * コンストラクタ
     */
    public JgyoSchuDAOImpl() {
        // Ties the generic DAO to the Kougi entity, whose key type is KougiPK.
        super(Kougi.class);
    }

    /**
     * {@inheritDoc}<br>
     * 施設予約の学年歴IDを特定する項目が定義されていないため、本メソッドは提供しません。
     */
    public List<Long> findSstyykIdList(Long kknyty) {
        // Every call ends here, so callers of this DAO must not reach this method.
        throw new UnsupportedOperationException("findSstyykIdList");
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.dao.JgyoSchuDAO#findKougiTree(com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKougiTreeRequest)
     */
    @SuppressWarnings("unchecked")
    public List<Kougi> findKougiTree(JgyoSchuKougiTreeRequest request) {
        // The null check comes first, because appendKougiCondition and createKougiQuery both read
        // the request without checking it.
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        // The select clause has to be written before appendKougiCondition, because that method
        // appends the from and where clauses right after whatever is already in the builder.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kougi");
        appendKougiCondition(strQuery, request);
        appendOrderBy(strQuery, request);
        // createKougiQuery binds the named parameters from the request and applies its maxResults
        // limit.
        Query query = createKougiQuery(strQuery, request);
        return query.list();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.dao.JgyoSchuDAO#findKougicdList(com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKougiTreeRequest)
     */
    @SuppressWarnings("unchecked")
    public List<String> findKougicdList(JgyoSchuKougiTreeRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // Only the distinct lecture codes are selected, so the result has one entry per code, even
        // when a code occurs in several years or terms.
        HQLUtil.appendSelectItem(strQuery, "kougi.id.kougicd");
        appendKougiCondition(strQuery, request);
        // The request's sort items are ignored here: the codes always come back in ascending code
        // order.
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kougi.id.kougicd");
        Query query = createKougiQuery(strQuery, request);
        return query.list();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.dao.JgyoSchuDAO#findKougiList(com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKougiTreeRequest)
     */
    @SuppressWarnings("unchecked")
    public List<JgyoSchuFindResponse> findKougiList(JgyoSchuKougiTreeRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each alias must equal a property name of JgyoSchuFindResponse, because aliasToBean
        // copies each column into the setter of the same name; renaming an alias silently leaves
        // that property null.
        HQLUtil.appendSelectItem(strQuery, "kougi.id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "kougi.id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "kougi.id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamC", "rsunamC");
        // The name of the grading staff comes from the outer-joined kojin, so it is null for a
        // lecture that has no kyosy.
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "ssktanto");
        HQLUtil.appendSelectItem(strQuery, "kougi.kkikancd", "kkikancd");
        appendKougiCondition(strQuery, request);
        appendOrderBy(strQuery, request);
        Query query = createKougiQuery(strQuery, request);
        query.setResultTransformer(Transformers.aliasToBean(JgyoSchuFindResponse.class));
        return query.list();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.dao.JgyoSchuDAO#findUniqueKougiDetail(com.belnonex.campus.domain.KougiPK)
     */
    public Kougi findUniqueKougiDetail(KougiPK pkKougi) {
        // A null key fails here, before any query is built.
        Assert.notNull(pkKougi, "pkKougiにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kougi");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi", "kougi");
        // The fetch joins load the staff and person rows in the same query as the lecture.
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch kougi.kyosy", "kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch kyosy.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kougi.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "kougi.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "kougi.id.kougicd = :kougicd");
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds risyunen, semekikn and kougicd from the matching getters of the key
        // object.
        query.setProperties(pkKougi);
        // uniqueResult returns null when no row matches and throws when more than one lecture row
        // comes back.
        Kougi kougi = (Kougi) query.uniqueResult();
        if (kougi == null) {
            return null;
        }
        // 画面の各ボタンが参照する時間割を読み込む
        HibernateUtil.initialize(kougi, "jikans");
        // The loop runs over a copy of the jikans collection, so initializing each entry cannot
        // disturb the collection while it is being iterated.
        for (Object jikan : new ArrayList<Object>(kougi.getJikans())) {
            // HibernateUtil.initialize is asked to load the jiktts and jikkies collections of each
            // timetable entry before the lecture is returned.
            HibernateUtil.initialize(jikan, "jiktts", "jikkies");
        }
        return kougi;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.dao.JgyoSchuDAO#findDuplicateCheckKStyym(com.belnonex.campus.domain.jikan.bean.FindKstyymRequest, boolean)
     */
    @SuppressWarnings("unchecked")
    public List<FindKstyymResponse> findDuplicateCheckKStyym(FindKstyymRequest request, boolean kstchk)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kstyym.id.sstyykdy", "sstyykdy");
        HQLUtil.appendSelectItem(strQuery, "kstyym.id.sstyykid", "sstyykid");
        HQLUtil.appendSelectItem(strQuery, "kstyym.id.stime", "stime");
        HQLUtil.appendSelectItem(strQuery, "kstyym.id.etime", "etime");
        HQLUtil.appendSelectItem(strQuery, "kstyym.id.sisetucd", "sisetucd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KStyym", "kstyym");
        HQLUtil.appendWhere(strQuery);
        // When a list is given it takes precedence over the single value: the single sisetucd or
        // sstyykdy condition is only added when the matching list is empty, and if both are empty
        // that filter is dropped entirely.
        boolean hasSisetucds = CollectionUtil.notEmpty(request.getSisetucds());
        boolean hasSstyykdys = CollectionUtil.notEmpty(request.getSstyykdys());
        HQLUtil.andAppend(strQuery, "kstyym.id.sisetucd in (:sisetucds)", hasSisetucds);
        HQLUtil.andAppend(strQuery, "kstyym.id.sisetucd = :sisetucd",
                !hasSisetucds && StringUtil.notEmpty(request.getSisetucd()));
        HQLUtil.andAppend(strQuery, "kstyym.id.sstyykdy in (:sstyykdys)", hasSstyykdys);
        HQLUtil.andAppend(strQuery, "kstyym.id.sstyykdy = :sstyykdy", !hasSstyykdys && request.getSstyykdy() != null);
        // 時間帯が重なる予約
        HQLUtil.andAppend(strQuery, "kstyym.id.stime < :etime", StringUtil.notEmpty(request.getEtime()));
        HQLUtil.andAppend(strQuery, "kstyym.id.etime > :stime", StringUtil.notEmpty(request.getStime()));
        // 重複科目対象処理の場合は自身の予約を除く
        HQLUtil.andAppend(strQuery, "kstyym.id.sstyykid <> :sstyykid", kstchk && request.getSstyykid() != null);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kstyym.id.sstyykdy", "kstyym.id.stime", "kstyym.id.sisetucd");
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties only binds the named parameters that actually appear in the query text, so
        // a request property whose condition was skipped is simply not used.
        query.setProperties(request);
        query.setResultTransformer(Transformers.aliasToBean(FindKstyymResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 重複講義チェック結果({@link JgyoSchuDuplicateKougiResponse})に項目が定義されていないため、本メソッドは提供しません。
     */
    public List<JgyoSchuDuplicateKougiResponse> findDuplicateCheckKJgyshList(List<Long> jgshId) throws IllegalArgumentException {
        throw new UnsupportedOperationException("findDuplicateCheckKJgyshList");
    }

    /**
     * {@inheritDoc}<br>
     * 削除対象のテーブルが定義されていないため、本メソッドは提供しません。
     */
    public void deleteTableByKohengrp(Long koukgmId, String kstyschID, String kstyschKaishi, String kstyschShuryo,
            String jkkjikbtId) throws IllegalArgumentException {
        throw new UnsupportedOperationException("deleteTableByKohengrp");
    }

    /**
     * {@inheritDoc}<br>
     * 削除対象のテーブルが定義されていないため、本メソッドは提供しません。
     */
    public void deleteJygyoTableDatum(String tableName, Long cid) throws IllegalArgumentException {
        throw new UnsupportedOperationException("deleteJygyoTableDatum");
    }

    /**
     * {@inheritDoc}<br>
     * 時間割予定の重複情報({@link JgyoSchuJknytChofukuResponse})に項目が定義されていないため、本メソッドは提供しません。
     */
    public List<JgyoSchuJknytChofukuResponse> findJknytChofukuList(JikanPK jikan) throws IllegalArgumentException {
        throw new UnsupportedOperationException("findJknytChofukuList");
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.dao.JgyoSchuDAO#findPreviousJyugyoDate(com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean)
     */
    public List<Date> findPreviousJyugyoDate(JyugyoScheduleBean bean) throws IllegalArgumentException {
        // Passing null as the status means any lesson status qualifies.
        return findPreviousDate(bean, null);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.dao.JgyoSchuDAO#findPreviousKyukoDate(com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean)
     */
    public List<Date> findPreviousKyukoDate(JyugyoScheduleBean bean) throws IllegalArgumentException {
        // Only dates whose lesson status is the KYUKO_AKI value are returned.
        return findPreviousDate(bean, KubunJikan.JYUGYO_STATUS_KYUKO_AKI.getValue());
    }

    /**
     * 時間割の授業スケジュールのうち、指定日より前の授業日付を新しい順に取得します。
     *
     * @param bean 授業スケジュールBean(時間割のキーと授業日付)
     * @param jgyjtikn 授業状態区分(nullの場合は条件にしない)
     * @return 授業日付リスト
     */
    @SuppressWarnings("unchecked")
    protected List<Date> findPreviousDate(JyugyoScheduleBean bean, String jgyjtikn) {
        // The lesson date is mandatory, because the query always compares against it with a strict
        // less-than.
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Assert.notNull(bean.getSstyykdy(), "授業日付を指定してください");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The query is distinct because one reservation id can have several KStyym rows on the
        // same date (for example different times or facilities), and each date should appear only
        // once.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kstyym.id.sstyykdy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgysh", "kjgysh");
        HQLUtil.appendFromItem(strQuery, "KStyym", "kstyym");
        HQLUtil.appendWhere(strQuery);
        // This joins the two entities through the reservation id, because the from clause lists
        // them separately.
        HQLUtil.andAppend(strQuery, "kstyym.id.sstyykid = kjgysh.sstyykid");
        // These three key conditions are always added. A null key value compares as unknown in
        // SQL, so in that case no rows come back.
        HQLUtil.andAppend(strQuery, "kjgysh.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "kjgysh.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "kjgysh.kougicd = :kougicd");
        HQLUtil.andAppend(strQuery, "kjgysh.jikanNo = :jikanNo", bean.getJikanNo() != null);
        HQLUtil.andAppend(strQuery, "kjgysh.jgyjtikn = :jgyjtikn", jgyjtikn != null);
        HQLUtil.andAppend(strQuery, "kstyym.id.sstyykdy < :sstyykdy");
        HQLUtil.appendOrderBy(strQuery);
        // Sorting newest first means the first element is the closest earlier class date.
        HQLUtil.appendOrderByItems(strQuery, "kstyym.id.sstyykdy desc");
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("risyunen", bean.getRisyunen());
        query.setParameter("semekikn", bean.getSemekikn());
        query.setParameter("kougicd", bean.getKougicd());
        // The optional parameters are bound only when their condition was appended, which keeps
        // the bindings in step with the query text.
        if (bean.getJikanNo() != null) {
            query.setParameter("jikanNo", bean.getJikanNo());
        }
        if (jgyjtikn != null) {
            query.setParameter("jgyjtikn", jgyjtikn);
        }
        query.setParameter("sstyykdy", bean.getSstyykdy());
        return query.list();
    }

    /**
     * 講義検索のfrom句と条件を追加します。
     *
     * @param strQuery クエリ
     * @param request 検索条件
     */
    protected void appendKougiCondition(StringBuilder strQuery, JgyoSchuKougiTreeRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi", "kougi");
        // The outer joins keep lectures that have no grading staff in the result.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        // 時間割のある講義
        HQLUtil.andAppend(strQuery, EXISTS_JIKAN);
        // 講義・成績担当教員の条件
        KougiGenericHQLAppender.andAppend(strQuery, request, "kougi");
        KyosyGenericHQLAppender.andAppend(strQuery, request, "kyosy");
        // 時間割の条件
        List<String> jikanConditions = new ArrayList<String>();
        // Each non-empty request value becomes one condition on the timetable row; properties left
        // empty are not filtered.
        addJikanCondition(jikanConditions, "jkikancd", request.getJkikancd());
        addJikanCondition(jikanConditions, "yobikn", request.getYobikn());
        addJikanCondition(jikanConditions, "jigencd", request.getJigencd());
        addJikanCondition(jikanConditions, "kzengokn", request.getKzengokn());
        addJikanCondition(jikanConditions, "jzengokn", request.getJzengokn());
        addJikanCondition(jikanConditions, "campuscd", request.getCampuscd());
        addJikanCondition(jikanConditions, "kaksyucd", request.getKaksyucd());
        if (!jikanConditions.isEmpty()) {
            // The trailing ')' of EXISTS_JIKAN is cut off so the extra conditions land inside the
            // same subquery. All of them must then hold on one single timetable row: with both
            // yobikn and jigencd given, a lecture only matches if one of its entries has both
            // values, not if they appear on two different entries.
            StringBuilder exists = new StringBuilder(EXISTS_JIKAN.substring(0, EXISTS_JIKAN.length() - 1));
            for (String condition : jikanConditions) {
                exists.append(" and ").append(condition);
            }
            exists.append(")");
            HQLUtil.andAppend(strQuery, exists.toString());
        }
    }

    /**
     * 時間割の条件を追加します。
     *
     * @param conditions 条件リスト
     * @param property 時間割の項目名
     * @param value 値
     */
    protected void addJikanCondition(List<String> conditions, String property, String value) {
        if (StringUtil.notEmpty(value)) {
            // The parameter name is the same as the property name, so "yobikn" produces
            // "jikan.yobikn = :yobikn". That parameter is later bound by setProperties in
            // createKougiQuery from the request getter of the same name.
            conditions.add(String.format("jikan.%1$s = :%1$s", property));
        }
    }

    /**
     * ソート順を追加します。指定がない場合は講義のキー順とします。
     *
     * @param strQuery クエリ
     * @param request 検索条件
     */
    protected void appendOrderBy(StringBuilder strQuery, JgyoSchuKougiTreeRequest request) {
        HQLUtil.appendOrderBy(strQuery);
        // The request's sort items are used only when the list exists and is not empty; otherwise
        // the results are ordered by the lecture key.
        if (request.getSortItemList() != null && !request.getSortItemList().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSortItemList());
        } else {
            HQLUtil.appendOrderByItems(strQuery, "kougi.id.risyunen", "kougi.id.semekikn", "kougi.id.kougicd");
        }
    }

    /**
     * 講義検索のクエリを作成し、パラメータを設定します。
     *
     * @param strQuery クエリ
     * @param request 検索条件
     * @return クエリ
     */
    protected Query createKougiQuery(StringBuilder strQuery, JgyoSchuKougiTreeRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds the plain named parameters; the two appender calls then bind the
        // lecture code and staff number parameters separately.
        query.setProperties(request);
        KougiGenericHQLAppender.setPropertyKougicds(query, request);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
        // A null maxResults means the number of rows is not limited.
        if (request.getMaxResults() != null) {
            query.setMaxResults(request.getMaxResults());
        }
        return query;
    }
}
