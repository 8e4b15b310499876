package com.belnonex.campus.system.jkcmn.kihn.syhs.app;

import com.belnonex.campus.domain.JSyzhm;
import com.belnonex.campus.domain.JSyzhmPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.system.jkcmn.kihn.syhs.bean.KihnSyhsRequest;
import com.belnonex.campus.system.jkcmn.kihn.syhs.bean.KihnSyhsResponse;

import java.util.List;

/**
 * @file 基本情報管理 / 所属別費目マスタ
 */
public interface KihnSyhsAppService {

    /**
     * 所属マスタリストを取得する。
     * 
     * @param parameter
     *            所属マスタ取得用パラメータ
     * @return 所属マスタリスト
     */
    List<Syozk> findSyozkList(FindSyozkListRequest parameter);

    /**
     * 所属別費目一覧リストを取得する。
     * 
     * @param kihnSyhsSyzkRequestForm
     *            検索条件
     * @return 検索結果リスト
     */
    List<KihnSyhsResponse> findKihnSyhsSyzhmkList(KihnSyhsRequest kihnSyhsSyzkRequestForm);

    /**
     * 所属別費目の更新処理。
     * 
     * @param createlist
     *            作成リスト
     * @param editlist
     *            編集リスト
     * @param deletelist
     *            削除リスト
     */
    void updateJSyzhm(List<JSyzhm> createlist, List<JSyzhm> editlist, List<JSyzhmPK> deletelist)
            throws IllegalArgumentException;
}
