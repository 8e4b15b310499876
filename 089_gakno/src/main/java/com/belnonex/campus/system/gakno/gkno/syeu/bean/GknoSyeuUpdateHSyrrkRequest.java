package com.belnonex.campus.system.gakno.gkno.syeu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 収納登録を更新する情報を保持するBean
 */
public class GknoSyeuUpdateHSyrrkRequest extends AbstractUpdateRequest
	implements Serializable, ParamSettable {

	/** シリアル */
	private static final long serialVersionUID = 8139400081299830348L;

	/** 送付先区分 */
	private String serkknkn;
	
	/** 収入履歴ID */
	private Long inrrkId;
	
	/** インポート履歴.RowId */
	private String rowid;

	/** インポート履歴.更新No */
	private Integer updateno;

	/** 区分 */
	private Map<String, Map<String, String>> kubun
		= new HashMap<String, Map<String, String>>();
	
	/**
	 * コンストラクタ
	 */
	public GknoSyeuUpdateHSyrrkRequest() {
	}

	/**
	 * serkknkn getter
	 * @return serkknkn
	 */
	public String getSerkknkn() {
		return serkknkn;
	}

	/**
	 * serkknkn setter
	 * @param serkknkn serkknkn
	 */
	public void setSerkknkn(String serkknkn) {
		this.serkknkn = serkknkn;
	}

	/**
	 * inrrkId getter
	 * @return inrrkId
	 */
	public Long getInrrkId() {
		// Boxed Long, null until set.
		return inrrkId;
	}

	/**
	 * inrrkId setter
	 * @param inrrkId inrrkId
	 */
	public void setInrrkId(Long inrrkId) {
		this.inrrkId = inrrkId;
	}

	/**
	 * インポート履歴.RowIdを取得します。
	 * @return インポート履歴.RowIdを取得します。
	 */
	public String getRowid() {
		return rowid;
	}

	/**
	 * インポート履歴.RowIdを設定します。
	 * @param rowid インポート履歴.RowIdを設定します。
	 */
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

	/**
	 * インポート履歴.更新Noを取得します。
	 * @return インポート履歴.更新Noを取得します。
	 */
	public Integer getUpdateno() {
		// Boxed Integer; unboxing it before it is set throws NullPointerException.
		return updateno;
	}

	/**
	 * インポート履歴.更新Noを設定します。
	 * @param updateno インポート履歴.更新Noを設定します。
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * 区分を取得
	 * @return kubun
	 */
	public Map<String, Map<String, String>> getKubun() {
		// Created with the object and has no setter, so it is never null and is always the same
		// map. Callers fill it in place.
		return this.kubun;
	}
}
