package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HTeiks;

import java.util.List;

/**
 * Has the same shape as HTeikiDAO but no update method.
 */
public interface HTeiksDAO {

    /**
     * Ｈ．定期情報
     * @param hTeiks
     */
    public void insert(HTeiks hTeiks);

    /**
     * Ｈ．定期情報
     * @param teiki 検索条件
     * @return List
     */
    public List<HTeiks> findHTeiksList(HTeiks teiki);
    
    /**
     * Ｈ．定期情報
     * @param trhksid
     * @return int
     */
    public int deleteByKyosyoid(Integer trhksid);

}
