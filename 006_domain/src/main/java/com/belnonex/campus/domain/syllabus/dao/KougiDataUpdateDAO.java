package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SKougi;

/**
 * 講義テーブルの外部キーを更新します。<br>
 * 
 *
 */
public interface KougiDataUpdateDAO {

    /**
     * 講義テーブル（S_KOUGI）と紐づくテーブルの外部キーを更新します。<br>
     * （分散時のインポート処理にて、重複するデシリアライズを避ける為、外部キーの設定だけ行う<br>
     * 必要がある為、この処理を行っています）<br>
     * 
     * @param sKougi 講義SKOUGI
     * @return なし
     */
    public void updateSKougiForeignKey(SKougi sKougi);
}
