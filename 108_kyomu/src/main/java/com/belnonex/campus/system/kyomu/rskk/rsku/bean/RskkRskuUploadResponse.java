/*
 * Carries an upload's result back to the caller: a batch id, plus two maps keyed by question
 * number that hold the class-subject sets added and deleted. Both maps start empty and have no
 * setters, so they can only be filled through their getters.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.bean;

import com.belnonex.campus.domain.WJkkmk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Bean：担任情報アップロードレスポンス<br>
 * 
 */
public class RskkRskuUploadResponse implements Serializable {
	/**
	 * シリアルバージョンID<br>
	 */
	private static final long serialVersionUID = 5872046218453302097L;

	/**
	 * バッチID<br>
	 */
	private Long batchId;

	/**
	 * 設問番号ごとの追加された授業科目<br>
	 */
	private Map<String, Set<WJkkmk>> addJkkmksMap = new HashMap<String, Set<WJkkmk>>();

	/**
	 * 設問番号ごとの削除された授業科目<br>
	 */
	private Map<String, Set<WJkkmk>> deleteJkkmksMap = new HashMap<String, Set<WJkkmk>>();

	/**
	 * バッチID<br>
	 * 
	 * @return バッチID<br>
	 */
	public Long getBatchId() {
		return batchId;
	}

	/**
	 * バッチID<br>
	 * 
	 * @param batchId バッチID<br>
	 */
	public void setBatchId(Long batchId) {
		this.batchId = batchId;
	}

	/**
	 * 設問番号ごとの追加された授業科目<br>
	 * 
	 * @return 設問番号ごとの追加された授業科目<br>
	 */
	public Map<String, Set<WJkkmk>> getAddJkkmksMap() {
		// Returns the field itself rather than a copy. Since there is no setter, putting entries
		// into this returned map is the only way to fill it.
		return addJkkmksMap;
	}

	/**
	 * 設問番号ごとの削除された授業科目<br>
	 * 
	 * @return 設問番号ごとの削除された授業科目<br>
	 */
	public Map<String, Set<WJkkmk>> getDeleteJkkmksMap() {
		return deleteJkkmksMap;
	}
}
