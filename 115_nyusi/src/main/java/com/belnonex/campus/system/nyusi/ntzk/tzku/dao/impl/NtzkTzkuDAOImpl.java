/*
 * Builds the applicant list for the procedure reception screen with one paged main HQL query over
 * applications. Three follow-up queries, keyed by the application IDs of that page, then fill in
 * the procedure date, the count of the same person's other completed applications, and the payment
 * totals. The main query's filters come from GohiSgnjyHQLUtil, plus an optional procedure-code
 * filter and an optional payment-status subquery over HNonyjviw. toMap turns each follow-up result
 * into an ID-keyed lookup, and an ID missing from a lookup keeps the default set while reading the
 * main rows. findMaxTzrrkNo separately returns the largest history number, or 0 when there is
 * none.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzku.dao.impl;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;
import com.belnonex.campus.system.nyusi.ntzk.tzku.bean.FindNtzkTzkuSignInfoRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzku.bean.NtzkTzkuNounyuJyokyo;
import com.belnonex.campus.system.nyusi.ntzk.tzku.bean.NtzkTzkuSignInfoResponse;
import com.belnonex.campus.system.nyusi.ntzk.tzku.dao.NtzkTzkuDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * 手続受付のDAO実装クラス.
 */
public class NtzkTzkuDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements NtzkTzkuDAO {

    public NtzkTzkuDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * {@inheritDoc}<br>
     * 手続日は最新の手続入手履歴の日付、重複件数は同じ個人の同年度の他の出願のうち手続済・入学済(手続コードの指定があればその手続コード)の件数、
     * 金額は納入状況の合計です。
     */
    @SuppressWarnings("unchecked")
    public List<NtzkTzkuSignInfoResponse> findSgnjyTetuzkInfoList(FindNtzkTzkuSignInfoRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The order of these items fixes the row indexes read below, from row[0] for siganId to
        // row[8] for sednamR, so adding or moving an item means renumbering the setters.
        HQLUtil.appendSelectItems(strQuery, "sgnjy.siganId", "kojin.shimeiK", "sgnjy.jyukenno", "sgnjy.hanteicd",
                "sgnjy.nyusedcd", "sgnjy.nyugabcd", "sgnjy.nyugakcd", "sgnjy.tetuzkcd", "nysed.sednamR");
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        GohiSgnjyHQLUtil.appendWhere(strQuery, request);
        // The procedure-code filter is added only when at least one code is given; its :tetuzkcds
        // value, like every other named parameter, is bound from the request at setProperties.
        HQLUtil.andAppend(strQuery, "sgnjy.tetuzkcd in (:tetuzkcds)", request.getTetuzkcds().length > 0);
        NtzkTzkuNounyuJyokyo nounyu = request.getNounyujyokyo();
        // Each payment-status subquery is tied to a different enum value, so at most one is added,
        // and any other status adds none. Fully paid means the billed sum is at most paid plus
        // refunded: billed 50000, paid 30000 and a null refund sum gives 50000 <= 30000 + 0, so
        // that application is left out.
        HQLUtil.andAppend(strQuery, "sgnjy.siganId in (select nonyj.NSgnjy.siganId from HNonyjviw nonyj"
                + " group by nonyj.NSgnjy.siganId having sum(nonyj.cyosyyen) <= coalesce(sum(nonyj.syunoyen), 0) + coalesce(sum(nonyj.henknyen), 0))",
                nounyu == NtzkTzkuNounyuJyokyo.NOUNYUZUMI);
        // Partly paid means something was paid or refunded and the billed sum still exceeds it.
        // The same 50000 billed and 30000 paid passes both tests, while 0 paid fails the first.
        HQLUtil.andAppend(strQuery, "sgnjy.siganId in (select nonyj.NSgnjy.siganId from HNonyjviw nonyj"
                + " group by nonyj.NSgnjy.siganId having sum(nonyj.syunoyen) + coalesce(sum(nonyj.henknyen), 0) > 0"
                + " and sum(nonyj.cyosyyen) > sum(nonyj.syunoyen) + coalesce(sum(nonyj.henknyen), 0))",
                nounyu == NtzkTzkuNounyuJyokyo.ICHIBUNOUNYU);
        // Unpaid is written as "not in" the set of applications having any payment row with paid
        // plus refund above zero, so an application with no payment rows counts as unpaid. The "is
        // not null" guard keeps null IDs out of that set, since one null in a "not in" list makes
        // the test unknown for every row.
        HQLUtil.andAppend(strQuery, "sgnjy.siganId not in (select nonyj.NSgnjy.siganId from HNonyjviw nonyj"
                + " where nonyj.syunoyen + coalesce(nonyj.henknyen, 0) > 0 and nonyj.NSgnjy.siganId is not null)", nounyu == NtzkTzkuNounyuJyokyo.MINOU);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sgnjy.jyukenno", "sgnjy.siganId");

        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request property of the same name, so
        // a condition added above needs a matching getter on the request.
        query.setProperties(request);
        HibernateUtil.setPagingCount(query, request);

        List<NtzkTzkuSignInfoResponse> result = new ArrayList<NtzkTzkuSignInfoResponse>();
        List<Integer> siganIds = new ArrayList<Integer>();
        for (Object[] row : (List<Object[]>) query.list()) {
            NtzkTzkuSignInfoResponse response = new NtzkTzkuSignInfoResponse();
            response.setSiganId((Integer) row[0]);
            response.setShimeiK((String) row[1]);
            response.setJyukenno((String) row[2]);
            response.setHanteicd((String) row[3]);
            response.setNyusedcd((String) row[4]);
            // 合否の学部・学科は出願情報の入試学部・学科
            response.setGohgabcd((String) row[5]);
            response.setGohgakcd((String) row[6]);
            response.setTetuzkcd((String) row[7]);
            response.setSednamR((String) row[8]);
            // Preset to 0 because findRepetitionList returns a row only for applications that have
            // at least one matching other application.
            response.setTetuzkRepetitionCount(Long.valueOf(0));
            result.add(response);
            siganIds.add(response.getSiganId());
        }
        // Returning here skips the follow-up queries, which would otherwise bind an empty list to
        // in (:siganIds).
        if (result.isEmpty()) {
            return result;
        }

        // Each lookup is keyed by the first column, the application ID; index 1 onward follows the
        // select order of the query that produced it.
        Map<Integer, Object[]> tetuzkdyMap = toMap(findTetuzkdyList(siganIds));
        Map<Integer, Object[]> repetitionMap = toMap(findRepetitionList(siganIds, request.getTetuzkcdCount()));
        Map<Integer, Object[]> nonyjMap = toMap(findNonyjList(siganIds));
        for (NtzkTzkuSignInfoResponse response : result) {
            Object[] tetuzkdy = tetuzkdyMap.get(response.getSiganId());
            if (tetuzkdy != null) {
                response.setTetuzkdy((Date) tetuzkdy[1]);
            }
            Object[] repetition = repetitionMap.get(response.getSiganId());
            if (repetition != null) {
                // The count arrives as a Number, so it is converted through longValue rather than
                // cast.
                response.setTetuzkRepetitionCount(Long.valueOf(((Number) repetition[1]).longValue()));
            }
            Object[] nonyj = nonyjMap.get(response.getSiganId());
            if (nonyj != null) {
                // Indexes 1 to 3 are the billed, paid and refunded sums in findNonyjList's select
                // order; an application with no payment row leaves all three unset.
                response.setCyosyyenSum((Long) nonyj[1]);
                response.setSyunoyenSum((Long) nonyj[2]);
                response.setHenknyenSum((Long) nonyj[3]);
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Long findMaxTzrrkNo() {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "max(tzrrk.tzrrkNo)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NTzrrk", "tzrrk");
        // max over an empty table yields null, which is returned as 0.
        Number max = (Number) getSession().createQuery(strQuery.toString()).uniqueResult();
        return Long.valueOf(max == null ? 0L : max.longValue());
    }

    /**
     * 出願ごとの最新の手続入手履歴(履歴番号が最大のもの)の手続日を取得します.
     * @param siganIds 出願ID
     * @return [出願ID, 手続日] のリスト
     */
    @SuppressWarnings("unchecked")
    protected List<Object[]> findTetuzkdyList(List<Integer> siganIds) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "tzrrk.siganId", "tzrrk.tetuzkdy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NTzrrk", "tzrrk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "tzrrk.siganId in (:siganIds)");
        // The correlated subquery keeps, per application, only the row with the largest history
        // number: for numbers 3, 7 and 9, only row 9 supplies the date. If two rows shared the
        // largest number, both would return and toMap would keep the later one.
        HQLUtil.andAppend(strQuery, "tzrrk.tzrrkNo = (select max(newest.tzrrkNo) from NTzrrk newest"
                + " where newest.siganId = tzrrk.siganId)");
        return getSession().createQuery(strQuery.toString()).setParameterList("siganIds", siganIds).list();
    }

    /**
     * 出願ごとに、同じ個人の同年度の他の有効な出願で手続済・入学済のものの件数を取得します.
     * @param siganIds 出願ID
     * @param tetuzkcdCount 数える手続コード(指定がない場合は状況区分が手続済・入学済のもの)
     * @return [出願ID, 件数] のリスト
     */
    @SuppressWarnings("unchecked")
    protected List<Object[]> findRepetitionList(List<Integer> siganIds, String[] tetuzkcdCount) {
        // A null or empty code array falls back to counting by status, using the two status values
        // bound below.
        boolean byCode = tetuzkcdCount != null && tetuzkcdCount.length > 0;
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The entity is joined to itself: sgnjy is the listed application and other is any
        // different application of the same person in the same year. The grouped count is 2 when
        // the person has two such applications passing the conditions below.
        HQLUtil.appendSelectItems(strQuery, "sgnjy.siganId", "count(other.siganId) as repetition");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        HQLUtil.appendComma(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "other");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sgnjy.siganId in (:siganIds)");
        HQLUtil.andAppend(strQuery, "other.nyusinen = sgnjy.nyusinen");
        HQLUtil.andAppend(strQuery, "other.kojinId = sgnjy.kojinId");
        HQLUtil.andAppend(strQuery, "other.siganId <> sgnjy.siganId");
        // The validity condition is applied to the alias other only.
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[] {"other"});
        // Exactly one of these two conditions is added, and the if below binds only the parameter
        // that this condition names.
        HQLUtil.andAppend(strQuery, "other.tetuzkcd in (:tetuzkcdCount)", byCode);
        HQLUtil.andAppend(strQuery, "other.jyokyokn in (:jyokyokns)", !byCode);
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, "sgnjy.siganId");

        Query query = getSession().createQuery(strQuery.toString());
        query.setParameterList("siganIds", siganIds);
        if (byCode) {
            query.setParameterList("tetuzkcdCount", tetuzkcdCount);
        } else {
            query.setParameterList("jyokyokns", new String[] {KubunNyusi.NYUJYOKYO_TETUZUKI.getValue(),
                KubunNyusi.NYUJYOKYO_NYUGAKU.getValue()});
        }
        return query.list();
    }

    /**
     * 出願ごとの調書額・収納額・返還額の合計を取得します.
     * @param siganIds 出願ID
     * @return [出願ID, 調書額, 収納額, 返還額] のリスト
     */
    @SuppressWarnings("unchecked")
    protected List<Object[]> findNonyjList(List<Integer> siganIds) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Rows come back as [ID, billed sum, paid sum, refunded sum], the order
        // findSgnjyTetuzkInfoList reads by index.
        HQLUtil.appendSelectItems(strQuery, "nonyj.NSgnjy.siganId", "sum(nonyj.cyosyyen) as cyosyyen", "sum(nonyj.syunoyen) as syunoyen",
                "sum(nonyj.henknyen) as henknyen");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "HNonyjviw", "nonyj");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nonyj.NSgnjy.siganId in (:siganIds)");
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, "nonyj.NSgnjy.siganId");
        return getSession().createQuery(strQuery.toString()).setParameterList("siganIds", siganIds).list();
    }

    /**
     * 先頭の項目(出願ID)をキーとするMapにします.
     * @param rows 行
     * @return 出願IDごとの行
     */
    private Map<Integer, Object[]> toMap(List<Object[]> rows) {
        // A duplicate ID overwrites the earlier entry, so the last row for an ID wins.
        Map<Integer, Object[]> map = new HashMap<Integer, Object[]>();
        for (Object[] row : rows) {
            map.put((Integer) row[0], row);
        }
        return map;
    }
}
