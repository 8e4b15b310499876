/*
 * Loads CSV data files into database tables, each file into one table. main validates the parsed
 * options, builds a batch from the connection string, collects files from -file and -dir, applies
 * the remaining options and uploads. For each file, upload(File) opens a new
 * CsvFileUploadDataReader and gets a new TableUploader from the manager. It gives that uploader
 * the shared logger, the commit count, and either the injected Connection or the stored connect
 * parameters, then closes both. A manager must be set before any upload call.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import com.belnonex.campus.frameworkx.db.tool.sql.upload.util.ArgumentUtil;

import java.io.File;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * データアップロードバッチ<br>
 *<br>
 * コマンドライン上で、TableUploadBatchのmain関数を呼び出すことで実行できる。<br>
 *<br>
 * Usage: TableUploadBatch user/password:url:port:/subname [-options]<br>
 *    user          アップロード先データベースの接続ユーザ名<br>
 *    password      アップロード先データベースの接続パスワード<br>
 *    url           アップロード先データベースのURL<br>
 *    port          アップロード先データベースのポート番号<br>
 *    subname       アップロード先データベース名<br>
 *<br>
 *Where options include:<br>
 *    -file <file>    アップロードファイル指定 (-dirのどちらかを必須指定)。<br>
 *                    カンマ区切りで複数指定可<br>
 *    -dir <dir>      アップロードファイルが格納されたディレクトリ指定 (-fileのどちらかを必須指定)。<br>
 *                    カンマ区切りで複数指定可<br>
 *    -log <log>      アップロード時のログファイル指定 (任意)<br>
 *    -table <table>  アップロードテーブル名を指定（任意)<br>
 *                    指定されていない場合はファイル名をテーブル名とみなす<br>
 *    -lff <str>      改行コードに変換する文字列を指定する (任意)<br>
 *    -commit <count> 何件処理する毎にコミットするかを指定（任意)。数値でなければならない<br>
 *    -init           データ登録時に全削除を実行する場合に指定。<br>
 *<br>
 * CSVファイルのデータを指定された物理テーブルへ登録する<br>
 */
public class TableUploadBatch{
	
	/**
	 * Shared by the batch's own messages and by every uploader it creates; setLogFilePath changes
	 * this instance, so a later setLogger call drops that path.
	 */
	private UploadLogger upLogger = new UploadLogger();

	/**
	 * These connection parameters are used only when no Connection is injected; getInstance fills
	 * them from the dbinfo string, and the Connection constructor leaves them null.
	 */
	private String url;
	private String user;
	private String password;
	private String driver;
	// upload data file encode. if this is null,upload file encode is default encode(for JVM)
	private String encode = null;
	
	/** Upload Table(Database Table) name */
	private String tableName = null ;
	
	/**
	 * Handed to the reader only when non-null; otherwise the reader keeps its own setting.
	 */
	private String convertStrToLF = null;
	
	/** Upload Commit Unit count */
	private int commitCount = 0;
	
	/**
	 * Passed as-is to uploader.upload for every file in the run.
	 */
	private boolean init = false;

	/**
	 * Neither constructor sets this, and upload(File) calls getManager().createTableUploader(), so
	 * setManager must run first; getInstance does this.
	 */
	private TableUploadManager manager;
	/**
	 * When non-null, this is given to each uploader instead of connecting with url, user, password
	 * and driver.
	 */
	private Connection connection;
	
	/**
	 * Map key under which the positional connection string is read; these keys also form the
	 * whitelist that containsIllegalOption checks.
	 */
	private static final String OPTION_DBINFO = "%1";
	private static final String OPTION_FILE = "file";
	private static final String OPTION_DIR = "dir";
	private static final String OPTION_LOG = "log";
	private static final String OPTION_TABLE = "table";
	private static final String OPTION_STRTOLF = "lff";
	private static final String OPTION_COMMIT = "commit";
	private static final String OPTION_INIT = "init";

	/**
	 * データアップロードバッチのメインエントリ関数<br>
	 *
	 * @param args
	 */
	public static void main(String[] args) {

		// オプション様々
		Map argMap = ArgumentUtil.parse(args);
		// 不正な引数が設定されている場合
		if ( !isLegalArgument(argMap) ) {
			// Invalid options print the usage text and end the JVM with status 1 before any
			// database work.
			System.out.println("コマンドの引数の指定方法に誤りがあります。");
			System.out.println();
			System.out.println(getUsageOfCommandLine());
			System.exit(1);
		}

		// The command line uses the Oracle manager, or the PostgreSQL one with -Dupload.db=postgresql. The
		// dbinfo string is turned into that database's URL.
		TableUploadManager manager = "postgresql".equals(System.getProperty("upload.db")) ? new TableUploadManagerForPostgreSQL() : new TableUploadManagerForOracle();
		// Declared outside the try so the upload step below can use them; every failure inside the
		// try exits, so both are non-null afterwards.
		TableUploadBatch batch = null;
		ArrayList<File> files = null;
		try {
			// %1の値がアップロード先DB接続文字列
			String dbinfo = (String) argMap.get(OPTION_DBINFO);
			// A malformed dbinfo makes getInstance throw, which lands in the catch below and shows
			// the usage.
			batch = getInstance(dbinfo, manager);
			files = new ArrayList<File>();

			// -file and -dir may both be given; their files are appended in that order and
			// uploaded in list order.
			if (argMap.containsKey(OPTION_FILE)) {
				// アップロード対象ファイル設定があれば、それを処理実行ファイルとする
				StringTokenizer st = new StringTokenizer((String) argMap.get(OPTION_FILE), ",");
				while (st.hasMoreTokens()) {
					files.add(new File(st.nextToken()));
				}
			}
			if (argMap.containsKey(OPTION_DIR)) {
				// ディレクトリ設定がされていればそのディレクトリ配下の
				// ファイルを処理実行ファイルとする
				StringTokenizer st = new StringTokenizer((String) argMap.get(OPTION_DIR), ",");
				while (st.hasMoreTokens()) {
					String dirPath = st.nextToken();
					File dir = new File(dirPath);
					// Paths that are not directories are skipped without a message; every entry of
					// a directory, including subdirectories, is added.
					if(dir.isDirectory()){
						files.addAll(Arrays.asList(dir.listFiles()));
					}
				}
			}
			if (argMap.containsKey(OPTION_LOG)) {
				// バッチのログ出力先ファイルをもし設定した場合
				// （設定しない場合はシステムログのみに出力)
				batch.setLogFilePath((String) argMap.get(OPTION_LOG));
			}
			if (argMap.containsKey(OPTION_TABLE)) {
				// アップロードするテーブル名を設定した場合
				// (設定しない場合はファイル名をテーブル名とみなす)
				batch.setTableName((String) argMap.get(OPTION_TABLE));
			}
			if (argMap.containsKey(OPTION_STRTOLF)) {
				// 改行コードに変換する文字列を設定した場合
				batch.setConvertStrToLF((String) argMap.get(OPTION_STRTOLF));
			}
			if (argMap.containsKey(OPTION_COMMIT)) {
				// コミット件数を設定している場合
				batch.setCommitCount(Integer.parseInt((String) argMap.get(OPTION_COMMIT)));
			}
			if (argMap.containsKey(OPTION_INIT)) {
				// 初回データ登録用 DELETE ALL 実行
				batch.setInit(true);
			}

		} catch(Exception e){
			System.out.println("コマンドの引数の指定方法に誤りがあります。");
			System.out.println();
			System.out.println(getUsageOfCommandLine());
			System.exit(1);
		}
		batch.outputLog("処理を開始します。");
		long start = Calendar.getInstance().getTimeInMillis();
		batch.outputLog("");
		// Each file is processed on its own; a file that cannot be read is logged and skipped.
		batch.upload(files.toArray(new File[0]));
		batch.outputLog("");
		long end = Calendar.getInstance().getTimeInMillis();
		batch.outputLog("終了しました(合計時間："+(end-start)+"ms）。");
	}
	
	
	/**
	 *　コンストラクタ
	 * @param url
	 * @param user
	 * @param password
	 * @param driver
	 */
	public TableUploadBatch(String url, String user, String password, String driver) {
		this.url = url;
		this.user = user;
		this.password = password;
		this.driver = driver;
	}
	
	/**
	 * With this constructor, url, user, password and driver stay null, so a null connection at
	 * upload time makes the uploader call connect with null parameters.
	 */
	public TableUploadBatch(Connection con){
		connection = con;
	}
	
	
	/**
	 * @return Returns the connection.
	 */
	public Connection getConnection() {
		return connection;
	}

	/**
	 * @param connection The connection to set.
	 */
	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	public TableUploadManager getManager() {
		return manager;
	}

	public void setManager(TableUploadManager manager) {
		this.manager = manager;
	}

	/**
	 *　ログ出力先をファイルパスで指定する<br>
	 * 画面出力されるメッセージについてファイルに出力したい場合に指定する
	 * @param logFilePath
	 */
	public void setLogFilePath(String logFilePath){
		this.upLogger.setLogFilePath(logFilePath);
	}

	public void setLogger(UploadLogger upLogger){
		this.upLogger = upLogger;
	}

	/**
	 *　データ初期登録設定<br>
	 * true の場合は設定対象テーブルを全削除してから処理を実行する
	 * @param init
	 */
	public void setInit(boolean init){
		this.init = init;
	}

	/**
	 * Set upload data file encoding
	 * @param encode upload data file encoing
	 */
	public void setEncoding(String encode) {
		this.encode = encode;
	}
	
	/**
	 * Upload Table(Database Table) name
	 * @param tableName upload target table name
	 */
	public void setTableName(String tableName){
		this.tableName = tableName;
	}
	
	public void setConvertStrToLF(String convertStrToLF) {
		this.convertStrToLF = convertStrToLF;
	}

	/**
	 * Upload Commit Unit count
	 * @param commitCount
	 */
	public void setCommitCount(int commitCount){
		this.commitCount = commitCount;
	}
	

	/**
	 * 指定されたファイル名のデータファイルをアップロードします。<br>
	 *
	 * @param fileNames
	 */
	public void upload(String[] fileNames) {
		for (int i = 0; i < fileNames.length; i++) {
			this.upload(new File(fileNames[i]));
		}
	}

	/**
	 * 指定されたデータファイルをアップロードします。<br>
	 *
	 * @param files
	 */
	public void upload(File[] files) {
		for (int i = 0; i < files.length; i++) {
			this.upload(files[i]);
		}
	}

	/**
	 * 指定されたデータファイルをアップロードします。<br>
	 *
	 * @param file
	 */
	public void upload(File file){
		// Declared before the try so the finally block can close whatever was created; either may
		// still be null there.
		UploadDataReader uploadFileSet = null;
		TableUploader uploader = null;
		try{

			// A new reader is made for each file, so set the encoding and line-feed settings
			// before upload is called.
			uploadFileSet = new CsvFileUploadDataReader();
			
			if ( encode != null ){
				uploadFileSet.setEncoding(encode);
			}
			if ( convertStrToLF != null ) {
				uploadFileSet.setConvertStrToLF(convertStrToLF);
			}

			// set reports failure by returning false; the file path is logged either way, before
			// the failure message.
			boolean readOK = uploadFileSet.set(file);
			outputLog("アップロード対象ファイル[" + file.getAbsolutePath() + "]");
			if (readOK == false) {
				// ファイルが読み込めなければ処理を終了する。
				this.outputLog("ファイルの読み込み時にエラーが発生しました[" + file.getAbsolutePath() + "]");
				// The finally block still runs; uploader is null at this point, and close ignores
				// it.
				return;
			}

			// A new uploader for each file gets the commit count and logger before any connection
			// or upload.
			uploader = this.getManager().createTableUploader();
			uploader.setCommitCount(commitCount);
			uploader.setLogger(upLogger);
			// An injected Connection takes precedence; otherwise the uploader connects with the
			// stored parameters and reports false on failure.
			if(this.getConnection() != null){
				uploader.setConnection(this.getConnection());
			}
			else{
				if(uploader.connect(url, user, password, driver)==false){
					this.outputLog("データベース接続処理でエラーが発生しました");
				}
			}
			// データをアップロードするテーブル名を取得
			uploader.upload(getTableName(file), uploadFileSet, init);

		} finally {
			// The reader is closed before the uploader, on both normal and exceptional exit.
			if ( uploadFileSet != null ){
				uploadFileSet.close();
			}
			this.close(uploader);
		}
	}

	protected void close(TableUploader uploader) {
		if (uploader!=null){
			uploader.close();
		}
	}
	
	/**
	 * テーブル名を取得<br>
	 * メンバ変数のテーブル名の設定があればそれを利用<br>
	 * テーブル名設定がなければファイル名を拡張子なしで利用
	 * @param file アップロードファイル
	 * @return テーブル名
	 */
	private final String getTableName(File file){
		// A -table value applies to every file; otherwise the name up to the last dot is used,
		// e.g. STUDENT.csv gives STUDENT, a.b.csv gives a.b, and a name without a dot is used
		// whole.
		if(this.tableName != null){
			return this.tableName;
		}
		String fileName = file.getName();
		int extIndex = fileName.lastIndexOf(".");
		if (extIndex == -1){
			return fileName;
		}
		return fileName.substring(0,extIndex);
	}

	private final void outputLog(String msg){
		this.upLogger.outputLog(msg);
	}

	/**
	 * Mapが不正なキーを含む場合はtrueを、それ以外はfalseを返します。
	 * 
	 * @param argMap
	 * @return Mapが不正なキーを含む場合はtrue
	 */
	private static final boolean containsIllegalOption(Map argMap) {
		// Mapに含まれるkeyが指定可能キーか判定
		Iterator ite = argMap.keySet().iterator();
		// Returns true on the first key outside the eight known option names.
		while(ite.hasNext()){
			String key = (String) ite.next();
			if(!(key.equals(OPTION_FILE) || key.equals(OPTION_DIR) ||
					key.equals(OPTION_DBINFO) || key.equals(OPTION_LOG) ||
					key.equals(OPTION_TABLE) || key.equals(OPTION_COMMIT) ||
					key.equals(OPTION_INIT) || key.equals(OPTION_STRTOLF))){
				return true;
			}
		}
		return false;
	}

	/**
	 * コマンド引数が正当な場合はtrue、それ以外はfalseを返します。
	 * 
	 * @param argMap
	 * @return コマンド引数が正当な場合はtrue
	 */
	private static final boolean isLegalArgument(Map argMap){
		// 不正な引数オプションを含む場合
		if (containsIllegalOption(argMap)) {
			return false;
		}
		if(!argMap.containsKey(OPTION_DBINFO)){
			return false;
		}
		// いずれかのオプションは必須
		if(!(argMap.containsKey(OPTION_FILE)||argMap.containsKey(OPTION_DIR))){
			return false;
		}
		// Rejects the case where neither -file nor -dir carries a value.
		if((argMap.get(OPTION_FILE)==null)&&(argMap.get(OPTION_DIR)==null)){
			return false;
		}
		// For options that take a value, a key mapped to null (no argument given) is illegal.
		if(argMap.containsKey(OPTION_TABLE)){
			if(argMap.get(OPTION_TABLE)==null){
				return false;
			}
		}
		if(argMap.containsKey(OPTION_LOG)){
			if(argMap.get(OPTION_LOG)==null){
				return false;
			}
		}
		if(argMap.containsKey(OPTION_STRTOLF)){
			if(argMap.get(OPTION_STRTOLF)==null){
				return false;
			}
		}
		if(argMap.containsKey(OPTION_COMMIT)){
			if(argMap.get(OPTION_COMMIT)==null){
				return false;
			}
			String commit = (String) argMap.get(OPTION_COMMIT);
			try {
				// Only parseability is checked, so any int, including 0 or a negative number, is
				// accepted.
				Integer.parseInt(commit);
			} catch (NumberFormatException e) {
				// commit オプションは数値のみ
				return false;
			}
		}
		// init オプションは値を取らない
		if(argMap.containsKey(OPTION_INIT)){
			// -init is a flag: a value after it makes the arguments illegal.
			if(argMap.get(OPTION_INIT)!=null){
				return false;
			}
		}
		return true;
	}

	/**
	 * データベース接続情報文字列からインスタンスを作成<br>
	 * データベースURLのフォーマットはデータベースごとに異なるため、
	 * managerでそのフォーマットの文字列を作成する
	 * @param dbinfo データベース接続情報文字列
	 * @param manager データベースに対応したマネージャ
	 * @return 作成したインスタンス
	 */
	private static final TableUploadBatch getInstance(String dbinfo, TableUploadManager manager) {
		// Splits the string by position: e.g. app/pw:dbhost:1521:/ORCL gives user app, password
		// pw, url dbhost:1521: and subname ORCL. A missing separator makes indexOf return -1 and
		// substring throw.
		int fromIndex = 0;
		int toIndex = dbinfo.indexOf("/");

		String user = dbinfo.substring(fromIndex,toIndex);
		fromIndex = toIndex+1;
		toIndex = dbinfo.indexOf(":",fromIndex);

		String password = dbinfo.substring(fromIndex,toIndex);
		fromIndex = toIndex+1;
		toIndex = dbinfo.indexOf("/", fromIndex);

		String url = dbinfo.substring(fromIndex,toIndex);
		fromIndex = toIndex+1;
		// URLの後に連続している文字列を全てとする
		String subname = dbinfo.substring(fromIndex);

		// The manager turns the host part and database name into its own URL form, e.g.
		// jdbc:oracle:thin:@dbhost:1521:ORCL for Oracle.
		url = manager.getDatabaseURL(url, subname);

		TableUploadBatch batch = new TableUploadBatch(url,user,password,manager.getDriverName());
		batch.setManager(manager);
		return batch;

	}

	/**
	 * コマンドラインから実行した場合の使用方法を返します。<br>
	 * 
	 * @return コマンドラインから実行した場合の使用方法
	 */
	public static final String getUsageOfCommandLine(){
		StringBuffer sb = new StringBuffer();
		sb.append("Usage: java com.belnonex.campus.tools.data.TableUploadBatch user/password:url:port:/subname [-options]\n");
		sb.append("    user            アップロード先データベースの接続ユーザ名\n");
		sb.append("    password        アップロード先データベースの接続パスワード\n");
		sb.append("    url             アップロード先データベースのURL\n");
		sb.append("    port            アップロード先データベースのポート番号\n");
		sb.append("    subname         アップロード先データベース名\n");
		sb.append("\n");
		sb.append("Where options include:\n");
		sb.append("    -file < file>    アップロードファイル指定 (-dirのどちらかを必須指定)。\n");
		sb.append("                    カンマ区切りで複数指定可\n");
		sb.append("    -dir <dir>      アップロードファイルが格納されたディレクトリ指定 (-fileのどちらかを必須指定)。\n");
		sb.append("                    カンマ区切りで複数指定可\n");
		sb.append("    -log <log>      アップロード時のログファイル指定 (任意)\n");
		sb.append("    -table <table>  アップロードテーブル名を指定（任意)\n");
		sb.append("                    指定されていない場合はファイル名をテーブル名とみなす\n");
		sb.append("    -lff <str>      改行コードに変換する文字列を指定する (任意)\n");
		sb.append("    -commit <count> 何件処理する毎にコミットするかを指定（任意)。数値でなければならない\n");
		sb.append("    -init           データ登録時に全削除を実行する場合に指定。\n");
		return sb.toString();
	}
}
