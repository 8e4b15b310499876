/*
 * Carries two directory paths as plain Strings in a serializable request; both are null until set
 * and nothing checks that they exist or differ.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class SyllabusDataFileRequest implements Serializable{
	/** Serial Version UID */
	private static final long serialVersionUID = 6462739797309292758L;

	private String syllabusDir;
	
	/**
	 * Held separately from syllabusDir, so one can be set without the other.
	 */
	private String syllabusAttachDir;

	public String getSyllabusDir() {
		return syllabusDir;
	}

	public void setSyllabusDir(String syllabusDir) {
		this.syllabusDir = syllabusDir;
	}

	public String getSyllabusAttachDir() {
		return syllabusAttachDir;
	}

	public void setSyllabusAttachDir(String syllabusAttachDir) {
		this.syllabusAttachDir = syllabusAttachDir;
	}

	
}
