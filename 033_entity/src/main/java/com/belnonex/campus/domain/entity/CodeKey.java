/*
 * Carries the two strings, codeKn and codeNo, that identify a Code row, and makes the whole
 * hierarchy Serializable; both fields start null and change only through their setters.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * <p>
 * コード得む情報KEYを表す
 * </p>
 */
public class CodeKey implements Serializable{

	private static final long serialVersionUID = 1121624115793340395L;

	/** The codeKn */
    private String codeKn;

    /** The codeNo */
    private String codeNo;

	public String getCodeKn() {
		return codeKn;
	}

	public void setCodeKn(String codeKn) {
		this.codeKn = codeKn;
	}

	public String getCodeNo() {
		return codeNo;
	}

	public void setCodeNo(String codeNo) {
		this.codeNo = codeNo;
	}

}
