/*
 * Builds a settings form as a fixed grid of label and input pairs, and moves its values to and
 * from request and response objects. Each component is created by its getter on first call and
 * then cached. initialize adds the components in a set order, and getComponents reports them in
 * that same order to the SwingUtil mapping and verify calls. Labels sit at x 9 and inputs at x
 * 156, with one row every 27 pixels from y 6. Choosing a gakuno radio button runs
 * changeGakunoButtonAction, which enables the cyokkrcd and cytanicd fields for the FLAG_ON choice
 * and otherwise disables and clears them.
 */
package com.belnonex.campus.system.gakse.common.unyu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 学務運用設定のパネルクラスです。<br>
 * 学適システムの学務運用設定に対応する入力コンポーネントを管理します。<br>
 */
public class GakmuUnyouGaksePanel extends CPanel
		implements RequestMapper, ResponseMapper, StateVerifiable {

	private static final long serialVersionUID = -5433775638500555788L;

	/** gksekmtb相当の項目の長さ */
	private static final int GKSEKMTB_MAX_LENGTH = 1000;

	/** 進級日付ラベル */
	private CItemLabel sinkyudyItemLabel;
	/** 進級日付入力フィールド */
	private DateTextFieldPanel sinkyudyDateTextFieldPanel;
	/** 卒業日付ラベル */
	private CItemLabel sotgyodyItemLabel;
	/** 卒業日付入力フィールド */
	private DateTextFieldPanel sotgyodyDateTextFieldPanel;
	/** 留年日付ラベル */
	private CItemLabel ryunendyItemLabel;
	/** 留年日付入力フィールド */
	private DateTextFieldPanel ryunendyDateTextFieldPanel;
	/** 判定種別ラベル */
	private CItemLabel hansyucdItemLabel;
	/** 判定種別コードコンボボックス */
	private CodeComboBox hansyucdComboBox;
	/** 進級コードラベル */
	private CItemLabel sinkyucdItemLabel;
	/** 進級コードコンボボックス */
	private CodeComboBox sinkyucdComboBox;
	/** 留年コードラベル */
	private CItemLabel ryunencdItemLabel;
	/** 留年コードコンボボックス */
	private CodeComboBox ryunencdComboBox;
	/** 判定コメントラベル */
	private CItemLabel gksekmtbHanteiItemLabel;
	/** 判定コメント入力フィールド */
	private CTextField gksekmtbHanteiTextField;
	/** 異動コメントラベル */
	private CItemLabel gksekmtbIdoItemLabel;
	/** 異動コメント入力フィールド */
	private CTextField gksekmtbIdoTextField;
	/** バックアップラベル */
	private CItemLabel gksekmtbBuckupItemLabel;
	/** バックアップ入力フィールド */
	private CTextField gksekmtbBuckupTextField;
	/** 学籍有無ラベル */
	private CItemLabel gakunoItemLabel;
	/** 学籍有無選択パネル */
	private ExclusiveButtonGroupPanel gakunoButtonGroupPanel;
	/** 学籍有無選択ラジオボタン(あり) */
	private KubunRadioButton gakunoariRadioButton;
	/** 学籍有無選択ラジオボタン(なし) */
	private KubunRadioButton gakunonasiRadioButton;
	/** 調査票コードラベル */
	private CItemLabel cyokkrcdItemLabel;
	/** 調査票コード入力フィールド */
	private CTextField cyokkrcdTextField;
	/** 調査単位ラベル */
	private CItemLabel cytanicdItemLabel;
	/** 調査単位入力フィールド */
	private CTextField cytanicdTextField;
	/**
	 * コンストラクタ
	 */
	public GakmuUnyouGaksePanel() {
		// initialize runs right after the superclass constructor, so every component exists and is
		// placed once construction returns; a subclass override of initialize also runs here,
		// before that subclass's own field initializers.
		super();
		initialize();
	}

	/**
	 * 画面初期化を行います。
	 */
	protected void initialize() {
		// The order of these add calls fixes the order of getComponents, and so the order in which
		// mapping and verify visit the fields; each add passes a null constraint, leaving
		// placement to the location and size each getter sets.
		add(getSinkyudyItemLabel(), null);
		add(getSinkyudyDateTextFieldPanel(), null);
		add(getSotgyodyItemLabel(), null);
		add(getSotgyodyDateTextFieldPanel(), null);
		add(getRyunendyItemLabel(), null);
		add(getRyunendyDateTextFieldPanel(), null);
		add(getHansyucdItemLabel(), null);
		add(getHansyucdComboBox(), null);
		add(getSinkyucdItemLabel(), null);
		add(getSinkyucdComboBox(), null);
		add(getRyunencdItemLabel(), null);
		add(getRyunencdComboBox(), null);
		add(getGksekmtbHanteiItemLabel(), null);
		add(getGksekmtbHanteiTextField(), null);
		add(getGksekmtbIdoItemLabel(), null);
		add(getGksekmtbIdoTextField(), null);
		add(getGksekmtbBuckupItemLabel(), null);
		add(getGksekmtbBuckupTextField(), null);
		add(getGakunoItemLabel(), null);
		add(getGakunoButtonGroupPanel(), null);
		add(getCyokkrcdItemLabel(), null);
		add(getCyokkrcdTextField(), null);
		add(getCytanicdItemLabel(), null);
		add(getCytanicdTextField(), null);
	}

	/**
	 * 進級日付ラベルを取得します。
	 * @return 進級日付ラベルを戻します。
	 */
	protected CItemLabel getSinkyudyItemLabel() {
		// Lazy creation: the first call builds and configures the label and later calls return the
		// same instance, so calling a getter again never resets its component.
		if (sinkyudyItemLabel == null) {
			sinkyudyItemLabel = new CItemLabel();
			// Row 1 of the grid; rows step 27 pixels, so row n sits at y = 6 + 27 × (n − 1), e.g.
			// row 4 (hansyucd) at 87 and row 12 (cytanicd) at 303.
			sinkyudyItemLabel.setLocation(new Point(9, 6));
			sinkyudyItemLabel.setSize(new Dimension(141, 21));
			sinkyudyItemLabel.setMessage("gkseunyu.ilabel.sinkyudy");
		}
		return sinkyudyItemLabel;
	}

	/**
	 * 進級日付入力フィールドを取得します。
	 * @return 進級日付入力フィールドを戻します。
	 */
	protected DateTextFieldPanel getSinkyudyDateTextFieldPanel() {
		if (sinkyudyDateTextFieldPanel == null) {
			sinkyudyDateTextFieldPanel = new DateTextFieldPanel();
			// The three date panels get only a location, with no setSize call, unlike the other
			// inputs; all three are marked as required.
			sinkyudyDateTextFieldPanel.setLocation(new Point(156, 6));
			sinkyudyDateTextFieldPanel.setMappingPropertyName("sinkyudy");
			// Calling the label getter here creates the label and applies its message before its
			// text is read as this field's name, whichever of the two getters runs first.
			sinkyudyDateTextFieldPanel.setName(getSinkyudyItemLabel().getText());
			sinkyudyDateTextFieldPanel.setInputRequired(true);
		}
		return sinkyudyDateTextFieldPanel;
	}
	
	/**
	 * 卒業日付ラベルを取得します。
	 * @return 卒業日付ラベルを戻します。
	 */
	protected CItemLabel getSotgyodyItemLabel() {
		if (sotgyodyItemLabel == null) {
			sotgyodyItemLabel = new CItemLabel();
			sotgyodyItemLabel.setLocation(new Point(9, 33));
			sotgyodyItemLabel.setSize(new Dimension(141, 21));
			sotgyodyItemLabel.setMessage("gkseunyu.ilabel.sotgyody");
		}
		return sotgyodyItemLabel;
	}
	
	/**
	 * 卒業日付入力フィールドを取得します。
	 * @return 卒業日付入力フィールドを戻します。
	 */
	protected DateTextFieldPanel getSotgyodyDateTextFieldPanel() {
		if (sotgyodyDateTextFieldPanel == null) {
			sotgyodyDateTextFieldPanel = new DateTextFieldPanel();
			sotgyodyDateTextFieldPanel.setLocation(new Point(156, 33));
			sotgyodyDateTextFieldPanel.setMappingPropertyName("sotgyody");
			sotgyodyDateTextFieldPanel.setName(getSotgyodyItemLabel().getText());
			sotgyodyDateTextFieldPanel.setInputRequired(true);
		}
		return sotgyodyDateTextFieldPanel;
	}
	
	/**
	 * 留年日付ラベルを取得します。
	 * @return 留年日付ラベルを戻します。
	 */
	public CItemLabel getRyunendyItemLabel() {
		if (ryunendyItemLabel == null) {
			ryunendyItemLabel = new CItemLabel();
			ryunendyItemLabel.setLocation(new Point(9, 60));
			ryunendyItemLabel.setSize(new Dimension(141, 21));
			ryunendyItemLabel.setMessage("skseunyu.ilabel.ryunendy");
		}
		return ryunendyItemLabel;
	}

	/**
	 * 留年日付入力フィールドを取得します。
	 * @return 留年日付入力フィールドを戻します。
	 */
	public DateTextFieldPanel getRyunendyDateTextFieldPanel() {
		if (ryunendyDateTextFieldPanel == null) {
			ryunendyDateTextFieldPanel = new DateTextFieldPanel();
			ryunendyDateTextFieldPanel.setLocation(new Point(156, 60));
			ryunendyDateTextFieldPanel.setMappingPropertyName("ryunendy");
			ryunendyDateTextFieldPanel.setName(getRyunendyItemLabel().getText());
			ryunendyDateTextFieldPanel.setInputRequired(true);
		}
		return ryunendyDateTextFieldPanel;
	}
	
	/**
	 * 判定種別ラベルを取得します。
	 * @return 判定種別ラベルを戻します。
	 */
	protected CItemLabel getHansyucdItemLabel() {
		if (hansyucdItemLabel == null) {
			hansyucdItemLabel = new CItemLabel();
			hansyucdItemLabel.setLocation(new Point(9, 87));
			hansyucdItemLabel.setSize(new Dimension(141, 21));
			hansyucdItemLabel.setMessage("gkseunyu.ilabel.hansyucd");
		}
		return hansyucdItemLabel;
	}

	/**
	 * 判定種別コードコンボボックスを取得します。
	 * @return 判定種別コードコンボボックスを戻します。
	 */
	protected CodeComboBox getHansyucdComboBox() {
		if (hansyucdComboBox == null) {
			hansyucdComboBox = new CodeComboBox();
			hansyucdComboBox.setLocation(new Point(156, 87));
			hansyucdComboBox.setSize(new Dimension(201, 21));
			hansyucdComboBox.setMappingPropertyName("hansyucd");
			hansyucdComboBox.setName(getHansyucdItemLabel().getText());
			// An empty first entry lets the box start with no code chosen.
			hansyucdComboBox.setDisplayFirstEmptyItem(true);
			// システムの導入有無により、制御を行う
			if (SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM)) {
				// Only this branch gives the box a code category; with the system absent, the box
				// has no category, is not required and is disabled, yet it is still added to the
				// panel and so is still visited by mapping and verify.
				hansyucdComboBox.setCodeCategory(KubunGakse.CODE_HANTEISYUBETSU);
				hansyucdComboBox.setInputRequired(true);
			} else {
				hansyucdComboBox.setInputRequired(false);
				hansyucdComboBox.setEnabled(false);
			}
		}
		return hansyucdComboBox;
	}

	/**
	 * 進級コードラベルを取得します。
	 * @return 進級コードラベルを戻します。
	 */
	protected CItemLabel getSinkyucdItemLabel() {
		if (sinkyucdItemLabel == null) {
			sinkyucdItemLabel = new CItemLabel();
			sinkyucdItemLabel.setLocation(new Point(9, 114));
			sinkyucdItemLabel.setSize(new Dimension(141, 21));
			sinkyucdItemLabel.setMessage("gkseunyu.ilabel.sinkyucd");
		}
		return sinkyucdItemLabel;
	}

	/**
	 * 進級コードコンボボックスを取得します。
	 * @return 進級コードコンボボックスを戻します。
	 */
	protected CodeComboBox getSinkyucdComboBox() {
		if (sinkyucdComboBox == null) {
			sinkyucdComboBox = new CodeComboBox();
			sinkyucdComboBox.setLocation(new Point(156, 114));
			sinkyucdComboBox.setSize(new Dimension(201, 21));
			sinkyucdComboBox.setMappingPropertyName("sinkyucd");
			sinkyucdComboBox.setName(getSinkyucdItemLabel().getText());
			// Both this box and the ryunencd box draw from the CODE_IDO category; this filter
			// keeps only codes whose getCdkan01 value matches IDO_SIN, and any code with another
			// cdkan01 value is left out of the list.
			sinkyucdComboBox.setCodeCategory(KubunGakse.CODE_IDO, new Filter<Code>() {
				@Override
				public boolean accept(Code code) {
					return KubunGakse.IDO_SIN.valueEquals(code.getCdkan01());
				}
			});
			sinkyucdComboBox.setDisplayFirstEmptyItem(true);
			sinkyucdComboBox.setInputRequired(true);

		}
		return sinkyucdComboBox;
	}

	/**
	 * 留年コードラベルを取得します。
	 * @return 留年コードラベルを戻します。
	 */
	protected CItemLabel getRyunencdItemLabel() {
		if (ryunencdItemLabel == null) {
			ryunencdItemLabel = new CItemLabel();
			ryunencdItemLabel.setLocation(new Point(9, 141));
			ryunencdItemLabel.setSize(new Dimension(141, 21));
			ryunencdItemLabel.setMessage("gkseunyu.ilabel.ryunencd");
		}
		return ryunencdItemLabel;
	}

	/**
	 * 留年コードコンボボックスを取得します。
	 * @return 留年コードコンボボックスを戻します。
	 */
	protected CodeComboBox getRyunencdComboBox() {
		if (ryunencdComboBox == null) {
			ryunencdComboBox = new CodeComboBox();
			ryunencdComboBox.setLocation(new Point(156, 141));
			ryunencdComboBox.setSize(new Dimension(201, 21));
			ryunencdComboBox.setMappingPropertyName("ryunencd");
			ryunencdComboBox.setName(getRyunencdItemLabel().getText());
			// Same CODE_IDO category as the sinkyucd box, but the filter keeps only codes whose
			// getCdkan01 value matches IDO_RYU.
			ryunencdComboBox.setCodeCategory(KubunGakse.CODE_IDO, new Filter<Code>() {
				@Override
				public boolean accept(Code code) {
					return KubunGakse.IDO_RYU.valueEquals(code.getCdkan01());
				}
			});
			ryunencdComboBox.setDisplayFirstEmptyItem(true);
			ryunencdComboBox.setInputRequired(true);

		}
		return ryunencdComboBox;
	}

	/**
	 * 判定コメントラベルを取得します。
	 * @return 判定コメントラベルを戻します。
	 */
	protected CItemLabel getGksekmtbHanteiItemLabel() {
		if (gksekmtbHanteiItemLabel == null) {
			gksekmtbHanteiItemLabel = new CItemLabel();
			gksekmtbHanteiItemLabel.setLocation(new Point(9, 168));
			gksekmtbHanteiItemLabel.setSize(new Dimension(141, 21));
			gksekmtbHanteiItemLabel.setMessage("gkseunyu.ilabel.gksekmtbhantei");
		}
		return gksekmtbHanteiItemLabel;
	}

 	/**
 	 * 判定コメント入力フィールドを取得します。
 	 * @return 判定コメント入力フィールドを戻します。
	 */
	protected CTextField getGksekmtbHanteiTextField() {
		if (gksekmtbHanteiTextField == null) {
			gksekmtbHanteiTextField = new CTextField();
			gksekmtbHanteiTextField.setLocation(new Point(156, 168));
			// The three gksekmtb fields share a width of 291, the required flag, kanji input mode
			// and the GKSEKMTB_MAX_LENGTH limit.
			gksekmtbHanteiTextField.setSize(new Dimension(291, 21));
			gksekmtbHanteiTextField.setMappingPropertyName("gksekmtb_hantei");
			gksekmtbHanteiTextField.setName(getGksekmtbHanteiItemLabel().getText());
			gksekmtbHanteiTextField.setInputRequired(true);
			gksekmtbHanteiTextField.setKanjiInputMode(true);
			gksekmtbHanteiTextField.setLimitLength(GKSEKMTB_MAX_LENGTH);
		}
		return gksekmtbHanteiTextField;
	}

	/**
	 * 異動コメントラベルを取得します。
	 * @return 異動コメントラベルを戻します。
	 */
	protected CItemLabel getGksekmtbIdoItemLabel() {
		if (gksekmtbIdoItemLabel == null) {
			gksekmtbIdoItemLabel = new CItemLabel();
			gksekmtbIdoItemLabel.setLocation(new Point(9, 195));
			gksekmtbIdoItemLabel.setSize(new Dimension(141, 21));
			gksekmtbIdoItemLabel.setMessage("gkseunyu.ilabel.gksekmtbido");
		}
		return gksekmtbIdoItemLabel;
	}

	/**
	 * 異動コメント入力フィールドを取得します。
	 * @return 異動コメント入力フィールドを戻します。
	 */
	protected CTextField getGksekmtbIdoTextField() {
		if (gksekmtbIdoTextField == null) {
			gksekmtbIdoTextField = new CTextField();
			gksekmtbIdoTextField.setLocation(new Point(156, 195));
			gksekmtbIdoTextField.setSize(new Dimension(291, 21));
			gksekmtbIdoTextField.setMappingPropertyName("gksekmtb_ido");
			gksekmtbIdoTextField.setName(getGksekmtbIdoItemLabel().getText());
			gksekmtbIdoTextField.setInputRequired(true);
			gksekmtbIdoTextField.setKanjiInputMode(true);
			gksekmtbIdoTextField.setLimitLength(GKSEKMTB_MAX_LENGTH);
		}
		return gksekmtbIdoTextField;
	}

	/**
	 * バックアップラベルを取得します。
	 * @return バックアップラベルを戻します。
	 */
	protected CItemLabel getGksekmtbBuckupItemLabel() {
		if (gksekmtbBuckupItemLabel == null) {
			gksekmtbBuckupItemLabel = new CItemLabel();
			gksekmtbBuckupItemLabel.setLocation(new Point(9, 222));
			gksekmtbBuckupItemLabel.setSize(new Dimension(141, 21));
			gksekmtbBuckupItemLabel.setMessage("gkseunyu.ilabel.gksekmtbbuckup");
		}
		return gksekmtbBuckupItemLabel;
	}

	/**
	 * バックアップ入力フィールドを取得します。
	 * @return バックアップ入力フィールドを戻します。
	 */
	protected CTextField getGksekmtbBuckupTextField() {
		if (gksekmtbBuckupTextField == null) {
			gksekmtbBuckupTextField = new CTextField();
			gksekmtbBuckupTextField.setLocation(new Point(156, 222));
			gksekmtbBuckupTextField.setSize(new Dimension(291, 21));
			gksekmtbBuckupTextField.setMappingPropertyName("gksekmtb_buckup");
			gksekmtbBuckupTextField.setName(getGksekmtbBuckupItemLabel().getText());
			gksekmtbBuckupTextField.setInputRequired(true);
			gksekmtbBuckupTextField.setKanjiInputMode(true);
			gksekmtbBuckupTextField.setLimitLength(GKSEKMTB_MAX_LENGTH);
		}
		return gksekmtbBuckupTextField;
	}

	/**
	 * 学籍有無ラベルを取得します。
	 * @return 学籍有無ラベルを戻します。
	 */
	protected CItemLabel getGakunoItemLabel() {
		if (gakunoItemLabel == null) {
			gakunoItemLabel = new CItemLabel();
			gakunoItemLabel.setLocation(new Point(9, 249));
			gakunoItemLabel.setSize(new Dimension(141, 21));
			gakunoItemLabel.setMessage("gkseunyu.ilabel.gakuno");
		}
		return gakunoItemLabel;
	}
	
	/**
	 * 学籍有無フラグ選択パネルを取得します。
	 * @return 学籍有無フラグ選択パネルを戻します。
	 */
	protected ExclusiveButtonGroupPanel getGakunoButtonGroupPanel() {
		if (gakunoButtonGroupPanel == null) {
			gakunoButtonGroupPanel = new ExclusiveButtonGroupPanel();
			gakunoButtonGroupPanel.setLocation(new Point(156, 249));
			gakunoButtonGroupPanel.setSize(new Dimension(291, 21));
			// Both radio buttons go into the group panel, not into this panel, so getComponents
			// here sees only the group panel, which carries the gakuno mapping name.
			gakunoButtonGroupPanel.add(getGakunoariRadioButton(), null);
			gakunoButtonGroupPanel.add(getGakunonasiRadioButton(), null);
			gakunoButtonGroupPanel.setMappingPropertyName("gakuno");
			// The nasi button is the default, matching its own setSelected(true) and the cyokkrcd
			// and cytanicd fields, which both start disabled.
			gakunoButtonGroupPanel.setDefaultSelectedButton(getGakunonasiRadioButton());
			// Every state change of the group calls changeGakunoButtonAction, which keeps the two
			// code fields in step with the choice.
			gakunoButtonGroupPanel.addChangeListener(new ChangeListener() {
				public void stateChanged(final ChangeEvent e) {
					changeGakunoButtonAction();
				}
			});
		}
		return gakunoButtonGroupPanel;
	}
	
	/**
	 * 学籍有無あり選択ラジオボタンを取得します。
	 * @return 学籍有無あり選択ラジオボタンを戻します。
	 */
	protected KubunRadioButton getGakunoariRadioButton() {
		if (gakunoariRadioButton == null) {
			gakunoariRadioButton = new KubunRadioButton();
			// Coordinates are relative to the group panel: this button sits at x 0 and the nasi
			// button at x 101, each 100 wide, which leaves one pixel between them.
			gakunoariRadioButton.setLocation(new Point(0, 0));
			gakunoariRadioButton.setSize(new Dimension(100, 21));
			gakunoariRadioButton.setMessage("gkseunyu.label.gakunoari");
			// Carries the FLAG_ON value; changeGakunoButtonAction compares the selected button's
			// value with FLAG_ON's value to decide whether to enable the code fields.
			gakunoariRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
			gakunoariRadioButton.setSelected(false);
		}
		return gakunoariRadioButton;
	}

	/**
	 * 学籍有無なし選択ラジオボタンを取得します。
	 * @return 学籍有無なし選択ラジオボタンを戻します。
	 */
	protected KubunRadioButton getGakunonasiRadioButton() {
		if (gakunonasiRadioButton == null) {
			gakunonasiRadioButton = new KubunRadioButton();
			gakunonasiRadioButton.setLocation(new Point(101, 0));
			gakunonasiRadioButton.setSize(new Dimension(100, 21));
			gakunonasiRadioButton.setMessage("gkseunyu.label.gakunonasi");
			// Carries FLAG_OFF and starts selected, so a fresh panel begins in the state where
			// both code fields are disabled.
			gakunonasiRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
			gakunonasiRadioButton.setSelected(true);
		}
		return gakunonasiRadioButton;
	}
	
	/**
	 * 調査票コードラベルを取得します。
	 * @return 調査票コードラベルを戻します。
	 */
	protected CItemLabel getCyokkrcdItemLabel() {
		if (cyokkrcdItemLabel == null) {
			cyokkrcdItemLabel = new CItemLabel();
			cyokkrcdItemLabel.setLocation(new Point(9, 276));
			cyokkrcdItemLabel.setSize(new Dimension(141, 21));
			cyokkrcdItemLabel.setMessage("gkseunyu.ilabel.cyokkrcd");
		}
		return cyokkrcdItemLabel;
	}
			
	/**
	 * 調査票コード入力フィールドを取得します。
	 * @return 調査票コード入力フィールドを戻します。
	 */
	protected CTextField getCyokkrcdTextField() {
		if (cyokkrcdTextField == null) {
			cyokkrcdTextField = new CTextField();
			cyokkrcdTextField.setLocation(new Point(156, 276));
			cyokkrcdTextField.setSize(new Dimension(291, 21));
			cyokkrcdTextField.setMappingPropertyName("cyokkrcd");
			cyokkrcdTextField.setName(getCyokkrcdItemLabel().getText());
			// Starts disabled to match the default nasi choice; only a FLAG_ON selection enables
			// it later.
			cyokkrcdTextField.setEnabled(false);
			cyokkrcdTextField.setAsciiInputMode(true);
		}
		return cyokkrcdTextField;
	}
	
	/**
	 * 調査単位ラベルを取得します。
	 * @return 調査単位ラベルを戻します。
	 */
	protected CItemLabel getCytanicdItemLabel() {
		if (cytanicdItemLabel == null) {
			cytanicdItemLabel = new CItemLabel();
			cytanicdItemLabel.setLocation(new Point(9, 303));
			cytanicdItemLabel.setSize(new Dimension(141, 21));
			cytanicdItemLabel.setMessage("gkseunyu.ilabel.cytanicd");
		}
		return cytanicdItemLabel;
	}
							
	/**
	 * 調査単位コード入力フィールドを取得します。
	 * @return 調査単位コード入力フィールドを戻します。
	 */
	protected CTextField getCytanicdTextField() {
		if (cytanicdTextField == null) {
			cytanicdTextField = new CTextField();
			cytanicdTextField.setLocation(new Point(156, 303));
			cytanicdTextField.setSize(new Dimension(291, 21));
			cytanicdTextField.setMappingPropertyName("cytanicd");
			cytanicdTextField.setName(getCytanicdItemLabel().getText());
			// Starts disabled for the same reason as the cyokkrcd field, and the two fields are
			// always enabled or disabled together.
			cytanicdTextField.setEnabled(false);
			cytanicdTextField.setAsciiInputMode(true);
		}
		return cytanicdTextField;
	}
	
	/**
	 * 学籍有無選択ボタンが変更された時の動作を行う。
	 */
	protected void changeGakunoButtonAction() {
		// The group's selected button is cast to CRadioButton so its value can be read.
		CRadioButton selectedRadioButton = (CRadioButton) getGakunoButtonGroupPanel().getSelectedButton();
		
		// With no button selected, the method returns early and both code fields keep their
		// current enabled state and text.
		if (selectedRadioButton == null) {
			return;
		}
		
		// Example: choosing the ari button (value FLAG_ON) enables both fields and keeps their
		// text; choosing nasi (FLAG_OFF), or any value other than FLAG_ON's, takes the else
		// branch.
		if (KubunCommon.FLAG_ON.getValue().equals(selectedRadioButton.getValue())) {
			getCyokkrcdTextField().setEnabled(true);
			getCytanicdTextField().setEnabled(true);
		} else {
			// Disabling also clears each field, so text typed while ari was chosen does not stay
			// behind after switching to nasi.
			getCyokkrcdTextField().setEnabled(false);
			getCyokkrcdTextField().clear();
			getCytanicdTextField().setEnabled(false);
			getCytanicdTextField().clear();
		}
	}

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		// Reads the panel's direct children, in the order initialize added them, into the request;
		// the cast to T is unchecked, so a wrong type would only show up where the caller uses the
		// result.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
		// Writes the response's values into the same direct children that mappingToRequest reads
		// from.
		return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
	}

	/** {@inheritDoc} */
	public boolean verify(final MessageViewer messageViewer) {
		// Returns the result of SwingUtil.verifyStates for the direct children and passes the
		// MessageViewer straight through.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}
	
}
