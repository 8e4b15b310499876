/*
 * Delegates each lookup and write for JHimok rows straight to the injected JHimokDAO and adds no
 * checks or logic of its own. Every method dereferences the DAO field, so setJHimokDAO must be
 * called before any of them.
 */
package com.belnonex.campus.domain.jkcmn.jhimok.app.impl;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.jkcmn.jhimok.app.JHimokAppService;
import com.belnonex.campus.domain.jkcmn.jhimok.dao.JHimokDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.Date;
import java.util.List;

public class JHimokAppServiceImpl implements JHimokAppService{

	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.jkcmn.jhimok.app.JHimokAppService#findUniqueJHimokByPrimaryKey(java.util.Date, java.lang.String)
	 */
	public JHimok findUniqueJHimokByPrimaryKey(Date baseDate, String himokucd)
			throws IllegalArgumentException {
		// Null arguments are not checked here, because the DAO rejects them. The call returns null
		// when no row is in force and fails when more than one row matches.
		return this.jhimokDAO.findUniqueJHimokByPrimaryKey(baseDate, himokucd);
	}
	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.jkcmn.jhimok.app.JHimokAppService#findAllJHimokList(java.util.Date)
	 */
	public List<JHimok> findAllJHimokList(Date baseDate)
			throws IllegalArgumentException {
		return this.jhimokDAO.findAllJHimokList(baseDate);
	}
	
    public JHimokDAO getJHimokDAO() {
		return jhimokDAO;
	}
    @DAO
	public void setJHimokDAO(JHimokDAO jhimokDAO) {
    	this.jhimokDAO = jhimokDAO;
	}
    
    
    private JHimokDAO jhimokDAO;

    /**
     * {@inheritDoc}
     * @param jhimok {@inheritDoc}
     */
    public void createJHimok(JHimok jhimok) throws IllegalArgumentException {
    	// Create, update and delete pass the entity through unchanged, leaving any validation to
    	// the generic DAO.
    	this.jhimokDAO.create(jhimok);
    }

    /**
     * {@inheritDoc}
     * @param jhimok {@inheritDoc}
     */
    public void updateJHimok(JHimok jhimok) throws IllegalArgumentException {
    	this.jhimokDAO.update(jhimok);
	}
    
    /**
     * {@inheritDoc}
     * @param jhimok {@inheritDoc}
     */
    public void deleteJHimok(JHimok jhimok) throws IllegalArgumentException {
    	this.jhimokDAO.delete(jhimok);
	}
}
