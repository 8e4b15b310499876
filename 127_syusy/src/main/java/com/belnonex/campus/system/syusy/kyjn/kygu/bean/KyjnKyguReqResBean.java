/*
 * Request and response bean for one enterprise group. It is itself an SKyuji and adds a nested
 * SKyuji, a group name, the group's company list and an extracted target company list. Year and
 * sequence number have no fields of their own: their accessors read and write the inherited
 * composite key comp_id, which setPK creates on first use.
 */
package com.belnonex.campus.system.syusy.kyjn.kygu.bean;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.SKyujiPK;

import java.util.List;

/**
 * 企業団基本情報キーポイント情報を指定(入力),変更,参照したり,「業団」や「雇用・就業区分」を参照による表示,出力データの作成を行う。<br>
 * 
 */
public class KyjnKyguReqResBean extends SKyuji {

	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = -497004106710571697L;

	/**
	 * 企業団
	 */
	private SKyuji kyuji;

	/**
	 * 企業団名称
	 */
	private String kgynamC;

	/**
	 * 企業団企業リスト
	 */
	private List<SKigyo> groupKigyoList;

	/**
	 * 企業団企業リスト（抽出）
	 */
	private List<SKigyo> taisyouKigyoList;

	/**
	 * 企業団年度を設定する。
	 * 
	 * @param kyujinen
	 */
	public void setKyujinen(Integer kyujinen) {
		// setPK runs first, so a new bean has a key object to write into instead of a null
		// comp_id.
		this.setPK();
		this.getComp_id().setKyujinen(kyujinen);
	}

	/**
	 * 企業団年度を取得する
	 * 
	 * @return kyujinen
	 */
	public Integer getKyujinen() {
		// Reading also creates the key when it is absent, so a fresh bean returns null here rather
		// than failing on a null comp_id.
		this.setPK();
		return this.getComp_id().getKyujinen();
	}

	/**
	 * 企業団の採番番号を設定する。
	 * 
	 * @param kyuseqno
	 */
	public void setKyuseqno(Integer kyuseqno) {
		this.setPK();
		this.getComp_id().setKyuseqno(kyuseqno);
	}

	/**
	 * 企業団の採番番号を取得する
	 * 
	 * @return kyuseqno
	 */
	public Integer getKyuseqno() {
		this.setPK();
		return this.getComp_id().getKyuseqno();
	}

	/**
	 * 複合キーを保持するクラスをインスタンス化する
	 */
	protected void setPK() {
		// Only a missing key is replaced, so a key set earlier through setComp_id keeps its
		// values.
		if (this.getComp_id() == null) {
			SKyujiPK pk = new SKyujiPK();
			this.setComp_id(pk);
		}
	}

	/**
	 * groupKigyoListを取得します。
	 * 
	 * @return groupKigyoList
	 */
	public List<SKigyo> getGroupKigyoList() {
		return groupKigyoList;
	}

	/**
	 * groupKigyoListを設定します。
	 * @param groupKigyoList
	 */
	public void setGroupKigyoList(List<SKigyo> groupKigyoList) {
		this.groupKigyoList = groupKigyoList;
	}

	/**
	 * taisyouKigyoListを取得します。
	 * @return taisyouKigyoList
	 */
	public List<SKigyo> getTaisyouKigyoList() {
		return taisyouKigyoList;
	}

	/**
	 * taisyouKigyoListを設定します。
	 * @param taisyouKigyoList
	 */
	public void setTaisyouKigyoList(List<SKigyo> taisyouKigyoList) {
		this.taisyouKigyoList = taisyouKigyoList;
	}

	/**
	 * 企業団名称を取得します。
	 * @return kgynamC
	 */
	public String getKgynamC() {
		return kgynamC;
	}

	/**
	 * 企業団名称を設定します。
	 * @param kgynamC
	 */
	public void setKgynamC(String kgynamC) {
		this.kgynamC = kgynamC;
	}

	/**
	 * 企業団を取得します。
	 * @return kyuji
	 */
	public SKyuji getKyuji() {
		return kyuji;
	}

	/**
	 * 企業団を設定します。
	 * @param kyuji
	 */
	public void setKyuji(SKyuji kyuji) {
		this.kyuji = kyuji;
	}

}
