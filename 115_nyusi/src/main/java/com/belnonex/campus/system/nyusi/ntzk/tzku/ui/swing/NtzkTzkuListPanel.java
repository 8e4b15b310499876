/*
 * Shows a list of registration-slip receipt records in a table where each row gets a selection
 * check box, an editable procedure-code combo box and a date input panel. There is also a bulk
 * area that copies one code and date to every checked row. paintTzkuSgnjyListTable must run first:
 * it stores the list, rebuilds the columns and loads the rows that the other list methods then
 * read through the table. Each code choice drives its date panel: a code whose cdkan01 is at or
 * below the pass value clears and disables the date, and a higher one makes the date required.
 * actionPerformed detaches the per-row combo listeners while the bulk values are applied.
 * getUpdateRequest and verify read the edited rows back.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzku.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.nyusi.common.ui.table.NyusiCodePropertyOperator;
import com.belnonex.campus.system.nyusi.ntzk.tzku.bean.NtzkTzkuSignInfoResponse;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * 登録票（郵便局）受理登録一覧パネルクラスです。<br />
 * <br />
 * 
 */
public class NtzkTzkuListPanel extends CPanel implements StateClearable,StateVerifiable,ActionListener {
  
  //================================================================================
  // Class variables
  //================================================================================
  
  /** gakuno */
  private static final String GAKUNO = "gakuno";
  /** serialVersionUID */
  private static final long serialVersionUID = -8889585719699689016L;
  /** COLSIZE */
  private static final int[] COLSIZE = { 21, /* 選択 */
                                         91, /* 受験番号 */
                                        171, /* 氏名 */
                                        111, /* 入試電子ｺｰﾄﾞ */
                                        111, /* 合否学部ｺｰﾄﾞ */
                                        111, /* 合否学科ｺｰﾄﾞ */
                                         60, /* 合否区分 */
                                        133, /* 登録票受取コード */
                                        100  /* 登録票受取日 */
                                       };
  /** 学内指定の場合COLSIZE*/
  private static final int[] COLSIZE_GAKUNO = { 21, /* 選択 */
                                         91, /* 受験番号 */
                                        157, /* 氏名 */
                                        101, /* 入試電子ｺｰﾄﾞ */
                                        101, /* 合否学部ｺｰﾄﾞ */
                                        101, /* 合否学科ｺｰﾄﾞ */
                                         60, /* 合否区分 */
                                        133, /* 登録票受取コード */
                                         44, /* 学内指定*/
                                        100  /* 登録票受取日 */
                                      };
  //================================================================================
  // Class methods
  //================================================================================
  
  /**
   * コンストラクタ
   */
  public NtzkTzkuListPanel() {
    super();
    // Builds and places the fixed components only; the table stays without columns or rows until
    // paintTzkuSgnjyListTable is called.
    initialize();
  }
  
  //================================================================================
  // Instance variables
  //================================================================================
  
  /** 登録票受取状況スクロールバー。 */
  private CScrollPane ntzkTzkuScrollPane;
  /** 登録票受取状況一覧テーブル。 */
  private CListTable<NtzkTzkuSignInfoResponse> ntzkTzkuTable;
  /** 受取選択チェックボックス。 */
  private CCheckBox updateCheckBox;
  /** 個別入力：入力プロセスコンホボックス。 */
  private CodeComboBox tzkuCodeComboBox;
  /** 全選択。 */
  private CButton allSelectButton;
  /** 全選除外。 */
  private CButton allDeSelectButton;
  /** 件数。 */
  private CLabel resultCountLabel;
  /** 全選択修正権Cパネル。 */
  private CPanel allModCpanel;
  /** 一括入力：入力プロセスラベル。 */
  private CItemLabel tzkuCItemlabel;
  /** 一括入力：入力プロセスコンホボックス。 */
  private CodeComboBox allTzkuComboBox;
  /** 修正。 */
  private CButton allModButton;
  /** 入試年度。 */
  private Integer nyusinen;
  /** 登録票受取状況署名情報リスト。 */
  private List<NtzkTzkuSignInfoResponse> tzkuSgnjyList;
  /** 個別入力：入力プロセス（郵便局）日付。 */
  private DateTextFieldPanel dateTextField;
  /** 一括入力：入力プロセス（郵便局）日付。 */
  private DateTextFieldPanel allDateTextFieldPanel;
  /** 案内ラベル。 */
  private CLabel infomationLabel;

 // テーブル上にあるComboBoxリスト
  private List<CodeComboBox> tableCodeComboBoxList = new ArrayList<CodeComboBox>();
  
  /**
   * 実体を生成し、初期化します。<br />
   */
  protected void initialize() {
    
    // Sits on the same line (y 368) as the two select buttons, to their right starting at x 231.
    infomationLabel = new CLabel();
    infomationLabel.setBounds(new Rectangle(231, 368, 639, 21));
    infomationLabel.setText(MessageManager.getMessage("ntzktzku.label.info"));
    
    // Placed above the scroll pane, which starts at y 18; its text is set only when a list is
    // painted.
    resultCountLabel = new CLabel();
    resultCountLabel.setBounds(new Rectangle(2, 0, 100, 15));
    // Layout uses absolute bounds: the table area runs from y 18 to 363, the buttons sit at 368,
    // and the bulk panel spans 399 to 444, so the set height of 444 ends at the bulk panel's
    // bottom edge.
    this.setPreferredSize(new Dimension(924, 467));
    this.setSize(new Dimension(924, 444));
    this.add(getNtzkTzkuScrollPane(), null);
    this.add(getAllSelectButton(), null);
    this.add(getAllDeSelectButton(), null);
    this.add(resultCountLabel, null);
    this.add(getAllModCpanel(), null);
    
    this.add(infomationLabel, null);
  }
  
  /**
   * 登録票受取状況スクロールバーを取得します。<br />
   * 
   * @return 登録票受取状況スクロールバー
   */
  protected CScrollPane getNtzkTzkuScrollPane() {
    // Created once; it wraps the single table instance, which is also created here on first use.
    if (ntzkTzkuScrollPane == null) {
      ntzkTzkuScrollPane = new CScrollPane();
      ntzkTzkuScrollPane.setBounds(new Rectangle(2, 18, 920, 345));
      ntzkTzkuScrollPane.setViewportView(getNtzkTzkuTable());
    }
    return ntzkTzkuScrollPane;
  }
  
  /**
   * 登録票受取状況一覧テーブルを取得します。<br />
   * 
   * @return 登録票受取状況一覧テーブル
   */
  protected CListTable<NtzkTzkuSignInfoResponse> getNtzkTzkuTable() {
    // Created only once; each later paint clears and rebuilds this same instance rather than
    // replacing it.
    if (ntzkTzkuTable == null) {
      ntzkTzkuTable = new CListTable<NtzkTzkuSignInfoResponse>();
    }
    return ntzkTzkuTable;
  }
  
  /**
   * 「全選択」または「全選除外」が押された場合のチェックボックスの設定を行います。<br />
   * 
   * @param bool 設定フラグ(true:全選択、false:全選除外)
   */
  protected void setAllCheckBoxState(final boolean bool) {
    
    // The column is found by the component type in row 0 rather than by a fixed index, so this
    // depends on the table holding a first row.
    Integer checkBoxRow = getNowCheckBoxRow();
    // The bound is the stored list size, which relies on the table holding exactly one row per
    // element of tzkuSgnjyList, as set during painting.
    for (int j = 0; j < getTzkuSgnjyList().size(); j++) {
      ((CCheckBox) getNtzkTzkuTable().getValueAt(j, checkBoxRow)).setSelected(bool);
    }
    // Repaint is needed because the check boxes were changed directly, not through the table
    // model.
    getNtzkTzkuTable().repaint();
  }
  
  /**
   * 「修正」が押された場合の日付フィールドの設定を行います。<br />
   * 
   * @param tetuzkdy 日付データ
   */
  protected void setAllDateTextFieldPanelState(final Date tetuzkdy) {
    
    // Despite its name, comboBoxRow holds the date column index, which is 8 normally and 9 when
    // the optional 学内指定 column is present.
    Integer comboBoxRow = getNowDateTextFieldPanelRow();
    Integer checkBoxRow = getNowCheckBoxRow();
    for (int i = 0; i < getTzkuSgnjyList().size(); i++) {
      
      DateTextFieldPanel dtf = (DateTextFieldPanel) getNtzkTzkuTable().getValueAt(i,
                                                                                  comboBoxRow);
      
      // Unchecked rows keep their dates unchanged.
      if (((CCheckBox) getNtzkTzkuTable().getValueAt(i, checkBoxRow)).isSelected()) {
        // The test reads the bulk combo, not each row's combo; actionPerformed has already given
        // checked rows the same index with their listeners removed, so both agree. Example: if the
        // chosen code's cdkan01 is not greater than the pass value, the row's date is cleared and
        // disabled; otherwise it receives tetuzkdy and becomes required.
        if (Integer.parseInt(allTzkuComboBox.getSelectedCode().getCdkan01()) 
            <= Integer.parseInt(KubunNyusi.NYUJYOKYO_GOKAKU.getValue())) {
          // 合格以下の手続区分の場合、日付をクリアして入力不可にします
          dtf.clear();
          dtf.setEnabledAllComponents(false);
          dtf.setInputRequired(false);
        } else {
          dtf.setEnabledAllComponents(true);
          dtf.setDate(tetuzkdy);
          dtf.setInputRequired(true);
        }
      }
    }
    getNtzkTzkuTable().repaint();
  }
  
  /**
   * 「修正」が押された場合のコンボボックスの設定を行います。<br />
   * 
   * @param index インデクス
   */
  protected void setAllCodeComboBoxState(final Integer index) {
    // The bulk combo's index is applied by position, which assumes each row combo lists the same
    // items in the same order: both use CODE_NYUTETUZUKI without a leading empty item.
    Integer comboBoxRow = getNowComboBoxRow();
    Integer checkBoxRow = getNowCheckBoxRow();
    for (int i = 0; i < getTzkuSgnjyList().size(); i++) {
      if (((CCheckBox) getNtzkTzkuTable().getValueAt(i, checkBoxRow)).isSelected()) {
        ((CodeComboBox) getNtzkTzkuTable().getValueAt(i, comboBoxRow)).setSelectedIndex(index);
      }
    }
    getNtzkTzkuTable().repaint();
  }
  
  /**
   * 現在のチェックボックス列番号を取得します。<br />
   * 
   * @return 取得された列番号
   */
  protected Integer getNowCheckBoxRow() {
    // Returns a column index, not a row, for the first column whose row-0 value is a CCheckBox;
    // the check box is the first column added, so this is 0.
    for (int i = 0; i < getNtzkTzkuTable().getColumnCount(); i++) {
      if (getNtzkTzkuTable().getValueAt(0, i) instanceof CCheckBox) {
        return i;
      }
    }
    // Reached only when no column in row 0 holds a check box; -1 is returned after the assertion
    // call.
    Assert.fail("\u30c1\u30a7\u30c3\u30af\u30dc\u30c3\u30af\u30b9\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002");
    return -1;
  }
  
  /**
   * 現在のコンボボックス列番号を取得します。<br />
   * 
   * @return 取得された列番号
   */
  protected Integer getNowComboBoxRow() {
    // Finds the procedure-code column, index 7 given the order in which paintTzkuSgnjyListTable
    // adds columns.
    for (int i = 0; i < getNtzkTzkuTable().getColumnCount(); i++) {
      if (getNtzkTzkuTable().getValueAt(0, i) instanceof CodeComboBox) {
        return i;
      }
    }
    Assert.fail("\u30b3\u30f3\u30dc\u30dc\u30c3\u30af\u30b9\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002");
    return -1;
  }
  
  /**
   * 現在のDateTextFieldPanel列番号を取得します。<br />
   * 
   * @return 取得された列番号
   */
  protected Integer getNowDateTextFieldPanelRow() {
    // Finds the date column, the last one added, so its index shifts with the optional 学内指定
    // column.
    for (int i = 0; i < getNtzkTzkuTable().getColumnCount(); i++) {
      if (getNtzkTzkuTable().getValueAt(0, i) instanceof DateTextFieldPanel) {
        return i;
      }
    }
    Assert.fail("DateTextFieldPanel\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002");
    return -1;
  }
  
  /**
   * 一覧表の個別入力：入力プロセスコンホボックス。<br />
   * 
   * @param data データ。
   * @return コードコンボボックス。
   */
  protected CodeComboBox getTzkuCodeComboBox(NtzkTzkuSignInfoResponse data) {
    
    // A new combo is built for every row; the field keeps only the last one, while
    // tableCodeComboBoxList keeps them all for actionPerformed.
    tzkuCodeComboBox = new CodeComboBox();
    tzkuCodeComboBox.setCodeCategory(KubunNyusi.CODE_NYUTETUZUKI);
    tzkuCodeComboBox.setDisplayFirstEmptyItem(false);
    tzkuCodeComboBox.setMappingPropertyName("tetuzkcd");
    // Preselects the row's stored code; the mapping name tetuzkcd ties the edited value back to
    // that property.
    tzkuCodeComboBox.setSelectedCode(data.getTetuzkcd());
    tzkuCodeComboBox.setInputRequired(true);
    tzkuCodeComboBox.setName("ntzktzku.ilabel.tetuzkcd");
    
    tzkuCodeComboBox.addItemListener(new ItemListener() {
      
      public void itemStateChanged(ItemEvent e) {
        // The listener updates the date panel of the table's currently selected row, not a row
        // stored with this combo; when nothing is selected (-1), dates are left alone.
        if (getNtzkTzkuTable().getSelectedRow() == -1) {
          return;
        }
        DateTextFieldPanel dtf = (DateTextFieldPanel) getNtzkTzkuTable().getValueAt(getNtzkTzkuTable()
                                                       .getSelectedRow(),
                                                                                    getNowDateTextFieldPanelRow());
        // At or below the pass value the date is cleared, disabled and not required; above it the
        // date is enabled and required but keeps whatever value it had, unlike the bulk combo,
        // which presets today's date.
        if (Integer.parseInt(((CodeComboBox) e.getSource()).getSelectedCode().getCdkan01())
            <= Integer.parseInt(KubunNyusi.NYUJYOKYO_GOKAKU.getValue())) {
          // 合格以下の手続区分の場合、日付をクリアして入力不可にします
          dtf.clear();
          dtf.setEnabledAllComponents(false);
          dtf.setInputRequired(false);
        } else {
          dtf.setEnabledAllComponents(true);
          dtf.setInputRequired(true);
        }
        getNtzkTzkuTable().repaint();
      }
    });
    // Kept so actionPerformed can detach and reattach this combo's listeners; the list is replaced
    // at the start of each paint.
    tableCodeComboBoxList.add(tzkuCodeComboBox);
    return tzkuCodeComboBox;
  }

  /**
   * テーブル上にあるComboBoxリストを初期化します。<br />
   * 
   * 
   */
  public void clearTableCodeComboBoxList() {
    // Assigns a new list instead of clearing the old one, dropping the references to the previous
    // paint's combos.
    tableCodeComboBoxList = new ArrayList<CodeComboBox>();
  }
  
  /**
   * 一覧表の個別入力：入力プロセス（郵便局）日付。<br />
   * 
   * @param data データ。
   * @return 日付入力パネル。
   */
  protected DateTextFieldPanel getDataInputPanel(NtzkTzkuSignInfoResponse data) {
    
    // One new panel per row; like the combo field, the field keeps only the latest.
    dateTextField = new DateTextFieldPanel();
    dateTextField.setMappingPropertyName("tetuzkdy");
    dateTextField.getDateTextField().setName(MessageManager.getMessage("ntzktzku.header.tetuzkdy"));
    
    // Three cases. With no cdkan01 for the stored code, the date is enabled and required but not
    // prefilled. At or below the pass value, it is disabled and left empty. Above it, the stored
    // tetuzkdy is shown and required. The null check comes first so parseInt never sees a null.
    if (CodeUtil.getCode(KubunNyusi.CODE_NYUTETUZUKI, data.getTetuzkcd()).getCdkan01() == null) {
      dateTextField.setEnabledAllComponents(true);
      dateTextField.setInputRequired(true);
    } else if (Integer.parseInt(CodeUtil.getCode(KubunNyusi.CODE_NYUTETUZUKI, data.getTetuzkcd())
        .getCdkan01()) <= Integer.parseInt(KubunNyusi.NYUJYOKYO_GOKAKU.getValue())) {
      // 合格以下の手続区分の場合、日付を入力不可にします
      dateTextField.setEnabledAllComponents(false);
      dateTextField.setInputRequired(false);
    } else {
      dateTextField.setDate(data.getTetuzkdy());
      dateTextField.setInputRequired(true);
    }
    return dateTextField;
  }
  
  /**
   * 一括入力：入力プロセス（郵便局）日付を取得します。<br />
   * 
   * @return 一括入力：入力プロセス（郵便局）日付。
   */
  protected DateTextFieldPanel getAllDateTextFieldPanel() {
    // Starts disabled and stays so until the bulk combo selects a code above the pass value.
    if (allDateTextFieldPanel == null) {
      allDateTextFieldPanel = new DateTextFieldPanel();
      allDateTextFieldPanel.setLocation(new Point(239, 15));
      allDateTextFieldPanel.setMessage("ntzktzku.header.alltetuzkdy");
      allDateTextFieldPanel.setEnabledAllComponents(false);
    }
    return allDateTextFieldPanel;
  }
  
  /**
   * 登録票受取選択チェックボックスを取得します。<br />
   * 
   * @return 登録票受取選択チェックボックス。
   */
  protected CCheckBox getUpdateCheckBox() {
    // A new check box is created on every call, initially unchecked; the field holds only the most
    // recent.
    updateCheckBox = new CCheckBox();
    updateCheckBox.setSize(new Dimension(29, 21));
    updateCheckBox.setHorizontalAlignment(CCheckBox.CENTER);
    return updateCheckBox;
  }
  
  /**
   * 登録票受取状況署名情報リスト取得して一覧表に表示する。<br />
   * 
   * @param tzkuSgnjyList 登録票受取状況署名情報リスト
   * @param nyusinen 入試年度
   */
  public void paintTzkuSgnjyListTable(List<NtzkTzkuSignInfoResponse> tzkuSgnjyList,
                                      Integer nyusinen) {
    //テーブル上のComboBoxリストを初期化
    clearTableCodeComboBoxList();
    // 一括入力欄をクリア
    getAllTzkuComboBox().clear();
    // Both bulk fields are reset before loading so values chosen for a previous list are not
    // applied to the new one.
    getAllDateTextFieldPanel().clear();
    
    // 要求リストを設定
    this.setTzkuSgnjyList(tzkuSgnjyList);
    // 入試年度を設定
    this.setNyusinen(nyusinen);
    
    // テーブルの初期設定処理を行う
    ntzkTzkuTable.clearAll();
    // Uses the field directly; it was created during initialize through getNtzkTzkuScrollPane, so
    // this depends on the constructor having run.
    ntzkTzkuTable.clear();
    ntzkTzkuTable.setEnabled(true);
    ntzkTzkuTable.setRequestFocusEnabled(true);
    ntzkTzkuTable.setOpaque(true);
    ntzkTzkuTable.setColumnSelectionAllowed(false);
    // One row at a time can be selected, which is the row the per-row combo listener acts on.
    ntzkTzkuTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    ntzkTzkuTable.setShowGrid(true);
    // Sorting stays off so view row i remains list element i; the loops in this class index the
    // table by list position, and setTableColor reads getViewData(i).
    ntzkTzkuTable.setSortable(false);
    ntzkTzkuTable.setShowHorizontalLines(true);
    ntzkTzkuTable.setShowVerticalLines(true);
    ntzkTzkuTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    ntzkTzkuTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
    
    // The first column has an empty header key and supplies a check box for each row.
    ntzkTzkuTable.addItem(MessageManager.getMessage(""),
                          new DefaultPropertyOperator<NtzkTzkuSignInfoResponse>() {
                            
                            @Override
                            public Object getProperty(NtzkTzkuSignInfoResponse data) {
                              return getUpdateCheckBox();
                            }
                          });
    
    // Plain columns map a header to a bean property name read from each response.
    ntzkTzkuTable.addItem(MessageManager.getMessage("ntzktzku.ilabel.jyukenno"),
                          "jyukenno");
    
    ntzkTzkuTable.addItem(MessageManager.getMessage("ntzktzku.colmun.listheader"),
                          "shimeiK");
    
    ntzkTzkuTable.addItem(MessageManager.getMessage("ntzktzku.ilabel.nyusedcd"),
                          "sednamR");
    
    // Faculty and department columns show the short code name (CODNAM_R), with codes looked up for
    // the entrance-exam year nyusinen.
    ntzkTzkuTable.addItem(MessageManager.getMessage("ntzktzku.header.gohgabcd"),
                          new NyusiCodePropertyOperator(nyusinen,
                                                        "gohgabcd",
                                                        KubunNyusi.CODE_NYUSIGAKUBU,
                                                        CodeDisplayType.CODNAM_R),
                          false,
                          null);
    
    ntzkTzkuTable.addItem(MessageManager.getMessage("ntzktzku.header.gohgakcd"),
                          new NyusiCodePropertyOperator(nyusinen,
                                                        "gohgakcd",
                                                        KubunNyusi.CODE_NYUSIGAKKA,
                                                        CodeDisplayType.CODNAM_R),
                          false,
                          null);
    
    ntzkTzkuTable.addCodeItem(MessageManager.getMessage("ntzktzku.ilabel.hanteicd"),
                              "hanteicd",
                              KubunNyusi.CODE_GOHIHANTEI);
    
    // Editable column; the creator returns a fresh combo for each row, which also registers it in
    // tableCodeComboBoxList.
    ntzkTzkuTable.addInputItem(MessageManager.getMessage("ntzktzku.ilabel.tetuzkcd"),
                               "tetuzkcd",
                               new InputComponentCreator<NtzkTzkuSignInfoResponse>() {
                                 
                                 public JComponent create(int row,
                                                          String propertyName,
                                                          ItemPropertyOperator<NtzkTzkuSignInfoResponse> operator,
                                                          NtzkTzkuSignInfoResponse data) {
                                   return getTzkuCodeComboBox(data);
                                 }
                               }
    
    );
    
    
    // The optional column is added only when the environment has the gakuno key under UNYOU_NYUSI
    // and its value equals FLAG_ON. getColSize repeats this test, so both must stay in step: the
    // 10 widths in COLSIZE_GAKUNO match 10 columns and the 9 in COLSIZE match 9.
    if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_NYUSI, GAKUNO)
            && KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv()
                                                   .getString(KubunCommon.UNYOU_NYUSI,
                                                              GAKUNO))) {
      
      ntzkTzkuTable.addItem(MessageManager.getMessage("ntzktzku.header.gakunou"),
                            new DefaultPropertyOperator<NtzkTzkuSignInfoResponse>("", 0) {
                              
                              /**
                               * {@inheritDoc}
                               */
                              @Override
                              public Object getProperty(NtzkTzkuSignInfoResponse data) {
                                // Mark choice: a null cyosyyenSum gives mark3. Otherwise, not
                                // short gives mark1, and short with a non-zero balance gives
                                // mark2. Short with a zero balance fails the outer test and also
                                // gives mark3. The balance is read only when isNotEnoughSyunoyen
                                // is true.
                                if (data.getCyosyyenSum() != null
                                    && (!data.isNotEnoughSyunoyen()
                                    || data.getSyunoyenSumBalance().longValue() != 0L)) {
                                  if (data.isNotEnoughSyunoyen() && data.getSyunoyenSumBalance().longValue() != 0L) {
                                    return MessageManager.getMessage("ntzktzku.label.gakunomark2");
                                  } else {
                                    return MessageManager.getMessage("ntzktzku.label.gakunomark1");
                                  }
                                }
                                return MessageManager.getMessage("ntzktzku.label.gakunomark3");
                              }
                            });
    }
    
    
    // Added after the optional column, which is why its index is looked up by type rather than
    // fixed.
    ntzkTzkuTable.addInputItem(MessageManager.getMessage("ntzktzku.header.tetuzkdy"),
                               "tetuzkdy",
                               new InputComponentCreator<NtzkTzkuSignInfoResponse>() {
                                 
                                 public JComponent create(int row,
                                                          String propertyName,
                                                          ItemPropertyOperator<NtzkTzkuSignInfoResponse> operator,
                                                          NtzkTzkuSignInfoResponse data) {
                                   return getDataInputPanel(data);
                                 }
                               }
    
    );
    
    // Shows the number of records loaded as the count message parameter.
    resultCountLabel.setMessageWithParams("ntzktzku.label.findcount",
                                          tzkuSgnjyList.size());
    
    // 一覧へデータを設定する
    this.getNtzkTzkuTable().setDataList(tzkuSgnjyList);
    // Widths are applied after the data list is set, using the array that matches the current
    // column count.
    ntzkTzkuTable.setColumnWidth(getColSize());
    // テーブルの背景色を設定
    setTableColor();
    
  }
  
  /**
   * テーブルの列幅を取得します。<br />
   * 学内指定が有効な場合は「学納」列を含む列幅を返します。
   *
   * @return 列幅
   */ 
  protected int[] getColSize() {
    
    // Must match the condition in paintTzkuSgnjyListTable that decides whether the extra column
    // exists.
    if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_NYUSI, GAKUNO)
        && KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv()
                                               .getString(KubunCommon.UNYOU_NYUSI,
                                                          GAKUNO))) {
      
      return COLSIZE_GAKUNO;
    }
   return COLSIZE;
  }
  
  /**
   * 更新後の要求リストを返します。
   * 
   * @return 要求リスト
   */
  public List<NtzkTzkuSignInfoResponse> getUpdateRequest() {
    // 編集中セルのデータを確定する
    getNtzkTzkuTable().commit();
    // Returns the table's data list after the commit above has written any cell still being edited
    // into it.
    return getNtzkTzkuTable().getDataList();
  }
  
  /**
   * 全選択を取得します。
   * 
   * @return 　全選択。
   */
  protected CButton getAllSelectButton() {
    // Sits at the far left below the table; pressing it checks every row.
    if (allSelectButton == null) {
      allSelectButton = new CButton();
      allSelectButton.setLocation(new Point(2, 368));
      allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
      allSelectButton.addActionListener(new ActionListener() {
        
        public void actionPerformed(ActionEvent e) {
          setAllCheckBoxState(true);
        }
      });
    }
    return allSelectButton;
  }
  
  /**
   * 全選除外を取得します。
   * 
   * @return 全選除外。
   */
  protected CButton getAllDeSelectButton() {
    // Sits to the right of the select-all button; pressing it unchecks every row.
    if (allDeSelectButton == null) {
      allDeSelectButton = new CButton();
      allDeSelectButton.setLocation(new Point(116, 368));
      allDeSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
      allDeSelectButton.addActionListener(new ActionListener() {
        
        public void actionPerformed(ActionEvent e) {
          setAllCheckBoxState(false);
        }
      });
    }
    return allDeSelectButton;
  }
  
  /**
   * 全選択修正権Cパネルを取得します。
   * 
   * @return 全選択修正権Cパネル。
   */
  protected CPanel getAllModCpanel() {
    // Lays out the label, bulk combo, bulk date and modify button left to right at y 15 (x 6, 93,
    // 239 and 391).
    if (allModCpanel == null) {
      tzkuCItemlabel = new CItemLabel();
      tzkuCItemlabel.setLocation(new Point(6, 15));
      tzkuCItemlabel.setMessage("ntzktzku.ilabel.tetuzkcd");
      allModCpanel = new CPanel();
      allModCpanel.setBounds(new Rectangle(0, 399, 924, 45));
      allModCpanel.setTitleLetterMessage("ntzktzku.panel.title");
      allModCpanel.add(tzkuCItemlabel, null);
      allModCpanel.add(getAllTzkuComboBox(), null);
      allModCpanel.add(getAllDateTextFieldPanel(), null);
      allModCpanel.add(getAllModButton(), null);
    }
    return allModCpanel;
  }
  
  /**
   * 一括入力：入力プロセスコンホボックスを取得します。<br />
   * 
   * @return 一括入力：入力プロセスコンホボックス。
   */
  protected CodeComboBox getAllTzkuComboBox() {
    if (allTzkuComboBox == null) {
      allTzkuComboBox = new CodeComboBox();
      allTzkuComboBox.setBounds(new Rectangle(93, 15, 130, 21));
      allTzkuComboBox.setCodeCategory(KubunNyusi.CODE_NYUTETUZUKI);
      // With no empty first item, a real code is selected whenever the category has entries, so
      // getSelectedCode has a value to parse.
      allTzkuComboBox.setDisplayFirstEmptyItem(false);
      
      allTzkuComboBox.addItemListener(new ItemListener() {
        
        public void itemStateChanged(ItemEvent e) {
          
          // At or below the pass value the bulk date is emptied and disabled; above it, it is
          // preset to the current date and made required.
          if (Integer.parseInt(allTzkuComboBox.getSelectedCode().getCdkan01())
              <= Integer.parseInt(KubunNyusi.NYUJYOKYO_GOKAKU.getValue())) {
            // 合格以下の手続区分の場合、日付をクリアして入力不可にします
            getAllDateTextFieldPanel().getDateTextField().setDate(null);
            getAllDateTextFieldPanel().setEnabledAllComponents(false);
            getAllDateTextFieldPanel().setInputRequired(false);
          } else {
            getAllDateTextFieldPanel().getDateTextField().setDate(new Date());
            getAllDateTextFieldPanel().setEnabledAllComponents(true);
            getAllDateTextFieldPanel().setInputRequired(true);
          }
        }
      });
    }
    return allTzkuComboBox;
  }
  
  /**
   * 「修正」ボタンを取得します。
   * 
   * @return 「修正」ボタン
   */
  protected CButton getAllModButton() {
    if (allModButton == null) {
      allModButton = new CButton();
      allModButton.setLocation(new Point(391, 15));
      allModButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
      // The panel itself handles the click, in actionPerformed.
      allModButton.addActionListener(this);
    }
    return allModButton;
  }
  
  public boolean isChecked() {
    // Returns true at the first checked row and false when none is checked; the check-box column
    // is looked up again on every iteration.
    for (int i = 0; i < getTzkuSgnjyList().size(); i++) {
      if (((CCheckBox) getNtzkTzkuTable().getValueAt(i, getNowCheckBoxRow())).isSelected()) {
        return true;
      }
    }
    return false;
  }

  /**
   * tzkuSgnjyListを取得します。
   * 
   * @return tzkuSgnjyList
   */
  public List<NtzkTzkuSignInfoResponse> getTzkuSgnjyList() {
    return tzkuSgnjyList;
  }

  
  /**
   * tzkuSgnjyListを設定します。
   *
   * @param tzkuSgnjyList tzkuSgnjyList
   */
  public void setTzkuSgnjyList(List<NtzkTzkuSignInfoResponse> tzkuSgnjyList) {
    this.tzkuSgnjyList = tzkuSgnjyList;
  }

  /**
   * nyusinenを取得します。
   * 
   * @return nyusinen
   */
  public Integer getNyusinen() {
    return nyusinen;
  }

  
  /**
   * nyusinenを設定します。
   *
   * @param nyusinen nyusinen
   */
  public void setNyusinen(Integer nyusinen) {
    this.nyusinen = nyusinen;
  }
  
  /**
   * テーブルの背景色を設定します。
   */
  protected void setTableColor() {
      // Both maps are cleared so highlights from a previous list do not remain on reused row
      // indexes.
      getNtzkTzkuTable().getRowBgColorMap().clear();
      getNtzkTzkuTable().getSelectedRowBgColorMap().clear();
    for (int i = 0; i < getNtzkTzkuTable().getDataList().size(); i++) {
      // Rows with a tetuzkRepetitionCount above zero get a light red background (255, 190, 190);
      // the selected-row map is left empty.
      if (getNtzkTzkuTable().getViewData(i).getTetuzkRepetitionCount() > 0) {
        getNtzkTzkuTable().getRowBgColorMap().put(i, new Color(0xFF, 0xBE, 0xBE));
      }
    }
  }
  
  public boolean verify(MessageViewer messageViewer) {
    // codeComboBoxRow is the procedure-code column and comboBoxRow is the date column.
    Integer codeComboBoxRow = getNowComboBoxRow();
    Integer comboBoxRow = getNowDateTextFieldPanelRow();
    boolean result = true;
    for (int i = 0; i < getTzkuSgnjyList().size(); i++) {
      // Uses &= rather than a short-circuit so every combo, and then every date field, is verified
      // and can add its own message even after an earlier failure.
      result &= ((CodeComboBox) getNtzkTzkuTable().getValueAt(i, codeComboBoxRow)).verify(messageViewer);
    }
    for (int i = 0; i < getTzkuSgnjyList().size(); i++) {
      result &= ((DateTextFieldPanel) getNtzkTzkuTable().getValueAt(i, comboBoxRow)).getDateTextField().verify(messageViewer);
    }
    return result;
  }
  
  public void actionPerformed(ActionEvent e) {
    
    // 一括設定中に個別の連動処理が動かないよう、テーブル上のComboBoxのリスナーを一時的に外す
    List<ItemListener[]> itemListenersList = new ArrayList<ItemListener[]>();
    // Each row combo's listeners are removed while bulk values are set. Otherwise, setting a
    // combo's index would fire its listener, which changes the selected row's date panel, not the
    // row being edited. The listener arrays are stored in list order for reattachment.
    for (CodeComboBox comb : tableCodeComboBoxList) {
      ItemListener[] listeners = comb.getItemListeners();
      itemListenersList.add(listeners);
      for (ItemListener listener : listeners) {
        comb.removeItemListener(listener);
      }
    }
    
    // Old messages are cleared, then the bulk date is verified before any row is touched.
    getMessageViewer().clear();
    if (!getAllDateTextFieldPanel().getDateTextField().verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(this);
      return;
    }
    
    // Codes are set before dates. With no row checked, an error message is shown and nothing
    // changes.
    if (this.isChecked()) {
      setAllCodeComboBoxState(getAllTzkuComboBox().getSelectedIndex());
      setAllDateTextFieldPanelState(getAllDateTextFieldPanel().getDate());
    } else {
      addErrorMessage(getMessageViewer(),
                      MessageManager.getMessage("ntzktzku.message.error"));
      SwingUtil.showErrorInfoDialog(this);
    }
    
    // 外したリスナーを元に戻す
    for (int i = 0; i < tableCodeComboBoxList.size(); i++) {
      CodeComboBox comb = tableCodeComboBoxList.get(i);
      for (ItemListener listener : itemListenersList.get(i)) {
        comb.addItemListener(listener);
      }
    }
    
  }
  
}
