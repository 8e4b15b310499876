/*
 * An Excel upload record that adds one switch to the inherited record: whether the delete-target
 * value from the row is honoured. The shorter constructors chain to the seven-argument one and
 * fill any omitted skipBlank and switch with false.
 */
package com.belnonex.campus.system.kyomu.sknj.kbot.upload.excel;

import com.belnonex.campus.frameworkx.upload.UploadDataColumn;
import com.belnonex.campus.frameworkx.upload.excel.UploadDataRecordForExcelFile;

import org.apache.poi.ss.usermodel.Row;

public class ShikenUploadDataRecordForExcelFile extends UploadDataRecordForExcelFile {

  /** 削除区分利用フラグ */
  private boolean deleteTargetUseFlg;

  // 引数が多い場合、 UploadDataConfigurationを保持する構造をチェックする
  public ShikenUploadDataRecordForExcelFile(Row row, int index,
      int indexForDisplay,
      int dataStartColumnIndex,
      UploadDataColumn[] uploadDataColumns,
      boolean skipBlank    ,boolean deleteTargetUseFlg) {

    super(row, index, indexForDisplay,
        dataStartColumnIndex, uploadDataColumns, skipBlank);

    this.deleteTargetUseFlg = deleteTargetUseFlg;
  }

  // 引数が多い場合、 UploadDataConfigurationを保持する構造をチェックする
  public ShikenUploadDataRecordForExcelFile(Row row, int index,
      int indexForDisplay,
      int dataStartColumnIndex,
      UploadDataColumn[] uploadDataColumns,
      boolean skipBlank) {

    // The Excel reader uses this constructor, so records it creates never report a delete target.
    this(row, index, indexForDisplay,
        dataStartColumnIndex, uploadDataColumns,
        skipBlank,
        false);

  }

  // 引数が多い場合、 UploadDataConfigurationを保持する構造をチェックする
  public ShikenUploadDataRecordForExcelFile(Row row, int index,
      int indexForDisplay,
      int dataStartColumnIndex,
      UploadDataColumn[] uploadDataColumns) {

    // Both skipBlank and the delete-target switch default to false here.
    this(row, index, indexForDisplay,
        dataStartColumnIndex, uploadDataColumns,
        false,
        false);

  }


  /*
   * (非 Javadoc)
   *
   * @see com.belnonex.campus.frameworkx.upload.UploadDataRecord#isDeleteTarget()
   */
  @Override
  public boolean isDeleteTarget() {
    // With the switch off the result is false whatever the row holds; with it on, the inherited
    // check decides.
    if (deleteTargetUseFlg) {
      return super.isDeleteTarget();
    } else {
      return false;
    }
  }
}
