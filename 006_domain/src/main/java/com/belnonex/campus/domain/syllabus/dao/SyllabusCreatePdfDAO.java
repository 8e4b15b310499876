package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SSyllkmok;
import com.belnonex.campus.domain.syllabus.SyllabusMap;
import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoBean;

import java.util.List;

/**
 * シラバスPDF出力DAO
 */
public interface SyllabusCreatePdfDAO {
	/**
	 * シラバスデータをMapに編集する。
	 * @param syllabusMap シラバスマップ
	 * @param sSyllkmokList シラバス項目リスト
	 * @param kougiInfo 講義情報
	 * @param maxSeikouzi 最大時限数
	 */
	public void settingSylMap(SyllabusMap syllabusMap, List<SSyllkmok> sSyllkmokList, SyllabusKougiInfoBean kougiInfo, int maxSeikouzi);

	/**
	 * シラバスPDFを作成する。
	 * @param tempFolder 作成したPDFの一時フォルダ
	 * @param outputFileName 出力ファイル名
	 * @param syllabusMap シラバスPDF作成で参照するMap
	 */
	public void createSyllabusPDF(String tempFolder, String outputFileName, SyllabusMap syllabusMap);

	/**
	 * シラバス目次PDFを作成する。
	 * @param fileDir ファイルパス
	 * @param outputFileName 出力ファイル名
	 * @param titile 目次のタイトル
	 */
	public void createContentsPDF(String fileDir, String outputFileName, String titile);
}
