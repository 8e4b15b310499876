package com.belnonex.campus.domain.sched.dao;

import com.belnonex.campus.domain.Gstai;
import com.belnonex.campus.domain.GstaiPK;
import com.belnonex.campus.domain.sched.bean.GstaiRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * グループリストDAO.<br>
 *
 */
public interface GstaiDAO extends GenericDAO<Gstai, GstaiPK> {
  
    /**
     * グループリストに対象者が存在するかを判別する.<br>
     * @param request リクエスト
     * @return 存在判別
     * @throws IllegalArgumentException リクエストにnull が指定された場合
     */
    public boolean isExistGstai(GstaiRequest request) throws IllegalArgumentException;
    
    /**
     * グループリストを削除する.<br>
     * @param request リクエスト
     * @throws IllegalArgumentException リクエストにnull が指定された場合
     */
    public void deleteGstai(GstaiRequest request) throws IllegalArgumentException;
   

}
