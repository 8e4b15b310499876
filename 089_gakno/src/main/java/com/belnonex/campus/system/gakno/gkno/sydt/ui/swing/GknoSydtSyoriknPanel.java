/*
 * Builds a fixed-layout condition panel with a required combo box, a bordered checkbox and a date
 * field that is shown only while the checkbox is cleared. Each getter creates its component on
 * first call and caches it in a field, so every later call returns the same instance and getters
 * can call one another in any order. initialize adds the components and then selects the checkbox,
 * whose item listener hides the date field and drops its required flag. verify checks the panel's
 * direct children, mappingToRequest copies the combo value and, only when the checkbox is cleared,
 * the date, and clear resets the inputs and reselects the checkbox.
 */
package com.belnonex.campus.system.gakno.gkno.sydt.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;

/**
 * データ登録の処理条件パネルクラスです。
 */
public class GknoSydtSyoriknPanel extends CPanel implements RequestMapper, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3452318665041287258L;

    /** データ登録ラベル */
    private CItemLabel datsbtknItemLabel;

    /** データ登録コンボボックス */
    private KubunComboBox datsbtknComboBox;

    /** 入金日ラベル */
    private CItemLabel nyukindyItemLabel;

    /** 収納日パネル */
    private CPanel syunoudyBorderPanel;

    /** 収納日チェックボックス */
    private CCheckBox syunoudyCheckBox;

    /** 入金日入力パネル */
    private DateTextFieldPanel nyukindyDateTextFieldPanel;
	

	/**
     * コンストラクタ。
     */
	public GknoSydtSyoriknPanel() {
		super();
		// Runs only after the superclass constructor, so the panel exists before children are
		// added to it.
		initialize();
	}

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
    	// Preferred size equals the actual size; child positions are absolute rectangles inside
    	// this area.
    	this.setSize(new Dimension(925, 388));
        this.setPreferredSize(new Dimension(925, 388));

        this.setTitleLetterMessage("gknosydt.ptitle.syorikn");
        
        this.add(this.getDatsbtknItemLabel());
        this.add(this.getDatsbtknComboBox());
        
        // The checkbox is not added directly: it sits inside this bordered panel, which is the
        // direct child here.
        this.add(this.getSyunoudyBorderPanel());
        this.add(this.getNyukindyItemLabel());
        this.add(this.getNyukindyInputPanel());
        
        // Selecting last, after the date field is added, lets the listener hide that field and
        // clear its required flag when the state changes, so the panel opens in checked mode.
        getSyunoudyCheckBox().setSelected(true);
	}
	
	/**
     * データ登録ラベルを取得します。
     * 
     * @return データ登録ラベル
     */
    protected CItemLabel getDatsbtknItemLabel() {
    	if (this.datsbtknItemLabel == null) {
    		this.datsbtknItemLabel = new CItemLabel();
    		this.datsbtknItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
    		this.datsbtknItemLabel.setMessage("gknosydt.ilabel.datsbtkn");
    	}
    	return this.datsbtknItemLabel;
    }

    /**
     * データ登録コンボボックスを取得します。
     * 
     * @return データ登録コンボボックス
     */
    protected KubunComboBox getDatsbtknComboBox() {
    	if (this.datsbtknComboBox == null) {
    		this.datsbtknComboBox = new KubunComboBox();
    		this.datsbtknComboBox.setBounds(new Rectangle(93, 15, 201, 21));
    		// Calling the label getter here creates the label if needed, so the combo's name
    		// always matches the label's message text.
    		this.datsbtknComboBox.setName(getDatsbtknItemLabel().getText());
    		this.datsbtknComboBox.setKubunCategory(KubunHojinCategory.DATSBTKN);
    		// SwingUtil.mappingComponentToRequest writes this combo's value to the request
    		// property with this name.
    		this.datsbtknComboBox.setMappingToPropertyName("datsbtkn");
    		this.datsbtknComboBox.setInputRequired(true);
    	}
    	return this.datsbtknComboBox;
    }
	
    /**
     * 入金日ラベルを取得します。
     * 
     * @return 入金日ラベル
     */
    protected CItemLabel getNyukindyItemLabel() {
    	if (this.nyukindyItemLabel == null) {
    		this.nyukindyItemLabel = new CItemLabel();
    		this.nyukindyItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
    		this.nyukindyItemLabel.setMessage("gknosydt.ilabel.nyukindy");
    	}
    	return this.nyukindyItemLabel;
    }

    /**
     * 収納日パネルを取得します。
     * 
     * @return 収納日パネル
     */
    protected CPanel getSyunoudyBorderPanel() {
    	if (this.syunoudyBorderPanel == null) {
    		this.syunoudyBorderPanel = new CPanel();
            // Location and size are set separately; together they match the combo's column (x 93)
            // and width (201) one row lower.
            this.syunoudyBorderPanel.setLocation(new Point(93, 42));
            this.syunoudyBorderPanel.setSize(new Dimension(201, 21));
            this.syunoudyBorderPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            this.syunoudyBorderPanel.add(this.getSyunoudyCheckBox());
    	}
    	return this.syunoudyBorderPanel;
    }

    /**
     * 収納日チェックボックスを取得します。
     * 
     * @return 収納日チェックボックス
     */
    protected CCheckBox getSyunoudyCheckBox() {
    	if (this.syunoudyCheckBox == null) {
    		this.syunoudyCheckBox = new CCheckBox();
    		// These bounds are relative to the 201 by 21 border panel, leaving a one-pixel margin
    		// at the top.
    		this.syunoudyCheckBox.setBounds(new Rectangle(6, 1, 138, 19));
    		this.syunoudyCheckBox.setMessage("gknosydt.checkbox.nyukindy");
    		// Every selection change is routed to syunoudyCheckBoxAction, which keeps the date
    		// field's visibility and required flag in step with the checkbox.
    		this.syunoudyCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    syunoudyCheckBoxAction(e);
                }
            });
    	}
    	return this.syunoudyCheckBox;
    }

    /**
     * 入金日入力パネルを取得します。
     * 
     * @return 入金日入力パネル
     */
    protected DateTextFieldPanel getNyukindyInputPanel() {
    	if (this.nyukindyDateTextFieldPanel == null) {
    		this.nyukindyDateTextFieldPanel = new DateTextFieldPanel();
    		this.nyukindyDateTextFieldPanel.setName(getNyukindyItemLabel().getText());
    		// The date field sits at y 69, one row below the checkbox panel at y 42, sharing the
    		// same left edge.
    		this.nyukindyDateTextFieldPanel.setBounds(new Rectangle(93, 69, 92, 21));
    		this.nyukindyDateTextFieldPanel.setMappingToPropertyName("nyukindy");
    		this.nyukindyDateTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
    	}
    	return this.nyukindyDateTextFieldPanel;
    }
	
    /**
     * 収納日チェックボックスの選択状態に応じて、入金日の表示と必須入力を切り替えます。
     * 
     * @param e アイテムイベント
     */
    protected void syunoudyCheckBoxAction(ItemEvent e) {
    	// The listener is registered only on the cached checkbox, so the event source can be cast
    	// to CCheckBox.
    	if (((CCheckBox) e.getSource()).isSelected()) {
    		this.getNyukindyInputPanel().setVisible(false);
    		// The required flag is cleared along with hiding, so a hidden, empty date is not
    		// demanded during input checks.
    		this.getNyukindyInputPanel().setInputRequired(false);
    	} else {
    		this.getNyukindyInputPanel().setVisible(true);
    		this.getNyukindyInputPanel().setInputRequired(true);
    	}
    }

    /**
     * 画面の入力チェックを行います。
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
	public boolean verify(MessageViewer messageViewer) {
		// getComponents returns only direct children, so the checkbox is reached through its
		// border panel.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
     * このコンポーネントの表す各コンポーネントの状態をリクエストオブジェクトにマッピングします。<br>
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		SwingUtil.mappingComponentToRequest(request, this.getDatsbtknComboBox());
		// When the checkbox is selected the date is not mapped, and the request's nyukindy
		// property keeps whatever value it already held.
		if (!getSyunoudyCheckBox().isSelected()) {
		    SwingUtil.mappingComponentToRequest(request, this.getNyukindyInputPanel());
		}
		return request;
	}
	
    /**
     * 入力内容をクリアし、収納日チェックボックスを選択状態に戻します。<br>
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
    	super.clear();
    	// If the selection changes here, the listener hides the date field again, restoring the
    	// startup state.
    	getSyunoudyCheckBox().setSelected(true);
    }

}
