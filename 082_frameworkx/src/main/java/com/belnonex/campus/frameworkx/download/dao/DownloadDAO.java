package com.belnonex.campus.frameworkx.download.dao;

import com.belnonex.campus.frameworkx.download.DownloadRequest;

import java.util.List;
import java.util.Map;

/**
 * Download機能のDAOインターフェース。
 *
 */
public interface DownloadDAO {

    /**
     * 検索件数を返します。
     * 
     * @param request リクエスト情報
     * @return 検索結果件数
     * @throws IllegalArgumentException
     *             引数不正の場合
     */
    Integer countMapList(DownloadRequest request)
            throws IllegalArgumentException;

    /**
     * {@link DownloadRequest}を元にDBのデータを取得し、List<Map>の形式で保持します。
     * 
     * @param request リクエスト情報
     * @return 検索結果List<Map>の形式
     * @throws IllegalArgumentException
     *             引数不正の場合
     */
    List<Map<String, Object>> findMapList(DownloadRequest request)
            throws IllegalArgumentException;
}
