/*
 * Turns one GkmgSyjbRequest into the batch jobs needed to carry it out.
 */
package com.belnonex.campus.system.gakno.gkmg.syjb.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.gakno.gkmg.syjb.bean.GkmgSyjbRequest;

import java.util.List;

public interface GkmgSyjbExecuteBatchFactory {

	/**
	 * Each returned element is a plain Batch.
	 */
	List<Batch> createExecuteBatchList(GkmgSyjbRequest request);

}
