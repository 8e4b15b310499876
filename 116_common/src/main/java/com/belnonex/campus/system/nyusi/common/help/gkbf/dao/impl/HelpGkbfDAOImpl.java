/*
 * Runs the recruitment-unit (NBosyu) help search and returns key fields together with the personal
 * name and high-school data. The query selects three entities, joining the unit's personal record
 * and school with outer joins. It then appends one optional condition for each filled request
 * field, adds name conditions through KojinShimeiMultiHQLAppender against the bosyu alias, and
 * orders by the composite key. Values are bound from the request by property name and paging is
 * applied, then each row is copied into a HelpGkbfResponse.
 */
package com.belnonex.campus.system.nyusi.common.help.gkbf.dao.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.NBosyu;
import com.belnonex.campus.domain.NBosyuPK;
import com.belnonex.campus.domain.kojin.common.dao.impl.KojinShimeiMultiHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.common.help.gkbf.bean.HelpGkbfRequest;
import com.belnonex.campus.system.nyusi.common.help.gkbf.bean.HelpGkbfResponse;
import com.belnonex.campus.system.nyusi.common.help.gkbf.dao.HelpGkbfDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 募集単位ヘルプ検索DAOの実装クラス.
 */
public class HelpGkbfDAOImpl extends GenericExtendedHibernateDAOImpl<NBosyu, NBosyuPK> implements HelpGkbfDAO {

    public HelpGkbfDAOImpl() {
        super(NBosyu.class);
    }

    /**
     * {@inheritDoc}
     */
    public List<HelpGkbfResponse> findBosyuList(HelpGkbfRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "bosyu", "kojin", "kouko");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NBosyu", "bosyu");
        // Outer joins keep units that have no personal record or school. Any kouko condition
        // appended below still drops those units once it applies, because a null school fails the
        // comparison.
        HQLUtil.appendFromItemOuterJoin(strQuery, "bosyu.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "bosyu.kouko", "kouko");
        HQLUtil.appendWhere(strQuery);
        // Filters on a non-string field test for null, and string filters use StringUtil.notEmpty,
        // so a blank or null field adds no condition.
        HQLUtil.andAppend(strQuery, "bosyu.id.bosyunen = :bosyunen", request.getBosyunen() != null);
        // The flag checks getUketukid, but the bound value comes from a request property named
        // uketukidLike, which holds the pattern for LIKE.
        HQLUtil.andAppend(strQuery, "bosyu.id.uketukid like :uketukidLike", StringUtil.notEmpty(request.getUketukid()));
        // getUketukids() is dereferenced directly, so it must be non-null. An empty array leaves
        // the condition out.
        HQLUtil.andAppend(strQuery, "bosyu.id.uketukid in (:uketukids)", request.getUketukids().length > 0);
        HQLUtil.andAppend(strQuery, "bosyu.id.uketukid >= :uketukidFrom", StringUtil.notEmpty(request.getUketukidFrom()));
        HQLUtil.andAppend(strQuery, "bosyu.id.uketukid <= :uketukidTo", StringUtil.notEmpty(request.getUketukidTo()));
        // The appender gets the whole request and the alias bosyu, and decides for itself which
        // name conditions to add.
        new KojinShimeiMultiHQLAppender().andAppend(strQuery, request, "bosyu");
        HQLUtil.andAppend(strQuery, "bosyu.id.eventCd = :eventCd", StringUtil.notEmpty(request.getEventCd()));
        HQLUtil.andAppend(strQuery, "bosyu.baitaicd = :baitaicd", StringUtil.notEmpty(request.getBaitaicd()));
        // As with uketukid, the LIKE value is bound from a koukoucdLike property while the
        // presence check reads getKoukoucd.
        HQLUtil.andAppend(strQuery, "kouko.koukoucd like :koukoucdLike", StringUtil.notEmpty(request.getKoukoucd()));
        // Both a null array and an empty array omit the IN condition.
        HQLUtil.andAppend(strQuery, "kouko.koukoucd in (:koukoucds)", request.getKoukoucds() != null && request.getKoukoucds().length > 0);
        HQLUtil.andAppend(strQuery, "kouko.koukoucd >= :koukoucdFrom", StringUtil.notEmpty(request.getKoukoucdFrom()));
        HQLUtil.andAppend(strQuery, "kouko.koukoucd <= :koukoucdTo", StringUtil.notEmpty(request.getKoukoucdTo()));
        HQLUtil.andAppend(strQuery, "bosyu.kougakcd = :kougakcd", StringUtil.notEmpty(request.getKougakcd()));
        // The prefecture bounds apply directly to the joined school, and each bound is
        // independent, so giving only From or only To leaves the range open on the other side.
        HQLUtil.andAppend(strQuery, "kouko.kouadrcd >= :kouadrcdFrom", StringUtil.notEmpty(request.getKouadrcdFrom()));
        HQLUtil.andAppend(strQuery, "kouko.kouadrcd <= :kouadrcdTo", StringUtil.notEmpty(request.getKouadrcdTo()));
        HQLUtil.andAppend(strQuery, "bosyu.uketukdy >= :uketukdyFrom", request.getUketukdyFrom() != null);
        HQLUtil.andAppend(strQuery, "bosyu.uketukdy <= :uketukdyTo", request.getUketukdyTo() != null);
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by year, then uketukid, then eventCd gives a fixed order across pages.
        HQLUtil.appendOrderByItems(strQuery, "bosyu.id.bosyunen", "bosyu.id.uketukid", "bosyu.id.eventCd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        HibernateUtil.setPagingCount(query, request);

        List<HelpGkbfResponse> result = new ArrayList<HelpGkbfResponse>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            // The casts follow the select order: unit, personal record, school.
            NBosyu bosyu = (NBosyu) items[0];
            Kojin kojin = (Kojin) items[1];
            Kouko kouko = (Kouko) items[2];
            HelpGkbfResponse response = new HelpGkbfResponse();
            // Year, event code and uketukid come from the composite key object returned by
            // getComp_id().
            response.setBosyunen(bosyu.getComp_id().getBosyunen());
            response.setEventCd(bosyu.getComp_id().getEventCd());
            response.setUketukid(bosyu.getComp_id().getUketukid());
            // kojin or kouko is null when the outer join found nothing, so those response fields
            // are set to null instead of failing.
            response.setShimeiC(kojin == null ? null : kojin.getShimeiC());
            response.setKoukoucd(kouko == null ? null : kouko.getKoukoucd());
            response.setKounamC(kouko == null ? null : kouko.getKounamC());
            response.setKougakcd(bosyu.getKougakcd());
            result.add(response);
        }
        return result;
    }
}
