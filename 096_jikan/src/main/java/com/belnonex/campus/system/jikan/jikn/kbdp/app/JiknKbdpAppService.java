package com.belnonex.campus.system.jikan.jikn.kbdp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.jikan.jikn.kbdp.bean.JiknKbdpRequest;

/**
 * 学科別時間割カリキュラム名簿をだすためのApp
 *
 *
 */
public interface JiknKbdpAppService extends GenericPrintBatchApplicationService<JiknKbdpRequest> {

}
