package com.belnonex.campus.system.jikan.jikn.jknd.bean;

import com.belnonex.campus.domain.Jikan;

import java.io.Serializable;
import java.util.List;

/**
 * 高校時間割排他制御解除（講座名）時、アプリケーションサービスの呼び出し元に渡す値クラス<br>
 *
 */
public class JiknJkndKoukmResponse implements Serializable {

	/** シリアルバージョンNo */
	private static final long serialVersionUID = -6947412543380667564L;

	/** カリキュラムコード */
	private String crclumcd;

	/** 科名（漢字） */
	private String crcnamC;

	/** 時間割リスト */
	private List<Jikan> jikanList;

	/**
	 * カリキュラムコードを取得する。<br>
	 *
	 * @return カリキュラムコード
	 */
	public String getCrclumcd() {
		// Null until set.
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
	 * 科名（漢字）を取得する。<br>
	 *
	 * @return 科名（漢字）
	 */
	public String getCrcnamC() {
		return crcnamC;
	}

	/**
	 * 科名（漢字）を設定する。<br>
	 *
	 * @param crcnamC 科名（漢字）
	 */
	public void setCrcnamC(String crcnamC) {
		this.crcnamC = crcnamC;
	}

	/**
	 * 時間割リストを取得する。<br>
	 *
	 * @return 時間割リスト
	 */
	public List<Jikan> getJikanList() {
		// Returns the held list, not a copy, so a caller that edits it changes this response.
		return jikanList;
	}

	/**
	 * 時間割リストを設定する。<br>
	 *
	 * @param jikanList 時間割リスト
	 */
	public void setJikanList(List<Jikan> jikanList) {
		// Stored as given, and null is allowed, so readers should expect null when it was never
		// set.
		this.jikanList = jikanList;
	}
}
