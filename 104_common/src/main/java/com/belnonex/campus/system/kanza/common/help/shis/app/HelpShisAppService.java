package com.belnonex.campus.system.kanza.common.help.shis.app;

import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;

import java.util.List;

/**
 * ヘルプ資産のデータアクセスを担当するアプリケーションサービスインタフェース.
 */
public interface HelpShisAppService {

    /**
     * 資産一覧を取得する.
     *
     * @param request 資産一覧取得リクエスト
     * @return 資産一覧取得結果
     * @throws IllegalArgumentException 不正な引数が渡された場合
     */
    public List<FindHSisanListResponse> findHSisanList(FindHSisanListRequest request)
        throws IllegalArgumentException;

}
