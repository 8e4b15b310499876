/*
 * Deletes every Hstai row whose composite key carries a given haiseqno, using one HQL bulk delete
 * built with HQLUtil and run through the current session.
 */
package com.belnonex.campus.domain.haisn.dao.impl;

import com.belnonex.campus.domain.Hstai;
import com.belnonex.campus.domain.HstaiPK;
import com.belnonex.campus.domain.haisn.dao.HstaiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 配信情報発送対象Daoの実装クラス
 */
public class HstaiDAOImpl extends GenericExtendedHibernateDAOImpl<Hstai, HstaiPK> implements HstaiDAO {
   
    /**
     * コンストラクタ
     */
    public HstaiDAOImpl() {
        super(Hstai.class);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.haisn.dao.HstaiDAO#deleteByHaiseqno(java.lang.Integer)
     */
    @Override
    public void deleteByHaiseqno(Integer haiseqno) throws IllegalArgumentException {

        // check argument
        Assert.notNull(haiseqno, "haiseqno\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // 配信情報発送対象（Hstai）を削除します
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hstai", "hstai");
        
        HQLUtil.appendWhere(strQuery);
        // haiseqno sits inside the composite id, hence the id path through the alias declared in
        // the from clause.
        HQLUtil.andAppend(strQuery, "hstai.id.haiseqno = :haiseqno");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("haiseqno", haiseqno);
        // Runs as a bulk statement; when no row matches, nothing is deleted and no error is
        // raised, and the returned row count is not used.
        query.executeUpdate();
    }
}
