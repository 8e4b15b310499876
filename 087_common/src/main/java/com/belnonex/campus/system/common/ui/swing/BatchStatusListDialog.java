/*
 * Shows a modal window that lists the current user's batch jobs, with each row's state, progress,
 * start and end time, and buttons to stop a job, get its results and view its log. setBatchType
 * rebuilds the tabs: a single print tab, or an online tab plus an offline tab when the user has
 * any offline batches. Selecting a tab moves the one shared table, reload button and time labels
 * into that tab and calls changeBatchType, which stores the type and reloads. reload asks
 * BatchManager for the rows that match the user id, batch type and row limit. It then builds one
 * BatchViewState per row, puts its buttons into the button columns, and keeps the previously
 * selected batch selected.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.request.FindBatstListRequest;
import com.belnonex.campus.domain.codes.request.FindBatstListResponse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@SuppressWarnings("all")
public class BatchStatusListDialog extends CDialog {

	protected static final Logger logger = Logger.getLogger(BatchStatusListDialog.class);

	private static final long serialVersionUID = 8222766434647445909L;

	/**
	 * Column positions must match the order of the addItem calls in getBatchListTable, because
	 * setColumnWidth, setValueAt and getValueAt address the columns by these numbers.
	 */
	private static final int STOPBUTTON_INDEX = 0;
	private static final int NAME_INDEX = 1;
	private static final int JYOTAI_INDEX = 2;
	private static final int PROGRESS_INDEX = 3;
	private static final int STARTDY_INDEX = 4;
	private static final int ENDDY_INDEX = 5;
	private static final int SYORIKEKKA_INDEX = 6;
	private static final int LOGBUTTON_INDEX = 7;

	/**
	 * Suffix appended to every percentage that createProgress returns; it is read once when the
	 * class loads, so MessageManager must already answer at that point.
	 */
	private static final String PROGRESS_UNIT = MessageManager.getMessage("batchdialog.label.progressunit");
	private static final int COMPLETE_PROGRESS = 100;
	private static final int ZERO_PROGRESS = 0;

	/**
	 * Batch kind now shown; only changeBatchType assigns it. reload compares it by identity with
	 * the KubunCommon constants, so any other value leaves the table empty.
	 */
	private Kubun batchType;

	private CPanel mainPanel;
	private CTabbedPane mainTabbedPane;
	private CTableScrollPane batchListScrollPane;
	private CListTable<BatchViewState> batchListTable;
	private CLabel timeLabel;
	private CLabel timeSuffixLabel;
	private CButton reloadButton;
	private CButton closeButton;

	private CPanel printBatchTabPanel;
	private CPanel onlineBatchTabPanel;
	private CPanel offlineBatchTabPanel;

	/**
	 * Created in initialize but attached only by setBatchType, which detaches it while the tabs
	 * are rebuilt so removeAll and addTab do not set off reloads.
	 */
	private ChangeListener tabChangeListener;

	/**
	 * Field initializers run before the constructor body, so these icons exist before initialize
	 * and any row building.
	 */
	private final ImageIcon stopIcon = createImageIcon("batch.stop.button.img");
	private final ImageIcon previewIcon = createImageIcon("batch.preview.button.img");
	private final ImageIcon csvIcon = createImageIcon("batch.csv.button.img");

	/**
	 * Both constructors leave the tabbed pane empty; setBatchType must run before the dialog shows
	 * any rows.
	 */
	public BatchStatusListDialog() {
		initialize();
	}

	public BatchStatusListDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * The window's close box goes through close() as the close button does, so overriding close
	 * changes both.
	 */
	protected void initialize() {
		this.setSize(905, 414);
		this.setResizable(false);
		this.setModal(true);
		this.setContentPane(getMainPanel());
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				close();
			}
		});

		this.tabChangeListener = new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				changeSelectedTab();
			}
		};
	}

	/**
	 * The time labels are created here but placed in a tab only by changeSelectedTab; initialize
	 * calls this first, so reload can rely on timeLabel being non-null.
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			timeSuffixLabel = new CLabel();
			timeSuffixLabel.setMessage("batchdialog.label.timesuffix");
			timeSuffixLabel.setBounds(new Rectangle(740, 6, 28, 21));

			timeLabel = new CLabel();
			timeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			timeLabel.setBounds(new Rectangle(582, 6, 154, 21));

			mainPanel = new CPanel();
			mainPanel.add(getCloseButton(), null);
			mainPanel.add(getMainTabbedPane(), null);
		}
		return mainPanel;
	}

	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setBounds(new Rectangle(6, 3, 889, 346));
		}
		return mainTabbedPane;
	}

	/**
	 * There is only one scroll pane, and changeSelectedTab moves it into whichever tab is
	 * selected.
	 */
	protected CTableScrollPane getBatchListScrollPane() {
		if (batchListScrollPane == null) {
			batchListScrollPane = new CTableScrollPane();
			batchListScrollPane.setBounds(new Rectangle(5, 33, 875, 281));
			batchListScrollPane.setViewportView(getBatchListTable());
		}
		return batchListScrollPane;
	}

	/**
	 * Sorting and column reordering are turned off so that row i is the i-th added BatchViewState
	 * and the index constants keep addressing the right columns.
	 */
	protected CListTable<BatchViewState> getBatchListTable() {
		if (batchListTable == null) {
			batchListTable = new CListTable<BatchViewState>();
			batchListTable.setDoubleBuffered(true);
			batchListTable.setAutoResizeColumnWidth(false);
			batchListTable.setSortable(false);
			batchListTable.getTableHeader().setReorderingAllowed(false);

			batchListTable.addItem("batchdialog.label.stop", new DummyPropertyOperator());
			// The name cell holds a BatchInfo rather than a string; it shows the batch name
			// through toString, while getSelectedBatchId and selectBatch read the Batst back out
			// of the cell.
			batchListTable.addItem("batchdialog.label.batchname", new DefaultPropertyOperator<BatchViewState>() {
				public Object getProperty(BatchViewState data) {
					return new BatchInfo(data.getBatst());
				}
			});
			batchListTable.addItem("batchdialog.label.jyotai", "stateName");
			batchListTable.addItem("batchdialog.label.progress", new DefaultPropertyOperator<BatchViewState>() {
				public Object getProperty(BatchViewState data) {
					return createProgress(data);
				}
			}, SwingConstants.RIGHT);
			batchListTable.addItem("batchdialog.label.startdy", "formattedStartDy");
			batchListTable.addItem("batchdialog.label.enddy", "formattedEndDy");
			// The stop, result and log columns start empty (DummyPropertyOperator), and
			// reloadBatch and reloadPrintBatch fill them with button panels.
			batchListTable.addItem("batchdialog.label.result", new DummyPropertyOperator());
			batchListTable.addItem("batchdialog.label.log", new DummyPropertyOperator());

			batchListTable.setColumnWidth(STOPBUTTON_INDEX, 35);
			batchListTable.setColumnWidth(NAME_INDEX, 220);
			batchListTable.setColumnWidth(JYOTAI_INDEX, 60);
			batchListTable.setColumnWidth(PROGRESS_INDEX, 35);
			batchListTable.setColumnWidth(STARTDY_INDEX, 100);
			batchListTable.setColumnWidth(ENDDY_INDEX, 100);
			batchListTable.setColumnWidth(SYORIKEKKA_INDEX, 225);
			batchListTable.setColumnWidth(LOGBUTTON_INDEX, 100);

			batchListTable.setTableHeaderHeight(18);

			// Hovering puts the cell under the cursor into edit mode and selects its row (see
			// BatchListTableMouseMotionAdapter).
			batchListTable.addMouseMotionListener(new BatchListTableMouseMotionAdapter());
		}
		return batchListTable;
	}

	/**
	 * changeSelectedTab finds the batch type by comparing these panels by identity, so each getter
	 * must keep returning the same instance.
	 */
	protected CPanel getOnlineBatchTabPanel() {
		if (onlineBatchTabPanel == null) {
			onlineBatchTabPanel = new CPanel();
		}
		return onlineBatchTabPanel;
	}

	protected CPanel getPrintBatchTabPanel() {
		if (printBatchTabPanel == null) {
			printBatchTabPanel = new CPanel();
		}
		return printBatchTabPanel;
	}

	protected CPanel getOfflineBatchTabPanel() {
		if (offlineBatchTabPanel == null) {
			offlineBatchTabPanel = new CPanel();
		}
		return offlineBatchTabPanel;
	}

	public Kubun getBatchType() {
		return this.batchType;
	}

	/**
	 * A null type passes the check and is treated as non-print, giving the online tab. The
	 * batchType field is set later by changeSelectedTab, not here. Example: an offline type when
	 * offline rows exist gives two tabs with offline selected, followed by one reload of offline
	 * rows.
	 */
	@SuppressWarnings("unchecked")
	public void setBatchType(Kubun batchType) {
		if (batchType != null) {
			Assert.isTrue(KubunCommonCategory.BATCHTYPE.containsKubun(batchType),
					"指定する区分はバッチ種別区分である必要があります。");
		}

		this.getMainTabbedPane().removeAll();
		this.getMainTabbedPane().removeChangeListener(this.tabChangeListener);

		this.initMainTabbedPane(batchType);

		this.getMainTabbedPane().addChangeListener(this.tabChangeListener);
		// Called directly because the listener was detached while the tabs were added, so no
		// change event reached it.
		this.changeSelectedTab();
	}

	/**
	 * Any type other than print gets the online tab. The offline tab is added only when the server
	 * count of the user's offline batches is above zero.
	 */
	protected void initMainTabbedPane(Kubun batchType) {
		if (KubunCommon.BATCHTYPE_PRINT.equals(batchType)) {
			this.setTitle(MessageManager.getMessage("batchdialog.title.printdialog"));

			this.getMainTabbedPane().addTab("batchdialog.title.print",
					createImageIcon("batchdialog.img.print"), this.getPrintBatchTabPanel(), null);
		} else {
			this.setTitle(MessageManager.getMessage("batchdialog.title.batchdialog"));

			this.getMainTabbedPane().addTab("batchdialog.title.online",
					createImageIcon("batchdialog.img.online"), this.getOnlineBatchTabPanel(), null);

			if (!this.existsBatstList(KubunCommon.BATCHTYPE_OFFLINE)) {
				// With no offline batches, the online tab stays selected because it is the only
				// tab, even when offline was requested.
				return;
			}

			this.getMainTabbedPane().addTab("batchdialog.title.offline",
					createImageIcon("batchdialog.img.offline"), this.getOfflineBatchTabPanel(), null);

			if (KubunCommon.BATCHTYPE_ONLINE.equals(batchType)) {
				this.getMainTabbedPane().setSelectedComponent(this.getOnlineBatchTabPanel());
			} else {
				this.getMainTabbedPane().setSelectedComponent(this.getOfflineBatchTabPanel());
			}
		}
	}

	protected void changeBatchType(Kubun batchType) {
		this.batchType = batchType;
		this.reload();
	}

	/**
	 * A precondition is that at least one tab exists, which initMainTabbedPane ensures; otherwise
	 * the selected component is null.
	 */
	protected void changeSelectedTab() {

		logger.debug("change selected Tab");

		CPanel selectedTab = (CPanel) this.getMainTabbedPane().getSelectedComponent();

		// Every tab panel is cleared so the shared table, button and labels sit only in the
		// selected tab.
		for (int i = 0; i < this.getMainTabbedPane().getTabCount(); i++) {
			Component tab = this.getMainTabbedPane().getComponentAt(i);
			if (tab instanceof CPanel) {
				((CPanel) tab).removeAll();
			}
		}

		selectedTab.add(getBatchListScrollPane());
		selectedTab.add(getReloadButton(), null);
		selectedTab.add(timeSuffixLabel, null);
		selectedTab.add(timeLabel, null);

		if (selectedTab == this.getOnlineBatchTabPanel()) {
			changeBatchType(KubunCommon.BATCHTYPE_ONLINE);
		} else if (selectedTab == this.getOfflineBatchTabPanel()) {
			changeBatchType(KubunCommon.BATCHTYPE_OFFLINE);
		} else if (selectedTab == this.getPrintBatchTabPanel()) {
			changeBatchType(KubunCommon.BATCHTYPE_PRINT);
		}

	}

	/**
	 * How the result is computed: a job in normal end state always shows 100. Missing counts, or
	 * an expected count of zero, show 0. Otherwise the done count is divided by the enlarged
	 * maximum from getMaximumCount. Example: done 45 and expected 90 give a maximum of 100, so
	 * 45/100*100 = 45.
	 */
	protected String createProgress(BatchViewState data) {
		if (data == null || data.getBatst() == null) {
			return "";
		}

		Batst batst = data.getBatst();

		if (KubunCommon.PROCESSSTATE_NORMALEND.valueEquals(batst.getBatjyokn())) {
			// Checked before the counts so a finished job reads 100 even if its done count is
			// below the maximum.
			return (COMPLETE_PROGRESS) + PROGRESS_UNIT;

		} else if (batst.getBatcntJ() == null || batst.getBatcntY() == null || batst.getBatcntY().signum() == 0) {
			return (ZERO_PROGRESS) + PROGRESS_UNIT;
		} else {
			double actual = batst.getBatcntJ().doubleValue();
			double expected = getMaximumCount(batst.getBatcntY());

			// Example: done 90 and expected 90 give 90, not 100, because the maximum is
			// floor(90*10/9) = 100. A running job therefore shows below 100 until it reaches
			// normal end.
			return Math.round(actual / expected * 100) + PROGRESS_UNIT;
		}
	}

	/**
	 * Raises the expected count by a factor of 10/9 and rounds down: 90 becomes 100 and 1 becomes
	 * 1. The factor is computed in float (about 1.1111112).
	 */
	protected double getMaximumCount(BigDecimal count) {
		return Math.floor(count.doubleValue() * (10.0f / 9.0f));
	}

	/**
	 * Uses the stored batchType; createFindBatstListRequest calls getValue on it, so batchType
	 * must be set before reload.
	 */
	public List<FindBatstListResponse> findBatstList() {
		return getBatchManager().findBatstInfoList(createFindBatstListRequest(getBatchType()));
	}

	/**
	 * A count query with the same filter and limit as the list query, used only to decide whether
	 * the offline tab appears.
	 */
	protected boolean existsBatstList(Kubun batsyukn) {
		return getBatchManager().countBatstList(this.createFindBatstListRequest(batsyukn)).intValue() > 0;
	}

	/**
	 * The Batst serves as an example for matching: only user id and batch kind are set, and
	 * results start at row 0, capped by the user's setting.
	 */
	protected FindBatstListRequest createFindBatstListRequest(Kubun batsyukn) {
		final Batst batst = new Batst();
		batst.setUserId(UserManager.get().getId());
		batst.setBatsyukn(batsyukn.getValue());
		FindBatstListRequest request = new FindBatstListRequest();
		request.setBatstExample(batst);
		request.setFirstResult(0);
		request.setMaxResults(this.getMaxResults());
		return request;
	}

	/**
	 * Reads the user's "batchcount" setting under UNYOU_ALL and returns null when no user is
	 * logged in.
	 */
	protected Integer getMaxResults() {
		User user = UserManager.get();
		if (user != null) {
			return user.getEnv().getInteger(KubunCommon.UNYOU_ALL, "batchcount");
		}
		return null;
	}

	/**
	 * Formats as zero-padded year/month/day hour:minute:second on a 24-hour clock; each %< reuses
	 * the same date argument.
	 */
	protected String formatDate(Date date) {

		if (date == null) {
			return "";
		}

		String dateFormat = "%tY/%<tm/%<td %<tH:%<tM:%<tS";

		return String.format(dateFormat, date);
	}

	/**
	 * The selected batch id is read before the table is cleared, since clearing the data removes
	 * the selection. The reload button shows a "reloading" label and is disabled until the rows
	 * are rebuilt.
	 */
	public synchronized void reload() {
		Long selectedBatchId = this.getSelectedBatchId();

		this.getBatchListTable().setIgnoreRepaint(true);

		this.getReloadButton().setEnabled(false);
		this.getReloadButton().setMessage("batchdialog.button.reloading");

		this.getBatchListTable().setEnabled(false);
		this.getBatchListTable().setDataList(new ArrayList());

		List<FindBatstListResponse> batstList = this.findBatstList();
		if (KubunCommon.BATCHTYPE_ONLINE == this.getBatchType()
				|| KubunCommon.BATCHTYPE_OFFLINE == this.getBatchType()) {
			this.reloadBatch(batstList);
		} else if (KubunCommon.BATCHTYPE_PRINT == this.getBatchType()) {
			this.reloadPrintBatch(batstList);
		}

		// Runs after the rows are rebuilt, so the same batch is selected again if it still appears
		// in the new list.
		this.selectBatch(selectedBatchId);

		// Shows the time of this reload next to the reload button.
		timeLabel.setText(formatDate(Calendar.getInstance().getTime()));

		this.getBatchListTable().setEnabled(true);

		this.getReloadButton().setMessage("batchdialog.button.reload");
		this.getReloadButton().setEnabled(true);

		this.getBatchListTable().setIgnoreRepaint(false);
	}

	/**
	 * Returns null when no row is selected; otherwise it reads the Batst from the BatchInfo in the
	 * name column.
	 */
	protected Long getSelectedBatchId() {

		int selectedRowIndex = this.getBatchListTable().getSelectedRow();
		if (selectedRowIndex < 0) {
			return null;
		}

		BatchInfo batchInfo = (BatchInfo) this.getBatchListTable().getValueAt(selectedRowIndex, NAME_INDEX);

		return batchInfo.getBatst().getBatchId();
	}

	/**
	 * Selects the first row whose batch id matches; if none matches, nothing is selected.
	 */
	protected void selectBatch(Long batchId) {
		if (batchId == null) {
			return;
		}

		for (int i = 0; i < this.getBatchListTable().getRowCount(); i++) {
			BatchInfo batchInfo = (BatchInfo) this.getBatchListTable().getValueAt(i, NAME_INDEX);
			if (batchId.equals(batchInfo.getBatst().getBatchId())) {
				this.getBatchListTable().addRowSelectionInterval(i, i);
				break;
			}
		}
	}

	/**
	 * setValueAt uses row i, which assumes the table was emptied by reload and that addData
	 * appends at index i. Each stop button is tied to the BatchViewState of its own row.
	 */
	@SuppressWarnings("unchecked")
	protected void reloadBatch(List<FindBatstListResponse> batstList) {
		for (int i = 0; i < batstList.size(); i++) {
			final FindBatstListResponse batst = batstList.get(i);

			final BatchViewState state = new BatchViewState();

			final CButton stopButton = this.createStopButton(state);
			final CButton csvButton = this.createCSVButton();
			final CButton logButton = this.createLogButton();

			state.setBatchManager(this.getBatchManager());
			state.setFileExistsMap(batst.getFileExistsMap());
			state.setFileSizeMap(batst.getFileSizeMap());

			state.setStopButton(stopButton);
			state.setCsvButton(csvButton);
			state.setLogButton(logButton);

			// Called once the manager, file maps and buttons are all attached to the state.
			state.changeState(batst.getBatst());


			this.getBatchListTable().addData(state);
			this.getBatchListTable().setValueAt(this.createButtonPanel(stopButton), i, STOPBUTTON_INDEX);
			this.getBatchListTable().setValueAt(this.createButtonPanel(csvButton), i, SYORIKEKKA_INDEX);
			this.getBatchListTable().setValueAt(this.createButtonPanel(logButton), i, LOGBUTTON_INDEX);
		}
	}

	/**
	 * Same as reloadBatch, except that the result column gets a preview button next to the CSV
	 * button.
	 */
	@SuppressWarnings("unchecked")
	protected void reloadPrintBatch(List<FindBatstListResponse> batstList) {
		for (int i = 0; i < batstList.size(); i++) {
			final FindBatstListResponse batst = batstList.get(i);

			final BatchViewState state = new BatchViewState();
			final CButton stopButton = this.createStopButton(state);
			final CButton previewButton = this.createPreviewButton();
			final CButton csvButton = this.createCSVButton();
			final CButton logButton = this.createLogButton();

			state.setBatchManager(this.getBatchManager());
			state.setFileExistsMap(batst.getFileExistsMap());
			state.setFileSizeMap(batst.getFileSizeMap());

			state.setCsvButton(csvButton);
			state.setPreviewButton(previewButton);
			state.setStopButton(stopButton);
			state.setLogButton(logButton);

			state.changeState(batst.getBatst());


			this.getBatchListTable().addData(state);
			this.getBatchListTable().setValueAt(this.createButtonPanel(stopButton), i, STOPBUTTON_INDEX);
			this.getBatchListTable().setValueAt(this.createButtonPanel(previewButton, csvButton), i, SYORIKEKKA_INDEX);
			this.getBatchListTable().setValueAt(this.createButtonPanel(logButton), i, LOGBUTTON_INDEX);
		}
	}

	/**
	 * Any text set on the button becomes its tooltip only, so the narrow stop column shows just
	 * the icon.
	 */
	protected CButton createStopButton(final BatchViewState state) {
		CButton stopButton = new CButton() {
			private static final long serialVersionUID = 4122892469226777019L;

			public void setText(String text) {
				setToolTipText(text);
			}
		};
		stopButton.setIcon(stopIcon);
		stopButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				stopAction(state);
			}
		});
		return stopButton;
	}

	/**
	 * Only a Yes answer stops the batch; No or closing the confirm box leaves the batch running.
	 */
	protected void stopAction(BatchViewState state) {
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("batchdialog.msg.stopdialog"),
				MessageManager.getMessage("batchdialog.title.stopdialog"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		state.shutdownBatch();
	}

	protected CButton createLogButton() {
		CButton logButton = new CButton();
		logButton.setMessage("batch.button.reference");
		return logButton;
	}

	protected CButton createCSVButton() {
		CButton csvButton = new CButton();
		csvButton.setIcon(csvIcon);
		csvButton.setMessage("batch.button.CSV");
		return csvButton;
	}

	protected CButton createPreviewButton() {
		CButton previewButton = new CButton();
		previewButton.setIcon(previewIcon);
		previewButton.setMessage("batch.preview.button.title");
		return previewButton;
	}

	/**
	 * Lays the buttons out in one row with as many columns as buttons; for example, preview plus
	 * CSV gives a 1x2 grid.
	 */
	protected CPanel createButtonPanel(CButton... buttons) {
		GridLayout gridLayout = new GridLayout();
		gridLayout.setRows(1);
		gridLayout.setColumns(buttons.length);
		CPanel buttonPanel = new CPanel();
		buttonPanel.setLayout(gridLayout);
		for (CButton button : buttons) {
			buttonPanel.add(button);
		}

		return buttonPanel;
	}

	protected CButton getReloadButton() {
		if (reloadButton == null) {
			reloadButton = new CButton();
			// Clicking runs a full reload on the calling thread and rebuilds every row.
			reloadButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			reloadButton.setBounds(new Rectangle(771, 3, 108, 24));
			reloadButton.setMessage("batchdialog.button.reload");
			reloadButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					BatchStatusListDialog.this.reload();
				}
			});
		}
		return reloadButton;
	}

	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			// Placed on the main panel below the tabbed pane, so it stays visible on every tab.
			closeButton.setLocation(new Point(6, 354));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					close();
				}
			});
		}
		return closeButton;
	}

	protected BatchManager getBatchManager() {
		// Looked up from the registry on every call and not cached.
		return (BatchManager) ApplicationServiceRegistry.getServiceObject(BatchManager.class);
	}

	protected final ImageIcon createImageIcon(String key) {
		// The message value is a resource path, resolved against the runtime class, so in a
		// subclass it is resolved against the subclass's package.
		return new ImageIcon(this.getClass().getResource(MessageManager.getMessage(key)));
	}

	@SuppressWarnings("deprecation")
	protected void close() {
		// Disposes the window; the window-closing listener also goes through this method.
		this.dispose();
	}

	/**
	 * Holds a Batst in the name column; toString shows the batch name, or "null" when there is no
	 * Batst.
	 */
	class BatchInfo {
		private Batst batst;

		BatchInfo(Batst batst) {
			this.batst = batst;
		}

		public Batst getBatst() {
			return batst;
		}

		public String toString() {
			if (this.batst == null) {
				return "null";
			}
			return this.batst.getBatnamC();
		}
	}

	protected class BatchListTableMouseMotionAdapter extends MouseMotionAdapter {
		// Puts the cell under the cursor into edit mode so the embedded buttons respond to the mouse
		public void mouseMoved(MouseEvent e) {
			Point point = e.getPoint();
			// Editing the hovered cell lets its button panel take the click, and selecting the row
			// makes the selection follow the mouse; reload keeps that selection by batch id.
			int row = getBatchListTable().rowAtPoint(point);
			int col = getBatchListTable().columnAtPoint(point);
			getBatchListTable().editCellAt(row, col);
			getBatchListTable().setRowSelectionInterval(row, row);
		}

		/**
		 * Converts the event from its source component's coordinates to the target's, delivers it,
		 * and repaints the table to show the change.
		 */
		public void sendMouseEvent(JComponent target, MouseEvent e) {
			MouseEvent converted = SwingUtilities.convertMouseEvent((JComponent) e.getSource(), e, target);
			target.dispatchEvent(converted);
			getBatchListTable().repaint();
		}
	}

	/**
	 * Provides a null value for button columns until setValueAt places the button panels.
	 */
	protected class DummyPropertyOperator extends DefaultPropertyOperator<BatchViewState> {
		public Object getProperty(BatchViewState data) {
			return null;
		}
	}
}
