/*
 * A search-criteria panel for asset management details, laid out at fixed pixel positions. It
 * holds label and input pairs for department, person in charge, subsidy, acquisition source and
 * lease, plus a combined campus/building/room panel. Each child is created lazily by its getter,
 * and `initialize` adds them in display order. Input names come from the label texts. `busyocds`,
 * `hojokncd` and `lestsykn` are set here as mapping property names. Both mapping methods hand this
 * panel's direct children to `SwingUtil`, which copies values between them and a request or
 * response object.
 */
package com.belnonex.campus.system.kanza.kanz.tnad.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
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

/**<pre>
 * 管理情報明細パネル
 * <br>-----------------------------------------------------------------------------------------
 * <br>＜クラス概要＞
 *     管理情報明細部のパネル
 * <br>-----------------------------------------------------------------------------------------
 * <br>-----------------------------------------------------------------------------------------
 * <br>＜備考＞
 * <br>
 * </pre>
 */
public class KanzTnadFindKanriPanel extends CPanel implements RequestMapper,
		ResponseMapper {

	private static final long serialVersionUID = -5609744187453593737L;
	// 管理部署
	private CItemLabel kanriBsyoItemLabel;
	/**
	 * Multi-code input for the department; its name and dialog title come from
	 * `kanriBsyoItemLabel`.
	 */
	private HojnCodeMultiPanel kanbuCdMultiPanel;
	// 担当者
	private CItemLabel tantosyaItemLabel;
	/**
	 * Person-in-charge input, placed on the same row as `tantosyaItemLabel`.
	 */
	private TantsynoMultiPanel tantouCdMultiPanel;
	// キャンパス/棟間/居室
	private CampusTatemnKyositComPanel campusTatemnKyositComPanel;
	// 補助金
	private CItemLabel hojyoKinItemLabel;
	private CodeComboBox hojyoKinComboBox;
	// 取得先
	private CItemLabel syutkSakiItemLabel;
	private TrhkskcdMultiPanel trhkskcdMultiPanel;
	// リース
	private CItemLabel leaseItemLabel;
	private KubunComboBox leaseComboBox;
	// 取引先検索モード設定
	private String[] trhkskknList = new String[1];

	/**
	 * 管理情報明細パネルのコンストラクタ
	 */
	public KanzTnadFindKanriPanel() {
		// Every child is built and added here, so the getters already return ready components once
		// construction finishes.
		initialize();
	}

	/**
	 * コンポーネント初期化
	 */
	protected void initialize() {
		// 取引先検索部署
		trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();
		// 基本的な設定
		setBounds(new Rectangle(0, 0, 304, 275));
		// Preferred size equals the bounds, 304 x 275, so a layout manager that uses preferred
		// size gives the same area as the fixed bounds.
		setPreferredSize(new Dimension(304, 275));
		setTitleLetterMessage("kanztnad.title.sisankanriinfo");
		// コンポーネントの追加
		add(getKanriBsyoItemLabel());
		// The getter calls `getKanriBsyoItemLabel` again, but that returns the label already added
		// on the line above, so no second label is created.
		add(getKanbuCdSinglePanel());
		add(getTantosyaItemLabel());
		add(getTantouCdSinglePanel());
		add(getCampusTatemnKyositComPanel());
		add(getHojyoKinItemLabel());
		add(getHojyoKinComboBox());
		add(getSyutkSakiItemLabel());
		// This must run after `trhkskknList[0]` is filled at the top of `initialize`, because the
		// getter passes that array to `setDialogTitle`.
		add(getShisanNoSearchPanel());
		add(getLeaseItemLabel());
		add(getLeaseComboBox());
	}

	/**
	 * 管理部署ラベルを取得
	 * @return 管理部署ラベル
	 */
	protected CItemLabel getKanriBsyoItemLabel() {
		// Lazy creation: the first call builds and positions the label, and later calls return the
		// same instance, so `initialize` and the input getters share one label.
		if (kanriBsyoItemLabel == null) {
			kanriBsyoItemLabel = new CItemLabel();
			kanriBsyoItemLabel.setMessage("kanztnad.ilabel.kanribusyo");
			// Labels sit at x = 6 and inputs at x = 93, with rows 27 px apart (15, 42, then 150,
			// 177, 204); the campus panel at y = 69 fills the gap between rows 42 and 150.
			kanriBsyoItemLabel.setLocation(new Point(6, 15));
		}
		return kanriBsyoItemLabel;
	}

	/**
	 * 管部
	 * @return HojnCodeMultiPanel
	 */
	protected HojnCodeMultiPanel getKanbuCdSinglePanel() {
		if (kanbuCdMultiPanel == null) {
			// The label's text is passed in as the panel's first constructor argument, together
			// with the code category `KubunCommon.CODE_SYOKUINBUSYO`.
			kanbuCdMultiPanel = new HojnCodeMultiPanel(getKanriBsyoItemLabel()
					.getText(),
					KubunCommon.CODE_SYOKUINBUSYO);
			kanbuCdMultiPanel.setCommentLabelVisible(false);
			kanbuCdMultiPanel.setSize(new Dimension(201, 21));
			kanbuCdMultiPanel.setLocation(new Point(93, 15));
			// The department codes are mapped under the property name `busyocds`.
			kanbuCdMultiPanel.setMappingPropertyName("busyocds");
			// The inner text field is named after the label text, which gives the field a name
			// that matches its visible caption.
			kanbuCdMultiPanel.getInputTextField().setName(
					getKanriBsyoItemLabel().getText());
		}
		return kanbuCdMultiPanel;
	}

	/**
	 * 担当者ラベルを取得
	 * @return 担当者ラベル
	 */
	protected CItemLabel getTantosyaItemLabel() {
		if (tantosyaItemLabel == null) {
			tantosyaItemLabel = new CItemLabel();
			tantosyaItemLabel.setMessage("kanztnad.ilabel.tantousya");
			tantosyaItemLabel.setLocation(new Point(6, 42));
		}
		return tantosyaItemLabel;
	}

	/**
	 * 担当者
	 * @return TantsynoMultiPanel
	 */
	protected TantsynoMultiPanel getTantouCdSinglePanel() {
		if (tantouCdMultiPanel == null) {
			tantouCdMultiPanel = new TantsynoMultiPanel();
			tantouCdMultiPanel.setCommentLabelVisible(false);
			tantouCdMultiPanel.setSize(new Dimension(201, 21));
			tantouCdMultiPanel.setLocation(new Point(93, 42));
			// Only the inner text field receives a name here; this getter sets no mapping property
			// name.
			tantouCdMultiPanel.getInputTextField().setName(
					getTantosyaItemLabel().getText());
		}
		return tantouCdMultiPanel;
	}

	/**
	 * キャンパスパネルを取得
	 * @return キャンパスパネル
	 */
	protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
		if (campusTatemnKyositComPanel == null) {
			campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
			// Only the position is set here; the panel's size comes from its own class.
			campusTatemnKyositComPanel.setLocation(new Point(6, 69));
		}
		return campusTatemnKyositComPanel;
	}

	/**
	 * 補助金ラベルを取得
	 * @return 補助金ラベル
	 */
	protected CItemLabel getHojyoKinItemLabel() {
		if (hojyoKinItemLabel == null) {
			hojyoKinItemLabel = new CItemLabel();
			hojyoKinItemLabel.setMessage("kanztnad.ilabel.hojokin");
			hojyoKinItemLabel.setLocation(new Point(6, 150));
		}
		return hojyoKinItemLabel;
	}

	/**
	 * 補助金区分を取得
	 * @return 補助金区分
	 */
	protected CodeComboBox getHojyoKinComboBox() {
		if (hojyoKinComboBox == null) {
			hojyoKinComboBox = new CodeComboBox();
			hojyoKinComboBox.setLocation(new Point(93, 150));
			// Width and height come from the shared `HJConst` constants, not fixed pixel numbers
			// as in the multi-panels.
			hojyoKinComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3
					.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			hojyoKinComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
			// An empty first entry lets the subsidy choice be left blank.
			hojyoKinComboBox.setDisplayFirstEmptyItem(true);
			hojyoKinComboBox.setName(getHojyoKinItemLabel().getText());
			// The selected subsidy code is mapped under `hojokncd`.
			hojyoKinComboBox.setMappingPropertyName("hojokncd");
		}
		return hojyoKinComboBox;
	}

	/**
	 * 取得先を取得
	 * @return 取得先
	 */
	protected CItemLabel getSyutkSakiItemLabel() {
		if (syutkSakiItemLabel == null) {
			syutkSakiItemLabel = new CItemLabel();
			syutkSakiItemLabel.setMessage("kanztnad.ilabel.syutokusaki");
			syutkSakiItemLabel.setLocation(new Point(6, 177));
		}
		return syutkSakiItemLabel;
	}

	/**
	 * 取得先パネルを取得
	 * @return 取得先パネル
	 */
	protected TrhkskcdMultiPanel getShisanNoSearchPanel() {
		if (trhkskcdMultiPanel == null) {
			trhkskcdMultiPanel = new TrhkskcdMultiPanel();
			trhkskcdMultiPanel.setCommentLabelVisible(false);
			trhkskcdMultiPanel.setSize(new Dimension(201, 21));
			trhkskcdMultiPanel.setLocation(new Point(93, 177));
			trhkskcdMultiPanel.getInputTextField().setName(
					getSyutkSakiItemLabel().getText());
			// The dialog title comes from a message key with no arguments. `trhkskknList` is
			// passed with it, and that list holds the one value set in `initialize`.
			trhkskcdMultiPanel.setDialogTitle(MessageManager.getMessage(
					"kanztnad.ilabel.torihikisaki", new Object[] {}),
					trhkskknList);
			// The panel is given `KubunCommon.UNYOU_KANZAI`, the same constant used for the era
			// setting in the basic-info panel.
			trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
		}
		return trhkskcdMultiPanel;
	}

	/**
	 * リースを取得
	 * @return リース
	 */
	protected CItemLabel getLeaseItemLabel() {
		if (leaseItemLabel == null) {
			leaseItemLabel = new CItemLabel();
			leaseItemLabel.setMessage("kanztnad.ilabel.riisu");
			leaseItemLabel.setLocation(new Point(6, 204));
		}
		return leaseItemLabel;
	}

	/**
	 * リース区分を取得
	 * @return リース区分
	 */
	protected KubunComboBox getLeaseComboBox() {
		if (leaseComboBox == null) {
			leaseComboBox = new KubunComboBox();
			leaseComboBox.setLocation(new Point(93, 204));
			leaseComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3
					.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Choices are drawn from the `KubunHojinCategory.TAIHTIKN` category rather than a code
			// category, because this is a `KubunComboBox`.
			leaseComboBox.setKubunCategory(KubunHojinCategory.TAIHTIKN);
			leaseComboBox.setDisplayFirstEmptyItem(true);
			// The lease selection is mapped under `lestsykn`.
			leaseComboBox.setMappingPropertyName("lestsykn");
			leaseComboBox.setName(getLeaseItemLabel().getText());
		}
		return leaseComboBox;
	}

	/**
	 * 画面に設定されているコンポーネントにResponseオブジェクトの値をマッピングします。
	 * @param <T>
	 *            Responseオブジェクトの型
	 * @param response
	 *            Responseオブジェクト
	 * @return マッピング後のResponseオブジェクト
	 * @exception IllegalArgumentException
	 */
	@Override
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// The return value is whatever `SwingUtil` returns for the response and this panel's
		// direct child components.
		return SwingUtil.mappingComponentsFromResponse(response,
				this.getComponents());
	}

	/**
	 * 画面に設定されているコンポーネントのWebRequestオブジェクトに値をマッピングします。
	 * @param <T>
	 *            WebRequestオブジェクトの型
	 * @param request
	 *            WebRequestオブジェクト
	 * @return マッピング後のWebRequestオブジェクト
	 * @exception IllegalArgumentException
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The request is filled from the same direct child components that `mappingFromResponse`
		// uses.
		return SwingUtil.mappingComponentsToRequest(request,
				this.getComponents());
	}

}
