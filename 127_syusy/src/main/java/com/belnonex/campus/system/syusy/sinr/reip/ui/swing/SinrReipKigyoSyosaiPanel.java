/*
 * Builds a fixed-position input panel of seven label-and-input rows, with labels at x 9 and inputs
 * at x 96, stepping 27 pixels down from y 18 to y 180. The rows hold a code combo box over the
 * KubunCommon.CODE_TODOFUKEN category, a GyosyuCodeComboPanel, and five check boxes. Each check
 * box yields KubunCommon.TAISYOU_YES's value when checked and null otherwise. The constructor runs
 * initialize, which creates every child through a lazy getter and adds the labels first, then the
 * inputs. mappingToRequest passes all children to SwingUtil, so each input's mapping property name
 * decides which request property it fills, and clear is inherited from CPanel.
 */
package com.belnonex.campus.system.syusy.sinr.reip.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.syusy.common.ui.swing.GyosyuCodeComboPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * <p>
 * <strong>業者詳細情報入力パネル</strong>
 * </p>
 *
 */
public class SinrReipKigyoSyosaiPanel extends CPanel implements StateClearable, RequestMapper {

	/**
	 * 直列化ID.
	 */
	private static final long serialVersionUID = -3648388657361346744L;

	/** 本社所在地による絞込みラベル. */
	private CItemLabel kigadrcdLabel;

	/** 国際フラグラベル. */
	private CItemLabel intnaflgLabel;

	/** 業種Ⅰ ラベル. */
	private CItemLabel gyosycd1Label;

	/** 求人フラグラベル. */
	private CItemLabel kyjnaflgLabel;

	/** 企業就職状況ラベル. */
	private CItemLabel siyoaflgLabel;

	/** 要注意ラベル. */
	private CItemLabel youtyflgLabel;

	/** 本社所在地による絞込みコンボボックス. */
	private CodeComboBox kigadrcdComboBox;

	/** 求人フラグチェックボックス. */
	private CCheckBox kyjnaflgCheckBox;

	/** 企業就職状況チェックボックス. */
	private CCheckBox siyoaflgCheckBox;

	/** 国際フラグチェックボックス. */
	private CCheckBox intnaflgCheckBox;

	/** 要注意チェックボックス. */
	private CCheckBox youtyflgCheckBox;

	/** 処理フラグラベル. */
	private CItemLabel reihkflgItemLabel;

	/** 処理フラグチェックボックス. */
	private CCheckBox reihkflgCheckBox;

	/** 業種Ⅰ 入力エリアパネル. */
	private GyosyuCodeComboPanel gyosyuCodeComboPanel;

	/**
	 * 業者詳細情報入力パネルを作成します。
	 */
	public SinrReipKigyoSyosaiPanel() {
		// Builds and adds all children; the getters are protected, so a subclass override runs
		// here before that subclass's own fields are initialized.
		initialize();
	}

	/**
	 * コンポーネントタイトル・サイズ等の初期化を行う。
	 */
	protected void initialize() {
		this.setSize(new Dimension(766, 213));
		this.setPreferredSize(new Dimension(766, 180));
		// The labels are added before the inputs, so getComponents lists all seven labels first
		// and the mapping step visits the inputs in the order they are added below.
		this.setTitleLetterMessage("sinrreip.title.kigyoinfo");

		// 本社所在地による絞込みラベル
		this.add(getKigadrcdItemLabel(), null);

		// 業種Ⅰ ラベル
		this.add(getGyosycd1ItemLabel(), null);

		// 求人フラグラベル
		this.add(getKyjnaflgItemLabel(), null);

		// 企業就職状況ラベル
		this.add(getSiyoaflgItemLabel(), null);

		// 国際フラグ
		this.add(getIntnaflgItemLabel(), null);

		// 要注意ラベル
		this.add(getYoutyflgItemLabel(), null);

		// 処理フラグラベル

		this.add(getReihkFlgItemLabel(), null);

		// 本社所在地による区分表示用コンボボックス
		this.add(getKigadrcdComboBox(), null);

		// 業種Ⅰ 区分表示用コンボボックス
		this.add(getGyosyuCodeComboPanel(), null);

		// 求人フラグ
		this.add(getKyjnaflgCheckBox(), null);

		// 企業就職状況
		this.add(getSiyoaflgCheckBox(), null);

		// 国際フラグ
		this.add(getIntnaflgCheckBox(), null);

		// 要注意状況
		this.add(getYoutyflgCheckBox(), null);

		// 処理フラグチェック
		this.add(getReihkflgCheckBox(), null);
	}

	/**
	 *
	 * 処理フラグを返却する。
	 *
	 * @return 処理フラグのラベル
	 */

	protected CItemLabel getReihkFlgItemLabel() {
		// Seventh row, at y 180 (18 + 6 × 27), the same y as the check box it labels.
		if (this.reihkflgItemLabel == null) {
			this.reihkflgItemLabel = new CItemLabel();
			this.reihkflgItemLabel.setBounds(new Rectangle(9, 180, 81, 21));
			this.reihkflgItemLabel.setMessage("sinrreip.label.reihkflg");
		}
		return this.reihkflgItemLabel;
	}

	/**
	 * 本社所在地による絞込みのラベルを返却する。
	 *
	 * @return 本社所在地による絞込みのラベル
	 */
	protected CItemLabel getKigadrcdItemLabel() {
		// First row at y 18; each later label moves down 27 pixels (45, 72, 99, 126, 153, 180).
		if (this.kigadrcdLabel == null) {
			this.kigadrcdLabel = new CItemLabel();
			this.kigadrcdLabel.setSize(new Dimension(81, 21));
			this.kigadrcdLabel.setLocation(new Point(9, 18));
			this.kigadrcdLabel.setMessage("sinrreip.label.kigadrcd");
		}
		return this.kigadrcdLabel;
	}

	/**
	 * 業種Ⅰ ラベルを返却する。
	 *
	 * @return 業種Ⅰ ラベル
	 */
	protected CItemLabel getGyosycd1ItemLabel() {
		// Second row label; the input in its row is the GyosyuCodeComboPanel rather than a plain
		// combo box.
		if (this.gyosycd1Label == null) {
			this.gyosycd1Label = new CItemLabel();
			this.gyosycd1Label.setSize(new Dimension(81, 21));
			this.gyosycd1Label.setLocation(new Point(9, 45));
			this.gyosycd1Label.setMessage("sinrreip.label.gyosycd1");
		}
		return this.gyosycd1Label;
	}

	/**
	 * 求人フラグラベルを返却する。
	 *
	 * @return 求人フラグラベル
	 */
	protected CItemLabel getKyjnaflgItemLabel() {
		if (this.kyjnaflgLabel == null) {
			this.kyjnaflgLabel = new CItemLabel();
			this.kyjnaflgLabel.setSize(new Dimension(81, 21));
			this.kyjnaflgLabel.setLocation(new Point(9, 72));
			this.kyjnaflgLabel.setMessage("sinrreip.label.kyjnaflg");
		}
		return this.kyjnaflgLabel;
	}

	/**
	 * 企業就職状況のラベルを返却する。
	 *
	 * @return 企業就職状況のラベル
	 */
	protected CItemLabel getSiyoaflgItemLabel() {
		// Fourth row at y 99; the check box in this row maps to siyoaflg.
		if (this.siyoaflgLabel == null) {
			this.siyoaflgLabel = new CItemLabel();
			this.siyoaflgLabel.setSize(new Dimension(81, 21));
			this.siyoaflgLabel.setLocation(new Point(9, 99));
			this.siyoaflgLabel.setMessage("sinrreip.label.siyoaflg");
		}
		return this.siyoaflgLabel;
	}

	/**
	 * 国際フラグのラベルを返却する。
	 *
	 * @return 国際フラグのラベル
	 */
	protected CItemLabel getIntnaflgItemLabel() {
		if (this.intnaflgLabel == null) {
			this.intnaflgLabel = new CItemLabel();
			this.intnaflgLabel.setSize(new Dimension(81, 21));
			this.intnaflgLabel.setLocation(new Point(9, 126));
			this.intnaflgLabel.setMessage("sinrreip.label.intnaflg");
		}
		return this.intnaflgLabel;
	}

	/**
	 * 要注意ラベルを返却する。
	 *
	 * @return 要注意のラベル
	 */
	protected CItemLabel getYoutyflgItemLabel() {
		if (this.youtyflgLabel == null) {
			this.youtyflgLabel = new CItemLabel();
			this.youtyflgLabel.setSize(new Dimension(81, 21));
			this.youtyflgLabel.setLocation(new Point(9, 153));
			this.youtyflgLabel.setMessage("sinrreip.label.youtyflg");
		}
		return this.youtyflgLabel;
	}

	/**
	 * 本社所在地による絞込み用のコンボボックスを返却する。
	 *
	 * @return 本社所在地による絞込み用コンボボックス
	 */
	protected CodeComboBox getKigadrcdComboBox() {
		if (this.kigadrcdComboBox == null) {
			this.kigadrcdComboBox = new CodeComboBox();
			this.kigadrcdComboBox.setLocation(new Point(96, 18));
			this.kigadrcdComboBox.setSize(new Dimension(112, 21));
			// With an empty first entry, the user can leave this selection unset; the other
			// entries come from the CODE_TODOFUKEN code category, and the selection maps to
			// kigadrcd.
			this.kigadrcdComboBox.setDisplayFirstEmptyItem(true);
			this.kigadrcdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
			this.kigadrcdComboBox.setMappingPropertyName("kigadrcd");
		}
		return this.kigadrcdComboBox;
	}

	/**
	 * 求人フラグのチェックボックスを返却する。
	 *
	 * @return 求人フラグのチェックボックス
	 */
	protected CCheckBox getKyjnaflgCheckBox() {
		if (this.kyjnaflgCheckBox == null) {
			this.kyjnaflgCheckBox = new CCheckBox();
			this.kyjnaflgCheckBox.setBounds(new Rectangle(96, 72, 59, 21));
			// When checked, TAISYOU_YES's value maps to kyjnaflg; when unchecked, null maps
			// instead of a "no" value, so the bean cannot tell an unchecked box from a property
			// that was never set.
			this.kyjnaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			this.kyjnaflgCheckBox.setUncheckedValue(null);
			this.kyjnaflgCheckBox.setMessage("on.label");
			this.kyjnaflgCheckBox.setMappingPropertyName("kyjnaflg");
		}
		return this.kyjnaflgCheckBox;
	}

	/**
	 * 企業就職状況のチェックボックスを返却する。
	 *
	 * @return 企業就職状況のチェックボックス
	 */
	protected CCheckBox getSiyoaflgCheckBox() {
		if (this.siyoaflgCheckBox == null) {
			this.siyoaflgCheckBox = new CCheckBox();
			this.siyoaflgCheckBox.setBounds(new Rectangle(96, 99, 59, 21));
			// Same checked and unchecked pair as kyjnaflgCheckBox, mapped to siyoaflg.
			this.siyoaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			this.siyoaflgCheckBox.setUncheckedValue(null);
			this.siyoaflgCheckBox.setMessage("on.label");
			this.siyoaflgCheckBox.setMappingPropertyName("siyoaflg");
		}
		return this.siyoaflgCheckBox;
	}

	/**
	 * 国際フラグ用チェックボックスを返却する。
	 *
	 * @return 国際フラグ用チェックボックス
	 */
	protected CCheckBox getIntnaflgCheckBox() {
		if (this.intnaflgCheckBox == null) {
			this.intnaflgCheckBox = new CCheckBox();
			this.intnaflgCheckBox.setBounds(new Rectangle(96, 126, 59, 21));
			// Same pattern again, mapped to intnaflg; at y 126 it sits beside its label in the
			// fifth row.
			this.intnaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			this.intnaflgCheckBox.setUncheckedValue(null);
			this.intnaflgCheckBox.setMessage("on.label");
			this.intnaflgCheckBox.setMappingPropertyName("intnaflg");
		}
		return this.intnaflgCheckBox;
	}

	/**
	 * 要注意用チェックボックスを返却する。
	 *
	 * @return 要注意用チェックボックス
	 */
	protected CCheckBox getYoutyflgCheckBox() {
		if (this.youtyflgCheckBox == null) {
			this.youtyflgCheckBox = new CCheckBox();
			// Wider and taller (130 by 22) than the 59 by 21 boxes above, and labelled with its
			// own message key instead of on.label.
			this.youtyflgCheckBox.setBounds(new Rectangle(96, 153, 130, 22));
			this.youtyflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			this.youtyflgCheckBox.setUncheckedValue(null);
			this.youtyflgCheckBox.setMessage("sinrreip.label.youtyflglabel");
			this.youtyflgCheckBox.setMappingPropertyName("youtyflg");
		}
		return this.youtyflgCheckBox;
	}

	/**
	 * リクエストビーンに項目値をマッピングします。
	 * @param <T> T RequestMapperに渡すリクエストビーンのタイプ
	 * @param request T RequestMapperに渡すリクエストビーン
	 * @return T マッピング後のリクエストビーン
	 * @throws IllegalArgumentException 引数が不正の場合
	 */
	@Override
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		// Every direct child is passed in add order, labels included, and the returned bean is
		// cast to T without a check.
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	/**
	 * 処理フラグのチェクボックスを返却する。
	 *
	 * @return 処理フラグのチェクボックス
	 */
	protected CCheckBox getReihkflgCheckBox() {
		if (this.reihkflgCheckBox == null) {
			this.reihkflgCheckBox = new CCheckBox();
			this.reihkflgCheckBox.setBounds(new Rectangle(96, 180, 130, 22));
			// Same TAISYOU_YES and null pair as the other boxes; this box maps to reihkflg and
			// shares the 130 by 22 size and own-message label of the youtyflg box.
			this.reihkflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			this.reihkflgCheckBox.setUncheckedValue(null);
			this.reihkflgCheckBox.setMappingPropertyName("reihkflg");
			this.reihkflgCheckBox.setMessage("sinrreip.label.reihkflglabel");
		}
		return this.reihkflgCheckBox;
	}

	/**
	 * 業種Ⅰパネルを返却する。
	 *
	 * @return 業種Ⅰパネル
	 */
	protected GyosyuCodeComboPanel getGyosyuCodeComboPanel() {
		if (this.gyosyuCodeComboPanel == null) {
			this.gyosyuCodeComboPanel = new GyosyuCodeComboPanel();
			// Second row input at (96, 45), next to the gyosycd1 label; its selection maps to
			// gyosycd1, and at 276 pixels it is more than twice as wide as the 112-pixel combo
			// above.
			this.gyosyuCodeComboPanel.setLocation(new Point(96, 45));
			this.gyosyuCodeComboPanel.setSize(new Dimension(276, 21));
			this.gyosyuCodeComboPanel.setMappingPropertyName("gyosycd1");
		}
		return this.gyosyuCodeComboPanel;
	}
}
