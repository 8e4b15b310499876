package com.belnonex.campus.domain.sseki.dao;

import com.belnonex.campus.domain.sseki.bean.SsekKaikoNendoRequest;
import com.belnonex.campus.domain.sseki.bean.SsekKaikoNendoResponse;
import com.belnonex.campus.domain.sseki.bean.SsekKokiStartdyRequest;

import java.util.Date;
import java.util.List;

/**
 * 時間割で共通に使うDAOインターフェース
 * 
 * 
 */
public interface SsekCommonDAO {

    /**
     * 開講年度のデータのリストを返す。
     * 
     * @param request リクエストオブジェクト
     * @return 開講年度リスト
     * @throws IllegalArgumentException requestがnullの場合
     */
    List<SsekKaikoNendoResponse> findKaikoNendoList(
            final SsekKaikoNendoRequest request)
            throws IllegalArgumentException;

    /**
     * 講義期間開始日を取得する。
     * 
     * @param request リクエストオブジェクト
     * @return 講義期間開始日
     * @throws IllegalArgumentException requestが不正な場合
     */
    Date findKokiStartdy(final SsekKokiStartdyRequest request)
            throws IllegalArgumentException;
}
