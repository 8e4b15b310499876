/*
 * Serves three queries on Skjkh data: a syukogcd string by key, a count for a list request, and an
 * existence check. Each one forwards its argument to a single SkjkhDAO and returns the result
 * unchanged. The DAO must be set through the setter marked @DAO first.
 */
package com.belnonex.campus.domain.sknjw.app.impl;

import com.belnonex.campus.domain.SkjkhPK;
import com.belnonex.campus.domain.sknjw.app.SkjkhAppService;
import com.belnonex.campus.domain.sknjw.bean.FindSkjkhListRequest;
import com.belnonex.campus.domain.sknjw.dao.SkjkhDAO;
import com.belnonex.campus.framework.dao.DAO;

public class SkjkhAppServiceImpl implements SkjkhAppService {

    private SkjkhDAO skjkhDAO;

    /**
     * コンストラクタ。
     */
    public SkjkhAppServiceImpl() {
        super();
    }

    @Override
    public String findSyukogcd(SkjkhPK request) {
        return getSkjkhDAO().findSyukogcd(request);
    }

    /**
     * The count comes from the DAO as is; the request is not checked here.
     */
    @Override
    public int countSkjkhList(FindSkjkhListRequest request)
            throws IllegalArgumentException {
        return getSkjkhDAO().countSkjkhList(request);
    }

    @Override
    public boolean exists(SkjkhPK request) {
        return getSkjkhDAO().exists(request);
    }

    protected SkjkhDAO getSkjkhDAO() {
        return skjkhDAO;
    }

    @DAO
    public void setSkjkhDAO(SkjkhDAO skjkhDAO) {
        this.skjkhDAO = skjkhDAO;
    }

}
