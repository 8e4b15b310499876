/*
 * Extends the Apache Ant ZipOutputStream, adding only end() to release its compressor.
 */
package com.belnonex.campus.domain.syllabus.io;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.tools.zip.ZipOutputStream;

/**
 * シラバスのZIPファイル圧縮時の処理.
 */
public class SyllabusZipOutputStream extends ZipOutputStream {

	/**
	 * コンストラクタ.
	 * @param out
	 */
	public SyllabusZipOutputStream(OutputStream out) {
		super(out);
	}

	/**
	 * コンストラクタ.
	 * @param file
	 * @throws IOException
	 */
	public SyllabusZipOutputStream(File file) throws IOException {
		super(file);
	}

	/**
	 * Zip圧縮を終了することを明示.
	 */
	public void end(){

		// def is the inherited Deflater; ending it frees its native resources, after which it
		// cannot compress anything further.
		def.end();
	}
}
