/*
 * Panel with a head-office location combo box and an optional from/to date range, all placed at
 * fixed pixel positions. initialize builds each child through its lazy getter, adds it, and then
 * hides the date row with setVisibleNaiteidy(false). That call also sets the naiteiInfo flag,
 * which both verify and getMappingComponents read. verify joins the framework's per-component
 * checks with a check that the from date is not after the to date, run only while the dates are
 * shown. Request and response mapping go through SwingUtil over a component list that depends on
 * the same flag.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Date;

/**
 * 企業のその他情報を編集するためのパネル
 */
public class KigyoOtherInfoPanel extends CPanel implements RequestMapper,
        ResponseMapper, StateVerifiable {

    /**
     * default serial version id
     */
    private static final long serialVersionUID = 940871674787401281L;

    /**
     * 本社所在地コンボボックス
     */
    private CodeComboBox syozaitiComboBox = null;

    /**
     * 内定日（開始）
     */
    private DateTextFieldPanel naiteidyFromPanel = null;

    /**
     * 内定日（終了）
     */
    private DateTextFieldPanel naiteidyToPanel = null;

    private CItemLabel kigadrcdLabel = null;

    private CItemLabel naiteidyLabel = null;

    private CLabel wavedashLabel = null;

    /**
     * Tracks whether the date row is shown. It starts false and is set to false again in
     * initialize. It should change only through setVisibleNaiteidy, so that validation and mapping
     * stay in step with what the user sees.
     */
    private boolean naiteiInfo;

    /**
     * This is the default constructor
     */
    public KigyoOtherInfoPanel() {
        super();
        // initialize is protected and called from the constructor, so an override runs before any
        // subclass field initializers.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setSize(new Dimension(313, 101));
        this.setLocation(new Point(624, 188));
        this.add(getKigadrcdLabel(), null);
        this.add(getNaiteidyLabel(), null);
        this.add(getSyozaitiComboBox(), null);
        this.add(getNaiteidyFromPanel(), null);
        this.add(getWavedashLabel(), null);
        this.add(getNaiteidyToPanel(), null);
        // The date row starts hidden and unchecked, so callers that need the dates must call
        // setVisibleNaiteidy(true) after construction.
        setVisibleNaiteidy(false);
    }

    /**
     * 内定日の表示非表示切替
     * @param visibleFlg 表示する場合true
     */
    public void setVisibleNaiteidy(boolean visibleFlg) {
    	// The label, both date panels and the separator label are switched together, and the flag
    	// is stored last.
    	getNaiteidyLabel().setVisible(visibleFlg);
    	getNaiteidyFromPanel().setVisible(visibleFlg);
    	getWavedashLabel().setVisible(visibleFlg);
    	getNaiteidyToPanel().setVisible(visibleFlg);
    	naiteiInfo = visibleFlg;
    }

    /**
     * 各フィールドの値のチェックを行います。
     * 特に、内定日Fromと内定日Toの大小比較を行います。
     * @param messageViewer メッセージビューア
     * @return チェックが正しく行われた場合true
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean componentsResult = true;
        boolean dateResult = true;
        // Both checks run even when the first fails, so messages from both can reach messageViewer
        // in one pass.
        componentsResult = SwingUtil.verifyStates(messageViewer,
                this.getComponents());
        dateResult = dateFromToVerify(messageViewer);

        if (componentsResult && dateResult) {
            return true;
        }
        return false;
    }

    /**
     * 内定日の大小比較を行います。
     * @param messageViewer メッセージビューア
     * @return 内定日の大小比較入力が正しく行われたときtrue
     */
    protected boolean dateFromToVerify(MessageViewer messageViewer) {
    	boolean result = true;
        // While the date row is hidden, the range is never checked and this method always passes.
        if(!(this.naiteiInfo)){
        	// 表示しない場合は検証しない
        	return true;
        }
    	Date fromDate = this.getNaiteidyFromPanel().getDate();
        Date toDate = this.getNaiteidyToPanel().getDate();
        // 日付が両方入力されている
        if(fromDate != null && toDate != null) {
            DateUtil.adjustDate(fromDate);
            DateUtil.adjustDate(toDate);
            // compareTo greater than zero means the from date is later than the to date. Equal
            // dates pass.
            if (fromDate.compareTo(toDate) > 0) {
                // The error is attached to the from panel, and the message key is filled with the
                // date label's text.
                MessageUtil.addErrorMessage(messageViewer,
                        this.getNaiteidyFromPanel(),
                        MessageManager.getMessage("syusy.fromtorange.error.message",
                                this.getNaiteidyLabel().getText()));
                result = false;
            }
        }
        return result;
    }

    /**
     * kigadrcdLabelを取得します。
     * @return 本社所在地ラベル
     */
	protected CItemLabel getKigadrcdLabel() {
		// Each getter creates its component once and then returns the same instance, so
		// initialize, verify and the mapping code all work on one object.
		if(kigadrcdLabel == null){
    		kigadrcdLabel = new CItemLabel();
    		kigadrcdLabel.setSize(new Dimension(81, 21));
    		kigadrcdLabel.setLocation(new Point(9, 21));
    		kigadrcdLabel.setMessage("label.kigadrcd");
    	}
		return kigadrcdLabel;
	}

	/**
	 * naiteidyLabelを取得します。
	 * @return 内定日
	 */
	protected CItemLabel getNaiteidyLabel() {
		if(naiteidyLabel == null){
    		naiteidyLabel = new CItemLabel();
    		naiteidyLabel.setSize(new Dimension(81, 21));
    		naiteidyLabel.setLocation(new Point(9, 48));
    		naiteidyLabel.setMessage("label.naiteidy");
    	}
		return naiteidyLabel;
	}

	/**
	 * wavedashLabelを取得します。
	 * @return wavedashLabel
	 */
	protected CLabel getWavedashLabel() {
		if(wavedashLabel == null){
    		wavedashLabel = new CLabel();
    		wavedashLabel.setSize(new Dimension(38, 21));
    		wavedashLabel.setLocation(new Point(197, 48));
    		wavedashLabel.setMessage("wavedash.label");
    	}
		return wavedashLabel;

	}

	/**
	 * syozaitiComboBoxを取得します。
	 * @return 本社所在地
	 */
    protected CodeComboBox getSyozaitiComboBox() {
    	if(syozaitiComboBox == null){
    		syozaitiComboBox = new CodeComboBox();
    		syozaitiComboBox.setLocation(new Point(96, 21));
    		syozaitiComboBox.setSize(new Dimension(202, 21));
    		syozaitiComboBox.setDisplayFirstEmptyItem(true);
    		// Items come from the code category KubunCommon.CODE_TODOFUKEN, with an empty first
    		// item so that no selection is possible.
    		syozaitiComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
    		// "kigadrcd" is the property name under which SwingUtil mapping binds this combo box.
    		syozaitiComboBox.setMappingPropertyName("kigadrcd");
    	}
		return syozaitiComboBox;
	}

	/**
     * naiteidyFromPanelを取得します。（開始）
     * @return 内定日
     */
    protected DateTextFieldPanel getNaiteidyFromPanel() {
		if(naiteidyFromPanel == null){
			naiteidyFromPanel = new DateTextFieldPanel();
			// The from panel sits at x=96, y=48 on the date label's row. The separator label is to
			// its right at x=197.
			naiteidyFromPanel.setBounds(new Rectangle(96, 48, 97, 21));
			naiteidyFromPanel.setMappingPropertyName("naiteidyF");
			naiteidyFromPanel.setName(MessageManager.getMessage("label.naiteidyF"));
    	}
		return naiteidyFromPanel;
    }

    /**
     * naiteidyToPanelを取得します。（終了）
     * @return 内定日
     */
    protected DateTextFieldPanel getNaiteidyToPanel() {
		if(naiteidyToPanel == null){
			naiteidyToPanel = new DateTextFieldPanel();
			// The to panel is placed below the from panel at y=75, and its bottom edge at 75+21=96
			// fits in the 101-pixel panel height.
			naiteidyToPanel.setBounds(new Rectangle(96, 75, 97, 21));
			naiteidyToPanel.setMappingPropertyName("naiteidyT");
			naiteidyToPanel.setName(MessageManager.getMessage("label.naiteidyT"));
    	}
		return naiteidyToPanel;
    }

	/**
	 * 画面情報をRequestCommonオブジェクトへマッピングします。<br>
	 * NameでマッピングされたComponentをリフレクション経由で処理します.
	 * @param request RequestCommonを継承したクラスのオブジェクト
	 * @return T RequestCommonを継承したクラスのオブジェクト
	 * @throws IllegalArgumentException
	 *             マッピングに失敗した場合
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // SwingUtil's result is cast unchecked to T.
        return (T) SwingUtil.mappingComponentsToRequest(request, getMappingComponents());
	}

	/**
	 * ResponseCommonオブジェクトから取得した情報を画面にマッピングします。<br>
	 * NameでマッピングされたComponentをリフレクション経由で処理します.
	 * @param response ResponseCommonを継承したクラスのオブジェクト
	 * @return T ResponseCommonを継承したクラスのオブジェクト
	 * @throws IllegalArgumentException
	 *             マッピングに失敗した場合
	 */
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, getMappingComponents());
	}

    /**
     * この画面内のマッピング対象コンポーネント取得します
     * （リフレクションを利用したマッピングのターゲットとするコンポーネントを制御しているため、
     * あまりサブクラス化は推奨しません）
     * @return Component[]
     */
    protected Component[] getMappingComponents() {
        // With the dates shown, every direct child takes part in mapping. Otherwise the list comes
        // from getPartOfComponents, called with the two date panels.
        if (naiteiInfo) { return getComponents(); }
        return getPartOfComponents(new Component[]{getNaiteidyFromPanel(), getNaiteidyToPanel()});
    }
}
