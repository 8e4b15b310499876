package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.ZipArchiveRequest;

/**
 * ZipFileDAO
 *
 */
public interface ZipFileDAO {

	/**
	 * Zipファイルを作成する。
	 * @param zipRequest ZipArchiveRequest
	 * @return FileResponse
	 */
	public FileResponse createZip(ZipArchiveRequest zipRequest);
}
