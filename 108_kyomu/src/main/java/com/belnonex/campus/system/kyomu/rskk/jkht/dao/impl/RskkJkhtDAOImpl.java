/*
 * Counts the self-evaluation questions (WJkset) of one curriculum record whose question number
 * equals the given one. Both key values are bound from the request with setString.
 */
package com.belnonex.campus.system.kyomu.rskk.jkht.dao.impl;

import org.hibernate.Query;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.rskk.jkht.bean.RskkJkhtWJksetRequest;
import com.belnonex.campus.system.kyomu.rskk.jkht.dao.RskkJkhtDAO;

/**
 * 履修情報取込のDAO実装です。
 */
public class RskkJkhtDAOImpl extends AbstractHibernateDAO implements RskkJkhtDAO {

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.kyomu.rskk.jkht.dao.RskkJkhtDAO#findWJkset(com.belnonex.campus.system.kyomu.rskk.jkht.bean.RskkJkhtWJksetRequest)
     */
    @Override
    public Integer findWJkset(RskkJkhtWJksetRequest rskkJkhtWJksetRequest) throws IllegalArgumentException {
        Assert.notNull(rskkJkhtWJksetRequest, "rskkJkhtWJksetRequestにnullを指定することはできません");

        // 履修カルテの設問のうち、設問番号が一致するものの数
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // This counts setseqno values of the matching rows, which gives one count per matching
        // question row.
        HQLUtil.appendCount(strQuery, "wJkset.comp_id.setseqno");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WJkset", "wJkset");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "wJkset.comp_id.rsykrtcd = :rsykrtcd");
        HQLUtil.andAppend(strQuery, "wJkset.setmonno = :setmonno");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("rsykrtcd", rskkJkhtWJksetRequest.getRsykrtcd());
        query.setString("setmonno", rskkJkhtWJksetRequest.getSetmonno());
        // HQL count returns a Long here. The cast and intValue turn it into the Integer result,
        // and the result is 0 when no question matches.
        return ((Long) query.uniqueResult()).intValue();
    }
}
