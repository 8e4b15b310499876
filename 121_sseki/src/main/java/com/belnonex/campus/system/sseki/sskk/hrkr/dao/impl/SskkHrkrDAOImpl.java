/*
 * Serves attendance-change history from the A_SJKRK header and A_SJKRT detail entities.
 * findASjkrkList searches headers by lecture, period, date, student and changing staff member,
 * pages the rows, and then loads staff data for all changers in one extra query through
 * findStaffMap. For a chosen list row, findASjkrtList returns each student's before and after
 * codes, and findKyostList returns the distinct kyost names linked through Jikky. Both rebuild the
 * row match with appendHistoryCondition and bind it with setHistoryParameters. Each optional
 * condition is added only when its value is present, and the binding helpers use the same tests.
 */
package com.belnonex.campus.system.sseki.sskk.hrkr.dao.impl;

import com.belnonex.campus.domain.ASjkrk;
import com.belnonex.campus.domain.ASjkrt;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.domain.common.sseki.KubunSseki;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrDetailInfoResponse;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrInfoRequest;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrInfoResponse;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrKyostInfoResponse;
import com.belnonex.campus.system.sseki.sskk.hrkr.dao.SskkHrkrDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.hibernate.Query;

/**
 * 出欠変更履歴（A_SJKRKTBL, A_SJKRTTBL）を参照するDAO。
 * 変更者は履歴の更新者ユーザーIDからパスワード情報の個人ID、教職員へとたどります。
 */
public class SskkHrkrDAOImpl extends AbstractHibernateDAO implements SskkHrkrDAO {

    /** シリアルバージョン */
    private static final long serialVersionUID = 1L;

    /** 履歴と同じ講義・時間の条件 */
    private static final String JOIN_JIKAN = "jikan.comp_id.risyunen = asjkrk.risyunen"
            + " and jikan.comp_id.semekikn = asjkrk.semekikn and jikan.comp_id.kougicd = asjkrk.kougicd"
            + " and jikan.comp_id.jikanNo = asjkrk.jikanNo";

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<SskkHrkrInfoResponse> findASjkrkList(SskkHrkrInfoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "sskkHrkrInfoRequestにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The order of these columns fixes the row indexes read later: 0 year, 1 kikankn, 2
        // lecture code, 3 rsunamC, 4 lecture date, 5 jigencd, 6 updating user ID, 7 history date.
        // Reordering them means changing every row[n] below.
        HQLUtil.appendSelectItems(strQuery, "asjkrk.risyunen", "jikan.kikankn", "asjkrk.kougicd", "kougi.rsunamC",
                "asjkrk.kougiDy", "asjkrk.jigencd", "asjkrk.updatuid", "asjkrk.rirekidy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, ASjkrk.class.getSimpleName(), "asjkrk");
        HQLUtil.appendFromItem(strQuery, Jikan.class.getSimpleName(), "jikan");
        HQLUtil.appendFromItem(strQuery, Kougi.class.getSimpleName(), "kougi");
        HQLUtil.appendWhere(strQuery);
        // Ties each header to its Jikan row by year, semekikn, lecture code and jikanNo;
        // findKyostList reuses the same string for Jikky.
        HQLUtil.andAppend(strQuery, JOIN_JIKAN);
        HQLUtil.andAppend(strQuery, "kougi.comp_id.risyunen = asjkrk.risyunen and kougi.comp_id.semekikn = asjkrk.semekikn"
                + " and kougi.comp_id.kougicd = asjkrk.kougicd");
        // Each optional condition from here on is added only when its request value is set, and
        // the binding calls after createQuery use the same test, so every named parameter in the
        // query receives a value.
        HQLUtil.andAppend(strQuery, "asjkrk.risyunen = :kaikounen", request.getKaikounen() != null);
        // 学年制の前期・後期には通年の講義も含める（開講期の選択と同じ）
        HQLUtil.andAppend(strQuery, "jikan.kikankn in (:kikankn, :kikanTsunen)", StringUtil.notEmpty(request.getKikankn()));
        HQLUtil.andAppend(strQuery, "asjkrk.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn()));
        // This like condition pairs with setString(..., true), which appends "%", so "K01" matches
        // every code that starts with K01.
        HQLUtil.andAppend(strQuery, "asjkrk.kougicd like :kougicd", StringUtil.notEmpty(request.getKougicd()));
        HQLUtil.andAppend(strQuery, "asjkrk.kougicd >= :kougicdFrom", StringUtil.notEmpty(request.getKougicdFrom()));
        HQLUtil.andAppend(strQuery, "asjkrk.kougicd <= :kougicdTo", StringUtil.notEmpty(request.getKougicdTo()));
        // An array counts as present only when it is non-null and has at least one element, so an
        // empty array adds no in condition.
        HQLUtil.andAppend(strQuery, "asjkrk.kougicd in (:kougicds)", isNotEmpty(request.getKougicds()));
        HQLUtil.andAppend(strQuery, "asjkrk.kougiDy >= :kougiDyFrom", request.getKougiDyFrom() != null);
        HQLUtil.andAppend(strQuery, "asjkrk.kougiDy <= :kougiDyTo", request.getKougiDyTo() != null);

        // 学籍番号：その学生の出欠を変更した履歴
        List<String> gakseConditions = new ArrayList<String>();
        // Student conditions are collected first and placed in one exists subquery, so all of them
        // must hold for the student of the same detail row.
        addCondition(gakseConditions, "gakse.gaksekno like :gaksekno", StringUtil.notEmpty(request.getGaksekno()));
        addCondition(gakseConditions, "gakse.gaksekno >= :gakseknoFrom", StringUtil.notEmpty(request.getGakseknoFrom()));
        addCondition(gakseConditions, "gakse.gaksekno <= :gakseknoTo", StringUtil.notEmpty(request.getGakseknoTo()));
        addCondition(gakseConditions, "gakse.gaksekno in (:gakseknos)", isNotEmpty(request.getGakseknos()));
        if (!gakseConditions.isEmpty()) {
            // The subquery links detail rows to the header through taisyId, taisyokn and rirekino,
            // then to the student by gakseId; a header matches when at least one of its details
            // satisfies every condition.
            StringBuilder exists = new StringBuilder("exists (select asjkrt from ").append(ASjkrt.class.getSimpleName())
                    .append(" asjkrt, ").append(Gakse.class.getSimpleName()).append(" gakse")
                    .append(" where asjkrt.comp_id.taisyId = asjkrk.comp_id.taisyId")
                    .append(" and asjkrt.comp_id.taisyokn = asjkrk.comp_id.taisyokn")
                    .append(" and asjkrt.comp_id.rirekino = asjkrk.comp_id.rirekino")
                    .append(" and gakse.gakseId = asjkrt.comp_id.gakseId");
            for (String condition : gakseConditions) {
                exists.append(" and ").append(condition);
            }
            HQLUtil.andAppend(strQuery, exists.append(")").toString());
        }

        // 教員番号：変更者
        List<String> staffConditions = new ArrayList<String>();
        addCondition(staffConditions, "kyosy.staffNo like :staffNo", StringUtil.notEmpty(request.getStaffNo()));
        addCondition(staffConditions, "kyosy.staffNo >= :staffNoFrom", StringUtil.notEmpty(request.getStaffNoFrom()));
        addCondition(staffConditions, "kyosy.staffNo <= :staffNoTo", StringUtil.notEmpty(request.getStaffNoTo()));
        addCondition(staffConditions, "kyosy.staffNo in (:staffNos)", isNotEmpty(request.getStaffNos()));
        if (!staffConditions.isEmpty()) {
            // Selects the user IDs whose password record leads by personal ID to a Kyosy row
            // meeting all staff conditions; the header's updatuid must be one of those IDs.
            StringBuilder in = new StringBuilder("asjkrk.updatuid in (select paswd.comp_id.userId from ")
                    .append(Paswd.class.getSimpleName()).append(" paswd, ").append(Kyosy.class.getSimpleName())
                    .append(" kyosy where kyosy.kojin.kojinId = paswd.kojinId");
            for (String condition : staffConditions) {
                in.append(" and ").append(condition);
            }
            HQLUtil.andAppend(strQuery, in.append(")").toString());
        }
        HQLUtil.appendOrderBy(strQuery);
        // Ordering ends with the history date, so changes to the same lecture slot appear in time
        // order.
        HQLUtil.appendOrderByItems(strQuery, "asjkrk.risyunen", "asjkrk.kougicd", "asjkrk.kougiDy", "asjkrk.jigencd",
                "asjkrk.rirekidy");

        Query query = getSession().createQuery(strQuery.toString());
        if (request.getKaikounen() != null) {
            query.setInteger("kaikounen", request.getKaikounen());
        }
        // setString binds only non-empty values, matching the notEmpty tests used when the
        // conditions were added; its last argument marks like patterns, which get a trailing "%".
        setString(query, "kikankn", request.getKikankn(), false);
        if (StringUtil.notEmpty(request.getKikankn())) {
            query.setString("kikanTsunen", KubunKyomu.KIKAN_TSUNEN.getValue());
        }
        setString(query, "semekikn", request.getSemekikn(), false);
        setString(query, "kougicd", request.getKougicd(), true);
        setString(query, "kougicdFrom", request.getKougicdFrom(), false);
        setString(query, "kougicdTo", request.getKougicdTo(), false);
        setList(query, "kougicds", request.getKougicds());
        if (request.getKougiDyFrom() != null) {
            query.setTimestamp("kougiDyFrom", request.getKougiDyFrom());
        }
        if (request.getKougiDyTo() != null) {
            query.setTimestamp("kougiDyTo", request.getKougiDyTo());
        }
        setString(query, "gaksekno", request.getGaksekno(), true);
        setString(query, "gakseknoFrom", request.getGakseknoFrom(), false);
        setString(query, "gakseknoTo", request.getGakseknoTo(), false);
        setList(query, "gakseknos", request.getGakseknos());
        setString(query, "staffNo", request.getStaffNo(), true);
        setString(query, "staffNoFrom", request.getStaffNoFrom(), false);
        setString(query, "staffNoTo", request.getStaffNoTo(), false);
        setList(query, "staffNos", request.getStaffNos());
        if (request.getMaxResults() != null) {
            // Paging applies only when maxResults is set; if firstResult is then missing, reading
            // starts at row 0, so maxResults 50 alone returns the first 50 rows.
            query.setFirstResult(request.getFirstResult() == null ? 0 : request.getFirstResult());
            query.setMaxResults(request.getMaxResults());
        }

        List<Object[]> rows = query.list();
        // The set removes repeated user IDs, so findStaffMap runs one query for the distinct
        // changers on this page only; null IDs are skipped because a TreeSet with natural ordering
        // cannot hold null.
        Set<String> userIds = new TreeSet<String>();
        for (Object[] row : rows) {
            if (row[6] != null) {
                userIds.add((String) row[6]);
            }
        }
        Map<String, Object[]> staffMap = findStaffMap(userIds);

        List<SskkHrkrInfoResponse> result = new ArrayList<SskkHrkrInfoResponse>();
        for (Object[] row : rows) {
            SskkHrkrInfoResponse response = new SskkHrkrInfoResponse();
            response.setRisyunen((Integer) row[0]);
            String kikankn = (String) row[1];
            response.setKikankn(kikankn);
            // The name is set only when the code belongs to the KIKAN category; any other code
            // leaves the name null.
            if (StringUtil.notEmpty(kikankn) && KubunKyomuCategory.KIKAN.containsKubun(kikankn)) {
                response.setKikanknName(KubunKyomuCategory.KIKAN.getKubun(kikankn).getName());
            }
            response.setKougicd((String) row[2]);
            response.setRsunamC((String) row[3]);
            response.setKougiDy((Date) row[4]);
            response.setJigencd((String) row[5]);
            // The jigencd name is looked up in the KubunSseki.CODE_JIGEN code table.
            response.setJigenName(CodeUtil.getCodnamR(KubunSseki.CODE_JIGEN, (String) row[5], false));
            // A header whose updatuid is null or matches no staff member keeps its row, with staff
            // number and name left null.
            Object[] staff = staffMap.get(row[6]);
            if (staff != null) {
                // staff[0] is the user ID; indexes 1 and 2 are the staff number and syomeiC, in
                // the order findStaffMap selects them.
                response.setStaffNo((String) staff[1]);
                response.setShimeiC((String) staff[2]);
            }
            response.setRirekidy((Date) row[7]);
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<SskkHrkrDetailInfoResponse> findASjkrtList(SskkHrkrInfoResponse sskkHrkrInfo)
            throws IllegalArgumentException {
        Assert.notNull(sskkHrkrInfo, "sskkHrkrInfoにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "asjkrt.ssekchkn", "gakse.gaksekno", "gakse.syomeiC", "asjkrt.bfsjyocd",
                "asjkrt.afsjyocd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, ASjkrk.class.getSimpleName(), "asjkrk");
        HQLUtil.appendFromItem(strQuery, ASjkrt.class.getSimpleName(), "asjkrt");
        HQLUtil.appendFromItem(strQuery, Gakse.class.getSimpleName(), "gakse");
        HQLUtil.appendWhere(strQuery);
        // Detail rows join to the header through the same three key fields used in the student
        // exists subquery.
        HQLUtil.andAppend(strQuery, "asjkrt.comp_id.taisyId = asjkrk.comp_id.taisyId"
                + " and asjkrt.comp_id.taisyokn = asjkrk.comp_id.taisyokn"
                + " and asjkrt.comp_id.rirekino = asjkrk.comp_id.rirekino");
        HQLUtil.andAppend(strQuery, "gakse.gakseId = asjkrt.comp_id.gakseId");
        // Matches every header for the row's year and lecture, plus date, jigencd and history date
        // where set; a row with a null lecture date therefore matches headers on any date.
        appendHistoryCondition(strQuery, sskkHrkrInfo);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = getSession().createQuery(strQuery.toString());
        setHistoryParameters(query, sskkHrkrInfo);

        List<SskkHrkrDetailInfoResponse> result = new ArrayList<SskkHrkrDetailInfoResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            SskkHrkrDetailInfoResponse response = new SskkHrkrDetailInfoResponse();
            response.setSsekchkn((String) row[0]);
            response.setGaksekno((String) row[1]);
            response.setShimeiC((String) row[2]);
            response.setBfsjyocd((String) row[3]);
            response.setAfsjyocd((String) row[4]);
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<SskkHrkrKyostInfoResponse> findKyostList(SskkHrkrInfoResponse sskkHrkrInfo)
            throws IllegalArgumentException {
        Assert.notNull(sskkHrkrInfo, "sskkHrkrInfoにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct collapses repeats when several headers or Jikky rows point to the same kyost.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItems(strQuery, "kyost.kyositcd", "kyost.kstnamC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, ASjkrk.class.getSimpleName(), "asjkrk");
        HQLUtil.appendFromItem(strQuery, Jikky.class.getSimpleName(), "jikky");
        HQLUtil.appendFromItemInnerJoin(strQuery, "jikky.kyost", "kyost");
        HQLUtil.appendWhere(strQuery);
        // Rewrites the Jikan join for Jikky: "jikan.comp_id.risyunen = asjkrk.risyunen" becomes
        // "jikky.comp_id.risyunen = asjkrk.risyunen", while asjkrk.jikanNo is left alone because
        // it lacks the "jikan." prefix.
        HQLUtil.andAppend(strQuery, JOIN_JIKAN.replace("jikan.", "jikky."));
        appendHistoryCondition(strQuery, sskkHrkrInfo);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kyost.kyositcd");

        Query query = getSession().createQuery(strQuery.toString());
        setHistoryParameters(query, sskkHrkrInfo);

        List<SskkHrkrKyostInfoResponse> result = new ArrayList<SskkHrkrKyostInfoResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            SskkHrkrKyostInfoResponse response = new SskkHrkrKyostInfoResponse();
            // Only kstnamC is copied to the response; kyositcd is in the select list because the
            // distinct rows are ordered by it.
            response.setKstnamC((String) row[1]);
            result.add(response);
        }
        return result;
    }

    /**
     * 一覧の1件（年度・講義・講義日・時限・変更日）に当たる履歴の条件を追加します。
     */
    protected void appendHistoryCondition(StringBuilder strQuery, SskkHrkrInfoResponse sskkHrkrInfo) {
        // Year and lecture code always apply; the other three apply only when the given row has
        // them, and setHistoryParameters must test the same three values.
        HQLUtil.andAppend(strQuery, "asjkrk.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "asjkrk.kougicd = :kougicd");
        HQLUtil.andAppend(strQuery, "asjkrk.kougiDy = :kougiDy", sskkHrkrInfo.getKougiDy() != null);
        HQLUtil.andAppend(strQuery, "asjkrk.jigencd = :jigencd", sskkHrkrInfo.getJigencd() != null);
        HQLUtil.andAppend(strQuery, "asjkrk.rirekidy = :rirekidy", sskkHrkrInfo.getRirekidy() != null);
    }

    /**
     * appendHistoryConditionの値を設定します。
     */
    protected void setHistoryParameters(Query query, SskkHrkrInfoResponse sskkHrkrInfo) {
        // Binds exactly the names that appendHistoryCondition added, under the same null tests, so
        // no added name is left unbound.
        query.setParameter("risyunen", sskkHrkrInfo.getRisyunen());
        query.setString("kougicd", sskkHrkrInfo.getKougicd());
        if (sskkHrkrInfo.getKougiDy() != null) {
            query.setTimestamp("kougiDy", sskkHrkrInfo.getKougiDy());
        }
        if (sskkHrkrInfo.getJigencd() != null) {
            query.setString("jigencd", sskkHrkrInfo.getJigencd());
        }
        if (sskkHrkrInfo.getRirekidy() != null) {
            query.setTimestamp("rirekidy", sskkHrkrInfo.getRirekidy());
        }
    }

    /**
     * 更新者ユーザーIDごとの教職員（ユーザーID、職員番号、氏名）を取得します。
     */
    @SuppressWarnings("unchecked")
    protected Map<String, Object[]> findStaffMap(Set<String> userIds) {
        Map<String, Object[]> staffMap = new HashMap<String, Object[]>();
        // An empty set returns an empty map without querying, so no in clause is ever built from
        // an empty list.
        if (userIds.isEmpty()) {
            return staffMap;
        }
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "paswd.comp_id.userId", "kyosy.staffNo", "kyosy.syomeiC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, Paswd.class.getSimpleName(), "paswd");
        HQLUtil.appendFromItem(strQuery, Kyosy.class.getSimpleName(), "kyosy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kyosy.kojin.kojinId = paswd.kojinId");
        HQLUtil.andAppend(strQuery, "paswd.comp_id.userId in (:userIds)");

        Query query = getSession().createQuery(strQuery.toString());
        query.setParameterList("userIds", userIds);
        for (Object[] row : (List<Object[]>) query.list()) {
            // Rows are keyed by user ID; if one ID matches several staff rows, the last row read
            // replaces the earlier ones.
            staffMap.put((String) row[0], row);
        }
        return staffMap;
    }

    private static void addCondition(List<String> conditions, String condition, boolean add) {
        // Adds the condition text only when add is true; callers pass the same test they later use
        // when binding the parameter.
        if (add) {
            conditions.add(condition);
        }
    }

    private static boolean isNotEmpty(String[] values) {
        return values != null && values.length > 0;
    }

    private static void setString(Query query, String name, String value, boolean forward) {
        if (StringUtil.notEmpty(value)) {
            // With forward set, the value becomes a prefix pattern, so "S10" binds as "S10%";
            // otherwise it binds unchanged. Empty or null values bind nothing.
            query.setString(name, forward ? value + "%" : value);
        }
    }

    private static void setList(Query query, String name, String[] values) {
        if (isNotEmpty(values)) {
            // The array is bound as a parameter list for an in clause, and only when non-empty,
            // matching the isNotEmpty test used when the condition was added.
            query.setParameterList(name, values);
        }
    }
}
