/*
 * File-backed record source: set the encoding and line-feed replacement string, then set a file
 * (false on failure), read string maps with hasNext/getNext, and close.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import java.io.File;
import java.util.Map;

/**
 * データアップロードで利用する設定ファイル群を保持していくインターフェイスです<br>
 *
 */
public interface UploadDataReader {
	public void setEncoding(String encode);
	public void setConvertStrToLF(String str);
	public boolean set(String fileName);
	public boolean set(File file);
	public boolean hasNext();
	public Map<String, String> getNext();
	public void close();
}
