/*
 * Implements YwkkyAppService by sending the Integer id to a YwkkyDAO and returning the role code
 * list it yields, unchanged.
 */
package com.belnonex.campus.domain.kengn.app.impl;

import com.belnonex.campus.domain.kengn.app.YwkkyAppService;
import com.belnonex.campus.domain.kengn.dao.YwkkyDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class YwkkyAppServiceImpl  implements YwkkyAppService {
    
    private YwkkyDAO ywkkyDAO;
    
    /**
     * 権限履歴(各校マスタ)DAOを設定します。
     * 
     * @param ywkkydao 権限履歴(各校マスタ)DAO
     */
    @DAO
    public void setYwkkyDAO(YwkkyDAO ywkkydao){
        this.ywkkyDAO = ywkkydao;
    }
    
    protected YwkkyDAO getYwkkyDAO(){
        return ywkkyDAO;
    }

    @Override
    public List<String> findYakuwacdListByKyosyId(Integer kyosyoId)
            throws IllegalArgumentException {
        // The boxed Integer is handed on as is, so a null is not unboxed here; the DAO decides how
        // to treat it.
        return getYwkkyDAO().findYakuwacdListByKyosyId(kyosyoId);
    }
}
