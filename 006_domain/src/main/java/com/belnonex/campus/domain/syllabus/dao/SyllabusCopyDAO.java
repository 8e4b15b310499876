package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.bean.SyllabusCopyBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDataFileRequest;

/**
 * シラバスコピーDAO
 */
public interface SyllabusCopyDAO {
	/**
	 * 講義Mを取得する
	 * 講義が存在しない場合はIllegalArgumentExceptionを発行する.
	 * @param skougiM
	 * @return 講義M
	 */
	SKougi findOrgSKougi(SKougi skougiM);
	/**
	 * 講義データのコピーを実行する
	 * @param syllabusCopyreq - シラバスコピーリクエスト
	 */
	SyllabusCopyBean copy(SyllabusCopyBean syllabusCopyreq, SyllabusDataFileRequest syllabusDataFileRequest);
}
