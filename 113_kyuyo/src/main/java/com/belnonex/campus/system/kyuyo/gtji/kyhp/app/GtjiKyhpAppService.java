/*
 * Declares the print-batch application service for GtjiKyhpRequest, adding one lookup that returns
 * the Code list for a combo box.
 */
package com.belnonex.campus.system.kyuyo.gtji.kyhp.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.kyhp.bean.GtjiKyhpRequest;

import java.util.List;

/**
 * Generic print-batch behaviour comes from the parent interface, typed to GtjiKyhpRequest.
 */
public interface GtjiKyhpAppService extends GenericPrintBatchApplicationService<GtjiKyhpRequest> {
    /**
     * コンボボックスコード取得
     *
     * @return {@code List<Code>}
     *
     */
    List<Code> findCodeList() throws IllegalArgumentException;
}
