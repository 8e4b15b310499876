/*
 * Edits one Code's katakana and ASCII names, its display order and its show/hide flag, using three
 * titled sub-panels placed at fixed positions. mappingToRequest and mappingFromResponse pass this
 * panel's direct children to SwingUtil. mappingFromResponse also records the loaded Code as the
 * baseline for the properties codnamK, codnamE, sortNo and hyoujikn. isChanged compares a freshly
 * built Code from getPresentCode with that baseline. clear resets the checker to the getNull()
 * object until the next load. verify checks only the two name fields and the display button group.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

public class CmstCoduInfoPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

	private static final long serialVersionUID = -4378115975288436807L;

	/**
	 * Used only by isChanged, to trace the change result at debug level.
	 */
	private static final Logger logger = Logger.getLogger(CmstCoduInfoPanel.class);

	/** コード名称（英字）。 */
	private CTextField codenamETextField;

	/** コード名称（カナ）。 */
	private CTextField codenamKTextField;

	/**
	 * Label for the display-order spinner; getSortnoItemLabel creates it on first use.
	 */
	private CItemLabel sortnoItemLabel;

	private CItemLabel codenamKItemLabel;

	private CItemLabel codenamEItemLabel;

	/** 名称パネル。 */
	private CPanel codenamPanel;

	/** 表示順付与情報。 */
    private CPanel hyojiSortPanel;

    /** 表示設定パネル。 */
    private CPanel hyojiSetteiPanel;

    private CItemLabel hyoujiItemLabel;

    /** 表示順。 */
    private NumberIntegerSpinner sortNumberSpinner;

    /** 表示ボタンパネル。 */
    private ExclusiveButtonGroupPanel displayButtonGroupPanel;

    /** 表示ラジオボタン。 */
    private CRadioButton displayOnRadioButton;

    /** 非表示ラジオボタン。 */
    private CRadioButton displayOFFRadioButton;

	/** データが変更された場合trueが返却される判定クラス。 */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

	/**
	 * Building the whole layout here means every sub-panel and field exists once construction
	 * returns.
	 */
	public CmstCoduInfoPanel() {
		initialize();
	}

	/**
	 * 初期化処理。<br>
	 */
	protected void initialize() {
		// Right-column arithmetic: the display settings panel spans y=6 to 54 (height 48) and the
		// sort panel starts at y=56. The right column begins at x=474, just past the names panel's
		// right edge of 6+466=472.
		setSize(new Dimension(925, 120));

		add(getCodenamPanel(), null);
		add(getHyojiSortPanel(), null);
		add(getHyojiSetteiPanel(), null);
	}

	/**
	 * 名称パネル を返す。
	 * @return 名称パネル
	 */
	protected CPanel getCodenamPanel() {
		if (this.codenamPanel == null) {
			this.codenamPanel = new CPanel();
			this.codenamPanel.setLocation(new Point(6, 6));
			this.codenamPanel.setSize(new Dimension(466, 94));
			// Title text is resolved from a message key, as are the item labels below.
			this.codenamPanel.setTitleLetterMessage("cmstcodu.ilabel.codenam");
			this.codenamPanel.add(getCodenamKItemLabel(), null);
			this.codenamPanel.add(getCodenamEItemLabel(), null);
			this.codenamPanel.add(getCodenamKTextField(), null);
			this.codenamPanel.add(getCodenamETextField(), null);
		}
		return this.codenamPanel;
	}

	/**
	 * 名称パネルのコード名称（カナ）ラベルを取得する。
	 * @return コード名称（カナ）ラベル
	 */
	protected CItemLabel getCodenamKItemLabel() {
		if (this.codenamKItemLabel == null) {
			this.codenamKItemLabel = new CItemLabel();
			this.codenamKItemLabel.setMessage("cmstcodu.ilabel.codnamk");
			// The two name rows sit at y=15 and y=42, 27 pixels apart. Their text fields reuse the
			// same y values at x=93.
			this.codenamKItemLabel.setLocation(new Point(6, 15));
		}
		return this.codenamKItemLabel;
	}

	/**
	 * 名称パネルのコード名称（英字）ラベルを取得する。
	 * @return コード名称（英字）ラベル
	 */
	protected CItemLabel getCodenamEItemLabel() {
		if (this.codenamEItemLabel == null) {
			this.codenamEItemLabel = new CItemLabel();
			this.codenamEItemLabel.setMessage("cmstcodu.ilabel.codname");
			this.codenamEItemLabel.setLocation(new Point(6, 42));
		}
		return this.codenamEItemLabel;
	}

	/**
	 * コード名称（カナ）を取得する。
	 * @return テキストフィールド
	 */
	protected CTextField getCodenamKTextField() {
		if (this.codenamKTextField == null) {
			this.codenamKTextField = new CTextField();
			this.codenamKTextField.setMessage("cmstcodu.ilabel.codnamk");
			// codnamK is one of the four properties the change checker compares. Katakana input
			// mode plus the full-katakana check keep this field to katakana, with a limit of 40
			// characters.
			this.codenamKTextField.setMappingPropertyName("codnamK");
			this.codenamKTextField.setKatakanaInputMode(true);
			this.codenamKTextField.setLocation(new Point(93, 15));
			this.codenamKTextField.setSize(new Dimension(367, 21));
			this.codenamKTextField.setCheckFullKatakana(true);
			this.codenamKTextField.setLimitLength(40);
		}
		return this.codenamKTextField;
	}

	/**
     * コード名称（英字）を取得する。
     *
     * @return テキストフィールド
     */
	protected CTextField getCodenamETextField(){
		if (this.codenamETextField == null) {
			this.codenamETextField = new CTextField();
			// codnamE uses ASCII input mode and the ASCII character check, with a limit of 60
			// characters.
			this.codenamETextField.setMappingPropertyName("codnamE");
			this.codenamETextField.setMessage("cmstcodu.ilabel.codname");
			this.codenamETextField.setAsciiInputMode(true);
			this.codenamETextField.setLocation(new Point(93, 42));
			this.codenamETextField.setSize(new Dimension(367, 21));
			this.codenamETextField.setCheckAsciiChars(true);
			this.codenamETextField.setLimitLength(60);
		}
		return this.codenamETextField;
	}

	/**
	 * 表示順付与情報を取得する。
	 * @return パネル
	 */
    protected CPanel getHyojiSortPanel() {
        if (this.hyojiSortPanel == null) {
            this.hyojiSortPanel = new CPanel();
            this.hyojiSortPanel.setLocation(new Point(474, 56));
            this.hyojiSortPanel.setSize(new Dimension(442, 43));
            this.hyojiSortPanel.setTitleLetterMessage("cmstcodu.title.sorttitle");
            this.hyojiSortPanel.add(getSortnoItemLabel(), null);
            this.hyojiSortPanel.add(getSortNumberSpinner(), null);
        }
        return this.hyojiSortPanel;
    }

    /**
     * 表示順スピナーを取得する。
     * @return スピナー
     */
    protected NumberIntegerSpinner getSortNumberSpinner() {
        if (this.sortNumberSpinner == null) {
            this.sortNumberSpinner = new NumberIntegerSpinner(null, 1, 9999, 1);
            // sortNo is the property the change checker compares for this spinner.
            this.sortNumberSpinner.setMappingPropertyName("sortNo");
            this.sortNumberSpinner.setLocation(new Point(93, 15));
            this.sortNumberSpinner.setSize(new Dimension(50, 21));
        }
        return this.sortNumberSpinner;
    }

    /**
     * 表示順のラベルを取得する。
     * @return ラベル
     */
    protected CItemLabel getSortnoItemLabel() {
        if (this.sortnoItemLabel == null) {
            this.sortnoItemLabel = new CItemLabel();
            this.sortnoItemLabel.setMessage("cmstcodu.ilabel.sortno");
            this.sortnoItemLabel.setLocation(new Point(6, 15));
        }
        return this.sortnoItemLabel;
    }

	/**
     * 表示設定情報パネルを取得する。
     *
     * @return 表示設定情報パネル
     */
    protected CPanel getHyojiSetteiPanel() {
        if (this.hyojiSetteiPanel == null) {
        	this.hyoujiItemLabel = new CItemLabel();
            this.hyoujiItemLabel.setMessage("cmstcodu.ilabel.hyojiumu");
            this.hyoujiItemLabel.setLocation(new Point(6, 15));
            this.hyojiSetteiPanel = new CPanel();
            this.hyojiSetteiPanel.setLocation(new Point(474, 6));
            this.hyojiSetteiPanel.setSize(new Dimension(442, 48));
            this.hyojiSetteiPanel.setTitleLetterMessage("cmstcodu.title.hyoji");
            this.hyojiSetteiPanel.add(this.hyoujiItemLabel, null);
            this.hyojiSetteiPanel.add(getDisplayButtonGroupPanel(), null);
        }
        return this.hyojiSetteiPanel;
    }

    /**
     * 表示ボタンパネルを取得する。
     *
     * @return 表示ボタンパネル
     */
    protected ExclusiveButtonGroupPanel getDisplayButtonGroupPanel() {
        if (this.displayButtonGroupPanel == null) {
            this.displayButtonGroupPanel = new ExclusiveButtonGroupPanel();
            this.displayButtonGroupPanel.setSize(new Dimension(202, 21));
            this.displayButtonGroupPanel.setLocation(new Point(93, 15));
            this.displayButtonGroupPanel.add(getDisplayOnRadioButton(), null);
            this.displayButtonGroupPanel.add(getDisplayOFFRadioButton(), null);
            // The group takes the display label's resolved text as its component name.
            this.displayButtonGroupPanel.setName(this.hyoujiItemLabel.getText());
            // The group and both radio buttons share "hyoujikn". The value on each button is what
            // tells the two choices apart.
            this.displayButtonGroupPanel.setMappingPropertyName("hyoujikn");
            this.displayButtonGroupPanel.setVisible(true);
            // Marks the group as required; verify includes this group in its checks.
            this.displayButtonGroupPanel.setInputRequired(true);
        }
        return this.displayButtonGroupPanel;
    }

    /**
     * 表示ラジオボタンを取得する。
     *
     * @return 表示ラジオボタン
     */
    protected CRadioButton getDisplayOnRadioButton() {
        if (this.displayOnRadioButton == null) {
            this.displayOnRadioButton = new CRadioButton();
            this.displayOnRadioButton.setSize(new Dimension(82, 14));
            this.displayOnRadioButton.setLocation(new Point(5, 4));
            this.displayOnRadioButton.setMessage("cmstcodu.ilabel.displayOn");
            this.displayOnRadioButton.setMappingPropertyName("hyoujikn");
            // A newly built form starts with "display" selected.
            this.displayOnRadioButton.setSelected(true);
            // The value comes from KubunCommon.HYOUJI_YES; the off button uses HYOUJI_NO.
            this.displayOnRadioButton.setValue(KubunCommon.HYOUJI_YES.getValue());
        }
        return this.displayOnRadioButton;
    }

    /**
     * 非表示ラジオボタンを取得する。
     *
     * @return 非表示ラジオボタン
     */
    protected CRadioButton getDisplayOFFRadioButton() {
        if (this.displayOFFRadioButton == null) {
            this.displayOFFRadioButton = new CRadioButton();
            this.displayOFFRadioButton.setSize(new Dimension(105, 14));
            this.displayOFFRadioButton.setLocation(new Point(85, 4));
            this.displayOFFRadioButton.setMessage("cmstcodu.ilabel.displayOff");
            this.displayOFFRadioButton.setMappingPropertyName("hyoujikn");
            this.displayOFFRadioButton.setValue(KubunCommon.HYOUJI_NO.getValue());
        }
        return this.displayOFFRadioButton;
    }

	/**
	 * Whatever SwingUtil returns is ignored, and the same request object is handed back after
	 * being filled.
	 */
	public <T> T mappingToRequest(T request)
			throws IllegalArgumentException {
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
		// The cast comes after the component mapping, so a response that is not a Code still fills
		// the fields before ClassCastException is thrown.
		Code presentCode = (Code) response;
		stateChangedChecker = new BeanStateChangedChecker<Code>();
		stateChangedChecker.setPropertyNames( new String[]{
				"codnamK", "codnamE", "sortNo", "hyoujikn"} );
		// The loaded response object itself becomes the baseline against which isChanged compares
		// the four listed properties.
		stateChangedChecker.setBeforeBean(presentCode);
		return response;
	}

	/**
	 * Clears the components through the superclass, then drops the baseline. Change tracking
	 * follows the getNull() checker until mappingFromResponse runs again.
	 */
	@Override
    public void clear() {
        super.clear();
        stateChangedChecker = BeanStateChangedChecker.getNull();
    }

	/**
     * コード補足パネルのコードが変更されたかどうかを判定する。
     *
     * @return データが変更された場合true、それ以外の場合false。
     */
    public boolean isChanged() {
        // Builds a Code from the current inputs; the log line and the return value each query the
        // checker.
        Code presentCode = getPresentCode();
        logger.debug("コード補足パネル更新状態："+stateChangedChecker.isChanged(presentCode));
        return stateChangedChecker.isChanged(presentCode);
    }

    /**
     * 現在の状態からコードを返す。
     *
     * @return 現在のコード
     */
    public Code getPresentCode() {
    	// A new Code is created on each call, and only the properties mapped from this panel's
    	// components are set on it.
    	Code code = new Code();
    	mappingToRequest(code);
        return code;
    }

    /**
     * コードの情報が正しく入力されているかどうかを判定する。
     *
     * @param messageViewer メッセージ表示パネル
     * @return 入力状態が正しい場合はTrue、不正の場合はFalse
     */
    public boolean verify(MessageViewer messageViewer) {
        // The sort spinner is not part of this check, only the two names and the required display
        // group.
        return SwingUtil.verifyStates(messageViewer, new Component[] {getCodenamKTextField(), getCodenamETextField(), getDisplayButtonGroupPanel()});
    }
}
