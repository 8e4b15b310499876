package com.belnonex.campus.system.nyusi.sign.tgtu.bean;

import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 * 新入生統合対象者検索リクエスト
 *  
 */
public class SignTgtuRequest extends FindSgnjyListRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -5187345836455758707L;

	/** 志願者番号 */
	private String aojyukenno;

	/** 志願者番号 */
	private String[] aojyukennos = new String[] {};

	/** 志願者番号範囲（From） */
	private String aojyukennoFrom;

	/** 志願者番号範囲（To） */
	private String aojyukennoTo;

	/** エントリーNo */
	private String entryNo;

	/** エントリーNo */
	private String[] entryNos = new String[] {};

	/** エントリーNo範囲（From） */
	private String entryNoFrom;

	/** エントリーNo範囲（To） */
	private String entryNoTo;

	/** 性別 */
	private String[] seibetkns = new String[] {};

	/** 電話番号 */
	private String phoneNo;
	
	/** 受験校コード */
	private String[] jyusyucds = new String[]{};

	/**
	 * 志願者番号(部分一致)を取得する。
	 * 
	 * @return 志願者番号(部分一致)
	 */
	public String getAojyukennoLike() {
		// When StringUtil.isEmpty holds, the value is returned as is with no %. Otherwise a
		// trailing % turns it into a prefix pattern, e.g. "123" becomes "123%".
		if (StringUtil.isEmpty(getAojyukenno())) {
			return getAojyukenno();
		}
		return getAojyukenno() + "%";
	}

	/**
	 * 志願者番号を取得する。
	 * 
	 * @return 志願者番号
	 */
	public String getAojyukenno() {
		return aojyukenno;
	}

	/**
	 * 志願者番号を設定する。
	 * 
	 * @param aojyukenno
	 *            志願者番号
	 */
	public void setAojyukenno(String aojyukenno) {
		this.aojyukenno = aojyukenno;
	}

	/**
	 * 志願者番号を取得する。
	 * 
	 * @return 志願者番号
	 */
	public String[] getAojyukennos() {
		return aojyukennos;
	}

	/**
	 * 志願者番号を設定する。
	 * 
	 * @param aojyukennos
	 *            志願者番号
	 */
	public void setAojyukennos(String[] aojyukennos) {
		// A null argument is ignored and the previous array is kept, so getAojyukennos never
		// returns null.
		if (aojyukennos != null) {
			this.aojyukennos = aojyukennos;
		}
	}

	/**
	 * 志願者番号（範囲）（From）を取得する。
	 * 
	 * @return 志願者番号（範囲）（From）
	 */
	public String getAojyukennoFrom() {
		return aojyukennoFrom;
	}

	/**
	 * 志願者番号（範囲）（From）を設定する。
	 * 
	 * @param aojyukennoFrom
	 *            志願者番号（範囲）（From）
	 */
	public void setAojyukennoFrom(String aojyukennoFrom) {
		this.aojyukennoFrom = aojyukennoFrom;
	}

	/**
	 * 志願者番号（範囲）（To）を取得する。
	 * 
	 * @return 志願者番号（範囲）（To）
	 */
	public String getAojyukennoTo() {
		return aojyukennoTo;
	}

	/**
	 * 志願者番号（範囲）（To）を設定する。
	 * 
	 * @param aojyukennoTo
	 *            志願者番号（範囲）（To）
	 */
	public void setAojyukennoTo(String aojyukennoTo) {
		this.aojyukennoTo = aojyukennoTo;
	}

	/**
	 * エントリーNo(部分一致)を取得する。
	 * 
	 * @return エントリーNo(部分一致)
	 */
	public String getEntryNoLike() {
		// Same rule as getAojyukennoLike: only a non-empty entry number gets the trailing %.
		if (StringUtil.isEmpty(getEntryNo())) {
			return getEntryNo();
		}
		return getEntryNo() + "%";
	}

	/**
	 * エントリーNoを取得する。
	 * 
	 * @return エントリーNo
	 */
	public String getEntryNo() {
		return entryNo;
	}

	/**
	 * エントリーNoを設定する。
	 * 
	 * @param entryNo
	 *            エントリーNo
	 */
	public void setEntryNo(String entryNo) {
		this.entryNo = entryNo;
	}

	/**
	 * エントリーNoを取得する。
	 * 
	 * @return エントリーNo
	 */
	public String[] getEntryNos() {
		return entryNos;
	}

	/**
	 * エントリーNoを設定する。
	 * 
	 * @param entryNos
	 *            エントリーNo
	 */
	public void setEntryNos(String[] entryNos) {
		// Null is ignored here as well, so entryNos is never null.
		if (entryNos != null) {
			this.entryNos = entryNos;
		}
	}

	/**
	 * エントリーNo（範囲）（From）を取得する。
	 * 
	 * @return エントリーNo（範囲）（From）
	 */
	public String getEntryNoFrom() {
		return entryNoFrom;
	}

	/**
	 * エントリーNo（範囲）（From）を設定する。
	 * 
	 * @param entryNoFrom
	 *            エントリーNo（範囲）（From）
	 */
	public void setEntryNoFrom(String entryNoFrom) {
		this.entryNoFrom = entryNoFrom;
	}

	/**
	 * エントリーNo（範囲）（To）を取得する。
	 * 
	 * @return エントリーNo（範囲）（To）
	 */
	public String getEntryNoTo() {
		return entryNoTo;
	}

	/**
	 * エントリーNo（範囲）（To）を設定する。
	 * 
	 * @param entryNoTo
	 *            エントリーNo（範囲）（To）
	 */
	public void setEntryNoTo(String entryNoTo) {
		this.entryNoTo = entryNoTo;
	}

	/**
	 * 性別を取得する。
	 * 
	 * @return 性別
	 */
	public String[] getSeibetkns() {
		return seibetkns;
	}

	/**
	 * 性別を設定する。
	 * 
	 * @param seibetkns
	 *            性別
	 */
	public void setSeibetkns(String[] seibetkns) {
		// Unlike the aojyukennos and entryNos setters, this one stores null as given.
		this.seibetkns = seibetkns;
	}

	/**
	 * 電話番号(部分一致)を取得する。
	 * 
	 * @return 電話番号(部分一致)
	 */
	public String getPhoneNoLike() {
		// Same prefix rule as getAojyukennoLike, applied to the phoneNo field of this class.
		if (StringUtil.isEmpty(getPhoneNo())) {
			return getPhoneNo();
		}
		return getPhoneNo() + "%";
	}

	/**
	 * 電話番号を取得する。
	 * 
	 * @return 電話
	 */
	@Override
	public String getPhoneNo() {
		// This overrides the FindSgnjyListRequest getter, so reads through the superclass type
		// also return this class's phoneNo field.
		return phoneNo;
	}

	/**
	 * 電話番号を設定する。
	 * 
	 * @param phoneNo
	 *            電話
	 */
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String[] getJyusyucds() {
		return jyusyucds;
	}

	/**
	 * This also stores null as given, replacing the empty-array default.
	 */
	public void setJyusyucds(String[] jyusyucds) {
		this.jyusyucds = jyusyucds;
	}
}
