/*
 * Swing tab that edits one exam subject record (NNykam) or one AO subject record (NAokam); only
 * the evaluation-type combo and the score spinner apply to AO records. mappingFromResponse fills
 * the components from the bean, then applies forced selections and locks, sets the subject name
 * label, and hides the three combos that AO records lack. As its last step it takes a snapshot of
 * the current input, and isChanged later compares a fresh snapshot against it. setDncryflg must be
 * called before mappingFromResponse for the first-stage lock to take effect. A listener on the
 * evaluation-type combo turns the score spinner on or off as the selection changes.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.domain.NAokam;
import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 入試要項情報＞入試科目情報＞入試科目情報タブ
 */
public class NykyNktuNykamInfoTabPanel extends CPanel implements StateClearable,
		RequestMapper, ResponseMapper, StateVerifiable, StateChangeChecker {
	private static final long serialVersionUID = -1199930030116227939L;
	private static final Logger logger = Logger.getLogger(NykyNktuNykamInfoTabPanel.class);

	/**
	 * The spinner starts at DEFAULT_HAITEN and accepts 1 to 999 in steps of 10. The
	 * evaluation-type listener resets the score to DEFAULT_HAITEN whenever a type other than
	 * NYUHYO_HYOTEN is chosen.
	 */
	private static final int DEFAULT_HAITEN = 100;
	private static final int MIN_HAITEN = 1;
	private static final int MAX_HAITEN = 999;
	private static final int STEP_HAITEN = 10;

	private CPanel nyukamBorderPanel = null;
	private CItemLabel nykamCitemLabel = null;
	private CLabel nyukamLabel = null;
	private CItemLabel hissenknItemLabel = null;
	private KubunComboBox hissenknComboBox = null;
	private CItemLabel hyoukaknItemLabel = null;
	private KubunComboBox hyoukaknComboBox = null;
	private CItemLabel haitenItemLabel = null;
	private NumberIntegerSpinner haitenIntegerSpinner = null;
	private CItemLabel toksyuknItemLabel = null;
	private KubunComboBox toksyuknComboBox = null;
	private CItemLabel hensyuknItemLabel = null;
	private KubunComboBox hensyuknComboBox = null;

	/**
	 * Holds the snapshot taken at the end of mappingFromResponse. Until that runs, it is the
	 * object returned by getNull, and isChanged delegates to it.
	 */
	private BeanListStateChangedChecker<NNykam> stateChangedCheckerOfNykam = BeanListStateChangedChecker.getNull();
	/**
	 * Compared against KubunCommon.TAISYOU_YES in isDncSikenkn1ji, so it has to be set before
	 * mappingFromResponse is called.
	 */
	private String dncryflg;

	/**
	 * This is the default constructor
	 */
	public NykyNktuNykamInfoTabPanel() {
		super();
		this.initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
		this.setPreferredSize(new Dimension(459, 279));
		this.setBounds(new Rectangle(0, 0, 459, 189));
		this.add(getNykeiSyoBorderPanel(), null);
	}

	/**
	 * This method initializes nyukamBorderPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getNykeiSyoBorderPanel() {
		if (this.nyukamBorderPanel == null) {
			this.nyukamBorderPanel = new CPanel();
			this.nyukamBorderPanel.setBounds(new Rectangle(3, 3, 447, 181));
			this.nyukamBorderPanel.setTitleLetterMessage("nykynktu.title.nykam");
			this.nyukamBorderPanel.add(this.getNykamCitemLabel(), null);
			this.nyukamBorderPanel.add(this.getNyukamLabel(), null);
			this.nyukamBorderPanel.add(this.getHyoukaknItemLabel(), null);
			this.nyukamBorderPanel.add(this.getHyoukaknComboBox(), null);
			this.nyukamBorderPanel.add(this.getHaitenItemLabel(), null);
			this.nyukamBorderPanel.add(this.getHaitenIntegerSpinner(), null);
			this.nyukamBorderPanel.add(this.getHissenknItemLabel(), null);
			this.nyukamBorderPanel.add(this.getHissenknComboBox(), null);
			this.nyukamBorderPanel.add(this.getToksyuknItemLabel(), null);
			this.nyukamBorderPanel.add(this.getToksyuknComboBox(), null);
			this.nyukamBorderPanel.add(this.getHensyuknItemLabel(), null);
			this.nyukamBorderPanel.add(this.getHensyuknComboBox(), null);
		}
		return this.nyukamBorderPanel;
	}

	@Override
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		// Both mapping directions accept only NNykam or NAokam; any other type fails this
		// assertion before anything is mapped.
		Assert.isTrue((request instanceof NNykam) || (request instanceof NAokam), "リクエストオブジェクトが入試科目情報、またはAO入試科目情報ではありません");
		if (request instanceof NNykam) {
			return SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		} else {
			// AO records receive only the evaluation type and the score, because the other three
			// combos are hidden in AO mode and have no counterpart there.
			return SwingUtil.mappingComponentsToRequest(request, new Component[] { this.getHyoukaknComboBox(),
					this.getHaitenIntegerSpinner() });
		}
	}

	@Override
	public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
		Assert.isTrue((response instanceof NNykam) || (response instanceof NAokam), "レスポンスオブジェクトが入試科目情報、またはAO入試科目情報ではありません");
		if (response instanceof NNykam) {
			SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
			// A non-empty subject group code forces the required/elective combo to HISSEN_SENTAKU
			// and locks it, so grouped subjects are always electives.
			if (StringUtil.notEmpty(((NNykam) response).getKmkgrpcd())) {
				getHissenknComboBox().setEnabled(false);
				getHissenknComboBox().setSelectedKubun(KubunNyusi.HISSEN_SENTAKU);
			}
			// When the flag is TAISYOU_YES and the exam stage is SIKEN_1JI, the evaluation type is
			// forced to NYUHYO_TENSU (points) and locked.
			if (isDncSikenkn1ji((NNykam) response)) {
				getHyoukaknComboBox().setSelectedKubun(KubunNyusi.NYUHYO_TENSU);
				getHyoukaknComboBox().setEnabled(false);
			}
		} else {
			SwingUtil.mappingComponentsFromResponse(response, new Component[] { this.getHyoukaknComboBox(),
					this.getHaitenIntegerSpinner() });
		}
		// Both record types are read through the property path comp_id.*, so the same lookup
		// resolves the subject name for NNykam and NAokam alike.
		Integer nyusinen = (Integer) PropertyUtil.getProperty(response, "comp_id.nyusinen", Integer.class);
		String nyukamcd = (String) PropertyUtil.getProperty(response, "comp_id.nyukamcd", String.class);
		this.getNyukamLabel().setText(
				NyusiCodeUtil.getCodnamR(nyusinen, KubunNyusi.CODE_NYUSIKAMOKU,
						nyukamcd));

		//評価区分が評定の場合
		if (this.getHyoukaknComboBox().getSelectedKubun().equals(KubunNyusi.NYUHYO_HYOTEN)) {
			//配点は入力不可とする
			getHaitenIntegerSpinner().setEnabled(false);
			// Clearing the value means a NYUHYO_HYOTEN subject maps a null score. Unlike the combo
			// listener, this path leaves inputRequired unchanged.
			getHaitenIntegerSpinner().setValue(null);
		}

		// Passes true for NNykam and false for NAokam, so the three NNykam-only combos are hidden
		// in AO mode.
		changeAoDisplay(response instanceof NNykam);
		// The snapshot is taken after the forced selections and the cleared score, so these
		// automatic adjustments do not count as user edits in isChanged.
		stateChangedCheckerOfNykam = new BeanListStateChangedChecker<NNykam>(new NNykam[] { getPresentNykam() });

		return response;
	}

	/**
	 * dncryflgが対象で、かつ試験区分が1次か否かを判定します。
	 */
	protected boolean isDncSikenkn1ji(NNykam nykam) {
		// The record's comp_id must be non-null. The result is true only when both conditions
		// hold; for example, a flag equal to TAISYOU_YES with stage SIKEN_1JI gives true, while
		// any other stage gives false.
		String sikenkn = nykam.getComp_id().getSikenkn();
		if (KubunCommon.TAISYOU_YES.valueEquals(getDncryflg())
				&& KubunNyusi.SIKEN_1JI.valueEquals(sikenkn)) {
			return true;
		}
		return false;
	}

	protected void changeAoDisplay(final boolean isVisible) {
		// Toggles the labels together with their combos, so in AO mode no orphaned captions remain
		// on screen.
		SwingUtil.setVisibleToComponents(isVisible, new Component[] {
				this.getHissenknItemLabel(), this.getHissenknComboBox(),
				this.getToksyuknItemLabel(), this.getToksyuknComboBox(),
				this.getHensyuknItemLabel(), this.getHensyuknComboBox() });
	}

	@Override
	public boolean verify(final MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	public boolean verifyForAo(final MessageViewer messageViewer) {
		// AO counterpart of verify: it checks only the two components that an NAokam record maps,
		// so hidden combos cannot block validation.
		return SwingUtil.verifyStates(messageViewer, new Component[] { this.getHyoukaknComboBox(),
				this.getHaitenIntegerSpinner() });
	}

	/**
	 * This method initializes nykamCitemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getNykamCitemLabel() {
		if (this.nykamCitemLabel == null) {
			this.nykamCitemLabel = new CItemLabel();
			this.nykamCitemLabel.setLocation(new Point(6, 15));
			this.nykamCitemLabel.setMessage("nykynktu.ilabel.nyukamcd");
		}
		return this.nykamCitemLabel;
	}

	/**
	 * This method initializes nyukamLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getNyukamLabel() {
		if (this.nyukamLabel == null) {
			this.nyukamLabel = new CLabel();
			this.nyukamLabel.setSize(new Dimension(347, 21));
			this.nyukamLabel.setLocation(new Point(93, 15));
		}
		return this.nyukamLabel;
	}

	/**
	 * This method initializes hyoukaknItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getHyoukaknItemLabel() {
		if (this.hyoukaknItemLabel == null) {
			this.hyoukaknItemLabel = new CItemLabel();
			this.hyoukaknItemLabel.setLocation(new Point(6, 42));
			this.hyoukaknItemLabel.setMessage("nykynktu.ilabel.hyoukakn");
		}
		return this.hyoukaknItemLabel;
	}

	/**
	 * This method initializes hyoukaknComboBox
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
	 */
	protected KubunComboBox getHyoukaknComboBox() {
		if (this.hyoukaknComboBox == null) {
			this.hyoukaknComboBox = new KubunComboBox();
			this.hyoukaknComboBox.setSize(new Dimension(201, 21));
			this.hyoukaknComboBox.setLocation(new Point(93, 42));
			this.hyoukaknComboBox.setPreferredSize(new Dimension(81, 21));
			// The combo is required, and the empty first item means nothing is preselected until a
			// value is loaded or chosen.
			this.hyoukaknComboBox.setInputRequired(true);
			this.hyoukaknComboBox.setKubunCategory(KubunNyusiCategory.NYUHYO);
			this.hyoukaknComboBox.setMappingPropertyName("hyoukakn");
			this.hyoukaknComboBox.setDisplayFirstEmptyItem(true);
			this.hyoukaknComboBox.setName(MessageManager.getMessage("nykynktu.ilabel.hyoukakn"));
			this.hyoukaknComboBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(final ItemEvent e) {
					// NYUHYO_HYOTEN disables the score, clears it and makes it optional. Any other
					// selection re-enables it, overwrites any earlier score with 100 and makes it
					// required. JComboBox fires an ItemEvent for both the deselected and the
					// selected item, so this body can run twice per change with the same outcome.
					if (hyoukaknComboBox.getSelectedKubun().equals(KubunNyusi.NYUHYO_HYOTEN)) {
						getHaitenIntegerSpinner().setEnabled(false);
						getHaitenIntegerSpinner().setValue(null);
						getHaitenIntegerSpinner().setInputRequired(false);
					} else {
						getHaitenIntegerSpinner().setEnabled(true);
						getHaitenIntegerSpinner().setValue(DEFAULT_HAITEN);
						getHaitenIntegerSpinner().setInputRequired(true);
					}
				}
			});
		}
		return this.hyoukaknComboBox;
	}

	/**
	 * This method initializes haitenItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getHaitenItemLabel() {
		if (this.haitenItemLabel == null) {
			this.haitenItemLabel = new CItemLabel();
			this.haitenItemLabel.setMessage("nykynktu.ilabel.haiten");
			this.haitenItemLabel.setLocation(new Point(6, 69));
		}
		return this.haitenItemLabel;
	}

	/**
	 * This method initializes haitenIntegerSpinner
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner
	 */
	protected NumberIntegerSpinner getHaitenIntegerSpinner() {
		if (this.haitenIntegerSpinner == null) {
			// The arguments are initial value 100, minimum 1, maximum 999 and step 10.
			this.haitenIntegerSpinner = new NumberIntegerSpinner(Integer.valueOf(DEFAULT_HAITEN),
					Integer.valueOf(MIN_HAITEN),
					Integer.valueOf(MAX_HAITEN),
					Integer.valueOf(STEP_HAITEN));
			this.haitenIntegerSpinner.setBounds(new Rectangle(93, 69, 48, 21));
			this.haitenIntegerSpinner.setMappingPropertyName("haiten");
			this.haitenIntegerSpinner.setName(getHaitenItemLabel().getText());
		}
		return this.haitenIntegerSpinner;
	}

	/**
	 * This method initializes hissenknItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getHissenknItemLabel() {
		if (this.hissenknItemLabel == null) {
			this.hissenknItemLabel = new CItemLabel();
			this.hissenknItemLabel.setLocation(new Point(6, 96));
			this.hissenknItemLabel.setMessage("nykynktu.ilabel.hissenkn");
		}
		return this.hissenknItemLabel;
	}

	/**
	 * This method initializes hissenknComboBox
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
	 */
	protected KubunComboBox getHissenknComboBox() {
		if (this.hissenknComboBox == null) {
			this.hissenknComboBox = new KubunComboBox();
			this.hissenknComboBox.setSize(new Dimension(201, 21));
			this.hissenknComboBox.setLocation(new Point(93, 96));
			this.hissenknComboBox.setPreferredSize(new Dimension(81, 21));
			this.hissenknComboBox.setInputRequired(true);
			this.hissenknComboBox.setKubunCategory(KubunNyusiCategory.HISSEN);
			this.hissenknComboBox.setMappingPropertyName("hissenkn");
			// The component name is taken from the label's text, so calling getHissenknItemLabel
			// here also creates the label first if it does not exist yet.
			this.hissenknComboBox.setName(getHissenknItemLabel().getText());
			this.hissenknComboBox.setDisplayFirstEmptyItem(true);
		}
		return this.hissenknComboBox;
	}

	/**
	 * This method initializes toksyuknItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getToksyuknItemLabel() {
		if (this.toksyuknItemLabel == null) {
			this.toksyuknItemLabel = new CItemLabel();
			this.toksyuknItemLabel.setLocation(new Point(6, 123));
			this.toksyuknItemLabel.setMessage("nykynktu.ilabel.toksyukn");
		}
		return this.toksyuknItemLabel;
	}

	/**
	 * This method initializes toksyuknComboBox
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
	 */
	protected KubunComboBox getToksyuknComboBox() {
		if (this.toksyuknComboBox == null) {
			this.toksyuknComboBox = new KubunComboBox();
			this.toksyuknComboBox.setSize(new Dimension(201, 21));
			this.toksyuknComboBox.setLocation(new Point(93, 123));
			this.toksyuknComboBox.setPreferredSize(new Dimension(81, 21));
			this.toksyuknComboBox.setInputRequired(true);
			this.toksyuknComboBox.setKubunCategory(KubunNyusiCategory.HANTESYU);
			this.toksyuknComboBox.setMappingPropertyName("toksyukn");
			this.toksyuknComboBox.setDisplayFirstEmptyItem(true);
			this.toksyuknComboBox.setName(getToksyuknItemLabel().getText());
		}
		return this.toksyuknComboBox;
	}

	/**
	 * This method initializes hensyuknItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getHensyuknItemLabel() {
		if (this.hensyuknItemLabel == null) {
			this.hensyuknItemLabel = new CItemLabel();
			this.hensyuknItemLabel.setLocation(new Point(6, 150));
			this.hensyuknItemLabel.setMessage("nykynktu.ilabel.hensyukn");
		}
		return this.hensyuknItemLabel;
	}

	/**
	 * This method initializes hensyuknComboBox
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
	 */
	protected KubunComboBox getHensyuknComboBox() {
		if (this.hensyuknComboBox == null) {
			this.hensyuknComboBox = new KubunComboBox();
			this.hensyuknComboBox.setSize(new Dimension(201, 21));
			this.hensyuknComboBox.setLocation(new Point(93, 150));
			this.hensyuknComboBox.setPreferredSize(new Dimension(81, 21));
			this.hensyuknComboBox.setInputRequired(true);
			this.hensyuknComboBox.setKubunCategory(KubunNyusiCategory.HENSASYU);
			this.hensyuknComboBox.setMappingPropertyName("hensyukn");
			this.hensyuknComboBox.setDisplayFirstEmptyItem(true);
			this.hensyuknComboBox.setName(getHensyuknItemLabel().getText());
		}
		return this.hensyuknComboBox;
	}

	/**
	 * 現在の入力内容を設定した入試科目情報を返します。
	 *
	 * @return NNykamオブジェクト
	 */
	protected NNykam getPresentNykam() {
		// Builds a fresh NNykam from all components, even in AO mode, and serves both the snapshot
		// in mappingFromResponse and the comparison in isChanged.
		final NNykam nykam = new NNykam();
		SwingUtil.mappingComponentsToRequest(nykam, this.getComponents());
		return nykam;
	}

	/**
	 * クラス内の全項目に値がセットされていない場合(null)、チェック対象外とします。
	 *
	 * @return クラス内の全項目に値がセットされていない場合(null)はtrue。
	 */
	protected boolean isNullEntry() {

		// Only the four combos are consulted; the score spinner is ignored. The method returns
		// true only when none of them reports a selection.
		if (this.getHensyuknComboBox().isSelected()) {
			return false;
		}
		if (this.getToksyuknComboBox().isSelected()) {
			return false;
		}
		if (this.getHissenknComboBox().isSelected()) {
			return false;
		}
		if (this.getHyoukaknComboBox().isSelected()) {
			return false;
		}
		return true;
	}

	@Override
	public boolean isChanged() {
		// An entry with no combo selection counts as unchanged, whatever the stored snapshot
		// holds.
		if (this.isNullEntry()) {
			logger.debug("isChanged = %s", false);
			return false;
		}
		// Wraps the current input in a one-element array to match the array form the checker was
		// built with.
		return stateChangedCheckerOfNykam.isChanged(new NNykam[] { getPresentNykam() });
	}

	/**
	 * 全コンポーネントを入力不可にします。
	 *
	 */
	public void setAllComponentsEnabledFalseChanged() {
		// Disables labels, the bordered panel and every input. No method in this class enables
		// them again, apart from the evaluation listener, which re-enables the score spinner on a
		// non-NYUHYO_HYOTEN selection.
		getNykeiSyoBorderPanel().setEnabled(false);
		getNykamCitemLabel().setEnabled(false);
		getNyukamLabel().setEnabled(false);
		getHissenknItemLabel().setEnabled(false);
		getHissenknComboBox().setEnabled(false);
		getHyoukaknItemLabel().setEnabled(false);
		getHyoukaknComboBox().setEnabled(false);
		getHaitenItemLabel().setEnabled(false);
		getHaitenIntegerSpinner().setEnabled(false);
		getToksyuknItemLabel().setEnabled(false);
		getToksyuknComboBox().setEnabled(false);
		getHensyuknItemLabel().setEnabled(false);
		getHensyuknComboBox().setEnabled(false);
	}

	public String getDncryflg() {
		return dncryflg;
	}
	public void setDncryflg(String dncryflg) {
		this.dncryflg = dncryflg;
	}
}
