/*
 * Counts, with one HQL query, the valid applicant records of an admissions year whose admissions
 * track belongs to exactly the affiliation in the request. Applicants are inner-joined through
 * their track (NNykei) to its affiliation. They are matched on the establishment code and all five
 * affiliation codes, and appendYukreckn limits them to the valid record flag.
 */
package com.belnonex.campus.system.nyusi.nytk.ssyb.dao.impl;

import org.hibernate.Query;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.nytk.ssyb.bean.NytkSsybRequest;
import com.belnonex.campus.system.nyusi.nytk.ssyb.dao.NytkSsybSiganDAO;

/**
 * 志願データ件数取得の為のデータアクセスオブジェクト実装クラスです。<br>
 * 入試年度の有効な志願者のうち、入試系統の所属がリクエストの所属（設置・所属コード1～5）である志願者を数えます。
 */
public class NytkSsybSiganDAOImpl extends AbstractHibernateDAO implements NytkSsybSiganDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSigan(NytkSsybRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counting siganId counts applicant rows. The inner joins drop any applicant that has no
        // track or whose track has no affiliation.
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "sgnjy.NNykei", "nykei");
        HQLUtil.appendFromItemInnerJoin(strQuery, "nykei.syozk", "syozk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, "sgnjy.nyusinen = :nyusinen");
        HQLUtil.append(strQuery, "and syozk.id.settiCd = :settiCd");
        HQLUtil.append(strQuery, "and syozk.id.syozkcd1 = :syozkcd1");
        HQLUtil.append(strQuery, "and syozk.id.syozkcd2 = :syozkcd2");
        HQLUtil.append(strQuery, "and syozk.id.syozkcd3 = :syozkcd3");
        HQLUtil.append(strQuery, "and syozk.id.syozkcd4 = :syozkcd4");
        HQLUtil.append(strQuery, "and syozk.id.syozkcd5 = :syozkcd5");
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");

        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("nyusinen", request.getNyusinen());
        query.setParameter("settiCd", request.getSettiCd());
        query.setParameter("syozkcd1", request.getSyozkcd1());
        query.setParameter("syozkcd2", request.getSyozkcd2());
        query.setParameter("syozkcd3", request.getSyozkcd3());
        query.setParameter("syozkcd4", request.getSyozkcd4());
        query.setParameter("syozkcd5", request.getSyozkcd5());
        // An HQL count returns a Long, and 0 when nothing matches, so the result is never null
        // here; it is narrowed to Integer with intValue.
        return Integer.valueOf(((Long) query.uniqueResult()).intValue());
    }
}
