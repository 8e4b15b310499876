/*
 * Reads reservation details for the approval screen through the shared query
 * SisetuYoyakuHqlUtil.findMeisaiList. findResultSstyykidList runs the full search, limited to
 * permitted facilities, and reduces it to IDs. findResultList reruns the query by ID only and
 * folds the details into one summary per reservation. findYoyakuJohoList returns every detail of
 * one reservation with its header, view objects and facility. findSyoninNm resolves a personal
 * name from a user key.
 */
package com.belnonex.campus.system.jikan.sist.syku.dao.impl;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jikan.sist.common.util.SisetuYoyakuHqlUtil;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuFindRequest;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuFindResponse;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuSelectResponse;
import com.belnonex.campus.system.jikan.sist.syku.dao.SistSykuDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * 施設予約承認画面のDataAccessObjectの実装です。
 */
public class SistSykuDAOImpl extends GenericExtendedHibernateDAOImpl<KStyym, KStyymPK> implements SistSykuDAO {

    /**
     * コンストラクタ
     */
    public SistSykuDAOImpl() {
        super(KStyym.class);
    }

    /**
     * 条件(承認権限のある施設を含む)に合う申請IDリストを取得します。
     * @param regist 検索条件
     * @return 申請IDリスト
     */
    @Override
    public List<String> findResultSstyykidList(final SistSykuFindRequest regist) throws IllegalArgumentException {
        Assert.notNull(regist, "regist\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // The request's own ID list and the permitted facility codes are both passed to the shared
        // query, along with the other request fields.
        return SisetuYoyakuHqlUtil.toSstyykidList(SisetuYoyakuHqlUtil.findMeisaiList(getSession(), regist,
                regist.getSstyykidList(), regist.getKengenSisetucds()));
    }

    /**
     * 申請IDリストの申請を、申請単位(明細数・最初の利用日)で取得します。
     * @param regist 検索条件(sstyykidList)
     * @return 施設予約情報リスト
     */
    @Override
    public List<SistSykuFindResponse> findResultList(final SistSykuFindRequest regist) throws IllegalArgumentException {
        Assert.notNull(regist, "regist\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // An empty request is passed, so only the ID list filters this query; the caller's other
        // conditions were already applied during the ID search.
        final SistSykuFindRequest byId = new SistSykuFindRequest();
        // LinkedHashMap keeps reservations in the order their first detail comes back from the
        // query.
        final Map<Long, SistSykuFindResponse> map = new LinkedHashMap<Long, SistSykuFindResponse>();
        for (final KStyym kStyym : SisetuYoyakuHqlUtil.findMeisaiList(getSession(), byId, regist.getSstyykidList(), null)) {
            final Long sstyykid = kStyym.getComp_id().getSstyykid();
            SistSykuFindResponse response = map.get(sstyykid);
            // The first detail of a reservation creates its summary with a count of zero, and the
            // count is then incremented for every detail, including this one.
            if (response == null) {
                final KStyyk kStyyk = kStyym.getKStyyk();
                response = new SistSykuFindResponse();
                response.setSstyykid(sstyykid);
                response.setkStyyk(kStyyk);
                response.setkStyykviw(SisetuYoyakuHqlUtil.toKStyykviw(kStyyk));
                response.setSinseNm(SisetuYoyakuHqlUtil.getSinseNm(kStyyk));
                response.setSakseDy(kStyyk.getCreatedy());
                response.setMesaiSu(Long.valueOf(0));
                map.put(sstyykid, response);
            }
            response.setMesaiSu(Long.valueOf(response.getMesaiSu().longValue() + 1));
            final Date date = kStyym.getComp_id().getSstyykdy();
            // The earliest date wins, and the times and facility are taken from that same detail.
            // before() is strict, so on a tie the first detail seen is kept. For example, details
            // on days 3, 1 and 1 give a count of 3 and take their date from the second detail.
            if (response.getRiyoDy() == null || date.before(response.getRiyoDy())) {
                response.setRiyoDy(date);
                response.setStime(kStyym.getComp_id().getStime());
                response.setEtime(kStyym.getComp_id().getEtime());
                response.setSisetucd(kStyym.getComp_id().getSisetucd());
            }
        }
        // The result is a new list of the map's values, so it keeps the map's order.
        return new ArrayList<SistSykuFindResponse>(map.values());
    }

    /**
     * 申請の予約明細を取得します(承認者IDは明細の更新者)。
     * @param request 検索条件(sstyykid)
     * @return 予約明細リスト
     */
    @Override
    public List<SistSykuSelectResponse> findYoyakuJohoList(final KStyykviw request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getSstyykid(), "sstyykid\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        final List<SistSykuSelectResponse> result = new ArrayList<SistSykuSelectResponse>();
        // The numeric ID is turned into a one-element string list to match the ID list type that
        // findMeisaiList takes.
        for (final KStyym kStyym : SisetuYoyakuHqlUtil.findMeisaiList(getSession(), new SistSykuFindRequest(),
                Arrays.asList(String.valueOf(request.getSstyykid())), null)) {
            final SistSykuSelectResponse response = new SistSykuSelectResponse();
            response.setkStyym(kStyym);
            response.setkStyyk(kStyym.getKStyyk());
            response.setkStyykviw(SisetuYoyakuHqlUtil.toKStyykviw(kStyym.getKStyyk()));
            response.setkStyymviw(SisetuYoyakuHqlUtil.toKStyymviw(kStyym));
            // The facility is loaded by code for each detail; session.get returns null when no row
            // exists.
            response.setkSiset((KSiset) getSession().get(KSiset.class, kStyym.getComp_id().getSisetucd()));
            response.setSinseNm(SisetuYoyakuHqlUtil.getSinseNm(kStyym.getKStyyk()));
            result.add(response);
        }
        return result;
    }

    /**
     * 承認者名(利用者の個人氏名)を取得します。
     * @param id PASSWD.PK
     * @return 承認者名(該当なしの場合null)
     */
    @Override
    public String findSyoninNm(final PaswdPK id) throws IllegalArgumentException {
        Assert.notNull(id, "id\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        final Query query = getSession().createQuery(
                "select kojin.shimeiC from Paswd paswd, Kojin kojin"
                        + " where paswd.comp_id.syssyKn = :syssyKn and paswd.comp_id.userId = :userId"
                        + " and kojin.kojinId = paswd.kojinId");
        query.setString("syssyKn", id.getSyssyKn());
        query.setString("userId", id.getUserId());
        // Limiting the query to one row keeps uniqueResult from throwing when several rows match;
        // it returns null when none match.
        query.setMaxResults(1);
        return (String) query.uniqueResult();
    }
}
