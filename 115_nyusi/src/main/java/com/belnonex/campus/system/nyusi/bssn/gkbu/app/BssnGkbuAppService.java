package com.belnonex.campus.system.nyusi.bssn.gkbu.app;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NBosyu;
import com.belnonex.campus.domain.NBosyuPK;
import com.belnonex.campus.domain.bosyu.bean.FindBosyuListRequest;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuChofukuInfoResponse;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuMatchedRequest;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuMatchedResponse;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuResponse;

import java.util.List;

/**
 * パッケージ：com.belnonex.campus.system.nyusi.bssn.gkbu.app<br>
 * クラス名：一般入試出願者情報更新サービスインターフェース<br>
 * 種別：インターフェース<br>
 * 用途：一般入試出願者情報更新サービスインターフェース<br>
 * 機能：一般入試出願者情報更新サービスインターフェースの定義<br>
 */
public interface BssnGkbuAppService {

    /**
     * 一般入試出願者情報を取得
     * 
     * @param nBosyuPK
     *            {@link NBosyuPK}
     * @return 一般入試出願者情報
     */
    NBosyu findBosyu(NBosyuPK nBosyuPK) throws IllegalArgumentException;

    /**
     * 一般入試出願者情報のリストを取得する
     * 
     * @param findBosyuListRequest
     *            {@link FindBosyuListRequest}
     * @return 一般入試出願者情報リスト
     */
    List<BssnGkbuResponse> findBosyuList(FindBosyuListRequest findBosyuListRequest) throws IllegalArgumentException;

    /**
     * 一般入試出願者情報重複情報のリストを取得する
     * 
     * @param nBosyu
     *            一般入試出願者情報
     * @return 重複者情報リスト
     */
    List<BssnGkbuChofukuInfoResponse> findChofukuInfoList(NBosyu nBosyu) throws IllegalArgumentException;

    /**
     * 一般入試出願者情報を追加／更新する
     * 
     * @param nBosyu
     *            更新前の一般入試出願者情報
     * @param isAutoNumbering
     *            自動採番モード
     * @return 更新後の一般入試出願者情報
     */
    NBosyu createOrUpdateBosyu(NBosyu nBosyu, Boolean isAutoNumbering) throws IllegalArgumentException;

    /**
     * 一般入試出願者情報から現在の受付IDの数値の最大値を取得する
     * 
     * @param nBosyuPK
     *            {@link NBosyuPK}
     * @param kounamC
     *            区分名：Ｃ
     * @param uketDigit
     *            受付ＩＤ算用数字
     * @return 現在の受付IDの数値の最大値(見つからなかった場合はnull)
     */
    String findMaxUketukid(NBosyuPK nBosyuPK, String kounamC, Integer uketDigit) throws IllegalArgumentException;

    /**
     * 一般入試出願者情報同一人物情報のリストを取得する
     * 
     * @param bssnGkbuMatchedRequest
     *            リクエスト情報
     * @return 重複者情報レスポンス
     */
    List<BssnGkbuMatchedResponse> findSamePersons(BssnGkbuMatchedRequest bssnGkbuMatchedRequest) throws IllegalArgumentException;

    /**
     * 一般入試出願者情報存在チェック
     * 
     * @param nBosyuPK
     *            {@link NBosyuPK}
     * @return 存在フラグ
     */
    boolean isExistsBosyu(NBosyuPK nBosyuPK) throws IllegalArgumentException;

    /**
     * 学生基本情報を取得する
     * 
     * @param pk
     *            主キー
     * @return 学生基本情報
     * @throws IllegalArgumentException
     */
    Kojin findKojinByPrimaryKey(Integer pk) throws IllegalArgumentException;

    /**
     * 一般入試出願者情報を削除する
     * 
     * @param nBosyu
     *            削除対象一般入試出願者情報
     */
    void deleteBosyu(NBosyu nBosyu);
}
