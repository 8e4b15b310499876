/*
 * Shows a modal dialog listing student counts per curriculum and lets the user confirm or cancel
 * the GPA band run. The caller passes a request and a count list; the constructor fills the table,
 * and the dialog keeps the request. Execute asks the GPA band service whether other enrollments
 * already exist. If they do, the user must answer YES before the dialog disposes. Cancel, or
 * closing the window, sets cancelFlg before the dialog goes away, so a caller blocked in
 * setVisible reads isCancelFlg afterwards to decide whether to proceed.
 */
package com.belnonex.campus.system.kyomu.sisk.gpab.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.common.app.SeisekiGpabAppService;
import com.belnonex.campus.system.kyomu.common.bean.SeisekiGpabGakseCountResponse;
import com.belnonex.campus.system.kyomu.common.bean.SeisekiGpabRequest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 成績（GPAバンド）グラフ人数容認ダイヤログクラスです。<br>
 * 成績(GPAバンド)処理のグラフ人数容認処理
 */
public class SiskGpabGakseCountDialog extends CDialog {

	private static final long serialVersionUID = -6718334967029531990L;

	/**
	 * True only after Cancel or the window close button; the execute path disposes without
	 * touching it, so it stays false on confirmation.
	 */
	private boolean cancelFlg;

	/** 人数容認中間画面 */
	private CPanel gakseCountContentPane;
	
    // 対象一覧パネル
    private CPanel gakseListPanel;
    private CTableScrollPane gakseCountScrollPane;
    /**
     * Rows are SeisekiGpabGakseCountResponse beans; each column reads a bean property by name.
     */
    private CListTable<SeisekiGpabGakseCountResponse> gakseCountTable;

	// 実行ボタン
	private CButton executeButton;

	// キャンセルボタン
	private CButton cancelButton;

	/**
	 * Request built by the caller from the condition panel; it is used for the existing-enrollment
	 * check and returned by getRequest. The no-argument constructor leaves it null.
	 */
	private SeisekiGpabRequest request;

	public SiskGpabGakseCountDialog() {
		initialize();
	}

	/**
	 * Runs initialize first so the table exists before setCrclmList fills it; the request is
	 * stored afterwards and is only read when Execute is pressed.
	 */
	public SiskGpabGakseCountDialog(SeisekiGpabRequest request, List<SeisekiGpabGakseCountResponse> countList) {
		initialize();
		setCrclmList(countList);
		this.request = request;
	}
	
	public SiskGpabGakseCountDialog(SeisekiGpabRequest request
	        , List<SeisekiGpabGakseCountResponse> countList, Frame owner) {
		super(owner);
		initialize();
		setCrclmList(countList);
		this.request = request;
	}

	/**
	 * 画面の初期化
	 */
	protected void initialize() {
		// Fixed size and absolute positions; the children below set their own location and size
		// rather than using a layout.
		setSize(new Dimension(522, 282));
		setContentPane(getGakseCountContentPane());
		// タイトルを設定
		setTitle(MessageManager.getMessage("siskgpab.title.number"));
		// Treats the title-bar close the same as the Cancel button, so the caller does not start
		// the batch.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
			}
		});
	}

	/**
	 * 人数容認中間画面の取得
	 * @return 人数容認中間画面
	 */
	protected CPanel getGakseCountContentPane() {
		if (gakseCountContentPane == null) {
			gakseCountContentPane = new CPanel();
            gakseCountContentPane.add(getGakseListPanel(), null);
			gakseCountContentPane.add(getExecuteButton1(), null);
			gakseCountContentPane.add(getCancelButton(), null);
		}
		return gakseCountContentPane;
	}

	/**
     * 対象一覧パネル表示処理を行う。
     * @return 対象一覧パネル
     */
    protected CPanel getGakseListPanel() {
        if (gakseListPanel == null) {
            gakseListPanel = new CPanel();
            gakseListPanel.setSize(new Dimension(511, 210));
            gakseListPanel.setLocation(new Point(2, 3));
            gakseListPanel.add(getGakseCountScrollPane(), null);
        }
        return gakseListPanel;
    }

	/**
     * 対象一覧スクロールバーを取得する。
     * @return 対象一覧スクロールバーパネル
     */
    protected CTableScrollPane getGakseCountScrollPane() {
        if (gakseCountScrollPane == null) {
            gakseCountScrollPane = new CTableScrollPane();
            gakseCountScrollPane.setLocation(new Point(6, 6));
            gakseCountScrollPane.setSize(new Dimension(500, 200));
            gakseCountScrollPane.setViewportView(getGakseCountTable());
        }
        return gakseCountScrollPane;
    }

    /**
     * 対象一覧表取得<br>
     * @return 対象一覧表
     */
    protected CListTable<SeisekiGpabGakseCountResponse> getGakseCountTable() {
        if (gakseCountTable == null) {
            gakseCountTable = new CListTable<SeisekiGpabGakseCountResponse>();
            // カラムの追加
            // カラム：カリキュラムコード
            gakseCountTable.addItem("siskgpab.title.crclumcd", "crclumcd");
            // カラム：カリキュラム名
            gakseCountTable.addItem("siskgpab.title.crclmnam", "crcnamC");
            // カラム：人数
            gakseCountTable.addItem("siskgpab.title.gaksenum"
                    , new DefaultPropertyOperator<SeisekiGpabGakseCountResponse>("count", 4) {
                // Replaces the raw count with a localized message that has the value substituted
                // as its first argument, so the cell shows formatted text rather than a bare
                // number.
                public Object convertValue(Object value, boolean enable) {
                    return MessageManager.getMessage("siskgpab.msg.gaksecount", new Object[] {value});
                }
            });
        }
        return gakseCountTable;
    }

	/**
	 * 実行ボタンを取得する。
	 * @return 実行ボタン
	 */
	protected CButton getExecuteButton1() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setLocation(new Point(358, 217));
			executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			executeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					executeAction();
				}
			});
		}
		return executeButton;
	}

	/**
	 * Asks the service whether enrollments other than the excluded ones already exist for the
	 * stored request. If so, a YES/NO confirmation decides whether to continue; otherwise the
	 * dialog closes at once.
	 */
	protected void executeAction() {

        // 除く以外の履修が既に存在するかどうかを確認する
    	if (getSiskGpabService().existsExceptRisyu(request)) {
            int result = JOptionPane.showConfirmDialog(
                    this
                    , MessageManager.getMessage(getLocale(), "siskgpab.msg.executeD")
                    , MessageManager.getMessage(getLocale(), "siskgpab.title.executeD")
                    , JOptionPane.YES_NO_OPTION);

            // YES以外の場合は中止
            if (result != JOptionPane.YES_OPTION) {
            	// Any answer other than YES, including closing the confirm box, leaves this dialog
            	// open so the user can still cancel or retry.
            	return ;
            }
    	}

		// Disposing with cancelFlg still false signals the caller that the run was accepted.
		dispose();
	}

	/**
	 * キャンセルボタンの取得
	 * @return キャンセルボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(275, 217));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The flag is set before dispose so it is already true when the caller's modal
					// setVisible call returns.
					setCancelFlg(true);
					dispose();
				}
			});
		}
		return cancelButton;
	}

    /**
     * 対象一覧表示処理を行う。
     * @param countList 対象一覧
     */
    protected void setCrclmList(List<SeisekiGpabGakseCountResponse> countList) {
        // Replaces the table rows, then resizes the columns to fit the new content.
        getGakseCountTable().setDataList(countList);
        SwingUtil.adjustColumnPreferredWidths(getGakseCountTable());
    }

	/**
	 * @return the cancelFlg
	 */
	public boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * @param cancelFlg the cancelFlg to set
	 */
	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	protected SeisekiGpabAppService getSiskGpabService() {
		// Looks the service up in the registry on every call instead of caching it in a field.
		return (SeisekiGpabAppService) ApplicationServiceRegistry.getServiceObject(SeisekiGpabAppService.class);
	}

	/**
	 * 成績（GPAバンド）条件パネルで編集された値を保持したRequestBeanを返します。
	 * @return SeisekiGpabRequest
	 */
	public SeisekiGpabRequest getRequest() {
		return request;
	}

}
