/*
 * Daigk list print request that adds the print settings PrintableRequest and PrintCmstAtepRequest
 * need to the search fields of FindDaigkListRequest. Each accessor touches only its own field, so
 * the caller must keep the org type, operation mode and selections consistent. Two values have
 * defaults: the PK list starts empty and is never null, and PrintInfo is created on first read.
 */
package com.belnonex.campus.system.kyotu.cmst.atep.bean;

import com.belnonex.campus.domain.gaibu.bean.FindDaigkListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.util.ArrayList;
import java.util.List;

public class PrintDaigkListRequest extends FindDaigkListRequest implements PrintableRequest,PrintCmstAtepRequest{

	/**
	 * Sort key constants for callers; nothing in this class reads them.
	 */
	public static final String SORT_DAIGKCD = "daigkCd";
	public static final String SORT_DAINAMK = "dainamK";
	public static final String SORT_DAIADRCD = "daiadrcd";

	/**
	 * Fixed serial version for the Serializable contract inherited through PrintCmstAtepRequest.
	 */
	private static final long serialVersionUID = -4581309066666990486L;
	
	private CmstAtepOrgType printOrgType;
	private PrintInfo printInfo;
	private int position;
	private String bikou;
	private String atena;
	private OPERATION_MODE operMode;
	private String telOutputFlg;
	private List<String> printList;
	private boolean executeFind;
	private Integer selectedTabIndex;
	
	/**
	 * Starts as an empty list, so the PK selection reads as empty rather than null before any
	 * setter call.
	 */
	private List<String> selectedPKList = new ArrayList<String>();
	
	@Override
	public List getSelectedPrintList(){
		// Returns the stored reference, which stays null until setSelectedPrintList is called; no
		// empty default applies here.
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
		// Null becomes a fresh empty list, so getSelectedPKList never returns null; any other list
		// is kept by reference.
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
		// This also covers setPrintInfo(null): the next read creates a new PrintInfo, so the
		// getter never returns null.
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
	public String getAtena() {
		return atena;
	}
	public void setAtena(String atena) {
		this.atena = atena;
	}

}
