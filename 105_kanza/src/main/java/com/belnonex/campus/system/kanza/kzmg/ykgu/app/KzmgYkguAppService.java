package com.belnonex.campus.system.kanza.kzmg.ykgu.app;

import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnResponse;

import java.util.List;

/**
 * ボタン制御TABLEサービスクラスです。
 */
public interface KzmgYkguAppService {

    /**
     * 指定したボタン制御情報データを検索します。
     * 
     * @param request 処理要求
     * @return 処理結果
     * @throws IllegalArgumentException 引数にnullが指定された場合
     */
    public List<HojnYkguHYwkgnResponse> findSsnsriList(HojnYkguHYwkgnRequest request) throws IllegalArgumentException;

}
