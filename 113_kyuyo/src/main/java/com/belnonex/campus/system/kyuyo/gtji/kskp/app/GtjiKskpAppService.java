package com.belnonex.campus.system.kyuyo.gtji.kskp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.kskp.bean.GtjiKskpRequest;
import com.belnonex.campus.system.kyuyo.gtji.kskp.bean.GtjiKskpResponse;
import com.belnonex.campus.system.kyuyo.gtji.kskp.bean.GtjikskpHeaderResponse;

import java.util.List;

/**
 * 計算結果確認表のAppサービス。
 *
 */
public interface GtjiKskpAppService
        extends GenericPrintBatchApplicationService<GtjiKskpRequest> {

    /**
     * 計算結果確認表を検索する。
     * @param kskpRequest 計算結果確認表検索条件
     * @return 計算結果確認表のリスト
     * @throws IllegalArgumentException パラメータにnullが設定された。
     */
    List<GtjiKskpResponse> findGtjiKskpList(GtjiKskpRequest kskpRequest)
                                throws IllegalArgumentException;

    /**
     * 計算結果確認データの件数を取得する。
     * @param kskpRequest 計算結果確認表の情報
     * @return 計算結果確認データの件数
     * @throws IllegalArgumentException パラメータにnullが設定された。
     */
    int countGtjiKskpList(GtjiKskpRequest kskpRequest)
                                throws IllegalArgumentException;

    /**
     * 計算項目コードを取得する。
     * @return 計算項目コードのリスト
     * @throws IllegalArgumentException
     */
    List<GtjikskpHeaderResponse> findKeisanKoumokuList() throws IllegalArgumentException;

    /**
     * 名称を取得する。
     * @param ksnkmkcd 計算項目コード
     * @return 名称
     * @throws IllegalArgumentException
     */
    GtjikskpHeaderResponse findKsnkmkcd(String ksnkmkcd) throws IllegalArgumentException;
}
