/*
 * Tab panel with a single required amount field, bounded from 0 to 999999999999 and mapped to the
 * Code property cdkan01 as text. mappingFromResponse fills the field from a response, then stores
 * a snapshot of the current input, built by getPresentCode through mappingToRequest, in a new
 * BeanStateChangedChecker limited to cdkan01. isChanged compares a fresh snapshot against that
 * stored one. Until a response has been mapped, the checker is the one returned by
 * BeanStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.ysnsk.ysmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;

import javax.swing.JComponent;

/**
 * 宿泊種別の「区分管理情報」パネル
 */
public class SykhkCdKanriPanel extends CTabPanel implements RequestMapper, ResponseMapper, StateChangeChecker,
		StateVerifiable {
    /** 金額設定下限値 */
    private static final String KINGAKU_MINVALUE = "0";
    /** 金額設定上限値 */
    private static final String KINGAKU_MAXVALUE = "999999999999";
	
	private static final long serialVersionUID = 9054261747534420885L;
	
	/**
	 * ロガー
	 */
	private static final Logger logger = Logger.getLogger(SykhkCdKanriPanel.class);
	
	/** 「金額」ItemLabel */
	private CItemLabel kingakuItemLabel;
	/** 「金額」NumTextField */
	private NumTextField kingakuNumTextField;
	
	/** 状態比較用チェッカー */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

	/**
	 * コンストラクタ
	 */
	public SykhkCdKanriPanel() {
		initialize();
	}
	
	/** 初期化処理 */
	protected void initialize() {
		// The layout is absolute: the label and the field are placed by explicit location and
		// bounds inside this fixed 705 by 120 area.
		this.setSize(new Dimension(705, 120));
        this.add(getKingakuItemLabel(), null);
        this.add(getKingakuNumTextField(), null);

        // 入力チェック対象コンポーネント追加
        addInputCheckedComponents(new JComponent[]{getKingakuNumTextField()});
	}
	
	/**
	 * 「金額」ItemLabelを取得
	 * @return 「金額」ItemLabel
	 */
	protected CItemLabel getKingakuItemLabel() {
		// The field getter reads this label's text as the field's name, so the label must exist
		// with its message set before that happens.
		if (this.kingakuItemLabel == null) {
			this.kingakuItemLabel = new CItemLabel();
			this.kingakuItemLabel.setLocation(new Point(6, 9));
			this.kingakuItemLabel.setMessage("ysmgcodu.ilabel.kingaku");
		}
		return this.kingakuItemLabel;
	}

	/**
	 * 「金額」NumTextFieldを取得
	 * @return 「金額」NumTextField
	 */
	protected NumTextField getKingakuNumTextField() {
		if (this.kingakuNumTextField == null) {
			this.kingakuNumTextField = new NumTextField();
			// The width comes from the twelve-digit half-width number constant, which matches the
			// twelve digits of KINGAKU_MAXVALUE.
			this.kingakuNumTextField.setBounds(new Rectangle(93, 9, HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.kingakuNumTextField.setName(getKingakuItemLabel().getText());
			// The string bounds are parsed to BigDecimal, so the field is limited to 0 through
			// 999999999999.
			this.kingakuNumTextField.setMax(new BigDecimal(KINGAKU_MAXVALUE));
			this.kingakuNumTextField.setMin(new BigDecimal(KINGAKU_MINVALUE));
			this.kingakuNumTextField.setInputRequired(true);
			// The mapping methods below handle cdkan01 by hand and do not pass this field to
			// SwingUtil.
			this.kingakuNumTextField.setMappingPropertyName("cdkan01");
		}
		return this.kingakuNumTextField;
	}
	
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		if (getKingakuNumTextField().getValue() != null) {
			// The field's value is stored through its toString form with no rescaling. An empty
			// field writes null, which clears the property.
			PropertyUtil.setProperty(request, "cdkan01", getKingakuNumTextField().getValue().toString());
		} else {
			PropertyUtil.setProperty(request, "cdkan01", null);
		}
		return request;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(T)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// A non-null value must be numeric text, because new BigDecimal throws
		// NumberFormatException otherwise.
		String cdkan01 = (String) PropertyUtil.getProperty(response, "cdkan01", String.class);
		if (cdkan01 != null) {
			getKingakuNumTextField().setValue(new BigDecimal(cdkan01));
		} else {
			getKingakuNumTextField().setValue(null);
		}
		
        // 状態比較チェッカーの生成
        Code presentCode = getPresentCode();
        // The snapshot is taken after the field is filled, so a freshly loaded value does not
        // count as a change; only cdkan01 is compared.
        this.stateChangedChecker = new BeanStateChangedChecker<Code>();
        this.stateChangedChecker.setPropertyNames(new String[] {"cdkan01"});
        this.stateChangedChecker.setBeforeBean(presentCode);

		return response;
	}

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        Code presentCode = getPresentCode();
                
        // Logs the comparison result at debug level; it calls isChanged on the checker twice with
        // the same snapshot.
        logger.debug("\u5bbf\u6cca\u7a2e\u5225\u30b3\u30fc\u30c9\u30d1\u30cd\u30eb\u66f4\u65b0\u72b6\u614b\uff1a"+ this.stateChangedChecker.isChanged(presentCode));
        
        return this.stateChangedChecker.isChanged(presentCode);
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Verifies every child component, the label included, through SwingUtil.verifyStates.
        return SwingUtil.verifyStates(messageViewer,
            getComponents());
    }

    /**
     * マッピングを使用し、現在入力されている内容を返す。
     * @return 現在の入力内容
     */
    public Code getPresentCode() {
        // A new Code is built on each call, so the stored before-bean is never shared with later
        // snapshots.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }
	
	
}
