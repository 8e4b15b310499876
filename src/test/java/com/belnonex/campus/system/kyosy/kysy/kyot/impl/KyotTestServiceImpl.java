/*
 * Passes each create and update call straight to KysyKyotDAO, with no checks of its own. The DAO
 * field is set only through the @DAO setter, so an instance must have that setter called before
 * either method is used.
 */
package com.belnonex.campus.system.kyosy.kysy.kyot.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyosy.kysy.kyot.KyotTestService;
import com.belnonex.campus.system.kyosy.kysy.kyot.dao.KysyKyotDAO;

/**
 * Calls KysyKyotDAO inside the service proxy's transaction, as the import batch does.
 */
public class KyotTestServiceImpl implements KyotTestService {

    private KysyKyotDAO kysyKyotDAO;

    public void create(Kyosy kyosy) {
        kysyKyotDAO.createKyosy(kyosy);
    }

    public void update(Kyosy kyosy) {
        kysyKyotDAO.updateKyosy(kyosy);
    }

    public KysyKyotDAO getKysyKyotDAO() {
        return kysyKyotDAO;
    }

    @DAO
    public void setKysyKyotDAO(KysyKyotDAO kysyKyotDAO) {
        this.kysyKyotDAO = kysyKyotDAO;
    }
}
