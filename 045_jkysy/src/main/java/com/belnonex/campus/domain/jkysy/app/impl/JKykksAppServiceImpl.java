/*
 * Offers one lookup of a JKykk by primary key through JKykksDAO; the entity and key types are
 * JKykk, while the service and DAO carry the JKykks name.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKykk;
import com.belnonex.campus.domain.JKykkPK;
import com.belnonex.campus.domain.jkysy.app.JKykksAppService;
import com.belnonex.campus.domain.jkysy.dao.JKykksDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * <p>概要:入金結果作成AppService</p>
 * <p>詳細説明:入金結果作成AppService</p>
 *
 */
public class JKykksAppServiceImpl implements JKykksAppService {
    private JKykksDAO jkykksDAO;

    @Override
    public JKykk findUniqueJKykksByPrimaryKey(final JKykkPK jkykkPK) throws IllegalArgumentException {
        // No cast is needed here, so this DAO's findByPrimaryKey already returns JKykk.
        return jkykksDAO.findByPrimaryKey(jkykkPK);
    }

    /**
     * <p>概要:入金結果作成DAOを設定</p>
     * <p>詳細説明:入金結果作成DAOを設定</p>
     *
     * @param jkykksDAO 入金結果作成DAO
     */
    @DAO
    public void setJKykksDAO(final JKykksDAO jkykksDAO) {
        this.jkykksDAO = jkykksDAO;
    }
}
