package com.belnonex.campus.system.hojin.common.help.shrf.app;

import com.belnonex.campus.domain.hojin.common.bean.HSiharFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.HSiharFindResponse;

import java.util.List;

/**
 * 支払方法のプルダウン
 *
 */
public interface HelpShrfAppService {

    /**
     * 支払方法を取得する
     * @param req 支払方法マスタ取得リクエスト
     * @return 支払方法結果一覧
     */
    List<HSiharFindResponse> findHSiharList(HSiharFindRequest req) throws IllegalArgumentException;
}
