/*
 * Keeps the SampleDAO passed to its @DAO-annotated setter and returns it unchanged, so a test can
 * see which DAO the factory injected.
 */
package com.belnonex.campus.framework.service.sample.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.service.sample.SampleAppService;
import com.belnonex.campus.framework.service.sample.SampleDAO;

/** Test fixture: receives its DAO through {@link DAO} injection. */
public class SampleAppServiceImpl implements SampleAppService {
    private SampleDAO dao;

    @DAO
    public void setDao(SampleDAO dao) {
        this.dao = dao;
    }

    public SampleDAO getDao() {
        return dao;
    }
}
