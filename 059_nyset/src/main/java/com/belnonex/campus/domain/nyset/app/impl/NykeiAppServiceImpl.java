/*
 * Serves NNykei queries by checking arguments with Assert.notNull and then delegating to a
 * NykeiDAO held in a single field. Each of the three service methods checks every argument it
 * receives before touching the DAO. The DAO is set through the @DAO-annotated setter and stays
 * null until then, so it must be in place before any query runs.
 */
package com.belnonex.campus.domain.nyset.app.impl;

import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.nyset.app.NykeiAppService;
import com.belnonex.campus.domain.nyset.dao.NykeiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

public class NykeiAppServiceImpl implements NykeiAppService {
    private NykeiDAO nykeiDAO;

    @Override
    public List<NNykei> findNykeiList(Integer nyusinen, String nyusedcd)
            throws IllegalArgumentException {
        // Both parts of the key are checked before the DAO call; the same pair of checks guards
        // exists below.
        Assert.notNull(nyusinen,
                "nyusinen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(nyusedcd,
                "nyusedcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        return getNykeiDAO().findNykeiList(nyusinen, nyusedcd);
    }

    @Override
    public boolean exists(Integer nyusinen, String nyusedcd) throws IllegalArgumentException {
        Assert.notNull(nyusinen,
                "nyusinen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(nyusedcd,
                "nyusedcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        return getNykeiDAO().exists(nyusinen, nyusedcd);
    }

    @Override
    public NNykei findUniqueNykeiKmgrpNykamInfoByPrimaryKey(NNykeiPK nykeiPK)
            throws IllegalArgumentException {
        // Only the composite key object itself is checked; its individual fields are passed to the
        // DAO unchecked.
        Assert.notNull(nykeiPK,
                "NNykeiPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        return getNykeiDAO().findUniqueNykeiKmgrpNykamInfoByPrimaryKey(nykeiPK);
    }

    public NykeiDAO getNykeiDAO() {
        return nykeiDAO;
    }

    @DAO
    public void setNykeiDAO(NykeiDAO nykeiDAO) {
        this.nykeiDAO = nykeiDAO;
    }

}
