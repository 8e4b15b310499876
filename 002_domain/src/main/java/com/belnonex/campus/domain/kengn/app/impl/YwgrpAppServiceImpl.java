/*
 * Implements YwgrpAppService over one YwgrpDAO: role codes go to the DAO to get group codes, and a
 * YwgrpPK goes to its primary key lookup.
 */
package com.belnonex.campus.domain.kengn.app.impl;

import com.belnonex.campus.domain.Ywgrp;
import com.belnonex.campus.domain.YwgrpPK;
import com.belnonex.campus.domain.kengn.app.YwgrpAppService;
import com.belnonex.campus.domain.kengn.dao.YwgrpDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class YwgrpAppServiceImpl  implements YwgrpAppService {
    
    private YwgrpDAO ywgrpDAO;
    
    /**
     * 権限履歴(グループ)DAOを設定します。
     * 
     * @param ywgrpdao 権限履歴(グループ)DAO
     */
    @DAO
    public void setYwgrpDAO(YwgrpDAO ywgrpdao){
        this.ywgrpDAO = ywgrpdao;
    }
    
    protected YwgrpDAO getYwgrpDAO(){
        return ywgrpDAO;
    }

    @Override
    public List<String> findGroupCdListByYakuwacdList(List<String> yakuwacdList)
            throws IllegalArgumentException {
        return getYwgrpDAO().findGroupCdListByYakuwacdList(yakuwacdList);
    }
    
    @Override
    public Ywgrp findByPrimaryKey(YwgrpPK ywgrppk)
            throws IllegalArgumentException {
        // Passes an empty String array as the second argument and casts the result to Ywgrp; a
        // null result passes the cast unchanged, while an object of another type would raise
        // ClassCastException.
        return (Ywgrp) getYwgrpDAO().findByPrimaryKey(ywgrppk, new String[0]);
    }
}
