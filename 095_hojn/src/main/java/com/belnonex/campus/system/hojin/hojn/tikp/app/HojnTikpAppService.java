package com.belnonex.campus.system.hojin.hojn.tikp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.hojin.hojn.tikp.bean.HojnTikpRequest;

/**
 * 在籍者給与情報確認／月額印刷 業務インターフェース
 */
public interface HojnTikpAppService extends GenericPrintBatchApplicationService<HojnTikpRequest> {

}
