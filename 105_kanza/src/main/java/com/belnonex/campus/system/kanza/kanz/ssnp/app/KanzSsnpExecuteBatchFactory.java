package com.belnonex.campus.system.kanza.kanz.ssnp.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kanza.kanz.ssnp.bean.KanzSsnpRequest;

import java.util.List;

/**
 * KanzSsnpExecuteBatchFactory
 *
 */
public interface KanzSsnpExecuteBatchFactory {

    /**
     * 検索条件を指定し実行バッチのListを作成する。
     *
     * @param motBean 検索条件を含むBean
     * @return 実行バッチのList
     */
    public List<Batch> createExecuteBatchList(KanzSsnpRequest motBean);

}
