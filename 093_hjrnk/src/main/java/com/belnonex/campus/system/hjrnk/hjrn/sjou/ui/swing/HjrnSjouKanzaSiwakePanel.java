/*
 * Shows three checkbox tables of journal-item codes for one pattern Code, and turns the checkbox
 * state into insert and delete lists for an update request. mappingFromResponse reads a nested map
 * from HjrnSjouResponse, keyed first by item kind and then by item code, and builds one row per
 * candidate: the SSNSRI code list, the department master and, only when the pattern's cdkan08
 * equals SWSKTSKN_SSNIDO, a filtered SSNIDO code list. The pattern Code must be set through
 * setFindSwhnptResponse before mapping, because both the department lookup and the third table's
 * visibility read it. mappingToRequest and isChanged then read only the visible tables, comparing
 * each checkbox with whether its row already has a rowid.
 */
package com.belnonex.campus.system.hjrnk.hjrn.sjou.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HSwktk;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.bean.HjrnSjouResponse;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.bean.HjrnSjouSwktkResponse;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.bean.HjrnSjouUpdateRequest;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hbumon.util.HBumonUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * FCP_適用科目一覧画面
 * FCP_寄付金(HJN_寄付金)のパネルです。
 */
public class HjrnSjouKanzaSiwakePanel extends CPanel implements ResponseMapper, RequestMapper, StateChangeChecker {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -1850937764180941367L;
	/**
	 * プロパティキー:開設年度
	 */
	private static final String UNPRP_KEY_KAIKENEN = "kaikenen";

	/** 算寄付款 */
	private CItemLabel ssnsriItemLabel;
	private HjrnSjouTablePanel ssnsriTablePanel;
	/** 部門別 */
	private CItemLabel bumonItemLabel;
	private HjrnSjouTablePanel bumonTablePanel;
	/** 算寄付細目 */
	private CItemLabel ssnidoItemLabel;
	private HjrnSjouTablePanel ssnidoTablePanel;

	/** 寄付取得レスポンス */
	private Code findSwhnptResponse;

	/**
	 * コンストラクタです。
	 */
	public HjrnSjouKanzaSiwakePanel() {
		// 初期化
		initialize();
	}

	/**
	 * 画面を初期化します。
	 */
	protected void initialize() {
		// Height 265 fits two stacked 88-pixel tables at y 6 and y 100 in the left column; the
		// SSNIDO label and table form a second column at x 312 and 399.
		setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 265));

		add(getSsnsriItemLabel());
		add(getSsnsriTablePanel());
		add(getBumonItemLabel());
		add(getBumonTablePanel());
		add(getSsnidoItemLabel());
		add(getSsnidoTablePanel());
	}

	protected CItemLabel getSsnsriItemLabel() {
		if (ssnsriItemLabel == null) {
			ssnsriItemLabel = new CItemLabel();
			ssnsriItemLabel.setLocation(new Point(6, 6));
			ssnsriItemLabel.setMessage("hjrnsjou.ilabel.ssnsri");
		}
		return ssnsriItemLabel;
	}

	/**
	 * Created on the first call and reused after that, so initialize and the mapping methods all
	 * work on the same instance; the panel's name is taken from its label's message.
	 */
	protected HjrnSjouTablePanel getSsnsriTablePanel() {
		if (ssnsriTablePanel == null) {
			ssnsriTablePanel = new HjrnSjouTablePanel();
			ssnsriTablePanel.setSize(new Dimension(183, 88));
			ssnsriTablePanel.setLocation(new Point(93, 6));
			ssnsriTablePanel.setName(getSsnsriItemLabel().getMessage());
			ssnsriTablePanel.setInputRequired(true);
			// テーブルの初期化
			ssnsriTablePanel.initializeTable();
		}
		return ssnsriTablePanel;
	}

	protected CItemLabel getBumonItemLabel() {
		if (bumonItemLabel == null) {
			bumonItemLabel = new CItemLabel();
			bumonItemLabel.setLocation(new Point(6, 100));
			bumonItemLabel.setMessage("hjrnsjou.ilabel.bumon");
		}
		return bumonItemLabel;
	}

	protected HjrnSjouTablePanel getBumonTablePanel() {
		if (bumonTablePanel == null) {
			bumonTablePanel = new HjrnSjouTablePanel();
			bumonTablePanel.setSize(new Dimension(183, 88));
			bumonTablePanel.setLocation(new Point(93, 100));
			bumonTablePanel.setName(getBumonItemLabel().getMessage());
			bumonTablePanel.setInputRequired(true);
			// テーブルの初期化
			bumonTablePanel.initializeTable();
		}
		return bumonTablePanel;
	}

	protected CItemLabel getSsnidoItemLabel() {
		if (ssnidoItemLabel == null) {
			ssnidoItemLabel = new CItemLabel();
			ssnidoItemLabel.setLocation(new Point(312, 6));
			ssnidoItemLabel.setMessage("hjrnsjou.ilabel.ssnido");
		}
		return ssnidoItemLabel;
	}

	protected HjrnSjouTablePanel getSsnidoTablePanel() {
		if (ssnidoTablePanel == null) {
			ssnidoTablePanel = new HjrnSjouTablePanel();
			ssnidoTablePanel.setSize(new Dimension(183, 88));
			ssnidoTablePanel.setLocation(new Point(399, 6));
			ssnidoTablePanel.setName(getSsnidoItemLabel().getMessage());
			ssnidoTablePanel.setInputRequired(true);
			// テーブルの初期化
			ssnidoTablePanel.initializeTable();
		}
		return ssnidoTablePanel;
	}

	/**
	 * 寄付取得レスポンスを返します。
	 * @return 寄付取得レスポンス
	 */
	protected Code getFindSwhnptResponse() {
		return findSwhnptResponse;
	}

	/**
	 * 寄付取得レスポンスを設定します。
	 * @param findSwhnptResponse 寄付取得レスポンス
	 */
	protected void setFindSwhnptResponse(Code findSwhnptResponse) {
		this.findSwhnptResponse = findSwhnptResponse;
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.isTrue(response instanceof HjrnSjouResponse, "response\u306e\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u578B\u304C\u4E0D\u6B63\u3067\u3059\u3002");

		// The outer key is the item kind (swtskmkn) and the inner key is the item code; a kind
		// with no saved rows gives a null inner map, which the list builders treat as every row
		// being unsaved.
		Map<String, Map<String, HSwktk>> hSwktkMap = ((HjrnSjouResponse) response).gethSwktkMap();

		// 算寄付款テーブル
		Map<String, HSwktk> ssnsriSwktkMap = hSwktkMap.get(KubunKanza.SWKTSKMKN_SSNSRICD.getValue());
		// Every code of CODE_SSNSRI becomes a row, whether or not a saved entry exists for it.
		List<HjrnSjouSwktkResponse> ssnsriSwktkList = getSwktkListForCode(ssnsriSwktkMap, KubunKanza.CODE_SSNSRI, KubunKanza.SWKTSKMKN_SSNSRICD.getValue());
		getSsnsriTablePanel().getItemTable().setDataList(ssnsriSwktkList);

		// 部門別テーブル
		Map<String, HSwktk> bumonSwktkMap = hSwktkMap.get(KubunKanza.SWKTSKMKN_BUMONCD.getValue());
		List<HjrnSjouSwktkResponse> bumonSwktkList = getBumonSwktkList(bumonSwktkMap);
		getBumonTablePanel().getItemTable().setDataList(bumonSwktkList);

		//算寄付細目は算寄付欄値が会計仕訳算寄付欄かどうか
		boolean isSsnido = KubunKanza.SWSKTSKN_SSNIDO.valueEquals(getFindSwhnptResponse().getCdkan08());
		// Visibility is set before loading, so a hidden table is also left out of
		// mappingToRequest; when hidden, its earlier rows are not cleared, they are just no longer
		// read.
		setSsnidoVisible(isSsnido);
		if (isSsnido) {
			//算寄付細目取得
			Map<String, HSwktk> ssnidoSwktkMap = hSwktkMap.get(KubunKanza.SWKTSKMKN_SSNIDOCD.getValue());
			List<HjrnSjouSwktkResponse> ssnidoSwktkList = getSsnidoSwktkList(ssnidoSwktkMap);
			getSsnidoTablePanel().getItemTable().setDataList(ssnidoSwktkList);
		}
		return response;
	}

	/**
	 * コードからHSwktkResponseを生成して、すべてのコードを含むリストを返します。
	 * @param swktkMap 値取得済みのmap
	 * @param codeKubun 対象のコード区分
	 * @param swtskmkn 科目キー
	 * @return HSwktkResponseのリスト
	 */
	protected List<HjrnSjouSwktkResponse> getSwktkListForCode(Map<String, HSwktk> swktkMap, Kubun codeKubun, String swtskmkn) {
		// Rows follow the order of the code list. A saved HSwktk with the same code number is
		// copied in first, so its rowid marks the row as saved, and then name, code and kind are
		// written over it. For example, codes A and B with only A in swktkMap give two rows: A
		// with A's rowid and B with none.
		List<com.belnonex.campus.domain.Code> codeList = CodeUtil.getCodeList(codeKubun, true);

		List<HjrnSjouSwktkResponse> swktkList = new ArrayList<HjrnSjouSwktkResponse>();

		for (com.belnonex.campus.domain.Code code : codeList) {
			HjrnSjouSwktkResponse swktk = new HjrnSjouSwktkResponse();
			if (swktkMap != null && swktkMap.containsKey(code.getComp_id().getCodeNo())) {
				PropertyUtil.copyProperty(swktk, swktkMap.get(code.getComp_id().getCodeNo()));
			}
			//名称設定
			swktk.setName(code.getCodnamR());
			//コード設定
			swktk.setSwtskmcd(code.getComp_id().getCodeNo());
			swktk.setSwtskmkn(swtskmkn);
			swktkList.add(swktk);
		}

		return swktkList;
	}

	/**
	 * 部門マスタからHSwktkResponseを生成して、すべてのコードを含むリストを返します。
	 * @param swktkMap 値取得済みのmap
	 * @return HSwktkResponseのリスト
	 */
	protected List<HjrnSjouSwktkResponse> getBumonSwktkList(Map<String, HSwktk> swktkMap) {
		// Departments are looked up with the pattern's cdkan02 and cdkan01 plus the opening year
		// from user settings, which is null when that setting is absent; every returned department
		// becomes a row.
		List<HBumon> bumonList = HBumonUtil.getHBumonList(
				getFindSwhnptResponse().getCdkan02()//処理区分
				, getKaikenenFromUnprp()
				, KubunHojin.SETTEIKN_NO.getValue()//制定年度
				, getFindSwhnptResponse().getCdkan01());//決算コード

		List<HjrnSjouSwktkResponse> swktkList = new ArrayList<HjrnSjouSwktkResponse>();

		for (HBumon bumon : bumonList) {
			HjrnSjouSwktkResponse swktk = new HjrnSjouSwktkResponse();
			if (swktkMap != null && swktkMap.containsKey(bumon.getBumoncd())) {
				PropertyUtil.copyProperty(swktk, swktkMap.get(bumon.getBumoncd()));
			}
			//名称設定
			swktk.setName(bumon.getBmnnamR());
			//コード設定
			swktk.setSwtskmcd(bumon.getBumoncd());
			swktk.setSwtskmkn(KubunKanza.SWKTSKMKN_BUMONCD.getValue());
			swktkList.add(swktk);
		}
		return swktkList;
	}

	/**
	 * ユーザのユーティリティファイルから開設年度を返します。
	 * @return 開設年度
	 */
	protected Integer getKaikenenFromUnprp() {
		// Returns null rather than failing when the environment has no such key under
		// KubunCommon.UNYOU_KANZAI.
		EnvProperties env = UserManager.get().getEnv();

		if (env.hasKey(KubunCommon.UNYOU_KANZAI, UNPRP_KEY_KAIKENEN)) {
			return env.getInteger(KubunCommon.UNYOU_KANZAI, UNPRP_KEY_KAIKENEN);
		}
		return null;
	}

	/**
	 * コードからHSwktkResponseを生成して、一致するコードのみを含むリストを返します。
	 * @param swktkMap 値取得済みのmap
	 * @return HSwktkResponseのリスト
	 */
	protected List<HjrnSjouSwktkResponse> getSsnidoSwktkList(Map<String, HSwktk> swktkMap) {
		// Unlike the other builders, this one skips codes whose cdkan01 fails isAcceptedSsnidokn,
		// so the table can be shorter than the code list.
		List<com.belnonex.campus.domain.Code> ssnidocdList = CodeUtil.getCodeList(KubunKanza.CODE_SSNIDO, true);

		List<HjrnSjouSwktkResponse> swktkList = new ArrayList<HjrnSjouSwktkResponse>();
		for (com.belnonex.campus.domain.Code ssnidocd : ssnidocdList) {
			//対象のssnidoknのみ表示
			if (isAcceptedSsnidokn(ssnidocd.getCdkan01())) {
				HjrnSjouSwktkResponse swktk = new HjrnSjouSwktkResponse();
				if (swktkMap != null && swktkMap.containsKey(ssnidocd.getComp_id().getCodeNo())) {
					PropertyUtil.copyProperty(swktk, swktkMap.get(ssnidocd.getComp_id().getCodeNo()));
				}
				//名称設定
				swktk.setName(ssnidocd.getCodnamR());
				//コード設定
				swktk.setSwtskmcd(ssnidocd.getComp_id().getCodeNo());
				swktk.setSwtskmkn(KubunKanza.SWKTSKMKN_SSNIDOCD.getValue());
				swktkList.add(swktk);
			}
		}
		return swktkList;
	}

	/**
	 * True when the value equals any one of the four SSNIDOKN kinds; every comparison runs, and a
	 * value matching none leaves the flag false.
	 */
	protected boolean isAcceptedSsnidokn(String ssnidokn) {
		boolean acceptFlg = false;
		//授業系
		acceptFlg |= KubunKanza.SSNIDOKN_JYKYK.valueEquals(ssnidokn);
		//他経理
		acceptFlg |= KubunKanza.SSNIDOKN_BAKYK.valueEquals(ssnidokn);
		//部門別
		acceptFlg |= KubunKanza.SSNIDOKN_BMNID.valueEquals(ssnidokn);
		//講座別
		acceptFlg |= KubunKanza.SSNIDOKN_KMKFR.valueEquals(ssnidokn);
		return acceptFlg;
	}

	/**
	 * 算寄付細目関連の表示を設定します。
	 * @param visibleFlg 表示フラグ
	 */
	protected void setSsnidoVisible(boolean visibleFlg) {
		// The label and the table are shown or hidden together.
		SwingUtil.setVisibleToComponents(visibleFlg, new Component[] { getSsnidoItemLabel(), getSsnidoTablePanel() });
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.isTrue(request instanceof HjrnSjouUpdateRequest, "request\u306e\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u578B\u304C\u4E0D\u6B63\u3067\u3059\u3002");
		HjrnSjouUpdateRequest updateRequest = (HjrnSjouUpdateRequest) request;

		mappingHSwktkToRequest(updateRequest);

		return request;
	}

	/**
	 * 科目別仕訳テーブルからの入力値をリクエストへ詰替えます。
	 * @param updateRequest リクエスト
	 */
	protected void mappingHSwktkToRequest(HjrnSjouUpdateRequest updateRequest) {
		// Both lists are always set on the request, even when empty, and isChanged relies on that.
		List<HSwktk> insertHSwktkList = new ArrayList<>();
		List<HSwktk> deleteHSwtkList = new ArrayList<>();

		// 表示中のテーブルを取得
		List<HjrnSjouTablePanel> tablePanelList = new ArrayList<HjrnSjouTablePanel>();
		// Tables are found among the panel's direct children rather than through the fields, which
		// is how a hidden SSNIDO table gets skipped.
		for (Component comp : getComponents()) {
			// HjrnSjouTablePanelかつvisibleの状態で判定
			if (comp instanceof HjrnSjouTablePanel && comp.isVisible()) {
				tablePanelList.add((HjrnSjouTablePanel) comp);
			}
		}

		for (HjrnSjouTablePanel tablePanel : tablePanelList) {
			// Each row is compared with its saved state. Checked with no rowid is an insert,
			// unchecked with a rowid is a delete, and the other two cases change nothing. For
			// example, rows checked/no rowid, checked/rowid and unchecked/rowid give one insert
			// and one delete.
			for (int i = 0; i < tablePanel.getItemTable().getRowCount(); i++) {
				CCheckBox checkbox = tablePanel.getTaisyoCheckBox(i);

				// チェックボックスが選択された場合にはなし→あり、選択されていない場合にはあり→なしが有効
				HSwktk hswktk = (HSwktk) tablePanel.getItemTable().getData(i);
				//チェックあり
				if (checkbox.isSelected()) {
					//なし→あり
					if (StringUtil.isEmpty(hswktk.getRowid())) {
						// The new row is tied to the pattern by its code number; this writes into
						// the table's own row object, so the value stays set even when the call
						// came only from isChanged.
						hswktk.setSwhnptcd(getFindSwhnptResponse().getCodeNo());
						insertHSwktkList.add(hswktk);
					}
					//チェックなし
				} else {
					//あり→なし
					if (StringUtil.notEmpty(hswktk.getRowid())) {
						deleteHSwtkList.add(hswktk);
					}
				}
			}
		}
		updateRequest.setInsertHSwktkList(insertHSwktkList);
		updateRequest.setDeleteHSwtkList(deleteHSwtkList);
	}

	@Override
	public boolean isChanged() {
		// Builds a throwaway request with the same logic as saving, so any pending insert or
		// delete counts as a change.
		HjrnSjouUpdateRequest request = mappingToRequest(new HjrnSjouUpdateRequest());

		boolean change = !request.getInsertHSwktkList().isEmpty() || !request.getDeleteHSwtkList().isEmpty();

		return change;
	}

	/**
	 * 選択された算寄付細目のリストを返します。
	 * @return 選択された算寄付細目のリスト
	 */
	protected List<HSwktk> getSelectedSsnidoSwktkList() {
		// Returns an empty list when the SSNIDO table is hidden, whatever its checkboxes hold.
		List<HSwktk> ssnidoSwktkList = new ArrayList<HSwktk>();

		if (getSsnidoTablePanel().isVisible()) {
			ssnidoSwktkList.addAll(getSsnidoTablePanel().getSelectedHSwktkList());
		}
		return ssnidoSwktkList;
	}
}
