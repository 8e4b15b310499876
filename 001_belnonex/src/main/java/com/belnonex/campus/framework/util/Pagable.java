package com.belnonex.campus.framework.util;

/**
 * ページング処理で利用される各DTOが実装します。
 */
public interface Pagable {

    /**
     * 取得開始位置
     * 
     * @return 開始位置
     */
    Integer getFirstResult();

    /**
     * 取得開始位置の設定
     * 
     * @param -- firstResult ページングの開始位置
     */
    void setFirstResult(Integer firstResult);

    /**
     * 取得最大件数
     * 
     * @return 取得最大件数
     */
    Integer getMaxResults();

    /**
     * 取得最大件数の設定 <br>
     * 
     * @param -- maxResults 取得最大件数
     */
    void setMaxResults(Integer maxResults);
}
