/*
 * Shows a title label at the top, a right-aligned total at the bottom, and between them a column
 * of detail fields obtained from a ComponentManager. initialize(forSwkpt) empties the panel and
 * builds a new ComponentManager from the current kaisyocd, kaikenen and shtanicd. Each of those
 * setters also pushes its value into an existing manager, so they work before or after initialize.
 * addComponents stacks the fields in rows below the title. Request and response mapping go through
 * the manager, and clear resets the fields while restoring the manager's three context values. The
 * panel also remembers a component to refocus after an input error.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing;

import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component.ComponentManager;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component.DnpmsNumberLabel;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * 明細パネルクラス
 * 
 */
public class DnpmsMeisaiPanel extends CPanel implements RequestMapper,
        ResponseMapper {

	private static final long serialVersionUID = 5157298330912972479L;

	/**
	 * Each detail row is 20 pixels apart, and rows start at y 22, just below the 20-pixel title
	 * label.
	 */
	private static final int MEISAI_HEIGHT = 20;

	// インスタンスのフィールド
	private CItemLabel taisykknItemLabel;

	private DnpmsNumberLabel<Long> totalLabel;

	private ComponentManager compManager;

	private String kaisyocd;

	private Integer kaikenen;

	private String shtanicd;

	private Component lastFocusComp;

	// publicのメソッド

	/**
	 * 自身の状態を初期化する。
	 */
	protected void initialize(boolean forSwkpt) {

		// removeAll lets initialize run again. The lazily created labels are re-added as the same
		// instances, while fields added earlier by addComponents are dropped.
		this.removeAll();

		this.setSize(239, 321);
		this.add(this.getTaisykknItemLabel());
		this.add(this.getTotalLabel());

		// The new manager replaces any previous one and starts from the context values stored at
		// this moment.
		this.compManager = new ComponentManager(this.getKaisyocd(),
		        this.getKaikenen(), this.getShtanicd());
		this.compManager.setForSwkpt(forSwkpt);
	}

	/**
	 * 対象金額ラベルを設定する。
	 */
	protected CItemLabel getTaisykknItemLabel() {
		if (this.taisykknItemLabel == null) {
			this.taisykknItemLabel = new CItemLabel();
			this.taisykknItemLabel.setBounds(new Rectangle(0, 0, 238, 20));
		}
		return this.taisykknItemLabel;
	}

	/**
	 * 合計を表示するラベルを設定する。
	 */
	protected DnpmsNumberLabel<Long> getTotalLabel() {
		if (this.totalLabel == null) {
			this.totalLabel = new DnpmsNumberLabel<Long>();
			// y 302 plus a height of 19 ends at 321, the bottom edge of the 239x321 panel.
			this.totalLabel.setBounds(new Rectangle(0, 302, 237, 19));
			this.totalLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			this.totalLabel.setComma(true);
		}
		return this.totalLabel;
	}

	/**
	 * コンポーネント管理を取得する。
	 */
	public ComponentManager getCompManager() {
		return compManager;
	}

	/**
	 * コンポーネント管理を設定する。
	 */
	public void setCompManager(ComponentManager compManager) {
		this.compManager = compManager;
	}

	/**
	 * 会社コードを取得する。
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * 会社コードを設定する。
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;

		// The manager is null until initialize runs. Until then the value is only stored here, and
		// initialize later passes it to the manager's constructor.
		if (this.compManager != null) {
			this.compManager.setKaisyocd(kaisyocd);
		}
	}

	/**
	 * 会計年度を取得する。
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * 会計年度を設定する。
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;

		if (this.compManager != null) {
			this.compManager.setKaikenen(kaikenen);
		}
	}

	/**
	 * 所属単位コードを取得する。
	 */
	public String getShtanicd() {
		return shtanicd;
	}

	/**
	 * 所属単位コードを設定する。
	 */
	public void setShtanicd(String shtanicd) {
		this.shtanicd = shtanicd;

		if (this.compManager != null) {
			this.compManager.setShtanicd(shtanicd);
		}
	}

	/**
	 * 画面を最新化する際などにフォーカスを与えるコンポーネントを取得する。
	 */
	public Component getLastFocusComp() {
		return lastFocusComp;
	}

	/**
	 * 画面を最新化する際などにフォーカスを与えるコンポーネントを設定する。
	 */
	public void setLastFocusComp(Component lastFocusComp) {
		this.lastFocusComp = lastFocusComp;
	}

	/**
	 * このオブジェクトの情報を Request オブジェクトにセットする。
	 * 
	 * @param request
	 *            Request のインスタンス
	 * @return 情報をセットした Request オブジェクト
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// This requires initialize to have run. The same request object is returned so that calls
		// can be chained.
		this.compManager.mappingToRequest(request);
		return request;
	}

	/**
	 * Response オブジェクトからオブジェクトに情報をセットする。
	 * 
	 * @param response
	 *            Response のインスタンス
	 * @return 情報をセットした Response オブジェクト
	 */
	@Override
	public <T> T mappingFromResponse(T response)
	        throws IllegalArgumentException {

		this.compManager.mappingFromResponse(response);
		return response;
	}

	/**
	 * このパネル及びこのパネル配下のコンポーネントを初期状態に戻し、文脈情報を消去する。
	 */
	@Override
	public void clear() {

		// The three context values are pushed back from this panel's own fields, which clear()
		// itself does not modify.
		super.clear();

		// 文脈情報は残す
		this.compManager.setKaisyocd(this.getKaisyocd());
		this.compManager.setKaikenen(this.getKaikenen());
		this.compManager.setShtanicd(this.getShtanicd());
		// Dropping the remembered component makes requestFocusLastComponent do nothing until a new
		// one is set.
		this.setTotal(null);
		this.setLastFocusComp(null);
	}

	/**
	 * 対象金額ラベルのメッセージを設定する。
	 * 
	 * @param message
	 *            対象金額ラベルのメッセージ文
	 */
	protected void setTitleMessage(String message) {

		this.getTaisykknItemLabel().setMessage(message);
	}

	/**
	 * 明細パネルに明細欄を追加する。 明細欄の連番の意味合いにそぐわないものは除外する。
	 * 
	 * @param dnpkmkknList
	 *            記項目区分のリスト
	 * @param isNotInput
	 *            入力不可フラグ
	 * @param isForSwkpt
	 *            請求番号欄を除外するかどうか
	 * @return 追加した明細欄の数
	 */
	protected int addComponents(List<String> dnpkmkknList, boolean isNotInput,
	        boolean isForSwkpt) {

		int index = 0;
		for (String dnpkmkkn : dnpkmkknList) {
			// SEKYNO entries are skipped only when isForSwkpt is true. A skipped entry does not
			// advance index, so no gap is left. For example, [A, SEKYNO, B] with isForSwkpt true
			// places A at y 22 and B at y 42, and returns 2.
			if (KubunKaike.DNPKMKKN_SEKYNO.valueEquals(dnpkmkkn) && isForSwkpt)
				continue;
			JComponent comp = this.compManager.get(dnpkmkkn, true);
			comp.setLocation(0, 22 + MEISAI_HEIGHT * index);
			this.add(comp);
			index++;
		}

		this.compManager.setKaisyocd(this.getKaisyocd());
		this.compManager.setKaikenen(this.getKaikenen());

		// The count returned excludes skipped entries, and it equals the number of rows placed.
		return index;
	}

	/**
	 * 合計を表示する。
	 * 
	 * @param total
	 *            合計値
	 */
	protected void setTotal(Long total) {

		this.getTotalLabel().setValue(total);
	}

	/**
	 * 明細パネルで入力エラーが発生した場合、以前フォーカスを与えたコンポーネントにフォーカスを与えるようにする。
	 */
	public void requestFocusLastComponent() {

		// Because of the null check, this is a no-op before any component is set and after clear.
		if (this.getLastFocusComp() != null) {
			this.getLastFocusComp().requestFocus();
		}
	}

	/**
	 * 明細パネルの一番上にフォーカスを与える。
	 */
	public void requestFocusTopComponent() {

		JComponent comp = this.compManager.getFirstComponent();
		// Focus moves only when the first managed component is a CPanel, and then it goes to
		// whatever child lies at that panel's point (0, 0).
		if (comp instanceof CPanel) {
			((CPanel) comp).getComponentAt(0, 0).requestFocus();
		}
	}

}
