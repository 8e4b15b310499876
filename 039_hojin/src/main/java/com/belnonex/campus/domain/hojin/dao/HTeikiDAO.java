package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HTeiki;

import java.util.List;

/**
 * deleteByKyosyoid takes its value as trhksid, a boxed Integer, and returns how many rows went.
 */
public interface HTeikiDAO {

    /**
     * Ｈ．定期情報
     * @param hTeiki
     */
    public void insert(HTeiki hTeiki);

    /**
     * Ｈ．定期情報
     * @param teiki 定期情報
     * @return int
     */
    public int update(HTeiki teiki);

    /**
     * Ｈ．定期情報
     * @param teiki 検索条件
     * @return List
     */
    public List<HTeiki> findHTeikiList(HTeiki teiki);
    
    /**
     * Ｈ．定期情報
     * @param trhksid
     * @return int
     */
    public int deleteByKyosyoid(Integer trhksid);

}
