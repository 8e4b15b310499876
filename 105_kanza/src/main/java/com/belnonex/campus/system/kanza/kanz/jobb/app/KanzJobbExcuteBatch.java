/*
 * Adds no members to KanzIdobExecuteBatch and only gives that contract a separate type.
 */
package com.belnonex.campus.system.kanza.kanz.jobb.app;

import com.belnonex.campus.system.kanza.kanz.idob.app.KanzIdobExecuteBatch;

public interface KanzJobbExcuteBatch extends KanzIdobExecuteBatch {

}
