package com.belnonex.campus.system.nyusi.bssn.gkhu.dao;

import com.belnonex.campus.system.nyusi.bssn.gkhu.bean.BssnGkhuRequest;
import com.belnonex.campus.system.nyusi.bssn.gkhu.bean.BssnGkhuResponse;

import java.util.List;

/**
 * 企業訪問：DAOクラスのインタフェースです。
 * 
 */
public interface BssnGkhuDAO {

    /**
     * 条件となる企業訪問をリストで返します。
     * 
     * @param request request
     * @return 企業訪問
     * @throws IllegalArgumentException
     */
    List<BssnGkhuResponse> findBssnGkhuResponseList(BssnGkhuRequest request) throws IllegalArgumentException;

}
