package com.belnonex.campus.system.kyuyo.nnch.ncsp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.nnch.ncsp.bean.NnchNcspRequest;

/**
 * 現行分給与納入データ作成のアプリケーションＩＦ。
 *
 */
public interface NnchNcspAppService extends GenericPrintBatchApplicationService<NnchNcspRequest> {

}
