package com.belnonex.campus.system.kyuyo.nnch.gsdu.dao;

import com.belnonex.campus.system.kyuyo.nnch.gsdu.bean.NnchGsduRequest;
import com.belnonex.campus.system.kyuyo.nnch.gsdu.bean.NnchGsduResponse;

import java.util.List;

/**
 * DAOインターフェース
 */
public interface NnchGsduDAO {

    /**
     * 対象データ数取得
     *
     * @param req
     * @return Integer
     * @exception IllegalArgumentException
     */
    public Integer countNnchGsduList(NnchGsduRequest req) throws IllegalArgumentException;

    /**
     * 対象データ取得
     *
     * @param req
     * @return List<NnchGsduResponse>
     * @exception IllegalArgumentException
     */
    public List<NnchGsduResponse> findNnchGsduList(NnchGsduRequest req) throws IllegalArgumentException;
}
