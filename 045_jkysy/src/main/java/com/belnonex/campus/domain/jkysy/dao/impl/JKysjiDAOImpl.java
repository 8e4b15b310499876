/*
 * Deletes JKysji records with a bulk HQL delete built by HQLUtil, on top of the generic DAO bound
 * to JKysji with a Long key.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKysji;
import com.belnonex.campus.domain.jkysy.dao.JKysjiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 支給欄情報のDAOインタフェース（実装）
 * 
 */
public class JKysjiDAOImpl
		extends GenericHibernateDAOImpl<JKysji, Long> implements
		JKysjiDAO {
	
    /**
     * コンストラクタ
     */
	public JKysjiDAOImpl(){
		super(JKysji.class);
	}
    /**
    *  支給欄情報を削除します。
    */
    @Override
    public void deleteByHatureno(Long hatureno) throws IllegalArgumentException {
        // アサーションチェック
        Assert.notNull(hatureno,"haturenoにnullを指定することはできません");
        // 削除
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKysji", "jkysji");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkysji.id.hatureno = :hatureno");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("hatureno", hatureno);
        // executeUpdate deletes in the database directly and does not remove JKysji objects
        // already loaded in the session. Its row count is ignored, so a hatureno with no rows
        // deletes nothing and raises no error.
        query.executeUpdate();
    }
}
