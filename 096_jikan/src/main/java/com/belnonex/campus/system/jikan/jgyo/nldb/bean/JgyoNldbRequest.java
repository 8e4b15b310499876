/*
 * Request bean for the batch typed by JgyoNldbAppService and passed to findFukaikoJyugyoCount,
 * adding a date range and a list of JgyoNldbKougiGroupResponse on top of the inherited
 * FindKougiListRequest fields.
 */
package com.belnonex.campus.system.jikan.jgyo.nldb.bean;

import com.belnonex.campus.domain.jyugy.bean.FindKougiListRequest;

import java.util.Date;
import java.util.List;

/**
 * 授業未入力リマインドメール送信機能の外部インターフェース<br>
 *
 */
public class JgyoNldbRequest extends FindKougiListRequest {

	/** シリアル・バージョンID */
	private static final long serialVersionUID = 2087935855074666297L;

	/** 授業期間(FROM) */
	private Date jugyoKikanF;

	/** 授業期間(TO) */
	private Date jugyoKikanT;

	/** 授業対象講座グループ一覧 */
	private List<JgyoNldbKougiGroupResponse> kougiGroupList;

	/**
	 * @return 授業期間(FROM)
	 */
	public Date getJugyoKikanF() {
		// Nothing here checks that jugyoKikanF comes before jugyoKikanT.
		return jugyoKikanF;
	}

	/**
	 * @param pJugyoKikanF 授業期間(FROM)
	 */
	public void setJugyoKikanF(Date pJugyoKikanF) {
		// Stores the given Date instance itself; Date is mutable, so later changes to that object
		// show through this request.
		this.jugyoKikanF = pJugyoKikanF;
	}

	/**
	 * @return 授業期間(TO)
	 */
	public Date getJugyoKikanT() {
		return jugyoKikanT;
	}

	/**
	 * @param pJugyoKikanT 授業期間(TO)
	 */
	public void setJugyoKikanT(Date pJugyoKikanT) {
		this.jugyoKikanT = pJugyoKikanT;
	}

	/**
	 * The element type is the same one findFukaikoJyugyoCount returns.
	 */
	public List<JgyoNldbKougiGroupResponse> getKougiGroupList() {
		return kougiGroupList;
	}

	public void setKougiGroupList(List<JgyoNldbKougiGroupResponse> pKougiGroupList) {
		this.kougiGroupList = pKougiGroupList;
	}

}
