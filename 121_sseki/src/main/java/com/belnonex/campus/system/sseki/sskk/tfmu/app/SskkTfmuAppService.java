package com.belnonex.campus.system.sseki.sskk.tfmu.app;

import com.belnonex.campus.domain.ATrkkn;
import com.belnonex.campus.domain.sseki.bean.FindATrkknRequest;
import com.belnonex.campus.domain.sseki.bean.FindATrkknResponse;

import java.util.List;

/**
 * <html lang="ja">
 * <head>
 * <title>Service</title>
 * </head>
 * <body>
 * <h3>機能概要</h3>
 * </body>
 * </html>
 */
public interface SskkTfmuAppService {

    /**
     * TABLE：ATrkknの検索
     * 
     * @param request
     *            FindATrkknRequest
     * @return FindATrkknResponse
     * @throws IllegalArgumentException
     *             引数が不正
     */
    public List<FindATrkknResponse> findATrkknList(final FindATrkknRequest request) throws IllegalArgumentException;
    
    /**
     * TABLE：ATrkknの詳細を取得
     * 
     * @param torikmcd
     *            取込コード
     * @return ATrkkn
     * @throws IllegalArgumentException
     *             引数が不正
     */
    public ATrkkn findATrkknDetail(final String torikmcd) throws IllegalArgumentException;
    
    /**
     * 取込コードの存在チェック
     * 
     * @param torikmcd 取込コード
     * @return true：存在する、false：存在しない
     * @throws IllegalArgumentException
     *             引数が不正
     */
    public boolean existsTorikmcd(final String torikmcd) throws IllegalArgumentException;    

    /**
     * TABLE：ATrkknの新規作成
     * 
     * @param data
     *            ATrkkn
     * @throws IllegalArgumentException
     *             引数が不正
     */
    public void createATrkkn(final ATrkkn data) throws IllegalArgumentException;
    
    /**
     * TABLE：ATrkknの更新

     * @param data
     *            ATrkkn
     * @throws IllegalArgumentException
     *             引数が不正
     */
    public void updateATrkkn(final ATrkkn data) throws IllegalArgumentException;

    /**
     * TABLE：ATrkknの削除
     * 
     * @param data
     *            ATrkkn
     * @throws IllegalArgumentException
     *             引数が不正
     */
    public void deleteATrkkn(final ATrkkn data) throws IllegalArgumentException;
}
