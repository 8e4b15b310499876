/*
 * Builds a fixed 608 by 225 input panel from three titled sub-panels: a collection-year panel at
 * the top left, an amount-setting panel below it and an affiliation panel on the right. Each child
 * panel is created lazily by its getter and then cached, so it is built only once. An inner
 * CyokkrcdListener adapter is registered on the year panel. When the account code changes it
 * clears the amount settings; every other change event goes to a protected ChangedAction hook,
 * which pushes the new value into the amount-setting or affiliation panel. Subclasses can override
 * these hooks. Request mapping and state checks are handed to SwingUtil along with the panel's
 * direct children.
 */
package com.belnonex.campus.system.gakno.gkno.kkgu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdListener;
import com.belnonex.campus.system.gakno.common.ui.swing.CyosynenComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.KingakuSetteiComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 調定区分・金額設定・法人所属の入力項目をまとめたComPanel
 */
public class GknoKkguComPanel extends CPanel implements RequestMapper, StateVerifiable {

	private static final long serialVersionUID = 6945355614907618979L;

	/** 調定区分情報のボーダーパネルです。 */
	private CPanel chkkrInfoBorderPanel;
	
	/** 徴収年度のパネルです。 */
	private CyosynenComPanel cyosynenComPanel;

	/** 入学金額設定情報のボーダーパネルです。 */
	private CPanel nyugrInfoBorderPanel;

	/** 金額設定コンボボックスのパネルです。 */
	private KingakuSetteiComPanel kingakuSetteiComPanel;

	/** 法人所属情報のボーダーパネルです。 */
	private CPanel hojnSyozkBorderPanel;

	/** 法人所属コンボボックスのパネルです。 */
	private HojnSyozkPanel hojnSyozkPanel;

	/** 検索条件用パネルかどうかを表すフラグ。(trueの場合は検索条件用パネルとする) */
	private boolean isConditionPanel;

	/** コンストラクタです。 */
	public GknoKkguComPanel() {
		// Defaults to an entry panel rather than a search-condition panel.
		this(false);
	}

	/**
	 * コンストラクタです。
	 * @param isConditionPanel 検索条件画面として使用する場合はtrue、それ以外の場合はfalseを指定します。
	 */
	public GknoKkguComPanel(boolean isConditionPanel) {
		// The flag must be set before initialize runs, because getCyosynenComPanel reads it when
		// it first builds the year panel during initialize. With these two lines swapped, the year
		// panel would always be created with false.
		this.isConditionPanel = isConditionPanel;
		initialize();
	}

	/**
	 * このメソッドは画面を初期化します。
	 */
	protected void initialize() {

		// パネルのサイズ設定
		this.setSize(new Dimension(608, 225));
		// Both sizes match the area covered by the sub-panels' bounds: 304 wide on each side, and
		// 99 plus 126 equals 225 high on the left.
		this.setPreferredSize(new Dimension(608, 225));

		// 画面に配置
		this.add(getChkkrInfoBorderPanel());
		// Adding the border panels calls each lazy getter, so every sub-panel and the listener
		// adapter exist before the combo box action is mapped.
		this.add(getNyugrInfoBorderPanel());
		this.add(getHojnSyozkBorderPanel());

		// 口座選択時の処理をマッピング
		getCyosynenComPanel().cyokkrcdComboBoxSelectedAction();
	}

	/**
	 * このメソッドは調定区分情報のパネルを返します。<br>
	 *
	 * @return 調定区分情報のパネル
	 * @see #getCyosynenComPanel()
	 */
	protected CPanel getChkkrInfoBorderPanel() {
		if (chkkrInfoBorderPanel == null) {
			chkkrInfoBorderPanel = new CPanel();
			chkkrInfoBorderPanel.setTitleLetterMessage("cyknynsyocom.ptitle.chkkr");
			// Placed at the top left with a height of 99, so the amount-setting panel, which
			// starts at y 99, sits directly beneath it.
			chkkrInfoBorderPanel.setBounds(new Rectangle(0, 0, 304, 99));
			chkkrInfoBorderPanel.add(getCyosynenComPanel());
		}
		return chkkrInfoBorderPanel;
	}

	/**
	 * このメソッドは徴収年度のパネルを返します。<br>
	 *
	 * @return 徴収年度のパネル
	 */
	protected CyosynenComPanel getCyosynenComPanel() {
		if (cyosynenComPanel == null) {
			// This is the only place in the class where the search-condition flag is used.
			cyosynenComPanel = new CyosynenComPanel(isConditionPanel);
			cyosynenComPanel.setBounds(new Rectangle(6, 15, 288, 75));
			// 調定区分情報の変更を他のパネルへ反映するリスナーを登録
			cyosynenComPanel.addCyokkrcdListener(new GknoKkguCyokkrcdAdapter());
		}
		return cyosynenComPanel;
	}
	
	/**
	 * このメソッドは入学金額設定情報のパネルを返します。<br>
	 *
	 * @return 入学金額設定情報のパネル
	 * @see #getKingakuSetteiComPanel()
	 */
	protected CPanel getNyugrInfoBorderPanel() {
		if (nyugrInfoBorderPanel == null) {
			nyugrInfoBorderPanel = new CPanel();
			// Only this border panel switches to a null layout, so its child is placed by its
			// setBounds values rather than by a layout manager. The other two keep whatever layout
			// CPanel gives them.
			nyugrInfoBorderPanel.setLayout(null);
			nyugrInfoBorderPanel.setBounds(new Rectangle(0, 99, 304, 126));
			nyugrInfoBorderPanel.setTitleLetterMessage("cyknynsyocom.ptitle.nyugr");
			nyugrInfoBorderPanel.add(getKingakuSetteiComPanel());
		}
		return nyugrInfoBorderPanel;
	}

	/**
	 * このメソッドは金額設定コンボボックスのパネルを返します。<br>
	 *
	 * @return 金額設定コンボボックスのパネル
	 */
	protected KingakuSetteiComPanel getKingakuSetteiComPanel() {
		if (kingakuSetteiComPanel == null) {
			kingakuSetteiComPanel = new KingakuSetteiComPanel();
			kingakuSetteiComPanel.setBounds(new Rectangle(6, 15, 288, 102));
		}
		return kingakuSetteiComPanel;
	}

	/**
	 * このメソッドは法人所属情報のパネルを返します。<br>
	 *
	 * @return 法人所属情報のパネル
	 */
	public CPanel getHojnSyozkBorderPanel() {
		if (hojnSyozkBorderPanel == null) {
			hojnSyozkBorderPanel = new CPanel();
			// Spans the full 225 height on the right half, starting at x 304, where the left
			// column ends.
			hojnSyozkBorderPanel.setBounds(new Rectangle(304, 0, 304, 225));
			hojnSyozkBorderPanel.setTitleLetterMessage("cyknynsyocom.ptitle.syozk");
			hojnSyozkBorderPanel.add(getHojnSyozkPanel());
		}
		return hojnSyozkBorderPanel;
	}

	/**
	 * このメソッドは法人所属コンボボックスのパネルを返します。<br>
	 *
	 * @return 法人所属コンボボックスのパネル
	 */
	public HojnSyozkPanel getHojnSyozkPanel() {
		if (hojnSyozkPanel == null) {
			// Created with KubunHojin.EMPTY. Its year is later set through cyosynenChangedAction,
			// and its affiliation class through syozokknChangedAction, whenever the year panel
			// reports a change.
			hojnSyozkPanel = new HojnSyozkPanel(KubunHojin.EMPTY);
			hojnSyozkPanel.setBounds(new Rectangle(6, 15, 288, 157));

			// 学納運用の年号種別を設定
			hojnSyozkPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
		}
		return hojnSyozkPanel;
	}

	/**
	 * このメソッドは画面上の項目の内容をリクエストにマッピングします。
	 * <p>
	 * 本処理では、リクエストのマッピング対象となっている画面項目に対して処理を行います。
	 * そのため、対象のフィールドのgetterメソッド・setterメソッドが実装されている必要があります。
	 * </p>
	 * @param <T> リクエストの型
	 * @param request リクエスト情報
	 *
	 * @return リクエストオブジェクト
	 *
	 * @throws IllegalArgumentException 引数チェックエラー
	 *
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// getComponents returns only the direct children added in initialize, which are the three
		// border panels.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/**
	 * 画面状態チェックを行います。<br>
	 * 画面状態チェックで異常が存在した場合は、引数のMessageViewerにエラーメッセージを追加します。<br>
	 * 全ての画面状態チェックが完了しても引数<code>messageViewer</code>にメッセージが追加されない場合は<br>
	 * 全てのチェックをクリアしたものと判定し、trueを返します。<br>
	 *
	 * @param messageViewer メッセージ保持オブジェクト
	 * @return  全ての画面状態チェックをクリアしていればtrue、それ以外の場合はfalse
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Uses the same component set as the request mapping, so the checks cover the same three
		// border panels.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * 対象年度を取得します。
	 * @return 対象年度
	 */
	public Kubun getTaisyokn() {
		// The target year is read from the year panel each time and is not stored in this class.
		return getCyosynenComPanel().getTaisyokn();
	}

	/**
	 * 科目コードの入力チェックを実施するかどうかを指定します。<br>
	 *
	 * @param inputCheckFlg 入力チェックを実施する場合は<code>true</code>、それ以外の場合は<code>false</code>
	 */
	public void setInputCheckCytanicd(boolean inputCheckFlg) {
		getCyosynenComPanel().setInputCheckCytanicd(inputCheckFlg);
	}

	/**
	 * 徴収年度の入力チェックを実施するかどうかを指定します。<br>
	 *
	 * @param inputCheckFlg 入力チェックを実施する場合は<code>true</code>、それ以外の場合は<code>false</code>
	 */
	public void setInputCheckCyosynen(boolean inputCheckFlg) {
		getCyosynenComPanel().setInputCheckCyosynen(inputCheckFlg);
	}

	/**
	 * 対象年度が変更されたときの処理を行います。
	 * @param taisyokn 対象年度
	 */
	protected void taisyoknChangedAction(Kubun taisyokn) {
		// Keeps the amount-setting panel in step with the target year chosen in the year panel.
		getKingakuSetteiComPanel().setTaisyokn(taisyokn);
	}
	
	/**
	 * 徴収年度が変更されたときの処理を行います。
	 * @param cyosynen 徴収年度
	 */
	protected void cyosynenChangedAction(Integer cyosynen) {
		// 法人所属情報コンボボックスの年度も同期する
		getHojnSyozkPanel().setCyosynen(cyosynen);
	}

	/**
	 * 所属区分が変更されたときの処理を行います。
	 * @param syozokkn 所属区分
	 */
	protected void syozokknChangedAction(Kubun syozokkn) {
		getHojnSyozkPanel().setSyozokkn(syozokkn);
	}
	/**
	 * 学年別金額設定区分が変更されたときの処理を行います。
	 * @param setteikn 学年別金額設定区分
	 */
	protected void gradeCdKngkSteiknChangedAction(Kubun setteikn) {
		getKingakuSetteiComPanel().setGradeCdKngkSteikn(setteikn);
	}
	/**
	 * 入学年度別金額設定区分が変更されたときの処理を行います。
	 * @param setteikn 入学年度別設定区分
	 */
	protected void nyugknenKngkSteiknChangedAction(Kubun setteikn) {
		getKingakuSetteiComPanel().setNyugknenKngkSteikn(setteikn);
	}
	/**
	 * 後期別金額設定区分が変更されたときの処理を行います。
	 * @param setteikn 後期別設定区分
	 */
	protected void ngksemknKngkSteiknChangedAction(Kubun setteikn) {
		getKingakuSetteiComPanel().setNgksemknKngkSteikn(setteikn);
	}
	/**
	 * 納期始期別金額設定区分が変更されたときの処理を行います。
	 * @param setteikn 納期始期別設定区分
	 */
	protected void nygkstndKngkSteiknChangedAction(Kubun setteikn) {
		getKingakuSetteiComPanel().setNygkstndKngkSteikn(setteikn);
	}

	/**
	 * 調定区分情報が変更されたときの処理を行うアダプタークラスです。
	 *
	 */
	protected class GknoKkguCyokkrcdAdapter implements CyokkrcdListener {
		/**
		 * 調定区分コードが変更されたときに金額設定情報をクリアします。
		 *
		 * @see CyokkrcdListener#cyokkrcdChanged(java.lang.String)
		 */
		public void cyokkrcdChanged(String cyokkrcd) {
			// Unlike the other events, an account-code change does not pass its value on. It
			// clears the amount-setting panel so that settings chosen for the previous account do
			// not carry over.
			getKingakuSetteiComPanel().clear();
		}

		@Override
		public void taisyoknChanged(Kubun taisyokn) {
			// Each override below only delegates to the matching protected hook of the outer
			// panel, so behaviour changes belong in those hooks.
			taisyoknChangedAction(taisyokn);
		}

		@Override
		public void cyosynenChanged(Integer cyosynen) {
			cyosynenChangedAction(cyosynen);
		}

		@Override
		public void syozokknChanged(Kubun syozokkn) {
			syozokknChangedAction(syozokkn);
		}

		@Override
		public void gradeCdKngkSteiknChanged(Kubun setteikn) {
			gradeCdKngkSteiknChangedAction(setteikn);
		}

		@Override
		public void nyugknenKngkSteiknChanged(Kubun setteikn) {
			nyugknenKngkSteiknChangedAction(setteikn);
		}

		@Override
		public void ngksemknKngkSteiknChanged(Kubun setteikn) {
			ngksemknKngkSteiknChangedAction(setteikn);
		}

		@Override
		public void nygkstndKngkSteiknChanged(Kubun setteikn) {
			nygkstndKngkSteiknChangedAction(setteikn);
		}
	}
}
