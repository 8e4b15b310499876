package com.belnonex.campus.system.kanza.kanz.gskp.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kanza.kanz.gskp.bean.KanzGskpRequest;

import java.util.List;

/**
 * 月別減価償却一覧表
 */
public interface KanzGskpAppService extends
        GenericPrintBatchApplicationService<KanzGskpRequest>
{
    /**
     * 資産種別リスト取得
     * 
     * @return 資産種別リスト
     */
    List<Code> findSsnsricdList();
}
