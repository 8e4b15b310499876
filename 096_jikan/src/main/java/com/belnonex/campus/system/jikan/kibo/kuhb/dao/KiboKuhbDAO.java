package com.belnonex.campus.system.jikan.kibo.kuhb.dao;

import com.belnonex.campus.system.jikan.kibo.kuhb.bean.KiboKuhbRequest;
import com.belnonex.campus.system.jikan.kibo.kuhb.bean.KiboKuhbResponse;

import java.util.List;

/**
 * <b>このクラスについて</b>
 * <pre>
 * 開講群表・開講別表作成画面で操作されたデータを元に評議会科目を抽出し、表示情報を返します。
 * </pre>
 * @see com.belnonex.campus.system.jikan.kibo.kuhb.bean.KiboKuhbResponse
 */
public interface KiboKuhbDAO {
	
	/**
	 * 時間割リストを取得します。
	 * 
	 * @param request　リクエスト情報
	 * @return kiboJikanList　時間割リスト
	 */
	public List<KiboKuhbResponse> findJikanList(KiboKuhbRequest request);
}
