/*
 * Edits a unit price, stored in a Code's cdkan01 as a numeric string, through a single required
 * number field limited to the range 0 to 999999999999. Instead of using SwingUtil's component
 * mapping, it converts by hand. mappingToRequest writes the field's BigDecimal as a string, or
 * null. mappingFromResponse parses the string back into a BigDecimal. After loading,
 * getPresentCode snapshots the field into a new Code, which becomes the baseline for isChanged.
 * Only cdkan01 is compared.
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
 * 日当種別コード情報パネル
 *
 * @see com.belnonex.campus.framework.ui.swing.RequestMapper
 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper
 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker
 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable
 */
public class NittoCdKanriPanel extends CTabPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

	/** 日当単価最小値 */
	private static final String TANKA_MINVALUE = "0";
	
	/** 日当単価最大値 */
	private static final String TANKA_MAXVALUE = "999999999999";
	
	/** シリアルバージョンUID */
	private static final long serialVersionUID = -7718258278035432741L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(NittoCdKanriPanel.class);

	
	/** 日当単価ItemLabel */
	private CItemLabel tankaItemLabel;
	
	/** 日当単価Number */
	private NumTextField tankaNumTextField;
	
	/**日当種別コード状態比較 */
	private BeanStateChangedChecker<Code> stateChangedChecker = 
		BeanStateChangedChecker.getNull();
	
	/**
	 * コンストラクタです。
	 */
	public NittoCdKanriPanel() {
		initialize();
	}

    /**
     *	起動時の初期化処理を行う。
     */
	protected void initialize() {
		
		//日当種別コード情報パネルのサイズを設定
		this.setSize(new Dimension(705, 120));
		
		//日当単価項目を追加
		this.add(getTankaItemLabel(), null);
		// Besides being added as a child, the field is then registered in CTabPanel's list of
		// input-checked components.
		this.add(getTankaNumTextField(), null);
		
		//日当単価項目を入力チェック対象として登録する
		this.addInputCheckedComponents(new JComponent[] { getTankaNumTextField() });
	}
	
	/**
	 * <code>tankaItemLabel</code>を取得する際に使用されます。
	 *
	 * @return 単価
	 */
	protected CItemLabel getTankaItemLabel() {
		
		//tankaItemLabel インスタンスを生成
		if (tankaItemLabel == null) {
			
			tankaItemLabel = new CItemLabel();
			
			//単価 位置を設定 
			tankaItemLabel.setLocation(new Point(6, 9));
			
			//ラベルのメッセージを設定します
			tankaItemLabel.setMessage("ysmgcodu.ilabel.tanka");
			
		}
		
		return tankaItemLabel;
	}
	
	/**
	 * <code>tankaNumTextField</code>を取得する際に使用されます。
	 *
	 * @return 単価
	 */
	protected NumTextField getTankaNumTextField() {
		
		//tankaNumTextField インスタンスを生成
		if (tankaNumTextField == null) {
			
			// Configured once, on the first call. The name comes from the label text, so the label
			// is created here if needed. Width and height come from HJConst constants, so changing
			// those constants resizes the field.
			tankaNumTextField = new NumTextField();
			
			//単価投入フィールド 位置とサイズを設定 
			tankaNumTextField.setBounds(new Rectangle(93, 9, HJConst.TEXT_HAN_NUMBER_WIDTH_12
					.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
	
			//フィールド名
			tankaNumTextField.setName(getTankaItemLabel().getText());
	
			//投入許可の最大値を設定します
			tankaNumTextField.setMax(new BigDecimal(TANKA_MAXVALUE)); 
			
			//投入許可の最小値を設定します
			tankaNumTextField.setMin(new BigDecimal(TANKA_MINVALUE));
			
			//必須入力設定します
			tankaNumTextField.setInputRequired(true);
			
			//単価フィールドとマッピングするプロパティ名を設定
			tankaNumTextField.setMappingPropertyName("cdkan01");
		}
		
		return tankaNumTextField;
	}
	
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		
		//リクエストデータをバインドする
		if (this.getTankaNumTextField().getValue() != null){
			//単価
			PropertyUtil.setProperty(request, "cdkan01", this.getTankaNumTextField().getValue().toString());
		} else {
			//単価
			PropertyUtil.setProperty(request, "cdkan01", null);
		}

		// For a field value of 1500, request gets cdkan01 "1500"; an empty field writes null, so a
		// cleared price is sent as null rather than left untouched.
		return request;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		
		//レスポンスデータをバインドする
		
		//単価
		String cdkan01 = PropertyUtil.getProperty(response, "cdkan01", String.class);
		// A non-numeric cdkan01 makes the BigDecimal constructor throw NumberFormatException,
		// while a null one clears the field.
		if (cdkan01 != null){
			this.getTankaNumTextField().setValue(new BigDecimal(cdkan01));
		} else {
			this.getTankaNumTextField().setValue(null);
		}
		
		// The baseline is rebuilt from the field, not copied from response, so both sides of the
		// comparison share the same BigDecimal-to-string conversion. For example, "1500" becomes
		// field value 1500 and then snapshot "1500". The checker is replaced on every load, and
		// cdkan01 is its only compared property.
		Code presentCode = getPresentCode();
		
		//状態判断のインスタンスを生成
		stateChangedChecker = new BeanStateChangedChecker<Code>();
		
		//状態判断の比較対象を設定
		stateChangedChecker.setPropertyNames(new String[] {
				"cdkan01"
		});
		
		//変化前の日当コード状態を保持
		stateChangedChecker.setBeforeBean(presentCode);
		
		return response; 
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	@Override
	public boolean isChanged() {
		
		//更新判断対象のBeanを取得する
		Code presentCode = getPresentCode();
		
		// The comparison runs twice, once for the log and once for the return value.
		logger.debug("日当種別コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
		
		return stateChangedChecker.isChanged(presentCode);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		
		// Runs SwingUtil's checks over the child components and reports failures to messageViewer;
		// no panel-specific rules are added.
		return SwingUtil.verifyStates(messageViewer, this.getComponents()); 
	}
	
	/**
	 * コンポーネントに入力しているコードを返す
	 * 
	 * @return コード
	 */
	public Code getPresentCode() {
		
		//入力内容からコードを生成します。
		Code code = new Code();
		
		// Goes through mappingToRequest, so the price arrives as a string, or as null when the
		// field is empty.
		this.mappingToRequest(code);
		
		return code;
	}
}
