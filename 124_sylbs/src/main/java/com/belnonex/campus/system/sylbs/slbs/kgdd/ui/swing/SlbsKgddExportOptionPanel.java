/*
 * A titled panel that summarises the current bulk-export options with two labels: the material
 * kind and the form name. It keeps those options in an SlbsKgddOptionBean. The bean is filled with
 * defaults on construction and on clear. The settings button opens SlbsKgddExportOptionDialog
 * modally, preloaded from the bean, and on OK replaces the bean with a new one read back from the
 * dialog. getOptionBean also fills in curriculum defaults, taken from a dialog that is never
 * shown, when the bean has none.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdd.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SSyllfrmt;
import com.belnonex.campus.domain.syllabus.app.SSyllfrmtAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.sylbs.slbs.kgdd.bean.SlbsKgddOptionBean;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * 講義資料データ出力オプションパネルです。
 *
 */
public class SlbsKgddExportOptionPanel extends CPanel {

	// serializable UID
	private static final long serialVersionUID = 8480759621650843493L;

	/** 資料項目名を出力するラベルコンポーネントです。 */
	private CItemLabel kogiwrkyItemLabel;

	/** 資料区分を出力するラベルコンポーネントです。 */
	private CLabel kogiwrkyLabel;

	/** 帳票項目名を出力するラベルコンポーネントです。 */
	private CItemLabel formnumItemLabel;

	/** 帳票名称を出力するラベルコンポーネントです。 */
	private CLabel formnumLabel;

	/** 「講義資料一括取り出しオプション」ボタンコンポーネントです。 */
	private CButton settingButton;

	/** 講義資料パネルのオプション情報保有DTOです。 */
	private SlbsKgddOptionBean optionBean;

	/**
	 * 講義資料一括取り出しオプションパネルのオブジェクトを構築します。
	 */
	public SlbsKgddExportOptionPanel() {
		super();

		initialize();
	}

	/**
	 * 講義資料一括取り出しオプションパネルを初期化します。
	 */
	protected void initialize() {
		setTitleLetterMessage("slbskgdd.label.option");
		setBounds(new Rectangle(0, 0, 280, 120));

		add(getKogiwrkyItemLabel(), null);
		add(getKogiwrkyLabel(), null);
		add(getFormnumItemLabel(), null);
		add(getFormnumLabel(), null);
		add(getSettingButton(), null);

		// Defaults are applied only after the labels exist, because the default step writes into
		// the kind and form labels.
		initializeWithDefalutValue();
	}

	/**
	 * 出力オプション情報に初期値を設定します。
	 */
	protected void initializeWithDefalutValue() {
		optionBean = new SlbsKgddOptionBean();

		// With no current user nothing is looked up, so the bean stays empty and the labels keep
		// whatever text they already had.
		if (UserManager.get() != null) {
			SSyllfrmtAppService appsvc = (SSyllfrmtAppService) ApplicationServiceRegistry
				.getServiceObject(SSyllfrmtAppService.class);

			List<SSyllfrmt> list = appsvc.findSSyllfrmtListAll();
			// The first form from the service list becomes the default. An empty or null list
			// leaves the form number unset and the form label unchanged, but the kind is still set
			// below.
			if (list != null && !list.isEmpty()) {
				optionBean.setFormnum(list.get(0).getFormnum());
				getFormnumLabel().setMessage(list.get(0).getFormname());
			}
			// The kind is always defaulted to this fixed Kubun value, with its value stored in the
			// bean and its name shown in the label.
			Kubun kubun = KubunSyllabus.KOGIWRKY_EXPORT_TYPE_SEISEKI;
			optionBean.setKogiwrkyKn(kubun.getValue());
			getKogiwrkyLabel().setMessage(kubun.getName());
		}
	}

	/**
	 * 資料項目名を出力するラベルコンポーネントを取得します。
	 * @return 資料項目名を出力するラベルコンポーネント
	 */
	protected CItemLabel getKogiwrkyItemLabel() {
		if (kogiwrkyItemLabel == null) {
			kogiwrkyItemLabel = new CItemLabel();
			kogiwrkyItemLabel.setBounds(new Rectangle(9, 21, 81, 21));
			kogiwrkyItemLabel.setMessage("slbskgdd.label.kogiwrky");
		}
		return kogiwrkyItemLabel;
}

	/**
	 * 資料区分を出力するラベルコンポーネントを取得します。
	 * @return 資料区分を出力するラベルコンポーネント
	 */
	protected CLabel getKogiwrkyLabel() {
		if (kogiwrkyLabel == null) {
			kogiwrkyLabel = new CLabel();
			kogiwrkyLabel.setBounds(new Rectangle(96, 21, 165, 21));
		}
		return kogiwrkyLabel;
	}

	/**
	 * 帳票項目名を出力するラベルコンポーネントを取得します。
	 * @return 帳票項目名を出力するラベルコンポーネント
	 */
	protected CItemLabel getFormnumItemLabel() {
		if (formnumItemLabel == null) {
			formnumItemLabel = new CItemLabel();
			formnumItemLabel.setBounds(new Rectangle(9, 48, 81, 21));
			formnumItemLabel.setMessage("slbskgdd.label.formnum");
		}
		return formnumItemLabel;
	}

	/**
	 * 帳票名称を出力するラベルコンポーネントを取得します。
	 * @return 帳票名称を出力するラベルコンポーネント
	 */
	protected CLabel getFormnumLabel() {
		if (formnumLabel == null) {
			formnumLabel = new CLabel();
			formnumLabel.setBounds(new Rectangle(96, 48, 165, 21));
		}
		return formnumLabel;
	}

	/**
	 * 「講義資料一括取り出しオプション」ボタンコンポーネントを取得します。
	 * @return 「講義資料一括取り出しオプション」ボタンコンポーネント
	 */
	protected CButton getSettingButton() {
		if (settingButton == null) {
			settingButton = new CButton();
			settingButton.setMessage("slbskgdd.button.option");
			settingButton.setBounds(new Rectangle(65, 85, 150, 24));
			settingButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					execSettingButtonTask();
				}
			});
		}
		return settingButton;
	}

	/**
	 * 「出力オプション」ボタンの処理を定義します。
	 */
	protected void execSettingButtonTask() {
		Frame parentFrame = SwingUtil.getParentFrame(this);
		SlbsKgddExportOptionDialog dialog;

		if (parentFrame != null) {
			dialog = new SlbsKgddExportOptionDialog(parentFrame);
		} else {
			dialog = new SlbsKgddExportOptionDialog();
		}

		// 既にオプション指定されている場合
		if (optionBean != null) {
			// Loading the bean shows the current choices in the dialog, but mappingFromResponse
			// leaves out the curriculum panel, so that panel opens with its own initial state.
			dialog.mappingFromResponse(optionBean);
		}

		// 位置を設定
		dialog.setLocationRelativeTo(this);

		dialog.toFront();
		// Making the dialog modal before setVisible means setVisible blocks until the dialog is
		// disposed, so the cancel check below sees the final choice.
		dialog.setModal(true);
		dialog.setVisible(true);

		// okボタン押下時の処理
		if (!dialog.isCancelFlg()) {
			// 講義資料パネルのオプション情報保有DTOにダイアログの設定内容を退避する
			optionBean = dialog.mappingToRequest(new SlbsKgddOptionBean());

			// The bean is a new object filled only from the dialog, so these labels show the kind
			// and form name chosen there rather than the earlier defaults.
			getKogiwrkyLabel().setMessage(optionBean.getKogiwrky());
			getFormnumLabel().setMessage(optionBean.getFormname());
		}
	}

	/**
	 * このオブジェクトの表示内容、及び保有情報をクリアします。このオブジェクトは再利用可能な状態になります。
	 *
	 */
	@Override
	public void clear() {
		// clear puts back the same defaults as construction, including a new bean, so any options
		// chosen through the dialog are discarded.
		initializeWithDefalutValue();
	}

	/**
	 * 出力オプション情報を取得します。
	 * @return 講義資料取り出し画面の出力オプション
	 */
	public SlbsKgddOptionBean getOptionBean() {
		// カリキュラム情報が未設定の場合はダイアログのカリキュラムパネルの初期値を設定する
		if (optionBean.getCrclmszks() == null && optionBean.getCrclmszkType() == null) {
			// The dialog is created only to read its curriculum panel's initial values and is
			// never shown. The condition requires both curriculum fields to be null, so a bean
			// that already holds either one is returned unchanged.
			SlbsKgddExportOptionDialog dialog = new SlbsKgddExportOptionDialog();
			optionBean = dialog.getCrclmszkPanel().mappingToRequest(optionBean);
		}
		return optionBean;
	}

}
