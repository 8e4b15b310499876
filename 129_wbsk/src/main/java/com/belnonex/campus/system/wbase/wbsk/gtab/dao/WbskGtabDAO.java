/*
 * Data-access contract for the account sync: one count over the student account log, one count
 * over student accounts, and a lookup that takes a WbskGtabRequest and returns WbskGtabResponse
 * rows.
 */
package com.belnonex.campus.system.wbase.wbsk.gtab.dao;

import com.belnonex.campus.system.wbase.wbsk.gtab.bean.WbskGtabRequest;
import com.belnonex.campus.system.wbase.wbsk.gtab.bean.WbskGtabResponse;

import java.util.List;

public interface WbskGtabDAO {
    
    /**
     * 学生アカウントログ情報の情報件数取得
     * 
     * @return 最大件数
     */
    public Integer countGakseListLog();
    
    /**
     * 学生アカウント情報の情報件数取得
     * 
     * @return 
     *             処理可能件数
     */
    public Integer countGakseList();
    
    /**
     * 学生アカウント情報の情報取得
     * 
     * @return 学生アカウントの情報
     * @exception IllegalArgumentException 情報取得で例外が発生した場合
     */
    public List<WbskGtabResponse> findGakseList(WbskGtabRequest list) throws IllegalArgumentException;
    
}
