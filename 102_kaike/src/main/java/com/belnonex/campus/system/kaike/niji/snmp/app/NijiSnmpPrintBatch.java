/*
 * Batch type for the snmp print job; it declares nothing beyond Batch.
 */
package com.belnonex.campus.system.kaike.niji.snmp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface NijiSnmpPrintBatch extends Batch {

}
