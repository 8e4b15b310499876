package com.belnonex.campus.system.kyuyo.nnch.zebp.dao;

import com.belnonex.campus.system.kyuyo.nnch.zebp.bean.NnchZebpRequest;
import com.belnonex.campus.system.kyuyo.nnch.zebp.bean.NnchZebpResponse;

import java.util.List;

/**
 * DAO class for 年末調整前調整ZEBP帳票データ
 *
 */
public interface NnchZebpDAO {
    /**
     * 件数取得
     * 
     * @param req
     * @return
     * @throws IllegalArgumentException
     */
    Integer countNnchZebpList(NnchZebpRequest req)
            throws IllegalArgumentException;

    /**
     * ZEBP帳票データの取得
     * 
     * @param req
     * @return
     * @throws IllegalArgumentException
     */
    List<NnchZebpResponse> findNnchZebpList(NnchZebpRequest req)
            throws IllegalArgumentException;
}
