/*
 * Shows a scroll pane holding a one-column, headerless table in which each row is a combo box for
 * choosing the tkykmkkn expense category of one HKdmht record. The number of rows equals the
 * number of categories allowed for the current shtsinkn, so setShtsinkn must be called before
 * setDateList or clear. Rows are unlocked in a chain: selecting a value in one row clears and
 * disables every later row and enables only the next one. The next row's list is then rebuilt
 * through a filter that hides values already chosen above. getDateList commits edits and returns
 * only the rows that have a category.
 */
package com.belnonex.campus.system.hjrnk.ysrn.kdhu.ui.swing;

import com.belnonex.campus.domain.common.hjrnk.KubunHjrnk;
import com.belnonex.campus.domain.common.hjrnk.KubunHjrnkCategory;
import com.belnonex.campus.domain.entity.HKdmht;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * 対象経費テーブルのスクロールペーン
 */
public class YsrnKdhuTekiyouTableScrollPane extends CTableScrollPane
    implements StateClearable {

  private static final long serialVersionUID = -7849767698438652644L;

  /**
   * 所属+対象経費区分("０１")＝申請内経費
   */
  private static final String TKYKMKKN_SINSE = "0";

  /**
   * 所属+対象経費区分("１１")＝領収書内経費
   */
  private static final String TKYKMKKN_RYOHI = "1";

  /**
   * 所属+対象経費区分("２１")＝領収書内経費（その他経費）
   */
  private static final String TKYKMKKN_RYETC = "2";

  /**
   * 所属+対象経費区分("３１")＝仕入明細申請内経費
   */
  private static final String TKYKMKKN_SIRME = "3";

  /**
   * カラムインデックス：コンボボックス
   */
  private static final int COLINDEX_COMBOBOX = 0;

  /**
   * 対象経費 SwingTable
   */
  private CListTable<HKdmht> tekiyouListTable;

  /**
   * String shtsinkn 所属振分区分
   */
  private String shtsinkn;

  /**
   * コンストラクタです。
   */
  public YsrnKdhuTekiyouTableScrollPane() {
    super();
    // Sizes the pane and installs the table, which getTkykmkknListTable creates on first use.
    initialize();
  }

  /**
   * スクロールペーンを初期化します。
   */
  protected void initialize() {
    this.setSize(new Dimension(201, 129));
    this.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    this.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    // Vertical scrolling is always shown and horizontal never, because the single column is fixed
    // at 183 pixels inside a 201-pixel pane.
    this.setViewportView(getTkykmkknListTable());
  }

  /**
   * 対象経費リストテーブルを取得します。
   * @return 対象経費リストテーブル
   */
  protected CListTable<HKdmht> getTkykmkknListTable() {
    // Created lazily and cached. Every later access, including from listeners and filters, goes
    // through this method and gets the same table unless setTekiyouListTable replaced it.
    if (tekiyouListTable == null) {
      tekiyouListTable = new CListTable<HKdmht>();
      tekiyouListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      tekiyouListTable.setAutoResizeColumnWidth(false);
      tekiyouListTable.setRowSelectionAllowed(true);
      tekiyouListTable.setColumnSelectionAllowed(false);
      tekiyouListTable.setSortable(false);
      // A zero header height hides the header, so the table looks like a plain stack of combo
      // boxes.
      tekiyouListTable.setTableHeaderHeight(0);
      tekiyouListTable.setRowHeight(21);
      tekiyouListTable.getTableHeader().setReorderingAllowed(false);

      // テーブルにコンボボックス１つ追加
      tekiyouListTable.addInputItem("", "tkykmkkn", new InputComponentCreator<HKdmht>() {

        // Called once per row. It reads shtsinkn when the row's editor is built, so shtsinkn has
        // to be set before the data list is loaded.
        public JComponent create(int row, String propertyName, ItemPropertyOperator<HKdmht> operator,
            HKdmht data) {

          return getComboBox(row, data, getShtsinkn());
        }
      });
      // カラム幅再設定し表示位置を修正
      tekiyouListTable.setColumnWidth(new int[] { 183 });

    }
    return tekiyouListTable;
  }

  /**
   * コンボボックスを取得します。<br>
   */
  protected KubunComboBox getComboBox(int row, HKdmht data, String shtsinkn) {

    KubunComboBox combobox = new KubunComboBox();
    combobox.setPreferredSize(new Dimension(183, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
    combobox.setDisplayType(KubunDisplayType.NAME);
    combobox.setDisplayFirstEmptyItem(true);
    // The filter is evaluated whenever the category is set. Only categories allowed for shtsinkn
    // and not already selected in another enabled row are listed.
    combobox.setKubunCategory(KubunHjrnkCategory.TKYKMKKN, new ComboBoxFilterImpl());
    combobox.setMappingPropertyName("tkykmkkn");
    // A row starts enabled only if its record already has a category. setDateList and clear then
    // enable the first empty row explicitly.
    combobox.setEnabled(StringUtil.notEmpty(data.getTkykmkkn()));

    // アイテムリスナーを追加
    // 選択時に次行のコンボボックスを使用可能にする制御を行う。
    combobox.addItemListener(new ComboBoxItemListenerImpl(row));

    return combobox;
  }

  /**
   * ＜b＞コンボボックスリフレッシュのフィルタクラス。＜/b＞<br>
   */
  protected class ComboBoxFilterImpl implements Filter<Kubun> {

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.util.Filter#accept(java.lang.Object)
     */
    public boolean accept(Kubun kubun) {
      // Both conditions must hold. For example, if row 0 holds value v, then v is hidden from row
      // 1's list even though v is allowed for the current shtsinkn.
      return !getSelectedSwktskmknList(getTkykmkknListTable()).contains(kubun.getValue()) &&
          getTkykmkknKubunList(getShtsinkn()).contains(kubun);
    }
  }


  /**
   * 選択済み経費区分を取得します。
   * @param listTable テーブル
   * @return 選択済み経費区分
   */
  protected List<String> getSelectedSwktskmknList(CListTable<HKdmht> listTable) {
    List<String> alreadySelectedList = new ArrayList<String>();
    for (int row = 0; row < listTable.getRowCount(); row++) {
      KubunComboBox comboBox = getComboBoxByIndex(listTable, row);
      // Disabled boxes are skipped, so values in rows the listener has locked never hide options
      // from other rows.
      if (comboBox.isEnabled() && comboBox.isSelected()) {
        alreadySelectedList.add(comboBox.getSelectedKubun().getValue());
      }
    }
    return alreadySelectedList;
  }


  /**
   * インデックスに対応したコンボボックスを取得します。
   * @param listTable テーブル
   * @param row 行
   * @return コンボボックス
   */
  protected KubunComboBox getComboBoxByIndex(CListTable<HKdmht> listTable, int row) {
    Assert.isTrue(row <= listTable.getRowCount(), "rowの値が不正です。");

    // Column 0 is the input item added in getTkykmkknListTable, and the assertion requires the
    // value there to be the KubunComboBox built for that row.
    Object obj = listTable.getValueAt(row, COLINDEX_COMBOBOX);
    Assert.isTrue(obj instanceof KubunComboBox);
    return (KubunComboBox) obj;
  }

  /**
   *   tekiyouListTable を戻します。
   *
   * @return tekiyouListTable
   */
  public CListTable<HKdmht> getTekiyouListTable() {
    return tekiyouListTable;
  }

  /**
   *   tekiyouListTable を設定します。
   *
   * @param tekiyouListTable
   *   tekiyouListTable
   */
  public void setTekiyouListTable(CListTable<HKdmht> tekiyouListTable) {
    this.tekiyouListTable = tekiyouListTable;
  }

  /**
   * 列伝票申請登録内容一覧の所属アイテムリスナーのクラスです。
   */
  protected class ComboBoxItemListenerImpl implements ItemListener {

    /**
     * テーブルの行
     */
    private int row;

    /**
     * 列伝票申請登録内容一覧の所属アイテムリスナーを生成します。
     * @param row テーブルの行
     */
    protected ComboBoxItemListenerImpl(int row) {
      // The row index is fixed when the listener is created, so it stays tied to the row this
      // combo box was built for.
      setRow(row);
    }

    /**
     * itemStateChanged
     * @param e イベント
     */
    public void itemStateChanged(ItemEvent e) {
      // Only SELECTED events are handled; the DESELECTED event for the previous item is ignored.
      if (e.getStateChange() == ItemEvent.SELECTED) {
        KubunComboBox comboBox = (KubunComboBox) e.getSource();
        CListTable<HKdmht> targetTable = getTkykmkknListTable();

        //対象行がテーブルの行数を超える場合
        if (getRow() > targetTable.getRowCount() - 1) {
          return;
        }

        //自分以降すべてのコンボボックス初期化、非活性化
        for (int targetRow = getRow() + 1; targetRow < targetTable.getRowCount(); targetRow++) {
          KubunComboBox nextComboBox = getComboBoxByIndex(targetTable, targetRow);
          nextComboBox.setSelectedIndex(-1);
          nextComboBox.setEnabled(false);
        }

        // Stops if this box now has no real selection, or if it is the last row and there is no
        // next row to enable.
        if (!comboBox.isSelected() || targetTable.getRowCount() - 1 <= getRow()) {
          return;
        }

        //次行のコンボボックスを活性化
        KubunComboBox nextComboBox = getComboBoxByIndex(targetTable, getRow() + 1);
        nextComboBox.setEnabled(true);
        // Setting the category again rebuilds the next row's items through a new filter, which now
        // excludes the value just chosen here.
        nextComboBox.setKubunCategory(KubunHjrnkCategory.TKYKMKKN, new ComboBoxFilterImpl());
      }
    }

    /**
     *   row を戻します。
     *
     * @return row
     */
    protected int getRow() {
      return row;
    }

    /**
     *   row を設定します。
     *
     * @param row
     *   row
     */
    protected void setRow(int row) {
      this.row = row;
    }
  }

  /**
   * 対象経費区分が入力されたデータのリストを戻します。
   */
  public List<HKdmht> getDateList() {
    // Commit first so that values chosen in the combo boxes are written into the HKdmht objects
    // before they are read.
    getTkykmkknListTable().commit();
    List<HKdmht> hkdmhtList = new ArrayList<HKdmht>();
    for (HKdmht hkdmht : getTkykmkknListTable().getDataList()) {
      if (StringUtil.notEmpty(hkdmht.getTkykmkkn())) {
        hkdmhtList.add(hkdmht);
      }
    }
    return hkdmhtList;
  }

  /**
   * データのリストを並べ替え、空行を補ってテーブルに設定します。
   */
  public void setDateList(List<HKdmht> hkdmhtList) {
    // Sorts the caller's list in place by tkykmkno in ascending order.
    Collections.sort(hkdmhtList, new Comparator<HKdmht>() {
      public int compare(HKdmht hkdmht1, HKdmht hkdmht2) {
        if (hkdmht1.getTkykmkno().compareTo(hkdmht2.getTkykmkno()) < 0) {
          return -1;
        } else if (hkdmht1.getTkykmkno().compareTo(hkdmht2.getTkykmkno()) > 0) {
          return 1;
        } else {
          return 0;
        }
      }
    }
    );

    // Taken before padding, so it points at the last loaded record. With 2 records and 4 allowed
    // categories, lastIndex is 1, two blank rows are added and row 2 is enabled. With an empty
    // list, lastIndex is -1 and row 0 is enabled.
    int lastIndex = getLastIndex(hkdmhtList);
    for (int i = hkdmhtList.size(); i < getTkykmkknKubunList(getShtsinkn()).size(); i++) {
      hkdmhtList.add(new HKdmht());
    }
    getTkykmkknListTable().setDataList(hkdmhtList);
    // If the loaded records already fill every row, no blank row exists and nothing is enabled.
    if (getTkykmkknListTable().getRowCount() - 1 >= lastIndex + 1) {
      getComboBoxByIndex(getTkykmkknListTable(), lastIndex + 1).setEnabled(true);
    }
  }

  /**
   * 取得した側から取得できたリストの最終行インデックスを返します。
   * @param list 取得した側から取得されたリスト
   * @return 取得した側から取得できたリストの最終行インデックス
   */
  protected int getLastIndex(List<HKdmht> list) {

    // -1 means nothing was loaded, so the caller enables row 0.
    int lastIndex = -1;
    if (list != null && !list.isEmpty()) {
      lastIndex = list.size() - 1;
    }
    return lastIndex;
  }

  /**
   *   shtsinkn を戻します。
   *
   * @return shtsinkn
   */
  public String getShtsinkn() {
    return shtsinkn;
  }

  /**
   *   shtsinkn を設定します。
   *
   * @param shtsinkn
   *   shtsinkn
   */
  public void setShtsinkn(String shtsinkn) {
    this.shtsinkn = shtsinkn;
  }

  /**
   * 所属振分区分に対応する経費区分リストを戻します。
   *
   * @param shtsinkn 所属振分区分
   * @return 経費区分リスト
   */
  protected List<Kubun> getTkykmkknKubunList(String shtsinkn) {

    List<Kubun> kubunList = new ArrayList<Kubun>();
    for (Kubun kubun : KubunHjrnkCategory.TKYKMKKN.getKubuns()) {
      // Only the first character of each value decides membership. A value starting with "3" is
      // kept only when getShtsinkn() is not SHTSINKN_RYOHI, and values starting with "1" or "2"
      // only when it is.
      if (KubunHjrnk.SHTSINKN_RYOHI.valueEquals(getShtsinkn())) {  // 領収書内経費の場合
        // 所属+対象経費区分 "０１"、"１１"、"２１"はターゲットなので含める
        // "３１"はターゲットでないので除外
        if (kubun.getValue().substring(0, 1).equals(TKYKMKKN_SINSE) ||
            kubun.getValue().substring(0, 1).equals(TKYKMKKN_RYOHI) ||
            kubun.getValue().substring(0, 1).equals(TKYKMKKN_RYETC)) {
          kubunList.add(kubun);
        }
      } else { // 仕入明細内経費の場合
        // 所属+対象経費区分 "０１"、"３１"はターゲットなので含める
        // "１１"、"２１"はターゲットでないので除外
        if (kubun.getValue().substring(0, 1).equals(TKYKMKKN_SINSE) ||
            kubun.getValue().substring(0, 1).equals(TKYKMKKN_SIRME)) {
          kubunList.add(kubun);
        }
      }
    }
    return kubunList;
  }

  /**
   * クリアします。
   */
  public void clear() {

    // Builds one blank record per allowed category and enables only the first row, so entry starts
    // from the top again.
    List<HKdmht> hkdmhtList = new ArrayList<HKdmht>();
    for (int i = 0; i < getTkykmkknKubunList(getShtsinkn()).size(); i++) {
      hkdmhtList.add(new HKdmht());
    }
    getTkykmkknListTable().setDataList(hkdmhtList);
    getComboBoxByIndex(getTkykmkknListTable(), 0).setEnabled(true);
  }
}
