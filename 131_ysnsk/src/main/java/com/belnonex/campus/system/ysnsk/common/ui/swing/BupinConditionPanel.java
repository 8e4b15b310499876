/*
 * Builds a fixed-layout search panel with four rows: a payee code picker, a payee-name text field,
 * a purchasing-department code picker and a purchasing-department name text field, each with a
 * label on the left. The constructor calls initialize(), which adds every component through a lazy
 * getter; each getter builds and configures its component on the first call and returns that same
 * instance on later calls. Verification and the mapping to and from request and response objects
 * are handed to SwingUtil along with this panel's direct children. The mapping property names set
 * in the getters decide which properties each child reads or writes. setKaikenen passes the year
 * on to both pickers.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
* <p>購入情報の検索条件パネル<br>
*/
public class BupinConditionPanel extends CPanel implements
		StateVerifiable, RequestMapper, ResponseMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = 9142144409667381019L;

	/**
	 * 支払先ラベル<br>
	 */
	private CItemLabel siharaItemLabel = null;

	/**
	 * 支払先多機能パネル<br>
	 */
	private SiharacdVariousPanel siharaVariousPanel = null;

	/**
	 * 支払先名ラベル<br>
	 */
	private CItemLabel shrnamItemLabel = null;

	/**
	 * 支払先名テキストフィールド<br>
	 */
	private CTextField shrnamTextField = null;
	
	/**
	 * 購入部局ラベル<br>
	 */
	private CItemLabel kounyuskItemLabel = null;

	/**
	 * 購入部局多機能パネル<br>
	 */
	private SiharacdVariousPanel kounyuskVariousPanel = null;
	
	/**
	 * 購入部局名ラベル<br>
	 */
	private CItemLabel knynamItemLabel = null;

	/**
	 * 購入部局名テキストフィールド<br>
	 */
	private CTextField knynamTextField = null;
	
	/**
	* コンストラクタです。
	*/
	public BupinConditionPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
		// The rows start at y = 15, 42, 69 and 96, so they are 27 pixels apart, and the last one
		// ends inside the height of 126.
		this.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 126));
		this.setTitleLetterMessage("bupincondition.ptitle.kounyuinfo");
		// The order of these calls does not matter for creation, because a getter that needs
		// another component, such as a label's text, calls that component's getter itself.
		this.add(getSiharaItemLabel(), null);
		this.add(getSiharaVariousPanel(), null);
		this.add(getShrnamItemLabel(), null);
		this.add(getShrnamTextField(), null);
		this.add(getKounyuskItemLabel(), null);
		this.add(getKounyuskVariousPanel(), null);
		this.add(getKnynamItemLabel(), null);
		this.add(getKnynamTextField(), null);

	}


	/**
	 * 支払先ラベルを取得します。<br>
	 *
	 * @return　支払先ラベル
	 */
	protected CItemLabel getSiharaItemLabel() {
		if (siharaItemLabel == null) {
			siharaItemLabel = new CItemLabel();
			siharaItemLabel.setLocation(new Point(6, 15));
			siharaItemLabel.setMessage("bupincondition.ilabel.sihara");
		}
		return siharaItemLabel;
	}

	/**
	 * 支払先多機能パネルを取得します。<br>
	 *
	 * @return　支払先多機能パネル
	 */
	protected SiharacdVariousPanel getSiharaVariousPanel() {
		if (siharaVariousPanel == null) {
			// Both pickers in this panel are created with the same KubunCommon.UNYOU_YOSANSHIKKOU
			// argument.
			siharaVariousPanel = new SiharacdVariousPanel(
					KubunCommon.UNYOU_YOSANSHIKKOU);
			siharaVariousPanel.setBounds(new Rectangle(93, 15, 354,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Each input mode of the picker gets its own request property: forward, multi,
			// from/to, file, single and the mode combo box. The multi and file panels both use
			// "siharacds", so either one fills the same property.
			siharaVariousPanel.getForwardPanel().setMappingPropertyName(
					"siharacd");
			siharaVariousPanel.getMultiPanel().setMappingPropertyName(
					"siharacds");
			siharaVariousPanel.getFromToPanel().getFromPanel()
					.setMappingPropertyName("siharacdFrom");
			siharaVariousPanel.getFromToPanel().getToPanel()
					.setMappingPropertyName("siharacdTo");
			siharaVariousPanel.getFilePanel().setMappingToPropertyName(
					"siharacds");
			siharaVariousPanel.getSinglePanel().setMappingPropertyName(
					"siharacdSingle");
			siharaVariousPanel.getModeComboBox().setMappingPropertyName(
					"siharacdFindMode");
			// getSiharaItemLabel() creates the label and sets its message before getText() is read
			// here, so the dialog title always matches the label's text.
			siharaVariousPanel.setDialogTitle(getSiharaItemLabel().getText());
		}
		return siharaVariousPanel;
	}

	/**
	 * 支払先名ラベルを取得します。<br>
	 *
	 * @return　支払先名ラベル
	 */
	protected CItemLabel getShrnamItemLabel() {
		if (shrnamItemLabel == null) {
			shrnamItemLabel = new CItemLabel();
			shrnamItemLabel.setLocation(new Point(6, 42));
			shrnamItemLabel.setMessage("bupincondition.ilabel.shrnam");
		}
		return shrnamItemLabel;
	}

	/**
	 * 支払先名テキストフィールドを取得します。<br>
	 *
	 * @return　支払先名テキストフィールド
	 */
	protected CTextField getShrnamTextField() {
		if (shrnamTextField == null) {
			shrnamTextField = new CTextField();
			shrnamTextField.setLocation(new Point(93, 42));
			shrnamTextField.setSize(328, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			shrnamTextField.setEnabled(true);
			// The field's component name comes from the label's text, presumably so that messages
			// about this field can name it the way the label does.
			shrnamTextField.setName(getShrnamItemLabel().getText());
			// The search property is "shrnamC". The field is 328 wide, which is narrower than the
			// picker above it (354).
			shrnamTextField.setMappingPropertyName("shrnamC");
			shrnamTextField.setKanjiInputMode(true);
		}
		return shrnamTextField;
	}
	
	/**
	 * 購入部局ラベルを取得します。<br>
	 *
	 * @return　購入部局ラベル
	 */
	protected CItemLabel getKounyuskItemLabel() {
		if (kounyuskItemLabel == null) {
			kounyuskItemLabel = new CItemLabel();
			kounyuskItemLabel.setLocation(new Point(6, 69));
			kounyuskItemLabel.setMessage("bupincondition.ilabel.kounyusk");
		}
		return kounyuskItemLabel;
	}

	/**
	 * 購入部局多機能パネルを取得します。<br>
	 *
	 * @return　購入部局多機能パネル
	 */
	protected SiharacdVariousPanel getKounyuskVariousPanel() {
		// This picker uses the same SiharacdVariousPanel class and setup as the payee picker. It
		// differs only in its row (y = 69) and in the "kounyucd" prefix on all of its property
		// names.
		if (kounyuskVariousPanel == null) {
			kounyuskVariousPanel = new SiharacdVariousPanel(
					KubunCommon.UNYOU_YOSANSHIKKOU);
			kounyuskVariousPanel.setBounds(new Rectangle(93, 69, 354,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			kounyuskVariousPanel.getForwardPanel().setMappingPropertyName(
					"kounyucd");
			kounyuskVariousPanel.getMultiPanel().setMappingPropertyName(
					"kounyucds");
			kounyuskVariousPanel.getFromToPanel().getFromPanel()
					.setMappingPropertyName("kounyucdFrom");
			kounyuskVariousPanel.getFromToPanel().getToPanel()
					.setMappingPropertyName("kounyucdTo");
			kounyuskVariousPanel.getFilePanel().setMappingToPropertyName(
					"kounyucds");
			kounyuskVariousPanel.getSinglePanel().setMappingPropertyName(
					"kounyucdSingle");
			kounyuskVariousPanel.getModeComboBox().setMappingPropertyName(
					"kounyucdFindMode");
			kounyuskVariousPanel.setDialogTitle(getKounyuskItemLabel().getText());
		}
		return kounyuskVariousPanel;
	}

	/**
	 * 購入部局名ラベルを取得します。<br>
	 *
	 * @return　購入部局名ラベル
	 */
	protected CItemLabel getKnynamItemLabel() {
		if (knynamItemLabel == null) {
			knynamItemLabel = new CItemLabel();
			knynamItemLabel.setLocation(new Point(6, 96));
			knynamItemLabel.setMessage("bupincondition.ilabel.knynam");
		}
		return knynamItemLabel;
	}

	/**
	 * 購入部局名テキストフィールドを取得します。<br>
	 *
	 * @return　購入部局名テキストフィールド
	 */
	protected CTextField getKnynamTextField() {
		if (knynamTextField == null) {
			knynamTextField = new CTextField();
			knynamTextField.setLocation(new Point(93, 96));
			knynamTextField.setSize(328, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			knynamTextField.setEnabled(true);
			knynamTextField.setName(getKnynamItemLabel().getText());
			knynamTextField.setMappingPropertyName("knynamC");
			knynamTextField.setKanjiInputMode(true);
		}
		return knynamTextField;
	}

	/**
	 * 年度を設定します。<br>
	 *
	 * @param kaikenen
	 *            年度
	 */
	public void setKaikenen(Integer kaikenen) {
		// Both pickers get the same year, so their lookups stay on one fiscal year.
		getSiharaVariousPanel().setKaikenen(kaikenen);
		getKounyuskVariousPanel().setKaikenen(kaikenen);
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The result is whatever SwingUtil.verifyStates returns for this panel's direct children,
		// with any messages going to messageViewer.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Copies the children's values into request under their mapping property names. The cast
		// gives the caller back T, and it is why the unchecked warning is suppressed.
		return (T) SwingUtil.mappingComponentsToRequest(request,
				getComponents());
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(T)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// This is the reverse of mappingToRequest: it fills the children from the response's
		// properties with the same property names.
		return (T) SwingUtil.mappingComponentsFromResponse(response,
				getComponents());
	}
}
