/*
 * Declares a print batch contract: a framework Batch that also accepts one bunsyocd string through
 * its setter.
 */
package com.belnonex.campus.system.jinji.jire.jirp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface JireJirpPrintBatch extends Batch {

    /**
     * 部処コード
     * @param bunsyocd
     */
    void setBunsyocd(String bunsyocd);
}
