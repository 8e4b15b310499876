/*
 * Describes a download that writes files for a list of KoukmBean targets into a temporary
 * directory, with a log file name, CSV header flag, page count and sort flag. The booleans default
 * to false and pageCount to 0, so an unset request has no header flag, no sort flag and a zero
 * page count.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class SyllabusDownloadFilesRequest implements Serializable{

	/** SERIAL VERSION UID */
	private static final long serialVersionUID = 8379781306287021190L;
	/**　対象のリスト　*/
	private List<KoukmBean> targets;
	
	/**　テンポラリのディレクトリ　*/
	private File tempDir;	
	
	/**　ログファイル名 */
	private String logFileName;
		
	/**　CSVファイルの先頭行にタイトル行を含めるか */
	private boolean writeHeaderCSV;
	
	/** 抽出されたシラバスのページ数*/
	private int pageCount;
	
	/** 科目年度と科目コードでソートするかどうかのフラグ */
	private boolean sortCrclm;

	
	public List<KoukmBean> getTargets() {
		return targets;
	}
	
	public void setTargets(List<KoukmBean> targets) {
		this.targets = targets;
	}
	
	public File getTempDir() {
		return tempDir;
	}
	
	/**
	 * The File is stored as given; this setter neither creates the directory nor checks that it
	 * exists.
	 */
	public void setTempDir(File tempDir) {
		this.tempDir = tempDir;	
	}
	
	public String getLogFileName() {
		return logFileName;
	}

	/**
	 * The parameter is spelled logFilename but is stored into logFileName.
	 */
	public void setLogFileName(String logFilename) {
		this.logFileName = logFilename;
	}
	
	public boolean isWriteHeaderCSV() {
		return writeHeaderCSV;
	}
	
	public void setWriteHeaderCSV(boolean writeHeaderCSV) {
		this.writeHeaderCSV = writeHeaderCSV;
	}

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
