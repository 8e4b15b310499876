package com.belnonex.campus.frameworkx.download;

import java.util.Map;

/**
 * ダウンロード列タイプを表す。<br>
 */
public interface DownloadColumnType {

    /**
     * 値を変換する。
     * @param columnDefinition　DownloadColumn 　Downloadカラムのデータを保持するクラス
     * @param downloadData　Map<String, Object> ダウンロード一覧データ
     * @param downloadRequest　DownloadRequest ダウンロードリクエスト
     * @return String 変換後のプロパティ値
     */
    String convert(DownloadColumn columnDefinition,
                   Map<String, Object> downloadData,
                   DownloadRequest downloadRequest);

    /**
     * ダウンロード項目名を変換する。
     * @param columnDefinition DownloadColumn　ダウンロードカラムのデータを保持するクラス
     * @return String 変換後のプロパティ名
     */
    String convertPropertyName(DownloadColumn columnDefinition);

}
