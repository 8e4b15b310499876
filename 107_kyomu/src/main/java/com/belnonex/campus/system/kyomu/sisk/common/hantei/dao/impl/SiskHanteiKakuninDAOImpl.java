/*
 * Provides the print-side lookups for judgment groups by reusing the inherited FROM, WHERE and
 * ORDER BY builders, so the printed list and its count use the search screen's filters.
 * findHanjyPrintList maps rows through the inherited setResponse and then adds two more Hanjy
 * fields; countHanjyList returns how many rows the same filters select.
 */
package com.belnonex.campus.system.kyomu.sisk.common.hantei.dao.impl;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiKakuninResponse;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.dao.SiskHanteiKakuninDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 進級卒業判定印刷DAO実装クラス。<br>
 * 判定条件検索と同じ条件で、印刷する判定群を残学科年・在学判定フラグとともに取得します。
 */
public class SiskHanteiKakuninDAOImpl extends SiskHanteiDAOImpl implements SiskHanteiKakuninDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SiskHanteiKakuninResponse> findHanjyPrintList(SiskHanteiRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "hanjy");
        HQLUtil.appendSelectItem(strQuery, "crclm");
        appendFromWhere(strQuery, request);
        appendOrderBy(strQuery);

        Query query = getSession().createQuery(strQuery.toString());
        // Unlike findHanjyList, no paging is set here, so every matching judgment group is
        // returned.
        query.setProperties(request);

        List<Object[]> rows = query.list();
        List<SiskHanteiKakuninResponse> responseList = new ArrayList<SiskHanteiKakuninResponse>();
        for (Object[] row : rows) {
            Hanjy hanjy = (Hanjy) row[0];
            SiskHanteiKakuninResponse response = new SiskHanteiKakuninResponse();
            // setResponse accepts this subclass bean and fills the common fields; the two
            // print-only fields are added after it.
            setResponse(response, hanjy, (Crclm) row[1]);
            response.setZaigkkkn(hanjy.getZaigkkkn());
            response.setZghanflg(hanjy.getZghanflg());
            responseList.add(response);
        }
        return responseList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long countHanjyList(SiskHanteiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        // No ORDER BY is appended because a count does not need one; the FROM and WHERE text is
        // the same as in the list query, so the count matches the list.
        appendFromWhere(strQuery, request);

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // For count(*), uniqueResult returns a Number, which is converted here to Long.
        return Long.valueOf(((Number) query.uniqueResult()).longValue());
    }
}
