/*
 * Service contract for the batch run: it inherits batch execution over SnteNhsbRequest from
 * GenericBatchApplicationService and adds one lookup of the current JSante.
 */
package com.belnonex.campus.system.kyuyo.snte.nhsb.app;

import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyuyo.snte.nhsb.bean.SnteNhsbRequest;

public interface SnteNhsbAppService extends GenericBatchApplicationService<SnteNhsbRequest> {
    /**
     * 現在の適用年度の情報を取得
     * 
     * @return JSante
     * @throws IllegalArgumentException
     */
    public JSante findJSanteByGaitoflgOn() throws IllegalArgumentException;
}
