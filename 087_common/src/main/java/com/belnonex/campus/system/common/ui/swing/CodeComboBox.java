/*
 * Combo box whose items come from a list of codes, typically all codes of one code category,
 * optionally filtered, with labels produced by a display type. The code list and the combo items
 * are kept in parallel, so a combo index is also an index into the list, and an optional shared
 * EMPTY_CODE entry at the head stands for choosing nothing. Every change to the list, the display
 * type or the empty-item flag goes through repaintCodeList, which rebuilds all items. Selection is
 * read and written as codes or code numbers, and the request and response mappings move the
 * selected code number out of and into beans.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 共通コードコンボクラス
 *
 * コードマスタに連動したコンボボックスを提供する
 *
 * CAUTION:
 * mappingToRequestメソッドは 選択したCodeオブジェクトを mappingToItemPropertyNameで指定のプロパティを渡します。
 * mappingFromResponseメソッドはコードNoのみをセットします。
 */
public class CodeComboBox extends CComboBox {
    private static final long serialVersionUID = -3088621295803729290L;

    /**
     * 選択なしを表すコード
     */
    private static final Code EMPTY_CODE = new Code(new CodePK(), "", "", KubunCommon.HYOUJI_YES.getValue());

    /** コードリスト */
    private List<Code> codeList = new ArrayList<Code>();

    /** コード区分をJComboBoxへ渡す*/
    private Kubun codeKubun;

    /** 表示タイプ */
    private DisplayType<Code> codeDisplayType;

    /**
     * 無表示フラグ
     */
    private boolean ignoreNonDisplay;

    /**
     * 先頭に選択なしの空項目を表示するかどうか
     */
    private boolean displayFirstEmptyItem;

    /**
     * コンストラクタ
     */
    public CodeComboBox() {
        // Sets the display type first, which already rebuilds the still empty item list, then
        // applies the size, flags and mapping property names.
        initWithDefaultCodeDisplayType();
        initialize();
    }

    protected DisplayType<Code> getDefaultCodeDisplayType() {
        return CodeDisplayType.CODNAM_R;
    }

    public void initWithDefaultCodeDisplayType() {
        setCodeDisplayType(this.getDefaultCodeDisplayType());
    }

    @Override
    public boolean isDisplayFirstEmptyItem() {
        return displayFirstEmptyItem;
    }

    @Override
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        this.displayFirstEmptyItem = displayFirstEmptyItem;
        // Rebuilding at once inserts or removes EMPTY_CODE at the head of the list to match the
        // new flag.
        repaintCodeList();
        this.displayFirstEmptyItemChanged();
    }

    /**
     * コードアプリケーションサービスを取得する
     * @return コードアプリケーションサービス
     */
    protected CodeAppService getCodeService() {
        return (CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
    }

    /**
     * コード区分別に設定。
     * @param codeKubun コード区分
     */
    public void setCodeCategory(Kubun codeKubun) {
        // The list from CodeUtil is stored without copying, so adding the empty head item later
        // changes that same list object.
        this.setCodeList(CodeUtil.getCodeList(codeKubun, true));
        this.codeKubun = codeKubun;
    }

    /**
     * コード区分別に設定。 コードの表示/非表示の条件としてfilterを利用する
     *
     * @param codeKubun
     *            コード区分
     * @param filter
     *            コード表示のためのフィルタ
     */
    public void setCodeCategory(Kubun codeKubun, Filter<Code> filter) {
        // Filtering copies the accepted codes into a new list, so later repaints never change the
        // list returned by CodeUtil.
        this.setCodeList(CodeUtil.getCodeList(codeKubun, true), filter);
        this.codeKubun = codeKubun;
    }

    /**
     * コード区分を返す。
     * @return codeKubun
     */
    public Kubun getCodeCategory() {
        return codeKubun;
    }

    private void initialize() {
        setSize(new Dimension(113, 24));

        setIgnoreNonDisplay(true);
        setDisplayFirstEmptyItem(false);
        // Requests receive the selected code's comp_id.codeNo, and responses are read from their
        // codeNo property.
        setMappingToItemPropertyName("comp_id.codeNo");
        setMappingPropertyName("codeNo");
    }

    /**
     * コードリストを取得する
     * @return コードリストを取得する
     */
    public List<Code> getCodeList() {
        // Read-only view of the same list, so it reflects later changes, including the empty head
        // item.
        return Collections.unmodifiableList(this.codeList);
    }

    /**
     *  コードリストを設定する
     * @param codeList コードリスト
     */
    public void setCodeList(List<Code> codeList) {
        // The caller's list is kept without copying and may be changed by repaintCodeList, which
        // adds or removes EMPTY_CODE at index 0.
        this.codeList = codeList;
        repaintCodeList();
    }

    /**
     * コードリストを設定する。 コードの表示/非表示の条件としてfilterを利用する
     *
     * @param codeList
     *            コードリスト
     * @param filter
     *            コード表示のためのフィルタ
     */
    public void setCodeList(List<Code> codeList, Filter<Code> filter) {
        // A null list or filter fails at once through Assert; accepted codes keep their original
        // order.
        Assert.notNull(codeList, "codeListにnullを指定することはできません");
        Assert.notNull(filter, "filterにnullを指定することはできません");
        List<Code> resultCodeList = new ArrayList<Code>();
        for (Code code : codeList) {
            if (filter.accept(code)) {
                resultCodeList.add(code);
            }
        }
        setCodeList(resultCodeList);
    }

    /**
     * 選択されたコードを返す。選択されていない場合は空を返す。
     * 但し、無表示フラグによらず取得するコードは検索対象とするため注意すること。
     *
     * @return 選択されたコード
     */
    public Code getSelectedCode() {
        // With no selection EMPTY_CODE is returned; when the empty item is shown, choosing it is
        // index 0, which also yields EMPTY_CODE, so callers can test both cases by identity.
        if (getSelectedIndex() == -1) {
            return EMPTY_CODE;
        } else {
            return this.getCodeList().get(this.getSelectedIndex());
        }
    }

    /**
     * コードIDより表示を行う。
     * 該当なしの場合はマッピング失敗メッセージを表示する。
     * @param codeNo コードNo
     */
    public void setSelectedCode(String codeNo) {
        // An earlier failure message is cleared first so it does not stay visible after a later
        // match or a clear.
        removeMappingFailureMessage();
        // A null number clears the selection to index -1 rather than selecting the empty head
        // item.
        if (codeNo == null) {
            super.setSelectedIndex(-1); // selectedItem is null;
            return;
        }
        // Linear scan of the list; the index found is also the combo item index because
        // repaintCodeList adds items in list order, so for a list of EMPTY_CODE, 01 and 02 the
        // number 02 selects index 2. If nothing matches, the previous selection stays and only the
        // failure message is shown.
        for (int index = 0; index < this.codeList.size(); index++) {
            Code code = this.codeList.get(index);
            if (code == EMPTY_CODE) {
                // 選択なし用の特殊なコードに到達した場合はスキップ
                continue;
            }
            if (codeNo.equals(code.getComp_id().getCodeNo())) {
                super.setSelectedIndex(index);
                return;
            }
        }
        // 最後まで到達した場合は当該コードが見つからなかったものとして処理
        displayMappingFailureMessage();
    }

    /**
     * コードをもとに表示を行う。<br>
     * 但し、無表示フラグによらずコードはセットしうることに注意。
     * @param code 選択されたコード
     */
    public void setSelectedCode(Code code) {
        String codeNo = null;
        // Null and EMPTY_CODE both become a null number, which clears the selection instead of
        // picking the empty item.
        if (code == null || code == EMPTY_CODE) {
            codeNo = null;
        } else {
            codeNo = code.getComp_id().getCodeNo();
        }
        setSelectedCode(codeNo);
    }

    /**
     * コードが選択されている場合は<code>true</code>を返す。
     * @return 選択されている場合は<code>true</code>
     */
    public boolean isSelected() {
        // Both no selection and the empty head item give EMPTY_CODE, so both count as not
        // selected.
        if (getSelectedCode() == EMPTY_CODE) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * コードの表示タイプを取得する
     *
     * @return 表示タイプ
     */
    public DisplayType<Code> getCodeDisplayType() {
        return codeDisplayType;
    }

    /**
     * コンボボックスに表示するコードの表示タイプを指定する。
     *
     * @param displayType
     *            表示タイプ
     */
    public void setDisplayType(DisplayType<Code> displayType) {
        // The given type first passes through DisplayTypeProperties.inject, and the returned type
        // becomes the label source.
        setDisplayTypeDirectly(DisplayTypeProperties.inject(displayType));
    }

    public void setDisplayTypeDirectly(DisplayType<Code> displayType) {
        // Skips inject; the list is rebuilt at once so the labels follow the new type.
        codeDisplayType = displayType;
        repaintCodeList();
    }

    /**
     * コンボボックスに表示するコードの表示タイプを指定する。
     * CodeDisplayTypeの場合はCodeDisplayTypeWrapperで包んで指定する。
     *
     * @param codeDisplayType
     *            表示タイプ
     */
    public void setCodeDisplayType(DisplayType<Code> codeDisplayType) {
        Assert.notNull(codeDisplayType, "codeDisplayTypeにnullを指定することはできません");
        // Instances of CodeDisplayType are wrapped in CodeDisplayTypeWrapper so the code number is
        // formatted together with the label; other display types are used unwrapped.
        if (codeDisplayType instanceof CodeDisplayType) {
            setDisplayType(new CodeDisplayTypeWrapper(codeDisplayType));
        } else {
            setDisplayType(codeDisplayType);
        }
    }

    /**
     * コンボボックスのコードリストを再描画する
     */
    public void repaintCodeList() {
        // All items are dropped first, then the head of the list is adjusted so it holds
        // EMPTY_CODE exactly when the flag is set, which keeps list and combo indexes aligned.
        super.removeAllItems();
        if (isDisplayFirstEmptyItem()) {
            if (!isAlreadyFirstSetEmptyItem()) {
                codeList.add(0, EMPTY_CODE);
            }
        } else {
            if (isAlreadyFirstSetEmptyItem()) {
                codeList.remove(0);
            }
        }

        // Each label becomes a new object whose toString is the text, so two codes with the same
        // text stay separate items; without a display type the plain code number string is added.
        for (Code code : this.codeList) {
            if (getCodeDisplayType() != null) {
                super.addItem(makeObject(getCodeDisplayType().display(code)));
            } else {
                super.addItem(code.getComp_id().getCodeNo());
            }
        }
    }

    private Object makeObject(final String item) {
        return new Object() {
            @Override
            public String toString() {
                return item;
            }
        };
    }

    /**
     * コード選択なしの初期コードがセットされているかチェックする
     * @return コード選択なしの初期コードがセットされている場合はtrue
     */
    public boolean isAlreadyFirstSetEmptyItem() {
        // Only the shared EMPTY_CODE instance at index 0 counts, and an empty list returns false.
        return this.getCodeList().size() > 0 && this.getCodeList().get(0) == EMPTY_CODE;
    }

    public boolean isIgnoreNonDisplay() {
        return ignoreNonDisplay;
    }

    public void setIgnoreNonDisplay(boolean ignoreNonDisplay) {
        this.ignoreNonDisplay = ignoreNonDisplay;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The item property name must be set; with nothing selected a null value is written to the
        // request, otherwise the named property is read from the selected code.
        Assert.state(getMappingToItemPropertyName() != null, "リクエストマッピングに使用するコードのプロパティ名を必ず指定する必要があります");
        Object propertyValue = null;
        if (isSelected()) {
            Code code = getSelectedCode();
            propertyValue = PropertyUtil.getProperty(code, getMappingToItemPropertyName(), Object.class);
        }
        getMappingPropertyNameHelper().setToRequest(request, propertyValue);
        return request;
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Reads the response property as a String code number and selects it; a null value clears
        // the selection, and an unknown number shows the mapping failure message.
        String propertyValue = getMappingPropertyNameHelper().getFromResponse(response, String.class);
        setSelectedCode(propertyValue);
        return response;
    }

    @Override
    public boolean isInputed() {
        return isSelected();
    }

    /**
     * 設定されたコードリスト中にcodeNoが設定されたコードが存在するか否かを確認する。 但し、無表示フラグによらず取得するコードは検索対象とするため注意すること。
     *
     * @param codeNo 確認するコードNo
     * @return codeNoが設定されたコードが存在する場合はtrue
     */
    public boolean hasCode(String codeNo) {
        // Null returns false; otherwise this is the same scan as setSelectedCode, skipping the
        // empty head entry.
        if (codeNo == null) {
            return false;
        }
        for (int index = 0; index < this.codeList.size(); index++) {
            Code code = this.codeList.get(index);
            if (code == EMPTY_CODE) {
                // 選択なし用の特殊なコードに到達した場合はスキップ
                continue;
            }
            if (codeNo.equals(code.getComp_id().getCodeNo())) {
                return true;
            }
        }
        return false;
    }
}
