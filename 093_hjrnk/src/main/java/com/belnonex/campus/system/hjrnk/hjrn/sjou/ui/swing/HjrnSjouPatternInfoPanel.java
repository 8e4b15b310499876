/*
 * Read-only header panel that shows the identity of one pattern Code. mappingFromResponse fills
 * the code number and short name through property binding on two labels, then resolves four more
 * display names from the code's cdkan01 to cdkan05 fields through category and code lookups. Each
 * label is built lazily by its getter and placed on a two-row grid at y 15 and y 42, with item
 * captions at x 6, 312 and 618 and values 87 pixels to their right.
 */
package com.belnonex.campus.system.hjrnk.hjrn.sjou.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.hdnpsb.util.HDnpsbUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * FCP_適用科目一覧画面
 *  FCP_寄付金(HJN_寄付金)のパネルです。
 */
public class HjrnSjouPatternInfoPanel extends CPanel implements ResponseMapper {
	private static final long serialVersionUID = 2883444870336830911L;
	private CItemLabel systemItemLabel;
	private CItemLabel codeItemLabel;
	private CItemLabel nameItemLabel;
	private CItemLabel dnpsbtItemLabel;
	private CItemLabel dnpbnrItemLabel;
	private CItemLabel swkkskItemLabel;

	private CLabel systemLabel;
	private CLabel codeLabel;
	private CLabel nameLabel;
	private CLabel dnpsbtLabel;
	private CLabel dnpbnrLabel;
	private CLabel swkkskLabel;

	/**
	 * コンストラクタです。
	 */
	public HjrnSjouPatternInfoPanel() {
		// 初期化
		initialize();
	}

	/**
	 * 画面を初期化します。
	 */
	protected void initialize() {
		setTitleLetterMessage("hjrnsjou.ptitle.siwakepattern");
		// Height 72 holds the two rows at y 15 and y 42 below the title.
		setSize(HJConst.PANEL_WIDTH.getIntValue(), 72);

		add(getSystemItemLabel());
		add(getSystemLabel());
		add(getCodeItemLabel());
		add(getCodeLabel());
		add(getNameItemLabel());
		add(getNameLabel());
		add(getDnpsbtItemLabel());
		add(getDnpsbtLabel());
		add(getDnpbnrItemLabel());
		add(getDnpbnrLabel());
		add(getSwkkskknItemLabel());
		add(getSwkkskknLabel());
	}

	/**
	 * Each getter creates its label on the first call and returns that same instance afterwards,
	 * so initialize and mappingFromResponse touch the same components.
	 */
	protected CItemLabel getSystemItemLabel() {
		if (systemItemLabel == null) {
			systemItemLabel = new CItemLabel();
			systemItemLabel.setLocation(new Point(6, 15));
			systemItemLabel.setMessage("hjrnsjou.ilabel.system");
		}
		return systemItemLabel;
	}

	protected CLabel getSystemLabel() {
		if (systemLabel == null) {
			systemLabel = new CLabel();
			systemLabel.setLocation(new Point(93, 15));
			systemLabel.setSize(new Dimension(213, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return systemLabel;
	}

	protected CLabel getCodeItemLabel() {
		if (codeItemLabel == null) {
			codeItemLabel = new CItemLabel();
			codeItemLabel.setLocation(new Point(312, 15));
			codeItemLabel.setMessage("hjrnsjou.ilabel.code");
		}
		return codeItemLabel;
	}

	protected CLabel getCodeLabel() {
		if (codeLabel == null) {
			codeLabel = new CLabel();
			codeLabel.setLocation(new Point(399, 15));
			codeLabel.setSize(new Dimension(213, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Bound by property name, so SwingUtil.mappingComponentsFromResponse fills it from the
			// Code's codeNo; the system, dnpsbt, dnpbnr and swkksk labels have no binding and are
			// set by hand.
			codeLabel.setMappingFromPropertyName("codeNo");
		}
		return codeLabel;
	}

	protected CItemLabel getNameItemLabel() {
		if (nameItemLabel == null) {
			nameItemLabel = new CItemLabel();
			nameItemLabel.setLocation(new Point(618, 15));
			nameItemLabel.setMessage("hjrnsjou.ilabel.name");
		}
		return nameItemLabel;
	}

	protected CLabel getNameLabel() {
		if (nameLabel == null) {
			nameLabel = new CLabel();
			nameLabel.setLocation(new Point(705, 15));
			nameLabel.setSize(new Dimension(213, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			nameLabel.setMappingFromPropertyName("codnamR");
		}
		return nameLabel;
	}

	protected CItemLabel getDnpsbtItemLabel() {
		if (dnpsbtItemLabel == null) {
			dnpsbtItemLabel = new CItemLabel();
			dnpsbtItemLabel.setLocation(new Point(6, 42));
			dnpsbtItemLabel.setMessage("hjrnsjou.ilabel.dnpsbt");
		}
		return dnpsbtItemLabel;
	}

	protected CLabel getDnpsbtLabel() {
		if (dnpsbtLabel == null) {
			dnpsbtLabel = new CLabel();
			dnpsbtLabel.setLocation(new Point(93, 42));
			dnpsbtLabel.setSize(new Dimension(213, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return dnpsbtLabel;
	}

	protected CItemLabel getDnpbnrItemLabel() {
		if (dnpbnrItemLabel == null) {
			dnpbnrItemLabel = new CItemLabel();
			dnpbnrItemLabel.setLocation(new Point(312, 42));
			dnpbnrItemLabel.setMessage("hjrnsjou.ilabel.dnpbnr");
		}
		return dnpbnrItemLabel;
	}

	protected CLabel getDnpbnrLabel() {
		if (dnpbnrLabel == null) {
			dnpbnrLabel = new CLabel();
			dnpbnrLabel.setLocation(new Point(399, 42));
			dnpbnrLabel.setSize(new Dimension(213, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return dnpbnrLabel;
	}

	protected CItemLabel getSwkkskknItemLabel() {
		if (swkkskItemLabel == null) {
			swkkskItemLabel = new CItemLabel();
			swkkskItemLabel.setLocation(new Point(618, 42));
			swkkskItemLabel.setMessage("hjrnsjou.ilabel.swkksk");
		}
		return swkkskItemLabel;
	}

	protected CLabel getSwkkskknLabel() {
		if (swkkskLabel == null) {
			swkkskLabel = new CLabel();
			swkkskLabel.setLocation(new Point(705, 42));
			swkkskLabel.setSize(new Dimension(213, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return swkkskLabel;
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Only a Code is accepted; anything else fails the assertion before the cast.
		Assert.isTrue(response instanceof Code, "response\u306e\u578B\u304C\u4E0D\u6B63\u3067\u3059\u3002");

		Code code = (Code)response;
		// Only the two labels that carry a property name are passed here.
		SwingUtil.mappingComponentsFromResponse(code, new Component[] {
				getCodeLabel()
				, getNameLabel() });

		// システムCDから名称を設定
		String systemName = "";
		// An empty cdkan01 leaves the system label blank instead of looking up a category entry.
		if (StringUtil.notEmpty(code.getCdkan01())) {
			systemName = KubunHojinCategory.HJNSYSKN.getKubun(code.getCdkan01()).getName();
		}
		getSystemLabel().setText(systemName);

		//寄付先区分から名称取得
		String dsbnamR = HDnpsbUtil.getDsbnamR(
				code.getCdkan02()//寄付先区分
				, code.getCdkan03());//寄付先コード
		// The name is looked up from cdkan02 and cdkan03 together and set as returned, with no
		// empty check first.
		getDnpsbtLabel().setText(dsbnamR);

		//寄付扱CDから名称取得
		String dnpbnrR = CodeUtil.getCodnamR(KubunKaike.CODE_DNPBRI, code.getCdkan04());
		// Shows the name of code cdkan04 within CODE_DNPBRI.
		getDnpbnrLabel().setText(dnpbnrR);

		// 作科教市_区分から名称を設定
		String swkkskknName = "";
		// Same guard as for the system name: an empty cdkan05 gives a blank label.
		if (StringUtil.notEmpty(code.getCdkan05())) {
			swkkskknName = KubunHojinCategory.SWKKSKKN.getKubun(code.getCdkan05()).getName();
		}
		getSwkkskknLabel().setText(swkkskknName);

		// The same response object is handed back unchanged.
		return response;
	}
}
