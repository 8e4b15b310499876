package com.belnonex.campus.system.kaike.kesn.ksup.app;

import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 試算表出力バッチ処理
 */
public interface KesnKsupPrintBatch extends Batch {
	/**
	 * ビジネスロジック移譲用事前準備実装必須
	 *
	 * @param hBmnlv 会計部門マスタ
	 */
	public void setHBmnlv(HBmnlv hBmnlv);
}
