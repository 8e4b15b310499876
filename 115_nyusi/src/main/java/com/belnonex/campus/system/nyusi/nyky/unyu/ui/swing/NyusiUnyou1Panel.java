/*
 * Builds a two-column Swing form for admission operation settings and copies its values to and
 * from request and response objects. Each label, editor and radio button is made lazily by its own
 * getter, placed at a fixed position, and added to one of two column panels that initialize
 * attaches to this panel. Each editor has a mapping property name, and mappingToRequest,
 * mappingFromResponse and verify work on the panel's components through SwingUtil rather than
 * reading the fields. Whether SystemInstallUtil reports the SYSTEM_KM system as installed is read
 * once at construction. That flag decides whether the 学籍 group enables and disables the GPA type
 * combo box, and whether mapped responses keep a GPA type.
 */
package com.belnonex.campus.system.nyusi.nyky.unyu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.nyusi.nyky.unyu.bean.NykyUnyuBean;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 入試運用情報のパネルです。
 * 
 */
public class NyusiUnyou1Panel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

	/** serialVersionUID */
	private static final long serialVersionUID = 8931911738221112728L;

	/** 左半分のコンポーネントを集めたパネル	 */
	private CPanel column1Panel;
	/** 「入試年」ラベル	 */
	private CItemLabel nyusinenItemLabel;
	/** 入試年のスピンナー	 */
	private YearSpinnerPanel nyusinenSpinnerPanel;
	/** 「最大件数」ラベル	 */
	private CItemLabel maxcountItemLabel;
	/** 最大件数のスピンナー */
	private NumberIntegerSpinner maxcountSpinner;
	/** 「検索件数」ラベル	 */
	private CItemLabel findcountItemLabel;
	/** 検索件数のスピンナー */
	private NumberIntegerSpinner findcountSpinner;
	/** 「年号タイプ」ラベル */
	private CItemLabel eratypeknItemLabel;
	/** 年号タイプのコンボボックス */
	private KubunComboBox eratypeknComboBox;
	/** 「合否判定」ラベル	 */
	private CItemLabel hanteicdItemLabel;
	/** 合否判定のコンボボックス */
	private CodeComboBox hanteicdComboBox;
	/** 「手続」ラベル */
	private CItemLabel tetuzkcdItemLabel;
	/** 手続のコンボボックス */
	private CodeComboBox tetuzkcdComboBox;
	/** 「欠試失格判定」ラベル */
	private CItemLabel ketusikkakuHanteicdItemLabel;
	/** 欠試失格判定のコンボボックス */
	private CodeComboBox ketusikkakuHanteicdComboBox;
	/** 「不合格」ラベル	 */
	private CItemLabel fugokakuItemLabel;
	/** 不合格のコンボボックス */
	private CodeComboBox fugokakuComboBox;
	/** 「1次合格」ラベル	 */
	private CItemLabel itijigokakuItemLabel;
	/** 1次合格のコンボボックス */
	private CodeComboBox itijigokakuComboBox;
	/** 「1次不合格」ラベル	 */
	private CItemLabel itijifugokakuItemLabel;
	/** 1次不合格のコンボボックス */
	private CodeComboBox itijifugokakuComboBox;
	/** 「出願判定」ラベル */
	private CItemLabel enthancdItemLabel;
	/** 出願判定のコンボボックス */
	private CodeComboBox enthancdComboBox;
	/** 「性別」ラベル	 */
	private CItemLabel sexshokiItemLabel;
	/** 性別のラジオボタングループ */
	private ExclusiveButtonGroupPanel sexshokiButtonGroupPanel;
	/** 性別男性のラジオボタン */
	private KubunRadioButton sexManRadioButton;
	/** 性別女性のラジオボタン */
	private KubunRadioButton sexWomanRadioButton;
	/** 「サイン名表示」ラベル */
	private CItemLabel signnamItemLabel;
	/** サイン名のラジオボタングループ	 */
	private ExclusiveButtonGroupPanel signnamButtonGroupPanel;
	/** サイン名表示のラジオボタン */
	private KubunRadioButton hyojiRadioButton;
	/** サイン名非表示のラジオボタン */
	private KubunRadioButton hihyojiRadioButton;
	/** 「学生番号」ラベル	 */
	private CItemLabel gakunoItemLabel;
	/** 学生番号のラジオボタングループ	 */
	private ExclusiveButtonGroupPanel gakunoButtonGroupPanel;
	/** 学生番号ありのラジオボタン */
	private KubunRadioButton gakunoariRadioButton;
	/** 学生番号なしのラジオボタン */
	private KubunRadioButton gakunonasiRadioButton;
	/** 「学籍」ラベル */
	private CItemLabel gakseItemLabel;
	/** 学籍のラジオボタングループ */
	private ExclusiveButtonGroupPanel gakseButtonGroupPanel;
	/** 学籍ありのラジオボタン */
	private KubunRadioButton gakseariRadioButton;
	/** 学籍なしのラジオボタン */
	private KubunRadioButton gaksenasiRadioButton;
	/** 「GPA種別」ラベル	 */
	private CItemLabel gpasyucdItemLabel;
	/** GPA種別のコンボボックス */
	private CodeComboBox gpasyucdComboBox;
	/** 右半分のコンポーネントを集めたパネル	 */
	private CPanel column2Panel;
	/** 「国公立フラグ」ラベル */
	private CItemLabel kokkouritsuflgItemLabel;
	/** 国公立フラグのラジオボタングループ	 */
	private ExclusiveButtonGroupPanel kokkouritsuflgButtonGroupPanel;
	/** 国公立フラグONのラジオボタン */
	private KubunRadioButton kokkouritsuflgYesRadioButton;
	/** 国公立フラグOFFのラジオボタン */
	private KubunRadioButton kokkouritsuflgNoRadioButton;
	
	/** 教務側のシステムをインストールしているか */
	private boolean systemInKn;

	/**
	 * コンストラクタ
	 */
	public NyusiUnyou1Panel() {
		// initialize runs inside the constructor, so every component already exists and is placed
		// when construction returns; an override of initialize in a subclass would run here,
		// before that subclass's own field initializers.
		initialize();
	}

	/**
	 * 画面部品を初期化します。
	 * 
	 */
	protected void initialize() {
		// This must be assigned before getColumn1Panel runs, because building the 学籍 group reads
		// the flag to decide whether to register its change listener; this is the only assignment,
		// so the value stays fixed for the life of the panel.
		systemInKn = SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM);

		// The 940-pixel width holds both columns: the left one starts at x 9 and is 453 wide,
		// ending at 462, and the right one starts at x 474 and ends at 927.
		setSize(new Dimension(940, 432));
		// Calling getColumn1Panel here is what first creates every left-column label and editor,
		// since each is built by its getter on first use.
		add(getColumn1Panel());
		// The right column holds only the 国公立フラグ row.
		add(getColumn2Panel());
	}

	/**
	 * 左半分のコンポーネントを集めたパネルを返します。
	 * 
	 * @return 左半分のコンポーネントを集めたパネル
	 */
	protected CPanel getColumn1Panel() {
		// Every getter here uses the same pattern: build and configure while the field is null,
		// then return that same instance. Calls from initialize, from other getters and from the
		// change listener therefore share one component per field.
		if (column1Panel == null) {
			column1Panel = new CPanel();
			column1Panel.setLocation(new Point(9, 6));
			column1Panel.setSize(new Dimension(453, 432));
			// Left-column rows are 27 pixels apart, with labels at x 0 (141 wide, 21 high) and
			// editors at x 147, leaving a 6-pixel gap; the sixteenth row, GPA type, sits at y 15 ×
			// 27 = 405 and ends at 426, inside the column's 432-pixel height.
			column1Panel.add(getNyusinenItemLabel());
			column1Panel.add(getNyusinenSpinnerPanel());
			column1Panel.add(getMaxcountItemLabel());
			column1Panel.add(getMaxcountSpinner());
			column1Panel.add(getFindcountItemLabel());
			column1Panel.add(getFindcountSpinner());
			column1Panel.add(getEratypeknItemLabel());
			column1Panel.add(getEratypeknComboBox());
			column1Panel.add(getHanteicdItemLabel());
			column1Panel.add(getHanteicdComboBox());
			column1Panel.add(getTetuzkcdItemLabel());
			column1Panel.add(getTetuzkcdComboBox());
			column1Panel.add(getKetusikkakuHanteicdItemLabel());
			column1Panel.add(getKetusikkakuHanteicdComboBox());
			column1Panel.add(getFugokakuItemLabel());
			column1Panel.add(getFugokakuComboBox());
			column1Panel.add(getItijigokakuItemLabel());
			column1Panel.add(getItijigokakuComboBox());
			column1Panel.add(getItijifugokakuItemLabel());
			column1Panel.add(getItijifugokakuComboBox());
			column1Panel.add(getEnthancdItemLabel());
			column1Panel.add(getEnthancdComboBox());
			column1Panel.add(getSexshokiItemLabel());
			column1Panel.add(getSexshokiButtonGroupPanel());
			column1Panel.add(getSignnamItemLabel());
			column1Panel.add(getSignnamButtonGroupPanel());
			column1Panel.add(getGakunoItemLabel());
			column1Panel.add(getGakunoButtonGroupPanel());
			column1Panel.add(getGakseItemLabel());
			column1Panel.add(getGakseButtonGroupPanel());
			column1Panel.add(getGpasyucdItemLabel());
			// The GPA type combo is the last row; its enabled state can be driven by the 学籍 group
			// in the row above it.
			column1Panel.add(getGpasyucdCodeComboBox());
		}
		return column1Panel;
	}

	/**
	 * 「入試年」ラベルを返します。
	 * 
	 * @return 「入試年」ラベル
	 */
	protected CItemLabel getNyusinenItemLabel() {
		if (nyusinenItemLabel == null) {
			nyusinenItemLabel = new CItemLabel();
			nyusinenItemLabel.setLocation(new Point(0, 0));
			nyusinenItemLabel.setSize(new Dimension(141, 21));
			// The visible text comes from this message key, and each editor copies the label's
			// text as its own name.
			nyusinenItemLabel.setMessage("nykyunyu.ilabel.nyusinen");
		}
		return nyusinenItemLabel;
	}

	/**
	* 入試年のスピンナーを返します。
	*
	* @return 入試年のスピンナー
	*/
	protected YearSpinnerPanel getNyusinenSpinnerPanel() {
		// No setSize is called for the year spinner panel, so its size is whatever
		// YearSpinnerPanel sets for itself.
		if (nyusinenSpinnerPanel == null) {
			nyusinenSpinnerPanel = new YearSpinnerPanel();
			nyusinenSpinnerPanel.setLocation(new Point(147, 0));
			nyusinenSpinnerPanel.setMappingPropertyName("nyusinen");
			// Calling the label getter creates the label if needed, so this works whether or not
			// getColumn1Panel has added the label yet; the editor gets the label's text at that
			// moment.
			nyusinenSpinnerPanel.setName(getNyusinenItemLabel().getText());
			// Most editors in this form are flagged as required; the GPA type combo is the only
			// left-column editor without this flag.
			nyusinenSpinnerPanel.setInputRequired(true);
		}
		return nyusinenSpinnerPanel;
	}

	/**
	 * 「最大件数」ラベルを返します。
	 * 
	 * @return 「最大件数」ラベル
	 */
	protected CItemLabel getMaxcountItemLabel() {
		if (maxcountItemLabel == null) {
			maxcountItemLabel = new CItemLabel();
			maxcountItemLabel.setLocation(new Point(0, 27));
			maxcountItemLabel.setSize(new Dimension(141, 21));
			maxcountItemLabel.setMessage("nykyunyu.ilabel.maxcount");
		}
		return maxcountItemLabel;
	}

	/**
	* 最大件数のスピンナーを返します。
	*
	* @return 最大件数のスピンナー
	*/
	protected NumberIntegerSpinner getMaxcountSpinner() {
		if (maxcountSpinner == null) {
			// Built with the arguments null, 1, 99999 and 1, exactly as the 検索件数 spinner is, so
			// the two differ only in position, name and mapping property.
			maxcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
			maxcountSpinner.setLocation(new Point(147, 27));
			maxcountSpinner.setSize(new Dimension(54, 21));
			maxcountSpinner.setMappingPropertyName("maxcount");
			maxcountSpinner.setName(getMaxcountItemLabel().getText());
			maxcountSpinner.setInputRequired(true);
		}
		return maxcountSpinner;
	}

	/**
	 * 「検索件数」ラベルを返します。
	 * 
	 * @return 「検索件数」ラベル
	 */
	protected CItemLabel getFindcountItemLabel() {
		if (findcountItemLabel == null) {
			findcountItemLabel = new CItemLabel();
			findcountItemLabel.setLocation(new Point(0, 54));
			findcountItemLabel.setSize(new Dimension(141, 21));
			findcountItemLabel.setMessage("nykyunyu.ilabel.findcount");
		}
		return findcountItemLabel;
	}

	/**
	* 検索件数のスピンナーを返します。
	*
	* @return 検索件数のスピンナー
	*/
	protected NumberIntegerSpinner getFindcountSpinner() {
		if (findcountSpinner == null) {
			// Same constructor arguments as the 最大件数 spinner; changing the range of one does not
			// change the other.
			findcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
			findcountSpinner.setLocation(new Point(147, 54));
			findcountSpinner.setSize(new Dimension(54, 21));
			findcountSpinner.setMappingPropertyName("findcount");
			findcountSpinner.setName(getFindcountItemLabel().getText());
			findcountSpinner.setInputRequired(true);
		}
		return findcountSpinner;
	}

	/**
	 * 「年号タイプ」ラベルを返します。
	 * 
	 * @return 「年号タイプ」ラベル
	 */
	protected CItemLabel getEratypeknItemLabel() {
		if (eratypeknItemLabel == null) {
			eratypeknItemLabel = new CItemLabel();
			eratypeknItemLabel.setLocation(new Point(0, 81));
			eratypeknItemLabel.setSize(new Dimension(141, 21));
			eratypeknItemLabel.setMessage("nykyunyu.ilabel.eratypekn");
		}
		return eratypeknItemLabel;
	}

	/**
	* 年号タイプのコンボボックスを返します。
	* 
	* @return 年号タイプのコンボボックス
	*/
	protected KubunComboBox getEratypeknComboBox() {
		if (eratypeknComboBox == null) {
			eratypeknComboBox = new KubunComboBox();
			eratypeknComboBox.setLocation(new Point(147, 81));
			eratypeknComboBox.setSize(new Dimension(259, 21));
			eratypeknComboBox.setMappingPropertyName("eratypekn");
			eratypeknComboBox.setName(getEratypeknItemLabel().getText());
			eratypeknComboBox.setDisplayFirstEmptyItem(true);
			eratypeknComboBox.setInputRequired(true);
			// The filter rejects only entries equal to ERATYPE_CHRISTIAN_ENG; every other entry of
			// the ERATYPE category is offered in the list.
			eratypeknComboBox.setKubunCategory(KubunCommonCategory.ERATYPE, new Filter<Kubun>() {

				@Override
				public boolean accept(Kubun obj) {
					if (KubunCommon.ERATYPE_CHRISTIAN_ENG.equals(obj)) {
						return false;
					}
					return true;
				}
			});
		}
		return eratypeknComboBox;
	}

	/**
	 * 「合否判定」ラベルを返します。
	 * 
	 * @return 「合否判定」ラベル
	 */
	protected CItemLabel getHanteicdItemLabel() {
		if (hanteicdItemLabel == null) {
			hanteicdItemLabel = new CItemLabel();
			hanteicdItemLabel.setLocation(new Point(0, 108));
			hanteicdItemLabel.setSize(new Dimension(141, 21));
			hanteicdItemLabel.setMessage("nykyunyu.ilabel.hanteicd");
		}
		return hanteicdItemLabel;
	}

	/**
	* 合否判定のコンボボックスを返します。
	*
	* @return 合否判定のコンボボックス
	*/
	protected CodeComboBox getHanteicdComboBox() {
		if (hanteicdComboBox == null) {
			hanteicdComboBox = new CodeComboBox();
			hanteicdComboBox.setLocation(new Point(147, 108));
			hanteicdComboBox.setSize(new Dimension(259, 21));
			hanteicdComboBox.setMappingPropertyName("hanteicd");
			hanteicdComboBox.setName(getHanteicdItemLabel().getText());
			hanteicdComboBox.setDisplayFirstEmptyItem(true);
			hanteicdComboBox.setInputRequired(true);
			// Of the CODE_GOHIHANTEI codes, only those whose cdkan01 matches GOHHI_MIHAN and whose
			// cdkan02 matches NYUJYOKYO_JYUKEN are listed. Both tests must hold: a code that
			// passes the first but has NYUJYOKYO_KETUSIKKAKU in cdkan02 appears in the 欠試失格判定 box
			// instead.
			hanteicdComboBox.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI, new Filter<Code>() {
				@Override
				public boolean accept(Code obj) {
					if (KubunNyusi.GOHHI_MIHAN.valueEquals(obj.getCdkan01())
							&& KubunNyusi.NYUJYOKYO_JYUKEN.valueEquals(obj.getCdkan02())) {
						return true;
					}
					return false;
				}
			});
		}
		return hanteicdComboBox;
	}

	/**
	 * 「手続」ラベルを返します。
	 * 
	 * @return 「手続」ラベル
	 */
	protected CItemLabel getTetuzkcdItemLabel() {
		if (tetuzkcdItemLabel == null) {
			tetuzkcdItemLabel = new CItemLabel();
			tetuzkcdItemLabel.setLocation(new Point(0, 135));
			tetuzkcdItemLabel.setSize(new Dimension(141, 21));
			tetuzkcdItemLabel.setMessage("nykyunyu.ilabel.tetuzkcd");
		}
		return tetuzkcdItemLabel;
	}

	/**
	* 手続のコンボボックスを返します。
	*
	* @return 手続のコンボボックス
	*/
	protected CodeComboBox getTetuzkcdComboBox() {
		if (tetuzkcdComboBox == null) {
			tetuzkcdComboBox = new CodeComboBox();
			tetuzkcdComboBox.setLocation(new Point(147, 135));
			tetuzkcdComboBox.setSize(new Dimension(259, 21));
			tetuzkcdComboBox.setMappingPropertyName("tetuzkcd");
			tetuzkcdComboBox.setName(getTetuzkcdItemLabel().getText());
			tetuzkcdComboBox.setDisplayFirstEmptyItem(true);
			tetuzkcdComboBox.setInputRequired(true);
			// Codes of the CODE_NYUTETUZUKI category are kept when cdkan01 matches
			// NYUJYOKYO_GOKAKU; cdkan02 is not checked at all.
			tetuzkcdComboBox.setCodeCategory(KubunNyusi.CODE_NYUTETUZUKI, new Filter<Code>() {
				@Override
				public boolean accept(Code obj) {
					if (KubunNyusi.NYUJYOKYO_GOKAKU.valueEquals(obj.getCdkan01())) {
						return true;
					}
					return false;
				}
			});
		}
		return tetuzkcdComboBox;
	}

	/**
	 * 「欠試失格判定」ラベルを返します。
	 * 
	 * @return 「欠試失格判定」ラベル
	 */
	protected CItemLabel getKetusikkakuHanteicdItemLabel() {
		if (ketusikkakuHanteicdItemLabel == null) {
			ketusikkakuHanteicdItemLabel = new CItemLabel();
			ketusikkakuHanteicdItemLabel.setLocation(new Point(0, 162));
			ketusikkakuHanteicdItemLabel.setSize(new Dimension(141, 21));
			ketusikkakuHanteicdItemLabel.setMessage("nykyunyu.ilabel.ketusikkakuhanteicd");
		}
		return ketusikkakuHanteicdItemLabel;
	}

	/**
	 * 欠試失格判定のコンボボックスを返します。
	 *
	 * @return 欠試失格判定のコンボボックス
	 */
	protected CodeComboBox getKetusikkakuHanteicdComboBox() {
		if (ketusikkakuHanteicdComboBox == null) {
			ketusikkakuHanteicdComboBox = new CodeComboBox();
			ketusikkakuHanteicdComboBox.setLocation(new Point(147, 162));
			ketusikkakuHanteicdComboBox.setSize(new Dimension(259, 21));
			ketusikkakuHanteicdComboBox.setMappingPropertyName("ketusikkakuhanteicd");
			ketusikkakuHanteicdComboBox.setName(getKetusikkakuHanteicdItemLabel().getText());
			ketusikkakuHanteicdComboBox.setDisplayFirstEmptyItem(true);
			ketusikkakuHanteicdComboBox.setInputRequired(true);
			// Same category and same cdkan01 test (GOHHI_MIHAN) as the 合否判定 box; only the cdkan02
			// test differs, requiring NYUJYOKYO_KETUSIKKAKU instead of NYUJYOKYO_JYUKEN.
			ketusikkakuHanteicdComboBox.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI, new Filter<Code>() {
				@Override
				public boolean accept(Code obj) {
					if (KubunNyusi.GOHHI_MIHAN.valueEquals(obj.getCdkan01())
							&& KubunNyusi.NYUJYOKYO_KETUSIKKAKU.valueEquals(obj.getCdkan02())) {
						return true;
					}
					return false;
				}
			});
		}
		return ketusikkakuHanteicdComboBox;
	}

	/**
	 * 「不合格」ラベルを返します。
	 * 
	 * @return 「不合格」ラベル
	 */
	protected CItemLabel getFugokakuItemLabel() {
		if (fugokakuItemLabel == null) {
			fugokakuItemLabel = new CItemLabel();
			fugokakuItemLabel.setLocation(new Point(0, 189));
			fugokakuItemLabel.setSize(new Dimension(141, 21));
			fugokakuItemLabel.setMessage("nykyunyu.ilabel.fugokaku");
		}
		return fugokakuItemLabel;
	}

	/**
	* 不合格のコンボボックスを返します。
	*
	* @return 不合格のコンボボックス
	*/
	protected CodeComboBox getFugokakuComboBox() {
		if (fugokakuComboBox == null) {
			fugokakuComboBox = new CodeComboBox();
			fugokakuComboBox.setLocation(new Point(147, 189));
			fugokakuComboBox.setSize(new Dimension(259, 21));
			fugokakuComboBox.setMappingPropertyName("fugokaku");
			fugokakuComboBox.setName(getFugokakuItemLabel().getText());
			fugokakuComboBox.setDisplayFirstEmptyItem(true);
			fugokakuComboBox.setInputRequired(true);
			// Keeps codes with GOHHI_FUGOKAKU in cdkan01 and NYUJYOKYO_FUGOKAKU in cdkan02; the
			// 1次不合格 box uses exactly the same pair, so both boxes list the same codes.
			fugokakuComboBox.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI, new Filter<Code>() {
				@Override
				public boolean accept(Code obj) {
					if (KubunNyusi.GOHHI_FUGOKAKU.valueEquals(obj.getCdkan01())
							&& KubunNyusi.NYUJYOKYO_FUGOKAKU.valueEquals(obj.getCdkan02())) {
						return true;
					}
					return false;
				}
			});
		}
		return fugokakuComboBox;
	}

	/**
	 * 「1次合格」ラベルを返します。
	 * 
	 * @return 「1次合格」ラベル
	 */
	protected CItemLabel getItijigokakuItemLabel() {
		if (itijigokakuItemLabel == null) {
			itijigokakuItemLabel = new CItemLabel();
			itijigokakuItemLabel.setLocation(new Point(0, 216));
			itijigokakuItemLabel.setSize(new Dimension(141, 21));
			itijigokakuItemLabel.setMessage("nykyunyu.ilabel.itijigokaku");
		}
		return itijigokakuItemLabel;
	}

	/**
	* 1次合格のコンボボックスを返します。
	*
	* @return 1次合格のコンボボックス
	*/
	protected CodeComboBox getItijigokakuComboBox() {
		if (itijigokakuComboBox == null) {
			itijigokakuComboBox = new CodeComboBox();
			itijigokakuComboBox.setLocation(new Point(147, 216));
			itijigokakuComboBox.setSize(new Dimension(259, 21));
			itijigokakuComboBox.setMappingPropertyName("itijigokaku");
			itijigokakuComboBox.setName(getItijigokakuItemLabel().getText());
			itijigokakuComboBox.setDisplayFirstEmptyItem(true);
			itijigokakuComboBox.setInputRequired(true);
			// Differs from the 合否判定 filter only in cdkan01, which must match GOHHI_GOKAKU; cdkan02
			// must still match NYUJYOKYO_JYUKEN.
			itijigokakuComboBox.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI, new Filter<Code>() {
				@Override
				public boolean accept(Code obj) {
					if (KubunNyusi.GOHHI_GOKAKU.valueEquals(obj.getCdkan01())
							&& KubunNyusi.NYUJYOKYO_JYUKEN.valueEquals(obj.getCdkan02())) {
						return true;
					}
					return false;
				}
			});
		}
		return itijigokakuComboBox;
	}

	/**
	 * 「1次不合格」ラベルを返します。
	 * 
	 * @return 「1次不合格」ラベル
	 */
	protected CItemLabel getItijifugokakuItemLabel() {
		if (itijifugokakuItemLabel == null) {
			itijifugokakuItemLabel = new CItemLabel();
			itijifugokakuItemLabel.setLocation(new Point(0, 243));
			itijifugokakuItemLabel.setSize(new Dimension(141, 21));
			itijifugokakuItemLabel.setMessage("nykyunyu.ilabel.1jifugokaku");
		}
		return itijifugokakuItemLabel;
	}

	/**
	* 1次不合格のコンボボックスを返します。
	*
	* @return 1次不合格のコンボボックス
	*/
	protected CodeComboBox getItijifugokakuComboBox() {
		if (itijifugokakuComboBox == null) {
			itijifugokakuComboBox = new CodeComboBox();
			itijifugokakuComboBox.setLocation(new Point(147, 243));
			itijifugokakuComboBox.setSize(new Dimension(259, 21));
			itijifugokakuComboBox.setMappingPropertyName("1jifugokaku");
			itijifugokakuComboBox.setName(getItijifugokakuItemLabel().getText());
			itijifugokakuComboBox.setDisplayFirstEmptyItem(true);
			itijifugokakuComboBox.setInputRequired(true);
			// Same GOHHI_FUGOKAKU and NYUJYOKYO_FUGOKAKU pair as the 不合格 box; each box has its own
			// anonymous filter, so editing one does not affect the other.
			itijifugokakuComboBox.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI, new Filter<Code>() {
				@Override
				public boolean accept(Code obj) {
					if (KubunNyusi.GOHHI_FUGOKAKU.valueEquals(obj.getCdkan01())
							&& KubunNyusi.NYUJYOKYO_FUGOKAKU.valueEquals(obj.getCdkan02())) {
						return true;
					}
					return false;
				}
			});
		}
		return itijifugokakuComboBox;
	}

	/**
	 * 「出願判定」ラベルを返します。
	 * 
	 * @return 「出願判定」ラベル
	 */
	protected CItemLabel getEnthancdItemLabel() {
		if (enthancdItemLabel == null) {
			enthancdItemLabel = new CItemLabel();
			enthancdItemLabel.setLocation(new Point(0, 270));
			enthancdItemLabel.setSize(new Dimension(141, 21));
			enthancdItemLabel.setMessage("nykyunyu.ilabel.enthancd");
		}
		return enthancdItemLabel;
	}

	/**
	* 出願判定のコンボボックスを返します。
	*
	* @return 出願判定のコンボボックス
	*/
	protected CodeComboBox getEnthancdComboBox() {
		if (enthancdComboBox == null) {
			enthancdComboBox = new CodeComboBox();
			enthancdComboBox.setLocation(new Point(147, 270));
			enthancdComboBox.setSize(new Dimension(259, 21));
			enthancdComboBox.setMappingPropertyName("enthancd");
			enthancdComboBox.setName(getEnthancdItemLabel().getText());
			enthancdComboBox.setDisplayFirstEmptyItem(true);
			enthancdComboBox.setInputRequired(true);
			// Draws from CODE_SYUTSUGANHANTEI and keeps codes whose cdkan01 matches
			// ENTRYJYOKYO_ENTRY, ignoring cdkan02.
			enthancdComboBox.setCodeCategory(KubunNyusi.CODE_SYUTSUGANHANTEI, new Filter<Code>() {
				@Override
				public boolean accept(Code obj) {
					if (KubunNyusi.ENTRYJYOKYO_ENTRY.valueEquals(obj.getCdkan01())) {
						return true;
					}
					return false;
				}
			});
		}
		return enthancdComboBox;
	}

	/**
	 * 「性別」ラベルを返します。
	 * 
	 * @return 「性別」ラベル
	 */
	protected CItemLabel getSexshokiItemLabel() {
		if (sexshokiItemLabel == null) {
			sexshokiItemLabel = new CItemLabel();
			sexshokiItemLabel.setLocation(new Point(0, 297));
			sexshokiItemLabel.setSize(new Dimension(141, 21));
			sexshokiItemLabel.setMessage("nykyunyu.ilabel.sexshoki");
		}
		return sexshokiItemLabel;
	}

	/**
	* 性別のラジオボタングループを返します。
	*
	* @return 性別のラジオボタングループ
	*/
	protected ExclusiveButtonGroupPanel getSexshokiButtonGroupPanel() {
		if (sexshokiButtonGroupPanel == null) {
			sexshokiButtonGroupPanel = new ExclusiveButtonGroupPanel();
			sexshokiButtonGroupPanel.setLocation(new Point(147, 297));
			sexshokiButtonGroupPanel.setSize(new Dimension(256, 21));
			sexshokiButtonGroupPanel.setMappingPropertyName("sexshoki");
			sexshokiButtonGroupPanel.setName(getSexshokiItemLabel().getText());
			// The buttons are children of the group panel, so their positions (x 16 and x 127,
			// each 81 wide) are relative to the group's 256-pixel width; every radio group in this
			// form uses the same two positions.
			sexshokiButtonGroupPanel.add(getSexManRadioButton());
			sexshokiButtonGroupPanel.add(getSexWomanRadioButton());
			sexshokiButtonGroupPanel.setInputRequired(true);
		}
		return sexshokiButtonGroupPanel;
	}

	/**
	 * 性別男性のラジオボタンを返します。
	 * 
	 * @return 性別男性のラジオボタン
	 */
	protected KubunRadioButton getSexManRadioButton() {
		if (sexManRadioButton == null) {
			sexManRadioButton = new KubunRadioButton();
			sexManRadioButton.setLocation(new Point(16, 3));
			sexManRadioButton.setSize(new Dimension(81, 15));
			// Unlike the other radio buttons, which receive a message key and a raw value
			// separately, the sex buttons are given the whole Kubun through setKubun.
			sexManRadioButton.setKubun(KubunCommon.SEX_MAN);
			// Preselected for a new form; mappingFromResponse uses SEX_MAN's value as well when
			// the bean's sexshoki is null, so both paths start from the same choice.
			sexManRadioButton.setSelected(true);
		}
		return sexManRadioButton;
	}

	/**
	 * 性別女性のラジオボタンを返します。
	 * 
	 * @return 性別女性のラジオボタン
	 */
	protected KubunRadioButton getSexWomanRadioButton() {
		if (sexWomanRadioButton == null) {
			sexWomanRadioButton = new KubunRadioButton();
			sexWomanRadioButton.setLocation(new Point(127, 3));
			sexWomanRadioButton.setSize(new Dimension(81, 15));
			sexWomanRadioButton.setKubun(KubunCommon.SEX_WOMAN);
		}
		return sexWomanRadioButton;
	}

	/**
	 * 「サイン名表示」ラベルを返します。
	 * 
	 * @return 「サイン名表示」ラベル
	 */
	protected CItemLabel getSignnamItemLabel() {
		if (signnamItemLabel == null) {
			signnamItemLabel = new CItemLabel();
			signnamItemLabel.setLocation(new Point(0, 324));
			signnamItemLabel.setSize(new Dimension(141, 21));
			signnamItemLabel.setMessage("nykyunyu.ilabel.signnam");
		}
		return signnamItemLabel;
	}

	/**
	 * サイン名のラジオボタングループを返します。
	 * 
	 * @return サイン名のラジオボタングループ
	 */
	protected ExclusiveButtonGroupPanel getSignnamButtonGroupPanel() {
		if (signnamButtonGroupPanel == null) {
			signnamButtonGroupPanel = new ExclusiveButtonGroupPanel();
			signnamButtonGroupPanel.setLocation(new Point(147, 324));
			signnamButtonGroupPanel.setSize(new Dimension(256, 21));
			signnamButtonGroupPanel.setMappingPropertyName("signnam");
			signnamButtonGroupPanel.setName(getSignnamItemLabel().getText());
			signnamButtonGroupPanel.add(getHyojiRadioButton());
			signnamButtonGroupPanel.add(getHihyojiRadioButton());
			signnamButtonGroupPanel.setInputRequired(true);
		}
		return signnamButtonGroupPanel;
	}

	/**
	 * サイン名表示のラジオボタンを返します。
	 * 
	 * @return サイン名表示のラジオボタン
	 */
	protected KubunRadioButton getHyojiRadioButton() {
		if (hyojiRadioButton == null) {
			hyojiRadioButton = new KubunRadioButton();
			hyojiRadioButton.setLocation(new Point(16, 3));
			hyojiRadioButton.setSize(new Dimension(81, 15));
			hyojiRadioButton.setMessage("nykyunyu.label.hyoji");
			// The button holds HYOUJI_YES's value, the same value mappingFromResponse puts into a
			// null signnam.
			hyojiRadioButton.setValue(KubunCommon.HYOUJI_YES.getValue());
			// Preselected to match that null default.
			hyojiRadioButton.setSelected(true);
		}
		return hyojiRadioButton;
	}

	/**
	 * サイン名非表示のラジオボタンを返します。
	 * 
	 * @return サイン名非表示のラジオボタン
	 */
	protected KubunRadioButton getHihyojiRadioButton() {
		if (hihyojiRadioButton == null) {
			hihyojiRadioButton = new KubunRadioButton();
			hihyojiRadioButton.setLocation(new Point(127, 3));
			hihyojiRadioButton.setSize(new Dimension(81, 15));
			hihyojiRadioButton.setMessage("nykyunyu.label.hihyoji");
			hihyojiRadioButton.setValue(KubunCommon.HYOUJI_NO.getValue());
		}
		return hihyojiRadioButton;
	}

	/**
	 * 「学生番号」ラベルを返します。
	 * 
	 * @return 「学生番号」ラベル
	 */
	protected CItemLabel getGakunoItemLabel() {
		if (gakunoItemLabel == null) {
			gakunoItemLabel = new CItemLabel();
			gakunoItemLabel.setLocation(new Point(0, 351));
			gakunoItemLabel.setSize(new Dimension(141, 21));
			gakunoItemLabel.setMessage("nykyunyu.ilabel.gakuno");
		}
		return gakunoItemLabel;
	}

	/**
	 * 学生番号のラジオボタングループを返します。
	 * 
	 * @return 学生番号のラジオボタングループ
	 */
	protected ExclusiveButtonGroupPanel getGakunoButtonGroupPanel() {
		if (gakunoButtonGroupPanel == null) {
			gakunoButtonGroupPanel = new ExclusiveButtonGroupPanel();
			gakunoButtonGroupPanel.setLocation(new Point(147, 351));
			gakunoButtonGroupPanel.setSize(new Dimension(256, 21));
			gakunoButtonGroupPanel.setMappingPropertyName("gakuno");
			gakunoButtonGroupPanel.setName(getGakunoItemLabel().getText());
			gakunoButtonGroupPanel.add(getGakunoariRadioButton());
			gakunoButtonGroupPanel.add(getGakunonasiRadioButton());
			gakunoButtonGroupPanel.setInputRequired(true);
		}
		return gakunoButtonGroupPanel;
	}

	/**
	 * 学生番号ありのラジオボタンを返します。
	 * 
	 * @return 学生番号ありのラジオボタン
	 */
	protected KubunRadioButton getGakunoariRadioButton() {
		if (gakunoariRadioButton == null) {
			gakunoariRadioButton = new KubunRadioButton();
			gakunoariRadioButton.setLocation(new Point(16, 3));
			gakunoariRadioButton.setSize(new Dimension(81, 15));
			gakunoariRadioButton.setMessage("nykyunyu.label.gakunoari");
			// FLAG_ON and FLAG_OFF values are shared by the 学生番号, 学籍 and 国公立フラグ groups, with the
			// ON button always on the left at x 16.
			gakunoariRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
		}
		return gakunoariRadioButton;
	}

	/**
	 * 学生番号なしのラジオボタンを返します。
	 * 
	 * @return 学生番号なしのラジオボタン
	 */
	protected KubunRadioButton getGakunonasiRadioButton() {
		if (gakunonasiRadioButton == null) {
			gakunonasiRadioButton = new KubunRadioButton();
			gakunonasiRadioButton.setLocation(new Point(127, 3));
			gakunonasiRadioButton.setSize(new Dimension(81, 15));
			gakunonasiRadioButton.setMessage("nykyunyu.label.gakunonasi");
			gakunonasiRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
			// 学生番号なし is the preselected choice, and mappingFromResponse falls back to FLAG_OFF for
			// a null gakuno in the same way.
			gakunonasiRadioButton.setSelected(true);
		}
		return gakunonasiRadioButton;
	}

	/**
	 * 「学籍」ラベルを返します。
	 * 
	 * @return 「学籍」ラベル
	 */
	protected CItemLabel getGakseItemLabel() {
		if (gakseItemLabel == null) {
			gakseItemLabel = new CItemLabel();
			gakseItemLabel.setLocation(new Point(0, 378));
			gakseItemLabel.setSize(new Dimension(141, 21));
			gakseItemLabel.setMessage("nykyunyu.ilabel.gakse");
		}
		return gakseItemLabel;
	}

	/**
	 * 学籍のラジオボタングループを返します。
	 * 
	 * @return 学籍のラジオボタングループ
	 */
	protected ExclusiveButtonGroupPanel getGakseButtonGroupPanel() {
		if (gakseButtonGroupPanel == null) {
			gakseButtonGroupPanel = new ExclusiveButtonGroupPanel();
			gakseButtonGroupPanel.setLocation(new Point(147, 378));
			gakseButtonGroupPanel.setSize(new Dimension(256, 21));
			gakseButtonGroupPanel.setMappingPropertyName("gakse");
			gakseButtonGroupPanel.setName(getGakseItemLabel().getText());
			gakseButtonGroupPanel.add(getGakseariRadioButton());
			gakseButtonGroupPanel.add(getGaksenasiRadioButton());
			// The listener is registered only when SYSTEM_KM is installed; otherwise switching 学籍
			// never touches the GPA combo, and mappingFromResponse keeps that combo cleared and
			// disabled instead.
			if (systemInKn) {
				gakseButtonGroupPanel.addChangeListener(new ChangeListener() {
					@Override
					public void stateChanged(ChangeEvent e) {
						// The handler reads the current selection rather than the event, so its
						// outcome depends only on which button is selected when it fires.
						changeGakseOnflgButtonAction();
					}
				});
			}
			gakseButtonGroupPanel.setInputRequired(true);
		}
		return gakseButtonGroupPanel;
	}

	/**
	 * 学籍ありのラジオボタンを返します。
	 * 
	 * @return 学籍ありのラジオボタン
	 */
	protected KubunRadioButton getGakseariRadioButton() {
		if (gakseariRadioButton == null) {
			gakseariRadioButton = new KubunRadioButton();
			gakseariRadioButton.setLocation(new Point(16, 3));
			gakseariRadioButton.setSize(new Dimension(81, 15));
			gakseariRadioButton.setMessage("nykyunyu.label.gakseari");
			gakseariRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
		}
		return gakseariRadioButton;
	}

	/**
	 * 学籍なしのラジオボタンを返します。
	 * 
	 * @return 学籍なしのラジオボタン
	 */
	protected KubunRadioButton getGaksenasiRadioButton () {
		if (gaksenasiRadioButton == null) {
			gaksenasiRadioButton = new KubunRadioButton();
			gaksenasiRadioButton.setLocation(new Point(127, 3));
			gaksenasiRadioButton.setSize(new Dimension(81, 15));
			gaksenasiRadioButton.setMessage("nykyunyu.label.gaksenasi");
			gaksenasiRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
			// 学籍なし is preselected; a null gakse in a response is likewise defaulted to FLAG_OFF,
			// the value this button carries.
			gaksenasiRadioButton.setSelected(true);
		}
		return gaksenasiRadioButton;
	}

	/**
	 * 学籍ON/OFF変更時に呼び出されるメソッド。
	 */
	protected void changeGakseOnflgButtonAction() {
		// Only 学籍あり being selected enables the combo; any other state, including no selection,
		// takes the else branch.
		if(getGakseariRadioButton().isSelected()) {
			getGpasyucdCodeComboBox().setEnabled(true);
		} else {
			// Clearing comes before disabling so that a GPA type chosen earlier is dropped rather
			// than left in a combo the user can no longer change.
			getGpasyucdCodeComboBox().clear();
			getGpasyucdCodeComboBox().setEnabled(false);
		}
	}

	/**
	 * 「GPA種別」ラベルを返します。
	 * 
	 * @return 「GPA種別」ラベル
	 */
	protected CItemLabel getGpasyucdItemLabel() {
		if (gpasyucdItemLabel == null) {
			gpasyucdItemLabel = new CItemLabel();
			gpasyucdItemLabel.setLocation(new Point(0, 405));
			gpasyucdItemLabel.setSize(new Dimension(141, 21));
			gpasyucdItemLabel.setMessage("nykyunyu.ilabel.gpasyucd");
		}
		return gpasyucdItemLabel;
	}

	/**
	 * GPA種別のコンボボックスを返します。
	 * 
	 * @return GPA種別のコンボボックス
	 */
	protected CodeComboBox getGpasyucdCodeComboBox() {
		if (gpasyucdComboBox == null) {
			gpasyucdComboBox = new CodeComboBox();
			gpasyucdComboBox.setLocation(new Point(147, 405));
			gpasyucdComboBox.setSize(new Dimension(259, 21));
			gpasyucdComboBox.setMappingPropertyName("gpasyucd");
			gpasyucdComboBox.setName(getGpasyucdItemLabel().getText());
			gpasyucdComboBox.setDisplayFirstEmptyItem(true);
			// Unlike the other code combos this one has no filter and no required flag, sets
			// CodeDisplayType.CODNAM_R, and takes its codes from the KubunKyomu category
			// CODE_GPASYUBETSU rather than a KubunNyusi one.
			gpasyucdComboBox.setDisplayType(CodeDisplayType.CODNAM_R);
			gpasyucdComboBox.setCodeCategory(KubunKyomu.CODE_GPASYUBETSU);
		}
		return gpasyucdComboBox;
	}

	/**
	 * 右半分のコンポーネントを集めたパネルを返します。
	 * 
	 * @return 右半分のコンポーネントを集めたパネル
	 */
	protected CPanel getColumn2Panel() {
		if (column2Panel == null) {
			column2Panel = new CPanel();
			// The right column starts 12 pixels after the left column ends at 462, with the same y
			// of 6 and the same 453×432 size.
			column2Panel.setLocation(new Point(474, 6));
			column2Panel.setSize(new Dimension(453, 432));
			column2Panel.add(getKokkouritsuflgItemLabel());
			column2Panel.add(getKokkouritsuflgButtonGroupPanel());
		}
		return column2Panel;
	}

	/**
	 * 「国公立フラグ」ラベルを返します。
	 * 
	 * @return 「国公立フラグ」ラベル
	 */
	protected CItemLabel getKokkouritsuflgItemLabel() {
		if (kokkouritsuflgItemLabel == null) {
			kokkouritsuflgItemLabel = new CItemLabel();
			// Positions restart at y 0 relative to column2Panel, so this row lines up with the 入試年
			// row on the left.
			kokkouritsuflgItemLabel.setLocation(new Point(0, 0));
			kokkouritsuflgItemLabel.setSize(new Dimension(141, 21));
			kokkouritsuflgItemLabel.setMessage("nykyunyu.ilabel.kokkouritsuflg");
		}
		return kokkouritsuflgItemLabel;
	}

	/**
	 * 国公立フラグのラジオボタングループを返します。
	 * 
	 * @return 国公立フラグのラジオボタングループ
	 */
	protected ExclusiveButtonGroupPanel getKokkouritsuflgButtonGroupPanel() {
		if (kokkouritsuflgButtonGroupPanel == null) {
			kokkouritsuflgButtonGroupPanel = new ExclusiveButtonGroupPanel();
			kokkouritsuflgButtonGroupPanel.setLocation(new Point(147, 0));
			kokkouritsuflgButtonGroupPanel.setSize(new Dimension(256, 21));
			kokkouritsuflgButtonGroupPanel.setMappingPropertyName("kokkouritsuflg");
			kokkouritsuflgButtonGroupPanel.setName(getKokkouritsuflgItemLabel().getText());
			kokkouritsuflgButtonGroupPanel.add(getKokkouritsuflgYesRadioButton());
			kokkouritsuflgButtonGroupPanel.add(getKokkouritsuflgNoRadioButton());
			// Neither 国公立フラグ button is preselected, unlike the other groups; a value appears
			// through user choice or through mappingFromResponse, which puts FLAG_OFF into a null
			// kokkouritsuflg.
			kokkouritsuflgButtonGroupPanel.setInputRequired(true);
		}
		return kokkouritsuflgButtonGroupPanel;
	}

	/**
	 * 国公立フラグONのラジオボタンを返します。
	 * 
	 * @return 国公立フラグONのラジオボタン
	 */
	protected KubunRadioButton getKokkouritsuflgYesRadioButton() {
		if (kokkouritsuflgYesRadioButton == null) {
			kokkouritsuflgYesRadioButton = new KubunRadioButton();
			kokkouritsuflgYesRadioButton.setLocation(new Point(16, 3));
			kokkouritsuflgYesRadioButton.setSize(new Dimension(81, 15));
			kokkouritsuflgYesRadioButton.setMessage("nykyunyu.button.kokkouritsuflgYes");
			kokkouritsuflgYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
		}
		return kokkouritsuflgYesRadioButton;
	}

	/**
	 * 国公立フラグOFFのラジオボタンを返します。
	 * 
	 * @return 国公立フラグOFFのラジオボタン
	 */
	protected KubunRadioButton getKokkouritsuflgNoRadioButton() {
		if (kokkouritsuflgNoRadioButton == null) {
			kokkouritsuflgNoRadioButton = new KubunRadioButton();
			kokkouritsuflgNoRadioButton.setLocation(new Point(127, 3));
			kokkouritsuflgNoRadioButton.setSize(new Dimension(81, 15));
			kokkouritsuflgNoRadioButton.setMessage("nykyunyu.button.kokkouritsuflgNo");
			kokkouritsuflgNoRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
		}
		return kokkouritsuflgNoRadioButton;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The components passed are this panel's own children, the two column panels added in
		// initialize. SwingUtil's result is cast to T without a runtime check, so a wrong type
		// only fails where the caller uses it.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// The response must be a NykyUnyuBean: any other type throws ClassCastException here, and
		// a null response throws NullPointerException at the first getter below.
		NykyUnyuBean bean = (NykyUnyuBean) response;

		// Null radio properties are replaced before mapping so that each group receives a value
		// one of its buttons carries; these defaults mirror the preselected buttons. The bean
		// itself is changed, so the caller also sees the filled-in values.
		if (bean.getSexshoki() == null) {
			bean.setSexshoki(KubunCommon.SEX_MAN.getValue());
		}
		if (bean.getSignnam() == null) {
			bean.setSignnam(KubunCommon.HYOUJI_YES.getValue());
		}
		if (bean.getGakuno() == null) {
			bean.setGakuno(KubunCommon.FLAG_OFF.getValue());
		}
		if (bean.getGakse() == null) {
			bean.setGakse(KubunCommon.FLAG_OFF.getValue());
		}
		if (bean.getKokkouritsuflg() == null) {
			bean.setKokkouritsuflg(KubunCommon.FLAG_OFF.getValue());
		}

		// Mapping must follow the defaults and precede the GPA check, because the check reads the
		// 学籍なし button, whose selection this call may have just changed.
		SwingUtil.mappingComponentsFromResponse(response, getComponents());
		// Example: with SYSTEM_KM not installed the GPA type is always dropped. With it installed
		// and gakse null, gakse becomes FLAG_OFF, the value 学籍なし carries, so the type is dropped
		// as well. Only an installed system with 学籍あり keeps the mapped GPA type.
		if (!systemInKn || getGaksenasiRadioButton().isSelected()) {
			// The bean property is nulled as well as the combo cleared, because the mapping above
			// has already copied the bean's value into the combo; afterwards neither the returned
			// response nor the screen carries a GPA type.
			bean.setGpasyucd(null);
			getGpasyucdCodeComboBox().clear();
			// In the branch that keeps the GPA type the enabled state is not touched here; in this
			// class only changeGakseOnflgButtonAction sets it back to enabled.
			getGpasyucdCodeComboBox().setEnabled(false);
		}
		return response;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Validation runs over the same two column panels, and SwingUtil's result is returned
		// unchanged, with messages reported through the given messageViewer.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

}
