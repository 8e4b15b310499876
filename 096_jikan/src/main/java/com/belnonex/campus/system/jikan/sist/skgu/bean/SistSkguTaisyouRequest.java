/*
 * Condition for SistSkguAppService.findTargetInfoList: a set of KSkggj items, plus student and
 * staff search requests keyed by those items, from which the list of current targets is built.
 */
package com.belnonex.campus.system.jikan.sist.skgu.bean;

import com.belnonex.campus.domain.KSkggj;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindGakseRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindKyosyRequest;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * 使用者対象情報リクエストBean。<br>
 * 
 */
public class SistSkguTaisyouRequest implements Serializable{

	private static final long serialVersionUID = 8543548256709785152L;
	
	/** 施設権限グループ事項Set */
	private Set<KSkggj> kSkggjs;
	
	/** 学籍マスタリクエストMap */
	private Map<KSkggj, SkggFindGakseRequest> gakseMap;
	
	/** 教職マスタリクエストMap */
	private Map<KSkggj, SkggFindKyosyRequest> kyosyMap;

	/**
	 * Being a Set, it holds each KSkggj at most once as judged by KSkggj's equals, whereas
	 * SistSkguRequest carries its items inside a KSkggjsResponse list.
	 */
	public Set<KSkggj> getKSkggjs() {
		return kSkggjs;
	}

	public void setKSkggjs(Set<KSkggj> kSkggjs) {
		this.kSkggjs = kSkggjs;
	}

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
	
	

}
