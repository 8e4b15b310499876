/*
 * Implements YwknuAppService by forwarding each FindYwknuListRequest to a YwknuDAO and returning
 * its Ywknu list as is.
 */
package com.belnonex.campus.domain.kengn.app.impl;

import com.belnonex.campus.domain.Ywknu;
import com.belnonex.campus.domain.kengn.app.YwknuAppService;
import com.belnonex.campus.domain.kengn.bean.FindYwknuListRequest;
import com.belnonex.campus.domain.kengn.dao.YwknuDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class YwknuAppServiceImpl implements YwknuAppService {
    
    private YwknuDAO ywknuDAO;
    
    /**
     * 権限管理(各校用)データ取得処理
     * @param request リクエストパラメータ
     * @return List<Ywknu> 権限管理(各校用)データ
     * @throws IllegalArgumentException 検索条件が空の場合にスローされます。
     */
    @Override
    public List<Ywknu> findYwknuList(FindYwknuListRequest request) throws IllegalArgumentException{
        // Goes through getYwknuDAO, so the DAO must have been stored through setYwknuDAO before
        // this call, or a NullPointerException follows.
        return getYwknuDAO().findYwknuList(request);
    }
    
    /**
     * 権限管理(各校用)DAOを取得します。
     * 
     * @return 権限管理(各校用)DAO
     */
    public YwknuDAO getYwknuDAO(){
        // Unlike the protected getters of the other services here, this one is public, so outside
        // code can reach the same DAO instance.
        return ywknuDAO;
    }
    
    /**
     * 権限管理(各校用)DAOを設定します。
     * 
     * @param ywknudao 権限管理(各校用)DAO
     */
    @DAO
    public void setYwknuDAO(YwknuDAO ywknudao){
        this.ywknuDAO = ywknudao;
    }
    
}
