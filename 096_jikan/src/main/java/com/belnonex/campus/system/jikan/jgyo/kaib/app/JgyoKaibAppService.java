/*
 * Declares the batch service contract for this package. It inherits the template batch operations
 * typed to JgyoKaibRequest and adds two lookups: one lists KaisaiConditionBean rows for a given
 * risyunen and semekikn, and the other returns JikanDetailMergeBean rows for one
 * KaisaiConditionBean.
 */
package com.belnonex.campus.system.jikan.jgyo.kaib.app;

import com.belnonex.campus.system.jikan.common.app.TemplateBatchApplicationService;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.JgyoKaibRequest;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.JikanDetailMergeBean;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.KaisaiConditionBean;

import java.util.List;

public interface JgyoKaibAppService extends
		TemplateBatchApplicationService<JgyoKaibRequest> {

	/**
	 * 開催条件一覧情報を取得
	 * 
	 * @param risyunen
	 * @param semekikn
	 * 
	 * @return List<KaisaiConditionBean>
	 * @throws Exception
	 */
	public List<KaisaiConditionBean> findKaisaiConditionList(Integer risyunen, String semekikn)
			throws Exception;

	/**
	 * 時間詳細情報取得
	 * 
	 * @param bean
	 * @return
	 */
	public List<JikanDetailMergeBean> findJikanDetailList(
			KaisaiConditionBean bean);

}
