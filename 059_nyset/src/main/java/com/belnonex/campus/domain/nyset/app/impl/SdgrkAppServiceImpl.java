/*
 * Answers an existence query for a nyusinen and nyusedcd pair. It null-checks both values with
 * Assert.notNull and then asks a SdgrkDAO, which is set through the @DAO setter.
 */
package com.belnonex.campus.domain.nyset.app.impl;

import com.belnonex.campus.domain.nyset.app.SdgrkAppService;
import com.belnonex.campus.domain.nyset.dao.SdgrkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

public class SdgrkAppServiceImpl implements SdgrkAppService {
    private SdgrkDAO sdgrkDAO;

    @Override
    public boolean exists(Integer nyusinen, String nyusedcd) throws IllegalArgumentException {
        Assert.notNull(nyusinen,
                "nyusinen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(nyusedcd,
                "nyusedcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // The boolean comes straight from the DAO; the service adds no caching or further
        // filtering.
        return getSdgrkDAO().exists(nyusinen, nyusedcd);
    }

    public SdgrkDAO getSdgrkDAO() {
        return sdgrkDAO;
    }

    @DAO
    public void setSdgrkDAO(SdgrkDAO sdgrkDAO) {
        this.sdgrkDAO = sdgrkDAO;
    }

}
