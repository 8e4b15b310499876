/*
 * Builds the data for a list of applicants by enrolment-procedure status. The main query returns
 * one row per application, joined with applicant, institution and prep-school data, and shares
 * appendFromWhere with both count methods. Fields not in the main query are then filled by lookups
 * keyed by application ID, kojinId or school code: school names, procedure dates, payment sums and
 * phone numbers. The procedure date is not a column of the main query, so sorting by it is done in
 * memory after the merge.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzkp.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;
import com.belnonex.campus.system.nyusi.ntzk.tzkp.bean.NtzkTzkpRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzkp.bean.NtzkTzkpResponse;
import com.belnonex.campus.system.nyusi.ntzk.tzkp.dao.NtzkTzkpDAO;
import com.belnonex.campus.system.nyusi.ntzk.tzku.dao.impl.NtzkTzkuDAOImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Query;

/**
 * 入試手続状況別一覧表のDAO実装クラス.
 */
public class NtzkTzkpDAOImpl extends NtzkTzkuDAOImpl implements NtzkTzkpDAO {

    /**
     * {@inheritDoc}
     */
    public Integer countNtzkTzkpList(NtzkTzkpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts application IDs, giving one per listed row under the same joins as
        // findNtzkTzkpList.
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        appendFromWhere(strQuery, request);
        return ((Number) createQuery(strQuery, request).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}<br>
     * 対象の出願者がいる入試系統(年度・入試制度・学部・学科)の数を返します。
     */
    public Integer countNykeiList(NtzkTzkpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "sgnjy.nyusinen", "sgnjy.nyusedcd", "sgnjy.nyugabcd", "sgnjy.nyugakcd");
        appendFromWhere(strQuery, request);
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, "sgnjy.nyusinen", "sgnjy.nyusedcd", "sgnjy.nyugabcd", "sgnjy.nyugakcd");
        // Each grouped row is one year, system, faculty and department combination, so the list
        // size is the number of distinct combinations.
        return Integer.valueOf(createQuery(strQuery, request).list().size());
    }

    /**
     * {@inheritDoc}<br>
     * 合格学部・学科は出願情報の入試学部・学科、手続日は最新の手続入手履歴の日付、電話番号は印字する住所種別の順で最初の電話番号、
     * 金額は納入状況の合計です。
     */
    @SuppressWarnings("unchecked")
    public List<NtzkTzkpResponse> findNtzkTzkpList(NtzkTzkpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The loop below reads these 29 columns by a running index, so adding, removing or moving
        // a column here must be matched there in the same order.
        HQLUtil.appendSelectItems(strQuery, "sgnjy.siganId", "sgnjy.nyusinen", "sgnjy.nyusedcd", "nysed.sednamC",
                "sgnjy.nyugabcd", "sgnjy.nyugakcd", "sgnjy.jyukenno", "kojin.shimeiC", "kojin.shimeiK", "kojin.seibetkn",
                "sgnjy.hanteicd", "sgnjy.tetuzkcd", "sgnkh.genroukn", "sgnkh.koukoucd", "sgnkh.koukatcd",
                "sgnkh.kougakcd", "sgnkh.kousotdy", "sgnkh.hyoteavg", "yobik.yobikocd", "yobik.yobnamC",
                "yobik.yobadrcd", "daigk.daigkCd", "daigk.dainamC", "daigk.daiadrcd", "teike.teikeicd",
                "teike.teinamC", "teike.teiadrcd", "sgnkh.kinnamC", "sgnjy.kojinId");
        appendFromWhere(strQuery, request);
        appendOrderBy(strQuery, request);

        List<NtzkTzkpResponse> result = new ArrayList<NtzkTzkpResponse>();
        List<Integer> siganIds = new ArrayList<Integer>();
        // Maps application ID to kojinId; phone numbers are looked up by kojinId and then joined
        // back through this map.
        Map<Integer, Integer> kojinIds = new HashMap<Integer, Integer>();
        Set<String> koukoucds = new HashSet<String>();
        for (Object[] row : (List<Object[]>) createQuery(strQuery, request).list()) {
            NtzkTzkpResponse response = new NtzkTzkpResponse();
            int i = 0;
            Integer siganId = (Integer) row[i++];
            response.setNyusinen((Integer) row[i++]);
            response.setNyusedcd((String) row[i++]);
            response.setSednamC((String) row[i++]);
            // 合格の学部・学科は出願情報の入試学部・学科
            response.setGohgabcd((String) row[i++]);
            response.setGohgakcd((String) row[i++]);
            response.setJyukenno((String) row[i++]);
            response.setShimeiC((String) row[i++]);
            response.setShimeiK((String) row[i++]);
            response.setSeibetkn((String) row[i++]);
            response.setHanteicd((String) row[i++]);
            response.setTetuzkcd((String) row[i++]);
            response.setGenroukn((String) row[i++]);
            response.setKoukoucd((String) row[i++]);
            response.setKoukatcd((String) row[i++]);
            response.setKougakcd((String) row[i++]);
            response.setKousotdy((String) row[i++]);
            response.setHyoteavg((BigDecimal) row[i++]);
            response.setYobikocd((String) row[i++]);
            response.setYobnamC((String) row[i++]);
            response.setYobadrcd((String) row[i++]);
            response.setZendaicd((String) row[i++]);
            response.setDainamC((String) row[i++]);
            response.setDaiadrcd((String) row[i++]);
            response.setTeikeicd((String) row[i++]);
            response.setTeinamC((String) row[i++]);
            response.setTeiadrcd((String) row[i++]);
            response.setKinnamC((String) row[i++]);
            // The final column, kojinId, is kept only in this map and is not set on the response.
            kojinIds.put(siganId, (Integer) row[i++]);
            result.add(response);
            siganIds.add(siganId);
            if (response.getKoukoucd() != null) {
                koukoucds.add(response.getKoukoucd());
            }
        }
        // Returning here keeps every lookup below from running with an empty ID list.
        if (result.isEmpty()) {
            return result;
        }

        // The school query runs only when at least one row has a high-school code, so its IN list
        // is never empty.
        Map<Object, Object[]> koukoMap = koukoucds.isEmpty() ? new HashMap<Object, Object[]>()
                : toMap(list("select kouko.koukoucd, kouko.kounamC, kouko.kouadrcd from Kouko kouko"
                        + " where kouko.koukoucd in (:ids)", koukoucds));
        // Both lookups return rows keyed by application ID in column 0. The date is read from
        // column 1, and the three Long sums from columns 1 to 3.
        Map<Object, Object[]> tetuzkdyMap = toMap(findTetuzkdyList(siganIds));
        Map<Object, Object[]> nonyjMap = toMap(findNonyjList(siganIds));
        Map<Integer, String> phoneMap = findPhoneMap(request, kojinIds.values());

        // result and siganIds were filled together in one loop, so index i points to the same
        // application in both lists.
        for (int i = 0; i < result.size(); i++) {
            NtzkTzkpResponse response = result.get(i);
            Integer siganId = siganIds.get(i);
            Object[] kouko = koukoMap.get(response.getKoukoucd());
            if (kouko != null) {
                response.setKounamC((String) kouko[1]);
                response.setKouadrcd((String) kouko[2]);
            }
            Object[] tetuzkdy = tetuzkdyMap.get(siganId);
            if (tetuzkdy != null) {
                response.setTetuzkdy((Date) tetuzkdy[1]);
            }
            Object[] nonyj = nonyjMap.get(siganId);
            if (nonyj != null) {
                response.setCyosyyenSum((Long) nonyj[1]);
                response.setSyunoyenSum((Long) nonyj[2]);
                response.setHenknyenSum((Long) nonyj[3]);
            }
            response.setPhoneNo(phoneMap.get(kojinIds.get(siganId)));
        }
        // Runs after the merge because the procedure date is only known once tetuzkdyMap has been
        // applied.
        sortByTetuzkdy(result, request);
        return result;
    }

    /**
     * 並び順に手続日がある場合、手続日(最新の手続入手履歴の日付、ないものは最後)で並べ替えます.
     * 手続日が同じ行はSQLの並び順(受験番号順)のままです.
     * @param result 結果
     * @param request 印刷条件
     */
    protected void sortByTetuzkdy(List<NtzkTzkpResponse> result, NtzkTzkpRequest request) {
        if (request.getSort() == null) {
            return;
        }
        // Only the first TETUZKDY item is used; the method returns right after sorting.
        for (SortItem sortItem : request.getSort().getSortItemList()) {
            if (NtzkTzkpRequest.TETUZKDY.equals(sortItem.getItem())) {
                final boolean desc = sortItem.getOrder() == SortItem.ORDER.DESC;
                // The whole list is re-sorted, so this order overrides the ORDER BY;
                // Collections.sort is stable, so rows with equal dates keep their SQL order.
                Collections.sort(result, new Comparator<NtzkTzkpResponse>() {
                    public int compare(NtzkTzkpResponse o1, NtzkTzkpResponse o2) {
                        // Null dates always go last, even in descending order. With o1 null and o2
                        // set, 1 - 0 = 1 puts o1 after o2; two nulls compare as 0.
                        if (o1.getTetuzkdy() == null || o2.getTetuzkdy() == null) {
                            return (o1.getTetuzkdy() == null ? 1 : 0) - (o2.getTetuzkdy() == null ? 1 : 0);
                        }
                        int c = o1.getTetuzkdy().compareTo(o2.getTetuzkdy());
                        return desc ? -c : c;
                    }
                });
                return;
            }
        }
    }

    /**
     * 個人ごとの現住所の電話番号を、リクエストの住所種別の順で最初に見つかったものとして取得します.
     * @param request 印刷条件
     * @param kojinIds 個人ID
     * @return 個人IDごとの電話番号
     */
    @SuppressWarnings("unchecked")
    protected Map<Integer, String> findPhoneMap(NtzkTzkpRequest request, java.util.Collection<Integer> kojinIds) {
        Map<Integer, String> phoneMap = new HashMap<Integer, String>();
        // With phone printing off or no address types given, the method returns an empty map and
        // every response's phone stays null.
        if (!request.isInjiphone() || request.getJyusyucds() == null || request.getJyusyucds().length == 0) {
            return phoneMap;
        }
        Query query = getSession().createQuery("select jyusy.comp_id.kojinId, jyusy.comp_id.jyusyucd, jyusy.phoneNo"
                + " from Jyusy jyusy where jyusy.comp_id.kojinId in (:kojinIds) and jyusy.comp_id.jyusyucd in (:jyusyucds)"
                + " and jyusy.ssjyuflg = :ssjyuflg and jyusy.phoneNo is not null"
                + " order by jyusy.comp_id.kojinId, jyusy.comp_id.jyusyono");
        // The set removes duplicate kojinIds, since several applications can belong to one person.
        query.setParameterList("kojinIds", new HashSet<Integer>(kojinIds));
        query.setString("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
        query.setParameterList("jyusyucds", request.getJyusyucds());
        List<String> order = java.util.Arrays.asList(request.getJyusyucds());
        Map<Integer, Integer> rank = new HashMap<Integer, Integer>();
        for (Object[] row : (List<Object[]>) query.list()) {
            Integer kojinId = (Integer) row[0];
            // The rank is the type's position in the requested order. With jyusyucds {"2","1"}, a
            // person with phones under both types gets the type "2" phone (rank 0).
            int r = order.indexOf(row[1]);
            // The strict less-than keeps the first row among equal ranks, which is the lowest
            // jyusyono because of the query's ORDER BY.
            if (!rank.containsKey(kojinId) || r < rank.get(kojinId).intValue()) {
                rank.put(kojinId, Integer.valueOf(r));
                phoneMap.put(kojinId, (String) row[2]);
            }
        }
        return phoneMap;
    }

    /**
     * FROM句とWHERE句を追記します.
     * @param strQuery HQL
     * @param request 印刷条件
     */
    protected void appendFromWhere(StringBuilder strQuery, NtzkTzkpRequest request) {
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        // Outer joins keep applicants with no prep school, university or partner school, and leave
        // those columns null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.NYobik", "yobik");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.daigk", "daigk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.teike", "teike");
        GohiSgnjyHQLUtil.appendWhere(strQuery, request);
    }

    /**
     * 改ページ項目、画面の並び順、受験番号の順のORDER BY句を追記します.
     * @param strQuery HQL
     * @param request 印刷条件
     */
    protected void appendOrderBy(StringBuilder strQuery, NtzkTzkpRequest request) {
        HQLUtil.appendOrderBy(strQuery);
        // Page-break items are ordered first so rows for one page stay together, then the screen's
        // sort items, then the exam number and application ID.
        BreakKeyItemList breakPage = request.getPrintInfo() == null ? null : request.getPrintInfo().getBreakPage();
        if (breakPage != null) {
            for (BreakKeyItem item : breakPage.getBreakKeyItemList()) {
                HQLUtil.appendOrderByItems(strQuery, toPath(item.getItem()));
            }
        }
        if (request.getSort() != null) {
            for (SortItem sortItem : request.getSort().getSortItemList()) {
                // 手続日は出願情報の項目ではないため、取得後に並べ替える(sortByTetuzkdy)
                if (!NtzkTzkpRequest.TETUZKDY.equals(sortItem.getItem())) {
                    HQLUtil.appendOrderByItems(strQuery, toPath(sortItem.getItem()) + " " + sortItem.getOrder().getValue());
                }
            }
        }
        // The application ID after the exam number makes the order fully deterministic, and
        // sortByTetuzkdy then keeps that order for equal dates.
        HQLUtil.appendOrderByItems(strQuery, "sgnjy.jyukenno", "sgnjy.siganId");
    }

    /**
     * 別名のない項目を出願情報のプロパティとします.
     * @param item 項目
     * @return HQLのパス
     */
    private String toPath(String item) {
        // "nyusedcd" becomes "sgnjy.nyusedcd", while "kojin.shimeiK" is kept as given.
        return item.indexOf('.') < 0 ? "sgnjy." + item : item;
    }

    /**
     * IDのリストを条件にHQLを実行します.
     * @param hql HQL(:ids を持つ)
     * @param ids ID
     * @return 結果
     */
    @SuppressWarnings("unchecked")
    private List<Object[]> list(String hql, java.util.Collection<?> ids) {
        // The HQL must use the named parameter :ids.
        return getSession().createQuery(hql).setParameterList("ids", ids).list();
    }

    /**
     * 先頭の項目をキーとするMapにします.
     * @param rows 行
     * @return キーごとの行
     */
    private Map<Object, Object[]> toMap(List<Object[]> rows) {
        Map<Object, Object[]> map = new HashMap<Object, Object[]>();
        for (Object[] row : rows) {
            // A later row with the same first value replaces the earlier one.
            map.put(row[0], row);
        }
        return map;
    }

    /**
     * クエリを作成し、条件の値をバインドします.
     * @param strQuery HQL
     * @param request 印刷条件
     * @return クエリ
     */
    protected Query createQuery(StringBuilder strQuery, NtzkTzkpRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        // Binds named parameters from request properties with matching names, the same way as in
        // the other DAO methods.
        query.setProperties(request);
        return query;
    }
}
