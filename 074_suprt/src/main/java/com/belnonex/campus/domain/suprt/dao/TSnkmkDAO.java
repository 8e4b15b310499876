package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TSnkmk;
import com.belnonex.campus.domain.TSnkmkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 申請回答設問（T_SNKMK）．DAO。<br>
 */
public interface TSnkmkDAO extends GenericDAO<TSnkmk, TSnkmkPK>  {

    /**
     * 申請回答設問を削除。<br>
     * @param sinseCd 申請コード
     * @throws IllegalArgumentException 申請コードにnullが指定されている場合
     */
    public void deleteBySinseCd(String sinseCd) throws IllegalArgumentException;

    /**
     * 引数の申請コードをもとづいて、設問順の最大値を取得。<br>
     * @param sinseCd 申請コード
     * @return 設問順の最大値
     * @throws IllegalArgumentException 申請コードにnullが指定されている場合
     */
    public Integer findMaxKmkseqno(String sinseCd) throws IllegalArgumentException;

    /**
     * 引数の申請コードより申請回答設問をすべて取得。<br>
     * @param sinseCd 申請コード
     * @return 申請回答設問Listを返却
     * @throws IllegalArgumentException 申請コードにnullが指定されている場合
     */
    public List<TSnkmk> findSnkmkList(String sinseCd) throws IllegalArgumentException;
    
}
