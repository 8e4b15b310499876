/*
 * A combo box of classification codes loaded from the application service by key parts. jbunsyList
 * and the combo items are kept index-aligned, with an optional shared EMPTY_CODE sentinel at index
 * 0 standing for the blank choice. repaintJBunsyList rebuilds the items from the list whenever the
 * list or the blank-row flag changes. The selected entry's property is copied to a request by
 * configurable property names, and item events are relayed as ChangeEvents to listeners kept by
 * this class.
 */
package com.belnonex.campus.system.jinji.common.ui.swing;

import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.domain.JBunsyPK;
import com.belnonex.campus.domain.jkcmn.jbunsy.app.JBunsyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * <p>Title: 分類コードコンボボックス</p>
 *
 */
public class JBunsyComboBox extends CComboBox implements RequestMapper, 
        ResponseMapper, InputCheckable, ItemListener {

	private static final long serialVersionUID = -3088621295803729290L;

	/**
     * 空の分類コード値<br>
     * 空欄の選択肢を表示する場合、
     * このメンバをコンボボックス選択値として設定する。
     */
    private static final JBunsy EMPTY_CODE = new JBunsy(new JBunsyPK(), "", "");

    /** ChangeEventリスナーリスト */
    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    /** コンボボックスの分類コードリスト */
    private List<JBunsy> jbunsyList = new ArrayList<JBunsy>();

    /** 空表示 */
    private boolean displayFirstEmptyItem;

    /** マッピング設定のPropertyName from編(To側に対してのFrom側のPropertyName) */
    private String mappingFromPropertyName = "comp_id.jbnsyocd";

    /** マッピング設定のPropertyName to編(To側のPropertyName) */
    private String mappingToPropertyName = "jbnsyocd";

    /**
     * コンストラクタ
     */
    public JBunsyComboBox() {
        // The constructor shows no blank row; the list stays empty until setKubun or setJBunsyList
        // supplies codes.
        initialize();
    }

    /**
     * 初期化します。
     */
    private void initialize() {
        setSize(new Dimension(113, 24));
        setPreferredSize(new Dimension(34, 21));
        // 空欄は非表示
        setDisplayFirstEmptyItem(false);
        // Registering itself as the item listener is what turns selection changes into
        // ChangeEvents for this class's own listeners.
        addItemListener(this);
        // These call setters inherited from CComboBox. The mapping fields declared in this class
        // keep their initial values, comp_id.jbnsyocd and jbnsyocd.
        setMappingToItemPropertyName("comp_id.jbnsyocd");
        setMappingPropertyName("jbnsyocd");
    }

    /** {@inheritDoc} */
    @Override
    public boolean isDisplayFirstEmptyItem() {
        return this.displayFirstEmptyItem;
    }

    /**
     * コンボボックスの空欄表示フラグを設定します。
     * @param displayFirstEmptyItem コンボボックスの空表示フラグtrue-空表示
     */
    @Override
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        // The flag takes effect at once, because the items are rebuilt and the sentinel is added
        // or removed here.
        this.displayFirstEmptyItem = displayFirstEmptyItem;
        // 表示アイテムの再構築
        repaintJBunsyList();
    }

    /**
     * 分類コードのサービスオブジェクトを返します。
     * @return 分類コードのサービスオブジェクト
     */
    protected JBunsyAppService getJBunsyService() {
        // 必要に応じたタイミングで取得
        return (JBunsyAppService) ApplicationServiceRegistry.getServiceObject(JBunsyAppService.class);
    }

    /**
     * 分類コードのコードリストを設定します。
     * @param bunsyokn 分類区分
     * @param syosaikn 詳細区分
     * @param hyoujikn 表示区分
     */
    public void setKubun(String bunsyokn, String syosaikn, String hyoujikn) {
        // The PK is built with a null third part, so the lookup is limited only by the
        // classification and detail kinds plus hyoujikn.
        JBunsyPK jbunsyPK = new JBunsyPK(bunsyokn, syosaikn, null);
        setJBunsyList(getJBunsyService().findJBunsyList(jbunsyPK, hyoujikn));
    }

    /**
     * @return コンボボックスの分類コードリスト
     */
    protected List<JBunsy> getJBunsyList() {
        return this.jbunsyList;
    }

    /**
     * 対象分類コードリストを設定します。
     * @param jbunsyList 対象分類コードリスト
     */
    protected void setJBunsyList(List<JBunsy> jbunsyList) {
        // The list is stored as given and later mutated in place by repaintJBunsyList, which
        // inserts or removes the sentinel, so it must be modifiable.
        this.jbunsyList = jbunsyList;
        // 表示アイテムの再構築
        repaintJBunsyList();
    }

    /**
     * 選択されている分類コードを返します。
     * @return 選択されている分類コード
     */
    public JBunsy getSelectedJBunsy() {
        // Index -1 means no selection and maps to EMPTY_CODE. Any other index reads jbunsyList
        // directly, relying on the items and the list sharing order, so the blank row at index 0
        // also yields EMPTY_CODE.
        if (getSelectedIndex() == -1) {
            return EMPTY_CODE;
        } else {
            return getJBunsyList().get(getSelectedIndex());
        }
    }

    /**
     * 選択する分類コードを設定します。
     * @param jbnsyocd 選択する分類コード
     */
    public void setSelectedJBunsy(String jbnsyocd) {
        // null clears the selection. A code with no match leaves the current selection unchanged.
        if (jbnsyocd == null) {
            super.setSelectedIndex(-1);
            return;
        }
        for (int index = 0; index < jbunsyList.size(); index++) {
            JBunsy code = jbunsyList.get(index);
            // The sentinel is compared by identity and skipped, since its empty PK has no code to
            // compare. The first matching entry wins.
            if (code != EMPTY_CODE) {
                if (jbnsyocd.equals(code.getComp_id().getJbnsyocd())) {
                    super.setSelectedIndex(index);
                    break;
                }
            }
        }
    }

    /**
     * 選択する分類コードを設定します。
     * @param jbunsy 選択する分類コード
     */
    public void setSelectedJBunsy(JBunsy jbunsy) {
        String jbnsyocd = null;
        // null and the sentinel both become a null code, which clears the selection.
        if (jbunsy != null && jbunsy != EMPTY_CODE) {
            jbnsyocd = jbunsy.getComp_id().getJbnsyocd();
        }
        setSelectedJBunsy(jbnsyocd);
    }

    /**
     * 分類コードが選択されているか否かを返します。
     * @return true-選択あり
     */
    public boolean isSelected() {
        // Compared by identity, so this is false both with no selection and with the blank row
        // chosen.
        if (getSelectedJBunsy() == EMPTY_CODE) {
            return false;
        }
        return true;
    }

    /**
     * 表示分類コードリストを再構築します。
     */
    protected void repaintJBunsyList() {
        // 現在のコンボボックスの選択値をリセット
        super.removeAllItems();
        // 空選択の先頭アイテムを設定
        if (isDisplayFirstEmptyItem()) {
            // This guard keeps the sentinel from being added twice. For example, with the flag on,
            // [A, B] becomes [EMPTY, A, B], and a second rebuild leaves it as it is.
            if (!isAlreadyFirstSetEmptyItem()) {
                // 空選択の先頭アイテムを設定
                jbunsyList.add(0, EMPTY_CODE);
            }
        } else {
            // Turning the flag off removes the sentinel only if it is at index 0, which restores
            // [A, B].
            if (isAlreadyFirstSetEmptyItem()) {
                // 空選択の先頭アイテムを削除
                jbunsyList.remove(0);
            }
        }
        // コンボボックスに構築した分類コードリストを登録
        for (JBunsy jbunsy : jbunsyList) {
            // Items are added in list order, which keeps combo index i equal to list index i, as
            // getSelectedJBunsy requires.
            super.addItem(new BunnamCValue(jbunsy));
        }
    }

    /**
     * 既にコンボボックス項目の為の選択値リストの先頭が
     * 空選択(EMPTY)が設定されているか否か判断します。
     * @return true-先頭に空選択（EMPTY）を設定済み<br>
     *         false-先頭に空選択（EMPTY）を設定していない
     */
    public boolean isAlreadyFirstSetEmptyItem() {
        // The identity check means a different JBunsy that only happens to be blank is not treated
        // as the sentinel.
        return getJBunsyList().size() > 0 && getJBunsyList().get(0) == EMPTY_CODE;
    }

    /**
     * コンボボックスの表示値を保持するクラスです。<br>
     * JBunsyの分類コードを保持し、
     * toStringにて文字列表示を行う。
     *
     */
    protected static final class BunnamCValue {
        /**
         * Wraps a JBunsy so the combo displays its bunnamC through toString.
         */
        private final JBunsy jbunsy;

        public BunnamCValue(JBunsy jbunsy) {
            this.jbunsy = jbunsy;
        }

        public JBunsy getJBunsy() {
            return jbunsy;
        }

        @Override
        public String toString() {
            // A blank name is displayed as an empty string.
            if (StringUtil.notEmpty(getJBunsy().getBunnamC())) {
                return getJBunsy().getBunnamC();
            } else {
                return "";
            }
        }
    }

    /** {@inheritDoc} */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // With no selection or the blank row selected, the request is returned untouched.
            if (isSelected()) {
                JBunsy jbunsy = getSelectedJBunsy();
                // The value is read by a possibly nested path and written to the target name. With
                // the defaults, the selected entry's comp_id.jbnsyocd goes into the request's
                // jbnsyocd.
                PropertyUtils.setProperty(request, getMappingToPropertyName(),
                        PropertyUtils.getProperty(jbunsy, getMappingFromPropertyName()));
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }

        return request;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isInputed() {
        // 選択されているか否かを識別する。
        // 必須区分考慮は外部で識別
        return isSelected();
    }

    /**
     * マッピング元のプロパティ名を返します。
     * @return マッピング元のプロパティ名
     */
    public String getMappingFromPropertyName() {
        return this.mappingFromPropertyName;
    }

    /**
     * マッピング用のプロパティ名を設定します。
     * @param mappingPropertyNameFrom マッピング用のプロパティ名
     */
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        this.mappingFromPropertyName = mappingPropertyNameFrom;
    }

    /**
     * マッピング先のプロパティ名を返します。
     * @return マッピング先のプロパティ名
     */
    public String getMappingToPropertyName() {
        return this.mappingToPropertyName;
    }

    /**
     * マッピング用のプロパティ名を設定します。
     * @param mappingPropertyNameTo マッピング用のプロパティ名
     */
    public void setMappingToPropertyName(String mappingPropertyNameTo) {
        this.mappingToPropertyName = mappingPropertyNameTo;
    }

    /**
     * ChangeListenerを追加します。
     * @param listener 追加するリスナー
     */
    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * 登録されているChangeListenerを返します。
     * @return 登録されているリスナー
     */
    public ChangeListener[] getChangeListeners() {
        // Returns a copy, so a caller changing the array does not change the registered listeners.
        return listeners.toArray(new ChangeListener[listeners.size()]);
    }

    /**
     * ChangeListenerを削除します。
     * @param listener 削除するリスナー
     */
    public void removeChangeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    /* (非 Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        // Each ItemEvent, both DESELECTED and SELECTED, produces one ChangeEvent with the
        // ItemEvent as its source, so moving from one item to another can notify each listener
        // twice.
        ChangeEvent ce = new ChangeEvent(e);
        for (ChangeListener listener : listeners) {
            listener.stateChanged(ce);
        }
    }
}
