package com.belnonex.campus.system.wkytu.cmst.anku.bean;

/**
 * Result of an answer upload: the uploaded questionnaire rows it extends, plus the id of the
 * batch that ran the upload, whose log the result dialog shows.
 */
public class CmstAnkuGakseUploadResponse extends CmstAnkuGakseResponse
{
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	// バッチID
	private Long batchId;

	public Long getBatchId() {
		return batchId;
	}

	public void setBatchId(Long batchId) {
		this.batchId = batchId;
	}
}
