/*
 * Shows one labelled combo box whose selection is bound to the cdkan01 property of a Code, for use
 * as a tab panel. Getters create the components lazily, and initialize adds them to the panel.
 * SwingUtil copies values between the components and a request or response by each component's
 * mapping property name. mappingFromResponse must run before isChanged means anything: it fills
 * the combo box, reads the shown value back into a fresh Code as the baseline, and isChanged
 * compares a newly read Code against that baseline.
 */
package com.belnonex.campus.system.gakse.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 判定種別コードパネル画面アイテムクラス
 */
public class HansyucdKanriPanel extends CPanel implements RequestMapper
													    , ResponseMapper
													    , StateChangeChecker
													    , StateVerifiable {

    /** serial version UID . */
	private static final long serialVersionUID = -4154732558524145863L;

    /** logger. */
    private static final Logger logger = Logger.getLogger(HansyucdKanriPanel.class);

    // ##################### ↓ 画面アイテム ↓ #####################

    /** 判定種別ラベル. */
    private CItemLabel hansycdItemLabel;

    /** 判定種別コンボボックス. */
    private KubunComboBox hansycdComboBox;

    // ##################### ↓ フィールド ↓ #####################

    /** 更新チェッカ . */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    // ##################### ↓ コンストラクタ ↓ #####################

    /**
     * コンストラクタ
     */
    public HansyucdKanriPanel() {
        // Builds and adds the components during construction, so getComponents already holds the
        // label and combo box when any mapping or verify call runs.
        initialize();
    }

    // ##################### ↓ パネル画面初期化 ↓ #####################

    /**
     * 初期化
     */
    protected void initialize() {
        this.setSize(new Dimension(705, 120));
        // The label is added before the combo box. The combo box getter also calls the label
        // getter, and the lazy null check keeps that to a single label instance.
        this.add(getHansycdItemLabel(), null);
        this.add(getHansycdComboBox(), null);
    }

    /**
     * 判定種別ラベル
     * @return 判定種別ラベル
     */
    protected CItemLabel getHansycdItemLabel() {
        // Lazy creation: the first call builds and places the label, and later calls return the
        // same instance, so the panel and the combo box share one component.
        if (hansycdItemLabel == null) {
        	hansycdItemLabel = new CItemLabel();
        	hansycdItemLabel.setLocation(new Point(6, 9));
        	hansycdItemLabel.setSize(new Dimension(111, 21));
        	hansycdItemLabel.setMessage("cmstcodu.ilabel.tanisyukeiflg");
        }
        return hansycdItemLabel;
    }

    /**
     * 判定種別コンボボックス
     * @return 判定種別コンボボックス
     */
    protected KubunComboBox getHansycdComboBox() {
        if (hansycdComboBox == null) {
        	hansycdComboBox = new KubunComboBox();
        	hansycdComboBox.setDisplayFirstEmptyItem(true);
        	hansycdComboBox.setLocation(new Point(123, 9));
        	hansycdComboBox.setSize(new Dimension(142, 21));
        	hansycdComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
        	// The component name is copied from the label's text, which is read after the label
        	// getter has applied its message key.
        	hansycdComboBox.setName(getHansycdItemLabel().getText());
        	// Binds this box to the Code property cdkan01. The name must match the one given to
        	// the state checker in mappingFromResponse, or changes made in this box are not
        	// compared.
        	hansycdComboBox.setMappingPropertyName("cdkan01");
        }
        return hansycdComboBox;
    }

    // ##################### ↓ IF実装メソッド ↓ #####################

    /**
     * Requestへのマッピング - {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Copies each child component's value into request by mapping property name. It returns
        // SwingUtil's result cast to T without a check, rather than returning request directly.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * Responseからのマッピング - {@inheritDoc}
     */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // The baseline is read back from the components, not taken from response, so later
        // comparisons are made against what the combo box actually holds after loading.
        Code presentCode = getPresentCode();
        // Each load replaces the checker, including the null-object checker from the field
        // initializer, so isChanged reports only edits made since the most recent load.
        this.stateChangedChecker = new BeanStateChangedChecker<Code>();
        this.stateChangedChecker.setPropertyNames("cdkan01");
        this.stateChangedChecker.setBeforeBean(presentCode);
        return response;
    }

    /**
     * コードパネルの更新状態の取得 - {@inheritDoc}
     */
    public boolean isChanged() {
        Code presentCode = getPresentCode();
        // The comparison is evaluated once for the debug log and a second time for the return
        // value.
        logger.debug("判定種別コードパネル更新状態：" + this.stateChangedChecker.isChanged(presentCode)); //$NON-NLS-1$
        return this.stateChangedChecker.isChanged(presentCode);
    }

    /**
     * コードパネルのバリデーション - {@inheritDoc}
     */
    @SuppressWarnings("deprecation")
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 判定種別コードの取得
     * @return 判定種別コード
     */
    public Code getPresentCode() {
		// Creates a new Code on each call and fills it only through mappingToRequest, so the
		// baseline and each later snapshot are separate objects.
		Code code = new Code();
		mappingToRequest(code);
		return code;
	}
}
