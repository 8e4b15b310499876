/*
 * Base class for CSV export batches that write selected rows of a code-defined master table. A
 * subclass supplies the table code and, given the table's column metadata, the primary-key items
 * for each row to export. execute then re-reads every row by its key through the code-management
 * service, turns the values into strings and writes all rows in one CSV. getTargetTableCode and
 * createKeyItem help subclasses build the code and the key items.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.app.CodeCdkanAppService;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.domain.syllabus.bean.NativeSQLColumnItemBean;
import com.belnonex.campus.domain.syllabus.bean.TableColumnMetaDataBean;
import com.belnonex.campus.domain.syllabus.util.CodeCdkanUtil;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractCSVDownloadBatch;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * シラバスマスタのテーブル別CSV出力バッチの基底クラスです。
 * <p>
 * 対象テーブルを定義するコード(テーブル名・列数・主キー位置)に従い、選ばれた各行の全項目をテーブルの列順に1行ずつ出力します。
 * 列数はデータ取込(SlbsMsdt)が読む列数(削除フラグ列を含む)に空項目で揃えます。
 */
public abstract class AbstractSlbsMstdDownloadBatch extends AbstractCSVDownloadBatch {

    /** コード管理テーブルサービス */
    private CodeCdkanAppService codeCdkanAppService;

    /** シラバス共通サービス */
    private SylCommonAppService sylCommonAppService;

    /**
     * @return 対象テーブルを定義するコード
     */
    protected abstract Code getCode();

    /**
     * @param metaData 対象テーブルの列定義(列名の大文字がキー)
     * @return 出力する各行の主キー項目
     */
    protected abstract List<List<NativeSQLColumnItemBean>> getKeyItemLists(Map<String, TableColumnMetaDataBean> metaData);

    /** {@inheritDoc} */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /** {@inheritDoc} */
    @Override
    public BatchResult execute() {
        Code code = getCode();
        // This is the column count that each CSV line is padded up to.
        int indexSize = CodeCdkanUtil.getIndexSize(code);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        // Metadata is fetched once and handed to the subclass, which can pass it on to
        // createKeyItem; rows are written in the order the subclass returns them.
        for (List<NativeSQLColumnItemBean> keyItems : getKeyItemLists(getCodeCdkanAppService().getTableMetaDataMap(code))) {
            List<String> record = new ArrayList<String>();
            for (NativeSQLColumnItemBean item : getCodeCdkanAppService().selectTargetByPK(code, keyItems)) {
                // Null values become empty strings so that later columns keep their positions.
                record.add(item.getValue() == null ? "" : item.getValue().toString());
            }
            // Example: an index size of 12 and 10 values from the table gives 2 empty items
            // appended; a row with more values than the index size is left as is.
            while (record.size() < indexSize) {
                record.add("");
            }
            csvDataList.add(record);
        }
        // All rows are held in memory and written in one call; an empty key list calls writeCSV
        // with an empty list and logs a count of 0.
        writeCSV(csvDataList);
        countUp(csvDataList.size());
        batchLogger.info("CSVを出力しました[テーブル=%s, 件数=%d]", CodeCdkanUtil.getTableName(code), csvDataList.size());
        return endProcess();
    }

    /**
     * 入力制限可能対象テーブルのコードを返します。
     *
     * @param target 対象テーブル区分
     * @return コード
     */
    protected Code getTargetTableCode(Kubun target) {
        // Reads the target-table code map, passing false as the second argument, and picks the
        // entry whose key is the kind's value.
        return getSylCommonAppService().getCodeMap(KubunSyllabus.CODE_TARGETTABLE, false).get(target.getValue());
    }

    /**
     * 主キー項目を作成します。
     *
     * @param metaData 対象テーブルの列定義
     * @param columnName 列名
     * @param value 値
     * @return 主キー項目
     */
    protected NativeSQLColumnItemBean createKeyItem(Map<String, TableColumnMetaDataBean> metaData, String columnName,
        Object value) {
        NativeSQLColumnItemBean item = new NativeSQLColumnItemBean();
        // The metadata map is keyed by upper-case column name, so columnName must use that case or
        // the item gets null metadata.
        item.setColumnMetaData(metaData.get(columnName));
        item.setValue(value == null ? null : value.toString());
        // Flags the item as part of the primary key for the select that receives it.
        item.setPrimaryFlg(true);
        return item;
    }

    /**
     * @return コード管理テーブルサービス
     */
    public CodeCdkanAppService getCodeCdkanAppService() {
        return codeCdkanAppService;
    }

    /**
     * @param codeCdkanAppService コード管理テーブルサービス
     */
    @ApplicationService
    public void setCodeCdkanAppService(CodeCdkanAppService codeCdkanAppService) {
        this.codeCdkanAppService = codeCdkanAppService;
    }

    /**
     * @return シラバス共通サービス
     */
    public SylCommonAppService getSylCommonAppService() {
        return sylCommonAppService;
    }

    /**
     * @param sylCommonAppService シラバス共通サービス
     */
    @ApplicationService
    public void setSylCommonAppService(SylCommonAppService sylCommonAppService) {
        this.sylCommonAppService = sylCommonAppService;
    }
}
