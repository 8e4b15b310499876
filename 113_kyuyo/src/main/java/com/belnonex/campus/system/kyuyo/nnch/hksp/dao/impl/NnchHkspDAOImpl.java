/*
 * Reads the data for printing the insurance-premium deduction declaration. Staff are searched
 * through the inherited query builder, whose select and where hooks are overridden here to pick
 * distinct staff columns and to keep one row per person. Each row is mapped to a response and
 * given its Setti. For each person, separate lookups return the spouse name in force on a base
 * date, one address chosen by a fixed priority, and the deduction records that overlap the
 * processing year. Each record's yearly total is summed from that year's monthly, monthly year-end
 * and bonus payment dates, which are fetched once per call and shared across all records.
 */
package com.belnonex.campus.system.kyuyo.nnch.hksp.dao.impl;

import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;
import com.belnonex.campus.system.kyuyo.nnch.hksp.bean.NnchHkspJSykojResponse;
import com.belnonex.campus.system.kyuyo.nnch.hksp.bean.NnchHkspRequest;
import com.belnonex.campus.system.kyuyo.nnch.hksp.bean.NnchHkspResponse;
import com.belnonex.campus.system.kyuyo.nnch.hksp.dao.NnchHkspDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

/**
 * 保険料控除申告書印刷のDAO実装です。<br>
 * 教職員の検索条件に該当する教職員と設置（SETTITBL）、個人の配偶者（J_KAZOKTBL）、住所（J_JYUSYTBL）、
 * 処理年に掛かる保険料控除（J_SYKOJTBL、控除種類 J_SOKJOTBL の名称付き）を取得します。<br>
 * 年間累計控除額は、処理年の月次・月次年調・賞与の支給のうち控除期間内の基準日のものについて、月次は月額、
 * 賞与は賞与分類（年度末・夏期・冬期）の期末額を累計したものです。
 */
public class NnchHkspDAOImpl extends JKyosyDAOImpl implements NnchHkspDAO {

    /** 教職員の選択項目 */
    private static final String[] KYSYK_ITEMS = {"id.kojinId", "id.kyosyoid", "id.keyakNo", "kysykNo", "shimeiC",
        "shimeiK", "kounamC", "kounamK", "ksetticd", "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", "kszknamr", };

    /**
     * {@inheritDoc}
     */
    @Override
    public int countNnchHkspList(final NnchHkspRequest nnchHkspRequest) throws IllegalArgumentException {
        // Runs the same search as findNnchHkspList and counts the loaded rows, so the count
        // follows the distinct and one-per-person rules of appendSelectQuery and appendWhereQuery.
        return createKojnSykuQuery(nnchHkspRequest).list().size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NnchHkspResponse> findNnchHkspList(final NnchHkspRequest nnchHkspRequest)
            throws IllegalArgumentException {
        Assert.notNull(nnchHkspRequest, "nnchHkspRequestにnullを指定することはできません");
        List<NnchHkspResponse> list = new ArrayList<NnchHkspResponse>();
        for (Object row : createKojnSykuQuery(nnchHkspRequest).list()) {
            // Each row is an Object[] whose columns come in KYSYK_ITEMS order; the casts and the
            // running index i below must keep that order, so adding or moving an item there means
            // changing these lines too.
            Object[] cols = (Object[]) row;
            int i = 0;
            NnchHkspResponse response = new NnchHkspResponse();
            response.setKojinId((Integer) cols[i++]);
            response.setKyosyoid((Integer) cols[i++]);
            response.setKeyakNo((Integer) cols[i++]);
            response.setKysykNo((String) cols[i++]);
            response.setShimeiC((String) cols[i++]);
            response.setShimeiK((String) cols[i++]);
            response.setKounamC((String) cols[i++]);
            response.setKounamK((String) cols[i++]);
            response.setKsetticd((String) cols[i++]);
            response.setKsyzkcd1((String) cols[i++]);
            response.setKsyzkcd2((String) cols[i++]);
            response.setKsyzkcd3((String) cols[i++]);
            response.setKsyzkcd4((String) cols[i++]);
            response.setKsyzkcd5((String) cols[i++]);
            response.setKszknamr((String) cols[i++]);
            // Rows without a Setti code get no Setti, so no lookup is made with a null key.
            if (response.getKsetticd() != null) {
                response.setSetti((Setti) super.getSession().get(Setti.class, response.getKsetticd()));
            }
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 基準日に有効な家族情報の配偶者の氏名です（なければ null）。
     */
    @Override
    @SuppressWarnings("unchecked")
    public String findJKazok(final Integer kojinId, final Date kijunDy) throws IllegalArgumentException {
        // Picks the family record in force on kijunDy: it started on or before kijunDy and has not
        // ended before it (a null end date counts as open), with the newest start date first.
        Query query = super.getSession().createQuery("from JKazok jkazok where jkazok.comp_id.kojinId = :kojinId"
                + " and jkazok.comp_id.teksttdy <= :kijunDy"
                + " and (jkazok.tekenddy is null or jkazok.tekenddy >= :kijunDy)"
                + " order by jkazok.comp_id.teksttdy desc");
        query.setInteger("kojinId", kojinId);
        query.setTimestamp("kijunDy", kijunDy);
        // Only the newest matching record is read; an empty result gives null, and a matching
        // record with no spouse name also gives null.
        query.setMaxResults(1);
        List<JKazok> list = query.list();
        return list.isEmpty() ? null : list.get(0).getHaigunam();
    }

    /**
     * {@inheritDoc}<br>
     * 現住所フラグの立ったものを先に、住所種別の若い順、同じ種別では最新の住所番号のものです。
     */
    @Override
    @SuppressWarnings("unchecked")
    public Jyusy findJyusy(final Integer kojinId) throws IllegalArgumentException {
        // The CASE puts rows whose current-address flag equals the TAISYOU_YES value ahead of all
        // others; within each group the lowest address type wins, then the highest address number,
        // and only that first row is returned.
        Query query = super.getSession().createQuery("from Jyusy jyusy where jyusy.comp_id.kojinId = :kojinId"
                + " order by case when jyusy.ssjyuflg = :ssjyuflg then 0 else 1 end,"
                + " jyusy.comp_id.jyusyucd, jyusy.comp_id.jyusyono desc");
        query.setInteger("kojinId", kojinId);
        query.setString("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
        query.setMaxResults(1);
        List<Jyusy> list = query.list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<NnchHkspJSykojResponse> findNnchHkspJSykojList(final Integer kojinId, final String syorinen)
            throws IllegalArgumentException {
        // Joins each deduction record to its deduction type on both key parts and builds the
        // response with the type's name and nesesikn; a record with no matching type is dropped by
        // the join.
        Query query = super.getSession().createQuery("select new "
                + NnchHkspJSykojResponse.class.getName() + "(jsykoj, jsokjo.kojoknam, jsokjo.nesesikn)"
                + " from JSykoj jsykoj, JSokjo jsokjo"
                + " where jsykoj.comp_id.kojinId = :kojinId"
                + " and jsokjo.comp_id.kojsyucd = jsykoj.comp_id.kojsyucd"
                + " and jsokjo.comp_id.kojkaicd = jsykoj.comp_id.kojkaicd"
                + " and jsykoj.kojsttdy <= :dateTo and (jsykoj.kojenddy is null or jsykoj.kojenddy >= :dateFrom)"
                + " order by jsykoj.comp_id.kojsyucd, jsykoj.comp_id.kojkaicd, jsykoj.comp_id.kuchiNo");
        query.setInteger("kojinId", kojinId);
        // A record overlaps the year when it starts by 12/31 and either has no end date or ends on
        // or after 01/01; for example, a record running from April of the prior year to March of
        // syorinen is kept.
        query.setTimestamp("dateFrom", DateUtil.convertStringToDate(syorinen + "/01/01"));
        query.setTimestamp("dateTo", DateUtil.convertStringToDate(syorinen + "/12/31"));
        List<NnchHkspJSykojResponse> list = query.list();
        // Payment dates are loaded once per call and reused for every record, not queried per
        // record.
        List<JSyrdy> jsyrdyList = findJSyrdyList(syorinen);
        for (NnchHkspJSykojResponse response : list) {
            BigDecimal nenkanryo = getNenkanryo(response.getJSykoj(), jsyrdyList);
            response.setNenkanryo(nenkanryo);
            // haito gets the same total as an int; the total is a sum of Integer amounts, so no
            // fraction is lost.
            response.setHaito(nenkanryo.intValue());
        }
        return list;
    }

    /**
     * 基準日が処理年（1月1日～12月31日）の月次・月次年調・賞与の処理日を返します（控除保険料累積管理の年度累計と同じ）。
     */
    @SuppressWarnings("unchecked")
    private List<JSyrdy> findJSyrdyList(final String syorinen) {
        // Only base dates inside syorinen count, and only the three payment kinds listed below;
        // rows come in processing-date order, but the summing does not depend on that order.
        Query query = super.getSession().createQuery("from JSyrdy jsyrdy where jsyrdy.kijunDy >= :syorinenMin"
                + " and jsyrdy.kijunDy <= :syorinenMax"
                + " and jsyrdy.comp_id.shikyukn in (:shikyukns) order by jsyrdy.comp_id.syoritdy");
        query.setDate("syorinenMin", DateUtil.convertStringToDate(syorinen + "/01/01"));
        query.setDate("syorinenMax", DateUtil.convertStringToDate(syorinen + "/12/31"));
        query.setParameterList("shikyukns", new String[] {KubunJkcmn.SHIKYU_GETSUJI.getValue(),
            KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue(), KubunJkcmn.SHIKYU_SYOYO.getValue(), });
        return query.list();
    }

    /**
     * 控除期間内の支給の控除額を累計します。
     */
    private static BigDecimal getNenkanryo(final JSykoj jsykoj, final List<JSyrdy> jsyrdyList) {
        // Starts at zero, so a record with no payment in its period, or with no amounts set,
        // yields 0 rather than null.
        BigDecimal total = BigDecimal.ZERO;
        for (JSyrdy jsyrdy : jsyrdyList) {
            Date kijunDy = jsyrdy.getKijunDy();
            // A payment counts only if its base date lies within the record's period, both ends
            // inclusive; a missing base date or start date excludes it, and a null end date means
            // no upper bound.
            if (kijunDy == null || jsykoj.getKojsttdy() == null || jsykoj.getKojsttdy().after(kijunDy)
                    || (jsykoj.getKojenddy() != null && jsykoj.getKojenddy().before(kijunDy))) {
                continue;
            }
            Integer value = null;
            // Bonuses take the period-end amount for their bonus class: koj3kima for fiscal
            // year-end, koj6kima for summer and koj12kim for winter, and a bonus of any other
            // class adds nothing; monthly and monthly year-end payments take kojgetug. For
            // example, kojgetug 5000 over 12 monthly dates plus one summer bonus with koj6kima
            // 20000 gives 80000.
            if (KubunJkcmn.SHIKYU_SYOYO.valueEquals(jsyrdy.getComp_id().getShikyukn())) {
                if (KubunJkcmn.SYOYOBUNRUI_NENDOMATU.valueEquals(jsyrdy.getSyouyokn())) {
                    value = jsykoj.getKoj3kima();
                } else if (KubunJkcmn.SYOYOBUNRUI_KAKI.valueEquals(jsyrdy.getSyouyokn())) {
                    value = jsykoj.getKoj6kima();
                } else if (KubunJkcmn.SYOYOBUNRUI_TOUKI.valueEquals(jsyrdy.getSyouyokn())) {
                    value = jsykoj.getKoj12kim();
                }
            } else {
                value = jsykoj.getKojgetug();
            }
            // A null amount is skipped rather than treated as an error.
            if (value != null) {
                total = total.add(new BigDecimal(value));
            }
        }
        return total;
    }

    /**
     * 保険料控除は個人ごとのため、個人ごとに1行に絞り込みます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // The base conditions are appended first, so the one-per-person condition follows them and
        // uses the same alias.
        super.appendWhereQuery(param, strQuery);
        AbstractNnchFkopDAOImpl.appendOnePerPerson(strQuery, param.getFromAliasName());
    }

    /**
     * 教職員の項目を重複なく選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // DISTINCT returns each identical column tuple only once, and the count in
        // countNnchHkspList relies on that as well.
        HQLUtil.appendDistinct(strQuery);
        for (String item : KYSYK_ITEMS) {
            HQLUtil.appendSelectItem(strQuery, param.getFromAliasName() + "." + item);
        }
    }
}
