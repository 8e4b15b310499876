/*
 * Swing screen for searching students' pass/fail judgement records and editing them, laid out as
 * two tabs. The condition tab gathers term, judgement type, result and student filters. The find
 * action maps those components into a FindGouuListRequest, caps the row count through a
 * FindResultLimitter, calls GkseGouuAppService, loads the rows into a list table, then enables and
 * selects the result tab. In the result tab each row carries a select checkbox, a result combo box
 * and a date panel; the bulk action copies the bulk result and date into checked rows. Update
 * checks dates, asks for confirmation, turns every row into a Gouhi keyed by student id, term and
 * judgement type, and sends the list to the service.
 */
package com.belnonex.campus.system.gakse.gkse.gouu.ui.swing;

import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.domain.GouhiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.HanteiResultPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenDisplayPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.gakse.gkse.gouu.app.GkseGouuAppService;
import com.belnonex.campus.system.gakse.gkse.gouu.bean.FindGouuListRequest;
import com.belnonex.campus.system.gakse.gkse.gouu.bean.FindGouuListResponse;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 合否メンテパネル。
 * 
 */
public class GkseGouuPanel extends CPanel implements StateVerifiable, StateClearable {

  /** 合否判定条件区分のサポート値 */
  protected static final Set<Kubun> SUPPORT_HANTEI_JYOKEN_KUBUNS = new HashSet<Kubun>();
  static {
    // These four values are the only entries the judgement-type combo box's filter accepts.
    // createDateLabelName has a branch for each of exactly these four, so adding a value here
    // without a matching branch there makes the label lookup reach its assertion.
    SUPPORT_HANTEI_JYOKEN_KUBUNS.add(KubunGakse.HANTEI_SHINKYU);
    SUPPORT_HANTEI_JYOKEN_KUBUNS.add(KubunGakse.HANTEI_SHINKYUMI);
    SUPPORT_HANTEI_JYOKEN_KUBUNS.add(KubunGakse.HANTEI_SOTSUGYO);
    SUPPORT_HANTEI_JYOKEN_KUBUNS.add(KubunGakse.HANTEI_SOTSUGYOMI);
  }

  /**
   * View column positions in the result table follow the order the columns are added in
   * getHanteiListTable: 0 select checkbox, 1 student number, 2 name, 3 enrolment status, 4
   * affiliation, 5 grade, 6 result combo box, 7 judgement date panel. COLSIZE holds one preferred
   * width per position, eight in all, so adding or moving a column means updating these constants
   * and that array together.
   */
  private static final int HANTEI_GAKSEKNO_INDEX = 1;
  private static final int HANTEI_KEKKA_INDEX = 6;
  private static final int HANTEI_DATE_INDEX = 7;
  private static final int HANTEI_ROW_HEIGHT = 25;

  private static final Logger logger = Logger.getLogger(GkseGouuPanel.class);

  private static final long serialVersionUID = 7986716387147413378L;

  /** 各カラムサイズ */
  private static final int[] COLSIZE = {
      10
      , 60
      , 120
      , 40
      , 320
      , 80
      , 80
      , 85
      };

  private CTabbedPane mainTabbedPane = null;

  private CPanel conditionPanel = null;

  private CPanel gakskBasePanel = null;

  private CItemLabel gakseknoLabel = null;

  private GakseknoVariousPanel gakseknoVariousPanel = null;

  private CPanel syozkBasePanel = null;

  private SyozkPanel syozkPanel = null;

  private CPanel gakseSyosaiPanel = null;

  private GakseGradePanel gakseGradePanel = null;

  private GakseZaisekiPanel gakseZaisekiPanel = null;

  private CPanel gakseGroupBasePanel = null;

  private GakseGroupPanel gakseGroupPanel = null;

  private CPanel hantePanel = null;

  private CItemLabel risyunenFindLabel = null;

  private CItemLabel hanteiknFindLabel = null;

  private CItemLabel hankekknFindLabel = null;

  private CPanel hanuBasePanel = null;

  private CPanel hanuPanel = null;

  private CItemLabel hanteiKubunLabel = null;

  private CPanel hanteListPanel = null;

  private RisyunenDisplayPanel risyunenDisplayPanel = null;

  private CPanel hanuAllModLabel = null;

  private CButton clearButton = null;

  private CButton findButton = null;

  private ExtendFindPanel extendFindPanel = null;

  /**
   * Table of search rows. Its cells hold live components (checkbox, result combo box, date panel)
   * that other methods fetch with getValueAt and cast by column index.
   */
  private CListTable<FindGouuListResponse> hanteiListTable = null;

  private CTableScrollPane hanteiListScrollPane = null;

  private CButton allSelectBtn = null;

  private CButton allKaijyoBtn = null;

  private GakseGaksyuPanel gakseGaksyuPanel = null;

  private KubunComboBox hanteiknComboBox = null;

  private CButton allModButton = null;

  private KubunComboBox kekkaComboBox = null;

  private DateTextFieldPanel hanteidyAllInputPanel = null;

  private CButton updateButton = null;

  private CItemLabel hanteiknUpdateLabel = null;

  private CItemLabel hanteidyUpdateLabel = null;

  /**
   * Rows from the latest search that returned anything. It is replaced only when a search has at
   * least one row, so an empty search leaves the previous list in place.
   */
  private List<FindGouuListResponse> gouhiGakseList;

  private CPanel hanteiListHeaderPanel = null;

  private CLabel hanteiListCountLabel = null;

  private CLabel hanteiknValue = null;

  private RisyunenPanel risyunenInputPanel = null;

  private HanteiResultPanel hanteiResultPanel = null;

  /**
   * Judgement type selected on the condition tab at the last successful search or clear.
   * changeHanteidyInput uses it to choose the default bulk date, so editing the condition combo
   * box afterwards does not change that default.
   */
  private Kubun beforeHntjknkn;

  /**
   * Date panel most recently built by the result column's creator. The date column's creator
   * returns this same instance, which is how each row's result combo box and date cell end up
   * sharing one panel.
   */
  private DateTextFieldPanel hantedyPanel;

  /**
   * 検索最大件数設定用
   */
  private FindResultLimitter findResultLimitter;

  /**
   * コンストラクタ
   */
  public GkseGouuPanel() {
    super();
    initialize();
  }

  /**
   * 初期化
   */
  protected void initialize() {
    this.setSize(new Dimension(952, 573));
    // Building the tabbed pane builds every sub-panel through the lazy getters. That means fields
    // which other methods read directly, such as gakseGaksyuPanel and hanteiListCountLabel, exist
    // once the constructor returns.
    this.add(getMainTabbedPane(), null);
    // 結果タブ非活性化
    getMainTabbedPane().setEnabledComponent(getHanuBasePanel(), false);
    // The limiter is created after the panels. findGouhiGakseList uses it to put the row cap into
    // the request, and execFindButton uses it to trim and check the returned list.
    findResultLimitter = new FindResultLimitterForGakumu();
  }

  /**
   * タブ
   * 
   * @return the mainTabbedPane
   */
  protected CTabbedPane getMainTabbedPane() {
    if (mainTabbedPane == null) {
      mainTabbedPane = new CTabbedPane();
      mainTabbedPane.setLocation(new Point(1, 0));
      mainTabbedPane.setSize(new Dimension(950, 573));
      // The condition tab must be added first. isConditionPanelSelected treats index 0 as the
      // condition tab, and verify relies on that to choose between search and bulk checks.
      mainTabbedPane.addTab("gksegouu.title.maintab", null, getConditionPanel(), null);
      mainTabbedPane.addTab("gksegouu.title.resulttab", null, getHanuBasePanel(), null);
    }
    return mainTabbedPane;
  }

  /**
   * 検索条件パネル
   * 
   * @return conditionPanel
   */
  protected CPanel getConditionPanel() {
    if (conditionPanel == null) {
      conditionPanel = new CPanel();

      conditionPanel.setBevelBorder(true);
      // findGouhiGakseList passes this panel's components to SwingUtil.mappingComponentsToRequest,
      // so what is added here is what the search request is built from.
      conditionPanel.add(getHantePanel(), null);
      conditionPanel.add(getGakskBaseInfoPanel(), null);
      conditionPanel.add(getSyozkBasePanel(), null);
      conditionPanel.add(getGakseGroupBasePanel(), null);
      conditionPanel.add(getGakseSyosaiPanel(), null);
      conditionPanel.add(getExtendFindPanel(), null);
      conditionPanel.add(getClearButton(), null);
      conditionPanel.add(getFindButton(), null);
    }
    return conditionPanel;
  }

  /**
   * 学籍基本情報パネル
   * 
   * @return gakskBasePanel
   */
  protected CPanel getGakskBaseInfoPanel() {
    if (gakskBasePanel == null) {
      gakskBasePanel = new CPanel();
      gakskBasePanel.setTitleLetterMessage("gksegouu.title.baseinfo");
      gakskBasePanel.setLocation(new Point(9, 81));
      gakskBasePanel.setSize(new Dimension(460, 45));
      gakskBasePanel.add(getGakseknoLabel(), null);
      gakskBasePanel.add(getGakseknoVariousPanel(), null);

    }
    return gakskBasePanel;
  }

  /**
   * 学籍No.ラベル
   * 
   * @return gakseknoLabel
   */
  protected CItemLabel getGakseknoLabel() {
    if (gakseknoLabel == null) {
      gakseknoLabel = new CItemLabel();
      gakseknoLabel.setLocation(new Point(6, 15));
      gakseknoLabel.setMessage("gksegouu.label.gaksekno");
    }
    return gakseknoLabel;
  }

  /**
   * 学籍No様々パネル
   * 
   * @return gakseknoVariousPanel
   */
  protected GakseknoVariousPanel getGakseknoVariousPanel() {
    if (gakseknoVariousPanel == null) {
      gakseknoVariousPanel = new GakseknoVariousPanel();
      gakseknoVariousPanel.setLocation(new Point(93, 15));
    }
    return gakseknoVariousPanel;
  }

  /**
   * 所属基本情報パネル
   * 
   * @return syozkBasePanel
   */
  protected CPanel getSyozkBasePanel() {
    if (syozkBasePanel == null) {
      syozkBasePanel = new CPanel();
      syozkBasePanel.setTitleLetterMessage("gksegouu.title.syozk");
      syozkBasePanel.setLocation(new Point(9, 129));
      syozkBasePanel.setSize(new Dimension(304, 205));
      syozkBasePanel.add(getSyozkPanel(), null);

    }
    return syozkBasePanel;
  }

  /**
   * 所属パネル
   * 
   * @return syozkPanel
   */
  protected SyozkPanel getSyozkPanel() {
    if (syozkPanel == null) {
      syozkPanel = new SyozkPanel();
      syozkPanel.setLocation(new Point(6, 15));
    }
    return syozkPanel;
  }

  /**
   * 学籍詳細情報パネル
   * 
   * @return gakseSyosaiPanel
   */
  protected CPanel getGakseSyosaiPanel() {
    if (gakseSyosaiPanel == null) {
      gakseSyosaiPanel = new CPanel();
      gakseSyosaiPanel.setTitleLetterMessage("gksegouu.title.detailinfo");
      gakseSyosaiPanel.setLocation(new Point(318, 129));
      gakseSyosaiPanel.setSize(new Dimension(304, 280));
      gakseSyosaiPanel.add(getGakseGradePanel(), null);
      gakseSyosaiPanel.add(getGakseGaksyuPanel(), null);
      gakseSyosaiPanel.add(getGakseZaisekiPanel(), null);
    }
    return gakseSyosaiPanel;
  }

  /**
   * 学籍学年パネル
   * 
   * @return gakseGradePanel
   */
  protected GakseGradePanel getGakseGradePanel() {
    if (gakseGradePanel == null) {
      gakseGradePanel = new GakseGradePanel();
      gakseGradePanel.setLocation(new Point(6, 15));
      gakseGradePanel.getGradeCdComboBox().setDisplayFirstEmptyItem(true);
    }
    return gakseGradePanel;
  }

  /**
   * 学籍在籍パネル
   * 
   * @return gakseZaisekiPanel
   */
  protected GakseZaisekiPanel getGakseZaisekiPanel() {
    if (gakseZaisekiPanel == null) {
      gakseZaisekiPanel = new GakseZaisekiPanel();
      gakseZaisekiPanel.setLocation(new Point(6, 70));
      gakseZaisekiPanel.setTaigakEnable(false);
      gakseZaisekiPanel.setTensekEnable(false);
      gakseZaisekiPanel.setHiZaisekiEnable(false);
      gakseZaisekiPanel.setJyosekEnable(false);
      gakseZaisekiPanel.setSotgyoEnable(false);
    }
    return gakseZaisekiPanel;
  }

  /**
   * 学籍グループベースパネル
   * 
   * @return gakseGroupBasePanel
   */
  protected CPanel getGakseGroupBasePanel() {
    if (gakseGroupBasePanel == null) {
      gakseGroupBasePanel = new CPanel();
      gakseGroupBasePanel.setTitleLetterMessage("gksegouu.title.gkgrp");
      gakseGroupBasePanel.setSize(new Dimension(304, 70));
      gakseGroupBasePanel.setLocation(new Point(9, 339));
      gakseGroupBasePanel.add(getGakseGroupPanel(), null);
    }
    return gakseGroupBasePanel;
  }

  /**
   * 学籍グループパネル
   * 
   * @return gakseGroupPanel
   */
  protected GakseGroupPanel getGakseGroupPanel() {
    if (gakseGroupPanel == null) {
      gakseGroupPanel = new GakseGroupPanel();
      gakseGroupPanel.setLocation(new Point(6, 15));
    }
    return gakseGroupPanel;
  }

  /**
   * 判定検索パネル
   * 
   * @return hantePanel
   */
  protected CPanel getHantePanel() {
    if (hantePanel == null) {
      hantePanel = new CPanel();
      hantePanel.setTitleLetterMessage("gksegouu.title.hanteibase");
      hantePanel.setSize(new Dimension(924, 72));
      hantePanel.setLocation(new Point(9, 6));
      hantePanel.add(getRisyunenFindLabel(), null);
      hantePanel.add(getRisyunenInputPanel(), null);
      hantePanel.add(getHanteiknFindLabel(), null);
      hantePanel.add(getHanteiknComboBox(), null);
      hantePanel.add(getHankekknFindLabel(), null);
      hantePanel.add(getHanteiResultPanel(), null);
    }
    return hantePanel;
  }

  /**
   * 合否ベースパネル
   * 
   * @return
   */
  protected CPanel getHanuBasePanel() {
    if (hanuBasePanel == null) {
      hanuBasePanel = new CPanel();
      hanuBasePanel.setBevelBorder(true);
      hanuBasePanel.add(getHanuInfoPanel(), null);
      hanuBasePanel.add(getAllSelectBtn(), null);
      hanuBasePanel.add(getAllKaijyoBtn(), null);
      hanuBasePanel.add(getHanteListPanel(), null);
      hanuBasePanel.add(getHanuAllModPanel(), null);
      hanuBasePanel.add(getUpdateButton(), null);
    }
    return hanuBasePanel;
  }

  /**
   * 合否情報パネル
   * 
   * @return
   */
  protected CPanel getHanuInfoPanel() {
    if (hanuPanel == null) {
      hanuPanel = new CPanel();
      hanuPanel.setSize(new Dimension(399, 72));
      hanuPanel.setLocation(new Point(9, 6));
      hanuPanel.setTitleLetterMessage("gksegouu.title.hantei");
      hanuPanel.add(getRisyunenDisplayPanel(), null);
      hanuPanel.add(getHanteiKubunLabel(), null);
      hanuPanel.add(getHanteiknValue(), null);

    }
    return hanuPanel;
  }

  /**
   * 履修年次表示パネル
   * 
   * @return
   */
  protected RisyunenDisplayPanel getRisyunenDisplayPanel() {
    if (risyunenDisplayPanel == null) {
      risyunenDisplayPanel = new RisyunenDisplayPanel();
      risyunenDisplayPanel.setLocation(new Point(6, 15));
      risyunenDisplayPanel.setMappingName("risyu.risyunen", "risyu.semekikn");
    }
    return risyunenDisplayPanel;
  }

  /**
   * 判定区分ラベル
   * 
   * @return
   */
  protected CItemLabel getHanteiKubunLabel() {
    if (hanteiKubunLabel == null) {
      hanteiKubunLabel = new CItemLabel();
      hanteiKubunLabel.setMessage("gksegouu.label.hntjknkn");
      hanteiKubunLabel.setLocation(new Point(6, 42));
    }
    return hanteiKubunLabel;
  }

  /**
   * 判定区分項目
   * 
   * @return
   */
  protected CLabel getHanteiknValue() {
    if (hanteiknValue == null) {
      hanteiknValue = new CLabel();
      hanteiknValue.setSize(new Dimension(174, 21));
      hanteiknValue.setLocation(new Point(93, 42));
    }
    return hanteiknValue;
  }

  /**
   * 判定リストパネル
   * 
   * @return
   */
  protected CPanel getHanteListPanel() {
    if (hanteListPanel == null) {
      hanteListPanel = new CPanel();
      hanteListPanel.setSize(new Dimension(927, 348));
      hanteListPanel.setLocation(new Point(9, 82));
      hanteListPanel.add(getHanteiListScrollPane(), null);
      hanteListPanel.add(getHanteiListHeaderPanel(),null);
    }
    return hanteListPanel;
  }

  /**
   * 一括修正パネル
   * 
   * @return
   */
  protected CPanel getHanuAllModPanel() {
    if (hanuAllModLabel == null) {
      hanuAllModLabel = new CPanel();
      hanuAllModLabel.setTitleLetterMessage("gksegouu.title.allmodinfo");
      hanuAllModLabel.setLocation(new Point(9, 465));
      hanuAllModLabel.setSize(new Dimension(924, 45));
      hanuAllModLabel.add(getHanteiknUpdateLabel(), null);
      hanuAllModLabel.add(getModifyKekkaComboBox(), null);
      hanuAllModLabel.add(getHanteidyUpdateLabel(), null);
      hanuAllModLabel.add(getHanteidyAllInputPanel(), null);
      hanuAllModLabel.add(getAllModButton(), null);
    }
    return hanuAllModLabel;
  }

  /**
   * 検索ボタン
   * 
   * @return
   */
  protected CButton getFindButton() {
    if (findButton == null) {
      findButton = new CButton();
      findButton.setLocation(new Point(783, 516));
      findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
      findButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e) {
          // The find button sits on the condition tab, so verify runs findVerify here. On failure
          // the error dialog is shown and no search is made.
          if (verify(getMessageViewer())) {
            execFindButton();
          }
          else {
            SwingUtil.showErrorInfoDialog(GkseGouuPanel.this);
          }
        }
      });
    }
    return findButton;
  }

  /**
   * 検索時のverifyです。<br>
   * 
   * @param messageViewer
   * @return
   */
  protected boolean findVerify(MessageViewer messageViewer) {
    // Earlier messages are cleared so that only problems from this check are reported.
    // verifyStates then runs over each listed component, including the required term panel and the
    // required judgement-type combo box.
    messageViewer.clear();
    return SwingUtil.verifyStates(
      messageViewer,
      new Component[] {
          // 履修年次
          getRisyunenInputPanel()
          // 判定結果
          , getHanteiResultPanel()
          // 判定区分
          , getHanteiknComboBox()
          // 学年
          , getGakseGradePanel().getGradeCdComboBox()
          // 学籍一括指定
          , getGakseknoVariousPanel()
          // 拡張検索
          , getExtendFindPanel()
          });
  }

  /**
   * 一括更新モード時のバリファイです。
   * @param messageViewer
   * @return
   */
  protected boolean allModeVerify(MessageViewer messageViewer) {
    boolean result = true;
    messageViewer.clear();
    // result starts true and is ANDed with each check, so once a check fails the result stays
    // false.
    result &= SwingUtil.verifyStates(
      messageViewer,
      new Component[] {
          // 判定日
          getHanteidyAllInputPanel()
          });
    // The checkbox check runs only when the date passes, so at most one kind of problem is
    // reported per click. For example, no row checked together with a bad date gives only the date
    // error.
    if (result) {
      if (!isChecked()) {
        // The message is added as a warning attached to the table, yet result still becomes false,
        // so the bulk change is blocked until some row is checked.
        MessageUtil.addWarnMessage(
          messageViewer,
          getHanteiListTable(),
          MessageManager.getMessage(
            "input.select.message",
            new Object[] {MessageManager.getMessage("gksegouu.label.updatetarget", new Object[]{})}));
        result &= false;
      }
    }
    return result;
  }

  /**
   * 対象チェックボックスにチェックが入っているかをチェックします。<br>
   * @return
   */
  protected boolean isChecked() {
    // Column 0 holds the row's CCheckBox component itself, so its selected state is read directly.
    // An empty table falls through and returns false.
    for (int i = 0; i < getHanteiListTable().getRowCount(); i++) {
      if (((CCheckBox)getHanteiListTable().getValueAt(i, 0)).isSelected()) {
        // チェックボックスにチェックあり
        return true;
      }
    }
    // チェックはなし
    return false;
  }

  /**
   * 更新時のバリファイチェック<br>
   * @param messageViewer
   * @return
   */
  protected boolean updateVerify(MessageViewer messageViewer ) {
    boolean result = true;
    messageViewer.clear();
    // Only the per-row date rules are checked on update. Row checkboxes play no part here, because
    // every row is sent on update.
    result &= isHanteiDyInputPanelChecked(messageViewer);
    return result;
  }

  /**
   *  合否区分で合格が選択されているのに判定日がブランクの場合更新時エラー<br>
   * @param messageViewer
   * @return
   */
  protected boolean isHanteiDyInputPanelChecked(MessageViewer messageViewer) {
    boolean result = true;
    int rowCount = getHanteiListTable().getRowCount();
    // Every row is checked without stopping at the first failure, so all offending rows are
    // reported in one pass.
    for (int i=0; i < rowCount; i++) {
      KubunComboBox comboBox = (KubunComboBox)getHanteiListTable().getValueAt(i, HANTEI_KEKKA_INDEX);
      DateTextFieldPanel panel = (DateTextFieldPanel)getHanteiListTable().getValueAt(i, HANTEI_DATE_INDEX);
      // Only rows whose result is pass need a date; rows with any other result skip both checks.
      if (KubunGakse.HANTEIKEKKA_GOKAKU.valueEquals(comboBox.getSelectedKubun().getValue())) {
        // 合否区分が合格に変更する判定日を何も入れていないと更新エラーとする
        String gaksekno = getHanteiListTable().getValueAt(i, HANTEI_GAKSEKNO_INDEX).toString();
        // The date label used in the message comes from the condition tab's current judgement type
        // and is passed with the student number as message parameters.
        String dateLabelName = createDateLabelName(getHanteiknComboBox().getSelectedKubun());
        // 日付の相関チェック
        if (!StringUtil.isEmpty(panel.getDateTextField().getText()) && panel.getDate() == null) {
          // Text is present but getDate yields no date, so the entry is reported as an invalid
          // date. Empty text is reported in the next branch under a different message key as a
          // missing date.
          MessageUtil.addErrorMessage(
            messageViewer,
            panel.getDateTextField(),
            MessageManager.getMessage(
              "gksegouu.msg.hanteidyerror",
              new Object[] {gaksekno,dateLabelName}));
          result &= false;
        } else if (StringUtil.isEmpty(panel.getDateTextField().getText())) {
          MessageUtil.addErrorMessage(
            messageViewer,
            panel.getDateTextField(),
            MessageManager.getMessage(
              "gksegouu.msg.nonhanteidy",
              new Object[] {gaksekno,dateLabelName}));
          result &= false;
        }
      }
    }
    return result;
  }

  /**
   * 検索ボタンアクションです。
   */
  protected void execFindButton() {
    getMessageViewer().clear();
    List<FindGouuListResponse> gouhiGakseResponseList = findGouhiGakseList();
    // An empty result shows the no-result dialog and returns before anything below runs. The
    // previous result list, table and tab state therefore stay as they were.
    if (gouhiGakseResponseList.size() == 0) {
      SwingUtil.showNoSearchResultDialog(getConditionPanel());
      return;
    }

    // adjust returns false when the list exceeds the limit. The warning names the maximum count,
    // but the search still goes on with the list as the limiter left it.
    if (!findResultLimitter.adjust(gouhiGakseResponseList)) {
      // 最大検索可能件数エラー
      addWarnMessage(null, "excess.error.message",
          new Object[] {findResultLimitter.getFindMaxCount()});
    }

    gouhiGakseList = gouhiGakseResponseList;

    // The count shown is the list size after the limiter has run.
    hanteiListCountLabel.setMessageWithParams(
      "gksegouu.title.findresult",
      new Object[] {gouhiGakseList.size()});

    // Result-tab inputs, including the bulk result and bulk date, are reset before the table is
    // reloaded so that no bulk values from an earlier search carry over.
    SwingUtil.clearState(getHanuBasePanel());
    getHanteiListTable().clear();
    // listテーブルに値を設定します。
    getHanteiListTable().setDataList(gouhiGakseList);
    // 検索結果の判定日カラム名称を判定区分に応じた名称に変更する。
    getHanteiListTable().getColumnModel().getColumn(HANTEI_DATE_INDEX).setHeaderValue(
      createDateLabelName(getHanteiknComboBox().getSelectedKubun()));
    // 結果一覧タブを表示する
    getMainTabbedPane().setSelectedComponent(getHanuBasePanel());
    getMainTabbedPane().setEnabledComponent(
      getHanuBasePanel(),
      true);

    // 一覧の合否情報部分に対象の履修年次、学期記号を表示する
    getRisyunenDisplayPanel().setRisyunen(getRisyunenInputPanel().getRisyunen());
    getRisyunenDisplayPanel().setSemekikn(getRisyunenInputPanel().getSemekikn());
    // 検索条件の判定区分を一覧の合否情報部分に対象の判定区分を表示する
    getHanteiknValue().setText(getHanteiknComboBox().getSelectedKubun().getName());
    // The judgement type is stored here so that later default bulk dates follow the type that
    // produced these rows.
    beforeHntjknkn = getHanteiknComboBox().getSelectedKubun();
    // 一括更新モードの判定区分を反映する
    getHanteidyUpdateLabel().setText(createDateLabelName(getHanteiknComboBox().getSelectedKubun()));
    // The bulk date field takes the bulk date label's text as its name, just as the condition
    // combo box takes its label's text as its name.
    getHanteidyAllInputPanel().getDateTextField().setName(getHanteidyUpdateLabel().getText());
  }

  /**
   * 判定区分に応じた規定の判定日を一括判定日に設定します。
   * @param hntjknkn
   */
  protected void setDefaultHanteidy(Kubun hntjknkn) {
    EnvProperties env = UserManager.get().getEnv();
    // The date is cleared first, so a type outside both pairs, or null, leaves the bulk date
    // empty.
    getHanteidyAllInputPanel().setDate(null);
    // The two promotion types read the environment key "sinkyudy" and the two graduation types
    // read "sotgyody", both under KubunCommon.UNYOU_GAKUMU. The string is turned into a date with
    // DateUtil.
    if (KubunGakse.HANTEI_SHINKYUMI.equals(hntjknkn) || KubunGakse.HANTEI_SHINKYU.equals(hntjknkn)) {
      getHanteidyAllInputPanel().setDate(DateUtil.convertStringToDate(
        env.getString(KubunCommon.UNYOU_GAKUMU, "sinkyudy")));
    } else if (KubunGakse.HANTEI_SOTSUGYOMI.equals(hntjknkn) || KubunGakse.HANTEI_SOTSUGYO.equals(hntjknkn)) {
      getHanteidyAllInputPanel().setDate(DateUtil.convertStringToDate(
        env.getString(KubunCommon.UNYOU_GAKUMU, "sotgyody")));
    }
  }

  /**
   * 判定結果コンボボックスを生成します。
   * @param response
   * @param dpanel
   * @return
   */
  protected KubunComboBox createHntkekknComboBox(FindGouuListResponse response,    
                                                  DateTextFieldPanel dpanel) {
    KubunComboBox comboBox = new KubunComboBox();
    comboBox.setDisplayFirstEmptyItem(true);
    comboBox.setPreferredSize(new Dimension(33, 21));
    comboBox.setMappingPropertyName("hntkekkn");
    comboBox.setKubunCategory(KubunGakseCategory.HANTEIKEKKA);
    // The listener is attached before mappingFromResponse, so any item event raised while the
    // stored result is mapped in also reaches the row's date panel.
    comboBox.addItemListener(new HanteiChangeListener(dpanel));
    comboBox.mappingFromResponse(response);
    // The date requirement is then set from the loaded value, overriding the true set by the
    // caller. For example, a row loaded with a non-pass result gets a date panel that is not
    // required.
    if (KubunGakse.HANTEIKEKKA_GOKAKU.valueEquals(comboBox.getSelectedKubun().getValue())) {
      dpanel.setInputRequired(true);
    } else {
      dpanel.setInputRequired(false);
    }
    return comboBox;
  }

  /**
   * リストテーブル内の合否区分、判定日の必須チェックを追加します。
   * @param index
   */
  protected void addHanteiDyInputCheckedComps(int  index) {
    KubunComboBox kubunComboBox = (KubunComboBox)getHanteiListTable().getValueAt(index, HANTEI_KEKKA_INDEX);
    DateTextFieldPanel hanteidyPanel = (DateTextFieldPanel)getHanteiListTable().getValueAt(index, HANTEI_DATE_INDEX);
    Kubun gouhiKubun = kubunComboBox.getSelectedKubun();
    // This only ever turns the requirement on; a row whose result is not pass keeps whatever
    // requirement it already had.
    if (KubunGakse.HANTEIKEKKA_GOKAKU.valueEquals(gouhiKubun.getValue())) {
      hanteidyPanel.setInputRequired(true);
    }
  }

  /**
   * 合否テーブルの判定日ユニットを生成して取得します。
   * @param response
   * @return
   */
  protected DateTextFieldPanel createHanteidyInputPanel(FindGouuListResponse response) {
    DateTextFieldPanel hanteidyInputPanel = new DateTextFieldPanel();
    // Both reading from and writing back to the response map to its hanteidy property, so the
    // edited date lands in the same field it was loaded from.
    hanteidyInputPanel.setMappingFromPropertyName("hanteidy");
    hanteidyInputPanel.setMappingPropertyName("hanteidy");
    hanteidyInputPanel.mappingFromResponse(response);
    return hanteidyInputPanel;
  }

  /**
   * 合否情報取得：検索リクエストを構築して検索部分に配置しているコンポーネントから<br>
   * 検索リクエストにマッピングしたあと学業系合否画面サービスを呼び出し検索結果を取得します。
   * @return
   */
  protected List findGouhiGakseList() {
    FindGouuListRequest request = new FindGouuListRequest();
    // All condition-panel components are mapped into the request first, and then the limiter adds
    // its row cap before the service call.
    SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
    findResultLimitter.setCount(request);
    return this.getGkseGouuService().findGouuListForGakse(request);
  }

  /**
   * 学業系合否画面サービスを取得します。
   * 
   * @return the gkseGouuService
   */
  protected GkseGouuAppService getGkseGouuService() {
    // The service is looked up from ApplicationServiceRegistry on every call rather than kept in a
    // field.
    return (GkseGouuAppService) ApplicationServiceRegistry.getServiceObject(GkseGouuAppService.class);
  }

  /**
   * 条件クリアボタン
   * 
   * @return
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setLocation(new Point(699, 516));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      clearButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e) {
          clear();
        }
      });
    }
    return clearButton;
  }

  /**
   * クリアアクションです。
   */
  public void clear() {
    getMessageViewer().clear();
    // clearState walks every component of this panel, so inputs on both tabs are reset, not only
    // the conditions.
    SwingUtil.clearState(getComponents());

    //課程メジャー・系統が一意に求まった場合のみ学生区分が有効となる
    //そのため、クリア時に学生区分入力パネルを初期化するときは対象コンポーネントを無効化する
    gakseGaksyuPanel.setEnabledGakseiknComboBox(false);
    // gakseGaksyuPanel is read through its field, which is filled while initialize builds the
    // condition tab.
    gakseGaksyuPanel.setSelectedGakseikn(KubunGakse.GAKUSEI_SEIKI);
    // The stored judgement type is read again after clearing so that it matches the reset combo
    // box.
    beforeHntjknkn = getHanteiknComboBox().getSelectedKubun();
    //合否対象一覧タブは非活性化します。
    getMainTabbedPane().setEnabledComponent(
      getHanuBasePanel(),
      false);
  }

  /**
   * 拡張検索パネル
   * 
   * @return
   */
  protected ExtendFindPanel getExtendFindPanel() {
    if (extendFindPanel == null) {
      extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
      extendFindPanel.setLocation(new Point(629, 129));
      extendFindPanel.setSize(new Dimension(304, 280));
      extendFindPanel.setTitleLetterMessage("gksegouu.title.extendinfo");
    }
    return extendFindPanel;
  }

  /**
   * スクロールパネル
   * 
   * @return
   */
  protected CTableScrollPane getHanteiListScrollPane() {
    if (hanteiListScrollPane == null) {
      hanteiListScrollPane = new CTableScrollPane();
      hanteiListScrollPane.setLocation(new Point(5, 22));
      hanteiListScrollPane.setSize(new Dimension(916, 320));
      hanteiListScrollPane.setViewportView(getHanteiListTable());
    }
    return hanteiListScrollPane;
  }

  /**
   * 合否画面リストテーブル
   * 
   * @return
   */
  @SuppressWarnings("unchecked")
  protected CListTable<FindGouuListResponse> getHanteiListTable() {
    
    if (hanteiListTable == null) {
      hanteiListTable = new CListTable<FindGouuListResponse>();
      hanteiListTable.setLocation(new Point(6, 44));
      hanteiListTable.setSize(new Dimension(862, 300));
      hanteiListTable.setEnabled(true);
      hanteiListTable.setOpaque(true);
      hanteiListTable.setRequestFocusEnabled(true);
      hanteiListTable.setColumnSelectionAllowed(false);
      hanteiListTable.setShowGrid(true);
      hanteiListTable.setShowHorizontalLines(true);
      hanteiListTable.setShowVerticalLines(true);
      hanteiListTable.setCellSelectionEnabled(false);
      hanteiListTable.setRowSelectionAllowed(true);
      hanteiListTable.setUseStripe(true);
      hanteiListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      hanteiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      hanteiListTable.setAutoResizeColumnWidth(false);
      hanteiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // Sorting and column reordering are off. Row i of the view therefore matches data row i for
      // getData, and the fixed column index constants keep pointing at the same columns.
      hanteiListTable.setSortable(false);
      hanteiListTable.getTableHeader().setReorderingAllowed(false);

      // カラムの設定
      hanteiListTable.addItem(
        "",
        new SelectCheckBoxOperator<FindGouuListResponse>() { 
          // A new checkbox is built for each row, so each row keeps its own selection state.
          protected CCheckBox createCheckBox(int row) {
            return getTaisyoCheckBox();
          }
        },
        false,
        null);
      // Plain columns show the named property read from each FindGouuListResponse row.
      hanteiListTable.addItem("gksegouu.label.gaksekno", "gaksekno");
      hanteiListTable.addItem("gksegouu.label.simei", "shimeiC");
      hanteiListTable.addKubunItem(
        "gksegouu.label.zaisekkn",
        "zaisekkn",
        KubunGakseCategory.ZAISEKIJYO,
        KubunDisplayType.NAME);
      hanteiListTable.addItem("gksegouu.label.syozk", "szknamR");
      hanteiListTable.addCodeItem(
        "gksegouu.label.grade",
        "gradeCd",
        KubunCommon.CODE_GRADE,
        CodeDisplayType.CODNAM_C);
      // 判定結果コンボボックスと同じ行の判定日パネルを生成する
      hanteiListTable.addInputItem(
        "gksegouu.label.hntkekkn",
        "hntkekkn",
        new InputComponentCreator<FindGouuListResponse>() { 
         public JComponent create(
           int row,
           String propertyName,
          ItemPropertyOperator<FindGouuListResponse> operator,
            FindGouuListResponse data) {           
            // The date panel is built first and stored in hantedyPanel so the next column's
            // creator can return it. This relies on the table calling this creator before the date
            // column's creator for the same row. The required flag set here is then replaced by
            // createHntkekknComboBox according to the loaded result.
            hantedyPanel = createHanteidyInputPanel(data);
            hantedyPanel.setInputRequired(true);
            return createHntkekknComboBox(data, hantedyPanel);
          }   
        });
      hanteiListTable.addInputItem(
        "",
        "hanteidy",
        new InputComponentCreator<FindGouuListResponse>() {       
          public JComponent create(
            int row, 
            String propertyName, 
            ItemPropertyOperator<FindGouuListResponse> operator, 
            FindGouuListResponse data) {
              // This returns the panel created for this row's result column rather than building a
              // new one. The result combo box's listener and the date cell therefore act on the
              // same component.
              return hantedyPanel;
          }    
         });
      // 各カラムの幅を設定
      for (int i = 0; i < COLSIZE.length; i++) {
        hanteiListTable.getColumnModel().getColumn(i).setPreferredWidth(
          COLSIZE[i]);
      }
      hanteiListTable.setRowHeight(HANTEI_ROW_HEIGHT);
    }
    return hanteiListTable;
  }

  /**
   * 判定区分により判定結果のユニットのラベル項目を取得します。
   * @param kubun
   * @return
   */
  protected String createDateLabelName(Kubun kubun) {
    // Each of the four supported judgement types maps to its own date label message key, looked up
    // in the panel's locale. kubun must not be null, because equals is called on it.
    if (kubun.equals(KubunGakse.HANTEI_SHINKYU)) {
      return MessageManager.getMessage(
        getLocale(),
        "gksegouu.label.sinkyudy");
    } else if (kubun.equals(KubunGakse.HANTEI_SHINKYUMI)) {
      return MessageManager.getMessage(
        getLocale(),
        "gksegouu.label.sinmkmdy");
    } else if (kubun.equals(KubunGakse.HANTEI_SOTSUGYO)) {
      return MessageManager.getMessage(
        getLocale(),
        "gksegouu.label.sotgyody");
    } else if (kubun.equals(KubunGakse.HANTEI_SOTSUGYOMI)) {
      return MessageManager.getMessage(
        getLocale(),
        "gksegouu.label.sotmkmdy");
    } else {
      // Any other value triggers the assertion, which carries the type's name and value. If that
      // call returns normally, an empty label is produced.
      Assert.isFalse(true, String.format("ありえない区分が選択されました[name=%s,value=%s]", kubun.getName(), kubun.getValue()));
    }
    return "";
  }

  /**
   * 全選択ボタン
   * 
   * @return
   */
  protected CButton getAllSelectBtn() {
    if (allSelectBtn == null) {
      allSelectBtn = new CButton();
      allSelectBtn.setLocation(new Point(9, 435));
      allSelectBtn.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
      allSelectBtn.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e) {
          // The loop sets each row's checkbox component directly. The repaint afterwards makes the
          // table draw the new states, since the changes do not go through the table model.
          for (int i = 0; i < getHanteiListTable().getRowCount(); i++) {
            CCheckBox taisyoCheckBox = (CCheckBox)getHanteiListTable().getValueAt(i, 0);
            taisyoCheckBox.setSelected(true);
          }
          getHanteiListTable().repaint();
        }
      });
    }
    return allSelectBtn;
  }

  /**
   * 全解除ボタン
   * 
   * @return
   */
  protected CButton getAllKaijyoBtn() {
    if (allKaijyoBtn == null) {
      allKaijyoBtn = new CButton();
      allKaijyoBtn.setLocation(new Point(123, 435));
      allKaijyoBtn.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
      allKaijyoBtn.addActionListener(new ActionListener()
      {
  
        public void actionPerformed(ActionEvent e) {
          // Clears every row's checkbox in the same way the select-all button sets them, followed
          // by a repaint.
          for (int i = 0; i < getHanteiListTable().getRowCount(); i++) {
            CCheckBox taisyoCheckBox = (CCheckBox)getHanteiListTable().getValueAt(i, 0);
            taisyoCheckBox.setSelected(false);
          }
          getHanteiListTable().repaint();
        }
      });
    }
    return allKaijyoBtn;
  }

  /**
   * 課程メジャーパネル
   * 
   * @return
   */
  protected GakseGaksyuPanel getGakseGaksyuPanel() {
    if (gakseGaksyuPanel == null) {
      gakseGaksyuPanel = new GakseGaksyuPanel();
      gakseGaksyuPanel.setLocation(new Point(6, 42));

      //学生区分コンボボックスは初期状態で無効
      gakseGaksyuPanel.setEnabledGakseiknComboBox(false);
      //学籍区分「正規」と設定する
      gakseGaksyuPanel.setSelectedGakseikn(KubunGakse.GAKUSEI_SEIKI);
    }
    return gakseGaksyuPanel;
  }

  /**
   * 判定区分ラベル
   * 
   * @return
   */
  protected CItemLabel getHanteiknFindLabel() {
    if (hanteiknFindLabel == null) {
      hanteiknFindLabel = new CItemLabel();
      hanteiknFindLabel.setMessage("gksegouu.label.hntjknkn");
      hanteiknFindLabel.setLocation(new Point(6, 42));
    }
    return hanteiknFindLabel;
  }

  /**
   * 判定区分コンボボックス
   * 
   * @return
   */
  protected KubunComboBox getHanteiknComboBox() {
    if (hanteiknComboBox == null) {
      hanteiknComboBox = new KubunComboBox();
      // 判定条件区分のサポート値をフィルタリング
    hanteiknComboBox.setKubunCategory(
      KubunGakseCategory.HANTEI,
      new Filter<Kubun>() {  
          @Override
          public boolean accept(Kubun kubun) {
            // accept returns true only for members of SUPPORT_HANTEI_JYOKEN_KUBUNS, so other
            // judgement types never appear in this combo box.
            return SUPPORT_HANTEI_JYOKEN_KUBUNS.contains(kubun);
          }
        }
      );
      hanteiknComboBox.setDisplayFirstEmptyItem(true);
      hanteiknComboBox.setLocation(new Point(93, 42));
      hanteiknComboBox.setSize(new Dimension(201, 21));
      hanteiknComboBox.setMappingPropertyName("hntjknkn");
      hanteiknComboBox.setInputRequired(true);
      // The combo box takes the label's text as its name. Calling getHanteiknFindLabel here makes
      // sure the label exists before its text is read.
      hanteiknComboBox.setName(getHanteiknFindLabel().getText());
    }
    return hanteiknComboBox;
  }

  /**
   * 判定結果ラベル
   * 
   * @return
   */
  public CItemLabel getHankekknFindLabel() {
    if (hankekknFindLabel == null) {
      hankekknFindLabel = new CItemLabel();
      hankekknFindLabel.setMessage("gksegouu.label.hntkekkn");
      hankekknFindLabel.setLocation(new Point(318, 42));
    }
    return hankekknFindLabel;
  }

  /**
   * 判定結果パネル
   * 
   * @return
   */
  public HanteiResultPanel getHanteiResultPanel() {
    if (hanteiResultPanel == null) {
      hanteiResultPanel = new HanteiResultPanel();
      hanteiResultPanel.setLocation(new Point(405, 42));
      hanteiResultPanel.setSize(new Dimension(190, 21));
    }
    return hanteiResultPanel;
  }

  /**
   * 一括更新ボタン
   * 
   * @return
   */
  protected CButton getAllModButton() {
    if (allModButton == null) {
      allModButton = new CButton();
      allModButton.setLocation(new Point(479, 15));
      allModButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
      allModButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e) {
          // The bulk button sits on the result tab, so verify runs allModeVerify. The bulk date
          // must pass its checks and at least one row must be checked before any changes are
          // copied.
          if (verify(getMessageViewer())) {
            changeAllUpdateState();
          }
          else {
            SwingUtil.showErrorInfoDialog(GkseGouuPanel.this);
          }
        }
      });
    }
    return allModButton;
  }

  /**
   * 全チェック選択済み行の合否区分及び判定日を変更します。
   */
  protected void changeAllUpdateState() {
    for (int i = 0; i < getHanteiListTable().getRowCount(); i++) {
      // テーブルのチェックボックス選択済み行に対して一括修正を実施する。
      CCheckBox taisyoCheckBox = (CCheckBox)getHanteiListTable().getValueAt(i, 0);
      if (taisyoCheckBox.isSelected()) {
        // 判定結果及び判定日に入力された値をテーブルに設定する。
        KubunComboBox hntkekknComboBox = (KubunComboBox)getHanteiListTable().getValueAt(i, HANTEI_KEKKA_INDEX);
        DateTextFieldPanel hanteiDate = (DateTextFieldPanel)getHanteiListTable().getValueAt(i, HANTEI_DATE_INDEX);
        // The result is set before the date. If the row's listener clears the date panel when the
        // result changes to non-pass, the copied date is applied afterwards rather than wiped.
        // With a non-pass bulk result, the value copied is whatever the bulk date panel holds
        // after changeHanteidyInput cleared it.
        hntkekknComboBox.setSelectedKubun(getModifyKekkaComboBox().getSelectedKubun());
        hanteiDate.setDate(getHanteidyAllInputPanel().getDate());
      }
    }
    getHanteiListTable().repaint();
  }

  /**
   * 一括合否区分ラベル
   * 
   * @return
   */
  protected CItemLabel getHanteiknUpdateLabel() {
    if (hanteiknUpdateLabel == null) {
      hanteiknUpdateLabel = new CItemLabel();
      hanteiknUpdateLabel.setMessage("gksegouu.label.hntkekkn");
      hanteiknUpdateLabel.setLocation(new Point(6, 17));
      hanteiknUpdateLabel.setSize(new Dimension(107, 21));
    }
    return hanteiknUpdateLabel;
  }

  /**
   * 一括合否区分コンボボックス
   * 
   * @return
   */
  protected KubunComboBox getModifyKekkaComboBox() {
    if (kekkaComboBox == null) {
      kekkaComboBox = new KubunComboBox();
      kekkaComboBox.setKubunCategory(KubunGakseCategory.HANTEIKEKKA);
      kekkaComboBox.setDisplayFirstEmptyItem(true);
      kekkaComboBox.setSize(new Dimension(113, 21));
      kekkaComboBox.setLocation(new Point(119, 17));
      kekkaComboBox.setMappingPropertyName("hntkekkn");
      kekkaComboBox.addItemListener(new ItemListener()
      { 
        public void itemStateChanged(ItemEvent e) {
          // Every selection change on the bulk result combo box re-evaluates the bulk date panel.
          changeHanteidyInput();
        }
      });
    }
    return kekkaComboBox;
  }

  /**
   * 判定日ユニットの活性状態を変化させます。
   */
  protected void changeHanteidyInput() {
    // Choosing pass enables and requires the bulk date and fills the default for the type captured
    // at search time. For example, after a search by a graduation type the date comes from the
    // "sotgyody" setting. Any other choice, or no selection, clears, disables and unrequires the
    // date.
    if (getModifyKekkaComboBox().isSelected()) {
      Kubun hankekkn = getModifyKekkaComboBox().getSelectedKubun();
      if (hankekkn.equals(KubunGakse.HANTEIKEKKA_GOKAKU)) {
        // 合否区分を合格に変更すると判定日を入力必須にする。
        getHanteidyAllInputPanel().setEnabled(true);
        getHanteidyAllInputPanel().setInputRequired(true);
        // 判定結果合格を選択すると運用設定から日付情報を設定する。
        setDefaultHanteidy(beforeHntjknkn);
        return;
      }
    }
    getHanteidyAllInputPanel().clear();
    getHanteidyAllInputPanel().setEnabled(false);
    getHanteidyAllInputPanel().setInputRequired(false);
  }

  /**
   * 一括判定日ラベル
   * 
   * @return
   */
  protected CItemLabel getHanteidyUpdateLabel() {
    if (hanteidyUpdateLabel == null) {
      hanteidyUpdateLabel = new CItemLabel();
      hanteidyUpdateLabel.setSize(new Dimension(112, 21));
      hanteidyUpdateLabel.setLocation(new Point(238, 17));
    }
    return hanteidyUpdateLabel;
  }

  /**
   * 一括判定日入力パネル
   * 
   * @return
   */
  protected DateTextFieldPanel getHanteidyAllInputPanel() {
    if (hanteidyAllInputPanel == null) {
      hanteidyAllInputPanel = new DateTextFieldPanel();
      hanteidyAllInputPanel.setLocation(new Point(356, 17));
      // This reads hanteidyUpdateLabel through its field, so getHanteidyUpdateLabel must run
      // first. getHanuAllModPanel adds the label before this panel, which keeps that order.
      hanteidyAllInputPanel.setMessage(hanteidyUpdateLabel.getMessage());
      // The panel starts disabled; changeHanteidyInput enables it only when pass is chosen.
      hanteidyAllInputPanel.setEnabled(false);
    }
    return hanteidyAllInputPanel;
  }

  /**
   * 更新ボタン
   * 
   * @return updateButton
   */
  protected CButton getUpdateButton() {
    if (updateButton == null) {
      updateButton = new CButton();
      // This shares the find button's position, but the two buttons sit on different tabs.
      updateButton.setLocation(new Point(783, 516));
      updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
      updateButton.addActionListener(new ActionListener()
      {

        public void actionPerformed(ActionEvent e) {
          updateAction();
        }
      });
    }
    return updateButton;
  }

  /**
   * 更新アクションです。
   */
  protected void updateAction() {
    // Update checks run first and stop with the error dialog on failure. Messages are cleared only
    // after the checks pass.
    if (!updateVerify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(this);
      return;
    }
    getMessageViewer().clear();
    int result = JOptionPane.showConfirmDialog(
      getHanuBasePanel(),
      MessageManager.getMessage(
        getLocale(),
        "siskskou.update.message"),
      MessageManager.getMessage(
        getLocale(),
        "siskskou.update.title"), JOptionPane.YES_NO_OPTION);
    // Only a yes answer updates; a no leaves the tabs and table untouched. After updating, the
    // result tab is disabled and the condition tab selected, so another search is needed before
    // further edits.
    if (result == JOptionPane.YES_OPTION) {
      // 確認ダイアログで更新が選択されたら更新を実行します。
      updateGouhiAction();
      // 更新完了ダイアログを表示します。
      JOptionPane.showMessageDialog(
        getHanuBasePanel(),
        MessageManager.getMessage("update.daialog.result.message"));
      // 検索条件タブを活性に、結果タブを非活性に遷移する
      getMainTabbedPane().setEnabledComponent(
        getConditionPanel(), 
        true);
      getMainTabbedPane().setEnabledComponent(
        getHanuBasePanel(), 
        false);
      getMainTabbedPane().setSelectedComponent(getConditionPanel());
    }
  }

  /**
   * 合否処理を実行します。
   */
  public void updateGouhiAction() {
    List<Gouhi> updateGouhiList = new ArrayList<Gouhi>();
    // commit is called before the loop because result and date are then read from each row's
    // FindGouuListResponse, not from the cell components.
    getHanteiListTable().commit();
    // Every row is sent, whether or not its checkbox is checked.
    for (int i = 0; i < getHanteiListTable().getRowCount(); i++) {
      FindGouuListResponse response = (FindGouuListResponse)getHanteiListTable().getData(i);
      // 履修年次
      Integer risyunen = getRisyunenInputPanel().getRisyunen();
      // 学期記号
      String semekikn = getRisyunenInputPanel().getSemekikn();
      // 判定区分
      String hntjknkn = getHanteiknComboBox().getSelectedKubun().getValue();
      Gouhi gouhi = new Gouhi();
      GouhiPK gouhiPK = new GouhiPK(response.getGakseId(), risyunen, semekikn, hntjknkn);
      gouhi.setComp_id(gouhiPK);
      gouhi.setHntkekkn(response.getHntkekkn());
      gouhi.setHanteidy(response.getHanteidy());
      updateGouhiList.add(gouhi);
    }
    // The whole list goes to the service in one call.
    getGkseGouuService().updateGouhiDeleteInstert(updateGouhiList);
  }

  /**
   * 合否画面検索結果ヘッダー領域です。
   * 
   * @return
   */
  protected CPanel getHanteiListHeaderPanel() {
    if (hanteiListHeaderPanel == null) {
      // The count label is created here as a side effect and kept in a field, and execFindButton
      // writes to that field directly.
      hanteiListCountLabel = new CLabel();
      hanteiListCountLabel.setLocation(new Point(5, 4));
      hanteiListCountLabel.setSize(new Dimension(253, 11));
      hanteiListHeaderPanel = new CPanel();
      hanteiListHeaderPanel.setLocation(new Point(5, 3));
      hanteiListHeaderPanel.setSize(new Dimension(261, 18));
      hanteiListHeaderPanel.add(hanteiListCountLabel, null);
    }
    return hanteiListHeaderPanel;
  }

  /**
   * 一覧の行ごとの対象チェックボックスを生成して取得します。
   * @return
   */
  protected CCheckBox getTaisyoCheckBox() {
    // A fresh checkbox is built on each call rather than cached.
    CCheckBox taisyoCheckBox = new CCheckBox();
    taisyoCheckBox.setSize(new Dimension(29, 21));
    taisyoCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
    return taisyoCheckBox;
  }

  /**
   * 履修年次ラベル
   * 
   * @return
   */
  protected CItemLabel getRisyunenFindLabel() {
    if (risyunenFindLabel == null) {
      risyunenFindLabel = new CItemLabel();
      risyunenFindLabel.setMessage("gksegouu.label.risyunen");
      risyunenFindLabel.setLocation(new Point(6, 15));
    }
    return risyunenFindLabel;
  }

  /**
   * 履修年次パネル
   * 
   * @return
   */
  protected RisyunenPanel getRisyunenInputPanel() {
    if (risyunenInputPanel == null) {
      risyunenInputPanel = new RisyunenPanel();
      risyunenInputPanel.setLocation(new Point(93, 15));
      risyunenInputPanel.setSize(new Dimension(158, 21));
      risyunenInputPanel.setInputRequired(true);
    }
    return risyunenInputPanel;
  }


  /**
   * 判定結果変更時に判定日パネルの状態を切り替える
   * 
   */
  public class HanteiChangeListener implements ItemListener {

      /**
       * The date panel in the same row as the combo box this listener is attached to.
       */
      private DateTextFieldPanel datePanel;

      /**
       * コンストラクタ
       * @param datePanel
       */
      public HanteiChangeListener(DateTextFieldPanel datePanel){
          this.datePanel = datePanel;
      }

      /**
       * コンボボックス選択時
       */
      public void itemStateChanged(ItemEvent e) {

          // Swing calls this for both the deselected and the newly selected item of one change.
          // The body looks only at the current selection, so running twice gives the same end
          // state. A pass result enables and requires the date; any other result disables it,
          // drops the requirement and clears the entered date.
          logger.debug(((KubunComboBox)e.getSource()).getSelectedKubun().getName());

          // 判定結果選択時の制御
          if ((((KubunComboBox)e.getSource()).getSelectedKubun()).equals(KubunGakse.HANTEIKEKKA_GOKAKU)) {
            datePanel.setEnabled(true);
            // 単項目のエラーチェック
            datePanel.setInputRequired(true);
          }
          else {
            datePanel.setEnabled(false);
            // 単項目のエラーチェック解除
            datePanel.setInputRequired(false);
            datePanel.clear();
          }

          // The whole table is repainted because the date panel lives inside a cell.
          getHanteiListTable().repaint();
      }
  }

  /**
   * テーブルの指定行のレスポンスを取得します。
   * @param table
   * @param row
   * @return
   */
  protected FindGouuListResponse getResponse(CListTable<FindGouuListResponse> table, int row) {
    return table.getData(row);
  }

  /**
   * 選択しているパネル（タブ）に応じたverifyメソッドを実行します。
   */
  public boolean verify(MessageViewer messageViewer) {
    // Checks are chosen by tab: search checks when the condition tab is showing, bulk-change
    // checks otherwise. updateAction does not go through here and uses updateVerify instead.
    if (isConditionPanelSelected()) {
      return findVerify(messageViewer);
    }
    else {
      return allModeVerify(messageViewer);
    }
  }

  /**
   * 検索条件タブが選択されているかどうかを調べます。
   * @return
   */
  protected boolean isConditionPanelSelected() {
    // Index 0 is the condition tab because it is added first in getMainTabbedPane.
    if (getMainTabbedPane().getSelectedIndex() == 0) {
      // 検索条件を選択中
      return true;
    }
    return false;
  }
  
}
