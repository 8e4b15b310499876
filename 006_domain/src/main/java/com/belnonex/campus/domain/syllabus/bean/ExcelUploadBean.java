package com.belnonex.campus.domain.syllabus.bean;

import java.io.File;
import java.io.Serializable;

/**
 * Excelアップロード Bean
 *
 */
public class ExcelUploadBean implements  Serializable{

	/**
	 * Changing this value breaks deserialization of earlier serialized instances.
	 */
	private static final long serialVersionUID = -2268692291963033279L;

	/**
	 * Stored as given. Nothing here checks that the file exists or can be read.
	 */
	private File path;

	private Integer kyosyoid;
	
	/**
	 * Defaults to false unless setAdmin(true) is called.
	 */
	private boolean admin;

	/**
	 * @return the admin
	 */
	public boolean isAdmin() {
		return admin;
	}

	/**
	 * @param admin the admin to set
	 */
	public void setAdmin(boolean admin) {
		this.admin = admin;
	}

	/**
	 * @return the path
	 */
	public File getPath() {
		return path;
	}

	/**
	 * @param path the path to set
	 */
	public void setPath(File path) {
		this.path = path;
	}

	/**
	 * @return the kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid the kyosyoid to set
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

}
