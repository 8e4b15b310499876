/*
 * Data access for the selection-score print. findNykamInfoList and countNykamInfoList share one
 * subject query, with the subject group outer-joined. findSgnjyList joins applications, scores and
 * subject definitions, builds the ordering from break keys, then the screen sort, then fixed
 * tie-breakers. It computes each deviation score in Java from the raw score and the subject's mean
 * and standard deviation.
 */
package com.belnonex.campus.system.nyusi.sikn.common.dao.impl;

import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.NNysei;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;
import com.belnonex.campus.system.nyusi.sikn.common.bean.SiknSktTokpNykamResponse;
import com.belnonex.campus.system.nyusi.sikn.common.bean.SiknSktTokpPrintRequest;
import com.belnonex.campus.system.nyusi.sikn.common.bean.SiknSktTokpPrintResponse;
import com.belnonex.campus.system.nyusi.sikn.common.dao.SiknSktTokpPrintDAO;
import com.belnonex.campus.system.nyusi.sikn.tsyb.dao.impl.SiknTsybDAOImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 選抜得点印刷のDAO実装クラスです。<br>
 * 入試科目(n_nykam、科目群 n_kmgrp)を対象とし、得点は出願(n_sgnjy)ごとの入学生成績(n_nysei)から読みます。
 * 偏差値は科目の素点の平均点・標準偏差(n_nykam)から 50 + 10 × (素点 − 平均点) ÷ 標準偏差 で求めます
 * (標準偏差が未設定または0のときは空)。換算点は出願ごとに保持する列がなく、換算の規則も示されていないため空です。
 */
public class SiknSktTokpPrintDAOImpl extends GenericExtendedHibernateDAOImpl<NNykam, NNykamPK> implements
        SiknSktTokpPrintDAO {

    public SiknSktTokpPrintDAOImpl() {
        super(NNykam.class);
    }

    /**
     * {@inheritDoc}
     */
    public List<SiknSktTokpNykamResponse> findNykamInfoList(SiknSktTokpPrintRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The subject order matches the score-distribution DAO: institution, faculty, department,
        // exam category, then display order and subject code.
        Query query = createNykamQuery("select nykam, kmgrp.sgsenflg", request,
                " order by nykam.comp_id.nyusedcd, nykam.comp_id.nyugabcd, nykam.comp_id.nyugakcd,"
                        + " nykam.comp_id.sikenkn, nykam.sortNo, nykam.comp_id.nyukamcd");
        List<SiknSktTokpNykamResponse> result = new ArrayList<SiknSktTokpNykamResponse>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            NNykam nykam = (NNykam) items[0];
            NNykamPK pk = nykam.getComp_id();
            SiknSktTokpNykamResponse response = new SiknSktTokpNykamResponse();
            response.setNyusinen(pk.getNyusinen());
            response.setNyusedcd(pk.getNyusedcd());
            response.setNyugabcd(pk.getNyugabcd());
            response.setNyugakcd(pk.getNyugakcd());
            response.setSikenkn(pk.getSikenkn());
            response.setNyukamcd(pk.getNyukamcd());
            response.setHyoukakn(nykam.getHyoukakn());
            // The flag comes from an outer join, so it is null for a subject with no group.
            response.setSgsenflg((String) items[1]);
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Integer countNykamInfoList(SiknSktTokpPrintRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The count uses the list's query without ordering, so both apply the same filters.
        return ((Number) createNykamQuery("select count(*)", request, "").uniqueResult()).intValue();
    }

    /**
     * 条件の入試科目を受験する出願の得点を、改ページ項目、画面の並び順、受験番号の順に返します。欠席者のみの指定では欠席の得点だけです。
     * {@inheritDoc}
     */
    public List<SiknSktTokpPrintResponse> findSgnjyList(SiknSktTokpPrintRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder(
                "select sgnjy, kojin.shimeiC, kojin.shimeiK, kaijo.kainamC, nysed.sednamC, nysei, nykam.sotenAv,"
                        + " nykam.sotenDe");
        // The select refers to sgnjy, kojin and nysed, which this shared FROM part must declare.
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnjy.NKaijo", "kaijo");
        // Scores and subject definitions are comma-joined; their join conditions are added to the
        // WHERE clause below.
        strQuery.append(", NNysei nysei, NNykam nykam");
        GohiSgnjyHQLUtil.appendWhere(strQuery, request);
        HQLUtil.andAppend(strQuery, "nysei.comp_id.siganId = sgnjy.siganId");
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyusinen = sgnjy.nyusinen and nykam.comp_id.nyusedcd = sgnjy.nyusedcd");
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyugabcd = sgnjy.nyugabcd and nykam.comp_id.nyugakcd = sgnjy.nyugakcd");
        HQLUtil.andAppend(strQuery, "nykam.comp_id.sikenkn = nysei.comp_id.sikenkn");
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyukamcd = nysei.comp_id.nyukamcd");
        HQLUtil.andAppend(strQuery, "nysei.comp_id.sikenkn = :sikenkn", StringUtil.notEmpty(request.getSikenkn()));
        HQLUtil.andAppend(strQuery, "nysei.comp_id.nyukamcd = :nyukamcd", StringUtil.notEmpty(request.getNyukamcd()));
        // Only with the absent-only option does the query keep rows whose absence flag matches;
        // otherwise absent scores are included too.
        HQLUtil.andAppend(strQuery, "nysei.kesekflg = :kesekflg", request.isKessekiOnlyFlg());
        HQLUtil.appendOrderBy(strQuery);
        // Break-page keys sort first so that rows for one page stay together. The subject-code key
        // maps to the score's subject, and any other key is read as an application property.
        BreakKeyItemList breakPage = request.getPrintInfo() == null ? null : request.getPrintInfo().getBreakPage();
        if (breakPage != null) {
            for (BreakKeyItem item : breakPage.getBreakKeyItemList()) {
                HQLUtil.appendOrderByItems(strQuery, "nyukamcd".equals(item.getItem()) ? "nysei.comp_id.nyukamcd"
                        : "sgnjy." + item.getItem());
            }
        }
        if (request.getSort() != null) {
            for (SortItem sortItem : request.getSort().getSortItemList()) {
                // Screen sort items follow the break keys, with each path mapped by
                // GohiSgnjyHQLUtil.toPath and given its own direction.
                HQLUtil.appendOrderByItems(strQuery, GohiSgnjyHQLUtil.toPath(sortItem.getItem()) + " "
                        + sortItem.getOrder().getValue());
            }
        }
        // The fixed keys come last. The application id at the end gives a total order when other
        // keys tie.
        HQLUtil.appendOrderByItems(strQuery, "nysei.comp_id.sikenkn", "nysei.comp_id.nyukamcd", "sgnjy.jyukenno",
                "sgnjy.siganId");
        Query query = getSession().createQuery(strQuery.toString());
        // Request properties fill the named parameters. The absence value is bound separately,
        // only when its clause was added.
        query.setProperties(request);
        if (request.isKessekiOnlyFlg()) {
            query.setString("kesekflg", KubunCommon.FLAG_ON.getValue());
        }
        List<SiknSktTokpPrintResponse> result = new ArrayList<SiknSktTokpPrintResponse>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            NSgnjy sgnjy = (NSgnjy) items[0];
            NNysei nysei = (NNysei) items[5];
            SiknSktTokpPrintResponse response = new SiknSktTokpPrintResponse();
            response.setJyukenno(sgnjy.getJyukenno());
            response.setNyusedcd(sgnjy.getNyusedcd());
            response.setNyugabcd(sgnjy.getNyugabcd());
            response.setNyugakcd(sgnjy.getNyugakcd());
            response.setKaijyocd(sgnjy.getKaijyocd());
            response.setSiknstcd(sgnjy.getSiknstcd());
            response.setShimeiC((String) items[1]);
            response.setShimeiK((String) items[2]);
            response.setKainamC((String) items[3]);
            response.setSednamC((String) items[4]);
            response.setNyukamcd(nysei.getComp_id().getNyukamcd());
            response.setSoten(nysei.getSoten());
            response.setHyoten(nysei.getHyoten());
            response.setKesekflg(nysei.getKesekflg());
            // The last two selected columns, the subject mean and standard deviation, go with the
            // raw score into the shared deviation routine.
            response.setHensa(SiknTsybDAOImpl.hensa(nysei.getSoten(), (BigDecimal) items[6], (BigDecimal) items[7]));
            result.add(response);
        }
        return result;
    }

    /**
     * 入試科目の検索クエリを作成します。
     */
    protected Query createNykamQuery(String select, SiknSktTokpPrintRequest request, String orderBy) {
        // Both a single institution code and an institution list can apply at once, and each adds
        // its own clause.
        boolean nyusedcds = request.getNyusedcds() != null && request.getNyusedcds().length > 0;
        StringBuilder strQuery = new StringBuilder(select);
        // The left join keeps subjects with no group, unless a selection-flag filter is given,
        // which then excludes them.
        strQuery.append(" from NNykam nykam left outer join nykam.NKmgrp kmgrp");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyusedcd = :nyusedcd", StringUtil.notEmpty(request.getNyusedcd()));
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyusedcd in (:nyusedcds)", nyusedcds);
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
        HQLUtil.andAppend(strQuery, "nykam.comp_id.sikenkn = :sikenkn", StringUtil.notEmpty(request.getSikenkn()));
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyukamcd = :nyukamcd", StringUtil.notEmpty(request.getNyukamcd()));
        HQLUtil.andAppend(strQuery, "nykam.kmkgrpcd = :kmkgrpcd", StringUtil.notEmpty(request.getKmkgrpcd()));
        HQLUtil.andAppend(strQuery, "nykam.hyoukakn = :hyoukakn", StringUtil.notEmpty(request.getHyoukakn()));
        HQLUtil.andAppend(strQuery, "kmgrp.sgsenflg = :sgsenflg", StringUtil.notEmpty(request.getSgsenflg()));
        strQuery.append(orderBy);
        Query query = getSession().createQuery(strQuery.toString());
        // All named parameters, including the year that is always present, are bound from the
        // request's bean properties.
        query.setProperties(request);
        return query;
    }
}
