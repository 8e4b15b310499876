package com.belnonex.campus.system.kyomu.risy.rsyp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.risy.rsyp.bean.RisyRsypRequest;

/**
 * 履修成績情報ApplicationService。
 * <p>
 * 履修成績情報
 */
public interface RisyRsypAppService extends
		GenericPrintBatchApplicationService<RisyRsypRequest> {

}
