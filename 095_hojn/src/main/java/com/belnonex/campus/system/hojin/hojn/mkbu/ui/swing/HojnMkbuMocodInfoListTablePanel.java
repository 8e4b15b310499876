/*
 * Shows a list of HMocod rows in a fixed-size scrolling table whose first column holds one check
 * box per row, and reports which rows are checked. The table and its scroll pane are built lazily
 * by their getters. The column layout is defined in initializeMocodInfoListTable, and
 * setMocodInfoList supplies the rows. Each check box has this panel as its action listener, so a
 * click ends in listenerStateChanged, which sends one ChangeEvent to every registered
 * ChangeListener; selectAll does the same. isInputed, verify and getHMocodList all read the check
 * boxes in column 0 row by row.
 */
package com.belnonex.campus.system.hojin.hojn.mkbu.ui.swing;

import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.InputCheckedTarget;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A class of [HOJN001]事業計画マッピング-事業計画マスタ登録画面-目的指標・目標指標選択用拡張パネル<br>
 * @fcs.class-overview
 *   [HOJN001]事業計画マッピング-事業計画マスタ登録画面-目的指標・目標指標選択用拡張パネル<br>
 * [機能名称] 事業計画マッピング<br>
 * [クラス名] 事業計画マッピング-事業計画マスタ登録画面-目的指標・目標指標選択用拡張パネル<br>
 */
public class HojnMkbuMocodInfoListTablePanel extends CPanel implements
                                                          InputCheckedTarget,
                                                          InputCheckable,
                                                          ActionListener,
                                                          StateVerifiable {

  /** SerialVersionUID */
  private static final long serialVersionUID = 1259044487503457534L;

  /** 設計定数:-目的コード【目標指標選択リスト】テーブルカラムサイズ */
  private static final int[] COLSIZE_MOCOD
      = { 40, 100, 262 };

  /** テーブル */
  private CTableScrollPane mocodInfoListTableScrollPane;
  /**
   * Built once by getMocodInfoListTable; every later read goes through that getter, so the table
   * always has its columns defined.
   */
  private CListTable<HMocod> mocodInfoListTable;

  /**
   * ArrayList keeps duplicates, so a listener added twice is notified twice per change, and
   * removeChangeListener drops only one of those entries.
   */
  private final List<ChangeListener> listeners
                                          = new ArrayList<ChangeListener>();

  /**
   * Passed as the message argument when verify reports that no row is checked.
   */
  private String codnamR;   //ラベル設定値

  /**
   * コンストラクタ。
   */
  public HojnMkbuMocodInfoListTablePanel() {
    super();
    initialize();
  }

  /** 初期化処理 */
  protected void initialize() {
    this.setSize(new Dimension(426, 195));
    this.add(getMocodInfoListTableScrollPane());
  }

  /** 目的コード 【目的・目標指標選択リスト】スクロールペイン */
  protected CTableScrollPane getMocodInfoListTableScrollPane() {
    if(mocodInfoListTableScrollPane == null) {
      mocodInfoListTableScrollPane = new CTableScrollPane();
      // The scroll pane is 420 pixels wide, and the vertical bar is always shown; the three column
      // widths add up to 402, which fits beside it.
      mocodInfoListTableScrollPane.setBounds(new Rectangle(3, 3, 420, 189));
      mocodInfoListTableScrollPane.setHorizontalScrollBarPolicy(
                                       ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      mocodInfoListTableScrollPane.setVerticalScrollBarPolicy(
                                       ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
      mocodInfoListTableScrollPane.setViewportView(getMocodInfoListTable());
    }
    return mocodInfoListTableScrollPane;
  }

  /** 目的コード 【目的・目標指標選択リスト】 */
  protected CListTable<HMocod> getMocodInfoListTable() {
    if(mocodInfoListTable == null) {
      // The field is assigned before initializeMocodInfoListTable runs, because that method calls
      // this getter again; the non-null field makes the inner call return this same table instead
      // of recursing.
      mocodInfoListTable = new CListTable<HMocod>();
      //モード設定
      mocodInfoListTable.setSelectionMode(
                             ListSelectionModel.SINGLE_SELECTION);
      //リサイズ
      mocodInfoListTable.setAutoResizeMode(
                             JTable.AUTO_RESIZE_OFF);
      //自動リサイズしない
      mocodInfoListTable.setAutoResizeColumnWidth(false);
      //ソートしない
      mocodInfoListTable.setSortable(false);
      //カラムの移動を行わない
      mocodInfoListTable.getTableHeader().setReorderingAllowed(false);
      //テーブルの行高を設定
      mocodInfoListTable.setRowHeight(21);

      // Columns are defined only when the table is first created.
      this.initializeMocodInfoListTable();
    }
    return mocodInfoListTable;
  }

  /** 選択チェックボックス */
  protected CCheckBox getTaisyoCheckBox() {
    // A new check box is made on each call, one per row, with this panel registered as its
    // listener so a click reaches actionPerformed.
    CCheckBox checkBox = new CCheckBox();
    checkBox.setPreferredSize(new Dimension(29, 21));
    checkBox.setHorizontalAlignment(JLabel.CENTER);
    checkBox.addActionListener(this);
    return checkBox;
  }

  /**
   * ラベル設定値(略式)を取得します。
   * @return ラベル設定値(略式)
   */
  public String getCodnamR() {
    return codnamR;
  }

  /**
   * ラベル設定値(略式)を設定します。
   * @param codnamR ラベル設定値(略式)
   */
  public void setCodnamR(String codnamR) {
    this.codnamR = codnamR;
  }

  /**
   * 入力チェック項目を持つコンポーネントを全て取得します。<br>
   * (InputCheckedTarget の実装)<br>
   * 入力チェック項目を持つコンポーネントを実装クラス内で全て取得してください。<br>
   *
   * @return 入力チェックの対象となるComponentの配列
   * @see InputCheckedTarget#getInputCheckedComponents()
   */
  public InputCheckedComponents getInputCheckedComponents() {
    InputCheckedComponents inputCheckedComponents
          = new InputCheckedComponents();
    // Only the panel itself is returned, so the input check framework works through this panel's
    // isInputed and verify rather than through each check box.
    inputCheckedComponents.add(this);
    return inputCheckedComponents;
  }

  /**
   * このコンポーネントで入力項目に入力があったかを判定します。(InputCheckable の実装)
   *
   * @return 入力項目に入力があった場合は true,<br>
   *         入力がなかった場合は false を返す
   */
  public boolean isInputed() {
    // Stops at the first checked row; an empty table returns false.
    for(int i = 0; i < getMocodInfoListTable().getRowCount(); i++) {
      // Column 0 is the select column because it is the first item added in
      // initializeMocodInfoListTable; reordering the addItem calls would break this cast.
      CCheckBox checkBox = (CCheckBox)
            getMocodInfoListTable().getValueAt(i, 0);
      if(checkBox.isSelected()) {
        return true;
      }
    }
    return false;
  }

  /**
   * ChangeListenerを追加します。<br>
   * @param listener ChangeListener
   */
  public void addChangeListener(ChangeListener listener) {
    listeners.add(listener);
  }

  /**
   * ChangeListenerを削除します。<br>
   * @param listener ChangeListener
   */
  public void removeChangeListener(ChangeListener listener) {
    listeners.remove(listener);
  }

  /**
   * アクションイベントが発生した時の処理<br>
   * @param e ActionEvent
   */
  public void actionPerformed(ActionEvent e) {
    // Every check box click, in any row, gives one notification; the event does not say which row
    // changed.
    listenerStateChanged();
  }

  /** stateChanged処理 */
  protected void listenerStateChanged() {
    // One event object is shared by all listeners, with this panel as its source.
    ChangeEvent ce = new ChangeEvent(this);
    for(ChangeListener listener : listeners) {
      listener.stateChanged(ce);
    }
  }

  /**
   * テーブルで1件以上選択されていることの検証を行います。<br>
   * 選択された項目が存在しない場合、エラーメッセージを
   * メッセージビューアに登録します。<br>
   *
   * (StateVerifiable の実装)<br>
   * 選択された項目が存在する場合は true,<br>
   * 存在しない場合は false を返す<br>
   *
   * @param messageViewer メッセージビューア
   * @return 検証結果
   * @see StateVerifiable#verify(MessageViewer)
   */
  public boolean verify(MessageViewer messageViewer) {
    if (!this.isInputed()) {
      // The error is attached to the table and uses codnamR as its argument, so setCodnamR should
      // be called before verifying.
      MessageUtil.addErrorMessage(
        this.getMessageViewer(),
        this.getMocodInfoListTable(),
        "input.required.message",
        new Object[]{ this.getCodnamR() });
      return false;
    }
    return true;
  }

  /**
   * 目的指標・目標指標選択リストテーブルを初期化します。<br>
   */
  protected void initializeMocodInfoListTable() {
    getMocodInfoListTable().clearAll();
    // Column 0 gets a check box for each row from getTaisyoCheckBox, which ties every row's box to
    // this panel's listeners.
    getMocodInfoListTable().addItem(
            "hojnmkbu.columnhead.taisy",
            new SelectCheckBoxOperator<HMocod>()
                {
                  protected CCheckBox createCheckBox(int row) {
                    return HojnMkbuMocodInfoListTablePanel.this
                                   .getTaisyoCheckBox();
                  }
                } );
    // Columns 1 and 2 show the HMocod properties moktkicd and moknamC.
    getMocodInfoListTable().addItem(
                                "hojnmkbu.columnhead.moktkicd",
                                "moktkicd");
    getMocodInfoListTable().addItem(
                                "hojnmkbu.columnhead.moknamc",
                                "moknamC");
    //テーブル列幅設定
    getMocodInfoListTable().setColumnWidth(COLSIZE_MOCOD);
  }

  /**
   * 目的コード 【目的・目標指標選択リスト】を設定します。<br>
   *
   * @param hmocodList 目的コードリスト
   */
  public void setMocodInfoList(List<HMocod> hmocodList) {
    getMocodInfoListTable().setDataList(hmocodList);
  }

  /**
   * 目的・目標指標コード選択した、目的コードオブジェクトを返します。<br>
   *
   * @return 目的コードオブジェクト
   */
  public List<HMocod> getHMocodList() {
    // Rows come back in table order. An empty list means nothing is checked.
    List<HMocod> returnList = new ArrayList<HMocod>();

    for(int i = 0; i < getMocodInfoListTable().getRowCount(); i++) {
      CCheckBox checkBox = (CCheckBox)
            getMocodInfoListTable().getValueAt(i, 0);
      if(checkBox.isSelected()){
        returnList.add(
                   getMocodInfoListTable().getViewData(i));
      }
    }
    return returnList;
  }

  /**
   * 全選択を行います。<br>
   * チェックボタンのisSelectedにtrueを設定します。
   * @param select true の場合、チェックボタンを全選択します。<br>
   *               false の場合、チェックボタンを未選択にします。<br>
   */
  public void selectAll(boolean select){
    for(int i = 0; i < getMocodInfoListTable().getRowCount(); i++) {
      CCheckBox checkBox = (CCheckBox)
            getMocodInfoListTable().getValueAt(i, 0);
      // The loop only calls setSelected, so listeners are told of the change once, after the loop,
      // rather than once per row.
      checkBox.setSelected(select);
    }
    listenerStateChanged();
    // Repaints so the changed check boxes show at once.
    getMocodInfoListTable().repaint();
  }

}
