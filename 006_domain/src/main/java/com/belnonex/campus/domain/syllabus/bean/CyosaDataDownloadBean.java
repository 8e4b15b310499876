package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 調査対象一覧Bean
 */
public class CyosaDataDownloadBean implements Serializable {

	/**
	 * Changing this value breaks deserialization of earlier serialized instances.
	 */
	private static final long serialVersionUID = 8976458951738240094L;

	private String logFileName;
	
	/**
	 * Stored as given. No path or name check is made here.
	 */
	private String fileName;

	/** 対象教員 */
	private List<KyosyBean> targets;

	/** ヘッダー */
	private boolean writeHeaderCSV;

	/**
	 * Null when unset.
	 */
	private Integer downloadNendo;

	/**
	 * @return the fileName
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * @param fileName the fileName to set
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * @return the logFileName
	 */
	public String getLogFileName() {
		return logFileName;
	}

	/**
	 * @param logFileName the logFileName to set
	 */
	public void setLogFileName(String logFileName) {
		this.logFileName = logFileName;
	}

	/**
	 * @return the targets
	 */
	public List<KyosyBean> getTargets() {
		return targets;
	}

	/**
	 * @param targets the targets to set
	 */
	public void setTargets(List<KyosyBean> targets) {
		this.targets = targets;
	}

	/**
	 * @return the flag
	 */
	public boolean isWriteHeaderCSV() {
		return writeHeaderCSV;
	}

	/**
	 * @param flag the flag to set
	 */
	public void setWriteHeaderCSV(boolean flag) {
		this.writeHeaderCSV = flag;
	}

	/**
	 * @return the downloadNendo
	 */
	public Integer getDownloadNendo() {
		return downloadNendo;
	}

	/**
	 * @param downloadNendo the downloadNendo to set
	 */
	public void setDownloadNendo(Integer downloadNendo) {
		this.downloadNendo = downloadNendo;
	}
}
