package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TSntai;
import com.belnonex.campus.domain.TSntaiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 申請・給費金種別（T_SNTAI）．DAO。<br>
 */
public interface TSntaiDAO extends GenericDAO<TSntai, TSntaiPK> {
    /**
     * 引数の申請コードより、申請・給費金種別を一括削除。<br>
     * @param sinseCd 申請コード
     * @throws IllegalArgumentException 申請コードにnullが指定されている場合
     */
    public void deleteBySinseCd(String sinseCd) throws IllegalArgumentException;
}
