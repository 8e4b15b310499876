package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HKjkoz;

import java.util.List;

/**
 * update and updateSelective both take an HKjkoz and return affected row counts. findHKjkozList
 * uses an HKjkoz as criteria and returns entities.
 */
public interface HKjkozDAO {

    /**
     * Ｈ．個人口座
     * @param hKjkoz
     */
    public void insert(HKjkoz hKjkoz);

    /**
     * Ｈ．個人口座
     * @param hKjkoz
     * @return int
     */
    public int update(HKjkoz hKjkoz); 

    /**
     * Ｈ．個人口座
     * @param query
     * @return int
     */
    public int updateSelective(HKjkoz query);

    /**
     * Ｈ．個人口座
     * @param HKjkoz
     * @return int
     */
    public int delete(HKjkoz HKjkoz);

    /**
     * Ｈ．個人口座
     * @param request
     * @return List
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public List<HKjkoz> findHKjkozList(HKjkoz request) throws IllegalArgumentException;

}
