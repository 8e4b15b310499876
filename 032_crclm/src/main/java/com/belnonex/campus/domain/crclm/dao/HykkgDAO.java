package com.belnonex.campus.domain.crclm.dao;

import com.belnonex.campus.domain.Hykkg;
import com.belnonex.campus.domain.HykkgPK;
import com.belnonex.campus.domain.crclm.bean.FindHykkgRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 汎用評価系統テーブルのDAO
 * 
 */
public interface HykkgDAO extends GenericDAO<Hykkg, HykkgPK> {

    /**
     * 選択された評価グループコードで汎用評価系統情報のPKを取得します。
     * 
     * @param hykknnam 評価グループコード
     * @return 汎用評価系統情報PKリスト
     * @throws IllegalArgumentException
     */
    List<HykkgPK> findHykkgPKList(String hykknnam) throws IllegalArgumentException;
    
    /**
     * 
     * 評価グループコードで汎用評価系統情報を物理削除します。
     * 
     * @param hykknnam 評価グループコード
     * @throws IllegalArgumentException
     */
    void deleteByHykgrpcd(String hykknnam) throws IllegalArgumentException;
    
    /**
     * 全ての汎用評価系統情報を取得します。
     * 
     * @return 汎用評価系統情報リスト
     */
    List<Hykkg> findAllListWithHyoka();
    
    /**
     * 汎用評価系統情報を取得します。
     * 
     * @param req 取得条件リクエスト
     * @return 汎用評価系統情報
     * @throws IllegalArgumentException
     */
    Hykkg findHykkg(FindHykkgRequest req) throws IllegalArgumentException;
}
