package com.belnonex.campus.system.kyomu.jygy.kkmp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.jygy.kkmp.bean.JygyKkmpPrintRequest;

/**
 * 講義科目確認リストのアプリケーションサービスのインタフェース。<br >
 * <br>
 */
public interface JygyKkmpAppService extends
		GenericPrintBatchApplicationService<JygyKkmpPrintRequest> {

}
