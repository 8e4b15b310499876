package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.framework.util.Kubun;

import java.io.Serializable;
import java.util.List;

/**
 * 講義アップロードのログ格納用Beanクラスです。
 *
 */
public class KougiUploadLogDataBean implements Serializable
{
	/** Serial version UID */
	private static final long serialVersionUID = 7236518631123430194L;

	/** エラーチェック区分 */
	private Kubun checkKubun;

	/** CSVファイル名 */
	private String csvFileName;

	/** CSV行番号 */
	private int csvRow;

	/** キー情報 */
	private String keyInfo;

	/** ログファイル名 */
	private String logfilename;

	/** ログメッセージレベル */
	private String logMsgLevel;

	/** ログイン者 */
	private String loginId;

	/** ログ2列目以降のデータ */
	private List<String> moreInfoList;

	/**
	 * @return checkKubun
	 */
	public Kubun getCheckKubun()
	{
		return checkKubun;
	}
	/**
	 * @param checkKubun セットする checkKubun
	 */
	public void setCheckKubun(Kubun checkKubun)
	{
		this.checkKubun = checkKubun;
	}
	/**
	 * @return csvFileName
	 */
	public String getCsvFileName()
	{
		return csvFileName;
	}
	/**
	 * @param csvFileName セットする csvFileName
	 */
	public void setCsvFileName(String csvFileName)
	{
		this.csvFileName = csvFileName;
	}
	/**
	 * @return csvRow
	 */
	public int getCsvRow()
	{
		// csvRow is a primitive int, so it reads 0 when never set. A caller cannot tell that apart
		// from an explicit 0.
		return csvRow;
	}
	/**
	 * @param csvRow セットする csvRow
	 */
	public void setCsvRow(int csvRow)
	{
		this.csvRow = csvRow;
	}
	/**
	 * @return keyInfo
	 */
	public String getKeyInfo()
	{
		return keyInfo;
	}
	/**
	 * @param keyInfo セットする keyInfo
	 */
	public void setKeyInfo(String keyInfo)
	{
		this.keyInfo = keyInfo;
	}
	/**
	 * @return logfilename
	 */
	public String getLogfilename()
	{
		return logfilename;
	}
	/**
	 * @param logfilename セットする logfilename
	 */
	public void setLogfilename(String logfilename)
	{
		this.logfilename = logfilename;
	}
	/**
	 * @return loginId
	 */
	public String getLoginId()
	{
		return loginId;
	}
	/**
	 * @param loginId セットする loginId
	 */
	public void setLoginId(String loginId)
	{
		this.loginId = loginId;
	}
	/**
	 * @return logMsgLevel
	 */
	public String getLogMsgLevel()
	{
		// logMsgLevel is a free String, and no level value is checked here.
		return logMsgLevel;
	}
	/**
	 * @param logMsgLevel セットする logMsgLevel
	 */
	public void setLogMsgLevel(String logMsgLevel)
	{
		this.logMsgLevel = logMsgLevel;
	}
	/**
	 * @return moreInfoList
	 */
	public List<String> getMoreInfoList()
	{
		// Returns the stored list itself, not a copy, so changes made by the caller show up in
		// this bean. Null until set.
		return moreInfoList;
	}
	/**
	 * @param moreInfoList セットする moreInfoList
	 */
	public void setMoreInfoList(List<String> moreInfoList)
	{
		// Keeps the caller's list by reference, so later changes to that list still reach this
		// bean.
		this.moreInfoList = moreInfoList;
	}
}
