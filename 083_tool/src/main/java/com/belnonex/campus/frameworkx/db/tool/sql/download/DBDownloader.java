/*
 * Command-line tool that runs the SQL in each definition file and writes the result as CSV. main
 * reads the options with Commons CLI and copies the output directory and LF settings into one
 * instance, whose state all files in the run share. execute(String[]) expands directories
 * recursively and calls execute(String) for each file. That method builds a SQLConfiguration,
 * opens a connection from its env, runs the query, converts the ResultSet to CSV and always closes
 * the connection. createConnection, getOutputCSVFilePath and closeConnection are protected hooks
 * that a subclass may override.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.download;

import com.belnonex.campus.framework.dao.jdbc.DBUtil;
import com.belnonex.campus.framework.dao.jdbc.rs.ResultSetConverterForCSV;
import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.db.tool.ConnectionManager;
import com.belnonex.campus.frameworkx.db.tool.DatabaseAccessException;
import com.belnonex.campus.frameworkx.db.tool.sql.SQLConfiguration;
import com.belnonex.campus.frameworkx.db.tool.sql.SQLConfigurationBuilder;
import com.belnonex.campus.frameworkx.db.tool.sql.SQLExecutor;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

/**
 * DBからSQLの実行結果のダウンロードをサポートするツールクラス<br>
 * 本クラスからのダウンロードの結果はCSVで出力される<br>
 *
 */
public class DBDownloader {
    private static final String FILE_OPTION_NAME = "file";
    private static final String DIR_OPTION_NAME ="dir";
    private static final String CONVERTLF_OPTION_NAME ="convertLF";
    private static final String CONVERTLFTO_OPTION_NAME ="convertLFto";
    /**
     * Defaults: with no output directory, csv.file is used as given, and line feeds are converted
     * to one space.
     */
    private String outputCSVDir =null;
    private boolean convertLF = true;
    private String convertLFto = " ";
    /**
     * メインメソッド
     * @param args 引数
     */
    public static void main(String[] args) {
        Options options =  createCommandLineOptions();
        GnuParser parser = new GnuParser();
        CommandLine line = null;
        try {
            // A missing required -file option or an unknown option ends here, with the help text
            // printed.
            line = parser.parse(options, args);
        } catch (ParseException e) {
            System.out.println("オプションの解析時にエラーが発生しました");
            new HelpFormatter().printHelp( "DBDownloader", options );
            return;
        }
        // -file can be given more than once, with one value each time.
        String[] confFiles = line.getOptionValues(FILE_OPTION_NAME);
        assert confFiles != null;
        assert confFiles.length != 0;
        DBDownloader tool = new DBDownloader();
        // Null when -dir is absent, and getOutputCSVFilePath then returns csv.file unchanged.
        tool.setOutputCSVDir(line.getOptionValue(DIR_OPTION_NAME));
        if(line.hasOption(CONVERTLF_OPTION_NAME)){
            // Boolean.valueOf gives true only for "true" in any letter case, so a value such as
            // "yes" turns conversion off.
            tool.setConvertLF(Boolean.valueOf(line.getOptionValue(CONVERTLF_OPTION_NAME)));
        }
        if(line.hasOption(CONVERTLFTO_OPTION_NAME)){
            tool.setConvertLFto(line.getOptionValue(CONVERTLFTO_OPTION_NAME));
        }
        tool.execute(confFiles);
    }

    /**
     * ダウンローダーを実行する
     */
    public void execute(String[] confNames){
        // Each name is caught on its own, so a failing file is reported and the loop goes on to
        // the next name.
        for(String confName : confNames){
            try{
                File confFile = new File(confName);
                if(confFile.isDirectory()){
                    // Every directory entry is sent back through this method, so subdirectories
                    // are walked as well and each file is run as a definition.
                    execute(this.filesToPaths(confFile.listFiles()));
                    continue;
                }
                System.out.printf("データベースダウンロード実行開始[confName=%s]\n", confName);
                this.execute(confName);
                System.out.printf("データベースダウンロード実行完了[confName=%s]\n", confName);
            }catch(Exception e){
                e.printStackTrace();
                System.out.printf("エラーが発生しました。処理を中断します[confName=%s]\n", confName);
            }
        }
    }
    /* ファイルのパスへ変換する  */
    private String[] filesToPaths(File[] files){
        List<String> filePathList = new ArrayList<String>();
        for(File file : files){
            filePathList.add(file.getAbsolutePath());
        }
        return filePathList.toArray(new String[0]);
    }


    /**
     * ダウンローダーを実行する
     */
    public String execute(String confName){
        Assert.notNull(confName,"confNameにnullを指定することはできません");
        SQLConfigurationBuilder builder = new SQLConfigurationBuilder();
        // Built before the try block, so a bad definition fails before any connection exists.
        SQLConfiguration conf = builder.build(confName);

        String outputFilePath = null;
        Connection con = null;

        try {
            // Opened inside the try block so the finally block closes it even when the query or
            // the CSV write fails.
            con = createConnection(conf);
            SQLExecutor sqlEx = new SQLExecutor();

            ResultSet rs = sqlEx.executeQuery(con,conf.getSql());
            outputFilePath = getOutputCSVFilePath(conf);
            // The column names from the definition go to the converter together with the output
            // path.
            ResultSetConverterForCSV converter = new ResultSetConverterForCSV(outputFilePath,conf.getColumnNameList());
            converter.setConvertLF(this.isConvertLF());
            // A null replacement text is not passed on, so the converter keeps its own setting.
            if(this.getConvertLFto() != null){
                converter.setConvertLFto(this.getConvertLFto());
            }
            // The ResultSet is read to the end here, before the finally block closes the
            // connection it depends on.
            converter.convert(rs);
        }catch(DataAccessException e){
            e.printStackTrace();
            throw new DatabaseAccessException("FD-00006", e);
        }finally {
            closeConnection(con);
        }
        // The path that was written, which may differ from csv.file when an output directory is
        // set.
        return outputFilePath;
    }
    /**
     *DBに対するコネクションをクローズする<br>
     *
     * @param con
     */
    protected void closeConnection(Connection con) {
        DBUtil.close(con);
    }
    /**
     * 引数の情報を元にDBコネクションを取得する。
     * @param conf DB環境設定情報
     * @return DBコネクション
     */
    protected Connection createConnection(SQLConfiguration conf) {
        // A new ConnectionManager for each definition, so the driver class is loaded again and the
        // env's db settings or db.conf file are read each time.
        return new ConnectionManager(conf.getEnv()).getConnection();
    }

    /**
     * 引数の情報を元にCSV出力ファイルのパスを取得する。<br>
     * CSV出力ディレクトリが指定された場合はconf.getEnv、csv.fileで指定する値より<br>
     * ファイル名のみを取得し、それを指定ディレクトリに出力する<br>
     *
     * @param conf
     * @return CSV出力ファイルのパス
     */
    protected String getOutputCSVFilePath(SQLConfiguration conf) {
        // csv.file must be in the definition's env; it is the full output path unless an output
        // directory is set.
        String csvFilePath = conf.getEnv().getString("csv.file");
        if(StringUtil.notEmpty(this.getOutputCSVDir())){
            File outputCSVDir = new File(this.getOutputCSVDir());
            if(!outputCSVDir.exists()){
                outputCSVDir.mkdirs();
            }
            // With dir "out" and csv.file "data/users.csv", only "users.csv" is kept and the
            // result is the absolute path of out/users.csv; mkdirs above creates any missing
            // folders.
            return new File(outputCSVDir,new File(csvFilePath).getName()).getAbsolutePath();
        }
        return csvFilePath;
    }

    /* コマンドラインオプション設定用メソッド */
    private static final Options createCommandLineOptions(){
        Options options = new Options();
        // The only required option; because it has one value per occurrence, several files need
        // -file repeated.
        Option name = new Option(FILE_OPTION_NAME, true, "SQL定義ファイル。複数回指定可能。\nディレクトリを指定した場合はその配下の\nすべての定義ファイル（サブディレクトリを含む）を\n定義ファイルとして実行する");
        name.setRequired(true);
        name.setArgs(1);
        options.addOption(name);
        Option dir = new Option(DIR_OPTION_NAME, true, "CSV出力先ディレクトリ（任意）");
        dir.setRequired(false);
        dir.setArgs(1);
        options.addOption(dir);
        // The text value is read later with Boolean.valueOf in main.
        Option convertLF = new Option(CONVERTLF_OPTION_NAME, true, "改行コードを変換するかどうか[true or false]");
        convertLF.setRequired(false);
        convertLF.setArgs(1);
        options.addOption(convertLF);
        Option convertLFto = new Option(CONVERTLFTO_OPTION_NAME, true, "改行コード変換後の文字列（デフォルトは半角空白）");
        convertLFto.setRequired(false);
        convertLFto.setArgs(1);
        options.addOption(convertLFto);
        return options;
    }

    /**
     * @return outputCSVDir
     */
    public String getOutputCSVDir() {
        return outputCSVDir;
    }
    /**
     * @param outputCSVDir セットする outputCSVDir
     */
    public void setOutputCSVDir(String outputCSVDir) {
        this.outputCSVDir = outputCSVDir;
    }

    /**
     * @return convertLF
     */
    public boolean isConvertLF() {
        return convertLF;
    }

    /**
     * @param convertLF セットする convertLF
     */
    public void setConvertLF(boolean convertLF) {
        this.convertLF = convertLF;
    }
    /**
     * @return convertLFto
     */
    public String getConvertLFto() {
        return convertLFto;
    }
    /**
     * @param convertLFto セットする convertLFto
     */
    public void setConvertLFto(String convertLFto) {
        this.convertLFto = convertLFto;
    }
}
