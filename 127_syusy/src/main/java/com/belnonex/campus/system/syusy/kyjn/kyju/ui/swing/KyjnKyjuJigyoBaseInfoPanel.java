/*
 * Builds a fixed-layout Swing entry panel for one business site: a required year spinner, a
 * combined company and site name, the site address, a red marker label and six red flag
 * indicators. mappingFromResponse fills the components, composes the name and address texts and
 * copies the bean's identifying, address and flag values into private string fields.
 * mappingToRequest writes those copied values, plus the spinner's live year, into a request bean,
 * so until mappingFromResponse has run they are null. A search button, hidden at creation, opens a
 * modal dialog; a non-cancelled pick is turned into a bean and passed through mappingFromResponse.
 * Whenever the spinner holds no year, it is filled from a user environment setting.
 */
package com.belnonex.campus.system.syusy.kyjn.kyju.ui.swing;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.common.help.bean.HelpKigfKigyoResponse;
import com.belnonex.campus.system.syusy.common.help.ui.swing.HelpKigfDialog;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.kyjn.common.ui.swing.TaisyoKubunLabel;
import com.belnonex.campus.system.syusy.kyjn.kyju.app.KyjnKyjuAppService;
import com.belnonex.campus.system.syusy.kyjn.kyju.bean.KyjnKyjuReqResBean;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

/**
* １．　クラス概要<br>
*     呈示事業所用基本情報画面<br>
*/
public class KyjnKyjuJigyoBaseInfoPanel extends AbstractEntryPanel<KyjnKyjuReqResBean> {
	private static final long serialVersionUID = -4983325065219431086L;
	/**
	 * Display components, each created lazily by its getter and kept for the life of the panel.
	 */
	private CItemLabel kyujinenItemLabel = null;
	private CLabel kyujinenCommentLabel = null;
	private CItemLabel jissekiItemLabel = null;
	private CItemLabel kigjignamItemLabel = null;
	private CLabel kigjignamLabel = null;
	private CItemLabel jigadrItemLabel = null;
	private CLabel jigadrLabel = null;
	private CItemLabel printtargetItemLabel = null;
	private CLabel kyjnaflgLabel = null;
	private CLabel siyoaflgLabel = null;
	private CLabel intnaflgLabel = null;
	private CLabel reihkflgLabel = null;
	private CLabel atenaflgLabel = null;
	private CLabel kyuprflgLabel = null;
	private TaisyoKubunLabel youtyflgLabel = null;
	private TaisyoKubunLabel kyjnaflg = null;
	private TaisyoKubunLabel siyoaflg = null;
	private TaisyoKubunLabel intnaflg = null;
	private TaisyoKubunLabel reihkflg = null;
	private TaisyoKubunLabel atenaflg = null;
	private TaisyoKubunLabel kyuprflg = null;
	private YearSpinnerPanel kyujinenYearSpinnerPanel = null;

	/**
	 * Values copied from the last bean passed to mappingFromResponse, kept so mappingToRequest can
	 * send them back unchanged; the labels only show derived text and cannot supply them.
	 */
	private String kigyoucd = null;
	private String jigyonum = null;
	private String kignamC = null;
	private String jignamC = null;
	private String jigadrcd = null;
	private String jyusyo1 = null;
	private String jyusyo2 = null;
	private String jyusyo3 = null;
	private String jyusyo4 = null;
	/**
	 * The Str suffix keeps these copied flag values apart from the indicator components that share
	 * the base names.
	 */
	private String kyjnaflgStr = null;
	private String siyoaflgStr = null;
	private String intnaflgStr = null;
	private String reihkflgStr = null;
	private String youtyflgStr = null;
	private String atenaflgStr = null;
	private String kyuprflgStr = null;
	/**
	 * Search button for picking a company and site; hidden until a caller makes it visible.
	 */
	private CButton helpKigfButton = null;
	public KyjnKyjuJigyoBaseInfoPanel() {
		// All child components are created and placed here, so they exist as soon as the
		// constructor returns.
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	protected void initialize() {
		this.setPreferredSize(new Dimension(1, 1));
		this.setPreferredSize(new Dimension(78, 48));
		this.setLocation(new Point(9, 6));
		// Children are positioned with explicit coordinates inside this 928 by 103 area, in three
		// rows at y 18/20, 45 and 72.
		this.setSize(new Dimension(928, 103));
		this.setTitleLetterMessage("kyjnkyju.titlemsg.jigyobaseinfo");
		this.add(getKyujinenItemLabel(), null);
		this.add(getKyujinenCommentLabel(), null);
		this.add(getKigjignamItemLabel(), null);
		this.add(getYoutyflgLabel(), null);
		this.add(getJigadrItemLabel(), null);
		this.add(getJissekiItemLabel(), null);
		this.add(getPrinttargetItemLabel(), null);
		this.add(getKyjnaflgLabel(), null);
		this.add(getSiyoaflgLabel(), null);
		this.add(getIntnaflgLabel(), null);
		this.add(getReihkflgLabel(), null);
		this.add(getAtenaflgLabel(), null);
		this.add(getKyuprflgLabel(), null);
		this.add(getKigjignamLabel(), null);
		this.add(getJigadrLabel(), null);
		this.add(getKyjnaflg(), null);
		this.add(getSiyoaflg(), null);
		this.add(getIntnaflg(), null);
		this.add(getReihkflg(), null);
		this.add(getAtenaflg(), null);
		this.add(getKyuprflg(), null);
		// The item label for the spinner's caption was added earlier, so the spinner can take its
		// name from that label's text.
		this.add(getKyujinenYearSpinnerPanel(), null);
		this.add(getHelpKigfButton(), null);
		// Runs after the spinner exists, giving a fresh panel a default year.
		this.setKyujinenYearSpinnerInitialize();
	}
	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#clear()
	 */
	public void clear() {
		// Resets every child component, then moves focus to the first one.
		SwingUtil.clearState(this.getComponents());
		SwingUtil.focusFirstComponent(this);
		// Clearing also hides the search button, whatever its state before.
		this.setHelpKigfHelpButtonVisible(false);
		// If clearing left the spinner without a year, it is refilled with the default, so a
		// cleared panel still offers a year.
		this.setKyujinenYearSpinnerInitialize();
	}

	/**
	 * This method initializes kyujinenItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKyujinenItemLabel() {
		// Lazy creation: the first call builds and places the label, later calls return the same
		// instance.
		if (kyujinenItemLabel == null) {
			kyujinenItemLabel = new CItemLabel();
			kyujinenItemLabel.setSize(new Dimension(111, 21));
			kyujinenItemLabel.setLocation(new Point(12, 18));
			kyujinenItemLabel.setMessage("kyjnkyju.label.kyujinen");
		}
		return kyujinenItemLabel;
	}

	/**
	 * This method initializes kyujinenCommentLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getKyujinenCommentLabel() {
		if (kyujinenCommentLabel == null) {
			kyujinenCommentLabel = new CLabel();
			kyujinenCommentLabel.setMessage("kyjnkyju.label.sufixKyujinen");
			kyujinenCommentLabel.setBounds(new Rectangle(189, 20, 26, 21));
		}
		return kyujinenCommentLabel;
	}

	/**
	 * This method initializes kigjignamItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKigjignamItemLabel() {
		if (kigjignamItemLabel == null) {
			kigjignamItemLabel = new CItemLabel();
			kigjignamItemLabel.setSize(new Dimension(111, 21));
			kigjignamItemLabel.setLocation(new Point(12, 45));
			kigjignamItemLabel.setMessage("kyjnkyju.label.kigjignam");
		}
		return kigjignamItemLabel;
	}

	/**
	 * This method initializes youtyflgLabel
	 *
	 * @return com.belnonex.campus.system.syusy.kyjn.common.ui.swing.TaisyoKubunLabel
	 */
	protected TaisyoKubunLabel getYoutyflgLabel() {
		if (youtyflgLabel == null) {
			youtyflgLabel = new TaisyoKubunLabel();
			youtyflgLabel.setSize(new Dimension(51, 21));
			youtyflgLabel.setLocation(new Point(578, 45));
			youtyflgLabel.setForeground(Color.red);
			// Names the bean property this indicator is tied to when components are filled from a
			// response.
			youtyflgLabel.setMappingFromPropertyName("youtyflg");
			// The second display string is empty, so in that state the label shows nothing, while
			// the six flag indicators show a circle or line text.
			youtyflgLabel.setDisplayCharacter(MessageManager.getMessage("kyjnkyju.label.youtyflg"), "");
		}
		return youtyflgLabel;
	}


	/**
	 * This method initializes jigadrItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getJigadrItemLabel() {
		// Caption of the address row; its value label sits at x 129 in the same row.
		if (jigadrItemLabel == null) {
			jigadrItemLabel = new CItemLabel();
			jigadrItemLabel.setSize(new Dimension(111, 21));
			jigadrItemLabel.setLocation(new Point(12, 72));
			jigadrItemLabel.setMessage("kyjnkyju.label.jigadr");
		}
		return jigadrItemLabel;
	}


	/**
	 * This method initializes jissekiItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getJissekiItemLabel() {
		// Right-hand block: captions here at x 630, flag captions at x 717 or 810 to 819,
		// indicators at x 784 or 885.
		if (jissekiItemLabel == null) {
			jissekiItemLabel = new CItemLabel();
			jissekiItemLabel.setLocation(new Point(630, 18));
			jissekiItemLabel.setSize(new Dimension(81, 21));
			jissekiItemLabel.setMessage("kyjnkyju.label.jisseki");
		}
		return jissekiItemLabel;
	}

	/**
	 * This method initializes printtargetItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getPrinttargetItemLabel() {
		if (printtargetItemLabel == null) {
			printtargetItemLabel = new CItemLabel();
			printtargetItemLabel.setLocation(new Point(630, 72));
			printtargetItemLabel.setSize(new Dimension(81, 21));
			printtargetItemLabel.setMessage("kyjnkyju.label.printtarget");
		}
		return printtargetItemLabel;
	}

	/**
	 * This method initializes kyjnaflgLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getKyjnaflgLabel() {
		// Right-aligned so the caption text ends just left of its indicator at x 784.
		if (kyjnaflgLabel == null) {
			kyjnaflgLabel = new CLabel();
			kyjnaflgLabel.setSize(new Dimension(63, 21));
			kyjnaflgLabel.setLocation(new Point(717, 18));
			kyjnaflgLabel.setMessage("kyjnkyju.label.kyjnaflg");
			kyjnaflgLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return kyjnaflgLabel;
	}

	/**
	 * This method initializes siyoaflgLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getSiyoaflgLabel() {
		if (siyoaflgLabel == null) {
			siyoaflgLabel = new CLabel();
			siyoaflgLabel.setSize(new Dimension(63, 21));
			siyoaflgLabel.setLocation(new Point(818, 18));
			siyoaflgLabel.setMessage("kyjnkyju.label.siyoaflg");
			siyoaflgLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return siyoaflgLabel;
	}

	/**
	 * This method initializes intnaflgLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getIntnaflgLabel() {
		if (intnaflgLabel == null) {
			intnaflgLabel = new CLabel();
			intnaflgLabel.setSize(new Dimension(63, 21));
			intnaflgLabel.setLocation(new Point(717, 45));
			intnaflgLabel.setMessage("kyjnkyju.label.intnaflg");
			intnaflgLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return intnaflgLabel;
	}

	/**
	 * This method initializes reihkflgLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getReihkflgLabel() {
		if (reihkflgLabel == null) {
			reihkflgLabel = new CLabel();
			reihkflgLabel.setSize(new Dimension(71, 21));
			// Wider than the other flag captions (71 instead of 63) and shifted left to x 810, so
			// its right edge still lines up at x 881 with the caption above and below.
			reihkflgLabel.setLocation(new Point(810, 45));
			reihkflgLabel.setMessage("kyjnkyju.label.reihkflg");
			reihkflgLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return reihkflgLabel;
	}

	/**
	 * This method initializes atenaflgLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getAtenaflgLabel() {
		if (atenaflgLabel == null) {
			atenaflgLabel = new CLabel();
			atenaflgLabel.setSize(new Dimension(63, 21));
			atenaflgLabel.setLocation(new Point(718, 72));
			atenaflgLabel.setMessage("kyjnkyju.label.atenaflg");
			atenaflgLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return atenaflgLabel;
	}

	/**
	 * This method initializes kyuprflgLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getKyuprflgLabel() {
		if (kyuprflgLabel == null) {
			kyuprflgLabel = new CLabel();
			kyuprflgLabel.setSize(new Dimension(63, 21));
			kyuprflgLabel.setLocation(new Point(819, 72));
			kyuprflgLabel.setMessage("kyjnkyju.label.kyuprflg");
			kyuprflgLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return kyuprflgLabel;
	}

	/**
	 * This method initializes kigjignamLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getKigjignamLabel() {
		if (kigjignamLabel == null) {
			kigjignamLabel = new CLabel();
			// Value label with no caption text; mappingFromResponse writes the combined company
			// and site name into it.
			kigjignamLabel.setSize(new Dimension(442, 21));
			kigjignamLabel.setLocation(new Point(129, 45));
		}
		return kigjignamLabel;
	}

	/**
	 * This method initializes jigadrLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getJigadrLabel() {
		if (jigadrLabel == null) {
			jigadrLabel = new CLabel();
			// Same x and width as the name label, one row lower; holds the composed address text.
			jigadrLabel.setBounds(new Rectangle(129, 72, 442, 21));
		}
		return jigadrLabel;
	}

	/**
	 * This method initializes kyjnaflg
	 *
	 * @return com.belnonex.campus.system.syusy.kyjn.common.ui.swing.TaisyoKubunLabel
	 */
	protected TaisyoKubunLabel getKyjnaflg() {
		if (kyjnaflg == null) {
			kyjnaflg = new TaisyoKubunLabel();
			kyjnaflg.setLocation(new Point(784, 18));
			kyjnaflg.setSize(new Dimension(21, 21));
			kyjnaflg.setForeground(Color.red);
			// Tied to the kyjnaflg bean property; shows the circle text in one state and the line
			// text in the other.
			kyjnaflg.setMappingFromPropertyName("kyjnaflg");
			kyjnaflg.setDisplayCharacter(MessageManager.getMessage("circle.label"),MessageManager.getMessage("line.label"));
		}
		return kyjnaflg;
	}

	/**
	 * This method initializes siyoaflg
	 *
	 * @return com.belnonex.campus.system.syusy.kyjn.common.ui.swing.TaisyoKubunLabel
	 */
	protected TaisyoKubunLabel getSiyoaflg() {
		if (siyoaflg == null) {
			siyoaflg = new TaisyoKubunLabel();
			siyoaflg.setSize(new Dimension(21, 21));
			siyoaflg.setForeground(Color.red);
			siyoaflg.setLocation(new Point(885, 18));
			siyoaflg.setMappingFromPropertyName("siyoaflg");
			siyoaflg.setDisplayCharacter(MessageManager.getMessage("circle.label"),MessageManager.getMessage("line.label"));
		}
		return siyoaflg;
	}

	/**
	 * This method initializes intnaflg
	 *
	 * @return com.belnonex.campus.system.syusy.kyjn.common.ui.swing.TaisyoKubunLabel
	 */
	protected TaisyoKubunLabel getIntnaflg() {
		if (intnaflg == null) {
			intnaflg = new TaisyoKubunLabel();
			intnaflg.setForeground(Color.red);
			intnaflg.setLocation(new Point(784, 45));
			intnaflg.setSize(new Dimension(21, 21));
			intnaflg.setMappingFromPropertyName("intnaflg");
			intnaflg.setDisplayCharacter(MessageManager.getMessage("circle.label"),MessageManager.getMessage("line.label"));
		}
		return intnaflg;
	}

	/**
	 * This method initializes reihkflg
	 *
	 * @return com.belnonex.campus.system.syusy.kyjn.common.ui.swing.TaisyoKubunLabel
	 */
	protected TaisyoKubunLabel getReihkflg() {
		if (reihkflg == null) {
			reihkflg = new TaisyoKubunLabel();
			reihkflg.setForeground(Color.red);
			reihkflg.setLocation(new Point(885, 45));
			reihkflg.setSize(new Dimension(21, 21));
			reihkflg.setMappingFromPropertyName("reihkflg");
			reihkflg.setDisplayCharacter(MessageManager.getMessage("circle.label"),MessageManager.getMessage("line.label"));
		}
		return reihkflg;
	}

	/**
	 * This method initializes atenaflg
	 *
	 * @return com.belnonex.campus.system.syusy.kyjn.common.ui.swing.TaisyoKubunLabel
	 */
	protected TaisyoKubunLabel getAtenaflg() {
		if (atenaflg == null) {
			atenaflg = new TaisyoKubunLabel();
			atenaflg.setForeground(Color.red);
			atenaflg.setLocation(new Point(784, 72));
			atenaflg.setSize(new Dimension(21, 21));
			atenaflg.setMappingFromPropertyName("atenaflg");
			atenaflg.setDisplayCharacter(MessageManager.getMessage("circle.label"),MessageManager.getMessage("line.label"));
		}
		return atenaflg;
	}

	/**
	 * This method initializes kyuprflg
	 *
	 * @return com.belnonex.campus.system.syusy.kyjn.common.ui.swing.TaisyoKubunLabel
	 */
	protected TaisyoKubunLabel getKyuprflg() {
		if (kyuprflg == null) {
			kyuprflg = new TaisyoKubunLabel();
			kyuprflg.setForeground(Color.red);
			kyuprflg.setLocation(new Point(885, 72));
			kyuprflg.setSize(new Dimension(21, 21));
			kyuprflg.setMappingFromPropertyName("kyuprflg");
			kyuprflg.setDisplayCharacter(MessageManager.getMessage("circle.label"),MessageManager.getMessage("line.label"));
		}
		return kyuprflg;
	}

	/**
	 * This method initializes kyujinenYearSpinnerPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel
	 */
	protected YearSpinnerPanel getKyujinenYearSpinnerPanel() {
		if (kyujinenYearSpinnerPanel == null) {
			kyujinenYearSpinnerPanel = new YearSpinnerPanel();
			// Marked as required input, unlike the display-only labels around it.
			kyujinenYearSpinnerPanel.setInputRequired(true);
			kyujinenYearSpinnerPanel.setBounds(new Rectangle(129, 20, 52, 21));
			// The spinner's component name is the caption text, so it can be referred to by what
			// the user sees.
			kyujinenYearSpinnerPanel.setName(getKyujinenItemLabel().getText());
			// Ties the spinner to the kyujinen property, which mappingToRequest also reads back
			// directly through getYear.
			kyujinenYearSpinnerPanel.setMappingPropertyName("kyujinen");
		}
		return kyujinenYearSpinnerPanel;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#createNewBean()
	 */
	protected KyjnKyjuReqResBean createNewBean() {
		// Supplies an empty bean of the type this panel maps to and from.
		return new KyjnKyjuReqResBean();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#mappingFromResponse(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// A null response is rejected before any component is touched.
		Assert.notNull(response,
				"response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // Generic fill of child components from the response's properties; the steps below only
        // run for this panel's own bean type.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        if (response instanceof KyjnKyjuReqResBean) {
            KyjnKyjuReqResBean bean = (KyjnKyjuReqResBean)response;
            // Name and address are composed here because no single bean property holds them.
            this.getKigjignamLabel().setText(getKigyoJigyoName(bean));
            this.getJigadrLabel().setText(getJigyoAddress(bean));
            // Refills the spinner only if the mapping left it without a year.
            setKyujinenYearSpinnerInitialize();
            // リクエスト作成用にBeanの各項目を退避する
            kigyoucd = bean.getKigyoucd();
            jigyonum = bean.getJigyonum();
            kignamC = bean.getKignamC();
            jignamC = bean.getJignamC();
            jigadrcd = bean.getJigadrcd();
            jyusyo1 = bean.getJyusyo1();
            jyusyo2 = bean.getJyusyo2();
            jyusyo3 = bean.getJyusyo3();
            jyusyo4 = bean.getJyusyo4();
            // For a response of another type these copies keep their earlier values.
            kyjnaflgStr = bean.getKyjnaflg();
            siyoaflgStr = bean.getSiyoaflg();
            intnaflgStr = bean.getIntnaflg();
            reihkflgStr = bean.getReihkflg();
            youtyflgStr = bean.getYoutyflg();
            atenaflgStr = bean.getAtenaflg();
            kyuprflgStr = bean.getKyuprflg();
        }
        // Runs after every value above, the default year included, has been set.
        setStateChangeChecker();
		return response;
	}

	/**
	 * 企業事業所名の文字列を作成します。
	 *
	 * @return 企業事業所名
	 */
	 protected String getKigyoJigyoName(KyjnKyjuReqResBean bean) {
		  // Company and site names joined by two spaces; a null part becomes empty, so kignamC
		  // "North" with jignamC null gives "North" followed by two spaces.
		  return StringUtil.nullToEmpty(bean.getKignamC()) + "  " + StringUtil.nullToEmpty(bean.getJignamC());
	 }

	 /**
	  * 事業所の住所文字列を作成します。
	  *
	  * @return 事業所の住所
	  */
	 protected String getJigyoAddress(KyjnKyjuReqResBean bean) {
	     // Prefecture name looked up by jigadrcd in the CODE_TODOFUKEN code table, then the four
	     // address parts appended with no separator; with a name "X", jyusyo1 "1-2" and the other
	     // parts null the result is "X1-2".
	     return StringUtil.nullToEmpty(CodeUtil.getCodnamC(KubunCommon.CODE_TODOFUKEN, bean.getJigadrcd()))
	          + StringUtil.nullToEmpty(bean.getJyusyo1())
	          + StringUtil.nullToEmpty(bean.getJyusyo2())
	          + StringUtil.nullToEmpty(bean.getJyusyo3())
	          + StringUtil.nullToEmpty(bean.getJyusyo4());
	 }
	 /**
	  * 初期値イニシャライズ
	  *
	  */
	 protected void setKyujinenYearSpinnerInitialize() {
	    // Only an empty spinner is filled, so a year chosen by the user or set by mapping is kept.
	    if (this.getKyujinenYearSpinnerPanel().getYear() == null) {
	        this.getKyujinenYearSpinnerPanel().setYear(
	          UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen"));
        }
	}

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#mappingToRequest(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request must be a KyjnKyjuReqResBean; any other type fails this cast with a
        // ClassCastException.
        KyjnKyjuReqResBean bean = (KyjnKyjuReqResBean)request;
        // Values come from the copies made in mappingFromResponse, not from the displayed labels.
        bean.setKigyoucd(kigyoucd);
        bean.setJigyonum(jigyonum);
        bean.setKignamC(kignamC);
        bean.setJignamC(jignamC);
        bean.setJigadrcd(jigadrcd);
        bean.setJyusyo1(jyusyo1);
        bean.setJyusyo2(jyusyo2);
        bean.setJyusyo3(jyusyo3);
        bean.setJyusyo4(jyusyo4);
        bean.setKyjnaflg(kyjnaflgStr);
        bean.setSiyoaflg(siyoaflgStr);
        bean.setIntnaflg(intnaflgStr);
        bean.setReihkflg(reihkflgStr);
        bean.setYoutyflg(youtyflgStr);
        bean.setAtenaflg(atenaflgStr);
        bean.setKyuprflg(kyuprflgStr);
        // The year is the only value read from a component at request time, so edits in the
        // spinner are sent.
        bean.setKyujinen(getKyujinenYearSpinnerPanel().getYear());
        return request;
     }
    /**
     * 求人年スピナーの編集可能制御をおこないます。
     *
     * @param state 活性状態
     */
    protected void setKyujinenPanelState(boolean state) {
        // Enables or disables editing of the year only; the flag and name labels are display-only
        // either way.
        getKyujinenYearSpinnerPanel().setEnabled(state);
        // The search button is hidden whether the spinner is being enabled or disabled.
        this.setHelpKigfHelpButtonVisible(false);
    }
	/**
	 * This method initializes helpKigfButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getHelpKigfButton() {
		if (helpKigfButton == null) {
			helpKigfButton = new CButton();
			helpKigfButton.setSize(new Dimension(21, 21));
			// Placed at the right end of the address row, beside the address text.
			helpKigfButton.setLocation(new Point(588, 72));
			helpKigfButton.setToolTipText(MessageManager.getMessage("find.kigyojigyo"));
			// Icon image loaded from the classpath.
			helpKigfButton.setIcon(new ImageIcon(getClass().getResource("/img/i_mark_search_b.gif")));
			// Starts hidden; clear and setKyujinenPanelState also hide it, and only
			// setHelpKigfHelpButtonVisible(true) shows it.
			helpKigfButton.setVisible(false);
			helpKigfButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Each click opens a new search dialog.
					helpKigfAction();
				}
			});
		}
		return helpKigfButton;
	}

	/**
	 * Opens the search dialog, and on a confirmed pick builds a bean from the chosen company and
	 * site and shows it on this panel.
	 */
	protected void helpKigfAction() {

		// HIDE検索画面を企業呈示ＨＩＤＥとします。
		HelpKigfDialog helpDialog = new HelpKigfDialog(SwingUtil.getParentFrame(this));

		// 呈示ＨＩＤＥモードに変更します。
        helpDialog.setSearchMode(HelpKigfDialog.SEARCH_MODE.JIGYOUSYO);

		// 初期表示位置をこの画面の中心にします。
        helpDialog.setLocationRelativeTo(this);
		// The dialog is centred on this panel and raised before it is shown.
		helpDialog.toFront();

		// モーダル表示
		helpDialog.setModal(true);
		// Shown modally, so this call blocks until the dialog closes and the code below reads its
		// final selection.
		helpDialog.setVisible(true);

		// 画面からキャンセルで帰ってきてない場合はデータ移送
		if (!helpDialog.isCancelFlg()) {
		    // 画面間の値連携
			KyjnKyjuReqResBean bean = new KyjnKyjuReqResBean();
			// Only the first entry of each selection list is used: one company and one site.
			SKigyo dialogKigyo = ((HelpKigfKigyoResponse) helpDialog.getSelectedKigyoList().get(0)).getKigyo();
            // The company is fetched again through the application service by its code, so the
            // fields below come from that record rather than the dialog's copy.
            SJigyo jigyo = (SJigyo) helpDialog.getSelectedJigyoList().get(0);
            // データ設定
            SKigyo kigyo = getKyjnKyjuAppService().findKigyo(dialogKigyo.getKigyoucd());

            // Carries the spinner's current year, so mapping this bean leaves the chosen year in
            // place.
            bean.setKyujinen(getKyujinenYearSpinnerPanel().getYear());
            bean.setKigyoucd(kigyo.getKigyoucd());
            // The site number is read from the site record's composite id.
            bean.setJigyonum(jigyo.getComp_id().getJigyonum());
            bean.setKignamC(kigyo.getKignamC());
            bean.setJignamC(jigyo.getJignamC());
            bean.setJyusyo1(jigyo.getJyusyo1());
            bean.setJyusyo2(jigyo.getJyusyo2());
            bean.setJyusyo3(jigyo.getJyusyo3());
            bean.setJyusyo4(jigyo.getJyusyo4());
            // Five flags come from the company record, while atenaflg and kyuprflg below come from
            // the site record.
            bean.setKyjnaflg(kigyo.getKyjnaflg());
            bean.setSiyoaflg(kigyo.getSiyoaflg());
            bean.setIntnaflg(kigyo.getIntnaflg());
            bean.setReihkflg(kigyo.getReihkflg());
            bean.setYoutyflg(kigyo.getYoutyflg());
            bean.setAtenaflg(jigyo.getAtenaflg());
            bean.setKyuprflg(jigyo.getKyuprflg());
            // Reuses the normal mapping path, so the display texts and the copied values both
            // change and a later mappingToRequest sends the picked company and site.
            mappingFromResponse(bean);
		}

	}

	protected void setHelpKigfHelpButtonVisible(boolean state) {
	    // Used by callers to show the search button; clear and setKyujinenPanelState pass false.
	    getHelpKigfButton().setVisible(state);
    }

	/**
     * アプリケーションサービス取得
     *
     * @return KyjnKyjuAppService
     */
    protected KyjnKyjuAppService getKyjnKyjuAppService() {
        // The service is looked up from the registry by its class on every call; nothing is cached
        // in this panel.
        return (KyjnKyjuAppService)ApplicationServiceRegistry
            .getServiceObject(KyjnKyjuAppService.class);
    }
}
