package com.belnonex.campus.system.common.app;

import com.belnonex.campus.domain.Knlog;

import java.util.List;

/**
 * アプリケーションサービスインタフェース拡張メニュー用
 *
 */
public interface ExtendedMenuService {

    /**
     * 個人IDで操作ログデータを検索する
     *
     * @param kojinId
     *            個人ID
     * @return 操作ログデータリスト
     */
    List<Knlog> findKnlogList(Integer kojinId);

    /**
     * 個人IDで操作ログデータを検索する
     *
     * @param kojinId
     *            個人ID
     * @param maxResults
     *            取得最大レコード数
     * @return 操作ログデータリスト
     * @throws IllegalArgumentException
     *             引数異常
     */
    List<Knlog> findKnlogList(Integer kojinId, Integer maxResults) throws IllegalArgumentException;
}
