/*
 * Builds the common settings form of the WEB settings screen from lazily created Swing components,
 * and moves its input values between that form and request or response beans. The constructor
 * calls initialize, which adds every label and input through its getter. Each getter creates its
 * component on the first call and returns the same instance afterwards, so the mapping methods
 * reach the very components on the panel. Labels sit at x=9 and inputs at x=156, in rows 27 pixels
 * apart. Depending on a user environment setting, initialize disables either the semester combo
 * box or the period button group, so only one of the two can be edited.
 */
package com.belnonex.campus.system.kyomu.wbst.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MaxDispListCountTextField;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * WEB学籍 運用設定（共通）パネルクラス<br>
 * 
 */
public class WbstUnyuCommonPanel extends CPanel implements RequestMapper, ResponseMapper {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 7427905973981522935L;

	/** 履修年度ItemLabel */
	private CItemLabel risyunenItemLabel;

	/** 取得要求件数ItemLabel */
	private CItemLabel findcountItemLabel;

	/** 検索最大MaxCount ItemLabel */
	private CItemLabel maxcountItemLabel;

	/** 期間ItemLabel */
	private CItemLabel kikanItemLabel;

	/** 成績処理学期ItemLabel */
	private CItemLabel semekiItemLabel;

	/** 履修年度 YearSpinnerPanel */
	private YearSpinnerPanel risyunenSpinnerPanel;

	/** 履修年度年度CLabel */
	private CLabel risyunenNendoLabel;

	/** 取得要求件数 NumberIntegerSpinner */
	private NumberIntegerSpinner findcountSpinner;

	/** 検索最大MaxCount NumberIntegerSpinner */
	private NumberIntegerSpinner maxcountSpinner;

	/** 期間 ExclusiveButtonGroupPanel */
	private ExclusiveButtonGroupPanel kikanButtonGroupPanel;

	/** 前期 KubunRadioButton */
	private KubunRadioButton zenkiRadioButton;

	/** 後期 KubunRadioButton */
	private KubunRadioButton koukiRadioButton;

	/** 成績処理学期 KubunComboBox */
	private KubunComboBox semekiknComboBox;

    /** 最大表示件数ItemLabel */
    private CItemLabel maxDispListCountItemLabel;

    /** 最大表示件数TextField */
    private MaxDispListCountTextField maxDispListCountTextField;

	/**
	 * コンストラクタです。
	 */
	public WbstUnyuCommonPanel() {
		// Once construction ends, every component exists and is already on the panel.
		initialize();
	}

	/**
	 * 【継承】｛@inheritDoc}
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// SwingUtil gets the request and the six input components, never the item labels. The
		// array matches the one in mappingFromResponse, so both directions cover the same fields.
		SwingUtil.mappingComponentsToRequest(request, new Component[] { getRisyunenSpinnerPanel(), getFindcountSpinner(), getMaxcountSpinner(), getKikanButtonGroupPanel(), getSemekiknComboBox(), getMaxDispListCountTextField() });

		return request;
	}

	/**
	 * 【継承】｛@inheritDoc}
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Uses the same six components in the same order as mappingToRequest.
		SwingUtil.mappingComponentsFromResponse(response, new Component[] { getRisyunenSpinnerPanel(), getFindcountSpinner(), getMaxcountSpinner(), getKikanButtonGroupPanel(), getSemekiknComboBox(), getMaxDispListCountTextField() });
		return response;
	}

	/**
	 * 当クラスを初期化します。
	 */
	public void initialize() {
		// Each add goes through a getter, which creates the component on first use with its own
		// bounds or location. The null constraint passes no layout hint.
		this.add(getRisyunenItemLabel(), null);
		this.add(getRisyunenSpinnerPanel(), null);
		this.add(getRisyunenNendoLabel(), null);
		this.add(getSemekiItemLabel(), null);
		this.add(getSemekiknComboBox(), null);
		this.add(getKikanItemLabel(), null);
		this.add(getKikanButtonGroupPanel(), null);
		this.add(getMaxcountItemLabel(), null);
		this.add(getMaxcountSpinner(), null);
		this.add(getFindcountItemLabel(), null);
		this.add(getFindcountSpinner(), null);
		this.add(getMaxDispListCountItemLabel(), null);
		this.add(getMaxDispListCountTextField(), null);

		// 運用設定がセメスタか学年かによって制御
		if (KubunCommon.SEIDO_GAKUNEN.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, "seidokn"))) {
			getSemekiknComboBox().setEnabled(false);
		} else {
			getKikanButtonGroupPanel().setEnabledAllComponents(false);
		}

	}

	/**
	 * 履修年度ItemLabelを取得します。
	 * 
	 * @return 履修年度ItemLabel
	 */
	protected CItemLabel getRisyunenItemLabel() {
		// The first call builds and configures the label, and later calls return that same
		// instance. Label rows start at y=6 and step by 27 (6, 33, 60, 87, 114, 141). Each is 141
		// wide from x=9, which leaves a 6-pixel gap before the inputs at x=156.
		if (risyunenItemLabel == null) {
			risyunenItemLabel = new CItemLabel();
			risyunenItemLabel.setBounds(new Rectangle(9, 6, 141, 21));
			risyunenItemLabel.setMessage("wbstunyu.ilabel.risyunen");
		}
		return risyunenItemLabel;
	}

	/**
	 * 成績処理学期ItemLabelを取得します。
	 * 
	 * @return 成績処理学期ItemLabel
	 */
	protected CItemLabel getSemekiItemLabel() {
		if (semekiItemLabel == null) {
			semekiItemLabel = new CItemLabel();
			semekiItemLabel.setBounds(new Rectangle(9, 33, 141, 21));
			semekiItemLabel.setMessage("wbstunyu.ilabel.semekikn");
		}
		return semekiItemLabel;
	}

	/**
	 * 期間ItemLabelを取得します。
	 * 
	 * @return 期間ItemLabel
	 */
	protected CItemLabel getKikanItemLabel() {
		if (kikanItemLabel == null) {
			kikanItemLabel = new CItemLabel();
			kikanItemLabel.setBounds(new Rectangle(9, 60, 141, 21));
			kikanItemLabel.setMessage("wbstunyu.ilabel.kikankn");
		}
		return kikanItemLabel;
	}

	/**
	 * 検索最大MaxCount ItemLabel
	 * 
	 * @return 検索最大MaxCount ItemLabel
	 */
	protected CItemLabel getMaxcountItemLabel() {
		if (maxcountItemLabel == null) {
			maxcountItemLabel = new CItemLabel();
			maxcountItemLabel.setBounds(new Rectangle(9, 87, 141, 21));
			maxcountItemLabel.setMessage("wbstunyu.ilabel.maxcount");
		}
		return maxcountItemLabel;
	}

	/**
	 * 取得要求件数ItemLabel
	 * 
	 * @return 取得要求件数ItemLabel
	 */
	protected CItemLabel getFindcountItemLabel() {
		if (findcountItemLabel == null) {
			findcountItemLabel = new CItemLabel();
			findcountItemLabel.setBounds(new Rectangle(9, 114, 141, 21));
			findcountItemLabel.setMessage("wbstunyu.ilabel.findcount");
		}
		return findcountItemLabel;
	}

	/**
	 * 履修年度 YearSpinnerPanelを取得します。
	 * 
	 * @return 履修年度 YearSpinnerPanel
	 */
	protected YearSpinnerPanel getRisyunenSpinnerPanel() {
		if (risyunenSpinnerPanel == null) {
			risyunenSpinnerPanel = new YearSpinnerPanel();
			// Marked as required input. It is named with the same message text the item label
			// shows, so the field can be referred to by its label text.
			risyunenSpinnerPanel.setInputRequired(true);
            // Only a location is set; the size is left to YearSpinnerPanel itself.
            risyunenSpinnerPanel.setLocation(new Point(156, 7));
			risyunenSpinnerPanel.setMappingPropertyName("risyunen");
			risyunenSpinnerPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.risyunen"));
		}
		return risyunenSpinnerPanel;
	}

	/**
	 * 履修年度の年度ラベルを取得します。
	 * 
	 * @return 履修年度年度CLabel
	 */
	protected CLabel getRisyunenNendoLabel() {
		if (risyunenNendoLabel == null) {
			risyunenNendoLabel = new CLabel();
			// Placed at x=213, to the right of the year spinner that starts at x=156 in the same
			// row.
			risyunenNendoLabel.setLocation(new Point(213, 7));
			risyunenNendoLabel.setSize(new Dimension(31, 21));
			risyunenNendoLabel.setMessage("wbstunyu.label.nendo");
		}
		return risyunenNendoLabel;
	}

	/**
	 * 成績処理学期KubunComboBoxを取得します。
	 * 
	 * @return 成績処理学期KubunComboBox
	 */
	protected KubunComboBox getSemekiknComboBox() {
		if (semekiknComboBox == null) {
			semekiknComboBox = new KubunComboBox();
            semekiknComboBox.setLocation(new Point(156, 33));
			semekiknComboBox.setSize(new Dimension(61, 21));
			semekiknComboBox.setMappingPropertyName("semekikn");
			// Takes its name from the semester label's text, which creates that label first if
			// initialize has not already done so.
			semekiknComboBox.setName(getSemekiItemLabel().getText());
			// The selectable entries come from the SEMESTER kubun category.
			semekiknComboBox.setKubunCategory(KubunCommonCategory.SEMESTER);
			semekiknComboBox.setInputRequired(true);
		}
		return semekiknComboBox;
	}

	/**
	 * 期間 ExclusiveButtonGroupPanelを取得します。
	 * 
	 * @return ExclusiveButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getKikanButtonGroupPanel() {
		if (kikanButtonGroupPanel == null) {
			kikanButtonGroupPanel = new ExclusiveButtonGroupPanel();
			// The 196-pixel-wide group holds two 81-pixel radio buttons at x=16 and x=105, ending
			// at 97 and 186, so both fit inside it.
			kikanButtonGroupPanel.setBounds(new Rectangle(156, 60, 196, 21));
			kikanButtonGroupPanel.add(getZenkiRadioButton(), null);
			kikanButtonGroupPanel.add(getKoukiRadioButton(), null);
			// The group, not the single buttons, carries the required flag and the kikankn mapping
			// name, so mapping goes through the group rather than through each button.
			kikanButtonGroupPanel.setInputRequired(true);
			kikanButtonGroupPanel.setMappingPropertyName("kikankn");
			kikanButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.kikankn"));
		}
		return kikanButtonGroupPanel;
	}

	/**
	 * 前期 KubunRadioButtonを取得します。
	 * 
	 * @return 前期 KubunRadioButton
	 */
	protected KubunRadioButton getZenkiRadioButton() {
		if (zenkiRadioButton == null) {
			zenkiRadioButton = new KubunRadioButton();
			// Carries KIKAN_ZENKI as its kubun value; the button itself gets no mapping name.
			zenkiRadioButton.setKubun(KubunKyomu.KIKAN_ZENKI);
			zenkiRadioButton.setBounds(new Rectangle(16, 3, 81, 15));
		}
		return zenkiRadioButton;
	}

	/**
	 * 後期 KubunRadioButtonを取得します。
	 * 
	 * @return 後期 KubunRadioButton
	 */
	protected KubunRadioButton getKoukiRadioButton() {
		if (koukiRadioButton == null) {
			koukiRadioButton = new KubunRadioButton();
			koukiRadioButton.setKubun(KubunKyomu.KIKAN_KOUKI);
			koukiRadioButton.setBounds(new Rectangle(105, 3, 81, 15));
			// Selected at creation, so a new panel shows the kouki button chosen until other state
			// is mapped in.
			koukiRadioButton.setSelected(true);
		}
		return koukiRadioButton;
	}

	/**
	 * 検索最大MaxCount NumberIntegerSpinnerを取得します。
	 * 
	 * @return 検索最大MaxCount NumberIntegerSpinner
	 */
	protected NumberIntegerSpinner getMaxcountSpinner() {
		if (maxcountSpinner == null) {
			// Built with the same constructor arguments as findcountSpinner, then placed in the
			// y=87 row and mapped under maxcount.
			maxcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
			maxcountSpinner.setBounds(new Rectangle(156, 87, 54, 20));
			maxcountSpinner.setMappingPropertyName("maxcount");
		}
		return maxcountSpinner;
	}

	/**
	 * 取得要求件数 NumberIntegerSpinnerを取得します。
	 * 
	 * @return 取得要求件数 NumberIntegerSpinner
	 */
	protected NumberIntegerSpinner getFindcountSpinner() {
		if (findcountSpinner == null) {
			// Same constructor arguments as maxcountSpinner; it sits one row lower, at y=114.
			findcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
			findcountSpinner.setBounds(new Rectangle(156, 114, 54, 20));
			findcountSpinner.setMappingPropertyName("findcount");
		}
		return findcountSpinner;
	}

    /**
     * 最大表示件数ItemLabelを取得します。
     * 
     * @return 最大表示件数ItemLabel
     */
    protected CItemLabel getMaxDispListCountItemLabel() {

        if (this.maxDispListCountItemLabel == null) {
            this.maxDispListCountItemLabel = new CItemLabel();
            // Location and size are set separately, which equals bounds (9, 141, 141, 21): the
            // sixth label row, 27 below the findcount label.
            this.maxDispListCountItemLabel.setLocation(new Point(9, 141));
            this.maxDispListCountItemLabel.setSize(new Dimension(141, 21));
            this.maxDispListCountItemLabel.setMessage("wbstunyu.ilabel.maxdisp");
        }

        return this.maxDispListCountItemLabel;
    }

    /**
     * 最大表示件数テキストフィールドを取得します。
     * 
     * @return 最大表示件数テキストフィールド
     */
    protected MaxDispListCountTextField getMaxDispListCountTextField() {

        if (this.maxDispListCountTextField == null) {
            this.maxDispListCountTextField = new MaxDispListCountTextField();
            // Only a location is set here, so the text field keeps whatever size
            // MaxDispListCountTextField gives itself.
            this.maxDispListCountTextField.setLocation(new Point(156, 141));
            // Named after the label's text, which creates the label first if needed.
            this.maxDispListCountTextField.setName(this.getMaxDispListCountItemLabel().getText());
        }

        return this.maxDispListCountTextField;
    }

}
