package com.belnonex.campus.system.kanza.common.app;

import com.belnonex.campus.domain.kanza.common.bean.FindHSisanRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanResponse;

/**
 *
 * 資産番号のデータアクセスを担当するアプリケーションサービスインタフェース.
 *
 */
public interface SisanNoAppService {

    /**
     * 資産情報を取得する.
     *
     * @param request 資産情報取得リクエスト
     * @return 資産情報取得結果
     * @throws IllegalArgumentException 不正な引数が渡された場合
     */
    public FindHSisanResponse findHSisan(FindHSisanRequest request)
        throws IllegalArgumentException;

}
