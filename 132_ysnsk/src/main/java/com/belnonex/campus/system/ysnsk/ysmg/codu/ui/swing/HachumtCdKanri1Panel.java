/*
 * Edits a single contact-name text field bound to cdkan01 and joins the framework's mapping,
 * change-detection and validation steps. mappingFromResponse fills the component from a loaded
 * Code and then snapshots the component contents as the baseline. isChanged later rebuilds a Code
 * from the components and compares it with that baseline. getPresentCode is the shared path for
 * both: a fresh Code filled by mappingToRequest. Until mappingFromResponse has run, change
 * detection uses the checker from getNull.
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
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;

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
public class HachumtCdKanri1Panel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 9054261747534420885L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(HachumtCdKanri1Panel.class);
	
	/**発注先コード状態比較 */
	private BeanStateChangedChecker<Code> stateChangedChecker = 
		BeanStateChangedChecker.getNull();

	/**
	 * Created lazily by their getters; initialize adds both to the panel.
	 */
	private CItemLabel renrksakiItemLabel;
	private CTextField renrksakiTextField;

	/**
	 * コンストラクタです。
	 */
	public HachumtCdKanri1Panel() {
		initialize();
	}

    /**
     *	起動時の初期化処理を行う。
     */
	protected void initialize() {
		
		// このクラスのサイズを変更します
		this.setSize(new Dimension(705, 120));
		
		// 連絡先名
		this.add(getRenrksakiItemLabel(), null);
		this.add(getRenrksakiTextField(), null);
	}
	
	/**
	 * <code>renrksakiItemLabel</code>を取得する際に使用されます。
	 *
	 * @return 連絡先名
	 */
	protected CItemLabel getRenrksakiItemLabel() {
		
		// renrksakiItemLabel が null のとき、インスタンスを生成します
		if (renrksakiItemLabel == null) { 
			renrksakiItemLabel = new CItemLabel();
			renrksakiItemLabel.setLocation(new Point(6, 9));
			renrksakiItemLabel.setMessage("ysmgcodu.ilabel.renraksknm");
		}
		
		return renrksakiItemLabel;
	}
	
	/**
	 * <code>renrksakiTextField</code>を取得する際に使用されます。
	 *
	 * @return 連絡先名
	 */
	protected CTextField getRenrksakiTextField() {
		
		// renrksakiTextField が null のとき、インスタンスを生成します
		if (renrksakiTextField == null) { 
			renrksakiTextField = new CTextField();
			renrksakiTextField.setLocation(new Point(93, 9));
			renrksakiTextField.setSize(new Dimension(201, 21));
			renrksakiTextField.setLimitLength(15);
			renrksakiTextField.setKanjiInputMode(true);
			// The field's name is taken from the label text, so the label getter runs here and
			// creates the label if it does not exist yet.
			renrksakiTextField.setName(getRenrksakiItemLabel().getText());
			// SwingUtil's component mapping uses this property name to pair the field with cdkan01
			// in both directions.
			renrksakiTextField.setMappingPropertyName("cdkan01");
		}
		
		return renrksakiTextField;
	}
	
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Copies the values of every direct child component into request and returns the same
		// object.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
		Code presentCode = getPresentCode();
		// 変化前のコード状態を保持
		stateChangedChecker = new BeanStateChangedChecker<Code>();
		// Only these nine properties are compared, so changes to any other Code field never count.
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
		// The comparison runs twice, once for the log line and once for the return value.
		logger.debug("発注コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
		return stateChangedChecker.isChanged(presentCode);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Delegates to SwingUtil, which reports failures through messageViewer; the panel adds no
		// checks of its own.
		return SwingUtil.verifyStates(messageViewer, this.getComponents()); 
	}
	
	/**
	 * コンポーネントに入力しているコードを返す
	 * 
	 * @return コード
	 */
	public Code getPresentCode() {
		// Each call builds a new Code, so the stored baseline and later snapshots are separate
		// instances.
		Code code = new Code();
		this.mappingToRequest(code);
		return code;
	}
	
}
