/*
 * Shows a single read-only row: the name looked up for kaisyocd on the left and the ksnsyokn kubun
 * on the right, each behind a CItemLabel. The getters build the components lazily and initialize
 * adds them. mappingFromResponse reads kaisyocd from the response and resolves its display name
 * through CodeUtil, then lets SwingUtil map ksnsyokn into its CKubunLabel.
 */
package com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.CKubunLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 法人科目情報登録の開示区分等の情報を表すパネルです。
 */
public class HojnKsiuKaisyoInfoPanel extends CPanel implements ResponseMapper {

	private static final long serialVersionUID = -3867500015869675990L;

	private CItemLabel kaisyocdItemLabel;

	private CLabel kaisyocdLabel;

	private CItemLabel ksnsyoknItemLabel;

	private CKubunLabel ksnsyoknLabel;

	/**
	 * インスタンスを生成します。
	 */
	public HojnKsiuKaisyoInfoPanel() {
		initialize();
	}

	/**
	 * パネルを構築します。
	 */
	protected void initialize() {
		// A height of 21 fits one row; both pairs keep the same 87-pixel offset from item label to
		// value, 0 to 87 and 223 to 310.
		this.setSize(new Dimension(447, 21));
		this.add(getKaisyocdItemLabel());
		this.add(getKaisyocdLabel());
		this.add(getKsnsyoknItemLabel());
		this.add(getKsnsyoknLabel());
	}

	/**
	 * 開所コードラベルを取得します。
	 * @return 開所コードラベル
	 */
	protected CItemLabel getKaisyocdItemLabel() {
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setLocation(new Point(0, 0));
			kaisyocdItemLabel.setMessage("hojnksiu.ilabel.kaisyocd");
		}
		return kaisyocdItemLabel;
	}

	/**
	 * 開所コードを取得します。
	 * @return 開所コード
	 */
	protected CLabel getKaisyocdLabel() {
		if (kaisyocdLabel == null) {
			kaisyocdLabel = new CLabel();
			// No mapping property is set, so SwingUtil does not fill this label;
			// mappingFromResponse sets its text explicitly from getCodnamR.
			kaisyocdLabel.setBounds(new Rectangle(87, 0, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return kaisyocdLabel;
	}

	/**
	 * 科目開示区分ラベルを取得します。
	 * @return 科目開示区分ラベル
	 */
	protected CItemLabel getKsnsyoknItemLabel() {
		if (ksnsyoknItemLabel == null) {
			ksnsyoknItemLabel = new CItemLabel();
			ksnsyoknItemLabel.setLocation(new Point(223, 0));
			ksnsyoknItemLabel.setMessage("hojnksiu.ilabel.ksnsyokn");
		}
		return ksnsyoknItemLabel;
	}

	/**
	 * 科目開示区分を取得します。
	 * @return 科目開示区分
	 */
	protected CKubunLabel getKsnsyoknLabel() {
		if (ksnsyoknLabel == null) {
			ksnsyoknLabel = new CKubunLabel();
			ksnsyoknLabel.setBounds(new Rectangle(310, 0, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The property name and the KSNSYOKN category together let
			// SwingUtil.mappingComponentFromResponse read ksnsyokn from the response and show it
			// through this kubun label.
			ksnsyoknLabel.setMappingFromPropertyName("ksnsyokn");
			ksnsyoknLabel.setKubunCategory(KubunHojinCategory.KSNSYOKN);
		}
		return ksnsyoknLabel;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// kaisyocd is read as a String and passed straight to getCodnamR with the CODE_KAISYO code
		// type; the label shows whatever name that lookup returns.
		final String kaisyocd = (String) PropertyUtil.getProperty(response, "kaisyocd", String.class);

		// 開所名の表示
		getKaisyocdLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, kaisyocd));

		// 科目開示区分の表示
		SwingUtil.mappingComponentFromResponse(response, getKsnsyoknLabel());

		return response;
	}
}
