/*
 * Shows an icon-only select button in the table cells of rows where any of three string properties
 * (kyukoflg, hokouflg, jkngoflg) equals KubunCommon.TAISYOU_YES. getProperty reduces a row to true
 * or false, and convertValue turns true into a new SelectButton carrying this operator's icon,
 * command and listener array, or turns false into null. The button's getTableCellEditorComponent
 * stores the view row, the model row and the row data taken from the CListTable. A click then
 * wraps those stored values in one CListSelectedEvent and passes it to each listener in array
 * order. The icon is loaded once in the constructor and the same Icon object is set on every
 * button made.
 */
package com.belnonex.campus.system.sseki.sskk.khju.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.TableCellComponent;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTable;

/**
 * 抽出結果のリスト[選択]ボタンのための操作を行います。
 * <p>
 * {@link #convertValue(Object, boolean)}ではJTable用のCButtonを返却します。
 * ボタンは{@code CellEditor}として動作するコンポーネントです。
 * </p>
 * <p>
 * {@link #getHorizontalAlignment()}はnullを返却し、{@link #setHorizontalAlignment(int)} は何も処理しません。
 * </p>
 */

public class SskkKhjuSelectButtonOperator <R> implements ItemPropertyOperator<R> {

  /**
   * Static and shared by all operators and buttons; only SelectButton.actionPerformed writes to
   * it, at debug level.
   */
  private static final Logger logger = Logger.getLogger(SskkKhjuSelectButtonOperator.class);

  /**
   * アイコン名
   */
  private final String iconName;

  /**
   * コマンド
   */
  private final String command;

  /**
   * リスナー
   */
  private final CListSelectedListener[] listeners;

  /**
   * アイコン実体
   */
  private final Icon icon;

  /**
   * コンストラクタ
   * 
   * @param iconName アイコン名
   * @param command コマンド
   * @param listeners リスナー
   */
  public SskkKhjuSelectButtonOperator(String iconName, String command, CListSelectedListener[] listeners) {
    // iconName is a message key, not a path: the constructor resolves it through MessageManager to
    // a resource path, looks that path up relative to this class, and loads the image once into
    // icon.
    this.iconName = iconName;
    this.command = command;
    // The array reference is kept as given and handed unchanged to every button from convertValue,
    // so all buttons notify the same listeners.
    this.listeners = listeners;

    // アイコン読み込み
    icon = new ImageIcon(getClass().getResource(MessageManager.getMessage(this.iconName)));
  }

  /**
   * @return icon アイコン
   */
  public Icon getIcon() {
    return icon;
  }

  /**
   * {@inheritDoc}
   * <p>
   * 休講、補講、時間外のいずれかのフラグが対象の場合にtrueを返します。
   * </p>
   */
  
  public Object getProperty(R data) {
    // 休講、補講、時間外を見てボタン表示を行う
    if (KubunCommon.TAISYOU_YES.valueEquals(PropertyUtil.getProperty(data, "kyukoflg", String.class))) {
      return true;
    }
    if (KubunCommon.TAISYOU_YES.valueEquals(PropertyUtil.getProperty(data, "hokouflg", String.class))) {
      return true;
    }
    // The three flags are tested in order and the first match returns, so a row whose only
    // matching flag is jkngoflg still gets true after two misses. Only when none of the three
    // match does the method fall through to false.
    if (KubunCommon.TAISYOU_YES.valueEquals(PropertyUtil.getProperty(data, "jkngoflg", String.class))) {
      return true;
    }
    
    return false;
  }

  /**
   * {@inheritDoc}
   * <p>
   * 何も処理しません。
   * </p>
   */
  
  public void setProperty(R data, Object value) {

  }

  /**
   * null。
   * 
   * @return null。
   */
  public Integer getHorizontalAlignment() {
    return null;
  }

  /**
   * 何もしない。
   * 
   * @param alignment 何もしない。
   */
  public void setHorizontalAlignment(int alignment) {
  }

  /**
   * value is expected to be the Boolean returned by getProperty, and the cast and booleanValue()
   * rely on that. A new button is built on every call, so the row index and data stored by one
   * cell's button never leak into another cell.
   */
  public Object convertValue(Object value, boolean enable) {
    Boolean isSelectButton = (Boolean) value;
    if (!isSelectButton.booleanValue()) {
      // FALSEの場合表示しない。
      return null;
    }
    SelectButton button = new SelectButton();

    Assert.notNull(icon, "指定のアイコンが存在しません。");
    // ボタンのアイコン設定
    button.setIcon(icon);
    // コマンド、リスナー指定
    button.setCommand(command);
    // The listener array is shared by reference with the operator, not copied per button.
    button.setListeners(listeners);
    // 修正不可の場合ボタンは操作不能にする。
    button.setEnabled(enable);
    // サイズは Icon サイズにする。
    button.setPreferredSize(new Dimension(icon.getIconWidth(), icon.getIconHeight()));
    // Both the preferred size and the current size take the icon's dimensions, so a 16x16 icon
    // yields a 16x16 button with no padding.
    button.setSize(icon.getIconWidth(), icon.getIconHeight());
    return button;
  }

  /**
   * リストの選択ボタンです。
   * <p>
   * CellEditor実装として動作します。
   * 押下されると CListSelectedListener を使ってイベントを通知します。
   * 通知するイベントには、以下のデータが含まれます。
   * </p>
   * <ul>
   * <li>ビューのインデックス</li> <li>モデルのインデックス</li> <li>ボタンのコマンド</li>
   * <li>このボタンを含むRowのデータ</li>
   * </ul>
   */

  public class SelectButton extends CButton implements ActionListener, TableCellComponent {

	private static final long serialVersionUID = -657496622583191691L;

	/**
     * リスナー
     */
    private CListSelectedListener[] listeners;

    /**
     * viewItemIndex
     */
    private int index;

    /**
     * modelItemIndex
     */
    private int modelIndex;

    /**
     * コマンド
     */
    private String command;

    /**
     * データ
     */
    private Object data;

    /**
     * コンストラクタ
     */
    public SelectButton() {
      initialize();
    }

    /**
     * コンストラクタ
     * 
     * @param text ボタンテキスト
     */
    public SelectButton(String text) {
      super(text);
      initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
      // The button registers itself as its own ActionListener. A subclass overriding initialize
      // must keep this call, or clicks never reach the CListSelectedListeners.
      addActionListener(this);
    }

    /**
     * @return listeners リスナー
     */
    public CListSelectedListener[] getListeners() {
      return listeners;
    }

    /**
     * @param listeners セットする listeners
     */
    public void setListeners(CListSelectedListener[] listeners) {
      this.listeners = listeners;
    }

    /**
     * @return command コマンド
     */
    public String getCommand() {
      return command;
    }

    /**
     * @param command セットする command
     */
    public void setCommand(String command) {
      this.command = command;
    }

    /**
     * @return index インデックス
     */
    public int getIndex() {
      return index;
    }

    /**
     * @param index セットする index
     */
    public void setIndex(int index) {
      this.index = index;
    }

    /**
     * @return modelIndex モデルインデックス
     */
    public int getModelIndex() {
      return modelIndex;
    }

    /**
     * @param modelIndex セットする modelIndex
     */
    public void setModelIndex(int modelIndex) {
      this.modelIndex = modelIndex;
    }

    /**
     * @return data データ
     */
    public Object getData() {
      return data;
    }

    /**
     * @param data セットする data
     */
    public void setData(Object data) {
      this.data = data;
    }

    /**
     * The event is built from the index, modelIndex and data last stored by
     * getTableCellEditorComponent; before any such call they are 0, 0 and null. Every listener
     * receives the same event object.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
      // リスナーに通知
      logger.debug("button pushed.e=%s", e);
      CListSelectedEvent cse = new CListSelectedEvent(data, command, index, modelIndex);
      logger.debug("command=%s,viewIndex=%d,modelindex=%d,data=%s", command, index, modelIndex, data);
      for (CListSelectedListener listener : listeners) {
        listener.selected(cse);
      }
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      return null;
    }

    /**
     * Requires a CListTable, which the assert enforces. row is a view index; modelIndex translates
     * it through the table, so the two differ when the view order differs from the model.
     * getViewData(row) supplies the row data that later becomes the event's data.
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
      Assert.isTrue(table instanceof CListTable);
      CListTable list = (CListTable) table;
      setIndex(row);
      setModelIndex(list.modelIndex(row));
      setData(list.getViewData(row));
      return null;

    }

    /**
     * The button holds no edited value, so ending the edit always succeeds.
     */
    public boolean stopCellEditing() {
      return true;
    }

    /* (非 Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
      return StringUtil.nullToEmpty(getText());
    }

  }

}
