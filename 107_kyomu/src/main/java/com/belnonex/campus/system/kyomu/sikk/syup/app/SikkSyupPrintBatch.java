package com.belnonex.campus.system.kyomu.sikk.syup.app;

import com.belnonex.campus.system.kyomu.sikk.hjyp.app.SikkHjypPrintBatch;

/**
 * SikkSyupPrintBatch
 *
 */
public interface SikkSyupPrintBatch extends SikkHjypPrintBatch {

}
