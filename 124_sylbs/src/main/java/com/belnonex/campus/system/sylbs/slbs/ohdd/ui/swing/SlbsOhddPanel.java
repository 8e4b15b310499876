/*
 * Runs a two-tab Swing screen for downloading syllabi: a search tab that gathers teacher search
 * conditions and a download year, and a result tab that shows the progress of a download batch.
 * Every component is built lazily by its getter, and the constructor builds the whole tree through
 * initialize. Pressing find maps the inputs into a KyosyTargetRequest, asks SKyosyAppService for
 * matching teachers, and loads them into the TargetPanel's not-target list; on success it enables
 * the target panel and the download button. Pressing download takes the rows in the target list,
 * sorts them, and copies them into an SlbsOhddRequest together with the year. It then starts the
 * batch through SlbsOhddAppService and previews it by batch id in the result tab. The enabled
 * state of the download button is the only mode flag, and clear uses it to pick between its two
 * stages.
 */
package com.belnonex.campus.system.sylbs.slbs.ohdd.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.SSyozk;
import com.belnonex.campus.domain.syllabus.app.SKyosyAppService;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyKyosyoPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyTaisyflgPanel;
import com.belnonex.campus.system.sylbs.common.bean.KyosyTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.bean.TargetBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosyJyokinPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyozkTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.common.util.KyosyTargetComparator;
import com.belnonex.campus.system.sylbs.slbs.ohdd.app.SlbsOhddAppService;
import com.belnonex.campus.system.sylbs.slbs.ohdd.bean.SlbsOhddRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * シラバスダウンロード画面
 */
public class SlbsOhddPanel extends CPanel implements StateClearable, RequestMapper {


  /**
   * Records the entry and exit of the find and download handlers at debug level, and records a
   * failed download start at error level.
   */
  private static final Logger logger =
      Logger.getLogger(SlbsOhddPanel.class);

  private static final long serialVersionUID = -5396133793278573227L;

  /** 主Tabbed */
  private CTabbedPane mainTabbedPane = null;
  /** 検索条件入力欄 */
  private CPanel findTabPanel;
  /** 検索条件境界線Pa */
  private CPanel findBasePanel;
  /** ダウンロード年度 */
  private CItemLabel downloadNendoLabel;
  /** ダウンロード年度パネル */
  private RisyunenPanel downloadNendoPanel;
  /** 職員番号 */
  private CItemLabel kyosyNmInputLabel;
  /** 職員番号輸入文本框 */
  private CTextField kyosyNmInputTextField;
  /** 職員番号前方一致 */
  private CLabel kyosyAgreementFwdLabel;
  /** カナ名 */
  private CItemLabel kanaInputLabel;
  /** カナ名輸入文本框 */
  private CTextField kanaInputTextField;
  /** カナ名包含前方一致 */
  private CLabel kanaAgreementFwdLabel;
  /** 漢字名 */
  private CItemLabel kanjiInputLabel;
  /** 漢字名輸入文本框 */
  private CTextField kanjiInputTextField;
  /** 漢字名包含前方一致 */
  private CLabel kanjiAgreementFwdLabel;
  /** 常勤区分Pa */
  private SKyosyJyokinPanel jyokinPanel;
  /** 所属Pa */
  private SyozkTablePanel syozkTablePanel;
  /** 教員Pa */
  private KyosyKyosyoPanel kyosyoPanel;
  /** 対象区分Pa */
  private KyosyTaisyflgPanel taisyflgPanel;
  /** 検索ボタン */
  private CButton findButton;
  /** 教員選択Pa */
  private TargetPanel targetPanel;
  /** ダウンロードボタン */
  private CButton downloadButton;
  /** クリアボタン */
  private CButton clearButton;
  /** ダウンロード実行結果 */
  private BatchResultPanel resultTebPanel;


  /**
   * 構築子: このクラスの新しいインスタンスを初期化します。
   */
  public SlbsOhddPanel() {

    // initialize is the only build step; the getters it reaches create every child component once.
    initialize();
  }


  /**
   * 画面を初期化します
   */
  protected void initialize() {

    // The panel size matches the tabbed pane's bounds (950 by 573 at x 1), so the whole panel is
    // the tab area.
    setSize(new Dimension(952, 573));
    add(getMainTabbedPane(), null);
  }


  /**
   * TAB画面を取得します
   *
   * @return TAB画面
   */
  protected CTabbedPane getMainTabbedPane() {

    // Creates the pane on first call only, so every caller gets the same pane and the same two tab
    // components.
    if ( mainTabbedPane == null ) {
      mainTabbedPane = new CTabbedPane();
      mainTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
      mainTabbedPane.addTab("slbsohdd.tabtitle.find", null, getFindTabPanel(),
          null);
      mainTabbedPane.addTab("slbsohdd.tabtitle.result", null,
          getResultTebPanel(), null);
      // The result tab stays disabled until execDownloadButton starts a batch and enables it by
      // index.
      mainTabbedPane.setEnabledComponent(getResultTebPanel(), false);
    }
    return mainTabbedPane;
  }


  /**
   * ダウンロード画面を取得します
   *
   * @return ダウンロード画面
   */
  protected CPanel getFindTabPanel() {

    if ( findTabPanel == null ) {
      findTabPanel = new CPanel();
      // The bordered search area and the two bottom buttons sit side by side, so the download and
      // clear buttons lie outside the titled border.
      findTabPanel.add(getFindBasePanel(), null);
      findTabPanel.add(getDownloadButton(), null);
      findTabPanel.add(getClearButton(), null);
    }
    return findTabPanel;
  }


  /**
   * 検索境界線Paを取得します
   *
   * @return 検索境界線Pa
   */
  protected CPanel getFindBasePanel() {

    if ( findBasePanel == null ) {
      findBasePanel = new CPanel();
      findBasePanel.setTitleLetterMessage("slbsohdd.title.target");
      findBasePanel.setBounds(new Rectangle(9, 9, 925, 485));
      findBasePanel.add(getDownloadNendoLabel(), null);
      findBasePanel.add(getDownloadNendoPanel(), null);
      findBasePanel.add(getKyosyNmInputLabel(), null);
      findBasePanel.add(getKyosyNmInputTextField(), null);
      findBasePanel.add(getKyosyAgreementFwdLabel(), null);
      findBasePanel.add(getKanaInputLabel(), null);
      findBasePanel.add(getKanaInputTextField(), null);
      findBasePanel.add(getKanaAgreementFwdLabel(), null);
      findBasePanel.add(getKanjiInputLabel(), null);
      findBasePanel.add(getKanjiInputTextField(), null);
      findBasePanel.add(getKanjiAgreementFwdLabel(), null);
      findBasePanel.add(getJyokinPanel(), null);
      findBasePanel.add(getSyozkTablePanel(), null);
      findBasePanel.add(getKyosyoPanel(), null);
      findBasePanel.add(getTaisyflgPanel(), null);
      findBasePanel.add(getFindButton(), null);
      findBasePanel.add(getTargetPanel(), null);
      // Sets the default download year once, after the year panel exists; clear calls it again
      // when resetting the search conditions.
      setKoushinYear();
    }
    return findBasePanel;
  }


  /**
   * ダウンロード年度を取得します
   *
   * @return ダウンロード年度
   */
  protected CItemLabel getDownloadNendoLabel() {

    if ( downloadNendoLabel == null ) {
      downloadNendoLabel = new CItemLabel();
      downloadNendoLabel.setMessage("slbsohdd.label.downloadnen");
      downloadNendoLabel.setBounds(new Rectangle(9, 21, 81, 21));
    }
    return downloadNendoLabel;
  }


  /**
   * ダウンロード年度を取得します
   *
   * @return ダウンロード年度パネル
   */
  protected RisyunenPanel getDownloadNendoPanel() {

    if ( downloadNendoPanel == null ) {
      downloadNendoPanel = new RisyunenPanel();
      downloadNendoPanel.setBounds(new Rectangle(96, 21, 104, 21));
      // Hides the semester combo box so that only the year spinner shows in the 104-pixel-wide
      // slot.
      downloadNendoPanel.getSemekiknComboBox().setVisible(false);
      // Gives the spinner the download-year label text, looked up by message key, as its component
      // name.
      downloadNendoPanel.getRisyunenSpinner().setName(
          MessageManager.getMessage("slbsohdd.label.downloadnen"));
    }
    return downloadNendoPanel;
  }


  /**
   * 教員データ更新年を設定します
   */
  public void setKoushinYear() {

    // With no current user, the year is left at whatever value the year panel starts with.
    if ( UserManager.get() != null ) {

      // Reads the registration year from the syllabus property store; when it is null or empty,
      // the spinner keeps its current value.
      String registNen =
          SyllabusUnprpUtil
              .getProperty(KubunSyllabus.SYLUNPRP_REGISTNEN.getValue());
      if ( StringUtil.notEmpty(registNen) ) {
        // A non-numeric property value makes new Integer throw NumberFormatException, and this
        // method does not catch it.
        getDownloadNendoPanel().setRisyunen(new Integer(registNen));
      }
    }

  }


  /**
   * 職員番号ラベルを取得します
   *
   * @return 職員番号ラベル
   */
  protected CItemLabel getKyosyNmInputLabel() {

    if ( kyosyNmInputLabel == null ) {
      kyosyNmInputLabel = new CItemLabel();
      kyosyNmInputLabel.setBounds(new Rectangle(9, 48, 81, 21));
      kyosyNmInputLabel.setMessage("slbsohdd.label.staffno");
    }
    return kyosyNmInputLabel;
  }


  /**
   * 職員番号輸入ボックスを取得します
   *
   * @return 職員番号輸入ボックス
   */
  protected CTextField getKyosyNmInputTextField() {

    if ( kyosyNmInputTextField == null ) {
      kyosyNmInputTextField = new CTextField();
      kyosyNmInputTextField.setBounds(new Rectangle(96, 48, 100, 21));
      // Sets "staffNo" as this field's mapping property name; mappingToRequest passes the field to
      // SwingUtil.mappingComponentsToRequest.
      kyosyNmInputTextField.setMappingPropertyName("staffNo");
    }
    return kyosyNmInputTextField;
  }


  /**
   * 職員番号前方一致を取得します
   *
   * @return 職員番号前方一致
   */
  protected CLabel getKyosyAgreementFwdLabel() {

    if ( kyosyAgreementFwdLabel == null ) {
      kyosyAgreementFwdLabel = new CLabel();
      kyosyAgreementFwdLabel.setBounds(new Rectangle(202, 48, 81, 21));
      kyosyAgreementFwdLabel.setMessage("slbsohdd.label.agreementfwd");
    }
    return kyosyAgreementFwdLabel;
  }


  /**
   * カナ名称ラベルを取得します
   *
   * @return カナ名称ラベル
   */
  protected CItemLabel getKanaInputLabel() {

    if ( kanaInputLabel == null ) {
      kanaInputLabel = new CItemLabel();
      kanaInputLabel.setBounds(new Rectangle(9, 75, 81, 21));
      kanaInputLabel.setMessage("slbsohdd.label.kana");
    }
    return kanaInputLabel;
  }


  /**
   * カナ名称輸入ボックスを取得します
   *
   * @return カナ名称輸入ボックス
   */
  protected CTextField getKanaInputTextField() {

    if ( kanaInputTextField == null ) {
      kanaInputTextField = new CTextField();
      kanaInputTextField.setBounds(new Rectangle(96, 75, 100, 21));
      // Puts the field in katakana input mode for the kana name; its mapping property name is
      // syonamK.
      kanaInputTextField.setKatakanaInputMode(true);
      kanaInputTextField.setMappingPropertyName("syonamK");
    }
    return kanaInputTextField;
  }


  /**
   * カナ名称包含前方一致を取得します
   *
   * @return カナ名称包含前方一致
   */
  protected CLabel getKanaAgreementFwdLabel() {

    if ( kanaAgreementFwdLabel == null ) {
      kanaAgreementFwdLabel = new CLabel();
      kanaAgreementFwdLabel.setBounds(new Rectangle(202, 75, 81, 21));
      kanaAgreementFwdLabel.setMessage("slbsohdd.label.agreementfwd");
    }
    return kanaAgreementFwdLabel;
  }


  /**
   * 漢字名称ラベルを取得します
   *
   * @return 漢字名称ラベル
   */
  protected CItemLabel getKanjiInputLabel() {

    if ( kanjiInputLabel == null ) {
      kanjiInputLabel = new CItemLabel();
      kanjiInputLabel.setBounds(new Rectangle(9, 102, 81, 21));
      kanjiInputLabel.setMessage("slbsohdd.label.kanji");
    }
    return kanjiInputLabel;
  }


  /**
   * 漢字名称輸入ボックスを取得します
   *
   * @return 漢字名称輸入ボックス
   */
  protected CTextField getKanjiInputTextField() {

    if ( kanjiInputTextField == null ) {
      kanjiInputTextField = new CTextField();
      kanjiInputTextField.setBounds(new Rectangle(96, 102, 100, 21));
      // Puts the field in kanji input mode; its mapping property name is syonamC.
      kanjiInputTextField.setKanjiInputMode(true);
      kanjiInputTextField.setMappingPropertyName("syonamC");
    }
    return kanjiInputTextField;
  }


  /**
   * 漢字名称包含前方一致を取得します
   *
   * @return 漢字名称包含前方一致
   */
  protected CLabel getKanjiAgreementFwdLabel() {

    if ( kanjiAgreementFwdLabel == null ) {
      kanjiAgreementFwdLabel = new CLabel();
      kanjiAgreementFwdLabel.setBounds(new Rectangle(202, 102, 81, 21));
      kanjiAgreementFwdLabel.setMessage("slbsohdd.label.agreementfwd");
    }
    return kanjiAgreementFwdLabel;
  }


  /**
   * 常勤区分Paを取得します
   *
   * @return 常勤区分Pa
   */
  protected SKyosyJyokinPanel getJyokinPanel() {

    if ( jyokinPanel == null ) {
      jyokinPanel = new SKyosyJyokinPanel();
      jyokinPanel.setBounds(new Rectangle(9, 129, 205, 21));
    }
    return jyokinPanel;
  }


  /**
   * 所属Paを取得します
   *
   * @return 所属Pa
   */
  protected SyozkTablePanel getSyozkTablePanel() {

    if ( syozkTablePanel == null ) {
      syozkTablePanel = new SyozkTablePanel(false, true);
      syozkTablePanel.setBounds(new Rectangle(289, 21, 287, 84));
    }
    return syozkTablePanel;
  }


  /**
   * 教員Paを取得します
   *
   * @return 教員Pa
   */
  protected KyosyKyosyoPanel getKyosyoPanel() {

    if ( kyosyoPanel == null ) {
      kyosyoPanel = new KyosyKyosyoPanel();
      // Only the location is set here, so the teacher panel keeps its own preferred size.
      kyosyoPanel.setLocation(new Point(289, 111));
    }
    return kyosyoPanel;
  }


  /**
   * 対象区分Paを取得します
   *
   * @return 対象区分Pa
   */
  protected KyosyTaisyflgPanel getTaisyflgPanel() {

    if ( taisyflgPanel == null ) {
      taisyflgPanel = new KyosyTaisyflgPanel();
      taisyflgPanel.setBounds(new Rectangle(289, 138, 288, 21));
    }
    return taisyflgPanel;
  }


  /**
   * 検索ボタンを取得します
   *
   * @return 検索ボタン
   */
  protected CButton getFindButton() {

    if ( findButton == null ) {
      findButton = new CButton();
      findButton.setMessage("slbsohdd.button.search");
      findButton.setType(CButton.BUTTON_TYPE.FIND);
      findButton.setBounds(new Rectangle(740, 168, 150, 24));
      // The listener only forwards to execFindButton, and execFindButton only forwards to
      // execFindButtonTask. A subclass can therefore override either step.
      findButton.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e) {

          execFindButton();
        }
      });
    }
    return findButton;
  }


  /**
   * 検索ボタン実行
   */
  protected void execFindButton() {

    execFindButtonTask();
  }


  /**
   * 検索ボタン実行<br>
   * 未選択教員リストを取得<br>
   */
  protected void execFindButtonTask() {

    logger.debug("◆SlbsOhddPanel.execFindButtonTask() #init", new Object[0]);
    // Clears earlier messages first, so the error dialog shows only problems from this search.
    this.getMessageViewer().clear();
    try {

      // リクエストパラメーターを取得する
      KyosyTargetRequest req = new KyosyTargetRequest();
      // mappingToRequest fills the request in place and returns the same object, so the
      // reassignment changes nothing.
      req = mappingToRequest(req);

      // サービス呼び出し
      SKyosyAppService appsvc =
          (SKyosyAppService) ApplicationServiceRegistry
              .getServiceObject(SKyosyAppService.class);
      // A null or empty result adds the not-found error and shows the dialog. The target panel and
      // the download button then keep their previous state.
      List<SKyosy> kyosys = appsvc.findSKyosyOfficeInfoList(req);
      if ( kyosys == null || kyosys.size() == 0 ) {
        addErrorMessage(this, "slbsohdd.error.notfound");
        SwingUtil.showErrorInfoDialog(this);
      } else {

        List<KyosyTargetBean> result = new ArrayList<KyosyTargetBean>();
        for (SKyosy kyosy : kyosys) {
          KyosyTargetBean bean = new KyosyTargetBean();
          bean.setKyosyoid(kyosy.getKyosyoid());
          SSyozk ssyozk = kyosy.getSSyozk();
          // A teacher without an affiliation leaves szknamC unset, and that row's affiliation
          // column is blank. When an affiliation exists, its szknamR value fills the szknamC
          // column.
          if ( ssyozk != null ) {
            bean.setSzknamC(ssyozk.getSzknamR());
          }
          bean.setStaffNo(kyosy.getStaffNo());
          bean.setSyonamC(kyosy.getSyonamC());
          result.add(bean);

        }
        // Replaces the not-target list with a fresh copy of the results; this method does not
        // modify the target list.
        getTargetPanel().getNotTargetListTable()
            .setDataList(new ArrayList<KyosyTargetBean>(result));

        // Enabling the download button also switches the screen into exec mode as isExecMode sees
        // it.
        getTargetPanel().setEnabled(true);
        getDownloadButton().setEnabled(true);
      }
    } catch (Exception e) {

      // Any failure, including from mapping or the service lookup, is shown as an error with its
      // localized message, and the enable states stay unchanged.
      addErrorMessage(this, e.getLocalizedMessage());
      SwingUtil.showErrorInfoDialog(this);
    }
    logger.debug("◆SlbsOhddPanel.execFindButtonTask() #end",
        new Object[0]);
  }


  /**
   * 教員選択Paを取得します
   *
   * @return 教員選択Pa
   */
  protected TargetPanel getTargetPanel() {

    if ( targetPanel == null ) {
      // The column definitions come from getTargetTitleList. Their method names match the
      // KyosyTargetBean properties filled in execFindButtonTask.
      targetPanel = new TargetPanel(getTargetTitleList());
      targetPanel.setBounds(new Rectangle(9, 198, 906, 277));
      // The panel starts disabled, and only a successful search enables it.
      targetPanel.setEnabled(false);
    }
    return targetPanel;
  }


  /**
   * 教員選択Paの列タイトルを取得します
   *
   * @return 列タイトルのリスト
   */
  protected List<ListTableTitleBean> getTargetTitleList() {

    // Builds three columns in display order: affiliation, staff number, and name. Each pairs a
    // message key for the header with the bean property to show.
    List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();
    ListTableTitleBean bean = new ListTableTitleBean();
    bean.setPropertyName("slbsohdd.label.syozk");
    bean.setMethodName("szknamC");
    list.add(bean);

    bean = new ListTableTitleBean();
    bean.setPropertyName("slbsohdd.label.staffno");
    bean.setMethodName("staffNo");
    list.add(bean);

    bean = new ListTableTitleBean();
    bean.setPropertyName("slbsohdd.label.name");
    bean.setMethodName("syonamC");
    list.add(bean);
    return list;
  }


  /**
   * ダウンロードボタンを取得します
   *
   * @return ダウンロードボタン
   */
  protected CButton getDownloadButton() {

    if ( downloadButton == null ) {
      downloadButton = new CButton();
      downloadButton.setMessage("slbsohdd.button.download");
      downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
      downloadButton.setBounds(new Rectangle(784, 508, 150, 24));
      // Starts disabled. A successful search enables it, and the first stage of clear disables it
      // again.
      downloadButton.setEnabled(false);
      downloadButton.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e) {

          execDownloadButton();
        }
      });
    }
    return downloadButton;
  }


  /**
   * ダウンロードボタン実行
   */
  protected void execDownloadButton() {

    logger.debug("◆SlbsOhddPanel.execDownloadButton() #init",
        new Object[0]);
    // With no rows in the target list, the handler shows the no-target error and returns without
    // asking for confirmation.
    if ( getTargetPanel().getTargetListTable().getRowCount() == 0 ) {
      addErrorMessage(this, "slbsohdd.error.nonetarget");
      SwingUtil.showErrorInfoDialog(this);
      return;
    }
    // Any answer other than YES, including closing the dialog, skips execution and only logs the
    // exit.
    int result = JOptionPane.showConfirmDialog(getMainTabbedPane(),
          MessageManager.getMessage(getLocale(),
              "kikanupload.msg.execD"),
          MessageManager.getMessage(getLocale(),
              "kikanupload.title.execD"),
          JOptionPane.YES_NO_OPTION);

    if ( result == JOptionPane.YES_OPTION ) {

      try {
        // Clears the previous batch's result before starting a new preview.
        getResultTebPanel().clear();

        SlbsOhddRequest req = createSlbsOhddRequest();
        SlbsOhddAppService svc =
            (SlbsOhddAppService) ApplicationServiceRegistry
                .getServiceObject(SlbsOhddAppService.class);

        // 実行開始
        long batchId = svc.execSlbsOhdd(req);

        getResultTebPanel().startPreview(batchId);

        // Enables the result tab by finding its index in the pane, then switches to that tab.
        getMainTabbedPane().setEnabledAt(
            getMainTabbedPane().indexOfComponent(getResultTebPanel()),
            true);
        getMainTabbedPane().setSelectedComponent(getResultTebPanel());
      }

      catch (Exception e) {

        // A failure here is only logged, and the user sees no message. If it happens before the
        // tab switch, the screen stays on the search tab.
        logger.error(e, "シラバスダウンロード実行中にエラーが発生しました。",
            new Object[0]);
      }
    }
    logger.debug("◆SlbsOhddPanel.execDownloadButton() #end",
        new Object[0]);

  }


  /**
   * ダウンロードリクエストを生成します
   *
   * @return リクエストパラメーター
   */
  protected SlbsOhddRequest createSlbsOhddRequest() {

    List<KyosyTargetBean> kyosyTargets = new ArrayList<KyosyTargetBean>();
    // The cast below assumes every row is a KyosyTargetBean, which holds for rows built by
    // execFindButtonTask.
    List<TargetBean> targets =
        getTargetPanel().getTargetListTable().getDataList();
    for (TargetBean target : targets) {
      kyosyTargets.add((KyosyTargetBean) target);
    }
    // Sorts a copy of the rows by KyosyTargetComparator, so the request's target order follows the
    // comparator rather than the table order.
    Collections.sort(kyosyTargets, new KyosyTargetComparator());
    List<KyosyBean> kyosys = new ArrayList<KyosyBean>();
    for (KyosyTargetBean target : kyosyTargets) {
      KyosyBean kyosy = new KyosyBean();
      // Copies the properties of each selected row onto a new KyosyBean, which is the type
      // SlbsOhddRequest expects.
      PropertyUtil.copyProperty(kyosy, target);
      kyosys.add(kyosy);
    }
    SlbsOhddRequest req = new SlbsOhddRequest();
    // The year is read from the spinner when download is pressed, so changing it after the search
    // still takes effect.
    req.setDownloadNendo(getDownloadNendoPanel().getRisyunen());
    req.setTargets(kyosys);
    return req;
  }


  /**
   * クリアボタンを取得します
   *
   * @return クリアボタン
   */
  protected CButton getClearButton() {

    if ( clearButton == null ) {

      clearButton = new CButton();
      clearButton.setMessage("slbsohdd.button.clear");
      clearButton.setBounds(new Rectangle(700, 508, 75, 24));
      // Not focusable, so pressing clear does not move keyboard focus away from the current field.
      clearButton.setFocusable(false);
      clearButton.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e) {

          clear();
        }
      });
    }

    return clearButton;
  }


  /**
   * {@inheritDoc}
   *
   * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
   */
  @Override
  public void clear() {

    // Clear works in two stages. In exec mode, the first press empties the target panel and
    // disables download, which returns the screen to search mode and keeps the search conditions.
    // The next press resets the year and the three text fields and clears the affiliation table.
    // The employment, teacher, and target-type panels are not reset by either stage.
    if ( isExecMode() ) {
      getTargetPanel().clear();
      getTargetPanel().setEnabled(false);
      getDownloadButton().setEnabled(false);
    } else {
      setKoushinYear();
      getKyosyNmInputTextField().clear();
      getKanaInputTextField().clear();
      getKanjiInputTextField().clear();
      getSyozkTablePanel().clear();
    }
    // Both stages also clear the message viewer.
    getMessageViewer().clear();
  }


  /**
   * ダウンロード実行結果を取得します
   *
   * @return ダウンロード実行結果
   */
  protected BatchResultPanel getResultTebPanel() {

    if ( resultTebPanel == null ) {
      resultTebPanel = new BatchResultPanel();
      // Turns on CSV download in the batch result panel.
      resultTebPanel.setUseCSVDownload(true);
    }
    return resultTebPanel;
  }


  /**
   * 現在の状態は実行モードかを判定します
   *
   * @return 実行モードの場合<code>true</code>
   */
  public boolean isExecMode() {

    // There is no separate mode field, so anything that enables or disables the download button
    // also changes the mode.
    return getDownloadButton().isEnabled();
  }


  /**
   * 画面のデータをBeanマッピング
   *
   * @param request マッピング先のリクエスト
   * @return マッピング後のリクエスト
   */
  @Override
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {

    // Sets kyosyokn directly from the teacher panel's selection before the component mapping runs.
    PropertyUtil.setProperty(request, "kyosyokn", getKyosyoPanel()
        .getSelectedKyosyokn().getValue());
    // Passes the text fields, the employment, affiliation and target-type panels, and the year
    // spinner to the component mapping. The download year is therefore also part of the search
    // request.
    SwingUtil.mappingComponentsToRequest(request, new Component[] {
      getKyosyNmInputTextField(), getKanaInputTextField(),
      getKanjiInputTextField(), getJyokinPanel(), getSyozkTablePanel(),
      getDownloadNendoPanel().getRisyunenSpinner(), getTaisyflgPanel(),
    });
    return request;
  }

}
