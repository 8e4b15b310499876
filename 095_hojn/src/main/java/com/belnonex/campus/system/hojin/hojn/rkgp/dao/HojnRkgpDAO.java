package com.belnonex.campus.system.hojin.hojn.rkgp.dao;

import com.belnonex.campus.system.hojin.hojn.rkgp.bean.HojnRkgpRequest;
import com.belnonex.campus.system.hojin.hojn.rkgp.bean.HojnRkgpResponse;

import java.util.List;

/**
 * <p>クラス名    : [SYSDS]HojnRkgpDAO</p>
 * <p>機能　　　　: DAO</p>
 */
public interface HojnRkgpDAO {
    /**
     * 検索処理
     *
     * @param req
     * @return　リスト
     * @throws IllegalArgumentException
     */
    List<HojnRkgpResponse> findHojnRkgpList(HojnRkgpRequest req) throws IllegalArgumentException;
    /**
     * 件数取得処理
     *
     * @param req
     * @return 取得件数
     * @throws IllegalArgumentException
     */
    Integer countHojnRkgpList(HojnRkgpRequest req) throws IllegalArgumentException;
}
