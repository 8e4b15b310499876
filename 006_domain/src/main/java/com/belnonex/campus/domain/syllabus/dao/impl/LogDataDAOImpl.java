/*
 * Appends syllabus processing logs as CSV rows to files in the directory registered for the
 * syllabus log file category, using the CSV encoding from the syllabus properties. writeLogData
 * turns each LogDataBean into one row holding the current time, login id, optional file and sheet
 * numbering, lecture and syllabus keys, and a result text derived from the bean's status kubun
 * set. All rows from one call go to the file named by the first bean. writeSimpleLogData writes
 * each bean's ready-made data as one row to that bean's own file. Each write opens a new
 * CSVWriter, passing true as its second argument.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.LogDataBean;
import com.belnonex.campus.domain.syllabus.bean.SimpleLogDataBean;
import com.belnonex.campus.domain.syllabus.dao.LogDataDAO;
import com.belnonex.campus.domain.syllabus.util.CSVWriter;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ログデータを書き込みDAOの実装クラスです。
 */
public class LogDataDAOImpl implements LogDataDAO {

    /** ステータス通常終了 */
    private static final String STATE_OK = "正常終了";

    /** ステータス警告終了 */
    private static final String STATE_WARN = "警告終了";

    /** ステータス異常終了 */
    private static final String STATE_ERR = "異常終了";

    /** DataFileManager */
    private DataFileManager dataFileManager;

    /**
     * ログを出力します。
     */
    @Override
    public void writeLogData(LogDataBean bean) {

        // A single bean is wrapped in a list so that one code path handles both cases.
        Assert.notNull(bean);

        List<LogDataBean> list = new ArrayList<LogDataBean>();
        list.add(bean);

        writeLogData(list);

    }

    /**
     * ログデータを書き込みます。
     */
    @Override
    public void writeLogData(List<LogDataBean> list) {

        // With an empty list, filename stays null and string concatenation makes the path end in
        // "/null".
        Assert.notNull(list);

        // CSVデータ
        List<List<String>> dataList = new ArrayList<List<String>>();

        // ログファイル名
        String filename = null;

        // データを取得
        for (LogDataBean logdata : list) {

            // 初回のみ
            if (filename == null) {
                // リストの最初の要素からファイル名を取得
                filename = logdata.getLogfilename();
            }

            // List<LogDataBean>をList(of List)<String>の
            // 変換
            dataList.add(mappingToDataList(logdata));

        }

        // ファイルのオープン〜クローズ
        CSVWriter writer = null;

        // The directory and encoding are looked up on every call, and either lookup fails its
        // assertion when no value is configured.
        try {

            // ログファイル出力先と文字コードを取得し、ファイルを作成する。
            writer = new CSVWriter(getLogdir() + "/" + filename, true,
                    Charset.forName(getEncoding()));

            // 書き込み
            writer.write(dataList);

        } finally {

            // Closing in finally releases the file even when write throws.
            IOUtil.close(writer);

        }
    }

    /**
     * 引数より、CSVデータのList形式へ変換します。
     * @param logdata LogDataBean
     * @return List<String>
     */
    protected List<String> mappingToDataList(LogDataBean logdata) {

        // CSVデータ
        List<String> list = new ArrayList<String>();

        // The timestamp is the time the row is written, not a time taken from the bean.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        // 1.処理日時
        list.add(format.format(new Date()));

        // 2.ログイン者
        list.add(nullCheck(logdata.getLoginId()));

        // 以下の場合、ファイルシート別で取り込みを行っているので番号を追加する
        if (StringUtil.notEmpty(logdata.getFileName())
                && logdata.getFileRenban() != null
                && StringUtil.notEmpty(logdata.getSheetName())
                && logdata.getSheetRenban() != null) {

            // 3.ファイル連番
            list.add(logdata.getFileRenban().toString());

            // 4.ファイル名
            list.add(nullCheck(logdata.getFileName()));

            // 5.シート連番
            list.add(logdata.getSheetRenban().toString());

            // 6.シート名
            list.add(nullCheck(logdata.getSheetName()));
        }

        // 7.講義年度
        list.add(nullCheck(logdata.getRisyunen()));

        // 8.講義期間
        list.add(nullCheck(logdata.getSemekikn()));

        // 9.講義コード
        list.add(nullCheck(logdata.getKougicd()));

        // 10.年度
        list.add(nullCheck(logdata.getSyllnen()));

        // 11.シラバスコード
        list.add(nullCheck(logdata.getSyllcd()));

        // 12.処理結果
        list.add(getStates(logdata.getCheckState()));

        // Rows have 12 columns when the file name, file number, sheet name and sheet number are
        // all present, and 8 otherwise, so one file can hold both widths.
        return list;
    }

    /**
     * 引数の内容に応じた処理結果を返す.
     * 
     * @param statesKubun
     * @return 処理結果
     */
    protected String getStates(Set<Kubun> statesKubun) {

        // The kubun names are joined with "/", and the highest severity found is kept.
        StringBuilder states = new StringBuilder();
        // The severity scale is 0 for OK, 1 for warning and 2 for error.
        int flg = 0;

        // エラーコードの状態マップ
        Map<Kubun, Integer> stateMap = new HashMap<Kubun, Integer>();
        // The upload and download maps are merged; a kubun in neither map gives a null value, and
        // the comparison below then throws when unboxing it.
        stateMap.putAll(getSylUploadErrorMap());

        // ダウンロードエラーコードの状態マップ追加
        stateMap.putAll(getSylDownloadErrorMap());

        for (Kubun kubun : statesKubun) {
            states.append("/");
            states.append(kubun.getName());

            Integer val = stateMap.get(kubun);
            flg = flg < val ? val : flg;
        }

        String ret;
        if (flg == 2) {
            // substring(1) drops the leading "/"; for example, {SYL_UPLOAD_STATE_ERR_REQUIRED,
            // SYL_UPLOAD_STATE_ERR_KOUGI} reaches flg 2 and yields 異常終了 followed by "-" and both
            // names joined by "/", in set iteration order.
            ret = STATE_ERR + "-" + states.substring(1).toString();
        } else if (flg == 1) {
            // Only warnings were present, for example SYL_UPLOAD_STATE_ERR_REQUIRED alone, which
            // maps to 1.
            ret = STATE_WARN + "-" + states.substring(1).toString();
        } else {
            // OK-only or empty sets give the bare OK text with no names attached.
            ret = STATE_OK;
        }

        return ret;

    }

    /**
     * シラバスアップロード状態のステータス種別マップを取得.
     * <li>必須エラーは警告とする
     * <li>OK以外のその他のエラーは異常終了とする
     */
    protected Map<Kubun, Integer> getSylUploadErrorMap() {
        Map<Kubun, Integer> ret = new HashMap<Kubun, Integer>();

        // Every upload error maps to 2 except SYL_UPLOAD_STATE_ERR_REQUIRED, which maps to 1, and
        // SYL_UPLOAD_STATE_OK maps to 0.
        ret.put(KubunSyllabus.SYL_UPLOAD_STATE_ERR_HEADER, new Integer(2));
        ret.put(KubunSyllabus.SYL_UPLOAD_STATE_ERR_KOUGI, new Integer(2));
        ret.put(KubunSyllabus.SYL_UPLOAD_STATE_ERR_TOGO, new Integer(2));
        ret.put(KubunSyllabus.SYL_UPLOAD_STATE_ERR_MAXLENGTH, new Integer(2));
        ret.put(KubunSyllabus.SYL_UPLOAD_STATE_ERR_OTHER, new Integer(2));
        ret.put(KubunSyllabus.SYL_UPLOAD_STATE_ERR_REQUIRED, new Integer(1));
        ret.put(KubunSyllabus.SYL_UPLOAD_STATE_ERR_TANTO, new Integer(2));
        ret.put(KubunSyllabus.SYL_UPLOAD_STATE_ERR_APPLY, new Integer(2));
        ret.put(KubunSyllabus.SYL_UPLOAD_STATE_ERR_PERIOD, new Integer(2));
        ret.put(KubunSyllabus.SYL_UPLOAD_STATE_ERR_NOTTANTO, new Integer(2));

        ret.put(KubunSyllabus.SYL_UPLOAD_STATE_OK, new Integer(0));

        return ret;
    }

    /**
     * シラバスダウンロード状態のステータス種別マップを取得.
     */
    protected Map<Kubun, Integer> getSylDownloadErrorMap() {
        Map<Kubun, Integer> ret = new HashMap<Kubun, Integer>();

        // Download OK maps to 0, and each download error listed maps to 2.
        ret.put(KubunSyllabus.SYL_DOWNLOAD_STATE_OK, new Integer(0));

        ret.put(KubunSyllabus.SYL_DOWNLOAD_STATE_ERR_OTHER, new Integer(2));
        ret.put(KubunSyllabus.SYL_DOWNLOAD_STATE_ERR_KOUGI, new Integer(2));
        ret.put(KubunSyllabus.SYL_DOWNLOAD_STATE_ERR_SYLLKMOK, new Integer(2));

        return ret;
    }

    /**
     * シンプルログデータを書き込みます。
     * 
     * @param bean シンプルログデータ
     */
    @Override
    public void writeSimpleLogData(SimpleLogDataBean bean) {
        // The default directory and encoding are resolved anew on each call.
        writeSimpleLogData(bean, getLogdir(), getEncoding());
    }

    /**
     * ログファイル出力先、
     * 文字コードを指定し、シンプルログデータを書き込みます。
     * 
     * @param bean シンプルログデータ
     */
    @Override
    public void writeSimpleLogData(SimpleLogDataBean bean, String logdir,
            String encoding) {

        Assert.notNull(bean);
        Assert.notNull(bean.getData());
        // The data and the file name are required; the data list becomes exactly one CSV row.
        Assert.notEmpty(bean.getLogFilename());

        List<List<String>> lines = new ArrayList<List<String>>();
        lines.add(bean.getData());
        // The file is opened per bean and closed after the single write.
        CSVWriter writer = new CSVWriter(logdir + "/" + bean.getLogFilename(),
                true, Charset.forName(encoding));
        writer.write(lines);
        writer.close();
    }

    /**
     * シンプルログデータを書き込みます。
     * 
     * @param list リストのログデータ
     */
    @Override
    public void writeSimpleLogData(List<SimpleLogDataBean> list) {
        // Each bean opens its own file and may name a different one; a null list fails at the
        // loop.
        for (SimpleLogDataBean bean : list) {
            writeSimpleLogData(bean);
        }
    }

    /**
     * null判定を行い、nullの場合は空文字列を返す。（String用）
     * @param val String
     * @return 引数
     */
    protected String nullCheck(String val) {
        return val != null ? val : "";
    }

    /**
     * null判定を行い、nullの場合は空文字列を返す。（Integer用）
     * @param val val Integer
     * @return 引数を文字列に変換した値
     */
    protected String nullCheck(Integer val) {
        // Integer values are written as decimal text, and null becomes an empty column.
        return val != null ? val.toString() : "";
    }

    /**
     * ログ出力先を取得します。
     * @return String ログ出力先
     */
    protected String getLogdir() {

        // The directory comes from DataFileManager under the syllabus log file category id, and an
        // empty result fails the assertion.
        String value = getDataFileManager()
                .getDataFileDirPathByFileCategoryId(
                        KubunCommon.FILECATEGORYID_SYLLABUS_LOGFILE_DIR
                                .getValue());

        // null判定
        Assert.notEmpty(value);

        return value;

    }

    /**
     * 文字コードを取得します。
     * @return String 文字コード
     */
    protected String getEncoding() {

        // アプリケーションプロパティから取得
        String value = SyllabusUnprpUtil
                .getProperty(KubunSyllabus.SYLUNPRP_CSV_ENCODING.getValue());

        Assert.notEmpty(value);

        return value;
    }

    /**
     * DataFileManagerを取得します。
     * @return DataFileManager
     */
    public DataFileManager getDataFileManager() {
        return dataFileManager;
    }

    /**
     * DataFileManagerを設定します。
     * @param dataFileManager DataFileManager
     */
    @ApplicationService
    public void setDataFileManager(DataFileManager dataFileManager) {
        // Injected through @ApplicationService; getLogdir needs it before any log is written.
        this.dataFileManager = dataFileManager;
    }

}
