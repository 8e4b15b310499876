/*
 * Shows a list of adjustment-value entries in a table and lets the user add, edit or delete
 * entries, with each change made through a modal GtjiJfkbChoseiInputDialog. The constructors fill
 * gtjiJfkbInputList with copies of the caller's entries, so edits here act on those copies and not
 * on the caller's objects. The create button appends the entry returned by a new input dialog, and
 * a row's select button reopens that entry for editing or deletion. After each change the list is
 * handed back to the table so the display follows it. The OK button only disposes the dialog,
 * while the cancel button and closing the window first set cancelFlg to true, so after the dialog
 * closes the caller reads isCancelFlg and getGtjiJfkbInputList.
 */
package com.belnonex.campus.system.kyuyo.gtji.jfkb.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.bean.GtjiJfkbInputResponse;

import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/***************************************************************************
 * 住民税配賦指定管理(住民税配賦基準/調整値設定)画面の調整値登録部分クラス。
 * <br>
 * <pre>
 * 住民税配賦基準/調整値設定画面の調整値登録部分クラスです。
 * </pre>
 **************************************************************************/
public class GtjiJfkbChoseiDialog extends CDialog implements CListSelectedListener, CodeDisplayType {
  /*===============================================================================
   * 定数
   *=============================================================================*/
  /** ロガー */
  private static final Logger logger = Logger.getLogger(GtjiJfkbChoseiDialog.class);
  /**
   * Fixed serialization id for this Swing dialog, which is Serializable through its JDialog
   * ancestry.
   */
  private static final long serialVersionUID = 2445928283952143656L;
  /** テーブルのサイズ */
  private static final int[] COLSIZE = new int[]{20, 64, 136, 70, 100, 100, 100};

  /*===============================================================================
   * コンポーネント変数
   *=============================================================================*/
  /** ベースパネル */
  private CPanel baseContentPanel = null;
  private CPanel choseiInputPanel;
  private CPanel choseivalueListPanel;
  private CTableScrollPane choseivalueListTableScrollPane;
  /**
   * Table bound to gtjiJfkbInputList: each row is one GtjiJfkbInputResponse and has seven columns,
   * matching the seven widths in COLSIZE.
   */
  private CListTable<GtjiJfkbInputResponse> choseivalueTable;
  private CButton createButton;
  private CButton cancelButton;
  private CButton updateButton;
  private CItemLabel sikuchosonLabel;
  private CItemLabel taisyokukinLabel;

  /** 登録リスト */
  private List<GtjiJfkbInputResponse> gtjiJfkbInputList = new ArrayList<GtjiJfkbInputResponse>();
  /**
   * Only set through setGtjiJfkbInput; createGtjiJfkbChoseiInputDialog passes it to each new input
   * dialog, and it stays null if the setter is never called.
   */
  private GtjiJfkbInputResponse gtjiJfkbInput;
  /**
   * Starts false; set to true only by the cancel button or by closing the window, so disposing
   * through OK leaves it false.
   */
  private boolean cancelFlg;

  /****************************************************************************
   *  コンストラクタです。
   ***************************************************************************/
  public GtjiJfkbChoseiDialog() {
    // The list stays empty here, so the table starts with no rows.
    super();
    initialize();
  }

  /**************************************************************************
   *  コンストラクタです。
   *  @param inputList 調整値リスト
   *************************************************************************/
  public GtjiJfkbChoseiDialog(List<GtjiJfkbInputResponse> inputList) {
    super();
    getGtjiJfkbInputList().clear();
    // Stores a copy of each entry rather than the entry itself; a null inputList fails here with a
    // NullPointerException.
    for (int i = 0; i < inputList.size(); i++) {
      getGtjiJfkbInputList().add(getCopyResponse(inputList.get(i)));
    }
    // Called after the list is filled, because initialize hands the list to the table.
    initialize();
  }

  
  /**
   * Same as the list constructor, but attaches the dialog to the given owner frame.
   */
  public GtjiJfkbChoseiDialog(List<GtjiJfkbInputResponse> inputList, Frame owner) {
    super(owner);
    getGtjiJfkbInputList().clear();
    for (int i = 0; i < inputList.size(); i++) {
      getGtjiJfkbInputList().add(getCopyResponse(inputList.get(i)));
    }
    initialize();
  }
  
  /****************************************************************************
   *  初期化を行います。
   ***************************************************************************/
  protected void initialize() {
    this.setContentPane(getBaseContentPanel());
    // The title text is looked up by message key, the same key used as the list panel's title.
    this.setTitle(MessageManager.getMessage("gtjijfkb.title.choseivalue"));
    this.setBounds(new Rectangle(0, 0, 628, 467));
    // Closing from the title bar counts as a cancel, so the caller treats it the same as the
    // cancel button.
    this.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        setCancelFlg(true);
      }
    });
    // The table's first call to getChoseivalueTable builds all its columns before this data list
    // is set on it.
    getChoseivalueTable().setDataList(getGtjiJfkbInputList());
    getChoseivalueTable().setColumnWidth(COLSIZE);
  }

  /****************************************************************************
   *  ベースとなるContentPanelを取得します。
   *  @return ベースContentPanel
   ***************************************************************************/
  protected CPanel getBaseContentPanel() {
    // Built on first call only; later calls return the same panel, as every component getter in
    // this class does.
    if (baseContentPanel == null) {
      baseContentPanel = new CPanel();
      baseContentPanel.add(getChoseiInputPanel(), null);
    }
    return baseContentPanel;
  }

  /*****************************************************************************
   * 住民税配賦基準/調整値設定-登録画面のパネル
   * @return 住民税配賦基準/調整値設定-登録画面のパネル
   ****************************************************************************/
  protected CPanel getChoseiInputPanel() {
    if (choseiInputPanel == null) {
      choseiInputPanel = new CPanel();
      choseiInputPanel.setBounds(new Rectangle(0, 0, 640, 445));
      choseiInputPanel.setFont(new Font("Dialog", Font.PLAIN, 12));
      choseiInputPanel.add(getChoseivalueListPanel(), null);
      choseiInputPanel.add(getCancelButton(), null);
      choseiInputPanel.add(getUpdateButton(), null);
    }
    return choseiInputPanel;
  }

  /*****************************************************************************
   * 住民税配賦基準/調整値設定-調整値登録リストのパネルです。
   * @return 住民税配賦基準/調整値設定-調整値登録リストのパネル
   ****************************************************************************/
  protected CPanel getChoseivalueListPanel() {
    if (choseivalueListPanel == null) {
      choseivalueListPanel = new CPanel();
      choseivalueListPanel.setBounds(new Rectangle(9, 9, 604, 379));
      choseivalueListPanel.setTitleLetterMessage("gtjijfkb.title.choseivalue");
      choseivalueListPanel.add(getChoseivalueListTableScrollPane(), null);
      choseivalueListPanel.add(getSikuchosonLabel(), null);
      choseivalueListPanel.add(getTaisyokukinLabel(), null);
      choseivalueListPanel.add(getCreateButton(), null);
    }
    return choseivalueListPanel;
  }

  /**
   * Header label placed above the table, to the right of the municipality label.
   */
  protected CItemLabel getTaisyokukinLabel() {
    if (taisyokukinLabel == null) {
      taisyokukinLabel = new CItemLabel();
      taisyokukinLabel.setBounds(new Rectangle(228, 47, 370, 21));
      taisyokukinLabel.setMessage("gtjijfkb.ilabel.taisyokukininfo");
    }
    return taisyokukinLabel;
  }

  protected CItemLabel getSikuchosonLabel() {
    if (sikuchosonLabel == null) {
      sikuchosonLabel = new CItemLabel();
      sikuchosonLabel.setBounds(new Rectangle(28, 47, 200, 21));
      sikuchosonLabel.setMessage("gtjijfkb.ilabel.sikuchosoninfo");
    }
    return sikuchosonLabel;
  }

  /**
   * Scroll pane that wraps the table and takes up most of the list panel.
   */
  protected CTableScrollPane getChoseivalueListTableScrollPane() {
    if (choseivalueListTableScrollPane == null) {
      choseivalueListTableScrollPane = new CTableScrollPane();
      choseivalueListTableScrollPane.setBounds(new Rectangle(6, 68, 592, 307));
      choseivalueListTableScrollPane.setViewportView(getChoseivalueTable());
    }
    return choseivalueListTableScrollPane;
  }

  /**
   * Create button in the list panel's top right; each click opens an empty-delete input dialog for
   * a new entry.
   */
  protected CButton getCreateButton() {
    if (createButton == null) {
      createButton = new CButton();
      createButton.setMessage("button.create");
      createButton.setBounds(new Rectangle(448, 17, 150, 24));
      createButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          createGtjiJfkbChoseiInputDialog();
        }
      });
    }
    return createButton;
  }
  
  public void createGtjiJfkbChoseiInputDialog() {
    GtjiJfkbChoseiInputDialog gtjiJfkbChoseiInputDialog = null;
    // The owner frame is looked up from this dialog; when none is found, the input dialog is
    // created without an owner.
    Frame parentFrame = SwingUtil.getParentFrame(this);
    if (parentFrame != null) {
      gtjiJfkbChoseiInputDialog = new GtjiJfkbChoseiInputDialog(getGtjiJfkbInput(), getGtjiJfkbInputList(),
          parentFrame);
    } else {
      gtjiJfkbChoseiInputDialog = new GtjiJfkbChoseiInputDialog(getGtjiJfkbInput(), getGtjiJfkbInputList());
    }
    gtjiJfkbChoseiInputDialog.setLocationRelativeTo(this);
    gtjiJfkbChoseiInputDialog.toFront();
    gtjiJfkbChoseiInputDialog.setModal(true);
    // A new entry has nothing to delete, so the delete button is hidden.
    gtjiJfkbChoseiInputDialog.setDeleteButtonVisible(false);
    // Because the dialog is modal, this call blocks until the input dialog closes, and only then
    // are its flags read.
    gtjiJfkbChoseiInputDialog.setVisible(true);
    if (gtjiJfkbChoseiInputDialog.isCancelFlg()) {
      return;
    }
    // The returned entry goes to the end of the list, so it shows as the last row.
    getGtjiJfkbInputList().add(gtjiJfkbChoseiInputDialog.getGtjiJfkbInputInfo());
    // The list is set on the table again and the widths are reapplied, so the new row appears with
    // the fixed column sizes.
    getChoseivalueTable().setDataList(getGtjiJfkbInputList());
    getChoseivalueTable().setColumnWidth(COLSIZE);
  }
 
  /**
   * chosei is the object held at selectRow in the table's data, and selectRow is its position in
   * gtjiJfkbInputList.
   */
  public void updateGtjiJfkbChoseiInputDialog(GtjiJfkbInputResponse chosei, int selectRow){
    GtjiJfkbChoseiInputDialog gtjiJfkbChoseiInputDialog = null;
    Frame parentFrame = SwingUtil.getParentFrame(this);
    if (parentFrame != null) {
      gtjiJfkbChoseiInputDialog = new GtjiJfkbChoseiInputDialog(chosei, getGtjiJfkbInputList(), parentFrame);
    } else {
      gtjiJfkbChoseiInputDialog = new GtjiJfkbChoseiInputDialog(chosei, getGtjiJfkbInputList());
    }
    gtjiJfkbChoseiInputDialog.setLocationRelativeTo(this);
    gtjiJfkbChoseiInputDialog.toFront();
    gtjiJfkbChoseiInputDialog.setModal(true);
    // [削除]ボタンを表示する
    gtjiJfkbChoseiInputDialog.setDeleteButtonVisible(true);
    gtjiJfkbChoseiInputDialog.setVisible(true);
    if (gtjiJfkbChoseiInputDialog.isCancelFlg()) {
      return;
    }
    List<GtjiJfkbInputResponse> updateList = new ArrayList<GtjiJfkbInputResponse>();
    // Delete rebuilds the list without the chosen index. For example, with rows 0, 1 and 2 and
    // selectRow 1, updateList keeps rows 0 and 2.
    if (gtjiJfkbChoseiInputDialog.isDeleteFlg()) {
      int row = 0;
      for (GtjiJfkbInputResponse res : getGtjiJfkbInputList()) {
        if (selectRow != row) {
          updateList.add(res);
        }
        row++;
      }
      // The field now points to a new list object, so a reference to the old list obtained earlier
      // from getGtjiJfkbInputList no longer follows this dialog.
      setGtjiJfkbInputList(updateList);
    } else {
      // Puts chosei back at its own index. The row therefore shows whatever changes were made to
      // that object while the input dialog was open.
      getGtjiJfkbInputList().set(selectRow, chosei);
    }
    getChoseivalueTable().setDataList(getGtjiJfkbInputList());
    getChoseivalueTable().setColumnWidth(COLSIZE);
  }

  /*****************************************************************************
   *  OKボタンです。
   *  @return OKボタン
   ****************************************************************************/
  protected CButton getUpdateButton() {
    // OK button; it disposes the dialog without changing cancelFlg.
    if (updateButton == null) {
      updateButton = new CButton();
      updateButton.setMessage("button.ok");
      updateButton.setBounds(new Rectangle(462, 395, 150, 24));
      updateButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          dispose();
        }
      });
    }
    return updateButton;
  }

  /**
   * Set from the window listener and from the cancel button before dispose, so the flag is already
   * set when a modal caller resumes.
   */
  protected void setCancelFlg(boolean cancelFlg) {
    this.cancelFlg = cancelFlg;
  }

  protected boolean isCancelFlg() {
    return cancelFlg;
  }

  /****************************************************************************
   * キャンセルボタンです。
   * @return　キャンセルボタン
   ***************************************************************************/
  protected CButton getCancelButton() {
    // Cancel button in the bottom left; it marks the dialog as cancelled and then closes it.
    if (cancelButton == null) {
      cancelButton = new CButton();
      cancelButton.setMessage("button.cancel");
      cancelButton.setBounds(new Rectangle(9, 395, 75, 24));
      // The button takes no keyboard focus, so focus traversal skips it.
      cancelButton.setFocusable(false);
      cancelButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          setCancelFlg(true);
          dispose();
        }
      });
    }
    return cancelButton;
  }

  /*****************************************************************************
   * 住民税配賦基準/調整値設定-調整値登録リストのテーブルです。
   * @return 住民税配賦基準/調整値設定-調整値登録リスト
   ****************************************************************************/
  protected CListTable<GtjiJfkbInputResponse> getChoseivalueTable() {
    // Columns are added in this order: select button, code, name, and then the four amount
    // columns. This order lines up with COLSIZE = {20, 64, 136, 70, 100, 100, 100}.
    if (choseivalueTable == null) {
      choseivalueTable = new CListTable<GtjiJfkbInputResponse>();
      // 列幅の自動調整を行わない
      choseivalueTable.setAutoResizeColumnWidth(false);
      // 選択ボタン表示
      choseivalueTable.addSelectButton("", "select", new CListSelectedListener[] { this });
      // 地方公共団体コード表示
      choseivalueTable.addItem("gtjijfkb.ilabel.code", "sikuchosonCode");
      // 名称
      choseivalueTable.addCodeItem("gtjijfkb.ilabel.meisyo", "sikuchosonCode",
          KubunJkcmn.CODE_JUMINZEISHIHARAISAKI, CODNAM_C);
      // 人員（普通徴収）
      choseivalueTable.addItem("gtjijfkb.ilabel.jinin", new DefaultPropertyOperator<GtjiJfkbInputResponse>() {
        public Object getProperty(GtjiJfkbInputResponse response) {
          // Formats the amount with the default locale's number format, which adds grouping, so
          // 1234567 shows as "1,234,567" in a locale that groups with commas.
          return NumberFormat.getNumberInstance().format(response.getJinin());
        }
      }, 4);
      // 支払金額（普通以外）
      choseivalueTable.addItem("gtjijfkb.ilabel.shiharai", new DefaultPropertyOperator<GtjiJfkbInputResponse>() {
        public Object getProperty(GtjiJfkbInputResponse response) {
          return NumberFormat.getNumberInstance().format(response.getShiharai());
        }
      }, 4);
      // 市区町村特別徴収
      choseivalueTable.addItem("gtjijfkb.ilabel.sikuchosonzei", new DefaultPropertyOperator<GtjiJfkbInputResponse>() {
        public Object getProperty(GtjiJfkbInputResponse response) {
          return NumberFormat.getNumberInstance().format(response.getSikuchoson());
        }
      }, 4);
      // 都道府県特別徴収
      choseivalueTable.addItem("gtjijfkb.ilabel.todouhukenzei", new DefaultPropertyOperator<GtjiJfkbInputResponse>() {
        public Object getProperty(GtjiJfkbInputResponse response) {
          return NumberFormat.getNumberInstance().format(response.getTodouhuken());
        }
      }, 4);

      // Column widths are applied once here and again each time the data list is replaced.
      choseivalueTable.setColumnWidth(COLSIZE);
      // Resizing and reordering are turned off, so the COLSIZE widths and the column order set
      // above stay as they are.
      choseivalueTable.getTableHeader().setResizingAllowed(false);
      choseivalueTable.getTableHeader().setReorderingAllowed(false);
      // ダブルクリック時のイベントをセットします。
      choseivalueTable.addListDClickListener(this);
    }
    return choseivalueTable;
  }

  /**
   * @return gtjiJfkbInputList
   */
  public List<GtjiJfkbInputResponse> getGtjiJfkbInputList() {
    // Returns the live list, not a copy; after a delete it returns the newly built list.
    return gtjiJfkbInputList;
  }

  /**
   * Replaces the list held by this dialog; the table keeps showing the old list until setDataList
   * is called again.
   */
  public void setGtjiJfkbInputList(List<GtjiJfkbInputResponse> gtjiJfkbInputList) {
    this.gtjiJfkbInputList = gtjiJfkbInputList;
  }

  public GtjiJfkbInputResponse getGtjiJfkbInput() {
    return gtjiJfkbInput;
  }

  public void setGtjiJfkbInput(GtjiJfkbInputResponse gtjiJfkbInput) {
    this.gtjiJfkbInput = gtjiJfkbInput;
  }

  /**************************************************************************
   * 調整入力値情報のコピーを作成します。
   * @param response コピー元
   * @return コピーした調整入力値情報
   *************************************************************************/
  protected GtjiJfkbInputResponse getCopyResponse(GtjiJfkbInputResponse response) {
    // The copy starts as an empty response, and PropertyUtil then copies the source's properties
    // onto it.
    GtjiJfkbInputResponse copyResponse = new GtjiJfkbInputResponse();
    // 各項目を一括コピー
    try {
      // If the copy throws, the error is logged as fatal and the copy is still returned, possibly
      // with some or all properties unset, instead of propagating the error.
      PropertyUtil.copyProperty(copyResponse, response);
    } catch (Exception e) {
      // システム固有エラー発生ログ出力
      logger.fatal(e, "調整入力値情報のコピー処理で異常が発生しました。");
    }
    return copyResponse;
  }

  /////////////////////////////
  // イベントリスナ
  ////////////////////////////
  /*************************
   * 選択ボタン押下時処理
   * @param event
   * @return void
   * @exception なし
   *************************/
  public void selected(CListSelectedEvent event) {
    // The model index is used both to read the row from the table and as the position in
    // gtjiJfkbInputList, which assumes the table's data is that list in the same order.
    int selectedRow = event.getModelIndex();
    GtjiJfkbInputResponse choseiResponse = getChosei(getChoseivalueTable(), selectedRow);
    updateGtjiJfkbChoseiInputDialog(choseiResponse, selectedRow);
  }
  
  /**
   * 指定行の調整値情報を取得します。
   * @return 調整値情報
   */
  protected GtjiJfkbInputResponse getChosei(CListTable<GtjiJfkbInputResponse> table, int index) {
    // Reads the row object from the table's data at the given index.
    return table.getData(index);
  }

  /**************************************************************************
   * @param code
   * @return String
   *************************************************************************/
  public String display(Code code) {
    // Always returns null.
    return null;
  }
}
