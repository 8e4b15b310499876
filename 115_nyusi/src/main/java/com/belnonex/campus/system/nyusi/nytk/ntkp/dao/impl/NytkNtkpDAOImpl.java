/*
 * Serves the headcount statistics report with HQL queries. One family of queries lists or counts
 * the entrance systems for the requested year, category, faculty and department, and one
 * query-building method serves both forms. The unit-list queries return the entrance-category
 * groups, high schools or high-school departments that become report rows. The five count methods
 * share one grouped query that counts valid applicants by sex. They differ only in the set of
 * status codes that marks each stage.
 */
package com.belnonex.campus.system.nyusi.nytk.ntkp.dao.impl;

import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NSdgrp;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpAppCountRequest;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpBreakListResponse;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpCountResponse;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpRequest;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpRequest.SYUKEI_SYOSAI_TYPE;
import com.belnonex.campus.system.nyusi.nytk.ntkp.dao.NytkNtkpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 人数統計表のDAO実装クラスです。
 * <p>
 * 入試系統は画面の入試年度・入試区分・入学学部・入学学科で絞り込みます。
 * 人数は有効な志願者を集計条件で絞り込み、状況区分(入情況区分)で段階を分けて性別ごとに数えます。
 */
public class NytkNtkpDAOImpl extends GenericExtendedHibernateDAOImpl<NNykei, NNykeiPK> implements NytkNtkpDAO {

    /** 受験以降の状況区分（総括表と共通） */
    public static final String[] JYOKYO_JYUKEN = {KubunNyusi.NYUJYOKYO_JYUKEN.getValue(),
        KubunNyusi.NYUJYOKYO_FUGOKAKU.getValue(), KubunNyusi.NYUJYOKYO_GOKAKU.getValue(),
        KubunNyusi.NYUJYOKYO_TETUZUKI.getValue(), KubunNyusi.NYUJYOKYO_NYUGAKU.getValue(),
        KubunNyusi.NYUJYOKYO_JITAI.getValue()};

    /** 合格以降の状況区分（総括表と共通） */
    public static final String[] JYOKYO_GOKAKU = {KubunNyusi.NYUJYOKYO_GOKAKU.getValue(),
        KubunNyusi.NYUJYOKYO_TETUZUKI.getValue(), KubunNyusi.NYUJYOKYO_NYUGAKU.getValue(),
        KubunNyusi.NYUJYOKYO_JITAI.getValue()};

    /** 手続済の状況区分（総括表と共通） */
    public static final String[] JYOKYO_TETUZUKI = {KubunNyusi.NYUJYOKYO_TETUZUKI.getValue(),
        KubunNyusi.NYUJYOKYO_NYUGAKU.getValue()};

    /** 入学の状況区分 */
    private static final String[] JYOKYO_NYUGAKU = {KubunNyusi.NYUJYOKYO_NYUGAKU.getValue()};

    /**
     * コンストラクタ
     */
    public NytkNtkpDAOImpl() {
        super(NNykei.class);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NytkNtkpBreakListResponse> findNykeiListForBreak(NytkNtkpRequest request) {
        // Copies the key fields and the fetched entrance category of each entrance system into
        // response beans. The list keeps the order and paging of findNykeiList.
        List<NytkNtkpBreakListResponse> result = new ArrayList<NytkNtkpBreakListResponse>();
        for (NNykei nykei : findNykeiList(request)) {
            NytkNtkpBreakListResponse response = new NytkNtkpBreakListResponse();
            response.setNysed(nykei.getNNysed());
            response.setNyusinen(nykei.getComp_id().getNyusinen());
            response.setNyusedcd(nykei.getComp_id().getNyusedcd());
            response.setNyugabcd(nykei.getComp_id().getNyugabcd());
            response.setNyugakcd(nykei.getComp_id().getNyugakcd());
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Integer countNykeiListForBreak(NytkNtkpRequest request) {
        Query query = createNykeiQuery(request, true);
        // The count query returns a Long, which is narrowed to int. No paging is applied to this
        // query.
        return Integer.valueOf(((Long) query.uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     * <p>
     * 入試区分を合わせて取得し、主キー順に返します。
     */
    @SuppressWarnings("unchecked")
    public List<NNykei> findNykeiList(NytkNtkpRequest request) {
        // Built with count=false, so the entrance category is fetch-joined and the order-by clause
        // is included.
        Query query = createNykeiQuery(request, false);
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }

    /**
     * {@inheritDoc}
     * <p>
     * 入試年度の入試区分群を入試区分群コード順に返します。
     */
    @SuppressWarnings("unchecked")
    public List<NSdgrp> findSdgrpList(NytkNtkpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSdgrp", "sdgrp");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sdgrp.id.nyusinen = :nyusinen");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sdgrp.id.sedgrpcd");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("nyusinen", request.getNyusinen());
        return query.list();
    }

    /**
     * {@inheritDoc}
     * <p>
     * 入試年度の志願者の出身高校を高校コード順に返します。
     */
    @SuppressWarnings("unchecked")
    public List<Kouko> findSysnKoukoList(NytkNtkpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kouko", "kouko");
        HQLUtil.appendWhere(strQuery);
        // The in-subquery returns each high school once, however many applicants it has, and only
        // if some applicant that year names it.
        HQLUtil.andAppend(strQuery, "kouko.koukoucd in (select sgnkh.koukoucd from NSgnkh sgnkh where sgnkh.id.nyusinen = :nyusinen)");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kouko.koukoucd");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("nyusinen", request.getNyusinen());
        return query.list();
    }

    /**
     * {@inheritDoc}
     * <p>
     * 入試年度の志願者の出身高校の学科コードを重複なく返します。
     */
    @SuppressWarnings("unchecked")
    public List<String> findSysnKougkList(NytkNtkpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct makes each department code appear once. Excluding null codes keeps a null key
        // out of the print batch's unit map.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sgnkh.kougakcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnkh", "sgnkh");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sgnkh.id.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "sgnkh.kougakcd is not null");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sgnkh.kougakcd");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("nyusinen", request.getNyusinen());
        return query.list();
    }

    /**
     * {@inheritDoc}
     * <p>
     * 合格者を数える指定の場合は合格以降の志願者を数えます。
     */
    public List<NytkNtkpCountResponse> countSgnjyInSigan(NytkNtkpRequest request, NytkNtkpAppCountRequest appCountRequest) {
        // A null status list means no status filter, so every valid applicant is counted. Under
        // the pass setting, the applicant, examinee and pass columns all use JYOKYO_GOKAKU and so
        // show the same numbers.
        return countBySeibetkn(appCountRequest, isGokakuMode(request) ? JYOKYO_GOKAKU : null);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 合格者を数える指定の場合は合格以降の志願者を数えます。
     */
    public List<NytkNtkpCountResponse> countSgnjyInJyuken(NytkNtkpRequest request, NytkNtkpAppCountRequest appCountRequest) {
        return countBySeibetkn(appCountRequest, isGokakuMode(request) ? JYOKYO_GOKAKU : JYOKYO_JYUKEN);
    }

    /**
     * {@inheritDoc}
     */
    public List<NytkNtkpCountResponse> countSgnjyInGohkaku(NytkNtkpAppCountRequest appCountRequest) {
        return countBySeibetkn(appCountRequest, JYOKYO_GOKAKU);
    }

    /**
     * {@inheritDoc}
     */
    public List<NytkNtkpCountResponse> countSgnjyInTetuzuki(NytkNtkpAppCountRequest appCountRequest) {
        return countBySeibetkn(appCountRequest, JYOKYO_TETUZUKI);
    }

    /**
     * {@inheritDoc}
     */
    public List<NytkNtkpCountResponse> countSgnjyInNyugaku(NytkNtkpAppCountRequest appCountRequest) {
        return countBySeibetkn(appCountRequest, JYOKYO_NYUGAKU);
    }

    /**
     * 合格者の志願・受験を数える指定かどうかを返します。
     */
    private static boolean isGokakuMode(NytkNtkpRequest request) {
        // A null request counts as not in pass mode.
        return request != null && SYUKEI_SYOSAI_TYPE.GOKAKU.equals(request.getSyukeiSyosaiType());
    }

    /**
     * 集計条件に合う有効な志願者を性別ごとに数えます。
     *
     * @param count 集計条件
     * @param jyokyokns 状況区分(null の場合は絞り込まない)
     * @return 性別ごとの人数
     */
    @SuppressWarnings("unchecked")
    private List<NytkNtkpCountResponse> countBySeibetkn(NytkNtkpAppCountRequest count, String[] jyokyokns) {
        Assert.notNull(count, "appCountRequestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kojin.seibetkn");
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        // sgnkh is outer-joined, but Kojin is joined through a where condition on kojinId.
        // Applicants without a person row are therefore never counted, and an sgnkh condition
        // below also drops applicants without an sgnkh row.
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnjy.NSgnkh", "sgnkh");
        HQLUtil.appendFromItem(strQuery, "Kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");
        HQLUtil.andAppend(strQuery, "kojin.kojinId = sgnjy.kojinId");
        // The year condition is always present. count.getNyusinen() must not be null, because
        // setInteger takes an int and unboxing null throws.
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "sgnjy.nyusedcd = :nyusedcd", StringUtil.notEmpty(count.getNyusedcd()));
        HQLUtil.andAppend(strQuery, "sgnjy.nyugabcd = :nyugabcd", StringUtil.notEmpty(count.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "sgnjy.nyugakcd = :nyugakcd", StringUtil.notEmpty(count.getNyugakcd()));
        // The group condition reuses the same :nyusinen parameter. It keeps applicants whose
        // entrance category belongs to the group in that year.
        HQLUtil.andAppend(strQuery, "sgnjy.nyusedcd in (select sdgrk.id.nyusedcd from NSdgrk sdgrk"
                + " where sdgrk.id.nyusinen = :nyusinen and sdgrk.id.sedgrpcd = :sedgrpcd)", StringUtil.notEmpty(count.getSedgrpcd()));
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd = :koukoucd", StringUtil.notEmpty(count.getKoukoucd()));
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd in (select kouko.koukoucd from Kouko kouko where kouko.kouadrcd = :kouadrcd)",
                StringUtil.notEmpty(count.getKouadrcd()));
        HQLUtil.andAppend(strQuery, "sgnkh.kougakcd = :kougakcd", StringUtil.notEmpty(count.getKougakcd()));
        HQLUtil.andAppend(strQuery, "sgnkh.genroukn = :genroukn", StringUtil.notEmpty(count.getGenroukn()));
        // The status filter is part of the query only when a list is given, so null and an array
        // produce different HQL.
        HQLUtil.andAppend(strQuery, "sgnjy.jyokyokn in (:jyokyokns)", jyokyokns != null);
        // One row comes back per sex that has at least one matching applicant. A sex with no
        // applicants returns no row, and addCounts then reports 0 for it.
        HQLUtil.append(strQuery, "group by kojin.seibetkn");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kojin.seibetkn");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("nyusinen", count.getNyusinen());
        // Each parameter is bound under the same notEmpty test that added its condition. Hibernate
        // rejects both setting a name missing from the query and leaving a used name unbound, so a
        // condition and its binding must always change together.
        String[][] values = {{"nyusedcd", count.getNyusedcd()}, {"nyugabcd", count.getNyugabcd()},
            {"nyugakcd", count.getNyugakcd()}, {"sedgrpcd", count.getSedgrpcd()}, {"koukoucd", count.getKoukoucd()},
            {"kouadrcd", count.getKouadrcd()}, {"kougakcd", count.getKougakcd()}, {"genroukn", count.getGenroukn()}};
        for (String[] value : values) {
            if (StringUtil.notEmpty(value[1])) {
                query.setString(value[0], value[1]);
            }
        }
        if (jyokyokns != null) {
            query.setParameterList("jyokyokns", jyokyokns);
        }
        List<NytkNtkpCountResponse> result = new ArrayList<NytkNtkpCountResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            // Each row is the select pair: column 0 is the sex code, column 1 is the Long count.
            result.add(new NytkNtkpCountResponse((String) row[0], (Long) row[1]));
        }
        return result;
    }

    /**
     * 入試系統の検索クエリを作成します。
     */
    private Query createNykeiQuery(NytkNtkpRequest request, boolean count) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        // count switches between a count select and an entity select. Both forms share the same
        // joins and conditions, so the count matches the list.
        if (count) {
            HQLUtil.appendSelect(strQuery);
            HQLUtil.appendCount(strQuery, "nykei.id.nyusinen");
        } else {
            HQLUtil.appendSelect(strQuery);
            HQLUtil.appendSelectItem(strQuery, "nykei");
        }
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNykei", "nykei");
        // The count form uses a plain join, because Hibernate refuses a fetch join when the owning
        // entity is not in the select list. The list form fetches the entrance category with each
        // entrance system.
        HQLUtil.appendFromItemInnerJoin(strQuery, count ? "nykei.NNysed" : "fetch nykei.NNysed", "nysed");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nykei.id.nyusinen = :nyusinen");
        // nyusedcds and nyusedcd are independent. When both are set, an entrance system must
        // satisfy both conditions.
        HQLUtil.andAppend(strQuery, "nykei.id.nyusedcd in (:nyusedcds)", request.getNyusedcds().length > 0);
        HQLUtil.andAppend(strQuery, "nykei.id.nyusedcd = :nyusedcd", StringUtil.notEmpty(request.getNyusedcd()));
        HQLUtil.andAppend(strQuery, "nykei.id.nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "nykei.id.nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
        if (!count) {
            HQLUtil.appendOrderBy(strQuery);
            // 区切り(改ページ)項目を先頭に並べます
            BreakKeyItemList breakPage = request.getPrintInfo() == null ? null : request.getPrintInfo().getBreakPage();
            for (BreakKeyItem item : breakPage == null ? new ArrayList<BreakKeyItem>() : breakPage.getBreakKeyItemList()) {
                if (StringUtil.notEmpty(item.getItem())) {
                    // Each break item is taken as a property name under nykei.id, so it must name
                    // a key field. Empty items are skipped.
                    HQLUtil.appendOrderByItems(strQuery, "nykei.id." + item.getItem());
                }
            }
            // The category, faculty and department keys always follow the break items, which keeps
            // the order stable within each break.
            HQLUtil.appendOrderByItems(strQuery, "nykei.id.nyusedcd", "nykei.id.nyugabcd", "nykei.id.nyugakcd");
        }
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("nyusinen", request.getNyusinen());
        // These bindings mirror the conditions added above, one for one, so each named parameter
        // is set only when it is in the query.
        if (request.getNyusedcds().length > 0) {
            query.setParameterList("nyusedcds", request.getNyusedcds());
        }
        if (StringUtil.notEmpty(request.getNyusedcd())) {
            query.setString("nyusedcd", request.getNyusedcd());
        }
        if (StringUtil.notEmpty(request.getNyugabcd())) {
            query.setString("nyugabcd", request.getNyugabcd());
        }
        if (StringUtil.notEmpty(request.getNyugakcd())) {
            query.setString("nyugakcd", request.getNyugakcd());
        }
        return query;
    }
}
