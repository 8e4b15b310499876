package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TSygrp;
import com.belnonex.campus.domain.TSygrpPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 申請書類グループ（T_SYGRP）．DAO。<br>
 */
public interface TSygrpDAO extends GenericDAO<TSygrp, TSygrpPK> {
    /**
     *  申請書類グループを削除。<br>
     * @param sinseCd 申請コード
     * @throws IllegalArgumentException 申請コードにnullが指定されている場合
     */
    public void deleteBySinseCd(String sinseCd) throws IllegalArgumentException;
}
