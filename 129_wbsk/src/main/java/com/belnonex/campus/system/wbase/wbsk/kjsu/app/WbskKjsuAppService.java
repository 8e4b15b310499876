package com.belnonex.campus.system.wbase.wbsk.kjsu.app;

import com.belnonex.campus.domain.Kjnsy;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.kjsu.bean.WbskKjsuRequest;
import com.belnonex.campus.system.wbase.wbsk.kjsu.bean.WbskKjsuTaisyouRequest;

import java.util.List;

/**
 * アプリケーションサービス
 * WebBase受験者登録(WbskKjsu)用アプリケーションサービスのインタフェース<br/>
 * アプリケーションサービスはビジネスロジックを持っている。<br/>
 * Controllerクラス（ハンドラー）などの利用者はここで定義したManagerクラスのメソッドを利用する。<br/>
 */
public interface WbskKjsuAppService {
    
    /**
     * 受験者情報取得
     * 受験者コードから受験者情報を抽出
     * 
     * @param kjnsyucd 対象受験者情報取得用の受験者コード
     * @return 受験者情報
     * @exception IllegalArgumentException 情報取得で例外が発生した場合
     */
    public Kjnsy findKjnsyuByPrimaryKey(String kjnsyucd) throws IllegalArgumentException;
    
    /**
     * 受験者対象者情報一覧取得
     * 受験者コードから受験者対象者情報一覧を抽出(現在データ)
     * 
     * @param kjnsyucd 対象受験者情報一覧取得用の受験者コード
     * @return 受験者対象者情報リスト
     * @exception IllegalArgumentException 情報取得で例外が発生した場合
     */
    public List<TargetInfoResponse> findNowTargetList(String kjnsyucd) throws IllegalArgumentException;
    
    /**
     * 対象者情報一覧取得
     *
     * @param searchRequest 条件クラス
     * @return 対象者情報リスト
     * @exception IllegalArgumentException 情報取得で例外が発生した場合
     */
    public List<TargetInfoResponse> findTargetInfoList(WbskKjsuTaisyouRequest searchRequest) throws IllegalArgumentException;

    /**
     * 受験者コードから受験者情報の存在チェック
     * 
     * @param kjnsyucd チェック対象の受験者コード
     * @return true:入力した受験者コードの受験者情報が存在する<br>
     *         false:入力した受験者コードの受験者情報が存在しない
     *@exception IllegalArgumentException 情報取得で例外が発生した場合
     */
    public boolean isExistKjnsyuInfo(String kjnsyucd) throws IllegalArgumentException;

    /**
     * 受験者有無チェックのエラーメッセージ
     * 
     * @return エラーメッセージ
     */
    public String getExistCheckErrorMsg();

    /**
     * <!-- summary -->
     * 受験者情報と対象者情報を登録する。<br>
     * 対象者は複数人を登録
     *
     * @param wbskKjsuRequest  対象者情報登録リクエストクラス
     * @exception IllegalArgumentException
     *                 対象者選択情報が<code>nullの場合</code><br>
     */
    public void entryKjnsyInfo(WbskKjsuRequest wbskKjsuRequest) throws IllegalArgumentException;

    /**
     * <!-- summary -->
     * 受験者対象者情報を更新する。
     * 受験者コードの変更はない。
     *
     * @param wbskKjsuRequest  対象者情報登録リクエストクラス
     * @exception IllegalArgumentException
     *                 対象者選択情報が<code>nullの場合</code><br>
     */
    public void updateKjnsyInfo(WbskKjsuRequest wbskKjsuRequest) throws IllegalArgumentException;

    /**
     * <!-- summary -->
     * 受験者情報と対象者情報を削除する。
     *
     * @param kjnsy  削除対象の受験者情報オブジェクト
     * @param jokenIdList  削除対象の受験日時IDリスト
     * @exception IllegalArgumentException
     *                 対象者選択情報が<code>nullの場合</code><br>
     */
    public void deleteKjnsyInfo(Kjnsy kjnsy, List<Integer> jokenIdList) throws IllegalArgumentException;

    /**
     * 教職員詳細情報取得
     * 教職員機関IDから教職員情報、および組織マスタ情報および区分マスタ情報を抽出(ユニークなものだけ)
     * 
     * @param kyosyId 対象教職員情報取得用の教職員機関ID
     * @return 教職員情報(教職員詳細情報)
     * @exception IllegalArgumentException 一意でない場合例外がスローされる
     */
    public Kyosy findUniqueKyosyDetailInfo(Integer kyosyId) throws IllegalArgumentException;

}
