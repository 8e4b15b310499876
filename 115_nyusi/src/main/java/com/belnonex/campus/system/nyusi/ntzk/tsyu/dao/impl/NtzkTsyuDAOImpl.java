/*
 * Reads data for the NtzkTsyu screen: a paged applicant list filtered by document state, and the
 * NSyrui records for chosen applicants. The applicant query uses NtzkDocumentStateHQLUtil's
 * FROM/WHERE and query factory, sorts by jyukenno and then siganId, and applies paging from the
 * request. The document query filters on application ids with an IN list, and adds a document-code
 * filter only when codes are given.
 */
package com.belnonex.campus.system.nyusi.ntzk.tsyu.dao.impl;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSyrui;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.ntzk.common.dao.impl.NtzkDocumentStateHQLUtil;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuNSyruiRequest;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuRequest;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuResponse;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.dao.NtzkTsyuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 入学手続綴りのDAO実装クラス.
 */
public class NtzkTsyuDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements NtzkTsyuDAO {

    public NtzkTsyuDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NtzkTsyuResponse> findNSgnjyListByDocumentState(NtzkTsyuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The select order fixes the indexes read below: 0 siganId, 1 jyukenno, 2 shimeiC, 3
        // sednamR, 4 nyugabcd and 5 nyugakcd.
        HQLUtil.appendSelectItems(strQuery, "sgnjy.siganId", "sgnjy.jyukenno", "kojin.shimeiC", "nysed.sednamR",
                "sgnjy.nyugabcd", "sgnjy.nyugakcd");
        NtzkDocumentStateHQLUtil.appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // siganId breaks ties on jyukenno, so the order is total and each page's slice can be
        // repeated.
        HQLUtil.appendOrderByItems(strQuery, "sgnjy.jyukenno", "sgnjy.siganId");

        Query query = NtzkDocumentStateHQLUtil.createQuery(getSession(), strQuery, request);
        // Paging is applied from the request here, unlike the print batches, which read every row.
        HibernateUtil.setPagingCount(query, request);

        List<NtzkTsyuResponse> result = new ArrayList<NtzkTsyuResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            NtzkTsyuResponse response = new NtzkTsyuResponse();
            response.setSiganId((Integer) row[0]);
            response.setJyukenno((String) row[1]);
            response.setShimeiC((String) row[2]);
            response.setSednamR((String) row[3]);
            response.setNyugabcd((String) row[4]);
            response.setNyugakcd((String) row[5]);
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NSyrui> findNSyruiList(NtzkTsyuNSyruiRequest pRequest) throws IllegalArgumentException {
        Assert.notNull(pRequest, "pRequest\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // An empty id list returns a new empty list before any query is built, so the IN list is
        // never bound empty.
        if (pRequest.getSiganIdList().isEmpty()) {
            return new ArrayList<NSyrui>();
        }

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "syrui");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSyrui", "syrui");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syrui.comp_id.siganId in (:siganIdList)");
        // The code condition is flagged on only for a non-empty syoruicdList.
        HQLUtil.andAppend(strQuery, "syrui.comp_id.syoruicd in (:syoruicdList)", !pRequest.getSyoruicdList().isEmpty());
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "syrui.comp_id.siganId", "syrui.comp_id.syoruicd");

        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds siganIdList, and syoruicdList when it is used, from the request
        // properties of the same name.
        query.setProperties(pRequest);
        return query.list();
    }
}
