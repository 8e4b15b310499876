/*
 * Removes every Msjkn row that belongs to one message with a single HQL bulk delete, built from a
 * delete keyword, a FROM block and a WHERE block in that order.
 */
package com.belnonex.campus.domain.messg.dao.impl;

import com.belnonex.campus.domain.Msjkn;
import com.belnonex.campus.domain.MsjknPK;
import com.belnonex.campus.domain.messg.dao.MsjknDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

public class MsjknDAOImpl extends
    GenericExtendedHibernateDAOImpl<Msjkn, MsjknPK>
implements MsjknDAO{
    public MsjknDAOImpl() {
        super(Msjkn.class);
    }
    
    /**
     * メッセージIDを条件として、該当するメッセージ条件を削除する。
     * @param messgId メッセージID
     * 
     * @throws IllegalArgumentException - if the argument null is passed.
     */
    @Override
    public void deleteMsjknByMessgId(long messgId) throws IllegalArgumentException {
        Assert.notNull(messgId, "messgId\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);
        this.deleteMsjknByMessgIdQueryFromBlock(strQuery);
        this.deleteMsjknByMessgIdQueryWhereBlock(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setLong("messgId", messgId);

        // Runs as one bulk statement and discards the affected row count; Msjkn objects already
        // loaded in the session are not removed by it.
        query.executeUpdate();
    }

    protected void deleteMsjknByMessgIdQueryFromBlock(StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);

        HQLUtil.appendFromItem(strQuery, "Msjkn", "msjkn");
    }
    
    protected void deleteMsjknByMessgIdQueryWhereBlock(StringBuilder strQuery) {

        HQLUtil.appendWhere(strQuery);

        // Matches only the messgId part of the composite key, so all conditions for the message
        // are deleted, whatever their other key parts.
        HQLUtil.andAppend(strQuery, "msjkn.id.messgId = :messgId");
    }
}
