package com.belnonex.campus.domain.risyu.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 配当チェック用カリキュラムマップのノードNode
 */
public class HaitaCheckNode implements Serializable {

	/**
	 * Changing this value breaks deserializing nodes written with the old one.
	 */
	private static final long serialVersionUID = -8267270321926250452L;

	/** グループコード */
	private String groupCd;

	/** 科目種コード */
	private String kamsyucd;

	/** 科目コード */
	private String kamokucd;

	/** 子ノード */
	private List<HaitaCheckNode> children = new ArrayList<HaitaCheckNode>();

	/**
	 * グループコードを取得する。
	 *
	 * @return groupCd グループコード
	 */
	public String getGroupCd() {
		return groupCd;
	}

	/**
	 * グループコードを設定する。
	 *
	 * @param groupCd
	 *            グループコード
	 */
	public void setGroupCd(String groupCd) {
		this.groupCd = groupCd;
	}

	/**
	 * 科目種コードを取得する
	 *
	 * @return kamsyucd 科目種コード
	 */
	public String getKamsyucd() {
		return kamsyucd;
	}

	/**
	 * 科目種コードを設定する
	 *
	 * @param kamsyucd
	 *            科目種コード
	 */
	public void setKamsyucd(String kamsyucd) {
		this.kamsyucd = kamsyucd;
	}

	/**
	 * 科目コードを取得する
	 *
	 * @return kamokucd 科目コード
	 */
	public String getKamokucd() {
		return kamokucd;
	}

	/**
	 * 科目コードを設定する
	 *
	 * @param kamokucd
	 *            科目コード
	 */
	public void setKamokucd(String kamokucd) {
		this.kamokucd = kamokucd;
	}

	/**
	 * 子ノードを追加する
	 *
	 * @param child
	 *            子ノード
	 */
	public void addChild(HaitaCheckNode child) {
		// Accepts any node as given: null, repeats and the node itself are not rejected.
		this.children.add(child);
	}

	/**
	 * 子ノードを取得する
	 *
	 * @return children 子ノード
	 */
	public List<HaitaCheckNode> getChildren() {
		// Never null, since the list is created with the node. It is the live list, so changes
		// through it alter this node.
		return children;
	}

}
