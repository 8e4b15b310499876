package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HGkkoz;

/**
 * findHGkkoz takes an HGkkoz as lookup criteria and returns a single entity, not a list. update
 * and delete return affected row counts.
 */
public interface HGkkozDAO {
    
    /**
     * Ｈ．学校個人口座
     * 
     * @param HGkkoz
     */
    public void insert(HGkkoz HGkkoz);

    /**
     * Ｈ．学契口座
     * @param hGkkoz
     * @return int
     */
    public int update(HGkkoz hGkkoz); 

    /**
     * Ｈ．学校個人口座
     * 
     * @param HGkkoz
     */
    public int delete(HGkkoz HGkkoz);

    /**
     * Ｈ_学校個人口座
     * @param gkkz 学校個人口座
     * @return 学校個人口座
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public HGkkoz findHGkkoz(HGkkoz gkkz) throws IllegalArgumentException;
    
}
