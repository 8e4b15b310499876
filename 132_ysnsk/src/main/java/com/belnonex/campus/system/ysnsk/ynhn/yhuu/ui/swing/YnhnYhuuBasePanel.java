/*
 * Header panel that shows three caption and value pairs on one row: organisation type, budget unit
 * and fiscal year. Each pair is a CItemLabel caption and a CLabel value, each created lazily by
 * its getter and added once by initialize. mappingFromResponse reads kaisyocd, ysntkecd and
 * kaikenen from any response object by property name and fills the value labels with display text.
 * A caller therefore builds the panel first and maps a response into it afterwards.
 */
package com.belnonex.campus.system.ysnsk.ynhn.yhuu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 予算実行/予算編成/予算担当 用Basic Panel
 */
public class YnhnYhuuBasePanel extends CPanel implements ResponseMapper {

	/** SerialVersionUID */
	private static final long serialVersionUID = 8382815755967719891L;
	private CItemLabel kaisyocdItemLabel = null; // @jve:decl-index=0:visual-constraint="780,551"
	private CLabel kaisyocdLabel = null;
	private CItemLabel ysntkecdItemLabel = null; // @jve:decl-index=0:visual-constraint="780,551"
	private CLabel ysntkecdLabel = null;
	private CItemLabel kaikenenItemLabel = null; // @jve:decl-index=0:visual-constraint="780,551"
	private CLabel kaikenenLabel = null;

	/**
	 * initialize is protected and called from this constructor, so a subclass override runs before
	 * that subclass's own field initializers have been applied.
	 */
	public YnhnYhuuBasePanel() {
		initialize();
	}

	/**
	 * コンポーネントを初期化する
	 */
	protected void initialize() {
		setTitleLetterMessage("ynhnyhuu.ptitle.kaikeiunyouinfo");
    	// Width comes from the shared panel-width constant; the height of 45 fits the single row
    	// of labels placed at y 15 with height 21.
    	this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(),45));
    	this.add(getKaikenenItemLabel());
    	this.add(getKaikenenLabel());
    	this.add(getYsntkecdItemLabel());
    	this.add(getYsntkecdLabel());
    	this.add(getKaisyocdItemLabel());
    	this.add(getKaisyocdLabel());
	}

	/**
	 * ラベル（会の種別コード）を取得する。<br>
	 *
	 * @return ラベル（会の種別コード）
	 */
	protected CItemLabel getKaisyocdItemLabel() {
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setMessage("ynhnyhuu.ilabel.kaisyocd");
			// Each value label sits 87 pixels right of its caption: 93 - 6, 402 - 315 and 711 -
			// 624 all give 87.
			kaisyocdItemLabel.setLocation(new Point(6,15));
		}
		return kaisyocdItemLabel;
	}

	/**
	 * ラベル（会の種別名）を取得する。<br>
	 *
	 * @return ラベル（会の種別名）
	 */
	protected CLabel getKaisyocdLabel() {
		if (kaisyocdLabel == null) {
			kaisyocdLabel = new CLabel();
			kaisyocdLabel.setBounds(new Rectangle(93, 15, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), 21));
		}
		return kaisyocdLabel;
	}

	/**
	 * ラベル（予算単位コード）を取得する。<br>
	 *
	 * @return ラベル（予算単位コード）
	 */
	protected CItemLabel getYsntkecdItemLabel() {
		if (ysntkecdItemLabel == null) {
			ysntkecdItemLabel = new CItemLabel();
			ysntkecdItemLabel.setMessage("ynhnyhuu.ilabel.ysntkecd");
		    ysntkecdItemLabel.setLocation(new Point(315, 15));
		}
		return ysntkecdItemLabel;
	}

	/**
	 * ラベル（予算単位名）を取得する。<br>
	 *
	 * @return ラベル（予算単位名）
	 */
	protected CLabel getYsntkecdLabel() {
		if (ysntkecdLabel == null) {
			ysntkecdLabel = new CLabel();
			ysntkecdLabel.setBounds(new Rectangle(402, 15, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), 21));
		}
		return ysntkecdLabel;
	}

	/**
	 * ラベル（会計年度）を取得する。<br>
	 *
	 * @return ラベル（会計年度）
	 */
	protected CItemLabel getKaikenenItemLabel() {
		if (kaikenenItemLabel == null) {
			kaikenenItemLabel = new CItemLabel();
			kaikenenItemLabel.setMessage("ynhnyhuu.ilabel.kaikenen");
			kaikenenItemLabel.setLocation(new Point(624,15));
		}
		return kaikenenItemLabel;
	}

	/**
	 * ラベル（会計年度）を取得する。<br>
	 *
	 * @return ラベル（会計年度）
	 */
	protected CLabel getKaikenenLabel() {
		if (kaikenenLabel == null) {
			kaikenenLabel = new CLabel();
			// Unlike the other two value labels, this one uses a fixed width of 128 rather than
			// the TEXT_ZEN_WIDTH_10 constant.
			kaikenenLabel.setBounds(new Rectangle(711, 15, 128, 21));
		}
		return kaikenenLabel;
	}

	/**
	 * Reads each key by property name, so the response needs readable kaisyocd, ysntkecd and
	 * kaikenen properties of those types; the response itself is returned unchanged.
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// 検索結果の予算確定マスタBeanに紐付く画面項目をmappingする

		/* 会の種別 */
		String kaisyocd = (String)PropertyUtil.getProperty(response, "kaisyocd", String.class);
		getKaisyocdLabel().setText(CodeUtil.getCodnamC(KubunHojin.CODE_KAISYO, kaisyocd));

		/* 予算単位 */
		String ysntkecd = (String)PropertyUtil.getProperty(response, "ysntkecd", String.class);
		// The unit name is looked up from both kaisyocd and ysntkecd, so the unit code alone does
		// not pick the name.
		getYsntkecdLabel().setText(HYsntkUtil.getYstnamC(kaisyocd,
				ysntkecd,
				KubunHojin.SETTEIKN_NO.getValue(),
				KubunCommon.SYSTEM_YS.getValue()));

		// 会計年度
		Integer kaikenen = (Integer)PropertyUtil.getProperty(response, "kaikenen", Integer.class);
		// The year is formatted in the era chosen for the budget-execution setting, the same
		// source that YnhnYhuuNewDialog.getEraType uses.
		getKaikenenLabel().setText(HJDateUtil.convertNendoToFormattedString(kaikenen, ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU)));

		return response;
	}
}
