/*
 * Reads a CSV file as a series of maps from upper-cased header names to field strings. set opens
 * the file, using the chosen encoding if setEncoding was called first. The first hasNext or
 * getNext reads the header line, and after that one record at a time is read ahead into
 * nextValues. hasNext fills that slot and getNext empties it, so calling hasNext repeatedly does
 * not skip records. Fields are taken only from between double quotes, and records whose field
 * count differs from the header's are logged and skipped.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * CSVファイルからアップロードデータの読み取りを行うクラスです。<br>
 * 初回のレコード取得時は指定したcsvファイルの第一行目を列名として読み取ります。
 * <p>
 * {@link UploadDataReader#setConvertStrToLF(String)}で文字列を指定すると、CSVファイルのデータ中の
 * その文字列を改行コードに変換します。
 * </p>
 * <p>
 * 列数がカラム行と一致しないレコードは読み飛ばします。
 * </p>
 */
public class CsvFileUploadDataReader implements UploadDataReader {

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(CsvFileUploadDataReader.class);

    // ファイルを読み取り用インスタンス
    private BufferedReader reader = null;

    // 読み込み対象ファイルの文字エンコード方式
    private String encode = null;
    
    // 改行コードに変換する文字列
    private String convertStrToLF = null;

    // 1件先読みした値
    private String[] nextValues = null;

    // カラム名
    private String[] columns = null;

    // CSVファイル
    private File file = null;

    /**
     * {@inheritDoc}
     */
    public void setConvertStrToLF(String str) {
        // The replacement is applied while lines are split, including the header line, so it must
        // be set before reading starts.
        convertStrToLF = str;
    }

    /**
     * {@inheritDoc}
     */
    public void setEncoding(String setEncoding) {
        // This only takes effect if it is called before set, because set opens the stream. Null
        // means the platform default charset.
        encode = setEncoding;
    }

    /**
     * {@inheritDoc}
     */
    public boolean set(String fileName) {
        if (fileName == null) {
            return false;
        }
        logger.debug("Set the file[fileName=" + fileName + "]", new Object[] {});
        // A null name is rejected above, before a File object is built.
        return set(new File(fileName));
    }

    /**
     * {@inheritDoc}
     */
    public boolean set(File file) {
        // Each check that fails returns false without storing the file or opening anything.
        if (file == null){
	    return false;
	}
	if (! file.exists() ){
	    logger.debug("File(" + file.getName() + ") is not exist.", new Object[] {});
	    return false;
        }
	if (! file.canRead() ){
	    logger.debug("File(" + file.getName() + ") can't read.", new Object[] {});
	    return false;
        }
	if (! file.isFile() ){
	    logger.debug("(" + file.getName() + ") is not file.", new Object[] {});
	    return false;
        }
	// The file is stored before it is opened. If opening throws IOException, the exception is
	// logged and reader keeps its previous value; if that is null, checkReadStartState throws on
	// the first read.
	this.file = file;
	
	try {
	    if (encode != null) {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(this.file), encode));
	    } else {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(this.file)));
	    }
	    logger.debug(getClass().getName() + "[file=" + this.file.getName() + ",encode=" + encode + "] is ready.", new Object[] {});
        } catch (IOException e) {
	    logger.error("File(" + this.file.getName() + " can't open", new Object[] {e});
        }
	
        return true;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasNext() {
        // Throws IllegalStateException until set has stored a file and opened a reader.
        checkReadStartState();
        // The record read ahead stays in nextValues, so the following getNext returns it instead
        // of reading another line.
        readNext();
        if (nextValues != null) {
	    return true;
        }
        return false;
    }

    /**
     * CSVファイルの各値を読み込んだ値の配列に格納します。<br>
     * nextValuesが未定義の場合のみ動作する。
     */
    private void readNext() {
        // 読み取り待ち状態でなければ読み取り回避
        if (nextValues != null) {
	    // A record is already buffered, so returning here keeps it from being overwritten.
	    return;
        }
        
        try {
	    // The header is read lazily on the first call. Once columns is non-null it is never read
	    // again.
	    if (nextValues == null && columns == null) {
                setColumns(reader.readLine());
	    }
	    String nextRecord = reader.readLine();
	    // もうレコードが無ければ終了
	    if (nextRecord == null) {
                nextValues = null;
                return;
	    }

	    nextValues = commaDelimitedListToStringArray(nextRecord);

	    // Example: with header "A","B" and the line "1","2","3", the lengths 3 and 2 differ, so
	    // the line is skipped and the method recurses to read the next line. Each consecutive bad
	    // line adds one level of recursion.
	    if (nextValues.length != columns.length) {
	        logger.warn("Skip record because this record is not correct[" + nextRecord + "]", new Object[] {});
                nextValues = null;
                readNext();
	    }
        } catch (IOException e) {
	    // After an IOException, nextValues stays null, so hasNext reports that no records remain.
	    logger.error("Can't read the next record(" + file + ")", new Object[] {e});
        }
    }

    /**
     * {@inheritDoc}
     */
    public Map<String,String> getNext() {
        checkReadStartState();
        readNext();
        // The slot is cleared so that the next call reads a new line.
        String[] values = nextValues;
        nextValues = null;

        if (values == null) {
            return null;
        }
        
        // readNext has already discarded records of the wrong length, so this branch only logs.
        if (values.length != columns.length) {
	    // @see readNext内のwarn処理で例外処理をしているのでエラー処理はしない
	    logger.error("Error state(values.length=" + values.length + ",columns.length=" + columns.length + ")", new Object[] {});
        }
        

        // Keys are upper-cased, and GenericTableUploader looks values up by the upper-cased column
        // name, so header case does not matter. Two header names that differ only in case share
        // one key, and the later column wins.
        Map<String,String> map = new HashMap<String, String>();
        for (int i = 0; i < columns.length; i++) {
            // カラム名が大文字小文字あるが、upper case優先とする、これもcsvをdumpするとき注意する
            map.put(columns[i].toUpperCase(), values[i]);
        }
        return map;
    }

    /**
     * 内部ストリームを閉じます。
     */
    public void close() {
        // Does nothing if set never opened a reader.
        if (reader == null) {
	    return;
        }
        try {
	    reader.close();
        } catch (IOException e) {
            logger.error("Can't close the file(" + file + ")", new Object[] {e});
        }
    }

    /**
     * csvファイルの第一行目を読み込みます。<br>
     * 第一行目はカラム名とします。
     * 
     * @param columnRecord カラム行データ
     */
    private void setColumns(String columnRecord) {
        columns = commaDelimitedListToStringArray(columnRecord);
    }
    
    /**
     * 読み取りモードになっているか確認する。
     */
    private void checkReadStartState() {
        // Both a stored file and an open reader are required, and set provides both only when
        // opening succeeds.
        if (file == null || reader == null) {
	    throw new IllegalStateException("正常にファイルデータ読み込みが可能な状態ではありません。");
        }
    }
    
    /**
     * 対象文字列（str）をデリミタ（delimiter）で１次元の配列に変換します。<br>
     * ダブルコーテーションで囲まれた値を１項目として扱い、ダブルコーテーションは省略されます。<br>
     * ただし、{@link #convertStrToLF}を設定している場合は{@link #convertStrToLF}にマッチした値を{@link CharacterUtil#getLS()}に
     * 変換した値が格納されます。
     * 
     * @param str 対象文字列
     * @param delimiter デリミタ文字
     * @return str(デリミタ区切り)をdelimiterで配列化した文字列
     */
    public final String[] delimitedListToStringArray(String str, String delimiter) {
        // Lines that StringUtil.isEmpty reports as empty produce zero fields.
        if (StringUtil.isEmpty(str)) {
	    return new String[0];
        }
    
        List<String> result = new ArrayList<String>();
        
        // Only text between double quotes becomes a value. A line with no quotes yields no fields,
        // and unquoted text between fields is ignored. Trace for "a","b": the first value runs
        // from index 1 to 2, then the search resumes at 3 and the second value runs from 5 to 6.
        String dq = "\""; // ダブルコーテーションの省略系
        int fromIndex = 0;
        while (fromIndex < str.length()) {
	    int toIndex;
            // データ抜き出しの開始地点取得
	    fromIndex = (str.indexOf(dq, fromIndex) + 1); // ここでダブルコーテーションの省略処理
	    if (fromIndex == 0) {break;}// ダブルコーテーションが存在していない場合は抜ける。
	    // データ抜き出しの終端地点取得
	    toIndex = str.indexOf(dq, fromIndex);
	    if (toIndex == -1) { break; }// ダブルコーテーションが存在していない場合は抜ける。
    
            // 終端地点が正しい位置にあるかチェック(ダブルコーテーションの省略有効範囲チェック用)
            while (true) { 
                // 次のダブルコーテーションが次のデリミタ文字より前にある場合は、そこまでを値の範囲とみなす。
                int nextDqIndex = str.indexOf(dq, toIndex + 1); 
                // Example "a"b","c": the first closing quote is at index 2, but the next quote (4)
                // comes before the next comma (5), so the value extends to give a"b.
                int nextDmIndex = str.indexOf(delimiter, toIndex + 1);
                
                // 項目区切り文字が無く、もうlistの終端地点に来ている場合は、終端地点を修正してbreak
                if (nextDmIndex == -1) {
                    // On the last field, toIndex moves one character further only when the next
                    // character is also a quote. For "a"" the value is a".
                    toIndex = str.lastIndexOf(dq, toIndex + 1);
                    break;
                }
                
                // ダブルコーテーションの次がデリミタ文字かどうかで判断
                if (nextDqIndex != -1 && nextDqIndex < nextDmIndex) {
                    toIndex = nextDqIndex;
                } else {
                    break;
                }
            }
            
            //指定箇所の文字列切り出し
	    String value = str.substring(fromIndex, toIndex);
	    // The marker is matched only within one value after its quotes are removed, never across
	    // field boundaries.
	    if (convertStrToLF != null) {
                result.add(value.replace(convertStrToLF, CharacterUtil.getLS()));
	    } else {
                result.add(value);
	    }
	    
	    // 次の文字列範囲を決めるためfromIndexを設定しなおす
	    fromIndex = toIndex + 1;
        }
        return (String[]) result.toArray(new String[result.size()]);
    }
    
    /**
     * 対象文字列 (str)を{","}で配列化したものです。<br>
     * {@link #delimitedListToStringArray(String, String)}を呼び出していることになります。
     * 
     * @param str 対象文字列
     * @return str(csv区切り)を1次元配列化の文字列
     */
    public final String[] commaDelimitedListToStringArray(String str) {
        // Every header and record line is split with this comma delimiter.
        return delimitedListToStringArray(str, ",");
    }
}
