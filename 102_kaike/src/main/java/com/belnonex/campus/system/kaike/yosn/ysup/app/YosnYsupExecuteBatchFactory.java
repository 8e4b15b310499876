package com.belnonex.campus.system.kaike.yosn.ysup.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kaike.yosn.ysup.bean.YosnYsupRequest;

import java.util.List;

/**
 * 予実集計(予算)を出力するための実行バッチ生成Factoryです.<br>
 * 
 * このFactoryを用いてリクエスト情報をもとに実行バッチのリストを作成します.
 * 
 * @see YosnYsupRequest
 */
public interface YosnYsupExecuteBatchFactory {
    
    /**
     * Batch生成ロジックになります.<br>
     * 
     * リクエスト情報をもとに実行バッチのリストを生成します.<br>
     * 
     * @param request リクエストクラス
     * @return 実行バッチ(Batch)のリスト
     */
    public List<Batch> createExecuteBatchList(YosnYsupRequest request);
    
}
