/*
 * Builds one HQL search for the company-visit listing. It joins visits (NKouho) to their company
 * (Kouko) and outer-joins the linked staff member (Kyosy), then adds only those filters whose
 * request field is filled. Named parameters are bound afterwards from the request's properties, so
 * every parameter name in a clause must match a request property. Each result row is a visit and
 * company pair, flattened into a BssnGkhuResponse, with the request's paging applied before the
 * query runs.
 */
package com.belnonex.campus.system.nyusi.bssn.gkhu.dao.impl;

import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.NKouho;
import com.belnonex.campus.domain.NKouhoPK;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.bssn.gkhu.bean.BssnGkhuRequest;
import com.belnonex.campus.system.nyusi.bssn.gkhu.bean.BssnGkhuResponse;
import com.belnonex.campus.system.nyusi.bssn.gkhu.dao.BssnGkhuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 企業訪問：DAOの実装クラスです。
 * 訪問情報を企業（コード・名称・所在地）、訪問目的、訪問日、担当教員の条件で抽出し、企業コード・訪問番号順に返します。
 */
public class BssnGkhuDAOImpl extends GenericExtendedHibernateDAOImpl<NKouho, NKouhoPK> implements BssnGkhuDAO {

    /**
     * コンストラクタ
     */
    public BssnGkhuDAOImpl() {
        // Registers NKouho as the entity that the inherited generic DAO methods work on.
        super(NKouho.class);
    }

    /**
     * {@inheritDoc}
     */
    public List<BssnGkhuResponse> findBssnGkhuResponseList(BssnGkhuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "kouho", "kouko");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NKouho", "kouho");
        // Inner join: a visit whose company record cannot be joined is left out of the results.
        HQLUtil.appendFromItemInnerJoin(strQuery, "kouho.kouko", "kouko");
        // The outer join keeps visits with no linked staff member; they drop out only when one of
        // the staff-number filters below is added.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kouho.kyosy", "kyosy");
        // Each andAppend adds its clause only when its third argument is true, so a request with
        // every field empty lists all visits.
        HQLUtil.appendWhere(strQuery);
        // The pattern value is whatever the request's koukoucdLike property returns, bound by
        // setProperties below.
        HQLUtil.andAppend(strQuery, "kouho.comp_id.koukoucd like :koukoucdLike", StringUtil.notEmpty(request.getKoukoucd()));
        // Matches any of the listed codes; an empty array adds no clause.
        HQLUtil.andAppend(strQuery, "kouho.comp_id.koukoucd in (:koukoucds)", request.getKoukoucds().length > 0);
        // From and To bounds are inclusive and independent string comparisons: with only From set
        // to 100, every code from 100 upward matches.
        HQLUtil.andAppend(strQuery, "kouho.comp_id.koukoucd >= :koukoucdFrom", StringUtil.notEmpty(request.getKoukoucdFrom()));
        HQLUtil.andAppend(strQuery, "kouho.comp_id.koukoucd <= :koukoucdTo", StringUtil.notEmpty(request.getKoukoucdTo()));
        // One name value is tested against both name columns; a row matches if either one matches.
        HQLUtil.andAppend(strQuery, "(kouko.kounamC like :kounam or kouko.kounamK like :kounam)", StringUtil.notEmpty(request.getKounam()));
        HQLUtil.andAppend(strQuery, "kouko.kouadrcd >= :kouadrcdFrom", StringUtil.notEmpty(request.getKouadrcdFrom()));
        HQLUtil.andAppend(strQuery, "kouko.kouadrcd <= :kouadrcdTo", StringUtil.notEmpty(request.getKouadrcdTo()));
        HQLUtil.andAppend(strQuery, "kouho.houmokcd = :houmokcd", StringUtil.notEmpty(request.getHoumokcd()));
        // Visit-date bounds are inclusive and are enabled by being non-null, rather than by a
        // non-empty check.
        HQLUtil.andAppend(strQuery, "kouho.houmondy >= :houmondayFrom", request.getHoumondayFrom() != null);
        HQLUtil.andAppend(strQuery, "kouho.houmondy <= :houmondayTo", request.getHoumondayTo() != null);
        // Shared appenders each decide from the request whether to add their staff-number clause,
        // written against the kyosy alias joined above.
        KyosyGenericHQLAppender.STAFFNO_LIKE_FORWARD.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNOS_MULTI.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_FROM.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_TO.andAppend(strQuery, request, "kyosy");
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by company code and then visit number keeps the row order fixed from one page
        // to the next.
        HQLUtil.appendOrderByItems(strQuery, "kouho.comp_id.koukoucd", "kouho.comp_id.houmonno");

        // The assembled HQL text passes through HQLUtil.cleanUp before Hibernate parses it.
        Query query = getSession().createQuery(HQLUtil.cleanUp(strQuery.toString()));
        // Binds each named parameter from the request property with the same name.
        query.setProperties(request);
        // The staff-number list is bound by the appender helper instead of through setProperties.
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
        HibernateUtil.setPagingCount(query, request);

        List<BssnGkhuResponse> result = new ArrayList<BssnGkhuResponse>();
        for (Object row : query.list()) {
            // Each row is an Object[] in select order: index 0 is the visit and index 1 is the
            // company.
            Object[] items = (Object[]) row;
            NKouho kouho = (NKouho) items[0];
            // Because of the inner join above, the company read here is present for each row.
            Kouko kouko = (Kouko) items[1];
            BssnGkhuResponse response = new BssnGkhuResponse();
            response.setKoukoucd(kouho.getComp_id().getKoukoucd());
            response.setHoumonno(kouho.getComp_id().getHoumonno());
            response.setKounamC(kouko.getKounamC());
            response.setHoumondy(kouho.getHoumondy());
            response.setHoumokcd(kouho.getHoumokcd());
            response.setHoumonsh(kouho.getHoumonsh());
            response.setHoumonsm(kouho.getHoumonsm());
            response.setKyosyoid(kouho.getKyosyoid());
            response.setKansincd(kouho.getKansincd());
            result.add(response);
        }
        return result;
    }
}
