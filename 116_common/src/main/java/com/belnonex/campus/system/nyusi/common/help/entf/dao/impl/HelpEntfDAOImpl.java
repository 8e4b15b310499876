/*
 * Runs the entry-record (NAosjy) help search and returns the ids, numbers, codes, exam system
 * short name and personal name for each match. The HQL is built in a fixed order: first the select
 * of the entity, personal record and system name, then the outer joins and a valid-record
 * condition. Shared entry filters from AosjyGenericHQLAppender follow, then an optional
 * high-school prefecture range, then an ordering chosen by search mode. Named parameters are then
 * bound from the request, paging is applied, and the rows are mapped.
 */
package com.belnonex.campus.system.nyusi.common.help.entf.dao.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sgnjy.common.dao.impl.AosjyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.common.help.entf.bean.HelpEntfRequest;
import com.belnonex.campus.system.nyusi.common.help.entf.bean.HelpEntfResponse;
import com.belnonex.campus.system.nyusi.common.help.entf.dao.HelpEntfDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 出願情報ヘルプ検索DAOの実装クラス.
 */
public class HelpEntfDAOImpl extends GenericExtendedHibernateDAOImpl<NAosjy, Integer> implements HelpEntfDAO {

    public HelpEntfDAOImpl() {
        super(NAosjy.class);
    }

    /**
     * {@inheritDoc}
     */
    public List<HelpEntfResponse> findAosjyList(HelpEntfRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // Each range bound is tracked separately, so setting only From gives an open-ended lower
        // bound.
        boolean kouadrFrom = StringUtil.notEmpty(request.getKouadrcdFrom());
        boolean kouadrTo = StringUtil.notEmpty(request.getKouadrcdTo());
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "aosjy", "kojin", "nysed.sednamR");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NAosjy", "aosjy");
        // These are outer joins, so entries with no linked sgnkh, personal record, series or
        // system are kept. For those entries kojin and nysed.sednamR come back null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "aosjy.NSgnkh", "sgnkh");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "aosjy.NNykei", "nykei");
        HQLUtil.appendFromItemOuterJoin(strQuery, "nykei.NNysed", "nysed");
        HQLUtil.appendWhere(strQuery);
        // Limits aosjy to records whose valid-record field equals the KubunCommon.YUKRECKN_YUKO
        // value.
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[]{"aosjy"});
        AosjyGenericHQLAppender.andAppend(strQuery, request);
        // 高校所在地(都道府県)の範囲
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd in (select kouko.koukoucd from Kouko kouko where kouko.kouadrcd >= :kouadrcdFrom)", kouadrFrom);
        // Each bound is its own subquery on Kouko, so when both are given a school must pass both.
        // For example, From "02" and To "05" keeps schools whose kouadrcd lies between them
        // inclusive. Entries with no sgnkh cannot satisfy these conditions.
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd in (select kouko.koukoucd from Kouko kouko where kouko.kouadrcd <= :kouadrcdTo)", kouadrTo);
        HQLUtil.appendOrderBy(strQuery);
        // ENTRY_NO mode sorts by entry number, and every other mode sorts by jyukenno. asignId
        // breaks ties in both cases, so pages keep a stable order.
        if (HelpEntfRequest.SEARCH_MODE.ENTRY_NO.equals(request.getSearchMode())) {
            HQLUtil.appendOrderByItems(strQuery, "aosjy.entryNo", "aosjy.asignId");
        } else {
            HQLUtil.appendOrderByItems(strQuery, "aosjy.jyukenno", "aosjy.asignId");
        }

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        HibernateUtil.setPagingCount(query, request);

        List<HelpEntfResponse> result = new ArrayList<HelpEntfResponse>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            // The index order follows the select: entity, then personal record, then system name.
            NAosjy aosjy = (NAosjy) items[0];
            Kojin kojin = (Kojin) items[1];
            HelpEntfResponse response = new HelpEntfResponse();
            response.setAsignId(aosjy.getAsignId());
            response.setEntryNo(aosjy.getEntryNo());
            response.setJyukenno(aosjy.getJyukenno());
            response.setNyugabcd(aosjy.getNyugabcd());
            response.setNyugakcd(aosjy.getNyugakcd());
            response.setSednamR((String) items[2]);
            // kojin is null when the outer join found no personal record, so the name is set to
            // null instead of being read from a missing object.
            response.setShimeiK(kojin == null ? null : kojin.getShimeiK());
            result.add(response);
        }
        return result;
    }
}
