/*
 * Swing screen that collects print conditions for a list print and shows the print preview. A tab
 * pane holds a condition panel with Clear and Print buttons, and a preview panel that stays
 * disabled until a print succeeds. Each component is built by its getter on first call, and later
 * calls return the same instance. Print clears messages, verifies the form and asks for
 * confirmation. It then builds a fresh PrintSinroRequest, stores on it the count from
 * SinrSyupAppService, and hands the Long from SinrSyupPrintAppService.print to the preview. Clear
 * resets the form and messages and disables the preview tab again.
 */
package com.belnonex.campus.system.syusy.sinr.syup.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.common.ui.swing.SinroPrintSearchPanel;
import com.belnonex.campus.system.syusy.sinr.syup.app.SinrSyupAppService;
import com.belnonex.campus.system.syusy.sinr.syup.app.SinrSyupPrintAppService;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 *
 * 機能1追加<br>
 * [製作物名]就職者名簿印刷<br>
 * [製作物概要]就職者名簿印刷画面クラスです。<br>
 *
 */
public class SinrSyupPanel extends ExtractConditionPanel implements StateVerifiable {

  private static final long serialVersionUID = -8580542244796452161L;

  /** ロガー */
  private static final Logger logger = Logger.getLogger(SinrSyupPanel.class);


  /** 就職者一覧 検索要求情報 */
  private PrintSinroRequest request;

  /** タブペイン */
  private CTabbedPane mainTabbedPane;

  /** 就職者名簿印刷画面の条件パネル */
  private SinroPrintSearchPanel conditionPanel;

  /** 印刷プレビューパネル */
  private PrintPreviewPanel printPreviewPanel;

  /** クリア */
  private CButton clearButton;

  /** 印刷 */
  private CButton printButton;

  /**
   *
   * 機能1追加<br>
   * 就職者一覧画面クラスのコンストラクタです。<br>
   *
   */
  public SinrSyupPanel() {
    super();
    // initialize sets the size and adds the tab pane, whose getter in turn creates the condition
    // panel, both buttons and the preview panel.
    initialize();
  }

  /**
   *
   * 機能1追加<br>
   * 就職者一覧画面の初期化処理を行う。<br>
   *
   */
  protected void initialize(){
    // The tab pane sits at x=1 and is 950 wide, so it fits inside this 952-wide panel with one
    // pixel on each side.
    this.setSize(new Dimension(952, 573));
    this.add(getMainTabbedPane());
  }


  /**
  *
  * 機能1追加<br>
  * タブペインを取得する。 <br>
  *
  */
  protected CTabbedPane getMainTabbedPane() {
    // Built once; the condition panel is added first and the preview panel second, so they are
    // tabs 0 and 1.
    if (mainTabbedPane == null) {
      mainTabbedPane = new CTabbedPane();
      mainTabbedPane.setLocation(new Point(1, 0));
      mainTabbedPane.setSize(new Dimension(950, 573));
      // 「印刷対象選択」パネルを表示する。
      mainTabbedPane.addTab("tab.title.printoutputcondition", this.getConditionPanel());

      // 印刷結果パネル
      mainTabbedPane.addTab("tab.title.printoutputresult", this.getPrintPreviewPanel());

      // 初回表示時は、「印刷対象選択」パネルのみがアクティブ
      mainTabbedPane.setEnabledComponent(this.getConditionPanel(), true);

      // The preview tab starts disabled because there is nothing to show until printAction has
      // produced a preview.
      mainTabbedPane.setEnabledComponent(this.getPrintPreviewPanel(), false);

    }
    return mainTabbedPane;
  }


  /**
   * Creating this panel also creates and adds both buttons, and sets breakPage2 as the request
   * property that its second break-key panel maps to.
   */
  protected SinroPrintSearchPanel getConditionPanel() {
    if (conditionPanel == null) {
      conditionPanel = new SinroPrintSearchPanel();

      // 「クリア」
      conditionPanel.add(getClearButton());
      // 「印刷」
      conditionPanel.add(getPrintButton());
      conditionPanel.setBevelBorder(true);

      // Panel2の改頁情報のマッピング先プロパティを設定する。
      conditionPanel.getBreakKeyPanel2().setMappingToPropertyName("breakPage2");

    }
    return conditionPanel;
  }

  /**
   *
   * 機能1追加<br>
   * 印刷プレビューパネルを取得する。  <br>
   *
   */
  protected PrintPreviewPanel getPrintPreviewPanel() {
    if (printPreviewPanel == null) {
      printPreviewPanel = new PrintPreviewPanel();
    }
    return printPreviewPanel;
  }


  /**
  *
  * 機能1追加<br>
  * 「クリア」ボタンを取得する。 <br>
  *
  */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setLocation(new Point(702, 513));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      clearButton.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e){

          // After the form is reset, the preview tab is disabled so the old preview can't be
          // reopened for conditions no longer on the form.
          clear();
          getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        }
      });
    }
    return clearButton;
  }

  /**
  *
  * 機能1追加<br>
  * 「印刷」ボタンを取得する。<br>
  *
  */
  protected CButton getPrintButton() {
    if (printButton == null) {
      printButton = new CButton();
      printButton.setLocation(new Point(786, 513));
      printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
      printButton.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e){
          printAction();
        }
      });
    }
    return printButton;
  }

  /**
  *
  * 機能1追加<br>
  * 「印刷」押下時のアクションです。<br>
  *
  */
  protected void printAction() {

    // メッセージエリアをクリアする。
    getMessageViewer().clear();

    // チェック
    if (!verify(getMessageViewer())) {
      // A failed check shows an error dialog and prints nothing; the request field keeps what the
      // last confirmed print left, which is null before the first one.
      SwingUtil.showErrorInfoDialog(this);
      return ;
    } else {
      //１．確認ダイヤログを表示する。
      int result = JOptionPane.showConfirmDialog(
              getConditionPanel(),
              MessageManager.getMessage("print.dialog.confirm.message"),
              MessageManager.getMessage("print.dialog.title"),
              JOptionPane.YES_NO_OPTION);

      // Any answer but Yes, including closing the dialog, leaves the request and tabs unchanged.
      if (result == JOptionPane.YES_OPTION) {
        // ２．前処理
        this.request = new PrintSinroRequest();
        // A new request on every confirmed print keeps values from an earlier run from carrying
        // over. mappingToRequest must come after this line, because on the first run
        // getFindRequest would still be null.
        mappingToRequest();

        // ３．アイテムのカウント数を取得する
        try {
          // The count is set before print() runs, so the print service gets the same request with
          // its row count already filled in.
          this.getFindRequest().setPrintTargetListCount(this.getSinrSyupAppService().getSyusyokuListCount(this.getFindRequest()));

          // ４．印刷プレビュー作成起動
          getPrintPreviewPanel().clear();
          getPrintPreviewPanel().startPreview(this.print());

          // ５．印刷プレビュータブにフォーカスを移す。
          getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
          getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        } catch (Exception e) {
          // Any failure in counting, printing or preview is only logged: no dialog is shown and
          // the tab selection does not change.
          logger.error(e,"就職者一覧表出力中にエラーが発生しました。");
        }
      }
    }
  }

  /**
  *
  * 機能1追加<br>
  * 就職者一覧の印刷処理を行う。 <br>
  *
  */
  protected Long print() {

      // アプリケーションサービスに印刷実行要求を指示
      SinrSyupPrintAppService service =  (SinrSyupPrintAppService) ApplicationServiceRegistry.getServiceObject(SinrSyupPrintAppService.class);
      logger.debug("アプリケーションサービスに印刷実行要求を指示します",new Object[]{});
      // The service is looked up on every call and given the request built by printAction, so this
      // must run after mappingToRequest.
      return service.print(getFindRequest());

  }

  /**
  *
  * 機能1追加<br>
  * 就職者一覧の印刷要求を取得する。<br>
  *
  */
  protected PrintSinroRequest getFindRequest() {
    // Null until the first confirmed print.
    return this.request;
  }

  /**
  *
  * 機能1追加<br>
  * フォームクラスから要求クラスにコピーを行う。<br>
  *
  */
  protected void mappingToRequest() {
    // The three flags are set after the form values are copied, so these fixed values replace
    // anything the mapping wrote; setSortItems runs last, after both.
    SwingUtil.mappingComponentsToRequest(getFindRequest(), getComponents());
    getFindRequest().setSinroRefFlg(true);
    getFindRequest().setKigyoRefFlg(false);
    getFindRequest().setSortGakseFlg(false);

    // ソート情報をセットする。
    getFindRequest().setSortItems();
  }

  /**
  *
  * 機能1追加<br>
  * フォーム内容チェックを行う。<br>
  *
  */
  public boolean verify(MessageViewer messageViewer) {
    // printAction clears this viewer first and shows an error dialog when this returns false.
    return SwingUtil.verifyStates(messageViewer, getComponents());
  }

  /**
   *
   * 親クラスのクリア処理に加え、<br>
   * メッセージエリアも併せてクリアする。<br>
   *
   */
  @Override
  public void clear() {
    // The Clear button also disables the preview tab after calling this.
    super.clear();

    // メッセージエリアをクリアする。
    getMessageViewer().clear();
  }

  /**
  *
  * 機能1追加<br>
  * 就職者一覧アプリケーションサービスを取得する。 <br>
  *
  */
  protected SinrSyupAppService getSinrSyupAppService() {
    return (SinrSyupAppService) ApplicationServiceRegistry.getServiceObject(SinrSyupAppService.class);
  }

  /**
   * Returns a new empty request on each call, separate from the request field used for printing.
   */
  protected Serializable getExtractConditionRequest() {
    return new PrintSinroRequest();
  }

  protected CTabbedPane getExtractConditionTabbedPane() {
    return this.getMainTabbedPane();
  }
}
