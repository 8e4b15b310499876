package com.belnonex.campus.system.ysnsk.common.app;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.entity.HSkysn;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateResponse;

import java.util.List;

/**
 * Workflow operations on one application, typed by the request UR. Only executeSave and
 * executeSinsei declare SinseinoOverException, for when the application number sequence passes its
 * upper limit, and only they return a SinseUpdateResponse with the ID and number. The other state
 * changes report their outcome as a plain boolean. executeSendback, executeKakunin and
 * executeSyounin each have a TransactionOff counterpart with the same signature.
 * executeSyoninKakuninTransactionOff has no such counterpart. executeDelete takes the HSinse
 * entity directly, not a request. copyHSkysn and checkSkysnKengen take the same six identifying
 * arguments in the same order. checkSkysnKengen adds status and returns true only when the
 * processing right exists.
 */
public interface SinseUpdateAppService<UR extends SinseUpdateRequest> {

    /**
     * 処理概要：申請情報を取得する
     * Apiインタフェース：申請情報取得
     * @param sinseiid 申請ＩＤ
     * @return 申請情報を応答する
     * @throws IllegalArgumentException
     */
    HSinseInfoResponse findHSinseInfoBySinseiid(Integer sinseiid) throws IllegalArgumentException;

    /**
     * 処理概要：保存処理を実行する
     * Apiインタフェース：E:申請処理保存
     * @param sinseUpdateRequest 請求
     * @return 申請処理結果
     * @throws SinseinoOverException 申請番号連番上限エラー
     * @throws IllegalArgumentException
     */
    SinseUpdateResponse executeSave(UR sinseUpdateRequest) throws IllegalArgumentException, SinseinoOverException;

    /**
     * 処理概要：申請処理を実行する
     * Apiインタフェース：F:申請処理実行
     * @param sinseUpdateRequest 請求
     * @return 申請処理結果
     * @throws SinseinoOverException 申請番号連番上限エラー
     * @throws IllegalArgumentException
     */
    SinseUpdateResponse executeSinsei(UR sinseUpdateRequest) throws IllegalArgumentException, SinseinoOverException;

    /**
     * 処理概要：戻る処理を実行する(申請情報)
     * Apiインタフェース：J:申請・承認処理戻る
     * @param sinseUpdateRequest 請求
     * @return 成功した場合はtrue, そうでない場合はfalse
     * @throws IllegalArgumentException
     */
    boolean executeBack(UR sinseUpdateRequest) throws IllegalArgumentException;

    /**
     * 処理概要：差戻処理を実行する(事後精算)
     * Apiインタフェース：L:事後精算_差戻処理実行
     * @param sinseUpdateRequest 請求
     * @return 処理結果
     * @throws IllegalArgumentException
     */
    boolean executeSendback(UR sinseUpdateRequest) throws IllegalArgumentException;

    /**
     * 処理概要：差戻処理を実行する(事後精算)
     * Apiインタフェース：T:支払申請
     * @param sinseUpdateRequest 請求
     * @return 処理結果
     * @throws IllegalArgumentException
     */
    boolean executeSendbackTransactionOff(UR sinseUpdateRequest) throws IllegalArgumentException;

    /**
     * 処理概要：確認処理を実行する(事後精算_確認処理実行)
     * Apiインタフェース：申請・承認処理_確認処理実行
     * @param sinseUpdateRequest 請求
     * @throws IllegalArgumentException
     */
    boolean executeKakunin(UR sinseUpdateRequest) throws IllegalArgumentException;

    /**
     * 処理概要：確認処理を実行する(事後精算_確認処理実行)
     * Apiインタフェース：K:申請・承認処理_確認処理実行
     * @param sinseUpdateRequest 請求
     * @throws IllegalArgumentException
     */
    boolean executeKakuninTransactionOff(UR sinseUpdateRequest) throws IllegalArgumentException;

    /**
     * 処理概要：確認処理を実行する(事後精算_確認処理実行)
     * Apiインタフェース：Y:申請・承認処理_承認取消処理_確認処理実行
     * @param sinseUpdateRequest 請求
     * @throws IllegalArgumentException
     */
    boolean executeSyoninKakuninTransactionOff(UR sinseUpdateRequest) throws IllegalArgumentException;

    /**
     * 処理概要：承認処理を実行する(申請情報)
     * Apiインタフェース：X:申請・承認処理_承認処理実行
     * @param sinseUpdateRequest 請求
     * @throws IllegalArgumentException
     */
    boolean executeSyounin(UR sinseUpdateRequest) throws IllegalArgumentException;

    /**
     * 処理概要：承認処理を実行する(事後精算_承認処理実行)
     * Apiインタフェース：U:部内金額控除
     * @param sinseUpdateRequest 請求
     * @throws IllegalArgumentException
     */
    boolean executeSyouninTransactionOff(UR sinseUpdateRequest) throws IllegalArgumentException;

    /**
     * 処理概要：決裁戻処理を実行する(事後精算_決裁戻処理実行)
     * Apiインタフェース：Q_事後精算_承認取消処理実行
     * @param sinseUpdateRequest 請求
     * @throws IllegalArgumentException
     */
    boolean executeBackkessai(UR sinseUpdateRequest) throws IllegalArgumentException;

    /**
     * 処理概要：申請の情報を編集する(申請情報)
     * Apiインタフェース：編集処理実行（Save without status change）
     * @param sinseUpdateRequest 請求
     * @return 処理結果
     * @throws IllegalArgumentException
     */
    boolean executeUpdate(UR sinseUpdateRequest) throws IllegalArgumentException;

    /**
     * 処理概要：申請を削除する
     * Apiインタフェース：処分処理実行
     * @param hsinse
     * @return 処理の有無
     * @throws IllegalArgumentException
     */
    boolean executeDelete(HSinse hsinse) throws IllegalArgumentException;

    /**
     * 処理概要：新しい事後精算機能情報と権限を登録する
     * Apiインタフェース：機能情報と権限設定処理
     * @param sObjectid 機能ID
     * @param sYusrtyid 利用者ID
     * @param hSkysn 機能情報
     * @param sSyorcd 処理コード
     * @param sMocod 目的コード
     * @param sKkskcd 経技コード
     * @return 新しいHSkysn
     */
    HSkysn copyHSkysn(String sObjectid, Integer sYusrtyid, HSkysn hSkysn, String sSyorcd, String sMocod, Integer sKkskcd);

    /**
     * 処理概要：指定された目的コードに対する事後精算機能の権限をチェックする
     * Apiインタフェース：機能情報と権限設定処理
     * @param sObjectid 機能ID
     * @param sYusrtyid 利用者ID
     * @param hSkysn 機能情報
     * @param sSyorcd 処理コード
     * @param sMocod 目的コード
     * @param sKkskcd 経技コード
     * @param status ステータス
     * @return 処理権限が存在するかどうか。存在する場合はtrueを返却、存在しない場合はfalseを返却
     */
    boolean checkSkysnKengen(String sObjectid, Integer sYusrtyid, HSkysn hSkysn, String sSyorcd, String sMocod, Integer sKkskcd,
            boolean status);

    /**
     * Hsinseをもとに部品を取得
     * @param sinse　Hsinse
     * @return　部品
     */
    List<HBupin> findBupinBySihsinse(HSinse sinse);

    /**
     * 伝票起票日をもとに値を取得する。
     * @param hs Hsinse
     * @param priority 優先指定
     * @return 取得結果
     */
    Integer getSkmnthknByDenpyody(HSinse hs, String priority);

    /**
     * 教職員IDから教職員情報を取得する。
     * @param kyosyoid 教職員ID
     * @return 教職員情報
     */
    Kyosy findKyosy(Integer kyosyoid);

}
