package com.belnonex.campus.system.syusy.kigy.kigu.dao;

import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguJigyoKyujiRequest;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguSotgyoRequest;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguSotgyoResponse;

import java.util.List;

/**
 * 企業・事業に関する情報を取得するためのDAOインターフェース<br />
 * 
 */
public interface KigyKiguDAO {

    /**
     * 企業コードに紐づく関連データが存在するかを判定する<br />
     * 
     * @param kigyoucd 企業コード
     * @param jigyocd 事業コード
     * @param isKyujiExist 判定条件フラグ
     * @return boolean trueの場合はデータが存在、falseの場合はデータが存在しない
     * 
     * @throws IllegalArgumentException
     *             パラメータが不正な場合
     */
    boolean isRelationalKigyoDataExistByKigyoucd(String kigyoucd, String jigyocd, boolean isKyujiExist) throws IllegalArgumentException;

    /**
     * 企業コードを統合先(新企業コード)とする他の企業が存在するかを判定する<br />
     * 
     * @param kigyoucd 企業コード
     * @return boolean trueの場合は統合元の企業が存在
     * 
     * @throws IllegalArgumentException
     *             パラメータが不正な場合
     */
    boolean isSinkigcdExistByKigyoucd(String kigyoucd) throws IllegalArgumentException;

    /**
     * 事業に紐づく関連データを検索する<br />
     * 
     * @param jigyo 事業PK
     * @param kigyoucd 企業コード
     * @param isJigyoExist 判定条件フラグ
     * @param isKyujiExist 判定条件フラグ
     * @return List<SJigyoPK> 検索結果の事業PKのリスト
     * 
     * @throws IllegalArgumentException
     *             パラメータが不正な場合
     */
    List<SJigyoPK> findJigyoRelationalDataByJigyo(SJigyoPK jigyo, String kigyoucd, boolean isJigyoExist, boolean isKyujiExist) throws IllegalArgumentException;

    /**
     * 卒業生の一覧を取得する<br />
     * 
     * @param request 検索条件
     * @return List<KigyKiguSotgyoResponse> 検索結果のリスト
     * 
     * @throws IllegalArgumentException
     *             パラメータが不正な場合
     */
    List<KigyKiguSotgyoResponse> findSotgyoList(KigyKiguSotgyoRequest request) throws IllegalArgumentException;

    /**
     * 求人の一覧を取得する<br />
     * 
     * @param request 検索条件
     * @return List<SKyuji> 検索結果のリスト
     * 
     * @throws IllegalArgumentException
     *             パラメータが不正な場合
     */
    List<SKyuji> findKyujiList(KigyKiguJigyoKyujiRequest request) throws IllegalArgumentException;

}
