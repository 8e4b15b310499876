/*
 * Builds the editing panel for one Gakse record: labels and input components sit at fixed pixel
 * positions, and each is created lazily by its getter and bound to a Gakse property by mapping
 * name. mappingFromResponse picks the code lists and the visible fields from the bean, fills the
 * components through SwingUtil, and then stores a snapshot in two change checkers. isChanged
 * rebuilds the same snapshot from the current inputs and compares it with that baseline, and
 * mappingToRequest copies the inputs back into a Gakse. The curriculum fields and checks exist
 * only when the SYSTEM_KM system is installed. The signature panel can be filled from two sibling
 * panels that callers inject through setters.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Ryou;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.crclm.app.CrclmAppService;
import com.belnonex.campus.domain.gaibu.app.RyouAppService;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.SyomeiPanel;
import com.belnonex.campus.system.gakse.common.app.GakseGksuAppService;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyoIdPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Rows sit 27 px apart (y = 6, 33, 60, 87, 114, 141, 168) in three label/input column pairs: x
 * 6/93, x 315/402 and x 615-624/711.
 */
public class GakseGaksePanel extends AbstractKojinPanel{
	private static final Logger logger = Logger.getLogger(GakseGaksePanel.class);

	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 1584248506929698487L;
	private CItemLabel gakseiknItemLabel = null;
	private CLabel gakseiknLabel = null;
	private CItemLabel gaksyucdLabel = null;
	private SyomeiPanel syomeiPanel = null;
	private CItemLabel gradeCdLabel = null;
	private CodeComboBox gradeCdComboBox = null;
	private CItemLabel zaigkkknItemLabel = null;
	private CItemLabel nygkstndLabel = null;
	private YearSpinnerPanel nygkstndYearSpinner = null;
	private CLabel nygkstndCommentLabel = null;
	private CItemLabel syumkmdyItemLabel = null;
	private DateTextFieldPanel syumkmdyPanel = null;
	private CItemLabel crclumcdItemLabel = null;
	private CItemLabel syuseknoLabel = null;
	private CTextField syuseknoTextField = null;
	private CItemLabel sysidoinLabel = null;
	private KyosyoIdPanel sysidoinStaffNoPanel = null;
	private CItemLabel fksidoinLabel = null;
	private KyosyoIdPanel fksidoinStaffNoPanel = null;
	private CItemLabel zemikncdLabel = null;
	private CodeComboBox zemikncdComboBox = null;
	private CItemLabel gakuicdLabel = null;
	private CodeComboBox gakuicdComboBox = null;
	private CItemLabel tktisecdLabel = null;
	private CodeComboBox tktisecdComboBox = null;
	private CodeComboBox gaksyucdComboBox = null;
	private GakseBasePanel gakseBasePanel = null;
	private GaksePersonalPanel gaksePersonalPanel = null;
	private CItemLabel emailItemLabel = null;
	private CTextField emailTextField = null;
	private CItemLabel ryouCdItemLabel = null;
	private BeanListComboBox<Ryou> ryouCdComboBox = null;
	private CItemLabel jukyoKnItemLabel = null;
	private CodeComboBox jukyoKnComboBox = null;
	private CLabel zaigkkknTaniLabel = null;
	private CrclumcdPanel crclumcdPanel = null;
	/**
	 * Both checkers start as the getNull() placeholder and are replaced by real snapshots on each
	 * mappingFromResponse; the Gakse checker holds the bean with its Crclm removed, and the Crclm
	 * checker holds that Crclm on its own.
	 */
	private BeanListStateChangedChecker<Gakse> stateChangedCheckerOfGakse = BeanListStateChangedChecker.getNull();
	private BeanListStateChangedChecker<Crclm> stateChangedCheckerOfCrclm = BeanListStateChangedChecker.getNull();
	/**
	 * Read once in the constructor; mappingFromResponse uses it to decide whether the curriculum
	 * code may be edited.
	 */
	private boolean entry;
	private CLabel ajrszkknLabel = null;
	private CLabel ajrszkknTaniLabel = null;
	private CLabel zaigkkknLabel = null;
	private NumberIntegerSpinner zaigkkknNumberSpinner = null;
	private NumberIntegerSpinner ajstzkknNumberSpinner = null;
	private CLabel ajstzkknTaniLabel = null;

	/**
	 * initialize runs before entry is read, so building the components never depends on the flag.
	 */
	public GakseGaksePanel() {
		super();
		initialize();
		entry = false;
		User user = UserManager.get();
		// With no logged-in user, or no "entry" key under UNYOU_KINOU, entry stays false;
		// otherwise it is true only when the stored string matches FLAG_ON.
		if (user != null) {
			if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, "entry")) {
				entry = KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, "entry"));
			}
		}

	}

	/**
	 * Add order matters for three getters that read a label field directly instead of calling its
	 * getter: the syusekno, nygkstnd and email label getters must run before their input getters,
	 * as they do here.
	 */
	protected void initialize() {
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(920, 194));
		this.add(getGakseiknItemLabel(), null);
		this.add(getGakseiknLabel(), null);
		this.add(getGaksyucdLabel(), null);
		this.add(getGaksyucdComboBox(), null);
		this.add(getGradeCdLabel(), null);
		this.add(getGradeCdComboBox(), null);
		this.add(getZaigkkknItemLabel(), null);
		this.add(getZaigkkknTaniLabel(), null);
		this.add(getAjrszkknLabel(), null);
		this.add(getAjrszkknTaniLabel(), null);
		this.add(getZaigkkknLabel(), null);
		this.add(getZaigkkknNumberSpinner(), null);
		this.add(getZaigkkknTaniLabel(), null);
		this.add(getAjstzkknNumberSpinner(), null);
		this.add(getAjstzkknTaniLabel(), null);
		// Curriculum components are only added when SYSTEM_KM is installed; verify and
		// mappingToRequest check the same condition, so they never touch a curriculum panel that
		// isn't on screen.
		if (isInstallKyomuSystem()) {
			this.add(getCrclumcdItemLabel(), null);
			this.add(getCrclumcdPanel(), null);
		}

		this.add(getSyuseknoLabel(), null);
		this.add(getSyuseknoTextField(), null);
		this.add(getTktisecdLabel(), null);
		this.add(getTktisecdComboBox(), null);
		this.add(getSysidoinLabel(), null);
		this.add(getSysidoinStaffNoPanel(), null);
		this.add(getFksidoinLabel(), null);
		this.add(getFksidoinStaffNoPanel(), null);
		this.add(getGakuicdLabel(), null);
		this.add(getGakuicdComboBox(), null);
		this.add(getZemikncdLabel(), null);
		this.add(getZemikncdComboBox(), null);
		this.add(getNygkstndLabel(), null);
		this.add(getNygkstndYearSpinner(), null);
		this.add(getNygkstndCommentLabel(), null);
		this.add(getEmailItemLabel(), null);
		this.add(getEmailTextField(), null);
		this.add(getSyumkmdyItemLabel(), null);
		this.add(getSyumkmdyPanel(), null);
		this.add(getSyomeiPanel(), null);
		this.add(getRyouCdItemLabel(), null);
		this.add(getRyouCdComboBox(), null);
		this.add(getJukyoKnItemLabel(), null);
		this.add(getJukyoKnComboBox(), null);
	}

	protected CItemLabel getEmailItemLabel() {
		if (this.emailItemLabel == null) {
			this.emailItemLabel = new CItemLabel();
			this.emailItemLabel.setLocation(new Point(315, 141));
			this.emailItemLabel.setMessage("gksegksu.ilabel.email");
		}
		return this.emailItemLabel;
	}

	protected CItemLabel getTktisecdLabel() {
		if (this.tktisecdLabel == null) {
			this.tktisecdLabel = new CItemLabel();
			this.tktisecdLabel.setLocation(new Point(6, 168));
			this.tktisecdLabel.setMessage("gksegksu.ilabel.tktisecd");
		}
		return this.tktisecdLabel;
	}

	protected CItemLabel getZemikncdLabel() {
		if (this.zemikncdLabel == null) {
			this.zemikncdLabel = new CItemLabel();
			this.zemikncdLabel.setLocation(new Point(315, 87));
			this.zemikncdLabel.setMessage("gksegksu.ilabel.zemikncd");
		}
		return this.zemikncdLabel;
	}

	protected CItemLabel getGakuicdLabel() {
		if (this.gakuicdLabel == null) {
			this.gakuicdLabel = new CItemLabel();
			this.gakuicdLabel.setLocation(new Point(315, 60));
			this.gakuicdLabel.setMessage("gksegksu.ilabel.gakuicd");
		}
		return this.gakuicdLabel;
	}

	protected CItemLabel getFksidoinLabel() {
		if (this.fksidoinLabel == null) {
			this.fksidoinLabel = new CItemLabel();
			this.fksidoinLabel.setLocation(new Point(315, 33));
			this.fksidoinLabel.setMessage("gksegksu.ilabel.fksidoin");
		}
		return this.fksidoinLabel;
	}

	protected CItemLabel getSysidoinLabel() {
		if (this.sysidoinLabel == null) {
			this.sysidoinLabel = new CItemLabel();
			this.sysidoinLabel.setLocation(new Point(315, 6));
			this.sysidoinLabel.setMessage("gksegksu.ilabel.sysidoin");
		}
		return this.sysidoinLabel;
	}

	protected CItemLabel getSyuseknoLabel() {
		if (this.syuseknoLabel == null) {
			this.syuseknoLabel = new CItemLabel();
			this.syuseknoLabel.setLocation(new Point(6, 141));
			this.syuseknoLabel.setMessage("gksegksu.ilabel.syusekno");
		}
		return this.syuseknoLabel;
	}

	protected CLabel getNygkstndCommentLabel() {
		if (this.nygkstndCommentLabel == null) {
			this.nygkstndCommentLabel = new CLabel();
			this.nygkstndCommentLabel.setLocation(new Point(458, 114));
			this.nygkstndCommentLabel.setSize(new Dimension(26, 21));
			this.nygkstndCommentLabel.setMessage("gksegksu.ilabel.nendo");
		}
		return this.nygkstndCommentLabel;
	}

	protected CItemLabel getNygkstndLabel() {
		if (this.nygkstndLabel == null) {
			this.nygkstndLabel = new CItemLabel();
			this.nygkstndLabel.setLocation(new Point(315, 114));
			this.nygkstndLabel.setMessage("gksegksu.ilabel.nygkstnd");
		}
		return this.nygkstndLabel;
	}

	protected CItemLabel getSyumkmdyItemLabel() {
		if (this.syumkmdyItemLabel == null) {
			this.syumkmdyItemLabel = new CItemLabel();
			this.syumkmdyItemLabel.setLocation(new Point(315, 168));
			this.syumkmdyItemLabel.setMessage("gksegksu.ilabel.syumkmdy");
		}
		return this.syumkmdyItemLabel;
	}

	protected DateTextFieldPanel getSyumkmdyPanel() {
		if (this.syumkmdyPanel == null) {
			this.syumkmdyPanel = new DateTextFieldPanel();
			this.syumkmdyPanel.setLocation(new Point(402, 168));
			this.syumkmdyPanel.setMappingPropertyName("syumkmdy");
			// Shares the item label's message with the date panel, so both carry the same text.
			this.syumkmdyPanel.setMessage(getSyumkmdyItemLabel().getMessage());
		}
		return this.syumkmdyPanel;
	}

	protected CItemLabel getRyouCdItemLabel() {
		if (this.ryouCdItemLabel == null) {
			this.ryouCdItemLabel = new CItemLabel();
			this.ryouCdItemLabel.setLocation(new Point(624, 141));
			this.ryouCdItemLabel.setMessage("gksegksu.ilabel.ryouCd");
		}
		return this.ryouCdItemLabel;
	}

	protected CItemLabel getJukyoKnItemLabel() {
		if (this.jukyoKnItemLabel == null) {
			this.jukyoKnItemLabel = new CItemLabel();
			this.jukyoKnItemLabel.setLocation(new Point(624, 168));
			this.jukyoKnItemLabel.setMessage("gksegksu.ilabel.jukyoKn");
		}
		return this.jukyoKnItemLabel;
	}

	protected CItemLabel getCrclumcdItemLabel() {
		if (this.crclumcdItemLabel == null) {
			this.crclumcdItemLabel = new CItemLabel();
			this.crclumcdItemLabel.setLocation(new Point(6, 114));
			this.crclumcdItemLabel.setMessage("gksegksu.ilabel.crclumcd");
		}
		return this.crclumcdItemLabel;
	}

	protected CItemLabel getZaigkkknItemLabel() {
		if (this.zaigkkknItemLabel == null) {
			this.zaigkkknItemLabel = new CItemLabel();
			this.zaigkkknItemLabel.setLocation(new Point(6, 87));
			this.zaigkkknItemLabel.setMessage("gksegksu.ilabel.zaigakkkn");
		}
		return this.zaigkkknItemLabel;
	}

	protected CItemLabel getGradeCdLabel() {
		if (this.gradeCdLabel == null) {
			this.gradeCdLabel = new CItemLabel();
			this.gradeCdLabel.setLocation(new Point(6, 60));
			this.gradeCdLabel.setMessage("gksegksu.ilabel.gradeCd");
		}
		return this.gradeCdLabel;
	}

	protected CItemLabel getGaksyucdLabel() {
		if (this.gaksyucdLabel == null) {
			this.gaksyucdLabel = new CItemLabel();
			this.gaksyucdLabel.setLocation(new Point(6, 33));
			this.gaksyucdLabel.setMessage("gksegksu.ilabel.gaksyucd");
		}
		return this.gaksyucdLabel;
	}

	protected CLabel getGakseiknLabel() {
		if (this.gakseiknLabel == null) {
			this.gakseiknLabel = new CLabel();
			this.gakseiknLabel.setSize(new Dimension(131, 21));
			this.gakseiknLabel.setLocation(new Point(93, 6));
			// Stays blank until mappingFromResponse sets it to the category name for the bean's
			// gakseikn.
			this.gakseiknLabel.setText("");
		}
		return this.gakseiknLabel;
	}

	protected CItemLabel getGakseiknItemLabel() {
		if (this.gakseiknItemLabel == null) {
			this.gakseiknItemLabel = new CItemLabel();
			this.gakseiknItemLabel.setLocation(new Point(6, 6));
			this.gakseiknItemLabel.setMessage("gksegksu.ilabel.gakseikn");
		}
		return this.gakseiknItemLabel;
	}

	/**
	 * This method initializes syomeiPanel
	 *
	 * @return syomeiPanel
	 */
	protected SyomeiPanel getSyomeiPanel() {
		if (this.syomeiPanel == null) {
			this.syomeiPanel = new SyomeiPanel();
			this.syomeiPanel.setLocation(new Point(615, 6));
			// Each action from the signature panel is routed to actionSyomeiPanel, which
			// subclasses may override.
			this.syomeiPanel.addActionListener(new ActionListener(){
				public void actionPerformed(final ActionEvent e) {
					actionSyomeiPanel(e);
				}
			});
		}
		return this.syomeiPanel;
	}

	/**
	 * 署名パネルアクション
	 * @param e
	 */
	protected void actionSyomeiPanel(final ActionEvent e) {
		// The sibling panels are only available once a caller has injected them through the
		// setters; until both are set, the action does nothing.
		if (getGakseBasePanel() == null || getGaksePersonalPanel() == null) {
			return;
		}
		// The C and K name fields come from the base panel, while the E name comes from the
		// personal panel.
		getSyomeiPanel().getSyomeiCTextField().setText(getGakseBasePanel().getShimeiC());
		getSyomeiPanel().getSyomeiKTextField().setText(getGakseBasePanel().getShimeiK());
		getSyomeiPanel().getSyomeiETextField().setText(getGaksePersonalPanel().getShimeiE());
	}

	/**
	 *
	 * <p>CodeComboBoxの表示内容の設定</p>
	 * 学生区分の切り替えに応じて、学生種別の表示内容を変更する。
	 * @param gakseikn 学生区分
	 */
	protected void setGaksyucdComboBoxCategory(final String gakseikn){
		// Any gakseikn that is neither null nor one of the two known values matches no branch, so
		// the combo keeps whatever category it had before.
		if (gakseikn == null) {
			// すべて表示する
			getGaksyucdComboBox().setCodeCategory(KubunGakse.CODE_GAKSEISYUBETSU);
		} else if (KubunGakse.GAKUSEI_SEIKI.valueEquals(gakseikn)) {
			// 正規の場合
			getGaksyucdComboBox().setCodeCategory(KubunGakse.CODE_GAKSEISYUBETSU, new EditableGaksyucdSeikiFilter());
		} else if (KubunGakse.GAKUSEI_HISEIKI.valueEquals(gakseikn)) {
			// 非正規の場合
			getGaksyucdComboBox().setCodeCategory(KubunGakse.CODE_GAKSEISYUBETSU, new EditableGaksyucdHiseikiFilter());
		}
	}

	/**
	 *
	 * <p>CodeComboBoxの表示内容の設定</p>
	 * 学生区分の切り替えに応じて、学年の表示内容を変更する。
	 * @param gakseikn 学生区分
	 */
	protected void setGradeCdComboBoxCategory(final String gakseikn){
		// As with the gaksyucd combo, an unrecognised gakseikn leaves the grade combo's current
		// category and filter unchanged.
		if (gakseikn == null) {
			// すべて表示する
			getGradeCdComboBox().setCodeCategory(KubunCommon.CODE_GRADE);
		} else if (KubunGakse.GAKUSEI_SEIKI.valueEquals(gakseikn)) {
			// 正規の場合
			getGradeCdComboBox().setCodeCategory(KubunCommon.CODE_GRADE, new EditableGradeCdSeikiFilter());
		} else if (KubunGakse.GAKUSEI_HISEIKI.valueEquals(gakseikn)) {
			// 非正規の場合
			getGradeCdComboBox().setCodeCategory(KubunCommon.CODE_GRADE, new EditableGradeCdHiseikiFilter());
		}
	}

	/**
	 * Display-only total with no mapping property; calculateAjrszkkn fills it from the period and
	 * adjustment values.
	 */
	protected CLabel getAjrszkknLabel() {
		if (this.ajrszkknLabel == null) {
			this.ajrszkknLabel = new CLabel();
			this.ajrszkknLabel.setLocation(new Point(93, 87));
			this.ajrszkknLabel.setSize(new Dimension(24, 21));
		}
		return this.ajrszkknLabel;
	}

	protected CLabel getAjrszkknTaniLabel() {
		if (this.ajrszkknTaniLabel == null) {
			this.ajrszkknTaniLabel = new CLabel();
			this.ajrszkknTaniLabel.setLocation(new Point(116, 87));
			this.ajrszkknTaniLabel.setSize(new Dimension(30, 21));
			this.ajrszkknTaniLabel.setMessage("gksegksu.label.taniTotal");
		}
		return this.ajrszkknTaniLabel;
	}

	protected CLabel getZaigkkknLabel() {
		if (this.zaigkkknLabel == null) {
			this.zaigkkknLabel = new CLabel();
			this.zaigkkknLabel.setLocation(new Point(152, 87));
			this.zaigkkknLabel.setSize(new Dimension(24, 21));
			// Shows the stored zaigkkkn read-only; the hidden spinner at nearly the same spot maps
			// the same property and replaces this label in the transfer case.
			this.zaigkkknLabel.setMappingFromPropertyName("zaigkkkn");
		}
		return this.zaigkkknLabel;
	}

	protected NumberIntegerSpinner getZaigkkknNumberSpinner() {
		if (this.zaigkkknNumberSpinner == null) {
			// Range 0 to 999 in steps of 1; it starts hidden and is shown only when
			// mappingFromResponse sees the transfer zaisekkn value.
			this.zaigkkknNumberSpinner = new NumberIntegerSpinner(null, 0, 999, 1);
			this.zaigkkknNumberSpinner.setLocation(new Point(146, 87));
			this.zaigkkknNumberSpinner.setSize(new Dimension(41, 21));
			this.zaigkkknNumberSpinner.setName(getZaigkkknItemLabel().getText());
			this.zaigkkknNumberSpinner.setMappingPropertyName("zaigkkkn");
			this.zaigkkknNumberSpinner.setVisible(false);
			// Each edit recomputes the displayed total, so the total label follows the spinner as
			// it changes.
			this.zaigkkknNumberSpinner.addChangeListener(new ChangeListener(){
				public void stateChanged(final ChangeEvent e) {
					logger.debug("zaigkkknNumberSpinner.stateChanged");
					calculateAjrszkkn();
				}
			});
		}
		return this.zaigkkknNumberSpinner;
	}

	protected CLabel getZaigkkknTaniLabel() {
		if (this.zaigkkknTaniLabel == null) {
			this.zaigkkknTaniLabel = new CLabel();
			this.zaigkkknTaniLabel.setLocation(new Point(176, 87));
			this.zaigkkknTaniLabel.setSize(new Dimension(30, 21));
			this.zaigkkknTaniLabel.setMessage("gksegksu.label.taniZaigkkkn");
		}
		return this.zaigkkknTaniLabel;
	}

	protected NumberIntegerSpinner getAjstzkknNumberSpinner() {
		if (this.ajstzkknNumberSpinner == null) {
			// Range -999 to 999, so the adjustment can reduce the total as well as increase it.
			this.ajstzkknNumberSpinner = new NumberIntegerSpinner(null, -999, 999, 1);
			this.ajstzkknNumberSpinner.setLocation(new Point(213,87));
			this.ajstzkknNumberSpinner.setSize(new Dimension(41,21));
			this.ajstzkknNumberSpinner.setName(MessageManager.getMessage("gksegksu.ilabel.ajstzkkn"));
			this.ajstzkknNumberSpinner.setMappingPropertyName("ajstzkkn");
			this.ajstzkknNumberSpinner.addChangeListener(new ChangeListener(){
				public void stateChanged(final ChangeEvent e) {
					logger.debug("ajstzkknNumberSpinner.stateChanged");
					calculateAjrszkkn();
				}
			});
		}
		return this.ajstzkknNumberSpinner;
	}

	/**
	 * Adds the base period, from the spinner when it is visible or else from the label, to the
	 * adjustment, and shows the sum only when it is positive. For example, a label of "4" with an
	 * adjustment of -1 shows "3"; a label of "2" with -2 gives 0, which leaves the total blank.
	 */
	protected void calculateAjrszkkn() {
		int total = 0;
		// Visibility decides which of the two zaigkkkn components is the live source, and
		// mappingFromResponse makes exactly one of them visible.
		if (getZaigkkknNumberSpinner().isVisible()) {
			Integer inputvalue = getZaigkkknNumberSpinner().getInputIntegerValue();
			if (inputvalue != null) {
				total += inputvalue.intValue();
			}
		} else {
			// An empty label, which mappingFromResponse produces for a stored period of 0, adds
			// nothing; any other text is parsed as an integer.
			if (StringUtil.notEmpty(getZaigkkknLabel().getText())) {
				total += Integer.valueOf(getZaigkkknLabel().getText()).intValue();
			}
		}

		Integer inputvalue = getAjstzkknNumberSpinner().getInputIntegerValue();
		if (inputvalue != null) {
			total += inputvalue.intValue();
		}
		// Zero and negative sums both clear the label instead of showing a number.
		if (total > 0) {
			getAjrszkknLabel().setText(String.valueOf(total));
		} else {
			getAjrszkknLabel().setText("");
		}
	}

	protected CLabel getAjstzkknTaniLabel() {
		if (this.ajstzkknTaniLabel == null) {
			this.ajstzkknTaniLabel = new CLabel();
			this.ajstzkknTaniLabel.setLocation(new Point(260, 87));
			this.ajstzkknTaniLabel.setSize(new Dimension(36, 21));
			this.ajstzkknTaniLabel.setMessage("gksegksu.label.taniAjstzkkn");
		}
		return this.ajstzkknTaniLabel;
	}


	/**
	 * This method initializes gaksyucdComboBox
	 */
	protected CodeComboBox getGaksyucdComboBox() {
		if (this.gaksyucdComboBox == null) {
			this.gaksyucdComboBox = new CodeComboBox();
			this.gaksyucdComboBox.setLocation(new Point(93, 33));
			this.gaksyucdComboBox.setSize(new Dimension(141, 21));
			// No blank first entry and input required, so a gaksyucd value must always be chosen.
			this.gaksyucdComboBox.setDisplayFirstEmptyItem(false);
			this.gaksyucdComboBox.setMappingPropertyName("gaksyucd");
			this.gaksyucdComboBox.setName(getGaksyucdLabel().getText());
			this.gaksyucdComboBox.setInputRequired(true);
			// Any change calls the hook changeGaksyucdComboBox, which does nothing in this class.
			this.gaksyucdComboBox.addChangeListener(new ChangeListener(){
				public void stateChanged(final ChangeEvent e) {
					changeGaksyucdComboBox();
				}
			});
		}
		return this.gaksyucdComboBox;
	}

	/**
	 * Called when the gaksyucd combo box changes; does nothing by default.
	 */
	protected void changeGaksyucdComboBox() {
	}


	/**
	 * This method initializes gradeCdComboBox
	 */
	protected CodeComboBox getGradeCdComboBox() {
		if (this.gradeCdComboBox == null) {
			this.gradeCdComboBox = new CodeComboBox();
			this.gradeCdComboBox.setLocation(new Point(93, 60));
			this.gradeCdComboBox.setSize(new Dimension(141, 21));
			this.gradeCdComboBox.setMappingPropertyName("gradeCd");
			this.gradeCdComboBox.setName(getGradeCdLabel().getText());
			this.gradeCdComboBox.setInputRequired(true);
		}
		return this.gradeCdComboBox;

	}

	/**
	 * This method initializes nygkstndYearSpinner
	 */
	protected YearSpinnerPanel getNygkstndYearSpinner() {
		if (this.nygkstndYearSpinner == null) {
			this.nygkstndYearSpinner = new YearSpinnerPanel();
			this.nygkstndYearSpinner.setLocation(new Point(402, 114));
			this.nygkstndYearSpinner.setSize(new Dimension(51, 21));
			// Reads the nygkstndLabel field directly, so getNygkstndLabel must already have run or
			// this line throws a NullPointerException.
			this.nygkstndYearSpinner.setName(this.nygkstndLabel.getText());
			this.nygkstndYearSpinner.setMappingPropertyName("nygkstnd");
			this.nygkstndYearSpinner.setInputRequired(true);
		}
		return this.nygkstndYearSpinner;
	}

	/**
	 * This method initializes syuseknoTextField
	 */
	protected CTextField getSyuseknoTextField() {
		if (this.syuseknoTextField == null) {
			this.syuseknoTextField = new CTextField();
			this.syuseknoTextField.setLocation(new Point(93, 141));
			this.syuseknoTextField.setSize(new Dimension(34, 21));
			// Reads the syusekno label field directly, so getSyuseknoLabel must run first.
			this.syuseknoTextField.setName(this.syuseknoLabel.getText());
			this.syuseknoTextField.setMappingPropertyName("syusekno");
			// At most 4 characters, entered in ASCII input mode.
			this.syuseknoTextField.setLimitLength(4);
			this.syuseknoTextField.setAsciiInputMode(true);
		}
		return this.syuseknoTextField;
	}

	/**
	 * This method initializes gakuicdComboBox
	 */
	protected CodeComboBox getGakuicdComboBox() {
		if (this.gakuicdComboBox == null) {
			this.gakuicdComboBox = new CodeComboBox();
			// The blank first entry lets this code stay unset; the gakuicd combo is not required
			// and not part of verify.
			this.gakuicdComboBox.setDisplayFirstEmptyItem(true);
			this.gakuicdComboBox.setLocation(new Point(402, 60));
			this.gakuicdComboBox.setSize(new Dimension(171, 21));
			this.gakuicdComboBox.setCodeCategory(KubunCommon.CODE_GAKUI);
			this.gakuicdComboBox.setMappingPropertyName("gakuicd");
		}
		return this.gakuicdComboBox;
	}

	/**
	 * This method initializes zemikncdComboBox
	 */
	protected CodeComboBox getZemikncdComboBox() {
		if (this.zemikncdComboBox == null) {
			this.zemikncdComboBox = new CodeComboBox();
			this.zemikncdComboBox.setDisplayFirstEmptyItem(true);
			this.zemikncdComboBox.setLocation(new Point(402, 87));
			this.zemikncdComboBox.setSize(new Dimension(171, 21));
			this.zemikncdComboBox.setCodeCategory(KubunGakse.CODE_ZEMIKEN);
			this.zemikncdComboBox.setMappingPropertyName("zemikncd");
		}
		return this.zemikncdComboBox;
	}

	/**
	 * This method initializes tktisecdComboBox
	 */
	protected CodeComboBox getTktisecdComboBox() {
		if (this.tktisecdComboBox == null) {
			this.tktisecdComboBox = new CodeComboBox();
			this.tktisecdComboBox.setLocation(new Point(93, 168));
			this.tktisecdComboBox.setSize(new Dimension(171, 21));
			this.tktisecdComboBox.setCodeCategory(KubunGakse.CODE_TKTISE);
			this.tktisecdComboBox.setDisplayFirstEmptyItem(true);
			this.tktisecdComboBox.setMappingPropertyName("tktisecd");
		}
		return this.tktisecdComboBox;
	}

	/**
	 * This method initializes ryouCdComboBox
	 */
	protected BeanListComboBox<Ryou> getRyouCdComboBox() {
		if (this.ryouCdComboBox == null) {
			// The Ryou list is loaded once, when the combo is first created, through the factory
			// below; later getter calls reuse that combo and its list.
			this.ryouCdComboBox = createRyouCdComboBox();
			this.ryouCdComboBox.setLocation(new Point(711, 141));
			this.ryouCdComboBox.setSize(new Dimension(171, 21));
			this.ryouCdComboBox.setDisplayFirstEmptyItem(true);
		}
		return this.ryouCdComboBox;
	}

	@SuppressWarnings("unchecked")
	public BeanListComboBox<Ryou> createRyouCdComboBox(){
		BeanListComboBox<Ryou> comboBox = new BeanListComboBox<Ryou>();
		comboBox.setPropertyNameForDisplay("ryonamR");
		comboBox.setMappingPropertyName("ryouCd");
		comboBox.setMappingToItemPropertyName("ryouCd");
		RyouAppService service = (RyouAppService)ApplicationServiceRegistry.getServiceObject(RyouAppService.class);
		comboBox.setBeanList(service.findAllList());

		return comboBox;
	}

	/**
	 * This method initializes jukyoKnComboBox
	 */
	protected CodeComboBox getJukyoKnComboBox() {
		if (this.jukyoKnComboBox == null) {
			this.jukyoKnComboBox = new CodeComboBox();
			this.jukyoKnComboBox.setLocation(new Point(711, 168));
			this.jukyoKnComboBox.setSize(new Dimension(171, 21));
			this.jukyoKnComboBox.setCodeCategory(KubunGakse.CODE_JYUKYOKEITAI);
			this.jukyoKnComboBox.setDisplayFirstEmptyItem(true);
			this.jukyoKnComboBox.setMappingPropertyName("jukyoKn");
		}
		return this.jukyoKnComboBox;
	}

	public GakseBasePanel getGakseBasePanel() {
		return this.gakseBasePanel;
	}

	public GaksePersonalPanel getGaksePersonalPanel() {
		return this.gaksePersonalPanel;
	}

	public void setGakseBasePanel(final GakseBasePanel gakseBasePanel) {
		this.gakseBasePanel = gakseBasePanel;
	}

	public void setGaksePersonalPanel(final GaksePersonalPanel gaksePersonalPanel) {
		this.gaksePersonalPanel = gaksePersonalPanel;
	}

	/**
	 * Copies the component values into the request, then fills fields the generic mapping cannot.
	 * A non-Gakse request fails the Assert.
	 */
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		Assert.isTrue(request instanceof Gakse, "リクエストオブジェクトが学生情報ではありません");
		SwingUtil.mappingComponentsToRequest(request, this
				.getComponents());
		Gakse gakse = (Gakse) request;

		// gaknenkn is taken from the cdkan01 column of the selected grade code, and only when a
		// grade is selected; otherwise the request keeps its previous value.
		if (getGradeCdComboBox().isSelected()) {
			gakse.setGaknenkn(getGradeCdComboBox().getSelectedCode().getCdkan01());
		}

		if (isInstallKyomuSystem()) {
			// Expects the request to already carry a Crclm for the "crclm.crclumcd" mapping to
			// fill; the looked-up Crclm then replaces that code-only object.
			String crclumcd = gakse.getCrclm().getCrclumcd();
			CrclmAppService crclmAppService = (CrclmAppService) ApplicationServiceRegistry
				.getServiceObject(CrclmAppService.class);
			Crclm crclm = crclmAppService.findUniqueCrclmByPrimaryKey(crclumcd);
			gakse.setCrclm(crclm);
		}

		return request;
	}

	@Override
	public boolean verify(final MessageViewer messageViewer) {
		logger.debug("GkseGksuGksePanel:verify start");
		boolean result = true;
		if (isInstallKyomuSystem()) {
			// The curriculum panel is verified only when SYSTEM_KM is installed, matching when it
			// was added to the panel.
			result &= SwingUtil.verifyStates(messageViewer, getGaksyucdComboBox(),getGradeCdComboBox(),getCrclumcdPanel(),getSyuseknoTextField());
		} else {
			result &= SwingUtil.verifyStates(messageViewer, getGaksyucdComboBox(),getGradeCdComboBox(),getSyuseknoTextField());
		}
		
		// A staff number typed in but not resolved to a kyosyoid is reported as not found on that
		// panel's text field; an empty staff number passes this check.
		if(StringUtil.notEmpty(getSysidoinStaffNoPanel().getStaffNo())&&getSysidoinStaffNoPanel().getKyosyoid()==null){
			addErrorMessage(getSysidoinStaffNoPanel().getStaffNoTextField(), "notfound.error.message", new Object[]{MessageManager.getMessage("gakse.shioduin")});
			result &=false;
		}
		// Same not-found check for the second staff panel, with its own message argument.
		if(StringUtil.notEmpty(getFksidoinStaffNoPanel().getStaffNo())&&getFksidoinStaffNoPanel().getKyosyoid()==null){
			addErrorMessage(getFksidoinStaffNoPanel().getStaffNoTextField(), "notfound.error.message", new Object[]{MessageManager.getMessage("gakse.fksiduin")});
			result &=false;
		}
		result &= SwingUtil.verifyStates(messageViewer, getNygkstndYearSpinner(), getSyumkmdyPanel(), getEmailTextField(), getSyomeiPanel());

		return result;
	}

	/**
	 * Compares the current inputs with the snapshot taken by the last mappingFromResponse; before
	 * any mapping, the checkers are still the getNull() placeholders.
	 */
	public boolean isChanged() {
		logger.debug("isChanged = %s", this.stateChangedCheckerOfGakse.isChanged(getGakseDateFromPanel()));
		Gakse checkGakse = getGakseDateFromPanel();
		Crclm checkCrclm = checkGakse.getCrclm();
		// The Crclm is removed before the Gakse comparison and compared by its own checker; this
		// split must match the one in mappingFromResponse, or the snapshots would not line up.
		checkGakse.setCrclm(null);
		boolean result = this.stateChangedCheckerOfGakse.isChanged(checkGakse);
		// A change in either the Gakse or its Crclm counts as changed.
		result |= this.stateChangedCheckerOfCrclm.isChanged(checkCrclm);
		logger.debug("isChanged = %s", result);
		return result;
	}

	protected KyosyoIdPanel getSysidoinStaffNoPanel(){
		if(sysidoinStaffNoPanel==null){
			sysidoinStaffNoPanel = new KyosyoIdPanel();
			sysidoinStaffNoPanel.setLocation(new Point(402,6));
			sysidoinStaffNoPanel.setSize(new Dimension(211,27));
			sysidoinStaffNoPanel.setMappingPropertyName("sysidoin");
		}
		return sysidoinStaffNoPanel;
	}

	protected KyosyoIdPanel getFksidoinStaffNoPanel(){
		if(fksidoinStaffNoPanel==null){
			fksidoinStaffNoPanel = new KyosyoIdPanel();
			fksidoinStaffNoPanel.setLocation(new Point(402,33));
			fksidoinStaffNoPanel.setSize(new Dimension(211,27));
			fksidoinStaffNoPanel.setMappingPropertyName("fksidoin");
		}
		return fksidoinStaffNoPanel;
	}


	protected CTextField getEmailTextField(){
		if(emailTextField==null){
			emailTextField = new CTextField();
			emailTextField.setLocation(new Point(402, 141));
			emailTextField.setSize(new Dimension(205, 21));
			emailTextField.setAsciiInputMode(true);

			emailTextField.setCheckAsciiChars(true);
			// Reads the email label field directly, so getEmailItemLabel must run first.
			emailTextField.setName(emailItemLabel.getText());
			emailTextField.setMappingPropertyName("mailAdd");
			// ASCII-only input limited to 80 characters, mapped to the mailAdd property.
			emailTextField.setLimitLength(80);
		}

		return emailTextField;
	}

	/**
	 * This method initializes crclumcdPanel
	 */
	protected CrclumcdPanel getCrclumcdPanel() {
		if (crclumcdPanel == null) {
			crclumcdPanel = new CrclumcdPanel();
			crclumcdPanel.setSize(new Dimension(220, 21));
			crclumcdPanel.setLocation(new Point(93, 114));
			// The nested path "crclm.crclumcd" writes into the Gakse's Crclm, which is why callers
			// make sure a Crclm exists before mapping.
			crclumcdPanel.setMappingPropertyName("crclm.crclumcd");
			crclumcdPanel.setName(getCrclumcdItemLabel().getText());
			crclumcdPanel.getCrclumcdTextField().setName(getCrclumcdItemLabel().getText());
			// Both the panel and its inner text field carry the item label's text as their name,
			// and the inner field is marked as required.
			crclumcdPanel.getCrclumcdTextField().setInputRequired(true);
		}
		return crclumcdPanel;
	}

	/**
	 * Sets up categories, editability, visibility and positions from the bean first, then fills
	 * the components, then takes the change-detection snapshot. The order matters: the snapshot
	 * must reflect the values that were just mapped in.
	 */
	public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullを指定することはできません");
		Assert.isTrue(response instanceof Gakse);
		String gakseikn = ((Gakse) response).getGakseikn();
		// Shows the name of the category entry for gakseikn in the top-left label.
		getGakseiknLabel().setText(KubunGakseCategory.GAKUSEI.getKubun(gakseikn).getName());
		setGaksyucdComboBoxCategory(gakseikn);
		setGradeCdComboBoxCategory(gakseikn);

		if (isInstallKyomuSystem()) {
			// Gives the response an empty Crclm when it has none, so the nested "crclm.crclumcd"
			// mapping has an object to read.
			if (((Gakse) response).getCrclm() == null) {
				((Gakse) response).setCrclm(new Crclm());
			}

			// The curriculum code is editable only when entry is on and the tab is enabled. A
			// record with no gakseId yet is always editable; otherwise the service's
			// isNotGakseRisyuExist result for that id decides.
			if (entry && isTabEnabled()) {
				Integer gakseId = ((Gakse) response).getGakseId();
				if (gakseId != null) {
					getCrclumcdPanel().setTextflg(getGakseGksuService().isNotGakseRisyuExist(gakseId));
				} else {
					getCrclumcdPanel().setTextflg(true);
				}
			} else {
				getCrclumcdPanel().setTextflg(false);
			}
		}


		// 転籍の場合は在学期間を入力可能にし、後続の項目を右へずらす
		if (KubunGakse.ZAISEKIJYO_TENSEK.valueEquals(((Gakse) response).getZaisekkn())) {
			// In the transfer case, the unit label and both adjustment components move 17 px right
			// (176→193, 213→230, 260→277) to make room for the wider spinner.
			getZaigkkknLabel().setVisible(false);
			getZaigkkknNumberSpinner().setVisible(true);
			changeLocation(getZaigkkknTaniLabel(),193);
			changeLocation(getAjstzkknNumberSpinner(),230);
			changeLocation(getAjstzkknTaniLabel(),277);
		} else {
			// Restores the getters' original x positions, so loading different records one after
			// another never leaves the components shifted.
			getZaigkkknLabel().setVisible(true);
			getZaigkkknNumberSpinner().setVisible(false);
			changeLocation(getZaigkkknTaniLabel(),176);
			changeLocation(getAjstzkknNumberSpinner(),213);
			changeLocation(getAjstzkknTaniLabel(),260);
		}

		// The completion-date field and its label are shown only for GAKUSEI_HISEIKI records.
		getSyumkmdyPanel().setVisible(KubunGakse.GAKUSEI_HISEIKI.valueEquals(gakseikn));
		getSyumkmdyItemLabel().setVisible(KubunGakse.GAKUSEI_HISEIKI.valueEquals(gakseikn));
		// Runs after the combo categories are set, so the codes being selected are already in the
		// filtered lists.
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
		// A stored period of 0 is shown as blank, which calculateAjrszkkn then counts as nothing.
		if (((Gakse) response).getZaigkkkn() != null && ((Gakse) response).getZaigkkkn().equals(0)) {
			getZaigkkknLabel().setText("");
		}

		// The baseline is rebuilt from the panel rather than from the response, so it holds
		// exactly what the components show after mapping.
		Gakse checkGakse = getGakseDateFromPanel();
		Crclm checkCrclm = checkGakse.getCrclm();
		checkGakse.setCrclm(null);
		this.stateChangedCheckerOfGakse = new BeanListStateChangedChecker<Gakse>(checkGakse);
		this.stateChangedCheckerOfCrclm = new BeanListStateChangedChecker<Crclm>(checkCrclm);

		return response;
	}

	/**
	 * Moves a component horizontally only, keeping its current y.
	 */
	protected void changeLocation(Component comp, int x){
		 Point point = new Point();
		 point.setLocation(x,comp.getLocation().getY());
		 comp.setLocation(point);
	}
	/**
	 * Builds a Gakse from the current values of the panel.
	 *
	 * @return the built Gakse
	 */
	protected Gakse getGakseDateFromPanel() {
		// Starts from a new Gakse with an empty Crclm so the nested curriculum mapping always has
		// an object to write into.
		Gakse gakse = new Gakse();

		Crclm crclm = new Crclm();
		gakse.setCrclm(crclm);
		SwingUtil.mappingComponentsToRequest(gakse, this.getComponents());
		Integer year = getNygkstndYearSpinner().getYear();
		// An empty year is stored as -1 rather than left unset, so the snapshots always hold a
		// value for nygkstnd.
		if (year != null) {
			gakse.setNygkstnd(year);
		} else {
			gakse.setNygkstnd(-1);
		}
		return gakse;
	}

	@Override
	public String getItemNo() {
		// Returns the value of the GAKUSEIKENGEN_GAKUSE constant.
		return KubunGakse.GAKUSEIKENGEN_GAKUSE.getValue();
	}

	protected boolean isInstallKyomuSystem() {
		// Checked again on every call, with null as the second argument to existSystem.
		return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM, null);
	}

	protected GakseGksuAppService getGakseGksuService() {
		// The service is looked up from the registry on each call rather than cached.
		return (GakseGksuAppService) ApplicationServiceRegistry
				.getServiceObject(GakseGksuAppService.class);
	}

}
