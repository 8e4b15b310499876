/*
 * Extends Batch without adding any methods, giving this print batch a type of its own.
 */
package com.belnonex.campus.system.jinji.jkhn.hzkp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface JkhnHzkpPrintBatch extends Batch {

}
