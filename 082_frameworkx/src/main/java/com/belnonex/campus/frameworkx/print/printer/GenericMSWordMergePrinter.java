/*
 * Prepares a Word template for Word's own mail merge. It checks that both paths are non-null and
 * both files exist. It then copies the CSV next to the template under the template's base name
 * with the CSV's extension, and opens the template with the default application. The copy is
 * scheduled for deletion when the JVM exits, and the source CSV is deleted.
 */
package com.belnonex.campus.frameworkx.print.printer;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.RuntimeUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * <pre>
 * Word差し込み印刷支援クラスです。
 * Word標準の差し込み印刷が可能なように、CSVファイルをWordファイルと同じディレクトリへ
 * 同名（拡張子のみCSVのもの）でコピーし、Wordファイルを開きます。
 * </pre>
 */
public class GenericMSWordMergePrinter implements Printer {

  /** ロガー */
  private static final Logger logger = Logger.getLogger(GenericMSWordMergePrinter.class);

  /**
   * 帳票定義ファイルとCSVファイルから印刷フォームを作成します。
   *
   * @param printDefFilePath テンプレートファイルパス
   * @param csvFilePath 印刷データファイル
   */
  @Override
  public void print(String printDefFilePath, String csvFilePath) {
    Assert.notNull(printDefFilePath, "printDefFilePathにnullを指定することはできません");
    Assert.notNull(csvFilePath, "csvFilePathにnullを指定することはできません");

    init(printDefFilePath, csvFilePath);

    logger.info("Word標準差込印刷処理開始[Wordファイル=%s]", printDefFilePath);
    // The copied CSV must already be in place when Word opens, so init runs first.
    RuntimeUtil.openFileWithDefaultApplication(printDefFilePath);
    logger.info("Word標準差込印刷処理完了[Wordファイル=%s]", printDefFilePath);
  }

  /**
   * 事前の存在チェックとリソースファイルの状態を取得します。
   *
   * @param printDefFilePath 帳票定義ファイル
   * @param csvFilePath 印刷データファイル
   * @throws IllegalArgumentException 指定したファイルが存在しない場合
   * @throws FileIOException ファイルのコピーに失敗した場合
   */
  private void init(String printDefFilePath, String csvFilePath) {

    File templateFile = new File(printDefFilePath);
    File csvFile = new File(csvFilePath);

    // Missing files fail here through Assert, before anything is copied or opened.
    Assert.isTrue(templateFile.exists(),
        String.format("帳票定義ファイルが存在しません[file=%s]", printDefFilePath));
    Assert.isTrue(csvFile.exists(), String.format("帳票データが存在しません[file=%s]", csvFilePath));

    copyCsvFileToWordSameNameFile(templateFile, csvFile);
  }

  /**
   * 印刷定義ファイルと同じディレクトリに同名でCSVファイルをコピーします。
   *
   * @param printDefFile 帳票定義ファイル
   * @param csvFile 印刷データファイル
   * @throws FileIOException コピーに失敗し、コピー元のCSVファイルが存在しない場合
   */
  private void copyCsvFileToWordSameNameFile(File printDefFile, File csvFile) {
    String csvExtention = FileUtil.getExtension(csvFile);
    String newCsvFileName = changeExtension(printDefFile, csvExtention);
    // For example, template /x/letter.docx with data /tmp/abc.csv gives the copy /x/letter.csv; an
    // existing file of that name is overwritten.
    File newCsvFile = new File(printDefFile.getParent(), newCsvFileName);
    try {
      FileUtils.copyFile(csvFile, newCsvFile);
      newCsvFile.deleteOnExit(); // JVM終了時に削除
      csvFile.delete();
    } catch (IOException e) {
      // A failed copy is ignored while the source CSV still exists; FileIOException is raised only
      // when the source is gone.
      if (csvFile.exists()) {
        // なにもしない
      } else {
        throw new FileIOException("FX-00002", e, csvFile);
      }
    }
  }

  /**
   * ファイルの拡張子を変更した後のファイル名を作成します。
   *
   * @param file ファイル
   * @param newExtension 拡張子
   * @return 変更後のファイル名
   */
  private String changeExtension(File file, String newExtension) {
    String oldExtension = FileUtil.getExtension(file);
    String oldFileName = file.getName();

    if (oldExtension != null) {
      // The old extension is used as a regex anchored at the end, so "letter.docx" with "csv"
      // becomes "letter.csv".
      return oldFileName.replaceAll(String.format("%s$", oldExtension), newExtension);
    } else {
      // With no extension, the new one is appended after a dot.
      return oldFileName.concat("." + newExtension);
    }
  }
}
