/*
 * Answers whether any NSgnkh row carries a given teikeicd, by running an HQL count query built
 * with HQLUtil on the session inherited from GenericExtendedHibernateDAOImpl.
 */
package com.belnonex.campus.domain.sgnjy.dao.impl;

import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.NSgnkhPK;
import com.belnonex.campus.domain.sgnjy.dao.SgnkhDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * {@link SgnkhDAO}の実装クラスである。
 * </p>
 * 
 */
public class SgnkhDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnkh, NSgnkhPK> 
	implements SgnkhDAO {

	/**
	 * コンストラクタ.<br/>
	 * 
	 */
	public SgnkhDAOImpl () {
		// Entryクラスを指定する
		super(NSgnkh.class);
	}
	
    /**
     * Only null is rejected; an empty teikeicd is still queried as a literal value.
     */
    @Override
    public boolean existsByTeikeicd(String teikeicd) throws IllegalArgumentException {
        
        // teikeicdがnullの場合、エラーとする。
        Assert.notNull(teikeicd, "teikeicdにnullを指定することはできません");
        
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The count is taken over teikeicd, and because the WHERE clause requires equality, only
        // rows holding that exact code are counted.
        HQLUtil.appendCount(strQuery, "sgnkh.teikeicd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnkh", "sgnkh");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sgnkh.teikeicd = :teikeicd"); // 提携機関コード

        Query query = getSession().createQuery(strQuery.toString());

        // パラメータを設定する
        query.setString("teikeicd", teikeicd);

        // クエリ実行
        return ((Long)query.uniqueResult()).intValue() != 0;
    }
}
