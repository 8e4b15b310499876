/*
 * Declares a single operation that maps a ZipArchiveRequest to a FileResponse and has no checked
 * exceptions in its signature.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.ZipArchiveRequest;

public interface ZipFileAppService {
	
	/**
	 * ZIPアーカイブファイル作成
	 * 
	 * @param request ZIPアーカイブ作成リクエスト
	 * @return ファイルレスポンス
	 */
	FileResponse createZip(ZipArchiveRequest request);

}
