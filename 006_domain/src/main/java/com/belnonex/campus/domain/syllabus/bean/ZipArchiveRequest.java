/*
 * Serializable holder for two File references, archiveFile and outputFile, set and read
 * independently. No accessor checks, creates or opens either file.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.File;
import java.io.Serializable;

public class ZipArchiveRequest implements Serializable {

	private static final long serialVersionUID = 5222668778921131487L;
	
	private File archiveFile;
	private File outputFile;

	public File getArchiveFile() {
		return archiveFile;
	}

	public void setArchiveFile(File archiveFile) {
		this.archiveFile = archiveFile;
	}

	public File getOutputFile() {
		return outputFile;
	}

	public void setOutputFile(File outputFile) {
		this.outputFile = outputFile;
	}
	
}
