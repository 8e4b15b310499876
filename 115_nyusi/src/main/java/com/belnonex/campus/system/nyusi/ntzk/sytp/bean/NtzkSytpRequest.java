/*
 * Carries the search and print conditions for the document-submission-status list from the search
 * panel to the print service. It extends the base applicant-list request with three string lists.
 * Each list starts empty, but its setter stores whatever list it is given as is. The two string
 * constants name the properties that the search panel's sort choices use.
 */
package com.belnonex.campus.system.nyusi.ntzk.sytp.bean;

import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.nyusi.common.bean.DocumentStateRequest;
import com.belnonex.campus.system.nyusi.common.bean.PrintSgnjyListRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 書類提出状況一覧画面リクエスト
 */
public class NtzkSytpRequest extends PrintSgnjyListRequest implements PrintableRequest, DocumentStateRequest {

	private static final long serialVersionUID = 1495665530737761280L;
	private List<String> targets = new ArrayList<String>();
	private List<String> submitStates = new ArrayList<String>();
	private List<String> unsubmitStates = new ArrayList<String>();

	public NtzkSytpRequest() {}

	public List<String> getTargets() {
		return targets;
	}

	public void setTargets(List<String> targets) {
		this.targets = targets;
	}

	public List<String> getSubmitStates() {
		return submitStates;
	}

	public void setSubmitStates(List<String> submitStates) {
		this.submitStates = submitStates;
	}

	public List<String> getUnsubmitStates() {
		return unsubmitStates;
	}

	public void setUnsubmitStates(List<String> unsubmitStates) {
		this.unsubmitStates = unsubmitStates;
	}

	/**
	 * 受験番号をプロパティ名で保持する
	 */
	public static final String JYUKENNO = "sgnjy.jyukenno";
	/**
	 * かなをプロパティ名で保持する
	 */
	public static final String SHIMEI_K = "kojin.shimeiK";

}
