package com.belnonex.campus.system.kyuyo.gtji.stgp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.stgp.bean.GtjiStgpRequest;

/**
 * 支給対象外者・マイナス支給者一覧出力（給与）を出力するクラスです。
 * 
 */
public interface GtjiStgpAppService extends GenericPrintBatchApplicationService<GtjiStgpRequest> {

}
