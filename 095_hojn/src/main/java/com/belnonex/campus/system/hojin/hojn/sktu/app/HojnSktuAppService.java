package com.belnonex.campus.system.hojin.hojn.sktu.app;

import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuCheckExistRequest;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuRequest;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuYstlvResponse;

import java.util.List;

/**
 * 物標ユニット情報画面アプリケーションサービス。<br>
 * 
 * <pre>
 * 以下の１つまたは複数の処理を行う必要がある場合は、本クラスを通して実行すること。
 * <br>＊１つのクライアント（ＵＩ）要求を処理するのに、複数のドメインオブジェクトを操作する必要がある
 * <br>＊ドメインオブジェクトの状態を、アプリケーション（クライアント）状態に変化させたくない
 * <br>＊ドメインオブジェクトの状態の変化を、トランザクションとしてコントロールしたい
 * <br>＊ドメインオブジェクトが行うセキュリティチェック処理を、呼び出し元で制御したい
 * <br>＊ドメインオブジェクトがイベントを発生させないようにしたい
 * <br>＊その他、通知などの各種非同期処理を実行したい
 * </pre>
 * 
 */
public interface HojnSktuAppService {

    /**
     * 物標ユニット情報表示のリストを抽出する。
     * 
     * @param request 物標ユニット情報検索リクエスト
     * @return 長期優待品マスタリスト
     * @throws IllegalArgumentException 引数の値が不正
     */
    List<HYsntk> findHYsntkList(HojnSktuRequest request) throws IllegalArgumentException;

    /**
     * 品番リスト[開催年度、品番リスト]を抽出する。
     * 
     * @param request 抽出条件
     * @return 品番リストマスタ[開催年度、品番リスト]情報
     * @throws IllegalArgumentException 引数の値が不正
     */
    public List<HojnSktuYstlvResponse> findHojnSktuYstlvResponseList(HojnSktuRequest request)
            throws IllegalArgumentException;

    /**
     * 長期優待品マスタリスト 品番リスト情報[品番リスト]を抽出する。
     * 
     * @param kaisyocd 会社コード
     * @param ysntkecd 優待品コード
     * @throws IllegalArgumentException 引数の値が不正
     * @return 品番リスト[品番リスト]情報
     */
    List<Integer> findYstlvKaikenenList(String kaisyocd, String ysntkecd) throws IllegalArgumentException;

    /**
     * 登録・修正・削除処理
     * 
     * @param request HojnSktuUpdateRequest
     * @return true : 正常終了、false : 異常終了
     * @throws IllegalArgumentException 引数の値が不正
     */
    boolean update(HojnSktuUpdateRequest request) throws IllegalArgumentException;

    /**
     * 物標ユニット情報削除処理
     * 
     * @param ysntk 長期優待品マスタのエンティティ 
     * @return true : 正常終了、false : 異常終了
     * @throws IllegalArgumentException 引数の値が不正
     */
    public boolean delete(HYsntk ysntk) throws IllegalArgumentException;

    /**
     * 条件キーから物標ユニット情報を取得します。
     * 
     * @param kaisyocd 会社コード
     * @param ysntkecd 優待品コード
     * @param ysnsyocd 優待品商品コード
     * @return 優待品マスタ
     * @throws IllegalArgumentException 引数の値が不正
     */
    HYsntk findHYsntk(String kaisyocd, String ysntkecd, String ysnsyocd) throws IllegalArgumentException;

    /**
     * 会員ユニット情報の存在チェックを行う。
     * 
     * @param request 物標ユニット情報の存在チェックリクエスト
     * @return 削除可否
     * @throws IllegalArgumentException　引数の値が不正
     */
    boolean checkExistHMbhnk(HojnSktuCheckExistRequest request) throws IllegalArgumentException;
}
