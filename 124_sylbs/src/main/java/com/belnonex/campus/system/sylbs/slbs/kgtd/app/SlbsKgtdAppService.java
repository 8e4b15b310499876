package com.belnonex.campus.system.sylbs.slbs.kgtd.app;

import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.system.sylbs.slbs.kgtd.bean.SlbsKgtdRequest;

import java.util.List;

/**
 * 登録された講義データのエクスポート　－　アプリケーションサービス
 * 
 */
public interface SlbsKgtdAppService {

	/**
	 * 
	 * 登録された講義データのエクスポート
	 * 
	 * @param req
	 * @return batchId
	 */
	public long execSlbsKgtd(SlbsKgtdRequest req);

	/**
	 * 
	 * 科目情報を取得して科目の一覧にセットし、対象科目数を取得
	 * 
	 * @param kogiList
	 * @return
	 */
	public int findKoukmCount(List<KougiBean> kogiList);
}
