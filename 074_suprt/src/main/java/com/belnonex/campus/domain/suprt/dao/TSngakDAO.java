package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TSngak;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 申請者学生（T_SNGAK）．DAO。<br>
 */
public interface TSngakDAO extends GenericDAO<TSngak, String> {
    /**
     * 申請コードによる存在判定
     * @param sinseCd 申請コード
     * @return 存在すればtrue
     */
    public boolean isExistBySinseCd(String sinseCd);
    
    /**
     * 排他のため状態が一致するか否かを判定
     * @param sinseCd 申請コード
     * @param jyotaiKn 状態区分（条件）
     * @return 状態区分（条件）が一致すればtrue
     */
    public boolean isExistsExclusiveArgumentJyotaikn(String sinseCd, String jyotaiKn);
}
