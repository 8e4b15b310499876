package com.belnonex.campus.framework.util.io;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceNotExistException;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.URLUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FileUtils;

/**
 * ファイル操作系のユーティリティクラス.
 */
public final class FileUtil {
	/**
	 * 復帰文字.
	 */
	public static final char CARRIAGE_RETURN = '\r';

	/**
	 * 改行文字.
	 */
	public static final char LINE_FEED = '\n';

	/**
	 * デフォルトテンポラリディレクトリ.
	 * java.io.tmpdir下のcampusj2ディレクトリ
	 */
	private static final String DEFAULT_TEMP_DIR_PATH = new File(System.getProperty("java.io.tmpdir"), "campusj2").getPath();

	/**
	 * ロガーオブジェクト.
	 */
	private static final Logger logger = Logger.getLogger(FileUtil.class);

	/**
	 * インスタンス生成禁止.
	 */
	private FileUtil() {
	}

	/**
	 * ファイルに文字列の配列を書き込みます.<br>
	 *
	 * @param filePath ファイルパス
	 * @param lines ファイルの各行に出力したい文字列の配列
	 * @param append 追記の場合はtrue
	 * @throws IllegalArgumentException 引数にnullが指定された場合
	 * @throws FileIOException ファイルが正常に書き込めなかった場合
	 */
	public static final void writeFile(String filePath, String[] lines, boolean append) throws IllegalArgumentException,
			FileIOException {
		Assert.notNull(filePath);
		Assert.notNull(lines);

		// Uses the platform default charset, so the same lines can give different bytes on
		// different machines.
		writeFile(filePath, lines, Charset.defaultCharset(), append);
	}

	/**
	 * ファイルに文字列の配列を書き込みます.<br>
	 *
	 * @param filePath ファイルパス
	 * @param lines ファイルの各行に出力したい文字列の配列
	 * @param charsetName 文字エンコーディング名
	 * @param append 追記の場合はtrue
	 * @throws IllegalArgumentException 引数にnullが指定された場合
	 * @throws IllegalCharsetNameException 不正な文字列エンコーディング名が指定された場合
	 * @throws UnsupportedCharsetException 実行環境、もしくはJavaVMにおいてサポートされていない文字列エンコーディングが指定された場合
	 * @throws FileIOException ファイルが正常に書き込めなかった場合
	 */
	public static final void writeFile(String filePath, String[] lines, String charsetName, boolean append) throws IllegalArgumentException,
			IllegalCharsetNameException, UnsupportedCharsetException, FileIOException {
		Assert.notNull(filePath);
		Assert.notNull(lines);
		Assert.notNull(charsetName);

		writeFile(filePath, lines, Charset.forName(charsetName), append);
	}

	/**
	 * ファイルに文字列の配列を書き込みます.<br>
	 *
	 * @param filePath ファイルパス
	 * @param lines ファイルの各行に出力したい文字列の配列
	 * @param cs 文字エンコーディング
	 * @param append 追記の場合はtrue
	 * @throws IllegalArgumentException 引数にnullが指定された場合
	 * @throws FileIOException ファイルが正常に書き込めなかった場合
	 */
	static final void writeFile(String filePath, String[] lines, Charset cs, boolean append) throws IllegalArgumentException,
			FileIOException {
		Assert.notNull(filePath);
		Assert.notNull(lines);
		Assert.notNull(cs);
		BufferedWriter writer = null;

		try {
			// With append false an existing file is truncated at open. A missing file is created,
			// but a missing parent directory makes this throw.
			writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filePath, append), cs));
			logger.info("Write File opened[file=%s]", filePath);

			for (String line : lines) {
				String writeLine = null;
				// A null element still yields one empty line, so the file always has exactly
				// lines.length lines.
				if (line == null) {
					writeLine = "";
				} else {
					// Embedded CR or LF would split one element into several lines, so each is
					// turned into a space.
					writeLine = removeNewLineCharacter(line);
				}

				writer.write(writeLine, 0, writeLine.length());
				// Writes the platform line separator, not LINE_FEED, so output uses CRLF on
				// Windows.
				writer.newLine();
			}
			logger.info(" -- Write %s Lines", lines.length);
		} catch (IOException e) {
			logger.fatal(e, "IO error[file=%s]", filePath);
			throw new FileIOException("FW-00018", e, filePath);
		} finally {
			IOUtil.close(writer);
			logger.info("Write File closed[file=%s]", filePath);
		}
	}

	/**
	 * 指定されたテキストファイルの各行を文字列の配列として取得します.<br>
	 *
	 * @param filePath 読み込むファイルのパス
	 * @return ファイルの内容
	 * @throws IllegalArgumentException 引数にnullが指定された場合
	 * @throws FileIOException ファイルが正常に読み込めなかった場合
	 */
	public static final String[] readLines(String filePath) throws IllegalArgumentException, FileIOException {
		Assert.notNull(filePath);

		return readLines(filePath, Charset.defaultCharset());
	}

	/**
	 * 指定されたテキストファイルの各行を文字列の配列として取得します.<br>
	 *
	 * @param filePath 読み込むファイルのパス
	 * @param charsetName 文字エンコーディング名
	 * @return ファイルの内容
	 * @throws IllegalArgumentException 引数にnullが指定された場合
	 * @throws IllegalCharsetNameException 不正な文字列エンコーディング名が指定された場合
	 * @throws UnsupportedCharsetException 実行環境、もしくはJavaVMにおいてサポートされていない文字列エンコーディングが指定された場合
	 * @throws FileIOException ファイルが正常に読み込めなかった場合
	 */
	public static final String[] readLines(String filePath, String charsetName) throws IllegalArgumentException,
			IllegalCharsetNameException, UnsupportedCharsetException, FileIOException {
		Assert.notNull(filePath);
		Assert.notNull(charsetName);

		return readLines(filePath, Charset.forName(charsetName));
	}

	/**
	 * 指定されたテキストファイルの各行を文字列の配列として取得します.<br>
	 *
	 * @param filePath 読み込むファイルのパス
	 * @param cs 文字エンコーディング
	 * @return ファイルの内容
	 * @throws IllegalArgumentException 引数にnullが指定された場合
	 * @throws FileIOException ファイルが正常に読み込めなかった場合
	 */
	static final String[] readLines(String filePath, Charset cs) throws IllegalArgumentException, FileIOException {
		Assert.notNull(filePath);
		Assert.notNull(cs);

		try {
			// The stream opened here is closed by the InputStream overload in its finally block. A
			// missing file arrives as FileNotFoundException, an IOException, and is caught below.
			return readLines(new FileInputStream(filePath), cs, filePath);
		} catch (IOException e) {
			logger.fatal(e, "IO error");
			throw new FileIOException("FW-00019", e, filePath);
		}
	}

	/**
	 * 指定されたテキストファイルの各行を文字列の配列として取得します.<br>
	 *
	 * @param url 読み込むファイルのURL
	 * @return ファイルの内容
	 * @throws IllegalArgumentException 引数にnullが指定された場合
	 * @see #readLines(String, Charset)
	 */
	public static final String[] readLines(URL url) throws IllegalArgumentException, FileIOException {
		// The third argument only labels log lines and the exception; it does not choose what is
		// read.
		return readLines(URLUtil.urlToInputStream(url), Charset.defaultCharset(), URLUtil.urlToFile(url).getAbsolutePath());
	}

	/**
	 * 指定されたテキストファイルの各行を文字列の配列として取得します.<br>
	 *
	 * @param url 読み込むファイルのURL
	 * @param charsetName 文字エンコーディング名
	 * @return ファイルの内容
	 * @throws IllegalArgumentException 引数にnullが指定された場合
	 * @throws FileIOException エラーが発生した場合
	 */
	public static final String[] readLines(URL url, String charsetName) throws IllegalArgumentException, FileIOException {
		// Here the label is url.getFile() rather than an absolute file path.
		return readLines(URLUtil.urlToInputStream(url), Charset.forName(charsetName), url.getFile());
	}

	/**
	 * 指定されたテキストファイルの各行を文字列の配列として取得します.<br>
	 *
	 * @param inputStream 読み込む対象のInputStream
	 * @param cs 文字エンコーディング
	 * @param filePath ファイルパス
	 * @return ファイルの内容
	 * @throws IllegalArgumentException 引数にnullが指定された場合
	 * @throws FileIOException ファイルが正常に読み込めなかった場合
	 */
	static final String[] readLines(InputStream inputStream, Charset cs, String filePath) throws IllegalArgumentException, FileIOException {
		Assert.notNull(inputStream);
		Assert.notNull(cs);
		BufferedReader reader = null;
		InputStreamReader streamReader = null;
		List<String> lineList = new ArrayList<String>();

		try {
			streamReader = new InputStreamReader(inputStream, cs);
			reader = new BufferedReader(streamReader);
			logger.info("Read File opened[file=%s]", filePath);
			String line = null;
			// readLine strips \n, \r or \r\n, so a trailing newline adds no empty element. An
			// empty stream gives an empty array.
			while ((line = reader.readLine()) != null) {
				lineList.add(line);
			}
			logger.info(" -- Read %s Lines", lineList.size());
		} catch (IOException e) {
			logger.fatal(e, "IO error[file=%s]", filePath);
			throw new FileIOException("FW-00019", e, filePath);
		} finally {
			// Closing the wrapper normally closes what it wraps. The later calls still release the
			// stream when a wrapper was never built, and a null wrapper is ignored by
			// IOUtil.close.
			IOUtil.close(reader);
			IOUtil.close(streamReader);
			IOUtil.close(inputStream);
			logger.info("Read File closed[file=%s]", filePath);
		}

		return lineList.toArray(new String[0]);
	}

	/**
	 * 改行文字(\r 及び \n)を除いた文字列を返します.<br>
	 * 改行文字の数だけ半角スペースに置換されます.
	 *
	 * @param str 変換する元文字列
	 * @return 改行文字を削除した後の文字列
	 */
	private static final String removeNewLineCharacter(String str) {
		Assert.notNull(str);

		// Each character is replaced on its own and the length is kept: "a\r\nb" becomes "a  b"
		// with two spaces.
		return str.replace(LINE_FEED, ' ').replace(CARRIAGE_RETURN, ' ');
	}

	/**
	 * <P>
	 * パス名に対応するリソースを検索します.<br>
	 * pathが存在しない場合でも、pathを使って直接Fileオブジェクトを作成して返します.
	 * </P>
	 * <P>
	 * 指定されたパスをリソースパスとして検索します.<br>
	 * ResourceUtil.getURLのJavaDocも併せて参照してください.<br>
	 * </P>
	 *
	 * @param path
	 *            パス名
	 * @return
	 * 			リソースを指すFileオブジェクト
	 * @throws IllegalArgumentException
	 *             引数にnullが指定された場合
	 * @see ResourceUtil#getURL(String)
	 * @see ClassLoader#getResource(String)
	 * @see URLUtil#urlToFile(URL)
	 */
	public static final File searchResourceFile(String path) throws IllegalArgumentException {

		Assert.notNull(path, "pathにnullを指定することはできません");

		logger.debug("リソースファイルを検索します[path=%s]", path);

		// 解析結果格納
		File result = null;

		try {
			// Only ResourceNotExistException falls back to a plain path; any other failure
			// propagates.
			URL url = ResourceUtil.getURL(path);
			result = URLUtil.urlToFile(url);
			logger.debug("   検索されたリソースファイル[path=%s]", result.getAbsolutePath());
			return result;
		} catch (ResourceNotExistException e) {
			// リソースとして見つからない場合はファイルパスとして扱う
			logger.debug("   リソースとしてのファイルの検索に失敗しました[path=%s]", path);
			logger.debug("   絶対または相対ファイルパスとして検索します[path=%s]", path);
			// The returned File may not exist, so callers must check exists() themselves.
			result = new File(path);
			if (result.exists()) {
				logger.debug("   検索されたリソースファイル[path=%s]", result.getAbsolutePath());
			} else {
				logger.debug("   新規のFileオブジェクトとして返します[path=%s]", path);
			}
		}
		return result;
	}

	/**
	 * ファイルパスの拡張子の文字列を返します.<br>
	 * 拡張子が取得できなかった場合は、null を返します. 取得できた拡張子の文字列はドットを含みません.<br>
	 *
	 * @param filePath ファイルパス
	 * @return ファイルの拡張子
	 * @throws IllegalArgumentException 引数にnullが指定された場合
	 */
	public static final String getExtension(String filePath) throws IllegalArgumentException {
		Assert.notNull(filePath, "filePathにnullを指定することはできません");
		// Takes the text after the last dot: "a.tar.gz" gives "gz", "name." gives "" (empty, not
		// null), ".bashrc" gives "bashrc".
		int dotIndex = filePath.lastIndexOf('.');
		//  拡張子が存在しない場合
		if (dotIndex == -1) {
			return null;
		}
		return filePath.substring(dotIndex + 1);
	}

	/**
	 * 指定されたFileの拡張子の文字列を返します.<br>
	 * 拡張子が取得できなかった場合は、null を返します. 取得できた拡張子の文字列はドットを含みません.<br>
	 *
	 * @param file ファイル
	 * @return ファイルの拡張子
	 * @throws IllegalArgumentException 引数にnullが指定された場合
	 */
	public static final String getExtension(File file) throws IllegalArgumentException {
		Assert.notNull(file, "fileにnullを指定することはできません");
		return getExtension(file.getName());
	}

	/**
	 * 拡張子を含まないファイル名を取得します.<br>
	 * フルパスを指定してもファイル名を抜き出します.<br>
	 * ドットが含まれない場合は、ファイル名をそのまま返します.<br>
	 * "filename."の場合は、"filename"を返します.<br>
	 *
	 * @param filePath ファイルのフルパス
	 * @return 拡張子を取ったファイル名
	 * @throws IllegalArgumentException 引数にnullが指定された場合
	 */
	public static final String getFileNameWithoutExtension(String filePath) throws IllegalArgumentException {
		Assert.notNull(filePath, "filePathにnullを指定することはできません");
		// ファイル名を抜き出す
		String fileNameWithExtension = new File(filePath).getName();
		// "a.tar.gz" gives "a.tar" and ".bashrc" gives "". Only the last path segment is used.
		int dotIndex = fileNameWithExtension.lastIndexOf('.');
		if (dotIndex == -1) {
			return fileNameWithExtension;
		}
		return fileNameWithExtension.substring(0, dotIndex);
	}

	/**
	 * 拡張子を含まないファイル名を取得します.<br>
	 * ドットが含まれない場合は、ファイル名をそのまま返します.<br>
	 * "filename."の場合は、"filename"を返します.<br>
	 *
	 * @param file ファイル
	 * @return 拡張子を取ったファイル名
	 * @throws IllegalArgumentException 引数にnullが指定された場合
	 */
	public static final String getFileNameWithoutExtension(File file) throws IllegalArgumentException {
		Assert.notNull(file, "fileにnullを指定することはできません");
		return getFileNameWithoutExtension(file.getName());
	}

	/**
	 * バイト配列をファイルに書き出します.<br>
	 *
	 * @param filePath ファイルのフルパス
	 * @param bytes 書き出し対象のバイト配列
	 * @throws IllegalArgumentException 引数にnullが指定された場合
	 * @throws FileIOException ファイルの書き出しに失敗した場合
	 */
	public static final void writeBytesToFile(String filePath, byte[] bytes) throws IllegalArgumentException {
		Assert.notNull(filePath, "filePathにnullを指定することはできません");
		Assert.notNull(bytes, "bytesにnullを指定することはできません");
		try {
			// Overwrites the file; commons-io also creates missing parent directories, unlike the
			// append overload below.
			FileUtils.writeByteArrayToFile(new File(filePath), bytes);
		} catch (IOException e) {
			throw new FileIOException("FW-00046", e, filePath);
		}
	}

	/**
	 * バイト配列をファイルに書き出します.<br>
	 *
	 * @param filePath ファイルのフルパス
	 * @param bytes 書き出し対象のバイト配列
	 * @param append trueの場合、ファイルに追記します
	 * @throws IllegalArgumentException 引数にnullが指定された場合
	 * @throws FileIOException ファイルの書き出しに失敗した場合
	 */
	public static final void writeBytesToFile(String filePath, byte[] bytes, boolean append) throws IllegalArgumentException, FileIOException {
		Assert.notNull(filePath, "filePathにnullを指定することはできません");
		Assert.notNull(bytes, "bytesにnullを指定することはできません");
		OutputStream out = null;
		try {
			// FileOutputStream does not create parent directories; a missing parent ends up as
			// FileIOException.
			out = new FileOutputStream(new File(filePath), append);
			out.write(bytes);
		} catch (IOException e) {
			throw new FileIOException("FW-00046", e, filePath);
		} finally {
			IOUtil.close(out);
		}
	}

	/**
	 * ファイルオブジェクトをバイト配列に変換します.<br>
	 *
	 * @param file ファイル
	 * @return ファイルオブジェクトをバイト配列に変換したもの
	 * @throws IllegalArgumentException 引数にnullが指定された場合
	 * @throws FileIOException ファイルの読み込みに失敗した場合
	 */
	public static final byte[] toByteArray(File file) throws IllegalArgumentException, FileIOException {
		Assert.notNull(file, "fileにnullを指定することはできません");
		BufferedInputStream bis = null;
		byte[] byteArray = null;
		try {
			bis = new BufferedInputStream(new FileInputStream((file)));
			int i = bis.available();
			byteArray = new byte[i];
			bis.read(byteArray);
		} catch (FileNotFoundException fne) {
			logger.error(fne, "ファイルが見つかりませんでした。[file=%s]", file.getPath());
			// This catch must stay ahead of the IOException catch, since FileNotFoundException is
			// its subclass.
			throw new FileIOException("FW-00019", fne, file);
		} catch (IOException ioe) {
			logger.error(ioe, "ファイルの読み込みに失敗しました。[file=%s]", file.getPath());
			throw new FileIOException("FW-00019", ioe, file);
		} finally {
			IOUtil.close(bis);
		}
		return byteArray;
	}

	/**
	 * テンポラリディレクトリ下に指定した接頭辞及び拡張子の一時ファイルを作成します.<br>
	 * テンポラリディレクトリには、デフォルトのテンポラリディレクトリ(java.io.tmpdir下のcampusj2)を使います.<br>
	 * 作成されたテンポラリファイルは、JVM終了時に削除されます.<br>
	 *
	 * @param prefix 接頭辞
	 * @param suffix 拡張子名
	 * @return テンポラリファイル
	 * @throws IllegalArgumentException 想定外の引数が検知された場合
	 * @throws FileIOException ファイルが作成できない場合
	 * @see File#createTempFile(String, String, File)
	 */
	public static final File createTempFile(String prefix, String suffix) throws FileIOException {
		Assert.notNull(prefix, "prefixにnullを指定することはできません");
		Assert.notNull(suffix, "suffixにnullを指定することはできません");

		// テンポラリディレクトリを取得
		// テンポラリディレクトリが存在しない場合、ディレクトリを作成
		File tempDir = new File(FileUtil.getDefaultTempDirPath());
		// mkdir creates only the last level, so java.io.tmpdir itself must already exist. A failed
		// mkdir, including losing a race to another creator, is ignored here; if the directory is
		// still missing, createTempFile fails below.
		if (!tempDir.exists()) {
			tempDir.mkdir();
		}

		try {
			// File.createTempFile throws IllegalArgumentException if prefix is shorter than three
			// characters. An empty suffix gives a name with no extension.
			File tempFile = File.createTempFile(prefix, suffix, tempDir);
			// Deletion happens only on normal JVM shutdown; the campusj2 directory itself is kept.
			tempFile.deleteOnExit();
			return tempFile;
		} catch (IOException e) {
			// テンポラリファイルの作成に失敗した場合
			throw new FileIOException("FW-00048", e, String.format("[prefix=%s,suffix=%s]", prefix, suffix));
		}
	}

	/**
	 * 指定したディレクトリ以下のディレクトリを辿り、指定したファイル名に一致するファイルを返します.<br>
	 * <P>
	 * 指定したファイル名に一致するものが存在しない場合は、nullを返します.<br>
	 * ファイル名を指定するときには、ファイルの形式を示す拡張子を指定すること.<br>
	 * 結果が複数得られた場合、最初に見つかったファイルを返します.<br>
	 * </P>
	 *
	 * @param fileName ファイルの名前
	 * @param rootDirPath 検索対象のルートディレクトリのパス
	 * @param extensions 検索対象とするファイルの拡張子(優先度順です)
	 * @param includeExtensionsDir 拡張子と同じ名前のディレクトリも含める場合には true
	 * @return 指定したファイル名に一致するもの、存在しない場合にはnull
	 * @throws IllegalArgumentException
	 *             rootDirPathにnullが指定された場合、extensionsにnullが指定された場合、指定されたディレクトリが存在しない場合
	 */
	public static final File searchFile(String fileName, String rootDirPath, String[] extensions, boolean includeExtensionsDir) throws IllegalArgumentException {

		// 引数チェック
		Assert.notNull(fileName, "fileNameにnullを指定することはできません");
		Assert.notNull(rootDirPath, "rootDirPathにnullを指定することはできません");
		Assert.notNull(extensions, "extensionsにnullを指定することはできません");
		// At least one extension is required; each is tried in array order as its priority.
		Assert.isTrue(extensions.length > 0, "extensionsに空の配列を指定することは出来ません");

		// ルートのディレクトリの存在チェック
		File rootDir = new File(rootDirPath);
		// Every recursive call runs these checks again, so a subdirectory removed mid-search
		// raises IllegalArgumentException.
		Assert.isTrue(rootDir.exists(), String.format("指定されたディレクトリが存在しません[%s]", rootDirPath));
		Assert.isTrue(rootDir.isDirectory(), String.format("指定されたディレクトリがディレクトリではありません[%s]", rootDirPath));

		// ルート下のファイルを検索
		File targetFile = null;
		Set<String> extensionSet = new HashSet<String>();
		for (String extension: extensions) {
			// All candidates in this directory are tried before any subdirectory, so a shallower
			// match wins over a deeper one.
			targetFile = new File(rootDir, fileName + "." + extension);
			if (targetFile.exists() && targetFile.isFile()) {
				return targetFile;
			}
			// The set is only needed when no file matched at this level, so an early return may
			// leave it incomplete.
			extensionSet.add(extension);
		}

		// ルート下のディレクトリを検索
		File[] dirs = null;
		if (includeExtensionsDir) {
			// 拡張子と同じ名前のディレクトリも含める場合
			dirs = rootDir.listFiles(new SimpleDirFilter());
		} else {
			// 拡張子と同じ名前のディレクトリは含めない場合
			dirs = rootDir.listFiles(new FilenameFilter() {
				public boolean accept(File dir, String name) {
					// getExtension returns null for names without a dot, and contains(null) is
					// false. With "html" in extensions, a directory "page.html" is skipped.
					if (extensionSet.contains(getExtension(name))) {
						// 拡張子と同じ名前のディレクトリは、ディレクトリを検索しない
						return false;
					}
					// The filter also sees plain files, which are rejected here.
					return new File(dir, name).isDirectory();
				}
			});
		}
		// listFiles returns null on an I/O error; that case is treated as "not found".
		if (dirs == null || dirs.length == 0) {
			return null;
		}
		for (File dir: dirs) {
			// Subdirectories are visited in listFiles order, which the JDK does not guarantee, so
			// which of several deep matches is returned can vary.
			targetFile = searchFile(fileName, dir.getAbsolutePath(), extensions, includeExtensionsDir);
			if (targetFile != null) {
				return targetFile;
			}
		}
		return null;
	}

	/**
	 * 指定したディレクトリ以下のディレクトリを辿り、指定したファイル名に一致するファイルを返します.<br>
	 * <P>
	 * 指定したファイル名に一致するものが存在しない場合は、nullを返します<br>
	 * このメソッドでは、指定したディレクトリ名と同じ名前の拡張子のディレクトリを辿ります.<br>
	 * 結果が複数得られた場合、最初に見つかったファイルを返します.<br>
	 * </P>
	 *
	 * @param fileName ファイルの名前
	 * @param rootDirPath 検索対象のルートディレクトリのパス
	 * @return 指定したファイル名に一致するもの、存在しない場合にはnull
	 * @throws IllegalArgumentException
	 *             fileNameまたはrootDirPathにnullが指定された場合、指定されたディレクトリが存在しない場合
	 */
	public static final File searchFile(String fileName, String rootDirPath) throws IllegalArgumentException {

		// 引数チェック
		Assert.notNull(fileName, "fileNameにnullを指定することはできません");
		Assert.notNull(rootDirPath, "rootDirPathにnullを指定することはできません");
		String extension = getExtension(fileName);
		// "a.txt" is searched as base name "a" with extensions {"txt"}, through every
		// subdirectory.
		return searchFile(getFileNameWithoutExtension(fileName), rootDirPath, new String[]{extension}, true);
	}

	/**
	 * デフォルトのテンポラリディレクトリを返します.<br>
	 * java.io.tmpdir + "campusj2"
	 *
	 * @return デフォルトのテンポラリディレクトリのパス
	 */
	public static final String getDefaultTempDirPath() {
		// Fixed at class load; later changes to java.io.tmpdir are not seen.
		return DEFAULT_TEMP_DIR_PATH;
	}
}
