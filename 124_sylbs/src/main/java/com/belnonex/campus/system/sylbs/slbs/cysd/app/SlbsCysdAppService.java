/*
 * Declares the single call that starts a survey download from a request and returns a long batch
 * id.
 */
package com.belnonex.campus.system.sylbs.slbs.cysd.app;

import com.belnonex.campus.system.sylbs.slbs.cysd.bean.SlbsCysdRequest;

/**
 * 調査ダウンロードを実行するサービス.
 */
public interface SlbsCysdAppService {

	public long execSlbsCysd(SlbsCysdRequest req);
	
}
