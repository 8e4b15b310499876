/*
 * Carries a messgId and a kojinIdList as a serializable request bean.
 */
package com.belnonex.campus.domain.messg.bean;

import java.io.Serializable;
import java.util.List;

/**
 * メッセージ対象者リクエスト
 */
public class MstaiRequest implements Serializable {
    /** シリアルバージョンUID */
    private static final long serialVersionUID = -4523227504241474713L;
    private Long messgId;
    private List<Integer> kojinIdList;

    
	public Long getMessgId() {
		return messgId;
	}
	public void setMessgId(Long messgId) {
		this.messgId = messgId;
	}
	public List<Integer> getKojinIdList() {
		return kojinIdList;
	}
	/**
	 * Stores the list reference as given, so null and duplicate ids pass through unchanged.
	 */
	public void setKojinIdList(List<Integer> kojinIdList) {
		this.kojinIdList = kojinIdList;
	}
}
