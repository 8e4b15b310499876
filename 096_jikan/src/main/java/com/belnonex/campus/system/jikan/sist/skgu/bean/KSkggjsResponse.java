/*
 * Extends the code entry with the KSkggj item rows for that code, so one object carries a group
 * code and its items together.
 */
package com.belnonex.campus.system.jikan.sist.skgu.bean;

import com.belnonex.campus.domain.KSkggj;

import java.io.Serializable;
import java.util.List;

/**
 * コード情報Bean。<br>
 * 
 * FindCodeResponse継承<br>
 * 施設権限グループマスタList追加
 * 
 */
public class KSkggjsResponse extends FindCodeResponse implements Serializable{
	
	private static final long serialVersionUID = -5414810040849983418L;
	
	/** 施設権限グループマスタ */
	private List<KSkggj> kSkggjList;

	public List<KSkggj> getKSkggjList() {
		return kSkggjList;
	}

	public void setKSkggjList(List<KSkggj> kSkggjList) {
		this.kSkggjList = kSkggjList;
	}
	

}
