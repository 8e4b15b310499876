/*
 * Reads facility reservation detail rows through SisetuYoyakuHqlUtil.findMeisaiList and reshapes
 * them for a screen. The list-returning methods either reduce the details to distinct application
 * IDs, group them into one SistSytuFindResponse per application, or wrap each detail in a
 * YoyakuInfoResponse. Each one works on the current Hibernate session from the generic DAO base,
 * and every public method rejects a null condition. toFindResponseList is the shared grouping step
 * that the list searches run through.
 */
package com.belnonex.campus.system.jikan.sist.sytu.dao.impl;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.util.SisetuYoyakuHqlUtil;
import com.belnonex.campus.system.jikan.sist.sytu.bean.SistSytuFindRequest;
import com.belnonex.campus.system.jikan.sist.sytu.bean.SistSytuFindResponse;
import com.belnonex.campus.system.jikan.sist.sytu.dao.SistSytuDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * 施設予約結果（教室単位）画面のDataAccessObjectの実装です。
 * <p>
 * 施設予約情報(K_STYYKTBL)と施設予約明細(K_STYYMTBL)を読み、画面が表示に使う
 * ビューのBean(KStyykviw, KStyymviw)に詰め替えて返します。
 * </p>
 */
public class SistSytuDAOImpl extends GenericExtendedHibernateDAOImpl<KStyym, KStyymPK> implements SistSytuDAO {

    /**
     * コンストラクタ
     */
    public SistSytuDAOImpl() {
        super(KStyym.class);
    }

    /**
     * 施設予約情報を検索します。
     * @param condition 施設予約情報FIND条件Bean
     * @return 施設予約情報リスト(申請単位)
     */
    @Override
    public List<SistSytuFindResponse> findYoyakuJohoList(final SistSytuFindRequest condition)
            throws IllegalArgumentException {
        Assert.notNull(condition, "condition\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Applies the whole condition, including its application ID list, and then groups the
        // details per application.
        return toFindResponseList(SisetuYoyakuHqlUtil.findMeisaiList(getSession(), condition, condition.getSstyykidList(), null));
    }

    /**
     * 申請情報を主キーで検索し施設予約情報の一覧で取得しなおします。
     * @param condition 施設予約情報FIND条件Bean(sstyykidList)
     * @return 施設予約情報リスト(申請単位)
     */
    @Override
    public List<SistSytuFindResponse> revaluateYoyakuJohoList(final SistSytuFindRequest condition)
            throws IllegalArgumentException {
        Assert.notNull(condition, "condition\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // A fresh request that carries only the ID list is built, so any other filters in the
        // caller's condition are dropped and every detail of the listed applications is returned.
        final SistSytuFindRequest byId = new SistSytuFindRequest();
        byId.setSstyykidList(condition.getSstyykidList());
        return toFindResponseList(SisetuYoyakuHqlUtil.findMeisaiList(getSession(), byId, byId.getSstyykidList(), null));
    }

    /**
     * 申請ID群を取得します。
     * @param condition 施設予約情報FIND条件Bean
     * @return 申請ID群
     */
    @Override
    public List<String> findResultSstyykidList(final SistSytuFindRequest condition) throws IllegalArgumentException {
        Assert.notNull(condition, "condition\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Returns only the application IDs found in the matching details; the app service uses
        // these for its first step before it reloads by ID.
        return SisetuYoyakuHqlUtil.toSstyykidList(SisetuYoyakuHqlUtil.findMeisaiList(getSession(), condition,
                condition.getSstyykidList(), null));
    }

    /**
     * 申請書情報(申請IDの明細)を取得します。
     * @param condition 施設予約情報FIND条件Model(sstyykid)
     * @return 申請書情報リスト
     */
    @Override
    public List<YoyakuInfoResponse> findYoyakuSinseJohoList(final KStyykviw condition) throws IllegalArgumentException {
        Assert.notNull(condition, "condition\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(condition.getSstyykid(), "sstyykid\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        final SistSytuFindRequest byId = new SistSytuFindRequest();
        // The numeric ID is turned into a string so it matches the string ID list that
        // findMeisaiList takes.
        byId.setSstyykidList(Arrays.asList(String.valueOf(condition.getSstyykid())));

        final List<YoyakuInfoResponse> result = new ArrayList<YoyakuInfoResponse>();
        for (final KStyym kStyym : SisetuYoyakuHqlUtil.findMeisaiList(getSession(), byId, byId.getSstyykidList(), null)) {
            final YoyakuInfoResponse response = new YoyakuInfoResponse();
            response.setkStyym(kStyym);
            response.setkStyyk(kStyym.getKStyyk());
            response.setkStyykviw(SisetuYoyakuHqlUtil.toKStyykviw(kStyym.getKStyyk()));
            response.setkStyymviw(SisetuYoyakuHqlUtil.toKStyymviw(kStyym));
            // The facility is read once per detail row with Session.get, which gives null when no
            // facility exists for that code.
            response.setkSiset((KSiset) getSession().get(KSiset.class, kStyym.getComp_id().getSisetucd()));
            response.setSinseNm(SisetuYoyakuHqlUtil.getSinseNm(kStyym.getKStyyk()));
            result.add(response);
        }
        return result;
    }

    /**
     * 明細を申請単位にまとめます(明細数・最初の利用日)。
     * @param meisaiList 施設予約明細リスト(申請ID順)
     * @return 施設予約情報リスト
     */
    protected List<SistSytuFindResponse> toFindResponseList(final List<KStyym> meisaiList) {
        // A LinkedHashMap keeps the applications in the order their first detail appears, and it
        // still merges details of one ID even when they are not next to each other.
        final Map<Long, SistSytuFindResponse> map = new LinkedHashMap<Long, SistSytuFindResponse>();
        for (final KStyym kStyym : meisaiList) {
            final Long sstyykid = kStyym.getComp_id().getSstyykid();
            SistSytuFindResponse response = map.get(sstyykid);
            if (response == null) {
                final KStyyk kStyyk = kStyym.getKStyyk();
                response = new SistSytuFindResponse();
                response.setSstyykid(sstyykid);
                response.setkStyyk(kStyyk);
                response.setkStyykviw(SisetuYoyakuHqlUtil.toKStyykviw(kStyyk));
                response.setSinseNm(SisetuYoyakuHqlUtil.getSinseNm(kStyyk));
                response.setSakseDy(kStyyk.getCreatedy());
                response.setMesaiSu(Long.valueOf(0));
                map.put(sstyykid, response);
            }
            // The count starts at 0 when the group is created and goes up by one for each detail,
            // so an application with three details ends with mesaiSu 3.
            response.setMesaiSu(Long.valueOf(response.getMesaiSu().longValue() + 1));
            final Date date = kStyym.getComp_id().getSstyykdy();
            // Keeps the earliest use date along with that detail's times and facility. For
            // example, if a later day is seen first and an earlier day follows, the earlier one
            // replaces it. Because before is strict, on equal dates the first detail seen is kept.
            if (response.getRiyoDy() == null || date.before(response.getRiyoDy())) {
                response.setRiyoDy(date);
                response.setStime(kStyym.getComp_id().getStime());
                response.setEtime(kStyym.getComp_id().getEtime());
                response.setSisetucd(kStyym.getComp_id().getSisetucd());
            }
        }
        // The result is copied out of the map, one entry per distinct application ID.
        return new ArrayList<SistSytuFindResponse>(map.values());
    }

}
