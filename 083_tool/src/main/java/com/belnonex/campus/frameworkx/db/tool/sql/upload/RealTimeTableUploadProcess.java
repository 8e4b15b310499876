/*
 * Watches one directory and loads each matching file it finds into a database through a
 * TableUploadBatch, one file at a time. main validates the command line, splits the connection
 * string in getInstance, applies each option through the setters, and then runs the instance on a
 * new thread. run sleeps for the interval and calls check in an endless loop. check lists the
 * matching files, hands each one to the batch, then moves it to the work directory with a
 * timestamp and a .bak suffix so it is not picked up again. Once a log path is set, the logger is
 * shared with the batch.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.db.tool.sql.upload.util.ArgumentUtil;

import java.io.File;
import java.io.FileFilter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * リアルタイムのテーブルアップロード処理クラス
 *
 */
public class RealTimeTableUploadProcess implements Runnable {
    /**
     * Logger for this class's own messages; setLogFilePath points it at a file and also gives it
     * to the batch, so both write to the same log.
     */
    private UploadLogger       upLogger = new UploadLogger();
    /**
     * Holds the connection and upload settings; most setters here only forward their value to it,
     * so they affect every later upload.
     */
    private TableUploadBatch      batch = null;

    /** 監視対象のディレクトリ */
    private final File        uploaddir;
    /**　作業ディレクトリ */
    private File              workdir  = null;
    /** 対象のファイル拡張子 */
    private String[]          targetExtentions = null;

    /** デフォルトの監視間隔（10秒） */
    private long              interval = 10000;

    /**
     * Map keys accepted by containsIllegalOption; the first two are the keys under which the
     * database info and the watched directory are read, and the rest are option names.
     */
    private static final String OPTION_DBINFO      = "%1";
    private static final String OPTION_UPLOADDIR   = "%2";
    private static final String OPTION_WORKDIR     = "workdir";
    private static final String OPTION_COMMIT      = "commit";
    private static final String OPTION_LOG         = "log";
    private static final String OPTION_STRTOLF     = "lff";
    private static final String OPTION_INIT        = "init";
    private static final String OPTION_EXT         = "ext";
    private static final String OPTION_TIME        = "time";

    /**
     * バックアップファイルの拡張子
     */
    private static final String BACKUP_EXTENTION = ".bak";

    /**
     * コマンドライン引数を解析し、監視処理のスレッドを開始します。
     * <p>
     * @param args コマンドライン引数
     */
    public static void main(String[] args) {
        Map argMap = ArgumentUtil.parse(args);

        // An unknown key, a missing required value, or a non-numeric commit or time ends the
        // process with status 1 after printing the usage, before any database object is built.
        if (!isLegalArgument(argMap)) {
            System.out.println("コマンドの引数の指定方法に誤りがあります。");
            System.out.println();
            System.out.println(getUsageOfCommandLine());
            System.exit(1);
        }
        RealTimeTableUploadProcess ps = null;

        // Oracle, or PostgreSQL with -Dupload.db=postgresql, as in TableUploadBatch.
        TableUploadManager manager = "postgresql".equals(System.getProperty("upload.db")) ? new TableUploadManagerForPostgreSQL() : new TableUploadManagerForOracle();
        String dbinfo    = (String) argMap.get(OPTION_DBINFO);
        String uploaddir = (String) argMap.get(OPTION_UPLOADDIR);

        // Splits dbinfo into user, password, URL and database name; a string missing one of the
        // separators makes substring throw in getInstance.
        ps = getInstance(dbinfo, uploaddir, manager);
        if (argMap.containsKey(OPTION_WORKDIR)) {
            ps.setWorkdir((String) argMap.get(OPTION_WORKDIR));
        }
        if (argMap.containsKey(OPTION_TIME)) {
            // Values reaching this Long.parseLong were already checked with Integer.parseInt, so
            // only numbers in int range get here.
            ps.setInterval(Long.parseLong((String) argMap.get(OPTION_TIME)));
        }

        if (argMap.containsKey(OPTION_EXT)) {
            // Extensions are given without the dot; for example "csv,txt" adds "csv" and then
            // "txt", and the filter in check prepends the dot.
            StringTokenizer st = new StringTokenizer((String) argMap.get(OPTION_EXT), ",");
            while (st.hasMoreTokens()) {
                String extension = st.nextToken();
                ps.addTargetExtention(extension);
            }
        }

        if (argMap.containsKey(OPTION_LOG)) {
            ps.setLogFilePath((String) argMap.get(OPTION_LOG));
        }

        if (argMap.containsKey(OPTION_STRTOLF)) {
            ps.setConvertStrToLF((String) argMap.get(OPTION_STRTOLF));
        }

        if (argMap.containsKey(OPTION_COMMIT)) {
            ps.setCommitCount(Integer.parseInt((String) argMap.get(OPTION_COMMIT)));
        }

        // -init is a flag only; isLegalArgument rejects it if it carries a value.
        if (argMap.containsKey(OPTION_INIT)) {
            ps.setInit(true);
        }

        // The thread is created from main, so it is not a daemon, and run loops without end; the
        // JVM keeps running while this thread is alive.
        Thread thread = new Thread(ps);
        thread.start();
    }

    /**
     * データベースへの接続情報と監視対象ディレクトリを指定して生成します。
     * <p>
     * @param url データベースのURL
     * @param user ユーザ
     * @param password パスワード
     * @param driver ドライバ名
     * @param uploaddir　対象ディレクトリ
     * @param manager アップロードマネージャ
     */
    public RealTimeTableUploadProcess(String url, String user, String password, String driver, String uploaddir, TableUploadManager manager) {
        // The batch owns the connection details, and the manager supplies the database-specific
        // behaviour it uses.
        batch     = new TableUploadBatch(url, user, password, driver);
        batch.setManager(manager);
        this.uploaddir = new File(uploaddir);
        // The work directory defaults to the watched directory; moved files then sit beside new
        // ones but are skipped by the .bak exclusion in check.
        workdir        = new File(uploaddir);

    }

    /**
     * コマンドライン使用法を取得します。
     * @return コマンドラインの使用法
     */
    public static final String getUsageOfCommandLine() {
        StringBuffer      sb = new StringBuffer();

        sb.append("Usage: java com.belnonex.campus.tools.data.RealTimeTableUploadProcess user/password:url:port:/subname uploaddir [-options]\n");
        sb.append("    user               アップロード先データベースの接続ユーザ名\n");
        sb.append("    password           アップロード先データベースの接続パスワード\n");
        sb.append("    url                アップロード先データベースのURL\n");
        sb.append("    port               アップロード先データベースのポート番号\n");
        sb.append("    subname            アップロード先データベース名\n");
        sb.append("    uploaddir          監視対象のディレクトリ名。\n");
        sb.append("\n");
        sb.append("Where options include:\n");
        sb.append("    -workdir <workdir> 作業ディレクトリ。アップロード済みのファイルがこのディレクトリに移動する。\n");
        sb.append("                       指定しない場合は監視対象ディレクトリと同一。\n");

        sb.append("    -log <log>         アップロード時のログファイル指定 (任意)\n");
        sb.append("    -lff <str>         改行コードに変換する文字列を指定する (任意)\n");

        sb.append("    -commit <count>    何件処理する毎にコミットするかを指定（任意)。数値でなければならない\n");
        sb.append("    -init              データ登録時に全削除を実行する場合に指定。\n");
        sb.append("    -time <time>       監視対象のディレクトリを監視する間隔をミリ秒単位で指定\n");
        sb.append("                       デフォルトは10000ms\n");
        sb.append("    -ext <extention>   アップロード対象のファイルの拡張子を指定。\n");
        sb.append("                       カンマ区切りで複数指定化。\n");
        sb.append("                       指定しない場合は「.bak」拡張子以外の全てのファイルを対象とする。\n");

        return sb.toString();
    }

    /**
     * コマンドラインオプションに不正なオプションが指定されていないかどうかチェックします。<p>
     * @param argMap　コマンドラインオプション情報
     * @return　true:不正なオプションあり
     *          false:不正なオプションなし
     */
    private static final boolean containsIllegalOption(Map argMap) {
        Iterator ite = argMap.keySet().iterator();
        while (ite.hasNext()) {
            String key = (String) ite.next();
            // Returns true on the first key not in this list, so a single misspelt option rejects
            // the whole command line.
            if (!key.equals(OPTION_DBINFO)
                    && !key.equals(OPTION_UPLOADDIR)
                    && !key.equals(OPTION_WORKDIR)
                    && !key.equals(OPTION_COMMIT)
                    && !key.equals(OPTION_LOG)
                    && !key.equals(OPTION_INIT)
                    && !key.equals(OPTION_EXT)
                    && !key.equals(OPTION_TIME)
                    && !key.equals(OPTION_STRTOLF)) {
                return true;
            }
        }
        return false;
    }


    /**
     * コマンドライン引数のチェックを行います。<p>
     * @param argMap　コマンドラインオプション情報
     * @return　true:記述方法に問題なし
     *          false:記述方法に問題あり
     */
    private static final boolean isLegalArgument(Map argMap) {
        if (containsIllegalOption(argMap)) {
            return false;
        }

        if (!argMap.containsKey(OPTION_DBINFO) || argMap.get(OPTION_DBINFO) == null) {
            return false;
        }

        if (!argMap.containsKey(OPTION_UPLOADDIR) || argMap.get(OPTION_UPLOADDIR) == null) {
            return false;
        }


        // A key present with a null value is treated as an option given without its argument,
        // which is rejected for every option that needs a value.
        if (argMap.containsKey(OPTION_WORKDIR) && argMap.get(OPTION_WORKDIR) == null) {
            return false;
        }
        if (argMap.containsKey(OPTION_LOG) && argMap.get(OPTION_LOG) == null) {
            return false;
        }
        if (argMap.containsKey(OPTION_STRTOLF) && argMap.get(OPTION_STRTOLF) == null) {
            return false;
        }
        if (argMap.containsKey(OPTION_EXT) && argMap.get(OPTION_EXT) == null) {
            return false;
        }

        if (argMap.containsKey(OPTION_COMMIT)) {
            if (argMap.get(OPTION_COMMIT) == null) {
                return false;
            }
            String commit = (String) argMap.get(OPTION_COMMIT);

            try {
                Integer.parseInt(commit);
            } catch (NumberFormatException e) {
                return false;
            }
        }

        // The interval is checked like the commit count; zero makes check run with no pause, and a
        // negative value passes here but makes Thread.sleep in run throw IllegalArgumentException.
        if (argMap.containsKey(OPTION_TIME)) {
            if (argMap.get(OPTION_TIME) == null) {
                return false;
            }
            String commit = (String) argMap.get(OPTION_TIME);

            try {
                Integer.parseInt(commit);
            } catch (NumberFormatException e) {
                return false;
            }
        }


        // The opposite rule applies to -init: it must be present without a value.
        if (argMap.containsKey(OPTION_INIT) && argMap.get(OPTION_INIT) != null) {
            return false;
        }

        return true;
    }

    /**
     * インスタンスを取得します。<p>
     * @param dbinfo    データベース接続情報
     * @param uploaddir 監視対象ディレクトリ
     * @param manager   アップロードマネージャ
     * @return          RealTimeTableUploadProcess　テーブルアップロードクラス
     */
    private static final RealTimeTableUploadProcess getInstance(String dbinfo, String uploaddir, TableUploadManager manager) {

        // dbinfo の形式: user/password:url:port:/subname
        int fromIndex = 0;
        // Example: "usr/pw:dbhost:5432:/sales" gives the user "usr", everything before the first
        // slash.
        int toIndex = dbinfo.indexOf("/");
        String user = dbinfo.substring(fromIndex, toIndex);

        fromIndex = toIndex + 1;
        // The password is "pw", cut at the first colon after the slash, so a password containing a
        // colon would be truncated there.
        toIndex = dbinfo.indexOf(":", fromIndex);
        String password = dbinfo.substring(fromIndex, toIndex);

        fromIndex = toIndex + 1;
        // The url is "dbhost:5432:", everything up to the next slash, so host and port stay
        // together with a trailing colon.
        toIndex   = dbinfo.indexOf("/", fromIndex);
        String url = dbinfo.substring(fromIndex, toIndex);

        fromIndex = toIndex + 1;
        // The subname is "sales", the rest of the string after that slash.
        String subname = dbinfo.substring(fromIndex);

        // The manager combines the host part and the database name into its own URL form, so the
        // final format depends on which manager was chosen.
        url = manager.getDatabaseURL(url, subname);

        return new RealTimeTableUploadProcess(url, user, password, manager.getDriverName(), uploaddir, manager);
    }

    /**
     * 繰り返し実行処理
     */
    @Override
    public void run() {


        // A missing or non-directory path is only logged; the loop still starts, and check does
        // nothing while listFiles returns null.
        if (!uploaddir.isDirectory()) {
            outputLog("ディレクトリではありません[" + uploaddir + "]");
        }

        outputLog("アップロード監視開始[" + Calendar.getInstance().getTime() + "]");
        outputLog("");
        outputLog(getState());
        outputLog("");


        // The first check happens only after one full interval, not at startup.
        while (true) {
            try {
                Thread.sleep(interval);
                check();
            } catch (InterruptedException e) {
                outputLog("InterruptedException!! :" + e);
            }
        }
    }

    /**
     * 対象のディレクトリをチェックし、ファイルが存在すれば、アップロードを行う。
     * アップロードが完了したら、対象ファイルは拡張し、.bakファイルとして保存される。
     */
    private final void check() {

        // listFiles returns null when uploaddir is not a readable directory; that case and an
        // empty listing are both skipped below.
        File[] files = uploaddir.listFiles(new FileFilter() {
             @Override
             public boolean accept(File file) {
                // ファイルのみ処理
                if (!file.isFile()) {
                    return false;
                }

                String name = file.getName();
                // 拡張子が指定されていなかった場合
                if (targetExtentions == null) {
                    // ファイルの拡張子が.bakのみ無視
                    if (!name.endsWith(BACKUP_EXTENTION)) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    for (int i = 0; i < targetExtentions.length; i++) {
                        // Matches by suffix with a dot added, so "csv" matches "a.csv" but not
                        // "acsv"; the first matching extension decides the result.
                        if (name.endsWith("." + targetExtentions[i])) {
                            // ファイルの拡張子が.bakは無視
                            if (!name.endsWith(BACKUP_EXTENTION)) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                    }
                }

                return false;
            }
        });

        if (files != null && files.length != 0) {
            // Files are handled in the order listFiles returns them, and each is moved right after
            // its upload call returns, so it is not uploaded again on the next pass.
            for (int i = 0; i < files.length; i++) {
                // アップロード処理
                batch.upload(files[i]);

                // バックアップを取得する。
                backup(files[i]);
            }
        }

    }

    /**
     * バックアップファイルを取得する。
     * @param file バックアップ対象のファイル
     */
    private final void backup(File file) {
        // mkdir creates only the last path element, so if the parent is missing the directory is
        // not created and the rename below fails.
        if (!workdir.exists()) {
            workdir.mkdir();
        }
        File newFile;
        // 日付情報と拡張子.bakをつけて作業ディレクトリへ移動する。
        String newFileName = getFileNameWithoutExtention(file) + "_" + getNowTime() + BACKUP_EXTENTION;
        // Example: "data.csv" becomes "data_<yyyyMMddHHmmss>.bak" in the work directory; the
        // original extension is dropped from the new name.
        newFile = new File(workdir, newFileName);
        // renameTo returns false instead of throwing on failure; the source file then stays in the
        // watched directory and still matches the filter on the next pass.
        boolean result = file.renameTo(newFile);
        if (!result) {
            outputLog("バックアップ取得失敗[fileName=" + file.getAbsolutePath() + "]");
        } else {
            outputLog("バックアップ取得[fileName=" + file.getAbsolutePath() + ", backup=" + newFile.getAbsolutePath() + "]");
        }
        outputLog("");
    }

    /**
     * ファイル名から拡張子を除いた名称を取得する。
     * @param file 対象のファイル
     * @return 拡張子を除いたファイル名
     */
    private final String getFileNameWithoutExtention(File file) {
        String fileName = file.getName();
        // lastIndexOf keeps inner dots, so "a.b.csv" gives "a.b"; a name whose only dot comes
        // first, such as ".csv", gives an empty string.
        int extIndex = fileName.lastIndexOf(".");
        if (extIndex != -1) {
            return fileName.substring(0, extIndex);
        }
        return fileName;
    }

    /**
     * 現在の日付を「yyyyMMddHHmmss」形式で取得する。
     * @return 現在の日付文字列
     */
    private final String getNowTime() {
        // A new SimpleDateFormat is built on each call, so no instance is shared between threads;
        // with second precision, two files with the same base name moved in the same second get
        // the same target name.
        DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(Calendar.getInstance().getTime());
    }

    /**
     * ログファイル
     * <p>
     * @param logFilePath ログファイルのパス
     */
    public void setLogFilePath(String logFilePath) {
        // This is the only place upLogger is passed to the batch, so without -log the batch keeps
        // whatever logger it already had.
        upLogger.setLogFilePath(logFilePath);
        batch.setLogger(upLogger);
    }


    /**
     * 改行コードに変換する文字列
     * <p>
     * @param convertStrToLF (changeLineFeed)
     */
    public void setConvertStrToLF(String convertStrToLF) {
        batch.setConvertStrToLF(convertStrToLF);
    }


    /**
     * 監視間隔（ミリ秒単位）を設定する。<br>
     * @param interval 監視間隔
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * 作業ディレクトリを設定します。<br>
     * @param workdir 作業ディレクトリ
     */
    public void setWorkdir(String workdir) {
        // Replaces the default set in the constructor; backup creates the directory the first time
        // it is needed if it does not exist.
        this.workdir = new File(workdir);
    }

    /**
     * 対象の拡張子を追加する。<br>
     * このメソッドが1度でもコールされた場合は、以後、
     * ここで指定された拡張子が対象のものとなる。
     * @param extention 対象の拡張子
     */
    public void addTargetExtention(String extention) {
        // Null means every file except .bak is accepted; the first call switches the filter to the
        // explicit list.
        if (targetExtentions == null) {
            targetExtentions = new String[1];
            targetExtentions[0] = extention;
            return;
        }

        // The array is rebuilt on each call, keeping insertion order and any duplicates.
        List<String> list = new ArrayList<String>(Arrays.asList(targetExtentions));
        list.add(extention);

        targetExtentions  = list.toArray(new String[0]);
    }



    /**
     * データ更新時に全削除を実行する場合。
     * <p>
     * @param init true:全削除実行あり
     *             false:全削除実行なし
     */
    public void setInit(boolean init) {
        batch.setInit(init);
    }

    /**
     * コミット単位
     * <p>
     * @param commitCount コミットする件数
     */
    public void setCommitCount(int commitCount) {
        batch.setCommitCount(commitCount);
    }

    /**
     * ログ出力を行います。<br>
     * @param msg 出力するメッセージ
     */
    private final void outputLog(String msg) {
        upLogger.outputLog(msg);
    }

    /**
     * 設定状態を取得します。<br>
     * @return 設定状態情報
     */
    public String getState() {
        StringBuffer sb = new StringBuffer();
        // The block is framed by two lines made with StringUtil.formatLengthLeft, length 90 and
        // padding character '='.
        sb.append(StringUtil.formatLengthLeft("設定状態 ", 90, '=') + "\n");
        sb.append("     監視対象ディレクトリ：" + uploaddir.getAbsolutePath() + "\n");
        sb.append("     作業ディレクトリ　　：" + workdir.getAbsolutePath() + "\n");
        sb.append("     監視インターバル　　：" + interval + "ms\n");
        // The extension line appears only when extensions were set; otherwise the filter accepts
        // every file that does not end in .bak.
        if (targetExtentions != null) {
            StringBuffer targetExtNames = new StringBuffer();
            for (int i = 0; i < targetExtentions.length; i++) {
                if (i != 0) {
                    targetExtNames.append(",");
                }
                targetExtNames.append(targetExtentions[i]);
            }
            sb.append("     対象ファイル拡張子　：" + targetExtNames + "\n");
        }
        sb.append(StringUtil.formatLengthLeft("", 90, '=') + "\n");
        return sb.toString();
    }

}
