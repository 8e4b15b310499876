/*
 * Finds, creates, updates, deletes and checks Kamok subjects, each through the KamokDAO set by
 * setKamokDAO. The three write methods log the bean at debug level before calling the DAO.
 */
package com.belnonex.campus.domain.crclm.app.impl;

import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.crclm.app.KamokAppService;
import com.belnonex.campus.domain.crclm.bean.FindKamokListRequest;
import com.belnonex.campus.domain.crclm.bean.KamokResponse;
import com.belnonex.campus.domain.crclm.dao.KamokDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

/**
 * Application Service Implementation.
 *
 *
 */
public class KamokAppServiceImpl implements KamokAppService {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(KamokAppServiceImpl.class);
    private KamokDAO kamokDAO;

    @Override
    public List<KamokResponse> findKamokList(FindKamokListRequest request) throws IllegalArgumentException {
        return kamokDAO.findKamokList(request);
    }

    @Override
    public Kamok findKamok(KamokPK kamokPK) {
        return (Kamok) kamokDAO.findByPrimaryKey(
            kamokPK,
            new String[] {
        });
    }

    @Override
    public void createKamok(Kamok kamok) {
        // The message is built by concatenation, so kamok.toString() runs even when debug output
        // is off, and a null kamok prints as null.
        logger.debug("createKamok " + kamok);
        kamokDAO.create(kamok);
    }

    @Override
    public void updateKamok(Kamok kamok) {
        logger.debug("updateKamok " + kamok);
        kamokDAO.update(kamok);
    }

    @Override
    public void deleteKamok(Kamok kamok) {
        logger.debug("deleteKamok " + kamok);
        // Deletion goes by the bean's composite key only. A null kamok gets past the log line but
        // throws NullPointerException here, before the DAO is reached.
        kamokDAO.deleteByPrimaryKey(kamok.getComp_id());
    }

	@Override
	public boolean exists(KamokPK kamokPK) {
		return getKamokDAO().exists(kamokPK);
	}

	public KamokDAO getKamokDAO() {
		return kamokDAO;
	}

	@DAO
	public void setKamokDAO(KamokDAO kamokDAO) {
		this.kamokDAO = kamokDAO;
	}
}
