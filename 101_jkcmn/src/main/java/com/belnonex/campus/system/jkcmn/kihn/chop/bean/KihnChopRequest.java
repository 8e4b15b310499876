package com.belnonex.campus.system.jkcmn.kihn.chop.bean;

import com.belnonex.campus.domain.JOpitm;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.jkcmn.kihn.chop.config.bean.OutputItemGroup;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

 /**
 * 機器変更一覧APIを実行するための入力情報。
 * <p>
 * 複数箇所で利用する場合があるので、JavaBeansとして定義する。
 * </p>
 *
 */
public class KihnChopRequest extends FindJKysykListRequest implements PrintableRequest {
	 /**
	  * Student search conditions come from FindJKysykListRequest. This class adds output settings
	  * and range filters.
	  */
	 private static final long serialVersionUID = 3258394210374021477L;
	
     /** 年齢 自 */
	 private BigDecimal ageFrom;
     /** 年齢 至 */
	 private BigDecimal ageTo;
     /** 在籍期間(年) 自 */
	 private BigDecimal zaisyknenFrom;
     /** 在籍期間(年) 至 */
	 private BigDecimal zaisyknenTo;
     /** 行・列選択 */
	 private String column = "C";

     /** 受任者選択画面にて選択された生徒のキーリスト つまり 内部生徒ID＋年度+学籍番号のオブジェクトリスト */
	 private List<Object[]> jkysykKeyList;
     /** 出力項目選択画面にて選択された項目グループ一覧 */
	 private Map<String, OutputItemGroup> outputItemGroupMap;
     /** 出力項目選択画面にて選択された開放項目リスト */
	 private List<JOpitm> jopitmList;
     /** タイトル */
	 private String title;
	 /** 開放項目の見出しを出力するか否か */
	 private boolean isOutputHeader;
    	
	 /** 印刷情報 */
	private PrintInfo printInfo = new PrintInfo();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PrintInfo getPrintInfo() {
		// printInfo is created with the request and has no setter, so this always returns the same
		// non-null instance. Callers configure it in place.
		return printInfo;
	}

	/**
	 * @param ageFrom the ageFrom to set
	 */
	public void setAgeFrom(BigDecimal ageFrom) {
		// The value is stored as given. Nothing here checks that ageFrom is at most ageTo, and
		// each bound stays null until set.
		this.ageFrom = ageFrom;
	}

	/**
	 * @return the ageFrom
	 */
	public BigDecimal getAgeFrom() {
		return ageFrom;
	}

	/**
	 * @param ageTo the ageTo to set
	 */
	public void setAgeTo(BigDecimal ageTo) {
		this.ageTo = ageTo;
	}

	/**
	 * @return the ageTo
	 */
	public BigDecimal getAgeTo() {
		return ageTo;
	}

	/**
	 * @return the column
	 */
	public String getColumn() {
		return column;
	}

	/**
	 * @param column the column to set
	 */
	public void setColumn(String column) {
		// Defaults to "C". null is accepted and replaces the default.
		this.column = column;
	}

	/**
	 * @return the jkysykKeyList
	 */
	public List<Object[]> getJkysykKeyList() {
		return jkysykKeyList;
	}

	/**
	 * @param jkysykKeyList the jkysykKeyList to set
	 */
	public void setJkysykKeyList(List<Object[]> jkysykKeyList) {
		// The list is kept by reference, not copied, so later changes to the caller's list are
		// seen by this request.
		this.jkysykKeyList = jkysykKeyList;
	}

	/**
	 * @return the jopitmList
	 */
	public List<JOpitm> getJopitmList() {
		return jopitmList;
	}

	/**
	 * @param jopitmList the jopitmList to set
	 */
	public void setJopitmList(List<JOpitm> jopitmList) {
		this.jopitmList = jopitmList;
	}

	/**
	 * @return the outputItemGroupMap
	 */
	public Map<String, OutputItemGroup> getOutputItemGroupMap() {
		return outputItemGroupMap;
	}

	/**
	 * @param outputItemGroupMap the outputItemGroupMap to set
	 */
	public void setOutputItemGroupMap(Map<String, OutputItemGroup> outputItemGroupMap) {
		// Stored by reference like the other collections. It is null until set, so readers must
		// handle a missing map.
		this.outputItemGroupMap = outputItemGroupMap;
	}

	/**
	 * @return タイトル
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title タイトルを設定します
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return 開放項目の見出しを出力するか否か
	 */
	public boolean isOutputHeader() {
		return isOutputHeader;
	}

	/**
	 * @param isoutputheader 開放項目の見出しを出力するか否か
	 */
	public void setOutputHeader(boolean isoutputheader) {
		// Under JavaBeans naming the property is outputHeader. It is false until set.
		isOutputHeader = isoutputheader;
	}

	/**
	 * @param zaisyknenFrom the zaisyknenFrom to set
	 */
	public void setZaisyknenFrom(BigDecimal zaisyknenFrom) {
		this.zaisyknenFrom = zaisyknenFrom;
	}

	/**
	 * @return the zaisyknenFrom
	 */
	public BigDecimal getZaisyknenFrom() {
		return zaisyknenFrom;
	}

	/**
	 * @param zaisyknenTo the zaisyknenTo to set
	 */
	public void setZaisyknenTo(BigDecimal zaisyknenTo) {
		// No ordering against zaisyknenFrom is enforced. Either bound may be null.
		this.zaisyknenTo = zaisyknenTo;
	}

	/**
	 * @return the zaisyknenTo
	 */
	public BigDecimal getZaisyknenTo() {
		return zaisyknenTo;
	}
}
