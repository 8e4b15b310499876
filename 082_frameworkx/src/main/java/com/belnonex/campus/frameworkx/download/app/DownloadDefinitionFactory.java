package com.belnonex.campus.frameworkx.download.app;

import com.belnonex.campus.frameworkx.download.DownloadDefinition;

/**
 * ダウンロード定義オブジェクトを取得するためのファクトリクラスです。
 *
 * @see com.belnonex.campus.frameworkx.download.DownloadDefinition
 */
public interface DownloadDefinitionFactory {

    /**
     * ダウンロード定義オブジェクトを取得します。
     *
     * @param fileNames
     *            ファイル名
     * @return ダウンロード定義オブジェクト
     * @throws IllegalArgumentException
     *             fileNamesにnullまたは空配列が指定された場合。
     */
    DownloadDefinition getDownloadDefinition(String... fileNames)
            throws IllegalArgumentException;

}
