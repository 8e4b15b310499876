/*
 * Binds a Swing tab to the user-defined extension items of the HRyohi table, laid out in three
 * columns by the nested panel. mappingFromResponse fills the item components from a response's
 * HRyohi and snapshots them as the baseline. isChanged compares a fresh entity built from the
 * components against that baseline. mappingToRequest copies the visible components into an update
 * request's HRyohi.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HRyohi;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.ExtendItemPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendUpdatePanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabPanel;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuRyohiResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuUpdateRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 *
 * 拡張ｼｽﾃﾑ情報登録・更新パネル
 *
 *
 *
 */
public class RyohSinuExtendPanel extends AbstractSinseTabPanel implements StateChangeChecker, ResponseMapper, RequestMapper {

	/** シリアルバージョンID */
	private static final long serialVersionUID = 5526901011686706058L;

	/** 登録パネル */
	private YSExtendUpdatePanel updateExtendPanel;

	/** 状態比較 */
	private BeanStateChangedChecker<HRyohi> stateChangedChecker;

	/**
	 * コンストラクタ
	 *
	 */
	public RyohSinuExtendPanel() {
		initialize();
	}

	/**
	 * 各種汎用情報欄登録パネルを初期化します。
	 *
	 */
	protected void initialize() {

		// サイズの設定
		setSize(920, 194);

		// 追加パネルを設定
		add(getUpdateExtendPanel());

		// 初期
		stateChangedChecker = BeanStateChangedChecker.getNull();

	}

	/**
	 * ユーザ定義の項目を登録するパネルを返します。
	 *
	 * @return 登録パネル
	 */
	protected YSExtendUpdatePanel getUpdateExtendPanel() {
		// Created lazily so that initialize and every mapping method work on the same single
		// instance.
		if (updateExtendPanel == null) {
			updateExtendPanel = new YSExtendUpdatePanel(KubunCommon.TABLE_HRYOHI);
			updateExtendPanel.setLocation(new Point(0, 0));
			updateExtendPanel.setSize(new Dimension(920, 194));
		}
		return updateExtendPanel;
	}

	/**
	 * 出張費／申請テーブルインスタンスを作成します。
	 *
	 * @return 出張費／申請テーブルエンティティ
	 */
	protected HRyohi getEditExtend() {
		// A new entity is built from the components on each call, so the baseline and the
		// comparison go through the same mapping.
		HRyohi hRyohi = new HRyohi();
		SwingUtil.mappingComponentsToRequest(hRyohi,
				getUpdateExtendPanel().getComponents());
		return hRyohi;
	}

	/**
	 * 入力内容が変更されたかを返します。
	 *
	 */
	@Override
	public boolean isChanged() {
		// Until mappingFromResponse has run, this uses the checker from
		// BeanStateChangedChecker.getNull() set in initialize.
		return stateChangedChecker.isChanged(getEditExtend());
	}

	/**
	 * 出張費／申請情報のレスポンスをもとに、画面情報を設定します。
	 *
	 * @param response 出張費／申請情報Response
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullを指定することはできません");
		// Any response that is not a RyohSinuRyohiResponse fails here, before the components are
		// touched.
		Assert.isTrue(response instanceof RyohSinuRyohiResponse);

		SwingUtil.mappingComponentsFromResponse(
				((RyohSinuRyohiResponse) response).getHRyohi(),
				getUpdateExtendPanel().getComponents());
		// The baseline is taken after the components are filled, so later comparisons are against
		// what the screen shows rather than the raw response entity.
		stateChangedChecker = new BeanStateChangedChecker<HRyohi>();
		stateChangedChecker.setBeforeBean(getEditExtend());

		return response;
	}

	/**
	 * 表示中の画面情報を出張費／申請情報のリクエストに設定します。
	 *
	 * @param request 出張費／申請情報Request
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only this panel's direct child components that are visible are copied. The request is
		// cast without a check, so any other request type throws ClassCastException.
		for (Component comp : getComponents()) {
			if (comp.isVisible()) {
				SwingUtil.mappingComponentsToRequest(
						((RyohSinuUpdateRequest) request).getHRyohi(), new Component[]{comp});
			}
		}
		return request;
	}

	/**
	 * ユーザ定義項目_パネルクラス
	 *
	 */
	public static class YSExtendUpdatePanel extends ExtendUpdatePanel {

		private static final long serialVersionUID = -7342007241158000111L;

		/** 3列目の先頭となるコンポーネント番号 */
		private static final int THIRD_ROW_FIRST = 10;

		/** 2列目の先頭となるコンポーネント番号 */
		private static final int SECOND_ROW_FIRST = 5;

		/** 3列目のx座標 */
		private static final int THIRD_POINT_X = 610;

		/** 2列目のx座標 */
		private static final int SECOND_POINT_X = 308;

		/** 段の間隔 */
		private static final int INTERLINEAR = 27;

		/** 1段目のy座標 */
		private static final int FIRST_POINT_Y = 6;

		/** 1段目のx座標 */
		private static final int FIRST_POINT_X = 6;

		/**
		 * コンストラクタ
		 *
		 * @param kanriKbn テーブル区分
		 */
		public YSExtendUpdatePanel(Kubun kanriKbn) {
			super(kanriKbn);
		}

		/**
		 * 各種汎用情報のコンポーネントを3列にします
		 *
		 * @param itemPanel 登録項目
		 * @param itemLength 登録項目の番号
		 *
		 */
		protected void initComponentLocation(ExtendItemPanel itemPanel, int itemLength) {
			// Items 0–4 go in the first column, 5–9 in the second and 10 onward in the third, each
			// column restarting at y=6 with 27 pixels per step. For example, item 7 sits at (308,
			// 6+27*2=60) and item 12 at (610, 60).
			if (itemLength < 5) {
				itemPanel.setLocation(new Point(FIRST_POINT_X, FIRST_POINT_Y + INTERLINEAR * itemLength));
			} else if (itemLength < 10) {
				itemPanel.setLocation(new Point(SECOND_POINT_X, FIRST_POINT_Y + INTERLINEAR * (itemLength - SECOND_ROW_FIRST)));
			} else {
				itemPanel.setLocation(new Point(THIRD_POINT_X, FIRST_POINT_Y + INTERLINEAR * (itemLength - THIRD_ROW_FIRST)));
			}
		}
	}

}
