/*
 * Builds a fixed-layout Swing panel with labels, a date field, an integer spinner and two radio
 * buttons for one health-check record, and moves values between those components and two entity
 * types. The constructor calls initialize, which adds every component through its lazy getter, so
 * each component is built once, on first access. mappingFromResponse fills the display from an
 * MKenko (key fields, date and age, with the kenkoCd shown as a code name) or from an MKensm
 * (choosing a radio button from hakkoflg). mappingToRequest writes the date and age back into an
 * MKenko, or the radio choice into an MKensm's hakkoflg. verify hands this panel's direct children
 * to SwingUtil.verifyStates.
 */
package com.belnonex.campus.system.kenko.kenk.kenu.ui.swing;

import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKensm;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 健康診断の受診基本情報を表示するパネルです。<br>
 * 健康診断更新画面において、受診年、健康診断種別、受診番号、受診日、
 * 年齢、発行許可の表示・設定を行います。<br>
 *
 */
public class KenkKenuKenkoBaseInfoPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

	/**
	 * シリアルバージョンＩＤです。<br>
	 */
	private static final long serialVersionUID = 6701558301808301284L;

	/**
	 * このクラスのロガーです。
	 */
	private static final Logger logger = Logger.getLogger(KenkKenuKenkoBaseInfoPanel.class);

	/**
	 * 受診年を示すラベルです。<br>
	 * <b>メッセージキー:</b> kenkkenu.ilabel.jusinnen
	 */
	private CItemLabel jusinnenItemLabel;

	/**
	 * 受診年を表示します。<br>
	 * <b>マッピング:</b> comp_id.jusinnen
	 */
	private CLabel jusinnenLabel;

	/**
	 * 年度を示すラベルです。<br>
	 * <b>メッセージキー:</b> kenkkenu.label.nendo
	 */
	private CLabel nendoLabel;

	/**
	 * 健康診断種別を示すラベルです。<br>
	 * <b>メッセージキー:</b> kenkkenu.ilabel.kenkocd
	 */
	private CItemLabel kenkoCdItemLabel;

	/**
	 * 健康診断種別を表示します。<br>
	 * <b>マッピング:</b> comp_id.kenkoCd
	 */
	private CLabel kenkoCdLabel;

	/**
	 * 受診番号を示すラベルです。<br>
	 * <b>メッセージキー:</b> kenkkenu.ilabel.jyusinno
	 */
	private CItemLabel jyusinnoItemLabel;

	/**
	 * 受診番号を表示します。<br>
	 * <b>マッピング:</b> comp_id.jyusinno
	 */
	private CLabel jyusinnoLabel;

	/**
	 * 受診日を示すラベルです。<br>
	 * <b>メッセージキー:</b> kenkkenu.ilabel.jusindy
	 */
	private CItemLabel jyusindyItemLabel;

	/**
	 * 受診日を入力します。<br>
	 * <b>マッピング:</b> jyusindy
	 * 
	 */
	private DateTextFieldPanel jyusindyDateTextFieldPanel;

	/**
	 * 年齢を示すラベルです。<br>
	 * <b>メッセージキー:</b> kenkkenu.ilabel.nenrei
	 */
	private CItemLabel nenreiItemLabel;

	/**
	 * 年齢を入力します。<br>
	 * <b>マッピング:</b> nenrei
	 */
	private NumberIntegerSpinner nenreiSpinner;

	/**
	 * 発行許可を示すラベルです。<br>
	 * <b>メッセージキー:</b> kenkkenu.ilabel.hakkoflg
	 */
	private CItemLabel hakkoItemLabel;

	/**
	 * 発行許可(許可/不許可)を表します。<br>
	 * 
	 */
	private ExclusiveButtonGroupPanel hakkoButtonGroupPanel;

	/**
	 * 発行許可を「許可」に設定するためのラジオボタンです。<br>
	 * 
	 */
	private CRadioButton kyokaRadioButton;

	/**
	 * 発行許可を「不許可」に設定するためのラジオボタンです。<br>
	 * 
	 */
	private CRadioButton fukyokaRadioButton;

	/**
	 * 受診基本情報を表示するパネルのインスタンスを構築します。
	 * 
	 */
	public KenkKenuKenkoBaseInfoPanel() {
		super();
		initialize();
	}

	/**
	 * 受診基本情報を表示するパネルを初期化します。
	 * 
	 */
	protected void initialize() {
		// Size and preferred size are both 921×72. Children are placed at absolute points in two
		// rows, at y 15 and y 42/43, with label columns at x 6, 312 and 623.
		this.setSize(new Dimension(921, 72));
		this.setPreferredSize(new Dimension(921, 72));
		this.setTitleLetterMessage("kenkkenu.title.jusinbaseinfo");
		this.add(getJusinnenItemLabel(), null);
		this.add(getJusinnenLabel(), null);
		this.add(getNendoLabel(), null);
		this.add(getKenkoCdItemLabel(), null);
		this.add(getKenkoCdLabel(), null);
		this.add(getJyusinnoItemLabel(), null);
		this.add(getJyusinnoLabel(), null);
		this.add(getJyusindyItemLabel(), null);
		this.add(getJyusindyDateTextFieldPanel(), null);
		this.add(getNenreiItemLabel(), null);
		this.add(getNenreiSpinner(), null);
		this.add(getHakkoItemLabel(), null);
		this.add(getHakkoButtonGroupPanel(), null);
	}

	/**
	 * 受診年を示すラベルを取得します。
	 * 
	 * @return 受診年を示すラベル
	 */
	protected CItemLabel getJusinnenItemLabel() {
		// Each getter follows the same lazy pattern: create and configure on the first call, then
		// return the cached instance, so initialize and the mapping methods share the same
		// objects.
		if (jusinnenItemLabel == null) {
			jusinnenItemLabel = new CItemLabel();
			jusinnenItemLabel.setLocation(new Point(6, 15));
			jusinnenItemLabel.setMessage("kenkkenu.ilabel.jusinnen");
		}
		return jusinnenItemLabel;
	}

	/**
	 * 受診年を表示するラベルを取得します。
	 * 
	 * @return 受診年を表示するラベル
	 */
	protected CLabel getJusinnenLabel() {
		if (jusinnenLabel == null) {
			jusinnenLabel = new CLabel();
			jusinnenLabel.setLocation(new Point(93, 15));
			jusinnenLabel.setSize(new Dimension(25, 21));
			// The "comp_id." prefix maps to a property of the nested key object that MKenko
			// exposes through getComp_id.
			jusinnenLabel.setMappingFromPropertyName("comp_id.jusinnen");
		}
		return jusinnenLabel;
	}

	/**
	 * 年度を示すラベルを取得します。
	 * 
	 * @return 年度を示すラベル
	 */
	protected CLabel getNendoLabel() {
		if (nendoLabel == null) {
			nendoLabel = new CLabel();
			nendoLabel.setLocation(new Point(124, 15));
			nendoLabel.setSize(new Dimension(51, 21));
			nendoLabel.setMessage("kenkkenu.label.nendo");
		}
		return nendoLabel;
	}

	/**
	 * 健康診断種別を示すラベルを取得します。
	 * 
	 * @return 健康診断種別を示すラベル
	 */
	protected CItemLabel getKenkoCdItemLabel() {
		if (kenkoCdItemLabel == null) {
			kenkoCdItemLabel = new CItemLabel();
			kenkoCdItemLabel.setLocation(new Point(312, 15));
			kenkoCdItemLabel.setMessage("kenkkenu.ilabel.kenkocd");
		}
		return kenkoCdItemLabel;
	}

	/**
	 * 健康診断種別を表示するラベルを取得します。
	 * 
	 * @return 健康診断種別を表示するラベル
	 */
	protected CLabel getKenkoCdLabel() {
		if (kenkoCdLabel == null) {
			kenkoCdLabel = new CLabel();
			kenkoCdLabel.setLocation(new Point(399, 15));
			kenkoCdLabel.setSize(new Dimension(201, 21));
			// The mapping name is set, but mappingFromResponse leaves this label out of the array
			// it passes to SwingUtil. Its text comes only from the CodeUtil lookup that turns the
			// code into a display name.
			kenkoCdLabel.setMappingFromPropertyName("comp_id.kenkoCd");
		}
		return kenkoCdLabel;
	}

	/**
	 * 受診番号を示すラベルを取得します。
	 * 
	 * @return 受診番号を示すラベル
	 */
	protected CItemLabel getJyusinnoItemLabel() {
		if (jyusinnoItemLabel == null) {
			jyusinnoItemLabel = new CItemLabel();
			jyusinnoItemLabel.setLocation(new Point(623, 15));
			jyusinnoItemLabel.setMessage("kenkkenu.ilabel.jyusinno");
		}
		return jyusinnoItemLabel;
	}

	/**
	 * 受診番号を表示するラベルを取得します。
	 * 
	 * @return 受診番号を表示するラベル
	 */
	protected CLabel getJyusinnoLabel() {
		if (jyusinnoLabel == null) {
			jyusinnoLabel = new CLabel();
			jyusinnoLabel.setLocation(new Point(710, 15));
			jyusinnoLabel.setSize(new Dimension(81, 21));
			jyusinnoLabel.setMappingFromPropertyName("comp_id.jyusinno");
		}
		return jyusinnoLabel;
	}

	/**
	 * 受診日を示すラベルを取得します。
	 * 
	 * @return 受診日を示すラベル
	 */
	protected CItemLabel getJyusindyItemLabel() {
		if (jyusindyItemLabel == null) {
			jyusindyItemLabel = new CItemLabel();
			jyusindyItemLabel.setLocation(new Point(6, 42));
			jyusindyItemLabel.setMessage("kenkkenu.ilabel.jusindy");
		}
		return jyusindyItemLabel;
	}

	/**
	 * 受診日を入力するための日付入力パネルを取得します。
	 * 
	 * @return 受診日を入力するためのパネル
	 */
	protected DateTextFieldPanel getJyusindyDateTextFieldPanel() {
		if (jyusindyDateTextFieldPanel == null) {
			jyusindyDateTextFieldPanel = new DateTextFieldPanel();
			jyusindyDateTextFieldPanel.setLocation(new Point(93, 43));
			jyusindyDateTextFieldPanel.setMappingPropertyName("jyusindy");
			// The name comes from the item label's text, so the label getter runs first and
			// creates that label if it does not exist yet.
			jyusindyDateTextFieldPanel.setName(getJyusindyItemLabel().getText());
		}
		return jyusindyDateTextFieldPanel;
	}

	/**
	 * 年齢を示すラベルを取得します。
	 * 
	 * @return 年齢を示すラベル
	 */
	protected CItemLabel getNenreiItemLabel() {
		if (nenreiItemLabel == null) {
			nenreiItemLabel = new CItemLabel();
			nenreiItemLabel.setLocation(new Point(312, 43));
			nenreiItemLabel.setMessage("kenkkenu.ilabel.nenrei");
		}
		return nenreiItemLabel;
	}

	/**
	 * 年齢を入力するスピナーを取得します。
	 * 
	 * @return 年齢を入力する入力項目
	 */
	protected NumberIntegerSpinner getNenreiSpinner() {
		if (nenreiSpinner == null) {
			// The spinner accepts ages from 0 to 999. Its first and last constructor arguments are
			// null.
			nenreiSpinner = new NumberIntegerSpinner(null, 0, 999, null);
			nenreiSpinner.setLocation(new Point(399, 43));
			nenreiSpinner.setSize(new Dimension(38, 21));
			nenreiSpinner.setMappingPropertyName("nenrei");
			// Like the date field, the spinner takes its component name from the text of its item
			// label.
			nenreiSpinner.setName(getNenreiItemLabel().getText());
		}
		return nenreiSpinner;
	}

	/**
	 * 発行許可(許可/不許可)を示すラベルを取得します。
	 * 
	 * @return 発行許可(許可/不許可)を示すラベル
	 */
	protected CItemLabel getHakkoItemLabel() {
		if (hakkoItemLabel == null) {
			hakkoItemLabel = new CItemLabel();
			hakkoItemLabel.setLocation(new Point(623, 43));
			hakkoItemLabel.setMessage("kenkkenu.ilabel.hakkoflg");
		}
		return hakkoItemLabel;
	}

	/**
	 * 発行許可(許可/不許可)を表すラジオボタングループのパネルを取得します。
	 * 
	 * @return 発行許可(許可/不許可)を示す入力項目
	 */
	protected ExclusiveButtonGroupPanel getHakkoButtonGroupPanel() {
		if (hakkoButtonGroupPanel == null) {
			hakkoButtonGroupPanel = new ExclusiveButtonGroupPanel();
			hakkoButtonGroupPanel.setLocation(new Point(710, 43));
			hakkoButtonGroupPanel.setSize(new Dimension(201, 21));
			// Only the two radio buttons are added to this group panel, so they sit in the group
			// panel and not directly in this panel.
			hakkoButtonGroupPanel.setName(getHakkoItemLabel().getText());
			hakkoButtonGroupPanel.add(getKyokaRadioButton(), null);
			hakkoButtonGroupPanel.add(getFukyokaRadioButton(), null);
			// The "kyoka" button is both the group's default and selected at creation, so a new
			// record starts as "permitted".
			hakkoButtonGroupPanel.setDefaultSelectedButton(getKyokaRadioButton());
		}
		return hakkoButtonGroupPanel;
	}

	/**
	 * 発行許可の「許可」ラジオボタンを取得します。
	 * 
	 * @return 発行許可の「許可」ラジオボタン
	 */
	protected CRadioButton getKyokaRadioButton() {
		if (kyokaRadioButton == null) {
			kyokaRadioButton = new CRadioButton();
			kyokaRadioButton.setLocation(new Point(1, 1));
			kyokaRadioButton.setSize(new Dimension(51, 19));
			kyokaRadioButton.setMessage("kenkkenu.label.kyoka");
			kyokaRadioButton.setSelected(true);
		}
		return kyokaRadioButton;
	}

	/**
	 * 発行許可の「不許可」ラジオボタンを取得します。
	 * 
	 * @return 発行許可の「不許可」ラジオボタン
	 */
	protected CRadioButton getFukyokaRadioButton() {
		if (fukyokaRadioButton == null) {
			fukyokaRadioButton = new CRadioButton();
			fukyokaRadioButton.setLocation(new Point(58, 1));
			fukyokaRadioButton.setSize(new Dimension(81, 19));
			fukyokaRadioButton.setMessage("kenkkenu.label.hukyoka");
			// Together with the "kyoka" setting, this gives the starting state: "kyoka" selected
			// and "fukyoka" cleared.
			fukyokaRadioButton.setSelected(false);
		}
		return fukyokaRadioButton;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// A null request is logged and returned as null, and no component is read.
		if (request == null) {
			logger.debug("マッピングを実行せず終了します。");
			return null;
		}
		// For MKenko only the date field and the age spinner are written back. The key fields on
		// the labels are display-only and are never copied into the request.
		if (request instanceof MKenko) {
			logger.debug("健康診断情報のマッピングを実行します。");
			SwingUtil.mappingComponentsToRequest(request,
					new Component[] { getJyusindyDateTextFieldPanel(), getNenreiSpinner() });
		}
		if (request instanceof MKensm) {
			logger.debug("健康診断発行許可情報のマッピングを実行します。");
			// When "kyoka" is selected, hakkoflg gets the TAISYOU_YES value. Otherwise it is set
			// to null rather than a separate "not permitted" value, so "fukyoka" is stored as no
			// value.
			if (getKyokaRadioButton().isSelected())
				((MKensm) request).setHakkoflg(KubunCommon.TAISYOU_YES.getValue());
			else
				((MKensm) request).setHakkoflg(null);
		}
		// A request of any other type, or one holding no mappable data, is returned unchanged.
		return request;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// A null response fails both instanceof checks and falls through to the final return,
		// which gives back null.
		if (response instanceof MKenko) {
			logger.debug("健康診断情報のマッピングを実行します。");
			MKenko mkenko = (MKenko) response;
			// 健康診断種別はコード名称に変換して表示する
			getKenkoCdLabel().setText(CodeUtil.getCodnamR(KubunKenko.CODE_SINDANSYUBETU, mkenko.getComp_id().getKenkoCd()));
			// The SwingUtil result is cast back to T unchecked. The key labels, date field and
			// spinner are filled from the same MKenko.
			return (T) SwingUtil.mappingComponentsFromResponse(response,
					new Component[] { getJusinnenLabel(), getJyusinnoLabel(),
					getJyusindyDateTextFieldPanel(), getNenreiSpinner() });
		}
		if (response instanceof MKensm) {
			logger.debug("健康診断発行許可情報のマッピングを実行します。");
			// Any hakkoflg other than TAISYOU_YES, including null, selects "fukyoka". So a null
			// stored by mappingToRequest for "fukyoka" reads back as "fukyoka".
			if (KubunCommon.TAISYOU_YES.valueEquals(((MKensm) response)
					.getHakkoflg()))
				getKyokaRadioButton().setSelected(true);
			else
				getFukyokaRadioButton().setSelected(true);
			return response;
		}
		logger.debug("マッピングを実行せず終了します。");
		// A response of any other type is logged and returned without touching the components.
		return response;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean verify(MessageViewer messageViewer) {
		// getComponents returns only this panel's direct children. The radio buttons are checked,
		// if at all, through hakkoButtonGroupPanel.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

}
