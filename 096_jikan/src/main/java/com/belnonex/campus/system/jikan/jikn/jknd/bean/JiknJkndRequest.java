package com.belnonex.campus.system.jikan.jikn.jknd.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.system.kyomu.jygy.jknp.bean.JygyJknpRequest;

/**
 * 時間割管理・管理者利用の共通時のアプリケーションサービスの呼び出し元から渡される値クラス<br>
 *
 */
public class JiknJkndRequest extends JygyJknpRequest {

	/** シリアルバージョンNo */
	private static final long serialVersionUID = 7347324955976809441L;

	/** 開講所区分 */
	private Code kaisyocdCode;

	/** カリキュラムコード */
	private String crclumcd;

	/** 分担名（C） */
	private String rsunamC;

	/** 分担名（K） */
	private String rsunamK;

	/** カリキュラムチェックボックス */
	private boolean crclmFlg;

	/** ダウンロード形式 */
	private String downloadfromatkn;
	
	/**
	 * 開講所区分を取得する。<br>
	 *
	 * @return 開講所区分
	 */
	public Code getKaisyocdCode() {
		// Null until set.
		return this.kaisyocdCode;
	}

	/**
	 * 開講所区分を設定する。<br>
	 *
	 * @param kaisyocdCode 開講所区分
	 */
	public void setKaisyocdCode(Code kaisyocdCode) {
		this.kaisyocdCode = kaisyocdCode;
	}

	/**
	 * カリキュラムコードを取得する。<br>
	 *
	 * @return カリキュラムコード
	 */
	public String getCrclumcd() {
		return crclumcd;
	}

	/**
	 * カリキュラムコードを設定する。<br>
	 *
	 * @param crclumcd カリキュラムコード
	 */
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	/**
	 * 分担名（C）を取得します。<br>
	 *
	 * @return 分担名（C）
	 */
	public String getRsunamC() {
		return rsunamC;
	}

	/**
	 * 分担名（C）を設定します。<br>
	 *
	 * @param rsunamC 分担名（C）
	 */
	public void setRsunamC(String rsunamC) {
		this.rsunamC = rsunamC;
	}

	/**
	 * 分担名（K）を取得します。<br>
	 *
	 * @return 分担名（K）
	 */
	public String getRsunamK() {
		return rsunamK;
	}

	/**
	 * 分担名（K）を設定します。<br>
	 *
	 * @param rsunamK 分担名（K）
	 */
	public void setRsunamK(String rsunamK) {
		this.rsunamK = rsunamK;
	}

	/**
	 * Curriculum check box state; false unless set, since the field is a primitive.
	 */
	public boolean isCrclmFlg() {
		return crclmFlg;
	}

	public void setCrclmFlg(boolean crclmFlg) {
		this.crclmFlg = crclmFlg;
	}

	/**
	 * Download format value; null until set.
	 */
	public String getDownloadfromatkn() {
		return downloadfromatkn;
	}

	/**
	 * The parameter name differs from the field, but the value is stored in downloadfromatkn
	 * unchanged.
	 */
	public void setDownloadfromatkn(String downloadfromat) {
		this.downloadfromatkn = downloadfromat;
	}
}
