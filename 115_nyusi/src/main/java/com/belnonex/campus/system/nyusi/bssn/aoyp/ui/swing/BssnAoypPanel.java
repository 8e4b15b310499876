/*
 * Builds and drives a Swing screen where the user enters conditions for the AO entrance exam
 * subject schedule print and then previews the result. The root is a tabbed pane with a condition
 * tab and a preview tab. Components are created lazily by their getters on first call and reused
 * afterwards, so each getter is the one place its component is configured. Pressing the print
 * button verifies the condition tab and asks for confirmation. It then fills a BssnAoypRequest
 * from the condition components by their mapping property names, sends it to BssnAoypAppService
 * and opens the preview for the returned value. The clear button calls the inherited clear,
 * disables the preview tab and empties the message viewer, and the second break key selection
 * rewrites the sort choices.
 */
package com.belnonex.campus.system.nyusi.bssn.aoyp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.nyusi.bssn.aoyp.app.BssnAoypAppService;
import com.belnonex.campus.system.nyusi.bssn.aoyp.bean.BssnAoypRequest;
import com.belnonex.campus.system.nyusi.common.ui.swing.EntryJyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykamPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * AO入試科目予定表出力用Panelです。<br>
 * 
 */
public class BssnAoypPanel extends ExtractConditionPanel implements
    StateClearable, StateVerifiable {

  /**
   * ログクラス
   */
  private static final Logger logger  = Logger
                                          .getLogger(BssnAoypPanel.class);

  /**
   * SerialVersionUID
   */
  private static final long   serialVersionUID = -9134644039412532742L;

  /**
   * コントロールタブペイン
   */
  private CTabbedPane controlTabbedPane;

  /**
   * 条件入力画面
   */
  private CPanel conditionPanel;

  /**
   * 入試見込者番号検索パネル
   */
  private EntryJyukennoVariousPanel entrynoVariousPanel;

  /**
   * 印刷ボタン
   */
  private CButton printButton;

  /**
   * 取消ボタン
   */
  private CButton clearButton;

  /**
   * ソートパネル
   */
  private SortPanel sortPanel;

  /**
   * 入試見込者基本情報パネル
   */
  private CPanel basePanel;

  /**
   * 表示 for 入試見込者番号検索パネル
   */
  private CItemLabel entryFindLabel;

  /**
   * 印刷プレビュー画面
   */
  private PrintPreviewPanel printPreviewPanel;

  /**
   * PrintPanel
   */
  private PrintPanel printPanel;

  /**
   * 入試形態情報
   */
  private CPanel nyukeiPanel;

  /**
   * 入試形態パネル
   */
  private NykeiInfoPanel nykeiInfoPanel;

  /**
   * BREAKパネル(1)
   */
  private BreakPanel breakPanel1;

  /**
   * BREAKパネル(2)
   */
  private BreakPanel breakPanel2;

  /**
   * 入試学科情報名称範囲検索パネル
   */
  private CPanel nyukamFindTitlePanel;

  /**
   * 入試学科検索パネル
   */
  private NykamPanel nykamFindPanel;

  /**
   * 受付日付パネル
   */
  private CPanel jukendyPanel;

  /**
   * 表示ラベル for 受付日付範囲検索パネル
   */
  private CItemLabel jukendyItemLabel;

  /**
   * 受付入力日付範囲検索パネル
   */
  private DateTextFieldFromToPanel jukendyFromToDateTextFieldPanel;

  /**
   * 社員番号検索パネル(集合)
   */
  private CPanel staffNoPanel;

  /**
   * 表示ラベル for 社員番号検索パネル
   */
  private CItemLabel staffNoCItemLabel;

  /**
   * 出身パネル
   */
  private CPanel syusinCPanel;

  /**
   * 表示ラベル for 出身項目
   */
  private CItemLabel syusinItemLabel;

  /**
   * 出身コンポーネント
   */
  private KubunComboBox syusinComboBox;

  /**
   * AO科目予定者社員番号検索パネル
   */
  private StaffNoVariousPanel staffNoVariousPanel;

  /**
   * コンストラクタ
   */
  public BssnAoypPanel() {
    // 初期化の遂行
    initialize();
  }

  /**
   * 初期化処理
   * 
   */
  protected void initialize() {
    /**
     * 固定項目の生成
     */
    this.setLocation(new java.awt.Point(0, 0));
    // The panel is 952 wide, and the tabbed pane placed at x=1 with width 950 ends at 951, leaving
    // a small margin on both sides.
    this.setSize(new java.awt.Dimension(952, 573));

    // Adding the tabbed pane starts the whole lazy creation chain: getControlTabbedPane calls
    // getConditionPanel, which calls the other getters, so the components exist once the
    // constructor returns.
    this.add(getControlTabbedPane(), null);
  }

  /**
   * 全体のコントロールタブペインを取得します。<br>
   * 
   * @return 全体のコントロールタブペイン
   */
  protected CTabbedPane getControlTabbedPane() {

    // インスタンス変数の未生成が確認された場合
    if (this.controlTabbedPane == null) {

      //  全体コントロールタブペインの生成
      this.controlTabbedPane = new CTabbedPane();
      // Tab titles are given as message keys; the preview tab starts disabled, is enabled only
      // after printButtonAction starts a preview, and is disabled again by clear.
      this.controlTabbedPane.setLocation(new java.awt.Point(1, 0));
      this.controlTabbedPane.setSize(new java.awt.Dimension(950, 573));

      // 条件入力タブの追加
      this.controlTabbedPane.addTab("bssnaoyp.title.printcondition", null,
          getConditionPanel(), null);

      // 印刷実行結果タブの追加
      this.controlTabbedPane.addTab("bssnaoyp.title.printresult", null,
          getPrintPreviewPanel(), null);

      // 条件入力タブを使用可能に
      this.controlTabbedPane.setEnabledComponent(getConditionPanel(), true);

      // 印刷実行結果タブを使用不可に
      this.controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);

    }

    return this.controlTabbedPane;
  }

  /**
   * 条件入力画面を取得します。<br>
   * 
   * @return 条件入力画面のパネル
   */
  protected CPanel getConditionPanel() {
    // インスタンス変数の未生成が確認された場合
    if (this.conditionPanel == null) {
      // パネルの生成
      this.conditionPanel = new CPanel();
      // Children use absolute coordinates: the left column sits at x=9 and the right at x=319, and
      // full-width rows are 615 wide so that 9 + 615 = 624 matches the right column's edge 319 +
      // 305 = 624.
      this.conditionPanel.setBevelBorder(true);

      // Adding order follows the screen: left column y 6 to 159 then 162 to 207, right column 6 to
      // 53 then 56 to 207, then full-width rows at y 210, 260, 305, 356 and 404.
      this.conditionPanel.add(getNykeiPanel(), null);
      this.conditionPanel.add(getNyukamFindTitlePanel(), null);
      this.conditionPanel.add(getJukendyPanel(), null);
      this.conditionPanel.add(getSyusinCPanel(), null);
      this.conditionPanel.add(getstaffNoPanel(), null);

      // getSortPanel calls getBreakPanel2 itself, so the sort listener does not depend on the
      // break panels being added before the sort panel here.
      this.conditionPanel.add(getBasePanel(), null);
      this.conditionPanel.add(getBreakPanel1(), null);
      this.conditionPanel.add(getBreakPanel2(), null);
      this.conditionPanel.add(getSortPanel(), null);
      this.conditionPanel.add(getPrintPanel(), null);

      // Both buttons sit at y=513, the clear button at x=699 and the print button 84 pixels to its
      // right at x=783.
      this.conditionPanel.add(getClearButton(), null);
      this.conditionPanel.add(getPrintButton(), null);

    }

    return this.conditionPanel;

  }

  /**
   * 入試見込者番号検索パネルを取得します。<br>
   * 
   * @return 入試見込者番号検索パネル
   */
  protected EntryJyukennoVariousPanel getEntrynoVariousPanel() {
    // インスタンス変数の未生成が確認された場合
    if (this.entrynoVariousPanel == null) {
      // Placed at x=93 inside the base panel, to the right of its label at x=6, with the search
      // button shown.
      this.entrynoVariousPanel = new EntryJyukennoVariousPanel();
      this.entrynoVariousPanel.setLocation(new java.awt.Point(93, 15));
      this.entrynoVariousPanel.setSearchButtonVisible(true);
    }

    return this.entrynoVariousPanel;

  }

  /**
   * [実行]ボタンを取得します。<br>
   * 
   * @return [実行]ボタン
   */
  protected CButton getPrintButton() {

    // インスタンス変数の未生成が確認された場合
    if (this.printButton == null) {
      this.printButton = new CButton();
      this.printButton.setLocation(new java.awt.Point(783, 513));
      this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);

      // The listener is added inside the null check, so repeated getter calls never register a
      // second one and a click runs printButtonAction once.
      this.printButton.addActionListener(new ActionListener() {

        /**
         * {@inheritDoc} デフォルト実装を上書き。
         * 
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent e) {
          // 印刷ボタンのクリックアクションを実行
          BssnAoypPanel.this.printButtonAction();
        }
      });
    }

    return this.printButton;

  }

  /**
   * 実行ボタンのクリックアクションを実行します。<br>
   * 
   */
  protected void printButtonAction() {

    // 条件入力画面の入力チェック
    if (!verify(getMessageViewer())) {

      // エラー内容のダイアログを表示
      SwingUtil.showErrorInfoDialog(getConditionPanel());

      // Stops on failed verification, so no confirmation dialog or service call happens; the
      // messages collected by verify remain in the message viewer.
      return;
    }

    // [印刷実行]の確認ダイアログを表示
    Object[] msg = {MessageManager.getMessage("bssnaoyp.msg.printD")};
    // The dialog is parented on the condition panel and offers Yes and No; closing it from the
    // window returns CLOSED_OPTION, which fails the test below like No.
    int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg,
        MessageManager.getMessage("bssnaoyp.title.printD"),
        JOptionPane.YES_NO_OPTION);

    // JOptionPane gives OK_OPTION and YES_OPTION the same value 0, so this test passes exactly
    // when the user answers Yes.
    if (result == JOptionPane.OK_OPTION) {
      // Steps run in order: clear the old preview, start a preview with the value returned by
      // printSgnjyList, enable the preview tab, then select it; an exception in any step skips the
      // rest.
      try {
        // 印刷プレビュー画面のクリア
        getPrintPreviewPanel().clear();
        // 印刷プレビューを開始し、印刷実行結果タブを使用可能にする
        getPrintPreviewPanel().startPreview(printSgnjyList());
        this.getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
            true);
        // 印刷実行結果タブを選択状態に
        this.getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());
      } catch (Exception ex) {
        // Failures are only logged, with no dialog; if startPreview throws, the preview has
        // already been cleared but the tab is neither enabled nor selected.
        logger.error(ex, "AO入試科目予定表出力中にエラーが発生しました。");
      }
    }
  }

  /**
   * AO入試科目予定表出力実行を呼出します。<br>
   * 
   * @return 印刷依頼
   * 
   */
  protected Long printSgnjyList() throws Exception {
    // アプリケーションサービスの取得
    BssnAoypAppService service = (BssnAoypAppService) ApplicationServiceRegistry
        .getServiceObject(BssnAoypAppService.class);

    // アプリケーションサービスへの要求の生成
    BssnAoypRequest request = (BssnAoypRequest) SwingUtil
        .mappingComponentsToRequest(new BssnAoypRequest(), getConditionPanel()
            .getComponents());

    // アプリケーションサービスに印刷実行要求を指示
    logger.debug("アプリケーションサービスに印刷実行要求を指示します");
    // The mapping receives the direct children of the condition panel and fills request properties
    // by mapping property names such as jyukendyFrom, jyukendyTo, syussin and
    // multiBreakInfo.breakPage1; the returned Long is what printButtonAction hands to
    // startPreview.
    return service.print(request);
  }

  /**
   * 取消ボタンを取得します。<br>
   * 
   * @return 取消ボタン
   */
  protected CButton getClearButton() {

    // インスタンス変数の未生成が確認された場合
    if (this.clearButton == null) {
      this.clearButton = new CButton();
      this.clearButton.setLocation(new java.awt.Point(699, 513));
      this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);

      // Added once inside the null check like the print button's listener; the click just
      // delegates to clear().
      this.clearButton.addActionListener(new ActionListener() {

        /**
         * {@inheritDoc} デフォルト実装を上書き。
         * 
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent e) {
          // この画面をクリア（そのままclearメソッドを呼び出し）
          BssnAoypPanel.this.clear();

        }
      });
    }

    return this.clearButton;

  }

  /**
   * clearが呼ばれたら、実行され、画面を初期入力の状態にリセットします。特に引数はありません。<br>
   * 
   */
  public void clear() {
    // 条件入力パネルのクリア
    super.clear();

    // 印刷プレビュー画面のクリア
    this.getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
        false);

    // このメッセージエリアのクリア
    getMessageViewer().clear();
  }

  /**
   * 入試見込者基本情報パネルを取得します。<br>
   * 
   * @return 入試見込者基本情報パネル
   */
  protected CPanel getBasePanel() {
    // インスタンス変数の未生成が確認された場合
    if (this.basePanel == null) {
      // 表示の入試見込者番号検索パネルの生成及び準備
      this.entryFindLabel = new CItemLabel();
      // Label at x=6 and search field at x=93 give the same label/field split used by the date,
      // origin and staff panels.
      this.entryFindLabel.setLocation(new java.awt.Point(6, 15));
      this.entryFindLabel.setMessage("bssnaoyp.ilabel.entryno");

      // インスタンス変数の生成
      this.basePanel = new CPanel();
      // Full-width row at y=260, directly below the staff panel, which ends at 210 + 47 = 257.
      this.basePanel.setSize(new java.awt.Dimension(615, 42));
      this.basePanel.setLocation(new java.awt.Point(9, 260));
      this.basePanel.setTitleLetterMessage("bssnaoyp.title.entryno");

      // 表示の入試見込者番号検索パネルの追加
      this.basePanel.add(this.entryFindLabel, null);

      // 入試見込者番号検索パネルの追加
      this.basePanel.add(getEntrynoVariousPanel(), null);

    }

    return this.basePanel;

  }

  /**
   * ソートパネルを取得します。<br>
   * 
   * @return ソートパネル
   */
  protected SortPanel getSortPanel() {

    // インスタンス変数の未生成が確認された場合
    if (this.sortPanel == null) {

      // インスタンス変数の生成
      this.sortPanel = new SortPanel();

      // Placed at y=356, just below the break panels (305 + 48 = 353); the combo box is widened to
      // 596 to fill the 615-wide panel.
      this.sortPanel.setLocation((new java.awt.Point(9, 356)));
      this.sortPanel.setSize(new java.awt.Dimension(615, 48));

      this.sortPanel.getSortComboBox().setSize(new java.awt.Dimension(596, 21));

      // Both sort items are final so the break key listener below can add them again after
      // emptying the combo box; the first sorts on kamsy.jyukendy, the second on jyukenno.
      final SortItem sortItem1 = new SortItem("kamsy.jyukendy", MessageManager
          .getMessage("sort.jyukendy"));
      final SortItem sortItem2 = new SortItem("jyukenno", MessageManager
          .getMessage("sort.entryno"));

      // SortPanelにフィールド情報を追加
      this.sortPanel.addSortItems(sortItem1);
      // Both items are present at start, the same list the listener's else branch rebuilds.
      this.sortPanel.addSortItems(sortItem2);

      // Calling getBreakPanel2 here creates the second break panel if it does not exist yet; this
      // listener ties the sort choices to the selected second break key.
      getBreakPanel2().getBreakComboBox().addItemListener(new ItemListener() {

        public void itemStateChanged(ItemEvent e) {

          // A selection change fires DESELECTED for the old item and SELECTED for the new one;
          // only SELECTED is handled, so the sort list is rebuilt once per change.
          int event = e.getStateChange();
          // Only the first item of the selected key is compared; every key offered by the second
          // break panel is built from a single item.
          if (ItemEvent.SELECTED == event) {
            // 選択されたブレークキーの項目を取得
            String entryNo = ((BreakKeyItem) getBreakPanel2()
                .getSelectedBreakKey().getBreakKeyItemList().get(0)).getItem();

            // ブレークキーによりソートパネルの情報変わります
            if ("jyukenno".equals(entryNo)) {
              // すべてのソートキーをクリア
              sortPanel.getSortComboBox().removeAllItems();
              // Example: choosing the key whose item is jyukenno leaves only the reception date
              // sort item, while choosing kyosyoid, for instance, takes the else branch and
              // restores both.
              sortPanel.addSortItems(sortItem1);

            } else {
              // すべてのソートキーをクリア
              sortPanel.getSortComboBox().removeAllItems();
              // removeAllItems also drops the sort the user had chosen, so each break key change
              // resets the sort selection.
              sortPanel.addSortItems(sortItem1);
              sortPanel.addSortItems(sortItem2);
            }

          }
        }

      });

    }

    return this.sortPanel;

  }

  /**
   * 条件入力パネルの入力チェックを行います。<br>
   * 
   * @param messageViewer 入力チェック
   * @return 入力チェック結果
   */
  public boolean verify(MessageViewer messageViewer) {
    // 入力チェック結果
    boolean result = true;

    // メッセージをクリア
    messageViewer.clear();

    // 条件入力パネルの入力チェック
    result &= SwingUtil.verifyStates(messageViewer,
        new Component[] {getConditionPanel()});
    // result starts true and is combined with &=, so further checks can be appended and any
    // failure keeps it false; the viewer is cleared first so only this run's messages remain.
    return result;
  }

  /**
   * 印刷プレビュー画面を取得します。<br>
   * 
   * @return 印刷プレビュー画面
   */
  protected PrintPreviewPanel getPrintPreviewPanel() {

    // インスタンス変数の未生成が確認された場合
    if (this.printPreviewPanel == null) {
      // Created without position or size, unlike the children of the condition panel.
      this.printPreviewPanel = new PrintPreviewPanel();

    }

    return this.printPreviewPanel;

  }

  /**
   * PrintPanelを取得します。<br>
   * 
   * @return PrintPanel
   */
  protected PrintPanel getPrintPanel() {

    // インスタンス変数の未生成が確認された場合
    if (this.printPanel == null) {
      this.printPanel = new PrintPanel();
      // Placed at y=404, right under the sort panel (356 + 48 = 404).
      this.printPanel.setLocation(new java.awt.Point(9, 404));
    }

    return this.printPanel;

  }

  /**
   * 入試形態情報を取得します。<br>
   * 
   * @return 入試形態情報パネル
   */
  protected CPanel getNykeiPanel() {
    if (this.nyukeiPanel == null) {
      this.nyukeiPanel = new CPanel();
      this.nyukeiPanel.setLocation(new java.awt.Point(9, 6));
      this.nyukeiPanel.setSize(new java.awt.Dimension(304, 153));
      // Top of the left column, 153 high, so it ends at y=159 just above the subject panel.
      this.nyukeiPanel.setTitleLetterMessage("bssnaoyp.title.nyukeitai");
      this.nyukeiPanel.add(getNykeiInfoPanel());
    }
    return this.nyukeiPanel;

  }

  /**
   * 入試形態名称パネルを取得します。<br>
   * 
   * @return 入試形態名称パネル
   */
  protected NykeiInfoPanel getNykeiInfoPanel() {

    if (this.nykeiInfoPanel == null) {

      // インスタンスの生成
      this.nykeiInfoPanel = new NykeiInfoPanel();

      this.nykeiInfoPanel.setLocation(new java.awt.Point(6, 15));
      this.nykeiInfoPanel.setSize(new java.awt.Dimension(291, 130));
      // The form combo box is marked as required input, and the AO target flag is set to
      // TAISYOU_YES before initNykeiInfoPanel is called; keep both settings ahead of that call.
      this.nykeiInfoPanel.getNysedBeanListComboBox().setInputRequired(true);

      // AO入試を対象とする
      nykeiInfoPanel.setAoryflg(KubunCommon.TAISYOU_YES.getValue());

      // 初期化処理
      this.nykeiInfoPanel.initNykeiInfoPanel();

    }

    return this.nykeiInfoPanel;

  }

  /**
   * ブレークキー入力パネル（ページブレーク）を取得します。<br>
   * 
   * @return ブレークキー入力パネル
   */
  protected BreakPanel getBreakPanel1() {

    if (this.breakPanel1 == null) {
      this.breakPanel1 = new BreakPanel();
      this.breakPanel1.setSize(new java.awt.Dimension(304, 48));
      this.breakPanel1.getBreakComboBox()
          .setSize(new java.awt.Dimension(285, 21));
      this.breakPanel1.setTitleLetterMessage("bssnaoyp.title.breakkey1");
      this.breakPanel1.setLocation(new java.awt.Point(9, 305));
      // Page break panel mapped to multiBreakInfo.breakPage1, offering three nested keys:
      // nyusedcd, then nyusedcd and nyugabcd, then all three with nyugakcd.
      this.breakPanel1.setMappingToPropertyName("multiBreakInfo.breakPage1");

      BreakKeyItem breakKeyItem1 = new BreakKeyItem(
          "nyusedcd", MessageManager
              .getMessage("breakKey.nyusedcd"));
      BreakKeyItem breakKeyItem2 = new BreakKeyItem(
          "nyugabcd", MessageManager
              .getMessage("breakKey.nyugabcd"));
      BreakKeyItem breakKeyItem3 = new BreakKeyItem(
          "nyugakcd", MessageManager
              .getMessage("breakKey.nyugakcd"));      

      // Each addBreakKeyItems call adds one selectable key made from the items passed, which is
      // why the same item objects appear in several calls.
      this.breakPanel1.addBreakKeyItems(breakKeyItem1);
      this.breakPanel1.addBreakKeyItems(breakKeyItem1, breakKeyItem2);
      this.breakPanel1.addBreakKeyItems(breakKeyItem1, breakKeyItem2,
          breakKeyItem3);

    }
    return breakPanel1;
  }

  /**
   * ブレークキー入力パネル（区分ブレーク）を取得します。<br>
   * 
   * @return ブレークキー入力パネル
   */
  protected BreakPanel getBreakPanel2() {

    if (this.breakPanel2 == null) {
      breakPanel2 = new BreakPanel();
      breakPanel2.setSize(new java.awt.Dimension(305, 48));
      breakPanel2.getBreakComboBox().setSize(new java.awt.Dimension(286, 21));
      breakPanel2.setTitleLetterMessage("bssnaoyp.title.breakkey2");
      // Placed at x=319, to the right of the page break panel, which ends at 9 + 304 = 313, and
      // mapped to multiBreakInfo.breakPage2.
      breakPanel2.setLocation(new java.awt.Point(319, 305));
      breakPanel2.setMappingToPropertyName("multiBreakInfo.breakPage2");

      // Five single-item keys are offered; the first is built from empty strings, and the jyukenno
      // key is the one the sort panel listener reacts to.
      BreakKeyItem breakKeyItem1 = new BreakKeyItem("", "");
      BreakKeyItem breakKeyItem2 = new BreakKeyItem(
          "jyukendy", MessageManager
              .getMessage("breakKey.jyukendy"));
      BreakKeyItem breakKeyItem3 = new BreakKeyItem(
          "kyosyoid", MessageManager
              .getMessage("breakKey.kyosyoid"));    
      BreakKeyItem breakKeyItem4 = new BreakKeyItem(
              "jyukenno", MessageManager
                  .getMessage("breakKey.entryno"));
      BreakKeyItem breakKeyItem5 = new BreakKeyItem(
          "nyukamcd", MessageManager
              .getMessage("breakKey.nyukamcd")); 

      breakPanel2.addBreakKeyItems(breakKeyItem1);
      breakPanel2.addBreakKeyItems(breakKeyItem2);
      breakPanel2.addBreakKeyItems(breakKeyItem3);
      breakPanel2.addBreakKeyItems(breakKeyItem4);
      breakPanel2.addBreakKeyItems(breakKeyItem5);

    }
    return breakPanel2;
  }

  /**
   * 入試学科名称を取得します。<br>
   * 
   * @return 入試学科名称
   */
  protected CPanel getNyukamFindTitlePanel() {
    if (this.nyukamFindTitlePanel == null) {
      nyukamFindTitlePanel = new CPanel();
      // Unlike the other titled panels, the title text is resolved through MessageManager here and
      // passed to setTitleLetter instead of being given as a message key.
      nyukamFindTitlePanel.setTitleLetter(MessageManager
          .getMessage("bssnaoyp.label.nyukamcd"));
      nyukamFindTitlePanel.setSize(new java.awt.Dimension(304, 45));
      // Placed at y=162, just below the input form panel, which ends at 6 + 153 = 159.
      nyukamFindTitlePanel.setLocation(new java.awt.Point(9, 162));
      nyukamFindTitlePanel.add(getNykamFindPanel(), null);

    }

    return this.nyukamFindTitlePanel;

  }

  /**
   * 入試学科検索パネルを取得します。<br>
   * 
   * @return 入試学科検索パネル
   */
  protected NykamPanel getNykamFindPanel() {

    if (this.nykamFindPanel == null) {
      this.nykamFindPanel = new NykamPanel();
      // Only positioned; no size is set here.
      this.nykamFindPanel.setLocation(new java.awt.Point(6, 15));

    }
    return this.nykamFindPanel;

  }

  /**
   * 受付日付を取得します。<br>
   * 
   * @return 受付日付 パネル
   */
  protected CPanel getJukendyPanel() {
    // インスタンス変数の未生成が確認された場合
    if (this.jukendyPanel == null) {
      // 受付日付レター
      jukendyItemLabel = new CItemLabel();
      jukendyItemLabel.setLocation(new java.awt.Point(6, 15));
      jukendyItemLabel.setMessage("bssnaoyp.ilabel.jyukendy");

      // 受付日付パネルの作成
      this.jukendyPanel = new CPanel();
      this.jukendyPanel.setTitleLetterMessage("bssnaoyp.title.jyukendyinfo");
      this.jukendyPanel.setSize(new java.awt.Dimension(305, 47));
      // Top of the right column; it ends at 6 + 47 = 53, so the origin panel can start at 56.
      this.jukendyPanel.setLocation(new java.awt.Point(319, 6));

      this.jukendyPanel.add(jukendyItemLabel, null);
      this.jukendyPanel.add(getJukendyFromToDateTextFieldPanel(), null);

    }
    return this.jukendyPanel;

  }

  /**
   * 受付日付範囲入力パネルを取得します。<br>
   * 
   * @return 受付日付範囲入力パネル
   */
  protected DateTextFieldFromToPanel getJukendyFromToDateTextFieldPanel() {

    // インスタンス変数の未生成が確認された場合
    if (this.jukendyFromToDateTextFieldPanel == null) {

      // 受付日付範囲入力パネル
      this.jukendyFromToDateTextFieldPanel = new DateTextFieldFromToPanel();
      this.jukendyFromToDateTextFieldPanel.setLocation(new java.awt.Point(93,
          15));
      this.jukendyFromToDateTextFieldPanel.setNameToDate(MessageManager
          .getMessage("bssnaoyp.ilabel.tojyukendy"));
      this.jukendyFromToDateTextFieldPanel.setNameFromDate(MessageManager
          .getMessage("bssnaoyp.ilabel.fromjyukendy"));
      // The from and to fields map to the request properties jyukendyFrom and jyukendyTo; the
      // display names set above are already resolved text, not message keys.
      this.jukendyFromToDateTextFieldPanel
          .setMappingPropertyNameFromDate("jyukendyFrom");
      this.jukendyFromToDateTextFieldPanel
          .setMappingPropertyNameToDate("jyukendyTo");
      this.jukendyFromToDateTextFieldPanel.setName(MessageManager
          .getMessage("bssnaoyp.ilabel.jyukendy"));
    }

    return this.jukendyFromToDateTextFieldPanel;

  }

  /**
   * 手配する社員・教師を取得します。<br>
   * 
   * @return 手配する社員・教師パネル
   */
  protected CPanel getstaffNoPanel() {
    // インスタンス変数の未生成が確認された場合
    if (this.staffNoPanel == null) {

      // 社員・教師の表示ラベル
      staffNoCItemLabel = new CItemLabel();
      staffNoCItemLabel.setLocation(new java.awt.Point(6, 15));
      staffNoCItemLabel.setMessage("bssnaoyp.ilabel.staffkyosyo");
      // 社員・教師パネルの作成
      this.staffNoPanel = new CPanel();
      this.staffNoPanel.setTitleLetterMessage("bssnaoyp.title.staffkyosyoinfo");
      this.staffNoPanel.setSize(new java.awt.Dimension(615, 47));
      // Full-width row at y=210, below both columns, which end at 207.
      this.staffNoPanel.setLocation(new java.awt.Point(9, 210));
      this.staffNoPanel.add(staffNoCItemLabel, null);
      // Holds the staff number search panel, which is positioned with setBounds instead of
      // separate location and size calls.
      this.staffNoPanel.add(getStaffNoVariousPanel(), null);

    }

    return this.staffNoPanel;

  }

  /**
   * 出身情報を取得します。<br>
   * 
   * @return 出身情報
   */
  protected CPanel getSyusinCPanel() {
    // インスタンス変数の未生成が確認された場合
    if (this.syusinCPanel == null) {
      // 出身の表示ラベル
      syusinItemLabel = new CItemLabel();
      syusinItemLabel.setLocation(new java.awt.Point(6, 15));
      syusinItemLabel.setMessage("bssnaoyp.ilabel.kikan");
      // 出身パネルの作成
      this.syusinCPanel = new CPanel();
      // Fills the right column from y=56 to 56 + 151 = 207, level with the subject panel's bottom
      // edge 162 + 45 = 207.
      this.syusinCPanel.setLocation(new java.awt.Point(319, 56));
      this.syusinCPanel.setSize(new java.awt.Dimension(305, 151));
      this.syusinCPanel.setTitleLetterMessage("bssnaoyp.title.syussininfo");

      this.syusinCPanel.add(syusinItemLabel, null);
      this.syusinCPanel.add(getSyusinComboBox(), null);
    }
    return this.syusinCPanel;

  }

  /**
   * 出身コンポーネントを取得します。<br>
   * 
   * @return 出身コンポーネント
   */
  protected KubunComboBox getSyusinComboBox() {
    if (this.syusinComboBox == null) {
      syusinComboBox = new KubunComboBox();
      syusinComboBox.setLocation(new java.awt.Point(93, 15));
      syusinComboBox.setSize(new java.awt.Dimension(120, 21));
      // Choices come from the SYUSSIN category with a leading empty item, so no origin need be
      // chosen; the selection maps to the request property syussin.
      syusinComboBox.setKubunCategory(KubunNyusiCategory.SYUSSIN);
      syusinComboBox.setDisplayFirstEmptyItem(true);
      syusinComboBox.setMappingPropertyName("syussin");

    }
    return syusinComboBox;
  }

  /**
   * AO科目予定者社員番号検索パネルを取得します。<br>
   * 
   * @return AO科目予定者社員番号検索パネル
   */
  protected StaffNoVariousPanel getStaffNoVariousPanel() {

    if (this.staffNoVariousPanel == null) {
      staffNoVariousPanel = new StaffNoVariousPanel();
      // Placed at x=92, one pixel left of the x=93 used by the other search fields, and 354 wide.
      staffNoVariousPanel.setBounds(new java.awt.Rectangle(92, 15, 354, 21));
    }

    return staffNoVariousPanel;
  }

  /**
   * 検索画面の条件データを取得します。<br>
   * 
   * @return 検索条件のリクエスト
   */
  protected Serializable getExtractConditionRequest() {
    //Requestクラス
    BssnAoypRequest bssnAoypRequest = new BssnAoypRequest();
    // Returns a new, empty request on each call; the entered conditions are not copied into it
    // here, unlike in printSgnjyList.
    return bssnAoypRequest;
  }

  /**
   * 検索条件指定コンポーネントとして、複数コンポーネントの格納を行う条件タブコンポーネントを取得します。<br>
   * 
   * @return タブコンポーネント
   */
  protected CTabbedPane getExtractConditionTabbedPane() {
    // Gives the superclass the same tabbed pane that initialize adds, so both refer to one
    // component.
    return this.getControlTabbedPane();
  }
}
