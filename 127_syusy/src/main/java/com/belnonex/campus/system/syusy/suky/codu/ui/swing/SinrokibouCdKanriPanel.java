/*
 * Edits one value of a career-wish code, cdkan01, chosen from a kubun combo box over the
 * SINROKIBOU category. Values pass between the panel and a bean through SwingUtil using each
 * component's mapping property name. mappingFromResponse fills the combo and then records a
 * baseline Code, and isChanged compares a freshly mapped Code with that baseline on cdkan01 only.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

/**
 * 進路希望コードのコード管理画面
 */
public class SinrokibouCdKanriPanel extends CPanel
implements RequestMapper, ResponseMapper, StateChangeChecker {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2455760478213851849L;


    /** ラベル部品：コード管理1 */
    private CItemLabel cdkan01ItemLabel;

    /** 進路希望区分コンボボックス */
    private KubunComboBox sinrokbComboBox;

    /** 状態変化チェッカー */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタ
     */
    public SinrokibouCdKanriPanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // The label is built here, before getSinrokbComboBox, because that getter copies the
        // label's text into the combo's name.
        this.cdkan01ItemLabel = new CItemLabel();
        this.cdkan01ItemLabel.setLocation(new java.awt.Point(6, 9));
        this.cdkan01ItemLabel.setSize(new java.awt.Dimension(81, 21));
        this.cdkan01ItemLabel.setMessage("sukycodu.label.sinrokibou_cdkan_01"); //$NON-NLS-1$
        this.setSize(new java.awt.Dimension(705, 120));
        this.add(cdkan01ItemLabel, null);
        this.add(getSinrokbComboBox(), null);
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
        // Writes the combo's value into request.cdkan01; the label carries no mapping property.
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
        // The baseline is read back from the components after mapping, not taken from the
        // response.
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
     * 進路希望コンボボックス部品を取得します。
     * @return 進路希望コンボボックス部品
     */
    public KubunComboBox getSinrokbComboBox() {
        if (sinrokbComboBox == null) {
            sinrokbComboBox = new KubunComboBox();
            // The label text is set by its message key a few lines earlier, in initialize.
            sinrokbComboBox.setName(cdkan01ItemLabel.getText());
            sinrokbComboBox.setMappingPropertyName("cdkan01"); //$NON-NLS-1$
            sinrokbComboBox.setLocation(new java.awt.Point(93, 9));
            sinrokbComboBox.setSize(new java.awt.Dimension(231, 21));
            sinrokbComboBox.setKubunCategory(KubunSyusyCategory.SINROKIBOU);
            // Index 0 is a blank entry, so cdkan01 can be left unchosen.
            sinrokbComboBox.setDisplayFirstEmptyItem(true);
        }
        return sinrokbComboBox;
    }

    /**
     * 状態変化チェッカーを設定します。
     */
    public void setStateChangedChecker() {
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Only cdkan01 is compared when deciding whether the panel has changed.
        stateChangedChecker.setPropertyNames(new String[]{"cdkan01"}); //$NON-NLS-1$
        stateChangedChecker.setBeforeBean(getPresentCode());
    }

    /**
     * 基本コードを作成し、現在の入力内容をマッピングします。
     * @return 基本コード
     */
    protected Code getPresentCode() {
        // Each call builds a new Code so the baseline and later comparisons do not share one
        // object.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }

}
