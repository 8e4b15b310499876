/*
 * Extends OffLineBatchRequest with three plain properties for an offline batch: the business
 * request object, the batch class name and the batch name; none of the accessors checks or changes
 * its value.
 */
package com.belnonex.campus.system.gakno.gkno.sydt.bean;

import com.belnonex.campus.frameworkx.batch.OffLineBatchRequest;

import java.io.Serializable;

public class GknoSydtOffLineBatchRequest extends OffLineBatchRequest implements Serializable
{

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -6385735348910683942L;

    /** 業務共通アプリケーションRequest */
    private Serializable applicationRequest;

    /** ＜必須＞バッチのクラス名 */
    private String batchClassName;

    /** バッチ名 */
    private String batchName;
    
	public Serializable getApplicationRequest() {
		return applicationRequest;
	}

	/**
	 * Accepts any Serializable value and stores it unchanged, so code reading it back must cast it
	 * to the concrete request type before using its fields.
	 */
	public void setApplicationRequest(Serializable appBatchRequest) {
		this.applicationRequest = appBatchRequest;
	}

	public String getBatchClassName() {
		return batchClassName;
	}

	public void setBatchClassName(String batchClassName) {
		this.batchClassName = batchClassName;
	}

	public String getBatchName() {
		return batchName;
	}

	public void setBatchName(String batchName) {
		this.batchName = batchName;
	}

}
