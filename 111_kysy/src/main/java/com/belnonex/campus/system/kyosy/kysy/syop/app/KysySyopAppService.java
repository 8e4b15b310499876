/*
 * Application service contract for print batches, typed to the staff request bean
 * KyosyKyosyokuinRequest; it adds no methods.
 */
package com.belnonex.campus.system.kyosy.kysy.syop.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyosy.common.bean.KyosyKyosyokuinRequest;

public interface KysySyopAppService extends GenericPrintBatchApplicationService<KyosyKyosyokuinRequest> {


}
