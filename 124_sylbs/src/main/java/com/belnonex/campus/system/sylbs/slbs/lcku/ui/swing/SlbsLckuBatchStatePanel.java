/*
 * Shows the runs of the batch named 講義コード一括変換, online-started ones only, as a table with stop and
 * log buttons, and refreshes it on demand. reload drives each cycle: it remembers the selected
 * batch id and empties the table. It then fetches status rows through BatchManager and builds one
 * BatchViewState per row with its button panels. Finally it reselects the remembered batch, stamps
 * the refresh time and calls display on the enclosing SlbsLckuPanel. User names come from
 * SlbsLckuAppService and are cached per user id in execUserMap.
 */
package com.belnonex.campus.system.sylbs.slbs.lcku.ui.swing;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.request.FindBatstListRequest;
import com.belnonex.campus.domain.codes.request.FindBatstListResponse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.system.common.ui.swing.BatchViewState;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.sylbs.slbs.lcku.app.SlbsLckuAppService;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * The column constants and the eight entries of COLUMN_WIDTH follow the order of the eight addItem
 * calls in getBatchListTable: stop, batch name, user name, state, progress, start, end, log.
 * reloadBatch, getSelectedBatchId and selectBatch index cells by that order.
 */
public class SlbsLckuBatchStatePanel extends CPanel
{
	/** serialVersionUID */
	private static final long serialVersionUID = 8093905810198049076L;

	/** ストップボタン欄 */
	private static final int STOPBUTTON_INDEX = 0;

	/** バッチ処理名欄 */
    private static final int NAME_INDEX = 1;

	/** ログ欄 */
	private static final int LOGBUTTON_INDEX = 7;

	/** カラム幅。 */
	private static final int[] COLUMN_WIDTH = { 35, 220, 100, 60, 35, 100, 100, 100};

	/** 表示するバッチ処理名。
	 */
	private final String batchName = "講義コード一括変換";

	/** 「進捗率」ラベルにつけるサフィックス文字列。 */
	private static final String PROGRESS_UNIT = MessageManager.getMessage("batchdialog.label.progressunit");

	/** 進捗率(完了時) */
	private static final int COMPLETE_PROGRESS = 100;

	/** 進捗率(初期値) */
	private static final int ZERO_PROGRESS = 0;

	/** ストップボタンのアイコンです。 */
	private final ImageIcon stopIcon = createImageIcon("batch.stop.button.img");

	/** 処理時間です。
     * 再表示ボタン上部に表示されます。
     * バッチ状態一覧が更新されるごとに更新されます。
     */
    private CLabel timeLabel;

    /** 処理時間表示の"秒"です。 */
    private CLabel timeSuffixLabel;

    /** 再表示ボタン。 */
    private CButton reloadButton;

    /**
     * 一覧表示します。
     */
    private CTableScrollPane batchListScrollPane;

    /**
     * 一覧表です。
     */
    private CListTable<BatchViewState> batchListTable;

    /** 実行ユーザ社員番号をキーとした実行ユーザ名マップ。 */
    private Map<String, String> execUserMap = new HashMap<String, String>();

    /**コンストラクタです。
	 */
	public SlbsLckuBatchStatePanel()
	{
		// Field initializers, including stopIcon, have already run before this call.
		initialize();
	}

	/**
	 * このパネルを初期化します。
	 */
	protected void initialize()
	{
	    // Fixed positions: the time label and its suffix sit at the top right beside the reload
	    // button, and the table fills the area below from y 33.
	    setSize(new Dimension(929, 428));
        add(getTimeLabel());
        add(getTimeSuffixLabel());
        add(getBatchListScrollPane());
        add(getReloadButton());
        execUserMap = new HashMap<String, String>();
	}

	protected CLabel getTimeLabel()
	{
		if (timeLabel == null) {
			timeLabel = new CLabel();
			timeLabel.setLocation(new Point(622, 6));
			timeLabel.setSize(new Dimension(154, 21));
			timeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return timeLabel;
	}

	protected CLabel getTimeSuffixLabel() {
        if (timeSuffixLabel == null) {
            timeSuffixLabel = new CLabel();
            timeSuffixLabel.setLocation(new Point(780, 6));
            timeSuffixLabel.setSize(new Dimension(28, 21));
            timeSuffixLabel.setMessage("batchdialog.label.timesuffix");
        }
        return timeSuffixLabel;
    }

	protected CTableScrollPane getBatchListScrollPane() {
        if (batchListScrollPane == null) {
            batchListScrollPane = new CTableScrollPane();
            batchListScrollPane.setLocation(new Point(5, 33));
            batchListScrollPane.setSize(new Dimension(915, 395));
            // The table is built on first access and wrapped here. Everything else reaches it only
            // through getBatchListTable.
            batchListScrollPane.setViewportView(getBatchListTable());
        }
        return batchListScrollPane;
    }

	protected CListTable<BatchViewState> getBatchListTable()
	{
        if (batchListTable == null) {
            batchListTable = new CListTable<BatchViewState>();
            batchListTable.setDoubleBuffered(true);
            batchListTable.setAutoResizeColumnWidth(false);
            batchListTable.setSortable(false);
            batchListTable.getTableHeader().setReorderingAllowed(false); // カラムの位置の移動を不可にします。
            batchListTable.setTableHeaderHeight(18);
            // The stop and log columns use DummyPropertyOperator, which yields null, so their
            // cells hold only the button panels that reloadBatch writes with setValueAt.
            batchListTable.addItem("batchdialog.label.stop", new DummyPropertyOperator());
            batchListTable.addItem("batchdialog.label.batchname",
			    new DefaultPropertyOperator<BatchViewState>() {
                    @Override
					public Object getProperty(BatchViewState data) {
                        // Wraps the whole Batst so the cell shows the batch name through toString.
                        // getSelectedBatchId and selectBatch can then read the batch id back from
                        // column NAME_INDEX.
                        return new BatchInfo(data.getBatst());
                    }
			      });
            batchListTable.addItem("slbslcku.tableheader.userName",
                    new DefaultPropertyOperator<BatchViewState>() {
                        @Override
                        public Object getProperty(BatchViewState data) {
                            // Goes through getUserName, so each distinct user id costs at most one
                            // service call.
                            return getUserName(data.getBatst().getUserId());
                        }
                    });
            batchListTable.addItem("batchdialog.label.jyotai","stateName");
            batchListTable.addItem("batchdialog.label.progress",
                                   new DefaultPropertyOperator<BatchViewState>() {
                                       public Object getProperty(BatchViewState data) {
                                           return createProgress(data);
                                       }
                                   },
                                   SwingConstants.RIGHT);
            batchListTable.addItem("batchdialog.label.startdy", "formattedStartDy");
            batchListTable.addItem("batchdialog.label.enddy", "formattedEndDy");
            batchListTable.addItem("batchdialog.label.log", new DummyPropertyOperator());
            // Widths are applied in column order, so the array must keep eight entries to match
            // the columns added above.
            batchListTable.setColumnWidth(COLUMN_WIDTH);
            // Hovering puts the cell under the pointer into edit mode, which lets the button
            // panels in the stop and log columns react to clicks.
            batchListTable.addMouseMotionListener(new BatchListTableMouseMotionAdapter());
            
        }
        return batchListTable;
    }

    /**
     * 実行者名を取得します.
     */
    protected String getUserName(String strUserId) {
        // Whatever the service returns is cached, including null, because containsKey sees the
        // key. A missing name is therefore never looked up again, and the map grows by one entry
        // per distinct user id.
        if (!execUserMap.containsKey(strUserId)) {
            execUserMap.put(strUserId, ((SlbsLckuAppService) ApplicationServiceRegistry.getServiceObject(SlbsLckuAppService.class)).getShimeiC(strUserId));
        }
        return execUserMap.get(strUserId);
    }

    /**
     * 進捗率を生成します。
     * バッチの状態区分が正常終了ならば100を、
     * 処理カウント（実行時）または終了予定カウントが未設定または0の場合は0を、
     * それ以外は処理件数から算出した値を返します。
     */
    protected String createProgress(BatchViewState data){
        // A null view state or Batst gives an empty string. Worked example: batcntY 90 gives a
        // denominator of 100 through getMaximumCount, so batcntJ 45 shows 45 and batcntJ 90 shows
        // 90. Only the normal-end state reports 100.
        if (data != null && data.getBatst() != null) {
            Batst batst = data.getBatst();
            if (KubunCommon.PROCESSSTATE_NORMALEND.valueEquals(batst.getBatjyokn())) {
                return COMPLETE_PROGRESS + PROGRESS_UNIT;
            } else if (batst.getBatcntJ() == null
                    || batst.getBatcntY() == null
                    || batst.getBatcntY().signum() == 0) {
                return ZERO_PROGRESS + PROGRESS_UNIT;
            }

            double actual = batst.getBatcntJ().doubleValue();
            double expected = getMaximumCount(batst.getBatcntY());
            // Math.round rounds half up, so a ratio of 45.5 becomes 46 before the unit suffix is
            // appended.
            return Math.round(actual / expected * 100) + PROGRESS_UNIT;
        }
        return "";
    }

    /**
     * 引数に指定された値を10/9倍(小数点以下は切り捨て)した値を返します。
     * 進捗率計算時、分母として用いる値を返します。
     */
    protected double getMaximumCount(BigDecimal cnt) {
        // 10 / 9f is float division, about 1.1111112, so the product lands slightly above an exact
        // ten-ninths. For cnt 90 it is about 100.0000048, which is floored to 100.
        return Math.floor(cnt.doubleValue() * (10 / 9f));
    }


    protected CButton getReloadButton()
    {
        if(reloadButton == null){
            reloadButton = new CButton();
            reloadButton.setLocation(new Point(811, 3));
            reloadButton.setSize(new Dimension(108, 24));
            reloadButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            reloadButton.setMessage("batchdialog.button.reload");
            reloadButton.addActionListener(new ActionListener(){
			    public void actionPerformed(ActionEvent e){
                    // The reload runs synchronously inside the click handler.
                    reload();
                }
            });
        }
        return reloadButton;
    }

    /**
     * バッチ状態一覧を再表示します。
     */
    public synchronized void reload()
    {

        // リロード後に選択しなおすため、選択中のバッチIDを保持しておく。
        Long selectedBatchId = getSelectedBatchId();

        // 一覧の再描画を抑制させます。
        getBatchListTable().setIgnoreRepaint(true);

        // リロードボタンを無効化し、「再表示中」と表示
        getReloadButton().setEnabled(false);
        // The label and enabled state are restored after the fetch, at the end of this method.
        getReloadButton().setMessage("batchdialog.button.reloading");

        // 一覧を無効化
        getBatchListTable().setEnabled(false);
        // 一覧をクリア
        getBatchListTable().setDataList(new ArrayList<BatchViewState>());

        // The table was emptied above, so the row indices that reloadBatch writes start at 0 and
        // line up with the positions in this list.
        List<FindBatstListResponse> batstList = findBatstList();


        reloadBatch(batstList);

        // Reselection has to follow reloadBatch because it searches the rebuilt rows. A batch that
        // is no longer listed is simply not reselected.
        selectBatch(selectedBatchId);

        // 処理時間の更新
        getTimeLabel().setText(formatDate(Calendar.getInstance().getTime()));

        // 一覧を有効に
        getBatchListTable().setEnabled(true);
        // リロードボタンを有効化、メッセージを戻す
        getReloadButton().setMessage("batchdialog.button.reload");
        getReloadButton().setEnabled(true);

        // 一覧の再描画の抑制を解除
        getBatchListTable().setIgnoreRepaint(false);

        // 親パネルを再表示します。
        ((SlbsLckuPanel)SwingUtil.getParent(SlbsLckuPanel.class, this))
            .display();
    }

    public List<FindBatstListResponse> findBatstList()
    {
        // Requests only online-started runs that carry this panel's batch name.
        FindBatstListRequest request = createFindBatstListRequest(KubunCommon.BATCHTYPE_ONLINE);
        List<FindBatstListResponse> batstList = getBatchManager().findBatstInfoList(request);
        return batstList;
    }

    /**
     * バッチ起動種別(Batst.batsyukn)を受け取り、Batst.batsyuknにその種別が設定された
     * FindBatstListRequestを返します。
     */
    protected FindBatstListRequest createFindBatstListRequest(Kubun batsyukn)
    {
        Batst batst = new Batst();
        batst.setBatsyukn(batsyukn.getValue());
        batst.setBatnamC(batchName);

        FindBatstListRequest req = new FindBatstListRequest();
        req.setBatstExample(batst);
        // Always the first page: results start at 0 and are capped by getMaxResults.
        req.setFirstResult(0);
        req.setMaxResults(getMaxResults());

        return req;
    }

    protected Integer getMaxResults() {
        User user = UserManager.get();
        if (user != null) {
            // Returns null when no user is logged in, and the request then carries a null limit.
            return user.getEnv().getInteger(KubunCommon.UNYOU_ALL, "batchcount");
        }
        return null;
    }

    protected Long getSelectedBatchId()
    {
        int selectedRowIndex = getBatchListTable().getSelectedRow();
        // A row index of -1 means nothing is selected. It is reported as null, which makes
        // selectBatch return at once.
        if (selectedRowIndex < 0) { return null; }
        // The cell value at NAME_INDEX is the BatchInfo built by the batch-name column operator.
        BatchInfo batchInfo = (BatchInfo) getBatchListTable().getValueAt(selectedRowIndex, NAME_INDEX);
        return batchInfo.getBatst().getBatchId();
    }

	/**
	 * 引数で受け取ったリストの情報を元に、一覧表にバッチの情報を追加します。
	 * @param batstList バッチ状態一覧情報が含まれたList
	 */
	protected void reloadBatch(List<FindBatstListResponse> batstList)
	{
		// Row i of the table is taken to be the state just added. This holds because reload
		// empties the table before calling this method.
		for (int i = 0; i < batstList.size(); i++) {
			FindBatstListResponse batst = batstList.get(i);
			BatchViewState state = new BatchViewState();

   			// The stop button captures this state, so a click shuts down exactly this row's batch.
   			CButton stopButton = createStopButton(state);
   			CButton logButton = createLogButton();
			state.setBatchManager(getBatchManager());
			state.setFileExistsMap(batst.getFileExistsMap());
			state.setFileSizeMap(batst.getFileSizeMap());
   			state.setStopButton(stopButton);
   			state.setLogButton(logButton);

			state.changeState(batst.getBatst());

   			getBatchListTable().addData(state);

			// 停止ボタン
			getBatchListTable().setValueAt(createButtonPanel(stopButton), i, STOPBUTTON_INDEX);
			// ログ参照ボタン
			getBatchListTable().setValueAt(createButtonPanel(logButton), i, LOGBUTTON_INDEX);
		}
    }

	/**
	 * 「停止」ボタンを生成します。
	 * @param state 生成したボタンの押下時に新しく状態が設定されるBatchViewStateです。
	 * @return ストップボタン
	 */
	protected CButton createStopButton(final BatchViewState state){

		// Anonymous subclass: every setText call is routed into the tooltip, so the button keeps
		// showing only its icon.
		final CButton stopButton = new CButton(){
			private static final long serialVersionUID = 4122892469226777019L;

			public void setText(String text)
			{
				setToolTipText(text);
			}
		};

		stopButton.setIcon(stopIcon);

		stopButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
					stopAction(state);
			}
		});

		return stopButton;
	}


	/**
	 * バッチの停止処理が実行されるアクションです。
	 * @param state 停止対象バッチの状態です。処理完了後バッチがERRの表示となります。
	 */
	protected void stopAction(final BatchViewState state){
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("batchdialog.msg.stopdialog"),MessageManager.getMessage("batchdialog.title.stopdialog"),JOptionPane.YES_NO_OPTION);

		// Choosing NO and closing the dialog both return without stopping anything.
		if(result != JOptionPane.YES_OPTION){
			return;
		}

		// After the shutdown the list is fetched again, so the row shows the batch's new state.
		state.shutdownBatch();
		reload();
	}


	/**
	 * 「ログ参照」ボタンを生成します。
	 * @return 生成したログ参照ボタン
	 */

	protected CButton createLogButton()
	{
		CButton logButton = new CButton();
		logButton.setMessage("batch.button.reference");
		return logButton;
	}

	/**
	 * ボタンパネルを生成します。
	 * @param buttons ボタンパネルに追加したいボタン
	 * @return 生成したボタンパネル
	 */
	protected CPanel createButtonPanel(CButton... buttons){
		GridLayout gridLayout = new GridLayout();
		gridLayout.setRows(1);
		// One row with one column per button. reloadBatch passes a single button, which then fills
		// the whole cell.
		gridLayout.setColumns(buttons.length);
		CPanel buttonPanel = new CPanel();
		buttonPanel.setLayout(gridLayout);

		for(CButton button : buttons){
			buttonPanel.add(button);
		}

		return buttonPanel;
	}

	/**
	 * 選択行を設定します。
	 * このメソッドは表示済みのバッチ一覧に対して、指定されたIDに
	 * 合致するバッチの行を選択状態にします。
	 * 一致するIDが存在しなかった場合は、表の選択状態は変わりません。
	 * @param batchId 対象となるバッチID。
	 *  nullが指定された場合は選択状態はそのままとなります。
	 */
	protected void selectBatch(Long batchId) {
        // Scans rows in order and selects only the first row whose batch id matches.
        if (batchId == null) { return; }
        for (int i = 0; i < getBatchListTable().getRowCount(); i++) {
            BatchInfo batchInfo = (BatchInfo) getBatchListTable().getValueAt(i, NAME_INDEX);
            if (batchId.equals(batchInfo.getBatst().getBatchId())) {
                getBatchListTable().addRowSelectionInterval(i, i);
                return;
            }
        }
	}

	/**
	 * 日時を表示用の文字列に変換します。
	 * "yyyy/mm/dd hh:mm:ss"のフォーマットです。
	 * @param date Date
	 * @return 引数にnullが指定されたとき空文字が返ります。
	 */
	protected String formatDate(Date date){
		if (date == null) return "";
		// %< reuses the previous argument, so the single Date fills year, month, day, 24-hour
		// hour, minute and second, each zero-padded.
		String  dateFormat = "%tY/%<tm/%<td %<tH:%<tM:%<tS";
		return String.format(dateFormat,date);
	}


	/**
	 * ImageIconを生成します。
	 * @param key　表示ファイルの指定がされたキーです。
	 * @return 引数に指定されたキーに応じて作成されたImageIconです。
	 */
	protected final ImageIcon createImageIcon(String key){
		// The message text for the key is used as a resource path relative to this class. This
		// runs during field initialization for stopIcon, before the constructor body.
		return new ImageIcon(this.getClass().getResource(MessageManager.getMessage(key)));

	}

	/**
	 * Swingから見たBatchManagerを取得します。
	 * @return BatchManager
	 */
    protected BatchManager getBatchManager()
    {
        return (BatchManager) ApplicationServiceRegistry.getServiceObject(BatchManager.class);
    }

    /**
     * バッチ処理の情報を一覧表に表示するためのクラスです。
     * @see	java.lang.Object#toString() toString()
     */
    class BatchInfo {
        private Batst batst;

        BatchInfo(Batst batst) {
            this.batst = batst;
        }

        public Batst getBatst() {
            return batst;
        }

        /**
         * バッチ処理名をオブジェクトの文字列表現として返します。
         */
        public String toString() {
            // A missing Batst is shown as the literal text null.
            if (batst == null) return "null";
            return batst.getBatnamC();
        }
    }

    protected class DummyPropertyOperator extends DefaultPropertyOperator<BatchViewState> {
        public Object getProperty(BatchViewState data) {
            // Returning null leaves the cell content to values written with setValueAt.
            return null;
        }
    }


    /**
     * マウス位置のセルを編集状態にし、その行を選択するマウスモーションアダプタです。
     */
    protected class BatchListTableMouseMotionAdapter extends MouseMotionAdapter {
        public void mouseMoved(MouseEvent e) {
            Point p = e.getPoint();
            int row = getBatchListTable().rowAtPoint(p);
            int col = getBatchListTable().columnAtPoint(p);

            // Putting the hovered cell into edit mode lets its embedded button panel take the next
            // click. setRowSelectionInterval then makes the hovered row the only selected row.
            getBatchListTable().editCellAt(row, col);
            getBatchListTable().setRowSelectionInterval(row, row);
        }

        public void sendMouseEvent(JComponent component, MouseEvent e) {
            // Converts the point from the event's source into the target component's coordinates
            // before dispatching. The table is then repainted so any resulting change shows.
            MouseEvent forwardEvent = SwingUtilities.convertMouseEvent((JComponent) e.getSource(), e, component);
            component.dispatchEvent(forwardEvent);
            getBatchListTable().repaint();
        }
    }
}
