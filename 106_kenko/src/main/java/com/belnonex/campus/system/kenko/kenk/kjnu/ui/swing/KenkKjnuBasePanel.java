/*
 * Shows the key of an MKijun record as read-only labels: a code name for ijornkcd and a SEX
 * category name for seibetkn. initialize lays out four labels through lazy getters, and each
 * getter creates its component only on the first call. mappingFromResponse then fills the two
 * value labels from a response, so the panel shows only captions until it runs.
 */
package com.belnonex.campus.system.kenko.kenk.kjnu.ui.swing;

import com.belnonex.campus.domain.MKijun;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 健康診断基準値(KENK_KJNU)基本情報情報パネルです。
 * 健康診断基準値(KENK_KJNU)基本情報情報をラベル表示します。
 * @see MKijun
 */
public class KenkKjnuBasePanel extends CPanel implements ResponseMapper {

	private static final long serialVersionUID = -2605566684017927846L;

	private CItemLabel ijornkcdItemLabel;
	private CLabel ijornkcdLabel;
	private CItemLabel seibetknItemLabel;
	private CLabel seibetknLabel;
	
	public KenkKjnuBasePanel() {
		initialize();
	}
	
	/**
	 * Called from the constructor, it creates every label through its getter, so later getter
	 * calls, including those in mappingFromResponse, return these same added instances.
	 */
	protected void initialize() {
	    setTitleLetterMessage("kenkkjnu.title.baseinfo");
		this.setSize(new Dimension(459, 72));
		this.setName("");
		this.add(getIjornkcdItemLabel(), null);
		this.add(getIjornkcdLabel(), null);
		this.add(getSeibetknItemLabel(), null);
		this.add(getSeibetknLabel(), null);
	}

	protected CItemLabel getIjornkcdItemLabel() {
		if (ijornkcdItemLabel == null) {
			ijornkcdItemLabel = new CItemLabel();
			// Captions sit at x=6 and value labels at x=93, on rows y=15 and y=42, which fit the
			// 459x72 panel.
			ijornkcdItemLabel.setLocation(new Point(6, 15));
			ijornkcdItemLabel.setMessage("kenkkjnu.ilabel.ijornkcd");
		}
		return ijornkcdItemLabel;
	}

	protected CLabel getIjornkcdLabel() {
		if (ijornkcdLabel == null) {
			ijornkcdLabel = new CLabel();
			ijornkcdLabel.setLocation(new Point(93, 15));
			ijornkcdLabel.setSize(new Dimension(360, 21));
		}
		return ijornkcdLabel;
	}

	protected CItemLabel getSeibetknItemLabel() {
		if (seibetknItemLabel == null) {
			seibetknItemLabel = new CItemLabel();
			seibetknItemLabel.setLocation(new Point(6, 42));
			seibetknItemLabel.setMessage("kenkkjnu.ilabel.seibetkn");
		}
		return seibetknItemLabel;
	}

	protected CLabel getSeibetknLabel() {
		if (seibetknLabel == null) {
			seibetknLabel = new CLabel();
			seibetknLabel.setLocation(new Point(93, 42));
			seibetknLabel.setSize(new Dimension(81, 21));
		}
		return seibetknLabel;
	}

	/**
	 * A response that is not an MKijun, null included since instanceof is false for null, is
	 * rejected by Assert.isTrue. Both shown values come from the composite key returned by
	 * getComp_id(), and the method returns the same response object it was given.
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.isTrue(response instanceof MKijun,
				"レスポンスオブジェクトが健康診断基準値ではありません");

		MKijun kijun = (MKijun) response;
		// 所見区分
		getIjornkcdLabel().setText(
				CodeUtil.getCodnamR(
						KubunKenko.CODE_KENSAKEKKARANK, kijun.getComp_id().getIjornkcd()));
		// 性別
		getSeibetknLabel().setText(KubunCommonCategory.SEX.getKubun(kijun.getComp_id().getSeibetkn()).getName());
		
		return response;
	}

	
}
