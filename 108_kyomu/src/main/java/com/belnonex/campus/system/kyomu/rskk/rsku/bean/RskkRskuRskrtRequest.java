package com.belnonex.campus.system.kyomu.rskk.rsku.bean;

import com.belnonex.campus.domain.rskrt.bean.FindRskrtListRequest;

/**
 * Bean：履修カルテ一覧取得(成績情報(担任登録))<br>
 * 検索条件は履修カルテ一覧検索リクエストと同じです。<br>
 * 
 */
public class RskkRskuRskrtRequest extends FindRskrtListRequest {
	/**
	 * シリアルバージョンID<br>
	 */
	private static final long serialVersionUID = 7353920457402858012L;
}
