/*
 * Passes V2Syozk lookups straight through to a CampusV2SyozkDAO that the framework supplies
 * through setDao, adding no logic, so results, nulls and errors are whatever the DAO gives back.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV2SyozkAppService;
import com.belnonex.campus.domain.syllabus.camjv2.V2Syozk;
import com.belnonex.campus.domain.syllabus.camjv2.V2SyozkPK;
import com.belnonex.campus.domain.syllabus.dao.CampusV2SyozkDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class CampusV2SyozkAppServiceImpl implements CampusV2SyozkAppService {

    /**
     * Stays null until setDao runs, so a finder called before injection throws
     * NullPointerException.
     */
    private CampusV2SyozkDAO dao;
    
    @Override
    public List<V2Syozk> findV2SyozkList() {
        return dao.findV2SyozkList();
    }

    @Override
    public V2Syozk findV2Syozk(V2SyozkPK compid) {
        return dao.findV2Syozk(compid);
    }
    
    @Override
    public List<V2Syozk> findSelectDispV2Syozk(Integer nendo, boolean gakseflg, boolean kssyoflg) {
        return dao.findSelectDispV2Syozk(nendo, gakseflg, kssyoflg);
    }
    
	@DAO
	public void setDao(CampusV2SyozkDAO dao) {
		this.dao = dao;
	}
    
	public CampusV2SyozkDAO getDao() {
		return dao;
	}

}
