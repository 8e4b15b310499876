/*
 * Shows a read-only header of four caption and value label pairs, in two rows at y 15 and y 42,
 * with a left column at x 6/93 and a right column at x 474/561. The constructor calls initialize,
 * which adds every component through lazy getters that each build its component once and return
 * the same instance afterwards. Despite its name, mappingToRequest reads the request and writes
 * the text of the value labels, leaving the request unchanged. The closing-period value is built
 * by getSkmnthknName for each end of the range.
 */
package com.belnonex.campus.system.ysnsk.skko.jyor.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;
import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorFindRequest;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 概要： 基本情報パネル。<br>
 *
 */
public class SkkoJyorYosanInfoPanel extends CPanel implements RequestMapper {

	private static final long serialVersionUID = 5801343525550586044L;

	private CItemLabel kaisyocdItemLabel;

	private CLabel kaisyocdLabel;

	private CItemLabel ysntkecdItemLabel;

	private CLabel ysntkecdLabel;

	private CItemLabel kaikenenItemLabel;

	private CLabel kaikenenLabel;

	private CItemLabel skmnthknItemLabel;

	private CLabel skmnthknLabel;

	/**
	 * コンストラクタ。
	 *
	 */
	public SkkoJyorYosanInfoPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化。
	 */
	protected void initialize() {
		// The height of 72 holds the two label rows, placed at y 15 and y 42, inside the titled
		// border.
		this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 72));
		this.setTitleLetterMessage("skkojyor.ptitle.baseinfo");
		this.add(getKaisyocdItemLabel(), null);
		this.add(getKaisyocdLabel(), null);
		this.add(getYsntkecdItemLabel(), null);
		this.add(getYsntkecdLabel(), null);
		this.add(getKaikenenItemLabel(), null);
		this.add(getKaikenenLabel(), null);
		this.add(getSkmnthknItemLabel(), null);
		this.add(getSkmnthknLabel(), null);
	}

	/**
	 * 海事署コードItemLabelを取得する。
	 *
	 * @return 海事署コードItemLabel。
	 */
	protected CItemLabel getKaisyocdItemLabel() {
		// The label is created on the first call only, so initialize and every later caller share
		// one instance.
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setLocation(new Point(6, 15));
			kaisyocdItemLabel.setMessage("skkojyor.ilabel.kaisyocd");

		}
		return kaisyocdItemLabel;
	}

	/**
	 * 海事署コードLabelを取得する。
	 *
	 * @return 海事署コードLabel。
	 */
	protected CLabel getKaisyocdLabel() {
		if (kaisyocdLabel == null) {
			kaisyocdLabel = new CLabel();
			// Value labels sit 87 pixels right of their caption, at x 93 against x 6; the right
			// column repeats this offset with 474 and 561.
			kaisyocdLabel.setLocation(new Point(93, 15));
			kaisyocdLabel.setSize(new Dimension(201,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}

		return kaisyocdLabel;
	}

	/**
	 * 会社コードitemLabelを取得する。
	 *
	 * @return 会社コードItemLabel。
	 */
	protected CItemLabel getYsntkecdItemLabel() {
		if (ysntkecdItemLabel == null) {
			ysntkecdItemLabel = new CItemLabel();
			ysntkecdItemLabel.setLocation(new Point(474, 15));
			ysntkecdItemLabel.setMessage("skkojyor.ilabel.ysntkecd");
		}
		return ysntkecdItemLabel;
	}

	/**
	 * 会社コードLabelを取得する。
	 *
	 * @return 会社コードLabel。
	 */
	public CLabel getYsntkecdLabel() {
		// Unlike the other getters this one is public, so outside code can reach the company value
		// label directly.
		if (ysntkecdLabel == null) {
			ysntkecdLabel = new CLabel();
			ysntkecdLabel.setLocation(new Point(561, 15));
			ysntkecdLabel.setSize(new Dimension(201,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}

		return ysntkecdLabel;
	}

	/**
	 * 船陸年度ItemLabelを取得する。
	 *
	 * @return 船陸年度ItemLabel。
	 */
	protected CItemLabel getKaikenenItemLabel() {
		if (kaikenenItemLabel == null) {
			kaikenenItemLabel = new CItemLabel();
			kaikenenItemLabel.setLocation(new Point(6, 42));
			kaikenenItemLabel.setMessage("skkojyor.ilabel.kaikenen");
		}
		return kaikenenItemLabel;
	}

	/**
	 * 船陸年度Labelを取得する。
	 *
	 * @return 船陸年度Label。
	 */
	protected CLabel getKaikenenLabel() {
		if (kaikenenLabel == null) {
			kaikenenLabel = new CLabel();
			kaikenenLabel.setLocation(new Point(93, 42));
			kaikenenLabel.setSize(new Dimension(201,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}

		return kaikenenLabel;
	}

	/**
	 * 締め期間ItemLabelを取得する。
	 *
	 * @return 締め期間ItemLabel。
	 */
	protected CItemLabel getSkmnthknItemLabel() {
		if (skmnthknItemLabel == null) {
			skmnthknItemLabel = new CItemLabel();
			skmnthknItemLabel.setLocation(new Point(474, 42));
			skmnthknItemLabel.setMessage("skkojyor.ilabel.skmnthkn");
		}
		return skmnthknItemLabel;
	}

	/**
	 * 締め期間Labelを取得する。
	 *
	 * @return 締め期間Label。
	 */
	protected CLabel getSkmnthknLabel() {
		if (skmnthknLabel == null) {
			skmnthknLabel = new CLabel();
			skmnthknLabel.setLocation(new Point(561, 42));
			skmnthknLabel.setSize(new Dimension(201,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return skmnthknLabel;
	}

	/**
	 * Requestオブジェクトの値を画面の表示項目に設定する。
	 *
	 * @return Requestオブジェクト。
	 * @throws IllegalArgumentException
	 *             不正な引数の場合。
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The request is cast on each read, so a request of any other type fails with
		// ClassCastException before any label changes.
		String kaisyocd = ((SkkoJyorFindRequest) request).getKaisyocd();
		String ysntkecd = ((SkkoJyorFindRequest) request).getYsntkecd();
		Integer kaikenen = ((SkkoJyorFindRequest) request).getKaikenen();

		// 運送会社情報
		HYsntk ysntk = HYsntkUtil.getHYsntk(kaisyocd, ysntkecd,
				KubunHojin.SETTEIKN_NO.getValue(), KubunCommon.SYSTEM_YS
						.getValue());

		// The closing-period bounds may be empty; getSkmnthknName then substitutes default names,
		// so the label always shows a from～to pair.
		String skmnthknFrom = ((SkkoJyorFindRequest) request)
				.getSkmnthknFrom();
		String skmnthknTo = ((SkkoJyorFindRequest) request).getSkmnthknTo();

		// 海事署コード
		getKaisyocdLabel().setText(
				CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, kaisyocd));
		// 運送会社
		getYsntkecdLabel().setText(ysntk.getYstnamR());
		// 船陸年度
		getKaikenenLabel().setText(HJDateUtil.convertNendoToFormattedString(
				kaikenen,
				ExtendDateUtil
						.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU)));
		// 締め期間ラベル
		getSkmnthknLabel().setText(
				String.format("%s～%s",
						getSkmnthknName(skmnthknFrom, true),
						getSkmnthknName(skmnthknTo, false)));

		// The same request object is returned untouched; the only effect of this method is the
		// label text it sets.
		return request;
	}

	/**
	 * 表示用の締め期間名称を取得する。
	 *
	 * @param skmnthkn
	 *            締め期間。
	 * @param fromflg
	 *            開始側の場合true。
	 * @return 表示用の締め期間名称。
	 */
	protected String getSkmnthknName(String skmnthkn, boolean fromflg) {
		// 未設定の場合
		if (StringUtil.isEmpty(skmnthkn)) {
			// 開始の場合
			if (fromflg) {
				// An empty start gives the name of KubunHojin.SKMNTHKN_APL, and an empty end gives
				// the name of KubunHojin.SKMNTHKN_KESAN. A non-empty code is looked up through
				// KubunHojinCategory.SKMNTHKN. For example, with both bounds empty the label reads
				// as the APL name, then ～, then the KESAN name.
				return KubunHojin.SKMNTHKN_APL.getName();
			}
			// 終了の場合
			return KubunHojin.SKMNTHKN_KESAN.getName();
		}
		// 締め期間の名称を取得
		return KubunHojinCategory.SKMNTHKN.getKubun(skmnthkn).getName();
	}

}
