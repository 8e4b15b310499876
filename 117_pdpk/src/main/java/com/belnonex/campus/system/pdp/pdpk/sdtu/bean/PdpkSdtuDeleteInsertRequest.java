/*
 * Carries the Pstel and Pdsch sets that PdpkSdtuAppService's deletePdschPstel and
 * deleteInsertPdschPstel take as one request, split into sets to delete and sets to insert. Each
 * set is a plain field with a getter and setter, and any set never assigned stays null.
 */
package com.belnonex.campus.system.pdp.pdpk.sdtu.bean;

import com.belnonex.campus.domain.Pdsch;
import com.belnonex.campus.domain.Pstel;

import java.io.Serializable;
import java.util.Set;

/**
 * 講座時間と先生の削除・挿入用Bean
 *
 */
public class PdpkSdtuDeleteInsertRequest implements Serializable {
	private static final long serialVersionUID = -1380162083848609012L;

	/** 講座と先生の関係を削除する値*/
	private Set<Pstel> deletePstels;
	
	/** 講座と時間の関係を削除する値*/
	private Set<Pdsch> deletePdschs;
	
	/** 講座と先生の関係を挿入する値*/
	private Set<Pstel> insertPstels;
	
	/** 講座と時間の関係を挿入する値*/
	private Set<Pdsch> insertPdschs;

	public Set<Pstel> getDeletePstels() {
		return deletePstels;
	}

	/**
	 * Stores the caller's set itself, not a copy, so later changes to that set show through this
	 * request.
	 */
	public void setDeletePstels(Set<Pstel> deletePstels) {
		this.deletePstels = deletePstels;
	}

	public Set<Pdsch> getDeletePdschs() {
		return deletePdschs;
	}

	public void setDeletePdschs(Set<Pdsch> deletePdschs) {
		this.deletePdschs = deletePdschs;
	}

	public Set<Pstel> getInsertPstels() {
		return insertPstels;
	}

	public void setInsertPstels(Set<Pstel> insertPstels) {
		this.insertPstels = insertPstels;
	}

	public Set<Pdsch> getInsertPdschs() {
		return insertPdschs;
	}

	public void setInsertPdschs(Set<Pdsch> insertPdschs) {
		this.insertPdschs = insertPdschs;
	}

}
