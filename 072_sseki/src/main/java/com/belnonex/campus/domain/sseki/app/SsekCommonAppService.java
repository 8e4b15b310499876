package com.belnonex.campus.domain.sseki.app;

import com.belnonex.campus.domain.sseki.bean.SsekKaikoNendoRequest;
import com.belnonex.campus.domain.sseki.bean.SsekKaikoNendoResponse;
import com.belnonex.campus.domain.sseki.bean.SsekKokiStartdyRequest;

import java.util.Date;
import java.util.List;

/**
 * 時数集計共通アプリケーションサービス
 */
public interface SsekCommonAppService {
    /**
     * 開講年度一覧を取得する。
     * 
     * @param request 開講年度一覧取得リクエスト
     * @return 開講年度一覧
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    List<SsekKaikoNendoResponse> findKaikoNendoList(SsekKaikoNendoRequest request) throws IllegalArgumentException;

    /**
     * 開講期間を取得する。
     * 
     * @param request 開講期間取得リクエスト
     * @return 年度の開始日
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    Date findKokiStartdy(SsekKokiStartdyRequest request) throws IllegalArgumentException;
}
