/*
 * Builds the body of the date input helper. The user picks dates in a DateTermVariousPanel, and
 * the add button validates the picker and merges the picked dates into a list table while skipping
 * duplicates. Rows are removed one at a time through a delete-button column, or all at once after
 * a yes/no confirmation. Every path that changes the rows (add, single delete, delete all,
 * setDataList) then calls reviseDateListTable and reviseAllDeleteButton, so the column widths and
 * the all-delete button stay in step with the table. The message label can be replaced by the
 * owner dialog, and empty messages are ignored.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermVariousPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.DateFormatOperator;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuInputBean;
import com.belnonex.campus.system.jikan.util.BeanComparator;
import com.belnonex.campus.system.jikan.util.chainresponsibility.ChainComparator;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * 日付入力支援パネルです。
 *
 */
public class JdysJdyuInputHelperPanel extends CPanel {

  /** serialVersionUID */
  private static final long serialVersionUID = 1532991439024555973L;

  /** メッセージラベルです。 */
  private CLabel messageLabel;
  
  /** 日付項目ラベルです。 */
  private CItemLabel dateItemLabel;

  /** 全削除ボタンです。 */
  private CButton allDeleteButton;

  /** 日付複数選択パネル */
  private DateTermVariousPanel dateTermVariousPanel;
  
  /** 追加ボタンです。 */
  private CButton addButton;
  
  /** 日付スクロールペインです。 */
  private CScrollPane dateScrollPane;

  /** 日付リストテーブルです。 */
  private CListTable<JdysJdyuInputBean> dateListTable;

  /** 入力部比較。 */
  private ChainComparator<JdysJdyuInputBean> inputBeanComparator;

  /**
   * コンストラクタです。
   */
  public JdysJdyuInputHelperPanel() {
    super();
    initialize();
  }

  /**
   * 初期化します。
   */
  protected void initialize() {
    this.setLocation(new Point(0, 0));
    this.setSize(new Dimension(885, 329));
    this.add(getMessageLabel(), null);
    this.add(getAllDeleteButton(), null);

    this.add(getDateItemLabel(), null);
    this.add(getDateTermVariousPanel(), null);
    this.add(getAddButton(), null);

    this.add(getDateScrollPane(), null);
    
    // Runs after every child has been added, so the all-delete button starts disabled when the
    // table starts empty.
    initializeComponents();
  }

  /**
   * 初期化します。
   */
  protected void initializeComponents() {
    reviseAllDeleteButton();
  }

  /**
   * メッセージラベルを取得します。<br>
   *
   * @return メッセージラベル
   */
  protected CLabel getMessageLabel() {
    if (messageLabel == null) {
      messageLabel = new CLabel();
      messageLabel.setLocation(new Point(9, 6));
      messageLabel.setSize(new Dimension(714, 21));
      messageLabel.setMessage("jdysjdyu.helper.label.message");
    }
    return messageLabel;
  }

  /**
   * 全削除ボタンを取得します。<br>
   *
   * @return 全削除ボタン
   */
  protected CButton getAllDeleteButton() {
    if (allDeleteButton == null) {
      allDeleteButton = new CButton();
      allDeleteButton.setLocation(new Point(729, 5));
      allDeleteButton.setMessage("jdysjdyu.helper.button.alldelete");
      allDeleteButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          allDeleteAction();
        }
      });
    }
    return allDeleteButton;
  }

  /**
   * 全削除ボタンを編集します。<br>
   * 
   */
  protected void reviseAllDeleteButton() {
    // The button is enabled only while the table has at least one row, so an empty table never
    // offers delete-all.
    getAllDeleteButton().setEnabled(getDateListTable().getRowCount() != 0);
  }

  /**
   * 全削除ボタンの処理を行います。<br>
   * 
   */
  protected void allDeleteAction() {
    // 確認
    if (JOptionPane.showConfirmDialog(
        this,
        MessageManager.getMessage("jdysjdyu.delete.daialog.result.message"),
        MessageManager.getMessage("jdysjdyu.delete.daialog.result.title"),
        JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
      // Any answer other than Yes, including closing the confirmation, returns and leaves the rows
      // untouched.
      return;
    }
    // 全削除実行
    executeAllDelete();
  }

  /**
   * 全削除の実処理をします。<br>
   * 
   */
  protected void executeAllDelete() {
    // Clears the table, then re-applies the widths and disables the all-delete button, because the
    // row count is now zero.
    getDateListTable().clear();
    reviseDateListTable();
    reviseAllDeleteButton();
  }

  /**
   * 日付項目ラベルを取得します。<br>
   * 
   * @return 日付項目ラベル
   */
  protected CItemLabel getDateItemLabel() {
    if (dateItemLabel == null) {
      dateItemLabel = new CItemLabel();
      dateItemLabel.setLocation(new Point(9, 33));
      dateItemLabel.setSize(new Dimension(81, 21));
      dateItemLabel.setMessage("jdysjdyu.helper.ilabel.date");
    }
    return dateItemLabel;
  }

  /**
   * 日付複数選択パネルを取得します。<br>
   * 
   * @return 日付複数選択パネル
   */
  protected DateTermVariousPanel getDateTermVariousPanel() {
    if (dateTermVariousPanel == null) {
      dateTermVariousPanel = new DateTermVariousPanel();
      
      dateTermVariousPanel.setLocation(new Point(96, 33));
    }
    return dateTermVariousPanel;
  }

  /**
   * 追加ボタンを取得します。<br>
   * 
   * @return 追加ボタン
   */
  protected CButton getAddButton() {
    if (addButton == null) {
      addButton = new CButton();
      addButton.setLocation(new Point(729, 32));
      addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
      addButton.setMessage("jdysjdyu.helper.button.add");
      addButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          addAction();
        }
      });
    }
    return addButton;
  }

  /**
   * 追加ボタンの処理を行います。<br>
   * 
   */
  protected void addAction() {
    // チェック処理を実行します。
    if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] {this.getDateTermVariousPanel()})) {
      // verifyStates checks only the date picker and reports through getMessageViewer; when the
      // check fails, an error dialog appears and nothing is added.
      SwingUtil.showErrorInfoDialog(this);
      return;
    }

    // 追加処理を実行します。
    executeAdd();
  }

  /**
   * 追加の実処理をします。<br>
   * 
   * @return 追加完了判定
   */
  protected boolean executeAdd() {
    
    // 日付リストを取得します。
    Date[] dates = getDateTermVariousPanel().getDates();
    // Returns false when the picker yields null or no dates, and leaves the table unchanged.
    if (dates == null || dates.length == 0) {
      return false;
    }

    // 既存データ取得
    List<JdysJdyuInputBean> dataList = getDateListTable().getDataList();
    
    // 追加
    for (Date date : dates) {
      // Each date is wrapped in a new bean. contains compares beans with their equals method
      // against the growing list, so a bean equal to an existing row, or to one added earlier in
      // this loop, is added only once.
      JdysJdyuInputBean bean = new JdysJdyuInputBean();
      bean.setDate(date);
      
      // 追加可能な場合に追加
      if (!dataList.contains(bean)) {
        dataList.add(bean);
      }
    }
    
    // リストテーブルへ設定します。
    setDataList(dataList);
    
    // Returns true whenever the picker yielded any date, even if every date was a duplicate;
    // addAction ignores the result.
    return true;
  }

  /**
   * 入力部比較を取得します。<br>
   * 
   * @return 比較
   */
  protected ChainComparator<JdysJdyuInputBean> getInputBeanComparator() {
    if (inputBeanComparator == null) {
      // Created once and cached; it orders beans by their "date" property through a
      // BeanComparator.
      inputBeanComparator = new ChainComparator<JdysJdyuInputBean>();
      // 日付順
      inputBeanComparator.add(new BeanComparator("date"));
    }
    return inputBeanComparator;
  }

  /**
   * 日付スクロールペインを取得します。<br>
   * 
   * @return 日付スクロールペイン
   */
  protected CScrollPane getDateScrollPane() {
    if (dateScrollPane == null) {
      dateScrollPane = new CScrollPane();
      dateScrollPane.setLocation(new Point(9, 63));
      dateScrollPane.setSize(new Dimension(870, 260));
      // The table is the scroll pane's viewport view, so getDateScrollPane is what creates the
      // table during initialize.
      dateScrollPane.setViewportView(getDateListTable());
    }
    return dateScrollPane;
  }

  /**
   * 日付リストテーブルを取得します。<br>
   * 
   * @return 日付リストテーブル
   */
  protected CListTable<JdysJdyuInputBean> getDateListTable() {
    if (dateListTable == null) {
      dateListTable = new CListTable<JdysJdyuInputBean>();
      
      // 削除列を設定します。
      dateListTable.addDeleteButton(
          "jdysjdyu.helper.column.delete",
          "delete",
          new CListSelectedListener[] {
          new CListSelectedListener() {
            public void selected(CListSelectedEvent e) {
              // Passes the model index of the clicked row to deleteAction, which removes that row.
              deleteAction(e.getModelIndex());
            }
          }
          });
      // The date column shows each bean's "date" property, formatted with the pattern read from
      // the message key.
      dateListTable.addItem(
          "jdysjdyu.helper.column.date",
          new DateFormatOperator(
              "date",
              MessageManager.getMessage("jdysjdyu.helper.column.date.fromat")));
      // Applies the column widths (33 for the delete column, 817 for the date column) as soon as
      // the columns exist. In a subclass this calls the override, while the table still has two
      // columns.
      reviseDateListTable();
    }
    return dateListTable;
  }

  /**
   * 削除の処理を行います。<br>
   * 
   * @param modelIndex モデル行インデックス
   */
  protected void deleteAction(int modelIndex) {
    // 削除の実処理を行います。
    executeDelete(modelIndex);
  }

  /**
   * 削除の実処理を行います。<br>
   * 
   * @param modelIndex モデル行インデックス
   */
  protected void executeDelete(int modelIndex) {
    // Removes the row by model index, then re-applies the widths and the all-delete state, which
    // becomes disabled when the last row goes.
    getDateListTable().removeData(modelIndex);
    reviseDateListTable();
    reviseAllDeleteButton();
  }

  /**
   * 日付リストテーブルを編集します。<br>
   * 
   */
  protected void reviseDateListTable() {
    // 列幅を設定します。
    getDateListTable().setColumnWidth(new int[] {
        33, 817 });
  }

  /**
   * リストを返します。<br>
   * <br>
   * @return リスト
   */
  public List<JdysJdyuInputBean> getDataList() {
    // Returns the table's rows through its getDataList; JdysJdyuKyukoInputHelperPanel overrides
    // this to commit the table first.
    return getDateListTable().getDataList();
  }

  /**
   * 入力リストを設定します。<br>
   * <br>
   * @param dataList リスト
   */
  public void setDataList(List<JdysJdyuInputBean> dataList) {
    // Loads the rows, then re-applies the widths and sets the all-delete button from the new row
    // count.
    getDateListTable().setDataList(dataList);
    reviseDateListTable();
    reviseAllDeleteButton();
  }

  /**
   * メッセージが空でない場合、メッセージを設定します。<br>
   * <br>
   * @param message メッセージ
   */
  public void setMessage(String message) {
    // An empty message returns early, so the label keeps its current text, which is initially the
    // text from its message key.
    if (StringUtil.isEmpty(message)) {
      return;
    }
    getMessageLabel().setMessage(message);
  }

  /**
   * メッセージが空でない場合、パラメーター付きメッセージを設定します。<br>
   * <br>
   * @param message メッセージ
   * @param params パラメーター
   */
  public void setMessageWithParams(String message, Object... params) {
    if (StringUtil.isEmpty(message)) {
      return;
    }
    getMessageLabel().setMessageWithParams(message, params);
  }

  /**
   * メッセージが空でない場合、マップ付きメッセージを設定します。<br>
   * <br>
   * @param message メッセージ
   * @param valueMap マップ
   */
  public void setMessage(String message, Map<String, Object> valueMap) {
    if (StringUtil.isEmpty(message)) {
      return;
    }
    // The key is resolved with valueMap through MessageManager and passed with an empty parameter
    // array.
    getMessageLabel().setMessageWithParams(
        MessageManager.getMessage(message, valueMap), new Object[0]);
  }
}
