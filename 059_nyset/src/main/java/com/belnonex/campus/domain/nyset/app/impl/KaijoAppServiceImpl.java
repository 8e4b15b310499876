/*
 * Serves NKaijo lookups by forwarding each call to a KaijoDAO supplied through the @DAO-annotated
 * setter; the service holds no other state.
 */
package com.belnonex.campus.domain.nyset.app.impl;

import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.nyset.app.KaijoAppService;
import com.belnonex.campus.domain.nyset.dao.KaijoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

public class KaijoAppServiceImpl implements KaijoAppService {
    /**
     * Null until setKaijoDAO runs; every method reads it through getKaijoDAO.
     */
    private KaijoDAO kaijoDAO;

    @Override
    public NKaijo findUniqueByPrimaryKey(String kaijyocd) throws IllegalArgumentException {
        // The key is null-checked here so the DAO is reached only with a non-null kaijyocd.
        Assert.notNull(kaijyocd,
                "kaijyocd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        return getKaijoDAO().findByPrimaryKey(kaijyocd);
    }

    @Override
    public List<NKaijo> findKaijoAllList() throws IllegalArgumentException {
        return getKaijoDAO().findKaijoAllList();
    }

    public KaijoDAO getKaijoDAO() {
        return kaijoDAO;
    }

    @DAO
    public void setKaijoDAO(KaijoDAO kaijoDAO) {
        this.kaijoDAO = kaijoDAO;
    }
}
