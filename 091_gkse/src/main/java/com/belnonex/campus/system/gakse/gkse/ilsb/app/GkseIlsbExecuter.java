/*
 * Runs an offline batch from the command line and, on success, places its result file where it can
 * be downloaded. The inherited execute uses the option and request hooks below, where
 * createApplicationRequest builds a GkseIlsbRequest from the configured risyunen and the optional
 * jyusyucd option. Afterwards main reads the run's first result record, resolves the file it names
 * through the app service's batch manager, and copies it to a download data file. The exit code is
 * the batch status, or 4 if that copy fails.
 */
package com.belnonex.campus.system.gakse.gkse.ilsb.app;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.batch.app.BtrltAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.frameworkx.batch.BatchDataFile;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.gakse.gkse.ilsb.bean.GkseIlsbRequest;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.io.FileUtils;

public final class GkseIlsbExecuter extends AbstractOffLineBatchExecuter {

  private static final Logger logger = Logger.getLogger(GkseIlsbExecuter.class);

  /** コンストラクタ */
  private GkseIlsbExecuter() {

  }

  public static void main(String[] args) {
    GkseIlsbExecuter executer = new GkseIlsbExecuter();
    int statusCode = executer.execute(args);

    // Status 0 is the only case that triggers the copy; any other status goes to System.exit
    // unchanged.
    if (statusCode == 0) {
      GkseIlsbAppService gkseIlsbAppService = (GkseIlsbAppService) ApplicationServiceRegistry
          .getServiceObject(GkseIlsbAppService.class);

      // Takes the first Btrlt row for this run's batch id and uses its batreslt as the result file
      // name, so the list must hold at least one row or get(0) throws.
      String csvFile = ((Btrlt) getBtrltAppService().findBtrltList(executer.getBatchId()).get(0)).getBatreslt();
      // バッチ結果のファイルをダウンロード用データファイルへコピーする
      BatchDataFile downloadFile = new BatchDataFile(gkseIlsbAppService.getLSBatchManager(), csvFile);
      String csvFileName = downloadFile.getAbsolutePath();
      DataFileManager dataFileManager = (DataFileManager) ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
      // The target file id comes from the download file category plus a title read from the
      // message resources; getAbsoluteDataFilePath then turns that id into the destination path.
      String fileId = dataFileManager.getFileId(KubunCommon.FILECATEGORYID_DOWNLOAD_ILIS.getValue(), MessageManager.getMessage("gkseilsb.title.file"));
      String saveFileName = dataFileManager.getAbsoluteDataFilePath(fileId);

      // A copy failure does not escape main: it is logged and the exit code becomes 4 instead of
      // 0.
      try {
        FileUtils.copyFile(new File(csvFileName), new File(saveFileName));
      } catch (IOException e) {
        e.printStackTrace();
        logger.warn(e, "コピー失敗");
        statusCode = 4;
      }
    }
    System.exit(statusCode);
  }

  @Override
  protected void initCommandLineOptions(Options options) {
    super.initCommandLineOptions(options);
    // Optional, and setArgs(2) lets it take up to two values; getJyusyucd reads only the first, so
    // -jyusyucd 01 02 yields 01.
    Option jyusyucd = new Option("jyusyucd", true, "その他住所を指定します。(任意)");
    jyusyucd.setRequired(false);
    jyusyucd.setArgs(2);
    options.addOption(jyusyucd);
  }

  protected Serializable createApplicationRequest(CommandLine commandLine) {
    GkseIlsbRequest request = new GkseIlsbRequest();
    // risyunen is not a command-line option: it is read as an Integer from the environment under
    // KubunCommon.UNYOU_GAKUMU and the key risyunen.
    request.setRisyunen(getEnv().getInteger(KubunCommon.UNYOU_GAKUMU,"risyunen"));
    request.setJyusyucd(getJyusyucd(commandLine));
    return request;
  }

  /**
   * Returns the first jyusyucd value, or null when the option is absent; a non-empty value longer
   * than 2 fails Assert.isTrue, so 01 passes and 012 is rejected. length() counts chars, not
   * bytes.
   */
  protected static String getJyusyucd(CommandLine commandLine) throws IllegalArgumentException {
    String jyusyucd = commandLine.getOptionValue("jyusyucd");
    if (StringUtil.notEmpty(jyusyucd)) {
      Assert.isTrue(jyusyucd.length() <= 2, "住所種別コードに2byteより長い文字列は設定できません");
    }
    return jyusyucd;
  }

  protected String getBatchClassName() {
    return GkseIlsbDownloadBatch.class.getName();
  }

  public Kubun getSystemsyuKubun() {
    return KubunCommon.SYSTEMSYU_KIKAN;
  }

  @Override
  protected String getDefaultKinounam() {
    return "GkseIlsb";
  }

  /**
   * Static because main needs it before any instance state exists; it looks the service up in the
   * registry on every call.
   */
  public static BtrltAppService getBtrltAppService() {
    return (BtrltAppService) ApplicationServiceRegistry.getServiceObject(BtrltAppService.class);
  }
}
