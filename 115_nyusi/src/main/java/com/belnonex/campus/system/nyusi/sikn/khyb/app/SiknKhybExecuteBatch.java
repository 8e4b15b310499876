package com.belnonex.campus.system.nyusi.sikn.khyb.app;

import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *
 * 入学試験個別票帳票印刷バッチ
 *
 */
public interface SiknKhybExecuteBatch extends Batch {

	/**
	 * 賛助会マスタ
	 **/
	void setNyksy(NNyksy nyksy);

}
