/*
 * Kouko list print request that adds the print settings required by PrintableRequest and
 * PrintCmstAtepRequest to the search fields of FindKoukoListRequest. No accessor reads or changes
 * any field but its own, so the caller must keep the org type, operation mode and selected rows
 * consistent. The PK list defaults to an empty list that setters never make null, and PrintInfo is
 * built lazily on first read.
 */
package com.belnonex.campus.system.kyotu.cmst.atep.bean;

import com.belnonex.campus.domain.gaibu.bean.FindKoukoListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.util.ArrayList;
import java.util.List;

public class PrintKoukoListRequest extends FindKoukoListRequest implements PrintableRequest,PrintCmstAtepRequest{
	
	/**
	 * Public sort key constants; this class never reads them itself.
	 */
	public static final String SORT_KOUKOUCD = "koukoucd";
	public static final String SORT_KOUNAMK = "kounamK";
	public static final String SORT_KOUADRCD = "kouadrcd";

	/**
	 * Serial version fixed for the Serializable contract that comes through PrintCmstAtepRequest.
	 */
	private static final long serialVersionUID = -555045262385052401L;
	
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
	 * Initialised empty so readers get an empty PK selection, not null, before anything is set.
	 */
	private List<String> selectedPKList = new ArrayList<String>();
	
	@Override
	public List getSelectedPrintList(){
		// Gives back whatever reference was stored, or null if setSelectedPrintList was never
		// called.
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
		// A null argument is swapped for a new empty list to keep the getter non-null; other lists
		// are held by reference, so later caller edits show through.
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
		// A null field, including one left by setPrintInfo(null), is replaced with a new
		// PrintInfo, so callers always get an object.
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
