/*
 * Edits two properties of an ASkgst bean: a flag picked from a pair of radio buttons and an
 * integer entered in a spinner. Each component is built lazily by its getter and placed at fixed
 * coordinates. mappingFromResponse copies a bean's values into the components and then records the
 * current state as a baseline in a BeanListStateChangedChecker. isChanged maps the components back
 * into the held bean and compares it with that baseline. Both mappingToRequest calls made through
 * getPresentASkgst target the held aSkgst field, so setASkgst or clear must supply a bean first.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.domain.ASkgst;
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
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

public class JygyKoguSskkKnruPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper, StateChangeChecker, CListSelectedListener {

    private static final long serialVersionUID = 4927483148305141276L;

    /** 出欠管理用講義設定情報 */
    protected ASkgst aSkgst;

    private CItemLabel sskkrflgLabel;

    private CItemLabel kskkyonoItemLabel;

    private ExclusiveButtonGroupPanel exclusiveButton;

    private CRadioButton sskkrflgOnRadioButton;

    private CRadioButton sskkrflgOffRadioButton;

    private NumberIntegerSpinner kskkyonoIntegerSpinner;

    /**
     * Starts as the null checker from getNull and goes back to it in clear; only
     * mappingFromResponse replaces it with a real baseline.
     */
    private BeanListStateChangedChecker<ASkgst> stateChangedChecker = BeanListStateChangedChecker.getNull();


    /**
     * このクラスのインスタンスを構築します.
     */
    public JygyKoguSskkKnruPanel() {
        // Built in the constructor, so the labels, button group and spinner exist before any
        // mapping method runs.
        initialize();
    }


    /**
     * 画面を初期化します.
     */
    protected void initialize() {

        this.sskkrflgLabel = new CItemLabel();
        this.sskkrflgLabel.setLocation(new Point(9, 6));
        this.sskkrflgLabel.setSize(new Dimension(121, 21));
        // The label text comes from this message key, not from a literal string.
        this.sskkrflgLabel.setMessage("jygykogu.label.sskkrflg");

        this.kskkyonoItemLabel = new CItemLabel();
        this.kskkyonoItemLabel.setLocation(9, 33);
        this.kskkyonoItemLabel.setSize(new Dimension(121, 21));
        this.kskkyonoItemLabel.setMessage("jygykogu.label.kskkyono");

        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(942, 280));

        this.add(sskkrflgLabel, null);
        this.add(kskkyonoItemLabel, null);
        // These getters create the button group and spinner on their first call, so this is where
        // they are built and added.
        this.add(getExclusiveButton(), null);
        this.add(getKskkyonoIntegerSpinner(), null);

    }

    /**
     * 初期化処理を行います.
     */
    public void init() {
        getExclusiveButton().clear();
        getKskkyonoIntegerSpinner().clear();
    }


    /**
	 * {@link ExclusiveButtonGroupPanel} のオブジェクトを返します.
	 *
	 * @return {@link ExclusiveButtonGroupPanel} のオブジェクト
	 */
	protected ExclusiveButtonGroupPanel getExclusiveButton() {
	    if (this.exclusiveButton == null) {
	        this.exclusiveButton = new ExclusiveButtonGroupPanel();
	        this.exclusiveButton.setLocation(new Point(134, 6));
	        this.exclusiveButton.setSize(new Dimension(380, 21));
	        this.exclusiveButton.add(getSskkrflgOnRadioButton());
	        this.exclusiveButton.add(getSskkrflgOffRadioButton());
	        // Names the bean property that SwingUtil mapping reads and writes for this button
	        // group.
	        this.exclusiveButton.setMappingPropertyName("sskkrflg");
	        // Registers the off button as this group's default selection, although the on button
	        // is created selected.
	        this.exclusiveButton.setDefaultSelectedButton(sskkrflgOffRadioButton);
	    }
	    return this.exclusiveButton;
	}

	/**
	 * {@link CRadioButton} のオブジェクトを返します.
	 *
	 * @return {@link CRadioButton} のオブジェクト
	 */
    protected CRadioButton getSskkrflgOnRadioButton() {
	    if (this.sskkrflgOnRadioButton == null) {
	    	this.sskkrflgOnRadioButton = new CRadioButton();
	    	this.sskkrflgOnRadioButton.setLocation(new Point(0, 0));
	    	this.sskkrflgOnRadioButton.setSize(new Dimension(85, 21));
	    	this.sskkrflgOnRadioButton.setMessage("jygykogu.label.sskkrflgon");
	    	this.sskkrflgOnRadioButton.setSelected(true);
	    	// The value written to the bean when this button is selected is taken from
	    	// KubunCommon.FLAG_ON.
	    	this.sskkrflgOnRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
	    }
	    return this.sskkrflgOnRadioButton;
	}

	/**
	 * {@link CRadioButton} のオブジェクトを返します.
	 *
	 * @return {@link CRadioButton} のオブジェクト
	 */
    protected CRadioButton getSskkrflgOffRadioButton() {
	    if (this.sskkrflgOffRadioButton == null) {
	    	this.sskkrflgOffRadioButton = new CRadioButton();
	    	this.sskkrflgOffRadioButton.setLocation(new Point(85, 0));
	    	this.sskkrflgOffRadioButton.setSize(new Dimension(170, 21));
	    	this.sskkrflgOffRadioButton.setMessage("jygykogu.label.sskkrflgoff");
	    	this.sskkrflgOffRadioButton.setSelected(false);
	    	// The value written when this button is selected is taken from KubunCommon.FLAG_OFF.
	    	this.sskkrflgOffRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
	    }
	    return this.sskkrflgOffRadioButton;
	}

	protected NumberIntegerSpinner getKskkyonoIntegerSpinner() {
	    if (this.kskkyonoIntegerSpinner == null) {
	        this.kskkyonoIntegerSpinner = new NumberIntegerSpinner(null, 0, 99, 1);
	        this.kskkyonoIntegerSpinner.setSize(35, 20);
	        this.kskkyonoIntegerSpinner.setLocation(134, 33);
	        // Ties the spinner to the bean property named kskkyono for SwingUtil mapping.
	        this.kskkyonoIntegerSpinner.setMappingPropertyName("kskkyono");
	    }
	    return this.kskkyonoIntegerSpinner;
	}

	/**
	 * {@link ASkgst} のオブジェクトを返します.
	 *
	 * @return {@link ASkgst} のオブジェクト
	 */
    public ASkgst getASkgst() {
        return this.aSkgst;
    }

    /**
     * {@link ASkgst} のオブジェクトをセットします.
     * @param aSkgst {@link ASkgst} のオブジェクト
     */
    public void setASkgst(ASkgst aSkgst) {
		this.aSkgst = aSkgst;
		// init clears both components, so the new bean's values are not shown until
		// mappingFromResponse runs.
		init();
	}

    @SuppressWarnings("unchecked")
    @Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Only an ASkgst is accepted as the request.
		Assert.isTrue(request instanceof ASkgst,
				"リクエストオブジェクトが出席管理用講義設定情報ではありません");

		// 出欠仮フラグ
		SwingUtil.mappingComponentsToRequest(request, new Component[] {
				getExclusiveButton() });
		// 欠課ボーダー値
		SwingUtil.mappingComponentsToRequest(request, new Component[] {
				getKskkyonoIntegerSpinner() });

		// Returns the same object that was passed in, now holding the component values.
		return request;
	}

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A response that is not an ASkgst is returned unchanged, and the change checker is not
        // replaced.
        if (response instanceof ASkgst) {
            ASkgst aSkgstResponse = (ASkgst) response;
            // 出欠仮フラグ
            SwingUtil.mappingComponentsFromResponse(aSkgstResponse, new Component[] { getExclusiveButton() });
            // 欠課ボーダー値
            SwingUtil.mappingComponentsFromResponse(aSkgstResponse, new Component[] { getKskkyonoIntegerSpinner() });

            // The baseline comes from the held aSkgst after the components were filled, not from
            // the response object, so any later edit to the components shows up as a difference.
            this.stateChangedChecker = new BeanListStateChangedChecker<ASkgst>(new ASkgst[] {getPresentASkgst()});

        }
        return response;
    }

    /**
     * 現在の {@link ASkgst} のオブジェクトを返します.
     * @return 現在の {@link ASkgst} のオブジェクト
     */
    protected ASkgst getPresentASkgst() {
        // No copy is made: the held bean itself is overwritten with the component values and
        // returned.
        ASkgst aSkgstPresent = this.aSkgst;
        mappingToRequest(aSkgstPresent);
        return aSkgstPresent;
    }

    @Override
    public boolean isChanged() {
        ASkgst aSkgstpresent = getPresentASkgst();
        // Compares the freshly mapped bean against the baseline recorded in mappingFromResponse.
        return this.stateChangedChecker.isChanged(new ASkgst[] {aSkgstpresent});
    }

    @Override
	public void selected(CListSelectedEvent e) {
	}

    @Override
	public boolean verify(MessageViewer messageViewer) {
		return false;
	}

	@Override
    public void clear() {
    	// After the components are cleared, the checker returns to the null checker and a new
    	// empty ASkgst takes the old one's place, so getPresentASkgst still has a bean to write
    	// into.
    	super.clear();
    	this.stateChangedChecker = BeanListStateChangedChecker.getNull();
    	this.aSkgst = new ASkgst();
    }
}
