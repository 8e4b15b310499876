/*
 * Gives the NtzkSytp print batch three Hibernate queries: the applicant list, its count, and the
 * NSyrui records for a set of application ids. The list and the count share
 * NtzkDocumentStateHQLUtil's FROM/WHERE builder and its query factory, so both apply the same
 * filter. Only the list adds GohiSgnjyHQLUtil's ORDER BY, and its rows are mapped into responses
 * by select position.
 */
package com.belnonex.campus.system.nyusi.ntzk.sytp.dao.impl;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSyrui;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;
import com.belnonex.campus.system.nyusi.ntzk.common.dao.impl.NtzkDocumentStateHQLUtil;
import com.belnonex.campus.system.nyusi.ntzk.sytp.bean.NtzkSytpRequest;
import com.belnonex.campus.system.nyusi.ntzk.sytp.bean.NtzkSytpResponse;
import com.belnonex.campus.system.nyusi.ntzk.sytp.dao.NtzkSytpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 書類提出状況一覧のDAO実装クラス.
 */
public class NtzkSytpDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements NtzkSytpDAO {

    public NtzkSytpDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NtzkSytpResponse> findSgnjyListByDocumentState(NtzkSytpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The select order fixes the indexes read below: 0 siganId, 1 nyusinen, 2 sednamC, 3
        // nyusedcd, 4 nyugabcd, 5 nyugakcd, 6 jyukenno, 7 shimeiC and 8 tetuzkcd.
        HQLUtil.appendSelectItems(strQuery, "sgnjy.siganId", "sgnjy.nyusinen", "nysed.sednamC", "sgnjy.nyusedcd",
                "sgnjy.nyugabcd", "sgnjy.nyugakcd", "sgnjy.jyukenno", "kojin.shimeiC", "sgnjy.tetuzkcd");
        NtzkDocumentStateHQLUtil.appendFromWhere(strQuery, request);
        // The ORDER BY is appended after WHERE; the count query leaves it out.
        GohiSgnjyHQLUtil.appendOrderBy(strQuery, request);

        List<NtzkSytpResponse> result = new ArrayList<NtzkSytpResponse>();
        // The shared factory creates the query from the built HQL and the request, in the same way
        // as the count query below.
        for (Object[] row : (List<Object[]>) NtzkDocumentStateHQLUtil.createQuery(getSession(), strQuery, request).list()) {
            NtzkSytpResponse response = new NtzkSytpResponse();
            response.setSiganId((Integer) row[0]);
            response.setNyusinen((Integer) row[1]);
            response.setSednamC((String) row[2]);
            response.setNyusedcd((String) row[3]);
            response.setNyugabcd((String) row[4]);
            response.setNyugakcd((String) row[5]);
            response.setJyukenno((String) row[6]);
            response.setShimeiC((String) row[7]);
            response.setTetuzkcd((String) row[8]);
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Integer countSgnjyListByDocumentState(NtzkSytpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts sgnjy.siganId over the same FROM and WHERE as the list query, so the expected
        // total follows the same filter.
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        NtzkDocumentStateHQLUtil.appendFromWhere(strQuery, request);
        return ((Number) NtzkDocumentStateHQLUtil.createQuery(getSession(), strQuery, request).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NSyrui> findSyruiListBySignIds(Integer[] signIds) throws IllegalArgumentException {
        Assert.notNull(signIds, "signIds\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Selects whole NSyrui entities, which the print batch reads through their composite key.
        HQLUtil.appendSelectItems(strQuery, "syrui");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSyrui", "syrui");
        HQLUtil.appendWhere(strQuery);
        // The match is on the siganId part of the composite key only. Every NSyrui record of those
        // applicants is returned, whatever its document code.
        HQLUtil.andAppend(strQuery, "syrui.comp_id.siganId in (:signIds)");
        HQLUtil.appendOrderBy(strQuery);
        // Records are sorted by siganId and then by syoruicd.
        HQLUtil.appendOrderByItems(strQuery, "syrui.comp_id.siganId", "syrui.comp_id.syoruicd");

        Query query = getSession().createQuery(strQuery.toString());
        // The array is bound as an IN list. The print batch calls this only when it has at least
        // one id.
        query.setParameterList("signIds", signIds);
        return query.list();
    }
}
