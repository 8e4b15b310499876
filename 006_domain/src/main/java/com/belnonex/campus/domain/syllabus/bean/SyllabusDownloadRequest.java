/*
 * Describes one download: the output format as a TYPE value, the KoukmBean targets, an output file
 * name, a log file name, and the same header, page count and sort settings as
 * SyllabusDownloadFilesRequest. It names a single output file where that class holds a temporary
 * directory instead.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;
import java.util.List;

public class SyllabusDownloadRequest implements Serializable{

	/**
	 * TYPE lists the five formats a request can pick; downloadType is null until set, which
	 * matches none of them.
	 */
	public enum TYPE{
		 HTML, 	// html形式
		 CSV,	// CSV形式
		 XML,   // XML形式
		 EXCEL, // EXCEL形式
		 PDF	// PDF形式
	};
	/** SERIAL VERSION UID */
	private static final long serialVersionUID = -5986164148992290804L;
	/**　ファイルのタイプ　*/
	private TYPE downloadType;
	/** 対象のリスト */
	private List<KoukmBean> targets;
	
	/** 出力ファイル名 */
	private String fileName;
	/** ログファイル名 */
	private String logFileName;
	
	/**　CSVファイルの先頭行にタイトル行を含めるか */
	private boolean writeHeaderCSV;
	
	/**　対象のシラバスのページ数 */
	private int pageCount;
	
	/** 科目年度と科目コードでソートするかどうかのフラグ */
	private boolean sortCrclm;
	
	
	public TYPE getDownloadType() {
		return downloadType;
	}
	public void setDownloadType(TYPE downloadType) {
		this.downloadType = downloadType;
	}
	/**
	 * Returns the list instance stored, so changes made through it affect this request.
	 */
	public List<KoukmBean> getTargets() {
		return targets;
	}
	public void setTargets(List<KoukmBean> targets) {
		this.targets = targets;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public String getLogFileName() {
		return logFileName;
	}
	public void setLogFileName(String logFileName) {
		this.logFileName = logFileName;
	}
	
	public boolean isWriteHeaderCSV() {
		return writeHeaderCSV;
	}
	public void setWriteHeaderCSV(boolean writeHeaderCSV) {
		this.writeHeaderCSV = writeHeaderCSV;
	}
	/**
	 * A primitive int that reads 0 until set and is not derived from targets here.
	 */
	public int getPageCount() {
		return pageCount;
	}
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
	public boolean isSortCrclm() {
		return sortCrclm;
	}
	public void setSortCrclm(boolean sortCrclm) {
		this.sortCrclm = sortCrclm;
	}
	
	
}
