/*
 * A search button that opens the eksf help dialog, configured from a name-keyed property map, and
 * collects the rows the user picks. Callers store values with setProperty before the click.
 * createSearchDialog reads each property, falling back to its enum default, builds the dialog and
 * empties the previous selection. performAction shows the dialog, appends its selection unless
 * canceled, then refreshes every registered Refreshable. clear empties both the selection and the
 * properties.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.ui.swing;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.util.UnyouUtil;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfResponseBean;
import com.belnonex.campus.system.jikan.common.help.eksf.ui.swing.mode.HelpEksfCheckMode;
import com.belnonex.campus.system.jikan.common.help.eksf.ui.swing.mode.HelpEksfConditionMode;
import com.belnonex.campus.system.jikan.common.util.Refreshable;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpEksfSearchButton extends AbstractSearchButton<HelpEksfDialog> implements StateClearable {

    private static final long serialVersionUID = -7432157337848430955L;

    /**
     * 本検索ボタンで利用されるプロパティ名をenumで表現したクラスです。
     * 
     */
    public enum PropertyName {
        /** 開始日 (型=Date) */
        dateFrom,
        /** 終了日 (型=Date) */
        dateTo,
        /** 休講日チェック (型=Boolean, default: false) */
        kyukoFlag(false),
        /** 曜日番号 (型=String) */
        @Deprecated
        yobikn,
        /** 時限コード (型=String) */
        @Deprecated
        jigencd,
        /** 教室 (型=Kyost) */
        kyost,
        /** 時間 (型=Jikan) */
        jikan,
        /** 授業検索時該当授業の表示 (型=Boolean, default: true) */
        inputAll(true),
        /** 検索画面での選択可否 (型=Boolean, default: true) */
        @Deprecated
        selectFlag(true),
        /** 履修年度 (型=Integer) */
        risyunen,
        /** 授業日数コード (型=String) */
        jyugyoDaysCode,
        /** 選択モード (型=SearchResultSelectionMode, default: {@link SearchResultSelectionMode#SINGLE}) */
        @Deprecated
        selectionMode(SearchResultSelectionMode.SINGLE),
        
        
        /** モード (型=HelpEksfConditionMode) */
        conditionMode,
        /** チェックモード(型=HelpEksfCheckMode) */
        selectCheckMode,
        /** 選択時最大選択件数（型=Integer） */
        selectItemCount,
        /** 日付制限(型=Date) */
        dateLimitation,
        /** 変更前予約リスト(型=List) */
        oldScheduleBeanList,;

        /**
         * Stays null for constants declared without an argument, so those have no default.
         */
        private Object defaultValue;

        PropertyName() {
        }

        PropertyName(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        /**
         * デフォルト値を提供します。
         * 
         * @return デフォルト値
         */
        public Object getDefaultValue() {
            return defaultValue;
        }

        /**
         * デフォルト値を提供します。
         * 
         * @param cls
         *            デフォルト値のクラス
         * @param <T>
         *            デフォルト値のクラス
         * @return デフォルト値
         */
        @SuppressWarnings("unchecked")
        public <T> T getDefaultValue(Class<T> cls) {
            Object value = getDefaultValue();
            // Returns the default only when it is an instance of cls. For example, kyukoFlag with
            // Boolean.class gives false, kyukoFlag with String.class gives null, and dateFrom
            // gives null for any class.
            if (value != null && cls.isAssignableFrom(value.getClass())) {
                return (T) value;
            }
            return null;
        }
    }

    /**
     * プロパティマピングテーブルです。
     * 
     */
    private Map<String, Object> propertyMap = new HashMap<String, Object>();

    /** 選択リスト */
    private List<HelpEksfResponseBean> list = new ArrayList<HelpEksfResponseBean>();

    /**
     * Refreshableのリストです。
     */
    private List<Refreshable> refreshables = new ArrayList<Refreshable>();

    /**
     * 選択済みリストをクリアします。
     */
    protected final void clearSelectedList() {
        this.list.clear();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        this.clearSelectedList();
        this.propertyMap.clear();
    }

    /**
     * プロパティを設定します。
     * 
     * @param propertyName
     *            プロパティ名
     * @param value
     *            設定値
     */
    public void setProperty(PropertyName propertyName, Object value) {
        // Keyed by the constant's name. Storing null still creates the key, which later hides the
        // enum default.
        this.propertyMap.put(propertyName.toString(), value);
    }

    /**
     * プロパティ値を取得します。
     * 
     * @param propertyName
     *            プロパティ名
     * @param cls
     *            プロパティのclass
     * @param <T>
     *            プロパティのclass
     * @return プロパティ値
     */
    @SuppressWarnings("unchecked")
    protected <T> T getValue(PropertyName propertyName, Class<T> cls) {
        // containsKey rather than a null check: inputAll set explicitly to null yields null, while
        // inputAll never set yields its default true.
        if (this.propertyMap.containsKey(propertyName.toString())) {
            // The cast is unchecked, so a stored value of another type passes here and fails with
            // ClassCastException only where the caller uses it as T.
            return (T) this.propertyMap.get(propertyName.toString());
        }
        return propertyName.getDefaultValue(cls);
    }

    /**
     * 選択されたアイテムを返します。
     * 
     * @return 選択されたアイテム
     */
    public List<HelpEksfResponseBean> getSelectedList() {
        // A read-only view of the live list, so later additions or clears show through it.
        return Collections.unmodifiableList(this.list);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected HelpEksfDialog createSearchDialog(Frame parentFrame) {

        // Overwritten on every dialog creation. Values a caller set for risyunen or jyugyoDaysCode
        // are replaced by the operating year and the environment setting, which defaults to "".
        this.setProperty(PropertyName.risyunen, UnyouUtil.getUnyounen());

        // 授業日数区分初期値設定
        this.setProperty(PropertyName.jyugyoDaysCode, UserManager.get().getEnv()
                .getString(KubunCommon.UNYOU_JIKANWARI, "defaultJyugyoDaysCode", ""));

        HelpEksfDialog dialog;
        // The only difference between the two constructor calls is whether dateLimitation is
        // passed; it is passed only when non-null.
        if (null != this.getValue(PropertyName.dateLimitation, Date.class)) {
            dialog = new HelpEksfDialog(parentFrame, this.getValue(PropertyName.dateFrom, Date.class),
                    this.getValue(PropertyName.dateTo, Date.class), this.getValue(PropertyName.kyukoFlag, Boolean.class),
                    this.getValue(PropertyName.yobikn, String.class), this.getValue(PropertyName.jigencd, String.class),
                    this.getValue(PropertyName.kyost, Kyost.class), this.getValue(PropertyName.jikan, Jikan.class),
                    this.getValue(PropertyName.inputAll, Boolean.class), this.getValue(PropertyName.selectFlag,
                            Boolean.class), this.getValue(PropertyName.risyunen, Integer.class), this
                            .getValue(PropertyName.jyugyoDaysCode, String.class), this.getValue(
                            PropertyName.conditionMode, HelpEksfConditionMode.class), this.getValue(
                            PropertyName.selectCheckMode, HelpEksfCheckMode.class), this.getValue(
                            PropertyName.selectItemCount, Integer.class), this.getValue(PropertyName.dateLimitation,
                            Date.class), this.getValue(PropertyName.oldScheduleBeanList, List.class));
        } else {
            dialog = new HelpEksfDialog(parentFrame, this.getValue(PropertyName.dateFrom, Date.class),
                    this.getValue(PropertyName.dateTo, Date.class), this.getValue(PropertyName.kyukoFlag, Boolean.class),
                    this.getValue(PropertyName.yobikn, String.class), this.getValue(PropertyName.jigencd, String.class),
                    this.getValue(PropertyName.kyost, Kyost.class), this.getValue(PropertyName.jikan, Jikan.class),
                    this.getValue(PropertyName.inputAll, Boolean.class), this.getValue(PropertyName.selectFlag,
                            Boolean.class), this.getValue(PropertyName.risyunen, Integer.class), this
                            .getValue(PropertyName.jyugyoDaysCode, String.class), this.getValue(
                            PropertyName.conditionMode, HelpEksfConditionMode.class), this.getValue(
                            PropertyName.selectCheckMode, HelpEksfCheckMode.class), this.getValue(
                            PropertyName.selectItemCount, Integer.class), this.getValue(
                            PropertyName.oldScheduleBeanList, List.class));
        }

        /*** クリアボタン押下後はクリアされた状態で検索ダイアログを立ち上げるための処理 ****/
        clearSelectedList();

        // The selection was emptied just above, so the next performAction starts from an empty
        // list.
        return dialog;
    }

    /**
     * ボタンのツールチップ文字列を返します。
     * 
     * @return ツールチップ文字列
     */
    protected String getButtonToolTipText() {
        // Null means the button shows no tooltip.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void performAction(HelpEksfDialog dialog) {

        // isCanceled and getSelectedList are read directly after setVisible(true) returns.
        dialog.setSelectionMode(this.getSelectionMode());
        dialog.setLocationRelativeTo(this.getRootPane());
        dialog.toFront();
        dialog.setVisible(true);

        if (!dialog.isCanceled()) {
            // Appends rather than replaces. A canceled dialog adds nothing but still triggers the
            // refresh below.
            this.list.addAll(dialog.getSelectedList());
        }

        /** リフレッシュ **/
        for (Refreshable refreshable : getRefreshables()) {
            // Each registered component is refreshed once per registration, whether or not the
            // dialog was canceled.
            refreshable.refresh();
        }
    }

    /**
     * 選択モードを提供します。
     * 
     * @return 選択モード
     */
    @Override
    public SearchResultSelectionMode getSelectionMode() {
        // Falls back to SearchResultSelectionMode.SINGLE when the property was never set. An
        // explicit null stored earlier returns null instead.
        return this.getValue(PropertyName.selectionMode, SearchResultSelectionMode.class);
    }

    /**
     * {@link Refreshable}リストを返します。
     * 
     * @return list
     */
    protected List<Refreshable> getRefreshables() {
        return refreshables;
    }

    /**
     * リフレッシュ対象のコンポーネントを追加します。
     * 
     * @param refreshable
     *            コンポーネント
     */
    public void addRefreshable(Refreshable refreshable) {
        // Null is ignored. The same component added twice stays twice and is refreshed twice.
        if (refreshable == null) {
            return;
        }
        this.getRefreshables().add(refreshable);
    }

    /**
     * リフレッシュ対象のコンポーネントを削除します。
     * 
     * @param refreshable
     *            コンポーネント
     */
    public void removeRefreshable(Refreshable refreshable) {
        if (refreshable == null) {
            return;
        }
        // List.remove drops only the first equal entry, so a component added twice needs two
        // removals.
        this.getRefreshables().remove(refreshable);
    }

}
