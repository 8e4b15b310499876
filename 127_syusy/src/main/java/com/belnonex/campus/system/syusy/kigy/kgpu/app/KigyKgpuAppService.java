package com.belnonex.campus.system.syusy.kigy.kgpu.app;

import com.belnonex.campus.domain.SKgygp;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.kigyo.bean.FindKgygpListRequest;
import com.belnonex.campus.system.syusy.kigy.kgpu.bean.KigyKgpuReqResBean;

import java.util.List;

/**
 * 企業グループ保守 アプリケーションサービスインターフェース。
 */
public interface KigyKgpuAppService {

    /**
     * 検索条件による企業グループの取得
     * 
     * @param req 検索条件
     * 
     * @return 企業グループリスト
     * @throws IllegalArgumentException パラメータがnullの場合
     */
    List<SKgygp> findKgygpList(FindKgygpListRequest req) throws IllegalArgumentException;

    /**
     * 企業グループ一覧で選択した企業グループを取得
     * 
     * @param id 企業グループテーブル.企業グループ区分コード
     * 
     * @return 企業グループ
     * @throws IllegalArgumentException パラメータがnullの場合
     */
    SKgygp findKgygp(String id) throws IllegalArgumentException;

    /**
     * 企業グループの登録
     * 
     * @param request 保存対象の企業グループ
     * 
     * @return 企業グループ区分コード
     * @throws IllegalArgumentException パラメータがnullの場合
     */
    String createKgygp(KigyKgpuReqResBean request) throws IllegalArgumentException;

    /**
     * 企業グループの更新
     * 
     * @param request 保存対象の企業グループ
     * @throws IllegalArgumentException パラメータがnullの場合
     */
    void updateKgygp(KigyKgpuReqResBean request) throws IllegalArgumentException;

    /**
     * 企業グループの削除
     * 
     * @param gp 削除対象の企業グループ
     * @throws IllegalArgumentException パラメータがnullの場合
     */
    void deleteKgygp(SKgygp gp) throws IllegalArgumentException;

    /**
     * 企業グループテーブルに既存する企業グループのチェック
     * 
     * @param id 企業グループテーブル.企業グループ区分コード
     * 
     * @return true:企業グループが既存します。false:企業グループが存在しません。
     * @throws IllegalArgumentException パラメータがnullの場合
     */
    boolean isKgygpExist(String id) throws IllegalArgumentException;

    /**
     * 企業テーブルから既存の企業が存在していることを確認:
     * 
     * @param kgygpcd 企業グループテーブル.企業グループ区分コード
     * 
     * @return true:企業テーブルから既存の企業が存在している。 false:企業テーブルから既存の企業が存在していない。
     * @throws IllegalArgumentException パラメータがnullの場合
     */
    boolean hasKigyo(String kgygpcd) throws IllegalArgumentException;

    /**
     * 企業テーブルから既存の企業を取得
     * 
     * @param kgygpcd 企業グループテーブル.企業グループ区分コード
     * @return 企業のリスト
     * 
     * @throws IllegalArgumentException パラメータがnullの場合
     */
    List<SKigyo> findKigyoList(String kgygpcd) throws IllegalArgumentException;

    /**
     * 企業グループコードにより求人テーブルに存在しているかどうかをチェックします
     * 
     * @param kgygpcd 企業グループコード
     * @return true:存在する。 false:存在しない。
     * @throws IllegalArgumentException パラメータがnullの場合
     */
    boolean existKyuji(String kgygpcd) throws IllegalArgumentException;
}
