package com.belnonex.campus.system.common.app;

import com.belnonex.campus.domain.Gksyk;

import java.util.List;

/**
 * DownLoadAPI(学校データ系)の連携データ作成バッチのインターフェースです<br/>
 * 
 */
public interface GakkoDataDownloadDataCreator {

    /**
     * 出力ファイルの項目名リストを取得します<br/>
     * 
     * @return 項目名リスト
     */
    List<String> getItemNameList();

    /**
     * レコードを作成します<br/>
     * 
     * @param key
     * @return レコード
     */
    List<String> createRecord(Gksyk key);
}
