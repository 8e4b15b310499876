/*
 * Keeps an editable Swing list of students for a Haisn record. mappingFromResponse loads the
 * students for the record's haiseqno, sorts them by student number and records them as the
 * baseline for change detection. Users add students by number through the various-input panel,
 * which accepts single, multiple or file input, and the number of additions is capped by a
 * configured limit. Rows are deleted through a confirmed delete-button column. The table's data
 * list is the single shared state, and after each change the count label and the row colouring for
 * missing mail addresses are recomputed from it.
 */
package com.belnonex.campus.system.kyotu.cmst.msgu.ui.swing;

import com.belnonex.campus.domain.Haisn;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.FunctionDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.util.UnyouUtil;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kyotu.cmst.msgu.app.CmstMsguAppService;
import com.belnonex.campus.system.kyotu.cmst.msgu.bean.CmstMsguGakseResponse;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;

import org.apache.commons.beanutils.BeanComparator;

/**
 ************************************************************************************************************************************************************************************************************************
 * CmstMsguGakseListPanelクラス。メンテナンスパネル。<br>
 */
public class CmstMsguGakseListPanel
		extends CPanel
		implements ResponseMapper, StateChangeChecker
{

	private static final long serialVersionUID = 8430542987147162742L;

	/** 追加可能件数の運用設定キー */
	private static final String ADDCOUNT_KEY = "addcount";
	/**
	 * Operation-setting key whose value, read in initialize, names the function that the download
	 * dialog opens.
	 */
	private static final String GAKSEDLDIALOG_KEY = "gaksedldialog";

	/** 各列の幅 （index順） */
	private static final int[] COLSIZE =
	{
		30, 120, 200, 110, 387
	};

	/**
	 * 削除ボタン列のカラムインデックス
	 */
	private static final int DELETE_COL_COLUMN = 0;

	// -------------- メンバ変数

	// ------- コントロール
	private CItemLabel gakseknoItemLabel;
	private CButton addButton;
	private CButton gakseDownloadButton;

	private GakseknoVariousPanel gakseknoVariousPanel;
	private CTableScrollPane gakseListTableScrollPane;
	private CLabel gakseCountLabel;

	// ------- 学生リスト
	private CListTable<CmstMsguGakseResponse> gakseListTable;

	/** 変更に伴う状態変更チェッカー */
	private BeanListStateChangedChecker<CmstMsguGakseResponse> changedChecker;

	/** 学生リストに追加できる上限件数 */
	private Integer addcount;

	/**
	 * Value read once at construction under GAKSEDLDIALOG_KEY and passed to FunctionDialog each
	 * time the download button is pressed.
	 */
	private String gaksedldialog;

	public CmstMsguGakseListPanel()
	{
		initialize();
	}

	// =============================== CustomMethods

	/**
	 * コントロールを初期化します。<br>
	 */
	protected void initialize()
	{
		// The sizes and positions of the child components are set as fixed coordinates.
		this.setSize(new java.awt.Dimension(925, 219));
		this.add(getGakseknoItemLabel(), null);
		this.add(getGakseDownloadButton(), null);
		this.add(getGakseknoVariousPanel(), null);
		this.add(getAddButton(), null);

		// 中表示関連
		this.add(getGakseListTableScrollPane(), null);
		this.add(getGakseCountLabel(), null);
		// Starts the label at zero because the table holds no data until mappingFromResponse runs.
		this.setGakseCount(0);

		//アラーム時色
		this.setTableAlarmColor();

		// Both settings are read once here and cached, so changes to the environment after
		// construction are not seen by this panel.
		addcount = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KINOU, ADDCOUNT_KEY);
		gaksedldialog = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, GAKSEDLDIALOG_KEY);
	}

	protected CLabel getGakseCountLabel()
	{

		if (gakseCountLabel == null)
		{
			gakseCountLabel = new CLabel();
			gakseCountLabel.setLocation(new java.awt.Point(6, 9));
			gakseCountLabel.setSize(new java.awt.Dimension(150, 21));
		}
		return gakseCountLabel;
	}

	/**
	 * 学籍番号の項目ラベルを返します。初回呼び出し時には各プロパティの設定も行います。<br>
	 *
	 * @return 学籍番号の項目ラベル
	 */
	protected CItemLabel getGakseknoItemLabel()
	{
		if (gakseknoItemLabel == null)
		{
			gakseknoItemLabel = new CItemLabel();
			gakseknoItemLabel.setLocation(new java.awt.Point(348, 9));
			gakseknoItemLabel.setMessage("cmstmsgu.ilabel.gaksekno");
		}

		return gakseknoItemLabel;
	}

	/**
	 * The count always follows the table's current data list, so it must be called after every add
	 * or remove.
	 */
	protected void updateGakseCount()
	{
		this.setGakseCount(this.getGakseList().size());
	}

	protected void setGakseCount(int gakseCount)
	{
		getGakseCountLabel().setMessageWithParams(
				"cmstmsgu.label.gaksecount",
				new Object[]
				{
					gakseCount
				});
	}

	/**
	 * 選択された学生のリストを取得します。<br>
	 *
	 * @return 選択された学生のリスト
	 */
	protected List<CmstMsguGakseResponse> getGakseList()
	{
		// The table's own data list is returned, so callers see and sort the same rows the table
		// shows.
		return getGakseListTable().getDataList();
	}

	/**
	 * 選択された学生の学籍番号のリストを取得します。<br>
	 *
	 * @return 選択された学生の学籍番号のリスト
	 */
	protected List<String> getGakseknoList()
	{
		// The numbers come out in table order, and a row with a null number contributes a null
		// entry.
		List<String> selectedGakseknoList = new ArrayList<String>();

		for (CmstMsguGakseResponse gakse : this.getGakseList())
		{
			selectedGakseknoList.add(gakse.getGaksekno());
		}

		return selectedGakseknoList;
	}

	/**
	 * メインリストを設定します。<br>
	 *
	 * @param gakseList
	 *            メインリスト
	 */
	protected void setGakseList(List<CmstMsguGakseResponse> gakseList)
	{
		// Replacing the data means the count label and alarm colours would go stale, so both are
		// recomputed right after.
		getGakseListTable().setDataList(gakseList);
		this.updateGakseCount();
		// メールアドレス未設定の行に色を設定する
		this.setTableAlarmColor();
	}

	/**
	 * 学籍番号入力用のバリオーパネルを取得します。<br>
	 *
	 * @return 学籍番号バリオーパネル gakseknoVariousPanel
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel()
	{
		if (gakseknoVariousPanel == null)
		{
			// バリオーパネル
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new java.awt.Point(435, 9));
			// Only file, single and multi input modes are offered to the user.
			gakseknoVariousPanel.setSelectableInputMode(
					new SearchConditionInputMode[]
					{
						SearchConditionInputMode.FILE,
						SearchConditionInputMode.SINGLE,
						SearchConditionInputMode.MULTI
					});

			// 学生照会ボタンのアクションリスナーを設定します。
			gakseknoVariousPanel.addSearchButtonActionLisner(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					// 既に指定されている学生を除外対象として渡します。
					getGakseknoVariousPanel().setExceptedGakses(getGakseknoList());
				}
			});
		}
		return gakseknoVariousPanel;
	}

	/**
	 * 学生ダウンロードボタンを返します。ボタンアクション時の処理も設定します。
	 *
	 * @return 学生ダウンロードボタン
	 */
	protected CButton getGakseDownloadButton()
	{
		if (gakseDownloadButton == null)
		{
			gakseDownloadButton = new CButton();
			gakseDownloadButton.setLocation(new java.awt.Point(192, 6));
			gakseDownloadButton.setMessage("cmstmsgu.button.gaksedownload");
			gakseDownloadButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					displayGakseDlDialog();
				}

			});
		}

		return gakseDownloadButton;
	}

	protected void displayGakseDlDialog()
	{
		//DLダイアログ
		FunctionDialog dialog = new FunctionDialog(getGaksedldialog(), UnyouUtil.getUnyou(), SwingUtil
				.getParentFrame(this));

		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Modality is set before setVisible, so the call below blocks until the user closes the
		// dialog.
		dialog.setModal(true);
		dialog.setVisible(true);
	}

	/**
	 * 追加ボタンを返します。ボタンアクション時の処理も設定します。
	 *
	 * @return 追加ボタン
	 */
	protected CButton getAddButton()
	{
		if (addButton == null)
		{
			addButton = new CButton();
			addButton.setLocation(new java.awt.Point(843, 6));
			addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
			addButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					displayGakseDialog();
				}

			});
		}

		return addButton;
	}

	/**
	 * 入力された学籍番号の学生を検索し、学生リストに追加します。<br>
	 */
	protected void displayGakseDialog()
	{
		// メッセージクリア
		this.getMessageViewer().clear();

		// 画面状態チェック
		if (!SwingUtil.verifyStates(this.getMessageViewer(), new Component[]
		{
			this.getGakseknoVariousPanel()
		}))
		{
			// エラーが出たら終了
			SwingUtil.showErrorInfoDialog(this);
			// Stops on any component-state error, so the service is never queried with invalid
			// input.
			return;
		}

		// 学籍番号取得
		String[] gakseknos = getGakseknoVariousPanel().getInputValues();

		// 正常に取れてない場合はエラー
		// Fileを選択しても入力されてない状態だとempty扱い
		if (isGakseknoVariousFieldEmpty())
		{
			MessageUtil.addErrorMessage(
					this.getMessageViewer(),
					this.getGakseknoVariousPanel(),
					"cmstmsgu.msg.errorrequired",
					new Object[]
					{
						getGakseknoItemLabel().getText()
					});
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 学籍番号の存在チェックを行います。
		List<CmstMsguGakseResponse> responseList = this.getCmstMsguAppService().findGakseListByGaksenos(
				Arrays.asList(gakseknos));

		// Zero matches from the service is reported as an error and leaves the table unchanged.
		if (responseList.size() == 0)
		{
			MessageUtil.addErrorMessage(
					this.getMessageViewer(),
					this.getGakseknoVariousPanel(),
					"cmstmsgu.msg.errornoexistgakse",
					new Object[]
					{
					});
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// メッセージクリア
		this.getMessageViewer().clear();

		// リストに追加
		for (CmstMsguGakseResponse response : responseList)
		{
			// Numbers already in the table are skipped, so adding the same student twice has no
			// effect.
			if (this.getGakseknoList().contains(response.getGaksekno()))
			{
				continue;
			}

			// The limit is checked before each add. For example, with addcount 3, two rows present
			// and three new matches, the first match is added (3 > 2), then 3 compared with 3
			// gives 0, so a warning shows the limit and the loop stops with only one student
			// added.
			if (this.getAddcount().compareTo(this.getGakseList().size()) <= 0)
			{
				// 制限数オーバーの場合 警告メッセージの表示
				MessageUtil.addWarnMessage(
						this.getMessageViewer(),
						null,
						"cmstmsgu.msg.excesserror",
						new Object[]
						{
							this.getAddcount()
						});
				break;
			}

			this.addGakse(response);
		}

		this.getGakseListTable().commit();

		// ソート
		this.sortList(this.getGakseList());
		// The sorted list is set back into the table so the display, the count and the row colours
		// are all refreshed together.
		this.setGakseList(this.getGakseList());
	}

	/**
	 *
	 * アラームカラー設定メソッド。<br>
	 *
	 *
	 * @return アラーム設定するデータが存在する場合
	 */
	protected boolean setTableAlarmColor()
	{
		// 色の設定のために行の背景色をクリアします。
		getGakseListTable().getRowBgColorMap().clear();
		// Clears all row colours first so that rows which now have an address, or which moved
		// after a sort or delete, lose stale highlighting.
		getGakseListTable().getSelectedRowBgColorMap();

		boolean result = false;

		// メールアドレスが未設定の行を着色します。
		for (int i = 0; i < getGakseListTable().getDataList().size(); i++)
		{
			// nullか空であれば色変更箇所
			if (StringUtil.isEmpty(getGakseListTable().getDataList().get(i).getMailAdd()))
			{
				getGakseListTable().getRowBgColorMap().put(i, new Color(255, 190, 190));
				result = true;
			}
		}

		// 一つでも警告対象があればメッセージ出力
		if (result)
		{
			// A single warning is added no matter how many rows lack an address.
			MessageUtil.addWarnMessage(
					this.getMessageViewer(),
					getGakseListTable(),
					"cmstmsgu.msg.maladdnonewarn",
					new Object[]
					{
					});
		}

		return result;
	}

	/**
	 * このクラスの入力ルールを実装した学籍番号チェックの結果を返します。<br>
	 *
	 * @return 学籍番号がからの場合
	 */
	protected boolean isGakseknoVariousFieldEmpty()
	{
		// In single or forward mode the raw text of the single panel is checked, so blank text
		// counts as empty even if getInputValues would return something.
		SearchConditionInputMode mode = this.getGakseknoVariousPanel().getSelectedInputMode();

		// 直接入力でnullか空の場合はエラーとみなします。
		if (SearchConditionInputMode.SINGLE.equals(mode) || SearchConditionInputMode.FORWARD.equals(mode))
		{
			if (StringUtil.isEmpty(this.getGakseknoVariousPanel().getSinglePanel().getInputedValue()))
			{
				return true;
			}
		}

		// 入力値が一つも無いとエラーとみなします。
		if (this.getGakseknoVariousPanel().getInputValues().length == 0)
		{
			return true;
		}

		return false;
	}

	/**
	 * スクロールペインを返します。<br>
	 *
	 * @return スクロールペイン
	 */
	protected CTableScrollPane getGakseListTableScrollPane()
	{
		if (gakseListTableScrollPane == null)
		{
			gakseListTableScrollPane = new CTableScrollPane();
			gakseListTableScrollPane.setBounds(new java.awt.Rectangle(6, 36, 913, 175));
			// The field is already assigned here, so when getGakseListTable calls back into this
			// getter it receives this pane rather than creating another.
			gakseListTableScrollPane.setViewportView(getGakseListTable());
		}
		return gakseListTableScrollPane;
	}

	/**
	 * テーブルを返します。各カラムの編集・表示等のプロパティ設定も行います。<br>
	 *
	 * @return テーブル
	 */
	protected CListTable<CmstMsguGakseResponse> getGakseListTable()
	{
		if (gakseListTable == null)
		{
			gakseListTable = new CListTable<CmstMsguGakseResponse>();
			gakseListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			gakseListTable.setAutoResizeColumnWidth(true);
			gakseListTable.setEnabled(true);
			gakseListTable.setRequestFocusEnabled(true);
			gakseListTable.setOpaque(true);
			gakseListTable.setColumnSelectionAllowed(false);
			gakseListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			gakseListTable.setShowGrid(true);
			gakseListTable.setShowHorizontalLines(true);
			gakseListTable.setShowVerticalLines(true);
			gakseListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

			gakseListTable.setPane(getGakseListTableScrollPane());

			gakseListTable.setSortable(true);

			// The delete button becomes column 0, which is why DELETE_COL_COLUMN is 0 and COLSIZE
			// holds five widths: the button plus the four data columns below.
			gakseListTable.addDeleteButton(
					"cmstmsgu.label.delete",
					"delete",
					new CListSelectedListener[]
					{
						new CListSelectedListener()
						{
							@Override
							public void selected(CListSelectedEvent e)
							{
								// 選択行を削除する
								removeGakse((CmstMsguGakseResponse) e.getSource());
							}
						}
					});

			gakseListTable.addItem("cmstmsgu.label.gaksekno", "gaksekno");
			gakseListTable.addItem("cmstmsgu.label.shimeiC", "shimeiC");

			gakseListTable.addCodeItem("cmstmsgu.label.gradeCd", "gradeCd", KubunCommon.CODE_GRADE);

			gakseListTable.addItem("cmstmsgu.label.szknamC", "szknamC");
		}

		// 各列の幅を設定します。
		for (int i = 0; i < COLSIZE.length; i++)
		{
			gakseListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
		}

		// ソートから除外する対象の列を設定する。
		gakseListTable.setDisableSortColumn(DELETE_COL_COLUMN);

		return gakseListTable;
	}

	/**
	 * 学生リストから削除します。 確認ダイアログも出します。<br>
	 *
	 * @param gakse
	 *            削除する学生
	 */
	protected void removeGakse(CmstMsguGakseResponse gakse)
	{
		// 確認ダイアログ
		int result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage(this.getLocale(), "cmstmsgu.msg.deletelistD", new Object[0]),
				MessageManager.getMessage(this.getLocale(), "cmstmsgu.title.deleteD", new Object[0]),
				JOptionPane.YES_NO_OPTION);

		// 確認OKの場合のみ削除
		if (result != JOptionPane.YES_OPTION)
		{
			return;
		}

		// After removal the count and colours are recomputed, because row indexes shift and the
		// colour map would otherwise point at the wrong rows.
		getGakseListTable().removeData(gakse);
		this.updateGakseCount();
		// メールアドレス未設定の行に色を設定する
		setTableAlarmColor();
	}

	/**
	 * 学生リストに追加します。<br>
	 *
	 * @param gakse
	 *            追加する学生
	 */
	protected void addGakse(CmstMsguGakseResponse gakse)
	{

		// Colours are not refreshed here, and displayGakseDialog redoes them once through
		// setGakseList after all additions are made.
		getGakseListTable().addData(gakse);
		this.updateGakseCount();

	}

	/**
	 * 受信者を学籍番号順にソートします。
	 *
	 */
	protected void sortList(List<CmstMsguGakseResponse> list)
	{
		// Sorts the given list in place by its gaksekno bean property, so passing the table's own
		// list reorders the table's data directly.
		java.util.Collections.sort(list, new BeanComparator("gaksekno"));
	}

	// =============================== implements ResponseMapper

	/**
	 * Response群 をパネル上の情報にマッピングします。
	 *
	 * @param response
	 *            マッピング元のレスポンスオブジェクト
	 * @return 引数と同じオブジェクト
	 * @throws IllegalArgumentException
	 * @see ResponseMapper
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException
	{
		// レスポンス引数チェック
		Assert.notNull(response, "responseにnullは指定できません");
		// A response of any other type is rejected with IllegalArgumentException before any state
		// changes.
		Assert.isTrue(response instanceof Haisn, "responseがHasinではありません");

		// 学生保持リストの検索
		Integer haiseqno = ((Haisn) response).getHaiseqno();

		List<CmstMsguGakseResponse> gakseList;

		// A null sequence number means there are no stored students to load, so the panel starts
		// from an empty list.
		if (haiseqno != null)
		{
			gakseList = this.getCmstMsguAppService().findGakseList(haiseqno);
			this.sortList(gakseList);
		}
		else
		{
			gakseList = new ArrayList<CmstMsguGakseResponse>();
		}

		// 画面部品に検索結果をセット
		this.setGakseList(gakseList);

		// 変更チェッカー作成
		this.changedChecker = new BeanListStateChangedChecker<CmstMsguGakseResponse>();
		// Changes are judged only by gakseId, so edits to other fields of a row do not count as a
		// change.
		this.changedChecker.setPropertyNames(new String[]
		{
			"gakseId"
		});

		// The baseline is taken after the list is set and sorted, so isChanged compares later
		// edits against exactly what the user was first shown.
		this.changedChecker.setBeforeBeanList(this.getGakseList());

		// 初期化
		this.getGakseknoVariousPanel().clear();

		return response;
	}

	// ============================== implements StateChangeChecker

	/**
	 * 保持している学生リストが存在する場合、true。<br>
	 *
	 * @return 保持している学生リストが存在する場合 true
	 */
	protected boolean isTaisyousyaSet()
	{
		if (ListUtil.isEmpty(this.getGakseList()))
		{
			return false;
		}

		// Returns true only when the list is non-empty. An empty list, or one ListUtil treats as
		// empty, gives false.
		return this.getGakseList().size() > 0;
	}

	/**
	 * データ一覧に対し変更があればtrue。<br>
	 *
	 * @return 変更があればtrue
	 */
	@Override
	public boolean isChanged()
	{
		// changedChecker is created only in mappingFromResponse, so that method must run before
		// this one is called.
		return this.changedChecker.isChanged(this.getGakseList());
	}

	// ======================================

	protected CmstMsguAppService getCmstMsguAppService()
	{
		// The service is fetched from the registry on each call rather than kept in a field.
		return (CmstMsguAppService)ApplicationServiceRegistry.getServiceObject(CmstMsguAppService.class);
	}

	protected Integer getAddcount()
	{
		// Holds the configured limit read in initialize, and displayGakseDialog compares it
		// against the current row count before each addition.
		return addcount;
	}

	protected String getGaksedldialog()
	{
		return gaksedldialog;
	}

}
