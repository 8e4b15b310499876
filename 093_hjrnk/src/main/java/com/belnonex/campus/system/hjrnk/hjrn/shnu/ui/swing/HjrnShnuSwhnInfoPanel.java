/*
 * Lays out ten rows of entry fields, one per DNPKMKKNS code. Each row has an item label at x=0 and
 * a code component from ComponentManager at x=82, with the row at y = 20 × index. Mapping to a
 * request and from a response is handed to that same manager. verify() maps the panel into a
 * HjrnShnuSwhnBean, sends it to DenpyVerifyAppService and attaches each failure to its row. The
 * text fields in each row get a key listener that lets only the up and down keys move focus
 * between rows.
 */
package com.belnonex.campus.system.hjrnk.hjrn.shnu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuSwhnBean;
import com.belnonex.campus.system.kaike.common.denpy.app.DenpyVerifyAppService;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsCodeValidatorResult;
import com.belnonex.campus.system.kaike.common.dnpms.event.FocusChangeKeyAdapter;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component.ComponentManager;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component.DnpmsTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

/**
 * <p>
 * 設定データの画面設計に使用するパネル用クラス
 * </p>
 */
public class HjrnShnuSwhnInfoPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

	private static final long serialVersionUID = -4452620957589364968L;

	/** 伝仕マスタ区分を格納するフィールドです */
	private static final String[] DNPKMKKNS = { KubunKaike.DNPKMKKN_UNKAMK.getValue()
			, KubunKaike.DNPKMKKN_BUMON.getValue()
			, KubunKaike.DNPKMKKN_BMNABN.getValue()
			, KubunKaike.DNPKMKKN_SYHZEI.getValue()
			, KubunKaike.DNPKMKKN_HOJOKN.getValue()
			, KubunKaike.DNPKMKKN_YSNTK1.getValue()
			, KubunKaike.DNPKMKKN_MOBUN1.getValue()
			, KubunKaike.DNPKMKKN_YSNTK2.getValue()
			, KubunKaike.DNPKMKKN_MOBUN2.getValue()
			, KubunKaike.DNPKMKKN_SIHARA.getValue()
	};

	/** 明細行の高さを格納するフィールドです */
	private static final int MEISAI_HEIGHT = 20;

	/** 項目名称ラベルのコレクションを格納するフィールドです */
	private Map<String, CItemLabel> itemLabelMap;
	/** コンポーネントマネージャ */
	private ComponentManager compManager;
	/** 会社コードを格納するフィールドです */
	private String kaisyocd;
	/** 会計年度を格納するフィールドです */
	private Integer kaikenen;

	/**
	 * All building and wiring happens here, so kaisyocd and kaikenen stay null until their setters
	 * are called after construction.
	 */
	public HjrnShnuSwhnInfoPanel() {
		initialize();
	}

	/**
	 * <p>
	 * 画面を初期化します
	 * </p>
	 */
	protected void initialize() {
		// サイズ設定
		setSize(new Dimension(319, 200));
		// ラベルのリスト取得
		setItemLabelMap(createItemLabelMap());
		// コンポートマネージャの設定
		setCompManager(new ComponentManager());
		// 項目ラベルの貼り付け
		addItemLabels();
		// コンポーネントの貼り付け
		addComponents();

		// 運科目時のメッセージ設定
		getDnpmsTextField(KubunKaike.DNPKMKKN_UNKAMK.getValue()).setMessage("hjrnshnu.ilabel.unkmk");
		// 運科目入力必須を設定
		getDnpmsTextField(KubunKaike.DNPKMKKN_UNKAMK.getValue()).setInputRequired(true);
		// 運部門時のメッセージ設定
		getDnpmsTextField(KubunKaike.DNPKMKKN_BUMON.getValue()).setMessage("hjrnshnu.ilabel.bumon");

	}

	/**
	 * <p>
	 * 会社コードを取得します。
	 * </p>
	 *
	 * @return 会社コード
	 */
	protected String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * <p>
	 * 会社コードを設定します。
	 * </p>
	 *
	 * @param kaisyocd
	 *            会社コード
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
		// The company code is held both here and in the manager; clear() later reads this field
		// back so the manager keeps the same value after a reset.
		getCompManager().setKaisyocd(kaisyocd);
	}

	/**
	 * <p>
	 * 会計年度を取得します。
	 * </p>
	 *
	 * @return 会計年度
	 */
	protected Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * <p>
	 * 会計年度を設定します。
	 * </p>
	 *
	 * @param kaikenen
	 *            会計年度
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
		// Kept in step with the manager for the same reason as the company code.
		getCompManager().setKaikenen(kaikenen);
	}

	/**
	 * verify() reads this flag to decide whether the BUMON code is checked; UNKAMK is made
	 * required in initialize and is always checked. This relies on the BUMON component holding a
	 * DnpmsTextField, since getDnpmsTextField can return null.
	 */
	public void setInputRequired(boolean inputRequired) {
		getDnpmsTextField(KubunKaike.DNPKMKKN_BUMON.getValue()).setInputRequired(inputRequired);
	}

	/**
	 * <p>
	 * パネルの情報をリクエストに反映します
	 * </p>
	 * <p>
	 * {@link IllegalArgumentException}をthrowした場合は反映に失敗/制限エラーをシステムに表すことであるため、
	 * 当該リクエストは実行されません
	 * </p>
	 *
	 * @param request
	 *            ビジネス上のリクエストを示すbean
	 * @return bean
	 * @exception IllegalArgumentException
	 *                が、要求されたbeanの生成をサポートしない場合、throwされます
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The cast to T is unchecked, so a manager result of another type is not caught here and
		// only fails where the caller uses it as T.
		return (T) getCompManager().mappingToRequest(request);
	}

	/**
	 * <p>
	 * 画面向けのレスポンスをパネルへ表示します
	 * </p>
	 * <p>
	 * {@link IllegalArgumentException}をthrowした場合は解釈不能もしくはビジネス上回収不能な業務エラーを表します
	 * </p>
	 *
	 * @param response
	 *            ビジネス上のレスポンスを示すbean
	 * @exception IllegalArgumentException
	 *                が、解釈もしくは表示授受が出来ない場合、throwされます
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Same unchecked cast as mappingToRequest.
		return (T) getCompManager().mappingFromResponse(response);
	}

	/**
	 * <p>
	 * 与えられたviewerに対しエラーメッセージを反映することで、パネルの内容が有効かを検証します。
	 * </p>
	 * <p>
	 * パネルの内容が有効な場合にはtrue、そうでない場合にはfalseを返します。
	 * </p>
	 * <p>
	 * 反映されたエラーの数や内容は問いません。
	 * </p>
	 *
	 * @param messageViewer
	 *            メッセージビューア
	 * @return パネルの内容が有効な場合true
	 */
	public boolean verify(MessageViewer messageViewer) {
		// 検証結果
		boolean isValid = true;
		// リクエスト生成
		HjrnShnuSwhnBean request = this.mappingToRequest(new HjrnShnuSwhnBean());
		// 伝仕区分のリスト
		List<Kubun> dnpkmkknList = new ArrayList<Kubun>();
		// 運科目は無条件で検証対象
		dnpkmkknList.add(KubunKaike.DNPKMKKN_UNKAMK);
		// 運部門検証対象の場合は
		if (getDnpmsTextField(KubunKaike.DNPKMKKN_BUMON.getValue()).isInputRequired()) {
			// 検証対象へ加える
			dnpkmkknList.add(KubunKaike.DNPKMKKN_BUMON);
		}
		// 伝票検証
		List<DnpmsCodeValidatorResult> results = getDenpyVerifyAppService()
				.verifyDmpms(this.getKaisyocd(), this.getKaikenen(), null, request
						, (Kubun[]) dnpkmkknList.toArray(new Kubun[dnpkmkknList.size()]));
		// エラーメッセージの設定
		for (DnpmsCodeValidatorResult result : results) {
			// Each failed result is tied to its row through the result's kubun, so the message can
			// point at that component. comp stays null when no manager is set. isValid stays false
			// once any result fails, whatever follows.
			if (!result.isResult()) {
				// コンポートの取得<br>
				CPanel comp = null;
				// コンポーネントマネージャが設定されている場合
				if (getCompManager() != null) {
					// 当該区分に対応したコンポーネントの取得
					comp = (CPanel) getCompManager().get(result.getDnpkmkkn(), false);
				}
				// エラーメッセージの設定
				MessageUtil.addErrorMessage(messageViewer, comp, result.getErrormsg());
				// 検証結果をリセット
				isValid = false;
			}
		}
		// 検証結果
		return isValid;
	}

	/**
	 * <p>
	 * コンポーネントのフィールド値をクリアします。
	 * </p>
	 *
	 */
	@Override
	public void clear() {
		// After the base reset, the stored company code and year are pushed to the manager again
		// so its values match this panel's fields.
		super.clear();
		// 会社コードの設定
		getCompManager().setKaisyocd(this.getKaisyocd());
		// 会計年度の設定
		getCompManager().setKaikenen(this.getKaikenen());
	}

	/**
	 * <p>
	 * 項目名称ラベルのコレクションを取得します。
	 * </p>
	 *
	 * @return 項目名称ラベルのコレクション
	 */
	public Map<String, CItemLabel> getItemLabelMap() {
		return itemLabelMap;
	}

	/**
	 * <p>
	 * 項目名称ラベルのコレクションを設定します。
	 * </p>
	 *
	 * @param itemLabels
	 *            項目名称ラベルのコレクション
	 */
	public void setItemLabelMap(Map<String, CItemLabel> itemLabels) {
		this.itemLabelMap = itemLabels;
	}

	/**
	 * <p>
	 * コンポーネントのマネージャを取得します。
	 * </p>
	 *
	 * @return コンポーネントのマネージャ
	 */
	protected ComponentManager getCompManager() {
		return compManager;
	}

	/**
	 * <p>
	 * コンポーネントのマネージャを設定します。
	 * </p>
	 *
	 * @param compManager
	 *            コンポーネントのマネージャ
	 */
	protected void setCompManager(ComponentManager compManager) {
		this.compManager = compManager;
	}

	/**
	 * <p>
	 * 画面名称ラベルのマップを生成します。
	 * </p>
	 * <p>
	 * 伝仕区分のラベルマップを名称付きで生成します。
	 * </p>
	 *
	 * @return ラベルマップ。
	 *
	 */
	protected Map<String, CItemLabel> createItemLabelMap() {
		// Keys are the kubun values that addItemLabels looks up in DNPKMKKNS order. Every entry
		// there needs a key here, or get returns null and setLocation throws. SYHZEI and HOJOKN
		// take their text from KubunHojin names; the rest use message keys.
		Map<String, CItemLabel> itemLabels = new HashMap<String, CItemLabel>();
		itemLabels.put(KubunKaike.DNPKMKKN_UNKAMK.getValue(), getCItemLabel("hjrnshnu.ilabel.unkmk"));
		itemLabels.put(KubunKaike.DNPKMKKN_BUMON.getValue(), getCItemLabel("hjrnshnu.ilabel.bumon"));
		itemLabels.put(KubunKaike.DNPKMKKN_BMNABN.getValue(), getCItemLabel("hjrnshnu.ilabel.bmabn"));
		itemLabels.put(KubunKaike.DNPKMKKN_SYHZEI.getValue(), getCItemLabel(KubunHojin.CODE_SYHZEI.getName()));
		itemLabels.put(KubunKaike.DNPKMKKN_HOJOKN.getValue(), getCItemLabel(KubunHojin.CODE_HOJOKN.getName()));
		itemLabels.put(KubunKaike.DNPKMKKN_YSNTK1.getValue(), getCItemLabel("hjrnshnu.ilabel.ysntk1"));
		itemLabels.put(KubunKaike.DNPKMKKN_MOBUN1.getValue(), getCItemLabel("hjrnshnu.ilabel.mobun1"));
		itemLabels.put(KubunKaike.DNPKMKKN_YSNTK2.getValue(), getCItemLabel("hjrnshnu.ilabel.ysntk2"));
		itemLabels.put(KubunKaike.DNPKMKKN_MOBUN2.getValue(), getCItemLabel("hjrnshnu.ilabel.mobun2"));
		itemLabels.put(KubunKaike.DNPKMKKN_SIHARA.getValue(), getCItemLabel("hjrnshnu.ilabel.siharai"));

		return itemLabels;
	}

	/**
	 * <p>
	 * CItemLabelを生成し画面名称ラベルを設定します。
	 * </p>
	 *
	 * @param message
	 *            表示名称
	 * @return ItemLabel
	 *
	 */
	protected CItemLabel getCItemLabel(String message) {
		CItemLabel itemLabel = new CItemLabel();
		itemLabel.setMessage(message);
		// Labels are 81 wide and one row high, and components start at x=82, leaving a one-pixel
		// gap.
		itemLabel.setSize(new Dimension(81, MEISAI_HEIGHT));
		return itemLabel;
	}

	/**
	 * <p>
	 * 項目名称ラベルのマップから区分順にラベルを取得し、画面へ貼り付けます。
	 * </p>
	 *
	 * @see add(Component comp)
	 */
	protected void addItemLabels() {
		// ラベルのリスト取得
		createItemLabelMap();
		// 配置フラグ
		int temp = 0;
		// ラベルの追加
		for (String code : DNPKMKKNS) {
			// Row index times 20 gives y: BUMON, the second code, lands at y=20, and the ten rows
			// cover y 0 to 199, matching the 200 height set in initialize.
			CItemLabel label = getItemLabelMap().get(code);
			// 座標の設定
			label.setLocation(0, MEISAI_HEIGHT * temp);
			// 追加
			this.add(label);
			// 位置インクリメント
			temp++;
		}
	}

	/**
	 * <p>
	 * コードのリストからコードコンポーネントを作成し、画面へ貼り付けます。
	 * </p>
	 *
	 * @see add(Component comp)
	 */
	protected void addComponents() {
		// 配置フラグ
		int temp = 0;
		// コンポーネントの追加
		for (String dnpkmkkn : DNPKMKKNS) {
			// Uses the same row index as addItemLabels, so each component sits beside its own
			// label.
			JComponent comp = getCompManager().get(dnpkmkkn, true);
			// 座標の設定
			comp.setLocation(82, MEISAI_HEIGHT * temp);

			// コンポーネントの中にある子コンポーネントを対象にKeyListenerを設定
			setKeyListenerChildComp(comp);
			// 追加
			this.add(comp);
			// 位置インクリメント
			temp++;
		}
	}

	/**
	 * <p>
	 * コンポーネントの中にある子コンポーネントを対象にKeyListenerを設定します。<br>
	 * DnpmsTextFieldの場合は、FocusChangeKeyAdapterの派生クラスに変更する必要があるため、
	 * 子コンポーネントから説定されたKeyListenerを取得し削除。新規のKeyListener
	 * とする。
	 * </p>
	 *
	 * @param parentComp
	 *            はKeyListenerが設定されている親コンポーネント
	 */
	protected void setKeyListenerChildComp(JComponent parentComp) {

		// Only direct children are scanned; text fields nested deeper keep their listeners, and
		// listeners of other types are left in place.
		for (Component chirdeComp : parentComp.getComponents()) {
			if (chirdeComp instanceof DnpmsTextField) {
				KeyListener[] keyListeners = chirdeComp.getKeyListeners();
				for (KeyListener keyListener : keyListeners) {
					if (keyListener instanceof FocusChangeKeyAdapter) {
						chirdeComp.removeKeyListener(keyListener);
					}
				}
				// KeyListenerを再設定
				chirdeComp.addKeyListener(new HjrnShnuFocusChangeKeyAdapter());
			}
		}

	}

	/**
	 * <p>
	 * 伝仕コードに該当するコードコンポーネントを取得します。
	 * </p>
	 *
	 *
	 * @param dnpkmkkn
	 *            区分
	 * @return 伝仕コンポーネント
	 * @see add(Component comp)
	 */
	protected DnpmsTextField getDnpmsTextField(String dnpkmkkn) {
		// Returns the first direct child that is a DnpmsTextField, or null when there is none.
		JComponent comp = getCompManager().get(dnpkmkkn, true);

		for (Component chirdeComp : comp.getComponents()) {
			if (chirdeComp instanceof DnpmsTextField) {
				return (DnpmsTextField) chirdeComp;
			}
		}

		return null;
	}

	/**
	 * <p>
	 * 伝票検証Appを取得します。
	 * </p>
	 *
	 *
	 * @return 伝票検証App。
	 */
	protected DenpyVerifyAppService getDenpyVerifyAppService() {
		// The service is looked up from the registry on each call rather than stored.
		return (DenpyVerifyAppService) ApplicationServiceRegistry
				.getServiceObject(DenpyVerifyAppService.class);
	}

	/**
	 * <p>
	 * コンポーネントのキーアダプターを処理します。
	 * </p>
	 *
	 *
	 */
	public static class HjrnShnuFocusChangeKeyAdapter extends FocusChangeKeyAdapter {

		/**
		 * Only the up and down keys reach the base handler. Every other key is ignored by this
		 * listener, which replaces FocusChangeKeyAdapter on each text field.
		 */
		@Override
		public void keyPressed(KeyEvent e) {

			if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN) {
				super.keyPressed(e);
			} else {
				return;
			}

		}

		/**
		 * 上下方向フォーカス移動
		 * 
		 * @param comp
		 * @param direction
		 *            -1：上移動、1：下移動
		 */
		protected void moveFocusVertical(Component comp, int direction) {

			// 現在コンポーネントの中点
			int center_x = comp.getLocation().x + comp.getSize().width / 2;
			int center_y = comp.getLocation().y + comp.getSize().height / 2;

			// 親コンポーネント
			Component parent = comp.getParent();
			// For fields wired by setKeyListenerChildComp, parent is a row component and the
			// grandparent is this panel. Shifting the row's y by one row height picks the
			// neighbouring row: a row at y=40 with direction 1 probes y=60, the fourth row.
			Component garndParent = parent.getParent();

			// 次にフォーカシングされるコンポーネント取得のためにの親コンポーネント
			Component nextCompParent = garndParent.getComponentAt(parent.getLocation().x, (parent.getLocation().y
					+ (MEISAI_HEIGHT * direction)));

			// コンポーネントがフォーカスを取得する方向指定
			if (nextCompParent != null) {
				// The centre is relative to the current row and is reused in the target row, so
				// focus goes to the field at the same spot. No row is found past the panel's edge,
				// and only a DnpmsTextField takes focus.
				Component nextComp = nextCompParent.getComponentAt(center_x, center_y);
				// 次にフォーカシングされるコンポーネントの設定
				if (nextComp != null && nextComp instanceof DnpmsTextField) {
					nextComp.requestFocus();
				}
			}
		}

	}
}
