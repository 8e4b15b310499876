/*
 * Holds a NyksyDAO reference, stored under the nykeiDAO field and accessor names, and implements
 * the empty NyksyAppService without further logic.
 */
package com.belnonex.campus.domain.nyset.app.impl;

import com.belnonex.campus.domain.nyset.app.NyksyAppService;
import com.belnonex.campus.domain.nyset.dao.NyksyDAO;
import com.belnonex.campus.framework.dao.DAO;

public class NyksyAppServiceImpl implements NyksyAppService {
    private NyksyDAO nykeiDAO;

    public NyksyDAO getNykeiDAO() {
        return nykeiDAO;
    }

    @DAO
    public void setNykeiDAO(NyksyDAO nykeiDAO) {
        this.nykeiDAO = nykeiDAO;
    }

}
