/*
 * Finds NSgnjy records for a help lookup by building one HQL query with outer joins out to Kojin
 * and NNysed, adding a clause for each request field that is set, and mapping each row to a
 * HelpSgnfResponse. Each row holds three select items: the NSgnjy entity, the Kojin entity and
 * nysed.sednamR, which the loop reads by position. Named parameters are bound from same-named
 * request properties, and rows are ordered by jyukenno, gansyono and siganId.
 */
package com.belnonex.campus.system.nyusi.common.help.sgnf.dao.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kojin.common.dao.impl.KojinShimeiMultiHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.common.help.sgnf.bean.HelpSgnfRequest;
import com.belnonex.campus.system.nyusi.common.help.sgnf.bean.HelpSgnfResponse;
import com.belnonex.campus.system.nyusi.common.help.sgnf.dao.HelpSgnfDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 入試系出願情報ヘルプ検索DAOの実装クラス.
 */
public class HelpSgnfDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements HelpSgnfDAO {

    public HelpSgnfDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * {@inheritDoc}
     */
    public List<HelpSgnfResponse> findLikeSignList(HelpSgnfRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The order of these three select items fixes items[0], items[1] and items[2] in the
        // result loop, so changing one means changing the other.
        HQLUtil.appendSelectItems(strQuery, "sgnjy", "kojin", "nysed.sednamR");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        // Outer joins keep an NSgnjy row even when no sgnkh, Kojin, NNykei or NNysed matches,
        // which is why the loop allows a null Kojin.
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnjy.NSgnkh", "sgnkh");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnjy.NNykei", "nykei");
        HQLUtil.appendFromItemOuterJoin(strQuery, "nykei.NNysed", "nysed");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[]{"sgnjy"});
        // gansyono and jyukenno can each be filtered by pattern, by list and by From/To range
        // together; the list tests read getGansyonos().length and similar, so those getters must
        // return an array, empty when unused.
        HQLUtil.andAppend(strQuery, "sgnjy.gansyono like :gansyonoLike", StringUtil.notEmpty(request.getGansyono()));
        HQLUtil.andAppend(strQuery, "sgnjy.gansyono in (:gansyonos)", request.getGansyonos().length > 0);
        HQLUtil.andAppend(strQuery, "sgnjy.gansyono >= :gansyonoFrom", StringUtil.notEmpty(request.getGansyonoFrom()));
        HQLUtil.andAppend(strQuery, "sgnjy.gansyono <= :gansyonoTo", StringUtil.notEmpty(request.getGansyonoTo()));
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno like :jyukennoLike", StringUtil.notEmpty(request.getJyukenno()));
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno in (:jyukennos)", request.getJyukennos().length > 0);
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno >= :jyukennoFrom", StringUtil.notEmpty(request.getJyukennoFrom()));
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno <= :jyukennoTo", StringUtil.notEmpty(request.getJyukennoTo()));
        // KojinShimeiMultiHQLAppender adds its own clauses from the request against the sgnkh
        // alias, so that alias must match the outer join above.
        new KojinShimeiMultiHQLAppender().andAppend(strQuery, request, "sgnkh");
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen", request.getNyusinen() != null);
        HQLUtil.andAppend(strQuery, "sgnjy.nyusedcd in (:nyusedcds)", request.getNyusedcds().length > 0);
        HQLUtil.andAppend(strQuery, "sgnjy.nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "sgnjy.nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
        HQLUtil.andAppend(strQuery, "sgnjy.jyokyokn in (:jyokyokns)", request.getJyokyokns().length > 0);
        HQLUtil.andAppend(strQuery, "sgnjy.kaijyocd = :kaijyocd", StringUtil.notEmpty(request.getKaijyocd()));
        // 高校所在地(都道府県)の範囲
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd in (select kouko.koukoucd from Kouko kouko where kouko.kouadrcd >= :kouadrcdFrom)", StringUtil.notEmpty(request.getKouadrcdFrom()));
        // Each kouadrcd bound has its own subquery over Kouko, so either bound can be given
        // without the other.
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd in (select kouko.koukoucd from Kouko kouko where kouko.kouadrcd <= :kouadrcdTo)", StringUtil.notEmpty(request.getKouadrcdTo()));
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sgnjy.jyukenno", "sgnjy.gansyono", "sgnjy.siganId");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        HibernateUtil.setPagingCount(query, request);

        List<HelpSgnfResponse> result = new ArrayList<HelpSgnfResponse>();
        // With several select items Hibernate returns each row as an Object[] in select order.
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            NSgnjy sgnjy = (NSgnjy) items[0];
            Kojin kojin = (Kojin) items[1];
            HelpSgnfResponse response = new HelpSgnfResponse();
            response.setSiganId(sgnjy.getSiganId());
            response.setSednamR((String) items[2]);
            response.setGansyono(sgnjy.getGansyono());
            response.setNyugabcd(sgnjy.getNyugabcd());
            response.setNyugakcd(sgnjy.getNyugakcd());
            response.setJyukenno(sgnjy.getJyukenno());
            // Kojin is null when the outer join found no person, and shimeiK is then set to null
            // instead of being read; items[2] is passed through and can likewise be null.
            response.setShimeiK(kojin == null ? null : kojin.getShimeiK());
            result.add(response);
        }
        return result;
    }
}
