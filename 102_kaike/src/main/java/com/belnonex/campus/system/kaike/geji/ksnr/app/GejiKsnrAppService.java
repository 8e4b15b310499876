package com.belnonex.campus.system.kaike.geji.ksnr.app;

import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;
import com.belnonex.campus.system.kaike.geji.ksnr.bean.GejiKsnrFindUnkamkcdRequest;
import com.belnonex.campus.system.kaike.geji.ksnr.bean.GejiKsnrRequest;

import java.util.List;

/**
 * [概要]<br>
 * 計算書（残高）照会ＡＰＩ
 */
public interface GejiKsnrAppService {

    /**
     * [概要]<br>
     * 計算書情報を取得する。
     *
     * @param request GejiKsnrRequest
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    List<FindKeisanResponse> findGejiKsnpList(GejiKsnrRequest request) throws IllegalArgumentException;

    /**
     * [概要]<br>
     * ユニバーサル科目コードのリストを取得する。
     *
     * @param req GejiKsnrFindUnkamkcdRequest
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    List<String> findUnkamkcdList(GejiKsnrFindUnkamkcdRequest req) throws IllegalArgumentException;
}
