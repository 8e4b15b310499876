package com.belnonex.campus.system.jikan.sist.common.help.sstf.dao;

import com.belnonex.campus.system.jikan.sist.common.help.sstf.bean.FindSisetListRequest;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.bean.HelpSstfBean;

import java.util.List;

/**
 * 施設Helpに関するDBアクセス機能を提供します。<br>
 */
public interface HelpSstfDAO {

	/**
	 * 施設_時間割にて使用する施設リストを取得します。<br>
	 * <br>
	 * 
	 * @param request		リクエストデータ
	 * @return List<HelpSstfBean>	施設リスト
	 */
	public abstract List<HelpSstfBean> findSisetList(FindSisetListRequest request);

}
