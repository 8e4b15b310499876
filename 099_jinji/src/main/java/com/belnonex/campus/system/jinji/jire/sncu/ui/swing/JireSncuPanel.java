/*
 * Builds a three-tab Swing screen that searches records for either approval or cancellation, lets
 * the user set a result code (singiKn) and an approval date (syonindy) per row or for all rows at
 * once, and submits the changed rows as a batch job whose progress appears on the third tab.
 * Sub-panels are built lazily by their getters and are all pulled into the tab pane when
 * initialize adds getBodyTabbedPane. The radio buttons set shoriflg; find copies it into
 * seachtimeflg, and that saved mode then decides which search runs, how each row's combo box and
 * date field are built, how validation runs and which batch service executes. Results live in
 * jiresncuList and are shown in a table whose column 6 and 7 cells are read back by row index
 * during validation and update. After a batch starts, clear returns the screen to the search tab
 * and updateAction then reopens the result tab.
 */
package com.belnonex.campus.system.jinji.jire.sncu.ui.swing;

import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiDialog;
import com.belnonex.campus.system.jinji.jire.sncu.app.JireSncuAppService;
import com.belnonex.campus.system.jinji.jire.sncu.app.JireSncuDelAppService;
import com.belnonex.campus.system.jinji.jire.sncu.bean.JireSncuRequest;
import com.belnonex.campus.system.jinji.jire.sncu.bean.JireSncuResponse;
import com.belnonex.campus.system.jinji.jire.sncu.bean.JireSncuUpdateRequest;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.InputDatePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.NumKikanInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;

public class JireSncuPanel extends CPanel implements CListSelectedListener {
  private static final Logger logger = Logger.getLogger(JireSncuPanel.class);

  private static final long serialVersionUID = -6157272275486888795L;

  /**
   * Eight widths, one per table column in the order built in getJiresncuListTable: the select
   * button, five display items (kysykNo, shimeiC, hyoujihatureno, hyoujihaturedy, hyoujihatreicd),
   * then the two input columns singiKn and syonindy, which is why the input cells sit at indices 6
   * and 7.
   */
  private static final int[] COLSIZE_HATUREILIST = new int[] { 13, 90, 137, 100,
      100, 190, 150, 132 };

  /** 一度に処理可能な更新対象件数の上限値　（設定値を変更する場合、prop#jireSncu.msg.kousinsuoverも変更すること */
  private static final int KOUSIN_MAXRESULTS = 50;

  /** タブ */
  private CTabbedPane bodyTabbedPane;

  /** 検索条件 */
  private CPanel conditionPanel;

  private CPanel jiresncuPanel;

  /** 決定通知情報パネル */
  private CPanel jireInfoPanel;

  /** 発令名コード */
  private CodeComboInputPanel hatreicdPanel;

  private CItemLabel hatureidateItemLabel;

  /** 発令日 */
  private DateTextFieldFromToPanel haturedyPanel;

  private CItemLabel shonindateItemLabel;

  private DateTextFieldFromToPanel syonindyPanel;

  /** 発令NO. */
  private NumKikanInputPanel haturenoPanel;

  private CItemLabel syoriSelectLabel;

  private ExclusiveButtonGroupPanel syoriSelectButtonGroupPanel;

  private CRadioButton syoninRadioButton;

  private CRadioButton torikeshiRadioButton;

  private CButton settingButton;

  /** 人事情報 */
  private KojinFindConditionBasePanel kojinFindConditionBasePanel;

  private CButton findButton;

  private CButton clearButton;

  /** 所属情報 */
  private CPanel syozkInfoPanel;

  /** 詳細情報 */
  private CPanel syosaiPanel;

  /** 発令R情報 */
  private CTableScrollPane jiresncuListTableScrollPane;
  private CListTable<JireSncuResponse> jiresncuListTable;
  /**
   * Current search result; find replaces it through setJiresncuList, and getUpdateJireSncuList
   * writes row edits straight into these same objects, so the list always reflects the last values
   * read from the table.
   */
  private List<JireSncuResponse> jiresncuList = new ArrayList<JireSncuResponse>();
  private CButton updateButton;
  private CLabel countLabel;
  /** 一括設定パネル */
  private CPanel ikkatsuPanel;
  private KubunComboBox singikekkacmbbox;
  private InputDatePanel syonindyInputPanel;
  private CPanel jiresncuListPanel;
  private MibunCdPanel mibunCdPanel;
  private JyokinknPanel jyokinknPanel;
  private ZaisykknPanel zaisykknPanel;
  private SyozkPanel syozkPanel;

  /** 検索件数制限チェック用のユーティリティ */
  private FindResultLimitter findResultLimitter;
  /** バッチ呼び出し結果表示画面 */
  private BatchResultPanel batchResultPanel;
  /** 処理判別フラグ で承認を選択された場合 true, 取消を選択された場合 false　　*/
  private Boolean shoriflg;

  /**
   * Mode saved by the last find: true for approval, false for cancellation. Unlike shoriflg it
   * does not follow the radio buttons, so toggling a radio after a search does not change how the
   * loaded list is validated or submitted until the next search.
   */
  private Boolean seachtimeflg;
  /** 内示　段間リフレッシュ制御フラグ　*/

  private String dnysystmkn;

  private JireSncuResponse selectedSncu;

  /**
   * コンストラクタです。
   */
  public JireSncuPanel() {
    // 段間リフレッシュの判定
    setDnysystmkn("");
    // Reads the dnysystmkn setting from the user environment under KubunCommon.UNYOU_JINKYU; any
    // exception from the lookup is caught and ignored, leaving the field at the value it held when
    // the exception was thrown. The value is later passed to JireJireJireiDialog in selected.
    try {
      setDnysystmkn(UserManager.get().getEnv()
          .getString(KubunCommon.UNYOU_JINKYU, "dnysystmkn"));
      setDnysystmkn("3");
    } catch (Exception e) {
    }

    // The whole component tree is built here, because initialize pulls in every sub-panel through
    // the lazy getters.
    initialize();
  }

  /**
   * 画面構成を初期化します。
   */
  private void initialize() {
    setName("");
    setAutoscrolls(true);
    setSize(new Dimension(952, 573));
    setLocation(new Point(0, 0));
    // Starts in approval mode, matching the approval radio button that getSyoninRadioButton
    // selects by default.
    setShoriflg(true);
    add(getBodyTabbedPane(), null);

    // Created after the panels; find uses it both to cap the request count and to check the
    // returned list size.
    findResultLimitter = new FindResultLimitterForJinkyu();
  }

  /**
   * タブを返します。
   * 
   * @return タブ
   */
  private CTabbedPane getBodyTabbedPane() {
    // The list tab and the batch result tab start disabled; find enables the list tab after a
    // non-empty search and updateAction enables the result tab once a batch has started.
    if (bodyTabbedPane == null) {
      bodyTabbedPane = new CTabbedPane();
      bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
      bodyTabbedPane.setName("");
      bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
      bodyTabbedPane.addTab("jireSncu.tabtitle.find", null,
          getConditionPanel(), null);
      bodyTabbedPane.addTab("jireSncu.tabtitle.syonin", null,
          getJiresncuPanel(), null);
      bodyTabbedPane.addTab("jireSncu.tabtitle.Result", null,
          getBatchResultPanel(), null);
      bodyTabbedPane.setEnabledComponent(getJiresncuPanel(), false);
      bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
    }
    return bodyTabbedPane;
  }

  /**
   * 検索条件パネルを返します。
   * 
   * @return 検索条件パネル
   */
  private CPanel getConditionPanel() {
    if (conditionPanel == null) {
      conditionPanel = new CPanel();

      // Child panels carry their own bounds, so the order of these adds affects only z-order and
      // focus, not placement.
      conditionPanel.add(getJireInfoPanel(), null);
      conditionPanel.add(getKojinFindConditionBasePanel(), null);
      conditionPanel.add(getSyozkInfoPanel(), null);
      conditionPanel.add(getSyosaiPanel(), null);
      // リセットボタン
      conditionPanel.add(getClearButton(), null);
      // 検索ボタン
      conditionPanel.add(getFindButton(), null);
    }
    return conditionPanel;
  }

  /**
   * 基準情報パネルを返します。
   * 
   * @return 基準情報パネル
   */
  private CPanel getJireInfoPanel() {
    if (jireInfoPanel == null) {
      jireInfoPanel = new CPanel();
      jireInfoPanel.setBounds(new Rectangle(9, 6, 924, 99));
      jireInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
          "jiresncu.title.jireinfo"));

      // Label for the approve/cancel radio group placed beside it at the same row height.
      syoriSelectLabel = new CItemLabel();
      syoriSelectLabel.setBounds(new Rectangle(6, 15, 81, 21));
      syoriSelectLabel.setText(MessageManager.getMessage(getLocale(),
          "jiresncu.ilabel.syoriselect"));

      jireInfoPanel.add(syoriSelectLabel, null);
      jireInfoPanel.add(getShonindateItemLabel(), null);
      jireInfoPanel.add(getHatureidateItemLabel(), null);
      jireInfoPanel.add(getSyoriSelectButtonGroupPanel(), null);

      jireInfoPanel.add(getHatreicdPanel(), null);
      jireInfoPanel.add(getHaturenoPanel(), null);
      jireInfoPanel.add(getHaturedyPanel(), null);
      jireInfoPanel.add(getSyonindyPanel(), null);
    }
    return jireInfoPanel;
  }

  /**
   * 処理判別パネルを返します。
   * 
   * @return 処理判別パネル
   */
  private ExclusiveButtonGroupPanel getSyoriSelectButtonGroupPanel() {
    if (syoriSelectButtonGroupPanel == null) {
      FlowLayout flowLayout = new FlowLayout();
      flowLayout.setHgap(0);
      flowLayout.setVgap(0);
      syoriSelectButtonGroupPanel = new ExclusiveButtonGroupPanel();
      syoriSelectButtonGroupPanel.setBounds(new Rectangle(93, 15, 183, 23));
      syoriSelectButtonGroupPanel.setBorder(BorderFactory.createLineBorder(
          Color.gray, 1));
      syoriSelectButtonGroupPanel.setLayout(flowLayout);
      syoriSelectButtonGroupPanel.add(getSyoninRadioButton(), null);
      syoriSelectButtonGroupPanel.add(getTorikeshiRadioButton(), null);
      // Marks approval as the group's default choice, in line with setSelected(true) on that
      // button and setShoriflg(true) in initialize.
      syoriSelectButtonGroupPanel.setDefaultSelectedButton(
          getSyoninRadioButton());
    }
    return syoriSelectButtonGroupPanel;
  }

  /**
   * 承認ラジオボタンを返します。
   * 
   * @return 承認ラジオボタン
   */
  private CRadioButton getSyoninRadioButton() {
    if (syoninRadioButton == null) {
      syoninRadioButton = new CRadioButton();
      syoninRadioButton.setText(MessageManager.getMessage(getLocale(),
          "jiresncu.title.syonin"));
      syoninRadioButton.setSelected(true);
      // Switching to approval clears and disables the approval-date range so it carries empty
      // values into the next search, sets shoriflg to true, and restores the default employment
      // status selection.
      syoninRadioButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          getSyonindyPanel().clear();
          getSyonindyPanel().setEnabledAllComponents(false);
          setShoriflg(true);
          // 在職状況をデフォルトに設定
          getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        }
      });
    }
    return syoninRadioButton;
  }

  /**
   * 取消ラジオボタンを返します。
   * 
   * @return 取消ラジオボタン
   */
  private CRadioButton getTorikeshiRadioButton() {
    if (torikeshiRadioButton == null) {
      torikeshiRadioButton = new CRadioButton();
      torikeshiRadioButton.setText(MessageManager.getMessage(getLocale(),
          "jiresncu.title.torikeshi"));
      // Switching to cancellation reloads the status combo with the full ZAISYOKU category before
      // selecting the default, enables the approval-date range as a search filter, and sets
      // shoriflg to false; nothing is cleared here, so previously typed dates remain.
      torikeshiRadioButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          // 在職状況をデフォルトに設定し、すべての区分を表示する
          getZaisykknPanel().getZaisykknComboBox().setKubunCategory(
              KubunJkcmnCategory.ZAISYOKU);
          getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);

          getSyonindyPanel().setEnabledAllComponents(true);
          setShoriflg(false);
        }
      });
    }
    return torikeshiRadioButton;
  }

  /**
   * 発令名コードを返します。
   * 
   * @return 発令名コード
   */
  private CodeComboInputPanel getHatreicdPanel() {
    if (hatreicdPanel == null) {
      hatreicdPanel = new CodeComboInputPanel(MessageManager.getMessage(
          getLocale(), "jiresncu.ilabel.hatreicd"), 150,
          KubunJkcmn.CODE_HATSUREI, true);
      hatreicdPanel.setBounds(new Rectangle(6, 42, 237, 21));
      // The mapping property name lets SwingUtil.mappingComponentToRequest copy the selected code
      // into the request's hatreicd property in mappingToRequest.
      hatreicdPanel.setMappingPropertyName("hatreicd");
    }
    return hatreicdPanel;
  }

  protected CItemLabel getHatureidateItemLabel() {
    if (hatureidateItemLabel == null) {
      hatureidateItemLabel = new CItemLabel();
      hatureidateItemLabel.setLocation(new Point(338, 42));
      hatureidateItemLabel.setMessage("jiresncu.ilabel.haturedy");
    }
    return hatureidateItemLabel;
  }

  /**
   * 発令日パネルを返します。
   * 
   * @return 発令日パネル
   */
  private DateTextFieldFromToPanel getHaturedyPanel() {
    if (haturedyPanel == null) {
      haturedyPanel = new DateTextFieldFromToPanel();
      haturedyPanel.setLocation(new Point(425, 42));
      // From and to dates map onto the request properties haturedyfrom and haturedyto when
      // mappingToRequest runs.
      haturedyPanel.setMappingPropertyNameFromDate("haturedyfrom");
      haturedyPanel.setMappingPropertyNameToDate("haturedyto");

      haturedyPanel.setNameFromDate(MessageManager.getMessage(
          "jiresncu.ilabel.hatredyfrom"));
      haturedyPanel.setNameToDate(MessageManager.getMessage(
          "jiresncu.ilabel.hatredyto"));
    }
    return haturedyPanel;
  }

  protected CItemLabel getShonindateItemLabel() {
    if (shonindateItemLabel == null) {
      shonindateItemLabel = new CItemLabel();
      shonindateItemLabel.setLocation(new Point(338, 69));
      shonindateItemLabel.setMessage("jiresncu.ilabel.syonindy");
    }
    return shonindateItemLabel;
  }

  private DateTextFieldFromToPanel getSyonindyPanel() {
    if (syonindyPanel == null) {
      syonindyPanel = new DateTextFieldFromToPanel();
      syonindyPanel.setLocation(new Point(425, 69));
      // Disabled at creation to match the initial approval mode; only the cancel radio enables it,
      // and clear and the approval radio disable it again.
      syonindyPanel.setEnabledAllComponents(false);
      syonindyPanel.setMappingPropertyNameFromDate("syonindyfrom");
      syonindyPanel.setMappingPropertyNameToDate("syonindyto");

      syonindyPanel.setNameFromDate(MessageManager.getMessage(
          "jiresncu.ilabel.shonindyfrom"));
      syonindyPanel.setNameToDate(MessageManager.getMessage(
          "jiresncu.ilabel.shonindyto"));
    }
    return syonindyPanel;
  }

  /**
   * 発令NOパネルを返します。
   * 
   * @return 発令NOパネル
   */
  private NumKikanInputPanel getHaturenoPanel() {
    if (haturenoPanel == null) {
      haturenoPanel = new NumKikanInputPanel(MessageManager.getMessage(
          getLocale(), "jiresncu.ilabel.hatureno"));
      haturenoPanel.setLocation(new Point(6, 69));
      // This panel has no mapping property name; mappingToRequest reads its from/to text fields
      // directly and parses them as Long.
      haturenoPanel.setDispLine(NumKikanInputPanel.DISPLINE.ONE);
    }
    return haturenoPanel;
  }

  /**
   * 検索結果表示パネルを返します。
   * 
   * @return 検索結果表示パネル
   */
  private CPanel getJiresncuPanel() {
    if (jiresncuPanel == null) {
      // The count label is created with placeholder text when this tab is first built.
      countLabel = new CLabel();
      countLabel.setBounds(new Rectangle(123, 380, 81, 24));
      countLabel.setText("*/*");
      countLabel.setHorizontalAlignment(SwingConstants.CENTER);
      jiresncuPanel = new CPanel();
      // The bulk-setting panel sits above the result list, and the update button shares the find
      // button's bounds on its own tab.
      jiresncuPanel.add(getIkkatsuPanel(), null);
      jiresncuPanel.add(getJiresncuListPanel(), null);
      jiresncuPanel.add(getUpdateButton(), null);
    }
    return jiresncuPanel;
  }

  /**
   * 人事情報パネルを返します。
   * 
   * @return 人事情報パネル
   */
  private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
    if (kojinFindConditionBasePanel == null) {
      kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
      kojinFindConditionBasePanel.setBounds(new Rectangle(9, 108, 924, 72));
    }
    return kojinFindConditionBasePanel;
  }

  /**
   * 検索ボタンを返します。
   * 
   * @return 検索ボタン
   */
  private CButton getFindButton() {
    if (findButton == null) {
      findButton = new CButton();
      findButton.setType(CButton.BUTTON_TYPE.FIND);
      findButton.setMessage("button.find");
      findButton.setBounds(new Rectangle(783, 513, 150, 24));
      findButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          find();
        }
      });
    }
    return findButton;
  }

  /**
   * リセットボタンを返します。
   * 
   * @return リセットボタン
   */
  private CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setMessage("jiresncu.button.clear");
      clearButton.setBounds(new Rectangle(699, 513, 75, 24));
      clearButton.setFocusable(false);
      clearButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          clear();
        }
      });
    }
    return clearButton;
  }

  /**
   * 所属情報パネルを返します。
   * 
   * @return 所属情報パネル
   */
  private CPanel getSyozkInfoPanel() {
    if (syozkInfoPanel == null) {
      syozkInfoPanel = new CPanel();
      syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
          "jiresncu.title.syozk"));
      syozkInfoPanel.add(getSyozkPanel(), null);
      syozkInfoPanel.setBounds(new Rectangle(9, 183, 304, 275));
    }
    return syozkInfoPanel;
  }

  /**
   * 所属パネルを返します。
   * 
   * @return 所属パネル
   */
  private SyozkPanel getSyozkPanel() {
    if (syozkPanel == null) {
      syozkPanel = new SyozkPanel();
      syozkPanel.setLocation(new Point(6, 15));
      syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
      syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
      syozkPanel.clear();
    }
    return syozkPanel;
  }

  /**
   * 詳細情報パネルを返します。
   * 
   * @return 詳細情報パネル
   */
  private CPanel getSyosaiPanel() {
    if (syosaiPanel == null) {
      syosaiPanel = new CPanel();
      syosaiPanel.setBounds(new Rectangle(320, 183, 304, 275));
      syosaiPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
          "jiresncu.syosaiinfo.title"));
      syosaiPanel.add(getMibunCdPanel(), null);
      syosaiPanel.add(getJyokinknPanel(), null);
      syosaiPanel.add(getZaisykknPanel(), null);
    }
    return syosaiPanel;
  }

  /**
   * 更新ボタンを返します。
   * 
   * @return 更新ボタン
   */
  private CButton getUpdateButton() {
    if (updateButton == null) {
      updateButton = new CButton();
      updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
      updateButton.setMessage("jiresncu.button.execute");
      updateButton.setBounds(new Rectangle(783, 513, 150, 24));
      updateButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          // Validation runs first and, on failure, shows the collected messages in a dialog
          // without touching the list; updateAction, which asks for confirmation, runs only when
          // every check passed.
          if (!updateVerify()) {
            SwingUtil.showErrorInfoDialog(JireSncuPanel.this);
            return;
          }
          updateAction();
        }
      });
    }
    return updateButton;
  }

  protected boolean updateVerify() {

    boolean result = true;
    getMessageViewer().clear();
    // Approval mode runs four checks (at least one changed row, no changed row missing a date,
    // every row's date valid, update count within KOUSIN_MAXRESULTS); cancellation mode only
    // requires at least one changed row.
    if (getSeachtimeflg()) {
      // 件数チェック（０件でないかどうか）
      if (getUpdateJireSncuList().size() == 0) {
        getMessageViewer().addMessage(MessageUtil.createMessage(
            getJiresncuListTable(),
            MessageManager.getMessage("jiresncu.msg.noupdate"),
            MessageLevel.ERROR));
        result = false;
      }
      // 承認日未入力エラーチェック
      if (getCheckJireSncuList().size() > 0) {
        // Only the first offending row's hatureno is named in the message, even if several rows
        // lack a date.
        getMessageViewer().addMessage(
            MessageUtil.createMessage(getJiresncuListTable(),
                MessageManager.getMessage("jiresncu.msg.nosyonindy",
                    (getCheckJireSncuList().get(0)).getHatureno()),
                MessageLevel.ERROR));
        result = false;
      }
      // Each row's date field is checked; on a failure the viewer is cleared before the row's
      // message is added, so messages already added by the checks above and by earlier rows are
      // replaced by this row's message.
      for (int index = 0; index < getJiresncuList().size(); index++) {
        // 承認日妥当性チェック
        if (!getXRowsInputDatePanel(index).getDateTextField().verify(
            getMessageViewer())) {
          getMessageViewer().clear();
          getMessageViewer().addMessage(
              MessageUtil.createMessage(getJiresncuListTable(),
                  MessageManager.getMessage("jiresncu.msg.errorsyonindy",
                      (getJiresncuList().get(index)).getHatureno(),
                      getXRowsInputDatePanel(index).getDateTextField()
                          .getText()), MessageLevel.ERROR));
          result = false;
        }
      }

      // Counts rows whose singiKn matches SINGI_KOUSIN over the whole list, using the values
      // written by the getUpdateJireSncuList call above.
      if (getKosinCount() > KOUSIN_MAXRESULTS) {
        getMessageViewer().addMessage(
            MessageUtil.createMessage(getJiresncuListTable(),
                MessageManager.getMessage("jiresncu.msg.kousinsuover",
                    KOUSIN_MAXRESULTS), MessageLevel.ERROR));
        result = false;
      }
    } else {
      // In cancellation mode dates are not checked, because the row date fields are disabled when
      // built in that mode.
      if (getUpdateJireSncuList().size() == 0) {
        getMessageViewer().addMessage(MessageUtil.createMessage(
            getJiresncuListTable(),
            MessageManager.getMessage("jiresncu.msg.nodelete"),
            MessageLevel.ERROR));
        result = false;
      }
    }

    return result;
  }

  /**
   * 更新対象の一覧を返します。
   * 
   * @return 更新対象判定後の一覧
   */
  @SuppressWarnings("null")
  protected List<JireSncuResponse> getUpdateJireSncuList() {
    // Collects the rows that isCheckedSingiRow treats as changed and, as a side effect, writes
    // each one's current combo index and date into its response object before adding it.
    List<JireSncuResponse> updateJireSncuList = new ArrayList<JireSncuResponse>();
    Integer selectsingi = 0;
    Date selectshonin = null;

    for (int index = 0; index < getJiresncuList().size(); index++) {
      if (isCheckedSingiRow(index)) {
        // The combo's selected index, not its Kubun value, is what gets stored: selecting the
        // third entry stores singiKn "2".
        selectsingi = getXRowsComboBox(index).getSelectedIndex();
        selectshonin = getXRowsInputDatePanel(index).getDateTextField()
            .getDate();
        (getJiresncuList().get(index)).setSingiKn(selectsingi.toString());
        (getJiresncuList().get(index)).setSyonindy(selectshonin);
        // The same objects held in jiresncuList are added, so the edits made above are visible
        // through both lists.
        updateJireSncuList.add(getJiresncuList().get(index));
      }
    }

    return updateJireSncuList;
  }

  /**
   * 指定行が更新対象かどうか判定します
   * 
   * @param index
   *        行番号
   * @return 判定フラグ
   *         （trueの場合更新対象となります）
   */
  protected boolean isCheckedSingiRow(int index) {
    // The unchanged index depends on the saved mode: 0 in approval mode and 1 in cancellation
    // mode. For example, index 1 counts as changed when approving but not when cancelling, while
    // index 2 counts in both.
    Integer singikbn = 0;
    if (getSeachtimeflg()) {
      singikbn = 0;
    } else {
      singikbn = 1;
    }
    if (getXRowsComboBox(index).getSelectedIndex() != singikbn) {
      return true;
    }
    return false;
  }

  public KubunComboBox getXRowsComboBox(int row) {
    // Column 6 holds the singiKn input component built by createShingikekkaComboBox; a null is
    // returned when the cell is not a KubunComboBox.
    if (getJiresncuListTable().getValueAt(row, 6) instanceof KubunComboBox) {
      return (KubunComboBox) getJiresncuListTable().getValueAt(row, 6);
    } else
      return null;
  }

  public DateTextFieldPanel getXRowsInputDatePanel(int row) {
    // Column 7 holds the syonindy input component built by getSyoninDateTextFieldPanel; a null is
    // returned when the cell is not a DateTextFieldPanel.
    if (getJiresncuListTable().getValueAt(row, 7) instanceof DateTextFieldPanel) {
      return (DateTextFieldPanel) getJiresncuListTable().getValueAt(row, 7);
    } else
      return null;
  }

  /**
   * 承認日が未入力の行の一覧を返します
   * 
   * @return 承認日未入力の行の一覧
   */
  protected List<JireSncuResponse> getCheckJireSncuList() {
    List<JireSncuResponse> checkJireSncuList = new ArrayList<JireSncuResponse>();

    // Walks every row and keeps those for which isCheckedShoninRow reports a chosen result without
    // a date.
    for (int index = 0; index < getJiresncuList().size(); index++) {
      if (isCheckedShoninRow(index)) {
        checkJireSncuList.add(getJiresncuList().get(index));
      }
    }

    return checkJireSncuList;
  }

  /**
   * 更新対象の件数を取得します。
   * 
   * @return 更新処理件数
   */
  protected int getKosinCount() {
    int kosinCount = 0;
    for (JireSncuResponse response : getJiresncuList()) {
      // Compares each row's stored singiKn, not the live combo state, so rows not written back
      // since the last getUpdateJireSncuList or bulk setting are counted by their old value.
      if (KubunJkcmn.SINGI_KOUSIN.valueEquals(response.getSingiKn())) {
        kosinCount++;
      }
    }
    return kosinCount;
  }

  /**
   * 指定行が審議結果選択済みかつ承認日未入力か判定します
   * 
   * @param index
   *        行番号
   * @return 判定結果
   */
  protected boolean isCheckedShoninRow(int index) {
    // A row fails only when its date text is empty and the combo index is not 0: index 2 with
    // blank date returns true, index 0 with blank date or any index with a date typed returns
    // false.
    if ((!getXRowsInputDatePanel(index).getDateTextField().getText().equals(""))
        || (getXRowsComboBox(index).getSelectedIndex() == 0)) {
      return false;
    }
    return true;
  }

  /**
   * 実際の更新処理処理を実施するメソッドです。
   */
  protected void updateAction() {
    // The batch runs only after the user answers Yes; any other answer, including closing the
    // dialog, returns with nothing changed.
    int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
        getLocale(), "kihntati.msg.execute"), MessageManager.getMessage(
        getLocale(), "kihntati.dialogtitle.executeconfirm"),
        JOptionPane.YES_NO_OPTION);
    if (result != JOptionPane.YES_OPTION) {
      return;
    }
    // The service is chosen by the mode saved at search time, not by the current radio button
    // state.
    if (getSeachtimeflg()) {
      // 実行ボタンの後、バッチ実行結果を表示する画面
      getBatchResultPanel().clear();
      // The request is filled from the current table before clear runs, because clear replaces
      // jiresncuList with an empty list.
      long batchId = getJireSncuAppService().executeJireSncu(
          (JireSncuUpdateRequest) mappingJireSncuUpdateRequest(new JireSncuUpdateRequest()));
      // The returned batch id drives the result panel's preview of the running job.
      getBatchResultPanel().startPreview(batchId);
      // 画面クリア
      clear();
      // clear has just disabled the result tab, so it must be enabled again after clear for
      // setSelectedComponent to show it.
      getBodyTabbedPane().setEnabledAt(
          getBodyTabbedPane().indexOfComponent(getBatchResultPanel()), true);
      getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
    } else {
      getBatchResultPanel().clear();
      // Same sequence as the approval branch, but the batch is started through the delete service.
      long batchId = getJireSncuDelAppService().executeJireSncuDel(
          (JireSncuUpdateRequest) mappingJireSncuUpdateRequest(new JireSncuUpdateRequest()));
      getBatchResultPanel().startPreview(batchId);
      // 画面クリア
      clear();
      getBodyTabbedPane().setEnabledAt(
          getBodyTabbedPane().indexOfComponent(getBatchResultPanel()), true);
      getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
    }
  }

  /**
   * 画面のマッピング情報よりJireSncuUpdateRequestへのマッピングを行います。
   * 
   * @param jireSncuUpdateRequest
   *        JireSncuUpdateRequest
   * @return jireSncuUpdateRequest コントロール情報設定後のJireSncuUpdateRequest
   */
  protected JireSncuUpdateRequest mappingJireSncuUpdateRequest(
      JireSncuUpdateRequest jireSncuUpdateRequest) {

    // Copies the changed rows from getUpdateJireSncuList into a fresh list, which also writes the
    // current combo indexes and dates back into those rows, then stores the list on the request
    // passed in and returns that same object.
    JireSncuUpdateRequest result = null;
    List<JireSncuResponse> taisyoList = new ArrayList<JireSncuResponse>();
    for (JireSncuResponse res : getUpdateJireSncuList()) {
      taisyoList.add(res);
    }
    jireSncuUpdateRequest.setJireSncuResponseList(taisyoList);

    result = jireSncuUpdateRequest;

    return result;
  }

  /**
   * 一括設定パネルを返します。
   * 
   * @return 一括設定パネル
   */
  private CPanel getIkkatsuPanel() {
    if (ikkatsuPanel == null) {
      ikkatsuPanel = new CPanel();
      ikkatsuPanel.setBounds(new Rectangle(9, 6, 924, 48));
      ikkatsuPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
          "jiresncu.title.ikkatsu"));
      // The bulk combo, date and button applied to every listed row by settingButtonAction.
      ikkatsuPanel.add(getCmbbox(), null);
      ikkatsuPanel.add(getSyonindyInputPanel(), null);
      ikkatsuPanel.add(getSettingButton(), null);

    }
    return ikkatsuPanel;
  }

  /**
   * 審議結果コンボボックスを返します。
   * 
   * @return 審議結果コンボボックス
   */
  private KubunComboBox getCmbbox() {
    if (singikekkacmbbox == null) {
      singikekkacmbbox = new KubunComboBox();
      singikekkacmbbox.setBounds(new Rectangle(6, 15, 237, 21));
    }
    return singikekkacmbbox;
  }

  /**
   * 承認日入力パネルを返します。
   * 
   * @return 承認日入力パネル
   */
  private InputDatePanel getSyonindyInputPanel() {
    if (syonindyInputPanel == null) {
      syonindyInputPanel = new InputDatePanel(MessageManager.getMessage(
          getLocale(), "jiresncu.ilabel.syonindy"));
      syonindyInputPanel.setBounds(new Rectangle(255, 15, 237, 21));
    }
    return syonindyInputPanel;
  }

  /**
   * 一括設定ボタンを返します。
   * 
   * @return 一括設定ボタン
   */
  private CButton getSettingButton() {
    if (settingButton == null) {
      settingButton = new CButton();
      settingButton.setMessage(MessageManager.getMessage(getLocale(),
          "jiresncu.title.ikkatsu"));
      settingButton.setBounds(new Rectangle(492, 15, 150, 24));
      settingButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          settingButtonAction();
        }
      });
    }
    return settingButton;
  }

  /**
   * 一括設定ボタンのアクションを実装します
   */
  protected void settingButtonAction() {
    if (!settingVerify()) {
      SwingUtil.showErrorInfoDialog(this);
      return;
    }
    // 一括設定処理
    Date selectSyonindy = getSyonindyInputPanel().getDate();
    Integer selectsingi = getCmbbox().getSelectedIndex();

    for (int index = 0; index < getJiresncuList().size(); index++) {
      JireSncuResponse response = getJiresncuList().get(index);
      // The index is stored as text, the same way getUpdateJireSncuList stores it, so
      // isCheckedSingiRow compares on the same scale after the table is refreshed.
      response.setSingiKn(selectsingi.toString());
      // The date is copied only in approval mode; in cancellation mode each row keeps its existing
      // syonindy.
      if (getSeachtimeflg()) {
        response.setSyonindy(selectSyonindy);
      }
    }
    // 一覧テーブルに上記情報を反映する
    getJiresncuListTable().setDataList(getJiresncuList());
  }

  /**
   * 一括設定のバリデーション
   * 
   * @return 一括設定バリデーション結果
   */
  protected boolean settingVerify() {
    boolean result = true;
    getMessageViewer().clear();
    // Checks run only in approval mode: an empty date adds an error, and the date text must also
    // pass its own verify; in cancellation mode this always returns true.
    if (getSeachtimeflg()) {
      if (getSyonindyInputPanel().getDateField().getDateTextField().getText().equals(
          "")) {
        getMessageViewer().addMessage(MessageUtil.createMessage(
            getSyonindyInputPanel(),
            MessageManager.getMessage("jiresncu.msg.noshonindy"),
            MessageLevel.ERROR));
        result = false;
      }
      if (!getSyonindyInputPanel().getDateField().getDateTextField().verify(
          getMessageViewer())) {
        result = false;
      }
    }

    return result;
  }

  /**
   * 発令情報パネルを返します。
   * 
   * @return 発令情報パネル
   */
  private CPanel getJiresncuListPanel() {
    if (jiresncuListPanel == null) {
      jiresncuListPanel = new CPanel();
      jiresncuListPanel.setBounds(new Rectangle(9, 60, 924, 447));
      // The title starts with a count of 0; find rewrites it with the size of each new result.
      jiresncuListPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
          "jiresncu.result.count.title", 0));
      jiresncuListPanel.add(getJiresncuListTableScrollPane(), null);
    }
    return jiresncuListPanel;
  }

  /**
   * 身分パネルを返します。
   * 
   * @return 身分パネル
   */
  private MibunCdPanel getMibunCdPanel() {
    if (mibunCdPanel == null) {
      mibunCdPanel = new MibunCdPanel();
      mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
    }
    return mibunCdPanel;
  }

  /**
   * 給与基準パネルを返します。
   * 
   * @return 給与基準パネル
   */
  private JyokinknPanel getJyokinknPanel() {
    if (jyokinknPanel == null) {
      jyokinknPanel = new JyokinknPanel();
      jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
    }
    return jyokinknPanel;
  }

  /**
   * 在職基準パネルを返します。
   * 
   * @return 在職基準パネル
   */
  private ZaisykknPanel getZaisykknPanel() {
    if (zaisykknPanel == null) {
      zaisykknPanel = new ZaisykknPanel();
      zaisykknPanel.setBounds(new Rectangle(6, 69, 151, 21));
      zaisykknPanel
          .setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
      // Employment status starts at the default selection, the same value that clear and both
      // radio buttons restore.
      zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
      zaisykknPanel.setNenShitei(false); // 年指定
      zaisykknPanel.setNenShiteiSaiyo(false); // 年指定対象
    }
    return zaisykknPanel;
  }

  /**
   * 決議結果フィルタを取得します。
   * @return 決議結果フィルタ
   */
  protected Filter<Kubun> getSingiFilter() {
    return new Filter<Kubun>() {
      @Override
      public boolean accept(Kubun obj) {
        // Accepts every result code except a null value and the SINGI_KOUSIN value; find and
        // createShingikekkaComboBox apply it in cancellation mode so that code cannot be chosen
        // there.
        if (obj.getValue() == null) {
          return false;
        }
        // 更新以外の区分のみ受け付ける
        if (!KubunJkcmn.SINGI_KOUSIN.valueEquals(obj.getValue())) {
          return true;
        }
        return false;
      }
    };
  }

  /**
   * 発令情報テーブルスクロールペインを返します。
   * 
   * @return 発令情報テーブルスクロールペイン
   */
  private CTableScrollPane getJiresncuListTableScrollPane() {
    if (jiresncuListTableScrollPane == null) {
      jiresncuListTableScrollPane = new CTableScrollPane();
      jiresncuListTableScrollPane.setBounds(new Rectangle(6, 15, 912, 426));
      // The vertical scroll bar is always shown.
      jiresncuListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      jiresncuListTableScrollPane.setViewportView(getJiresncuListTable());
    }
    return jiresncuListTableScrollPane;
  }

  /**
   * 発令情報テーブルを返します。
   * 
   * @return 発令情報テーブル
   */
  private CListTable<JireSncuResponse> getJiresncuListTable() {
    if (jiresncuListTable == null) {
      jiresncuListTable = new CListTable<JireSncuResponse>();
      jiresncuListTable.setSize(new Dimension(860, 75));
      // Sorting is off, so row numbers in the table stay equal to indices in jiresncuList, which
      // getXRowsComboBox, getXRowsInputDatePanel and selected all rely on.
      jiresncuListTable.setSortable(false);
      // Single selection means getSelectedRow in selected refers to exactly one record.
      jiresncuListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // Double-clicking a row and pressing the row's select button both call selected on this
      // panel.
      jiresncuListTable.addListDClickListener(this);
      jiresncuListTable.setAutoResizeColumnWidth(false);
      jiresncuListTable.getTableHeader().setReorderingAllowed(false);

      jiresncuListTable.addSelectButton("", "select",
          new CListSelectedListener[] { this });

      jiresncuListTable.addItem("jiresncu.list.kysykno", "kysykNo");
      jiresncuListTable.addItem("jiresncu.list.shimeic", "shimeiC");
      jiresncuListTable.addItem("jiresncu.list.hatureno", "hyoujihatureno");
      jiresncuListTable.addItem("jiresncu.list.haturedy", "hyoujihaturedy");
      jiresncuListTable.addItem("jiresncu.list.haturecd", "hyoujihatreicd");
      // Each row gets its own combo from createShingikekkaComboBox, built in the mode saved by the
      // last search.
      jiresncuListTable.addInputItem("jiresncu.list.singiKn", "singiKn",
          new InputComponentCreator<JireSncuResponse>() {

            @Override
            public JComponent create(int row, String propertyName,
                ItemPropertyOperator operator, JireSncuResponse data) {
              return createShingikekkaComboBox();
            }
          });
      // Each row gets its own date panel, enabled or disabled according to the saved mode.
      jiresncuListTable.addInputItem("jiresncu.list.syonindy", "syonindy",
          new InputComponentCreator<JireSncuResponse>() {

            @Override
            public JComponent create(int row, String propertyName,
                ItemPropertyOperator operator, JireSncuResponse data) {
              return getSyoninDateTextFieldPanel();
            }
          });

      // Bound to the initial empty list; find replaces the data through setDataList after each
      // search.
      jiresncuListTable.setDataList(getJiresncuList());
      jiresncuListTable.setColumnWidth(COLSIZE_HATUREILIST);
    }
    return jiresncuListTable;
  }

  /**
   * A new combo per row bound to singiKn; cancellation mode loads the SINGI category through
   * getSingiFilter, while approval mode loads the whole category.
   */
  protected KubunComboBox createShingikekkaComboBox() {
    KubunComboBox comboBox = new KubunComboBox();
    comboBox.setSize(new Dimension(127, 21));
    comboBox.setMappingPropertyName("singiKn");
    if (!getSeachtimeflg()) {
      comboBox.setKubunCategory(KubunJkcmnCategory.SINGI, getSingiFilter());
    } else {
      comboBox.setKubunCategory(KubunJkcmnCategory.SINGI);
    }
    return comboBox;
  }

  /**
   * A new date panel per row bound to syonindy; it is disabled in cancellation mode, which is why
   * updateVerify skips date checks there.
   */
  protected DateTextFieldPanel getSyoninDateTextFieldPanel() {
    DateTextFieldPanel syoninDateTextFieldPanel = new DateTextFieldPanel();
    syoninDateTextFieldPanel.setMessage("jiresncu.ilabel.syonindy");
    syoninDateTextFieldPanel.setMappingPropertyName("syonindy");
    syoninDateTextFieldPanel.setWideWidth(true);
    if (!getSeachtimeflg()) {
      syoninDateTextFieldPanel.setEnabled(false);
    } else {
      syoninDateTextFieldPanel.setEnabled(true);
    }
    return syoninDateTextFieldPanel;
  }

  /**
   * Opens a modal reference dialog for the chosen row: the row's hatureno is used to load the
   * JHatri record by primary key, and that record's kyosyoid and kojinId seed the JireJireResponse
   * passed to the dialog.
   */
  public void selected(CListSelectedEvent event) {
    Frame frame = SwingUtil.getParentFrame(this);
    JireJireJireiDialog.OPERATION_TYPE type = JireJireJireiDialog.OPERATION_TYPE.REFERENCE;

    // The same empty list is passed for all three list arguments of the dialog.
    List<JHatri> notlist = new ArrayList<JHatri>();
    // 対象発令データ取得
    int rowIndex = getJiresncuListTable().getSelectedRow();
    // Uses the table's selected row as an index into jiresncuList, which matches because table
    // sorting is turned off.
    Long seachhatureno = (getJiresncuList().get(rowIndex)).getHatureno();
    JHatri jhatri = getJHatriAppService().findByPrimaryKey(seachhatureno);

    // 対象発令者に対象発令が該当する人事発令データ取得
    JireJireResponse res = new JireJireResponse();
    res.setKyosyoid(jhatri.getKyosyoid());
    res.setKojinId(jhatri.getKojinId());
    // The dialog also receives the dnysystmkn value set in the constructor and two false flags.
    JireJireJireiDialog jireJireJireiDialog = new JireJireJireiDialog(frame,
        type, jhatri, res, notlist, notlist, notlist, getDnysystmkn(), false,
        false);

    jireJireJireiDialog.setLocationRelativeTo(this);
    jireJireJireiDialog.toFront();
    jireJireJireiDialog.setModal(true);
    jireJireJireiDialog.setVisible(true);
  }

  @Override
  public void clear() {
    // Clears messages and the condition inputs, disables the list and result tabs, returns to the
    // search tab, empties the list, and restores approval mode with its disabled approval-date
    // range and default employment status.
    getMessageViewer().clear();
    SwingUtil.clearState(getConditionPanel());
    // The result tab is disabled here; updateAction re-enables it right after calling clear.
    getBodyTabbedPane().setEnabledAt(
        getBodyTabbedPane().indexOfComponent(getBatchResultPanel()), false);

    getBodyTabbedPane().setEnabledAt(
        getBodyTabbedPane().indexOfComponent(getJiresncuPanel()), false);

    getBodyTabbedPane().setSelectedComponent(getConditionPanel());
    // 一覧クリア
    setJiresncuList(new ArrayList<JireSncuResponse>());
    // 在職状況をデフォルトに設定
    getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
    // Only shoriflg is reset; seachtimeflg keeps the last search mode until find runs again.
    setShoriflg(true);
    getSyonindyPanel().setEnabledAllComponents(false);
  }

  /**
   * 画面のマッピング情報よりリクエストへのマッピングを行います。
   * 
   * @param 　<T>
   *        リクエストの型
   * 
   * @param request
   *        リクエスト
   * @return コントロール情報設定後のリクエスト
   * @throws IllegalArgumentException
   *         リクエストオブジェクトへのプロパティの設定に失敗場合
   */
  public <T> T mappingToRequest(T request)
      throws IllegalArgumentException {

    // Each sub-panel copies its values into the request through its mapping property names, then
    // the hatureno range is set by hand; any exception along the way is rethrown as an
    // IllegalArgumentException.
    try {
      logger.debug("リクエストへのマッピングを開始します。");

      // 発令基本情報のマッピング
      SwingUtil.mappingComponentToRequest(request,
          getKojinFindConditionBasePanel());
      // 所属情報のマッピング
      SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());
      // 詳細情報のマッピング
      SwingUtil.mappingComponentToRequest(request, getSyosaiPanel());
      // 発令名コードのマッピング
      SwingUtil.mappingComponentToRequest(request, getHatreicdPanel());
      // 発令日のマッピング
      SwingUtil.mappingComponentToRequest(request, getHaturedyPanel());
      // 承認日のマッピング
      SwingUtil.mappingComponentToRequest(request, getSyonindyPanel());

      if (StringUtil.notEmpty(getHaturenoPanel().getFromDateTextField().getText())) {
        // A non-numeric entry such as "12a" makes Long.parseLong throw, which the catch below
        // turns into an IllegalArgumentException.
        PropertyUtils.setProperty(request, "haturenofrom", Long.parseLong(getHaturenoPanel().getFromDateTextField().getText()));
      }
      if (StringUtil.notEmpty(getHaturenoPanel().getToDateTextField().getText())) {
        PropertyUtils.setProperty(request, "haturenoto", Long.parseLong(getHaturenoPanel().getToDateTextField().getText()));
      }

      logger.debug("リクエストへのマッピングを完了しました。");

    } catch (Exception e) {
      throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
    }
    return request;
  }

  /**
   * 対象者を検索します。
   */
  private void find() {
    // Order matters: validate, save the current mode into seachtimeflg, search with the matching
    // method, then rebuild the list tab for that mode.
    getMessageViewer().clear();
    // バリデーション
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(this);
      return;
    }

    // 処理内容を保存する
    setSeachtimeflg(getShoriflg());

    // 検索
    if (getSeachtimeflg()) {
      // Approval mode queries the approval list.
      List<JireSncuResponse> responseList = findJireSncuList();
      // 0件時ダイアログ
      if (responseList.size() == 0) {
        // With no hits the dialog is shown and the method returns before the list, the table or
        // the tabs change, so the previous result stays as it was.
        SwingUtil.showNoSearchResultDialog(this);
        return;
      }

      // When adjust returns false, a warning naming the limiter's maximum count is added, and the
      // list as returned by adjust is still shown.
      if (!findResultLimitter.adjust(responseList)) {
        addWarnMessage(null, "jiresncu.msg.excesserror", findResultLimitter
            .getFindMaxCount());
      }

      setJiresncuList(responseList);
    } else {
      // Cancellation mode queries the cancel list with the same request mapping.
      List<JireSncuResponse> responseList = findJireSncuDelList();
      // 0件時ダイアログ
      if (responseList.size() == 0) {
        SwingUtil.showNoSearchResultDialog(this);
        return;
      }
      if (!findResultLimitter.adjust(responseList)) {
        addWarnMessage(null, "jiresncu.msg.excesserror", findResultLimitter
            .getFindMaxCount());
      }

      setJiresncuList(responseList);
    }

    // 件数表示対応
    getJiresncuListPanel().setTitleLetter(
        MessageManager.getMessage(getLocale(), "jiresncu.result.count.title",
            getJiresncuList().size()));
    // The bulk combo and bulk date field follow the same rules as the per-row components: filtered
    // codes and a disabled date for cancellation, all codes and an enabled date for approval.
    if (!getSeachtimeflg()) {
      getCmbbox().setKubunCategory(KubunJkcmnCategory.SINGI, getSingiFilter());
      getSyonindyInputPanel().getDateField().setEnabled(false);
    } else {
      getCmbbox().setKubunCategory(KubunJkcmnCategory.SINGI);
      getSyonindyInputPanel().getDateField().setEnabled(true);
    }

    // 一括設定情報をクリア
    getSyonindyInputPanel().clear();
    // The table is cleared before the new list is set so rows are rebuilt with input components
    // created in the new mode.
    getJiresncuListTable().clear();
    // 決議結果一覧を更新する
    getJiresncuListTable().setDataList(getJiresncuList());
    // Selects the first row, which exists because an empty result returned earlier.
    getJiresncuListTable().setCListRowSelectionInterval(0);
    // The list tab is enabled only after a non-empty search.
    getBodyTabbedPane().setEnabledComponent(getJiresncuPanel(), true);
    getBodyTabbedPane().setSelectedComponent(getJiresncuPanel());
  }

  public boolean verify(MessageViewer messageViewer) {
    boolean result = true;
    // 発令基本情報のバリデーション
    result &= getKojinFindConditionBasePanel().verify(messageViewer);
    // 発令NO.のバリデーション
    result &= jireinfoVerify();
    // 発令日のバリデーション
    result &= getHaturedyPanel().verify(getMessageViewer());
    // 承認日のバリデーション
    result &= getSyonindyPanel().verify(getMessageViewer());

    return result;
  }

  /**
   * 決定通知情報のバリデーションを行います。
   * 
   * @return バリデーション結果
   */
  public boolean jireinfoVerify() {
    // Compares the hatureno range only when both ends are filled, using BigDecimal so values
    // compare numerically: from "120" to "99" gives 120 > 99 and an error, where a text comparison
    // would order "120" before "99".
    boolean result = true;

    // 発令NO. From/To妥当性チェック
    if (!getHaturenoPanel().getFromDateTextField().getText().equals("")
        && !getHaturenoPanel().getToDateTextField().getText().equals("")) {
      BigDecimal fromNumber = new BigDecimal(getHaturenoPanel().getFromDateTextField().getText());
      BigDecimal toNumber = new BigDecimal(getHaturenoPanel().getToDateTextField().getText());

      if (fromNumber.compareTo(toNumber) > 0) {
        getMessageViewer().addMessage(
            MessageUtil.createMessage(getHaturenoPanel().getToDateTextField().getText(),
                MessageManager.getMessage("jiresncu.errormsg.noFromTo"),
                MessageLevel.ERROR));
        result = false;
      }
    }
    return result;
  }

  /**
   * 承認対象の一覧を取得します。
   * 
   * @return 承認対象の一覧
   */
  protected List<JireSncuResponse> findJireSncuList() {
    // Requires the service to be registered, fills the request from the screen, stamps today's
    // date as yukoSysdate, lets the limiter set the fetch count, then asks the service for rows to
    // approve.
    Assert.state(getJireSncuAppService() != null);
    JireSncuRequest request = null;
    request = mappingToRequest(new JireSncuRequest());
    request.setYukoSysdate(JKDateUtil.getThisDate());

    findResultLimitter.setCount(request);
    return getJireSncuAppService().findJireSncuList(request);
  }

  /**
   * 取消対象の一覧を取得します。
   * 
   * @return 取消対象の一覧
   */
  protected List<JireSncuResponse> findJireSncuDelList() {
    // Built the same way as findJireSncuList but calls findJireSncuDelList on the same approval
    // service to get rows to cancel.
    Assert.state(getJireSncuAppService() != null);
    JireSncuRequest request = null;
    request = mappingToRequest(new JireSncuRequest());
    request.setYukoSysdate(JKDateUtil.getThisDate());

    findResultLimitter.setCount(request);
    return getJireSncuAppService().findJireSncuDelList(request);
  }

  /**
   * サブシステムに対するアプリケーションサービスを返します。
   * 
   * @return 決議処理アプリケーションサービス
   */
  protected JireSncuAppService getJireSncuAppService() {
    // Looked up from the registry on every call rather than cached in a field.
    return (JireSncuAppService) ApplicationServiceRegistry.getServiceObject(JireSncuAppService.class);
  }

  protected JireSncuDelAppService getJireSncuDelAppService() {
    // Used only by updateAction in cancellation mode to start the delete batch.
    return (JireSncuDelAppService) ApplicationServiceRegistry
        .getServiceObject(JireSncuDelAppService.class);
  }

  protected JHatriAppService getJHatriAppService() {
    // Used by selected to load the full record behind a list row.
    return (JHatriAppService) ApplicationServiceRegistry
        .getServiceObject(JHatriAppService.class);
  }

  /**
   * 発令情報設定
   * 
   * @param resultJiresncuList
   *        JireSncuResponse型の決議処理
   */
  protected void setJiresncuList(List<JireSncuResponse> resultJiresncuList) {
    // Replaces the list reference; the table does not see the new list until setDataList is called
    // on it.
    this.jiresncuList = resultJiresncuList;
  }

  /**
   * 発令情報一覧取得
   * 
   * @return 決議処理情報リストを返します。
   */
  protected List<JireSncuResponse> getJiresncuList() {
    return this.jiresncuList;
  }

  /**
   * 実行結果閲覧
   * 
   * @return 実行結果閲覧パネルを返します。
   */
  protected BatchResultPanel getBatchResultPanel() {
    // Created once and shared by the tab pane, updateAction and clear.
    if (batchResultPanel == null) {
      batchResultPanel = new BatchResultPanel();
    }
    return batchResultPanel;
  }

  public Boolean getShoriflg() {
    return shoriflg;
  }

  public void setShoriflg(Boolean shoriflg) {
    this.shoriflg = shoriflg;
  }

  /**
   * Null until find has run once; read by validation, row component creation and updateAction.
   */
  public Boolean getSeachtimeflg() {
    return seachtimeflg;
  }

  public void setSeachtimeflg(Boolean seachtimeflg) {
    this.seachtimeflg = seachtimeflg;
  }

  public String getDnysystmkn() {
    return dnysystmkn;
  }

  /**
   * Set in the constructor from the user environment and read when the reference dialog is opened.
   */
  public void setDnysystmkn(String dnysystmkn) {
    this.dnysystmkn = dnysystmkn;
  }

  public JireSncuResponse getSelectedSncu() {
    return selectedSncu;
  }

  public void setSelectedSncu(JireSncuResponse selectedSncu) {
    this.selectedSncu = selectedSncu;
  }

}
