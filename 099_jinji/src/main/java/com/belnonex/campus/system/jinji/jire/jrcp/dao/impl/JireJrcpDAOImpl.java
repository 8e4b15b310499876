/*
 * Fetches the rows for the 辞令一覧 print by delegating to the inherited findRows. The count is taken
 * from the same listing.
 */
package com.belnonex.campus.system.jinji.jire.jrcp.dao.impl;

import java.util.List;

import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpRequest;
import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpResponse;
import com.belnonex.campus.system.jinji.jire.jrcp.dao.JireJrcpDAO;

/**
 * 辞令一覧印刷DAO実装クラス
 */
public class JireJrcpDAOImpl extends AbstractJireiPrintDAOImpl<JireJrcpRequest> implements JireJrcpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countJireJrcpList(JireJrcpRequest request) throws IllegalArgumentException {
        // The count is the size of the full result list. It costs as much as a listing and matches
        // findJireJrcpList for the same request while the data does not change between calls.
        return findJireJrcpList(request).size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JireJrcpResponse> findJireJrcpList(JireJrcpRequest request) throws IllegalArgumentException {
        // Row fetching, with its conditions and ordering, is left to findRows of the parent class
        // typed on JireJrcpRequest.
        return findRows(request);
    }
}
