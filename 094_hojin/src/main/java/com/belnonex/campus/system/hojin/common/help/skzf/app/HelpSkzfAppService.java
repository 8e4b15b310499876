package com.belnonex.campus.system.hojin.common.help.skzf.app;

import com.belnonex.campus.domain.hojin.common.bean.ShkozRequest;
import com.belnonex.campus.domain.hojin.common.bean.ShkozResponse;

import java.util.List;

/**
 * 消費税検索のアプリケーションサービス
 *
 */
public interface HelpSkzfAppService {

    /**
     * 消費税の一覧を取得する
     * @param req 消費税マスタ取得リクエスト
     * @return 消費税結果一覧
     */
    List<ShkozResponse> findShkozList(ShkozRequest req);
}
