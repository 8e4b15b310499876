/*
 * Looks up SKougiadd records either by composite key or by a KougiBean. Each call is forwarded
 * unchanged to the SKougiaddDAO that setDao must supply before first use.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SKougiaddPK;
import com.belnonex.campus.domain.syllabus.app.SKougiaddAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.dao.SKougiaddDAO;
import com.belnonex.campus.framework.dao.DAO;

public class SKougiaddAppServiceImpl implements SKougiaddAppService {
    
    /**
     * Null until setDao runs; both lookups dereference it.
     */
    private SKougiaddDAO dao;

    @Override
    public SKougiadd findSKougiaddByPK(SKougiaddPK compId) {
        return dao.findSKougiaddByPK(compId);
    }

    @Override
    public SKougiadd findSKougiadd(KougiBean bean){
        return dao.findSKougiadd(bean);
    }

    @DAO
    public void setDao(SKougiaddDAO dao) {
        this.dao = dao;
    }
    
}
