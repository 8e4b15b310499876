/*
 * Sends the template and CSV file bytes to a merge application service, then stores each returned
 * workbook as a data file and records its file ID. Both the service and DataFileManager are looked
 * up through the ServiceFactory, so setSerivceFactory must be called before print. outputFileList
 * is replaced on each print, so getOutputFileIdList reflects only the latest run, in response
 * order.
 */
package com.belnonex.campus.frameworkx.print.printer;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.frameworkx.print.printer.app.MergePrinterAppService;
import com.belnonex.campus.frameworkx.print.printer.app.MergePrinterRequest;
import com.belnonex.campus.frameworkx.print.printer.app.MergePrinterResponse;
import com.belnonex.campus.frameworkx.print.printer.app.impl.GenericMSExcelMergePrinterAppServiceImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Excelの帳票定義ファイルに対するマージ印刷をアプリケーションサービスに依頼し、
 * マージ結果をデータファイルとして書き出すクラスです。
 */
public class GenericMSExcelMergeRemotePrinter implements RemotePrinter {

  /** マージ出力 ファイルカテゴリID */
  protected static final String MERGE_PRINT_CATEGORY_ID =
      KubunCommon.FILECATEGORYID_PRINT_MERGE_RESULT.getValue();
  /**
   * Used only to turn half-width and full-width spaces in the template file name into underscores.
   */
  private static final String UNDER_BAR = "_";
  private static final String HALF_SPACE = " ";
  private static final String FULL_SPACE = "　";

  /** ロガー */
  private static final Logger logger =
      Logger.getLogger(GenericMSExcelMergeRemotePrinter.class);

  /** 出力ファイルIDリスト */
  private List<String> outputFileList = new ArrayList<String>();

  /** サービスファクトリ */
  private ServiceFactory serviceFactory;

  /**
   * {@inheritDoc}
   */
  @Override
  public List<String> getOutputFileIdList() {
    // Returns the field itself, so callers see the list built by the latest print.
    return this.outputFileList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setSerivceFactory(ServiceFactory serviceFactory) {
    this.serviceFactory = serviceFactory;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void print(String printDefFilePath, String printDataFilePath) {
    outputFileList(printDefFilePath, printDataFilePath);
  }

  /**
   * データファイル管理を返します。
   * @return データ ファイル管理
   */
  protected DataFileManager getDataFileManager() {
    return (DataFileManager) this.serviceFactory.getServiceObject(DataFileManager.class);
  }

  /**
   * 帳票定義ファイルと印刷データをアプリケーションサービスに送信し、
   * マージ結果をデータファイルとして書き出します。
   * @param printDefFilePath 印刷定義ファイルパス
   * @param printDataFilePath 印刷データファイルパス
   */
  protected void outputFileList(String printDefFilePath, String printDataFilePath) {

    logger.debug("リクエスト作成開始");
    MergePrinterRequest request = new MergePrinterRequest();
    // Both files are read fully into memory and sent as byte arrays.
    request.setPrintDefData(FileUtil.toByteArray(new File(printDefFilePath)));
    request.setPrintData(FileUtil.toByteArray(new File(printDataFilePath)));

    logger.debug("リクエスト作成完了");

    // アプリケーションサービスを呼び出す
    MergePrinterAppService service = getApplicationService();

    logger.debug("出力サービス呼び出し作成開始");
    List<MergePrinterResponse> responseList = service.print(request);
    logger.debug("出力サービス呼び出し作成完了");

    // レスポンスデータをファイルへ書き出す
    logger.debug("ローカルへのファイル書き出し開始");

    // A new list is created so IDs from an earlier print are not carried over.
    this.outputFileList = new ArrayList<String>();
    for (int i = 0; i < responseList.size(); i++) {
      // The response index doubles as the file number, so files are numbered 0, 1, 2… in response
      // order.
      this.outputFileList.add(outputMergedFile(printDefFilePath, responseList.get(i)
                                                                             .getMergedPrintData(), i));
    }
    logger.debug("ローカルへのファイル書き出し完了");
  }

  /**
   * サービスファクトリから、印刷サービスのアプリケーションサービスを返します。
   * @return 印刷サービスのアプリケーションサービス
   */
  protected MergePrinterAppService getApplicationService() {
    // The service is looked up by the implementation class name together with the
    // MergePrinterAppService interface type.
    return (MergePrinterAppService) this.serviceFactory.getServiceObject(GenericMSExcelMergePrinterAppServiceImpl.class
                                                                             .getName(),
        MergePrinterAppService.class);
  }

  /**
   * ファイル名を決めて
   * ExcelファイルをOutputします。
   * 
   * @param printDefFilePath テンプレートファイルパス
   * @param mergedPrintData Excelファイルデータ
   * @param fileNumber 分割ファイル連番
   * @return 出力ファイルID
   */
  protected String outputMergedFile(String printDefFilePath,
      byte[] mergedPrintData, int fileNumber) {
    // A file ID is issued under the merge-result category for the generated name, and its absolute
    // path is then resolved so the bytes can be written there.
    String fileId =
        getDataFileManager().getFileId(MERGE_PRINT_CATEGORY_ID,
            createFileName(printDefFilePath, fileNumber));
    String filePath = getDataFileManager().getAbsoluteDataFilePath(fileId);

    // The returned workbook bytes are written unchanged to that path.
    FileUtil.writeBytesToFile(filePath, mergedPrintData);
    return fileId;
  }

  /**
   * 出力ファイル名を作成します。
   * ファイル名は<印刷フォーム名>_<ファイルナンバリング>_<ID>.<拡張子>とします。
   * 
   * @param printDefFilePath テンプレートファイルパス
   * @param fileNumber 分割ファイル連番
   * @return 出力ファイル名
   */
  protected String createFileName(String printDefFilePath, int fileNumber) {
    String fileName = FileUtil.getFileNameWithoutExtension(printDefFilePath);
    fileName = fileName.replace(HALF_SPACE, UNDER_BAR).replace(FULL_SPACE, UNDER_BAR);

    // For example, template "月次 報告.xlsx" with fileNumber 1 gives "月次_報告_1_<ID>.xlsx", where the
    // generated ID is added after the number.
    return String.format("%s_%s_%s.%s", fileName, fileNumber, StringUtil.createID(),
        FileUtil.getExtension(printDefFilePath));
  }

}
