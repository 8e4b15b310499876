/*
 * Walks a list of ExcelReadBean objects one record at a time, and separately tells whether a
 * spreadsheet row holds any value. setUp stores the list and zeroes the cursor nextIndex.
 * hasNextRecord and next then read and advance that cursor, and reset rewinds it. isNotEmptyRow
 * does not touch the cursor; it scans the cells of a single HSSFRow.
 */
package com.belnonex.campus.system.sylbs.slbs.sbub.util;

import com.belnonex.campus.domain.syllabus.bean.ExcelReadBean;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.excel.ExcelUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;

/**
 * Excelファイルの読み込みを行うクラス.
 */
public class SlbsSbubReaderForExcelFile {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(SlbsSbubReaderForExcelFile.class);

    /**
     * nextIndex.
     */
    private int nextIndex;

    /**
     * list。
     */
    private List<ExcelReadBean> excelReadBeanList;

    /**
     * {@link #initialize()}を呼び出し、読み込み対象のリストを設定して先頭に移動する。<br>
     * <br>
     *
     * @param excelReadBeanList 読み込み対象のリスト
     */
    public void setUp(List<ExcelReadBean> excelReadBeanList) {
        // 初期化
        initialize();

        // The list is kept as passed in, so changes the caller makes to it afterwards are seen by
        // hasNextRecord and next.
        this.excelReadBeanList = excelReadBeanList;

        // リーダの先頭に移動
        reset();
    }

    /**
     * プロパティを初期化する.
     */
    protected void initialize() {
        nextIndex = 0;
    }

    /**
     * 現在のレコードのインデックスを取得する.<br>
     * {@link #next()}メソッドを実行、もしくは{@link #reset()}メソッドを実行した後にデータの取得処理を行う場合は、<br>
     * 戻り値の値に1を加算した値がExcelの"行"に該当します。<br>
     * <br>
     * @return 現在処理しているレコードのインデックス(Excelファイルの行)
     */
    public int getNowIndex() {
        // Returns the cursor, which is the index of the record the next call to next() will
        // return. After next() has returned the element at index 4, this returns 5.
        return nextIndex;
    }

    /**
     * 次のレコードの存在をチェックする.<br>
     * <br>
     *
     * @return レコードが存在する場合はtrue、そうでない場合false
     */
    public boolean hasNextRecord() {
        // A null list counts as having no records, so next() returns null instead of failing. The
        // bound is read through getExcelReadBeanList(), so a subclass that overrides that getter
        // changes where iteration stops.
        boolean ret = false;

        // List<ExcelReadBean>が存在していて、かつ現在読み込んでいるインデックスがList<ExcelReadBean>の最大値より
        // 小さい場合
        if (excelReadBeanList != null && nextIndex < getExcelReadBeanList().size()) {
            ret = true;
        }
        return ret;
    }

    /**
     * インポート対象の列数の分だけループし
     * excelの一部の列だけに入力された場合に
     * アップロード実行対象行と判定する
     * @param row 判定する行
     * @return いずれかの列に値があればtrue
     */
    protected boolean isNotEmptyRow(HSSFRow row) {
    	
    	// Checks cells from index 0 up to getLastCellNum() minus 1 and stops at the first
    	// non-empty one. For a row with no cells, POI reports -1, so the loop is skipped and the
    	// row counts as empty.
    	for(int i = 0; i < row.getLastCellNum(); i++) {
    		if (StringUtil.notEmpty(ExcelUtil.getString(row, (short)i))        ){
    			logger.debug("アップロード対象行[rowNum=%s]",row.getRowNum());
    			return true;
    		};
    	}

		// Reached only when every cell in range is empty, or when the row has no cells at all.
		logger.debug("アップロード非対象行[rowNum=%s]",row.getRowNum());
		return false;
    }

    /**
     * 次のレコードを読み込み、ExcelReadBeanを返す。<br>
     * <br>
     * @return 次のExcelReadBean。レコードが存在しない場合はnull
     */
    public ExcelReadBean next() {
        // レコードが存在しない場合(すべてのレコードを使い切った場合)、nullを返却する
        if (!hasNextRecord()) {
            return null;
        }
        // Returns the element held in the list itself, so changes made to the returned bean show
        // up in the list.
        ExcelReadBean bean = excelReadBeanList.get(nextIndex);

        // nextIndexをインクリメントして返す
        nextIndex++;
        return bean;
    }

    /**
     * リーダの状態をリセットし、先頭に移動する.
     */
    public void reset() {
        // Only the cursor is rewound; the list stays as it is, so the same records can be read
        // again.
        nextIndex = 0;
    }

    public List<ExcelReadBean> getExcelReadBeanList() {
		return excelReadBeanList;
	}

	public void setExcelReadBeanList(List<ExcelReadBean> excelReadBeanList) {
		this.excelReadBeanList = excelReadBeanList;
	}

}
