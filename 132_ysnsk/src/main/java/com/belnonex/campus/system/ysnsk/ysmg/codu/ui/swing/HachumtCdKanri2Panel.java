/*
 * Edits address, phone and fax values for a code, bound to cdkan02 through cdkan09. The address
 * block is a shared JyusyoPanel. Its third and fourth rows are moved into a right-hand column by
 * fetching its internal label and field objects by name through FieldUtil. The phone and fax
 * fields sit under those rows. Loading and change detection work by snapshotting the components
 * via getPresentCode. verify runs the SwingUtil checks before applying this panel's own
 * address-length rules.
 */
package com.belnonex.campus.system.ysnsk.ysmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.JyusyoPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 発注先コード情報パネル
 *
 * @see com.belnonex.campus.framework.ui.swing.RequestMapper
 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper
 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker
 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable
 */
public class HachumtCdKanri2Panel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 9054261747534420885L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(HachumtCdKanri2Panel.class);
	
	/**発注先コード状態比較 */
	private BeanStateChangedChecker<Code> stateChangedChecker = 
		BeanStateChangedChecker.getNull();

	/**
	 * Created lazily by their getters; initialize adds them in an order that the text-field
	 * getters depend on.
	 */
	private JyusyoPanel jyusyoPanel;
	private CItemLabel telnoItemLabel;
	private CTextField telnoTextField;
	private CItemLabel faxnoItemLabel;
	private CTextField faxnoTextField;

	/**
	 * コンストラクタです。
	 */
	public HachumtCdKanri2Panel() {
		initialize();
	}

    /**
     *	起動時の初期化処理を行う。
     */
	protected void initialize() {
		
		// このクラスのサイズを変更します
		this.setSize(new Dimension(705, 120));
		
		// 住所
		this.add(getJyusyoPanel(), null);
		
		// 住所・3
		CItemLabel jyusyoItemLabel3 = (CItemLabel)FieldUtil.getFieldValue(JyusyoPanel.class, getJyusyoPanel(), "jyusyoItemLabel3");
		// Moves address row 3 into the right-hand column: the label goes to x 349 and the field to
		// x 436, both at y 0, level with the top of the block.
		jyusyoItemLabel3.setLocation(349, 0);
		
		// These lookups read JyusyoPanel fields by their declared names, so the strings must match
		// those names exactly.
		CTextField jyusyoTextField3 = (CTextField)FieldUtil.getFieldValue(JyusyoPanel.class, getJyusyoPanel(), "jyusyoTextField3");
		jyusyoTextField3.setLocation(436, 0);
		
		// 住所・4
		CItemLabel jyusyoItemLabel4 = (CItemLabel)FieldUtil.getFieldValue(JyusyoPanel.class, getJyusyoPanel(), "jyusyoItemLabel4");
		// Row 4 sits 27 pixels below row 3, the same spacing as between the phone row (y 63) and
		// the fax row (y 90).
		jyusyoItemLabel4.setLocation(349, 27);
		
		CTextField jyusyoTextField4 = (CTextField)FieldUtil.getFieldValue(JyusyoPanel.class, getJyusyoPanel(), "jyusyoTextField4");
		jyusyoTextField4.setLocation(436, 27);
		
		// 電話番号
		this.add(getTelnoItemLabel(), null);
		// The phone label must be added before its field, because getTelnoTextField reads
		// telnoItemLabel directly without creating it; swapping these calls would leave it reading
		// a null label.
		this.add(getTelnoTextField(), null);
		
		// FAX番号
		this.add(getFaxnoItemLabel(), null);
		// The same ordering rule applies to the fax label and its field.
		this.add(getFaxnoTextField(), null);
	}
	
	/**
	 * <code>jyusyoPanel</code>を取得する際に使用されます。
	 *
	 * @return 住所
	 */
	protected JyusyoPanel getJyusyoPanel() { 

		// jyusyoPanel が null のとき、インスタンスを生成します
		if (jyusyoPanel == null) { 
			jyusyoPanel = new JyusyoPanel();
			jyusyoPanel.setLocation(new Point(6, 9));
			// The block is 157 pixels tall, taller than the panel's own 120, and is set non-opaque
			// so that it does not paint its own background.
			jyusyoPanel.setSize(new Dimension(700, 157));
			jyusyoPanel.setOpaque(false);
			
			jyusyoPanel.getJyusyoTextField1().setLimitLength(16);
			jyusyoPanel.getJyusyoTextField2().setLimitLength(20);
			jyusyoPanel.getJyusyoTextField3().setLimitLength(15);
			jyusyoPanel.getJyusyoTextField4().setLimitLength(15);
			
			// These six names bind the address block's inputs to cdkan02 through cdkan07; how they
			// are spread over the block's fields is decided inside JyusyoPanel.
			jyusyoPanel.setJyusyoMappingPropertyName("cdkan02","cdkan03", "cdkan04", "cdkan05","cdkan06", "cdkan07");
		}
		
		return jyusyoPanel;
	}
	/**
	 * <code>telnoItemLabel</code>を取得する際に使用されます。
	 *
	 * @return 電話番号
	 */
	protected CItemLabel getTelnoItemLabel() {
		
		// telnoItemLabel が null のとき、インスタンスを生成します
		if (telnoItemLabel == null) { 
			telnoItemLabel = new CItemLabel();
			telnoItemLabel.setLocation(new Point(355, 63));
			telnoItemLabel.setMessage("ysmgcodu.ilabel.telno");
		}
		
		return telnoItemLabel;
	}
	/**
	 * <code>telnoTextField</code>を取得する際に使用されます。
	 *
	 * @return 電話番号
	 */
	protected CTextField getTelnoTextField() {
		
		// telnoTextField が null のとき、インスタンスを生成します
		if (telnoTextField == null) { 
			telnoTextField = new CTextField();
			telnoTextField.setLocation(new Point(442, 63));
			telnoTextField.setSize(new Dimension(201, 21));
			telnoTextField.setLimitLength(15);
			telnoTextField.setKanjiInputMode(false);
			// Reads the label field directly, so getTelnoItemLabel must already have run;
			// initialize ensures this by adding the label first.
			telnoTextField.setName(telnoItemLabel.getText());
			// Phone and fax take cdkan08 and cdkan09, which completes the cdkan02 to cdkan09 range
			// this panel edits.
			telnoTextField.setMappingPropertyName("cdkan08");
		}
		
		return telnoTextField;
	}
	
	/**
	 * <code>faxnoItemLabel</code>を取得する際に使用されます。
	 *
	 * @return FAX番号
	 */
	protected CItemLabel getFaxnoItemLabel() {
		
		// faxnoItemLabel が null のとき、インスタンスを生成します
		if (faxnoItemLabel == null) { 
			faxnoItemLabel = new CItemLabel();
			faxnoItemLabel.setLocation(new Point(355, 90));
			faxnoItemLabel.setMessage("ysmgcodu.ilabel.faxno");
		}
		
		return faxnoItemLabel;
	}
	/**
	 * <code>faxnoTextField</code>を取得する際に使用されます。
	 *
	 * @return FAX番号
	 */
	protected CTextField getFaxnoTextField() {
		
		// faxnoTextField が null のとき、インスタンスを生成します
		if (faxnoTextField == null) { 
			faxnoTextField = new CTextField();
			faxnoTextField.setLocation(new Point(442, 90));
			faxnoTextField.setSize(new Dimension(201, 21));
			faxnoTextField.setLimitLength(15);
			faxnoTextField.setKanjiInputMode(false);
			// This depends on the fax label having been created first, exactly as with the phone
			// field.
			faxnoTextField.setName(faxnoItemLabel.getText());
			faxnoTextField.setMappingPropertyName("cdkan09");
		}
		
		return faxnoTextField;
	}
	
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// As in the contact-name panel, the baseline is rebuilt from the components after they are
		// filled, and the checker is replaced on each load.
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
		Code presentCode = getPresentCode();
		// 変化前のコード状態を保持
		stateChangedChecker = new BeanStateChangedChecker<Code>();
		stateChangedChecker.setPropertyNames(new String[] {
				"cdkan01", "cdkan02", "cdkan03", "cdkan04", "cdkan05", "cdkan06", "cdkan07", "cdkan08", "cdkan09"
		});
		stateChangedChecker.setBeforeBean(presentCode);
		return response;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	@Override
	public boolean isChanged() {
		Code presentCode = getPresentCode();
		logger.debug("発注コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
		// The comparison is computed twice, once for logging and once for the result.
		return stateChangedChecker.isChanged(presentCode);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {

		// Component-level checks run first; if any of them fails, the address-length rules are
		// skipped and add no further messages.
		if (!SwingUtil.verifyStates(messageViewer, this.getComponents())) {
			return false; // false as verify error
		}
		
		// 投入チェック結果
		boolean result = true;
		
		// 住所1・2の長さチェック
		if (getJyusyoPanel().getAdr1().length() > 15){
			// Example: a 16-character first address value is reported with 15 as the message
			// argument. The method does not return here, so the second value is still checked and
			// both errors can appear together.
			MessageUtil.addErrorMessage(messageViewer, getJyusyoPanel().getAdr1(),
					"ysmgcodu.msg.jyusyoadr1", new Object[] { 15 });
			result = false;
		}
		
		// The second address value gets the same 15-character rule with its own message key.
		if (getJyusyoPanel().getAdr2().length() > 15){
			MessageUtil.addErrorMessage(messageViewer, getJyusyoPanel().getAdr2(),
					"ysmgcodu.msg.jyusyoadr2", new Object[] { 15 });
			result = false;
		}
		
		if (!result) {
			return false; // false as verify error
		}
		
		return true; // true as verify pass
	}
	
	/**
	 * コンポーネントに入力しているコードを返す
	 * 
	 * @return コード
	 */
	public Code getPresentCode() {
		// A new Code is built on each call, so snapshots never share an instance.
		Code code = new Code();
		this.mappingToRequest(code);
		return code;
	}
	
}
