/*
 * Pairs one HMkkun record with a list of HYsnts rows for the screen's response. Both fields start
 * null, and the setters store the given references as they are.
 */
package com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean;

import com.belnonex.campus.domain.entity.HMkkun;
import com.belnonex.campus.domain.entity.HYsnts;

import java.io.Serializable;
import java.util.List;

/**
 * 予算実行→予算編成→予算担当 画面のレスポンスBean
 *
 */
public class YnhnYhuuResponse implements Serializable {

	/** SerialVersionUID */
	private static final long serialVersionUID = 7106632189554636103L;

	/** 予算確定マスタ */
	private HMkkun hMkkun;

	/** 収入支出リスト */
	private List<HYsnts> hYsntsList;


	/** 予算確定マスタBean取得 */
	public HMkkun getHMkkun() {
		return hMkkun;
	}
	/** 予算確定マスタBean設定 */
	public void setHMkkun(HMkkun hMkkun) {
		this.hMkkun = hMkkun;
	}
	/** 収入支出Beanリスト取得 */
	public List<HYsnts> getHYsntsList() {
		// Returns the stored list itself; it is null until setHYsntsList is called.
		return hYsntsList;
	}
	/** 収入支出Beanリスト設定 */
	public void setHYsntsList(List<HYsnts> hYsntsList) {
		this.hYsntsList = hYsntsList;
	}

}
