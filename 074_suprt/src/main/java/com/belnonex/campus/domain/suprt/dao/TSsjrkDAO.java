package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TSsjrk;
import com.belnonex.campus.domain.TSsjrkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 選考区分（T_SSJRK）．DAO。<br>
 */
public interface TSsjrkDAO extends GenericDAO<TSsjrk, TSsjrkPK> {
    /**
     * 引数の申請コードをもとづいて、選考区分をすべて取得。<br>
     * @param sinseCd 申請コード
     * @return 申請コードをもとづいて、選考区分Listを返却
     * @throws IllegalArgumentException 申請コードにnullが指定されている場合
     */
    public List<TSsjrk> findSsjrkList(String sinseCd) throws IllegalArgumentException;
    
    /**
     * 引数の申請コードをもとづいて、処理履歴番号の最大値を取得。<br>
     * @param sinseCd 申請コード
     * @return 処理履歴番号の最大値
     * @throws IllegalArgumentException 申請コードにnullが指定されている場合
     */
    public Integer findMaxSyorrkno(String sinseCd) throws IllegalArgumentException;
}
