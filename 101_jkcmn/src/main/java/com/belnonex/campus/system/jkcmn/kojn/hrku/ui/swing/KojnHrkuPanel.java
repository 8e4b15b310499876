/*
 * Provides a Swing screen that searches staff records and edits each record's appointment-order
 * history. The condition tab collects search input through a list of request mappers; find() sends
 * the mapped request to the application service and loads the results into the list table at the
 * bottom. Selecting a row goes through selectKyosyAt, whether by clicking, by the previous/next
 * buttons or automatically when exactly one result comes back. selectKyosyAt enables and shows the
 * history tab, loads that record's history from the service and keeps a property copy of it. The
 * update button renumbers the edited history, sends both the copy and the edited list to the
 * service, then offers to move to the next row. The result list, the selected record, the pre-edit
 * copy and the last selected view row are shared state, and view indexes are always turned into
 * model indexes through the table before the result list is read.
 */
package com.belnonex.campus.system.jkcmn.kojn.hrku.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHtmrk;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KikanInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.jkcmn.kojn.hrku.app.KojnHrkuAppService;
import com.belnonex.campus.system.jkcmn.kojn.hrku.bean.KojnHrkuRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Acts as its own RequestMapper by delegating to requestMapperList. It also listens to its own
 * list table for header clicks and selection changes.
 */
public class KojnHrkuPanel extends CPanel implements RequestMapper,
    CListTableHeaderClickListener, CListSelectedChangeListener {

  /**
   * serialVersionUID.
   */
  private static final long serialVersionUID = -9045460910096830270L;

  /**
   * Used for debug timing and mapping traces, and for fatal logging when a history record cannot
   * be copied.
   */
  private static final Logger logger = Logger.getLogger(KojnHrkuPanel.class);

  // 名簿一覧テーブルの列幅
  private static final int[] COLSIZE_KOJINLIST = {100, 250, 250, 250, 100};

  /**
   * The top part holds the tabbed pane and the bottom part holds the result list. The divider
   * position doubles as the display-mode flag: location 1 means list display mode.
   */
  private JSplitPane mainSplitPane;

  /**
   * Holds the search-condition tab and the history tab. The history tab stays disabled until a row
   * is selected.
   */
  private CTabbedPane bodyTabbedPane;

  private CPanel conditionPanel;

  private CPanel hatureiRirekiPanel;

  /**
   * Registered as a request mapper when first built, and checked by verify().
   */
  private KojinFindConditionBasePanel kojinFindConditionBasePanel;

  private CButton findButton;

  private CButton clearButton;

  private CPanel syozkInfoPanel;

  private CPanel syosaiPanel;

  /**
   * Registered as a request mapper and written to the request property "hatreicds".
   */
  private HatureiPanel hatsureiPanel;

  private CPanel kojinListPanel;

  private CPanel kojinListHeaderPanel;

  private CButton displayListButton;

  /**
   * Created inside getKojinListHeaderPanel, so setKyosyCountText depends on that getter having
   * run. The constructor ensures this by building the split pane, which builds the list header.
   */
  private CLabel kojinListHeaderCountLabel;

  private CTableScrollPane kojinListScrollPane;

  private CListTable<JKysykBaseResponse> kojinListTable;

  private CButton updateButton;

  private CButton preButton;

  private CLabel countLabel;

  private CButton nextButton;

  private KihonInfoPanel kojinBaseInfoPanel;

  /**
   * Owns the editable history list and the change flag that canMoveNextKyosy and the update flow
   * read and reset.
   */
  private HatreiRirekiListPanel hatreiRirekListPanel;

  // 教職員一覧
  private List<JKysykBaseResponse> kyosyList = new ArrayList<>();

  // 選択されている教職員
  private JKysykBaseResponse selectedKyosy;

  // 発令履歴更新前の履歴情報
  private List<JHtmrk> beforejHtmrkList = new ArrayList<JHtmrk>();

  /**
   * Looked up once from ApplicationServiceRegistry in initialize(). findKyosyList asserts that it
   * is non-null before use.
   */
  private KojnHrkuAppService kojnHrkuAppService;

  private MibunCdPanel mibunCdPanel;

  private JyokinknPanel jyokinknPanel;

  private ZaisykknPanel zaisykknPanel;

  /**
   * The last view row recorded by changePreNextButtonDisplay or tableHeaderClick. It is used to
   * put the selection back when the user declines to leave a row with unsaved changes.
   */
  private int beforeSelectedRow;

  private KikanInputPanel haturedyPanel;

  private SyozkPanel syozkPanel;

  /**
   * Filled by addRequest as each condition sub-panel is built lazily. It is created at
   * declaration, so it already exists when initialize() triggers those getters.
   */
  private RequestMapperList requestMapperList = new RequestMapperList();

  protected static enum OPERATION_TYPE {
    ENTRY,
    UPDATE,
  }

  /**
   * This is the default constructor.
   */
  public KojnHrkuPanel() {
    initialize();
  }

  /**
   * This method initializes this.
   */
  private void initialize() {
    this.setName("");
    this.setAutoscrolls(true);
    this.setSize(new Dimension(952, 573));
    this.setLocation(new Point(0, 0));
    // Building the split pane runs every lazy getter in turn, so all child components and request
    // mappers exist once this returns.
    this.add(getMainSplitPane());

    // The service is fetched after the component tree is built. Nothing during construction calls
    // it.
    this.kojnHrkuAppService = (KojnHrkuAppService) ApplicationServiceRegistry
        .getServiceObject(KojnHrkuAppService.class);

    beforeSelectedRow = 1;
  }

  /**
   * Lazily builds the split pane. Every getter below follows the same create-once pattern, so
   * repeated calls return the same component instance.
   */
  private JSplitPane getMainSplitPane() {
    if (mainSplitPane == null) {
      mainSplitPane = new JSplitPane();
      mainSplitPane.setBounds(new java.awt.Rectangle(1, 0, 950, 573));
      mainSplitPane
          .setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
      mainSplitPane.setDividerLocation(440);
      // Disabled so the user cannot drag the divider. Only changeToKyosyListDisplayMode and
      // changeToBasicDisplayMode move it.
      mainSplitPane.setEnabled(false);
      mainSplitPane.setTopComponent(getBodyTabbedPane());
      mainSplitPane.setBottomComponent(getKojinListPanel());
      mainSplitPane.setDividerSize(5);
    }
    return mainSplitPane;
  }

  /**
   * This method initializes bodyTabbedPane.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
   */
  private CTabbedPane getBodyTabbedPane() {
    if (bodyTabbedPane == null) {
      bodyTabbedPane = new CTabbedPane();
      bodyTabbedPane.addTab(
          MessageManager.getMessage("kojnhrku.find.condition.title", new Object[] {}), null,
          getConditionPanel());
      bodyTabbedPane.addTab(
          MessageManager.getMessage("kojnhrku.hatsurei.rireki.title", new Object[] {}), null,
          getHatureiRirekiPanel());
      // The history tab starts disabled. selectKyosyAt enables it, while clear() and an empty
      // search disable it again.
      bodyTabbedPane.setEnabledComponent(this.getHatureiRirekiPanel(), false);
    }
    return bodyTabbedPane;
  }

  /**
   * This method initializes conditionPanel.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  private CPanel getConditionPanel() {
    if (conditionPanel == null) {
      conditionPanel = new CPanel();
      // Only some children register as request mappers, each in its own getter. The wrapper panels
      // and buttons are added for layout only.
      conditionPanel.add(this.getKojinFindConditionBasePanel());
      conditionPanel.add(this.getSyozkInfoPanel());
      conditionPanel.add(this.getSyosaiPanel());
      conditionPanel.add(this.getHatsureiPanel());
      conditionPanel.add(this.getClearButton());
      conditionPanel.add(this.getFindButton());
    }
    return conditionPanel;
  }

  /**
   * This method initializes hatureiRirekiPanel.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  private CPanel getHatureiRirekiPanel() {
    if (hatureiRirekiPanel == null) {
      countLabel = new CLabel();
      countLabel.setBounds(new java.awt.Rectangle(123, 380, 81, 24));
      countLabel.setText("*/*");
      countLabel.setHorizontalAlignment(SwingConstants.CENTER);
      hatureiRirekiPanel = new CPanel();
      // The countLabel field is assigned just above, inside this null check, so it exists only
      // after this getter has run once.
      hatureiRirekiPanel.add(this.getKojinBaseInfoPanel());
      hatureiRirekiPanel.add(this.getHatreiRirekListPanel());
      hatureiRirekiPanel.add(this.getPreButton());
      hatureiRirekiPanel.add(this.getNextButton());
      hatureiRirekiPanel.add(this.getUpdateButton());
      hatureiRirekiPanel.add(countLabel);
    }
    return hatureiRirekiPanel;
  }

  /**
   * This method initializes kojinFindConditionBasePanel.
   * 
   * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel
   */
  private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
    if (kojinFindConditionBasePanel == null) {
      kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
      kojinFindConditionBasePanel.setBounds(new java.awt.Rectangle(9, 6, 924, 72));
      // Registering here means the basic conditions are written every time mappingToRequest runs.
      this.addRequest(kojinFindConditionBasePanel);
    }
    return kojinFindConditionBasePanel;
  }

  /**
   * This method initializes findButton.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  private CButton getFindButton() {
    if (findButton == null) {
      findButton = new CButton();
      findButton.setType(CButton.BUTTON_TYPE.FIND);
      findButton.setMessage("button.find");
      findButton.setBounds(new java.awt.Rectangle(783, 380, 150, 24));
      findButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Runs validation, the search and the result handling.
          find();
        }
      });
    }
    return findButton;
  }

  /**
   * This method initializes clearButton.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  private CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setMessage("button.clear");
      clearButton.setBounds(new java.awt.Rectangle(699, 380, 75, 24));
      clearButton.setFocusable(false); // TAB順でボタンは表示しない
      clearButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Resets the condition inputs, messages, result list and history tab.
          clear();
        }
      });
    }
    return clearButton;
  }

  /**
   * This method initializes syozkInfoPanel.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  private CPanel getSyozkInfoPanel() {
    if (syozkInfoPanel == null) {
      syozkInfoPanel = new CPanel();
      syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk",
          new Object[] {}));
      syozkInfoPanel.setBounds(new java.awt.Rectangle(9, 80, 304, 275));
      syozkInfoPanel.add(getSyozkPanel());
    }
    return syozkInfoPanel;
  }

  /**
   * This method initializes syozkPanel.
   * 
   * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel
   */
  private SyozkPanel getSyozkPanel() {
    if (syozkPanel == null) {
      syozkPanel = new SyozkPanel();
      syozkPanel.setLocation(new Point(6, 15));
      syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
      // The year spinner uses the era type from JKDateUtil. clear() then resets the panel's inputs
      // before it is registered as a mapper.
      syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
      syozkPanel.clear();
      addRequest(syozkPanel);
    }
    return syozkPanel;
  }

  /**
   * This method initializes syosaiPanel.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  private CPanel getSyosaiPanel() {
    if (syosaiPanel == null) {
      syosaiPanel = new CPanel();
      syosaiPanel.setBounds(new java.awt.Rectangle(320, 80, 304, 275));
      syosaiPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "syosaiinfo.title",
          new Object[] {}));
      syosaiPanel.add(getMibunCdPanel());
      syosaiPanel.add(getJyokinknPanel());
      syosaiPanel.add(getZaisykknPanel());
      syosaiPanel.add(getHaturedyPanel());
    }
    return syosaiPanel;
  }

  /**
   * This method initializes hatsureiPanel.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  private CPanel getHatsureiPanel() {
    if (hatsureiPanel == null) {
      hatsureiPanel = new HatureiPanel();
      // The selected codes are written to the request property "hatreicds" during mapping.
      hatsureiPanel.setMappingToPropertyName("hatreicds");
      addRequest(hatsureiPanel);
    }
    return hatsureiPanel;
  }

  /**
   * This method initializes kojinListPanel.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  private CPanel getKojinListPanel() {
    if (kojinListPanel == null) {
      kojinListPanel = new CPanel();
      kojinListPanel.setLayout(new java.awt.BorderLayout());
      kojinListPanel.add(getKojinListHeaderPanel(), java.awt.BorderLayout.NORTH);
      kojinListPanel.add(getKojinListScrollPane(), java.awt.BorderLayout.CENTER);
    }
    return kojinListPanel;
  }

  /**
   * This method initializes kojinListHeaderPanel.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  private CPanel getKojinListHeaderPanel() {
    if (kojinListHeaderPanel == null) {
      kojinListHeaderCountLabel = new CLabel();
      kojinListHeaderCountLabel.setBounds(new java.awt.Rectangle(5, 5, 86, 16));
      kojinListHeaderCountLabel.setText(MessageManager.getMessage("find.result.count.title",
          new Object[] {0}));
      kojinListHeaderPanel = new CPanel();
      // Under BorderLayout.NORTH only the preferred height is honoured and the width stretches to
      // the container, so this fixes the header strip at 25 pixels high.
      kojinListHeaderPanel.setPreferredSize(new java.awt.Dimension(1, 25));
      kojinListHeaderPanel.add(getDisplayListButton());
      kojinListHeaderPanel.add(kojinListHeaderCountLabel);
    }
    return kojinListHeaderPanel;
  }

  /**
   * This method initializes displayListButton.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  private CButton getDisplayListButton() {
    if (displayListButton == null) {
      displayListButton = new CButton();
      displayListButton.setBounds(new java.awt.Rectangle(95, 5, 36, 16));
      displayListButton.setIcon(new ImageIcon(getClass().getResource(
          MessageManager.getMessage("kojnhrku.img.select_prev", new Object[] {}))));
      displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
      // Stays disabled until setKyosyList receives a non-empty list.
      displayListButton.setEnabled(false);
      displayListButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Toggles between the two modes, judged by the divider position.
          if (isBasicDisplayMode()) {
            changeToKyosyListDisplayMode();
          } else {
            changeToBasicDisplayMode();
          }
        }
      });
    }
    return displayListButton;
  }

  /**
   * This method initializes kojinListScrollPane.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
   */
  private CTableScrollPane getKojinListScrollPane() {
    if (kojinListScrollPane == null) {
      kojinListScrollPane = new CTableScrollPane();
      kojinListScrollPane.setViewportView(getKyosyListTable());
    }
    return kojinListScrollPane;
  }

  /**
   * This method initializes kojinListTable.
   * 
   * @return com.belnonex.campus.system.common.ui.swing.CListTable
   */
  @SuppressWarnings("unchecked")
  private CListTable<JKysykBaseResponse> getKyosyListTable() {
    if (kojinListTable == null) {
      kojinListTable = new CListTable<JKysykBaseResponse>();
      // Single selection ensures getSelectedRow identifies exactly one record.
      kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // Plain property-name columns read the bean directly. The two operator columns below
      // translate codes into display names.
      kojinListTable.addItem("jKysyk.kysykNo", "kysykNo");
      kojinListTable.addItem("kojin.shimeiC", "shimeiC");
      kojinListTable.addItem("title.syozk", "kszknamr");
      kojinListTable.addItem("jKysyk.mibunCd", new DefaultPropertyOperator<JKysykBaseResponse>() {
        @Override
        public Object getProperty(JKysykBaseResponse response) {
          // nullToEmpty ensures a missing code reaches the code lookup as an empty string rather
          // than null.
          return CodeUtil.getCodnamR(KubunCommon.CODE_KYOUINMIBUN, StringUtil.nullToEmpty(response
              .getMibunCd()));
        }
      });
      kojinListTable.addItem("jKysyk.zaisykkn", new DefaultPropertyOperator<JKysykBaseResponse>() {
        @Override
        public Object getProperty(JKysykBaseResponse response) {
          // Looks up the ZAISYOKU category entry for the record's code, again with null turned
          // into an empty string, and shows its name.
          return KubunJkcmnCategory.ZAISYOKU.getKubun(StringUtil.nullToEmpty(
              response.getZaisykkn())).getName();
        }
      });
      // The panel receives header clicks, which can re-sort rows, and selection changes, which
      // selectedChange forwards to changeSelectedKyosyList.
      kojinListTable.addListTableHeaderClickListener(this);
      kojinListTable.addListSelectedChangeListener(this);
      kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);
    }
    return kojinListTable;
  }

  /**
   * Entry point for a row selection made in the table; it may be refused when history edits are
   * unsaved.
   */
  public void changeSelectedKyosyList(CListSelectedEvent evnt) {
    selectNowSelectedRowKyosy(evnt);
  }

  // Override
  public void tableHeaderClick(MouseEvent e) {
    // After a header click re-sorts the table, the selected record may sit at a new view row. The
    // previous/next buttons, tooltips and counter are therefore refreshed for that row. Nothing
    // happens when no row is selected, because getSelectedRow returns -1.
    JTableHeader tableHeader = (JTableHeader) e.getSource();
    int rowIndex = tableHeader.getTable().getSelectedRow();
    // ソート後にテーブルの選択行の移動
    if (rowIndex >= 0) {
      // 次へ前へボタンの表示切替
      this.changePreNextButtonDisplay(rowIndex);
      beforeSelectedRow = rowIndex;
    }
  }

  /**
   * This method initializes updateButton.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  private CButton getUpdateButton() {
    if (updateButton == null) {
      updateButton = new CButton();
      updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
      updateButton.setMessage("button.update");
      updateButton.setBounds(new java.awt.Rectangle(783, 380, 150, 24));
      updateButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Old messages are cleared before the confirm dialog opens.
          getMessageViewer().clear();
          updateJHtmrkListAction();
        }
      });
    }
    return updateButton;
  }

  /**
   * This method initializes preButton.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  private CButton getPreButton() {
    if (preButton == null) {
      preButton = new CButton();
      preButton.setMessage("button.pre.jkysy");
      preButton.setIcon(new ImageIcon(getClass().getResource(
          MessageManager.getMessage("button.previous.img", new Object[] {}))));
      preButton.setBounds(new java.awt.Rectangle(9, 380, 108, 24));
      preButton.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
      preButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // 発令履歴に未保存の変更がある場合は移動の可否を確認する
          if (canMoveNextKyosy()) {
            int selectedRow = getSelectedKyosyIndex(); // 選択されたkyosyIndex取得
            int preRow = selectedRow - 1; // PRE行index
            assert preRow < getKyosyListTable().getRowCount();
            selectKyosyAt(preRow);
          }
        }
      });
    }
    return preButton;
  }

  /**
   * This method initializes nextButton.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  private CButton getNextButton() {
    if (nextButton == null) {
      nextButton = new CButton();
      nextButton.setMessage("button.next.jkysy");
      nextButton.setIcon(new ImageIcon(getClass().getResource(
          MessageManager.getMessage("button.next.img", new Object[] {}))));
      nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
      nextButton.setBounds(new java.awt.Rectangle(210, 380, 108, 24));
      nextButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {

          // Mirrors the previous button. changePreNextButtonDisplay disables this button on the
          // last row, so the step forward stays within the table.
          if (canMoveNextKyosy()) {
            int selectedRow = getSelectedKyosyIndex(); // 選択されたkyosyIndex取得
            int nextRow = selectedRow + 1; // NEXT行index
            assert nextRow < getKyosyListTable().getRowCount();
            selectKyosyAt(nextRow);
          }
        }
      });
    }
    return nextButton;
  }

  /**
   * This method initializes kojinBaseInfoPanel.
   * 
   * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel
   */
  private KihonInfoPanel getKojinBaseInfoPanel() {
    if (kojinBaseInfoPanel == null) {
      kojinBaseInfoPanel = new KihonInfoPanel();
      kojinBaseInfoPanel.setBounds(new java.awt.Rectangle(9, 6, 924, 45));
    }
    return kojinBaseInfoPanel;
  }

  /**
   * This method initializes hatreiRirekListPanel.
   * 
   * @return com.belnonex.campus.system.jkcmn.kojn.hrku.ui.swing.HatreiRirekiListPanel
   */
  private HatreiRirekiListPanel getHatreiRirekListPanel() {
    if (hatreiRirekListPanel == null) {
      hatreiRirekListPanel = new HatreiRirekiListPanel();
    }
    return hatreiRirekListPanel;
  }

  /**
   * This method initializes MibunCdPanel.
   * 
   * @return com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel
   */
  private MibunCdPanel getMibunCdPanel() {
    if (mibunCdPanel == null) {
      mibunCdPanel = new MibunCdPanel();
      mibunCdPanel.setBounds(new java.awt.Rectangle(6, 15, 221, 21));
      this.addRequest(mibunCdPanel);
    }
    return mibunCdPanel;
  }

  /**
   * This method initializes JyokinknPanel.
   * 
   * @return com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel
   */
  private JyokinknPanel getJyokinknPanel() {
    if (jyokinknPanel == null) {
      jyokinknPanel = new JyokinknPanel();
      jyokinknPanel.setBounds(new java.awt.Rectangle(6, 42, 171, 21));
      this.addRequest(jyokinknPanel);
    }
    return jyokinknPanel;
  }

  /**
   * This method initializes ZaisykknPanel.
   * 
   * @return com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel
   */
  private ZaisykknPanel getZaisykknPanel() {
    if (zaisykknPanel == null) {
      zaisykknPanel = new ZaisykknPanel();
      zaisykknPanel.setBounds(new java.awt.Rectangle(6, 69, 290, 21));
      // Search defaults are the A pattern, ZAISYOKU_YES selected, and both year options off.
      // clear() restores only the selected value.
      zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
      zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
      zaisykknPanel.setNenShitei(false);
      zaisykknPanel.setNenShiteiSaiyo(false);
      this.addRequest(zaisykknPanel);

    }
    return zaisykknPanel;
  }

  /**
   * This method initializes haturedyPanel.
   * 
   * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KikanInputPanel
   */
  private KikanInputPanel getHaturedyPanel() {
    if (haturedyPanel == null) {
      haturedyPanel = new KikanInputPanel(MessageManager.getMessage(getLocale(),
          "jHtmrk.haturedy", new Object[] {}));
      haturedyPanel.setLocation(new Point(6, 96));
      haturedyPanel.setDispLine(KikanInputPanel.DISPLINE.TWO);
      // The two dates map to haturedyFrom and haturedyTo on the request. verify() checks their
      // order through this panel.
      haturedyPanel.getFromDateTextField().setMappingPropertyName("haturedyFrom");
      haturedyPanel.getToDateTextField().setMappingPropertyName("haturedyTo");
      this.addRequest(haturedyPanel);
    }
    return haturedyPanel;
  }

  /**
   * 画面の状態をクリアする<br>
   * ※サブクラスで TABタブの追加などの画面が追加された場合はオーバーライドすること。
   */
  @Override
  public void clear() {
    // clearState resets the inputs in the condition tab. The in-service choice is then set back to
    // ZAISYOKU_YES, matching its initial value in getZaisykknPanel.
    SwingUtil.clearState(getConditionPanel());
    getMessageViewer().clear();
    getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);

    // An empty list also disables the list toggle button and sets the count label to 0.
    this.setKyosyList(new ArrayList<JKysykBaseResponse>());
    this.setEnabled(getBodyTabbedPane(), getHatureiRirekiPanel(), false);
    // Resetting the change flag ensures canMoveNextKyosy will not prompt on the next row change.
    getHatreiRirekListPanel().setDataChangeFlag(false);
  }

  /**
   * Returns the same request object after every registered mapper has written its values. Any
   * exception from a mapper is wrapped in IllegalArgumentException, with the cause kept.
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    try {
      logger.debug("リクエストへのマッピングを開始します。", new Object[] {});
      getRequestMapperList().mappingToRequest(request);
      logger.debug("リクエストへのマッピングを完了しました。", new Object[] {});

      return request;

    } catch (Exception e) {
      throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
    }
  }

  /**
   * The messages are cleared first, so only this run's errors show. Both checks always run,
   * because the compound &= evaluates its right side every time, so messages from both panels are
   * collected in one pass.
   */
  private boolean verify() {

    getMessageViewer().clear();

    boolean result = true;
    // ビューの項目の入力検証
    result &= getKojinFindConditionBasePanel().verify(this.getMessageViewer());
    // 発令期間の大小関係チェック
    result &= getHaturedyPanel().verify(this.getMessageViewer());

    return result;
  }

  /**
   * With one result that record is opened directly. With none, the list is emptied, the history
   * tab disabled and a no-result dialog shown, returning before the timing log. With several, the
   * list is shown and the history tab stays disabled until a row is picked. A failed validation
   * shows the error dialog instead.
   */
  private void find() {
    // 開始時間取得
    long start = System.currentTimeMillis();

    if (verify()) {
      // A new search discards pending history edits, so the flag is reset before the results
      // replace the list.
      getHatreiRirekListPanel().setDataChangeFlag(false);

      this.setKyosyList(findKyosyList());

      if (this.getKyosyList().size() == 1) {
        // 検索結果が1件の場合は教職員を選択する。
        selectKyosyAt(0);
      } else {
        if (this.getKyosyList().size() == 0) {
          this.setKyosyList(new ArrayList<JKysykBaseResponse>());
          this.setEnabled(getBodyTabbedPane(), getHatureiRirekiPanel(), false);
          getMessageViewer().clear();
          getHatreiRirekListPanel().setDataChangeFlag(false);
          SwingUtil.showNoSearchResultDialog(this);
          return;
        }
        // 検索結果が複数件の場合は検索条件の状態を、検索結果一覧タブのみ有効にする。
        this.setEnabled(getBodyTabbedPane(), getHatureiRirekiPanel(), false);
      }
    } else {
      // エラーON：エラーメッセージ表示ダイアログ
      SwingUtil.showErrorInfoDialog(this);
    }

    // 終了時間取得
    long stop = System.currentTimeMillis();
    logger.debug("【発令文字履歴教職員一覧-検索時間： " + (stop - start) + " ミリ秒】", "");
  }

  /**
   * Maps every registered condition panel onto a fresh request and sets the validity date. It then
   * sets the source entity name and alias and lets FindResultLimitterForJinkyu put its row limit
   * on the request before the service call.
   */
  protected List<JKysykBaseResponse> findKyosyList() {

    Assert.state(this.getKojnHrkuService() != null);
    KojnHrkuRequest request = this.mappingToRequest(new KojnHrkuRequest());
    // Set after mapping, so no condition panel can override today's date.
    request.setYukoSysdate(JKDateUtil.getThisDate());

    // 最大取得サイズをセット
    request.setFromName("JAgmtr");
    request.setFromAliasName("jagmtr");
    FindResultLimitterForJinkyu limiter = new FindResultLimitterForJinkyu();
    limiter.setCount(request);

    return this.getKojnHrkuService().findKyosyList(request);
  }

  protected List<JKysykBaseResponse> getKyosyList() {
    return kyosyList;
  }

  /**
   * Creates a new JHtmrk for each record and copies its properties with
   * PropertyUtils.copyProperties, which copies property values by reference. The list and its
   * top-level objects are therefore new, but nested objects such as the composite id are shared. A
   * record whose copy fails is logged and left out, so the result can be shorter than the input.
   */
  protected List<JHtmrk> copyJSyokyList(List<JHtmrk> copyFromList) {
    List<JHtmrk> tempList = new ArrayList<JHtmrk>();

    for (JHtmrk syoky : copyFromList) {
      JHtmrk copyJSyoky = new JHtmrk();
      try {
        // 発令文字情報をコピーする。
        PropertyUtils.copyProperties(copyJSyoky, syoky);
        tempList.add(copyJSyoky);
      } catch (Exception e) {
        logger.fatal(e, "発令履歴情報のコピー処理で異常が発生しました。", new Object[] {});
      }
    }

    return tempList;
  }

  /**
   * When adjust returns false, an error message carrying the limiter's maximum count is added. The
   * same list object, after adjust has run on it, is then stored, shown in the table and counted.
   * A non-empty list enables the display-mode button and an empty one disables it.
   */
  protected void setKyosyList(List<JKysykBaseResponse> resultKyosyList) {

    FindResultLimitterForJinkyu findResultLimitter = new FindResultLimitterForJinkyu();
    // 件数制限
    if (findResultLimitter.adjust(resultKyosyList) == false) {
      addErrorMessage(null, "excess.error.message", new Object[] {findResultLimitter
          .getFindMaxCount()});
    }

    kyosyList = resultKyosyList;

    this.getKyosyListTable().setDataList(kyosyList);
    this.getKyosyListTable().setColumnWidth(COLSIZE_KOJINLIST);

    if (resultKyosyList.size() > 0) {
      this.getDisplayListButton().setEnabled(true);
    } else {
      this.getDisplayListButton().setEnabled(false);
    }
    setKyosyCountText(this.getKyosyList().size());
  }

  /**
   * The count comes from the stored list, so it reflects the list after adjustment.
   */
  private void setKyosyCountText(int count) {
    kojinListHeaderCountLabel.setText(MessageManager.getMessage(this.getLocale(),
        "find.result.count.title", new Object[] {count}));
  }

  /**
   * Enables or disables the tab holding the given component.
   * 
   * @param tabbedPane JTabbedPane instance
   * @param component component shown in the tab
   * @param enabled true(enable) or false(disable)
   */
  protected void setEnabled(JTabbedPane tabbedPane, Component component, boolean enabled) {

    // Either assertion fails when an argument is null. The next one fails when the component is
    // not a tab of the pane, because indexOfComponent returns -1.
    Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
    Assert.notNull(component, "componentにnullを指定することはできません");

    int index = tabbedPane.indexOfComponent(component);
    Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");

    tabbedPane.setEnabledAt(index, enabled);
  }

  /**
   * The event gives a view index. If the user declines to discard unsaved edits, the table
   * selection is put back on beforeSelectedRow and the buttons are refreshed for it, so the
   * clicked row is never loaded.
   */
  protected void selectNowSelectedRowKyosy(CListSelectedEvent evnt) {

    int selectedRow = evnt.getViewIndex();

    // 次の教職員の選択の可否を判定する。
    if (this.canMoveNextKyosy()) {
      // 未保存の変更がないため，選択された行の教職員を選択状態とする。
      selectKyosyAt(selectedRow);
    } else {
      // 未保存の変更があり，続行が中止ことが選択されたので，選択中の教職員の行を選択状態に戻す。
      getKyosyListTable().setCListRowSelectionInterval(this.getBeforeSelectedKyosyIndex());
      changePreNextButtonDisplay(this.getBeforeSelectedKyosyIndex());
    }

  }

  /**
   * Takes a view row index. The row is selected in the table, then modelIndex maps it into
   * kyosyList, which is in model order, so a sorted table still picks the right record. For
   * example, if a sort moved model row 3 to view row 0, selecting 0 reads kyosyList.get(3). The
   * assertion checks only that the index is below the list size.
   */
  protected void selectKyosyAt(int kyosyListIndex) {

    Assert.isTrue(kyosyListIndex < this.getKyosyList().size());

    // 選択行変更
    this.getKyosyListTable().setCListRowSelectionInterval(kyosyListIndex);
    // 選択された教職員を取得
    this.setSelectedKyosy(getKyosyList().get(getKyosyListTable().modelIndex(kyosyListIndex)));

    // 次へ・前へボタンの表示切替
    this.changePreNextButtonDisplay(kyosyListIndex);

    // 発令履歴教職員一覧タブを有効とする。
    this.setEnabled(getBodyTabbedPane(), getHatureiRirekiPanel(), true);
    // 発令履歴教職員一覧タブに変更
    this.getBodyTabbedPane().setSelectedComponent(getHatureiRirekiPanel());

    // 教職員一覧表示モードの場合，基本表示モードに切り替える。
    if (isKyosyListDisplayMode()) {
      // Brings the edit area back into view when the list had been expanded over it.
      changeToBasicDisplayMode();
    }
    // 選択中の教職員の情報を編集表示用に画面へ設定する。
    this.setEditKyosy(this.getSelectedKyosy());

    // Loading a record resets the change flag, so the freshly loaded history counts as unchanged.
    getHatreiRirekListPanel().setDataChangeFlag(false);
  }

  protected boolean isKyosyListDisplayMode() {
    // Divider location 1 collapses the tabbed pane so the list fills the split pane; no other
    // location counts as list mode.
    return this.getMainSplitPane().getDividerLocation() == 1;
  }

  protected boolean isBasicDisplayMode() {
    return !isKyosyListDisplayMode();
  }

  protected void changeToKyosyListDisplayMode() {
    // Moving the divider makes JSplitPane remember the old position as its last location, which
    // changeToBasicDisplayMode restores.
    this.getMainSplitPane().setDividerLocation(1);
    this.getDisplayListButton().setIcon(
        new ImageIcon(getClass().getResource("/img/select_next.gif")));
  }

  protected void changeToBasicDisplayMode() {
    // getLastDividerLocation returns the position before the last move. For example, switching
    // from 440 to list mode at 1 leaves 440 as the last location, and this puts the divider back
    // at 440.
    this.getMainSplitPane().setDividerLocation(this.getMainSplitPane().getLastDividerLocation());
    this.getDisplayListButton().setIcon(
        new ImageIcon(getClass().getResource("/img/select_prev.gif")));
  }

  /**
   * Builds the basic-info key from four fields of the record, then fetches the history by
   * kyosyoid. The panel list and its copy are replaced only when the service returns non-null. The
   * remaining lines reset the panel's view: order buttons off, the hidden radio selected, and the
   * shown-table hidden while the hidden-table is visible.
   */
  protected void setEditKyosy(JKysykBaseResponse kyosy) {

    // 基本情報の設定
    JAgmtiPK jagmtiPK = new JAgmtiPK();
    jagmtiPK.setKyosyoid(kyosy.getKyosyoid());
    jagmtiPK.setKojinId(kyosy.getKojinId());
    jagmtiPK.setKeyakNo(kyosy.getKeyakNo());
    jagmtiPK.setTeksttdy(kyosy.getTeksttdy());
    this.getKojinBaseInfoPanel().setJAgmtiPK(jagmtiPK);

    // 発令リストの設定
    List<JHtmrk> jhtmrkList = this.getKojnHrkuService().findJHtmrkList(kyosy.getKyosyoid());
    if (jhtmrkList != null) {
      this.getHatreiRirekListPanel().setJHtmrkList(jhtmrkList);
      // The copy is taken from the panel's list after setJHtmrkList. updateJhtmrkList later sends
      // it alongside the edited list.
      this.setBeforejHtmrkList(this.copyJSyokyList(this.getHatreiRirekListPanel().getJHtmrkList()));
    }

    this.getHatreiRirekListPanel().dispJHtmrk();
    this.getHatreiRirekListPanel().getUpButton().setEnabled(false); // 発令履歴一覧並び順UPボタン
    this.getHatreiRirekListPanel().getDownButton().setEnabled(false); // 発令履歴一覧並び順DOWNボタン
    this.getHatreiRirekListPanel().getHihyoziRadioButton().setSelected(true); // 非表示ラジオボタン
    this.getHatreiRirekListPanel().getHatreiRirekHyoziTableScrollPane().setVisible(false); // 発令履歴リスト表示
    this.getHatreiRirekListPanel().getHatreiRirekHihyoziTableScrollPane().setVisible(true); // 発令履歴リスト非表示
  }

  /**
   * Takes a view index and records it as beforeSelectedRow. It disables Previous on row 0 and Next
   * on the last row; otherwise each button's tooltip is the staff number of the neighbouring view
   * row, read through modelIndex. For example, with 5 results and index 4, Previous shows view row
   * 3's number, Next is disabled, and the counter reads "5 / 5".
   */
  protected void changePreNextButtonDisplay(int kyosyListIndex) {

    this.beforeSelectedRow = kyosyListIndex;

    // ToolTip Textに現在選択している教職員の前後の教職員の番号が設定される
    // 及び、選択している教職員の表示順が先頭及び、最後の場合次へ前へボタンが押下不可になる

    // 前へボタン表示制御
    if (kyosyListIndex == 0) {
      // 先頭の場合
      this.getPreButton().setToolTipText("");
      this.getPreButton().setEnabled(false);
    } else {
      // 先頭でない場合、指定行の一つ前の教職員情報を取得する。
      int modelIndex = getKyosyListTable().modelIndex(kyosyListIndex - 1);
      JKysykBaseResponse preKyosy = this.getKyosyList().get(modelIndex);
      this.getPreButton().setToolTipText(preKyosy.getKysykNo());
      this.getPreButton().setEnabled(true);
    }

    // 次へボタン表示制御
    if (kyosyListIndex == this.getKyosyList().size() - 1) {
      // 最終行の場合
      this.getNextButton().setToolTipText("");
      this.getNextButton().setEnabled(false);
    } else {
      // 最終行でない場合、選択された教職員レコードの次の教職員レコードを取得する。
      int modelIndex = getKyosyListTable().modelIndex(kyosyListIndex + 1);
      JKysykBaseResponse nextKyosy = this.getKyosyList().get(modelIndex);
      this.getNextButton().setToolTipText(nextKyosy.getKysykNo());
      this.getNextButton().setEnabled(true);
    }

    // The counter shows the one-based position and is hidden when the list is empty.
    if (getKyosyList().size() > 0) {
      // ｎ件中△件目を表す値を count ラベルに設定して表示する。
      int selectedKysykNo = kyosyListIndex + 1;
      countLabel
          .setText(String.format("%s / %s", selectedKysykNo, this.getKyosyList().size()));
      countLabel.setVisible(true);
    } else {
      countLabel.setVisible(false);
    }
  }

  protected JKysykBaseResponse getSelectedKyosy() {
    return selectedKyosy;
  }

  /**
   * Also passes the record to the history panel, keeping both in step.
   */
  protected void setSelectedKyosy(JKysykBaseResponse selectedKyosy) {
    this.selectedKyosy = selectedKyosy;
    getHatreiRirekListPanel().setSelectedKyosyInfo(selectedKyosy);
  }

  protected List<JHtmrk> getBeforejHtmrkList() {
    return beforejHtmrkList;
  }

  /**
   * Called from setEditKyosy with a fresh copy of the loaded history.
   */
  protected void setBeforejHtmrkList(List<JHtmrk> beforejHtmrkList) {
    this.beforejHtmrkList = beforejHtmrkList;

  }

  protected KojnHrkuAppService getKojnHrkuService() {
    return kojnHrkuAppService;
  }

  /**
   * Asks for confirmation, updates, resets the change flag, then reselects a row. On success the
   * user may move to the next view row; on failure or at the last row the current row is reloaded.
   */
  protected void updateJHtmrkListAction() {

    // 確認ダイアログ表示
    int result = JOptionPane.showConfirmDialog(this.getHatureiRirekiPanel(), MessageManager
        .getMessage(this.getLocale(), "update.dialog.message", new Object[] {}), MessageManager
        .getMessage(this.getLocale(), "update.dialog.title", new Object[] {}),
        JOptionPane.YES_NO_OPTION);

    // いいえ の場合は処理を抜ける
    if (result != 0) {
      // YES is 0, so NO or closing the dialog (-1) aborts without touching data.
      return;
    }

    // 発令履歴の更新処理
    boolean isSuccess = true;
    // Both a stale-object error and a data access error show the exclusive-access dialog and mark
    // the update as failed. Any other exception propagates out of this method.
    try {
      this.updateJhtmrkList();
    } catch (StaleObjectStateException e) {
      // 排他エラーの場合
      SwingUtil.showExclusiveErrorDialog(this);
      isSuccess = false;
    } catch (DataAccessException e) {
      // 排他エラーの場合
      SwingUtil.showExclusiveErrorDialog(this);
      isSuccess = false;
    }
    // The change flag is reset on both success and failure, before any reselection.
    getHatreiRirekListPanel().setDataChangeFlag(false);

    if (isSuccess) {
      // 更新された教職員の次の教職員がある場合、次の教職員の情報を表示する。
      int nextRow = this.getSelectedKyosyIndex() + 1;
      if (nextRow >= this.getKyosyListTable().getRowCount()) {
        // 次の表示対象となる教職員がない場合
        // 次の教職員の選択をうながす確認メッセージの代わりに
        // 最後の教職員を更新したことを報告する。

        JOptionPane.showMessageDialog(getHatureiRirekiPanel(), MessageManager.getMessage(
            getLocale(), "update.dialog.result.message", new Object[] {}), MessageManager
            .getMessage(getLocale(), "update.dialog.result.title", new Object[] {}),
            JOptionPane.INFORMATION_MESSAGE);
        // 選択中の教職員は更新に成功した直後はまだ選択の状態であり，変更されていないので
        // 教職員の選択を要求するために選択中の教職員をもう一度選択する。
        this.selectKyosyAt(this.getSelectedKyosyIndex());
        // The current row was reselected above, which reloads its history from the service.
        return;
      }

      // 次の教職員の選択を要求する。
      Object[] option = {
          MessageManager.getMessage(getLocale(), "button.agree", new Object[] {}),
          MessageManager.getMessage(getLocale(), "update.dialog.nextkysyk.message",
              new Object[] {})};

      // option[0] is the agree label and option[1] the move-to-next label, so the return value is
      // the index of the clicked option, or -1 if the dialog is closed.
      result = JOptionPane.showOptionDialog(getHatureiRirekiPanel(), MessageManager.getMessage(
          getLocale(), "update.dialog.result.message", new Object[] {}), MessageManager.getMessage(
          getLocale(), "update.dialog.result.title", new Object[] {}), JOptionPane.DEFAULT_OPTION,
          JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

      // Only 1 moves to the next view row. Agree (0) or closing the dialog (-1) reloads the
      // current record, as does the failure branch below, which discards the panel's unsaved
      // edits.
      if (result == 1) {
        // 次の教職員を選択する。
        this.selectKyosyAt(nextRow);
      } else {
        // 選択中の教職員は更新に成功した直後はまだ選択の状態であり，変更されていないので
        // 教職員の選択を要求するために選択中の教職員をもう一度選択する。
        this.selectKyosyAt(this.getSelectedKyosyIndex());
      }

    } else {
      // 更新後の処理をしないでそのまま選択中の教職員のままにする。
      this.selectKyosyAt(this.getSelectedKyosyIndex());
    }
  }

  /**
   * Renumbers htmrnban on the edited list to its current order, starting at 1, so three records
   * become 1, 2 and 3. It then passes the pre-edit copy and the edited list to
   * deleteUpdateJhtmrkList.
   */
  protected void updateJhtmrkList() {

    for (int i = 0; i < this.getHatreiRirekListPanel().getJHtmrkList().size(); i++) {
      this.getHatreiRirekListPanel().getJHtmrkList().get(i).getComp_id().setHtmrnban(i + 1);
    }

    this.getKojnHrkuService().deleteUpdateJhtmrkList(this.getBeforejHtmrkList(),
        this.getHatreiRirekListPanel().getJHtmrkList());
  }

  /**
   * Returns true at once when the history panel reports no changes. Otherwise it asks the user,
   * and only YES (0) allows the move.
   */
  protected boolean canMoveNextKyosy() {

    // 発令データの変更がある場合，ユーザに編集中の情報が失われる事を警告し，次の教職員へ移動を続行するかを確認する。
    if (getHatreiRirekListPanel().getDataChangeFlag()) {
      // 確認ダイアログ表示
      int result = JOptionPane.showConfirmDialog(this.getHatureiRirekiPanel(), MessageManager
          .getMessage(this.getLocale(), "kojnhrku.move.dialog.msg", new Object[] {}),
          MessageManager.getMessage(this.getLocale(), "move.dialog.title", new Object[] {}),
          JOptionPane.YES_NO_OPTION);

      // いいえ の場合は，教職員の移動を止める。
      if (result != 0) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns a view row index, or -1 when nothing is selected.
   */
  protected int getSelectedKyosyIndex() {
    return getKyosyListTable().getSelectedRow();
  }

  protected int getBeforeSelectedKyosyIndex() {
    return beforeSelectedRow;
  }

  /**
   * Used by mappingToRequest to write every registered condition panel into a request.
   */
  public RequestMapperList getRequestMapperList() {
    return requestMapperList;
  }

  /**
   * Called from the lazy getters, so each condition sub-panel is registered once, when it is first
   * built.
   */
  protected void addRequest(RequestMapper mapper) {
    requestMapperList.add(mapper);
  }

  /**
   * Called by the list table on a selection change and forwarded to changeSelectedKyosyList, which
   * may refuse the change when edits are unsaved.
   */
  @Override
  public void selectedChange(CListSelectedEvent e) {
    changeSelectedKyosyList(e);
  }

}
