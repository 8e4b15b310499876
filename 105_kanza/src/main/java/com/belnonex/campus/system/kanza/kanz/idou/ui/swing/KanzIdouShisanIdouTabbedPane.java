/*
 * Hosts two tab pages for setting a transfer target: an information tab wrapping KanzIdouInfoPanel
 * and a detail tab wrapping KanzIdouMeisaiPanel. Radio-button listeners on the information panel
 * drive the detail panel and switch its list to whole or partial transfer mode. Request and
 * response mapping go straight to the two inner panels, while verification and change detection
 * run over the tab pages.
 */
package com.belnonex.campus.system.kanza.kanz.idou.ui.swing;

import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComponent;

/**
 * 振替対象設定のTabbedPaneのタブ用クラスです。
 * 
 */
public class KanzIdouShisanIdouTabbedPane extends CTabbedPane implements StateVerifiable, StateChangeChecker, ResponseMapper,
		RequestMapper {

	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = 7278379559341755006L;

	/**
	 * 情報タブページ。
	 */
	private CTabPanel idouInfoTabPanel;

	/**
	 * 明細情報タブページ。
	 */
	private CTabPanel meisaiInfoTabPanel;

	/** 振替情報のパネル。 */
	private KanzIdouInfoPanel idouInfoPanel;

	/** 明細情報のパネル。 */
	private KanzIdouMeisaiPanel meisaiPanel;

	/**
	 * コンストラクタ。
	 */
	public KanzIdouShisanIdouTabbedPane() {
		super();
		initialize();
	}

	/**
	 * 画面の初期化を行う。
	 */
	protected void initialize() {

		// Tab titles are resolved through MessageManager with an empty argument array.
		this.setBounds(new Rectangle(0, 0, 925, 219));
		// 情報のタブへの登録
		this.addTab(MessageManager.getMessage("kanzidou.tabtitle.taisy.idouinfo", new Object[0]), getIdouInfoTabPanel());
		// 明細情報のタブへの登録
		this.addTab(MessageManager.getMessage("kanzidou.tabtitle.taisy.meisaiinfo", new Object[0]), getMeisaiInfoTabPanel());

		// 必須項目の登録
		this.getIdouInfoTabPanel().addInputCheckedComponents(
				new JComponent[] { getIdouInfoPanel().getSsnidodyPanel().getDateTextField(),
						getIdouInfoPanel().getSsnidoComPanel().getSsnidoCodeComboBox() });
		this.getMeisaiInfoTabPanel().addInputCheckedComponents(new JComponent[] { getMeisaiPanel() });
	}

	/**
	 * 振替情報を設定する。
	 * 
	 * @return 振替情報を設定するためのタブページ
	 */
	public CTabPanel getIdouInfoTabPanel() {

		if (idouInfoTabPanel == null) {

			idouInfoTabPanel = new CTabPanel();
			// Creating the info panel here also wires its radio listeners to the detail panel.
			idouInfoTabPanel.add(getIdouInfoPanel());
		}

		return idouInfoTabPanel;
	}

	/**
	 * 振替情報詳細画面。
	 * 
	 * @return 振替情報パネル
	 */
	public KanzIdouInfoPanel getIdouInfoPanel() {
		if (idouInfoPanel == null) {
			idouInfoPanel = new KanzIdouInfoPanel();
			idouInfoPanel.setBounds(new Rectangle(6, 6, 908, 186));

			// Only the SELECTED transition acts; the DESELECTED event from the other button is
			// ignored, so one selection causes one mode switch.
			idouInfoPanel.getIdouObjRadioButtonAll().addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					// 振替対象：全部が選択されたら
					if (e.getStateChange() == ItemEvent.SELECTED) {
						// The listener calls getMeisaiPanel, so the detail panel is created on
						// demand if an event fires before the detail tab was built.
						getMeisaiPanel().selectListTable(KubunKanza.IDOTAIKN_ZENBU);
						// Choosing all also calls setUnSelectedCompornents after the list mode
						// changes; choosing part does not.
						getMeisaiPanel().setUnSelectedCompornents();
					}
				}
			});

			idouInfoPanel.getIdouObjRadioButtonPart().addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					// 振替対象：一部が選択されたら
					if (e.getStateChange() == ItemEvent.SELECTED) {
						getMeisaiPanel().selectListTable(KubunKanza.IDOTAIKN_ITIBU);
					}
				}
			});
		}
		return idouInfoPanel;
	}

	/**
	 * 明細情報を設定する。
	 * 
	 * @return 明細情報を設定するためのタブページ
	 */
	protected CTabPanel getMeisaiInfoTabPanel() {

		if (meisaiInfoTabPanel == null) {
			meisaiInfoTabPanel = new CTabPanel();
			meisaiInfoTabPanel.add(getMeisaiPanel());
		}

		return meisaiInfoTabPanel;
	}

	/**
	 * 明細情報詳細画面。
	 * 
	 * @return 明細情報パネル
	 */
	public KanzIdouMeisaiPanel getMeisaiPanel() {
		if (meisaiPanel == null) {
			meisaiPanel = new KanzIdouMeisaiPanel();
			// Placed at (6,6) inside its tab page, like the info panel in the other tab.
			meisaiPanel.setBounds(new Rectangle(6, 6, 908, 182));
		}
		return meisaiPanel;
	}

	/**
	 * 画面の入力状態チェック
	 * 
	 * @param messageViewer MessageViewer
	 * @return boolean
	 */
	public boolean verify(MessageViewer messageViewer) {

		// The direct components here are the two tab pages, so the checks reach the inner panels
		// through them.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * 状態変更チェック
	 * 
	 * @return boolean
	 */
	@Override
	public boolean isChanged() {

		// Change detection also runs over the tab pages; the info panel then compares against its
		// own response snapshot.
		return SwingUtil.checkChangedStates(this.getComponents());
	}

	//******************************************************
	// ResponseMapper の実装

	/**
	 * レスポンスをコンポーネントにマッピングします。<br>
	 * 
	 * @param <T> マッピング対象レスポンスクラス
	 * @param response マッピング対象レスポンス
	 * @return マッピング対象レスポンス
	 * @exception IllegalArgumentException マッピングするレスポンスが指定されていない場合
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		Assert.notNull(response, "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// The response is mapped straight into the two inner panels instead of the tab pages.
		SwingUtil.mappingComponentsFromResponse(response, new Component[] { getIdouInfoPanel(), getMeisaiPanel() });

		return response;
	}

	//******************************************************
	// RequestMapper の実装

	/**
	 * マッピング対象コンポーネントの値をリクエストにマッピングします。<br>
	 * 
	 * @param <T> バインド対象要求クラス
	 * @param request バインド対象要求
	 * @return バインド情報を含む要求
	 * @exception IllegalArgumentException バインドされる要求が指定されていない場合
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// The request collects values from both inner panels; the info panel leaves out its hidden
		// children.
		SwingUtil.mappingComponentsToRequest(request, new Component[] { getIdouInfoPanel(), getMeisaiPanel() });

		return request;
	}

}
