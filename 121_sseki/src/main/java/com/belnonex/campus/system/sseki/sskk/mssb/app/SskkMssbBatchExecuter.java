/*
 * Starts an offline batch from the command line. main passes the arguments to the inherited
 * execute and ends the JVM with the status code it returns. The overrides supply the request
 * object, the batch class name (KessekiMessageSendExecuteBatch), the system category and the
 * default function name. The request is filled from fixed flags, the current system date, a
 * message text and an environment setting, not from the parsed command line.
 */
package com.belnonex.campus.system.sseki.sskk.mssb.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.system.sseki.common.app.KessekiMessageSendExecuteBatch;
import com.belnonex.campus.system.sseki.common.bean.KessekiMessageSendRequest;

import java.io.Serializable;

import org.apache.commons.cli.CommandLine;

/**
 * 欠席メッセージ送信のバッチ実行クラスです。
 */
public class SskkMssbBatchExecuter extends AbstractOffLineBatchExecuter {


  /** 機能名 */
  private static final String KINOUNAM_SSKKMSSB = "SskkMssb";

  /**
   * メイン処理。
   * <p>
   * バッチを実行し、処理結果をステータスコードとして終了します。
   * </p>
   * 
   * @param args コマンドライン引数
   */
  
  public static void main(String[] args) {
    SskkMssbBatchExecuter executer = new SskkMssbBatchExecuter();
    int statusCode = executer.execute(args);
    // System.exit passes the batch result to the calling shell; no code after it runs.
    System.exit(statusCode);
  }

  /**
   * バッチの実行に必要なデータを作成して 業務アプリケーションのインターフェースクラスに渡します
   * 
   * @param line コマンドラインの内容
   * @return Request アプリケーションサービスに渡すデータ
   */
  protected Serializable createApplicationRequest(CommandLine line) {
    KessekiMessageSendRequest request;
    //メール転送区分はバッチで固定
    request = new KessekiMessageSendRequest();
    request.setAtssnflg(KubunCommon.FLAG_ON.getValue());
    request.setNowSysdate(DateUtil.getNowSystemDate());
    // The forwarding category is always the batch value, and 385 supplies its display name from a
    // message key.
    request.setMailfwkn(KubunWbase.MESSAGE_FORWARD_BATCH.getValue());
    request.setMailfwknName(MessageManager.getMessage("sskkmssb.msg.mailfwkn"));
    // The result limit is read as an integer from the environment setting "maxcount" under the
    // KubunCommon.UNYOU_SYUSSEKI section.
    request.setMaxResults(getEnv().getInteger(KubunCommon.UNYOU_SYUSSEKI, "maxcount"));

    return request;
  }

  /**
   * 実行するバッチクラスの名前を返します
   * 
   * @return バッチクラスの完全限定名
   */
  protected String getBatchClassName() {
    return KessekiMessageSendExecuteBatch.class.getName();
  }

  /*
   * (非 Javadoc)
   * @see com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter#getSystemsyuKubun()
   */
  @Override
  public Kubun getSystemsyuKubun() {
    return KubunCommon.SYSTEMSYU_KIKAN;
  }

  /*
   * (非 Javadoc)
   * @see com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter#getDefaultKinounam()
   */
  @Override
  protected String getDefaultKinounam() {
    return KINOUNAM_SSKKMSSB;
  }

}
