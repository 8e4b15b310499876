/*
 * Returns the shared hatureno query of AbstractJireiPrintDAOImpl as JireJirpResponse beans.
 * findRows builds one row per hatureno, and copyRows moves the matching properties into the bean
 * type this DAO returns.
 */
package com.belnonex.campus.system.jinji.jire.jirp.dao.impl;

import java.util.List;

import com.belnonex.campus.system.jinji.jire.jirp.bean.JireJirpRequest;
import com.belnonex.campus.system.jinji.jire.jirp.bean.JireJirpResponse;
import com.belnonex.campus.system.jinji.jire.jirp.dao.JireJirpDAO;
import com.belnonex.campus.system.jinji.jire.jrcp.dao.impl.AbstractJireiPrintDAOImpl;

/**
 * 辞令印刷DAO実装クラス
 */
public class JireJirpDAOImpl extends AbstractJireiPrintDAOImpl<JireJirpRequest> implements JireJirpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countJireJirpList(JireJirpRequest request) throws IllegalArgumentException {
        // Counts by running the full list query, including its per-row Code and JSaiyj lookups,
        // and taking the list size.
        return findJireJirpList(request).size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JireJirpResponse> findJireJirpList(JireJirpRequest request) throws IllegalArgumentException {
        return copyRows(findRows(request), JireJirpResponse.class);
    }
}
