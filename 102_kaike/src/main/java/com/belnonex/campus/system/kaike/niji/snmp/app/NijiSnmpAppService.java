/*
 * Types the generic print-batch application service with NijiSnmpRequest as its request, adding no
 * methods.
 */
package com.belnonex.campus.system.kaike.niji.snmp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.niji.snmp.bean.NijiSnmpRequest;

public interface NijiSnmpAppService extends GenericPrintBatchApplicationService<NijiSnmpRequest> {
}
