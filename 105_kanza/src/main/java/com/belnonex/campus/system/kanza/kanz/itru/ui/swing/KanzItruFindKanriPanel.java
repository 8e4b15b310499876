/*
 * Builds the management-information search panel, a titled 304x275 panel with label and input
 * pairs for management location, person in charge, building and classroom, subsidy category,
 * transfer destination and lease. Each component is created on the first call to its getter,
 * stored in its field and returned from then on. The input getters call the matching label getter
 * themselves, so they work whatever order they are called in. Labels sit at x=6 and inputs at
 * x=93, in rows at y=15 and 42, the building and classroom panel at 69, then rows at 150, 177 and
 * 204.
 */
package com.belnonex.campus.system.kanza.kanz.itru.ui.swing;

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
 * 移管トレー画面　検索条件（管理情報）パネルクラスです。
 * 
 */
public class KanzItruFindKanriPanel extends CPanel {

	private static final long serialVersionUID = -5609744187453593737L;

	/** 管理場所ラベル */
	private CItemLabel kanriBsyoItemLabel;

	/** 管理場所 */
	private HojnCodeMultiPanel kanbuCdMultiPanel;

	/** 担当者ラベル */
	private CItemLabel tantosyaItemLabel;

	/** 担当者コード用パネル */
	private TantsynoMultiPanel tantouCdMultiPanel;

	/** 管理建物・教室COMパネル */
	private CampusTatemnKyositComPanel campusTatemnKyositComPanel;

	/** 補助金区分ラベル */
	private CItemLabel hojyoKinItemLabel;

	/** 補助金区分コンボボックス */
	private CodeComboBox hojyoKinComboBox;

	/** 移管先ラベル */
	private CItemLabel syutkSakiItemLabel;

	/** 移管先コード用パネル */
	private TrhkskcdMultiPanel trhkskcdMultiPanel;

	/** リースラベル */
	private CItemLabel leaseItemLabel;

	/** リースコンボボックス */
	private KubunComboBox leaseComboBox;

	/** 移管先コード区分用 */
	private String[] trhkskknList = new String[1];

	/**
	 * コンストラクタです。
	 * 
	 */
	public KanzItruFindKanriPanel() {
		super();
		// initialize is protected and runs inside the constructor, so an overriding subclass
		// version runs before that subclass's own field initializers.
		initialize();
	}

	/**
	 * コンポーネントを初期化します。
	 * 
	 */
	protected void initialize() {

		// 移管先コード区分用
		trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();

		// The destination-category array was filled just above, before any getter runs, so
		// getShisanNoSearchPanel can pass it on. Bounds and preferred size are both set to
		// 304x275.
		this.setBounds(new Rectangle(0, 0, 304, 275));
		this.setPreferredSize(new Dimension(304, 275));
		setTitleLetterMessage("kanzitru.ptitle.kanriinfo");

		// タイトルＩＤ（管理情報）
		// 管理場所ラベル
		add(getKanriBsyoItemLabel());
		// 管理場所
		add(getKanbuCdSinglePanel());

		// 管理担当者ラベル
		add(getTantosyaItemLabel());
		// 管理担当者コード
		add(getTantouCdSinglePanel());

		// 管理建物・教室コンポーネントパネル
		add(getCampusTatemnKyositComPanel());

		// 補助金区分ラベル
		add(getHojyoKinItemLabel());
		// 補助金区分コンボボックス
		add(getHojyoKinComboBox());

		// 移管先ラベル
		add(getSyutkSakiItemLabel());
		// 移管先コード
		add(getShisanNoSearchPanel());

		// リースラベル
		add(getLeaseItemLabel());
		// リースコンボボックス
		add(getLeaseComboBox());
	}

	/**
	 * 管理場所ラベル
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getKanriBsyoItemLabel() {

		// Lazy creation: the first call builds and positions the label, and later calls return the
		// same instance, so initialize and the input getters share one object.
		if (kanriBsyoItemLabel == null) {

			kanriBsyoItemLabel = new CItemLabel();
			// The message key sets the label's text, which getKanbuCdSinglePanel reads back
			// through getText for the panel and its input field.
			kanriBsyoItemLabel.setMessage("kanzitru.ilabel.busyocds");
			kanriBsyoItemLabel.setLocation(new Point(6, 15));
		}
		return kanriBsyoItemLabel;
	}

	/**
	 * 管理場所用コンポーネントパネル
	 * 
	 * @return HojnCodeMultiPanel
	 */
	protected HojnCodeMultiPanel getKanbuCdSinglePanel() {

		if (kanbuCdMultiPanel == null) {
			// Calling getKanriBsyoItemLabel here creates the label if it does not exist yet, so
			// this getter does not depend on initialize having run first.
			kanbuCdMultiPanel = new HojnCodeMultiPanel(getKanriBsyoItemLabel()
					.getText(), KubunCommon.CODE_SYOKUINBUSYO);
			kanbuCdMultiPanel.setCommentLabelVisible(false);
			kanbuCdMultiPanel.setSize(new Dimension(201, 21));
			// Every input in this panel starts at x=93, and a width of 201 ends at 294, inside the
			// 304-pixel panel.
			kanbuCdMultiPanel.setLocation(new Point(93, 15));
			kanbuCdMultiPanel.setMappingPropertyName("busyocds");
			kanbuCdMultiPanel.getInputTextField().setName(
					getKanriBsyoItemLabel().getText());
			// The same UNYOU_KANZAI value is given to the person-in-charge and
			// transfer-destination panels.
			kanbuCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
		}

		return kanbuCdMultiPanel;
	}

	/**
	 * 担当者ラベル
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getTantosyaItemLabel() {

		if (tantosyaItemLabel == null) {

			tantosyaItemLabel = new CItemLabel();
			tantosyaItemLabel.setMessage("kanzitru.ilabel.tantsynos");
			tantosyaItemLabel.setLocation(new Point(6, 42));
		}
		return tantosyaItemLabel;
	}

	/**
	 * 担当者用パネル
	 * 
	 * @return TantsynoMultiPanel
	 */
	protected TantsynoMultiPanel getTantouCdSinglePanel() {

		if (tantouCdMultiPanel == null) {

			// Unlike the location panel, this panel's constructor takes no label text; only its
			// input field is named after the label.
			tantouCdMultiPanel = new TantsynoMultiPanel();
			tantouCdMultiPanel.setCommentLabelVisible(false);
			tantouCdMultiPanel.setSize(new Dimension(201, 21));
			tantouCdMultiPanel.setLocation(new Point(93, 42));
			tantouCdMultiPanel.getInputTextField().setName(
					getTantosyaItemLabel().getText());
			tantouCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);

		}

		return tantouCdMultiPanel;
	}

	/**
	 * 管理建物・教室コンポーネントパネル
	 * 
	 * @return CampusTatemnKyositComPanel
	 */
	protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
		if (campusTatemnKyositComPanel == null) {
			campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
			// Only the location is set here; the size is left to the panel itself.
			campusTatemnKyositComPanel.setLocation(new Point(6, 69));
		}
		return campusTatemnKyositComPanel;
	}

	/**
	 * 補助金区分ラベル
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getHojyoKinItemLabel() {

		if (hojyoKinItemLabel == null) {

			hojyoKinItemLabel = new CItemLabel();
			hojyoKinItemLabel.setMessage("kanzitru.ilabel.hojokncd");
			hojyoKinItemLabel.setLocation(new Point(6, 150));
		}
		return hojyoKinItemLabel;
	}

	/**
	 * 補助金区分コンボボックス
	 * 
	 * @return CodeComboBox
	 */
	protected CodeComboBox getHojyoKinComboBox() {
		if (hojyoKinComboBox == null) {

			hojyoKinComboBox = new CodeComboBox();
			hojyoKinComboBox.setLocation(new Point(93, 150));
			// Width and height come from the shared HJConst constants rather than literals, the
			// same pair the lease combo box uses.
			hojyoKinComboBox.setSize(new Dimension(
					HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			hojyoKinComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
			hojyoKinComboBox.setDisplayFirstEmptyItem(true);
			hojyoKinComboBox.setName(getHojyoKinItemLabel().getText());
			hojyoKinComboBox.setMappingPropertyName("hojokncd");
		}
		return hojyoKinComboBox;
	}

	/**
	 * 移管先ラベル
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getSyutkSakiItemLabel() {

		if (syutkSakiItemLabel == null) {

			syutkSakiItemLabel = new CItemLabel();
			syutkSakiItemLabel.setMessage("kanzitru.ilabel.trhkskkn");
			syutkSakiItemLabel.setLocation(new Point(6, 177));
		}
		return syutkSakiItemLabel;
	}

	/**
	 * 移管先コード用パネル
	 * 
	 * @return TrhkskcdMultiPanel
	 */
	protected TrhkskcdMultiPanel getShisanNoSearchPanel() {

		if (trhkskcdMultiPanel == null) {

			trhkskcdMultiPanel = new TrhkskcdMultiPanel();
			trhkskcdMultiPanel.setCommentLabelVisible(false);
			trhkskcdMultiPanel.setSize(new Dimension(201, 21));
			trhkskcdMultiPanel.setLocation(new Point(93, 177));
			trhkskcdMultiPanel.getInputTextField()
					.setName(getSyutkSakiItemLabel().getText());
			// The dialog title reuses the label's message key, and trhkskknList carries the single
			// category value set at the start of initialize; if the array were still unset, its
			// one element would be null.
			trhkskcdMultiPanel.setDialogTitle(MessageManager.getMessage(
					"kanzitru.ilabel.trhkskkn", new Object[0]), trhkskknList);
			trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
		}

		return trhkskcdMultiPanel;
	}

	/**
	 * リースラベル
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getLeaseItemLabel() {

		if (leaseItemLabel == null) {

			leaseItemLabel = new CItemLabel();
			leaseItemLabel.setMessage("kanzitru.ilabel.lestsykn");
			leaseItemLabel.setLocation(new Point(6, 204));
		}
		return leaseItemLabel;
	}

	/**
	 * リースコンボボックス
	 * 
	 * @return KubunComboBox
	 */
	protected KubunComboBox getLeaseComboBox() {
		if (leaseComboBox == null) {

			leaseComboBox = new KubunComboBox();
			leaseComboBox.setLocation(new Point(93, 204));
			leaseComboBox.setSize(new Dimension(
					HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The lease combo lists values of the TAIHTIKN category, maps to "lestsykn" and is
			// named after the lease label's text.
			leaseComboBox.setKubunCategory(KubunHojinCategory.TAIHTIKN);
			leaseComboBox.setDisplayFirstEmptyItem(true);
			leaseComboBox.setMappingPropertyName("lestsykn");
			leaseComboBox.setName(getLeaseItemLabel().getText());
		}
		return leaseComboBox;
	}

}
