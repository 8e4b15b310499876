/*
 * Passes JFrgp lookups straight to the JFrgpsDAO in jfrgpsDAO: findAllJFrgpsList returns the DAO's
 * list, and findUniqueJFrgpsByPrimaryKey looks one up by a String frkmgpcd. Neither method checks
 * its argument or the field, so setJFrgpsDAO must have run first.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JFrgp;
import com.belnonex.campus.domain.jkysy.app.JFrgpsAppService;
import com.belnonex.campus.domain.jkysy.dao.JFrgpsDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class JFrgpsAppServiceImpl implements JFrgpsAppService {
	
	private static final long serialVersionUID = 7656294346051263937L;
	private JFrgpsDAO jfrgpsDAO;

	@Override
	public List<JFrgp> findAllJFrgpsList() throws IllegalArgumentException {
		
		return jfrgpsDAO.findAllJFrgpsList();
	}

	@Override
	public JFrgp findUniqueJFrgpsByPrimaryKey(String frkmgpcd) throws IllegalArgumentException {
		
		return jfrgpsDAO.findUniqueJFrgpsByPrimaryKey(frkmgpcd);
	}

    @DAO
    public void setJFrgpsDAO( JFrgpsDAO jfrgpsDAO )
    {
        this.jfrgpsDAO = jfrgpsDAO;
    }
}
