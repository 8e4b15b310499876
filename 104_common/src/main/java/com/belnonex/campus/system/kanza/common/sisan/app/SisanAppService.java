package com.belnonex.campus.system.kanza.common.sisan.app;

import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailRequest;
import com.belnonex.campus.system.kanza.common.sisan.bean.FindSisanBmnAbnRequest;
import com.belnonex.campus.system.kanza.common.sisan.bean.FindSisanInfoResponse;

/**
 *
 * 資産のデータアクセスを担当するアプリケーションサービスインタフェース.
 *
 */
public interface SisanAppService {

    /**
     * 資産情報を取得する.
     *
     * @param request 資産情報取得リクエスト
     * @return 資産情報取得結果
     * @throws IllegalArgumentException 不正な引数が渡された場合
     */
    public FindSisanInfoResponse findSisanInfo(FindHSisanDetailRequest request)
        throws IllegalArgumentException;

    /**
     * 部門兼部を取得する.
     *
     * @param request リクエスト
     * @return 取得結果
     * @throws IllegalArgumentException 不正な引数が渡された場合
     */
    public Integer findBmnAnbn(FindSisanBmnAbnRequest request)
        throws IllegalArgumentException;

}
