/*
 * Shows a single-column list of the codes that CodeAppService returns for the
 * KubunSyllabus.CODE_KYOSITSU category, and lets the user pick one by double-clicking it. Each
 * component is built lazily by its getter, and getKstfPanel (reached from initialize) wires them
 * together and loads the list once. A double-click runs verify against the codeNos set supplied by
 * the caller. If verify passes, the chosen Code is stored in kstfData and the dialog disposes
 * itself; otherwise the error messages collected in the message panel are shown. Callers set
 * codeNos before showing the dialog and read getKstfData after it closes; closing by button or
 * window leaves kstfData unchanged.
 */
package com.belnonex.campus.system.sylbs.common.help.kstf.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.Set;

import javax.swing.ListSelectionModel;

/**
 * KSTF選択.<br>
 * <p>
 * KSTF選択ウィンドウ
 * </p>
 * 
 */
public class HelpKstfDialog extends CDialog implements StateVerifiable {
	/** SerialVersionUID */
	private static final long serialVersionUID = -2145028560991405656L;

	/** ListTable列幅 */
	private static final int[] COLSIZE = {180};

	/** ダブルクリックのクリック回数 */
	private static final int DOUBLECLICK = 1;

	/** パネル */
	private CPanel kstfPanel;

	/** スクロールペイン */
	private CScrollPane kstfScrollPane;

	/** テーブル */
	private CListTable<Code> kstfTable;

	/** クローズボタン */
	private CButton closeButton;

	/** メッセージパネル */
	private MessagePanel messagePanel;

	/** 教室ﾃﾞｰﾀ */
	private Code kstfData;

	/** コード番号 */
	private Set<String> codeNos;

	/**
	 * constructor.
	 * 
	 */
	public HelpKstfDialog() {
		super();
		initialize();
	}

	/**
	 * @param owner
	 */
	public HelpKstfDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * ダイアログ情報の設定.
	 * 
	 */
	protected void initialize() {
		// Child components are placed with fixed bounds inside this 320 by 420 area; for example,
		// the message panel starts at y 294 and is 101 high, so it ends at 395.
		this.setBounds(new Rectangle(0, 0, 320, 420));
		this.setTitle(MessageManager.getMessage("helpkstf.title.kstflist"));
		this.setContentPane(getKstfPanel());

		// ウィンドウの × の動作を設定
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// Closing from the title bar disposes the dialog without storing a selection.
				HelpKstfDialog.this.dispose();
			}
		});
	}

	/**
	 * パネルを作成して返す.
	 * 
	 * @return パネル
	 */
	protected CPanel getKstfPanel() {
		if (kstfPanel == null) {
			kstfPanel = new CPanel();
			// スクロールペイン
			kstfPanel.add(getKstfScrollPane(), null);
			// クローズボタン
			kstfPanel.add(getCloseButton(), null);
			// メッセージパネル
			kstfPanel.add(getMessagePanel(), null);

			// Must run after getKstfScrollPane, because initializeWithDefalutValue uses the
			// kstfTable field directly and the table is only created through getKstfTable inside
			// that call.
			this.initializeWithDefalutValue();
		}
		return kstfPanel;
	}

	/**
	 * デフォルト値にて初期化する.
	 * 
	 */
	protected void initializeWithDefalutValue() {
		// Without a logged-in user, the table is left empty and no service call is made.
		if (UserManager.get() != null) {
			// 一覧表示の準備
			kstfTable.setDataList(createKstfList());
		}
	}

	/**
	 * スクロールペインを作成して返す.
	 * 
	 * @return スクロールペイン
	 */
	protected CScrollPane getKstfScrollPane() {
		if (kstfScrollPane == null) {
			kstfScrollPane = new CScrollPane();
			// サイズ設定
			kstfScrollPane.setBounds(new Rectangle(9, 9, 298, 223));
			// JListTable登録
			kstfScrollPane.setViewportView(getKstfTable());
		}
		return kstfScrollPane;
	}

	/**
	 * KSTF選択.
	 * 
	 * @return kstfTable JListTable
	 */
	@SuppressWarnings("unchecked")
	protected CListTable<Code> getKstfTable() {
		if (kstfTable == null) {
			// リストテーブルの作成
			kstfTable = new CListTable();
			// 項目の追加
			kstfTable.addItem("helpkstf.label.kstf", "codnamC");

			// 幅を自動設定しない
			kstfTable.setAutoResizeColumnWidth(false);
			// リストテーブルを単一選択にする
			kstfTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			kstfTable.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					// ダブルクリック
					if (e.getClickCount() <= DOUBLECLICK) {
						// Clicks whose count is at most DOUBLECLICK (1) are ignored, so only the
						// second and later clicks of a sequence make a selection.
						return;
					}

					// 現在のテーブルのデータが正しいかを判定
					if (HelpKstfDialog.this.verify(HelpKstfDialog.this.getMessagePanel())) {
						// 選択データの取得
						int row = HelpKstfDialog.this.kstfTable.modelIndex(HelpKstfDialog.this.kstfTable.getSelectedRow());
						Code data = (Code) HelpKstfDialog.this.getKstfTable().getData(row);

						// Stored before dispose so that the caller can still read it once the
						// dialog is gone.
						HelpKstfDialog.this.setKstfData(data);

						HelpKstfDialog.this.dispose();
					}
					else {
						// エラーメッセージを表示
						SwingUtil.showErrorInfoDialog(HelpKstfDialog.this.getKstfPanel());
					}
				}
			});

			// 幅設定
			for (int i = 0; i < HelpKstfDialog.COLSIZE.length; i++) {
				// Sets one preferred width per COLSIZE entry, in column order; its single value
				// matches the one column added by addItem, so adding a column needs a matching
				// entry.
				kstfTable.getColumnModel().getColumn(i).setPreferredWidth(HelpKstfDialog.COLSIZE[i]);
			}
		}

		return kstfTable;
	}

	/**
	 * クローズボタンを作成して返す.
	 * 
	 * @return クローズボタン
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			// サイズ設定
			closeButton.setBounds(new Rectangle(114, 264, 75, 24));
			// 名称設定
			closeButton.setMessage("close.button");
			// フォーカスの定義
			closeButton.setFocusable(false);
			closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Closes without touching kstfData, so getKstfData keeps its previous value,
					// which is null if it was never set.
					HelpKstfDialog.this.dispose();
				}
			});
		}

		return closeButton;
	}

	/**
	 * メッセージパネルの作成.
	 * 
	 * @return MessagePanel
	 */
	private MessagePanel getMessagePanel() {

		if (messagePanel == null) {
			// メッセージパネル作成
			messagePanel = new MessagePanel();
			messagePanel.setBounds(new Rectangle(2, 294, 312, 101));
		}
		return messagePanel;
	}

	/**
	 * KSTF一覧を構築して返す.<br>
	 * CodeAppServiceを使用してデータベースから検索を行う.
	 * 
	 * @return KSTF一覧
	 */
	protected List<Code> createKstfList() {
		// Delegates with true, so the hyoujikn flag passed to findAllCodeList is set.
		return createKstfList(true);
	}

	/**
	 * KSTF一覧を構築して返す.<br>
	 * CodeAppServiceを使用してデータベースから検索を行う.
	 * 
	 * @param hyoujikn 表示区分は表示対象か
	 * @return KSTF一覧
	 */
	protected List<Code> createKstfList(boolean hyoujikn) {
		// CodeAppService
		CodeAppService appsvc = (CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);

		// 一覧の構築
		List<Code> ret = appsvc.findAllCodeList(KubunSyllabus.CODE_KYOSITSU, hyoujikn);

		// The service result is returned as is and becomes the table's data list.
		return ret;
	}

	/**
	 * @return KSTF data
	 */
	public Code getKstfData() {
		return kstfData;
	}

	/**
	 * @param kstfData
	 */
	public void setKstfData(Code kstfData) {
		this.kstfData = kstfData;
	}

	/**
	 * @return codeNos
	 */
	public Set<String> getCodeNos() {
		return codeNos;
	}

	/**
	 * @param codeNos
	 */
	public void setCodeNos(Set<String> codeNos) {
		this.codeNos = codeNos;
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// クリア
		messageViewer.clear();
		// 検証結果を保持する領域の初期化
		boolean result = true;

		// 選択データの取得
		int row = this.kstfTable.modelIndex(this.kstfTable.getSelectedRow());
		Code data = this.getKstfTable().getData(row);

		// 重複チェック
		if (this.codeNos != null && this.codeNos.contains(data.getComp_id().getCodeNo())) {
			// A null codeNos turns the check off. Otherwise, a code whose number is already in the
			// set adds an error naming that code and makes verify return false, so the
			// double-click handler keeps the dialog open.
			MessageUtil.addErrorMessage(messageViewer, null, "helpkstf.error.exist", new Object[] {data.getCodnamC()});
			result &= false;
		}
		// True unless the duplicate rule above failed.
		return result;
	}
}
