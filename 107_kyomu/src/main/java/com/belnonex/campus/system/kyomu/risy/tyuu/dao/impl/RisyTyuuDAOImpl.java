/*
 * Extends RisyTysuDAOImpl and inherits its findKougicdList query. findTyusenKougiList loads the
 * Kougi rows for a year, term and kougicd list, each with its Kyosy, and flattens every pair into
 * a RisyTyuuResponse. existsRisyuByTyusn counts the Tyusn rows of one kougicd that have a Risyu
 * row for the same gakseId, year, term and kougicd.
 */
package com.belnonex.campus.system.kyomu.risy.tyuu.dao.impl;

import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tysu.dao.impl.RisyTysuDAOImpl;
import com.belnonex.campus.system.kyomu.risy.tyuu.bean.RisyTyuuResponse;
import com.belnonex.campus.system.kyomu.risy.tyuu.dao.RisyTyuuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 抽選状態一覧DAO実装クラス。<br>
 * 抽選情報(募集区分・開講区分)のある講義を、画面の講義条件・責任教員で絞り込みます（講義コードの検索は抽選開始と同じ）。
 */
public class RisyTyuuDAOImpl extends RisyTysuDAOImpl implements RisyTyuuDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RisyTyuuResponse> findTyusenKougiList(RisyTyusnRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<RisyTyuuResponse> responseList = new ArrayList<RisyTyuuResponse>();
        // A null or empty kougicdList returns an empty list without running a query. This also
        // avoids binding an empty IN list.
        if (request.getKougicdList() == null || request.getKougicdList().isEmpty()) {
            return responseList;
        }
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Selecting two entities makes each result row an Object[] with Kougi at index 0 and Kyosy
        // at index 1.
        HQLUtil.append(strQuery, "kougi, kyosy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi", "kougi");
        // With the outer join, a Kougi without a Kyosy still comes back, with row[1] null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kougi.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "kougi.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "kougi.id.kougicd in (:kougicdList)");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"kougi.id.kougicd"});

        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("risyunen", request.getRisyunen());
        query.setParameter("semekikn", request.getSemekikn());
        query.setParameterList("kougicdList", request.getKougicdList());
        // The responses keep the query's ascending kougicd order.
        for (Object[] row : (List<Object[]>) query.list()) {
            Kougi kougi = (Kougi) row[0];
            Kyosy kyosy = (Kyosy) row[1];
            RisyTyuuResponse response = new RisyTyuuResponse();
            response.setRisyunen(kougi.getComp_id().getRisyunen());
            response.setSemekikn(kougi.getComp_id().getSemekikn());
            response.setKougicd(kougi.getComp_id().getKougicd());
            response.setRsunamR(kougi.getRsunamR());
            response.setTeiin(kougi.getTeiin());
            response.setTateiin(kougi.getTateiin());
            response.setKkikancd(kougi.getKkikancd());
            // Without a Kyosy, staffNo and ssktanto stay unset on the response. ssktanto is filled
            // from syomeiC.
            if (kyosy != null) {
                response.setStaffNo(kyosy.getStaffNo());
                response.setSsktanto(kyosy.getSyomeiC());
            }
            responseList.add(response);
        }
        return responseList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsRisyuByTyusn(RisyTyusnRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // count(*) runs over the Tyusn and Risyu pairs. The four conditions below match each Risyu
        // to the Tyusn row's student, year, term and kougicd.
        HQLUtil.appendCount(strQuery, "*");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.append(strQuery, "Tyusn tyusn, Risyu risyu");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "risyu.id.gakseId = tyusn.id.gakseId");
        HQLUtil.andAppend(strQuery, "risyu.id.risyunen = tyusn.id.risyunen");
        HQLUtil.andAppend(strQuery, "risyu.id.semekikn = tyusn.id.semekikn");
        HQLUtil.andAppend(strQuery, "risyu.id.kougicd = tyusn.id.kougicd");
        HQLUtil.andAppend(strQuery, "tyusn.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "tyusn.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "tyusn.id.kougicd = :kougicd");
        // bosyukn and kaikoKn filter only when they are non-empty. An empty value widens the check
        // to every bosyukn or kaikoKn.
        HQLUtil.andAppend(strQuery, "tyusn.id.bosyukn = :bosyukn", StringUtil.notEmpty(request.getBosyukn()));
        HQLUtil.andAppend(strQuery, "tyusn.kaikoKn = :kaikoKn", StringUtil.notEmpty(request.getKaikoKn()));

        Query query = getSession().createQuery(strQuery.toString());
        // Values for risyunen, semekikn, kougicd, and for bosyukn and kaikoKn when present, are
        // bound from the request getters of the same names.
        query.setProperties(request);
        // The count comes back as a Number, and any value above zero counts as a match.
        return ((Number) query.uniqueResult()).intValue() > 0;
    }
}
