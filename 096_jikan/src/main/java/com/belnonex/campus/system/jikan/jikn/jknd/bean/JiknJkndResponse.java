/*
 * Serializable result returned to the caller of the shared administrator service, holding a list
 * of timetable entities and a bean with course-name information. Its getters and setters store and
 * return the given references directly, with no copying, null checks or validation.
 */
package com.belnonex.campus.system.jikan.jikn.jknd.bean;

import com.belnonex.campus.domain.Jikan;

import java.io.Serializable;
import java.util.List;

/**
*時間割管理・管理者利用の共通時のアプリケーションサービスの呼び出し元に渡す値クラス<br>
*
*/
public class JiknJkndResponse implements Serializable {

	/** シリアルバージョンNo */
	private static final long serialVersionUID = -838707406806030994L;

	/** 主キーリスト */
	private List<Jikan> jikanList;

	/** 講座名関連の情報を格納したオブジェクト */
	private NameBean nameBean;

	/**
	 * 主キーリストを取得する。<br>
	 *
	 * @return 主キーリスト
	 */
	public List<Jikan> getJikanList() {
		return jikanList;
	}

	/**
	 * 主キーリストを設定する。<br>
	 *
	 * @param jikanList 主キーリスト
	 */
	public void setJikanList(List<Jikan> jikanList) {
		// The caller's list is kept as given, so later changes to it are visible through the
		// getter.
		this.jikanList = jikanList;
	}

	/**
	 * 講座名関連の情報を格納したオブジェクトを取得する。<br>
	 *
	 * @return 講座名関連の情報を格納したオブジェクト
	 */
	public NameBean getNameBean() {
		return nameBean;
	}

	/**
	 * 講座名関連の情報を格納したオブジェクトを設定する。<br>
	 *
	 * @param nameBean 講座名関連の情報を格納したオブジェクト
	 */
	public void setNameBean(NameBean nameBean) {
		this.nameBean = nameBean;
	}
}
