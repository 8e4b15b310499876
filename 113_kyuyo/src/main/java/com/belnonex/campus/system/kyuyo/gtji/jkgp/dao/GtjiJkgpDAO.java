package com.belnonex.campus.system.kyuyo.gtji.jkgp.dao;

import com.belnonex.campus.system.kyuyo.gtji.jkgp.bean.GtjiJkgpRequest;
import com.belnonex.campus.system.kyuyo.gtji.jkgp.bean.GtjiJkgpResponse;

import java.util.List;

/**
 * <p>
 * 時間外実績表出力ＤＡＯインターフェース.</br>
 */
public interface GtjiJkgpDAO {
    /**
     * 時間外実績表を検索する。.</br>
     * 
     * @param searchCondition 検索条件
     * @return　時間外実績表
     */
    List<GtjiJkgpResponse> findGtjiJkgpList(GtjiJkgpRequest searchCondition) throws IllegalArgumentException;

    /**
     * 時間外実績表カウントを取得する。.</br>
     * 
     * @param searchCondition 検索条件
     * @return　時間外実績表カウント
     */
    Integer countGtjiJkgpList(GtjiJkgpRequest searchCondition) throws IllegalArgumentException;
}
