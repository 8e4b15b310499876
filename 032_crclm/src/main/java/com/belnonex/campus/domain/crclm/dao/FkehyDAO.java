package com.belnonex.campus.domain.crclm.dao;

import com.belnonex.campus.domain.Fkehy;
import com.belnonex.campus.domain.FkehyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 汎用評価テーブルのDAO
 * 
 */
public interface FkehyDAO extends GenericDAO<Fkehy, FkehyPK> {
    
    /**
     * カリキュラムコードで関連のデータを取得します。
     * 
     * 
     * @param crclumcd カリキュラムコード
     * @throws IllegalArgumentException
     */
    List<Fkehy> findFkehyListByCrclumcd(String crclumcd) throws IllegalArgumentException;
    
}
