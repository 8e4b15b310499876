package com.belnonex.campus.system.chart.chtk.extu.app;

import com.belnonex.campus.domain.CExara;
import com.belnonex.campus.domain.chart.bean.ExtuAreaResponse;

import java.util.List;

/**
 * Xの件名にかかわるサービスインターフェースクラス
 */
public interface ChtkExtuAppService
{
    /**
     * Xの件名を登録・更新・削除する。
     *
     * @param cexara Xの件名情報
     * @exception IllegalArgumentException 引数がnull又は設定されていない
     */
    void updateCexara(CExara cexara)
            throws IllegalArgumentException;

    /**
     * 設定された項目IDに重複するデータがあるかを判定する
     *
     * @param extendid  対象となる項目ID
     * @param articleNm 重複チェック対象の項目
     * @return  true:重複あり false:重複なし
     * @exception IllegalArgumentException
     *            引数がnull又は設定されていない
     */
    boolean isExistExtend(String extendid, String articleNm)
            throws IllegalArgumentException;

    /**
     * Xデータリストを検索する。
     *
     * @return Xデータレスポンスリスト
     */
    List<ExtuAreaResponse> findCAreaList()
            throws IllegalArgumentException;

    /**
     * 項目IDよりXデータを検索する。
     *
     * @param extendid 項目ID
     * @return Xデータ
     * @exception IllegalArgumentException 引数がnull又は設定されていない
     */
    CExara getExtendAreaByExtendId(String extendid)
            throws IllegalArgumentException;
}
