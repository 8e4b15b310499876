package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HMbhms;

/**
 * findHMbhms returns a boxed Long, so callers that unbox it should check for null first.
 */
public interface HMbhmsDAO {
    /**
     * Ｈ_メール配信
     * @param hMbhms メール配信
     */
    public void insert(HMbhms hMbhms);

    /**
     * Ｈ_メール配信
     * 【説明】：指定された情報を削除します。
     * @param hMbhms メール配信
     * @return int 削除件数
     */
    public int delete(HMbhms hMbhms);

    /**
     * HMbhms取得処理
     * @param query 検索条件
     * @return Long
     */
    public Long findHMbhms(HMbhms query);
}
