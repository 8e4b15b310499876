/*
 * Builds HQL over curriculum qualifications (Crskk) joined with their curriculum (Crclm), filtered
 * by the shared curriculum conditions, and maps each row to a print response. The count and find
 * methods share appendFromWhere, so the expected count and the list cover the same rows. Query
 * values are bound from the request's properties by name. find orders the rows by curriculum, then
 * by qualification code.
 */
package com.belnonex.campus.system.kyomu.crcl.crcp.dao.impl;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crskk;
import com.belnonex.campus.domain.crclm.common.dao.impl.CrclmGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.crcl.crcp.bean.CrclCrcpPrintRequest;
import com.belnonex.campus.system.kyomu.crcl.crcp.bean.CrclCrcpSikakPrintResponse;
import com.belnonex.campus.system.kyomu.crcl.crcp.dao.CrclCrcpSikakDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * カリキュラムマップ印刷のDAO（資格選択分）の実装クラス。<br>
 * 条件に合うカリキュラムの資格を取得します。
 */
public class CrclCrcpSikakDAOImpl extends AbstractHibernateDAO implements CrclCrcpSikakDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countCrclCrcpSikakList(final CrclCrcpPrintRequest crclCrcpRequest)
            throws IllegalArgumentException {
        // A null request is refused before any query is built.
        Assert.notNull(crclCrcpRequest, "crclCrcpRequestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // This counts over the same joined from/where part that find uses.
        HQLUtil.appendCount(strQuery, "*");
        appendFromWhere(strQuery, crclCrcpRequest);

        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter to the request property of the same name.
        query.setProperties(crclCrcpRequest);
        return Integer.valueOf(((Number) query.uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<CrclCrcpSikakPrintResponse> findCrclCrcpSikakList(final CrclCrcpPrintRequest crclCrcpRequest)
            throws IllegalArgumentException {
        Assert.notNull(crclCrcpRequest, "crclCrcpRequestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The select order crskk, crclm gives the row array positions cast in the loop below.
        HQLUtil.appendSelectItem(strQuery, "crskk");
        HQLUtil.appendSelectItem(strQuery, "crclm");
        appendFromWhere(strQuery, crclCrcpRequest);
        HQLUtil.appendOrderBy(strQuery);
        // The ordering keeps each curriculum's qualifications together, sorted by qualification
        // code.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"crclm.sortNo", "crclm.crclumcd", "crskk.id.gakskkcd"});

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(crclCrcpRequest);
        // Each row is an Object[] holding the qualification and its curriculum.
        List<Object[]> rows = query.list();
        List<CrclCrcpSikakPrintResponse> responseList = new ArrayList<CrclCrcpSikakPrintResponse>();
        for (Object[] row : rows) {
            Crskk crskk = (Crskk) row[0];
            Crclm crclm = (Crclm) row[1];
            CrclCrcpSikakPrintResponse response = new CrclCrcpSikakPrintResponse();
            // The qualification code is read from the Crskk composite id.
            response.setGakskkcd(crskk.getComp_id().getGakskkcd());
            response.setCrclumcd(crclm.getCrclumcd());
            response.setCrcnamR(crclm.getCrcnamR());
            response.setCrcnenF(crclm.getCrcnenF());
            response.setCrcnenT(crclm.getCrcnenT());
            response.setHykgrpcd(crclm.getHykgrpcd());
            // The curriculum's highest grade goes into getMaxgrdcd here, the column the subject
            // response fills through setMaxgrade.
            response.setMaxgrdcd(crclm.getMaxgrdcd());
            response.setSettiCd(crclm.getSettiCd());
            response.setSyozkcd1(crclm.getSyozkcd1());
            response.setSyozkcd2(crclm.getSyozkcd2());
            response.setSyozkcd3(crclm.getSyozkcd3());
            response.setSyozkcd4(crclm.getSyozkcd4());
            response.setSyozkcd5(crclm.getSyozkcd5());
            responseList.add(response);
        }
        return responseList;
    }

    /**
     * カリキュラム資格・カリキュラムと、カリキュラムの条件を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, CrclCrcpPrintRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crskk", "crskk");
        HQLUtil.appendFromItem(strQuery, "Crclm", "crclm");
        HQLUtil.appendWhere(strQuery);
        // This join condition drops qualifications whose curriculum row does not exist.
        HQLUtil.andAppend(strQuery, "crclm.crclumcd = crskk.id.crclumcd");
        // The request's curriculum conditions follow the join condition.
        CrclmGenericHQLAppender.andAppend(strQuery, request);
    }
}
