package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TSnsyn;
import com.belnonex.campus.domain.TSnsynPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 申請回答者（T_SNSYN）．DAO。<br>
 */
public interface TSnsynDAO extends GenericDAO<TSnsyn, TSnsynPK> {

    /**
     * 申請回答者を削除。<br>
     * @param sinseCd 申請コード
     * @throws IllegalArgumentException 申請コードにnullが指定されている場合
     */
    public void deleteBySinseCd(String sinseCd) throws IllegalArgumentException;

    /**
     * 引数の申請コードをもとづいて、申請回答者Listを取得。<br>
     * @param sinseCd 申請コード
     * @return 引数の申請コードをもとづいて、申請回答者Listを返却
     * @throws IllegalArgumentException 申請コードにnullが指定されている場合
     */
    public List<TSnsyn> findTSnsynList(String sinseCd) throws IllegalArgumentException;
}
