/*
 * Teike list print request that adds the print settings required by PrintableRequest and
 * PrintCmstAtepRequest to the search fields of FindTeikeListRequest. Beyond the members shared
 * with the other two request classes, it holds three text values (preKeisyo, postKeisyo,
 * printDaihynam) and three boolean flags of matching names. Each accessor reads or writes only its
 * own field, so the caller decides how a flag and its text relate. The PK list defaults to empty
 * and is never null, and PrintInfo is created on first read.
 */
package com.belnonex.campus.system.kyotu.cmst.atep.bean;

import com.belnonex.campus.domain.gaibu.bean.FindTeikeListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.util.ArrayList;
import java.util.List;

public class PrintTeikeListRequest extends FindTeikeListRequest implements PrintableRequest,PrintCmstAtepRequest{

	/**
	 * Four public sort key constants for callers; this class never reads them.
	 */
	public static final String SORT_TEIKEICD = "teikeicd";
	public static final String SORT_TEINAMK = "teinamK";
	public static final String SORT_SYONATCD = "syonatcd";
	public static final String SORT_TEIADRCD = "teiadrcd";

	/**
	 * Serial version fixed for the Serializable contract inherited through PrintCmstAtepRequest.
	 */
	private static final long serialVersionUID = 4363370204576618542L;
	
	private CmstAtepOrgType printOrgType;
	private PrintInfo printInfo;
	
	private int position;
	private String bikou;
	private String preKeisyo;
	private String postKeisyo;
	private String printDaihynam;
	/**
	 * These flags default to false, and no setter links them to preKeisyo, postKeisyo or
	 * printDaihynam: setting a flag leaves the text unchanged, and setting the text leaves the
	 * flag unchanged.
	 */
	private boolean preKeisyoSelected;
	private boolean postKeisyoSelected;
	private boolean daihynamSelected;

	private OPERATION_MODE operMode;
	private String telOutputFlg;
	private List<String> printList;
	private boolean executeFind;
	private Integer selectedTabIndex;
	
	/**
	 * Empty from construction, so the PK selection is never null even when setSelectedPKList is
	 * never called.
	 */
	private List<String> selectedPKList = new ArrayList<String>();
	
	@Override
	public List getSelectedPrintList(){
		// Returns the stored reference unchanged, which is null until setSelectedPrintList runs.
		return this.printList;
	}

	@Override
	public void setSelectedPrintList(List printList){
		this.printList = printList;
	}

	@Override
	public boolean isExecuteFind() {
		return executeFind;
	}

	@Override
	public void setExecuteFind(boolean executeFind) {
		this.executeFind = executeFind;
	}

	@Override
	public Integer getSelectedTabIndex() {
		return selectedTabIndex;
	}

	@Override
	public void setSelectedTabIndex(Integer selectedTabIndex) {
		this.selectedTabIndex = selectedTabIndex;
	}
	
	@Override
	public List<String> getSelectedPKList() {
		return this.selectedPKList;
	}

	@Override
	public void setSelectedPKList(List<String> list) {
		// A null argument becomes a new empty list; any other list is stored by reference, not
		// copied.
		if(list == null){
			this.selectedPKList = new ArrayList<String>();
		}else{
			this.selectedPKList = list;
		}
	}

	@Override
	public void setPrintOrgType(CmstAtepOrgType printOrgType) {
		this.printOrgType = printOrgType;
	}

	@Override
	public CmstAtepOrgType getPrintOrgType() {
		return this.printOrgType;
	}

	@Override
	public OPERATION_MODE getOperationMode() {
		return this.operMode;
	}
	
	@Override
	public void setOperationMode(OPERATION_MODE mode) {
		this.operMode = mode;
	}
	
	@Override
	public String getTelOutputFlg() {
		return this.telOutputFlg;
	}
	
	@Override
	public void setTelOutputFlg(String telOutputFlg) {
		this.telOutputFlg = telOutputFlg;
	}


	public PrintInfo getPrintInfo() {
		// Lazily creates a PrintInfo whenever the field is null, even after setPrintInfo(null), so
		// this getter never returns null.
		if(printInfo == null)
			printInfo = new PrintInfo();
		return printInfo;
	}

	public void setPrintInfo(PrintInfo printInfo) {
		this.printInfo = printInfo;
	}

	@Override
	public int getPosition() {
		return position;
	}

	@Override
	public void setPosition(int position) {
		this.position = position;
	}

	public String getBikou() {
		return bikou;
	}

	public void setBikou(String bikou) {
		this.bikou = bikou;
	}

	public String getPrintDaihynam() {
		return printDaihynam;
	}

	public void setPrintDaihynam(String printDaihynam) {
		this.printDaihynam = printDaihynam;
	}

	public String getPostKeisyo() {
		return postKeisyo;
	}

	public void setPostKeisyo(String postKeisyo) {
		this.postKeisyo = postKeisyo;
	}

	public String getPreKeisyo() {
		return preKeisyo;
	}

	public void setPreKeisyo(String preKeisyo) {
		this.preKeisyo = preKeisyo;
	}

	public boolean isPostKeisyoSelected() {
		return postKeisyoSelected;
	}

	public void setPostKeisyoSelected(boolean postKeisyoSelected) {
		this.postKeisyoSelected = postKeisyoSelected;
	}

	public boolean isPreKeisyoSelected() {
		return preKeisyoSelected;
	}

	public void setPreKeisyoSelected(boolean preKeisyoSelected) {
		this.preKeisyoSelected = preKeisyoSelected;
	}

	public boolean isDaihynamSelected() {
		return daihynamSelected;
	}

	public void setDaihynamSelected(boolean daihynamSelected) {
		this.daihynamSelected = daihynamSelected;
	}



}
