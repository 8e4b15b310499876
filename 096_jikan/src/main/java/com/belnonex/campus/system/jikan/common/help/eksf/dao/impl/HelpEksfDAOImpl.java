/*
 * Runs the Hibernate queries for the extended facility-search help, on top of SisetuCommonDAOImpl.
 * find assembles HQL over KSiset from whichever conditions are filled in, adds a room-capacity
 * subquery and facility-capacity ranges, and then binds exactly the parameters it added. The
 * reservation finders wrap the inherited findMeisaiList for many codes or for one code.
 * findKJgydyList reads class days for the date span of a header.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.dao.impl;

import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfFindYoyakuJohoResponse;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfRequestBean;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfRightHeaderResponse;
import com.belnonex.campus.system.jikan.common.help.eksf.dao.HelpEksfDAO;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.dao.impl.SisetuCommonDAOImpl;
import com.belnonex.campus.system.jikan.sist.common.util.SisetuYoyakuHqlUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.hibernate.Query;

/**
 * 施設検索（拡張）ヘルプ用のDAOの実装です。<br>
 * 施設(K_SISETTBL)を条件で検索し、収容人数は教室(KyostTBL)の収容人数で絞り込みます。
 */
public class HelpEksfDAOImpl extends SisetuCommonDAOImpl implements HelpEksfDAO {

    /**
     * {@inheritDoc}
     * キャンパス・建屋・施設種別・施設コード・収容人数(授業・試験は教室、収容1～3は施設)で検索し、並び順・施設コード順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<KSiset> find(Serializable request) {
        Assert.notNull(request);
        // The argument must be a HelpEksfRequestBean; any other type fails this cast.
        HelpEksfRequestBean condition = (HelpEksfRequestBean) request;
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.append(strQuery, "select s from KSiset s");
        HQLUtil.appendWhere(strQuery);
        // A fixed true condition keeps the where clause valid when no optional condition is added.
        HQLUtil.append(strQuery, " 1 = 1");
        // Each condition is added only when its value is present, and the binding block below
        // repeats the same tests. Changing one without the other leaves a named parameter unbound,
        // or binds one that is not in the query.
        HQLUtil.andAppend(strQuery, "s.campuscd = :campuscd", StringUtil.notEmpty(condition.getCampuscd()));
        HQLUtil.andAppend(strQuery, "s.tateyacd = :tateyacd", StringUtil.notEmpty(condition.getTateyacd()));
        HQLUtil.andAppend(strQuery, "s.sstbunkn = :sstbunkn", StringUtil.notEmpty(condition.getSstbunkn()));
        HQLUtil.andAppend(strQuery, "s.sisetucd = :sisetucd", StringUtil.notEmpty(condition.getSisetucd()));
        HQLUtil.andAppend(strQuery, "s.sisetucd = :sisetucdSingle", StringUtil.notEmpty(condition.getSisetucdSingle()));
        HQLUtil.andAppend(strQuery, "s.sisetucd >= :sisetucdFrom", StringUtil.notEmpty(condition.getSisetucdFrom()));
        HQLUtil.andAppend(strQuery, "s.sisetucd <= :sisetucdTo", StringUtil.notEmpty(condition.getSisetucdTo()));
        HQLUtil.andAppend(strQuery, "s.sisetucd in (:sisetucds)", !ArrayUtils.isEmpty(condition.getSisetucds()));
        HQLUtil.andAppend(strQuery, "s.sisetucd like :sisetucdLike", StringUtil.notEmpty(condition.getSisetucdLike()));
        // The room subquery is added only if one of its four limits is set, so facilities without
        // a Kyost row are not excluded otherwise.
        boolean syuyo = condition.getSyuyoJyFrom() != null || condition.getSyuyoJyTo() != null
                || condition.getSyuyoSkFrom() != null || condition.getSyuyoSkTo() != null;
        if (syuyo) {
            // This opens the exists clause. The limits below are added inside it, and the closing
            // parenthesis is appended after them.
            HQLUtil.andAppend(strQuery, "exists (select k.kyositcd from Kyost k where k.kyositcd = s.sisetucd");
            HQLUtil.andAppend(strQuery, "k.syuyoJy >= :syuyoJyFrom", condition.getSyuyoJyFrom() != null);
            HQLUtil.andAppend(strQuery, "k.syuyoJy <= :syuyoJyTo", condition.getSyuyoJyTo() != null);
            HQLUtil.andAppend(strQuery, "k.syuyoSk >= :syuyoSkFrom", condition.getSyuyoSkFrom() != null);
            HQLUtil.andAppend(strQuery, "k.syuyoSk <= :syuyoSkTo", condition.getSyuyoSkTo() != null);
            HQLUtil.append(strQuery, ")");
        }
        // These are six limits, in From/To pairs for capacities 1 to 3.
        Integer[] syuyoT = {condition.getSyuyoT1From(), condition.getSyuyoT1To(), condition.getSyuyoT2From(),
            condition.getSyuyoT2To(), condition.getSyuyoT3From(), condition.getSyuyoT3To()};
        for (int i = 0; i < syuyoT.length; i++) {
            // Index i gives column syuyo_t(i/2+1), with >= for an even i and <= for an odd i, and
            // parameter syuyoT plus i. For example, i=0 gives s.syuyo_t1 >= :syuyoT0, i=3 gives
            // s.syuyo_t2 <= :syuyoT3, and i=5 gives s.syuyo_t3 <= :syuyoT5.
            HQLUtil.andAppend(strQuery, "s.syuyo_t" + (i / 2 + 1) + (i % 2 == 0 ? " >= :syuyoT" : " <= :syuyoT") + i,
                    syuyoT[i] != null);
        }
        HQLUtil.appendOrderBy(strQuery);
        // Results are ordered by sortNo and then by facility code, which fixes the facility order
        // used by the help's result map.
        HQLUtil.appendOrderByItems(strQuery, "s.sortNo", "s.sisetucd");

        Query query = getSession().createQuery(strQuery.toString());
        if (StringUtil.notEmpty(condition.getCampuscd())) {
            query.setString("campuscd", condition.getCampuscd());
        }
        if (StringUtil.notEmpty(condition.getTateyacd())) {
            query.setString("tateyacd", condition.getTateyacd());
        }
        if (StringUtil.notEmpty(condition.getSstbunkn())) {
            query.setString("sstbunkn", condition.getSstbunkn());
        }
        if (StringUtil.notEmpty(condition.getSisetucd())) {
            query.setString("sisetucd", condition.getSisetucd());
        }
        if (StringUtil.notEmpty(condition.getSisetucdSingle())) {
            query.setString("sisetucdSingle", condition.getSisetucdSingle());
        }
        if (StringUtil.notEmpty(condition.getSisetucdFrom())) {
            query.setString("sisetucdFrom", condition.getSisetucdFrom());
        }
        if (StringUtil.notEmpty(condition.getSisetucdTo())) {
            query.setString("sisetucdTo", condition.getSisetucdTo());
        }
        if (!ArrayUtils.isEmpty(condition.getSisetucds())) {
            query.setParameterList("sisetucds", condition.getSisetucds());
        }
        if (StringUtil.notEmpty(condition.getSisetucdLike())) {
            query.setString("sisetucdLike", condition.getSisetucdLike());
        }
        if (condition.getSyuyoJyFrom() != null) {
            query.setInteger("syuyoJyFrom", condition.getSyuyoJyFrom());
        }
        if (condition.getSyuyoJyTo() != null) {
            query.setInteger("syuyoJyTo", condition.getSyuyoJyTo());
        }
        if (condition.getSyuyoSkFrom() != null) {
            query.setInteger("syuyoSkFrom", condition.getSyuyoSkFrom());
        }
        if (condition.getSyuyoSkTo() != null) {
            query.setInteger("syuyoSkTo", condition.getSyuyoSkTo());
        }
        // Binds the same generated names, skipping null limits just as the query text did.
        for (int i = 0; i < syuyoT.length; i++) {
            if (syuyoT[i] != null) {
                query.setInteger("syuyoT" + i, syuyoT[i]);
            }
        }
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HelpEksfFindYoyakuJohoResponse> findYoyakuJohoSisetucdsList(YoyakuTaisyoFindRequest request,
            HelpEksfRequestBean condition) throws IllegalArgumentException {
        Assert.notNull(request);
        Assert.notNull(condition);
        Assert.notEmpty(request.getSisetucds());
        // All codes go to the inherited findMeisaiList with null as the period argument, and
        // toResponseList converts the rows it returns.
        return toResponseList(findMeisaiList(Arrays.asList(request.getSisetucds()), request, null));
    }

    /**
     * {@inheritDoc}
     * 施設コード(sisetucd)の施設の予約のうち、条件の時限(指定がある場合)のものを返します。
     */
    @Override
    public List<HelpEksfFindYoyakuJohoResponse> findYoyakuMesaiList(YoyakuTaisyoFindRequest request,
            HelpEksfRequestBean condition) throws IllegalArgumentException {
        Assert.notNull(request);
        Assert.notNull(condition);
        Assert.notEmpty(request.getSisetucd());
        // Here a single code is wrapped in a one-element list, and the jigencd of the condition is
        // passed on.
        return toResponseList(findMeisaiList(Arrays.asList(request.getSisetucd()), request, condition.getJigencd()));
    }

    /**
     * {@inheritDoc}
     * 授業日数コード・年度の授業日のうち、ヘッダの期間(単日の場合はその日)のものを返します。
     * 休講を含めない場合は日程なしの日を除きます。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<KJgydy> findKJgydyList(HelpEksfRightHeaderResponse response) {
        Assert.notNull(response);
        // A single date overrides the range: when date is set, both bounds become that day.
        Date dateFrom = response.getDate() != null ? response.getDate() : response.getDateFrom();
        Date dateTo = response.getDate() != null ? response.getDate() : response.getDateTo();
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.append(strQuery, "select d from KJgydy d");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, " d.id.jgydyscd = :jgydyscd");
        HQLUtil.andAppend(strQuery, "d.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "d.id.jygyoDy >= :dateFrom", dateFrom != null);
        // The upper bound is strict and uses the value nextDay gives for dateTo, paired with
        // startOfDay for dateFrom. The bounds are therefore whole days rather than the times held
        // in the header.
        HQLUtil.andAppend(strQuery, "d.id.jygyoDy < :dateToNext", dateTo != null);
        // When kyukoflg is false, days whose noschflg equals TAISYOU_YES are dropped. Null is
        // tested explicitly because a comparison with null would otherwise drop those rows too.
        HQLUtil.andAppend(strQuery, "(d.noschflg is null or d.noschflg <> :noschflg)", !response.getKyukoflg());
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "d.id.jygyoDy");
        Query query = getSession().createQuery(strQuery.toString());
        // Code and year are always bound, since their conditions are always in the query.
        query.setString("jgydyscd", response.getJgydyscd());
        query.setInteger("risyunen", response.getRisyunen());
        if (dateFrom != null) {
            query.setTimestamp("dateFrom", SisetuYoyakuHqlUtil.startOfDay(dateFrom));
        }
        if (dateTo != null) {
            query.setTimestamp("dateToNext", SisetuYoyakuHqlUtil.nextDay(dateTo));
        }
        if (!response.getKyukoflg()) {
            query.setString("noschflg", KubunCommon.TAISYOU_YES.getValue());
        }
        return query.list();
    }
}
