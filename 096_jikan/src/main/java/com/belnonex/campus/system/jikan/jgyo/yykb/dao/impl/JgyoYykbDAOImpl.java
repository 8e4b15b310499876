/*
 * Builds HQL queries with HQLUtil over the Jikan timetable entity and its related schedule,
 * reservation, date and staff/room entities, and returns entities, counts or beans mapped by
 * alias. Most methods follow the same steps: assert a non-null request, assemble
 * select/from/where, add the shared timetable filters through appendJikanCondition into a
 * named-parameter map, then add ordering and run the query. The SAME_JIKAN and SAME_JIKAN_ID
 * templates match a child alias to the jikan alias on the four timetable key columns. KOBETU
 * splits timetables that have individual dates from those that do not. The two protected find
 * methods take a flag, so each public pair differs only in that split.
 */
package com.belnonex.campus.system.jikan.jgyo.yykb.dao.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.bean.JgyoScheduleTreeBean;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.jikan.jgyo.kaib.dao.impl.AbstractJgyoJikanDAOImpl;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbDeleteScheduleRequest;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbExcludeResponse;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbJikanDetailBean;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbKjkndrResponse;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbKstyymResponse;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbLogBatchResponse;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbRequest;
import com.belnonex.campus.system.jikan.jgyo.yykb.dao.JgyoYykbDAO;

/**
 * {@link JgyoYykbDAO}の実装クラスです。<br>
 * 対象の時間割は履修年度・学期・開講期・講義コードの条件で絞り込みます。
 */
@SuppressWarnings("serial")
public class JgyoYykbDAOImpl extends AbstractJgyoJikanDAOImpl implements JgyoYykbDAO {

    /** 時間割と同じ時間割キーを持つ条件 */
    private static final String SAME_JIKAN = "%1$s.risyunen = jikan.id.risyunen and %1$s.semekikn = jikan.id.semekikn"
            + " and %1$s.kougicd = jikan.id.kougicd and %1$s.jikanNo = jikan.id.jikanNo";

    /** 時間割と同じ時間割キー（複合キー）を持つ条件 */
    private static final String SAME_JIKAN_ID = "%1$s.id.risyunen = jikan.id.risyunen and %1$s.id.semekikn = jikan.id.semekikn"
            + " and %1$s.id.kougicd = jikan.id.kougicd and %1$s.id.jikanNo = jikan.id.jikanNo";

    /** 個別日付指定の時間割である条件 */
    private static final String KOBETU = "exists (from KJkndy kjkndy where " + String.format(SAME_JIKAN_ID, "kjkndy") + ")";

    /**
     * {@inheritDoc}
     */
    public Long getJikanCount(JgyoYykbRequest request) {
        // A null request fails at once instead of producing a query without filters.
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Only the count of matching timetables is selected. Paging values in the request are not
        // applied here.
        HQLUtil.appendCount(strQuery, "jikan");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikan", "jikan");
        HQLUtil.appendWhere(strQuery);
        Map<String, Object> params = new HashMap<String, Object>();
        appendJikanCondition(strQuery, request, params);
        // An HQL count comes back as a Long. uniqueResult is safe here because the count query
        // yields exactly one row.
        return (Long) createQuery(strQuery, params).uniqueResult();
    }

    /**
     * {@inheritDoc}
     */
    public List<JgyoYykbLogBatchResponse> getJikanResponseList(JgyoYykbRequest request) {
        List<JgyoYykbLogBatchResponse> responses = new ArrayList<JgyoYykbLogBatchResponse>();
        // The timetables come from getJikanList, so its filters, its key ordering and its paging
        // all apply to these responses too.
        for (Jikan jikan : getJikanList(request)) {
            JgyoYykbLogBatchResponse response = new JgyoYykbLogBatchResponse();
            response.setJikan(jikan);
            response.setKougi(jikan.getKougi());
            List<Jikky> jikkyList = new ArrayList<Jikky>();
            // A timetable with a null jikky collection gets an empty list rather than null. Each
            // element of the raw collection is cast to Jikky.
            if (jikan.getJikkies() != null) {
                for (Object jikky : jikan.getJikkies()) {
                    jikkyList.add((Jikky) jikky);
                }
            }
            response.setJikkyList(jikkyList);
            responses.add(response);
        }
        return responses;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<Jikan> getJikanList(JgyoYykbRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        strQuery.append("jikan");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikan", "jikan");
        HQLUtil.appendWhere(strQuery);
        Map<String, Object> params = new HashMap<String, Object>();
        appendJikanCondition(strQuery, request, params);
        // Ordering by the four key columns gives a fixed row order, so the first-result and
        // max-results window is stable from page to page.
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jikan.id.risyunen", "jikan.id.semekikn", "jikan.id.kougicd",
                "jikan.id.jikanNo");
        Query query = createQuery(strQuery, params);
        // Paging is set only for the values that are present; with both null, every matching
        // timetable is returned.
        if (request.getFirstResult() != null) {
            query.setFirstResult(request.getFirstResult());
        }
        if (request.getMaxResults() != null) {
            query.setMaxResults(request.getMaxResults());
        }
        return query.list();
    }

    /**
     * 授業予約のうち、対象期間開始日以降に授業状態が通常以外（休講・補講・変更）のものがある時間割を取得します。<br>
     * isExcludeJyuhenKougiがfalseの場合は、授業状態を問わず授業予約のある時間割を取得します。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.yykb.dao.JgyoYykbDAO#findJuhenKougiList(JgyoYykbRequest, boolean)
     */
    @SuppressWarnings("unchecked")
    public List<JgyoYykbExcludeResponse> findJuhenKougiList(JgyoYykbRequest request, boolean isExcludeJyuhenKougi) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct collapses repeated rows with the same selected values, so each timetable
        // appears once.
        strQuery.append("distinct ");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.jikanNo", "jikanNo");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamC", "rsunamC");
        // jkikancd is aliased as kikankn because aliasToBean maps each alias to the bean property
        // of that name.
        HQLUtil.appendSelectItem(strQuery, "jikan.jkikancd", "kikankn");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikan", "jikan");
        HQLUtil.appendFromItemInnerJoin(strQuery, "jikan.kougi", "kougi");
        HQLUtil.appendWhere(strQuery);
        Map<String, Object> params = new HashMap<String, Object>();
        appendJikanCondition(strQuery, request, params);
        // A timetable qualifies when at least one schedule with the same timetable key has a
        // reservation detail row joined through sstyykid.
        StringBuilder exists = new StringBuilder("exists (from KJgysh kjgysh, KStyym kstyym where ");
        exists.append(String.format(SAME_JIKAN, "kjgysh")).append(" and kstyym.id.sstyykid = kjgysh.sstyykid");
        // Without a start date, reservations of every date count. With a start date, only details
        // on or after it count.
        if (request.getSstyykdyFrom() != null) {
            exists.append(" and kstyym.id.sstyykdy >= :sstyykdyFrom");
            params.put("sstyykdyFrom", request.getSstyykdyFrom());
        }
        // When the flag is true, only schedules whose status is not the normal status make a
        // timetable qualify. When it is false, any reservation does.
        if (isExcludeJyuhenKougi) {
            exists.append(" and kjgysh.jgyjtikn <> :jgyjtikn");
            params.put("jgyjtikn", KubunJikan.JYUGYO_STATUS_TUJYO.getValue());
        }
        exists.append(")");
        HQLUtil.andAppend(strQuery, exists.toString());
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jikan.id.risyunen", "jikan.id.semekikn", "jikan.id.kougicd",
                "jikan.id.jikanNo");
        Query query = createQuery(strQuery, params);
        // Each select alias must match a property of JgyoYykbExcludeResponse, or aliasToBean
        // cannot fill it.
        query.setResultTransformer(Transformers.aliasToBean(JgyoYykbExcludeResponse.class));
        return query.list();
    }

    /**
     * 授業日程コード指定の時間割の予約状況（授業日・時限・時刻）を取得します。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.yykb.dao.JgyoYykbDAO#getKJkndrList(JgyoYykbRequest)
     */
    public List<JgyoYykbKjkndrResponse> getKJkndrList(JgyoYykbRequest request) {
        return findKJkndrList(request, false);
    }

    /**
     * 個別日付指定の時間割の予約状況（授業日・時限・時刻）を取得します。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.yykb.dao.JgyoYykbDAO#getKobetuKJkndrList(JgyoYykbRequest)
     */
    public List<JgyoYykbKjkndrResponse> getKobetuKJkndrList(JgyoYykbRequest request) {
        return findKJkndrList(request, true);
    }

    /**
     * 予約状況を取得します。
     *
     * @param request リクエスト
     * @param kobetu 個別日付指定の時間割の場合true
     * @return 予約状況一覧
     */
    @SuppressWarnings("unchecked")
    protected List<JgyoYykbKjkndrResponse> findKJkndrList(JgyoYykbRequest request, boolean kobetu) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjkndr.id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "kjkndr.id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "kjkndr.id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kjkndr.id.jikanNo", "jikanNo");
        HQLUtil.appendSelectItem(strQuery, "kjkndr.id.jygyoDy", "jygyoDy");
        HQLUtil.appendSelectItem(strQuery, "kjkndr.id.jigencd", "jigencd");
        HQLUtil.appendSelectItem(strQuery, "kjkndr.stime", "stime");
        HQLUtil.appendSelectItem(strQuery, "kjkndr.etime", "etime");
        // Only timetables without individual dates get a jgydyscd value, taken as the maximum over
        // KJknex rows with the same key. Beans for individual-date timetables leave it unset.
        if (!kobetu) {
            HQLUtil.appendSelectItem(strQuery, "(select max(kjknex.jgydyscd) from KJknex kjknex where "
                    + String.format(SAME_JIKAN_ID, "kjknex") + ")", "jgydyscd");
        }
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJkndr", "kjkndr");
        // KJkndr and Jikan are listed side by side and joined by the key condition on the next
        // line, not by a mapped association.
        HQLUtil.appendFromItem(strQuery, "Jikan", "jikan");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, String.format(SAME_JIKAN_ID, "kjkndr"));
        Map<String, Object> params = new HashMap<String, Object>();
        appendJikanCondition(strQuery, request, params);
        // The date range applies to the class day of each KJkndr row; either end may be left open.
        andAppend(strQuery, params, "kjkndr.id.jygyoDy >= :sstyykdyFrom", "sstyykdyFrom", request.getSstyykdyFrom());
        andAppend(strQuery, params, "kjkndr.id.jygyoDy <= :sstyykdyTo", "sstyykdyTo", request.getSstyykdyTo());
        // Because one branch is the exact negation of the other, the plain and the individual-date
        // methods return disjoint sets of timetables.
        HQLUtil.andAppend(strQuery, kobetu ? KOBETU : "not " + KOBETU);
        HQLUtil.appendOrderBy(strQuery);
        // Rows are ordered by timetable key, then by class day and period.
        HQLUtil.appendOrderByItems(strQuery, "kjkndr.id.risyunen", "kjkndr.id.semekikn", "kjkndr.id.kougicd",
                "kjkndr.id.jikanNo", "kjkndr.id.jygyoDy", "kjkndr.id.jigencd");
        Query query = createQuery(strQuery, params);
        query.setResultTransformer(Transformers.aliasToBean(JgyoYykbKjkndrResponse.class));
        return query.list();
    }

    /**
     * 対象の時間割に登録済みの授業予約（施設予約明細）を取得します。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.yykb.dao.JgyoYykbDAO#getYoyakList(JgyoYykbRequest)
     */
    @SuppressWarnings("unchecked")
    public List<JgyoYykbKstyymResponse> getYoyakList(JgyoYykbRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjgysh.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kjgysh.jikanNo", "jikanNo");
        HQLUtil.appendSelectItem(strQuery, "kstyym.id.sstyykdy", "sstyykdy");
        HQLUtil.appendSelectItem(strQuery, "kstyym.id.stime", "stime");
        HQLUtil.appendSelectItem(strQuery, "kstyym.id.etime", "etime");
        HQLUtil.appendSelectItem(strQuery, "kstyym.id.sisetucd", "sisetucd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgysh", "kjgysh");
        HQLUtil.appendFromItem(strQuery, "KStyym", "kstyym");
        HQLUtil.appendFromItem(strQuery, "Jikan", "jikan");
        HQLUtil.appendWhere(strQuery);
        // A schedule row is joined to its reservation details by sstyykid and to its timetable by
        // the four key columns.
        HQLUtil.andAppend(strQuery, "kstyym.id.sstyykid = kjgysh.sstyykid");
        HQLUtil.andAppend(strQuery, String.format(SAME_JIKAN, "kjgysh"));
        Map<String, Object> params = new HashMap<String, Object>();
        appendJikanCondition(strQuery, request, params);
        andAppend(strQuery, params, "kstyym.id.sstyykdy >= :sstyykdyFrom", "sstyykdyFrom", request.getSstyykdyFrom());
        andAppend(strQuery, params, "kstyym.id.sstyykdy <= :sstyykdyTo", "sstyykdyTo", request.getSstyykdyTo());
        // No ordering is added, so rows come back in whatever order the database returns them.
        Query query = createQuery(strQuery, params);
        query.setResultTransformer(Transformers.aliasToBean(JgyoYykbKstyymResponse.class));
        return query.list();
    }

    /**
     * 授業日程コード指定の時間割の授業予約（削除対象）を取得します。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.yykb.dao.JgyoYykbDAO#getDeleteScheduleList(JgyoYykbDeleteScheduleRequest)
     */
    public List<JgyoScheduleTreeBean> getDeleteScheduleList(JgyoYykbDeleteScheduleRequest request) {
        return findDeleteScheduleList(request, false);
    }

    /**
     * 個別日付指定の時間割の授業予約（削除対象）を取得します。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.yykb.dao.JgyoYykbDAO#getDeleteKobetuScheduleList(JgyoYykbDeleteScheduleRequest)
     */
    public List<JgyoScheduleTreeBean> getDeleteKobetuScheduleList(JgyoYykbDeleteScheduleRequest request) {
        return findDeleteScheduleList(request, true);
    }

    /**
     * 削除対象の授業予約を取得します。
     *
     * @param request リクエスト
     * @param kobetu 個別日付指定の時間割の場合true
     * @return 授業予約（授業スケジュール・施設予約）の一覧
     */
    @SuppressWarnings("unchecked")
    protected List<JgyoScheduleTreeBean> findDeleteScheduleList(JgyoYykbDeleteScheduleRequest request, boolean kobetu) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjgysh.risyunen", "risyunen");
        // The whole KJgysh and KStyyk entities are selected and no transformer is set. Each row is
        // therefore an Object[] in select order: year, schedule, reservation, date, lecture name.
        HQLUtil.appendSelectItem(strQuery, "kjgysh", "kjgysh");
        HQLUtil.appendSelectItem(strQuery, "kstyyk", "kstyyk");
        HQLUtil.appendSelectItem(strQuery, "kstyym.id.sstyykdy", "sstyykdy");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR", "rsunamR");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgysh", "kjgysh");
        HQLUtil.appendFromItem(strQuery, "KStyyk", "kstyyk");
        HQLUtil.appendFromItem(strQuery, "KStyym", "kstyym");
        HQLUtil.appendFromItem(strQuery, "Jikan", "jikan");
        HQLUtil.appendFromItemInnerJoin(strQuery, "jikan.kougi", "kougi");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kstyyk.sstyykid = kjgysh.sstyykid");
        HQLUtil.andAppend(strQuery, "kstyym.id.sstyykid = kjgysh.sstyykid");
        HQLUtil.andAppend(strQuery, String.format(SAME_JIKAN, "kjgysh"));
        Map<String, Object> params = new HashMap<String, Object>();
        // The filters are written out here rather than through appendJikanCondition. They also
        // narrow by schedule status, reservation kind, date range and facility.
        andAppend(strQuery, params, "jikan.id.risyunen = :risyunen", "risyunen", request.getRisyunen());
        andAppend(strQuery, params, "jikan.id.semekikn = :semekikn", "semekikn", request.getSemekikn());
        andAppend(strQuery, params, "jikan.id.kougicd = :kougicd", "kougicd", request.getKougicd());
        andAppend(strQuery, params, "jikan.id.kougicd like :kougicdLike", "kougicdLike", like(request.getKougicdLike(), false));
        andAppend(strQuery, params, "jikan.id.kougicd >= :kougicdFrom", "kougicdFrom", request.getKougicdFrom());
        andAppend(strQuery, params, "jikan.id.kougicd <= :kougicdTo", "kougicdTo", request.getKougicdTo());
        andAppend(strQuery, params, "jikan.id.kougicd in (:kougicds)", "kougicds", request.getKougicds());
        andAppend(strQuery, params, "jikan.id.jikanNo = :jikanNo", "jikanNo", request.getJikanNo());
        andAppend(strQuery, params, "jikan.jkikancd in (:jkikancds)", "jkikancds", request.getJkikancds());
        andAppend(strQuery, params, "kjgysh.jgyjtikn = :jgyjtikn", "jgyjtikn", request.getJgyjtikn());
        andAppend(strQuery, params, "kjgysh.jgyjtikn in (:jgyjtikns)", "jgyjtikns", request.getJgyjtikns());
        andAppend(strQuery, params, "kstyyk.rsvsyucd = :rsvsyucd", "rsvsyucd", request.getRsvsyucd());
        andAppend(strQuery, params, "kstyym.id.sstyykdy >= :sstyykdyFrom", "sstyykdyFrom", request.getSstyykdyFrom());
        andAppend(strQuery, params, "kstyym.id.sstyykdy <= :sstyykdyTo", "sstyykdyTo", request.getSstyykdyTo());
        andAppend(strQuery, params, "kstyym.id.sisetucd = :sisetucd", "sisetucd", request.getSisetucd());
        // As in findKJkndrList, the flag keeps either only individual-date timetables or only the
        // others.
        HQLUtil.andAppend(strQuery, kobetu ? KOBETU : "not " + KOBETU);
        // The request's sort items are used when given; otherwise rows are ordered by schedule
        // key, then date, then period.
        appendOrderBy(strQuery, request.getSortItemList(), "kjgysh.risyunen", "kjgysh.semekikn", "kjgysh.kougicd",
                "kjgysh.jikanNo", "kstyym.id.sstyykdy", "kstyyk.jigencd");
        Query query = createQuery(strQuery, params);
        List<Object[]> rows = query.list();
        // 施設予約明細（教室）ごとの行を授業スケジュールごとにまとめる
        Map<Long, JgyoScheduleTreeBean> beans = new java.util.LinkedHashMap<Long, JgyoScheduleTreeBean>();
        for (Object[] row : rows) {
            com.belnonex.campus.domain.KJgysh kjgysh = (com.belnonex.campus.domain.KJgysh) row[1];
            // The first row kept for a schedule follows the query ordering, and the beans keep
            // that order.
            if (!beans.containsKey(kjgysh.getSstyykid())) {
                JgyoScheduleTreeBean bean = new JgyoScheduleTreeBean();
                bean.setRisyunen((Integer) row[0]);
                bean.setKjgysh(kjgysh);
                bean.setKstyyk((com.belnonex.campus.domain.KStyyk) row[2]);
                bean.setRsunamR((String) row[4]);
                beans.put(kjgysh.getSstyykid(), bean);
            }
        }
        // The bean list is a new list holding one bean per distinct schedule.
        return new ArrayList<JgyoScheduleTreeBean>(beans.values());
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<String> findTargetKougiList(JgyoYykbRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct returns each lecture code once, even when a lecture has several timetables.
        strQuery.append("distinct jikan.id.kougicd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikan", "jikan");
        HQLUtil.appendWhere(strQuery);
        Map<String, Object> params = new HashMap<String, Object>();
        appendJikanCondition(strQuery, request, params);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jikan.id.kougicd");
        // The result is the raw query list of lecture code strings, ordered by code.
        return createQuery(strQuery, params).list();
    }

    /**
     * 時間割ごとに担当教員・教室の行を取得します（時間割・担当教員・教室の組み合わせごとに1行）。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.yykb.dao.JgyoYykbDAO#findJikanDetailList(JgyoYykbRequest)
     */
    @SuppressWarnings("unchecked")
    public List<JgyoYykbJikanDetailBean> findJikanDetailList(JgyoYykbRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jikan.id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.jikanNo", "jikanNo");
        HQLUtil.appendSelectItem(strQuery, "jikan.jkikancd", "jkikancd");
        HQLUtil.appendSelectItem(strQuery, "jikan.yobikn", "yobikn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jigencd", "jigencd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR", "rsunamR");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamC", "rsunamC");
        HQLUtil.appendSelectItem(strQuery, "jiktt.sytanflg", "sytanflg");
        HQLUtil.appendSelectItem(strQuery, "jiktt.id.jkntanto", "jkntanto");
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo", "staffNo");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "jikky.syukyflg", "syukyflg");
        HQLUtil.appendSelectItem(strQuery, "jikky.id.kyositcd", "kyositcd");
        HQLUtil.appendSelectItem(strQuery, "kyost.kstnamR", "kstnamR");
        HQLUtil.appendSelectItem(strQuery, "kyost.sortNo", "sortNo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikan", "jikan");
        // The lecture join is inner, so a timetable without a lecture is not returned.
        HQLUtil.appendFromItemInnerJoin(strQuery, "jikan.kougi", "kougi");
        // The joins to staff, person, room assignment and room are outer joins. A timetable
        // without them still gives one row, with those fields null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "jikan.jiktts", "jiktt");
        HQLUtil.appendFromItemOuterJoin(strQuery, "jiktt.kyosy", "kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin");
        // Joining two collections multiplies the rows. For example, two staff and three rooms give
        // six rows for one timetable.
        HQLUtil.appendFromItemOuterJoin(strQuery, "jikan.jikkies", "jikky");
        HQLUtil.appendFromItemOuterJoin(strQuery, "jikky.kyost", "kyost");
        HQLUtil.appendWhere(strQuery);
        Map<String, Object> params = new HashMap<String, Object>();
        appendJikanCondition(strQuery, request, params);
        // The screen's sort items are rewritten to use the outer-joined kyost alias. Without sort
        // items, rows are ordered by period, day, period code, lecture, timetable number, staff
        // and room.
        appendOrderBy(strQuery, toOuterKyost(request.getSortItemList()), "jikan.jkikancd", "jikan.yobikn",
                "jikan.jigencd", "jikan.id.kougicd", "jikan.id.jikanNo", "jiktt.id.jkntanto", "jikky.id.kyositcd");
        Query query = createQuery(strQuery, params);
        query.setResultTransformer(Transformers.aliasToBean(JgyoYykbJikanDetailBean.class));
        return query.list();
    }

    /**
     * 時間割の条件を追加します。
     *
     * @param strQuery クエリ
     * @param request リクエスト
     * @param params パラメータ
     */
    protected void appendJikanCondition(StringBuilder strQuery, JgyoYykbRequest request, Map<String, Object> params) {
        // Every condition is joined with AND and bound as a named parameter in params, so the
        // callers' later conditions and createQuery use the same map.
        andAppend(strQuery, params, "jikan.id.risyunen = :risyunen", "risyunen", request.getRisyunen());
        andAppend(strQuery, params, "jikan.id.semekikn = :semekikn", "semekikn", request.getSemekikn());
        andAppend(strQuery, params, "jikan.id.kougicd = :kougicd", "kougicd", request.getKougicd());
        // The lecture-code pattern is first passed through like with false before it is bound.
        andAppend(strQuery, params, "jikan.id.kougicd like :kougicdLike", "kougicdLike", like(request.getKougicdLike(), false));
        andAppend(strQuery, params, "jikan.id.kougicd >= :kougicdFrom", "kougicdFrom", request.getKougicdFrom());
        andAppend(strQuery, params, "jikan.id.kougicd <= :kougicdTo", "kougicdTo", request.getKougicdTo());
        andAppend(strQuery, params, "jikan.id.kougicd in (:kougicds)", "kougicds", request.getKougicds());
        andAppend(strQuery, params, "jikan.id.jikanNo = :jikanNo", "jikanNo", request.getJikanNo());
        andAppend(strQuery, params, "jikan.jkikancd = :jkikancd", "jkikancd", request.getJkikancd());
        andAppend(strQuery, params, "jikan.jkikancd in (:jkikancds)", "jkikancds", request.getJkikancds());
    }

    /**
     * 画面の並び順「表示順」(jikky.kyost.sortNo)を、外部結合した教室(kyost)から読む並び順にします
     * (暗黙の内部結合で教室のない時間割が落ちないように)。
     */
    private SortItemList toOuterKyost(SortItemList sortItemList) {
        // Null is passed through, so appendOrderBy falls back to its defaults.
        if (sortItemList == null) {
            return null;
        }
        SortItemList sortItems = new SortItemList();
        for (SortItem item : sortItemList.getSortItemList()) {
            // Every occurrence of "jikky.kyost." is shortened, so "jikky.kyost.sortNo" becomes
            // "kyost.sortNo". Other items keep their text, and every item keeps its display name
            // and order.
            sortItems.add(new SortItem(item.getItem().replace("jikky.kyost.", "kyost."), item.getDisplayName(),
                    item.getOrder()));
        }
        return sortItems;
    }

    /**
     * 並び順を追加します。並び順の指定がない場合は既定の並び順とします。
     */
    private void appendOrderBy(StringBuilder strQuery, SortItemList sortItemList, String... defaults) {
        // The order-by keyword is always written, so every caller gets an ordering: either the
        // defaults or the requested items.
        HQLUtil.appendOrderBy(strQuery);
        // A null or empty list means default ordering.
        if (sortItemList == null || sortItemList.getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItems(strQuery, defaults);
            return;
        }
        // When sort items are given, only they are used; the defaults are not added after them as
        // tie-breakers.
        HQLUtil.appendOrderByItemList(strQuery, sortItemList);
    }
}
