/*
 * Reads upload rows from the first sheet of an Excel workbook and turns each row into a
 * ShikenUploadDataRecordForExcelFile. setUp must run first: it opens the workbook, takes sheet 0,
 * logs the column definitions and rewinds the cursor, and every public method that calls
 * checkSetUpFinished throws IllegalStateException until a sheet is set. nextIndex is the sheet row
 * to read next, and nextRow holds that row between hasNextRecord and next. Reading stops past the
 * last row or at the first row judged empty.
 */
package com.belnonex.campus.system.kyomu.sknj.kbot.upload.excel;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.upload.UploadDataColumn;
import com.belnonex.campus.frameworkx.upload.UploadDataReader;
import com.belnonex.campus.frameworkx.upload.UploadDataRecord;
import com.belnonex.campus.frameworkx.upload.excel.UploadDataReaderForExcelFile;

import java.io.InputStream;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class ShikenUploadDataReaderForExcelFile extends UploadDataReaderForExcelFile implements UploadDataReader {

  private static final Logger logger = Logger.getLogger(ShikenUploadDataReaderForExcelFile.class);

  /**
   * Zero-based sheet row where data begins; rows above it are never read, and the record indexes
   * in getNowIndex are counted from it.
   */
  private int dataStartRowIndex;

  private int dataStartColumnIndex;

  private Sheet sheet;

  private String name;

  /**
   * The row already fetched for the current nextIndex, so next() does not fetch it again; null
   * means it has not been fetched yet.
   */
  private Row nextRow;

  private int nextIndex;

  private UploadDataColumn[] uploadDataColumns;

  public ShikenUploadDataReaderForExcelFile(List<UploadDataColumn> uploadDataColumnList, int dataStartRowIndex,
      int dataStartColumnIndex) {
    Assert.notNull(uploadDataColumnList);
    // The list is copied into an array once, so later changes to the list are not seen by the
    // reader.
    uploadDataColumns = uploadDataColumnList.toArray(new UploadDataColumn[0]);

    this.dataStartRowIndex = dataStartRowIndex;
    this.dataStartColumnIndex = dataStartColumnIndex;
  }

  /*
   * (非 Javadoc)
   *
   * @see
   * com.belnonex.campus.frameworkx.upload.UploadDataReader#setUp(java.io.InputStream)
   */
  @Override
  public void setUp(InputStream is) {
    // Clears the sheet first, so a setUp that stops partway leaves the reader not set up.
    initialize();
    Workbook workbook = null;
    try {
      workbook = WorkbookFactory.create(is);
    } catch (Exception e) {
      // A creation failure is only printed; workbook stays null and is left to the check below.
      e.printStackTrace();
    }
    Assert.notNull(workbook);

    // シートは先頭のみ使用
    int sheetIndex = 0;
    name = workbook.getSheetName(sheetIndex);
    logger.debug("sheet=%s", name);

    sheet = workbook.getSheetAt(sheetIndex);

    Assert.notNull(uploadDataColumns);

    logColumnInfo();
    // reset must come after the sheet is assigned, because reset itself calls checkSetUpFinished.
    reset();
  }

  protected void initialize() {
    sheet = null;

    nextRow = null;
    nextIndex = dataStartRowIndex;

    name = null;
  }

  @Override
  public int getNowIndex() {
    checkSetUpFinished();
    // Zero-based index of the record last returned by next(): with dataStartRowIndex 2, the first
    // next() moves nextIndex to 3, giving 3 - 2 - 1 = 0; before any next() the result is -1.
    return nextIndex - dataStartRowIndex - 1;
  }
  
   /*
   * (非 Javadoc)
   *@see
   *com.belnonex.campus.frameworkx.upload.UploadDataReader#getNowIndexForDisplay()
   */
  public int getNowIndexForDisplay() {
    checkSetUpFinished();
    // Gives a one-based sheet row: with dataStartRowIndex 2 the first record shows as 0 + 2 + 1 =
    // 3, the third row of the sheet.
    return getNowIndex() + dataStartRowIndex + 1;
  }
  
   /*
   * (非 Javadoc)
   * @see
   * com.belnonex.campus.frameworkx.upload.UploadDataReader#getColumnInfoAt(int)
   */
  @Override
  public String getColumnInfoAt(int index) {
    checkSetUpFinished();
    return uploadDataColumns[index].getColumnInfo();
  }


  public boolean isUpdateTargetColumn(int index) {
    checkSetUpFinished();
    return uploadDataColumns[index].isUploadTarget();
  }

  private void logColumnInfo() {
    Assert.notNull(uploadDataColumns);
    // setUp needs at least one column defined.
    Assert.isTrue(uploadDataColumns.length > 0);
    for (int i = 0; i < uploadDataColumns.length; i++) {
      UploadDataColumn uploadDataColumn = uploadDataColumns[i];
      logger.debug("[%5d] 項目[%s] 更新対象[%s]", i, uploadDataColumn.getColumnInfo(),
          uploadDataColumn.isUploadTarget());
    }
  }

  /*
   * (非 Javadoc)
   *
   * @see com.belnonex.campus.frameworkx.upload.UploadDataReader#getName()
   */
  @Override
  public String getName() {
    checkSetUpFinished();
    return name;
  }

  @Override
  public boolean hasNextRecord() {
    checkSetUpFinished();

    if (nextIndex > sheet.getLastRowNum()) {
      return false;
    }

    if (nextRow == null) {
      nextRow = sheet.getRow(nextIndex);
    }

    // An empty row ends iteration even when later rows hold data.
    return isNotEmptyRow(nextRow);
  }

  @Override
  public UploadDataRecord next() {
    checkSetUpFinished();

    // hasNextRecord also loads nextRow, which the steps below rely on.
    if (!hasNextRecord()) {
      return null;
    }

    Assert.notNull(nextRow, "this.nextRowにnullを指定することはできません");
    // Advanced before the record is built so that getNowIndex reports this record's index.
    nextIndex++;

    // The six-argument constructor leaves delete-target handling off for every record read here.
    ShikenUploadDataRecordForExcelFile record = new ShikenUploadDataRecordForExcelFile(nextRow,
        getNowIndex(),
        getNowIndexForDisplay(),
        dataStartColumnIndex,
        uploadDataColumns, isSkipBlank());

    // Clearing the cache makes the next hasNextRecord fetch the row at the new nextIndex.
    nextRow = null;

    return record;
  }

  @Override
  public void reset() {
    checkSetUpFinished();

    nextRow = null;
    nextIndex = dataStartRowIndex;
  }

  @Override
  public int getColumnSize() {
    checkSetUpFinished();
    return uploadDataColumns.length;
  }

  /*
   * (非 Javadoc)
   *
   * @see
   * com.belnonex.campus.frameworkx.upload.UploadDataReader#checkSetUpFinished()
   */
  @Override
  protected void checkSetUpFinished() throws IllegalStateException {
    // sheet is assigned only in setUp, so null means setUp has not completed.
    if (sheet == null) {
      throw new IllegalStateException();
    }
  }

}
