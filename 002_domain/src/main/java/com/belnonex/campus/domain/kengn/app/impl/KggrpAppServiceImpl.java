/*
 * Implements KggrpAppService by passing the FindKggrpListRequest, with its exact, OR, range, name
 * and paging conditions, unchanged to a KggrpDAO and returning that DAO's Kggrp list.
 */
package com.belnonex.campus.domain.kengn.app.impl;

import com.belnonex.campus.domain.Kggrp;
import com.belnonex.campus.domain.kengn.app.KggrpAppService;
import com.belnonex.campus.domain.kengn.bean.FindKggrpListRequest;
import com.belnonex.campus.domain.kengn.dao.KggrpDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class KggrpAppServiceImpl implements KggrpAppService{
    
    private KggrpDAO kggrpDAO;
    
    /**
     * グループマスタデータ取得処理
     * 
     * @param request 検索条件パラメータ
     * @return List<{@link Kggrp }> グループマスタデータ
     * @throws IllegalArgumentException 検索条件が空の場合にスローされます。
     */
    @Override
    public List<Kggrp> findKggrpList(FindKggrpListRequest request)
        throws IllegalArgumentException{
        // Fails with NullPointerException until setKggrpDAO has stored a DAO.
        return getKggrpDAO().findKggrpList(request);
    }
    
    /**
     * グループマスタDAOを設定します。
     * 
     * @param ywszkdao グループマスタDAO
     */
    @DAO
    public void setKggrpDAO(KggrpDAO ywszkdao){
        // The parameter named ywszkdao is the KggrpDAO that every later lookup uses.
        this.kggrpDAO = ywszkdao;
    }
    
    protected KggrpDAO getKggrpDAO(){
        return kggrpDAO;
    }
}
