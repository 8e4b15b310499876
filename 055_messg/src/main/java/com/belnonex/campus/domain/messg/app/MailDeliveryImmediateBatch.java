/*
 * Declares no members of its own and only gives Batch a separate type.
 */
package com.belnonex.campus.domain.messg.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface MailDeliveryImmediateBatch extends Batch {

}
