package com.belnonex.campus.system.jikan.sist.common.help.sstf.app;

import com.belnonex.campus.system.jikan.sist.common.help.sstf.bean.FindSisetListRequest;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.bean.HelpSstfBean;

import java.util.List;

/**
 * 施設Helpに関するアプリケーションサービスを提供します。<br>
 * <br>
 *
 */
public interface HelpSstfAppService {

	/**
	 * 施設_時間割にて使用する施設リストを取得します。<br>
	 * <br>
	 * 
	 * @param request	リクエストデータ
	 * @return	List<HelpSstfBean>	施設リスト
	 * @throws IllegalArgumentException 必須パラメータが設定されていない場合
	 */
	public abstract List<HelpSstfBean> findSisetList(FindSisetListRequest request) throws IllegalArgumentException;
}
