/*
 * Search-condition tab of the document-submission-status list. It places sub-panels and the print
 * and clear buttons at fixed positions: entrance-exam info, detail, extended search, exam number
 * and name, document state, page break, sort and print settings. Each component is built lazily by
 * its getter and cached, and initialize adds each one once. On print, the panel verifies its
 * children and asks for confirmation. It then maps their values into a new NtzkSytpRequest, sends
 * it to NtzkSytpAppService.print and hands the returned id to the tab pane for preview. The tab
 * pane must be set through setNtzkSytpBodyTabbedPane before print or clear is used.
 */
package com.belnonex.campus.system.nyusi.ntzk.sytp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.DocumentStateListPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyujyokyoPanel;
import com.belnonex.campus.system.nyusi.ntzk.sytp.app.NtzkSytpAppService;
import com.belnonex.campus.system.nyusi.ntzk.sytp.bean.NtzkSytpRequest;
import com.belnonex.campus.system.nyusi.sign.sgnp.ui.swing.SignSgnpPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JOptionPane;

/**
 * 書類提出状況一覧画面の検索、条件部分のパネル
 */
public class NtzkSytpFindConditionalPanel extends CPanel implements StateVerifiable {
	private static final Logger logger = Logger.getLogger(SignSgnpPanel.class);
	private static final long serialVersionUID = 377362807076320661L;

	private CButton clearButton;
	private CPanel nykeiInfoCPanel;
	private NykeiInfoPanel nykeiInfoPanel;
	private JyukennoVariousPanel jyukennoVariousPanel;
	private CPanel jyukennoVariousCPanel;
	private CItemLabel jyukennoLabel;
	/**
	 * Set by the owning tab pane during its initialize; null until then.
	 */
	private NtzkSytpBodyTabbedPane ntzkSytpBodyTabbedPane;
	private MultiSearchFieldPanel shimeiFindTextField;
	private CItemLabel nyuttzCItemLabel;
	private CItemLabel gohkekCItemLabel;
	private CPanel detailInfoPanel;
	private CodeComboBox hanteKekkaComboBox;
	private NyujyokyoPanel nyujyokyoPanel;
	private CodeComboBox tetsuzukiComboBox;
	private ExtendFindPanel extendFindPanel;
	private BreakPanel breakPanel;
	private SortPanel sortPanel;
	private CButton printButton;
	private PrintPanel printPanel;
	private DocumentStateListPanel ntzkTsypSyoruiPanel;

	/**
	 * コンストラクタ
	 */
	public NtzkSytpFindConditionalPanel() {
		initialize();
	}

	/**
	 * 初期化処理
	 */
	protected void initialize() {
		setSize(new Dimension(952, 573));

		add(getNykeiInfoCPanel(), null);
		add(getClearButton(), null);
		add(getDetailInfoPanel(), null);
		add(getExtendFindPanel(), null);
		add(getEntryNoVariousCPanel(), null);
		add(getBreakPanel(), null);
		add(getSortPanel(), null);
		add(getPrintButton(), null);
		add(getPrintPanel(), null);
		add(getNtzkTsypSyoruiPanel(), null);
	}

	/**
	 * 出力実行時処理
	 */
	protected void execPrint() {

		// Messages from an earlier attempt are cleared first so only the current errors remain.
		getMessageViewer().clear();

		if(verify(getMessageViewer())) {
			Object[] msg = { MessageManager.getMessage("ntzksytp.msg.dialog") };

			// 出力実行の確認
			int result = JOptionPane.showConfirmDialog(this, msg, MessageManager.getMessage("ntzksytp.title.dialog"),
			        JOptionPane.YES_NO_OPTION);

			// Any answer other than Yes, including closing the dialog, sends nothing.
			if(result == JOptionPane.YES_OPTION) {
				try {
					// A fresh request per print keeps conditions from earlier runs out of this
					// one.
					NtzkSytpRequest batchRequest = new NtzkSytpRequest();

					// 画面の入力値をリクエストにマッピングする
					SwingUtil.mappingComponentsToRequest(batchRequest, this.getComponents());

					Long id = getNtzkSytpAppService().print(batchRequest);

					// Exceptions from the mapping, the service call or this hand-off are caught
					// below and only logged; the user gets no dialog for them.
					getNtzkSytpBodyTabbedPane().actionPrintButton(id);

				} catch(Exception ex) {
					// エラー処理
					logger.error(ex, "書類提出状況一覧出力中にエラーが発生しました。");
				}
			}
		} else {
			// Reached only when verification fails; no request is built.
			SwingUtil.showErrorInfoDialog(this);
		}
	}

	/**
	 * 出力処理を行うサービスクラスの取得
	 *
	 * @return NtzkSytpAppService
	 */
	protected NtzkSytpAppService getNtzkSytpAppService() {
		// Looks the service up in the registry on every call rather than caching it.
		return (NtzkSytpAppService) ApplicationServiceRegistry.getServiceObject(NtzkSytpAppService.class);
	}

	/**
	 * クリアボタンのオブジェクトを返す。
	 *
	 * @return CButton
	 * */
	protected CButton getClearButton() {
		if(clearButton == null) {
			clearButton = new CButton();
			// Clear (x 699) and print (x 783) share the bottom row at y 513.
			clearButton.setLocation(new Point(699, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					clearAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * クリアボタン押下時の処理を行う。
	 */
	public void clearAction() {

		// ここで、結果画面を使用不可にする。
		getNtzkSytpBodyTabbedPane().actionClearButton();

		// 親画面をクリア
		((NtzkSytpPanel)SwingUtil.getParent(NtzkSytpPanel.class, this)).clear();
	}

	/**
	 * パネル内のコンポーネントのクリア処理を行う。
	 */
	public void clear() {
		super.clear();
	}

	/**
	 * 入試詳細情報パネルの取得
	 *
	 * @return CPanel
	 */
	protected CPanel getNykeiInfoCPanel() {
		if(nykeiInfoCPanel == null) {
			nykeiInfoCPanel = new CPanel();
			// The three top panels are each 304×183 with 6px gaps: x 9, then 9+304+6=319 for the
			// detail panel, then 319+304+6=629 for the extended search panel.
			nykeiInfoCPanel.setBounds(new java.awt.Rectangle(9, 6, 304, 183));
			nykeiInfoCPanel.setTitleLetterMessage("ntzksytp.panel.nykeinfo");

			// 入試詳細情報パネルの追加
			nykeiInfoCPanel.add(getNykeiInfoPanel(), null);
		}
		return nykeiInfoCPanel;
	}

	/**
	 * ExtendFindPanelの取得
	 *
	 * @return ExtendFindPanel
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if(extendFindPanel == null) {
			// Extended conditions are offered for the table KubunCommon.TABLE_NSGNJY.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NSGNJY);
			extendFindPanel.setLocation(new Point(629, 6));
			extendFindPanel.setSize(new Dimension(304, 183));
			extendFindPanel.setTitleLetterMessage("ntzksytp.panel.extend");
		}
		return extendFindPanel;
	}

	/**
	 * 入試詳細情報パネルの取得
	 *
	 * @return CPanel
	 */
	protected CPanel getDetailInfoPanel() {
		if(detailInfoPanel == null) {
			// Label y positions match their combo boxes: 153 for procedure, 126 for judgement,
			// with the combos starting at x 92, to the right of the 81-wide labels at x 6.
			nyuttzCItemLabel = new CItemLabel();
			nyuttzCItemLabel.setLocation(new Point(6, 153));
			nyuttzCItemLabel.setMessage("ntzksytp.ilabel.tetuzk");
			nyuttzCItemLabel.setPreferredSize(new Dimension(81, 21));

			gohkekCItemLabel = new CItemLabel();
			gohkekCItemLabel.setMessage("ntzksytp.ilabel.hante");
			gohkekCItemLabel.setLocation(new Point(6, 126));
			gohkekCItemLabel.setPreferredSize(new Dimension(81, 21));
			detailInfoPanel = new CPanel();
			detailInfoPanel.setTitleLetterMessage("ntzksytp.panel.info");
			detailInfoPanel.setBounds(new java.awt.Rectangle(319, 6, 304, 183));
			detailInfoPanel.add(getNyujyokyoPanel(), null);
			detailInfoPanel.add(gohkekCItemLabel, null);
			detailInfoPanel.add(getGohikekComboBox(), null);
			detailInfoPanel.add(nyuttzCItemLabel, null);
			detailInfoPanel.add(getTetsuzukiComboBox(), null);
		}
		return detailInfoPanel;
	}

	/**
	 * 手続コンボボックスの取得
	 *
	 * @return CodeComboBox
	 */
	protected CodeComboBox getTetsuzukiComboBox() {
		if(tetsuzukiComboBox == null) {
			tetsuzukiComboBox = new CodeComboBox();
			// An empty entry is listed before the codes.
			tetsuzukiComboBox.setDisplayFirstEmptyItem(true);
			tetsuzukiComboBox.setBounds(new Rectangle(92, 153, 201, 21));
			// The selection maps to tetuzkcd, the same name as the procedure-code field in
			// NtzkSytpResponse.
			tetsuzukiComboBox.setMappingPropertyName("tetuzkcd");
			tetsuzukiComboBox.setCodeCategory(KubunNyusi.CODE_NYUTETUZUKI);
		}
		return tetsuzukiComboBox;
	}

	/**
	 * 合否判定コンボボックスの取得
	 *
	 * @return CodeComboBox
	 */
	protected CodeComboBox getGohikekComboBox() {
		if(hanteKekkaComboBox == null) {
			hanteKekkaComboBox = new CodeComboBox();
			hanteKekkaComboBox.setDisplayFirstEmptyItem(true);
			hanteKekkaComboBox.setBounds(new Rectangle(92, 126, 201, 21));
			hanteKekkaComboBox.setMappingPropertyName("hanteicd");
			hanteKekkaComboBox.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI, new Filter<Code>() {
				// 合格、補欠合格、追加合格コードを表示
				public boolean accept(Code obj) {
					// Only codes whose cdkan01 equals one of the three pass values are listed;
					// every other judgement code is left out.
					if(KubunNyusi.GOHHI_GOKAKU.valueEquals(obj.getCdkan01())
					        || KubunNyusi.GOHHI_HOKETUGO.valueEquals(obj.getCdkan01())
					        || KubunNyusi.GOHHI_TUIKA.valueEquals(obj.getCdkan01())) {
						return true;
					} else {
						return false;
					}
				}
			});
		}
		return hanteKekkaComboBox;
	}

	/**
	 * 入試入学状況パネルの処理を行う。
	 *
	 * @return NyujyokyoPanel
	 */
	protected NyujyokyoPanel getNyujyokyoPanel() {
		if(nyujyokyoPanel == null) {
			nyujyokyoPanel = new NyujyokyoPanel();
			nyujyokyoPanel.setLocation(new Point(6, 15));
		}
		return nyujyokyoPanel;
	}

	/**
	 * 入試詳細情報パネルに追加する、コンポーネント群
	 *
	 * @return NykeiInfoPanel
	 */
	protected NykeiInfoPanel getNykeiInfoPanel() {
		if(nykeiInfoPanel == null) {
			nykeiInfoPanel = new NykeiInfoPanel();
			nykeiInfoPanel.setLocation(new Point(6, 15));
			// Initialization runs once here, right after construction, because the instance is
			// cached.
			nykeiInfoPanel.initNykeiInfoPanel();
		}
		return nykeiInfoPanel;
	}

	/**
	 * 受験番号検索パネルの取得
	 *
	 * @return JyukennoVariousPanel
	 */
	protected JyukennoVariousPanel getJyukennoVariousPanel() {
		if(jyukennoVariousPanel == null) {
			jyukennoVariousPanel = new JyukennoVariousPanel();
			// x 93 leaves room for the exam-number label placed at (6, 15) in the same container.
			jyukennoVariousPanel.setLocation(new Point(93, 15));
			// フリーの文字にする場合のテキストフィールド名設定
			jyukennoVariousPanel
			        .setInputTextFieldName(MessageManager.getMessage("ntzksytp.ilabel.jyukenno"));

		}
		return jyukennoVariousPanel;
	}

	/**
	 * 受験番号、氏名の検索パネルの取得
	 *
	 * @return CPanel
	 */
	protected CPanel getEntryNoVariousCPanel() {
		if(jyukennoVariousCPanel == null) {

			jyukennoLabel = new CItemLabel();
			jyukennoLabel.setLocation(new Point(6, 15));
			jyukennoLabel.setMessage("ntzksytp.ilabel.jyukenno");

			jyukennoVariousCPanel = new CPanel();
			// Sits below the entrance-exam panel (6+183=189, plus a 3px gap gives y 192).
			jyukennoVariousCPanel.setBounds(new java.awt.Rectangle(9, 192, 459, 180));
			jyukennoVariousCPanel.setTitleLetterMessage("ntzksytp.panel.baseinfo");

			// 受験番号、氏名の検索コンポーネントを追加
			jyukennoVariousCPanel.add(getJyukennoVariousPanel(), null);
			jyukennoVariousCPanel.add(jyukennoLabel, null);
			jyukennoVariousCPanel.add(getShimeiFindTextField(), null);
		}
		return jyukennoVariousCPanel;
	}

	/**
	 * 氏名検索フィールドの取得
	 *
	 * @return MultiSearchFieldPanel
	 */

	protected MultiSearchFieldPanel getShimeiFindTextField() {
		if(shimeiFindTextField == null) {
			shimeiFindTextField = new MultiSearchFieldPanel();

			// 氏名の検索モード付き検索フィールド設定
			shimeiFindTextField.setLabelText("ntzksytp.ilabel.shimei");
			shimeiFindTextField.setMappingToPropertyName("shimei");
			shimeiFindTextField.setMappingFromPropertyName("shimeiDirect");
			shimeiFindTextField.setSearchModeMappingPropertyName("shimeimode");

			shimeiFindTextField.setLocation(new Point(3, 39));
			shimeiFindTextField.setToolTipText("ntzksytp.msg.shimeiToolTip");
		}
		return shimeiFindTextField;
	}

	public boolean verify(MessageViewer messageViewer) {

		// The initial true is always overwritten, so the result is exactly that of verifyStates
		// over the direct children.
		boolean answer = true;

		answer = SwingUtil.verifyStates(messageViewer, getComponents());

		return answer;
	}

	/**
	 * 取得したタブペイン取得
	 *
	 * @return NtzkSytpBodyTabbedPane
	 */
	public NtzkSytpBodyTabbedPane getNtzkSytpBodyTabbedPane() {
		return ntzkSytpBodyTabbedPane;
	}

	/**
	 * 内容となる、タブペインを設定
	 *
	 * @param ntzkSytpBodyTabbedPane 設定するntzkSytpBodyTabbedPane
	 */
	public void setNtzkSytpBodyTabbedPane(NtzkSytpBodyTabbedPane ntzkSytpBodyTabbedPane) {
		this.ntzkSytpBodyTabbedPane = ntzkSytpBodyTabbedPane;
	}

	/**
	 * 改頁条件パネルの生成
	 *
	 * @return BreakPanel
	 */
	protected BreakPanel getBreakPanel() {
		if(breakPanel == null) {
			// 改頁
			breakPanel = new BreakPanel();
			// y 375 is just below the exam-number panel, which ends at 192+180=372.
			breakPanel.setLocation(new Point(9, 375));

			// An empty key pair is offered as the first choice.
			BreakKeyItem no = new BreakKeyItem("", "");
			BreakKeyItem nyusedcd = new BreakKeyItem("nyusedcd",
			        MessageManager.getMessage("breakKey.nyusedcd"));
			BreakKeyItem nyugabcd = new BreakKeyItem("nyugabcd",
			        MessageManager.getMessage("breakKey.nyugabcd"));
			BreakKeyItem nyugakcd = new BreakKeyItem("nyugakcd",
			        MessageManager.getMessage("breakKey.nyugakcd"));
			// Each later choice extends the previous one by one key: nyusedcd, then nyusedcd with
			// nyugabcd, then all three.
			breakPanel.addBreakKeyItems(no);
			breakPanel.addBreakKeyItems(nyusedcd);
			breakPanel.addBreakKeyItems(nyusedcd, nyugabcd);
			breakPanel.addBreakKeyItems(nyusedcd, nyugabcd, nyugakcd);
		}

		return breakPanel;
	}

	/**
	 * ソートパネルの生成
	 *
	 * @return sortPanel SortPanel
	 */
	protected SortPanel getSortPanel() {
		if(sortPanel == null) {
			// ソート
			sortPanel = new SortPanel();
			// x 474 lines up with the document-state panel above it.
			sortPanel.setLocation(new Point(474, 375));

			SortItem sortItem1 = new SortItem(NtzkSytpRequest.JYUKENNO,
			        MessageManager.getMessage("sort.jyukenno"));
			SortItem sortItem2 = new SortItem(NtzkSytpRequest.SHIMEI_K,
			        MessageManager.getMessage("sort.kana"));

			// Two sort orders are offered: exam number then kana, or kana then exam number, using
			// the property names held as constants in NtzkSytpRequest.
			sortPanel.addSortItems(sortItem1, sortItem2);
			sortPanel.addSortItems(sortItem2, sortItem1);
		}
		return sortPanel;
	}

	/**
	 * 印刷設定パネルの生成
	 *
	 * @return PrintPanel
	 */
	protected PrintPanel getPrintPanel() {
		if(printPanel == null) {
			printPanel = new PrintPanel();
			// Spans x 9 to 9+924=933, the same right edge as the extended search panel (629+304).
			printPanel.setBounds(new Rectangle(9, 426, 924, 45));
		}
		return printPanel;
	}

	/**
	 * プリントボタン設定
	 *
	 * @return CButton
	 */
	protected CButton getPrintButton() {
		if(printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new java.awt.Point(783, 513));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);

			printButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					execPrint();
				}
			});
		}
		return printButton;
	}

	/**
	 * 書類提出状況パネルの生成
	 *
	 * @return DocumentStateListPanel
	 */
	protected DocumentStateListPanel getNtzkTsypSyoruiPanel() {
		if(ntzkTsypSyoruiPanel == null) {
			ntzkTsypSyoruiPanel = new DocumentStateListPanel();
			// The exam-number panel ends at 9+459=468, so x 474 leaves a 6px gap to its right.
			ntzkTsypSyoruiPanel.setLocation(new Point(474, 192));
		}
		return ntzkTsypSyoruiPanel;
	}
}
