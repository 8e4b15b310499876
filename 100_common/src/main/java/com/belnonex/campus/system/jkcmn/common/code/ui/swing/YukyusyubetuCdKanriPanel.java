/*
 * A Swing tab panel that edits one code-management flag, the property cdkan01, through a single
 * checkbox placed beside its label. mappingFromResponse fills the components from a response and
 * then snapshots the displayed state into a BeanStateChangedChecker. isChanged builds a fresh Code
 * through getPresentCode and compares it with that snapshot, so mappingFromResponse must run
 * first; before that, the checker is the one returned by getNull.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * コード管理 有給種別用の編集パネルです。<BR>
 * 
 * <p>
 * 本画面の編集項目は以下の通りです<br>
 * <ul>
 * <li>有給区分</li>
 * </ul>
 * 
 */
public class YukyusyubetuCdKanriPanel extends CTabPanel implements StateClearable,
		RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -6823844416235894989L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(KyukasyubetuCdKanriPanel.class);

	/** 有給区分項目ラベル */
	private CItemLabel cdkan01Label;

	/** 有給区分チェックボックス */
	private CCheckBox zennendnoCheckBox;
	
	/** 状態変更チェッカー */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker
			.getNull();

	/**
	 * コンストラクタです。
	 */
	public YukyusyubetuCdKanriPanel() {
		super();
		// Builds the label and checkbox and sizes the panel, so components exist before any
		// mapping call.
		initialize();
	}

	/**
	 * パネルを初期化します。
	 */
	private void initialize() {
		cdkan01Label = new CItemLabel();
		cdkan01Label.setBounds(new Rectangle(6, 6, 130, 21));

		//有給種別コード管理のターゲットプロパティ(cdkan_01)のラベル表示
		cdkan01Label.setText(MessageManager.getMessage(
				"cmstcodu.ilabel.yukyusyubetu.cdkan_01"));

		this.setSize(new Dimension(921, 120));
		this.add(cdkan01Label, null);
		// Must follow setting the label text, because getZennendnoCheckBox copies that text into
		// the checkbox name.
		this.add(getZennendnoCheckBox(), null);
		return;
	}

	/**
	 * 画面の現在の入力状態をリクエストに設定します。
	 * 
	 * @param request
	 *            入力状態をマッピングするリクエスト
	 * @return リクエスト
	 * @throws IllegalArgumentException
	 *             リクエストの型が当パネルに適合しない場合
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Each component writes its value into the request property named by its mapping property
		// name, here cdkan01.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}

	/**
	 * レスポンスを画面の入力状態に反映します。
	 * 
	 * @param response
	 *            反映元となるレスポンス
	 * @return レスポンス
	 * @throws IllegalArgumentException
	 *             レスポンスの型が当パネルに適合しない場合
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Components are filled before the snapshot below, so the snapshot holds what the screen
		// now shows.
		SwingUtil.mappingComponentsFromResponse(response, getComponents());

		// 初期化された時点でのコード管理情報を保持
		Code presentCode = getPresentCode();
		// Replaces the checker on every load, so the baseline moves to the most recent response.
		stateChangedChecker = new BeanStateChangedChecker<Code>();
		// Only cdkan01 is compared; other Code properties never count as a change.
		stateChangedChecker.setPropertyNames("cdkan01");
		stateChangedChecker.setBeforeBean(presentCode);

		return response;
	}

	/**
	 * 画面の表示内容が次の変化があったかを返します。<br>
	 * このメソッドは <code>mappingFromResponse(Object)</code>
	 * のコール時の表示状態と現在の表示状態が変化しているかを判断します。
	 * 
	 * @return 現在の表示状態が <code>mappingFromResponse(Object)</code> コール時から変化している場合
	 *         <code>true</code>
	 */
	public boolean isChanged() {
		Code presentCode = getPresentCode();

		logger.debug("有給種別コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));

		// True when the current cdkan01 differs from the value captured in mappingFromResponse.
		return stateChangedChecker.isChanged(presentCode);
	}

	/**
	 * 現在の入力状態を設定したコード管理情報を取得します。
	 * 
	 * @return コード管理情報
	 * 
	 */
	public Code getPresentCode() {
		Code code = new Code();
		// Reads the current screen state through the same mapping used for requests, so it matches
		// the snapshot format.
		mappingToRequest(code);
		return code;
	}

	/**
	 * 表示内容のバリデーションを行います。
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// Starting from true and using &= makes the result exactly the component verification
		// result.
		result &= SwingUtil.verifyStates(messageViewer, getComponents());
		return result;
	}

	/**
	 * 有給区分チェックボックスを取得します。<br>
	 * 
	 */
	private CCheckBox getZennendnoCheckBox() {
		// Created once and reused; initialize makes the first call.
		if (zennendnoCheckBox == null) {
			zennendnoCheckBox = new CCheckBox();
			zennendnoCheckBox.setBounds(new Rectangle(142, 6, 21, 21));
			//ラベルテキストをcheckboxの名前に設定
			zennendnoCheckBox.setName(cdkan01Label.getText());
			zennendnoCheckBox.setMappingPropertyName("cdkan01");
			// A checked box maps cdkan01 to the FLAG_ON value.
			zennendnoCheckBox.setCheckedValue(KubunCommon.FLAG_ON
					.getValue());
			// An unchecked box maps cdkan01 to null, not to a separate off value.
			zennendnoCheckBox.setUncheckedValue(null);
		}
		return zennendnoCheckBox;
	}

}
