/*
 * A Swing screen where the user picks a target table type, fills in the matching settings
 * sub-panel, searches, and then runs a batch whose result is previewed in a second tab. Choosing
 * an item in the type selector runs targetVerify and then setSelectedPanel, which shows one
 * sub-panel and hides the others. Each sub-panel's find button goes through findButtonAction to
 * its own find(). The exec button goes through verification and a confirmation dialog to exec(),
 * whose batch id starts the preview. Every component is created lazily, once, by its getter, and
 * tablePanelMap holds those same sub-panel instances.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.exception.DataNotFoundException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TableTypePanel;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * <dl>
 * <dt><b>対象テーブル種別ごとの設定パネルを切り替えて検索・一括実行を行うパネルです。</b></dt>
 * </dl>
 */
@SuppressWarnings("serial")
public class SlbsMstdPanel extends CPanel implements StateClearable {

  /** ロガーインスタンス */
  private static final Logger logger = Logger.getLogger(SlbsMstdPanel.class);

  /** シリアルID */
  private static final long serialVersionUID = -1080493107596923537L;

  /** メインタブ */
  private CTabbedPane mainTabbedPane;

  /** メインタブパネル */
  private CPanel mainTabPanel;

  /** 結果確認パネル */
  private BatchResultPanel resultTebPanel;

  /** 対象選択、表示エリア */
  private CPanel basePanel;

  /** 対象種別選択エリア */
  private TableTypePanel tableTypePanel;
  
  /**
   * Maps each target-table Kubun to the sub-panel that edits it. SYOZK, CRCLM and CODE all map to
   * the single common panel instance, so several keys can share one panel.
   */
  private Map<Kubun, SlbsMstdBasePanel> tablePanelMap = new HashMap<Kubun, SlbsMstdBasePanel>();

  /** 教員パネル */
  private SlbsMstdKyosyPanel kyosyPanel;
  
  /** 学生パネル */
  private SlbsMstdGaksePanel gaksePanel;
  
  /** 分野パネル */
  private SlbsMstdBunyaPanel bunyaPanel;
  
  /** 学履修パネル */
  private SlbsMstdGakrisyuPanel gakrisyuPanel;
  
  /** 共通パネル */
  private SlbsMstdCommonPanel commonPanel;

  /** クリアボタン */
  private CButton clearButton;

  /** 実行ボタン */
  private CButton execButton;

  public SlbsMstdPanel() {
    initialize();
  }

  protected void initialize() {
    // The map is filled first, and its getters create the sub-panels. getMainTabbedPane then
    // reaches the same instances through getBasePanel, so each sub-panel is both mapped and laid
    // out. setSelectedPanel relies on the map already being filled.
    this.setTablePanelMap();
    this.setSize(new Dimension(952, 573));
    this.add(getMainTabbedPane(), null);
  }

  /**
   * {@inheritDoc}<br>
   * 対象テーブル種別パネルの検証でエラーの場合は実行ボタンとクリアボタンを無効にする。<br>
   * 正常の場合は選択されたパネルを表示する。
   */
  public void setMessageViewer(MessageViewer messageViewer) {
    // The viewer is stored first because the verify call below reads it back through
    // getMessageViewer.
    super.setMessageViewer(messageViewer);
    // On failure no sub-panel is made visible, since every sub-panel is created hidden, and both
    // buttons stay disabled.
    if (!this.getTableTypePanel().verify(this.getMessageViewer())) {
      this.getExecButton().setEnabled(false);
      this.getClearButton().setEnabled(false);
    } else {
      this.setSelectedPanel();
    }
  }

  /**
   * <p>
   * メイン画面のタブペインを取得。
   * </p>
   * 
   * @return メインタブペイン
   */
  protected CTabbedPane getMainTabbedPane() {
    if (mainTabbedPane == null) {
      mainTabbedPane = new CTabbedPane();
      mainTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
      mainTabbedPane.addTab("slbsmstd.tabtitle.msdt", null, this.getMainTabPanel(), null);
      mainTabbedPane.addTab("slbsmstd.tabtitle.result", null, this.getResultTebPanel(), null);
      // The result tab stays disabled until execButtonActionTask enables it after a batch starts.
      mainTabbedPane.setEnabledComponent(this.getResultTebPanel(), false);
    }
    return mainTabbedPane;
  }

  /**
   * <p>
   * メインタブのパネルを取得。
   * </p>
   * 
   * @return メインタブパネル
   */
  protected CPanel getMainTabPanel() {
    if (mainTabPanel == null) {
      mainTabPanel = new CPanel();
      mainTabPanel.add(this.getBasePanel(), null);
      mainTabPanel.add(this.getClearButton(), null);
      mainTabPanel.add(this.getExecButton(), null);
    }
    return mainTabPanel;
  }

  /**
   * <p>
   * 結果パネルを取得。ＣＳＶダウンロード有効にセットして返す。
   * </p>
   * 
   * @return 結果パネル
   */
  protected BatchResultPanel getResultTebPanel() {
    if (resultTebPanel == null) {
      resultTebPanel = new BatchResultPanel();
      resultTebPanel.setUseCSVDownload(true);
    }
    return resultTebPanel;
  }

  /**
   * <p>
   * 基本枠パネルを取得。
   * </p>
   * 
   * @return 基本枠パネル
   */
  protected CPanel getBasePanel() {
    if (this.basePanel == null) {
      this.basePanel = new CPanel();
      this.basePanel.setBounds(new Rectangle(9, 9, 925, 483));
      this.basePanel.setTitleLetterMessage("slbsmstd.title.target");
      this.basePanel.add(this.getTableTypePanel());
      this.basePanel.add(this.getSlbsMstdKyosyPanel());
      this.basePanel.add(this.getSlbsMstdGaksePanel());
      this.basePanel.add(this.getSlbsMstdBunyaPanel());
      this.basePanel.add(this.getSlbsMstdGakrisyuPanel());
      this.basePanel.add(this.getSlbsMstdCommonPanel());
    }
    return this.basePanel;
  }

  /**
   * <p>
   * 対象テーブル種別選択パネルを取得。
   * </p>
   * 
   * @return 対象テーブル種別選択パネル
   */
  protected TableTypePanel getTableTypePanel() {
    if (this.tableTypePanel == null) {
      this.tableTypePanel = new TableTypePanel();
      this.tableTypePanel.setBounds(new Rectangle(9, 21, 342, 21));
      this.tableTypePanel.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          // A change of selection fires a DESELECTED event for the old item and a SELECTED event
          // for the new one. Only the SELECTED event runs targetVerify; the DESELECTED event falls
          // through to the else branch and enables the buttons.
          boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
          if (selected && !targetVerify(getMessageViewer())) {
            getExecButton().setEnabled(false);
            getSlbsMstdCommonPanel().getFindButton().setEnabled(false);
          } else {
            getExecButton().setEnabled(true);
            getSlbsMstdCommonPanel().getFindButton().setEnabled(true);
          }
          if (selected) {
            // setSelectedPanel runs after the branch above, so on selection its rule for the exec
            // button replaces the state set above. The find-button state set above is kept.
            setSelectedPanel();
          }
        }
      });
    }
    return this.tableTypePanel;
  }

  /**
   * <p>
   * 選択されたパネルを表示するための処理。
   * </p>
   */
  protected void setSelectedPanel() {
    // All mapped panels are hidden first. Because three keys share the common panel, that panel is
    // simply hidden more than once.
    for (Kubun k : tablePanelMap.keySet()) {
      this.getTablePanel(k).setVisible(false);
    }

    // getTablePanel falls back to the common panel when the kubun is null or not in the map.
    SlbsMstdBasePanel base = this.getTablePanel(tableTypePanel.getSelectedItemKubun());
    base.setVisible(true);
    if (base instanceof SlbsMstdCommonPanel) {
      SlbsMstdCommonPanel panel = (SlbsMstdCommonPanel) base;
      // The common panel serves several table types, so it is given the selected Code and rebuilds
      // its target area before it is cleared.
      panel.setCode(this.getTableTypePanel().getSelectedItem());
      panel.renewTargetPanel();
    }
    base.clear();
    // Only the gakrisyu panel enables exec right away; it gets no find listener. The other panels
    // need a search that finds rows (see findButtonActionTask).
    this.getExecButton().setEnabled(base instanceof SlbsMstdGakrisyuPanel);

  }

  /**
   * <p>
   * 選択パネルを取得。
   * </p>
   * 
   * @return 選択パネル
   */
  protected SlbsMstdBasePanel getSelectedPanel() {
    // A null kubun is checked before the map lookup; an unmapped or null kubun falls back to the
    // common panel.
    Kubun kubun = this.getTableTypePanel().getSelectedItemKubun();
    if (kubun != null && this.tablePanelMap.containsKey(kubun)) {
      return this.tablePanelMap.get(kubun);
    }
    // 共通パネルをデフォルトとする
    return this.getSlbsMstdCommonPanel();
  }

  /**
   * <p>
   * 実行ボタンを取得。
   * </p>
   * 
   * @return 実行ボタン
   */
  protected CButton getExecButton() {
    if (execButton == null) {
      execButton = new CButton();
      execButton.setMessage("slbsmstd.button.exec");
      execButton.setType(CButton.BUTTON_TYPE.COMMIT);
      execButton.setBounds(new Rectangle(784, 501, 150, 24));
      execButton.setEnabled(false);
      execButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          execButtonAction();
        }
      });
    }
    return execButton;
  }

  /**
   * <p>
   * クリアボタンを取得。
   * </p>
   * 
   * @return クリアボタン
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setMessage("slbsmstd.button.clear");
      clearButton.setBounds(new Rectangle(700, 501, 75, 24));
      clearButton.setFocusable(false);
      clearButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          clear();
        }
      });
    }
    return clearButton;
  }

  /**
   * <p>
   * 検索ボタン処理。検証後、selectedPanelに「find」を実施。
   * </p>
   */
  public void findButtonAction() {
    // findVerify clears the viewer and delegates to the selected sub-panel's own check.
    if (!this.findVerify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(this);
      return;
    }

    findButtonActionTask();
  }

  /**
   * <p>
   * 検索処理のタスク。確認ダイアログの表示は行わない。
   * </p>
   */
  protected void findButtonActionTask() {
    // 共通パネルから読み込む場合は、where句を設定しなければならない
    if (getSelectedPanel() instanceof SlbsMstdCommonPanel) {
      SlbsMstdCommonPanel panel = (SlbsMstdCommonPanel) this.getSelectedPanel();
      // A fresh where map is built on every search, so the condition reflects the current
      // code-type selection.
      panel.setWhere(getWhereMap());
    }

    try {
      // find() returns the number of rows found. Zero reports not-found and leaves the exec button
      // unchanged; any positive count enables it.
      int count = this.getSelectedPanel().find();

      if (count == 0) {
        this.addErrorMessage(this, "slbsmstd.error.notfound");
        SwingUtil.showErrorInfoDialog(this);
      } else {
        this.getExecButton().setEnabled(true);
      }
    } catch (Exception e) {
      // 正常終了では無い場合は、エラーメッセージを表示して終了
      this.addErrorMessage(this, e.getLocalizedMessage());
      // Any exception, checked or runtime, is shown through its localized message rather than
      // being passed on.
      SwingUtil.showErrorInfoDialog(this);
    }

  }

  /**
   * <p>
   * 実行処理。
   * </p>
   */
  protected void execButtonAction() {
    // Order: validate, then ask for confirmation, then run. A validation error shows the error
    // dialog without asking.
    if (!this.execVerify(this.getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(this);
      return;
    }

    if (!showConfirmDialog()) {
      return;
    }

    execButtonActionTask();
  }

  /**
   * <p>
   * 実行処理のタスク。
   * </p>
   */
  protected void execButtonActionTask() {
    // The previous preview is cleared before the new batch starts, so old results are not shown if
    // exec fails.
    getResultTebPanel().clear();

    try {
      // exec() returns the batch id, which the result panel uses to start its preview.
      long batchId = getSelectedPanel().exec();
      getResultTebPanel().startPreview(batchId);
      // The result tab is enabled by looking up its index, then brought to the front.
      getMainTabbedPane().setEnabledAt(getMainTabbedPane().indexOfComponent(getResultTebPanel()), true);
      getMainTabbedPane().setSelectedComponent(getResultTebPanel());
    } catch (DataNotFoundException e) {
      // 検索エラーの場合は未登録エラーとする
      logger.error(e, "");
      // Here the selected sub-panel, not this panel, is the source of the message, unlike the
      // generic branch below.
      this.getMessageViewer().addMessage(new MessageObject[] {
          MessageUtil.createMessage(this.getSelectedPanel(), MessageManager.getMessage("slbsmstd.error.notfound"), MessageLevel.ERROR) });
      SwingUtil.showErrorInfoDialog(this);
    } catch (Exception e) {
      // 正常終了では無い場合は、エラーメッセージを追加してエラーダイアログを表示する
      logger.error(e, "");
      this.addErrorMessage(this, e.getLocalizedMessage());
      SwingUtil.showErrorInfoDialog(this);
    }
  }

  /**
   * <p>
   * 実行ダイアログの表示。「はい」の場合は処理を実行、「いいえ」の場合は処理せず。
   * </p>
   * 
   * @return 処理可否。true=実行、false=処理しない
   */
  protected boolean showConfirmDialog() {
    int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("slbsmstd.msg.execD"),
        MessageManager.getMessage("slbsmstd.title.execD"),
        JOptionPane.YES_NO_OPTION);
    // Pressing No or closing the dialog returns a value other than YES_OPTION, so the batch does
    // not run.
    return (result == JOptionPane.YES_OPTION);
  }

  /**
   * {@inheritDoc}
   */
  public void clear() {
    // Only the visible sub-panel and the messages are cleared. The exec button follows the same
    // rule as setSelectedPanel, staying enabled only for the gakrisyu panel.
    this.getSelectedPanel().clear();
    this.getMessageViewer().clear();
    if (!(this.getSelectedPanel() instanceof SlbsMstdGakrisyuPanel)) {
      this.getExecButton().setEnabled(false);
    }
  }

  /**
   * <p>
   * 表示内容の検証。
   * </p>
   * 
   * @param messageViewer メッセージ表示部
   * @return true=エラーなし、false=エラーあり
   */
  public boolean findVerify(MessageViewer messageViewer) {
    if (messageViewer != null) {
      messageViewer.clear();
    }
    boolean ret = true;

    // Because ret starts true, the result is exactly the sub-panel's findVerify result.
    ret &= this.getSelectedPanel().findVerify(messageViewer);
    return ret;
  }

  /**
   * <p>
   * 入力値の検証。
   * </p>
   * 
   * @param messageViewer メッセージ表示部
   * @return true=エラーなし、false=エラーあり
   */
  public boolean execVerify(MessageViewer messageViewer) {
    if (messageViewer != null) {
      messageViewer.clear();
    }
    boolean ret = true;

    // Same pattern as findVerify, delegating to the sub-panel's execVerify.
    ret &= this.getSelectedPanel().execVerify(messageViewer);
    return ret;
  }

  public boolean targetVerify(MessageViewer messageViewer) {
    if (messageViewer != null) {
      messageViewer.clear();
    }
    boolean ret = true;

    // The code number of the selected type item is compared with the CODE table kind. Only for
    // that kind must a code type also be chosen (verifyCodeSyubetu); every other kind passes. The
    // clear above uses the argument, while verifyCodeSyubetu reports to the panel's own viewer.
    String codekn = tableTypePanel.getSelectedItem().getComp_id().getCodeNo();
    if (KubunSyllabus.TARGET_TABLE_CODE.valueEquals(codekn)) {
      ret = tableTypePanel.verifyCodeSyubetu(this.getMessageViewer());
    }
    return ret;
  }

  /**
   * 対象テーブル区分と設定パネルの対応を登録する。
   */
  protected void setTablePanelMap() {
    this.tablePanelMap.put(KubunSyllabus.TARGET_TABLE_KYOSY, this.getSlbsMstdKyosyPanel());
    this.tablePanelMap.put(KubunSyllabus.TARGET_TABLE_GAKSE, this.getSlbsMstdGaksePanel());
    // Three table kinds share the common panel, which is told the selected Code in
    // setSelectedPanel.
    this.tablePanelMap.put(KubunSyllabus.TARGET_TABLE_SYOZK, this.getSlbsMstdCommonPanel());
    this.tablePanelMap.put(KubunSyllabus.TARGET_TABLE_CRCLM, this.getSlbsMstdCommonPanel());
    this.tablePanelMap.put(KubunSyllabus.TARGET_TABLE_BUNYA, this.getSlbsMstdBunyaPanel());
    this.tablePanelMap.put(KubunSyllabus.TARGET_TABLE_CODE, this.getSlbsMstdCommonPanel());
    this.tablePanelMap.put(KubunSyllabus.TARGET_TABLE_GAKRISYU, this.getSlbsMstdGakrisyuPanel());
  }

  protected SlbsMstdBasePanel getTablePanel(Kubun kubun) {
    // Starts from the common panel so that an unknown or null kubun still yields a panel.
    SlbsMstdBasePanel panel = getSlbsMstdCommonPanel();
    if (this.tablePanelMap.containsKey(kubun)) {
      panel = this.tablePanelMap.get(kubun);
    }
    return panel;
  }

  /**
   * <p>
   * 教員設定パネルの取得。
   * </p>
   * 
   * @return 教員設定パネル
   */
  protected SlbsMstdBasePanel getSlbsMstdKyosyPanel() {
    if (kyosyPanel == null) {
      kyosyPanel = new SlbsMstdKyosyPanel();
      kyosyPanel.setBounds(new Rectangle(9, 48, 906, 424));
      kyosyPanel.setVisible(false);
      // Each find button is routed to this panel's findButtonAction, so verification and where-map
      // setup happen here rather than in the sub-panel.
      kyosyPanel.addFindButtonActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          findButtonAction();
        }
      });
    }
    return kyosyPanel;
  }

  /**
   * <p>
   * 学生設定パネルの取得。
   * </p>
   * 
   * @return 学生設定パネル
   */
  protected SlbsMstdBasePanel getSlbsMstdGaksePanel() {
    if (gaksePanel == null) {
      gaksePanel = new SlbsMstdGaksePanel();
      gaksePanel.setBounds(new Rectangle(9, 48, 906, 424));
      gaksePanel.setVisible(false);
      gaksePanel.addFindButtonActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          findButtonAction();
        }
      });
    }
    return gaksePanel;
  }

  /**
   * <p>
   * 分野設定パネルの取得。
   * </p>
   * 
   * @return 分野設定パネル
   */
  protected SlbsMstdBasePanel getSlbsMstdBunyaPanel() {
    if (bunyaPanel == null) {
      bunyaPanel = new SlbsMstdBunyaPanel();
      bunyaPanel.setBounds(new Rectangle(9, 48, 906, 424));
      bunyaPanel.setVisible(false);
      bunyaPanel.addFindButtonActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          findButtonAction();
        }
      });
    }
    return bunyaPanel;
  }

  /**
   * <p>
   * 学履修設定パネルの取得。
   * </p>
   * 
   * @return 学履修設定パネル
   */
  protected SlbsMstdBasePanel getSlbsMstdGakrisyuPanel() {
    if (gakrisyuPanel == null) {
      gakrisyuPanel = new SlbsMstdGakrisyuPanel();
      gakrisyuPanel.setBounds(new Rectangle(9, 48, 906, 424));
      // No find listener is attached to this panel, matching the rule that exec is enabled for it
      // without a search.
      gakrisyuPanel.setVisible(false);
    }
    return gakrisyuPanel;
  }

  /**
   * <p>
   * 共通設定パネルの取得。
   * </p>
   * 
   * @return 共通設定パネル
   */
  protected SlbsMstdCommonPanel getSlbsMstdCommonPanel() {
    if (commonPanel == null) {
      commonPanel = new SlbsMstdCommonPanel();
      commonPanel.setBounds(new Rectangle(9, 48, 906, 424));
      commonPanel.setVisible(false);
      commonPanel.addFindButtonActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          findButtonAction();
        }
      });
    }
    return commonPanel;
  }

  /**
   * <p>
   * 共通パネルの検索に使うWhere句用のMapを作成。
   * </p>
   * 
   * @return Where句用のMap。項目名、値のセットになる
   */
  protected Map<String, Object> getWhereMap() {
    Map<String, Object> map = new HashMap<String, Object>();

    // The kubun is compared by identity with the CODE constant. For any other kind, or when no
    // code type is chosen, the map is empty.
    if (this.getTableTypePanel().getSelectedItemKubun() == KubunSyllabus.TARGET_TABLE_CODE) {
      Code code = this.getTableTypePanel().getCodeSyubetuSelectedItem();
      if (code != null) {
        // Only the code number of the chosen code type is passed, under the column key code_kn.
        map.put("code_kn", code.getComp_id().getCodeNo());
      }
    }
    return map;
  }
}
