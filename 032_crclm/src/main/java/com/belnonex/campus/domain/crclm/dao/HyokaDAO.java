package com.belnonex.campus.domain.crclm.dao;

import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.crclm.bean.FindHyokaListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 評価基本情報テーブルのDAO
 * 
 */
public interface HyokaDAO extends GenericDAO<Hyoka, String> {
    
    /**
     * カリキュラムコードで評価基本情報を取得します。
     * 
     * @param crclumcd
     * @return 評価基本情報リスト
     * @throws IllegalArgumentException
     */
    List<Hyoka> findHyokacdList(String crclumcd) throws IllegalArgumentException;
    
    /**
     * 条件リクエストで評価基本情報を取得します。
     * 
     * @param req 条件リクエスト
     * @return 評価基本情報リスト
     * @throws IllegalArgumentException
     */
    List<Hyoka> findHyokacdList(FindHyokaListRequest req) throws IllegalArgumentException;
    
    /**
     * 評価コードで評価名Cを取得します。
     * 
     * @param hyokacd 評価コード
     * @return 評価名C
     * @throws IllegalArgumentException
     */
    String findHyknamCByPrimaryKey(String hyokacd) throws IllegalArgumentException;
    

    /**
     * 汎用評価基本情報リストを取得します。
     * 
     * @return 汎用評価基本情報リスト
     */
    List<Hyoka> findAllList();

}
