package com.belnonex.campus.system.kyuyo.gtji.filb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbDelRequest;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbDetailRequest;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbDetailResponse;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbRequest;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbResponse;

import java.util.List;

/**
 * 業務名：給与マネージャ
 * 画面名：過年次Ｉ処理（取り消し・削除・クリア）
 * ファイル名：GtjiFilbAppService
 * 概要：GtjiFilbAppServiceインターフェースクラス

 */
public interface GtjiFilbAppService extends GenericBatchApplicationService<GtjiFilbDelRequest> {
    /**
     *
     * メソッド名 : 過年次Ｉ処理（取り消し・削除・クリア）
     * 機能概要 : 過年次Ｉ処理（取り消し・削除・クリア）一覧の取得
     *
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    public List<GtjiFilbResponse> findGtjiFilbList(
        GtjiFilbRequest request) throws IllegalArgumentException;

    /**
     *
     * メソッド名 : 過年次Ｉファイルクリア処理（取り消し・削除・クリア）
     * 機能概要 : 過年次Ｉファイルクリア処理更新（取り消し・削除・クリア）
     *
     * @param filtTrkm
     * @return
     */
    public long executeGtjiFilb(
        GtjiFilbDelRequest filtTrkm);

    /**
     * メソッド名 : JFiltDetailList一覧取得(param GtjiFilbDetailRequest)
     *
     * 機能概要 : 　過年次Ｉ処理（取り消し・削除・クリア）特別給与の明細一覧を返す。
     *
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    public List<GtjiFilbDetailResponse> findJFiltDetailList(
        GtjiFilbDetailRequest request) throws IllegalArgumentException;

}
