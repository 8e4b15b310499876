/*
 * Declares the lookup of exam-time code strings for a lecture request, served by an implementation
 * that forwards the request to its DAO.
 */
package com.belnonex.campus.domain.sknjw.app;

import com.belnonex.campus.domain.sknjw.bean.FindSknjwKougiRequest;

import java.util.List;

public interface KougiJikanAppService {

    /**
     * 試験講義の試験時間コードの取得。
     * 
     * @param request
     *            request
     * @return 試験時間コードリスト
     */
    public List<String> findKougiJigencdList(FindSknjwKougiRequest request)
            throws IllegalArgumentException;

}
