package com.belnonex.campus.system.nyusi.nytk.nkkp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.nytk.nkkp.bean.NytkNkkpRequest;

/**
 * 名前：NytkNkkp一覧出力
 */
public interface NytkNkkpAppService extends GenericPrintBatchApplicationService<NytkNkkpRequest> {

}
