package com.belnonex.campus.system.kyuyo.sykj.skjp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.sykj.skjp.bean.SykjSkjpRequest;

/**
 * 各種情報印刷バッチのアプリケーションサービスクラス Interface
 */
public interface SykjSkjpAppService extends GenericPrintBatchApplicationService<SykjSkjpRequest>{

    /**
     * 保険情報の人数を取得する。
     *
     * @param dto 各種情報印刷バッチ向けデータ転送オブジェクト
     * @return 保険情報の人数
     * @throws IllegalArgumentException
     */
    public Integer countSykjSkjpList(SykjSkjpRequest dto)throws IllegalArgumentException;
}
