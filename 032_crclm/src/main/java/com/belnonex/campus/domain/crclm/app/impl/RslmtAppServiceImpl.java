/*
 * Reads, writes and deletes Rslmt records through the RslmtDAO set by setRslmtDAO. Writes log the
 * bean at debug level first, and deletion keys on the bean's composite id.
 */
package com.belnonex.campus.domain.crclm.app.impl;

import com.belnonex.campus.domain.Rslmt;
import com.belnonex.campus.domain.RslmtPK;
import com.belnonex.campus.domain.crclm.app.RslmtAppService;
import com.belnonex.campus.domain.crclm.dao.RslmtDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

/**
 * Application Service Implementation.
 *
 *
 */
public class RslmtAppServiceImpl implements RslmtAppService {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(RslmtAppServiceImpl.class);
    private RslmtDAO rslmtDAO;

    @Override
    public List<Rslmt> findRslmtList(String crclumcd) throws IllegalArgumentException {
        return rslmtDAO.findRslmtList(crclumcd);
    }

    @Override
    public void createOrUpdateRslmt(Rslmt rslmt) {
        logger.debug("createRslmt " + rslmt);
        // Whether this inserts or updates is left to the DAO's createOrUpdate, since the service
        // makes no existence check of its own.
        rslmtDAO.createOrUpdate(rslmt);
    }

    @Override
    public void deleteRslmt(Rslmt rslmt) {
        logger.debug("deleteRslmt " + rslmt);
        // A null rslmt throws NullPointerException at getComp_id, after the debug line has already
        // run.
        rslmtDAO.deleteByPrimaryKey(rslmt.getComp_id());
    }

	public RslmtDAO getRslmtDAO() {
		return rslmtDAO;
	}

	@DAO
	public void setRslmtDAO(RslmtDAO rslmtDAO) {
		this.rslmtDAO = rslmtDAO;
	}

	@Override
	public Rslmt findUniqueRslmtByRslmtPK(RslmtPK rslmtPK)
			throws IllegalArgumentException {
		return (Rslmt) rslmtDAO.findByPrimaryKey(
				rslmtPK,
				new String[]{});
	}
}
