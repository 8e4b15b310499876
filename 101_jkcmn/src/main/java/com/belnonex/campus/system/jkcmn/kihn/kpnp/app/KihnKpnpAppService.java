/*
 * Marks the application service that carries out a calculation pattern list print for a
 * KihnKpnpRequest.
 */
package com.belnonex.campus.system.jkcmn.kihn.kpnp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.jkcmn.kihn.kpnp.bean.KihnKpnpRequest;

public interface KihnKpnpAppService extends GenericPrintBatchApplicationService<KihnKpnpRequest>{
}
