package com.belnonex.campus.system.kyotu.cmst.mlsu.dao;

import com.belnonex.campus.domain.Tsykh;
import com.belnonex.campus.framework.dao.hibernate.HibernateDAO;

import java.util.List;

/**
 * 「メール情報一括更新を行う」の管理用のDAOインターフェース
 * 
 */
public interface CmstMlsuDAO extends HibernateDAO {
    
    /**
     * メールIDから対象のメールに対する配信対象を取得する
     * 
     * @param mailId
     *            メールID
     * @return 配信対象List
     * @throws IllegalArgumentException
     *             引数がNullの場合に発生
     */
    public List<Tsykh> findMailTaisyoByMailId(String mailId) throws IllegalArgumentException;
    
}
