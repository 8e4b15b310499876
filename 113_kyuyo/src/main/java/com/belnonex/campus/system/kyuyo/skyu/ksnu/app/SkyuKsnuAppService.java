package com.belnonex.campus.system.kyuyo.skyu.ksnu.app;

import com.belnonex.campus.system.kyuyo.skyu.ksnu.bean.SkyuKsnuJKysykResponse;
import com.belnonex.campus.system.kyuyo.skyu.ksnu.bean.SkyuKsnuRequest;

import java.util.List;

/**
 * 源泉徴収処理 Appsrvインターフェースクラス
 *
 */
public interface SkyuKsnuAppService {

    /**
     * 源泉（所得税）情報の取得処理
     *
     * @param condition 入力パラメータ
     *
     * @return List<SkyuKsnuJKysykResponse> 源泉（所得税）情報のリスト
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public List<SkyuKsnuJKysykResponse> findSkyuKsnuJKysykList(SkyuKsnuRequest condition)
            throws IllegalArgumentException;

    /**
     * 源泉徴収処理バッチジョブを起動し、BATCH_EXEC_KEYを返す。
     *
     * @param condition 源泉情報を格納
     * @return long バッチ処理番号
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public long executeSkyuKsnu(SkyuKsnuRequest condition) throws IllegalArgumentException;

}
