/*
 * Swing dialog for editing one placement group (Haita records sharing a placement number and group
 * code) of a curriculum Crclm. The constructor splits the curriculum's Haita set into haitaList,
 * the records of the chosen group shown in the table, and sonotahaitaList, all other records. The
 * add button merges subjects picked in HelpCrkfDialog into haitaList, and the table's delete
 * column removes rows from it. The decide button and the delete button both clear crclm's own
 * Haita set in place and refill it from these two lists. The close button and the window's close
 * box only set the cancel flag, so callers read isCancelFlg after the dialog is disposed.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Haita;
import com.belnonex.campus.domain.HaitaPK;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.app.CrkmrAppService;
import com.belnonex.campus.domain.crclm.app.KamokAppService;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.common.help.crkf.ui.swing.HelpCrkfDialog;
import com.belnonex.campus.system.kyomu.common.help.crkf.ui.swing.HelpCrkfSelectionMode;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * <DL>
 * <DT>JavaBeans:
 * <DD>無し
 * </DL>
 *
 */
public class CrclCrcuHaitaGroupDialog extends	CDialog implements CListSelectedListener {

	private static final long serialVersionUID = 2377035106078236871L;

	/**
	 * ダイアログ呼び出し時の種別
	 * CREATE:コピー新規作成画面から呼び出された場合、UPDATE:メイン画面から呼び出された場合
	 */
	public enum CALL_TYPE {
		/**
		 * コピー新規作成画面から呼び出された場合
		 */
		CREATE,
		/**
		 * メイン画面から呼び出された場合
		 */
		UPDATE;
	}

	/**
	 * 配置方針設定テーブルの列幅の設定値（簡易綱羽以外）
	 */
	private static final int[] COLSIZE = { 10, 140, 169, 200 };

	/**
	 * 配置方針設定テーブルの列幅の設定値(簡易綱羽用)
	 */
	private static final int[] COLSIZE_KANI = { 10, 239, 270 };

	/**
	 * キャンセルフラグ
	 */
	private boolean cancelFlg;

	private JSplitPane haitagroupSplitPane = null;

	private CPanel haitagroupPanel = null;

	private MessagePanel messagePanel = null;

	private CItemLabel haitagroupItemLabel = null;

	private CItemLabel crclumcdItemLabel = null;

	/**
	 * 対象教育課程コード
	 */
	private CLabel crclumcdLabel = null;

	private CItemLabel crcnamRItemLabel = null;

	/**
	 * 対象教育課程名
	 */
	private CLabel crcnamRLabel = null;

	/**
	 * Opens the subject help dialog through showHelpCrkfDialog; created lazily by
	 * getAdditionButton.
	 */
	private CButton additionButton = null;

	/**
	 * 配置方針設定テーブルで使用するテーブルオブジェクト
	 */
	private CListTable<Haita> haitaTable = null;
	/**
	 * 配置方針設定テーブルで使用するスクロールペイン
	 */
	private CTableScrollPane haitaScrollPane = null;

	/**
	 * 配置情報設定ラベル項目設定
	 */
	private CItemLabel haitajokenItemLabel = null;

	/**
	 * 配置方針番号
	 */
	private CLabel haitajokenLabel = null;

	/**
	 * 配置方針グループコード
	 */
	private CLabel haitagroupLabel = null;

	/**
	 * Hidden by the constructor when the call type is CREATE.
	 */
	private CButton deleteButton = null;

	private CButton closeButton = null;

	/**
	 * Enabled by setHaitaResultList only while the table has at least one row.
	 */
	private CButton decideButton = null;

	/**
	 * 教育課程情報
	 */
	private Crclm crclm;

	/**
	 * 配置方針番号
	 */
	private Integer haitaNo;

	/**
	 * 配置方針グループコード
	 */
	private String groupCd;

	/**
	 * 指定した配置方針グループの配置リスト
	 */
	private List<Haita> haitaList = new ArrayList<Haita>();

	/**
	 * 指定した配置以外の配置の配置リスト
	 */
	private final List<Haita> sonotahaitaList = new ArrayList<Haita>();

	private CPanel bodyContentPane = null;

	/**
	 * コンストラクタ
	 */
	public CrclCrcuHaitaGroupDialog() {
		// Builds only the layout; no curriculum data is loaded, and the value labels and table
		// stay empty.
		super();
		initialize();
	}

	/**
	 * コンストラクタ
	 * @param crclm 教育課程情報
	 * @param haitaNo 配置方針番号
	 * @param groupCd 配置方針グループコード
	 * @param call_type 呼び出し種別
	 * @param owener フレーム
	 */
	public CrclCrcuHaitaGroupDialog(Crclm crclm, Integer haitaNo, String groupCd, CALL_TYPE call_type, Frame owener) {
		super(owener);

		this.crclm = crclm;
		this.haitaNo = haitaNo;
		this.groupCd = groupCd;
		initialize();
		// The update title is set first and is overwritten just below when the call type is
		// CREATE.
		setTitle(MessageManager.getMessage(getLocale(), "crclcrcu.title.updatehaitagrp"));
		//コピー新規作成画面から呼び出された場合、削除ボタンを非表示にする
		if (call_type.equals(CALL_TYPE.CREATE)) {
			getDeleteButton().setVisible(false);
			setTitle(MessageManager.getMessage(getLocale(), "crclcrcu.title.createhaitagrp"));
		}

		//対象教育課程コードを表示する
		crclumcdLabel.setText(crclm.getCrclumcd());
		//対象教育課程名を表示する
		crcnamRLabel.setText(crclm.getCrcnamR());
		// The value labels exist only after initialize has built the content panel, so these
		// setText calls must follow it; for example, placement number 3 shows as "03".
		haitajokenLabel.setText(convertHaitaNoIntegerToString(haitaNo));
		haitagroupLabel.setText(groupCd);

		// Must run before setHaitaResultList, because the table is filled from haitaList, which
		// this call builds.
		createHaitaList();
		//結果配置リストを表示する
		setHaitaResultList();
	}

	/**
	 * 配置方針番号の表現を変換します。
	 * @param haitaNo 配置方針番号
	 * @return String 配置方針番号（文字列）
	 */
	protected String convertHaitaNoIntegerToString(int haitaNo) {
		// Pads to at least two digits: 3 gives "03", 12 gives "12", and 123 stays "123" because
		// nothing is cut.
		return String.format("%02d", haitaNo);
	}

	/**
	 * 配置リストを作成します。
	 */
	protected void createHaitaList() {
		//配置リストを作成します。
		haitaList = new ArrayList<Haita>();
		// Iterates over a copy of the curriculum's set. sonotahaitaList is final and is not
		// cleared here, so each call appends to it again; the constructor calls this once.
		List<Haita> haitaList2 = new ArrayList<Haita>(crclm.getHaitas());
		for (Haita haita : haitaList2) {
			// A record joins haitaList only if both the placement number and the group code match.
			// Records under the same number but another group, and the group-less parent record,
			// go to sonotahaitaList.
			if (haitaNo.equals(haita.getComp_id().getHaitaNo())
					&& groupCd.equals(haita.getComp_id().getGroupCd())) {
				haitaList.add(haita);
			} else {
				//指定した配置以外の配置リストを作る
				sonotahaitaList.add(haita);
			}
		}
	}

	/**
	 * 初期化処理
	 */
	protected void initialize() {
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setSize(new Dimension(474, 603));
		// Closing through the window frame counts as a cancel, the same as the close button, and
		// leaves crclm untouched.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
				dispose();
			}
		});
	}

	/**
	 * コンテンツペインを取得します。<br>
	 *
	 * @return コンテンツペイン
	 */
	protected CPanel getJContentPane() {
		if (bodyContentPane == null) {
			bodyContentPane = new CPanel();
			bodyContentPane.setBackground(new Color(204, 204, 255));
			bodyContentPane.add(getHaitagroupSplitPane(), null);
		}
		return this.bodyContentPane;
	}

	/**
	 * 画面のメインのスプリットペインを作成します。
	 * @return JSplitPane
	 */
	protected JSplitPane getHaitagroupSplitPane() {
		if (haitagroupSplitPane == null) {
			haitagroupSplitPane = new JSplitPane();
			// Splits the 573-pixel-high pane at 499, with the editing panel above and the message
			// panel below. setEnabled(false) keeps the user from dragging the divider.
			haitagroupSplitPane.setDividerLocation(499);
			haitagroupSplitPane.setDividerSize(4);
			haitagroupSplitPane.setEnabled(false);
			haitagroupSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			haitagroupSplitPane.setSize(new Dimension(470, 573));
			haitagroupSplitPane.setTopComponent(getHaitagroupContentPanel());
			haitagroupSplitPane.setBottomComponent(getMessagePanel());
		}
		return haitagroupSplitPane;
	}

	/**
	 * 配置コンテンツパネルの作成
	 * @return CPanel
	 */
	protected CPanel getHaitagroupContentPanel() {
		if (haitagroupPanel == null) {
			// Each row is an item label at x 6 and a value label at x 123, on rows y 6, 33, 60 and
			// 87. The value labels are stored in fields that the constructor fills after
			// initialize returns.
			haitajokenItemLabel = new CItemLabel();
			haitajokenItemLabel.setSize(new Dimension(111, 21));
			haitajokenItemLabel.setLocation(new Point(6, 60));
			haitajokenItemLabel.setMessage("crclcrcu.ilabel.haitagrphaitajoken");
			haitajokenLabel = new CLabel();
			haitajokenLabel.setSize(new Dimension(200, 21));
			haitajokenLabel.setLocation(new Point(123, 60));
			crcnamRLabel = new CLabel();
			crcnamRLabel.setSize(new Dimension(200, 21));
			crcnamRLabel.setLocation(new Point(123, 33));
			crcnamRItemLabel = new CItemLabel();
			crcnamRItemLabel.setSize(new Dimension(111, 21));
			crcnamRItemLabel.setLocation(new Point(6, 33));
			crcnamRItemLabel.setMessage("crclcrcu.ilabel.haitagrpcrcnamR");
			crclumcdLabel = new CLabel();
			crclumcdLabel.setSize(new Dimension(200, 21));
			crclumcdLabel.setLocation(new Point(123, 6));
			crclumcdItemLabel = new CItemLabel();
			crclumcdItemLabel.setSize(new Dimension(111, 21));
			crclumcdItemLabel.setLocation(new Point(6, 6));
			crclumcdItemLabel.setMessage("crclcrcu.ilabel.haitagrpcrclumcd");
			haitagroupItemLabel = new CItemLabel();
			haitagroupItemLabel.setSize(new Dimension(111, 21));
			haitagroupItemLabel.setLocation(new Point(6, 87));
			haitagroupItemLabel.setMessage("crclcrcu.ilabel.haitagrpgroupcd");
			haitagroupLabel = new CLabel();
			haitagroupLabel.setSize(new Dimension(200, 21));
			haitagroupLabel.setLocation(new Point(123, 87));

			haitagroupPanel = new CPanel();
			haitagroupPanel.add(haitagroupItemLabel, null);
			haitagroupPanel.add(haitagroupLabel, null);
			haitagroupPanel.add(crclumcdItemLabel, null);
			haitagroupPanel.add(crclumcdLabel, null);
			haitagroupPanel.add(crcnamRItemLabel, null);
			haitagroupPanel.add(crcnamRLabel, null);
			haitagroupPanel.add(getAdditionButton(), null);
			haitagroupPanel.add(getDeleteButton(), null);
			haitagroupPanel.add(getCloseButton(), null);
			haitagroupPanel.add(getDecideButton(), null);
			haitagroupPanel.add(getHaitaScrollPane(), null);
			haitagroupPanel.add(haitajokenItemLabel, null);
			haitagroupPanel.add(haitajokenLabel, null);
		}
		return haitagroupPanel;
	}

	/**
	 * メッセージパネルの作成
	 * @return MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Hands the panel to setMessageViewer as the dialog's message display.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 追加ボタンの作成
	 * @return CButton
	 */
	protected CButton getAdditionButton() {
		if (additionButton == null) {
			additionButton = new CButton();
			additionButton.setLocation(new Point(381, 87));
			additionButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
			additionButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					showHelpCrkfDialog();
				}
			});
		}
		return additionButton;
	}

	/**
	 * 科目ヘルプダイアログを呼び出します。
	 */
	protected void showHelpCrkfDialog() {
		//親となるフレームを取得します。
		Frame parentFrame = SwingUtil.getParentFrame(this);
		//CRKFダイアログの作成
		HelpCrkfDialog newKamokDialog = new HelpCrkfDialog(crclm.getCrclumcd(), getExceptedCrkmrSet(),
				HelpCrkfSelectionMode.MULTI, parentFrame);
		//モーダル表示の設定
		newKamokDialog.setModal(true);
		//位置の設定
		newKamokDialog.setLocationRelativeTo(this);
		//表示
		newKamokDialog.setVisible(true);
		newKamokDialog.toFront();

		// Each chosen Crkmr becomes a new Haita keyed with this dialog's placement number and
		// group code. Duplicates are skipped by haitaList.contains, which depends on how Haita
		// defines equality.
		if (newKamokDialog.getSelectedCrkmrList().size() > 0) {
			// 配置リストに追加する。
			for (Crkmr crkmr : newKamokDialog.getSelectedCrkmrList()) {
				if (!haitaList.contains(getHaitaFromCrkmr(crkmr))) {
					haitaList.add(getHaitaFromCrkmr(crkmr));
				}
			}
			// 画面の一覧を切り替える。
			setHaitaResultList();
		}
	}

	/**
	 * 結果配置リストを表示します。
	 */
	public void setHaitaResultList() {
		// 配置リストの整列順を作る。
		ComparatorChain comp = new ComparatorChain();
		// Sorts by the nested bean properties comp_id.kamsyucd and then comp_id.kamokucd. For
		// example, (B,001), (A,002), (A,001) becomes (A,001), (A,002), (B,001).
		BeanComparator kamsyucdComp = new BeanComparator("comp_id.kamsyucd");
		BeanComparator kamokucdComp = new BeanComparator("comp_id.kamokucd");
		comp.addComparator(kamsyucdComp);
		comp.addComparator(kamokucdComp);

		// Sorting haitaList in place before handing it to the table keeps row i equal to
		// haitaList.get(i), which selected and updateHaita depend on.
		Collections.sort(haitaList, comp);
		getHaitaTable().setDataList(haitaList);

		// An empty group cannot be confirmed. The decide button is switched off first and turned
		// back on only when rows exist.
		getDecideButton().setEnabled(false);
		if (getHaitaTable().getRowCount()>0){
			getDecideButton().setEnabled(true);
		}
	}

	/**
	 * 除外科目
	 * @return 除外科目
	 */
	protected Set<Crkmr> getExceptedCrkmrSet() {
		// Subjects in this set are offered as excluded to HelpCrkfDialog. It contains the subjects
		// already in this group and the subjects in other groups under the same placement number.
		Set<Crkmr> exceptedCrkmrs = new HashSet<Crkmr>();

		//現在配置方針に選択されている科目を除外科目としてセットします。
		for(final Haita haita : haitaList) {
			// Rebuilds the curriculum-subject key from the placement key and loads the Crkmr
			// through the service, one lookup per record.
			CrkmrPK crkmrPK = new CrkmrPK(haita.getComp_id().getCrclumcd(), haita.getComp_id().getKamsyucd(), haita.getComp_id().getKamokucd());
			exceptedCrkmrs.add(getCrkmrService().findByPrimaryKey(crkmrPK));
		}

		//現在配置方針グループ以外の科目を除外科目としてセットします。
		for(final Haita haita : sonotahaitaList) {
			// Records with no group code, such as the parent record holding only the placement
			// number, have no subject to exclude.
			if(StringUtil.isEmpty(haita.getComp_id().getGroupCd())){
				//グループコードが未設定の配置は対象外
				continue;
			}
			//配置方針番号が同じ場合のみ除外科目として取得。
			if( haita.getComp_id().getHaitaNo().equals(haitaNo) ) {
				// Only other groups with the same placement number block a subject, so one subject
				// sits in at most one group per number. Groups under other numbers do not exclude
				// it.
				CrkmrPK crkmrPK = new CrkmrPK(haita.getComp_id().getCrclumcd(), haita.getComp_id().getKamsyucd(), haita.getComp_id().getKamokucd());
				exceptedCrkmrs.add(getCrkmrService().findByPrimaryKey(crkmrPK));
			}
		}
		return exceptedCrkmrs;
	}

	/**
	 * CRKFから配置情報を作成します。
	 */
	protected Haita getHaitaFromCrkmr(Crkmr crkmr) {
		Haita haita = new Haita();
		// The key takes curriculum, subject type and subject code from the Crkmr, and the
		// placement number and group code from the dialog's state.
		HaitaPK haitaPK = new HaitaPK(
				crkmr.getComp_id().getCrclumcd(),
				haitaNo,
				crkmr.getComp_id().getKamsyucd(),
				crkmr.getComp_id().getKamokucd(),
				groupCd
		);
		haita.setComp_id(haitaPK);
		haita.setCrclm(this.crclm);
		return haita;
	}

	/**
	 * 科目名称を取得します。
	 *
	 * @param kamsyucd 科目種別コード
	 * @param kamokucd 科目コード
	 * @return 科目名称
	 */
	protected String getKamnamR(String kamsyucd, String kamokucd) {
		// Returns an empty string when the subject is not found, so the name cell shows blank. The
		// table's name column calls this for each row it reads, and each call queries the service.
		KamokPK kamokPK = new KamokPK(kamsyucd, kamokucd);
		Kamok kamok = getKamokService().findKamok(kamokPK);
		if (kamok == null) {
			return "";
		}
		return kamok.getKamnamR();
	}

	/**
	 * 教育課程科目アプリケーションサービスの取得
	 * @return CrkmrAppService
	 */
	protected CrkmrAppService getCrkmrService() {
		// The service is looked up in the registry on each call and is not cached in a field.
		return (CrkmrAppService) ApplicationServiceRegistry.getServiceObject(CrkmrAppService.class);
	}

	/**
	 * 科目アプリケーションサービスの取得
	 * @return KamokAppService
	 */
	protected KamokAppService getKamokService() {
		return (KamokAppService) ApplicationServiceRegistry.getServiceObject(KamokAppService.class);
	}

	/**
	 * 配置方針設定テーブルで使用するテーブルオブジェクトを取得します。<br>
	 * <br>
	 *
	 * @return haitaTable 配置方針設定テーブル
	 */
	protected CListTable<Haita> getHaitaTable() {
		if (haitaTable == null) {
			haitaTable = new CListTable<Haita>();

			// テーブルの設定を行います。
			haitaTable.setOpaque(true);
			// 複数行の選択を不可能にします。
			haitaTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			// 列幅の自動調整を無効にします。
			haitaTable.setAutoResizeColumnWidth(false);
			// テーブルソートを不可能にします。
			haitaTable.setSortable(false);

			// テーブルの列入れ替えを無効にします。
			haitaTable.getTableHeader().setReorderingAllowed(false);

			// 選択状態を操作する項目を設定します。
			haitaTable.addDeleteButton(
					"crclcrcu.label.haitagrpdelete", "delete",
					new CListSelectedListener[] { this });


			//簡易綱羽設定の場合、科目種別名の項目を使用しない
			if (!KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
				// 科目種別
				haitaTable.addCodeItem(
						"crclcrcu.label.haitagrpkamsyucd",
						"comp_id.kamsyucd",
						KubunKyomu.CODE_KAMOKSYUBETSU,
						CodeDisplayType.CODNAM_R);
			}
			// 科目コード（種別コードと科目コードから表示用の科目コードを作成する）
			haitaTable.addItem(
					"crclcrcu.label.haitagrpkamokucd", new DefaultPropertyOperator<Haita>() {
						@Override
						public Object getProperty(Haita data) {
							// Shows the display form of the subject code that KamokUtil builds
							// from the subject type and subject code.
							return KamokUtil.convertKamokucd(data.getComp_id().getKamsyucd(), data.getComp_id().getKamokucd());

						}
					});
			// 科目名称
			haitaTable.addItem(
					"crclcrcu.label.haitagrpkamnamR", new DefaultPropertyOperator<Haita>() {
						@Override
						public Object getProperty(Haita data) {
							return getKamnamR(data.getComp_id().getKamsyucd(), data.getComp_id().getKamokucd());
						}
					});
			//簡易綱羽設定の場合、科目種別名の項目を使用しないので、幅の値を変更
			if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
				// The first column comes from addDeleteButton. Without the subject type column
				// there are three columns, which match the three widths in COLSIZE_KANI; otherwise
				// there are four, matching COLSIZE. Both sets add up to 519 pixels (10+239+270 and
				// 10+140+169+200). Adding a column requires extending the matching array.
				for (int ii = 0; ii < COLSIZE_KANI.length; ii++) {
					haitaTable.getColumnModel().getColumn(ii).setPreferredWidth(COLSIZE_KANI[ii]);
				}
			} else {
				for (int ii = 0; ii < COLSIZE.length; ii++) {
					haitaTable.getColumnModel().getColumn(ii).setPreferredWidth(COLSIZE[ii]);
				}
			}
		}
		return haitaTable;
	}

	/**
	 * 配置方針設定テーブルを格納する、スクロールペインのオブジェクトを取得します。<br>
	 * <br>
	 *
	 * @return haitaScrollPane スクロールペイン
	 */
	protected CTableScrollPane getHaitaScrollPane() {
		if (haitaScrollPane == null) {
			haitaScrollPane = new CTableScrollPane();
			haitaScrollPane.setSize(new Dimension(453, 343));
			haitaScrollPane.setLocation(new Point(7, 117));
			haitaScrollPane.setViewportView(getHaitaTable());
		}
		return haitaScrollPane;
	}

	/**
	 * Sets the cancel flag and disposes without writing anything back to crclm.
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(228, 466));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					setCancelFlg(true);
					dispose();
				}
			});
		}
		return closeButton;
	}

	/**
	 * Deletes the whole group from crclm and closes. The cancel flag stays unset, so the caller
	 * treats the deletion as accepted.
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setLocation(new Point(6, 466));
			deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					deleteHaita();
					dispose();
				}
			});
		}
		return deleteButton;
	}

	/**
	 * 配置設定を削除します。
	 */
	protected void deleteHaita() {
		//その他配置リストにdeleteボタンを押した時の配置順番と一致する配置順番のデータが無いときは
		//Haitaエンティティを生成して別配置リストに追加する。
		if( !isExistHaitaNo() ) {
			// If the deleted group was the last one under this placement number, a parent record
			// holding only the curriculum code and the number is added, so the number stays in the
			// curriculum's set.
			sonotahaitaList.add( createParentHaitaInfo( crclm, haitaNo ) );
		}

		//HashSetが持っているlist情報をクリアします。
		Set<Haita> haitaSet = crclm.getHaitas();
		// Clears the set owned by crclm in place and refills it from sonotahaitaList only. The
		// records of this group, held in haitaList, are dropped.
		haitaSet.clear();
		for(Haita haita : sonotahaitaList) {
			Haita newHaita = new Haita();
			//配置の値をコピーします。
			PropertyUtil.copyProperty(newHaita, haita);

			//配置IDの値をコピーします。
			HaitaPK newHaitaPK = new HaitaPK();
			PropertyUtil.copyProperty(newHaitaPK, haita.getComp_id());

			//同じ配置方針番号で、削除するグループより後ろのグループの場合はグループコードを1つ詰める
			if(haitaNo.equals(haita.getComp_id().getHaitaNo())  && StringUtil.notEmpty(haita.getComp_id().getGroupCd())
									&& !KubunKyomu.TEISU_GROUPNASHI.valueEquals(haita.getComp_id().getGroupCd())
																		&& haita.getComp_id().getGroupCd().compareTo(groupCd) > 0){
				// Later groups under the same number shift down by one. For example, deleting "02"
				// turns "03" into "02" and "05" into "04", while "01", the no-group code and other
				// numbers are left as they are. The string comparison is correct only for codes of
				// equal width, such as the two-digit form used here. A code that is not numeric
				// makes Integer.valueOf throw.
				Integer aGroupCd = Integer.valueOf(haita.getComp_id().getGroupCd())-1;
				newHaitaPK.setGroupCd(convertGroupCdIntegerToString(aGroupCd));
			}
			newHaita.setComp_id(newHaitaPK);
			//新規Haitaリストに追加する。
			haitaSet.add(newHaita);
		}
		//追加後の配置リストを教育課程情報に設定する。
		crclm.setHaitas(haitaSet);
	}

	/**
	 * 配置方針番号のみを持つ親となる配置設定を作成します。<br>
	 *
	 * @param crclm 教育課程情報
	 * @param haitaNo 配置方針番号
	 * @return Haita 配置情報
	 */
	protected Haita createParentHaitaInfo(Crclm crclm, Integer haitaNo) {
		// Only the curriculum code and the placement number are set. The group code and the
		// subject keys keep HaitaPK's defaults, which is how getExceptedCrkmrSet and updateHaita
		// tell this parent record apart.
		Haita parentHaita = new Haita(new HaitaPK());
		parentHaita.getComp_id().setCrclumcd(crclm.getCrclumcd());
		parentHaita.getComp_id().setHaitaNo(haitaNo);

		return parentHaita;
	}

	/**
	 * その他配置リストに配置方針番号が一致するデータが存在するかを判定します。<br>
	 *
	 * @return 判定結果（存在する：true 存在しない：false）
	 */
	protected boolean isExistHaitaNo() {
		// A linear scan over the records outside the group, matching on placement number alone.
		for( Haita haita : sonotahaitaList ) {
			if( haita.getComp_id().getHaitaNo().equals(haitaNo) ) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 配置方針グループコードの表現を変換します。
	 * @param groupCd 配置方針グループコード
	 * @return String 配置方針グループコード（文字列）
	 */
	protected String convertGroupCdIntegerToString(int groupCd) {
		// Pads to at least two digits, so 4 becomes "04", the form that the comparison in
		// deleteHaita expects.
		return String.format("%02d", groupCd);
	}

	protected CButton getDecideButton() {
		if (decideButton == null) {
			decideButton = new CButton();
			decideButton.setLocation(new Point(309, 466));
			decideButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			decideButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					//配置情報をCrclmモデルにセットする。
					updateHaita();
					//ダイアログを閉じる
					dispose();
				}
			});
		}
		return decideButton;
	}

	/**
	 * 配置情報を更新します。
	 */
	protected void updateHaita() {
		// Rebuilds crclm's set in place. Records from other groups are kept as the same objects.
		// Group-less records are kept only under other placement numbers, so the parent record for
		// this number is dropped; the decide button is enabled only when the group has rows.
		Set<Haita> haitaSet = crclm.getHaitas();
		haitaSet.clear();
		for (Haita haita : sonotahaitaList) {
			if (StringUtil.isEmpty(haita.getComp_id().getGroupCd())) {
				//該当配置方針以外
				if (!haitaNo.equals(haita.getComp_id().getHaitaNo())) {
					haitaSet.add(haita);
				}
			} else {
				//配置方針
				haitaSet.add(haita);
			}
		}

		// The loop bound is the table's row count, which relies on the table holding exactly
		// haitaList in the same order. Rows are copied into new Haita and HaitaPK objects before
		// being added.
		for (int ii = 0; ii < getHaitaTable().getModel().getRowCount(); ii++) {
			Haita newHaita = new Haita();
			//配置の値をコピーします。
			PropertyUtil.copyProperty(newHaita, haitaList.get(ii));

			//配置IDの値をコピーします。
			HaitaPK newHaitaPK = new HaitaPK();
			PropertyUtil.copyProperty(newHaitaPK, haitaList.get(ii).getComp_id());
			newHaita.setComp_id(newHaitaPK);
			haitaSet.add(newHaita);
		}
		//追加後の配置リストを教育課程情報に設定する。
		crclm.setHaitas(haitaSet);
	}

	/**
	 * キャンセルフラグを設定します。
	 *
	 * @param cancelFlg
	 *            キャンセルフラグ
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		// Starts false. Only the close button and the window's close box set it to true; decide
		// and delete leave it false.
		this.cancelFlg = cancelFlg;
	}

	/**
	 * キャンセルされたことを示す真偽値を返します。
	 *
	 * @return ダイアログがキャンセルされた場合 true
	 */
	public boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * 配置方針一覧テーブルの削除ボタンが押下された場合、<br>
	 * 選択位置に対応する配置情報を配置リストから削除し、テーブルを再表示します。<br>
	 */
	public void selected(CListSelectedEvent e) {
		// Called by the delete column registered in getHaitaTable. The selected row index removes
		// the matching haitaList entry, because setHaitaResultList keeps the two in the same
		// order. Redisplaying afterwards also disables the decide button when the list becomes
		// empty.
		int selectedRow = getHaitaTable().getSelectedRow();
		haitaList.remove(selectedRow);
		setHaitaResultList();
	}
}
