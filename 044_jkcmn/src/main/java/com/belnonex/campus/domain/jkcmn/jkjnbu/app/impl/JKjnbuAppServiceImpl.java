/*
 * Checks that the key is non-null, then hands each lookup to the injected JKjnbuDAO. Writes go
 * straight to the DAO's generic create, update and delete. Every method dereferences the DAO
 * field, so setJKjnbuDAO must be called before use.
 */
package com.belnonex.campus.domain.jkcmn.jkjnbu.app.impl;

import com.belnonex.campus.domain.JKjnbu;
import com.belnonex.campus.domain.JKjnbuPK;
import com.belnonex.campus.domain.jkcmn.jkjnbu.app.JKjnbuAppService;
import com.belnonex.campus.domain.jkcmn.jkjnbu.dao.JKjnbuDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;

public class JKjnbuAppServiceImpl implements JKjnbuAppService{

    private static final long serialVersionUID = -273877163797293268L;
    
    /**
     * {@inheritDoc}
     */
    public JKjnbu findUniqueJKjnbuByPrimaryKey(Date tekiyody, JKjnbuPK jkjnbuPK) throws IllegalArgumentException {

		// 引数チェック
		Assert.notNull(jkjnbuPK, "jkjnbuPKにnullを指定することはできません");
        // The date is passed on as given, and a null date means no period filter in the DAO, so
        // any row matching all three key fields counts.
        return jkjnbuDAO.findUniqueJKjnbuByPrimaryKey(tekiyody, jkjnbuPK);
    }

    /**
     * {@inheritDoc}
     */
    public JKjnbu findJKjnbuKeyakNoMinJKjnbu(Date baseDate, JKjnbuPK key) throws IllegalArgumentException {

		// 引数チェック
		Assert.notNull(key, "jkjnbuPKにnullを指定することはできません");
    	// Only kyosyoid and kenmuNo from the key are used downstream, because keyakNo is the value
    	// the DAO minimises.
    	return jkjnbuDAO.findJKjnbuKeyakNoMinJKjnbu(baseDate, key);
    }
    
	/**
	 * {@inheritDoc}
	 */
	public void updateJKjnbu(JKjnbu jkjnbu) throws IllegalArgumentException {
		// DAO呼出
		jkjnbuDAO.update(jkjnbu);
	}
    
	/**
	 * {@inheritDoc}
	 */
	public void createJKjnbu(JKjnbu jkjnbu) throws IllegalArgumentException {
		// DAO呼出
		jkjnbuDAO.create(jkjnbu);
	}
    
	/**
	 * {@inheritDoc}
	 */
	public void deleteJKjnbu(JKjnbu jkjnbu) throws IllegalArgumentException {
		// DAO呼出
		jkjnbuDAO.delete(jkjnbu);
	}

    public JKjnbuDAO getJKjnbuDAO() {
        return jkjnbuDAO;
    }
    
    @DAO
    public void setJKjnbuDAO(JKjnbuDAO jkjnbuDAO) {
        this.jkjnbuDAO = jkjnbuDAO;
    }

    private JKjnbuDAO jkjnbuDAO;
    
}
