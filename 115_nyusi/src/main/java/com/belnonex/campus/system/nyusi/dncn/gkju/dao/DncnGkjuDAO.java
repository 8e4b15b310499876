package com.belnonex.campus.system.nyusi.dncn.gkju.dao;

import com.belnonex.campus.system.nyusi.dncn.gkju.bean.DncnGkjuCheckRequest;
import com.belnonex.campus.system.nyusi.dncn.gkju.bean.DncnGkjuSgnjyResponse;

import java.util.List;

/**
 * 辞退者データ取込DAOインターフェース
 * 
 *
 */
public interface DncnGkjuDAO {

    /**
     * 選抜時情報を検索する
     * 
     * @param param DncnGkjuCheckRequest
     * @return 選抜時情報
     * @throws IllegalArgumentException
     */
    List<DncnGkjuSgnjyResponse> findSgnjy(DncnGkjuCheckRequest param) throws IllegalArgumentException;

    /**
     * 出願情報の存在チェック
     *
     * @param param DncnGkjuCheckRequest
     * @return 正常:true
     * @throws IllegalArgumentException
     */
    boolean findSyutugan(DncnGkjuCheckRequest param) throws IllegalArgumentException;

}
