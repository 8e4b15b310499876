/*
 * Edits one value of a job-type code, cdkan01, chosen from a code combo box over the
 * CODE_SYOKUSYUGROUP category. Values pass between the panel and a bean through SwingUtil by the
 * combo's mapping property name. mappingFromResponse fills the combo and then records a baseline
 * Code. isChanged compares a freshly mapped Code with that baseline, on cdkan01 only.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

/**
 * 職種コードのコード管理画面
 */
public class SyokusyuCdKanriPanel extends CPanel
implements RequestMapper,ResponseMapper, StateChangeChecker {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -5123237028660084238L;


    /** ラベル部品：コード管理1 */
    private CItemLabel cdkan01ItemLabel;

    /** 職種グループコンボボックス */
    private CodeComboBox syoksyuGroupCodeComboBox;

    /** 状態変化チェッカー */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタ
     */
    public SyokusyuCdKanriPanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // The label is built before getSyoksyuGroupCodeComboBox runs, because that getter copies
        // the label's text into the combo's name.
        this.cdkan01ItemLabel = new CItemLabel();
        this.cdkan01ItemLabel.setLocation(new java.awt.Point(6, 9));
        this.cdkan01ItemLabel.setSize(new java.awt.Dimension(111, 21));
        this.cdkan01ItemLabel.setMessage("sukycodu.label.syokusyu_cdkan_01"); //$NON-NLS-1$
        this.setSize(new java.awt.Dimension(705, 120));
        this.add(cdkan01ItemLabel, null);
        // Only the combo carries a mapping property, so it alone feeds cdkan01.
        this.add(getSyoksyuGroupCodeComboBox(), null);
    }

    /**
     * リクエストへマッピング
     * @param request リクエスト
     * @return リクエスト
     */
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // SwingUtil copies each child's value into the request under its mapping property name.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * レスポンスからマッピング
     * @param response レスポンス
     * @return レスポンス
     */
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        // The baseline is taken after the combo has been filled, by mapping the panel back into a
        // new Code.
        setStateChangedChecker();
        return response;
    }

    /**
     * 変更有無チェック
     * @return 変更有無
     */
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Before the first mappingFromResponse, the checker is the getNull() instance.
        return stateChangedChecker.isChanged(getPresentCode());
    }

    /**
     * 職種グループコンボボックス部品を取得します。
     * @return 職種グループコンボボックス部品
     */
    public CodeComboBox getSyoksyuGroupCodeComboBox() {
        if (syoksyuGroupCodeComboBox == null) {
            syoksyuGroupCodeComboBox = new CodeComboBox();
            syoksyuGroupCodeComboBox.setName(cdkan01ItemLabel.getText());
            syoksyuGroupCodeComboBox.setMappingPropertyName("cdkan01"); //$NON-NLS-1$
            syoksyuGroupCodeComboBox.setLocation(new java.awt.Point(125, 9));
            syoksyuGroupCodeComboBox.setSize(new java.awt.Dimension(321, 21));
            // Entries come from the code category, not a kubun category, which matches the column
            // that SyokusyuCdCodeManager adds for cdkan01.
            syoksyuGroupCodeComboBox.setCodeCategory(KubunSyusy.CODE_SYOKUSYUGROUP);
            // Index 0 is a blank entry, so the job group can be left unchosen.
            syoksyuGroupCodeComboBox.setDisplayFirstEmptyItem(true);
        }
        return syoksyuGroupCodeComboBox;
    }

    /**
     * 状態変化チェッカーを設定します。
     */
    protected void setStateChangedChecker() {
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Only cdkan01 is compared when isChanged decides whether the panel differs from the
        // baseline.
        stateChangedChecker.setPropertyNames(new String[]{"cdkan01"}); //$NON-NLS-1$
        stateChangedChecker.setBeforeBean(getPresentCode());
    }

    /**
     * 基本コードを作成し、現在の入力内容をマッピングします。
     * @return 基本コード
     */
    protected Code getPresentCode() {
        // A new Code on every call keeps the baseline and the current state on separate objects.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }

}
