/*
 * Builds a Swing form for choosing print conditions, prints a list from them, and shows the result
 * in a preview tab. Each protected getter creates its component on first call, places it at fixed
 * pixel coordinates and caches it, so building the main tabbed pane builds the whole form. Input
 * components carry mapping property names that SwingUtil uses to copy their values into a request
 * bean and back. On print, the form is verified and confirmed, then mapped into a HojnSkzpRequest
 * and sent to HojnSkzpAppService.print, and the returned Long drives the preview panel. Clear,
 * save and restore hooks from the base class reset the form or move it to and from a saved
 * request, with the preview print format handled separately.
 */
package com.belnonex.campus.system.hojin.hojn.skzp.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiBreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYearSpinnerFromToPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.KinyuComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.skzp.app.HojnSkzpAppService;
import com.belnonex.campus.system.hojin.hojn.skzp.bean.HojnSkzpRequest;
import com.belnonex.campus.system.hojin.hojn.skzp.bean.HojnSkzpSaveRequest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * <PRE>
 * 機　能　：  支払先口座一覧表 パネルの実装クラス。
 * 備　考　：	なし
 * </PRE>
 */

public class HojnSkzpPanel extends HojnExtractConPreservePanel implements StateVerifiable
{
	// *****************************************************************************
	// 変数定数宣言部
	// *****************************************************************************

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1517197187511777465L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(HojnSkzpPanel.class);

	// *****************************************************************************
	// コンポーネント定義部
	// *****************************************************************************
	/**
	 * メインタブペイン
	 */
	private CTabbedPane mainTabbedPane;

	/**
	 * 印刷条件パネル
	 */
	private CPanel printConditionPanel;

	/**
	 * 印刷結果パネル
	 */
	private PrintPreviewPanel printPreviewPanel;

	/**
	 * 支払基本情報ボーダパネル
	 */
	private CPanel siharBaseBorderPanel;

	/**
	 * 支払先口座ラベル
	 */
	private CItemLabel siharacdItemLabel;

	/**
	 * 支払先口座コード
	 */
	private SiharacdVariousPanel siharacdVariousPanel;

	/**
	 * 支払先明細情報ボーダパネル
	 */
	private CPanel siharBorderPanel;

	/**
	 * 取引種別ラベル
	 */
	private CItemLabel trhkskknItemLabel;

	/**
	 * 取引種別コンボボックス
	 */
	private KubunComboBox trhkskknComboBox;

	/**
	 * 事務取扱者コードラベル
	 */
	private CItemLabel trhksbcdItemLabel;

	/**
	 * 取引事務取扱者コードコンボボックス
	 */
	private CodeComboBox trhksbcdComboBox;

	/** 酒類年のラベル */
	private CItemLabel syurynenItemLabel;

	/** 酒類年From To Panel */
	private HojnYearSpinnerFromToPanel syurynenFromToPanel;

	/**
	 * 口座情報ボーダパネル
	 */
	private CPanel kouzaBorderPanel;

	/**
	 * 口座_連番ラベル
	 */
	private CItemLabel kozrennoItemLabel;

	/**
	 * 口座_連番コンボボックス
	 */
	private CComboBox kozrennoComboBox;

	/**
	 * 金融パネル
	 */
	private KinyuComPanel kinyuComPanel;

	/**
	 * 口座_新規区分ラベル
	 */
	private CItemLabel koznewknItemLabel;

	/**
	 * 口座_新規区分コンボボックス
	 */
	private KubunComboBox koznewknComboBox;

	/** 口座情報ラベル */
	private CItemLabel kouzaInfoItemLabel;

	/**
	 * 口座情報パネル
	 */
	private CPanel kouzaInfoPanel;

	/** 重複のみのチェックボックス */
	private CCheckBox duplicateOnlyCheckBox;

	/** 改頁コンポーネント */
	private MultiBreakPanel multiBreakPanel;


	/** ソートパネル */
	private SortPanel sortPanel;

	/**
	 * 印刷パネル
	 */
	private PrintPanel printPanel;

	/** 印刷ボタン */
	private CButton printButton;

	/** クリアボタン */
	private CButton clearButton;

	/**
	 * ＜Default＞コンストラクタ
	 *
	 * @exception なし
	 * @return なし
	 */
	public HojnSkzpPanel()
	{
		// Calling initialize from the constructor triggers the chain of lazy getters, so every
		// component exists once construction returns.
		initialize();
	}

	/**
	 * 初期化。
	 *
	 * @exception なし
	 * @return なし
	 */
	protected void initialize()
	{
		// パネル設定
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));

		// 画面表示
		this.add(getMainTabbedPane());
	}

	/**
	 * メインのタブペインコンポーネント取得処理。<br/>
	 *
	 * @exception なし
	 * @return 印刷条件タブ、印刷結果プレビュータブ
	 */
	protected CTabbedPane getMainTabbedPane()
	{
		// The null check makes the getter idempotent, so callers such as printButtonAction and
		// clear can call it freely and always get the same instance.
		if (mainTabbedPane == null)
		{
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
					.getIntValue()));

			// 印刷条件タブPanel
			mainTabbedPane.addTab("hojnskzp.tabtitle.condition", this.getPrintConditionPanel());

			// 印刷結果プレビュータブPanel
			mainTabbedPane.addTab("hojnskzp.tabtitle.result", this.getPrintPreviewPanel());
			// The preview tab starts disabled. A successful print enables it, and clear disables
			// it again, so the user can reach it only after a preview has been produced.
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * 印刷条件タブPanel<br/>
	 *
	 * @exception なし
	 * @return 印刷条件タブ
	 */
	protected CPanel getPrintConditionPanel()
	{
		// Each getter called below builds its own children on first use, so this one block creates
		// the whole condition form. The add order sets the order of the children within
		// printConditionPanel.
		if (printConditionPanel == null)
		{
			printConditionPanel = new CPanel();
			printConditionPanel.setBevelBorder(true);

			// 支払基本情報ボーダパネル
			printConditionPanel.add(this.getSiharBaseBorderPanel());

			// 支払先明細情報ボーダパネル
			printConditionPanel.add(this.getSiharBorderPanel());

			// 口座情報ボーダパネル
			printConditionPanel.add(this.getKouzaBorderPanel());

			// 改頁コンポーネント
			printConditionPanel.add(this.getMultiBreakPanel());

			// ソートコンポーネント
			printConditionPanel.add(this.getSortPanel());

			// 印刷パネル
			printConditionPanel.add(this.getPrintPanel());

			// クリアボタン
			printConditionPanel.add(this.getClearButton());

			// 印刷ボタン
			printConditionPanel.add(this.getPrintButton());
		}
		return printConditionPanel;
	}

	/**
	 * 印刷結果プレビュータブPanel<br/>
	 *
	 * @exception なし
	 * @return 印刷結果プレビュー
	 */
	protected PrintPreviewPanel getPrintPreviewPanel()
	{
		if (printPreviewPanel == null)
		{
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 支払基本情報ボーダパネル<br/>
	 *
	 * @exception なし
	 * @return 支払基本情報ボーダパネル
	 */
	protected CPanel getSiharBaseBorderPanel()
	{
		if (siharBaseBorderPanel == null)
		{
			siharBaseBorderPanel = new CPanel();
			siharBaseBorderPanel.setTitleLetterMessage("hojnskzp.ptitle.siharbaseinfo");
			// The position and height are fixed pixels. Only the width comes from HJConst, so
			// changing PANEL_WIDTH_23 widens the panel without moving it.
			siharBaseBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 45));
			siharBaseBorderPanel.add(this.getSiharacdItemLabel());
			siharBaseBorderPanel.add(this.getSiharacdVariousPanel());
		}
		return siharBaseBorderPanel;
	}

	/**
	 * 支払先口座ラベル<br/>
	 *
	 * @exception なし
	 * @return 支払先口座
	 */
	protected CItemLabel getSiharacdItemLabel()
	{
		if (siharacdItemLabel == null)
		{
			siharacdItemLabel = new CItemLabel();
			siharacdItemLabel.setLocation(new Point(6, 15));
			siharacdItemLabel.setMessage("hojnskzp.ilabel.siharacd");
		}
		return siharacdItemLabel;
	}

	/**
	 * 支払先口座コード
	 *
	 * @exception なし
	 * @return 支払先口座コードのパネル
	 */
	protected SiharacdVariousPanel getSiharacdVariousPanel()
	{
		if (siharacdVariousPanel == null)
		{
			// The panel is built with the value from HJUnprpUtil.getUnyou(). The same call also
			// sets the era type of the year spinner, so both read one source.
			siharacdVariousPanel = new SiharacdVariousPanel(HJUnprpUtil.getUnyou());
			siharacdVariousPanel.setBounds(new Rectangle(93, 15, 354, 21));

		}
		return siharacdVariousPanel;
	}

	/**
	 * 支払先明細情報ボーダパネル
	 *
	 * @exception なし
	 * @return 支払先明細情報
	 */
	protected CPanel getSiharBorderPanel()
	{
		if (siharBorderPanel == null)
		{
			siharBorderPanel = new CPanel();
			siharBorderPanel.setTitleLetterMessage("hojnskzp.ptitle.siharinfo");
			siharBorderPanel.setBounds(new Rectangle(9, 53, HJConst.PANEL_WIDTH_13.getIntValue(), 153));
			siharBorderPanel.add(this.getTrhkskknItemLabel());
			siharBorderPanel.add(this.getTrhkskknComboBox());
			siharBorderPanel.add(this.getTrhsbtcdItemLabel());
			siharBorderPanel.add(this.getTrhksbcdComboBox());
			siharBorderPanel.add(this.getSyurynenItemLabel());
			siharBorderPanel.add(this.getSyurynenSpinnerFromToPanel());
		}
		return siharBorderPanel;
	}

	/**
	 * 取引種別ラベル
	 *
	 * @exception なし
	 * @return 取引種別ラベル
	 */
	protected CItemLabel getTrhkskknItemLabel()
	{
		if (trhkskknItemLabel == null)
		{
			trhkskknItemLabel = new CItemLabel();
			trhkskknItemLabel.setLocation(new Point(6, 15));
			trhkskknItemLabel.setMessage("hojnskzp.ilabel.trhkskkn");
		}
		return trhkskknItemLabel;
	}

	/**
	 * 取引種別コンボボックス
	 *
	 * @exception なし
	 * @return 取引種別
	 */
	protected KubunComboBox getTrhkskknComboBox()
	{
		if (trhkskknComboBox == null)
		{
			trhkskknComboBox = new KubunComboBox();
			// Calling the label getter here creates the label first if needed, so its message is
			// set before its text is copied into the combo box name. This means the getters can
			// run in any order.
			trhkskknComboBox.setName(this.getTrhkskknItemLabel().getText());
			trhkskknComboBox.setLocation(new Point(93, 15));
			trhkskknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// A leading empty item lets the user leave this condition unselected.
			trhkskknComboBox.setDisplayFirstEmptyItem(true);
			trhkskknComboBox.setKubunCategory(KubunHojinCategory.TRHKSKKN);
			// The mapping name "trhkskkn" is the key for moving this value into and out of the
			// request bean. The same key is used for a page-break item in getMultiBreakPanel.
			trhkskknComboBox.setMappingPropertyName("trhkskkn");
		}
		return trhkskknComboBox;
	}

	/**
	 * 事務取扱者コードラベル<br/>
	 *
	 * @exception なし
	 * @return 事務取扱者コードラベル
	 */
	protected CItemLabel getTrhsbtcdItemLabel()
	{
		// The getter name differs from the field it fills, trhksbcdItemLabel. getSiharBorderPanel
		// and getTrhksbcdComboBox both reach the label through this getter.
		if (trhksbcdItemLabel == null)
		{
			trhksbcdItemLabel = new CItemLabel();
			trhksbcdItemLabel.setLocation(new Point(6, 42));
			trhksbcdItemLabel.setMessage("hojnskzp.ilabel.trhksbcd");
		}
		return trhksbcdItemLabel;
	}

	/**
	 * 事務取扱者コード
	 *
	 * @exception なし
	 * @return 事務取扱者コード
	 */
	protected CodeComboBox getTrhksbcdComboBox()
	{
		if (trhksbcdComboBox == null)
		{
			trhksbcdComboBox = new CodeComboBox();
			trhksbcdComboBox.setName(this.getTrhsbtcdItemLabel().getText());
			trhksbcdComboBox.setLocation(new Point(93, 42));
			trhksbcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			trhksbcdComboBox.setDisplayFirstEmptyItem(true);
			// Unlike the kubun combo above, this box is filled from a code category, and its value
			// maps to "trhksbcd".
			trhksbcdComboBox.setCodeCategory(KubunHojin.CODE_TRHKSB);
			trhksbcdComboBox.setMappingPropertyName("trhksbcd");
		}
		return trhksbcdComboBox;
	}

	/**
	 * 酒類年ラベル<br/>
	 *
	 * @exception なし
	 * @return 酒類年ラベル
	 */
	protected CItemLabel getSyurynenItemLabel()
	{
		if (syurynenItemLabel == null)
		{
			syurynenItemLabel = new CItemLabel();
			syurynenItemLabel.setLocation(new Point(6, 69));
			syurynenItemLabel.setMessage("hojnskzp.ilabel.syurynen");
		}
		return syurynenItemLabel;
	}

	/**
	 * 酒類年From To Panel<br/>
	 *
	 * @exception なし
	 * @return 酒類年From To Panel
	 */
	protected HojnYearSpinnerFromToPanel getSyurynenSpinnerFromToPanel()
	{
		if (syurynenFromToPanel == null)
		{
			syurynenFromToPanel = new HojnYearSpinnerFromToPanel();
			syurynenFromToPanel.setName(this.getSyurynenItemLabel().getText());
			syurynenFromToPanel.setLocation(new Point(93, 69));
			// The two names map the from and to ends of the range to separate request properties,
			// syurynenFrom and syurynenTo.
			syurynenFromToPanel.setMappingPropertyName("syurynenFrom", "syurynenTo");
			// The era type comes from the same getUnyou() value passed to the payee code panel, so
			// the year display follows that setting.
			syurynenFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
		}
		return syurynenFromToPanel;
	}

	/**
	 * 口座情報ボーダパネル
	 *
	 * @exception なし
	 * @return 口座情報
	 */
	protected CPanel getKouzaBorderPanel()
	{
		if (kouzaBorderPanel == null)
		{
			kouzaBorderPanel = new CPanel();
			kouzaBorderPanel.setTitleLetterMessage("hojnskzp.ptitle.kozainfo");
			// The x offset of 319 places this panel to the right of the payee detail panel. Both
			// panels start at y 53 and share width PANEL_WIDTH_13 and height 153.
			kouzaBorderPanel.setBounds(new Rectangle(319, 53, HJConst.PANEL_WIDTH_13.getIntValue(), 153));
			kouzaBorderPanel.add(this.getKozrennoItemLabel());
			kouzaBorderPanel.add(this.getKozrennoComboBox());
			kouzaBorderPanel.add(this.getKinyuComPanel());
			kouzaBorderPanel.add(this.getKoznewknItemLabel());
			kouzaBorderPanel.add(this.getKoznewknComboBox());
			kouzaBorderPanel.add(this.getKouzaInfoItemLabel());
			kouzaBorderPanel.add(this.getKouzaInfoPanel());
		}
		return kouzaBorderPanel;
	}

	/**
	 * 口座_連番ラベル
	 *
	 * @exception なし
	 * @return 口座_連番ラベル
	 */
	protected CItemLabel getKozrennoItemLabel()
	{
		if (kozrennoItemLabel == null)
		{
			kozrennoItemLabel = new CItemLabel();
			kozrennoItemLabel.setLocation(new Point(6, 15));
			kozrennoItemLabel.setMessage("hojnskzp.ilabel.kozrenno");
		}
		return kozrennoItemLabel;
	}

	/**
	 * 口座_連番コンボボックス
	 *
	 * @exception なし
	 * @return 口座_連番コンボボックス
	 */
	protected CComboBox getKozrennoComboBox()
	{
		if (kozrennoComboBox == null)
		{
			kozrennoComboBox = new CComboBox();
			kozrennoComboBox.setName(this.getKozrennoItemLabel().getText());
			// The width of 41 is a fixed pixel size, not an HJConst value like the other combo
			// boxes.
			kozrennoComboBox.setBounds(new Rectangle(93, 15, 41, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			kozrennoComboBox.setMappingPropertyName("kozrenno");

			// A null first item gives a blank choice, followed by the integers 1 through
			// MAX_KOZRENNO inclusive. For example, a maximum of 3 yields the items null, 1, 2, 3.
			// If the constant is below 1, the loop adds nothing and only the blank remains.
			kozrennoComboBox.addItem(null);
			for (int i = 1; i <= HJConst.MAX_KOZRENNO.getIntValue(); i++)
			{
				kozrennoComboBox.addItem(i);
			}
			// The field is marked as not required, which keeps the blank null item a valid
			// selection during verification.
			kozrennoComboBox.setInputRequired(false);
		}
		return kozrennoComboBox;
	}

	/**
	 * 金融パネル
	 *
	 * @exception なし
	 * @return 金融パネル
	 */
	protected KinyuComPanel getKinyuComPanel()
	{
		if (kinyuComPanel == null)
		{
			kinyuComPanel = new KinyuComPanel();
			// Only a location is set here; the panel's size is left to KinyuComPanel itself.
			kinyuComPanel.setLocation(new Point(6, 42));
		}
		return kinyuComPanel;
	}

	/**
	 * 口座_新規区分ラベル
	 *
	 * @exception なし
	 * @return 口座_新規区分ラベル
	 */
	protected CItemLabel getKoznewknItemLabel()
	{
		if (koznewknItemLabel == null)
		{
			koznewknItemLabel = new CItemLabel();
			// This label is given an explicit width of 81, unlike the other labels, which only get
			// a location.
			koznewknItemLabel.setBounds(6, 96, 81, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			koznewknItemLabel.setMessage("hojnskzp.ilabel.koznewkn");
		}
		return koznewknItemLabel;
	}

	/**
	 * 口座_新規区分コンボボックス
	 *
	 * @exception なし
	 * @return 口座_新規区分コンボボックス
	 */
	protected KubunComboBox getKoznewknComboBox()
	{
		if (koznewknComboBox == null)
		{
			koznewknComboBox = new KubunComboBox();
			koznewknComboBox.setLocation(new Point(93, 96));
			koznewknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			koznewknComboBox.setKubunCategory(KubunHojinCategory.KOZNEWKN);
			koznewknComboBox.setDisplayFirstEmptyItem(true);
			koznewknComboBox.setMappingPropertyName("koznewkn");
			// The name is set last. The label getter still creates the label on demand, so the
			// order of these setters does not matter.
			koznewknComboBox.setName(this.getKoznewknItemLabel().getText());
		}
		return koznewknComboBox;
	}

	/**
	 * 口座情報ラベル
	 *
	 * @exception なし
	 * @return 口座情報ラベル
	 */
	protected CItemLabel getKouzaInfoItemLabel()
	{
		if (kouzaInfoItemLabel == null)
		{
			kouzaInfoItemLabel = new CItemLabel();
			kouzaInfoItemLabel.setLocation(new Point(6, 123));
			kouzaInfoItemLabel.setMessage("hojnskzp.ilabel.kozainfo");
		}
		return kouzaInfoItemLabel;
	}

	/**
	 * 口座情報パネル
	 *
	 * @exception なし
	 * @return 口座情報パネル
	 */
	protected CPanel getKouzaInfoPanel()
	{
		if (kouzaInfoPanel == null)
		{
			kouzaInfoPanel = new CPanel();
			kouzaInfoPanel.setBounds(new Rectangle(93, 123, 201, 21));
			// A one-pixel gray line border frames the checkbox. This panel has no mapping name of
			// its own; it only holds the checkbox.
			kouzaInfoPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
			kouzaInfoPanel.add(this.getDuplicateOnlyCheckBox());
		}
		return kouzaInfoPanel;
	}


	/**
	 * 重複コードチェックボックス
	 *
	 * @exception なし
	 * @return 重複コードチェックボックス
	 */
	protected CCheckBox getDuplicateOnlyCheckBox()
	{
		if (duplicateOnlyCheckBox == null)
		{
			duplicateOnlyCheckBox = new CCheckBox();
			duplicateOnlyCheckBox.setName(this.getKouzaInfoItemLabel().getText());
			// These bounds are relative to kouzaInfoPanel. A 3-pixel inset puts the 195 by 15
			// checkbox inside the 201 by 21 frame.
			duplicateOnlyCheckBox.setBounds(new Rectangle(3, 3, 195, 15));
			duplicateOnlyCheckBox.setMessage("hojnskzp.label.duplicateonly");
			// The checkbox maps to "kouzaInfo" as a boolean: true when checked and false when
			// unchecked.
			duplicateOnlyCheckBox.setMappingPropertyName("kouzaInfo");
			duplicateOnlyCheckBox.setCheckedValue(true);
			duplicateOnlyCheckBox.setUncheckedValue(false);
		}
		return duplicateOnlyCheckBox;
	}


	/**
	 * 改頁コンポーネント
	 *
	 * @exception なし
	 * @return 改頁コンポーネント
	 */
	protected MultiBreakPanel getMultiBreakPanel()
	{
		if (multiBreakPanel == null)
		{
			// 改頁コンポーネント作成
			BreakKeyItem breakEmptyItem = new BreakKeyItem("", "");
			// Three break keys are registered in this order: one with an empty key and caption,
			// then trhkskkn, then trhksbcd. The last two keys match the mapping names of the
			// transaction-type and clerk-code combo boxes, and their captions are looked up
			// through MessageManager.
			BreakKeyItem breakTrhkskkn = new BreakKeyItem("trhkskkn", MessageManager.getMessage("hojnskzp.break.trhkskkn"));
			BreakKeyItem breakTrhksbcd = new BreakKeyItem("trhksbcd", MessageManager.getMessage("hojnskzp.break.trhksbcd"));
			multiBreakPanel = new MultiBreakPanel();
			multiBreakPanel.setLocation(new Point(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue()));
			multiBreakPanel.addBreakKeyItem(breakEmptyItem);
			multiBreakPanel.addBreakKeyItem(breakTrhkskkn);
			multiBreakPanel.addBreakKeyItem(breakTrhksbcd);
		}

		return multiBreakPanel;
	}


	/**
	 * ソートコンポーネント
	 *
	 * @exception なし
	 * @return ソートコンポーネント
	 */
	protected SortPanel getSortPanel()
	{
		if (sortPanel == null)
		{
			// ソートコンポーネント作成
			SortItem sortSiharacd = new SortItem("siharacd", MessageManager.getMessage("hojnskzp.sort.siharacd"));
			SortItem sortShimei_k = new SortItem("shimei_k", MessageManager.getMessage("hojnskzp.sort.shimeik"));
			SortItem sortKinyuucd = new SortItem("kinyuucd", MessageManager.getMessage("hojnskzp.sort.kinyuucd"));
			sortPanel = new SortPanel();
			sortPanel.setLocation(new Point(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
			sortPanel.setTitleLetterMessage("hojnskzp.ptitle.sort");
			sortPanel.setMappingToPropertyName("sortItemList");
			sortPanel.addSortItems(sortSiharacd);
			sortPanel.addSortItems(sortShimei_k);
			sortPanel.addSortItems(sortKinyuucd);
		}

		return sortPanel;
	}

	/**
	 * 印刷パネル<br/>
	 *
	 * @return 印刷パネル
	 */
	protected PrintPanel getPrintPanel()
	{
		if (printPanel == null)
		{
			printPanel = new PrintPanel();
			// The x, y and width come from HJConst, while the height of 48 is fixed.
			printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(),
					HJConst.PANEL_WIDTH.getIntValue(), 48));
		}
		return printPanel;
	}

	/**
	 * クリアボタン
	 *
	 * @exception なし
	 * @return クリアボタン
	 */
	protected CButton getClearButton()
	{
		if (clearButton == null)
		{
			clearButton = new CButton();

			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
					HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			// The listener only forwards to the protected clearButtonAction, so a subclass that
			// overrides that method changes what the button does.
			clearButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 印刷ボタン<br/>
	 *
	 * @exception なし
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton()
	{
		if (printButton == null)
		{
			printButton = new CButton();

			printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);

			// As with the clear button, the listener forwards to printButtonAction, which
			// subclasses can override.
			printButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					printButtonAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * クリアボタン押下処理。
	 *
	 * @exception なし
	 * @return なし
	 */
	protected void clearButtonAction()
	{
		clear();
	}

	/**
	 * 印刷ボタン押下処理。
	 *
	 * @exception なし
	 * @return なし
	 */
	protected void printButtonAction()
	{

		// verify clears the message viewer and checks the state of the panel's components. If
		// verification fails, only the error dialog is shown and nothing is printed.
		if (this.verify(getMessageViewer()))
		{
			Object[] msg =
			{ MessageManager.getMessage("hojnskzp.print.dialog.message") };
			int result = JOptionPane.showConfirmDialog(HojnSkzpPanel.this, msg, MessageManager
					.getMessage("hojnskzp.print.dialog.title"), JOptionPane.YES_NO_OPTION);
			// Only YES goes on to print. NO, or closing the dialog, leaves the form and the
			// preview unchanged.
			if (result == JOptionPane.YES_OPTION)
			{
				try
				{
					// The old preview is cleared before the new one starts. The tab is enabled and
					// selected only if printHojnSkzpList and startPreview finish without throwing.
					// If they throw, the preview stays cleared and the tab keeps its previous
					// state.
					getPrintPreviewPanel().clear();
					getPrintPreviewPanel().startPreview(printHojnSkzpList());
					getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
					getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
				}
				catch (Exception e)
				{
					// The exception is logged here and not shown to the user in a dialog.
					logger.error(e, "支払先口座一覧表出力中にエラーが発生しました。");
				}
			}
		}
		else
		{
			SwingUtil.showErrorInfoDialog(this);
		}
	}

	/**
	 * 支払先口座一覧表出力<br/>
	 *
	 * @return 印刷結果
	 * @exception Exception
	 */
	protected Long printHojnSkzpList() throws Exception
	{
		// UIオブジェクトの内容を補正リクエスト([リクエスト]に詰め直す)
		HojnSkzpRequest request = new HojnSkzpRequest();
		// getComponents returns this panel's direct children. Their values go into the request
		// under each component's mapping property name.
		SwingUtil.mappingComponentsToRequest(request, getComponents());

		// リクエストを送信する【AP】
		HojnSkzpAppService service = (HojnSkzpAppService) ApplicationServiceRegistry
				.getServiceObject(HojnSkzpAppService.class);

		// The Long returned by the service is the value passed to startPreview in
		// printButtonAction.
		return service.print(request);
	}

	/**
	 * (非 Javadoc)
	 *
	 * @param messageViewer
	 * @return
	 *
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer)
	{

		// Clearing first means the viewer shows only the problems found by this verification run.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.system.common.ui.swing.StandardConSavePanel#clear()
	 */
	@Override
	public void clear()
	{
		// The base class reset runs first. Then old messages are removed and the preview tab is
		// disabled, so the user must print again to see a preview.
		super.clear();

		getMessageViewer().clear();

		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
	}

	/** (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.StandardConSavePanel#getFindRequest()
	 */
	protected Object getFindRequest()
	{
		// A fresh, empty save request is returned on each call.
		return new HojnSkzpSaveRequest();
	}

	/** (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConPreservePanel#getTaisyoTabbedPane()
	 */
	protected CTabbedPane getTaisyoTabbedPane()
	{
		// The base class is given the main tabbed pane, the same instance that holds both the
		// condition tab and the preview tab.
		return getMainTabbedPane();
	}

	/** (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConPreservePanel#setMappingPanelToXml(java.io.Serializable)
	 */
	protected Serializable setMappingPanelToXml(Serializable requestObj)
	{
		// Component values are mapped first. The preview print format is then written through the
		// nested property path "printInfo.previewPrintFormat", taken from the print panel's combo
		// box selection.
		SwingUtil.mappingComponentsToRequest(requestObj, this.getComponents());
		PropertyUtil.setProperty(requestObj, "printInfo.previewPrintFormat",
				getPrintPanel().getPreviewPrintFormatComboBox().getSelectedItem());
		return requestObj;
	}

	/** (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConPreservePanel#setMappingPanelFromXml(java.io.Serializable)
	 */
	protected void setMappingPanelFromXml(Serializable request)
	{
		SwingUtil.mappingComponentsFromResponse(request, this.getComponents());
		// Restoring requires the saved object to be a PrintableRequest that has print info and a
		// preview format. The format's name() is handed to the print panel to reselect it.
		getPrintPanel().setSelectedPrinteFormatInfo(
				((PrintableRequest) request).getPrintInfo().getPreviewPrintFormat().name());
	}


}
