/*
 * Builds the maintenance search-condition panel: department and homeroom multi-select fields, a
 * building component, warranty-period and ownership combos, and a supplier multi-select. Like the
 * basic panel, it has a fixed 304x275 size, lazily created children, and inputs named after their
 * labels' text. It does not implement RequestMapper, so it has no mappingToRequest of its own. The
 * supplier dialog's argument array is filled at the start of initialize, before the supplier panel
 * is created, because the getter passes that array on.
 */
package com.belnonex.campus.system.kanza.kanz.idob.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnKyositComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCodeMultiPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TantsynoMultiPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdMultiPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * クラス時系列一覧詳細画面（保守情報）
 */
public class KanzIdobFindKanriPanel extends CPanel {

	/** serialVersionUID */
	private static final long serialVersionUID = -5609744187453593737L;

	/** 部署コード項目ラベル */
	private CItemLabel busyocdsItemLabel;

	/** 部署コード複数選択コンポーネント */
	private HojnCodeMultiPanel busyocdsMultiPanel;

	/** 担任コード項目ラベル */
	private CItemLabel tantsynosItemLabel;

	/** 担任コード複数選択コンポーネント */
	private TantsynoMultiPanel tantsynosMultiPanel;

	/** 建物コンポーネント */
	private CampusTatemnKyositComPanel campusTatemnKyositComPanel;

	/** 保証期間項目ラベル */
	private CItemLabel hojokncdItemLabel;

	/** 保証期間コンボボックス */
	private CodeComboBox hojokncdComboBox;

	/** 取引先項目ラベル */
	private CItemLabel trhkskcdItemLabel;

	/** 取引先複数選択コンポーネント */
	private TrhkskcdMultiPanel trhkskcdMultiPanel;

	/** 所有形態項目ラベル */
	private CItemLabel lestsyknItemLabel;

	/** 所有形態コンボボックス */
	private KubunComboBox leaseComboBox;

	/** 取引先複数選択コンポーネントのsetDialogTitle用引数 */
	private String[] trhkskknList = new String[1];

	/**
	 * コンストラクタ
	 */
	public KanzIdobFindKanriPanel() {
		// initialize runs from the constructor, so getters overridden in a subclass run before
		// that subclass's field initializers.
		initialize();
	}

	/**
	 * ui初期化
	 *
	 *
	 */
	protected void initialize() {

		// This must come before add(getTrhkskcdMultiPanel()) below, because that getter passes
		// trhkskknList to setDialogTitle. Created earlier, the panel would receive an array whose
		// only element is still null.
		trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();

		// Bounds and preferred size are both 304x275, matching the basic panel so the two panels
		// line up.
		this.setBounds(new Rectangle(0, 0, 304, 275));
		this.setPreferredSize(new Dimension(304, 275));
		this.setTitleLetterMessage("kanzidob.ptitle.kanriinfo");

		add(getBusyocdsItemLabel());
		add(getBusyocdsMultiPanel());
		add(getTantsynosItemLabel());
		add(getTantsynosMultiPanel());
		add(getCampusTatemnKyositComPanel());
		add(getHojokncdItemLabel());
		add(getHojokncdComboBox());
		add(getTrhkskcdItemLabel());
		add(getTrhkskcdMultiPanel());
		add(getLestsyknItemLabel());
		add(getLestsyknComboBox());
	}

	/**
	 * 部署コード項目ラベルを取得
	 *
	 * @return busyocdsItemLabel 部署コード項目ラベル
	 */
	protected CItemLabel getBusyocdsItemLabel() {
		if (busyocdsItemLabel == null) {
			busyocdsItemLabel = new CItemLabel();
			busyocdsItemLabel.setMessage("kanzidob.ilabel.busyocds");
			busyocdsItemLabel.setLocation(new Point(6, 15));
		}
		return busyocdsItemLabel;
	}

	/**
	 * 部署コード複数選択コンポーネントを取得
	 *
	 * @return busyocdsMultiPanel 部署コード複数選択コンポーネント
	 */
	protected HojnCodeMultiPanel getBusyocdsMultiPanel() {
		if (busyocdsMultiPanel == null) {
			// The department multi panel is constructed with the label text and the
			// KubunCommon.CODE_SYOKUINBUSYO category. The label getter runs here first, so the
			// label exists before its text is read.
			busyocdsMultiPanel = new HojnCodeMultiPanel(getBusyocdsItemLabel().getText(), KubunCommon.CODE_SYOKUINBUSYO);
			// The comment label is hidden and the size is fixed at 201x21, the same input width
			// used for the text fields in the basic panel.
			busyocdsMultiPanel.setCommentLabelVisible(false);
			busyocdsMultiPanel.setSize(new Dimension(201, 21));
			busyocdsMultiPanel.setLocation(new Point(93, 15));
			busyocdsMultiPanel.setMappingPropertyName("busyocds");
			// The name is set on both the inner input field and the panel itself, both taken from
			// the same label text.
			busyocdsMultiPanel.getInputTextField().setName(getBusyocdsItemLabel().getText());
			busyocdsMultiPanel.setName(getBusyocdsItemLabel().getText());
			// The department, homeroom and supplier multi panels all receive
			// KubunCommon.UNYOU_KANZAI through setMangrKn.
			busyocdsMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
		}
		return busyocdsMultiPanel;
	}

	/**
	 * 担任コード項目ラベルを取得
	 *
	 * @return tantsynosItemLabel 担任コード項目ラベル
	 */
	protected CItemLabel getTantsynosItemLabel() {
		if (tantsynosItemLabel == null) {
			tantsynosItemLabel = new CItemLabel();
			tantsynosItemLabel.setMessage("kanzidob.ilabel.tantsynos");
			tantsynosItemLabel.setLocation(new Point(6, 42));
		}
		return tantsynosItemLabel;
	}

	/**
	 * 担任コード複数選択コンポーネントを取得
	 *
	 * @return tantsynosMultiPanel 担任コード複数選択コンポーネント
	 */
	protected TantsynoMultiPanel getTantsynosMultiPanel() {
		if (tantsynosMultiPanel == null) {
			tantsynosMultiPanel = new TantsynoMultiPanel();
			tantsynosMultiPanel.setCommentLabelVisible(false);
			tantsynosMultiPanel.setSize(new Dimension(201, 21));
			tantsynosMultiPanel.setLocation(new Point(93, 42));

			tantsynosMultiPanel.getInputTextField().setName(getTantsynosItemLabel().getText());
			tantsynosMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
		}
		return tantsynosMultiPanel;
	}

	/**
	 * 建物・居室コンポーネントを取得。<br>
	 *
	 * @return campusTatemnKyositComPanel 建物・居室コンポーネント
	 */
	protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
		if (campusTatemnKyositComPanel == null) {
			campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
			// The building component starts at y=69 and the next label row starts at y=150, which
			// leaves that band for it.
			campusTatemnKyositComPanel.setLocation(new Point(6, 69));
		}
		return campusTatemnKyositComPanel;
	}

	/**
	 * 保証期間項目ラベルを取得
	 *
	 * @return hojokncdItemLabel 保証期間項目ラベル
	 */
	protected CItemLabel getHojokncdItemLabel() {
		if (hojokncdItemLabel == null) {
			hojokncdItemLabel = new CItemLabel();
			hojokncdItemLabel.setMessage("kanzidob.ilabel.hojokncd");
			hojokncdItemLabel.setLocation(new Point(6, 150));
		}
		return hojokncdItemLabel;
	}

	/**
	 * 保証期間コンボボックスを取得
	 *
	 * @return hojokncdComboBox 保証期間コンボボックス
	 */
	protected CodeComboBox getHojokncdComboBox() {
		if (hojokncdComboBox == null) {
			hojokncdComboBox = new CodeComboBox();
			hojokncdComboBox.setLocation(new Point(93, 150));
			hojokncdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3
					.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The options come from the KubunKanza.CODE_HOJOKN code category. The first-empty-item
			// flag gives the box an empty leading entry.
			hojokncdComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
			hojokncdComboBox.setDisplayFirstEmptyItem(true);
			hojokncdComboBox.setName(getHojokncdItemLabel().getText());
			hojokncdComboBox.setMappingPropertyName("hojokncd");
		}
		return hojokncdComboBox;
	}

	/**
	 * 取引先項目ラベルを取得
	 *
	 * @return trhkskcdItemLabel 取引先項目ラベル
	 */
	protected CItemLabel getTrhkskcdItemLabel() {
		if (trhkskcdItemLabel == null) {
			trhkskcdItemLabel = new CItemLabel();
			// The message key kanzidob.ilabel.trhkskkn is reused as the supplier dialog title in
			// getTrhkskcdMultiPanel.
			trhkskcdItemLabel.setMessage("kanzidob.ilabel.trhkskkn");
			trhkskcdItemLabel.setLocation(new Point(6, 177));
		}
		return trhkskcdItemLabel;
	}

	/**
	 * 取引先複数選択コンポーネントを取得
	 *
	 * @return trhkskcdMultiPanel 取引先複数選択コンポーネント
	 */
	protected TrhkskcdMultiPanel getTrhkskcdMultiPanel() {
		if (trhkskcdMultiPanel == null) {
			trhkskcdMultiPanel = new TrhkskcdMultiPanel();
			trhkskcdMultiPanel.setCommentLabelVisible(false);
			trhkskcdMultiPanel.setSize(new Dimension(201, 21));
			trhkskcdMultiPanel.setLocation(new Point(93, 177));
			trhkskcdMultiPanel.getInputTextField().setName(getTrhkskcdItemLabel().getText());
			// The title is formatted with no arguments. The array filled in initialize, holding
			// KubunHojin.TRHKSKKN_GYOSY, is passed along with it.
			trhkskcdMultiPanel.setDialogTitle(MessageManager.getMessage("kanzidob.ilabel.trhkskkn", new Object[0]), trhkskknList);
			trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
		}
		return trhkskcdMultiPanel;
	}

	/**
	 * 所有形態項目ラベルを取得
	 *
	 * @return lestsyknItemLabel 所有形態項目ラベル
	 */
	protected CItemLabel getLestsyknItemLabel() {
		if (lestsyknItemLabel == null) {
			lestsyknItemLabel = new CItemLabel();
			lestsyknItemLabel.setMessage("kanzidob.ilabel.lestsykn");
			lestsyknItemLabel.setLocation(new Point(6, 204));
		}
		return lestsyknItemLabel;
	}

	/**
	 * 所有形態コンボボックスを取得
	 *
	 * @return leaseComboBox 所有形態コンボボックス
	 */
	protected KubunComboBox getLestsyknComboBox() {
		if (leaseComboBox == null) {
			// The field is named leaseComboBox, but it maps to the property lestsykn and is named
			// from the lestsykn label.
			leaseComboBox = new KubunComboBox();
			leaseComboBox.setLocation(new Point(93, 204));
			leaseComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3
					.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Unlike the CodeComboBox fields, this box takes its entries from the
			// KubunHojinCategory.TAIHTIKN kubun category.
			leaseComboBox.setKubunCategory(KubunHojinCategory.TAIHTIKN);
			leaseComboBox.setDisplayFirstEmptyItem(true);
			leaseComboBox.setMappingPropertyName("lestsykn");
			leaseComboBox.setName(getLestsyknItemLabel().getText());
		}
		return leaseComboBox;
	}

}
