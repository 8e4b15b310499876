package com.belnonex.campus.system.jikan.jdys.jdyp.dao;

import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.system.jikan.jdys.jdyp.bean.JdysJdypRequest;

import java.util.List;

/**
 * 授業日出力DAOのI/F
 */
public interface JdysJdypDAO extends DownloadDAO {

	/**
	 * 授業日情報を取得します
	 * @param jdysJdypRequest
	 * @return
	 * @throws IllegalArgumentException
	 */
	public List<KJgydy> findPrintList(JdysJdypRequest jdysJdypRequest)
			throws IllegalArgumentException;

	/**
	 * ダウンロードリクエストを設定します
	 * @param downloadRequest ダウンロードリクエスト
	 */
	public void setDownloadRequest(DownloadRequest downloadRequest);
	
}
