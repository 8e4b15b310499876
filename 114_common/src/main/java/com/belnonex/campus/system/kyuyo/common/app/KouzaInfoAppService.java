package com.belnonex.campus.system.kyuyo.common.app;

import com.belnonex.campus.domain.entity.HKjkozKey;
import com.belnonex.campus.system.kyuyo.common.bean.KouzaInfoResponse;

import java.util.List;

/**
 * 口座情報アプリケーションサービス
 */
public interface KouzaInfoAppService {

    /**
     * 口座情報を取得する
     *
     * @param searchCriteria
     *            口座コード情報複合主キー
     * @return 口座情報
     */
    KouzaInfoResponse findKouzaInfo(HKjkozKey searchCriteria)
            throws IllegalArgumentException;

    /**
     * 口座情報リストを取得する
     *
     * @param searchCriteria
     *            口座コード情報複合主キー
     * @return 口座情報リスト
     */
    List<KouzaInfoResponse> findKouzaInfoList(HKjkozKey searchCriteria)
            throws IllegalArgumentException;

}
