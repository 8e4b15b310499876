package com.belnonex.campus.system.syusy.intn.intu.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.syusy.intn.intu.bean.IntnIntuGakseUploadResponse;

/**
 * 企業情報CSVチェックタスクインターフェース
 *
 */
public interface IntnIntuBatch extends Batch{

    /**
     * 企業情報CSV取込みチェック結果
     *
     * @return
     */
    IntnIntuGakseUploadResponse getResponse();

}
