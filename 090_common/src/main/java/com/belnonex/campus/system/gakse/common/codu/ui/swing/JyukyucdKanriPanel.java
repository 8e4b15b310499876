/*
 * Shows one labelled combo box of JYUKYUJOTAI kubun values bound to the Code property cdkan01, for
 * use as a tab panel. Getters create the components lazily, and initialize adds them. SwingUtil
 * copies values between the components and a Code by mapping property name. mappingFromResponse
 * must run first: it loads the response, reads the shown value back as a baseline, and sets up the
 * checker that isChanged uses to compare a freshly read Code.
 */
package com.belnonex.campus.system.gakse.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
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
 * 受給状態コードパネル画面アイテムクラス
 */
public class JyukyucdKanriPanel extends CPanel implements RequestMapper
													    , ResponseMapper
													    , StateChangeChecker
													    , StateVerifiable {

    /** serial version UID . */
	private static final long serialVersionUID = -8516796408337558425L;

    /** logger. */
    private static final Logger logger = Logger.getLogger(JyukyucdKanriPanel.class);

    // ##################### ↓ 画面アイテム ↓ #####################

    /** 受給状態区分値名称ラベル. */
    private CItemLabel jyukyuknItemLabel;

    /** 受給状態区分値名称コンボボックス. */
    private KubunComboBox jyukyuknComboBox;

    // ##################### ↓ フィールド ↓ #####################

    /** 更新チェッカ . */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    // ##################### ↓ コンストラクタ ↓ #####################

    /**
     * コンストラクタ
     */
    public JyukyucdKanriPanel() {
        // Builds and adds the components during construction, so getComponents already holds them
        // when any mapping or verify call runs.
        initialize();
    }

    // ##################### ↓ パネル画面初期化 ↓ #####################

    /**
     * 初期化
     */
    protected void initialize() {
        this.setSize(new Dimension(705, 120));
        // The label is added before the combo box. The box getter also calls the label getter, and
        // the lazy null check keeps that to a single label instance.
        this.add(getJyukyuknItemLabel(), null);
        this.add(getJyukyuknComboBox(), null);
    }

    /**
     * 受給状態区分値名称ラベル
     * @return 受給状態区分値名称ラベル
     */
    protected CItemLabel getJyukyuknItemLabel() {
        // Lazy creation: the first call builds and places the label, and later calls return the
        // same instance.
        if (jyukyuknItemLabel == null) {
        	jyukyuknItemLabel = new CItemLabel();
        	jyukyuknItemLabel.setLocation(new Point(6, 9));
        	jyukyuknItemLabel.setSize(new Dimension(111, 21));
        	jyukyuknItemLabel.setMessage("cmstcodu.ilabel.jyukyukn");
        }
        return jyukyuknItemLabel;
    }

    /**
     * 受給状態区分値名称コンボボックス
     * @return 受給状態区分値名称コンボボックス
     */
    protected KubunComboBox getJyukyuknComboBox() {
        if (jyukyuknComboBox == null) {
        	jyukyuknComboBox = new KubunComboBox();
        	jyukyuknComboBox.setDisplayFirstEmptyItem(true);
        	jyukyuknComboBox.setLocation(new Point(123, 9));
        	jyukyuknComboBox.setSize(new Dimension(142, 21));
        	// Uses the same category that JyukyucdCodeManager's table column displays for cdkan01.
        	jyukyuknComboBox.setKubunCategory(KubunGakseCategory.JYUKYUJOTAI);
        	// The name comes from the label's text, read after the label getter has applied its
        	// message key.
        	jyukyuknComboBox.setName(getJyukyuknItemLabel().getText());
        	// Binds this box to cdkan01. The name must match the single property given to the
        	// state checker in mappingFromResponse, or changes made in this box are not compared.
        	jyukyuknComboBox.setMappingPropertyName("cdkan01");
        }
        return jyukyuknComboBox;
    }

    // ##################### ↓ IF実装メソッド ↓ #####################

    /**
     * Requestへのマッピング - {@inheritDoc}
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Copies each child component's value into request by mapping property name. It returns
        // the same request object and ignores SwingUtil's return value.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * Responseからのマッピング - {@inheritDoc}
     */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // The baseline is read back from the combo box after loading rather than taken from
        // response, so comparisons use the value the box actually holds.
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
        logger.debug("受給状態コードパネル更新状態：" + this.stateChangedChecker.isChanged(presentCode)); //$NON-NLS-1$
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
     * 受給状態コードの取得
     * @return 受給状態コード
     */
    public Code getPresentCode() {
		// Creates a new Code on each call and fills it only through mappingToRequest, so the
		// baseline and each later snapshot are separate objects.
		Code code = new Code();
		mappingToRequest(code);
		return code;
	}
}
