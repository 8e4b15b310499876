package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * ファイル添付Bean
 */
public class FileAttachBean implements Serializable {

	/**
	 * Changing this value breaks deserialization of earlier serialized instances.
	 */
	private static final long serialVersionUID = 8504697418379376384L;

	/** 添付ファイル番号 */
	private String atfileno;
	/** 添付表示名 */
	private String atfNote;
	/** ファイル名 */
	private String filename;
	/** ファイルタイプ */
	private String filetype;
	/** 添付順 */
	private Integer seqno;

	/**
	 * @return the atfileno
	 */
	public String getAtfileno() {
		return atfileno;
	}

	/**
	 * @param atfileno the atfileno to set
	 */
	public void setAtfileno(String atfileno) {
		this.atfileno = atfileno;
	}

	/**
	 * @return the atfNote
	 */
	public String getAtfNote() {
		return atfNote;
	}

	/**
	 * @param atfNote the atfNote to set
	 */
	public void setAtfNote(String atfNote) {
		this.atfNote = atfNote;
	}

	/**
	 * @return the filename
	 */
	public String getFilename() {
		return filename;
	}

	/**
	 * @param filename the filename to set
	 */
	public void setFilename(String filename) {
		this.filename = filename;
	}

	/**
	 * @return the filetype
	 */
	public String getFiletype() {
		return filetype;
	}

	/**
	 * @param filetype the filetype to set
	 */
	public void setFiletype(String filetype) {
		this.filetype = filetype;
	}

	/**
	 * @return the seqno
	 */
	public Integer getSeqno() {
		return seqno;
	}

	/**
	 * @param seqno the seqno to set
	 */
	public void setSeqno(Integer seqno) {
		this.seqno = seqno;
	}

}
