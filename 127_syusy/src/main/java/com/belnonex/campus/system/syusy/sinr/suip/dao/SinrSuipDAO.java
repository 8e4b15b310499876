package com.belnonex.campus.system.syusy.sinr.suip.dao;

import com.belnonex.campus.domain.SSuisnPK;
import com.belnonex.campus.system.syusy.sinr.suip.bean.FindSuisenListRequest;
import com.belnonex.campus.system.syusy.sinr.suip.bean.SuisenRecordResponse;
import com.belnonex.campus.system.syusy.sinr.suip.bean.SuisenjyouResponse;

import java.util.List;

/**
 * 推薦状情報照会DAO
 */
public interface SinrSuipDAO {

    /**
     * 推薦状取得
     * @param entity 推薦状情報
     * @return 推薦状リスト
     * @throws IllegalArgumentException
     */
    List<SuisenRecordResponse> findSuisenList(FindSuisenListRequest entity) throws IllegalArgumentException;

    /**
     * 推薦状情報取得
     * @param getKey 推薦状テーブルキー
     * @return 推薦状情報
     * @throws IllegalArgumentException
     */
    SuisenjyouResponse findSuisen(SSuisnPK getKey) throws IllegalArgumentException;

}
