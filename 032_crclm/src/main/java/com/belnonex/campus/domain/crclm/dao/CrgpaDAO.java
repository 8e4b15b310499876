package com.belnonex.campus.domain.crclm.dao;

import com.belnonex.campus.domain.Crgpa;
import com.belnonex.campus.domain.CrgpaPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * カリキュラムGPAテーブルのDAO
 * 
 */
public interface CrgpaDAO extends GenericDAO<Crgpa, CrgpaPK> {
    /**
     * カリキュラムコードで関連の一覧を取得します。
     * 
     * 
     * @param crclumcd カリキュラムコード
     * @throws IllegalArgumentException
     */
    List<Crgpa> findCrgpaList(String crclumcd) throws IllegalArgumentException;

    /**
     * カリキュラムコードで関連のデータをDB上から物理削除します。
     * 
     * @param crclmcd カリキュラムコード
     * @throws IllegalArgumentException
     */
    void deleteCrgpaByCrclmcd(String crclmcd) throws IllegalArgumentException;
}
