/*
 * Lists NKouty rows for one siganId: the id is checked for null, then the query goes to a KoutyDAO
 * set through the setter.
 */
package com.belnonex.campus.domain.sgnjy.app.impl;

import com.belnonex.campus.domain.NKouty;
import com.belnonex.campus.domain.sgnjy.app.KoutyAppService;
import com.belnonex.campus.domain.sgnjy.dao.KoutyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

public class KoutyAppServiceImpl implements KoutyAppService {

    private KoutyDAO koutyDAO;

    @Override
    public List<NKouty> findByKoutyListBySiganId(Integer siganId) throws IllegalArgumentException {
        // The check runs before the DAO call, so a null id fails here rather than inside the
        // query.
        Assert.notNull(siganId, "requestにnullを指定することはできません");

        return getKoutyDAO().findByKoutyListBySiganId(siganId);
    }

    public KoutyDAO getKoutyDAO() {
        return koutyDAO;
    }

    @DAO
    public void setKoutyDAO(KoutyDAO koutyDAO) {
        this.koutyDAO = koutyDAO;
    }

}
