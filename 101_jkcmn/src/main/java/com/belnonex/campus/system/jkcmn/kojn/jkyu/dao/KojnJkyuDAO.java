package com.belnonex.campus.system.jkcmn.kojn.jkyu.dao;

import com.belnonex.campus.system.jkcmn.kojn.jkyu.bean.KojnJkyuRequest;
import com.belnonex.campus.system.jkcmn.kojn.jkyu.bean.KojnJkyuResponse;

import java.util.List;

/**
 * 受給履歴登録画面 DBアクセス処理用のインターフェースです
 */
public interface KojnJkyuDAO {

    /**
     * リクエストから条件を取得しDBからデータを抽出し、レスポンスを作成する<br>
     * 取得するものは<br>
     * 個人ＩＤ、<br>
     * 居住ＩＤ、<br> 
     * 給付申請番号、<br>
     * 氏名フリガナ、<br>
     * 氏名漢字、<br>
     * 身分コード<br>
     * 日付、<br>
     * 受給者フリガナ、<br>
     * 受給者氏名<br>
     *
     * @param request リクエスト
     * @return K給付受給アプリケーションリスト
     * @exception IllegalArgumentException 無効な引数
     */
    List<KojnJkyuResponse> findKojnJkyuList(KojnJkyuRequest request) throws IllegalArgumentException;
    
}
