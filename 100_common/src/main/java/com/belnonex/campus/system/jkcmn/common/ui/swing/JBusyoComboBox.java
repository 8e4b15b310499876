/*
 * Shows department records in a combo box by full or abbreviated name, and copies a property of
 * the chosen record onto a request object by bean property names. The combo items are rebuilt so
 * that item i renders jbusyoList entry i, which lets a selected index map straight back to a
 * record. The list is filled either directly through setJBusyoList or through setDate, which loads
 * all records for that date from the application service. Each of these, and any change to the
 * blank-item flag or the display type, rebuilds the items. Item events from the combo are re-sent
 * as ChangeEvents to the registered change listeners.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.JBusyo;
import com.belnonex.campus.domain.JBusyoPK;
import com.belnonex.campus.domain.jbusy.app.JBusyoAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 部署コンボボックス（JKCMN用）
 *
 */
public class JBusyoComboBox extends CComboBox implements RequestMapper, InputCheckable, ItemListener {

    private static final long serialVersionUID = 1L;

    /**
     * Shared blank entry that the code compares with == and !=, so only this exact instance, not
     * an equal-looking record, counts as no selection or as the leading blank item.
     */
    private static final JBusyo EMPTY_CODE = new JBusyo(new JBusyoPK(), null, "");

    /**
     * Resolved once when the class loads and shared by every instance; only setDate uses it, to
     * fetch records.
     */
    private static final JBusyoAppService SERVICE = ApplicationServiceRegistry
            .getServiceObject(JBusyoAppService.class);

    /**
     * Bean property read from the selected record in mappingToRequest; with the default, its
     * "jbusyo" property is the value copied.
     */
    private String mappingFromPropertyName = "jbusyo";

    /**
     * Bean property written on the request object in mappingToRequest.
     */
    private String mappingToPropertyName = "jbusyo";

    /**
     * Receivers of the ChangeEvents built in itemStateChanged; getListeners exposes this list live
     * and setListeners replaces it.
     */
    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    /**
     * Records backing the combo items, index for index. After setJBusyoList this is the caller's
     * own list object, so the blank entry that repaintJBusyoList inserts lands in that list too.
     */
    private List<JBusyo> jbusyoList = new ArrayList<JBusyo>();

    private boolean ignoreNonDisplay;

    /**
     * When true, repaintJBusyoList puts EMPTY_CODE at index 0.
     */
    private boolean displayFirstEmptyItem;

    /**
     * Reference date for loading records; it is stored and handed out only as copies.
     */
    private Date date;

    /**
     * Chooses which name field repaintJBusyoList renders; the full name is the default.
     */
    private DisplayType displayType = DisplayType.BSYNAM_C;

    /**
     * コンストラクタ
     */
    public JBusyoComboBox() {
        super();

        initialize();
    }

    private void initialize() {
        setSize(new Dimension(113, 24));
        setPreferredSize(new Dimension(34, 21));
        // Setting the flag also runs repaintJBusyoList, which empties the combo while the record
        // list is still empty.
        setDisplayFirstEmptyItem(false);
        setIgnoreNonDisplay(true);
        // The combo listens to itself so that every item event is forwarded to the change
        // listeners.
        addItemListener(this);
        // Only stores the current date; no records are loaded until setDate or setJBusyoList is
        // called.
        date = new Date();
    }

    /**
     * 部署リストをコンポーネントに描画します。
     */
    protected void repaintJBusyoList() {
        // Items are rebuilt from scratch so that they line up with the jbusyoList indexes again.
        super.removeAllItems();
        // 空白項目は先頭に一つだけ追加する
        if (isDisplayFirstEmptyItem() && (jbusyoList.isEmpty() || jbusyoList.get(0) != EMPTY_CODE)) {
            // Example: with [A, B] and the flag set, the list becomes [EMPTY_CODE, A, B]; a second
            // repaint finds EMPTY_CODE already first and adds nothing.
            jbusyoList.add(0, EMPTY_CODE);
        }

        // Each record adds exactly one item under either display type, which keeps item i tied to
        // record i.
        if (getDisplayType().equals(DisplayType.BSYNAM_C)) {
            for (JBusyo jbusyo : jbusyoList) {
                super.addItem(jbusyo.getBsynamC());
            }
        } else if (getDisplayType().equals(DisplayType.BSYNAM_R)) {
            for (JBusyo jbusyo : jbusyoList) {
                super.addItem(jbusyo.getBsynamR());
            }
        }
    }

    /**
     * 選択された<code>JBusyo</code>を返却します。
     * 
     * @return <code>JBusyo</code>。選択されているものがない場合は<code>JBusyoComboBox.EMPTY_CODE</code>
     */
    public JBusyo getSelectedJBusyo() {
        // -1 means no item is selected, and the shared blank entry is returned instead of null. If
        // the blank item is shown and selected, index 0 also yields EMPTY_CODE.
        if (getSelectedIndex() == -1) {
            return EMPTY_CODE;
        } else {
            // Relies on item order matching list order; e.g. with list [EMPTY_CODE, A, B] and
            // index 2 selected, B is returned.
            return getJBusyoList().get(getSelectedIndex());
        }
    }

    /**
     * 引数の部署コードを選択します。
     * 
     * <p>
     * jbusyoPKがnullの場合は選択を行いません
     * </p>
     * 
     * <p>
     * 選択できないコードを指定した場合は何もしません
     * </p>
     * 
     * @param jbusyoPK
     *            選択する部署コード
     */
    public void setSelectedJBusyo(JBusyoPK jbusyoPK) {

        // The selection is cleared first, so a null key or a code not in the list leaves nothing
        // selected rather than the previous choice.
        super.setSelectedIndex(-1);

        // All five code parts must be non-null, because each one is the receiver of equals below.
        if (jbusyoPK == null || jbusyoPK.getBusyocd1() == null || jbusyoPK.getBusyocd2() == null
                || jbusyoPK.getBusyocd3() == null || jbusyoPK.getBusyocd4() == null || jbusyoPK.getBusyocd5() == null) {
            return;
        }

        for (int index = 0; index < jbusyoList.size(); index++) {
            JBusyo jbusyo = jbusyoList.get(index);
            // The blank entry is skipped because it has no codes to compare.
            if (jbusyo != EMPTY_CODE) {
                // A record matches only when all five parts are equal; the first match in list
                // order is selected.
                if (jbusyoPK.getBusyocd1().equals(jbusyo.getComp_id().getBusyocd1())
                        && jbusyoPK.getBusyocd2().equals(jbusyo.getComp_id().getBusyocd2())
                        && jbusyoPK.getBusyocd3().equals(jbusyo.getComp_id().getBusyocd3())
                        && jbusyoPK.getBusyocd4().equals(jbusyo.getComp_id().getBusyocd4())
                        && jbusyoPK.getBusyocd5().equals(jbusyo.getComp_id().getBusyocd5())) {
                    super.setSelectedIndex(index);
                    break;
                }
            }
        }
    }

    /**
     * 引数の部署コードを選択します。
     * <p>
     * jbusyoがnullの場合は選択を行いません
     * </p>
     * <p>
     * 選択できないコードを指定した場合は何もしません
     * </p>
     * 
     * @param jbusyo
     *            選択する部署
     */
    public void setSelectedJBusyo(JBusyo jbusyo) {
        JBusyoPK jbusyoPK = null;
        // Null or the blank entry leaves the key null, and the key overload then only clears the
        // selection.
        if (jbusyo != null && jbusyo != EMPTY_CODE) {
            // The five parts are copied into a fresh key rather than passing the record's own key
            // object.
            jbusyoPK = new JBusyoPK();
            jbusyoPK.setBusyocd1(jbusyo.getComp_id().getBusyocd1());
            jbusyoPK.setBusyocd2(jbusyo.getComp_id().getBusyocd2());
            jbusyoPK.setBusyocd3(jbusyo.getComp_id().getBusyocd3());
            jbusyoPK.setBusyocd4(jbusyo.getComp_id().getBusyocd4());
            jbusyoPK.setBusyocd5(jbusyo.getComp_id().getBusyocd5());
        }
        setSelectedJBusyo(jbusyoPK);
    }

    /**
     * コードが選択されているかどうかを返却します。
     * 
     * @return 選択されていれば<code>true</code>、選択されていなければ<code>false</code>
     */
    public boolean isSelected() {
        // Identity check: false with no selection or with the leading blank item chosen, true for
        // any real record.
        if (getSelectedJBusyo() == EMPTY_CODE) {
            return false;
        }
        return true;
    }

    /**
     * <code>JBusyoComboBox</code>で選択した値をリクエストオブジェクトに設定します。
     * 
     * <p>
     * <code>setMappingToPropertyName</code> メソッドで指定したプロパティ名のプロパティに対して値を設定します。
     * </p>
     * 
     * @param request
     *            設定先のリクエストオブジェクト(POJO)
     * @return 設定後リクエストオブジェクト
     * @throws IllegalArgumentException
     *             マッピングに失敗した場合にスローされます。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // With nothing selected, the request is returned untouched.
            if (isSelected()) {
                JBusyo jbusyo = getSelectedJBusyo();

                // Reads the from-property of the selected record and writes it to the to-property
                // of the request, through bean getters and setters looked up by name.
                PropertyUtils.setProperty(request, getMappingToPropertyName(),
                        PropertyUtils.getProperty(jbusyo, getMappingFromPropertyName()));
            }
            return request;
        } catch (Exception e) {
            // Any reflection or property failure is rethrown as IllegalArgumentException, with the
            // cause kept.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 自身を構成するビジネスオブジェクトの設定されているプロパティ名 をアクセサメソッドの名称で取得します。
     * 
     * <p>
     * このメソッドで取得されるプロパティ名は、 リクエストオブジェクトからのマッピング、
     * リクエストオブジェクトへのマッピング、レスポンスオブジェクトからのマッピングで使用されます。
     * </p>
     * 
     * @return プロパティ名
     */
    public String getMappingFromPropertyName() {
        return mappingFromPropertyName;
    }

    /**
     * 自身を構成するビジネスオブジェクトの設定するプロパティ名を アクセサメソッドの名称で設定します。
     * 
     * <p>
     * このメソッドで設定されたプロパティ名は、 リクエストオブジェクトからのマッピング、
     * リクエストオブジェクトへのマッピング、レスポンスオブジェクトからのマッピングで使用されます。
     * </p>
     * 
     * @param mappingPropertyNameFrom
     *            プロパティ名
     */
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        mappingFromPropertyName = mappingPropertyNameFrom;
    }

    /**
     * リクエストオブジェクトへのマッピング時に使用する、設定先のリクエストオブジェクトのプロパティ名を取得します。
     * 
     * <p>
     * このプロパティ名は、 {@link #mappingToRequest(Object)} メソッドを実行した際に、 マッピング先のインスタンス
     * のsetterを指定するために使用されます。
     * </p>
     * 
     * @return プロパティ名(setterのメソッド名)
     */
    public String getMappingToPropertyName() {
        return mappingToPropertyName;
    }

    /**
     * <p>
     * {@link #mappingToRequest(Object)} メソッドを実行した際の、 マッピング先のプロパティ名を設定します。
     * </p>
     * 
     * @see #getMappingToPropertyName()
     * @param mappingPropertyNameTo
     *            プロパティ名(setterのメソッド名)
     */
    @Override
    public void setMappingToPropertyName(String mappingPropertyNameTo) {
        mappingToPropertyName = mappingPropertyNameTo;
    }

    /**
     * 自身のコンポーネントに対して入力が終了しているか否かを取得します。
     * 
     * <p>
     * <ul>
     * <li>CTextField,CTextAreaの場合は空文字以外の文字が入力されていれば入力済みです。</li>
     * <li>選択項目の場合は項目が選択されていれば入力済みです。</li>
     * </ul>
     * </p>
     * 
     * @return 入力済み
     */
    public boolean isInputed() {
        return isSelected();
    }

    /**
     * 項目選択時のイベントの監視用のリスナ登録をします。
     * 
     * <p>
     * <code>addItemListerrer</code>の場合は、
     * <code>ItemPanel</code>に通知されるまでに再選択されたものからの通知がくるイベントは省略されます。
     * それを回避するのが当メソッドのリスナです
     * </p>
     * 
     * <p>
     * このリスナは選択項目の選択時にコールされます
     * </p>
     * 
     * @param listener
     *            選択時のイベントの監視
     */
    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * {@link #addChangeListener(ChangeListener)}で追加した全リスナの配列を返す。
     * 
     * @return 登録されている全リスナ
     */
    public ChangeListener[] getChangeListeners() {
        // Returns a snapshot array, so later adds or removes do not change it.
        return listeners.toArray(new ChangeListener[listeners.size()]);
    }

    /**
     * リスナを登録解除します
     * 
     * @see #addChangeListener(ChangeListener)
     * @param listener
     *            登録解除するリスナ
     */
    public void removeChangeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * コンボボックスでアイテムが選択された際に呼び出されます。
     */
    @Override
    public void itemStateChanged(ItemEvent e) {

        // The ItemEvent becomes the source of the ChangeEvent, so listeners can still reach it.
        ChangeEvent ce = new ChangeEvent(e);

        // Runs for deselection and selection events alike, so a switch from one item to another
        // can reach each listener twice.
        for (ChangeListener listener : listeners) {
            listener.stateChanged(ce);
        }

    }

    /**
     * 複数選択不可のときに、空白項目を表示するかを取得します。
     * 
     * @return 空白項目を表示する
     */
    public boolean isDisplayFirstEmptyItem() {
        return displayFirstEmptyItem;
    }

    /**
     * 複数選択不可のときに、空白項目を表示するかを設定します。
     * 
     * @param displayFirstEmptyItem
     *            true:表示する
     */
    @Override
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        this.displayFirstEmptyItem = displayFirstEmptyItem;
        // Rebuilds the items at once so the new setting shows immediately.
        repaintJBusyoList();
    }

    /**
     * 選択する<code>JBusyo</code>のリストを取得します。
     * 
     * @return 選択するJBusyoリスト
     */
    public List<JBusyo> getJBusyoList() {
        return jbusyoList;
    }

    /**
     * 選択する<code>JBusyo</code>のリストを設定します。
     * 
     * @param jbusyoList
     *            選択するJBusyoリスト
     */
    public void setJBusyoList(List<JBusyo> jbusyoList) {
        // Stores the given list itself, without copying it, then rebuilds the items.
        this.jbusyoList = jbusyoList;
        repaintJBusyoList();
    }

    /**
     * リスナの取得
     * 
     * @return リスナ
     */
    public List<ChangeListener> getListeners() {
        return listeners;
    }

    /**
     * リスナの設定
     * 
     * @param listeners
     */
    public void setListeners(List<ChangeListener> listeners) {
        this.listeners = listeners;
    }

    /**
     * 日付を取得します。
     * 
     * @return 日付
     */
    public Date getDate() {
        if (date == null) {
            return null;
        }
        // Returns a copy so callers cannot change the stored date.
        return (Date) date.clone();
    }

    /**
     * 日付を設定します。
     * 
     * @param date
     *            日付
     */
    public void setDate(Date date) {
        if (date == null) {
            this.date = null;
        } else {
            // Stores a copy so later changes to the caller's Date have no effect here.
            this.date = (Date) date.clone();
        }
        // A null date only clears the stored date; the current records stay as they are.
        if (this.date != null) {
            // Loads every record for the date from the service and rebuilds the items through
            // setJBusyoList.
            setJBusyoList(SERVICE.findAllJBusyoList(this.date));
        }
    }

    /**
     * 非表示の場合に選択不可にするか
     * 
     * @return true:選択不可にする
     */
    public boolean isIgnoreNonDisplay() {
        return ignoreNonDisplay;
    }

    /**
     * 非表示の場合に選択不可にするか
     * 
     * @param ignoreNonDisplay
     *            true:選択不可にする
     */
    public void setIgnoreNonDisplay(boolean ignoreNonDisplay) {
        this.ignoreNonDisplay = ignoreNonDisplay;
    }

    /**
     * コンボボックス上での表示形式を取得します。
     * 
     * @return 表示形式
     */
    protected DisplayType getDisplayType() {
        return displayType;
    }

    /**
     * コンボボックス上での表示形式を設定します。
     * 
     * @param displayType
     *            表示形式
     */
    public void setDisplayType(DisplayType displayType) {
        // A null or unchanged type is ignored, which avoids a needless rebuild; otherwise the
        // items are rendered again with the new name field.
        if (displayType != null && (!this.displayType.equals(displayType))) {
            this.displayType = displayType;
            repaintJBusyoList();
        }
    }

    /**
     * 部署名の表示タイプ
     */
    public static enum DisplayType {
        /**
         * 部署名（全角）を表示
         */
        BSYNAM_C,

        /**
         * 部署名（略称）を表示
         */
        BSYNAM_R
    }

}
