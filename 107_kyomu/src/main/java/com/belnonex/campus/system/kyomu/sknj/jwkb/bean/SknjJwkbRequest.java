package com.belnonex.campus.system.kyomu.sknj.jwkb.bean;

import com.belnonex.campus.domain.sknjw.bean.FindSkgrpListRequest;

/**
 * 自動時間割作成画面のリクエストデータです。
 * 
 */
public class SknjJwkbRequest extends FindSkgrpListRequest {

	/** serialVersionUID */
	private static final long serialVersionUID = -5389930377903883948L;

	/** JikanwariCheck */
	private boolean jikanwariCheck;

	/** SyuyosuCheck */
	private boolean syuyosuCheck;

	/** RisyuCheck */
	private boolean risyuCheck;

	/** KantokusyaCheck */
	private boolean kantokusyaCheck;

	/** KyositsuKantokusyaCheck */
	private boolean kyositsuKantokusyaCheck;	

	/** 開講モード */
	private FIX_MODE fixmode;

	/**
	 * 開講モード列挙型。
	 * 
	 */
	public static enum FIX_MODE {

		/** 確定した開講を処理 */
		ON,

		/** 未確定の開講を処理 */
		OFF;
	}

	/**
	 * jikanwariCheckを返します。
	 * 
	 * @return jikanwariCheck
	 */
	public boolean isJikanwariCheck() {
		// The five check flags default to false. Their property names (jikanwariCheck and the
		// others) match the mapping names set on the panel's check boxes.
		return jikanwariCheck;
	}

	/**
	 * jikanwariCheckを設定します。
	 * 
	 * @param jikanwariCheck
	 *            jikanwariCheck
	 */
	public void setJikanwariCheck(boolean jikanwariCheck) {
		this.jikanwariCheck = jikanwariCheck;
	}

	/**
	 * syuyosuCheckを返します。
	 * 
	 * @return syuyosuCheck
	 */
	public boolean isSyuyosuCheck() {
		return syuyosuCheck;
	}

	/**
	 * syuyosuCheckを設定します。
	 * 
	 * @param syuyosuCheck
	 *            syuyosuCheck
	 */
	public void setSyuyosuCheck(boolean syuyosuCheck) {
		this.syuyosuCheck = syuyosuCheck;
	}

	/**
	 * risyuCheckを返します。
	 * 
	 * @return risyuCheck
	 */
	public boolean isRisyuCheck() {
		return risyuCheck;
	}

	/**
	 * risyuCheckを設定します。
	 * 
	 * @param risyuCheck
	 *            risyuCheck
	 */
	public void setRisyuCheck(boolean risyuCheck) {
		this.risyuCheck = risyuCheck;
	}

	/**
	 * KantokusyaCheckを返します。
	 * 
	 * @return KantokusyaCheck
	 */
	public boolean isKantokusyaCheck() {
		return kantokusyaCheck;
	}

	/**
	 * KantokusyaCheckを設定します。
	 * 
	 * @param kantokusyaCheck
	 *            kantokusyaCheck
	 */
	public void setKantokusyaCheck(boolean kantokusyaCheck) {
		this.kantokusyaCheck = kantokusyaCheck;
	}

	/**
	 * kyositsuKantokusyaCheckを返します。
	 * 
	 * @return kyositsuKantokusyaCheck
	 */
	public boolean isKyositsuKantokusyaCheck() {
		return kyositsuKantokusyaCheck;
	}

	/**
	 * kyositsuKantokusyaCheckを設定します。
	 * 
	 * @param kyositsuKantokusyaCheck
	 *            kyositsuKantokusyaCheck
	 */
	public void setKyositsuKantokusyaCheck(boolean kyositsuKantokusyaCheck) {
		this.kyositsuKantokusyaCheck = kyositsuKantokusyaCheck;
	}
	/**
	 * 開講モードを取得します。
	 * 
	 * @return 開講モード
	 */
	public FIX_MODE getFixmode() {
		// Returns null until a mode is set. The panel's radio group maps its value onto this
		// property through the name "fixmode".
		return fixmode;
	}

	/**
	 * 開講モードを設定します。
	 * 
	 * @param fixmode
	 *            開講モード
	 */
	public void setFixmode(FIX_MODE fixmode) {
		// ON selects fixed openings for processing and OFF selects unfixed ones. Null is accepted
		// and stored unchanged.
		this.fixmode = fixmode;
	}
}
