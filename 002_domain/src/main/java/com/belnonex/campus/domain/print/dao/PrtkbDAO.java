package com.belnonex.campus.domain.print.dao;

import com.belnonex.campus.domain.Prtkb;
import com.belnonex.campus.domain.PrtkbPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * prtkb（出力対象区分）DAOのinterfaceクラス
 * 
 */
public interface PrtkbDAO extends GenericDAO<Prtkb, PrtkbPK> {

    /**
     * 帳票管理コードに一致する出力対象区分情報を削除します。
     * 
     * @param printecd 帳票管理コード
     * @throws IllegalArgumentException 指定された帳票管理コードがnullの場合
     */
    void deleteByPrintecd(String printecd) throws IllegalArgumentException;
}
