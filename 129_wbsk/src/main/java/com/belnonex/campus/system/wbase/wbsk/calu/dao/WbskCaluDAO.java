package com.belnonex.campus.system.wbase.wbsk.calu.dao;

import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;

import java.util.List;

/**
 * 機能名：ｗｂａｓｅ＞スケジュール＞時間割調整
 *
 */
public interface WbskCaluDAO {

    /**
     * 変動対象情報リストを取得します。<br>
     *
     * @param calndCd カレンダーコード
     * @return 変動対象情報リスト
     * @throws IllegalArgumentException パラメータがnull
     */
    public List<TargetInfoResponse> findNowTargetListByCalndCd(String calndCd) throws IllegalArgumentException;
}
