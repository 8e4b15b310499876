/*
 * Shows one employment contract's content as read-only text in a fixed-layout panel of item labels
 * paired with value labels. The caller pushes data in through three setters. setJKeyak fills the
 * contract period and payment type from the contract itself. setJKjnbuPK and setJKjnsyPK each
 * fetch a record for today's date from an application service obtained from
 * ApplicationServiceRegistry, and show the name it returns. Each setter keeps its argument so the
 * matching getter returns it later, and the setters do not depend on each other's order.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKjnbuPK;
import com.belnonex.campus.domain.JKjnsyPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.app.JKjnbuJBusyoAppService;
import com.belnonex.campus.system.jkcmn.common.app.JKjnsySyozkAppService;
import com.belnonex.campus.system.jkcmn.common.bean.JKjnbuJBusyoResponse;
import com.belnonex.campus.system.jkcmn.common.bean.JKjnsySyozkResponse;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JLabel;

/**
 * 履歴情報（雇用契約内容）共通画面部品クラス<br>
 * <br>
 */
public class KeiyakuNaiyoPanel extends CPanel {

	private static final long serialVersionUID = 5846169432102051352L;

	private CItemLabel keiyakukikanLabel;

	private CLabel keisttdyLabel;

	private CItemLabel shikyuknLabel;

	private JLabel shikyukn2Label;

	private CItemLabel syoksycdLabel;

	private CLabel syoksycd2Label;

	private CItemLabel busyocdLabel;

	private CLabel busyocd2Label;

	private CItemLabel syozkcdLabel;

	private CLabel syozkcd2Label;

	/**
	 * Contract last passed to setJKeyak; null until that setter is called.
	 */
	private JKeyak jkeyak;

	/**
	 * Key last passed to setJKjnbuPK, kept as given even when the lookup finds no record.
	 */
	private JKjnbuPK jkjnbuPK;

	/**
	 * Key last passed to setJKjnsyPK, kept as given even when the lookup finds no record.
	 */
	private JKjnsyPK jkjnsyPK;

	/**
	 * コンストラクタ.<br>
	 */
	public KeiyakuNaiyoPanel() {
		super();
		initialize();
	}

	// CheckStyle:OFF MagicNumber

	/**
	 * ビューを初期化します.<br>
	 */
	private void initialize() {

		// Rows sit at y=15 and y=42 inside this 921x72 area. Each item label is 81 wide and its
		// value label starts 6 pixels after it: the item at x=6 ends at 87, so its value starts at
		// 93.
		this.setSize(921, 72);
		// Title and captions come from message keys resolved for the panel's locale, so wording
		// changes belong in the message resources.
		setTitleLetter(MessageManager.getMessage(getLocale(), "kojnrktu.keiyakunaiyo.title"));

		keiyakukikanLabel = new CItemLabel();
		keiyakukikanLabel.setText(MessageManager.getMessage(getLocale(), "kojnrktu.label.kojnkyou.keykkidy"));
		keiyakukikanLabel.setLocation(new Point(6, 15));
		keiyakukikanLabel.setSize(new Dimension(81, 21));
		keisttdyLabel = new CLabel();
		keisttdyLabel.setLocation(new Point(93, 15));
		keisttdyLabel.setPreferredSize(new Dimension(227, 16));
		keisttdyLabel.setSize(new Dimension(261, 21));
		add(keiyakukikanLabel, null);
		add(keisttdyLabel, null);
		shikyukn2Label = new CLabel();
		shikyukn2Label.setSize(new Dimension(71, 21));
		shikyukn2Label.setPreferredSize(new Dimension(26, 16));
		shikyukn2Label.setLocation(new Point(456, 15));
		shikyuknLabel = new CItemLabel();
		shikyuknLabel.setText(MessageManager.getMessage(getLocale(), "jKeyak.shikyukn"));
		shikyuknLabel.setLocation(new Point(369, 15));
		shikyuknLabel.setSize(new Dimension(81, 21));
		add(shikyuknLabel, null);
		add(shikyukn2Label, null);
		syozkcd2Label = new CLabel();
		syozkcd2Label.setSize(new Dimension(281, 21));
		syozkcd2Label.setLocation(new Point(623, 42));
		add(syozkcd2Label, null);
		syozkcdLabel = new CItemLabel();
		syozkcdLabel.setText(MessageManager.getMessage(getLocale(), "title.syozk"));
		syozkcdLabel.setLocation(new Point(536, 42));
		syozkcdLabel.setSize(new Dimension(81, 21));
		add(syozkcdLabel, null);
		syoksycdLabel = new CItemLabel();
		syoksycdLabel.setText(MessageManager.getMessage(getLocale(), "jKeyak.syoksycd"));
		syoksycdLabel.setLocation(new Point(6, 42));
		syoksycdLabel.setSize(new Dimension(81, 21));
		syoksycd2Label = new CLabel();
		syoksycd2Label.setSize(new Dimension(261, 21));
		syoksycd2Label.setPreferredSize(new Dimension(91, 16));
		syoksycd2Label.setLocation(new Point(93, 42));
		add(syoksycdLabel, null);
		add(syoksycd2Label, null);
		busyocdLabel = new CItemLabel();
		busyocdLabel.setText(MessageManager.getMessage(getLocale(), "title.busyo"));
		busyocdLabel.setLocation(new Point(536, 15));
		busyocdLabel.setSize(new Dimension(81, 21));
		busyocd2Label = new CLabel();
		busyocd2Label.setSize(new Dimension(281, 21));
		busyocd2Label.setPreferredSize(new Dimension(143, 16));
		busyocd2Label.setLocation(new Point(623, 15));
		add(busyocdLabel, null);
		add(busyocd2Label, null);
	}

	// CheckStyle:ON

	/**
	 * 雇用契約情報の取得を行います.<br>
	 * @return 雇用契約情報
	 */
	public JKeyak getJKeyak() {
		return jkeyak;
	}

	/**
	 * 部署コードの取得を行います.<br>
	 * @return 部署コード
	 */
	public JKjnbuPK getJKjnbuPK() {
		return jkjnbuPK;
	}

	/**
	 * 所属コードの取得を行います.<br>
	 * @return 所属コード
	 */
	public JKjnsyPK getJKjnsyPK() {
		return jkjnsyPK;
	}

	/**
	 * 雇用契約情報の設定を行います.<br>
	 * @param jkeyak 雇用契約情報
	 */
	public void setJKeyak(JKeyak jkeyak) {
		this.jkeyak = jkeyak;

		// 雇用契約期間の設定
		String keiyakFr = "";
		// jkeyak must not be null, because its getters are called without a check. A null start or
		// end date becomes an empty string rather than failing.
		if (jkeyak.getKeisttdy() != null) {
			keiyakFr = JKDateUtil.convertDateToFormattedString(jkeyak.getKeisttdy());
		}
		String keiyakTo = "";
		if (jkeyak.getKeienddy() != null) {
			keiyakTo = JKDateUtil.convertDateToFormattedString(jkeyak.getKeienddy());
		}
		// The label is blank only when both ends are missing. With only a start date it shows the
		// start date, the "fromto" text and nothing after it; with only an end date it shows the
		// "fromto" text followed by the end date.
		if (StringUtil.isEmpty(keiyakFr) && StringUtil.isEmpty(keiyakTo)) {
			keisttdyLabel.setText("");
		} else {
			keisttdyLabel.setText(
					keiyakFr + MessageManager.getMessage(getLocale(), "fromto") + keiyakTo);
		}

		// 支給形態の設定(Label)
		shikyukn2Label.setText(
				KubunJkcmnCategory.SHIKYUKEITAI
						.getKubun(jkeyak.getShikyukn())
						.getName());
	}

	/**
	 * 部署コードの設定を行います.<br>
	 * @param jkjnbuPK 部署コード
	 */
	public void setJKjnbuPK(JKjnbuPK jkjnbuPK) {
		this.jkjnbuPK = jkjnbuPK;

		// 部署情報を取得
		JKjnbuJBusyoAppService service = ApplicationServiceRegistry.getServiceObject(
				JKjnbuJBusyoAppService.class);

		// The lookup uses today's date from JKDateUtil, so the name shown is the record valid now,
		// not at the contract's dates. A null response clears the label so no earlier name is left
		// behind.
		JKjnbuJBusyoResponse ret = service.findJKjnbuJBusyo(
				JKDateUtil.getThisDate(), jkjnbuPK);
		if (ret == null) {
			busyocd2Label.setText("");
		} else {
			busyocd2Label.setText(ret.getBsynamR());
		}
	}

	/**
	 * 所属コードの設定を行います.<br>
	 * @param jkjnsyPK 所属コード
	 */
	public void setJKjnsyPK(JKjnsyPK jkjnsyPK) {
		this.jkjnsyPK = jkjnsyPK;

		// 所属情報を取得
		JKjnsySyozkAppService service = ApplicationServiceRegistry.getServiceObject(
				JKjnsySyozkAppService.class);

		// Same pattern as the department lookup: today's record from the service, a blank label
		// when none is found, otherwise the name from getSzknamR.
		JKjnsySyozkResponse ret = service.findJKjnsySyozk(
				JKDateUtil.getThisDate(), jkjnsyPK);
		if (ret == null) {
			syozkcd2Label.setText("");
		} else {
			syozkcd2Label.setText(ret.getSzknamR());
		}
	}

}
