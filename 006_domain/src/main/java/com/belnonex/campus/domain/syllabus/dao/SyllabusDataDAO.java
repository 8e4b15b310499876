package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SyllabusMap;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDataFileRequest;
import com.belnonex.campus.domain.syllabus.bean.SyllabusUpdateBean;

import org.hibernate.Session;

/**
 * シラバスデータDAO
 *
 */
public interface SyllabusDataDAO {

	/**
	 * シラバスデータを読み込む。
	 * @param kougiBean KougiBean
	 * @param syllabusDataFileRequest SyllabusDataFileRequest - ファイル入出力で利用するRequest情報
	 * @return SyllabusMap
	 */
	public SyllabusMap readSyllabus(KougiBean kougiBean, SyllabusDataFileRequest syllabusDataFileRequest);

	/**
	 * シラバスデータを読み込む。（転記画面用）
	 * @param kougiBean KougiBean
	 * @param syllabusDataFileRequest SyllabusDataFileRequest - ファイル入出力で利用するRequest情報
	 * @return SyllabusMap
	 */
	public SyllabusMap readSyllabusSp(KougiBean kougiBean, SyllabusDataFileRequest syllabusDataFileRequest);

	/**
	 * シラバスデータを登録する(DB/XMLや永続化先に影響するデータ)
	 * @param bean SyllabusUpdateBean
	 * @param syllabusDataFileRequest SyllabusDataFileRequest - ファイル入出力で利用するRequest情報
	 */
	public void updateSyllabus(SyllabusUpdateBean bean, SyllabusDataFileRequest syllabusDataFileRequest) ;
	/**
	 * シラバスデータを登録する(DBのみ)
	 * @param bean SyllabusUpdateBean
	 */
	public void updateSyllabusDbOnly(SyllabusUpdateBean bean, Session session, SyllabusDataFileRequest syllabusDataFileRequest);
	/**
	 * シラバスデータを登録する(XMLのみ)
	 * @param bean SyllabusUpdateBean
	 */
	public void updateSyllabusXmlOnly(SyllabusUpdateBean bean, Session session, SyllabusDataFileRequest syllabusDataFileRequest);

}
