package com.belnonex.campus.system.nyusi.sikn.khyb.app;

import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.frameworkx.batch.Batch;

import java.util.List;

/**
 *
 * 入学試験個別票ログバッチ
 *
 */
public interface SiknKhybLoggerBatch extends Batch {

	/**
	 * 新入生コード
	 **/
	void setNyusinen(Integer nyusinen);

	/**
	 * 賛助会マスタリスト
	 **/
	void setNyksyList(List<NNyksy> nyksyList);
}
