/*
 * Bundles one save from the screen: the HMkkun header, three HYsnts lists for the rows to create,
 * update and delete, a HojnHMoysnUpdateRequest for the (H) update, and an HYsntsKey link key. The
 * bean only stores what callers set. Nothing here keeps the three lists apart or fills them in, so
 * any of them may be null.
 */
package com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean;

import com.belnonex.campus.domain.entity.HMkkun;
import com.belnonex.campus.domain.entity.HYsnts;
import com.belnonex.campus.domain.entity.HYsntsKey;
import com.belnonex.campus.domain.hojin.bean.HojnHMoysnUpdateRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 予算実行→予算編成→予算担当 画面の更新処理に使用するリクエストBean
 *
 */
public class YnhnYhuuUpdateRequest implements Serializable {

	/**  SerialVersionID */
	private static final long serialVersionUID = 8843928892879097558L;

	/** 対象画面の予算確定マスタBean */
	private HMkkun hMkkun;
	/** 追加対象のリスト */
	private List<HYsnts> createHYsnts;
	/** 更新対象のリスト */
	private List<HYsnts> updateHYsnts;
	/** 削除対象のリスト */
	private List<HYsnts> deleteHYsnts;
	/** 予算編成(H)更新に使用するRequest */
	private HojnHMoysnUpdateRequest hMoysnUpdateRequest;

	/** 表紙画面との連携用キー **/
	private HYsntsKey ysntsKey;

	/** 対象画面の予算確定マスタBean取得 */
	public HMkkun getHMkkun() {
		// Under JavaBeans naming this getter yields the property name HMkkun, because a name whose
		// first two letters are capitals is not decapitalized; reflective lookups must use that
		// spelling.
		return hMkkun;
	}
	/** 対象画面の予算確定マスタBean設定 */
	public void setHMkkun(HMkkun hMkkun) {
		this.hMkkun = hMkkun;
	}

	/** 追加対象の収入支出Beanリスト取得 */
	public List<HYsnts> getCreateHYsnts() {
		return createHYsnts;
	}
	/** 追加対象の収入支出Beanリスト設定 */
	public void setCreateHYsnts(List<HYsnts> createHYsnts) {
		this.createHYsnts = createHYsnts;
	}
	/** 更新対象の収入支出Beanリスト取得 */
	public List<HYsnts> getUpdateHYsnts() {
		return updateHYsnts;
	}
	/** 更新対象の収入支出Beanリスト設定 */
	public void setUpdateHYsnts(List<HYsnts> updateHYsnts) {
		this.updateHYsnts = updateHYsnts;
	}
	/** 削除対象の収入支出Beanリスト取得 */
	public List<HYsnts> getDeleteHYsnts() {
		return deleteHYsnts;
	}
	/** 削除対象の収入支出Beanリスト設定 */
	public void setDeleteHYsnts(List<HYsnts> deleteHYsnts) {
		this.deleteHYsnts = deleteHYsnts;
	}
	/** 予算編成(H)更新に使用するRequest取得 */
	public HojnHMoysnUpdateRequest gethMoysnUpdateRequest() {
		// This getter starts with a lowercase h after "get", so JavaBeans naming gives the
		// property name hMoysnUpdateRequest, unlike HMkkun above.
		return hMoysnUpdateRequest;
	}
	/** 予算編成(H)更新に使用するRequest設定 */
	public void sethMoysnUpdateRequest(HojnHMoysnUpdateRequest hMoysnUpdateRequest) {
		this.hMoysnUpdateRequest = hMoysnUpdateRequest;
	}

	public HYsntsKey getYsntsKey() {
		return ysntsKey;
	}

	public void setYsntsKey(HYsntsKey ysntsKey) {
		this.ysntsKey = ysntsKey;
	}

}
