/*
 * Turns one KzrnZaipRequest into a list of Batch objects to execute; only the contract is declared
 * here.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaip.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hjrnk.kzrn.zaip.bean.KzrnZaipRequest;

import java.util.List;

public interface KzrnZaipExecuteBatchFactory {
	List<Batch> createExecuteBatchList(KzrnZaipRequest kzrnZaipRequest);
}
