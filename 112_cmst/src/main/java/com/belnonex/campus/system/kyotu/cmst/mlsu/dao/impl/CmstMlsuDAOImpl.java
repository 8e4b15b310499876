/*
 * Lists the delivery targets of one mail by joining targets to mail-tag relation rows on target
 * kind and target id. The rows are filtered by mail id and sorted by kind, then id.
 */
package com.belnonex.campus.system.kyotu.cmst.mlsu.dao.impl;

import com.belnonex.campus.domain.Tsykh;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyotu.cmst.mlsu.dao.CmstMlsuDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 「メール情報一括更新を行う」の管理用のDAO実装クラス
 */
public class CmstMlsuDAOImpl extends AbstractHibernateDAO implements CmstMlsuDAO {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Tsykh> findMailTaisyoByMailId(String mailId) throws IllegalArgumentException {
        Assert.notNull(mailId, "mailId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // メール・タグリレーションの対象区分・対象IDで配信対象を結び付ける
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "tsykh");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Tsykh");
        // The two entities are listed side by side and joined by the equality conditions below.
        HQLUtil.appendFromItem(strQuery, "Mlttg");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "mlttg.id.taisyokn = tsykh.id.taisyokn");
        HQLUtil.andAppend(strQuery, "mlttg.id.taisyId = tsykh.id.taisyId");
        HQLUtil.andAppend(strQuery, "mlttg.id.mailId = :mailId");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "tsykh.id.taisyokn ASC", "tsykh.id.taisyId ASC");

        Query query = super.getSession().createQuery(strQuery.toString());
        // mailId is bound as a named parameter, and null is rejected before the query is built.
        query.setString("mailId", mailId);
        return query.list();
    }
}
