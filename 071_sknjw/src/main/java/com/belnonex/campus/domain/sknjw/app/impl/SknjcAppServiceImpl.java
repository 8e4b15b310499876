/*
 * Serves a syukogcd lookup by key, a count for a list request and an existence check on Sknjc
 * data. Each passes its argument unchanged to a single SknjcDAO. The DAO must be set through the
 * setter marked @DAO before any of them runs.
 */
package com.belnonex.campus.domain.sknjw.app.impl;

import com.belnonex.campus.domain.SknjcPK;
import com.belnonex.campus.domain.sknjw.app.SknjcAppService;
import com.belnonex.campus.domain.sknjw.bean.FindSknjcListRequest;
import com.belnonex.campus.domain.sknjw.dao.SknjcDAO;
import com.belnonex.campus.framework.dao.DAO;

public class SknjcAppServiceImpl implements SknjcAppService {

    private SknjcDAO sknjcDAO;
    /**
     * コンストラクタ。
     */
    public SknjcAppServiceImpl() {
        super();
    }

    @Override
    public String findSyukogcd(SknjcPK request) {
        return getSknjcDAO().findSyukogcd(request);
    }

    @Override
   public int countSknjcList(FindSknjcListRequest request)
            throws IllegalArgumentException {

        // The count comes straight from the DAO; no argument check happens here.
        return getSknjcDAO().countSknjcList(request);
    }

    @Override
    public boolean exists(SknjcPK request) {
        return getSknjcDAO().exists(request);
    }

    protected SknjcDAO getSknjcDAO() {
        return sknjcDAO;
    }

    @DAO
    public void setSknjcDAO(SknjcDAO sknjcDAO) {
        this.sknjcDAO = sknjcDAO;
    }

}
