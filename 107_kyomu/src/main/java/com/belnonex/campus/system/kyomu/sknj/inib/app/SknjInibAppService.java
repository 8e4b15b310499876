package com.belnonex.campus.system.kyomu.sknj.inib.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibDisplayKougiResponse;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibRequest;

import java.util.List;

/**
 * 試験時間割（非排他）のアプリケーションサービスです。<br>
 * 
 */
public interface SknjInibAppService extends GenericBatchApplicationService<SknjInibRequest> {

    /**
     * 試験時間割（非排他）講義一覧を取得する。<br>
     * 
     * @param request SknjInibRequest(（非排他）の引数Bean)
     * @return 試験時間割（非排他）のレスポンスBean
     */
    public List<SknjInibDisplayKougiResponse> findSkngrpKougiList(SknjInibRequest request) throws IllegalArgumentException;

}
