/*
 * Edits one code-specific value, cdkan01, with a combo box of
 * KubunSyusyCategory.GAKUKIHONSYOKUGYOU entries. Loading runs through mappingFromResponse: it
 * copies the response into the panel's components and then records the resulting input as the
 * baseline. Saving runs through mappingToRequest. isChanged builds a fresh Code from the current
 * input and compares its cdkan01 against that baseline. Until the first load, the checker is the
 * object from BeanStateChangedChecker.getNull().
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

import java.awt.Dimension;
import java.awt.Point;

/**
 * 学基本職種 ｺｰﾄﾞ別管理パネル
 */
public class GakukihonSyokusyuCdKanriPanel extends CPanel
    implements RequestMapper, ResponseMapper, StateChangeChecker {

    /** 暗黙的なシリアル・バージョンUID */
    private static final long serialVersionUID = 5395828495626000989L;

    /** ラベル(cdkan01) */
    private CItemLabel cdkan01ItemLabel;
    /** 区分コンボボックス */
    private KubunComboBox gakksKubunComboBox;
    /** 状態変化検査 */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /** デフォルトコンストラクタ */
    public GakukihonSyokusyuCdKanriPanel() {
        initialize();
    }

    /** {@inheritDoc} */
    protected void initialize() {
        // The label is created before getGakksKubunComboBox runs, because the combo box takes its
        // name from this label's text.
        cdkan01ItemLabel = new CItemLabel();
        cdkan01ItemLabel.setLocation(new Point(6, 9));
        cdkan01ItemLabel.setSize(new Dimension(111, 21));
        cdkan01ItemLabel.setMessage("sukycodu.label.gakukihonsyokusyu_cdkan_01"); // ｺｰﾄﾞ管理01

        this.setSize(new Dimension(705, 120));

        this.add(cdkan01ItemLabel, null);
        this.add(getGakksKubunComboBox(), null);

    }

    //impl RequestMapper
    @Override
    public <T> T mappingToRequest(T requestObject) throws IllegalArgumentException {
        // Mapping runs over getComponents(), so only components added in initialize take part. The
        // combo box carries the cdkan01 mapping name.
        return SwingUtil.mappingComponentsToRequest(requestObject, getComponents());
    }
    
    //impl ResponseMapper
    @Override
    public <T> T mappingFromResponse(T responseObject) throws IllegalArgumentException {
        // Components are filled before setStateChangedChecker runs. The baseline is then read back
        // from the widgets, so freshly loaded data is not reported as an edit.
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
     * 区分コンボボックスの取得
     * @return 区分コンボボックス
     */
    public KubunComboBox getGakksKubunComboBox() {
        // Created once, on first call. Later calls return the same instance.
        if (gakksKubunComboBox == null) {
            gakksKubunComboBox = new KubunComboBox();
            // The name is copied from the label text once, at creation. A later change to the
            // label does not reach the combo box.
            gakksKubunComboBox.setName(cdkan01ItemLabel.getText());
            gakksKubunComboBox.setMappingPropertyName("cdkan01");
            gakksKubunComboBox.setLocation(new Point(125, 9));
            gakksKubunComboBox.setSize(new Dimension(321, 21));
            gakksKubunComboBox.setKubunCategory(KubunSyusyCategory.GAKUKIHONSYOKUGYOU);
            gakksKubunComboBox.setDisplayFirstEmptyItem(true);
        }
        return gakksKubunComboBox;
    }

    /**
     * 状態変化検査のセット
     */
    protected void setStateChangedChecker() {
        // Each load replaces the checker. Only cdkan01 is compared, so any new mapped field must
        // also be listed here or its edits will not count as changes.
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        stateChangedChecker.setPropertyNames("cdkan01");
        stateChangedChecker.setBeforeBean(getPresentCode());
    }

    /**
     * 現在の入力状態のコードを取得します.
     * @return 現在の入力状態のコード
     */
    protected Code getPresentCode() {
        // Each call builds a new Code from the widgets. The baseline taken at load time and the
        // value compared in isChanged are therefore separate objects.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }
}
