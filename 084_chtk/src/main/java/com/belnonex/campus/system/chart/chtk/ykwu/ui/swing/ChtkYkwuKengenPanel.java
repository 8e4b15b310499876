/*
 * Shows and edits a grid that pairs each CSdykw (one row each) with each CCtgrp (one text-field
 * column each); a cell holding "1" marks a CSdywk pairing, and the whole set is sent to
 * ChtkYkwuAppService on update. Data arrives through mappingFromResponse, which stores the two
 * lists and the keys of the existing pairings, then calls buildTable to regenerate columns, rows,
 * header panels and their listeners. Every edit that reshapes the grid first calls
 * setNowCSdywkData to copy the ticked cells into csdywkList and csdywkPKList. It then edits the
 * list, renumbers sortNo and rebuilds, so ticks survive the rebuild. Row and column indices
 * captured by listeners are valid only until the next buildTable, which replaces them all.
 */
package com.belnonex.campus.system.chart.chtk.ykwu.ui.swing;

import com.belnonex.campus.domain.CCtgrp;
import com.belnonex.campus.domain.CSdykw;
import com.belnonex.campus.domain.CSdywk;
import com.belnonex.campus.domain.CSdywkPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComponentHeaderTable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.chart.chtk.ykwu.app.ChtkYkwuAppService;
import com.belnonex.campus.system.chart.chtk.ykwu.bean.ChtkYkwuBean;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * 権限設定エリアクラスです。
 */
public class ChtkYkwuKengenPanel extends CPanel implements ResponseMapper {

  private static final long serialVersionUID = -1070275956610288455L;
  
  private static final Logger logger = Logger.getLogger(ChtkYkwuKengenPanel.class);

  /**
   * Positions of the two fixed header labels built in createFixedColumnHeaderList: the reference
   * label first, an empty label second.
   */
  private static final int ROW_HEADER_INDEX = 0;
  private static final int ROW_BUTTON_INDEX = 1;

  /**
   * Two fixed columns per row, matching the row button and the row button panel that
   * createTableRow puts before the category cells.
   */
  private static final int FIXED_COLUMNS = 2;

  private static final int HEADER_HEIGHT = 153;
  private static final int COL_WIDTH = 35;

  /**
   * Marker text for a ticked cell; the text-field regexp, the bulk-tick buttons and
   * setNowCSdywkData all compare against this one value.
   */
  private static final String SDYWK_VALUE = "1";
  
  private static final String SPACE = " ";

  private FixedColumnTablePane tablePane;

  private DefaultTableModel tableModel;

  /**
   * Header panels of the category columns, replaced as a whole on each buildTable.
   */
  private List<ChtkYkwuTableColumnHeaderPanel> tableColumnHeaderPanelList;
  private CButton addSidosyaYkwyButton;
  private CButton addCategoryGroupButton;
  private CButton updateButton;

  /**
   * Column source: one scrolling column per entry, in list order, with sortNo kept equal to
   * position + 1.
   */
  private List<CCtgrp> cctgrpList;
  /**
   * Row source: one table row per entry, in list order, with sortNo kept equal to position + 1.
   */
  private List<CSdykw> csdykwList;
  /**
   * Pairing entities; filled only by setNowCSdywkData, so it is non-null once any edit or update
   * has captured the grid.
   */
  private List<CSdywk> csdywkList;
  /**
   * Keys looked up by createTableRow to decide which cells start ticked; setNowCSdywkData stores
   * the same key objects here as in csdywkList, so renaming a code in place also updates this
   * list.
   */
  private List<CSdywkPK> csdywkPKList;

  public ChtkYkwuKengenPanel() {
    initialize();
  }

  protected void initialize() {
    this.setSize(new Dimension(930, 537));
    this.add(getTablePane(), null);
    this.add(getAddSidosyaYkwyButton(), null);
    this.add(getAddCategoryGroupButton(), null);
    this.add(getUpdateButton(), null);
  }

  protected FixedColumnTablePane getTablePane() {
    if (tablePane == null) {
      tablePane = new FixedColumnTablePane();
      tablePane.setLocation(new Point(6, 6));
      tablePane.setSize(new Dimension(925, 491));
      tablePane.setViewportBorder(BorderFactory.createLineBorder(Color.gray, 1));
      tablePane.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
      // getTableModel reads the model back from tablePane, which works because the field is
      // already assigned at this point, so the pane keeps its own default model.
      tablePane.setTableModel(getTableModel());
      tablePane.setFixedColumn(FIXED_COLUMNS);

      tablePane.getTable().setUseCrossSelection(true);

      // テーブルのヘッダーカラムのリオーダリングを禁止
      tablePane.getHeaderColumn().getTableHeader().setReorderingAllowed(false);
      
      tablePane.setFixedColumnWidth(0, 150);
      tablePane.setFixedColumnWidth(1, 48);
    }

    return tablePane;
  }

  protected DefaultTableModel getTableModel() {
    if (tableModel == null) {
      // The cast requires the pane's model to be a DefaultTableModel; buildTable later uses its
      // setRowCount, addRow and setColumnIdentifiers.
      tableModel = ((DefaultTableModel) getTablePane().getTableModel());
    }
    return tableModel;
  }

  /**
   * Builds one row: the reference button, the button panel, then one text field per category
   * group, pre-filled with "1" when that group/role key is in csdywkPKList. The role is read from
   * csdykwList by rowIndex, so rowIndex must be the row's position in that list.
   */
  protected Object[] createTableRow(CSdykw csdykw, int rowIndex) {
    List<Object> convertedList = new ArrayList<Object>();

    // 参照ボタン生成 + ボタンパネル生成
    convertedList.add(createTableRowButton(csdykw, rowIndex));
    convertedList.add(createTableRowButtonPanel(rowIndex));

    // カテゴリグループ数分の列を生成
    for (int i = 0; i < getCCtgrpList().size(); i++) {
      CTextField textField = createSdywkTextField();

      // 指導者役割は、そのカテゴリグループを指導者が担当しているか否かを示すため、
      // 指導者役割が存在すれば、選択を判断する
      CSdywkPK csdywkPK = new CSdywkPK();
      csdywkPK.setCtggrpcd(getCCtgrpList().get(i).getCtggrpcd());
      csdywkPK.setSdykwCd(getCSdykwList().get(rowIndex).getSdykwCd());
      // List.contains compares with equals, so a freshly built key matches a stored key with the
      // same two codes.
      if (getCSdywkPKList().contains(csdywkPK)) {
        textField.setText(SDYWK_VALUE);
      }
      convertedList.add(textField);
    }

    return convertedList.toArray(new Object[] {});
  }

  protected Object createTableRowButton(CSdykw csdykw, int aRowIndex) {
    // Captured index; after a rebuild the new button carries the new index, so this listener is
    // discarded with its row.
    final int rowIndex = aRowIndex;

    CButton rowButton = new CButton();
    rowButton.setHorizontalAlignment(CButton.LEFT);
    rowButton.setSize(new Dimension(150, 21));
    rowButton.setMargin(new Insets(1, 1, 1, 1));
    rowButton.setMessage(csdykw.getSdykwCd() + SPACE + csdykw.getSdynamC());
    rowButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        displayChtkSdyfDialogByUpdate(rowIndex);
      }
    });

    return rowButton;
  }

  /**
   * The two bulk buttons set every enabled cell in the row to "1" or clear it; disabled cells are
   * left untouched.
   */
  protected ChtkYkwuRowButtonPanel createTableRowButtonPanel(int aRowIndex) {
    ChtkYkwuRowButtonPanel rowButtonPanel = new ChtkYkwuRowButtonPanel();
    
    final int rowIndex = aRowIndex;
    rowButtonPanel.addActionListenerPossibleButton(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Column indices of getTable() are treated as category cells here and cast to CTextField,
        // so that table holds only the scrolling category columns, not the two fixed ones.
        for (int colIndex = 0; colIndex < getTablePane().getTable().getColumnCount(); colIndex++) {
          if (getTableOperatknTextField(rowIndex, colIndex).isEnabled()) {
            getTableOperatknTextField(rowIndex, colIndex).setText(SDYWK_VALUE);
          }
        }
        // The cells are components stored as table values, so changing their text does not notify
        // the model; repaint makes the change visible.
        getTablePane().getTable().repaint();
      }
    });
    
    rowButtonPanel.addActionListenerImpossibleButton(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        for (int colIndex = 0; colIndex < getTablePane().getTable().getColumnCount(); colIndex++) {
          if (getTableOperatknTextField(rowIndex, colIndex).isEnabled()) {
            getTableOperatknTextField(rowIndex, colIndex).clear();
          }
        }
        getTablePane().getTable().repaint();
      }
    });
    return rowButtonPanel;
  }

  /**
   * Returns the component stored as the cell value; the cast fails for any cell that is not a
   * category text field.
   */
  protected CTextField getTableOperatknTextField(int rowIndex, int colIndex) {
    return (CTextField) getTablePane().getTable().getValueAt(rowIndex, colIndex);
  }

  protected CTextField createSdywkTextField() {
    CTextField operatknTextField = new CTextField();
    operatknTextField.setSize(new Dimension(21, 24));
    operatknTextField.setHorizontalAlignment(CTextField.CENTER);
    operatknTextField.setAsciiInputMode(true);
    // Length 1 plus the pattern "[1]?" allows only an empty cell or the marker value.
    operatknTextField.setLimitLength(1);
    operatknTextField.setCheckRegularExpression(true);
    operatknTextField.setRegexp("[" + SDYWK_VALUE + "]?");
    return operatknTextField;
  }

  /**
   * Header panel for category column aColIndex: its group button opens the edit dialog for that
   * column, and the bulk buttons tick or clear every enabled cell down the column.
   */
  protected ChtkYkwuTableColumnHeaderPanel createTableColumnHeaderPanel(String ctggrpcd, String ctggrpD,
      int aColIndex) {
    ChtkYkwuTableColumnHeaderPanel panel = new ChtkYkwuTableColumnHeaderPanel(ctggrpcd, ctggrpD);
    final int colIndex = aColIndex;
    panel.addActionListenerCtgrpButton(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        displayChtkCggfDialogByUpdate(colIndex);
      }
    });

    panel.addActionListenerPossibleButton(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Walks all rows of this column; rows whose cell is disabled keep their value.
        for (int rowIndex = 0; rowIndex < getTablePane().getTable().getRowCount(); rowIndex++) {
          if (getTableOperatknTextField(rowIndex, colIndex).isEnabled()) {
            getTableOperatknTextField(rowIndex, colIndex).setText(SDYWK_VALUE);
          }
        }
        getTablePane().getTable().repaint();
      }
    });
    
    panel.addActionListenerImpossibleButton(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        for (int rowIndex = 0; rowIndex < getTablePane().getTable().getRowCount(); rowIndex++) {
          if (getTableOperatknTextField(rowIndex, colIndex).isEnabled()) {
            getTableOperatknTextField(rowIndex, colIndex).clear();
          }
        }
        getTablePane().getTable().repaint();
      }
    });
    
    return panel;
  }

  protected CButton getAddSidosyaYkwyButton() {
    if (addSidosyaYkwyButton == null) {
      addSidosyaYkwyButton = new CButton();
      addSidosyaYkwyButton.setLocation(new Point(6, 507));
      addSidosyaYkwyButton.setSize(new Dimension(150, 24));
      addSidosyaYkwyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
      addSidosyaYkwyButton.setMessage("chtkykwu.button.addsdy");
      addSidosyaYkwyButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          displayChtkSdyfDialogByCreate();
        }
      });
    }
    return addSidosyaYkwyButton;
  }

  /**
   * Opens the modal role dialog for a new entry; showing a modal dialog blocks here until it
   * closes, so the result can be read right after.
   */
  protected void displayChtkSdyfDialogByCreate() {

    // 画面を作成
    // オーナーフレーム
    java.awt.Frame frame = SwingUtil.getParentFrame(this);

    ChtkYkwuNewCSdykwDialog chtkYkwuNewCSdykwDialog = new ChtkYkwuNewCSdykwDialog(frame, getCSdykwList());

    // 表示位置設定
    chtkYkwuNewCSdykwDialog.setLocationRelativeTo(this);
    chtkYkwuNewCSdykwDialog.toFront();
    chtkYkwuNewCSdykwDialog.setModal(true);
    chtkYkwuNewCSdykwDialog.setVisible(true);

    if (chtkYkwuNewCSdykwDialog.isCancelflg()) {
      return;
    }
    // Captures the current ticks before the rebuild; without this, buildTable would restore the
    // ticks from the last load or capture and drop unsaved edits.
    setNowCSdywkData();
    // sortNo is 1-based and becomes the insert position: with three rows and sortNo 2, the new
    // role goes to index 1 and the old second and third move down. A sortNo outside 1 to size + 1
    // makes add throw IndexOutOfBoundsException.
    getCSdykwList().add(
      chtkYkwuNewCSdykwDialog.getResultSdykwData().getSortNo() - 1,
      chtkYkwuNewCSdykwDialog.getResultSdykwData());
    // Rewrites sortNo as position + 1 so the numbers stay consecutive after the insert.
    renumberingCSdykwList();
    buildTable();
  }

  /**
   * Edits, moves or deletes the role at rowIndex; the entry is read before the dialog opens, so
   * the index must still match csdykwList.
   */
  protected void displayChtkSdyfDialogByUpdate(int rowIndex) {
    CSdykw beforeCCSdykw = getCSdykwList().get(rowIndex);
    // 画面を作成
    // オーナーフレーム
    java.awt.Frame frame = SwingUtil.getParentFrame(this);
    ChtkYkwuNewCSdykwDialog chtkYkwuNewCSdykwDialog = new ChtkYkwuNewCSdykwDialog(frame, beforeCCSdykw,
        getCSdykwList());

    // 表示位置設定
    chtkYkwuNewCSdykwDialog.setLocationRelativeTo(this);
    chtkYkwuNewCSdykwDialog.toFront();
    chtkYkwuNewCSdykwDialog.setModal(true);
    chtkYkwuNewCSdykwDialog.setVisible(true);

    if (chtkYkwuNewCSdykwDialog.isCancelflg()) {
      return;
    }
    setNowCSdywkData();
    // The old entry is removed first, so the new sortNo indexes the shortened list: with four
    // rows, moving row 0 to sortNo 4 removes it (size 3) and inserts at index 3, the end.
    getCSdykwList().remove(rowIndex);
    // On delete nothing is reinserted; the captured pairings for that code stay in csdywkList but
    // no longer show, and the next capture drops them.
    if (!chtkYkwuNewCSdykwDialog.isDeleteflg()) {
      CSdykw afterCCSdykw = chtkYkwuNewCSdykwDialog.getResultSdykwData();
      getCSdykwList().add(afterCCSdykw.getSortNo() - 1, afterCCSdykw);
      // 指導者役割リストの指導者役割コードも変更
      if (!beforeCCSdykw.getSdykwCd().equals(afterCCSdykw.getSdykwCd())) {
        // Renames the code inside the captured pairing keys so the ticks follow the role to its
        // new code in the rebuilt grid.
        changeSdykwCd(beforeCCSdykw.getSdykwCd(), afterCCSdykw.getSdykwCd());
      }
    }
    renumberingCSdykwList();
    buildTable();
  }

  /**
   * 指導者役割コードを変更する。
   * 
   * @param beforeSdykwCd
   * @param afterSdykwCd
   */
  protected void changeSdykwCd(String beforeSdykwCd, String afterSdykwCd) {
    // Rewrites the role code in each matching key in place; because csdywkPKList holds the same
    // key objects, the lookup in createTableRow sees the new code too.
    CSdywk csdywk;
    for (int index = 0; index < getCSdywkList().size(); index++) {
      csdywk = getCSdywkList().get(index);
      if (beforeSdykwCd.equals(csdywk.getComp_id().getSdykwCd())) {
        csdywk.getComp_id().setSdykwCd(afterSdykwCd);
        getCSdywkList().set(index, csdywk);
      }
    }
    logger.info("指導者役割コード[%s]から[%s]に変更", new Object[] {beforeSdykwCd, afterSdykwCd});
  }

  protected CButton getAddCategoryGroupButton() {
    if (addCategoryGroupButton == null) {
      addCategoryGroupButton = new CButton();
      addCategoryGroupButton.setSize(new Dimension(150, 24));
      addCategoryGroupButton.setLocation(new Point(161, 507));
      addCategoryGroupButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
      addCategoryGroupButton.setMessage("chtkykwu.button.addctggrp");
      addCategoryGroupButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          displayChtkCggfDialogByCreate();
        }
      });
    }
    return addCategoryGroupButton;
  }

  /**
   * ＩＦ_Chtk_カテゴリー表示（新規作成）
   */
  protected void displayChtkCggfDialogByCreate() {
    // 画面を作成
    // オーナーフレーム
    java.awt.Frame frame = SwingUtil.getParentFrame(this);
    // Same flow as the role dialog: modal display, then cancel, capture, insert at sortNo - 1,
    // renumber and rebuild.
    ChtkYkwuNewCCtgrpDialog chtkYkwuNewCCtgrpDialog = new ChtkYkwuNewCCtgrpDialog(frame, getCCtgrpList());

    // 表示位置設定
    chtkYkwuNewCCtgrpDialog.setLocationRelativeTo(this);
    chtkYkwuNewCCtgrpDialog.toFront();
    chtkYkwuNewCCtgrpDialog.setModal(true);
    chtkYkwuNewCCtgrpDialog.setVisible(true);

    if (chtkYkwuNewCCtgrpDialog.isCancelflg()) {
      return;
    }
    setNowCSdywkData();
    getCCtgrpList().add(chtkYkwuNewCCtgrpDialog.getCCtgrp().getSortNo() - 1, chtkYkwuNewCCtgrpDialog.getCCtgrp());
    renumberingCCtgrpList();
    buildTable();
  }

  /**
   * Column counterpart of displayChtkSdyfDialogByUpdate; colIndex must still match the position in
   * cctgrpList.
   */
  protected void displayChtkCggfDialogByUpdate(int colIndex) {
    CCtgrp beforeCCtgrp = getCCtgrpList().get(colIndex);
    // 画面を作成
    // オーナーフレーム
    java.awt.Frame frame = SwingUtil.getParentFrame(this);
    ChtkYkwuNewCCtgrpDialog chtkYkwuNewCCtgrpDialog = new ChtkYkwuNewCCtgrpDialog(frame, beforeCCtgrp,
        getCCtgrpList());

    // 表示位置設定
    chtkYkwuNewCCtgrpDialog.setLocationRelativeTo(this);
    chtkYkwuNewCCtgrpDialog.toFront();
    chtkYkwuNewCCtgrpDialog.setModal(true);
    chtkYkwuNewCCtgrpDialog.setVisible(true);
    if (chtkYkwuNewCCtgrpDialog.isCancelflg()) {
      return;
    }
    setNowCSdywkData();
    // Removing before reinserting means the new sortNo is taken against the list without this
    // group.
    getCCtgrpList().remove(colIndex);
    if (!chtkYkwuNewCCtgrpDialog.isDeleteflg()) {
      CCtgrp afterCCtgrp = chtkYkwuNewCCtgrpDialog.getCCtgrp();
      getCCtgrpList().add(afterCCtgrp.getSortNo() - 1, afterCCtgrp);
      // 指導者役割リストのカテゴリグループコードも変更
      if (!beforeCCtgrp.getCtggrpcd().equals(afterCCtgrp.getCtggrpcd())) {
        // Keeps the captured ticks attached to the renamed group code.
        changeCtggrpcd(beforeCCtgrp.getCtggrpcd(), afterCCtgrp.getCtggrpcd());
      }
    }
    renumberingCCtgrpList();
    buildTable();
  }

  /**
   * カテゴリグループコードを変更する。
   * 
   * @param beforeCtggrpcd
   * @param afterCtggrpcd
   */
  protected void changeCtggrpcd(String beforeCtggrpcd, String afterCtggrpcd) {
    // Rewrites the group code in each matching key in place, which also affects the shared keys in
    // csdywkPKList.
    CSdywk csdywk;
    for (int index = 0; index < getCSdywkList().size(); index++) {
      csdywk = getCSdywkList().get(index);
      if (beforeCtggrpcd.equals(csdywk.getComp_id().getCtggrpcd())) {
        csdywk.getComp_id().setCtggrpcd(afterCtggrpcd);
        getCSdywkList().set(index, csdywk);
      }
    }
    logger.info("カテゴリグループコード[%s]から[%s]に変更", new Object[] {beforeCtggrpcd, afterCtggrpcd});
  }

  protected CButton getUpdateButton() {
    if (updateButton == null) {
      updateButton = new CButton();
      updateButton.setLocation(new Point(780, 507));
      updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
      updateButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          execUpdateButton();
        }
      });
    }
    return updateButton;
  }

  /**
   * ＩＦ_Chtk_指導者役割確認　権限設定の更新を行う。
   */
  protected void execUpdateButton() {

    // エラーメッセージをクリア
    getMessageViewer().clear();

    // 更新確認ダイアログを表示
    int selectedValue = JOptionPane.showConfirmDialog(this,
        MessageManager.getMessage(getLocale(), "chtkykwu.dialog.msg.updateD", new Object[0]),
        MessageManager.getMessage(getLocale(), "chtkykwu.dialog.title.updateD", new Object[0]),
        JOptionPane.YES_NO_OPTION);

    // 更新キャンセルの場合何もしない
    if (JOptionPane.YES_OPTION != selectedValue) {
      // Any answer other than Yes, including closing the dialog, leaves the data and the grid
      // unchanged.
      return;
    }
    // 現在の入力状況をBeanデータに移行
    setNowCSdywkData();

    // BeanにSET
    ChtkYkwuBean bean = new ChtkYkwuBean();
    // The lists go to the bean right after setNowCSdywkData, so the pairings sent are exactly the
    // ticked cells on screen and any stale pairings from deleted rows or columns are left out.
    bean.setCCtgrpList(getCCtgrpList());
    bean.setCSdykwList(getCSdykwList());
    bean.setCSdywkList(getCSdywkList());

    // サーバーへ送信;
    getChtkYkwuAppService().createChtkYkwu(bean);

    // The grid is then rebuilt from the same local lists, not reloaded from the server.
    JOptionPane.showMessageDialog(this.getParent(), MessageManager
        .getMessage(getLocale(), "chtkykwu.dialog.msg.updateresultD", new Object[0]));

    // 画面を再度初期表示する
    buildTable();
  }

  /**
   * CSdykwListにある行番をリストの順番に従い、書き換える
   * 
   */
  protected void renumberingCSdykwList() {
    // Sets each role's sortNo to its 1-based position: list order [A, B, C] gives 1, 2, 3.
    for (int index = 0; index < getCSdykwList().size(); index++) {
      CSdykw csdykw = getCSdykwList().get(index);
      csdykw.setSortNo(index + 1);
    }
  }

  /**
   * CCtgrpListにある行番をカテゴリグループリストの順番に従い、書き換える
   */
  protected void renumberingCCtgrpList() {
    // Sets each group's sortNo to its 1-based position, as for the role list.
    for (int index = 0; index < getCCtgrpList().size(); index++) {
      CCtgrp cctgrp = getCCtgrpList().get(index);
      cctgrp.setSortNo(index + 1);
    }
  }

  /**
   * Takes the server bean as a ChtkYkwuBean; any other type makes the cast throw
   * ClassCastException. Only the pairing keys are kept, not the pairing entities, and the same
   * response object is returned.
   */
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

    // 引数DTOをダウンキャストする。
    ChtkYkwuBean bean = (ChtkYkwuBean) response;

    // UIローカル変数にサーバーから返された値を設定
    setCCtgrpList(bean.getCCtgrpList());
    setCSdykwList(bean.getCSdykwList());

    // Keys are collected so createTableRow can test each cell with contains.
    List<CSdywkPK> csdywkKeyList = new ArrayList<CSdywkPK>();
    for (CSdywk csdywk : bean.getCSdywkList()) {
      csdywkKeyList.add(csdywk.getComp_id());
    }
    setCSdywkPKList(csdywkKeyList);

    buildTable();

    return response;
  }

  /**
   * 画面に表示されている編集中のデータをフィールドに保持されている内容に反映する
   */
  public void setNowCSdywkData() {
    // Rebuilds the pairing lists from the grid: for each column and row, a cell with text "1"
    // yields one new key from that group's code and that role's code.
    List<CSdywk> csdywkEntitiyList = new ArrayList<CSdywk>();
    List<CSdywkPK> csdywkKeyList = new ArrayList<CSdywkPK>();

    // Column index is used directly as the index into cctgrpList and row index into csdykwList, so
    // the grid must have been built from the current lists.
    for (int colIndex = 0; colIndex < getTablePane().getTable().getColumnCount(); colIndex++) {
      for (int rowIndex = 0; rowIndex < getCSdykwList().size(); rowIndex++) {
        // Any text other than the marker, including an empty cell, counts as not assigned.
        if (SDYWK_VALUE.equals(getTableOperatknTextField(rowIndex, colIndex).getText())) {
          CSdywk csdywk = new CSdywk();
          CSdywkPK csdywkPK = new CSdywkPK();
          csdywkPK.setCtggrpcd(getCCtgrpList().get(colIndex).getCtggrpcd());
          csdywkPK.setSdykwCd(getCSdykwList().get(rowIndex).getSdykwCd());
          csdywkKeyList.add(csdywkPK);
          csdywk.setComp_id(csdywkPK);
          csdywkEntitiyList.add(csdywk);
        }
      }
    }
    // Both lists are replaced, not merged, so any earlier pairing with no ticked cell is dropped.
    setCSdywkList(csdywkEntitiyList);
    setCSdywkPKList(csdywkKeyList);
  }

  /**
   * Regenerates the whole grid from the current lists; cell state comes only from csdywkPKList, so
   * unsaved ticks must be captured before calling this.
   */
  public void buildTable() {
    // Clearing the rows first means no row built for the old column layout remains when the
    // columns change.
    getTableModel().setRowCount(0);

    // テーブルヘッダーを生成
    createHeader();

    // データ行を生成
    int rowIndex = 0;
    // Row index equals list position, which createTableRow and every row listener rely on.
    for (int i = 0; i < getCSdykwList().size(); i++) {
      getTableModel().addRow(createTableRow(getCSdykwList().get(i), rowIndex));
      rowIndex++;
    }
    // カラムモデルの再設定
    getTablePane().getHeaderColumn().setModel(getTableModel());
    // テーブルモデルを再設定
    getTablePane().setTableModel(getTableModel());

    // ヘッダーサイズ変更
    CComponentHeaderTable table = getTablePane().getTable();
    // Height and width are reapplied on every rebuild because resetting the model recreates the
    // columns.
    table.setTableHeaderHeight(HEADER_HEIGHT);
    // テーブルのカラムサイズ指定
    for (int i = 0; i < table.getColumnCount(); i++) {
      table.setColumnWidth(i, COL_WIDTH);
    }

    // カラムヘッダーパネルを設定
    setTableColumnHeaderPanelList(createTableColumnHeaderList());
    // One header panel per category group, in cctgrpList order, so panel i belongs to column i.
    table.setHeaderComponents(getTableColumnHeaderPanelList().toArray(new ChtkYkwuTableColumnHeaderPanel[] {}));
    
    // テーブルのヘッダーカラムのリサイズを禁止
    table.getTableHeader().setResizingAllowed(false);
  }

  /**
   * Each panel gets its column index i, which its listeners pass to displayChtkCggfDialogByUpdate.
   */
  protected List<ChtkYkwuTableColumnHeaderPanel> createTableColumnHeaderList() {
    List<ChtkYkwuTableColumnHeaderPanel> headerList = new ArrayList<ChtkYkwuTableColumnHeaderPanel>();
    for (int i = 0; i < getCCtgrpList().size(); i++) {
      CCtgrp cctgrp = getCCtgrpList().get(i);
      headerList.add(createTableColumnHeaderPanel(cctgrp.getCtggrpcd(), cctgrp.getCtggrpC(), i));
    }
    return headerList;
  }

  protected void createHeader() {
    List<String> fixedHeaderList = createFixedColumnHeaderList();
    // カテゴリグループリストから、カラムヘッダーを動的に作成する
    fixedHeaderList.addAll(getHeaderInfoList());
    // Sets two fixed labels plus one label per group, so an empty group list leaves only the two
    // fixed columns.
    getTableModel().setColumnIdentifiers(fixedHeaderList.toArray(new String[] {}));
  }
  
  protected List<String> createFixedColumnHeaderList() {
    List<String> fixedHeaderList = new ArrayList<String>();
    // Index-based adds on an empty list work in this order, 0 then 1.
    fixedHeaderList.add(ROW_HEADER_INDEX, MessageManager.getMessage("chtkykwu.ilabel.reference", new Object[0]));
    fixedHeaderList.add(ROW_BUTTON_INDEX, "");
    return fixedHeaderList;
  }

  /**
   * カラムヘッダー情報のリストを取得する
   * 
   * @return カラムヘッダー情報のリスト
   */
  protected List<String> getHeaderInfoList() {
    // Uses each group's getCtggrpD value as its column name, in list order.
    List<String> headerInfoList = new ArrayList<String>();
    for (CCtgrp cctgrp : getCCtgrpList()) {
      headerInfoList.add(cctgrp.getCtggrpD());
    }
    return headerInfoList;
  }

  public List<ChtkYkwuTableColumnHeaderPanel> getTableColumnHeaderPanelList() {
    return tableColumnHeaderPanelList;
  }

  public void setTableColumnHeaderPanelList(List<ChtkYkwuTableColumnHeaderPanel> tableColumnHeaderPanelList) {
    this.tableColumnHeaderPanelList = tableColumnHeaderPanelList;
  }

  protected List<CCtgrp> getCCtgrpList() {
    return cctgrpList;
  }

  protected void setCCtgrpList(List<CCtgrp> cctgrpList) {
    this.cctgrpList = cctgrpList;
  }

  public List<CSdykw> getCSdykwList() {
    return csdykwList;
  }

  public void setCSdykwList(List<CSdykw> csdykwList) {
    this.csdykwList = csdykwList;
  }

  public List<CSdywk> getCSdywkList() {
    return csdywkList;
  }

  public void setCSdywkList(List<CSdywk> csdywkList) {
    this.csdywkList = csdywkList;
  }

  public List<CSdywkPK> getCSdywkPKList() {
    return csdywkPKList;
  }

  public void setCSdywkPKList(List<CSdywkPK> csdywkPKList) {
    this.csdywkPKList = csdywkPKList;
  }

  /**
   * Looks the service up in the registry on each call rather than caching it.
   */
  protected ChtkYkwuAppService getChtkYkwuAppService() {
    return (ChtkYkwuAppService) ApplicationServiceRegistry.getServiceObject(ChtkYkwuAppService.class);
  }

}
