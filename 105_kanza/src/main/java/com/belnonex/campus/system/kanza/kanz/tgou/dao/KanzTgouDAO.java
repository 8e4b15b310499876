package com.belnonex.campus.system.kanza.kanz.tgou.dao;

import com.belnonex.campus.system.kanza.kanz.tgou.bean.KanzTgouInsertHSsnmsRequest;

/**
 * 資産取得登録画面の資産情報履歴テーブル（プラス）へのINSERT処理を行うDAOクラスを定義します。
 */
public interface KanzTgouDAO {
    
    /**
     * 資産情報履歴テーブル（プラス）へのINSERT文を実行します。
     * 
     * @param request 資産情報履歴テーブル（プラス）へのINSERTリクエスト
     */
    public void insertHSsnmsPlus(KanzTgouInsertHSsnmsRequest request);
}
