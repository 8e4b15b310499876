package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HFbnjy;

import java.util.List;

/**
 * Unlike most insert methods in this package, this insert declares IllegalArgumentException.
 * deleteAllHFbnjy and findHFbnjyList take the same kjniid and fbnjyknri pair, both as Strings.
 */
public interface HFbnjyDAO {
    /**
     * Certification_ｻｰﾋﾞｽ
     * @param hFbnjy
     */
    public void insert(HFbnjy hFbnjy) throws IllegalArgumentException;

    /**
     * Ｈ．保険
     * @param kjniid
     * @param fbnjyknri
     * @return int
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public int deleteAllHFbnjy(String kjniid, String fbnjyknri) throws IllegalArgumentException;

    /**
     * Ｈ．資格
     * @param kjniid
     * @param fbnjyknri
     * @return List
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public List<HFbnjy> findHFbnjyList(String kjniid, String fbnjyknri) throws IllegalArgumentException;
}
