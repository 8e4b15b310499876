package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoItemBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoItemRequest;
import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoRequest;

/**
 * シラバス講義情報取得DAO
 *
 */
public interface SyllabusKougiInfoDAO {

	/**
	 * シラバス講義情報を取得する。<br/><br/>
	 *
	 * @param syllabusKougiInfoRequest SyllabusKougiInfoRequest - リクエスト情報
	 * @return SyllabusKougiInfoBean
	 */
	public SyllabusKougiInfoBean findKougiInfo(SyllabusKougiInfoRequest syllabusKougiInfoRequest);

	/**
	 * シラバス講義情報を取得する。（転記画面用）<br/><br/>
	 *
	 * @param syllabusKougiInfoRequest SyllabusKougiInfoRequest - リクエスト情報
	 * @return SyllabusKougiInfoBean
	 */
	public SyllabusKougiInfoBean findKougiInfoSp(SyllabusKougiInfoRequest syllabusKougiInfoRequest);

	/**
	 * シラバス講義情報(項目ごと)を取得する。<br/><br/>
	 *
	 * @param syllabusKougiInfoItemRequest SyllabusKougiInfoItemRequest - リクエスト情報
	 * @return SyllabusKougiInfoItemBean
	 */
	public SyllabusKougiInfoItemBean getSyllabusKougiInfoItem(SyllabusKougiInfoItemRequest syllabusKougiInfoItemRequest);

}
