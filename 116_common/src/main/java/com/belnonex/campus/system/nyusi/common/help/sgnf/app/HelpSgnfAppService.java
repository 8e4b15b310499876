package com.belnonex.campus.system.nyusi.common.help.sgnf.app;

import com.belnonex.campus.system.nyusi.common.help.sgnf.bean.HelpSgnfRequest;
import com.belnonex.campus.system.nyusi.common.help.sgnf.bean.HelpSgnfResponse;

import java.util.List;

/**
 * 入試系出願情報一覧を検索するためのインターフェース。
 *
 */
public interface HelpSgnfAppService {

    /**
     * 入試系出願データ一覧を取得する。
     *
     * @param request 検索リクエスト
     * @return 入試系出願データ一覧
     * @exception IllegalArgumentException 不正な入力項目が存在した場合
     */
    List<HelpSgnfResponse> findSgnjyList(HelpSgnfRequest request)
    throws IllegalArgumentException;

}
