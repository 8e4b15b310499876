/*
 * Declares no members and only narrows MailDeliveryImmediateBatch into a separate type.
 */
package com.belnonex.campus.domain.messg.app;

public interface PluralMailsDeliveryImmediateBatch extends MailDeliveryImmediateBatch {

}
