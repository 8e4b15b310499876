/*
 * Shows the field (bunya) codes of a curriculum as an indented, sorted combo box and maps the
 * chosen entry's code to and from request and response DTOs. The list comes from BunyaAppService
 * by curriculum code or is set directly. It is sorted in place, and then repaintBunyaCodeList
 * rebuilds the visible items from it. The bunyaList field and the combo items share indexes,
 * including an optional EMPTY_BUNYA placeholder kept at position 0, so getSelectedBunya uses the
 * selected index directly. Item events from the combo box are passed on as ChangeEvents to
 * listeners registered here.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.BunyaPK;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.app.BunyaAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayTypeProperties;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <span class="japanese">
 * 分野コード選択コンボボックス
 * </span><br />
 * <span lang="en">
 * 分野コード選択コンボボックス
 *
 * </span>
 */
public class BunyaComboBox extends CComboBox implements RequestMapper, ResponseMapper, InputCheckable, ItemListener {

    /** SerialVersionUID */
    private static final long serialVersionUID = 702386233909734821L;

    /** 空白データ */
    private static final Bunya EMPTY_BUNYA = new Bunya(new BunyaPK(), "");

    /** エスケープするコード */
    private static final String ESCAPE = "ZZ";

    /** ブランク */
    private static final String BLANK = "  ";

    /** 入力状態変更イベント通知先 */
    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    /** 表示するデータ */
    private List<Bunya> bunyaList = new ArrayList<Bunya>();

    /** 分野コード名の、表示方法実装 */
    private DisplayType<Bunya> bunyaDisplayType;

    /** コンボボックスの最初に空データを含めて表示する場合 */
    private boolean displayFirstEmptyItem;

    /**
     * <span class="japanese">
     * デフォルトコンストラクタ
     * </span><br />
     * <span lang="en">
     * デフォルトコンストラクタ
     * </span>
     */
    public BunyaComboBox() {
        // initialize runs before any list is set, so its repaints work on an empty list.
        initialize();
    }

    /**
     * <span class="japanese">
     * 初期化処理
     * </span><br />
     * <span lang="en">
     * 初期化処理
     * </span>
     */
    protected void initialize() {
        setSize(new Dimension(113, 24));
        setPreferredSize(new Dimension(113, 21));
        // bunyaDisplayType is still null here. That does no harm only because bunyaList is empty,
        // so the repaint loop never calls the display type.
        setDisplayFirstEmptyItem(false);
        addItemListener(this);

        setDisplayFirstEmptyItem(false);
        // Installs the default display: BUNNAM_R wrapped in a BunyaDisplayTypeWrapper with key
        // display off. This goes through setDisplayType and so triggers a repaint.
        this.setBunyaDisplayType(BunyaDisplayType.BUNNAM_R);
        // Request mapping reads the bunyacd property of the selected Bunya and writes it to the
        // DTO property bunyacd. Response mapping reads bunyacd back from the DTO.
        this.setMappingToItemPropertyName("bunyacd");
        this.setMappingPropertyName("bunyacd");
    }

    /**
     * <span class="japanese">
     * 一番上に空データを表示するかどうか
     * </span><br />
     * <span lang="en">
     * 一番上に空データを表示するかどうか
     *
     * </span>
     *
     * @return true の場合、一番上に空データを表示
     */
    public boolean isDisplayFirstEmptyItem() {
        return displayFirstEmptyItem;
    }

    /**
     * <span class="japanese">
     * 一番上に空データを表示するかどうかのセット
     * </span><br />
     * <span lang="en">
     * 一番上に空データを表示するかどうかのセット
     *
     * </span>
     *
     * @param displayFirstEmptyItem 一番上に空データを表示するかどうか。true の場合一番上に空データを表示
     */
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        // Changing the flag rebuilds the items at once, which inserts or removes the placeholder
        // at index 0, before displayFirstEmptyItemChanged is called.
        this.displayFirstEmptyItem = displayFirstEmptyItem;
        repaintBunyaCodeList();
        displayFirstEmptyItemChanged();
    }

    /**
     * <span class="japanese">
     * 分野リストから選択肢を作り直す。分野の階層に応じて字下げして表示する
     * </span><br />
     * <span lang="en">
     * 分野リストから選択肢を作り直す。分野の階層に応じて字下げして表示する
     *
     * </span>
     */
    protected void repaintBunyaCodeList() {
        // All items are removed and re-added from bunyaList, so the previous selection does not
        // survive a repaint.
        super.removeAllItems();
        // The placeholder is inserted into or removed from bunyaList itself, which keeps list and
        // item indexes aligned. The isAlreadyFirstSetEmptyItem checks stop repeated repaints from
        // inserting it twice or removing a real entry.
        if (isDisplayFirstEmptyItem()) {
            if (!isAlreadyFirstSetEmptyItem()) {
                bunyaList.add(0, EMPTY_BUNYA);
            }
        } else {
            if (isAlreadyFirstSetEmptyItem()) {
                bunyaList.remove(0);
            }
        }

        // Indentation depends on which codes equal ESCAPE. Codes (01, ZZ, ZZ) get no indent and
        // (01, 02, ZZ) get two spaces. Any other combination, such as (01, 02, 03), gets four
        // spaces.
        for (Bunya bunya : bunyaList) {
            if (!ESCAPE.equals(bunya.getComp_id().getBunyacd1()) && ESCAPE.equals(bunya.getComp_id().getBunyacd2())
                    && ESCAPE.equals(bunya.getComp_id().getBunyacd3())) {
                // The unindented item is the wrapper object itself. Prefixing BLANK concatenates
                // through toString, so indented items are added as plain Strings.
                super.addItem(makeObject(getBunyaDisplayType().display(bunya)));
            } else if (!ESCAPE.equals(bunya.getComp_id().getBunyacd1())
                    && !ESCAPE.equals(bunya.getComp_id().getBunyacd2()) && ESCAPE.equals(bunya.getComp_id().getBunyacd3())) {
                super.addItem(BLANK + makeObject(getBunyaDisplayType().display(bunya)));
            } else {
                super.addItem(BLANK + BLANK + makeObject(getBunyaDisplayType().display(bunya)));
            }

        }
    }

    /**
     * <span class="japanese">
     * オブジェクト作成
     * </span><br />
     * <span lang="en">
     * オブジェクト作成
     *
     * </span>
     *
     * @param item 文字列
     * @return Object
     */
    private Object makeObject(final String item) {
        // A fresh anonymous object on every call. The combo box shows its toString text, and it
        // keeps Object's identity equality, so two items with the same text still count as
        // different items.
        return new Object() {
            @Override
            public String toString() {
                return item;
            }
        };
    }

    /**
     * <span class="japanese">
     * Bunyaの表示方法
     * </span>
     *
     * @return Bunyaの表示方法
     */
    public DisplayType<Bunya> getBunyaDisplayType() {
        return bunyaDisplayType;
    }

    /**
     * <span class="japanese">
     * Bunyaの表示方法
     * (変更)
     * </span>
     *
     * @see BunyaDisplayType
     *
     */
    public void setBunyaDisplayType(BunyaDisplayType bunyaDisplayType) {
        // A null argument is rejected before any state changes.
        Assert.notNull(bunyaDisplayType, "bunyaDisplayTypeにnullを指定することはできません");

        if (bunyaDisplayType instanceof BunyaDisplayType) {
            // The wrapper returns an empty string for a Bunya with an empty code and otherwise
            // formats the code together with the wrapped display text. Key display is switched off
            // before it is installed.
            BunyaDisplayTypeWrapper bunyaDisplayTypeWrapper = new BunyaDisplayTypeWrapper(bunyaDisplayType);
            bunyaDisplayTypeWrapper.setDisplayKey(false);
            setDisplayType(bunyaDisplayTypeWrapper);
        } else {
            setDisplayType(bunyaDisplayType);
        }

    }

    /**
     * <span class="japanese">
     * Bunyaの表示方法の入力
     * </span><br />
     * <span lang="en">
     * Bunyaの表示方法の入力
     *
     * </span>
     *
     * @see DisplayType
     *
     */
    public void setDisplayType(DisplayType<Bunya> displayType) {
        // The display type passes through DisplayTypeProperties.inject before it is stored;
        // setDisplayTypeDirect stores its argument as given.
        setDisplayTypeDirect(DisplayTypeProperties.inject(displayType));
    }

    /**
     * <span class="japanese">
     * Bunyaの表示方法の入力
     * </span><br />
     * <span lang="en">
     * Bunyaの表示方法の入力
     *
     * </span>
     *
     * @param displayType Bunyaの表示方法
     */
    public void setDisplayTypeDirect(DisplayType<Bunya> displayType) {
        // Every display change rebuilds the items, so the new format shows immediately.
        this.bunyaDisplayType = displayType;
        repaintBunyaCodeList();
    }

    /**
     * <span class="japanese">
     * 分野サービスを取得する
     * </span><br />
     * <span lang="en">
     * 分野サービスを取得する
     *
     * </span>
     *
     * @return 分野サービス
     */
    protected BunyaAppService getBunyaService() {
        // Looked up from the registry on every call rather than cached.
        return (BunyaAppService) ApplicationServiceRegistry.getServiceObject(BunyaAppService.class);
    }

    /**
     * <span class="japanese">
     * カリキュラムコードをセットすると分野コードのリストを上書きする
     * </span><br />
     * <span lang="en">
     * カリキュラムコードをセットすると分野コードのリストを上書きする
     *
     * </span>
     *
     * @param crclumcd CRCLMCD
     */
    public void setCrclum(String crclumcd) {
        // Each call queries the service and replaces the whole list, which is then sorted and
        // repainted.
        setBunyaList(getBunyaService().findBunyaListByCrclumcd(crclumcd));
    }

    /**
     * <span class="japanese">
     * カリキュラムをセットすると分野コードのリストを上書きする
     * </span><br />
     * <span lang="en">
     * カリキュラムをセットすると分野コードのリストを上書きする
     * </span>
     *
     * @param crclm カリキュラム
     */
    public void setCrclm(Crclm crclm) {
        // Only the curriculum code of the Crclm is used.
        setCrclum(crclm.getCrclumcd());
    }

    /**
     * <span class="japanese">
     * 分野コードリストを取得
     * </span><br />
     * <span lang="en">
     * 分野コードリストを取得
     *
     * </span>
     * @return 分野コードリスト
     */
    protected List<Bunya> getBunyaList() {
        return bunyaList;
    }


    /**
     * <span class="japanese">
     * 分野コードリストをセット
     * </span><br />
     * <span lang="en">
     * 分野コードリストをセット
     *
     * </span>
     * @param bunyaList 分野コードリスト
     */
    public void setBunyaList(List<Bunya> bunyaList) {
        // The given list is sorted in place and kept as the field, not copied. The caller's list
        // is therefore reordered and may later gain or lose the placeholder at index 0.
        this.bunyaList = sortBunyaList(bunyaList);
        repaintBunyaCodeList();
    }

    /**
     * <span class="japanese">
     * 分野コードリストを分野コード1～3の順に並べ替える
     * </span><br />
     * <span lang="en">
     * 分野コードリストを分野コード1～3の順に並べ替える
     *
     * </span>
     * @param bunyaList 分野コードリスト
     * @return 並べ替えた分野コードリスト（引数と同じリスト）
     */
    protected static final List<Bunya> sortBunyaList(List<Bunya> bunyaList) {
        // Sorts by code 1 in plain string order, then by code 2 and code 3 through compareBunyacd.
        // Example: when code 1 is equal, an entry whose code 2 equals KubunKyomu.TEISU_BUNYAMI
        // comes before any entry with a different code 2.
        Collections.sort(bunyaList, new Comparator<Bunya>() {
            @Override
            public int compare(Bunya bunya1, Bunya bunya2) {
                String bunyacd11 = bunya1.getComp_id().getBunyacd1();
                String bunyacd12 = bunya2.getComp_id().getBunyacd1();
                int result = bunyacd11.compareTo(bunyacd12);
                if (result == 0) {
                    String bunyacd21 = bunya1.getComp_id().getBunyacd2();
                    String bunyacd22 = bunya2.getComp_id().getBunyacd2();
                    // 分野未設定のコードを先に並べる
                    result = compareBunyacd(bunyacd21, bunyacd22);
                    if (result == 0) {
                        String bunyacd31 = bunya1.getComp_id().getBunyacd3();
                        String bunyacd32 = bunya2.getComp_id().getBunyacd3();
                        // 分野未設定のコードを先に並べる
                        result = compareBunyacd(bunyacd31, bunyacd32);
                    }
                }
                return result;
            }

            protected int compareBunyacd(String bunyacd1, String bunyacd2) {
                int result = 0;
                // Two set codes compare as strings, two unset codes tie, and an unset code always
                // sorts before a set one.
                if (!KubunKyomu.TEISU_BUNYAMI.valueEquals(bunyacd1) && !KubunKyomu.TEISU_BUNYAMI.valueEquals(bunyacd2)) {
                    // 両方共、分野未設定でない場合は、コードで比較
                    result = bunyacd1.compareTo(bunyacd2);
                } else if (KubunKyomu.TEISU_BUNYAMI.valueEquals(bunyacd1) && KubunKyomu.TEISU_BUNYAMI.valueEquals(bunyacd2)) {
                    // 両方共、分野未設定の場合は、同順
                    result = 0;
                } else if (KubunKyomu.TEISU_BUNYAMI.valueEquals(bunyacd1)) {
                    // 1が分野未設定の場合は, 1を先に
                    result = -1;
                } else if (KubunKyomu.TEISU_BUNYAMI.valueEquals(bunyacd2)) {
                    // 2が分野未設定の場合は, 2を先に
                    result = 1;
                }
                return result;
            }
        });
        // Returns the same list it was given, now reordered.
        return bunyaList;
    }

    /**
     * <span class="japanese">
     * 選択されている分野コードのDTOを返す
     * </span><br />
     * <span lang="en">
     * 選択されている分野コードのDTOを返す
     *
     * </span>
     * @return 分野コード
     */
    public Bunya getSelectedBunya() {
        // -1 means nothing is selected. Otherwise the index goes straight into bunyaList, which
        // works only because repaintBunyaCodeList keeps list and items aligned. Selecting the
        // placeholder also yields EMPTY_BUNYA.
        if (getSelectedIndex() == -1) {
            return EMPTY_BUNYA;
        } else {
            return getBunyaList().get(getSelectedIndex());
        }
    }

    /**
     * <span class="japanese">
     * 分野コードに一致する項目を選択する。一致しない場合はマッピング失敗メッセージを表示する
     * </span><br />
     * <span lang="en">
     * 分野コードに一致する項目を選択する。一致しない場合はマッピング失敗メッセージを表示する
     *
     * </span>
     *
     * @param bunyacd 分野コード（分野コード１～３の連結）
     */
    public void setSelectedBunya(String bunyacd) {
        // Any earlier failure message is cleared first, so it does not outlive a later successful
        // or null mapping.
        removeMappingFailureMessage();

        // null clears the selection instead of reporting a failure.
        if (bunyacd == null) {
            setSelectedIndex(-1);
            return;
        }
        for (int index = 0; index < bunyaList.size(); index++) {
            Bunya bunya = bunyaList.get(index);
            // The placeholder is skipped by identity, and the first entry whose full concatenated
            // code matches is selected.
            if (bunya != EMPTY_BUNYA && bunyacd.equals(bunya.getBunyacd())) {
                super.setSelectedIndex(index);
                return;
            }
        }
        // Reached only when no entry matched; the current selection is left unchanged.
        displayMappingFailureMessage();
    }

    /**
     * <span class="japanese">
     * 分野に一致する項目を選択する
     * </span><br />
     * <span lang="en">
     * 分野に一致する項目を選択する
     *
     * </span>
     *
     * @param bunya Bunya
     */
    public void setSelectedBunya(Bunya bunya) {
        String bunyacd = null;
        // Both null and the placeholder become a null code, which clears the selection.
        if (bunya != null && bunya != EMPTY_BUNYA) {
            bunyacd = bunya.getBunyacd();
        }
        setSelectedBunya(bunyacd);
    }

    /**
     * <span class="japanese">
     * 分野コードが選択されていたらtrueを返す
     * </span><br />
     * <span lang="en">
     * 分野コードが選択されていたらtrueを返す
     *
     * </span>
     *
     * @return 分野コードの状態
     */
    public boolean isSelected() {
        // The identity test against EMPTY_BUNYA covers both cases: no selection, and the
        // placeholder selected.
        if (getSelectedBunya() == EMPTY_BUNYA) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * <span class="japanese">
     * 選択肢の一番上に空データが既にセットされていることを確認
     * </span><br />
     * <span lang="en">
     * 選択肢の一番上に空データが既にセットされていることを確認
     *
     * </span>
     *
     * @return true の場合、選択肢の一番上に空データが既にセットされている
     */
    public boolean isAlreadyFirstSetEmptyItem() {
        // Uses an identity test, so an ordinary Bunya with empty codes is not taken for the
        // placeholder.
        return getBunyaList().size() > 0 && getBunyaList().get(0) == EMPTY_BUNYA;
    }

    /**
     * <span class="japanese">
     * リクエストにマッピング
     * 選択項目の[mappingToItemPropertyName]のデータをリクエストのプロパティにマッピングします。
     * 選択なしの場合、リクエストプロパティにはnullを設定します。
     *
     * </span>
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     *
     * @throws IllegalStateException リクエストマッピングに使用するプロパティ名が指定されていない場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Throws IllegalStateException when no item property name is set. initialize sets it to
        // bunyacd.
        Assert.state(
            getMappingToItemPropertyName() != null,
            "リクエストマッピングに使用するコードのプロパティ名を必ず指定する必要があります");

        final Object propertyValue;
        if (isSelected()) {
            // 選択されている場合
            Bunya bunya = getSelectedBunya();
            // Reads the named property, bunyacd by default, from the selected Bunya. Without a
            // real selection, null is written instead.
            propertyValue = PropertyUtil.getProperty(bunya, getMappingToItemPropertyName(), Object.class);
        } else {
            // 選択なしの場合
            propertyValue = null;
        }

        // Writes under mappingPropertyName, which can differ from the item property name read
        // above.
        getMappingPropertyNameHelper().setToRequest(request, propertyValue);

        return request;
    }

    /**
     * <span class="japanese">
     * コンポーネントへのマッピングします
     * </span>
     *
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     *
     * @param response マッピング対象のレスポンスDTO
     * @param <T> マッピング対象のレスポンスDTO
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A code that matches no entry leaves a mapping failure message on the component. A null
        // value clears the selection.
        String propertyValue = (String) getMappingPropertyNameHelper().getFromResponse(response, String.class);

        setSelectedBunya(propertyValue);

        return response;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.InputCheckable#isInputed()
     */
    public boolean isInputed() {
        // Counts as input only when a real entry, not the placeholder, is selected.
        return isSelected();
    }

    /**
     * @see javax.swing.event.ChangeListener
     */
    @Override
    public void addChangeListener(ChangeListener listener) {
        // Listeners are kept in this component's own list. Duplicates are allowed, and each copy
        // is notified.
        listeners.add(listener);
    }

    /**
     * @see javax.swing.event.ChangeListener
     */
    public ChangeListener[] getChangeListeners() {
        // Returns a new array, so changing it does not alter the registered listeners.
        return listeners.toArray(new ChangeListener[listeners.size()]);
    }

    /**
     * @see javax.swing.event.ChangeListener
     */
    public void removeChangeListener(ChangeListener listener) {
        // Removes only the first occurrence of the listener.
        listeners.remove(listener);
    }


    /**
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        // The ItemEvent becomes the source of one ChangeEvent, which all listeners receive in the
        // order they were added. Every item event, deselection events included, produces a
        // notification.
        ChangeEvent ce = new ChangeEvent(e);
        for (ChangeListener listener : listeners) {
            listener.stateChanged(ce);
        }
    }

}
