package com.belnonex.campus.system.jkcmn.kojn.jkyu.app;

import com.belnonex.campus.domain.JJukyo;
import com.belnonex.campus.system.jkcmn.kojn.jkyu.bean.KojnJkyuRequest;
import com.belnonex.campus.system.jkcmn.kojn.jkyu.bean.KojnJkyuResponse;

import java.util.List;

/**
 * 受給履歴登録画面 サービス処理用のインターフェースです
 */
public interface KojnJkyuAppService {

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
     * @param param リクエスト
     * @return K給付受給アプリケーションリスト
     * @exception IllegalArgumentException 無効な引数
     */
    public List<KojnJkyuResponse> findKojnJkyuList(KojnJkyuRequest param) throws IllegalArgumentException;

    /**
     * 引数の1,2,3を<br>
     * インサートリスト、<br>
     * アップデートリスト、<br>
     * デリートリストという形でDBに収め永続化させる
     *
     * @param insertList 登録する給付受給リスト
     * @param updateList 更新する給付受給リスト
     * @param deleteList 削除する給付受給リスト
     * @exception IllegalArgumentException 無効な引数
     */
    public void updateKojnJkyu(List<JJukyo> insertList, List<JJukyo> updateList, List<JJukyo> deleteList) throws IllegalArgumentException;
    
    /**
     * 給付受給テーブルリストを取得します。
     * 
     * @param kojinId 個人Id
     * @return List<JJukyo> 受給アプリケーションリスト
     */
    public List<JJukyo> findJJukyoDescListByKojinId(Integer kojinId);
}
