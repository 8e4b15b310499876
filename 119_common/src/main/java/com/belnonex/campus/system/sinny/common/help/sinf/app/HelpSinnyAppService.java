package com.belnonex.campus.system.sinny.common.help.sinf.app;

import com.belnonex.campus.domain.sinny.bean.FindSinnyListRequest;
import com.belnonex.campus.domain.sinny.bean.SinnyResponse;

import java.util.List;

/**
 * ヘルプ画面用の一覧を検索するアプリケーションサービス。
 *
 */
public interface HelpSinnyAppService {

    /**
     * 一覧を検索する。
     *
     * @param request リクエスト
     * @return 検索結果
     */
    List<SinnyResponse> findSinnyList(FindSinnyListRequest request);

}
