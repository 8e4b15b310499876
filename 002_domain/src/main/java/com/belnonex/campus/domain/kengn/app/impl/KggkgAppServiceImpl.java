/*
 * Implements KggkgAppService as a thin pass-through: the group code list goes unchanged to the
 * KggkgDAO stored by setKggkgDAO, and that DAO's student number list comes back as is.
 */
package com.belnonex.campus.domain.kengn.app.impl;

import com.belnonex.campus.domain.kengn.app.KggkgAppService;
import com.belnonex.campus.domain.kengn.dao.KggkgDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class KggkgAppServiceImpl  implements KggkgAppService {
    
    private KggkgDAO kggkgDAO;

    @DAO
    public void setKggkgDAO(KggkgDAO kggkgDAO) {
        this.kggkgDAO = kggkgDAO;
    }
    
    protected KggkgDAO getKggkgDAO(){
        return kggkgDAO;
    }

    @Override
    public List<String> findGakseknoListByGroupCdList(List<String> groupCdList)
            throws IllegalArgumentException {
        // Needs setKggkgDAO to have run first.
        return getKggkgDAO().findGakseknoListByGroupCdList(groupCdList);
    }
}
