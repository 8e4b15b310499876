package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HBmnlv;

import java.util.List;

/**
 * insert returns nothing, while update returns an affected row count. Only findHBmnlvList declares
 * IllegalArgumentException.
 */
public interface HBmnlvDAO {
    
    /**
     * HBmnlv
     * @param hBmnlv HBmnlv管理レベル
     */
    public void insert(HBmnlv hBmnlv);

    /**
     * HBmnlv
     * @param hBmnlv HBmnlv更新
     * @return int 更新件数
     */
    public int update(HBmnlv hBmnlv);

    /**
     * HBmnlvList取得処理
     * @param hBmnlv 検索条件
     * @return List<HBmnlv> HBmnlvList
     */
    public List<HBmnlv> findHBmnlvList(HBmnlv hBmnlv) throws IllegalArgumentException;

}
