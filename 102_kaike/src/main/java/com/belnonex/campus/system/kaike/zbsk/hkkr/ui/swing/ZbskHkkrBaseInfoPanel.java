/*
 * Read-only header panel that shows six captioned values from a ZbskHkkrRequest in a fixed
 * three-column grid. initialize adds each caption and value label pair. Every getter creates its
 * label once and returns that same instance afterwards, so mappingFromResponse writes text into
 * the labels already placed. mappingFromResponse turns codes into display names through CodeUtil
 * and the KubunHojinCategory tables, builds a from–to fiscal-year string and joins the
 * department-level names with a separator.
 */
package com.belnonex.campus.system.kaike.zbsk.hkkr.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.kaike.zbsk.hkkr.bean.ZbskHkkrRequest;

import java.awt.Dimension;
import java.awt.Rectangle;

public class ZbskHkkrBaseInfoPanel extends CPanel implements
		ResponseMapper {

	private static final long serialVersionUID = 6489304792853909420L;

	private CItemLabel kaisyoItemLabel = null;
	private CLabel kaisyoLabel = null;
	private CItemLabel kaikenenItemLabel = null;
	private CLabel kaikenenLabel = null;
	private CItemLabel sikkoumonthItemLabel = null;
	private CLabel sikkoumonthLabel = null;
	private CItemLabel anbunItemLabel2 = null;
	private CLabel anbunLabel = null;
	private CItemLabel kmkgrpcdItemLabel2 = null;
	private CLabel kmkgrpcdLabel = null;
	private CItemLabel bumonItemLabel = null;
	private CLabel bumonLabel = null;

	/**
	 * コンストラクタ
	 *
	 */
	public ZbskHkkrBaseInfoPanel() {
		super();
		initialize();
	}

	protected void initialize() {
		this.setTitleLetterMessage("zbskhkkr.ptitle.baseinfo");
		// Width follows the shared panel width constant; height 99 fits three rows at y 15, 42 and
		// 69, each 21 pixels tall (69 + 21 = 90), plus a bottom margin.
		this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 99));
		// Labels are added in caption-then-value pairs, row by row, and each carries the location
		// or bounds set in its getter.
		this.add(getKaisyoItemLabel());
		this.add(getKaisyoLabel());
		this.add(getKaikenenItemLabel());
		this.add(getKaikenenLabel());
		this.add(getSikkouMonthItemLabel());
		this.add(getSikkouMonthLabel());
		this.add(getAnbunItemLabel2());
		this.add(getAnbunLabel());
		this.add(getKmkgrpcdItemLabel2());
		this.add(getKmkgrpcdLabel());
		this.add(getBumonItemLabel());
		this.add(getBumonLabel());
	}

	/**
	 * Caption labels sit at x 6, 315 and 624, and each value label starts 87 pixels to the right
	 * of its caption (93, 402, 711) on the same y.
	 */
	private CItemLabel getKaisyoItemLabel() {
		if (kaisyoItemLabel == null) {
			kaisyoItemLabel = new CItemLabel();
			kaisyoItemLabel.setMessage("zbskhkkr.ilabel.kaisyocd");
			kaisyoItemLabel.setLocation(6, 15);
		}
		return kaisyoItemLabel;
	}

	private CLabel getKaisyoLabel() {
		if (kaisyoLabel == null) {
			kaisyoLabel = new CLabel();
			kaisyoLabel.setBounds(new Rectangle(93, 15, HJConst.TEXT_ZEN_WIDTH_15.getIntValue(), 21));
		}
		return kaisyoLabel;
	}

	private CItemLabel getKaikenenItemLabel() {
		if (kaikenenItemLabel == null) {
			kaikenenItemLabel = new CItemLabel();
			kaikenenItemLabel.setMessage("zbskhkkr.ilabel.kaikenen");
			kaikenenItemLabel.setLocation(315, 15);
		}
		return kaikenenItemLabel;
	}

	private CLabel getKaikenenLabel() {
		if (kaikenenLabel == null) {
			kaikenenLabel = new CLabel();
			kaikenenLabel.setBounds(new Rectangle(402, 15, HJConst.TEXT_ZEN_WIDTH_15.getIntValue(), 21));
		}
		return kaikenenLabel;
	}

	private CItemLabel getSikkouMonthItemLabel() {
		if (sikkoumonthItemLabel == null) {
			sikkoumonthItemLabel = new CItemLabel();
			sikkoumonthItemLabel.setMessage("zbskhkkr.ilabel.skmnthkn");
			sikkoumonthItemLabel.setLocation(624, 15);
		}
		return sikkoumonthItemLabel;
	}

	private CLabel getSikkouMonthLabel() {
		if (sikkoumonthLabel == null) {
			sikkoumonthLabel = new CLabel();
			sikkoumonthLabel.setBounds(new Rectangle(711, 15, HJConst.TEXT_ZEN_WIDTH_15.getIntValue(), 21));
		}
		return sikkoumonthLabel;
	}

	private CItemLabel getAnbunItemLabel2() {
		if (anbunItemLabel2 == null) {
			anbunItemLabel2 = new CItemLabel();
			anbunItemLabel2.setMessage("zbskhkkr.ilabel.anbunkn");
			anbunItemLabel2.setLocation(6, 42);
		}
		return anbunItemLabel2;
	}

	private CLabel getAnbunLabel() {
		if (anbunLabel == null) {
			anbunLabel = new CLabel();
			anbunLabel.setBounds(new Rectangle(93, 42, HJConst.TEXT_ZEN_WIDTH_15.getIntValue(), 21));
		}
		return anbunLabel;
	}

	private CItemLabel getKmkgrpcdItemLabel2() {
		if (kmkgrpcdItemLabel2 == null) {
			kmkgrpcdItemLabel2 = new CItemLabel();
			kmkgrpcdItemLabel2.setMessage("zbskhkkr.ilabel.kmkgrpcd");
			kmkgrpcdItemLabel2.setLocation(315, 42);
		}
		return kmkgrpcdItemLabel2;
	}

	private CLabel getKmkgrpcdLabel() {
		if (kmkgrpcdLabel == null) {
			kmkgrpcdLabel = new CLabel();
			kmkgrpcdLabel.setBounds(new Rectangle(402, 42, HJConst.TEXT_ZEN_WIDTH_15.getIntValue(), 21));
		}
		return kmkgrpcdLabel;
	}

	private CItemLabel getBumonItemLabel() {
		if (bumonItemLabel == null) {
			bumonItemLabel = new CItemLabel();
			bumonItemLabel.setMessage("zbskhkkr.ilabel.bumoninfo");
			bumonItemLabel.setLocation(6, 69);
		}
		return bumonItemLabel;
	}

	private CLabel getBumonLabel() {
		if (bumonLabel == null) {
			bumonLabel = new CLabel();
			// The department value is the only item in the third row, so it uses the 30-width
			// constant instead of 15, leaving room for the joined level names.
			bumonLabel.setBounds(new Rectangle(93, 69, HJConst.TEXT_ZEN_WIDTH_30.getIntValue(), 21));
		}
		return bumonLabel;
	}

	/**
	 * The argument must be a ZbskHkkrRequest, because any other type fails the cast with
	 * ClassCastException; the same object is returned unchanged after the six value labels are
	 * set.
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		ZbskHkkrRequest request = (ZbskHkkrRequest) response;
		// Company and account-group codes are shown as the text CodeUtil.getCodnamR returns for
		// the code under its category constant.
		getKaisyoLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, request.getKaisyocd()));
		getKaikenenLabel().setText(convertKaikenen(request));
		// The two category codes are resolved to a Kubun entry, and that entry's getName() text is
		// displayed.
		getSikkouMonthLabel().setText(KubunHojinCategory.SKMNTHKN.getKubun(request.getSkmnthkn()).getName());
		getAnbunLabel().setText(KubunHojinCategory.ANBUNKN.getKubun(request.getAnbunkn()).getName());
		getKmkgrpcdLabel().setText(CodeUtil.getCodnamR(KubunKaike.CODE_KSIGRP, request.getKsigrpcd()));
		getBumonLabel().setText(convertBumonName(request));
		return response;
	}

	/**
	 * 会計年度の表示文字列を返す。
	 *
	 * @param request ZbskHkkrRequest
	 * @return String
	 */
	protected String convertKaikenen(ZbskHkkrRequest request) {
		// Both ends of the year range are formatted the same way and then inserted as arguments 0
		// and 1 of the message pattern.
		String kaikefr = convertNendoString(request.getKaikenenFrom());
		String kaiketo = convertNendoString(request.getKaikenenTo());
		return MessageManager.getMessage("zbskhkkr.label.kaikenen", new Object[] { kaikefr, kaiketo });
	}

	/**
	 * 部門名を返す。
	 *
	 * @param request ZbskHkkrRequest
	 * @return String
	 */
	protected String convertBumonName(ZbskHkkrRequest request) {
		StringBuilder sb = new StringBuilder();
		// Each level adds the separator message and then its name, so levels A and B with a slash
		// message of "/" build "/A/B".
		for (BmnlvlInfo info : request.getBmnlvlInfoList()) {
			sb.append(MessageManager.getMessage("zbskhkkr.label.slash", new Object[0])).append(
					info.getBlvnamR());

		}
		// substring(1) drops exactly one leading character, turning "/A/B" into "A/B"; the list
		// must hold at least one entry, because on an empty builder this call throws
		// StringIndexOutOfBoundsException.
		return sb.substring(1);
	}

	/**
	 * 会計年度を変換する。
	 *
	 * @param nendo Integer
	 * @return 表示用文字列
	 */
	protected String convertNendoString(Integer nendo) {
		// The era setting passed to the formatter comes from ExtendDateUtil for the
		// KubunCommon.UNYOU_KAIKEI key, so both ends of the range use the same setting.
		return HJDateUtil.convertNendoToFormattedString(nendo, ExtendDateUtil
				.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
	}

}
