/*
 * Declares the data-access lookup that reads rows matching a BssnSghbRequest and returns them as
 * BssnSghbResponse objects; it may throw IllegalArgumentException.
 */
package com.belnonex.campus.system.nyusi.bssn.sghb.dao;

import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbRequest;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbResponse;

import java.util.List;

public interface BssnSghbDAO {

    /**
     * 異動者抽出処理
     * @param params
     */
    List<BssnSghbResponse> findBssnSghbList(BssnSghbRequest params) throws IllegalArgumentException;
}
