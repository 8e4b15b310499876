package com.belnonex.campus.frameworkx.downloadx.dao;

import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;

/**
 * ダウンロードを行うDAO。
 * 
 * 静的なSQL文を持つダウンロードに対応。
 * 検索条件分岐やORDER BY分岐で必要となるパラメータを、動的にSQLに
 * プロパティファイルを設定することで追加できるようにしたDownloadDAO
 */
public interface ExtendedDownloadDAO extends DownloadDAO {
}
