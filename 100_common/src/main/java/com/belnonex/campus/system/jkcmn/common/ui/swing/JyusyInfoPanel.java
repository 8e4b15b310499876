/*
 * Shows a read-only, wrapped address for a given key. setJyusyInfo fetches one Jyusy record
 * through the JKJyusyAppService taken from ApplicationServiceRegistry. It joins a code name for
 * the record's tdfknCd with up to four address parts and writes the result into the text area. The
 * clflg field is true after construction and decides whether line breaks separate the parts.
 * setDispInfo changes that flag together with the text area size, so a new setting only shows in
 * the next setJyusyInfo call.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.app.JKJyusyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 住所を表示するパネル
 */
public class JyusyInfoPanel extends CPanel {

	private static final long serialVersionUID = 3225699040083288531L;

	private CItemLabel jyusyoLabel = null;

	private CTextArea jyusyoTextArea = null;
	
	/**
	 * When true, a newline follows each of jyusyo1 to jyusyo3 that is present; jyusyo4 is never
	 * followed by one.
	 */
	private boolean clflg;

	/**
	 * <P>
	 * デフォルトコンストラクタ
	 * </P>
	 * <DL>
	 * <DT><B>説明：</B></DT>
	 * <DD>パネルの初期化を行います。</DD>
	 * </DL>
	 */
	public JyusyInfoPanel() {
		super();
		this.initialize();
		
	}

	/**
	 * パネルの初期化
	 */
	private void initialize() {
		jyusyoLabel = new CItemLabel();
		jyusyoLabel.setLocation(new java.awt.Point(0, 0));
		jyusyoLabel.setSize(new java.awt.Dimension(81, 21));
		//ラベル文字列設定
		jyusyoLabel.setText(MessageManager.getMessage(this.getLocale(), "c.jyusyinfopanel.ilabel"));

		// The label spans x 0 to 81 and the text area starts at x 90 with width 322, so together
		// they reach the 412-pixel panel width.
		this.setSize(412, 80);
		this.setPreferredSize(new java.awt.Dimension(111, 24));
		this.add(jyusyoLabel, null);
		this.add(getJyusyoTextArea(), null);
		this.setClflg(true);
	}

	/**
	 * 文字エリア
	 * 
	 * @return 文字エリア
	 */
	private CTextArea getJyusyoTextArea() {
		// Built on first call; initialize calls this, so the area exists before setJyusyInfo or
		// setDispInfo touch it, and later calls return the same instance.
		if (jyusyoTextArea == null) {
			jyusyoTextArea = new CTextArea();
			jyusyoTextArea.setBackground(new Color(238, 238, 238));
			jyusyoTextArea.setFont(new Font("Dialog", Font.PLAIN, 12));
			jyusyoTextArea.setEditable(false);
			jyusyoTextArea.setBounds(new Rectangle(90, 0, 322, 80));
			jyusyoTextArea.setLineWrap(true);	// 折り返し
			jyusyoTextArea.setFocusable(false);	// フォーカスを与えない
		}
		return jyusyoTextArea;
	}

	/**
	 * 住所をテキストエリアに表示
	 * 
	 * @param jyusyPK
	 *            住所PK
	 * @param ssjyuflg
	 *            送付住所フラグ
	 */
	public void setJyusyInfo(JyusyPK jyusyPK, String ssjyuflg) {
		JKJyusyAppService jyusyAppService = (JKJyusyAppService) ApplicationServiceRegistry.getServiceObject(JKJyusyAppService.class);
		Jyusy jyusy = jyusyAppService.findUniqueJyusyByPrimaryKey(jyusyPK, ssjyuflg);
		// 編集用住所
		StringBuffer jusyo = new StringBuffer();

		// A missing record clears the area instead of leaving the previous address on screen.
		if (jyusy != null) {
			// 都道府県名と住所を編集
			jusyo.append(CodeUtil.getCodnamC(KubunCommon.CODE_TODOFUKEN,
					jyusy.getTdfknCd()));
			// Null parts are skipped together with their newline. With clflg true, code name "P"
			// and parts "A", "B", null, "D" give "PA\nB\nD"; with clflg false they give "PABD".
			// The code name is never followed by a newline.
			if (jyusy.getJyusyo1() != null) {
				jusyo.append(jyusy.getJyusyo1());
				if (this.isClflg()){
					jusyo.append("\n");
				}
			}
			if (jyusy.getJyusyo2() != null) {
				jusyo.append(jyusy.getJyusyo2());
				if (this.isClflg()){
					jusyo.append("\n");
				}
			}
			if (jyusy.getJyusyo3() != null) {
				jusyo.append(jyusy.getJyusyo3());
				if (this.isClflg()){
					jusyo.append("\n");
				}
			}
			if (jyusy.getJyusyo4() != null) {
				jusyo.append(jyusy.getJyusyo4());
			}

			// 住所テキストエリアに表示
			getJyusyoTextArea().setText(jusyo.toString());

		} else {
			// 住所情報表示エリアの初期化
			getJyusyoTextArea().setText("");
		}
	}

	/**
	 * 住所情報表示エリアの幅、高さの設定
	 * 
	 * @param width
	 *            幅
	 * @param height
	 *            高さ
	 * @param clflg
	 *            改行有無（true:改行有り）
	 */
	public void setDispInfo(int width, int height, boolean clflg) {
		// Only the text area is resized, not the panel itself.
		getJyusyoTextArea().setSize(width, height);
		this.setClflg(clflg);
	}

	/**
	 * clflgを取得します。
	 * 
	 * @return clflg を戻します。
	 */
	protected boolean isClflg() {
		return clflg;
	}

	/**
	 * clflg を設定します。
	 * 
	 * @param clflg 設定する clflg。
	 */
	protected void setClflg(boolean clflg) {
		this.clflg = clflg;
	}

}
