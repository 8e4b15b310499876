/*
 * Links a test-kind panel, an exam-system panel, a subject-group panel and a subject panel so that
 * a change in one rebuilds or clears the others. Panels are passed to addSynchronization, which
 * marks each as synchronised, keeps its combo boxes and registers this object as focus, item,
 * action or retrieval listener; initAndFixationComps then closes the set, and further additions
 * fail. Focus events record the last-focused component, and an item change is handled only when it
 * comes from that component while the exam-system panel is in NYSED state, so changes made by the
 * code itself are ignored. Handlers build a FindNykeiInfoRequest from current selections and
 * refill the group and subject combos from it. Most handlers use the exam-system and test-kind
 * panels without null checks, so both must be added, while the group and subject panels are
 * optional.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NSdgrp;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * {@link com.belnonex.campus.system.nyusi.common.ui.swing.NykeiSikenNykmSyncComps}.
 *
 * 入試系統・試験・入試科目コンポーネント連携制御.<br>
 *
 *  本画面は入試事務画面共通での以下の項目を連携制御する.<br>
 *  ・入試学部,入試学科,科目グループ,入試学科入試科目,入試制度コード,採点種別コード<br>
 *  ・入試制度コードを対象とした入試年度変更ボタン<br>

 */
public class NykeiSikenNykmSyncComps
	implements ItemListener, ActionListener, FocusListener, NysedRetrievalCompleteListener {
	private static final long serialVersionUID = -7713436545873722745L;

	/**
	 * 選択状態変更対象コンポーネントコレクション.
	 */
	private Set<Component> managementComponents;

	/** 採点種別コードコンボボックス. */
	private KubunComboBox sikenkn;

	/** **年度変更ボタン 確定ボタン. */
	private CButton nendoAccept;

	/** 入試制度コンボボックス. */
	private NysedComboBox nysed;

	/** 入試学部コンボボックス. */
	private NyusiCodeComboBox nygab;

	/** 入試学科コンボボックス. */
	private NyusiCodeComboBox nygak;

	/** 入試学科別科目グループコードコンボボックス. */
	private NyusiCodeComboBox kmgrp;

	/** 入試学科入試科目（区分：入試学科別科目グループ）コードコンボボックス. */
	private NyusiCodeComboBox nykam;

	/** 入試学科入試科目（区分：入試学科別科目グループ）コンポーネント. */
	private NykamPanel nykamPanel;

	/** 科目グループパネルコンポーネント. */
	private NykmgrpPanel nykmgrpPanel;

	/** 試験パネルコンポーネント. */
	private SikenknPanel sikenknPanel;

	/** 入試制度パネルコンポーネント. */
	private NykeiInfoPanel nykeiInfoPanel;

	/** 入試制度グループリストコンボボックス. */
	private BeanListComboBox<NSdgrp> nysedgrp;

	/** 最新の操作対象コンポーネントを記録する. */
	private Component priorAction;

	/** コンボボックス連携固定化(true=連携固定化しており、連携対象OBJの追加不可). */
	private boolean fixation;

	/** itemListener配列. */
	private ItemListener[] itemListenersKmgrp;

	/** itemListener配列. */
	private ItemListener[] itemListenersSikenkn;

	/** itemListener配列. */
	private ItemListener[] itemListenersNysed;

	/**
	 * 同期対象オブジェクトの追加.
	 * 追加されたパネルの種類で処理を分ける <br/>
	 * @param comps comp<br/>
	 *
	 */
	public void addSynchronization(Component... comps) {
		// Adding after initAndFixationComps is reported through Assert.fail.
		if (this.isFixation()) {
			// 既にinitAndFixationCompsメソッドが呼ばれている為, 追加不可
			Assert.fail("initAndFixationComps()が既に呼ばれています。追加できません。");
		}

		for (Component comp : comps) {
			// The same component may be registered only once; a second add goes to Assert.fail.
			if (!getManagementComponents().contains(comp)) {
				getManagementComponents().add(comp);
			} else {
				Assert.fail("同一のコンポーネントは追加できません。");
			}

			// Dispatch is by runtime type, and any other component type is reported as invalid.
			if (comp instanceof SikenknPanel) {
				recognizeCompSikenkn(comp);
			} else if (comp instanceof NykeiInfoPanel) {
				recognizeCompNykei(comp);
			} else if (comp instanceof NykmgrpPanel) {
				recognizeCompNykmgrp(comp);
			} else if (comp instanceof NykamPanel) {
				recognizeCompNykam(comp);
			} else {
				Assert.fail("不正なオブジェクトが追加されました。");
			}
		}
	}

	/**
	 * 同期対象オブジェクトの固定化.
	 *
	 */
	public void initAndFixationComps() {
		// 追加を許可しない
		this.setFixation(true);

		// Requires the exam-system panel to have been added, since its getter returns the stored
		// field unchecked.
		this.getNykeiInfoPanel().clear();
	}

	/**
	 * 入試科目パネル対応. <br/>
	 * 入試科目コードに, FocusListenerを登録 <br/>
	 *
	 * @param comp comp<br/>
	 */
	protected void recognizeCompNykam(Component comp) {
		NykamPanel nykamP = (NykamPanel) comp;
		// With syncFlg set, NykamPanel.clear does nothing, so this class clears the subject combo
		// box directly in setClear and actionPerformed.
		nykamP.setSyncFlg(true);
		setNykamPanel(nykamP);
		this.nykam = nykamP.getNyCodeComboBox();
		// Only a focus listener is added: the subject combo is rebuilt by the others, but its own
		// changes trigger nothing here.
		this.nykam.addFocusListener(this);
	}

	/**
	 * 科目グループパネル対応. <br/>
	 * 科目グループコードに、itemListener、FocusListenerを追加 <br/>
	 *
	 * @param comp 科目グループパネルコンポーネント
	 */
	protected void recognizeCompNykmgrp(Component comp) {
		NykmgrpPanel kmgrpP = (NykmgrpPanel) comp;
		kmgrpP.setSyncFlg(true);
		setNykmgrpPanel(kmgrpP);
		this.kmgrp = kmgrpP.getNyCodeComboBox();
		// The item listener lets a group choice rebuild the subject combo; focus tracking lets the
		// group combo become priorAction.
		this.kmgrp.addItemListener(this);
		this.kmgrp.addFocusListener(this);
	}

	/**
	 * 入試制度パネル対応. <br/>
	 * 年度変更ボタン、入試制度グループ、入試制度、入試学部、入試学科に, <br/>
	 * itemListener, ActionListener、FocusListener、NysedRetrievalCompleteListenerを登録 <br/>
	 *
	 * @param comp 入試パネルコンポーネント<br/>
	 */
	protected void recognizeCompNykei(Component comp) {
		NykeiInfoPanel nykeiP = (NykeiInfoPanel) comp;
		nykeiP.setSyncFlg(true);
		setNykeiInfoPanel(nykeiP);
		this.nendoAccept = nykeiP.getChangeButton();
		this.nysedgrp = nykeiP.getNysedGrpBeanListComboBox();
		this.nysed = nykeiP.getNysedBeanListComboBox();
		this.nygab = nykeiP.getNygabComboBox();
		this.nygak = nykeiP.getNygakComboBox();

		// The change button reaches actionPerformed, the system, faculty and department combos
		// reach itemStateChanged, and the system combo also calls beanListSet once its list has
		// been retrieved.
		this.nendoAccept.addActionListener(this);
		this.nysed.addItemListener(this);
		this.nygab.addItemListener(this);
		this.nygak.addItemListener(this);
		this.nysed.addNysedRetrievalCompleteListener(this);
		// Each of these, including the system-group combo and the button, records itself as
		// priorAction on focus.
		this.nendoAccept.addFocusListener(this);
		this.nysedgrp.addFocusListener(this);
		this.nysed.addFocusListener(this);
		this.nygab.addFocusListener(this);
		this.nygak.addFocusListener(this);
	}

	/**
	 * 試験パネル対応. <br/>
	 * 採点種別コードコンボボックスに、itemListener, FocusListenerを追加
	 * <br/>
	 *
	 * @param comp 試験パネルコンポーネント
	 */
	protected void recognizeCompSikenkn(Component comp) {
		SikenknPanel sikenknP = (SikenknPanel) comp;
		// An empty first item lets the test kind be left unselected.
		sikenknP.getSikenknComboBox().setDisplayFirstEmptyItem(true);
		sikenknP.setSyncFlg(true);
		setSikenknPanel(sikenknP);
		this.sikenkn = sikenknP.getSikenknComboBox();
		this.sikenkn.addItemListener(this);
		this.sikenkn.addFocusListener(this);
	}

	/**
	 * 選択状態変更対象コンポーネントコレクションを取得.
	 * 初回生成の場合は new HashSet　とする
	 * @return 選択状態変更対象コンポーネントコレクション
	 */
	protected Set<Component> getManagementComponents() {
		if (managementComponents == null) {
			managementComponents = new HashSet<Component>();
		}
		return managementComponents;
	}

	/**
	 * comboのチェンジ時の処理.
	 *
	 * @param e イベント
	 *
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// Only selections count, not deselections; the panel must be in NYSED state; and the
		// source must be the component last focused, so items changed by a rebuild elsewhere do
		// not cascade.
		if ((e.getStateChange() == ItemEvent.SELECTED)
			&& getNykeiInfoPanel().getState().equals(NykeiInfoPanel.EDIT_ITEM.NYSED)
			// プライオリティアクションが自分
			&& e.getSource().equals(getPriorAction())) {
			// The request holds year, system, faculty, department and test kind, plus the group
			// code only when the group combo is the source; mappingToFindNykeiInfoRequest decides
			// what is dropped.
			FindNykeiInfoRequest nowStateBean = new FindNykeiInfoRequest();
			mappingToFindNykeiInfoRequest(nowStateBean);
			// When the group combo itself changed, its list is not rebuilt, so the user's choice
			// stays and only the subject list follows it.
			if ((getNykmgrpPanel() != null) && (!getPriorAction().equals(this.kmgrp))) {
				getNykmgrpPanel().makeComboBox((getNykeiInfoPanel().getNendoYearSpinner().getYear())
						, nowStateBean);
			}
			if (getNykamPanel() != null) {
				getNykamPanel().makeComboBox((getNykeiInfoPanel().getNendoYearSpinner().getYear())
						, nowStateBean);
			}

			// 試験パネルのコンボボックス再生成
			setSikenknEnabledClear();

			// 入試科目・科目グループのクリア
			setClear();
		}
	}

	@Override
	public void beanListSet() {
		// Runs when the system combo's list finishes loading, except when the system combo itself
		// is the last-focused component.
		if (!this.nysed.equals(getPriorAction())) {
			//連動処理中はリスナーを外す
			removeOrAddListeners(false);
			//試験パネルコンボボックスセット
			getSikenknPanel().makeComboBox(this.nysed.getNysedList());

			//科目グループコンボボックスセット
			FindNykeiInfoRequest request = new FindNykeiInfoRequest();
			request.setNyusinen(getNykeiInfoPanel().getNendoYearSpinner().getYear());
			// Collects the code of every system in the loaded list, so three loaded systems give
			// three codes and groups and subjects are narrowed to all of them rather than to one
			// selection.
			String[] nysedcds =new String[this.nysed.getNysedList().size()];
			for (int i = 0; i < this.nysed.getNysedList().size(); i++) {
				nysedcds[i] = ((NNysed) this.nysed.getNysedList().get(i)).getComp_id().getNyusedcd();
			}
			request.setNyusedcds(nysedcds);
			if (getNykmgrpPanel() != null) {
				getNykmgrpPanel().makeComboBox(getNykeiInfoPanel().getNendoYearSpinner().getYear(), request);
			}
			if (getNykamPanel() != null) {
				getNykamPanel().makeComboBox(getNykeiInfoPanel().getNendoYearSpinner().getYear(), request);
			}
			//リスナーを戻す
			removeOrAddListeners(true);
		}

	}

	/**
	 * comboのチェンジイベントを切る.
	 * @param flg 追加か削除か
	 */
	protected void removeOrAddListeners(boolean flg) {
		// Listener arrays are captured on the first call only and reused, so re-attaching restores
		// exactly that snapshot; listeners added to these combos later are neither removed nor
		// re-added here.
		if (this.itemListenersSikenkn == null) {
			this.itemListenersSikenkn = this.sikenkn.getItemListeners();
		}
		if (this.itemListenersNysed == null) {
			this.itemListenersNysed = this.nysed.getItemListeners();
		}
		if (!flg) {
			//切る処理
			for (ItemListener itemListener : this.itemListenersSikenkn) {
				this.sikenkn.removeItemListener(itemListener);
			}
			for (ItemListener itemListener : this.itemListenersNysed) {
				this.nysed.removeItemListener(itemListener);
			}
		} else {
			//戻す処理
			for (ItemListener itemListener : this.itemListenersSikenkn) {
				this.sikenkn.addItemListener(itemListener);
			}
			for (ItemListener itemListener : this.itemListenersNysed) {
				this.nysed.addItemListener(itemListener);
			}
		}
		// The group combo is optional, so its listeners are handled only when a group panel was
		// added.
		if (this.kmgrp != null) {
			if (this.itemListenersKmgrp == null) {
			this.itemListenersKmgrp = this.kmgrp.getItemListeners();
			}
			if (!flg) {
				//切る処理
				for (ItemListener itemListener : this.itemListenersKmgrp) {
					this.kmgrp.removeItemListener(itemListener);
				}
			} else {
				//戻す処理
				for (ItemListener itemListener : this.itemListenersKmgrp) {
					this.kmgrp.addItemListener(itemListener);
				}
			}
		}
	}

	/**
	 * 入試制度コード変更時のみの処理. <br>
	 * 試験パネルのコンボボックス再生成 <br>
	 *
	 */
	protected void setSikenknEnabledClear() {
		if (this.getPriorAction().equals((this.nysed))) {
			// With a system selected, the test-kind combo is built from that one system; with
			// none, from the whole loaded list.
			if (this.nysed.isInputed()) {
				List<NNysed> nysedList = new ArrayList<NNysed>();
				nysedList.add((NNysed) this.nysed.getSelectedBean());
				getSikenknPanel().makeComboBox(nysedList);
			} else {
				getSikenknPanel().makeComboBox(this.nysed.getNysedList());
			}
		}
	}

	/**
	 * クリア処理. <br>
	 *
	 */
	protected void setClear() {

		// Clears the combo boxes, not their panels, because the panels ignore clear while syncFlg
		// is true.
		if (this.nykam != null) {
			this.nykam.clear();
		}
		if ((this.kmgrp != null) && (!getPriorAction().equals(this.kmgrp))) {
			this.kmgrp.clear();
		}
	}

	/**
	 * 確定ボタン実行時 Enabled制御処理. <br>
	 *Enabled制御 <br/>
	 * @param e e
	 *
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Runs on the change button and acts only if the exam-system panel reports NYSED when this
		// listener is reached; it then clears and disables the test-kind, group and subject
		// combos.
		if (getNykeiInfoPanel().getState().equals(NykeiInfoPanel.EDIT_ITEM.NYSED)) {

			this.sikenkn.clear();
			this.sikenkn.setEnabled(false);
			if (this.kmgrp != null) {
				this.kmgrp.clear();
				this.kmgrp.setEnabled(false);
			}
			if (this.nykam != null) {
				this.nykam.clear();
				this.nykam.setEnabled(false);
			}
		}
	}

	/**
	 * イベントマネージャーに操作対象コンポーネントを記録.
	 *
	 * @param e e
	 *
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	@Override
	public void focusGained(FocusEvent e) {
		// プライオリティアクションに記録
		setPriorAction(e.getComponent());
	}

	/**
	 * Losing focus leaves priorAction unchanged, so it keeps the last component that gained focus.
	 */
	@Override
	public void focusLost(FocusEvent e) {
	}

	/**
	 * マッピング直し.
	 *
	 * @param request リクエスト
	 * @return マッピング済みリクエストデータ
	 */
	public FindNykeiInfoRequest mappingToFindNykeiInfoRequest(FindNykeiInfoRequest request) {
		// Fills the year, then whatever the exam-system panel, test-kind combo and group combo
		// map, before narrowing by the source component; getPriorAction must be non-null here.
		request.setNyusinen(getNykeiInfoPanel().getNendoYearSpinner().getYear());
		getNykeiInfoPanel().mappingToRequest(request);
		this.sikenkn.mappingToRequest(request);
		if (this.kmgrp != null) {
			this.kmgrp.mappingToRequest(request);
		}
		// A system change drops faculty and department. A selected system whose skn2flg is not
		// TAISYOU_YES forces the first-test kind, and no selection drops the test kind.
		if (getPriorAction().equals(this.nysed)) {
			request.setNyugabcd(null);
			request.setNyugakcd(null);
			if (this.nysed.isInputed()) {
				if (!KubunCommon.TAISYOU_YES.valueEquals(((NNysed) this.nysed.getSelectedBean()).getSkn2flg())) {
					request.setSikenkn(KubunNyusi.SIKEN_1JI.getValue());
				}
			} else {
				request.setSikenkn(null);
			}
		}
		// A faculty change drops the department.
		if (getPriorAction().equals(this.nygab)) {
			request.setNyugakcd(null);
		}
		// The group code survives only when the group combo is the source; after a faculty change,
		// for example, the request keeps year, system, faculty and test kind but no department or
		// group.
		if ((this.kmgrp != null) && getPriorAction().equals(this.kmgrp)) {
			this.kmgrp.mappingToRequest(request);
		} else {
			request.setKmkgrpcd(null);
		}
		return request;
	}

	/**
	 * getter for NykeiInfoPanel.
	 * @return NykeiInfoPanel
	 */
	protected NykeiInfoPanel getNykeiInfoPanel() {
		return this.nykeiInfoPanel;
	}

	/**
	 * setter for NykeiInfoPanel.
	 * @param nykeiInfoPanel nykeiInfoPanel
	 */
	protected void setNykeiInfoPanel(NykeiInfoPanel nykeiInfoPanel) {
		this.nykeiInfoPanel = nykeiInfoPanel;
	}

	/**
	 * getter for NykamPanel.
	 * @return NykamPanel
	 */
	protected NykamPanel getNykamPanel() {
		return this.nykamPanel;
	}

	/**
	 * setter for NykamPanel.
	 * @param nykamPanel nykamPanel
	 */
	protected void setNykamPanel(NykamPanel nykamPanel) {
		this.nykamPanel = nykamPanel;
	}

	/**
	 * getter for NykmgrpPanel.
	 * @return NykmgrpPanel
	 */
	protected NykmgrpPanel getNykmgrpPanel() {
		return this.nykmgrpPanel;
	}

	/**
	 * setter for NykmgrpPanel.
	 * @param nykmgrpPanel nykmgrpPanel
	 */
	protected void setNykmgrpPanel(NykmgrpPanel nykmgrpPanel) {
		this.nykmgrpPanel = nykmgrpPanel;
	}

	/**
	 * getter for SikenknPanel.
	 * @return SikenknPanel
	 */
	protected SikenknPanel getSikenknPanel() {
		return this.sikenknPanel;
	}

	/**
	 * setter for SikenknPanel.
	 * @param sikenknPanel sikenknPanel
	 */
	protected void setSikenknPanel(SikenknPanel sikenknPanel) {
		this.sikenknPanel = sikenknPanel;
	}

	/**
	 * getter for コンポーネント.
	 * @return Component
	 */
	public Component getPriorAction() {
		// Null until the first focus event.
		return this.priorAction;
	}

	/**
	 * setter for コンポーネント.
	 * @param priorAction 操作対象コンポーネント
	 */
	public void setPriorAction(Component priorAction) {
		this.priorAction = priorAction;
	}

	/**
	 * getter for 連携固定化.
	 * @return 連携固定化するかしないか
	 */
	public boolean isFixation() {
		return this.fixation;
	}

	/**
	 * setter for 連携固定化.
	 * @param fixation 連携固定化するかしないか
	 */
	public void setFixation(boolean fixation) {
		this.fixation = fixation;
	}

}
