/*
 * Pairs one HKaiun with its list of HojnKunuFindHMkkunResponse rows, and is the return type of
 * findHkaiun and findExistHkaiun in HojnKunuAppService. The setters store the given references as
 * they are, and both fields stay null until set.
 */
package com.belnonex.campus.system.hojin.hojn.kunu.bean;

import com.belnonex.campus.domain.entity.HKaiun;

import java.io.Serializable;
import java.util.List;

/**
 * 会費一覧検索結果格納Bean
 *
 */
public class HojnKunuFindHKaiunResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -7704731024424532910L;
	
	/**
	 * 団体会費テーブルエンティティ
	 */
	private HKaiun hKaiun;

	/**
	 * 会費口数テーブルリスト
	 */
	private List<HojnKunuFindHMkkunResponse> hMkkunList;

	public HKaiun getHKaiun() {
		return hKaiun;
	}

	public void setHKaiun(HKaiun hKaiun) {
		this.hKaiun = hKaiun;
	}

	public List<HojnKunuFindHMkkunResponse> getHMkkunList() {
		return hMkkunList;
	}

	public void setHMkkunList(List<HojnKunuFindHMkkunResponse> hMkkunList) {
		this.hMkkunList = hMkkunList;
	}

}
