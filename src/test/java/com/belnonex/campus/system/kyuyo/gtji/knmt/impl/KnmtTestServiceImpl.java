/*
 * Passes the three query arguments unchanged to GtjiKnmtDAO and returns its list. The DAO arrives
 * through the setter marked @DAO, so find needs that injection first, as when the object is taken
 * from ApplicationServiceRegistry.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmt.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.gtji.knmt.KnmtTestService;
import com.belnonex.campus.system.kyuyo.gtji.knmt.bean.GtjiKnmtResponse;
import com.belnonex.campus.system.kyuyo.gtji.knmt.dao.GtjiKnmtDAO;

import java.util.Date;
import java.util.List;

/**
 * Calls GtjiKnmtDAO inside the service proxy's transaction, as the import does.
 */
public class KnmtTestServiceImpl implements KnmtTestService {

    private GtjiKnmtDAO gtjiKnmtDAO;

    public List<GtjiKnmtResponse> find(String syorinen, Date syoritdy, Integer kyosyoid) {
        return gtjiKnmtDAO.findGtjiKnmpKeyakKysykList(syorinen, syoritdy, kyosyoid);
    }

    public GtjiKnmtDAO getGtjiKnmtDAO() {
        return gtjiKnmtDAO;
    }

    @DAO
    public void setGtjiKnmtDAO(GtjiKnmtDAO gtjiKnmtDAO) {
        this.gtjiKnmtDAO = gtjiKnmtDAO;
    }
}
