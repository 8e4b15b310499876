package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HKywkg;

import java.util.List;

/**
 * delete and deleteHKywkg both take an HKywkg. Only deleteHKywkg and findHKywkgList declare
 * IllegalArgumentException.
 */
public interface HKywkgDAO {
    
    /**
     * Ｈ．業務権限
     * @param hKywkg
     */
    public void insert(HKywkg hKywkg);

    /**
     * Ｈ．業務権限
     * @param hKywkg
     * @return int
     */
    public int update(HKywkg hKywkg);

    /**
     * Ｈ．業務権限
     * @param hKywkg
     * @return int
     */
    public int delete(HKywkg hKywkg);
  
    /**
     * Ｈ．業務権限
     * @param hKywkg
     * @return List
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public List<HKywkg> findHKywkgList(HKywkg hKywkg) throws IllegalArgumentException;

    /**
     * Ｈ．業務権限
     * @param HKywkg
     * @return int
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public int deleteHKywkg(HKywkg HKywkg) throws IllegalArgumentException;

    
}
