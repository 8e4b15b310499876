/*
 * Lets the user search for kinyu records, pick new kinyu and honstn codes for them row by row, and
 * submit the changed rows as a batch job. The three tabs are used in order: conditions, the
 * editable row table with its target accounts, and the batch result. The find action enables the
 * second tab and fills the row table. Each row holds its own text field and combo box pairs, and
 * the focus and item listeners keep each pair in step through the shared editingRow index.
 * changeAllFlg turns that syncing off during bulk changes, and execute builds the request from the
 * row inputs, starts the batch and shows its preview.
 */
package com.belnonex.campus.system.hojin.hojn.knib.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.hojin.hkinyu.util.HKinyuUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.UIPropertiesRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.GroupTableHeader;
import com.belnonex.campus.framework.ui.swing.component.HeaderGroup;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.excel.ExcelUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.KinyuComDialog;
import com.belnonex.campus.system.hojin.common.ui.swing.KinyuComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.KinyuuPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.knib.app.HojnKnibAppService;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibExecuteRequest;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibFindHKinyuRequest;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibFindRequest;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibFindTaisykozResponse;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibKinyuInfoBean;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibKozInfoBean;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * HojnKnibPanelです。
 */
public class HojnKnibPanel extends HojnExtractConPreservePanel implements StateVerifiable {
  
  private static final long serialVersionUID = -5839465846446712682L;
  /**
   * Used only in executeButtonAction, to log an exception thrown while building or starting the
   * batch.
   */
  private static final Logger logger = Logger.getLogger(HojnKnibPanel.class);
  /** KINYUINFO_TABLE_COLSIZE */
  private static final int[] KINYUINFO_TABLE_COLSIZE = { 22, 60, 158, 60, 158,
      60, 158, 60, 158 };
  /** TAISYKOZA_TABLE_COLSIZE */
  private static final int[] TAISYKOZA_TABLE_COLSIZE = { 183, 100, 183, 100,
      100, 228 };
  /** CLUMNNO_SELECT */
  private static final int CLUMNNO_SELECT = 0;
  /** CLUMNNO_BEFORE_KINYUUCD */
  private static final int CLUMNNO_BEFORE_KINYUUCD = 1;
  /** CLUMNNO_BEFORE_KINYU_R */
  private static final int CLUMNNO_BEFORE_KINYU_R = 2;
  /** CLUMNNO_BEFORE_HONSTNCD */
  private static final int CLUMNNO_BEFORE_HONSTNCD = 3;
  /** CLUMNNO_BEFORE_HONSTN_R */
  private static final int CLUMNNO_BEFORE_HONSTN_R = 4;
  /** CLUMNNO_KINYU_TEXT */
  private static final int CLUMNNO_KINYU_TEXT = 5;
  /** CLUMNNO_KINYU_COMBO */
  private static final int CLUMNNO_KINYU_COMBO = 6;
  /** CLUMNNO_HONSTN_TEXT */
  private static final int CLUMNNO_HONSTN_TEXT = 7;
  /** CLUMNNO_HONSTN_COMBO */
  private static final int CLUMNNO_HONSTN_COMBO = 8;
  /** CLUMNNO_EXCEL_BEFORE_KINYUUCD */
  private static final int CLUMNNO_EXCEL_BEFORE_KINYUUCD = 0;
  /** CLUMNNO_EXCEL_BEFORE_HONSTNCD */
  private static final int CLUMNNO_EXCEL_BEFORE_HONSTNCD = 1;
  /** CLUMNNO_EXCEL_AFTER_KINYUUCD */
  private static final int CLUMNNO_EXCEL_AFTER_KINYUUCD = 2;
  /** CLUMNNO_EXCEL_AFTER_HONSTNCD */
  private static final int CLUMNNO_EXCEL_AFTER_HONSTNCD = 3;
  /** CLUMNUM_EXCEL */
  private static final int CLUMNUM_EXCEL = 4;
  /**
   * Key in the UI properties that holds the last directory used in the file chooser;
   * downloadButtonAction reads it before opening the dialog and writes it back after the user
   * approves a file.
   */
  private static final String UPLOAD_FILE_DIRECTORY = "uplaod.file.dir";

  /**
   * Holds the condition, target and execute-result tabs; the last two are disabled until a search
   * or an execution enables them.
   */
  private CTabbedPane bodyTabbedPane;
  private CPanel conditionPanel;
  private CPanel kinyuInfoConPanel;
  private KinyuComPanel kinyuComConPanel;
  private CItemLabel beforeConItemLabel;
  private CPanel useOnlyConPanel;
  private CCheckBox useOnlyConCheckBox;

  private CButton clearButton;
  private CButton findButton;

  private CPanel taisyPanel;
  private CPanel kinyuInfoPanel;
  private CButton downloadButton;
  private CTableScrollPane kinyuInfoScrollPane;
  private CListTable<HojnKnibKinyuInfoBean> kinyuInfoTable;
  private CButton allSelectButton;
  private CButton allReleaseButton;
  private KinyuuPanel kinyuuPanel;
  private CButton changeAllButton;
  private CItemLabel updateFromItemLabel;
  private CPanel deleteCheckBoxPanel;
  private CCheckBox deleteCheckBox;
  private CButton executeButton;
  private CPanel taisykozaInfoPanel;
  private CItemLabel kinyuItemLabel;
  private CLabel kinyuLabel;
  private CItemLabel honstnItemLabel;
  private CLabel honstnLabel;
  private CTableScrollPane taisykozaInfoScrollPane;
  private CListTable<HojnKnibFindTaisykozResponse> taisykozaInfoTable;
  
  private BatchResultPanel batchResultPanel;

  /**
   * True only while changeAllButtonAction runs, so the per-row combo item handlers skip their text
   * and honstn syncing while many rows change at once; setKinyuTableText does that syncing
   * afterward in one pass.
   */
  private boolean changeAllFlg;
  /**
   * Row index that all per-row handlers and the input dialogs act on. setEditingRow sets it when
   * any input cell gains focus, and mappingTaisykozTableFromExcel sets it directly, so the
   * handlers never look at the event source to find their row.
   */
  private int editingRow;

  /**
   * The Constructor.
   *
   */
  public HojnKnibPanel() {
    super();
    // Builds the layout through the lazy getters; each getter creates its component on first call
    // and returns the same instance afterward.
    initialize();
  }
  
  /**
   * This method initializes this
   */
  protected void initialize() {
    // Panel size comes from the shared HJConst layout constants, so this screen matches the other
    // main panels.
    this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
    this.add(getBodyTabbedPane());
  }
  
  /**
   * This method initializes bodyTabbedPane
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
   */
  protected CTabbedPane getBodyTabbedPane() {
    // Every getter in this class follows this create-once pattern, and other methods call the
    // getters rather than reading the fields, so a component exists whenever it is used.
    if (bodyTabbedPane == null) {
      bodyTabbedPane = new CTabbedPane();
      bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
      bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
      bodyTabbedPane.addTab("hojnknib.tabtitle.condition", getConditionPanel());
      bodyTabbedPane.addTab("hojnknib.tabtitle.taisy", getTaisyPanel());
      bodyTabbedPane.addTab("hojnknib.tabtitle.executeresult", getBatchResultPanel());
      // The target tab stays disabled until findButtonAction gets a non-empty result, and the
      // result tab until executeButtonAction starts a batch.
      bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
      bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
    }
    return bodyTabbedPane;
  }
  
  /**
   * This method initializes conditionPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getConditionPanel() {
    // Only this panel's components are checked by verify and mapped into the search request and
    // into the saved-condition request.
    if (conditionPanel == null) {
      conditionPanel = new CPanel();
      conditionPanel.setBevelBorder(true);
      conditionPanel.add(getKinyuInfoConPanel());
      conditionPanel.add(getClearButton());
      conditionPanel.add(getFindButton());

    }
    return conditionPanel;
  }
  
  /**
   * This method initializes kinyuInfoConPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getKinyuInfoConPanel() {
    if (kinyuInfoConPanel == null) {
      kinyuInfoConPanel = new CPanel();
      kinyuInfoConPanel.setTitleLetterMessage("hojnknib.ptitle.kinyuinfo");
      kinyuInfoConPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 99));
      kinyuInfoConPanel.add(getKinyuComConPanel());
      kinyuInfoConPanel.add(getBeforeConItemLabel());
      kinyuInfoConPanel.add(getUseOnlyConPanel());
    }
    return kinyuInfoConPanel;
  }
  
  /**
   * This method initializes kinyuComConPanel
   * 
   * @return com.belnonex.campus.system.hojin.common.ui.swing.KinyuComPanel
   */
  protected KinyuComPanel getKinyuComConPanel() {
    if (kinyuComConPanel == null) {
      kinyuComConPanel = new KinyuComPanel();
      kinyuComConPanel.setLocation(6, 15);
    }
    return kinyuComConPanel;
  }
  
  /**
   * This method initializes beforeConItemLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getBeforeConItemLabel() {
    if (beforeConItemLabel == null) {
      beforeConItemLabel = new CItemLabel();
      beforeConItemLabel.setLocation(new Point(6, 69));
      beforeConItemLabel.setMessage("hojnknib.ilabel.before");
    }
    return beforeConItemLabel;
  }
  
  /**
   * This method initializes useOnlyConPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getUseOnlyConPanel() {
    if (useOnlyConPanel == null) {
      useOnlyConPanel = new CPanel();
      useOnlyConPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
      useOnlyConPanel.setBounds(new Rectangle(93, 69, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      useOnlyConPanel.add(getUseOnlyConCheckBox());
    }
    return useOnlyConPanel;
  }
  
  /**
   * This method initializes useOnlyConCheckBox
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
   */
  protected CCheckBox getUseOnlyConCheckBox() {
    if (useOnlyConCheckBox == null) {
      useOnlyConCheckBox = new CCheckBox();
      useOnlyConCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 195, 15));
      useOnlyConCheckBox.setMessage("hojnknib.label.useonly");
      // Names the request property this check box maps to; together with the checked and unchecked
      // values below, the mapping copies true or false into the request's useOnly property.
      useOnlyConCheckBox.setMappingPropertyName("useOnly");
      useOnlyConCheckBox.setCheckedValue(true);
      useOnlyConCheckBox.setUncheckedValue(false);
      // Starts checked, which is the state clear() restores; in that state useOnlyCheckBoxAction
      // leaves the kinyu code optional.
      useOnlyConCheckBox.setSelected(true);
      useOnlyConCheckBox.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Re-evaluates whether the kinyu code condition is required each time the box is
          // toggled.
          useOnlyCheckBoxAction();
        }
      });

    }
    return useOnlyConCheckBox;
  }
  
  /**
   * This method initializes clearButton
   *
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y
          .getIntValue()));
      clearButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          clearButtonAction();
        }
      });
    }
    return clearButton;
  }
  
  /**
   * This method initializes findButton
   *
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  protected CButton getFindButton() {
    if (findButton == null) {
      findButton = new CButton();
      findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
      findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y
          .getIntValue()));
      findButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          findButtonAction();
        }
      });
    }
    return findButton;
  }
  
  /**
   * This method initializes taisyPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getTaisyPanel() {
    if (taisyPanel == null) {
      taisyPanel = new CPanel();
      taisyPanel.setBevelBorder(true);

      taisyPanel.add(getKinyuInfoPanel());
      // The execute button sits on the target tab, so it can only be pressed after a search has
      // enabled that tab.
      taisyPanel.add(getExecuteButton());
      taisyPanel.add(getTaisykozaInfoPanel());
    }
    return taisyPanel;
  }
  
  /**
   * This method initializes kinyuInfoPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getKinyuInfoPanel() {
    if (kinyuInfoPanel == null) {
      kinyuInfoPanel = new CPanel();
      kinyuInfoPanel.setTitleLetterMessage("hojnknib.ptitle.kinyuinfo");
      kinyuInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 325));
      kinyuInfoPanel.add(getDownloadButton());
      kinyuInfoPanel.add(getKinyuInfoScrollPane());
      kinyuInfoPanel.add(getAllSelectButton());
      kinyuInfoPanel.add(getAllReleaseButton());
      kinyuInfoPanel.add(getKinyuuPanel());
      kinyuInfoPanel.add(getChangeAllButton());
      kinyuInfoPanel.add(getUpdateFromItemLabel());
      kinyuInfoPanel.add(getDeleteCheckBoxPanel());
      
    }
    return kinyuInfoPanel;
  }
  
  /**
   * This method initializes downloadButton
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  protected CButton getDownloadButton() {
    if (downloadButton == null) {
      downloadButton = new CButton();
      downloadButton.setMessage("hojnknib.button.download");
      downloadButton.setSize(new Dimension(150, 24));
      downloadButton.setLocation(new Point(763, 15));
      // The icon path and the shortcut character are both read from message resources; the
      // shortcut is the message's first character.
      downloadButton.setIcon(new ImageIcon(this.getClass().getResource(
          MessageManager.getMessage("hojnknib.base.menu.upload.img.blue"))));
      downloadButton.setShortCutKey(MessageManager.getMessage("HojnKnib.button.download.shortcut").charAt(0));
      downloadButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Although named download, the action opens a file and loads new codes from it into the
          // row table.
          downloadButtonAction();
        }
      });
    }
    return downloadButton;
  }
  
  /**
   * This method initializes kinyuInfoScrollPane
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
   */
  protected CTableScrollPane getKinyuInfoScrollPane() {
    if (kinyuInfoScrollPane == null) {
      kinyuInfoScrollPane = new CTableScrollPane();
      kinyuInfoScrollPane.setBounds(new Rectangle(6, 45, 912, 213));
      // The vertical scroll bar is always shown, so the table width does not change when the
      // number of rows grows.
      kinyuInfoScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      kinyuInfoScrollPane.setViewportView(getKinyuInfoTable());
    }
    return kinyuInfoScrollPane;
  }
  
  /**
   * This method initializes kinyuInfoTable
   * 
   * @return com.belnonex.campus.system.common.ui.swing.CListTable
   */
  protected CListTable<HojnKnibKinyuInfoBean> getKinyuInfoTable() {
    if (kinyuInfoTable == null) {
      kinyuInfoTable = new CListTable<HojnKnibKinyuInfoBean>();
      kinyuInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      kinyuInfoTable.setAutoResizeColumnWidth(false);
      kinyuInfoTable.setRowSelectionAllowed(true);
      kinyuInfoTable.setColumnSelectionAllowed(false);
      // Sorting is off, so view rows and data-list indexes stay equal; kinyuInfoTableAction and
      // mappingToRequest rely on that when they use one index for both.
      kinyuInfoTable.setSortable(false);
      kinyuInfoTable.getTableHeader().setReorderingAllowed(false); // 並び替え固定

      kinyuInfoTable.setRowHeight(21);
      // Must run before setColumnGroup and setColumnWidth: the header groups cover column indexes
      // 0 to 8 and the width array has nine entries, matching the nine columns added there.
      initializeKinyuInfoTable();
      // 列グループ設定
      setColumnGroup();
      kinyuInfoTable.setColumnWidth(KINYUINFO_TABLE_COLSIZE);
      kinyuInfoTable.setTableHeaderHeight(21);

      kinyuInfoTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
        public void selectedChange(CListSelectedEvent e) {
          // Each change of the selected row reloads the target accounts for that row's before
          // codes.
          kinyuInfoTableAction(e.getViewIndex());
        }
      });
      
    }
    return kinyuInfoTable;
  }
  
  /**
   * 指定した行列のCTextFieldを取得します。
   *
   * @param row 行
   * @param column 列
   * @return 指定した行列のCTextField
   */
  protected CTextField getKinyuInfoTableTextField(int row, int column) {
    // Input columns store the component itself in the base model, so getValueAt returns the
    // CTextField rather than its text; the assert catches a column index that does not point to an
    // input cell.
    Object obj = getKinyuInfoTable().getBaseTableModel().getValueAt(row, column);
    Assert.isTrue(obj instanceof CTextField);
    return (CTextField)obj;
  }
  
  /**
   * 指定した行のKinyuComboBoxを取得します。
   *
   * @param row 行
   * @return 指定した行のKinyuComboBox
   */
  protected CodeComboBox getKinyuInfoTableKinyuComboBox(int row) {
    // Same lookup as getKinyuInfoTableTextField, fixed to the after-kinyu combo column (6).
    Object obj = getKinyuInfoTable().getBaseTableModel().getValueAt(row, CLUMNNO_KINYU_COMBO);
    Assert.isTrue(obj instanceof CodeComboBox);
    return (CodeComboBox)obj;
  }
  
  /**
   * 指定した行のHonstnComboBoxを取得します。
   *
   * @param row 行
   * @return 指定した行のHonstnComboBox
   */
  protected BeanListComboBox<HKinyu> getKinyuInfoTableHonstnComboBox(int row) {
    // Same lookup fixed to the after-honstn combo column (8); the combo's bean list is filled with
    // HKinyu records by createhonstncdComboBox.
    Object obj = getKinyuInfoTable().getBaseTableModel().getValueAt(row, CLUMNNO_HONSTN_COMBO);
    Assert.isTrue(obj instanceof BeanListComboBox);
    return (BeanListComboBox<HKinyu>)obj;
  }
  
  /**
   * This method initializes allSelectButton
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  protected CButton getAllSelectButton() {
    if (allSelectButton == null) {
      allSelectButton = new CButton();
      allSelectButton.setLocation(new Point(6, 264));
      allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
      allSelectButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          allSelectButtonAction();
        }
      });
    }
    return allSelectButton;
  }
  
  /**
   * This method initializes allReleaseButton
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  protected CButton getAllReleaseButton() {
    if (allReleaseButton == null) {
      allReleaseButton = new CButton();
      allReleaseButton.setLocation(new Point(120, 264));
      allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
      allReleaseButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          allReleaseButtonAction();
        }
      });
    }
    return allReleaseButton;
  }
  
  /**
   * This method initializes kinyuuPanel
   * 
   * @return com.belnonex.campus.system.hojin.common.ui.swing.KinyuuPanel
   */
  protected KinyuuPanel getKinyuuPanel() {
    if (kinyuuPanel == null) {
      kinyuuPanel = new KinyuuPanel();
      kinyuuPanel.setLocation(6, 294);
    }
    return kinyuuPanel;
  }
  
  /**
   * This method initializes changeAllButton
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  protected CButton getChangeAllButton() {
    if (changeAllButton == null) {
      changeAllButton = new CButton();
      changeAllButton.setLocation(new Point(300, 292));
      // Copies the code chosen in kinyuuPanel into every checked row; see changeAllButtonAction.
      changeAllButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
      changeAllButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          changeAllButtonAction();
        }
      });
    }
    return changeAllButton;
  }
  
  /**
   * This method initializes updateFromItemLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getUpdateFromItemLabel() {
    if (updateFromItemLabel == null) {
      updateFromItemLabel = new CItemLabel();
      updateFromItemLabel.setMessage("hojnknib.ilabel.updatefrom");
      updateFromItemLabel.setLocation(477, 294);
    }
    return updateFromItemLabel;
  }
  
  /**
   * This method initializes deleteCheckBoxPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getDeleteCheckBoxPanel() {
    if (deleteCheckBoxPanel == null) {
      deleteCheckBoxPanel = new CPanel();
      deleteCheckBoxPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
      deleteCheckBoxPanel.setBounds(new Rectangle(570, 294, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      deleteCheckBoxPanel.add(getDeleteCheckBox());
    }
    return deleteCheckBoxPanel;
  }
  
  /**
   * This method initializes deleteCheckBox
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
   */
  protected CCheckBox getDeleteCheckBox() {
    if (deleteCheckBox == null) {
      deleteCheckBox = new CCheckBox();
      deleteCheckBox.setBounds(new Rectangle(1, 1, 150, 19));
      // When checked, mappingToRequest copies each changed row's rowid and updateno into its
      // request entry; when unchecked those fields stay unset.
      deleteCheckBox.setMessage("hojnknib.checkbox.updatefrom");
    }
    return deleteCheckBox;
  }
  
  /**
   * This method initializes executeButton
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  protected CButton getExecuteButton() {
    if (executeButton == null) {
      executeButton = new CButton();
      executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
      executeButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
          .getIntValue()));
      executeButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Confirms with the user, then builds the request and starts the batch.
          executeButtonAction();
        }
      });
    }
    return executeButton;
  }
  
  /**
   * This method initializes taisykozaInfoPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getTaisykozaInfoPanel() {
    if (taisykozaInfoPanel == null) {
      taisykozaInfoPanel = new CPanel();
      taisykozaInfoPanel.setTitleLetterMessage("hojnknib.ptitle.taisykoza");
      // Shows the target accounts of whichever row is selected in the row table above it.
      taisykozaInfoPanel.setBounds(new Rectangle(9, 384, HJConst.PANEL_WIDTH.getIntValue(), 152));
      taisykozaInfoPanel.add(getKinyuItemLabel());
      taisykozaInfoPanel.add(getKinyuLabel());
      taisykozaInfoPanel.add(getHonstnItemLabel());
      taisykozaInfoPanel.add(getHonstnLabel());
      taisykozaInfoPanel.add(getTaisykozaInfoScrollPane());
    }
    return taisykozaInfoPanel;
  }
  
  /**
   * This method initializes kinyuItemLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getKinyuItemLabel() {
    if (kinyuItemLabel == null) {
      kinyuItemLabel = new CItemLabel();
      kinyuItemLabel.setMessage("hojnknib.ilabel.kinyu");
      kinyuItemLabel.setLocation(6, 15);
    }
    return kinyuItemLabel;
  }
  
  /**
   * This method initializes kinyuLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CLabel
   */
  protected CLabel getKinyuLabel() {
    if (kinyuLabel == null) {
      kinyuLabel = new CLabel();
      kinyuLabel.setBounds(new Rectangle(93, 15, 201, 21));
    }
    return kinyuLabel;
  }
  
  /**
   * This method initializes honstnItemLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getHonstnItemLabel() {
    if (honstnItemLabel == null) {
      honstnItemLabel = new CItemLabel();
      honstnItemLabel.setMessage("hojnknib.ilabel.honstn");
      honstnItemLabel.setLocation(315, 15);
    }
    return honstnItemLabel;
  }
  
  /**
   * This method initializes honstnLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CLabel
   */
  protected CLabel getHonstnLabel() {
    if (honstnLabel == null) {
      honstnLabel = new CLabel();
      honstnLabel.setBounds(new Rectangle(402, 15, 201, 21));

    }
    return honstnLabel;
  }
  
  /**
   * This method initializes taisykozaInfoScrollPane
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
   */
  protected CTableScrollPane getTaisykozaInfoScrollPane() {
    if (taisykozaInfoScrollPane == null) {
      taisykozaInfoScrollPane = new CTableScrollPane();
      taisykozaInfoScrollPane.setBounds(new Rectangle(6, 42, 912, 101));
      taisykozaInfoScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      taisykozaInfoScrollPane.setViewportView(getTaisykozaInfoTable());
    }
    return taisykozaInfoScrollPane;
  }
  
  /**
   * This method initializes taisykozaInfoTable
   * 
   * @return com.belnonex.campus.system.common.ui.swing.CListTable
   */
  protected CListTable<HojnKnibFindTaisykozResponse> getTaisykozaInfoTable() {
    if (taisykozaInfoTable == null) {
      taisykozaInfoTable = new CListTable<HojnKnibFindTaisykozResponse>();
      taisykozaInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      taisykozaInfoTable.setAutoResizeColumnWidth(false);
      taisykozaInfoTable.setRowSelectionAllowed(true);
      taisykozaInfoTable.setColumnSelectionAllowed(false);
      taisykozaInfoTable.getTableHeader().setReorderingAllowed(false); // 並び替え固定
      taisykozaInfoTable.setTableHeaderHeight(18);
      taisykozaInfoTable.setRowHeight(16);
      taisykozaInfoTable.addItem("hojnknib.columnhead.kozataisy", new DefaultPropertyOperator<HojnKnibFindTaisykozResponse>() {
        public Object getProperty(HojnKnibFindTaisykozResponse data) {
          // The first column has no bean property; createKozTaisyName builds its text from the
          // account type and target kind.
          return createKozTaisyName(data);
        }
      });
      taisykozaInfoTable.addItem("hojnknib.columnhead.taisyno", "taishono");
      taisykozaInfoTable.addItem("hojnknib.columnhead.taisynam", "tsynamC");
      // Shows the yknsmkcd code as its short name from the CODE_YKNSMK category, not as the raw
      // code.
      taisykozaInfoTable.addCodeItem("hojnknib.columnhead.yknsmk", "yknsmkcd", KubunHojin.CODE_YKNSMK, CodeDisplayType.CODNAM_R);
      taisykozaInfoTable.addItem("hojnknib.columnhead.kozano", "kouzaNo");
      taisykozaInfoTable.addItem("hojnknib.columnhead.kmgnamk", "kmgnamK");
      
      // Six widths for the six columns added above, in the same order.
      taisykozaInfoTable.setColumnWidth(TAISYKOZA_TABLE_COLSIZE);
      
    }
    return taisykozaInfoTable;
  }
  
  protected BatchResultPanel getBatchResultPanel() {
    if (batchResultPanel == null) {
      // executeButtonAction clears it and starts a preview with the batch id returned by the
      // service.
      batchResultPanel = new BatchResultPanel();
      batchResultPanel.setBevelBorder(true);
    }
    return batchResultPanel;
  }

  /**
   * 利用対象とするチェックボックスのアクションです。
   */
  protected void useOnlyCheckBoxAction() {
    // The kinyu code is required only when the use-only box is unchecked, so a checked box makes
    // it optional.
    boolean required = !getUseOnlyConCheckBox().isSelected();
    getKinyuComConPanel().setInputRequiredKinyuuCd(required);
  }
  
  /**
   * 条件クリアボタンアクションです。
   */
  protected void clearButtonAction() {
    clear();
  }
  
  /**
   * 検索ボタンアクションです。
   */
  protected void findButtonAction() {
    // A failed check shows the error dialog and returns before any tab or table is touched, so
    // earlier results stay visible.
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(getConditionPanel());
      return;
    }

    // Results from the previous search and batch are cleared and their tabs disabled first, so an
    // empty result does not leave stale rows on view.
    getTaisyPanel().clear();
    getBatchResultPanel().clear();
    getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);

    HojnKnibFindHKinyuRequest reqKinyu = new HojnKnibFindHKinyuRequest();
    // Copies the condition panel's mapped components, including useOnly, into the request.
    SwingUtil.mappingComponentsToRequest(reqKinyu, new Component[] { this.getConditionPanel() });
    List<HKinyu> list = getHojnKnibAppService().findHKinyuList(reqKinyu);

    // With no records only the no-result dialog is shown, and the target tab stays disabled.
    if (list.size() == 0) {

      // 空結果ダイアログ表示
      SwingUtil.showNoSearchResultDialog(getConditionPanel());
    } else {
      getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
      getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

      // One bean per HKinyu record, holding the before codes, the honstn name, updateno and rowid;
      // the after-code properties are not set here.
      List<HojnKnibKinyuInfoBean> infoList = new ArrayList<HojnKnibKinyuInfoBean>();
      for (HKinyu hKinyu : list) {
        HojnKnibKinyuInfoBean bean = new HojnKnibKinyuInfoBean();
        bean.setBeforeKinyuucd(hKinyu.getKinyuucd());
        bean.setBeforeHonstncd(hKinyu.getHonstncd());
        bean.setBeforeHonstnnam(hKinyu.getHstnamR());
        bean.setUpdateno(hKinyu.getUpdateno());
        bean.setRowid(hKinyu.getRowid());
        infoList.add(bean);
      }
      // Setting the data list builds the rows, including each row's own text fields and combo
      // boxes from the input creators.
      getKinyuInfoTable().setDataList(infoList);

      // The list is non-empty here, so row 0 exists; it is selected and its target accounts are
      // loaded right away.
      getKinyuInfoTable().setCListRowSelectionInterval(0);
      kinyuInfoTableAction(0);
    }

  }
  
  /**
   * excelダウンロードボタンアクションです。
   */
  protected void downloadButtonAction() {
    // Clears earlier messages, so the error added in the catch below is the only one shown.
    getMessageViewer().clear();
    JFileChooser fileChooser = new JFileChooser();
    // Limits the chooser to the file filter registered under the hojnknib key.
    SwingUtil.addFileFilter(fileChooser, "hojnknib", false);
    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
    fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(),
        "hojnknib.kikanupload.title.filechooserfilesoonly"));
    ConfigurationProperties props = UIPropertiesRegistry.getProperties();
    if (props.hasKey(UPLOAD_FILE_DIRECTORY)) {
      fileChooser.setCurrentDirectory(new File(props.getString(UPLOAD_FILE_DIRECTORY)));
    }
    // Any result other than approve, such as cancel or closing the dialog, leaves the table
    // unchanged.
    int ret = fileChooser.showOpenDialog(this);
    if (ret != JFileChooser.APPROVE_OPTION) {
      return;
    }

    // Remembers the chosen directory, so the next dialog opens there.
    UIPropertiesRegistry.set(UPLOAD_FILE_DIRECTORY, fileChooser.getCurrentDirectory().getPath());

    String fileName = fileChooser.getSelectedFile().getAbsolutePath();

    List<List<String>> inputedRecordList = null;

    try {
      // Each inner list is one record of cell strings; mappingTaisykozTableFromExcel uses only
      // records with exactly four cells.
      inputedRecordList = ExcelUtil.readExcelFile(fileName); // 入力データを読み込む

      mappingTaisykozTableFromExcel(inputedRecordList);

    } catch (Exception e) {
      MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
          .getMessage("hojnknib.illegal.download"));
      SwingUtil.showErrorInfoDialog(this);
      return;
    }
  }
  
  /**
   * 金融機関コード変更アクションです
   */
  protected void kinyucdTableTextLostFocusAction() {
    // Syncs the kinyu combo to the typed text: a known code selects it, and when that changes the
    // selection the combo's item listener runs kinyucdTableComboBoxStateChangeAction. An unknown
    // code, for example a typo, clears the combo.
    String kinyuucd = getKinyuInfoTableTextField(editingRow, CLUMNNO_KINYU_TEXT).getText();
    if (getKinyuInfoTableKinyuComboBox(editingRow).hasCode(kinyuucd)) {
      getKinyuInfoTableKinyuComboBox(editingRow).setSelectedCode(kinyuucd);
    } else {
      getKinyuInfoTableKinyuComboBox(editingRow).clear();
    }
  }
  
  /**
   * 選択金融機関変更（テーブル）アクションです
   */
  protected void kinyucdTableComboBoxStateChangeAction() {
    // Skips when editingRow is past the last row, for example a stale index 5 after a new search
    // returned 3 rows, and during change-all, when setKinyuTableText does this work instead.
    if (getKinyuInfoTable().getRowCount() > editingRow && !changeAllFlg) {
      // Writes the selected code number back into the text field, so typing a code and picking
      // from the combo end in the same state.
      getKinyuInfoTableTextField(editingRow, CLUMNNO_KINYU_TEXT).setText(
          getKinyuInfoTableKinyuComboBox(editingRow).getSelectedCode().getComp_id().getCodeNo());

      // The old honstn choice belongs to the previous kinyu code, so it is cleared before the
      // honstn inputs are enabled or disabled and their list is rebuilt for the new code.
      getKinyuInfoTableHonstnComboBox(editingRow).clear();

      setEnabledHonstncdComps();

      createhonstncdComboBox(getKinyuInfoTableKinyuComboBox(editingRow).getSelectedCode()
          .getComp_id().getCodeNo(), editingRow);
    }
  }
  
  /**
   * 本支店コード変更アクションです
   */
  protected void honstncdTableTextFocusLostAction() {
    // The honstn text is enabled only while the row has a kinyu selection, so this never tries to
    // match a honstn code without a kinyu code.
    if (getKinyuInfoTableTextField(editingRow, CLUMNNO_HONSTN_TEXT).isEnabled()) {
      String inputCode = getKinyuInfoTableTextField(editingRow, CLUMNNO_HONSTN_TEXT).getText();

      // Matches the typed text against the beans in the row's honstn combo; with no match the
      // combo is cleared, and the text is left as typed.
      if (getKinyuInfoTableHonstnComboBox(editingRow).hasBean(inputCode)) {
        getKinyuInfoTableHonstnComboBox(editingRow).setSelectedProperty(inputCode);
      } else {
        getKinyuInfoTableHonstnComboBox(editingRow).clear();
      }
    }
  }
  
  /**
   * 選択本支店変更（テーブル）アクションです
   */
  protected void honstnTableComboBoxStateChangeAction() {
    if (getKinyuInfoTable().getRowCount() > editingRow && !changeAllFlg) {
      // Mirrors the selected HKinyu's honstncd into the text field, or clears the text when the
      // empty first item is selected.
      if (getKinyuInfoTableHonstnComboBox(editingRow).getSelectedBean() != null) {
        getKinyuInfoTableTextField(editingRow, CLUMNNO_HONSTN_TEXT)
            .setText(
                ((HKinyu)getKinyuInfoTableHonstnComboBox(editingRow).getSelectedBean()).getHonstncd());
      } else {
        getKinyuInfoTableTextField(editingRow, CLUMNNO_HONSTN_TEXT).clear();
      }
      // The cells paint their stored components, so the table is repainted to show the new text.
      getKinyuInfoTable().repaint();
    }
  }

  /**
   * 選択金融機関・本支店情報(テーブル)の選択行変更アクションです
   *
   * @param viewIndex 選択行
   */
  protected void kinyuInfoTableAction(int viewIndex) {
    // viewIndex is used directly as the data-list index, which is only correct because sorting is
    // off for this table.
    String kinyuucd = getKinyuInfoTable().getDataList().get(viewIndex).getBeforeKinyuucd();
    // The kinyu name comes from a code lookup in CODE_KINYUU, while the honstn name is read from
    // the bean filled at search time.
    String hinyuuR = CodeUtil.getCodnamR(KubunHojin.CODE_KINYUU,  getKinyuInfoTable().getDataList().get(viewIndex).getBeforeKinyuucd());
    String honstncd = getKinyuInfoTable().getDataList().get(viewIndex).getBeforeHonstncd();
    String honstnR = getKinyuInfoTable().getDataList().get(viewIndex).getBeforeHonstnnam();

    HojnKnibFindRequest req = new HojnKnibFindRequest();
    req.setKinyuucd(kinyuucd);
    req.setHonstncd(honstncd);
    
    // Loads the target accounts for this row's before kinyu and honstn pair and shows them with
    // the two names above the lower table.
    List<HojnKnibFindTaisykozResponse> list = getHojnKnibAppService().findTaisykoz(req);
    
    getKinyuLabel().setText(hinyuuR);
    getHonstnLabel().setText(honstnR);
    getTaisykozaInfoTable().setDataList(list);
  }
  
  /**
   * すべて選択ボタンアクションです。
   */
  protected void allSelectButtonAction() {
    setSelectAll(true);
  }
  
  /**
   * すべて解除ボタンアクションです。
   */
  protected void allReleaseButtonAction() {
    setSelectAll(false);
  }
  
  /**
   * すべてを変更ボタンアクションです。
   */
  protected void changeAllButtonAction() {
    // The flag makes the combo item handlers skip their work while many rows change;
    // setKinyuTableText then syncs every checked row in one pass, and the flag is reset at the
    // end.
    changeAllFlg = true;
    Code code = (Code)getKinyuuPanel().getKinyuucdComboBox().getSelectedCode();
    // With nothing chosen in kinyuuPanel an empty Code is used, whose code number
    // setKinyuTableText then finds null, so the honstn inputs of those rows are disabled.
    if (code == null) {
      code = new Code();
    }
    for (int i = 0; i < getKinyuInfoTable().getRowCount(); i++) {
      // Column 0 (CLUMNNO_SELECT) holds each row's CCheckBox component, so only checked rows are
      // changed.
      CCheckBox checkBox = (CCheckBox)getKinyuInfoTable().getValueAt(i, 0);
      if (checkBox.isSelected()) {
        getKinyuInfoTableKinyuComboBox(i).setSelectedCode(code);
      }
    }
    setKinyuTableText();
    getKinyuInfoTable().repaint();
    changeAllFlg = false;
  }
  
  /**
   * 実行ボタンアクションです。
   */
  protected void executeButtonAction() {
    
    // Clears old messages, so only this run's messages appear.
    getMessageViewer().clear();
    
    // Only the condition panel is verified here; the row inputs are checked by mappingToRequest.
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(getConditionPanel());
      return;
    }
    
    Object[] msg = { MessageManager.getMessage("hojnknib.batch.dialog.message") };

    int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager.getMessage("hojnknib.batch.dialog.title")
        , JOptionPane.YES_NO_OPTION);
    // Nothing is built or sent unless the user answers yes.
    if (result == JOptionPane.YES_OPTION) {
      try {
        HojnKnibExecuteRequest execRequest = mappingToRequest();
        // A null request means at least one row has a kinyu code without a honstn code; those
        // messages are already in the viewer, so only the dialog is shown.
        if (execRequest != null) {
          getBatchResultPanel().clear();
          // The service returns the batch id, and the result panel previews that batch.
          long batchId = getHojnKnibAppService().executeBatch(execRequest);
          getBatchResultPanel().startPreview(batchId);
          getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
          getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
          
          // After a batch starts, the target tab is cleared and disabled, so a new search is
          // needed before another execution.
          getTaisyPanel().clear();
          getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
          
        } else {
          SwingUtil.showErrorInfoDialog(getConditionPanel());
        }
      } catch (Exception e) {
        // Exceptions are only logged; no dialog is shown.
        logger.error(e, "処理中にエラーが発生しました。");
      }

    }

  }
  
  /**
   * @return HojnKnibAppService を戻します。
   */
  protected HojnKnibAppService getHojnKnibAppService() {
    // Looks the service up in the registry on every call instead of holding it in a field.
    return (HojnKnibAppService)ApplicationServiceRegistry.getServiceObject(HojnKnibAppService.class);
  }
  
  /**
   * 編集中の行をセットします。
   */
  protected void setEditingRow() {
    // Uses the table's selected row, so selecting the row that contains the focused input is what
    // fixes editingRow.
    editingRow = getKinyuInfoTable().getSelectedRow();
  }

  /**
   * 選択金融機関・本支店のグループ化です。
   */
  protected void setColumnGroup() {
    GroupTableHeader header = new GroupTableHeader(getKinyuInfoTable().getColumnModel());
    getKinyuInfoTable().setTableHeader(header);
    header.setHeight(21);

    // Spans column pairs under one title each: 0 alone, 1-2 before kinyu, 3-4 before honstn, 5-6
    // after kinyu, 7-8 after honstn. The indexes must match the column order in
    // initializeKinyuInfoTable.
    HeaderGroup[] headerGroup = new HeaderGroup[] {
        new HeaderGroup("", 0, 0),
        new HeaderGroup(MessageManager.getMessage("hojnknib.columnhead.beforekinyu"), 1, 2),
        new HeaderGroup(MessageManager.getMessage("hojnknib.columnhead.beforehonstn"), 3, 4),
        new HeaderGroup(MessageManager.getMessage("hojnknib.columnhead.afterkinyu"), 5, 6),
        new HeaderGroup(MessageManager.getMessage("hojnknib.columnhead.afterhonstn"), 7, 8) };

    header.addHeaderGroup(headerGroup);

    header.setNormalCellPaint(false);
  }

  /**
   * 選択金融機関テーブル初期化です。
   */
  protected void initializeKinyuInfoTable() {

    // Nine columns are added from here, in the order the CLUMNNO_ constants index them: select,
    // before kinyu code and name, before honstn code and name, after kinyu text and combo, after
    // honstn text and combo.
    getKinyuInfoTable().clearAll();

    getKinyuInfoTable().addItem("", new SelectCheckBoxOperator<HojnKnibKinyuInfoBean>() {
      protected CCheckBox createCheckBox(int row) {
        CCheckBox checkBox = new CCheckBox();
        // The check box is sized to column 0's width (22) from KINYUINFO_TABLE_COLSIZE.
        checkBox.setPreferredSize(new Dimension(KINYUINFO_TABLE_COLSIZE[CLUMNNO_SELECT],
            HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        checkBox.setHorizontalAlignment(JCheckBox.CENTER);
        return checkBox;
      }
    });

    getKinyuInfoTable().addItem(MessageManager.getMessage("hojnknib.columnhead.addcode", new String[] {"hojnknib.columnhead.beforekinyu"}),
        "beforeKinyuucd");

    // Uses the same beforeKinyuucd property as the previous column but shows it as its CODE_KINYUU
    // short name, giving a code column and a name column from one property.
    getKinyuInfoTable().addCodeItem(MessageManager.getMessage("hojnknib.columnhead.addmeisyo", new String[] {"hojnknib.columnhead.beforekinyu"}),
        "beforeKinyuucd",
        KubunHojin.CODE_KINYUU, CodeDisplayType.CODNAM_R);

    getKinyuInfoTable().addItem(MessageManager.getMessage("hojnknib.columnhead.addcode", new String[] {"hojnknib.columnhead.beforehonstn"}),
        "beforeHonstncd");

    // The before honstn name is read from the bean's stored name, not from a code lookup.
    getKinyuInfoTable().addItem(MessageManager.getMessage("hojnknib.columnhead.addmeisyo", new String[] {"hojnknib.columnhead.beforehonstn"}),
        "beforeHonstnnam");

    
    // The text and combo columns for the after kinyu code both map the kinyuucd property; the
    // creator makes new components for each row, which is why the handlers look them up by row.
    getKinyuInfoTable().addInputItem(MessageManager.getMessage("hojnknib.columnhead.addcode", new String[] {"hojnknib.columnhead.afterkinyu"}),
        "kinyuucd", new InputComponentCreator<HojnKnibKinyuInfoBean>() {
          
          public JComponent create(int row, String propertyName,
              ItemPropertyOperator<HojnKnibKinyuInfoBean> operator, HojnKnibKinyuInfoBean data) {
            CTextField textField = createKinyucdTextField(propertyName);
            textField.setName(MessageManager.getMessage("hojnknib.columnhead.afterkinyu"));
            return textField;
          }
        });

    getKinyuInfoTable().addInputItem(MessageManager.getMessage("hojnknib.columnhead.addmeisyo", new String[] {"hojnknib.columnhead.afterkinyu"}),
        "kinyuucd", new InputComponentCreator<HojnKnibKinyuInfoBean>() {
          
          public JComponent create(int row, String propertyName,
              ItemPropertyOperator<HojnKnibKinyuInfoBean> operator, HojnKnibKinyuInfoBean data) {
            CodeComboBox comboBox = createKinyucdComboBox(propertyName);
            comboBox.setName(MessageManager.getMessage("hojnknib.columnhead.afterkinyu"));
            return comboBox;
          }
        });

    // Likewise, both after-honstn columns map the honstncd property and get new components for
    // each row.
    getKinyuInfoTable().addInputItem(MessageManager.getMessage("hojnknib.columnhead.addcode", new String[] {"hojnknib.columnhead.afterhonstn"}),
        "honstncd", new InputComponentCreator<HojnKnibKinyuInfoBean>() {
          
          public JComponent create(int row, String propertyName,
              ItemPropertyOperator<HojnKnibKinyuInfoBean> operator, HojnKnibKinyuInfoBean data) {
            CTextField textField = createHonstnTextField(propertyName);
            textField.setName(MessageManager.getMessage("hojnknib.columnhead.afterhonstn"));
            return textField;
          }
        });

    getKinyuInfoTable().addInputItem(MessageManager.getMessage("hojnknib.columnhead.addmeisyo", new String[] {"hojnknib.columnhead.afterhonstn"}),
        "honstncd", new InputComponentCreator<HojnKnibKinyuInfoBean>() {
          
          public JComponent create(int row, String propertyName,
              ItemPropertyOperator<HojnKnibKinyuInfoBean> operator, HojnKnibKinyuInfoBean data) {
            BeanListComboBox<HojnKnibKinyuInfoBean> comboBox = createHonstnComboBox(propertyName);
            comboBox.setName(MessageManager.getMessage("hojnknib.columnhead.afterhonstn"));
            return comboBox;
          }
        });

  }
  
  /**
   * 選択金融機関テーブル：変更後金融機関TextField create
   *
   * @param propertyName
   * @return textField
   */
  protected CTextField createKinyucdTextField(String propertyName) {
    CTextField textField = new CTextField();
    // Width 60 is column 5's entry in KINYUINFO_TABLE_COLSIZE; input is limited to 4 ASCII
    // characters.
    textField.setPreferredSize(new Dimension(KINYUINFO_TABLE_COLSIZE[CLUMNNO_KINYU_TEXT], 16));
    textField.setMappingPropertyName(propertyName);
    textField.setAsciiInputMode(true);
    textField.setLimitLength(4);
    textField.addFocusListener(new FocusAdapter() {

      public void focusGained(FocusEvent e) {
        // Gaining focus records this row as editingRow for the handlers that follow.
        setEditingRow();
      }

      public void focusLost(FocusEvent e) {
        // Skips syncing while the selection is still this row's kinyu text cell; moving to another
        // cell, for example the combo in column 6, runs the sync.
        if (!(editingRow == getKinyuInfoTable().getSelectedRow() && CLUMNNO_KINYU_TEXT == getKinyuInfoTable()
            .getSelectedColumn())) {
          kinyucdTableTextLostFocusAction();
        }
      }
    });
    textField.addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent e) {
        // The asterisk is consumed so it is never inserted, and the input dialog opens instead.
        if (e.getKeyChar() == '*') {
          e.consume();
          showKinyuuDialog();
        }
      }
    });
    textField.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        if (SwingUtil.doubleClicked(e)) {
          showKinyuuDialog();
        }
      }
    });

    return textField;
  }
  
  /**
   * 選択金融機関テーブル：変更後金融機関ComboBox create
   *
   * @param propertyName
   * @return comboBox
   */
  protected CodeComboBox createKinyucdComboBox(String propertyName) {
    CodeComboBox comboBox = new CodeComboBox();
    // Shows each code by its codnamR property, with an empty first item, from the CODE_KINYUU
    // category.
    comboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("codnamR"));
    comboBox.setPreferredSize(new Dimension(KINYUINFO_TABLE_COLSIZE[CLUMNNO_KINYU_COMBO], 16));
    comboBox.setMappingPropertyName(propertyName);
    comboBox.setDisplayFirstEmptyItem(true);
    comboBox.setCodeCategory(KubunHojin.CODE_KINYUU);
    comboBox.addFocusListener(new FocusAdapter() {

      public void focusGained(FocusEvent e) {
        setEditingRow();
      }
    });
    comboBox.addItemListener(new ItemListener() {

      public void itemStateChanged(ItemEvent e) {
        // Ignores DESELECTED events, so the sync runs only for the item that became selected.
        if (e.getStateChange() == ItemEvent.SELECTED) {
          kinyucdTableComboBoxStateChangeAction();
        }
      }
    });
    return comboBox;

  }
  
  /**
   * 選択金融機関テーブル：変更後本支店TextField create
   *
   * @param propertyName
   * @return textField
   */
  protected CTextField createHonstnTextField(String propertyName) {
    CTextField textField = new CTextField();
    textField.setPreferredSize(new Dimension(KINYUINFO_TABLE_COLSIZE[CLUMNNO_HONSTN_TEXT], 16));
    textField.setMappingPropertyName(propertyName);
    textField.setAsciiInputMode(true);
    // Limited to 3 ASCII characters and disabled at first; a kinyu selection enables it through
    // setEnabledHonstncdComps or setKinyuTableText.
    textField.setLimitLength(3);
    textField.setEnabled(false);
    textField.addFocusListener(new FocusAdapter() {

      public void focusGained(FocusEvent e) {
        setEditingRow();
      }

      public void focusLost(FocusEvent e) {
        if (!(editingRow == getKinyuInfoTable().getSelectedRow() && CLUMNNO_HONSTN_TEXT == getKinyuInfoTable()
            .getSelectedColumn())) {
          honstncdTableTextFocusLostAction();
        }
      }
    });
    textField.addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent e) {
        if (e.getKeyChar() == '*') {
          e.consume();
          showHonstnDialog();
        }
      }
    });
    textField.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        // Double-clicking opens the honstn dialog only while the field is enabled, that is when
        // the row has a kinyu code.
        if (((CTextField)e.getSource()).isEnabled()) {
          if (SwingUtil.doubleClicked(e)) {
            showHonstnDialog();
          }
        }

      }
    });
    return textField;
  }
  
  /**
   * 選択金融機関テーブル：変更後本支店ComboBox create
   *
   * @param propertyName
   * @return comboBox
   */
  protected BeanListComboBox<HojnKnibKinyuInfoBean> createHonstnComboBox(String propertyName) {
    BeanListComboBox<HojnKnibKinyuInfoBean> comboBox = new BeanListComboBox<HojnKnibKinyuInfoBean>();
    comboBox.setPreferredSize(new Dimension(KINYUINFO_TABLE_COLSIZE[CLUMNNO_HONSTN_COMBO], 16));
    comboBox.setMappingPropertyName(propertyName);
    comboBox.setDisplayFirstEmptyItem(true);
    // Entries are shown by their hstnamR property; the list stays empty and the combo disabled
    // until a kinyu code is chosen for the row.
    comboBox.setPropertyNameForDisplay("hstnamR");
    comboBox.setEnabled(false);
    comboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("hstnamR"));
        
    comboBox.addFocusListener(new FocusAdapter() {

      public void focusGained(FocusEvent e) {
        setEditingRow();
      }
    });
    comboBox.addItemListener(new ItemListener() {

      public void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
          honstnTableComboBoxStateChangeAction();
        }
      }
    });
    return comboBox;
  }
  
  /**
   * 本支店コードコンボボックスを作成します。
   *
   * @param codeNo コードNO
   * @param row 行情報
   */
  protected void createhonstncdComboBox(String codeNo, int row) {
    // Replaces the row's honstn choices with the HKinyu records that HKinyuUtil returns for the
    // given kinyu code.
    getKinyuInfoTableHonstnComboBox(row).setBeanList(HKinyuUtil.getHKinyuList(codeNo));
  }
  
  /**
   * 変更後金融機関の選択有無に応じて、編集中の行の本支店Compの有効/無効を設定します。
   *
   */
  protected void setEnabledHonstncdComps() {
    // Column 7 is CLUMNNO_HONSTN_TEXT; the honstn text and combo are enabled together only while
    // the row's kinyu combo has a selection.
    if (getKinyuInfoTableKinyuComboBox(editingRow).isSelected()) {
      getKinyuInfoTableHonstnComboBox(editingRow).setEnabled(true);
      getKinyuInfoTableTextField(editingRow, 7).setEnabled(true);
    } else {
      getKinyuInfoTableHonstnComboBox(editingRow).setEnabled(false);
      getKinyuInfoTableTextField(editingRow, 7).setEnabled(false);
    }
  }
  
  /**
   * すべての行のチェックボックスを指定した選択状態にします。
   *
   */
  protected void setSelectAll(boolean select) {
    // Checks or unchecks the CCheckBox in column 0 of every row; a repaint follows because the
    // cells paint the stored components.
    for (int i = 0; i < getKinyuInfoTable().getRowCount(); i++) {
      CCheckBox checkBox = (CCheckBox)getKinyuInfoTable().getValueAt(i, 0);
      checkBox.setSelected(select);
    }
    getKinyuInfoTable().repaint();
  }
  
  /**
   * すべて変更で選択された値を反映させるメソッド
   *
   */
  protected void setKinyuTableText() {

    for (int row = 0; row < getKinyuInfoTable().getRowCount(); row++) {
      CCheckBox checkBox = (CCheckBox)getKinyuInfoTable().getValueAt(row, 0);
      if (checkBox.isSelected()) {
        // Copies the combo's code number into the text; when change-all used an empty Code this
        // number is null.
        getKinyuInfoTableTextField(row, CLUMNNO_KINYU_TEXT).setText(
            getKinyuInfoTableKinyuComboBox(row).getSelectedCode().getComp_id().getCodeNo());

        // Any earlier honstn choice is dropped, because it belonged to the kinyu code that was
        // just replaced.
        getKinyuInfoTableHonstnComboBox(row).clear();
        getKinyuInfoTableTextField(row, CLUMNNO_HONSTN_TEXT).clear();

        // A null code number, from an empty Code, disables the row's honstn inputs; any other
        // number enables them.
        if (getKinyuInfoTableKinyuComboBox(row).getSelectedCode().getComp_id().getCodeNo() == null) {
          getKinyuInfoTableHonstnComboBox(row).setEnabled(false);
          getKinyuInfoTableTextField(row, CLUMNNO_HONSTN_TEXT).setEnabled(false);
        } else {
          getKinyuInfoTableHonstnComboBox(row).setEnabled(true);
          getKinyuInfoTableTextField(row, CLUMNNO_HONSTN_TEXT).setEnabled(true);
        }

        // Rebuilds the honstn list for the new kinyu code, as the single-row handler does.
        createhonstncdComboBox(getKinyuInfoTableKinyuComboBox(row).getSelectedCode().getComp_id()
            .getCodeNo(), row);
      }
    }
  }
  
  /**
   * 口座対象のセルを作成します。
   *
   * @param resp
   * @return カラム
   */
  protected String createKozTaisyName(HojnKnibFindTaisykozResponse resp) {
    StringBuilder ret = new StringBuilder();
    // Example: a KJKOZ account of GAKSE target kind reads as the KJKOZ name followed by the GAKSE
    // name in the bracket messages; a GKKOZ account shows only its name; any other kzataikn gives
    // an empty cell. A KJKOZ account with an unmatched taishokn shows empty brackets.
    if (resp.getKzataikn().equals(KubunHojin.KZATAIKN_KJKOZ.getValue())) {
      ret.append(KubunHojin.KZATAIKN_KJKOZ.getName());
      ret.append(MessageManager.getMessage("hojnknib.label.kakko.start"));
      if (resp.getTaishokn().equals(KubunCommon.TAISYOSYA_GAKSE.getValue())) {
        ret.append(KubunCommon.TAISYOSYA_GAKSE.getName());
      } else if (resp.getTaishokn().equals(KubunCommon.TAISYOSYA_KYOSY.getValue())) {
        ret.append(KubunCommon.TAISYOSYA_KYOSY.getName());
      } else if (resp.getTaishokn().equals(KubunCommon.TAISYOSYA_SIGAN.getValue())) {
        ret.append(KubunCommon.TAISYOSYA_SIGAN.getName());
      } else if (resp.getTaishokn().equals(KubunCommon.TAISYOSYA_HOGSY.getValue())) {
        ret.append(KubunCommon.TAISYOSYA_HOGSY.getName());
      } else if (resp.getTaishokn().equals(KubunCommon.TAISYOSYA_TRHKS.getValue())) {
        ret.append(KubunCommon.TAISYOSYA_TRHKS.getName());
      }
      ret.append(MessageManager.getMessage("hojnknib.label.kakko.end"));
    } else if (resp.getKzataikn().equals(KubunHojin.KZATAIKN_GKKOZ.getValue())) {
      ret.append(KubunHojin.KZATAIKN_GKKOZ.getName());
    }
    return ret.toString();
  }
  
  protected void mappingTaisykozTableFromExcel(List<List<String>> inputedRecordList) {
    for (List<String> recordList : inputedRecordList) {
      // Records without exactly four cells are skipped; the cells are read as before kinyu, before
      // honstn, after kinyu and after honstn.
      if (recordList.size() == CLUMNUM_EXCEL) {
        String bKinyuucd = recordList.get(CLUMNNO_EXCEL_BEFORE_KINYUUCD);
        String bHonstncd = recordList.get(CLUMNNO_EXCEL_BEFORE_HONSTNCD);
        String aKinyuucd = recordList.get(CLUMNNO_EXCEL_AFTER_KINYUUCD);
        String aHonstncd = recordList.get(CLUMNNO_EXCEL_AFTER_HONSTNCD);

        int i = 0;
        for (HojnKnibKinyuInfoBean bean : getKinyuInfoTable().getDataList()) {

          // A record updates every table row with the same before pair, and a later record for the
          // same pair overwrites an earlier one.
          if (bKinyuucd.equals(bean.getBeforeKinyuucd())
              && bHonstncd.equals(bean.getBeforeHonstncd())) {
            // Setting editingRow lets the lost-focus handlers below act on this row without any
            // focus event.
            editingRow = i;

            getKinyuInfoTableTextField(i, CLUMNNO_KINYU_TEXT).setText(aKinyuucd);
            // The kinyu sync has to run first: selecting the code rebuilds the honstn list and
            // enables the honstn text through the combo listener. With an unknown kinyu code the
            // honstn text may stay disabled, and the honstn sync below then does nothing.
            kinyucdTableTextLostFocusAction();

            getKinyuInfoTableTextField(i, CLUMNNO_HONSTN_TEXT).setText(aHonstncd);
            honstncdTableTextFocusLostAction();
          }
          i++;
        }

      }
    }
    // Row 0 is reselected and its accounts reloaded; with an empty table this throws, and
    // downloadButtonAction's catch reports the error.
    getKinyuInfoTable().setCListRowSelectionInterval(0);
    kinyuInfoTableAction(0);
  }

  /**
   * 実行クラスにセットするためのリクエストを作成します。
   *
   * @return 実行のリクエスト
   */
  protected HojnKnibExecuteRequest mappingToRequest() {
    HojnKnibExecuteRequest execRequest = new HojnKnibExecuteRequest();

    boolean isError = false;
    List<HojnKnibKozInfoBean> kozInfoList = new ArrayList<HojnKnibKozInfoBean>();
    int i = 0;
    for (HojnKnibKinyuInfoBean bean : getKinyuInfoTable().getDataList()) {
      // Before codes are read from model columns 1 and 3 and after codes from the row's text
      // fields; index i follows the data list, which matches the rows because sorting is off.
      String bKinyuucd = getKinyuInfoTable().getBaseTableModel().getValueAt(i, CLUMNNO_BEFORE_KINYUUCD).toString();
      String bHonstncd = getKinyuInfoTable().getBaseTableModel().getValueAt(i, CLUMNNO_BEFORE_HONSTNCD).toString();
      String aKinyuucd = getKinyuInfoTableTextField(i, CLUMNNO_KINYU_TEXT).getText();
      String aHonstncd = getKinyuInfoTableTextField(i, CLUMNNO_HONSTN_TEXT).getText();

      // 変更後金融機関と変更後本支店が空でなく、かつ
      // 変更前と変更後で金融機関または本支店が異なればリクエストを詰める
      if (!aKinyuucd.equals("") && !aHonstncd.equals("") && (!aKinyuucd.equals(bKinyuucd) || !aHonstncd.equals(bHonstncd))) {

        HojnKnibKozInfoBean koz = new HojnKnibKozInfoBean();

        koz.setBeforeKinyuucd(bKinyuucd);
        koz.setBeforeHonstncd(bHonstncd);
        koz.setAfterKinyuucd(aKinyuucd);
        koz.setAfterHonstncd(aHonstncd);
        // Identifying fields are added only when the delete box is checked.
        if (getDeleteCheckBox().isSelected()) {

          koz.setRowid(bean.getRowid());
          koz.setUpdateno(bean.getUpdateno());
        }

        kozInfoList.add(koz);
      }
      // Every row is checked before returning, so one run reports all rows that have a kinyu code
      // but no honstn code.
      if (!checkAfterHonstnNoInput(aKinyuucd, aHonstncd, i)) {
        isError = true;
      }
      i++;
    }

    // Any failed row makes the whole request null, so nothing is sent.
    if (isError) {
      return null;
    }
    
    execRequest.setKozInfoList(kozInfoList);
    return execRequest;

  }
  
  /**
   * 変更後金融機関が入力済みの場合、本支店も入力必須のチェックを行います。
   *
   * @return boolean
   */
  protected boolean checkAfterHonstnNoInput(String akinyuucd, String ahonstncd, int i) {
    // Example: akinyuucd 0005 with an empty ahonstncd adds a message naming the row's before kinyu
    // and honstn names from columns 2 and 4, and returns false.
    if (!akinyuucd.equals("") && ahonstncd.equals("")) {
      MessageUtil.addErrorMessage(
          getMessageViewer(),
          this,
          MessageManager.getMessage("hojnknib.batchmsg.honstncd.noset", new String[] {
              getKinyuInfoTable().getBaseTableModel().getValueAt(i, CLUMNNO_BEFORE_KINYU_R).toString(),
              getKinyuInfoTable().getBaseTableModel().getValueAt(i, CLUMNNO_BEFORE_HONSTN_R)
                  .toString(), }));
      return false;
    }
    return true;
  }
  
  /**
   * 金融機関コード入力補助機能です
   */
  protected void showKinyuuDialog() {
    KinyuComDialog dialog = new KinyuComDialog(SwingUtil.getParentFrame(this));
    // The dialog lists the CODE_KINYUU codes from CodeUtil.
    dialog.setKinyuList(CodeUtil.getCodeList(KubunHojin.CODE_KINYUU, true));
    dialog.setLocationRelativeTo(this);
    dialog.toFront();
    // Modal, so setVisible blocks until the dialog closes and its selection can be read right
    // after.
    dialog.setModal(true);
    dialog.setVisible(true);
    if (dialog.getSelectFlg()) {
      // Selecting the code fires the combo's item listener, which updates the text and rebuilds
      // the honstn list for editingRow.
      getKinyuInfoTableKinyuComboBox(editingRow).setSelectedCode(dialog.getSelectedState());
    }
  }
  
  /**
   * 本支店コード入力補助機能です
   */
  protected void showHonstnDialog() {
    // Column 5 is CLUMNNO_KINYU_TEXT; the branch list follows the text as typed, even if it is not
    // yet synced with the combo.
    String kinyuucd = getKinyuInfoTableTextField(editingRow, 5).getText();
    KinyuComDialog dialog = new KinyuComDialog(SwingUtil.getParentFrame(this));
    dialog.sethonstnList(kinyuucd, HKinyuUtil.getHKinyuList(kinyuucd));
    dialog.setLocationRelativeTo(this);
    dialog.toFront();
    dialog.setModal(true);
    dialog.setVisible(true);
    if (dialog.getSelectFlg()) {
      // Selects the chosen honstn in the row's combo, whose item listener writes it into the
      // honstn text.
      getKinyuInfoTableHonstnComboBox(editingRow).setSelectedProperty(dialog.getSelectedState());
    }
  }

  public void clear() {
    super.clear();
    getMessageViewer().clear();
    // Restores the start state: use-only checked and the kinyu code optional, the same pair
    // useOnlyCheckBoxAction gives for a checked box, with both result tabs disabled.
    getKinyuComConPanel().setInputRequiredKinyuuCd(false);
    getUseOnlyConCheckBox().setSelected(true);
    getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
  }
  
  public boolean verify(MessageViewer messageViewer) {
    boolean result = true;
    // Clears the viewer first, so only this run's messages are shown.
    messageViewer.clear();
    
    // コンポーネントチェック処理
    result &= SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});
    
    return result;
  }
  
  /**
   * 抽出条件リクエストを戻します。
   *
   */
  protected Object getFindRequest() {
    // Returns a new empty request of the same type that findButtonAction fills.
    return new HojnKnibFindHKinyuRequest();
  }
  
  /**
   * タブペインを戻します。
   *
   */
  protected CTabbedPane getTaisyoTabbedPane() {
    return getBodyTabbedPane();
  }
  
  /**
   * 抽出条件をパネルからリクエストにマッピングします。
   */
  protected Serializable setMappingPanelToXml(Serializable requestObj) {

    // Maps the condition panel's components into the given request and returns it.
    return (Serializable)SwingUtil.mappingComponentToRequest(requestObj,
        getConditionPanel());
  }
  
  /**
   * 保存抽出条件をXMLからパネルにマッピングします。
   */
  protected void setMappingPanelFromXml(Serializable request) {
    // Restores the condition panel from a saved request; together with setMappingPanelToXml this
    // covers the condition tab only.
    SwingUtil.mappingComponentFromResponse(request, getConditionPanel());
  }
}
