/*
 * Input for registering or updating a facility authority group: the group code with its KSkggj
 * items, student and staff search requests keyed per KSkggj item, and the IDs of the extraction
 * conditions. SistSkguAppService takes it in entryStkgngcdInfo, updateStkgngcdInfo and
 * createKSkggj; the bean itself only stores what it is given.
 */
package com.belnonex.campus.system.jikan.sist.skgu.bean;

import com.belnonex.campus.domain.KSkggj;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindGakseRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindKyosyRequest;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 施設権限グループ情報リクエストBean。<br>
 * 
 */
public class SistSkguRequest implements Serializable{

	private static final long serialVersionUID = 7398997262128780573L;
	
	/** 施設権限グループコード情報 */
	private KSkggjsResponse kSkggjsResponse;
	
	/** 学籍マスタリクエストMap */
	private Map<KSkggj, SkggFindGakseRequest> gakseMap;
	
	/** 教職マスタリクエストMap */
	private Map<KSkggj, SkggFindKyosyRequest> kyosyMap;
	
	/** 抽出対象IDList */
	private List<Integer> jokenIdList;

	/**
	 * Both maps are keyed by KSkggj objects, so a lookup in a hash-based map finds an entry only
	 * when KSkggj's equals and hashCode match the stored key.
	 */
	public Map<KSkggj, SkggFindGakseRequest> getGakseMap() {
		return gakseMap;
	}

	public void setGakseMap(Map<KSkggj, SkggFindGakseRequest> gakseMap) {
		this.gakseMap = gakseMap;
	}

	public Map<KSkggj, SkggFindKyosyRequest> getKyosyMap() {
		return kyosyMap;
	}

	public void setKyosyMap(Map<KSkggj, SkggFindKyosyRequest> kyosyMap) {
		this.kyosyMap = kyosyMap;
	}

	public List<Integer> getJokenIdList() {
		return jokenIdList;
	}

	public void setJokenIdList(List<Integer> jokenIdList) {
		this.jokenIdList = jokenIdList;
	}

	public KSkggjsResponse getKSkggjsResponse() {
		return kSkggjsResponse;
	}

	public void setKSkggjsResponse(KSkggjsResponse kSkggjsResponse) {
		this.kSkggjsResponse = kSkggjsResponse;
	}
	
}
