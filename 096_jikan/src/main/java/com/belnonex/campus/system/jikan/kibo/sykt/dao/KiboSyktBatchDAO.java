package com.belnonex.campus.system.jikan.kibo.sykt.dao;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jiktt;

import java.util.List;

/**
 * 後続ダウンのDAOにアクセスするサービス
 *
 */
public interface KiboSyktBatchDAO {
	
	
	/**
	 * 時間割テーブルから情報取得<br>
	 * @param nendo 年度
	 * @param gakki 学期
	 * @return 時間割エンティティ List #Jikan
	 */
	List<Jikan> findJikanList(Integer nendo, Integer gakki);
	
	
	/**
	 * 時間割時間テーブルから情報取得<br>
	 * @param jikanPK 時間割エンティティのPK
	 * @return 時間割時間エンティティ List #Jiktt
	 */
	List<Jiktt> findJikttList(JikanPK jikanPK);
	
	
	/**
	 * 授業評価マスタからの取得<br>
	 * @param jkyobiJign 時間割用授業時限からの暦曜日変換用評価種別
	 * @param jkyobiCd 時間割用授業暦曜日変換用の曜日コード
	 * @return 曜日分類コード
	 */
	String getJKbybYobijign(Integer jkyobiJign, Integer jkyobiCd);
}
