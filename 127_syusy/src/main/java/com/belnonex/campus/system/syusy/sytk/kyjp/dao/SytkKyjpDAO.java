package com.belnonex.campus.system.syusy.sytk.kyjp.dao;

import com.belnonex.campus.system.syusy.sytk.kyjp.bean.SytkKyjpRequest;
import com.belnonex.campus.system.syusy.sytk.kyjp.bean.SytkKyjpResponse;
import com.belnonex.campus.system.syusy.sytk.kyjp.util.SytkKyjpPrintType;

import java.util.List;

/**
 * KyjpDAO
 */
public interface SytkKyjpDAO {

    /**
     * 企業地区分別件数の取得します。
     * @param req リクエスト
     * @param printType 帳票タイプ
     * @param year 年度
     * @return 検索結果
     */
    public List<SytkKyjpResponse> findUchiwakeKigyoCountList(SytkKyjpRequest req, SytkKyjpPrintType printType, Integer year)
            throws IllegalArgumentException;

    /**
     * 企業地区分別件数の合計を取得します。
     * @param request リクエスト
     * @param listType 帳票タイプ
     * @param bunsekiNen 年度
     * @return 企業地区分別件数TotalCount
     */
    public Long findUchiwakeKigyoTotalCount(SytkKyjpRequest request, SytkKyjpPrintType listType, Integer bunsekiNen)
            throws IllegalArgumentException;
}
