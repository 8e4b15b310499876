/*
 * Holds the search conditions for the lecture-subject check list print and is sent to the print
 * application service. The curriculum code and the subject code each come with a mode value, a
 * single code, a code array, a From-To pair and two file-mapping strings. Beyond plain getters and
 * setters, the code builds prefix-match patterns and keeps the arrays non-null. The panel's
 * checkbox fills existKamok, and the print settings travel in printInfo.
 */
package com.belnonex.campus.system.kyomu.jygy.kkmp.bean;

import com.belnonex.campus.domain.jyugy.bean.FindKougiListRequest;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

/**
 * 講義科目確認リストのリクエストクラス。<br >
 * <br>
 */
public class JygyKkmpPrintRequest extends FindKougiListRequest implements
		PrintableRequest {

	private static final long serialVersionUID = 1838332413513821857L;

	// 学則版コード
	// 学則版コード選択方法
	private Integer crclumcdMode;

	// 学則版コード
	private String crclumcd;
	// 学則版コード検索用(IN句で検索したい場合)
	private String[] crclumcds = new String[0];
	// 学則版コード検索用(From-To形式で指定数場合)
	private String crclumcdFrom;
	private String crclumcdTo;
	// 学則版コード検索用(ファイルでの対象指定の場合)
	private String mappingFromCrclumcdMulti;
	// 学則版コード検索用(ファイルでの対象指定の場合)
	private String mappingFromCrclumcdFilePath;

	private String kamsyucd;

	// 科目コード選択方法
	private Integer kamokucdMode;

	// 科目コード
	// 科目コード検索用
	private String kamokucd;
	// 科目コード(一覧)
	// 科目コード検索用(IN句で検索したい場合)
	private String[] kamokucds = new String[0];
	// 科目コード検索用開始値(From-To形式で指定数場合)
	private String kamokucdFrom;
	// 科目コード検索用終了値(From-To形式で指定数場合)
	private String kamokucdTo;
	// 科目コード検索用(ファイルでの対象指定の場合)
	private String mappingFromKamokucdMulti;
	// 科目コード検索用(ファイルでの対象指定の場合)
	private String mappingFromKamokucdFilePath;

	/**
	 * Defaults to false. The panel's checkbox, mapped to the property name "existKamok", sets it
	 * to true when checked and false when unchecked.
	 */
	private boolean existKamok;

	/**
	 * Created with the object, so getPrintInfo returns a usable instance unless setPrintInfo is
	 * later called with null.
	 */
	private PrintInfo printInfo = new PrintInfo();

	public JygyKkmpPrintRequest() {
	}

	// 学則版コード選択方法
	public Integer getCrclumcdMode() {
		return crclumcdMode;
	}

	// 学則版コード選択方法
	public void setCrclumcdMode(final Integer crclumcdMode) {
		this.crclumcdMode = crclumcdMode;
	}

	// 学則版コード
	public String getCrclumcd() {
		return crclumcd;
	}

	/**
	 * Builds a prefix pattern by appending "%". For example, "A1" becomes "A1%". When the code is
	 * empty by StringUtil's test, the original value (null or empty) is returned unchanged, so no
	 * bare "%" that would match everything is ever produced.
	 */
	public String getCrclumcdLike() {
		if (StringUtil.isEmpty(getCrclumcd()))
			return getCrclumcd();
		return getCrclumcd() + "%";
	}

	// 学則版コード
	public void setCrclumcd(final String crclumcd) {
		this.crclumcd = crclumcd;
	}

	// 学則版コード(一覧)
	public String[] getCrclumcds() {
		return crclumcds;
	}

	// 学則版コード(一覧)
	public void setCrclumcds(final String... crclumcds) {
		// A null argument, or a caller that passes a null array explicitly, resets the field to a
		// zero-length array, so getCrclumcds never returns null. Calling with no arguments also
		// yields a zero-length array through varargs.
		if (crclumcds == null) {
			this.crclumcds = new String[0];
		} else {
			// Stores the caller's array itself rather than a copy, so later changes to that array
			// show through this request.
			this.crclumcds = crclumcds;
		}
	}

	// 学則版コード検索用開始値
	public String getCrclumcdFrom() {
		return crclumcdFrom;
	}

	// 学則版コード検索用開始値
	public void setCrclumcdFrom(final String crclumcdFrom) {
		this.crclumcdFrom = crclumcdFrom;
	}

	// 学則版コード検索用終了値
	public String getCrclumcdTo() {
		return crclumcdTo;
	}

	// 学則版コード検索用終了値
	public void setCrclumcdTo(final String crclumcdTo) {
		this.crclumcdTo = crclumcdTo;
	}

	// 学則版コード検索用(ファイルでの対象指定の場合)
	public String getMappingFromCrclumcdMulti() {
		return mappingFromCrclumcdMulti;
	}

	// 学則版コード検索用(ファイルでの対象指定の場合)
	public void setMappingFromCrclumcdMulti(
			final String mappingFromCrclumcdMulti) {
		this.mappingFromCrclumcdMulti = mappingFromCrclumcdMulti;
	}

	// 学則版コード検索用(ファイルでの対象指定の場合)
	public String getMappingFromCrclumcdFilePath() {
		return mappingFromCrclumcdFilePath;
	}

	// 学則版コード検索用(ファイルでの対象指定の場合)
	public void setMappingFromCrclumcdFilePath(
			final String mappingFromCrclumcdFilePath) {
		this.mappingFromCrclumcdFilePath = mappingFromCrclumcdFilePath;
	}

	public String getKamsyucd() {
		return kamsyucd;
	}

	public void setKamsyucd(final String kamsyucd) {
		this.kamsyucd = kamsyucd;
	}

	// 科目コード選択方法
	public Integer getKamokucdMode() {
		return kamokucdMode;
	}

	// 科目コード選択方法
	public void setKamokucdMode(final Integer kamokucdMode) {
		this.kamokucdMode = kamokucdMode;
	}

	// 科目コード
	public String getKamokucd() {
		return kamokucd;
	}

	/**
	 * Works the same way as getCrclumcdLike. For example, "K01" becomes "K01%", while a null or
	 * empty code is returned as it is.
	 */
	public String getKamokucdLike() {
		if (StringUtil.isEmpty(getKamokucd()))
			return getKamokucd();
		return getKamokucd() + "%";
	}

	// 科目コード
	public void setKamokucd(final String kamokucd) {
		this.kamokucd = kamokucd;
	}

	// 科目コード(一覧)
	public String[] getKamokucds() {
		return kamokucds;
	}

	// 科目コード(一覧)
	public void setKamokucds(final String... kamokucds) {
		// Like setCrclumcds, this replaces null with a zero-length array, so getKamokucds is
		// always safe to iterate.
		if (kamokucds == null) {
			this.kamokucds = new String[0];
		} else {
			this.kamokucds = kamokucds;
		}
	}

	// 科目コード検索用開始値
	public String getKamokucdFrom() {
		return kamokucdFrom;
	}

	// 科目コード検索用開始値
	public void setKamokucdFrom(final String kamokucdFrom) {
		this.kamokucdFrom = kamokucdFrom;
	}

	// 科目コード検索用終了値
	public String getKamokucdTo() {
		return kamokucdTo;
	}

	// 科目コード検索用終了値
	public void setKamokucdTo(final String kamokucdTo) {
		this.kamokucdTo = kamokucdTo;
	}

	// 科目コード検索用(ファイルでの対象指定の場合)
	public String getMappingFromKamokucdMulti() {
		return mappingFromKamokucdMulti;
	}

	// 科目コード検索用(ファイルでの対象指定の場合)
	public void setMappingFromKamokucdMulti(
			final String mappingFromKamokucdMulti) {
		this.mappingFromKamokucdMulti = mappingFromKamokucdMulti;
	}

	// 科目コード検索用(ファイルでの対象指定の場合)
	public String getMappingFromKamokucdFilePath() {
		return mappingFromKamokucdFilePath;
	}

	// 科目コード検索用(ファイルでの対象指定の場合)
	public void setMappingFromKamokucdFilePath(
			final String mappingFromKamokucdFilePath) {
		this.mappingFromKamokucdFilePath = mappingFromKamokucdFilePath;
	}

	public boolean isExistKamok() {
		return existKamok;
	}

	public void setExistKamok(final boolean existKamok) {
		this.existKamok = existKamok;
	}

	public PrintInfo getPrintInfo() {
		return printInfo;
	}

	public void setPrintInfo(final PrintInfo printInfo) {
		this.printInfo = printInfo;
	}
}
