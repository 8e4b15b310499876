package com.belnonex.campus.system.syusy.common.help.app;

import com.belnonex.campus.domain.kigyo.bean.FindKgygpListRequest;
import com.belnonex.campus.system.syusy.common.help.bean.HelpKgpfResponse;

import java.util.List;

/**
 * 業務パートナーヘルプサービスの業務パートナーヘルプクラス。
 */
public interface HelpKgpfAppService {
	
	/***
	 * 業務パートナー情報を取得する。<br/>
	 * 
	 * @param request 検索条件
	 * @return 検索結果
	 * @throws IllegalArgumentException 引数エラー
	 */
	public List<HelpKgpfResponse> findKgygpList(FindKgygpListRequest request) 
			throws IllegalArgumentException;
}
