/*
 * Affiliation lookups delegated to the DAO: all affiliations, one by its SSyozkPK, or those
 * selected for display by two boolean flags, optionally narrowed by an Integer year. Nothing here
 * validates arguments, and the DAO must be set through the @DAO setter first.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SSyozk;
import com.belnonex.campus.domain.syllabus.SSyozkPK;
import com.belnonex.campus.domain.syllabus.app.SSyozkAppService;
import com.belnonex.campus.domain.syllabus.dao.SSyozkDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 所属情報Appサービス<br>
 */
public class SSyozkAppServiceImpl implements SSyozkAppService {
	/** SSyozkDAO */
	private SSyozkDAO dao;

	public List<SSyozk> findAllSSyozk() {
		return dao.findAllSSyozk();
	}

	public SSyozk findSSyozk(SSyozkPK compid) {
		return dao.findSSyozk(compid);
	}
	
	/**
	 * setter
	 * @param dao SSyozkDAO
	 */
	@DAO
	public void setDao(SSyozkDAO dao) {
		this.dao = dao;
	}

	public List<SSyozk> findSelectDispSSyozk(boolean gakseflg, boolean kssyoflg) {
		return dao.findSelectDispSSyozk(gakseflg, kssyoflg);
	}

	/**
	 * nendo is a boxed Integer, so a null year is forwarded to the DAO unchanged.
	 */
	public List<SSyozk> findSelectDispSSyozk(Integer nendo, boolean gakseflg, boolean kssyoflg) {
		return dao.findSelectDispSSyozk(nendo, gakseflg, kssyoflg);
	}
}
