package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Kjsco;
import com.belnonex.campus.domain.KjscoPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 管理者条件情報DAOのInterface
 * 
 */
public interface KjscoDAO extends GenericDAO<Kjsco, KjscoPK> {

    /**
     * 管理者条件種別コードをもとに管理者条件情報の存在有無を判定します。
     * 
     * @param kjnsyucd
     * @return 存在する場合true
     * @exception IllegalArgumentException
     */
    boolean isExistKjscoByKjnsyucd(String kjnsyucd) throws IllegalArgumentException;

}
