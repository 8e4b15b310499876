/*
 * Edits one code-specific value, cdkan01, through a KubunComboBox filled from
 * KubunCommonCategory.TAISYOU. Values move between the components and request or response objects
 * through SwingUtil, keyed by the combo box's mapping property name. Loading fills the combo box
 * and then snapshots cdkan01 as the baseline. isChanged compares a freshly mapped Code against
 * that baseline. Until the first load, the checker is the object from
 * BeanStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 受験形態 ｺｰﾄﾞ別管理パネル
 */
public class JukenkeitaiCdKanriPanel extends CPanel
    implements RequestMapper, ResponseMapper, StateChangeChecker {

    /** 暗黙的なシリアル・バージョンUID */
    private static final long serialVersionUID = -3544499253316477639L;

    /** ラベル(cdkan01) */
    private CItemLabel cdkan01ItemLabel;
    /** 対象区分コンボボックス */
    private KubunComboBox taisyoKubunComboBox;

    /** 状態変化検査 */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /** デフォルトコンストラクタ */
    public JukenkeitaiCdKanriPanel() {
        initialize();
    }

    /** {@inheritDoc} */
    protected void initialize() {
        // The label must exist before getTaisyoKubunComboBox is called, because the combo box
        // reads its text for a name.
        cdkan01ItemLabel = new CItemLabel();
        cdkan01ItemLabel.setLocation(new Point(6, 9));
        cdkan01ItemLabel.setSize(new Dimension(81, 21));
        cdkan01ItemLabel.setMessage("sukycodu.label.jukenkeitai_cdkan_01"); // ｺｰﾄﾞ管理01

        this.setSize(new Dimension(705, 120));

        this.add(cdkan01ItemLabel, null);
        this.add(getTaisyoKubunComboBox(), null);

    }

    /**
     * 対象区分コンボボックスの取得
     * @return 対象区分コンボボックス
     */
    public KubunComboBox getTaisyoKubunComboBox() {
        // Built once on first call, then reused. It sits at x = 93, just right of the
        // 81-pixel-wide label, and is narrower than the combo boxes in the other panels.
        if (taisyoKubunComboBox == null) {
            taisyoKubunComboBox = new KubunComboBox();
            taisyoKubunComboBox.setDisplayFirstEmptyItem(true);
            taisyoKubunComboBox.setLocation(new Point(93, 9));
            taisyoKubunComboBox.setSize(new Dimension(142, 21));
            taisyoKubunComboBox.setName(cdkan01ItemLabel.getText());
            taisyoKubunComboBox.setMappingPropertyName("cdkan01");
            taisyoKubunComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
        }
        return taisyoKubunComboBox;
    }

    //impl RequestMapper
    @Override
    public <T> T mappingToRequest(T requestObject) throws IllegalArgumentException {
        // Collects values from the added components, which here means the single combo box bound
        // to cdkan01.
        return SwingUtil.mappingComponentsToRequest(requestObject, getComponents());
    }
    
    //impl ResponseMapper
    @Override
    public <T> T mappingFromResponse(T responseObject) throws IllegalArgumentException {
        // Fill first, then snapshot. The baseline then matches the loaded selection, and isChanged
        // stays false until the user picks another entry.
        SwingUtil.mappingComponentsFromResponse(responseObject, getComponents());
        // 値をマッピングした後の状態を検査対象とします.
        setStateChangedChecker();
        return responseObject;
    }
    
    // impl StateChangeChecker
    @Override
    public boolean isChanged() {
        // 変更されているかどうかのチェック
        return stateChangedChecker.isChanged(getPresentCode());
    }
    

    /**
     * 状態変化検査のセット
     */
    protected void setStateChangedChecker() {
        // A new checker replaces the old one on each load, comparing cdkan01 only. A new mapped
        // field must be added to this list to be detected as changed.
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        stateChangedChecker.setPropertyNames("cdkan01");
        stateChangedChecker.setBeforeBean(getPresentCode());
    }

    /**
     * 現在の入力状態のコードを取得します.
     * @return 現在の入力状態のコード
     */
    protected Code getPresentCode() {
        // A new Code is built on each call and filled from the current selection.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }
}
