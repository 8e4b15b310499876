package com.belnonex.campus.system.kyuyo.gtji.kjhu.app;

import com.belnonex.campus.domain.JHndkj;
import com.belnonex.campus.system.kyuyo.gtji.kjhu.bean.GtjiKjhuJHndkjRequest;
import com.belnonex.campus.system.kyuyo.gtji.kjhu.bean.GtjiKjhuJHndkjResponse;

import java.util.List;

/**
 * Service for this screen's JHndkj data: the lookup returns response rows, and the update takes
 * the rows to insert, update and delete as three separate lists.
 */
public interface GtjiKjhuAppService {


	/**
	 *
	 * 反則金科目コードを取得する。
	 *
	 * @param  kjhuRequest フォーム
	 * @return GtjiKjhuJHndkjResponseの一覧
	 *
	 */
	public List<GtjiKjhuJHndkjResponse> findGtjiKjhuJHndkjList(GtjiKjhuJHndkjRequest kjhuRequest);

	/**
	 *
	 * 反則金情報を更新する。
	 *
	 * @param  insertlist 登録対象
	 * @param  updatellist 更新対象
	 * @param  deletelist 削除対象
	 *
	 */
	public void  updateJHndkj(List<JHndkj> insertlist,List<JHndkj> updatellist,List<JHndkj> deletelist) throws IllegalArgumentException;
}
