/*
 * Reads facilities and their reservations for the screens that pick what to reserve. Facility
 * lists are filtered by the shared facility code conditions and by whether the staff user belongs
 * to a permission group allowed for the facility. Reservation detail lists are loaded with their
 * header and applicant fetched in the same query, then converted into response beans.
 * appendSisetucdCondition and setSisetucdCondition work as a pair on a query whose facility alias
 * is s: the first adds clauses and the second binds their parameters, each under the same tests.
 * The lookups by code list, single code and reservation id set all end in toResponseList, which
 * also attaches class data where a class reservation exists.
 */
package com.belnonex.campus.system.jikan.sist.common.dao.impl;

import com.belnonex.campus.domain.KJgysh;
import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfFindYoyakuJohoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.SistCommonRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.SisetuYoyakuFindResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuSyokaiFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuSyokaiResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.dao.SisetuCommonDAO;
import com.belnonex.campus.system.jikan.sist.common.util.SisetuYoyakuHqlUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;
import org.hibernate.Query;

/**
 * 施設予約の予約対象選択画面に共通するデータへアクセスするDAOの実装です。<br>
 * 施設(K_SISETTBL)、施設予約情報(K_STYYKTBL)、施設予約明細(K_STYYMTBL)を読みます。
 * 施設の予約権限は施設使用許可(KStkgnviw)と施設権限グループの利用者(KSkngn)から判定します。
 */
public class SisetuCommonDAOImpl extends GenericExtendedHibernateDAOImpl<KSiset, String> implements SisetuCommonDAO {

    /**
     * コンストラクタ
     */
    public SisetuCommonDAOImpl() {
        super(KSiset.class);
    }

    /**
     * {@inheritDoc}
     * 施設コードの条件と、ログインユーザ(教職員)に予約権限のある施設で絞り込み、並び順・施設コード順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<KSiset> findLoginUserKanoSisetuList(YoyakuTaisyoFindRequest request) throws IllegalArgumentException {
        // taisyId is required because the permission subquery always binds it.
        Assert.notNull(request);
        Assert.notNull(request.getTaisyId());

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.append(strQuery, "select s from KSiset s");
        HQLUtil.appendWhere(strQuery);
        // An always-true predicate placed first, so the facility code conditions and the
        // permission subquery that follow are appended after it.
        HQLUtil.append(strQuery, " 1 = 1");
        appendSisetucdCondition(strQuery, request);
        // Facility codes the user may use: permission rows of the requested kinds and flag, joined
        // to the user's group memberships by group code and limited to memberships of the user
        // kind bound below.
        HQLUtil.andAppend(strQuery, "s.sisetucd in (select stkgn.id.sisetucd from KStkgnviw stkgn, KSkngn skngn"
                + " where stkgn.id.sstkgnkn in (:sstkgnkns) and stkgn.sstkgflg = :sstkgflg"
                + " and skngn.id.taisyId = :taisyId and skngn.id.stkgngcd = stkgn.id.stkgngcd"
                + " and skngn.id.ryusyakn = :ryusyakn)");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "s.sortNo", "s.sisetucd");

        Query query = getSession().createQuery(strQuery.toString());
        setSisetucdCondition(query, request);
        // With no kinds given, the search uses the single kind SISETKENGEN_SINSEI; likewise, an
        // empty flag falls back to FLAG_ON.
        query.setParameterList("sstkgnkns", ArrayUtils.isEmpty(request.getSstkgnkns())
                ? new String[] {KubunJikan.SISETKENGEN_SINSEI.getValue() } : request.getSstkgnkns());
        query.setString("sstkgflg", StringUtil.isEmpty(request.getSstkgflg())
                ? KubunCommon.FLAG_ON.getValue() : request.getSstkgflg());
        query.setInteger("taisyId", request.getTaisyId());
        // The user kind is fixed to the staff kind, so only staff memberships grant facilities
        // here.
        query.setString("ryusyakn", KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SisetuYoyakuFindResponse> findAvailableSisetuList(YoyakuTaisyoFindRequest request)
            throws IllegalArgumentException {
        List<SisetuYoyakuFindResponse> resultList = new ArrayList<SisetuYoyakuFindResponse>();
        // Runs the permission-filtered search and copies each facility's display fields, keeping
        // the sort-number order.
        for (KSiset kSiset : findLoginUserKanoSisetuList(request)) {
            SisetuYoyakuFindResponse response = new SisetuYoyakuFindResponse();
            response.setSisetucd(kSiset.getSisetucd());
            response.setSstbunkn(kSiset.getSstbunkn());
            response.setCampuscd(kSiset.getCampuscd());
            response.setTateyacd(kSiset.getTateyacd());
            response.setSstnamC(kSiset.getSstnamC());
            response.setSstnamR(kSiset.getSstnamR());
            response.setKosyotxt(kSiset.getKosyotxt());
            response.setSyuyoJy(kSiset.getSyuyoJy());
            response.setSyuyoSk(kSiset.getSyuyoSk());
            response.setSortNo(kSiset.getSortNo());
            resultList.add(response);
        }
        return resultList;
    }

    /**
     * {@inheritDoc}
     * 施設コードリスト(sisetucds)の施設の、検索日付(dates・期間・単日)の予約明細を返します。
     */
    @Override
    public List<HelpEksfFindYoyakuJohoResponse> findYoyakuJohoSisetucdsList(YoyakuTaisyoFindRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request);
        // The codes become the in list of findMeisaiList, which needs at least one value; passing
        // null as jigencd adds no period condition.
        Assert.notEmpty(request.getSisetucds());
        return toResponseList(findMeisaiList(Arrays.asList(request.getSisetucds()), request, null));
    }

    /**
     * {@inheritDoc}
     * 施設コード(sisetucd)の施設の、検索日付(dates・期間・単日)の予約明細を返します。
     */
    @Override
    public List<HelpEksfFindYoyakuJohoResponse> findYoyakuMesaiList(YoyakuTaisyoFindRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request);
        Assert.notEmpty(request.getSisetucd());
        // Wraps the single code in a one-element list so the same detail query serves both
        // lookups.
        return toResponseList(findMeisaiList(Arrays.asList(request.getSisetucd()), request, null));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<HelpEksfFindYoyakuJohoResponse> findYoyakuJohoList(String campuscd, Set<Long> yoyakusisetus)
            throws IllegalArgumentException {
        Assert.notNull(yoyakusisetus);
        // Returns early so no query runs with an empty reservation id list; a null set fails the
        // assertion instead.
        if (yoyakusisetus.isEmpty()) {
            return new ArrayList<HelpEksfFindYoyakuJohoResponse>();
        }
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.append(strQuery, "select m from KStyym m join fetch m.KStyyk k left join fetch k.KSinsy s");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, " m.comp_id.sstyykid in (:sstyykids)");
        // With a campus code, only details whose facility is on that campus are kept; without one,
        // every listed reservation's details are returned.
        HQLUtil.andAppend(strQuery, "m.comp_id.sisetucd in (select ks.sisetucd from KSiset ks where ks.campuscd = :campuscd)",
                StringUtil.notEmpty(campuscd));
        HQLUtil.appendOrderBy(strQuery);
        // Ordered by day, start time and reservation id, so details of different facilities on the
        // same day interleave by time.
        HQLUtil.appendOrderByItems(strQuery, "m.comp_id.sstyykdy", "m.comp_id.stime", "m.comp_id.sstyykid");
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameterList("sstyykids", yoyakusisetus);
        if (StringUtil.notEmpty(campuscd)) {
            query.setString("campuscd", campuscd);
        }
        return toResponseList(query.list());
    }

    /**
     * {@inheritDoc}
     * ログインユーザが申請者(申請者ID=対象ID)の予約明細を、利用日・状態などの条件で検索します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<YoyakuSyokaiResponse> findDemandedReservationList(YoyakuSyokaiFindRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request);
        Assert.notNull(request.getTaisyId());
        // A single date overrides the range: with date D, both bounds become D, so only details on
        // day D match.
        Date dateFrom = request.getDate() != null ? request.getDate() : request.getDateFrom();
        Date dateTo = request.getDate() != null ? request.getDate() : request.getDateTo();
        // An inverted range is rejected before any query is built.
        if (dateFrom != null && dateTo != null && dateFrom.after(dateTo)) {
            throw new IllegalArgumentException("dateFrom > dateTo");
        }
        // The application date uses the same override, a single value replacing both bounds.
        Date proposeFrom = request.getDateOfPropose() != null ? request.getDateOfPropose() : request.getDateOfProposeFrom();
        Date proposeTo = request.getDateOfPropose() != null ? request.getDateOfPropose() : request.getDateOfProposeTo();
        String[] states = request.getReservationStates();

        StringBuilder strQuery = new StringBuilder();
        // Selects each detail paired with its facility; the join to KSiset is made by the detail's
        // facility code in the where clause just below.
        HQLUtil.append(strQuery, "select m, s from KStyym m join fetch m.KStyyk k, KSiset s");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, " s.sisetucd = m.comp_id.sisetucd");
        // Only reservations whose applicant id equals the requesting user's taisyId.
        HQLUtil.andAppend(strQuery, "k.sinssyid = :sinssyid");
        appendSisetucdCondition(strQuery, request);
        // The lower bound is inclusive and the upper bound is strict against the value nextDay
        // gives for dateTo, so detail days up to the end of dateTo are covered.
        HQLUtil.andAppend(strQuery, "m.comp_id.sstyykdy >= :dateFrom", dateFrom != null);
        HQLUtil.andAppend(strQuery, "m.comp_id.sstyykdy < :dateToNext", dateTo != null);
        // The dates list is matched directly against the stored day value, and applies in addition
        // to any range.
        HQLUtil.andAppend(strQuery, "m.comp_id.sstyykdy in (:dates)", !ArrayUtils.isEmpty(request.getDates()));
        HQLUtil.andAppend(strQuery, "m.stykjtkn in (:states)", !ArrayUtils.isEmpty(states));
        HQLUtil.andAppend(strQuery, "k.ryusyakn = :ryusyakn", StringUtil.notEmpty(request.getRyusyakn()));
        // 利用者コード(学籍番号・教職員番号)の人の利用者ID(学生ID・教職員ID)
        HQLUtil.andAppend(strQuery, "(k.ryusyakn = :gaksk and k.riyouId in (select g.gakseId from Gakse g where g.gaksekno = :riyouId)"
                + " or k.ryusyakn = :kyosyokin and k.riyouId in (select y.kyosyoid from Kyosy y where y.staffNo = :riyouId))",
                StringUtil.notEmpty(request.getRiyouId()));
        // The name and detail text are bound unchanged, so like only finds partial matches if the
        // value carries its own wildcards.
        HQLUtil.andAppend(strQuery, "k.shimeiC like :shimeiC", StringUtil.notEmpty(request.getShimeiC()));
        HQLUtil.andAppend(strQuery, "k.rsvsyucd = :rsvsyucd", StringUtil.notEmpty(request.getRsvsyucd()));
        HQLUtil.andAppend(strQuery, "k.rsdetail like :rsdetail", StringUtil.notEmpty(request.getRsdetail()));
        // Application dates are matched on createdy with the same inclusive-lower, strict-upper
        // bounds as the use dates.
        HQLUtil.andAppend(strQuery, "k.createdy >= :proposeFrom", proposeFrom != null);
        HQLUtil.andAppend(strQuery, "k.createdy < :proposeToNext", proposeTo != null);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "m.comp_id.sstyykdy", "m.comp_id.stime", "s.sortNo", "m.comp_id.sisetucd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("sinssyid", request.getTaisyId());
        setSisetucdCondition(query, request);
        if (dateFrom != null) {
            query.setTimestamp("dateFrom", SisetuYoyakuHqlUtil.startOfDay(dateFrom));
        }
        if (dateTo != null) {
            query.setTimestamp("dateToNext", SisetuYoyakuHqlUtil.nextDay(dateTo));
        }
        if (!ArrayUtils.isEmpty(request.getDates())) {
            query.setParameterList("dates", request.getDates());
        }
        if (!ArrayUtils.isEmpty(states)) {
            query.setParameterList("states", states);
        }
        if (StringUtil.notEmpty(request.getRyusyakn())) {
            query.setString("ryusyakn", request.getRyusyakn());
        }
        // riyouId is bound once but used in both subqueries; the two kind constants are bound only
        // here because they appear only in that clause.
        if (StringUtil.notEmpty(request.getRiyouId())) {
            query.setString("riyouId", request.getRiyouId());
            query.setString("gaksk", KubunJikan.RIYOUSYAKIND_GAKSK.getValue());
            query.setString("kyosyokin", KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
        }
        if (StringUtil.notEmpty(request.getShimeiC())) {
            query.setString("shimeiC", request.getShimeiC());
        }
        if (StringUtil.notEmpty(request.getRsvsyucd())) {
            query.setString("rsvsyucd", request.getRsvsyucd());
        }
        if (StringUtil.notEmpty(request.getRsdetail())) {
            query.setString("rsdetail", request.getRsdetail());
        }
        if (proposeFrom != null) {
            query.setTimestamp("proposeFrom", SisetuYoyakuHqlUtil.startOfDay(proposeFrom));
        }
        if (proposeTo != null) {
            query.setTimestamp("proposeToNext", SisetuYoyakuHqlUtil.nextDay(proposeTo));
        }

        List<YoyakuSyokaiResponse> resultList = new ArrayList<YoyakuSyokaiResponse>();
        // Each row holds the detail then the facility, in the order of the select list.
        for (Object[] row : (List<Object[]>) query.list()) {
            KStyym kStyym = (KStyym) row[0];
            KSiset kSiset = (KSiset) row[1];
            KStyyk kStyyk = kStyym.getKStyyk();
            YoyakuSyokaiResponse response = new YoyakuSyokaiResponse();
            response.setSstyykdy(kStyym.getComp_id().getSstyykdy());
            response.setStime(kStyym.getComp_id().getStime());
            response.setEtime(kStyym.getComp_id().getEtime());
            response.setSortNo(kSiset.getSortNo());
            response.setCampuscd(kSiset.getCampuscd());
            response.setTateyacd(kSiset.getTateyacd());
            response.setSisetucd(kSiset.getSisetucd());
            response.setSstnamR(kSiset.getSstnamR());
            response.setKosyotxt(kSiset.getKosyotxt());
            response.setSyuyoJy(kSiset.getSyuyoJy());
            response.setSyuyoSk(kSiset.getSyuyoSk());
            response.setStykjtkn(kStyym.getStykjtkn());
            response.setRyusyakn(kStyyk.getRyusyakn());
            // The user id is converted to text only when present, so a missing id stays null.
            response.setRiyouId(kStyyk.getRiyouId() == null ? null : kStyyk.getRiyouId().toString());
            response.setShimeiC(kStyyk.getShimeiC());
            response.setRsvsyucd(kStyyk.getRsvsyucd());
            response.setRsdetail(kStyyk.getRsdetail());
            response.setBikotxt(kStyyk.getBikoutxt());
            response.setPhoneNo(kStyyk.getPhoneNo());
            response.setMailAdd(kStyyk.getMailAdd());
            response.setSinsyukn(kStyyk.getSinsyukn());
            response.setSinssy(SisetuYoyakuHqlUtil.getSinseNm(kStyyk));
            response.setRemark(kStyyk.getRemark());
            resultList.add(response);
        }
        return resultList;
    }

    /**
     * 施設・日付の条件で予約明細を取得します。
     * @param sisetucds 施設コード
     * @param request 日付条件(dates・期間・単日)
     * @param jigencd 時限コード(null:条件なし)
     * @return 予約明細リスト(予約情報を結合済み)
     */
    @SuppressWarnings("unchecked")
    protected List<KStyym> findMeisaiList(Collection<String> sisetucds, SistCommonRequest request, String jigencd) {
        Date[] dates = request.getDates();
        Date dateFrom = request.getDate() != null ? request.getDate() : request.getDateFrom();
        Date dateTo = request.getDate() != null ? request.getDate() : request.getDateTo();
        // A dates list replaces the single date and the range: its earliest and latest values
        // become the query bounds.
        if (!ArrayUtils.isEmpty(dates)) {
            dateFrom = null;
            dateTo = null;
            // Traced: dates D5, D1, D3 give dateFrom D1 (first value, then kept) and dateTo D5.
            for (Date date : dates) {
                dateFrom = dateFrom == null || date.before(dateFrom) ? date : dateFrom;
                dateTo = dateTo == null || date.after(dateTo) ? date : dateTo;
            }
        }
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.append(strQuery, "select m from KStyym m join fetch m.KStyyk k left join fetch k.KSinsy s");
        HQLUtil.appendWhere(strQuery);
        // Callers must pass at least one code, since this in list is always bound.
        HQLUtil.append(strQuery, " m.comp_id.sisetucd in (:sisetucds)");
        HQLUtil.andAppend(strQuery, "m.comp_id.sstyykdy >= :dateFrom", dateFrom != null);
        HQLUtil.andAppend(strQuery, "m.comp_id.sstyykdy < :dateToNext", dateTo != null);
        // Adds the period condition only when a period code is given.
        HQLUtil.andAppend(strQuery, "k.jigencd = :jigencd", StringUtil.notEmpty(jigencd));
        HQLUtil.appendOrderBy(strQuery);
        // Ordered by facility, then day, start, end and reservation id.
        HQLUtil.appendOrderByItems(strQuery, "m.comp_id.sisetucd", "m.comp_id.sstyykdy", "m.comp_id.stime",
                "m.comp_id.etime", "m.comp_id.sstyykid");
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameterList("sisetucds", sisetucds);
        if (dateFrom != null) {
            query.setTimestamp("dateFrom", SisetuYoyakuHqlUtil.startOfDay(dateFrom));
        }
        if (dateTo != null) {
            query.setTimestamp("dateToNext", SisetuYoyakuHqlUtil.nextDay(dateTo));
        }
        if (StringUtil.notEmpty(jigencd)) {
            query.setString("jigencd", jigencd);
        }
        List<KStyym> list = query.list();
        // Without a dates list, the range result is final.
        if (ArrayUtils.isEmpty(dates)) {
            return list;
        }
        // 日付リストの日のみ
        Set<Date> dateSet = new HashSet<Date>();
        // Both the chosen dates and each detail's day go through startOfDay, so time parts do not
        // block a match; with D1 and D5 chosen, a detail on D3 returned by the range query is
        // dropped here.
        for (Date date : dates) {
            dateSet.add(SisetuYoyakuHqlUtil.startOfDay(date));
        }
        List<KStyym> resultList = new ArrayList<KStyym>();
        for (KStyym kStyym : list) {
            if (dateSet.contains(SisetuYoyakuHqlUtil.startOfDay(kStyym.getComp_id().getSstyykdy()))) {
                resultList.add(kStyym);
            }
        }
        return resultList;
    }

    /**
     * 施設コードの条件を追加します(s:施設)。
     * @param strQuery クエリ
     * @param request 条件
     */
    protected void appendSisetucdCondition(StringBuilder strQuery, SistCommonRequest request) {
        // Uses alias s, so only queries that name the facility s may call this; every clause here
        // needs its binding in setSisetucdCondition under the same test.
        HQLUtil.andAppend(strQuery, "s.sisetucd like :sisetucd", StringUtil.notEmpty(request.getSisetucd()));
        HQLUtil.andAppend(strQuery, "s.sisetucd = :sisetucdSingle", StringUtil.notEmpty(request.getSisetucdSingle()));
        HQLUtil.andAppend(strQuery, "s.sisetucd >= :sisetucdFrom", StringUtil.notEmpty(request.getSisetucdFrom()));
        HQLUtil.andAppend(strQuery, "s.sisetucd <= :sisetucdTo", StringUtil.notEmpty(request.getSisetucdTo()));
        HQLUtil.andAppend(strQuery, "s.sisetucd in (:sisetucds)", !ArrayUtils.isEmpty(request.getSisetucds()));
        HQLUtil.andAppend(strQuery, "s.sisetucd like :sisetucdLike", StringUtil.notEmpty(request.getSisetucdLike()));
    }

    /**
     * 施設コードの条件の値を設定します。
     * @param query クエリ
     * @param request 条件
     */
    protected void setSisetucdCondition(Query query, SistCommonRequest request) {
        if (StringUtil.notEmpty(request.getSisetucd())) {
            // Gets a trailing % for a prefix match, whereas sisetucdLike below is bound as given.
            query.setString("sisetucd", request.getSisetucd() + "%");
        }
        if (StringUtil.notEmpty(request.getSisetucdSingle())) {
            query.setString("sisetucdSingle", request.getSisetucdSingle());
        }
        if (StringUtil.notEmpty(request.getSisetucdFrom())) {
            query.setString("sisetucdFrom", request.getSisetucdFrom());
        }
        if (StringUtil.notEmpty(request.getSisetucdTo())) {
            query.setString("sisetucdTo", request.getSisetucdTo());
        }
        if (!ArrayUtils.isEmpty(request.getSisetucds())) {
            query.setParameterList("sisetucds", request.getSisetucds());
        }
        if (StringUtil.notEmpty(request.getSisetucdLike())) {
            query.setString("sisetucdLike", request.getSisetucdLike());
        }
    }

    /**
     * 予約明細を予約情報レスポンスに詰め替えます。
     * @param list 予約明細リスト
     * @return 予約情報レスポンスリスト
     */
    protected List<HelpEksfFindYoyakuJohoResponse> toResponseList(List<KStyym> list) {
        // Converts the details in order; header fields come from the fetched reservation and slot
        // fields from the detail key.
        List<HelpEksfFindYoyakuJohoResponse> resultList = new ArrayList<HelpEksfFindYoyakuJohoResponse>();
        for (KStyym kStyym : list) {
            KStyyk kStyyk = kStyym.getKStyyk();
            HelpEksfFindYoyakuJohoResponse response = new HelpEksfFindYoyakuJohoResponse();
            response.setSstyykidStyyk(kStyyk.getSstyykid());
            response.setRyusyakn(kStyyk.getRyusyakn());
            response.setRiyouId(kStyyk.getRiyouId());
            response.setShimeiC(kStyyk.getShimeiC());
            response.setPhoneNo(kStyyk.getPhoneNo());
            response.setMailAdd(kStyyk.getMailAdd());
            response.setRsvsyucdStyyk(kStyyk.getRsvsyucd());
            response.setRsdetailStyyk(kStyyk.getRsdetail());
            response.setBikoutxt(kStyyk.getBikoutxt());
            response.setSinsyukn(kStyyk.getSinsyukn());
            response.setSinssyid(kStyyk.getSinssyid());
            response.setRemark(kStyyk.getRemark());
            response.setJigencd(kStyyk.getJigencd());
            response.setUpdateno(kStyym.getUpdateno());
            response.setCreatedy(kStyym.getCreatedy());
            response.setUpdatedy(kStyym.getUpdatedy());
            response.setUpdatskn(kStyym.getUpdatskn());
            response.setUpdatuid(kStyym.getUpdatuid());
            // The history number is set to 0 for every row.
            response.setRirekino(Long.valueOf(0));
            response.setSstyykdy(kStyym.getComp_id().getSstyykdy());
            response.setStime(kStyym.getComp_id().getStime());
            response.setEtime(kStyym.getComp_id().getEtime());
            response.setSisetucd(kStyym.getComp_id().getSisetucd());
            response.setSstyykidStyym(kStyym.getComp_id().getSstyykid().longValue());
            response.setStykjtkn(kStyym.getStykjtkn());
            // The detail-level type and detail text are also taken from the header, so both pairs
            // carry the same values.
            response.setRsvsyucdStyym(kStyyk.getRsvsyucd());
            response.setRsdetailStyym(kStyyk.getRsdetail());
            response.setSinseNm(SisetuYoyakuHqlUtil.getSinseNm(kStyyk));
            // 授業予約(授業施設に申請IDがある予約)は授業と講義名を付ける(画面は講義コードで授業データとします)
            KJgysh kJgysh = (KJgysh) getSession().get(KJgysh.class, kStyyk.getSstyykid());
            if (kJgysh != null) {
                response.setRisyunen(kJgysh.getRisyunen());
                response.setSemekikn(kJgysh.getSemekikn());
                response.setKougicd(kJgysh.getKougicd());
                response.setJikanNo(kJgysh.getJikanNo());
                response.setJygyoNo(kJgysh.getJygyoNo());
                response.setJgyjtikn(kJgysh.getJgyjtikn());
                // Lecture names are added only when findKougi returns a lecture.
                Kougi kougi = SisetuYoyakuHqlUtil.findKougi(getSession(), kJgysh);
                if (kougi != null) {
                    response.setRsunamC(kougi.getRsunamC());
                    response.setRsunamR(kougi.getRsunamR());
                }
            }
            resultList.add(response);
        }
        return resultList;
    }
}
