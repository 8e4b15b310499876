/*
 * Edits three code-specific values in one row layout: cdkan01 and cdkan03 with code combo boxes,
 * and cdkan02 with a kubun combo box. The three combo boxes are created lazily by getters that
 * initialize calls while adding components. Each getter sets a mapping property name, which
 * SwingUtil uses to move values between the components and a request or response object. Loading
 * through mappingFromResponse fills the components and then snapshots all three properties as the
 * baseline for isChanged. Until that first load, the checker is the object from
 * BeanStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 業種 ｺｰﾄﾞ別管理パネル
 *
 */
public class GyousyuCdKanriPanel extends CPanel
implements RequestMapper, ResponseMapper, StateChangeChecker {

    /** 暗黙的なシリアル・バージョンUID */
    private static final long serialVersionUID = -4842802352068674008L;

    /** ラベル(cdkan01) */
    private CItemLabel cdkan01ItemLabel;
    /** ラベル(cdkan02) */
    private CItemLabel cdkan02ItemLabel;
    /** ラベル(cdkan03) */
    private CItemLabel cdkan03ItemLabel;

    /** コードコンボボックス */
    private CodeComboBox tsrCodeComboBox;
    /** 区分コンボボックス */
    private KubunComboBox gakkhKubunComboBox;
    /** コードコンボボックス */
    private CodeComboBox kokaiCodeComboBox;

    /** 状態変化検査 */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /** デフォルトコンストラクタ */
    public GyousyuCdKanriPanel() {
        initialize();
    }

    /** {@inheritDoc} */
    protected void initialize() {
        // The three labels are created before any combo getter is called, because each getter
        // names its combo box after its label's text. Rows sit at y = 9, 36 and 63, each 27 pixels
        // below the last.
        cdkan01ItemLabel = new CItemLabel();
        cdkan01ItemLabel.setLocation(new Point(6, 9));
        cdkan01ItemLabel.setSize(new Dimension(111, 21));
        cdkan01ItemLabel.setMessage("sukycodu.label.gyousyu_cdkan_01"); // ｺｰﾄﾞ管理01

        cdkan02ItemLabel = new CItemLabel();
        cdkan02ItemLabel.setLocation(new Point(6, 36));
        cdkan02ItemLabel.setSize(new Dimension(111, 21));
        cdkan02ItemLabel.setMessage("sukycodu.label.gyousyu_cdkan_02"); // ｺｰﾄﾞ管理02

        cdkan03ItemLabel = new CItemLabel();
        cdkan03ItemLabel.setLocation(new Point(6, 63));
        cdkan03ItemLabel.setSize(new Dimension(111, 21));
        cdkan03ItemLabel.setMessage("sukycodu.label.gyousyu_cdkan_03"); // ｺｰﾄﾞ管理03

        this.setSize(new Dimension(705, 120));

        // Components are added as label/combo pairs. getComponents() returns them in this order
        // when the mapping and checker code walk them.
        this.add(cdkan01ItemLabel, null);
        this.add(getTSRCodeComboBox(), null);
        this.add(cdkan02ItemLabel, null);
        this.add(getGakkhKubunComboBox(), null);
        this.add(cdkan03ItemLabel, null);
        this.add(getKokaiCodeComboBox(), null);

    }

    /**
     * This combo box is bound to cdkan01 and lists codes of KubunSyusy.CODE_TSRGYOUSYU. It needs
     * cdkan01ItemLabel to exist already, so calling it before initialize would fail on the null
     * label.
     */
    protected CodeComboBox getTSRCodeComboBox() {
        if (tsrCodeComboBox == null) {
        	tsrCodeComboBox = new CodeComboBox();
        	tsrCodeComboBox.setLocation(new Point(125, 9));
        	tsrCodeComboBox.setSize(new Dimension(321, 21));
        	tsrCodeComboBox.setName(cdkan01ItemLabel.getText());
        	tsrCodeComboBox.setMappingPropertyName("cdkan01");
        	tsrCodeComboBox.setCodeCategory(KubunSyusy.CODE_TSRGYOUSYU);
        	tsrCodeComboBox.setDisplayFirstEmptyItem(true);
        }
        return tsrCodeComboBox;
    }

    /**
     * 区分コンボボックスの取得
     * @return 区分コンボボックス
     */
    protected KubunComboBox getGakkhKubunComboBox() {
        // Built once and bound to cdkan02. Its entries come from
        // KubunSyusyCategory.GAKUKIHONSANGYOU, in the second row at y = 36.
        if (gakkhKubunComboBox == null) {
            gakkhKubunComboBox = new KubunComboBox();
            gakkhKubunComboBox.setLocation(new Point(125, 36));
            gakkhKubunComboBox.setSize(new Dimension(321, 21));
            gakkhKubunComboBox.setName(cdkan02ItemLabel.getText());
            gakkhKubunComboBox.setMappingPropertyName("cdkan02");
            gakkhKubunComboBox.setKubunCategory(KubunSyusyCategory.GAKUKIHONSANGYOU);
            gakkhKubunComboBox.setDisplayFirstEmptyItem(true);
        }
        return gakkhKubunComboBox;
    }

    /**
     * Built once and bound to cdkan03. It lists KubunSyusy.CODE_SERVICEGYOSYU codes in the third
     * row at y = 63, and it reads cdkan03ItemLabel for its name.
     */
    protected CodeComboBox getKokaiCodeComboBox() {
        if (kokaiCodeComboBox == null) {
        	kokaiCodeComboBox = new CodeComboBox();
        	kokaiCodeComboBox.setLocation(new Point(125, 63));
        	kokaiCodeComboBox.setSize(new Dimension(321, 21));
        	kokaiCodeComboBox.setName(cdkan03ItemLabel.getText());
        	kokaiCodeComboBox.setMappingPropertyName("cdkan03");
        	kokaiCodeComboBox.setCodeCategory(KubunSyusy.CODE_SERVICEGYOSYU);
        	kokaiCodeComboBox.setDisplayFirstEmptyItem(true);
        }
        return kokaiCodeComboBox;
    }

    /**
     * 状態変化検査のセット
     */
    protected void setStateChangedChecker() {
        // A new checker is made on every load. All three mapped properties are listed, so an edit
        // to any one of them makes isChanged return true.
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        stateChangedChecker.setPropertyNames("cdkan01", "cdkan02", "cdkan03");
        stateChangedChecker.setBeforeBean(getPresentCode());
    }

    /**
     * 現在の入力状態のコードを取得します.
     * @return 現在の入力状態のコード
     */
    protected Code getPresentCode() {
        // Builds a fresh Code from whatever the combo boxes hold right now. It serves both as the
        // baseline snapshot and as the value compared later.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }

    //impl RequestMapper
    @Override
    public <T> T mappingToRequest(T requestObject) throws IllegalArgumentException {
        // Values are taken from every added component, matched by the mapping property names set
        // in the getters.
        return SwingUtil.mappingComponentsToRequest(requestObject, getComponents());
    }

    //impl ResponseMapper
    @Override
    public <T> T mappingFromResponse(T responseObject) throws IllegalArgumentException {
        // The order matters. Filling the combo boxes first means the baseline reflects what the
        // widgets actually show; taking it before the fill would flag every load as a change.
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
}
