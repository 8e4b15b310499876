/*
 * A Swing tab panel edits three attributes of a Code. The first is a code picked from the
 * KubunKaike.CODE_ZMSHBR category, stored in cdkan01. The second is a digit count from 1 to 4,
 * stored in cdkan02. The third is a rounding kubun from the HASUSRKN category, stored in cdkan03.
 * Lazily built components are laid out once by initialize. mappingFromResponse fills them and
 * records a baseline Code in stateChangedChecker, and isChanged compares a fresh Code against that
 * baseline. Until mappingFromResponse runs, the checker is the one returned by
 * BeanStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.kaike.kkmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * 財務指標コードのタブパネルです。
 */
public class ZaimshcdKanriPanel extends CTabPanel implements RequestMapper,
ResponseMapper, StateChangeChecker, StateVerifiable {
	
	private static final long serialVersionUID = -3647513783550485875L;

	/** 桁数(最大) */
	private static final Integer MAX_DIGIT = 4;
	
	/** ログ */
	private static final Logger logger = Logger.getLogger(ZaimshcdKanriPanel.class);
	
	/**
	 * 「財務指標」ラベル
	 */
	private CItemLabel zmshbrcdItemLabel = null;
	
	/**
	 * [財務指標]
	 */
	private CodeComboBox zmshbrcdComboBox = null;
	
	/**
	 * 「計算種別」ラベル
	 */
	private CItemLabel calcTypeItemLabel = null;
	
	/**
	 * 計算種別名ラベル
	 */
	private CLabel calcTypeLabel = null;
	
	/**
	 * 桁数コンボボックス
	 */
	private CComboBox digitComboBox = null;
	
	/**
	 * 「位」ラベル
	 */
	private CLabel kuraiLabel = null;
	
	/**
	 * 端数処理区分コンボボックス
	 */
	private KubunComboBox hasusrknComboBox = null;
	
	/** 比較クラス */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker
			.getNull();
	
	/**
	 * コンストラクタ
	 *
	 */
	public ZaimshcdKanriPanel() {
		super();
		initialize();
	}
	
	/**
	 * パネル初期化
	 */
	protected void initialize() {
		// Every getter places its component at fixed coordinates. The row at y=6 holds the
		// indicator. The row at y=33 holds the calculation type, digits, the 位 label and the
		// rounding combo.
		setSize(new Dimension(705, 120));
		add(getZmssbrcdItemLabel());
		add(getZmshbrcdComboBox());
		add(getCalcTypeItemLabel());
		add(getCalcTypeLabel());
		add(getDigitComboBox());
		add(getKuraiLabel());
		add(getHasusrknComboBox());
		
		// Only the three editable combos are registered for input checking; the labels are not.
		addInputCheckedComponents(new JComponent[]{
			getZmshbrcdComboBox(),
			getDigitComboBox(),
			getHasusrknComboBox(),
		});
	}

	/**
	 * 「財務指標」名ラベルアクセス
	 * 
	 * @return
	 */
	protected CItemLabel getZmssbrcdItemLabel() {
		// Each getter creates its component on first call and returns that same instance
		// afterwards, so initialize, the mapping methods and verify all work on the same objects.
		if (zmshbrcdItemLabel == null) {
			zmshbrcdItemLabel = new CItemLabel();
			zmshbrcdItemLabel.setLocation(new Point(9,6));
			zmshbrcdItemLabel.setMessage("kkmgcodu.ilabel.zmshbrcd");
		}
		return zmshbrcdItemLabel;
	}
	
	/**
	 * 「財務指標」コンボボックス
	 */
	protected CodeComboBox getZmshbrcdComboBox() {
		if (zmshbrcdComboBox == null) {
			zmshbrcdComboBox = new CodeComboBox();
			zmshbrcdComboBox.setBounds(new Rectangle(96, 6, HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			zmshbrcdComboBox.setCodeCategory(KubunKaike.CODE_ZMSHBR);
			zmshbrcdComboBox.setInputRequired(true);
			zmshbrcdComboBox.setDisplayFirstEmptyItem(true);
			// The mapping property name pairs this combo with the Code property cdkan01, and
			// mappingToRequest writes that same property by hand.
			zmshbrcdComboBox.setMappingPropertyName("cdkan01");
			// The combo's name is the label's resolved text, so the label getter is called here to
			// make sure the label exists first.
			zmshbrcdComboBox.setName(getZmssbrcdItemLabel().getText());
		}		
		return zmshbrcdComboBox;
	}
	
	/**
	 * 「計算種別」名ラベルアクセス
	 * 
	 * @return
	 */
	protected CItemLabel getCalcTypeItemLabel() {
		if (calcTypeItemLabel == null) {
			calcTypeItemLabel = new CItemLabel();
			calcTypeItemLabel.setLocation(new Point(9,33));
			calcTypeItemLabel.setMessage("kkmgcodu.ilabel.calctype");
		}
		return calcTypeItemLabel;
	}
	
	/**
	 * 計算種別名ラベル
	 */
	protected CLabel getCalcTypeLabel() {
		if (calcTypeLabel == null) {
			calcTypeLabel = new CLabel();
			calcTypeLabel.setBounds(new Rectangle(96, 33, 77, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			calcTypeLabel.setMessage("kkmgcodu.label.calctype");
		}
		return calcTypeLabel;
	}

	/**
	 * 桁数コンボボックス
	 */
	protected CComboBox getDigitComboBox() {
		if (digitComboBox == null) {
			digitComboBox = new CComboBox();
			digitComboBox.setBounds(new Rectangle(175, 33, 41, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			digitComboBox.setMappingPropertyName("cdkan02");
			digitComboBox.setInputRequired(true);
			digitComboBox.setDisplayFirstEmptyItem(true);
			// Unlike the indicator combo, the name here is the raw message key string, not the
			// label text.
			digitComboBox.setName("kkmgcodu.label.digit");
			
			// With MAX_DIGIT at 4, the items are the strings "1", "2", "3" and "4", shown after
			// the empty first item.
			for (Integer i = 1; i <= MAX_DIGIT; i++) {
				digitComboBox.addItem(i.toString());
			}
		}		
		return digitComboBox;
	}
	
	/**
	 * 位ラベル
	 */
	protected CLabel getKuraiLabel() {
		if (kuraiLabel == null) {
			kuraiLabel = new CLabel();
			kuraiLabel.setBounds(new Rectangle(218, 33, 15, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			kuraiLabel.setMessage("kkmgcodu.label.kurai");
		}
		return kuraiLabel;
	}

	/**
	 * 端数処理区分コンボボックス
	 * 
	 * @return
	 */
	protected KubunComboBox getHasusrknComboBox() {
		if (hasusrknComboBox == null) {
			hasusrknComboBox = new KubunComboBox();
			hasusrknComboBox.setBounds(new Rectangle(239, 33, HJConst.COMBO_WIDTH_10.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			hasusrknComboBox.setKubunCategory(KubunHojinCategory.HASUSRKN);
			hasusrknComboBox.setInputRequired(true);
			hasusrknComboBox.setDisplayFirstEmptyItem(true);
			hasusrknComboBox.setMappingPropertyName("cdkan03");
			hasusrknComboBox.setName("kkmgcodu.label.hasusrkn");
		}
		return hasusrknComboBox;
	}
	
	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException{
		// A property is set only when its combo has a choice. Otherwise the request keeps whatever
		// value that property already had.
		if (getZmshbrcdComboBox().isSelected()) {
			
			((Code)request).setCdkan01(getZmshbrcdComboBox().getSelectedCode().getComp_id().getCodeNo());
		}

		
		// The digit is stored as the item's string, so choosing 3 gives cdkan02 = "3".
		if(getDigitComboBox().isInputed()){
			
			((Code)request).setCdkan02(getDigitComboBox().getSelectedItem().toString());
		}
		if (getHasusrknComboBox().isSelected()) {
			
			((Code)request).setCdkan03(getHasusrknComboBox().getSelectedKubun().getValue());
		}
		return request;
	}

	/** {@inheritDoc} */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// Swingユーティリティで表示項目をマッピングします。
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

		// 比較用に画面項目の状態をコピー保存しておきます。
		Code beforeState = getPresentCode();
		this.stateChangedChecker = new BeanStateChangedChecker<Code>();
		this.stateChangedChecker.setBeforeBean(beforeState);
		

		return response;
	}
	
	/**
	 * 変更チェック
	 */
	public boolean isChanged() {
		// The current screen values are rebuilt into a new Code and compared with the baseline.
		// The log line makes a second, separate comparison.
		Code currentCode = getPresentCode();
		logger.debug("財務指標コードパネル更新状態："+ 
				this.stateChangedChecker.isChanged(currentCode), new Object[0]);
		return this.stateChangedChecker.isChanged(currentCode);
	}

	public boolean verify(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * 現在画面内容を業務リクエストに変換してから返却するユーティリティです。
	 * 
	 * @return リクエスト
	 */
	public Code getPresentCode() {
		// A fresh Code means only the three cdkan fields come from the screen, so the baseline and
		// the current snapshot differ only in those fields.
		Code request = new Code();
		this.mappingToRequest(request);
		return request;
	}

}
