package com.belnonex.campus.system.kaike.shar.shsp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.shar.shsp.bean.SharShspRequest;

/**
 * 支払見込表Application Serviceのインターフェース。
 */
public interface SharShspAppService extends GenericPrintBatchApplicationService<SharShspRequest> {

}
