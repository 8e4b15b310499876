/*
 * Shows a label and two check boxes, both checked at start, for choosing which 卒年権 kinds a search
 * covers, and moves that choice to and from a WbstSskbFindRequest. Each component is built lazily
 * by its getter, so initialize, verify, clear and the mapping methods all work on the same
 * instances. verify rejects the state where neither box is checked. getSelectedSotnenkns turns the
 * checked boxes into kubun values, which mappingToRequest writes to the request's sotnenkns
 * property and mappingFromResponse reads back to set the boxes.
 */
package com.belnonex.campus.system.kyomu.wbst.common.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * 卒年権区分パネル<br>
 * (追加項目)
 *
 */
public class SotnenknPanel extends CPanel implements StateVerifiable,RequestMapper,ResponseMapper {
	private static final long serialVersionUID = 2518250308236941452L;
	/** 卒年権:ラベル */
	private CItemLabel sotnenItemLabel;
	/** ボタングループ */
	private ButtonGroupPanel sotnenKnBGPanel;
	/** 卒年権:通常 */
	private CCheckBox tsujoCheckBox;
	/** 卒年権:卒年限 */
	private CCheckBox sotunenCheckBox;
	/** 入力チェック対象コンポーネント */
	private final InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

	/**
	 * コンストラクタ
	 */
	public SotnenknPanel() {
		this.initialize();
	}

	/** コンポーネント初期化 */
	protected void initialize() {
		setSize(new Dimension(230, 21));
		setPreferredSize(new Dimension(230, 49));
		this.add(getSotnenItemLabel());
		this.add(getSotnenKnBGPanelPanel());
	}

	/** 卒年権:ラベル */
	protected CItemLabel getSotnenItemLabel() {
		if (sotnenItemLabel == null) {
			sotnenItemLabel = new CItemLabel();
			sotnenItemLabel.setLocation(new Point(0, 0));
			sotnenItemLabel.setSize(new Dimension(81, 21));
			sotnenItemLabel.setMessage("wbstsskb.ilabel.sotnenkn");
		}
		return sotnenItemLabel;
	}

	/** ボタングループ */
	protected ButtonGroupPanel getSotnenKnBGPanelPanel() {
		if (sotnenKnBGPanel == null) {
			sotnenKnBGPanel = new ButtonGroupPanel();
			sotnenKnBGPanel.setLocation(new Point(87, 0));
			sotnenKnBGPanel.setSize(new Dimension(140, 21));
			sotnenKnBGPanel.add(getTsujoCheckBox());
			sotnenKnBGPanel.add(getSotunenCheckBox());
			// The group is registered for input checking only when it is first created, so later
			// calls to this getter do not add it again.
			this.inputCheckedComps.add(sotnenKnBGPanel);
		}
		return sotnenKnBGPanel;
	}

	/** 卒年権:通常 */
	protected CCheckBox getTsujoCheckBox() {
		if (tsujoCheckBox == null) {
			tsujoCheckBox = new CCheckBox();
			tsujoCheckBox.setBounds(new java.awt.Rectangle(3, 3, 65, 15));
			tsujoCheckBox.setMessage("wbstsskb.label.tsujo");
			// Starts checked so that a fresh panel passes verify; clear restores this same state.
			tsujoCheckBox.setSelected(true);
			tsujoCheckBox.setCheckedValue(true);
			tsujoCheckBox.setUncheckedValue(false);
		}
		return tsujoCheckBox;
	}

	/** 卒年権:卒年限 */
	protected CCheckBox getSotunenCheckBox() {
		if (sotunenCheckBox == null) {
			sotunenCheckBox = new CCheckBox();
			sotunenCheckBox.setBounds(new java.awt.Rectangle(72, 3, 65, 15));
			sotunenCheckBox.setMessage("wbstsskb.label.sotunen");
			sotunenCheckBox.setSelected(true);
			sotunenCheckBox.setCheckedValue(true);
			sotunenCheckBox.setUncheckedValue(false);
		}
		return sotunenCheckBox;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;

		//一つもチェックされていない場合、エラーメッセージを表示
		if (!isSelectedSotnen()) {
			// The error is attached to the 通常 box only, though it concerns both boxes.
			addErrorMessage(getTsujoCheckBox(),
			MessageManager.getMessage("wbstsskb.msg.sotnenerror"));
			result = false;
		}
		return result;
	}

	/**
	 * 卒年権が一つ以上チェックされているかどうかをチェックする。
	 * @return true:OK
	 */
	public boolean isSelectedSotnen(){
		boolean result=true;

		// Fails only when both boxes are unchecked; one checked box is enough.
		if( !getTsujoCheckBox().isSelected() && !getSotunenCheckBox().isSelected() ) {
			result=false;
		}
		return result;

	}

	@Override
	public void clear() {
		SwingUtil.clearState(this.getComponents());
		//チェックボックスの初期値に戻す
		getSotunenCheckBox().setSelected(true);
		getTsujoCheckBox().setSelected(true);
		getMessageViewer().clear();
	}
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// WbstSskbFindRequest
		if (request instanceof WbstSskbFindRequest) {
			// Requests of any other type are returned untouched.
			PropertyUtil.setProperty(request, "sotnenkns", getSelectedSotnenkns());
		}

		return request;
	}

	/**
	 * 選択された卒年権を取得する。
	 * @return 選択された卒年権区分値のリスト
	 */
	public List<String> getSelectedSotnenkns(){
		// Values are added in a fixed order, 通常 before 卒年限; with both checked the list has two
		// entries, and with none it is empty.
		List<String> selected = new ArrayList<String>();
		if (getTsujoCheckBox().isSelected()){
			selected.add(KubunKyomu.SOTNENKOUGI_TSUJO.getValue());
		}
		if (getSotunenCheckBox().isSelected()){
			selected.add(KubunKyomu.SOTNENKOUGI_SOTUNEN.getValue());
		}
		return selected;
	}
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {

		// WbstSskbFindRequest
		if (response instanceof WbstSskbFindRequest) {
			// Each box is checked exactly when its kubun value is in the list, so a list holding
			// neither value leaves both unchecked and the next verify fails.
			List<String> sotnenkns = (List<String>)PropertyUtil.getProperty(response, "sotnenkns", List.class);
			getTsujoCheckBox().setSelected(sotnenkns.contains(KubunKyomu.SOTNENKOUGI_TSUJO.getValue()));
			getSotunenCheckBox().setSelected(sotnenkns.contains(KubunKyomu.SOTNENKOUGI_SOTUNEN.getValue()));
		}

		return response;
	}

}
