package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.domain.syllabus.SyllabusMap;
import com.belnonex.campus.framework.util.Kubun;

import java.io.Serializable;
import java.util.Set;

/**
 * 読み込み結果Bean
 *
 */
public class ExcelReadBean implements Serializable {

	/**
	 * Changing this value breaks deserialization of earlier serialized instances.
	 */
	private static final long serialVersionUID = -4808521159804803244L;

	private KougiBean kougiKey;
	
	/**
	 * Kept as the raw String. No date parsing or format check happens here.
	 */
	private String date;
	
	/**
	 * Integer, so null when unset. Unboxing throws NullPointerException.
	 */
	private Integer kyoincd;
	
	private String lang;
	
	private SyllabusMap sylmap;
	
	/**
	 * Kept by reference. Null until setCheckState is called.
	 */
	private Set<Kubun> checkState;
	
	private String status;
	
	private String sheetName;
	
	/**
	 * An int defaulting to 0, so an unset sequence number cannot be told apart from an explicit 0.
	 * The same holds for fileRenban.
	 */
	private int sheetRenban;
	
	private String fileName;
	
	private int fileRenban;

	/**
	 * @return the kougiKey
	 */
	public KougiBean getKougiKey() {
		return kougiKey;
	}

	/**
	 * @param kougiKey the kougiKey to set
	 */
	public void setKougiKey(KougiBean kougiKey) {
		this.kougiKey = kougiKey;
	}

	/**
	 * @return the date
	 */
	public String getDate() {
		return date;
	}

	/**
	 * @param date the date to set
	 */
	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * @return the kyoincd
	 */
	public Integer getKyoincd() {
		return kyoincd;
	}

	/**
	 * @param kyoincd the kyoincd to set
	 */
	public void setKyoincd(Integer kyoincd) {
		this.kyoincd = kyoincd;
	}

	/**
	 * @return the lang
	 */
	public String getLang() {
		return lang;
	}

	/**
	 * @param lang the lang to set
	 */
	public void setLang(String lang) {
		this.lang = lang;
	}

	/**
	 * @return the sylmap
	 */
	public SyllabusMap getSylmap() {
		return sylmap;
	}

	/**
	 * @param sylmap the sylmap to set
	 */
	public void setSylmap(SyllabusMap sylmap) {
		this.sylmap = sylmap;
	}

	/**
	 * @return the checkState
	 */
	public Set<Kubun> getCheckState() {
		return checkState;
	}

	/**
	 * @param status the checkState to set
	 */
	public void setCheckState(Set<Kubun> status) {
		this.checkState = status;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the sheetName
	 */
	public String getSheetName() {
		return sheetName;
	}

	/**
	 * @param sheetName the sheetName to set
	 */
	public void setSheetName(String sheetName) {
		this.sheetName = sheetName;
	}

	/**
	 * @return the sheetRenban
	 */
	public int getSheetRenban() {
		return sheetRenban;
	}

	/**
	 * @param sheetRenban the sheetRenban to set
	 */
	public void setSheetRenban(int sheetRenban) {
		this.sheetRenban = sheetRenban;
	}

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
	 * @return the fileRenban
	 */
	public int getFileRenban() {
		return fileRenban;
	}

	/**
	 * @param fileRenban the fileRenban to set
	 */
	public void setFileRenban(int fileRenban) {
		this.fileRenban = fileRenban;
	}


}
