/*
 * Edits three flag values of a Code, cdkan01 to cdkan03, through selection boxes stacked 27 pixels
 * apart. An invisible label on the panel carries the code number of the loaded record.
 * mappingFromResponse fills every child and records a baseline of the three flags, and isChanged
 * compares the current reading against that baseline. verify first rejects cdkan01 set to FLAG_ON
 * when another code of the same kind already has it on, then runs the generic component checks,
 * and messages from both checks are collected.
 */
package com.belnonex.campus.system.kyotu.cmst.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

public class JyusyucdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

	private static final long serialVersionUID = 7283249798341084814L;

	private static final Logger logger = Logger.getLogger(JyusyucdKanriPanel.class);

	/* ui component */

	private CItemLabel genflagItemLabel;

	private KubunComboBox genflagComboBox;

	private CItemLabel gakseflagItemLabel;

	private KubunComboBox gakseflagComboBox;

	private CItemLabel kyosyflagItemLabel;

	private KubunComboBox kyosyflagComboBox;

	/*
	 * variable
	 */

	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

	/**
	 * Invisible holder for the loaded code number; verifyGenflag reads it to tell the edited
	 * record apart from the other records.
	 */
	private CLabel codeNoLabel;

	/**
	 * This is the default constructor
	 */
	public JyusyucdKanriPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes the control
	 */
	@SuppressWarnings("unchecked")
	protected void initialize() {
		this.setSize(new Dimension(705, 120));
		this.add(getGenflagItemLabel(), null);
		this.add(getGenflagComboBox(), null);
		this.add(getGakseflagItemLabel(), null);
		this.add(getGakseflagComboBox(), null);
		this.add(getKyosyflagItemLabel(), null);
		this.add(getKyosyflagComboBox(), null);
		// The hidden label must be added as well, because getComponents() returns only added
		// children, and without it the response mapping would never set its text.
		this.add(getCodeNoLabel());
	}

	/**
	 * Hidden label holding the code number of the displayed code.
	 */
	protected CLabel getCodeNoLabel() {
		if (codeNoLabel == null) {
			codeNoLabel = new CLabel();
			codeNoLabel.setText("");
			// A from-property mapping is set here, so mappingFromResponse writes comp_id.codeNo
			// into the label's text. Until a response is loaded the text stays empty, so every
			// flagged code in the list differs from it.
			codeNoLabel.setMappingFromPropertyName("comp_id.codeNo");
			codeNoLabel.setVisible(false);
		}

		return codeNoLabel;
	}

	/**
	 * This method initializes genflagItemLabel
	 */
	protected CItemLabel getGenflagItemLabel() {
		if (genflagItemLabel == null) {
			genflagItemLabel = new CItemLabel();
			genflagItemLabel.setLocation(new Point(6, 9));
			genflagItemLabel.setSize(new Dimension(111, 21));
			genflagItemLabel.setMessage("cmstcodu.ilabel.genflag");
		}
		return genflagItemLabel;
	}

	/**
	 * This method initializes genflagComboBox
	 */
	protected KubunComboBox getGenflagComboBox() {
		if (genflagComboBox == null) {
			genflagComboBox = new KubunComboBox();

			genflagComboBox.setDisplayFirstEmptyItem(true);
			genflagComboBox.setLocation(new Point(123, 9));
			genflagComboBox.setSize(new Dimension(142, 21));
			genflagComboBox.setKubunCategory(KubunCommonCategory.FLAG);
			genflagComboBox.setName(getGenflagItemLabel().getText());
			// The three boxes map to cdkan01, cdkan02 and cdkan03. These names must match the list
			// in mappingFromResponse and the column properties that JyusyucdCodeManager uses.
			genflagComboBox.setMappingPropertyName("cdkan01");
		}
		return genflagComboBox;
	}

	/**
	 * This method initializes gakseflagItemLabel
	 */
	protected CItemLabel getGakseflagItemLabel() {
		if (gakseflagItemLabel == null) {
			gakseflagItemLabel = new CItemLabel();
			gakseflagItemLabel.setLocation(new Point(6, 36));
			gakseflagItemLabel.setSize(new Dimension(111, 21));
			gakseflagItemLabel.setMessage("cmstcodu.ilabel.gakseflag");
		}
		return gakseflagItemLabel;
	}

	/**
	 * This method initializes gakseflagComboBox
	 */
	protected KubunComboBox getGakseflagComboBox() {
		if (gakseflagComboBox == null) {
			gakseflagComboBox = new KubunComboBox();

			gakseflagComboBox.setDisplayFirstEmptyItem(true);
			gakseflagComboBox.setLocation(new Point(123, 36));
			gakseflagComboBox.setSize(new Dimension(142, 21));
			gakseflagComboBox.setKubunCategory(KubunCommonCategory.FLAG);
			gakseflagComboBox.setName(getGakseflagItemLabel().getText());
			gakseflagComboBox.setMappingPropertyName("cdkan02");
		}
		return gakseflagComboBox;
	}

	/**
	 * This method initializes kyosyflagItemLabel
	 */
	protected CItemLabel getKyosyflagItemLabel() {
		if (kyosyflagItemLabel == null) {
			kyosyflagItemLabel = new CItemLabel();
			kyosyflagItemLabel.setLocation(new Point(6, 63));
			kyosyflagItemLabel.setSize(new Dimension(111, 21));
			kyosyflagItemLabel.setMessage("cmstcodu.ilabel.kyosyflag");
		}
		return kyosyflagItemLabel;
	}

	/**
	 * This method initializes kyosyflagComboBox
	 */
	protected KubunComboBox getKyosyflagComboBox() {
		if (kyosyflagComboBox == null) {
			kyosyflagComboBox = new KubunComboBox();

			kyosyflagComboBox.setDisplayFirstEmptyItem(true);
			kyosyflagComboBox.setLocation(new Point(123, 63));
			kyosyflagComboBox.setSize(new Dimension(142, 21));
			kyosyflagComboBox.setKubunCategory(KubunCommonCategory.FLAG);
			kyosyflagComboBox.setName(getKyosyflagItemLabel().getText());
			kyosyflagComboBox.setMappingPropertyName("cdkan03");
		}
		return kyosyflagComboBox;
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		SwingUtil.mappingComponentsFromResponse(response, getComponents());

		// The baseline is taken from the components after they are filled, so right after loading
		// isChanged compares like with like.
		Code presentCode = getPresentCode();

		stateChangedChecker = new BeanStateChangedChecker();
		stateChangedChecker.setPropertyNames(new String[] { "cdkan01", "cdkan02", "cdkan03" });
		stateChangedChecker.setBeforeBean(presentCode);

		return response;
	}

	@Override
	public boolean isChanged() {
		Code presentCode = getPresentCode();
		logger.debug("住所種別コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
		return stateChangedChecker.isChanged(presentCode);
	}

	public boolean verify(final MessageViewer messageViewer) {
		boolean result = verifyGenflag(messageViewer);

		// The &= operator evaluates its right side even when verifyGenflag has failed, so the
		// generic component messages are still added next to the flag error.
		result &= SwingUtil.verifyStates(messageViewer, getComponents());

		return result;
	}

	/**
	 * Checks that no other code of this kind already has the flag in cdkan01 set.
	 */
	protected boolean verifyGenflag(MessageViewer messageViewer) {
		// The service lookup runs only when the edited record has cdkan01 set to FLAG_ON;
		// otherwise the check passes at once.
		if (KubunCommon.FLAG_ON.valueEquals(getPresentCode().getCdkan01())) {
			List<Code> jyusyucdList = ApplicationServiceRegistry.getServiceObject(CodeAppService.class)
					.findAllCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true);
			// Example: while code 02 is edited with the flag on, the list holds 01 with the flag
			// on. Because 01 differs from the label text 02, an error naming 01 is attached to the
			// genflag box and false is returned. If only 02 itself is flagged, the loop finds no
			// other code and the check passes.
			for (Code code : jyusyucdList) {
				if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan01())) {
					if (!code.getComp_id().getCodeNo().equals(getCodeNoLabel().getText())) {
						MessageUtil.addErrorMessage(messageViewer, getGenflagComboBox(), "cmstcodu.msg.genflagError",
								new Object[] { code.getComp_id().getCodeNo() });
						// The check stops at the first conflicting code, so only one such message
						// is added even when several other codes are flagged.
						return false;
					}
				}
			}
		}

		return true;
	}

	/**
	 * 現在のComponentの表示内容を有するCodeを返します。
	 *
	 * @return 画面表示内容のCodeインスタンス
	 */
	public Code getPresentCode() {
		// The Code is built fresh from the components on each call. isChanged, the baseline
		// snapshot and verifyGenflag all use it.
		Code code = new Code();
		mappingToRequest(code);
		return code;
	}
}
