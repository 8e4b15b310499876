/*
 * A Swing panel for entering the 異動 part of a JHatri: three code combo boxes (new mibun code,
 * syoksy code, jirjiy code) on the left, and a read-only box on the right showing the current
 * period and codes. init loads the current JKysyk through JKysykAppService, fills the read-only
 * box and pre-selects the combos from the JHatri's first JIdoji. verify, isChanged and
 * mappingToResponse then work on the same combos and on the base-class state that init passes up,
 * so init has to run before them. verify checks the input, a date range and duplicate records.
 * mappingToResponse writes the selections into a single JIdoji, and every combo change calls
 * isHatureiInput on the shared JireJireJireiInfoPanel.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JCykji;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JIdoji;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.domain.jkysy.app.JKysykAppService;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.domain.jkysy.bean.JKysykRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ViewPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p>
 * 異動情報を入力するパネルクラス<br>
 */
public class JireJireIdoPanel extends AbstractJireJirePanel {

	private static final long serialVersionUID = -3151974618189922191L;

	/** 新_身分コードラベル */
	private CItemLabel newMibuncdLabel = null;
	/** 新_身分コードコンボボックス */
	private CodeComboBox newMibuncdComboBox = null;
	/** 新_職種コードラベル */
	private CItemLabel syoksycdLabel = null;
	/** 新_職種コードコンボボックス */
	private CodeComboBox syoksycdComboBox = null;
	/** 発令事由コードラベル */
	private CItemLabel jirjiycdLabel = null;
	/** 発令事由コードコンボボックス */
	private CodeComboBox jirjiycdComboBox = null;

	/** 現在の人事既入力情報パネル */
	private CPanel keyakInfoPanel = null;
	/** 現在の適用期間 表示パネル */
	private ViewPanel nowKikanViewPanel = null;
	/** 現在の身分コード 表示パネル */
	private ViewPanel nowMibuncdViewPanel = null;
	/** 現在の職種コード 表示パネル */
	private ViewPanel nowSyoksycdViewPanel = null;

	/**
	 * 現在の情報
	 */
	private JKysyk nowJkysyk = null;

	/**
	 * コンストラクタ。
	 *
	 */
	public JireJireIdoPanel() {
		super();

		// Builds every child component here, so the lazy getters below create their component once
		// and return that same instance on every later call.
		initialize();
	}

	/**
	 * パネルの初期化
	 */
	protected void initialize() {
		// With a null layout nothing is sized or placed automatically, so every label, combo and
		// view panel must set both its location and its size or it is not shown.
		this.setLayout(null);

		// ラベルを生成
		newMibuncdLabel = new CItemLabel();
		// Label rows sit at y 6, 33 and 60, a 27-pixel step (21 high plus a 6 gap), on the same
		// rows as the combos at x 96.
		newMibuncdLabel.setLocation(new Point(6, 6));
		newMibuncdLabel.setPreferredSize(new Dimension(81, 21));
		newMibuncdLabel.setSize(new Dimension(81, 21));
		// Label text comes from a message key for this panel's locale, not from a literal.
		newMibuncdLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.newmibuncd"));

		syoksycdLabel = new CItemLabel();
		syoksycdLabel.setLocation(new Point(6, 33));
		syoksycdLabel.setPreferredSize(new Dimension(81, 21));
		syoksycdLabel.setSize(new Dimension(81, 21));
		syoksycdLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.newsyoksycd"));

		jirjiycdLabel = new CItemLabel();
		jirjiycdLabel.setLocation(new Point(6, 60));
		jirjiycdLabel.setPreferredSize(new Dimension(81, 21));
		jirjiycdLabel.setSize(new Dimension(81, 21));
		jirjiycdLabel.setText(MessageManager.getMessage(getLocale(), "jTaisj.jirjiycd"));

		//パネルに追加
		add(newMibuncdLabel, null);
		add(getNewMibuncdComboBox(), null);
		add(syoksycdLabel, null);
		add(getSyoksycdComboBox(), null);
		add(jirjiycdLabel, null);
		add(getJirjiycdComboBox(), null);

		// The current-info box is placed at x 449, to the right of the input column, and is 96
		// high so it holds three rows.
		this.add(getKeyakInfoPanel(), null);
	}

	/**
	 * 現在の人事既入力情報を表示するパネルの取得
	 *
	 * @return
	 */
	protected CPanel getKeyakInfoPanel() {
		if (keyakInfoPanel == null) {
			keyakInfoPanel = new CPanel();
			keyakInfoPanel.setSize(new Dimension(350, 96));
			keyakInfoPanel.setLocation(new Point(449, 6));
			keyakInfoPanel.setTitleLetterMessage("jirejire.title.nowinfo");

			// The view panels inside the box use the same 27-pixel row step (y 15, 42, 69); their
			// value text stays empty until init sets it.
			keyakInfoPanel.add(getNowKikanViewPanel(), null);
			keyakInfoPanel.add(getNowMibuncdViewPanel(), null);
			keyakInfoPanel.add(getNowSyoksycdViewPanel(), null);
		}
		return keyakInfoPanel;
	}

	/**
	 * 汎用の情報を表示するViewPanelを生成する。ラベルの座標のみ設定し、表示値は呼び出し元で決定する。
	 *
	 * @return
	 */
	protected ViewPanel getNowKikanViewPanel() {
		if (nowKikanViewPanel == null) {
			nowKikanViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "jirejire.ilabel.nowtekiyokikan"));
			nowKikanViewPanel.setSize(new Dimension(280, 21));
			nowKikanViewPanel.setLocation(new Point(6, 15));
		}
		return nowKikanViewPanel;
	}

	/**
	 * 汎用の情報を表示するViewPanelを生成する。ラベルの座標のみ設定し、表示値は呼び出し元で決定する。
	 *
	 * @return
	 */
	protected ViewPanel getNowMibuncdViewPanel() {
		if (nowMibuncdViewPanel == null) {
			nowMibuncdViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "jirejire.ilabel.nowmibuncd"));
			nowMibuncdViewPanel.setSize(new Dimension(280, 21));
			nowMibuncdViewPanel.setLocation(new Point(6, 42));
		}
		return nowMibuncdViewPanel;
	}

	/**
	 * 汎用の情報を表示するViewPanelを生成する。ラベルの座標のみ設定し、表示値は呼び出し元で決定する。
	 *
	 * @return
	 */
	protected ViewPanel getNowSyoksycdViewPanel() {
		if (nowSyoksycdViewPanel == null) {
			nowSyoksycdViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
					"jirejire.ilabel.nowsyoksycd"));
			nowSyoksycdViewPanel.setSize(new Dimension(280, 21));
			nowSyoksycdViewPanel.setLocation(new Point(6, 69));
		}
		return nowSyoksycdViewPanel;
	}

	/**
	 * 新_身分コードコンボボックスを生成する。
	 *
	 * @return
	 */
	protected CodeComboBox getNewMibuncdComboBox() {
		if (newMibuncdComboBox == null) {
			newMibuncdComboBox = new CodeComboBox();
			newMibuncdComboBox.setLocation(new Point(96, 6));
			newMibuncdComboBox.setSize(new Dimension(201, 21));

			// Limits the choices to the KubunCommon.CODE_KYOUINMIBUN category; the leading empty
			// item is the "(空白)" choice that verify treats as not selected.
			newMibuncdComboBox.setCodeCategory(KubunCommon.CODE_KYOUINMIBUN); // 教員身分区分
			newMibuncdComboBox.setDisplayFirstEmptyItem(true);

			// コードの自動セット機能により、異動データの身分コード項目に自動セットする。
			newMibuncdComboBox.setMappingPropertyName("mibunCd");

			// コードコンボボックスにおける入力チェック
			newMibuncdComboBox.addChangeListener(new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent e) {
					// Each selection change asks the shared info panel to re-evaluate the input
					// state; the returned boolean is discarded here.
					getJireJireJireiInfoPanel().isHatureiInput();
				}
			});
		}
		return newMibuncdComboBox;
	}

	/**
	 * 新_職種コードコンボボックスを生成する。
	 *
	 * @return
	 */
	protected CodeComboBox getSyoksycdComboBox() {
		if (syoksycdComboBox == null) {
			syoksycdComboBox = new CodeComboBox();
			syoksycdComboBox.setLocation(new Point(96, 33));
			syoksycdComboBox.setSize(new Dimension(201, 21));

			// Uses the KubunJkcmn.CODE_SYOKUSYU category; the mapping name below must match
			// JIdoji's syoksycd property for the same reason as the mibun combo.
			syoksycdComboBox.setCodeCategory(KubunJkcmn.CODE_SYOKUSYU); // 職種区分
			syoksycdComboBox.setDisplayFirstEmptyItem(true);

			// コードの自動セット機能により、異動データの職種コード項目に自動セットする。
			syoksycdComboBox.setMappingPropertyName("syoksycd");

			// コードコンボボックスにおける入力チェック
			syoksycdComboBox.addChangeListener(new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent e) {
					getJireJireJireiInfoPanel().isHatureiInput();
				}
			});
		}
		return syoksycdComboBox;
	}

	/**
	 * 発令事由コードコンボボックスを生成する。
	 *
	 * @return
	 */
	protected CodeComboBox getJirjiycdComboBox() {
		if (jirjiycdComboBox == null) {
			jirjiycdComboBox = new CodeComboBox();
			jirjiycdComboBox.setLocation(new Point(96, 60));
			jirjiycdComboBox.setSize(new Dimension(201, 21));

			// The filter keeps only codes whose getCdkan01 value equals KubunJkcmn.JIREI_IDO, so
			// this combo never offers jirjiy codes of other kinds.
			jirjiycdComboBox.setCodeCategory(KubunJkcmn.CODE_HATSUREIJIYU, new Filter<Code>() {

				@Override
				public boolean accept(Code source) {
					// 「人事発令事由コードマスタ」の個別区分01が「(異動)」のみ表示。　
					if (KubunJkcmn.JIREI_IDO.valueEquals(source.getCdkan01())) {
						return true;
					}
					return false;
				}
			});
			jirjiycdComboBox.setDisplayFirstEmptyItem(true);

			// コードの自動セット機能により、異動データの発令事由コード項目に自動セットする。
			jirjiycdComboBox.setMappingPropertyName("jirjiycd");

			// コードコンボボックスにおける入力チェック
			jirjiycdComboBox.addChangeListener(new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent e) {
					getJireJireJireiInfoPanel().isHatureiInput();
				}
			});
		}
		return jirjiycdComboBox;
	}

	/**
	 * 画面のバリデーションを行う。
	 *
	 * @param messageViewer
	 * @return
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// returnで返却するValidationの結果
		boolean result = true;

		// Only the mibun and syoksy combos count here; a jirjiy selection alone still fails. The
		// error is attached to the mibun combo, and the method returns at once, so no other check
		// runs, whatever the operation type.
		if (!getNewMibuncdComboBox().isSelected() && !getSyoksycdComboBox().isSelected()) {
			//身分コードと職種コードの両項目とも「(空白)」が選択されている場合
			messageViewer.addMessage(MessageUtil.createMessage(getNewMibuncdComboBox(), MessageManager.getMessage(
					getLocale(), "jirejire.error.notinputido"), MessageLevel.ERROR));
			return false;
		}

		// Any type other than ENTRY passes once the check above succeeds; the date and duplicate
		// checks below apply to new entries only.
		if (!JireJireJireiDialog.OPERATION_TYPE.ENTRY.equals(getType())) {
			//入力以外の場合はここまで。以下、入力時のチェック
			return true;
		}

		// 発令日の検証（人事情報の適用範囲に収まっているか）
		if (null != getJireJireJireiInfoPanel().getHaturedy() && null != getNowJkysyk()) {

			// The haturedy must fall strictly after the start date and on or before the end date,
			// so a haturedy equal to getTeksttdy is rejected and one equal to getTekenddy is
			// accepted. The check is skipped when either the haturedy or the current JKysyk is
			// null.
			if (getNowJkysyk().getComp_id().getTeksttdy().compareTo(getJireJireJireiInfoPanel().getHaturedy()) >= 0
					|| getNowJkysyk().getTekenddy().compareTo(getJireJireJireiInfoPanel().getHaturedy()) < 0) {
				//発令日が現在の適用期間内に存在しない場合
				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(getJireJireJireiInfoPanel().getHaturedyTextField()
						.getDateTextField(),
						MessageManager.getMessage(
								getLocale(),
								"jirejire.error.range.haturedy",
								new Object[] { getJireJireJireiInfoPanel().getHaturedyLabel().getText() }),
						MessageLevel.ERROR));
			}
		}

		//各データの重複入力不可の制御
		//休職、育休、復職のJTAISJに休職、復職が既に入力されていないか
		boolean jtaisjExistFlg = false;
		//JcykjiのCyokaiknが免職のものが存在する場合
		boolean jcykjiExistFlg = false;
		//JIdojiがすでに入力されているか
		boolean jidojiExistFlg = false;
		// Scans the pending inserts first: any JHatri with a non-null JTaisjs or JIdojis
		// collection sets the matching flag, and a JCykji with cyokaikn equal to CHOKAI_MENSYOKU
		// sets the jcykji flag.
		for (JHatri jhatri : getInsertJHatriList()) {
			if (!jtaisjExistFlg && null != jhatri.getJTaisjs()) {
				jtaisjExistFlg = true;
			}
			if (!jcykjiExistFlg && null != jhatri.getJCykjis()) {
				for (JCykji jcykji : jhatri.getJCykjis()) {
					if (KubunJkcmn.CHOKAI_MENSYOKU.valueEquals(jcykji.getCyokaikn())) {
						// 免職が存在する場合
						jcykjiExistFlg = true;
					}
				}
			}
			if (!jidojiExistFlg && null != jhatri.getJIdojis()) {
				jidojiExistFlg = true;
			}
		}

		//新規データ以外をDBから取得（削除予定のデータは除く）
		if (!jtaisjExistFlg) {
			// Only when no pending insert matched does it query stored records for the same
			// kojinid and kyosyoid with singikn SINGI_MI_SYONIN, excluding the haturenos queued
			// for deletion so that records about to be deleted do not block this entry.
			JHatriRequest jtaisjRequest = new JHatriRequest();
			jtaisjRequest.setKojinid(getSelectedKysyk().getKojinId());
			jtaisjRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
			jtaisjRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
			jtaisjRequest.setJtaisjExistFlg(true);
			jtaisjRequest.setNotHaturenos(getDeleteHaturenoList().toArray(new Long[0]));
			if (getJHatriAppService().findJHatriList(jtaisjRequest).size() > 0) {
				jtaisjExistFlg = true;
			}
		}

		// Unlike the first check, these errors accumulate: result becomes false and the message is
		// attached to the hatreicd combo, so all three duplicate errors can be shown together.
		if (jtaisjExistFlg) {
			//すでに休職、復職がJTAISJに存在する場合
			result = false;
			messageViewer.addMessage(MessageUtil.createMessage(getJireJireJireiInfoPanel().getHatreicdComboBox(),
					MessageManager.getMessage(getLocale(), "jirejire.error.jtaisj.exists"), MessageLevel.ERROR));
		}

		if (!jcykjiExistFlg) {
			//新規データ以外をDBから取得（削除予定のデータは除く）
			JHatriRequest jcykjiRequest = new JHatriRequest();
			jcykjiRequest.setKojinid(getSelectedKysyk().getKojinId());
			jcykjiRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
			jcykjiRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
			// Narrows this query to JCykji rows whose cyokaikn is CHOKAI_MENSYOKU, matching the
			// in-memory test above.
			jcykjiRequest.setJcykjiCyokaikn(KubunJkcmn.CHOKAI_MENSYOKU.getValue());
			jcykjiRequest.setNotHaturenos(getDeleteHaturenoList().toArray(new Long[0]));
			if (getJHatriAppService().findJHatriList(jcykjiRequest).size() > 0) {
				jcykjiExistFlg = true;
			}
		}

		if (jcykjiExistFlg) {
			//すでに免職がJcykjiに存在する場合
			result = false;
			messageViewer.addMessage(MessageUtil.createMessage(getJireJireJireiInfoPanel().getHatreicdComboBox(),
					MessageManager.getMessage(getLocale(), "jirejire.error.jcykji.mensyoku.exists"), MessageLevel.ERROR));
		}

		if (!jidojiExistFlg) {
			//新規データ以外をDBから取得（削除予定のデータは除く）
			JHatriRequest jidojiRequest = new JHatriRequest();
			jidojiRequest.setKojinid(getSelectedKysyk().getKojinId());
			jidojiRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
			jidojiRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
			// Asks only for JHatri rows that already carry a JIdoji.
			jidojiRequest.setJidojiExistFlg(true);
			jidojiRequest.setNotHaturenos(getDeleteHaturenoList().toArray(new Long[0]));
			if (getJHatriAppService().findJHatriList(jidojiRequest).size() > 0) {
				jidojiExistFlg = true;
			}
		}

		if (jidojiExistFlg) {
			//すでに異動がJIdojiに存在する場合
			result = false;
			messageViewer.addMessage(MessageUtil.createMessage(getJireJireJireiInfoPanel().getHatreicdComboBox(),
					MessageManager.getMessage(getLocale(), "jirejire.error.jidoji.exists"), MessageLevel.ERROR));
		}

		// This is false if the date check or any of the three duplicate checks failed.
		return result;
	}

	/**
	 * 画面のデータに変更があったかどうかの判定を行う。
	 *
	 * @return
	 */
	@Override
	public boolean isChanged() {
		// Copies the JIdojis into a list and takes just its first element; a JHatri without any
		// JIdoji counts as changed.
		JIdoji tmpJidoji = null;

		if (getJHatri().getJIdojis() != null) {
			for (JIdoji jidoji : new ArrayList<JIdoji>(getJHatri().getJIdojis())) {
				tmpJidoji = jidoji;
				break;
			}
		}

		if (tmpJidoji == null) {
			return true;
		}

		// Codes are compared after nullToEmpty, so a stored null and a selected empty code number
		// count as equal. The first differing code of the three returns true.
		if (!StringUtil.nullToEmpty(tmpJidoji.getMibunCd()).equals(
				StringUtil.nullToEmpty(getNewMibuncdComboBox().getSelectedCode().getComp_id().getCodeNo()))) {
			return true;
		} else if (!StringUtil.nullToEmpty(tmpJidoji.getSyoksycd()).equals(
				StringUtil.nullToEmpty(getSyoksycdComboBox().getSelectedCode().getComp_id().getCodeNo()))) {
			return true;
		} else if (!StringUtil.nullToEmpty(tmpJidoji.getJirjiycd()).equals(
				StringUtil.nullToEmpty(getJirjiycdComboBox().getSelectedCode().getComp_id().getCodeNo()))) {
			return true;
		}

		return false;
	}

	/**
	 * 関数名		：init
	 * 引数			：jhatri 入力画面に表示するための発令を表す
	 * 戻り値		：なし
	 * 処理概要	：初期データを設定する。
	 */
	@Override
	public void init(JHatri jhatri, JireJireResponse selectedKysyk, List<JHatri> insertDataList,
			List<JHatri> deleteDataList, List<JHatri> updateDataList, JireJireJireiDialog.OPERATION_TYPE type,
			JireJireJireiInfoPanel jireJireJireiInfoPanel, MessagePanel messagePanel, String dnysystmkn,
			boolean revivalFlg) {
		// Passes every argument to the base class first; the later steps read base-class getters
		// such as getJHatri and getType.
		super.init(jhatri, selectedKysyk, insertDataList, deleteDataList, updateDataList, type, jireJireJireiInfoPanel,
				messagePanel, dnysystmkn, revivalFlg);

		// Looks up the current JKysyk: same kyosyoid, valid on JKDateUtil.getThisDate, with
		// zaisykkn ZAISYOKU_YES. When several rows match, only the first is used.
		JKysykRequest request = new JKysykRequest();
		request.setKyosyoid(selectedKysyk.getKyosyoid());
		request.setDate(JKDateUtil.getThisDate());
		request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
		List<JKysyk> list = getJKysykAppService().findKysykList(request);
		// With no current record, nowJkysyk is cleared, which makes verify skip its date-range
		// check. Every component except the labels is disabled, and the message panel is emptied
		// before the error is added.
		if (list.size() == 0) {
			setNowJkysyk(null);
			SwingUtil.setEnabledToComponentsExceptedLabel(false, this.getComponents());
			getMessagePanel().clear();
			getMessagePanel().addMessage(
					MessageUtil.createMessage(null, MessageManager.getMessage("jirejire.error.notnowinfo"),
							MessageLevel.ERROR));
		} else {
			setNowJkysyk(list.get(0));

			StringBuilder sb = new StringBuilder();
			sb.append(JKDateUtil.convertDateToFormattedString(getNowJkysyk().getComp_id().getTeksttdy()));
			// The full-width tilde separates start and end. An end date equal to
			// DateUtil.getMaximumDate is left out, so an open-ended period is shown as the start
			// date followed by the tilde alone.
			sb.append(" \uff5e ");
			if (!DateUtil.getMaximumDate().equals(getNowJkysyk().getTekenddy())) {
				sb.append(JKDateUtil.convertDateToFormattedString(getNowJkysyk().getTekenddy()));
			}

			getNowKikanViewPanel().setValueLabel(sb.toString());
			// The current codes are shown as names from CodeUtil.getCodnamR, using the same
			// categories as the input combos.
			getNowMibuncdViewPanel().setValueLabel(
					CodeUtil.getCodnamR(KubunCommon.CODE_KYOUINMIBUN, getNowJkysyk().getMibunCd()));
			getNowSyoksycdViewPanel().setValueLabel(
					CodeUtil.getCodnamR(KubunJkcmn.CODE_SYOKUSYU, getNowJkysyk().getSyoksycd()));
		}

		JIdoji tmpJidoji = null;

		// Only the first JIdoji is used to pre-select the combos, following the comment that a
		// JHatri holds at most one.
		if (jhatri.getJIdojis() != null) {
			for (JIdoji jidoji : new ArrayList<JIdoji>(getJHatri().getJIdojis())) {
				tmpJidoji = jidoji;
				break;
			}
		}

		if (tmpJidoji != null) {
			//複数件はない。
			getNewMibuncdComboBox().setSelectedCode(tmpJidoji.getMibunCd());
			getSyoksycdComboBox().setSelectedCode(tmpJidoji.getSyoksycd());
			getJirjiycdComboBox().setSelectedCode(tmpJidoji.getJirjiycd());
		}

		//参照の時のみ更新停止
		if (JireJireJireiDialog.OPERATION_TYPE.REFERENCE.equals(getType())) {
			// In reference mode only the three combos are disabled; the labels and the read-only
			// box are left as they are.
			SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] { getNewMibuncdComboBox(),
					getSyoksycdComboBox(), getJirjiycdComboBox() });
		}
	}

	/**
	 * The service is fetched from ApplicationServiceRegistry on every call rather than held in a
	 * field.
	 */
	protected JKysykAppService getJKysykAppService() {
		return (JKysykAppService) ApplicationServiceRegistry.getServiceObject(JKysykAppService.class);
	}

	/**
	 * 関数名		：mappingToResponse
	 * 引数			：なし
	 * 戻り値		：なし
	 * 処理概要	：自クラスの入力値を発令クラスの中にある異動クラスに対してマッピングする。
	 */
	@Override
	public void mappingToResponse() {
		// Reuses the first existing JIdoji so that its other fields are kept, or creates a new
		// one. Either way the JHatri ends up with a new set holding exactly one JIdoji, and any
		// others are dropped.
		Set<JIdoji> jidojiSet = new HashSet<JIdoji>();

		if (getJHatri().getJIdojis() != null) {
			for (JIdoji jidoji : new ArrayList<JIdoji>(getJHatri().getJIdojis())) {
				mappingToResponse(jidoji);
				jidojiSet.add(jidoji);
				break;
			}
		} else {
			JIdoji jidoji = new JIdoji();
			mappingToResponse(jidoji);
			jidojiSet.add(jidoji);
		}

		getJHatri().setJIdojis(jidojiSet);
	}

	/**
	 * 関数名		：mappingToResponse
	 * 引数			：jidoji 異動クラス
	 * 戻り値		：なし
	 * 処理概要	：自クラスの入力値を引数の異動クラスに対してマッピングする。
	 */
	protected void mappingToResponse(JIdoji jidoji) {
		//新_身分コード、新_職種コード、発令事由コード
		SwingUtil.mappingComponentsToRequest(jidoji, new Component[] { getNewMibuncdComboBox(),
				getSyoksycdComboBox(), getJirjiycdComboBox() });
	}

	/**
	 * Holds the record chosen in init, or null when none was found; verify reads it for the
	 * date-range check.
	 */
	protected JKysyk getNowJkysyk() {
		return nowJkysyk;
	}

	protected void setNowJkysyk(JKysyk jkysyk) {
		this.nowJkysyk = jkysyk;
	}

	/**
	 * Like getJKysykAppService, this looks the service up again on every call; verify may call it
	 * up to three times.
	 */
	protected JHatriAppService getJHatriAppService() {
		return (JHatriAppService) ApplicationServiceRegistry.getServiceObject(JHatriAppService.class);
	}

	//発令入力状況のチェック
	@Override
	public boolean isHatureiInput() {
		//いずれかの項目が選択されていれば入力ありとする
		if (getNewMibuncdComboBox().isSelected()) {
			// Any one of the three combos counts as input here, including the jirjiy combo, which
			// verify does not accept on its own.
			return true;
		}
		if (getSyoksycdComboBox().isSelected()) {
			return true;
		}
		if (getJirjiycdComboBox().isSelected()) {
			return true;
		}

		return false;
	}

}
