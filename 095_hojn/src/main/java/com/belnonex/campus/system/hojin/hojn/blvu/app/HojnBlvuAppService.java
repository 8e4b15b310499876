package com.belnonex.campus.system.hojin.hojn.blvu.app;

import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuCheckRequest;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuRequest;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuResponse;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuUpdateRequest;

import java.util.List;

/**
 *
 * <p>
 * 幹部履歴Service
 * </p>
 */
public interface HojnBlvuAppService {

    // ==============================================================================
    // 03_開発領域
    // ==============================================================================

    /**
     * 
     * 幹部履歴一覧情報取得
     * 
     * @param parameterBean リスト取得パラメータ
     * @return 幹部履歴リスト
     * @throws IllegalArgumentException パラメータ不正時
     */
    List<HojnBlvuResponse> findSearchList(HojnBlvuRequest parameterBean) throws IllegalArgumentException;

    /**
     * 
     * 幹部履歴情報取得
     * 
     * @param kaikenen 開催年度
     * @param kaitnicd 開催地コード
     * @return 幹部履歴情報
     * @throws IllegalArgumentException パラメータ不正時
     */
    List<HBmnlv> findHBmnlvList(Integer kaikenen, String kaitnicd) throws IllegalArgumentException;

    /**
     * 
     * 幹部存在チェック
     * 
     * @param checkRequest チェック時パラメータ
     * @return true:存在チェック結果有、false:存在チェック結果無
     * @throws IllegalArgumentException パラメータ不正時
     */
    boolean hasHBumon(HojnBlvuCheckRequest checkRequest) throws IllegalArgumentException;

    /**
     * 
     * 幹部履歴一覧更新
     * 
     * @param parameterBean	登録/更新/削除対象の幹部履歴一覧情報
     * @return 更新成功時：true<br>更新失敗時：false
     * @throws IllegalArgumentException パラメータが不正な場合
     */
    boolean update(HojnBlvuUpdateRequest parameterBean) throws IllegalArgumentException;

    /**
     * 
     * 幹部履歴一覧削除
     * 
     * @param kaisyocd 会社コード
     * @param kaikenen 開催年度
     * @return 更新成功時：true<br>更新失敗時：false
     * @throws IllegalArgumentException パラメータが不正な場合
     */
    boolean delete(String kaisyocd, Integer kaikenen) throws IllegalArgumentException;
}
