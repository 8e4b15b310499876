package com.belnonex.campus.system.nyusi.nytk.dnsd.app;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.nyusi.nytk.dnsd.bean.NytkDnsdRequest;

import java.util.List;

/**
 * 入試得点データダウンロード
 */
public interface NytkDnsdAppService extends GenericBatchApplicationService<NytkDnsdRequest> {

    /**
     * 入試経由コードに対応した設置Idを取得します
     *
     * @param nykei 入試経由コード
     * @return 設置Id一覧
     */
    List<Setti> findSyozkByNykei(Integer nykei);
}
