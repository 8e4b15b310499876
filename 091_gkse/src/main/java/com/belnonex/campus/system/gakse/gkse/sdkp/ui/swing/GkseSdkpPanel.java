/*
 * Builds a two-tab Swing print screen: one tab collects conditions (staff number, a two-button
 * type group, four Kyosy condition panels, a Syozk panel, break keys, sort keys, print copies) and
 * the other shows a print preview. Each getter creates its component on first call and caches it
 * in a field, so the whole tree is assembled when the constructor's initialize asks for the tabbed
 * pane. The print button runs verify, asks for confirmation, then mappingToRequest fills a
 * GkseSdkpPrintRequest from the child components plus risyunen from the logged-in user.
 * GkseSdkpAppService.print turns that request into a Long that feeds the preview, after which the
 * result tab is enabled and selected. Clear disables the result tab again.
 */
package com.belnonex.campus.system.gakse.gkse.sdkp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.gkse.sdkp.app.GkseSdkpAppService;
import com.belnonex.campus.system.gakse.gkse.sdkp.bean.GkseSdkpPrintRequest;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyJyokinPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyKyoyaPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyMibunPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosySenbunPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 指導教員別学生名簿GUIクラスです。
 * 機能ID : GKSESDKP
 *
 */
public class GkseSdkpPanel extends ExtractConditionPanel implements RequestMapper, StateVerifiable {

    /**
     * ロガーです。
     */
    private static final Logger logger = Logger.getLogger(GkseSdkpPanel.class);

    /**
     * シリアルUID
     */
    private static final long serialVersionUID = -7274892541083884810L;

    /**
     * 指導教員別学生名簿GUIパネルです。<br/>
     * このタブパネルには「指導教員別学生名簿出力」≪出力条件＆実行≫と
     * 「結果ビュー」≪印刷実行結果表示≫の２つのタブがあります。
     */
    private CTabbedPane gkseSdkpTabbedPane;

    /**
     * 指導教員別学生名簿出力≪出力条件＆実行≫タブパネルです。<br/>
     * 画面上基本情報、出力・並び順、ブレイク情報、印刷部数などを設定し、印刷実行ボタン
     * クリックなどで印刷を実行します。
     */
    private CPanel gkseSdkpPrintPanel;

    
    //======================================出力・並び順タブ↓↓↓========================================
    
    /**
     * 出力・並び順タブ上の基本情報パネルです。
     */
    private CPanel sdkpKihonPanel;

    /**
     * 基本情報パネル上の「教員番号」ラベルです。
     */
    private CItemLabel staffNoLabel;

    /**
     * 基本情報パネル上の教員番号入力パネルです。
     */
    private StaffNoVariousPanel staffNoVariousPanel;

    /**
     * 出力・並び順タブ上の詳細情報パネルです。
     */
    private CPanel sdkpShosaiPanel;

    /**
     * 詳細情報上の指導区分選択ラベルです。
     */
    private CItemLabel shidoKubunLabel;

    /**
     * 指導区分ボタングループです。
     */
    private ExclusiveButtonGroupPanel shidoPanel;

    /**
     * 出力・並び順上の主指導教員ラジオボタンです。
     */
    private CRadioButton syuShidoRadioButton;

    /**
     * 出力・並び順上の副指導教員ラジオボタンです。
     */
    private CRadioButton fukuShidoRadioButton;

    /**
     * 詳細情報パネル上の教員条件パネルです。
     */
    private KyosyJyokinPanel kyosyJyokinPanel;

    /**
     * 詳細情報パネル上の教員条件パネルです。
     */
    private KyosyKyoyaPanel kyosyKyoyaPanel;

    /**
     * 詳細情報パネル上の教員条件パネルです。
     */
    private KyosyMibunPanel kyosyMibunPanel;

    /**
     * 詳細情報パネル上の教員条件パネルです。
     */
    private KyosySenbunPanel kyosySenbunPanel;

    /**
     * 出力・並び順タブ上の教員所属パネルです。
     */
    private CPanel kyoinSyozkPanel;

    /**
     * 所属使用情報によって構成される教員所属パネルです。
     */
    private SyozkPanel syozkPanel;

    /**
     * ブレイクパネルです。
     */
    private BreakPanel breakPanel;
    
    //======================================出力・並び順タブ↑↑↑========================================
    /**
     * ソートパネルです。
     */
    private SortPanel sortPanel;

    /**
     * 印刷部数を指定するパネルです。
     */
    private PrintPanel printPanel;

    /**
     * クリアボタンです。
     */
    private CButton clearButton;

    /**
     * 印刷ボタンです。
     */
    private CButton printButton;

    /**
     * 指導教員別学生名簿GUIの印刷実行結果表示タブパネルです。<br/>
     * 印刷実行が終了すると、このタブパネルに切り替わり実行された印刷を表示します。
     */
    private PrintPreviewPanel printPreviewPanel;

    /**
     * コンストラクタです。
     */
    public GkseSdkpPanel() {
        // Building happens here: initialize asks for the tabbed pane, whose getter pulls in every
        // other getter, so all component fields are non-null once construction ends.
        initialize();
    }

    
    /**
     * 初期化処理です。
     */
    protected void initialize() {
        this.setLocation(new Point(1, 0));
        // Fixed absolute sizes; the tabbed pane's 946x568 fits inside this 952x573 panel at offset
        // (0, 0).
        this.setSize(new Dimension(952, 573));
        this.add(getGkseSdkpTabbedPane(), null);
    }

    /**
     * 指導教員別学生名簿GUIのタブパネルを取得します。<br/>
     * 出力条件＆実行タブと結果ビュータブを持ちます。
     * @return 指導教員別学生名簿GUIのタブパネル。
     */
    protected CTabbedPane getGkseSdkpTabbedPane() {
        // The null check makes every later call return the same instance, which clear and
        // printAction rely on when they reach the tabs through this getter again.
        if (gkseSdkpTabbedPane == null) {
            gkseSdkpTabbedPane = new CTabbedPane();
            gkseSdkpTabbedPane.setLocation(new Point(0, 0));
            gkseSdkpTabbedPane.setSize(new Dimension(946, 568));
            // メインタブの追加
            gkseSdkpTabbedPane.addTab("gksesdkp.title.maintab", null, getGkseSdkpPrintPanel(), null);
            // 結果ビュータブの追加
            gkseSdkpTabbedPane.addTab("gksesdkp.title.resulttab", null, getPrintPreviewPanel(), null);
            // 初期選択状態の設定
            gkseSdkpTabbedPane.setEnabledComponent(getGkseSdkpPrintPanel(), true);
            // The result tab starts disabled and is enabled only after a print call succeeds in
            // printAction; clear disables it again.
            gkseSdkpTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return gkseSdkpTabbedPane;
    }

    /**
     * 指導教員別学生名簿出力タブパネルを取得します。<br/>
     * 印刷対象の教員を指定する「基本情報」、印刷内容を詳細に指定する「詳細情報」、
     * 教員の所属を指定する「教員所属」、ブレイキングを指定する「ブレイク」、
     * データのソートを指定する「並び替え」、印刷パラメータを指定する「印刷部数」、
     * 画面上の条件を初期状態に画面をリセットする「クリア」ボタン、
     * 印刷を実行する「印刷」ボタンより構成されます。
     * @return 指導教員別学生名簿出力タブパネル。
     */
    protected CPanel getGkseSdkpPrintPanel() {
        // Each child getter runs here, so building this tab also builds the labels, radio buttons
        // and condition panels nested beneath it.
        if (gkseSdkpPrintPanel == null) {
            gkseSdkpPrintPanel = new CPanel();
            gkseSdkpPrintPanel.setBevelBorder(true);
            gkseSdkpPrintPanel.add(getSdkpKihonPanel(), null);
            gkseSdkpPrintPanel.add(getSdkpShosaiPanel(), null);
            gkseSdkpPrintPanel.add(getKyoinSyozkPanel(), null);
            gkseSdkpPrintPanel.add(getBreakPanel(), null);
            gkseSdkpPrintPanel.add(getSortPanel(), null);
            gkseSdkpPrintPanel.add(getPrintPanel(), null);
            gkseSdkpPrintPanel.add(getClearButton(), null);
            gkseSdkpPrintPanel.add(getPrintButton(), null);
        }
        return gkseSdkpPrintPanel;
    }

    /**
     * 指導教員別学生名簿出力タブ上の基本情報パネルを取得します。<br/>
     * 教員番号を指定する入力パネルを内包します。
     * @return 基本情報パネルです。
     */
    protected CPanel getSdkpKihonPanel() {
        if (sdkpKihonPanel == null) {
            // The label is created only inside this branch, so staffNoLabel stays null until the
            // basic-information panel is first requested.
            staffNoLabel = new CItemLabel();
            staffNoLabel.setLocation(new Point(6, 15));
            staffNoLabel.setMessage("gksesdkp.ilabel.staffNo");
            sdkpKihonPanel = new CPanel();
            sdkpKihonPanel.setLocation(new Point(9, 6));
            sdkpKihonPanel.setSize(new Dimension(459, 45));
            sdkpKihonPanel.setTitleLetterMessage("gksesdkp.title.baseinfo");
            sdkpKihonPanel.add(staffNoLabel, null);
            sdkpKihonPanel.add(getStaffNoVariousPanel(), null);
        }
        return sdkpKihonPanel;
    }
    
    /**
     * 基本情報パネル上の教員番号入力パネルを取得します。
     * @return 基本情報パネル上の教員番号入力パネル
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            // Only the location is set; the panel keeps whatever size StaffNoVariousPanel gives
            // itself.
            staffNoVariousPanel.setLocation(new Point(96, 15));
        }
        return staffNoVariousPanel;
    }

    /**
     * 指導教員別学生名簿出力タブ上の詳細情報パネルを取得します。<br/>
     * 「条件詳細」
     * @return 指導教員別学生名簿出力タブの詳細情報パネル。
     */
    protected CPanel getSdkpShosaiPanel() {
        if (sdkpShosaiPanel == null) {
            shidoKubunLabel = new CItemLabel();
            shidoKubunLabel.setLocation(new Point(6, 21));
            shidoKubunLabel.setMessage("gksesdkp.ilabel.shidoselect");
            sdkpShosaiPanel = new CPanel();
            sdkpShosaiPanel.setLocation(new Point(9, 54));
            // This panel and the Syozk container both measure 304x217 and sit side by side, at x=9
            // and x=321 (9 + 304 + 8 pixels of gap).
            sdkpShosaiPanel.setSize(new Dimension(304, 217));
            sdkpShosaiPanel.setTitleLetterMessage("gksesdkp.title.detailinfo");
            sdkpShosaiPanel.add(shidoKubunLabel, null);
            sdkpShosaiPanel.add(getShidoPanel(), null);
            sdkpShosaiPanel.add(getKyosyJyokinPanel(), null);
            sdkpShosaiPanel.add(getKyosyKyoyaPanel(), null);
            sdkpShosaiPanel.add(getKyosyMibunPanel(), null);
            sdkpShosaiPanel.add(getKyosySenbunPanel(), null);
        }
        return sdkpShosaiPanel;
    }

    /**
     * 出力・並び順上の主指導教員ラジオボタンを取得します。
     * @return 出力・並び順上の主指導教員ラジオボタン
     */
    protected CRadioButton getSyuShidoRadioButton() {
        if (syuShidoRadioButton == null) {
            syuShidoRadioButton = new CRadioButton();
            // 配置・サイズ設定
            syuShidoRadioButton.setLocation(new Point(0, 0));
            syuShidoRadioButton.setSize(new Dimension(94, 22));
            // 初期値
            syuShidoRadioButton.setSelected(true);
            // The value given here is what the button group carries into the request; because this
            // button starts selected, a fresh screen maps SIDO_TYPE.SYSIDOIN.
            syuShidoRadioButton.setValue(GkseSdkpPrintRequest.SIDO_TYPE.SYSIDOIN);
            syuShidoRadioButton.setMessage("gksesdkp.label.sysidoin");
        }
        return syuShidoRadioButton;
    }

    /**
     * 出力・並び順上の副指導教員ラジオボタンを取得します。
     * @return 出力・並び順上の副指導教員ラジオボタン
     */
    protected CRadioButton getFukuShidoRadioButton() {
        if (fukuShidoRadioButton == null) {
            fukuShidoRadioButton = new CRadioButton();
            // 配置・サイズ設定
            fukuShidoRadioButton.setLocation(new Point(102, 0));
            // At x=102 this button sits right of the first one (width 94, so an 8-pixel gap), and
            // both fit in the 205-pixel group.
            fukuShidoRadioButton.setSize(new Dimension(94, 22));
            // 初期値
            fukuShidoRadioButton.setSelected(false);
            // Its value SIDO_TYPE.FKSIDOIN is mapped only when the user switches the group to this
            // button.
            fukuShidoRadioButton.setValue(GkseSdkpPrintRequest.SIDO_TYPE.FKSIDOIN);
            fukuShidoRadioButton.setMessage("gksesdkp.label.fksidoin");
        }
        return fukuShidoRadioButton;
    }

    /**
     * 出力・並び順上の指導教員ボタングループを取得します。
     * @return 出力・並び順上の指導教員ボタングループ
     */
    protected ExclusiveButtonGroupPanel getShidoPanel() {
        if (shidoPanel == null) {
            shidoPanel = new ExclusiveButtonGroupPanel();
            // 配置・サイズ設定
            shidoPanel.setLocation(new Point(93, 21));
            shidoPanel.setSize(new Dimension(205, 22));
            // ラジオボタンの追加
            shidoPanel.add(getSyuShidoRadioButton(), null);
            // Both buttons join one exclusive group; the main button is then named its default
            // selection, and the mapping property name "sidotype" is the name under which the
            // group's selected value is mapped to the request.
            shidoPanel.add(getFukuShidoRadioButton(), null);
            // ボタングループ内の選択状態の設定
            shidoPanel.setDefaultSelectedButton(getSyuShidoRadioButton());
            // マッピングのプロパティ名
            shidoPanel.setMappingPropertyName("sidotype");
        }
        return shidoPanel;
    }

    /**
     * 詳細情報パネル上の教員条件パネルを取得します。
     * @return 詳細情報パネル上の教員条件パネル。
     */
    protected KyosyJyokinPanel getKyosyJyokinPanel() {
        if (kyosyJyokinPanel == null) {
            kyosyJyokinPanel = new KyosyJyokinPanel();
            // The four condition panels share x=6 and stack down in 27-pixel steps (49, 76, 103,
            // 130), below the type group at y=21.
            kyosyJyokinPanel.setLocation(new Point(6, 49));
        }
        return kyosyJyokinPanel;
    }

    /**
     * 詳細情報パネル上の教員条件パネルを取得します。
     * @return 詳細情報パネル上の教員条件パネル。
     */
    protected KyosyKyoyaPanel getKyosyKyoyaPanel() {
        if (kyosyKyoyaPanel == null) {
            kyosyKyoyaPanel = new KyosyKyoyaPanel();
            kyosyKyoyaPanel.setLocation(new Point(6, 76));
        }
        return kyosyKyoyaPanel;
    }

    /**
     * 詳細情報パネル上の教員条件パネルを取得します。
     * @return 詳細情報パネル上の教員条件パネル。
     */
    protected KyosyMibunPanel getKyosyMibunPanel() {
        if (kyosyMibunPanel == null) {
            kyosyMibunPanel = new KyosyMibunPanel();
            kyosyMibunPanel.setLocation(new Point(6, 103));
        }
        return kyosyMibunPanel;
    }

    /**
     * 詳細情報パネル上の教員条件パネルを取得します。
     * @return 詳細情報パネル上の教員条件パネル。
     */
    protected KyosySenbunPanel getKyosySenbunPanel() {
        if (kyosySenbunPanel == null) {
            kyosySenbunPanel = new KyosySenbunPanel();
            kyosySenbunPanel.setLocation(new Point(6, 130));
        }
        return kyosySenbunPanel;
    }

    /**
     * 指導教員別学生名簿出力タブ上の教員所属パネルを取得します。<br/>
     * 「教員所属」
     * @return 指導教員別学生名簿出力タブの教員所属パネル。
     */
    protected CPanel getKyoinSyozkPanel() {
        if (kyoinSyozkPanel == null) {
            kyoinSyozkPanel = new CPanel();
            kyoinSyozkPanel.setLocation(new Point(321, 54));
            kyoinSyozkPanel.setSize(new Dimension(304, 217));
            kyoinSyozkPanel.setTitleLetterMessage("gksesdkp.title.kyosysyozk");
            // This container holds only the Syozk panel, placed at (6, 21) inside its titled
            // border.
            kyoinSyozkPanel.add(getSyozkPanel(), null);
        }
        return kyoinSyozkPanel;
    }

    /**
     * 指導教員別学生名簿出力タブ上の教員所属「条件詳細」入力情報を構成する所属使用者所属情報です。
     * @return 指導教員別学生名簿出力タブ上の教員所属「条件詳細」入力情報を構成する所属使用者所属情報。
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            // getBreakPanel also calls this getter to attach a listener; whichever runs first
            // creates the panel, and both then share the same instance.
            syozkPanel = new SyozkPanel();
            // 設定は共通パネルのTypeで設定します。
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // The KYOSY display type is set before placement; the 292x187 size fits inside the
            // 304x217 container.
            syozkPanel.setLocation(new Point(6, 21));
            syozkPanel.setSize(new Dimension(292, 187));
        }
        return syozkPanel;
    }

    /**
     * 指導教員別学生名簿出力タブ上のブレークパネルを取得します。<br/>
     * 用途に合わせて印刷時のブレークキーを選択できます。
     * @return 指導教員別学生名簿出力タブのブレークパネル。
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setLocation(new Point(9, 274));
            // 設定可能なブレークキーの設定
            BreakKeyItem settiCD = new BreakKeyItem("settiCd", MessageManager.getMessage("breakKey.settiCD"));
            BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1", MessageManager.getMessage("breakKey.syozkcd1"));
            BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2", MessageManager.getMessage("breakKey.syozkcd2"));
            BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3", MessageManager.getMessage("breakKey.syozkcd3"));
            BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4", MessageManager.getMessage("breakKey.syozkcd4"));
            BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5", MessageManager.getMessage("breakKey.syozkcd5"));
            BreakKeyItem grade = new BreakKeyItem("Grade", MessageManager.getMessage("breakKey.grade"));
            // 設定箇所数だけブレークキーを設定
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5 });
            // After the lists, a SyozkBreakFilter built on this panel's break combo box becomes
            // the Syozk panel's setti-selection listener, tying the combo box to changes in that
            // panel.
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5, grade });
            // 「設定」の選択状態の変化を検知して、ブレークコンボを制御するためのリスナを追加
            getSyozkPanel().setSettiSelectedChangedListener(new SyozkBreakFilter(breakPanel.getBreakComboBox()));
        }
        return breakPanel;
    }

    /**
     * 指導教員別学生名簿出力タブ上の並び替えパネルを取得します。<br/>
     * 複数キーを使用して、項目で優先順にデータの並び替え（ソート）を行うことが出来ます。
     * @return 指導教員別学生名簿出力タブの並び替えパネル。
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(474, 274));
            // 設定可能なソートキーの設定
            SortItem sortItem1 = new SortItem("gakse.gaksekno", MessageManager.getMessage("sort.gaksekno"));
            SortItem sortItem2 = new SortItem("kojinGakse.shimeiK", MessageManager.getMessage("sort.kana"));
            // 設定箇所数だけソートキーを設定
            sortPanel.addSortItems(new SortItem[] { sortItem1 });
            // The second choice orders by shimeiK first and falls back to gaksekno for equal
            // names; the first choice uses gaksekno alone.
            sortPanel.addSortItems(new SortItem[] { sortItem2, sortItem1 });
        }
        return sortPanel;
    }

    /**
     * 指導教員別学生名簿出力タブ上の印刷部数パネルを取得します。<br/>
     * 印刷部数などの印刷パラメータを指定します。
     * @return 指導教員別学生名簿出力タブの印刷部数パネル。
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // Placed at (9, 325), below the break panel at y=274.
            printPanel.setLocation(new Point(9, 325));
        }
        return printPanel;
    }

    /**
     * 指導教員別学生名簿出力タブ上のクリアボタンを取得します。<br/>
     * 「クリア」ボタンの場合、画面上の条件を初期状態に画面をリセットします。
     * @return 指導教員別学生名簿出力タブのクリアボタン。
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The clear and print buttons share y=507, with clear at x=699 and print at x=783.
            clearButton.setLocation(new Point(699, 507));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Runs the overridden clear: inherited reset, then the message viewer is
                    // emptied, then the result tab is disabled as it was at start.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 指導教員別学生名簿出力タブのクリア処理です。
     */
    @Override
    public void clear() {
        // 継承元のクリアを呼び出します。
        super.clear();
        // 警告・エラーメッセージをクリアします。
        getMessageViewer().clear();
        // 結果ビュータブを「使用不可」にします。
        getGkseSdkpTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * 指導教員別学生名簿出力タブ上の印刷ボタンを取得します。<br/>
     * 入力情報に不整合が無ければ、確認の後に印刷実行のリクエストがアプリケーション
     * サービスに送信されます。
     * @return 指導教員別学生名簿出力タブの印刷ボタン。
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 507));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // All print work goes through printAction, so clicks and any direct caller
                    // follow the same verify, confirm and print steps.
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷処理を行います。
     */
    protected void printAction() {
        // 入力のバリデーション処理。
        if (!verify(getMessageViewer())) {
            // verify has already filled the message viewer; the dialog is anchored to the print
            // tab, and the return skips confirmation and the service call entirely.
            SwingUtil.showErrorInfoDialog(getGkseSdkpPrintPanel());
            return;
        }
        // 印刷実施前の確認
        Object[] msg = { MessageManager.getMessage("gksesdkp.msg.printD") };
        // Only YES_OPTION continues; choosing No or closing the dialog (CLOSED_OPTION) leaves the
        // preview and tabs untouched.
        int result = JOptionPane.showConfirmDialog(this.getGkseSdkpPrintPanel(), msg, MessageManager.getMessage("gksesdkp.title.printD"),
            JOptionPane.YES_NO_OPTION);
        // 「はい」を押下した際は印刷処理を継続します。
        if (result == JOptionPane.YES_OPTION) {
            //印刷処理に進みます。
            try {
                // 結果ビューのクリア
                getPrintPreviewPanel().clear();
                // 印刷実行（アプリケーションサービス呼び出し）
                getPrintPreviewPanel().startPreview(printGkseSdkpList());
                // 結果ビュータブをフォーカスします。
                getGkseSdkpTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                // The steps run in order: clear the preview, call printGkseSdkpList and pass its
                // Long to startPreview, enable the result tab, then select it. If any step throws,
                // the later ones are skipped, so the result tab keeps its earlier state.
                getGkseSdkpTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception ex) {
                // The exception is only logged; no dialog is shown, and the method returns
                // normally.
                logger.error(ex, "指導教員別学生名簿出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * このオブジェクトが保持している状態が正当かを検証します。
     * @param messageViewer 警告・エラーメッセージを格納するMessageViewerオブジェクト。
     * @return 正規な状態の場合はtrue、正規でない場合はfalse。
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        // Clearing first means the viewer holds only messages from this check; verifyStates
        // receives just the print tab as its root, so the preview tab is not checked.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] { getGkseSdkpPrintPanel() });
    }

    /**
     * 指導教員別学生名簿印刷実行結果表示タブパネルを取得します。<br/>
     * 印刷実行が終了すると、このタブパネルに切り替わり実行された印刷を表示します。
     * @return 指導教員別学生名簿印刷実行結果表示タブパネル。
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            // Created with defaults; printAction clears it before each new preview and clear
            // leaves its contents but disables its tab.
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 指導教員別学生名簿を印刷します。<br/>
     * 指導教員別学生名簿のアプリケーションサービスへ印刷処理を指示します。
     * @return アプリケーションサービスから返された印刷処理の識別値。
     */
    protected Long printGkseSdkpList() {
        // 要求オブジェクトを生成します。
        GkseSdkpAppService service = (GkseSdkpAppService) ApplicationServiceRegistry.getServiceObject(GkseSdkpAppService.class);
        // The service is looked up from the registry on every call, and a new empty request is
        // filled by mappingToRequest below.
        GkseSdkpPrintRequest request = this.mappingToRequest(new GkseSdkpPrintRequest());

        // アプリケーションサービスの呼び出し
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The Long returned by service.print is handed straight back to printAction, which passes
        // it to startPreview.
        return service.print(request);
    }

    /**
     * パネルの状態を要求オブジェクトへ反映します。<br/>
     * @param request 抽出条件オブジェクト
     * @return 要求オブジェクト。
     */
    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Mapping starts from this panel's direct children, which include the tabbed pane added in
        // initialize, so the condition components nested inside it are reached from there.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());

        // 履修年度を取得します。
        if (request instanceof GkseSdkpPrintRequest) {
            final GkseSdkpPrintRequest printRequest = (GkseSdkpPrintRequest) request;

            // risyunen starts null and stays null when UserManager.get returns no user, so the
            // request then carries a null risyunen.
            Integer risyunen = null;
            User user = UserManager.get();
            if (user != null) {
                // Read as an Integer from the user's environment under the
                // KubunCommon.UNYOU_GAKUMU category and key "risyunen".
                risyunen = user.getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
            }
            // Set after the generic component mapping, so this value replaces anything that
            // mapping may have put into risyunen.
            printRequest.setRisyunen(risyunen);
        }

        // The same object that came in is returned, which lets printGkseSdkpList create, fill and
        // keep the request in one expression.
        return request;
    }

    /**
     * 検索条件の取得です。
     * @return 検索条件。
     */
    @Override
    protected Serializable getExtractConditionRequest() {
        // Returns a fresh, unfilled request on every call, used as this panel's extract-condition
        // request type.
        return new GkseSdkpPrintRequest();
    }

    /**
     * 抽出条件を保持するタブパネルを取得します。
     * @return 指導教員別学生名簿GUIのタブパネル。
     */
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Gives the inherited condition handling the same cached tabbed pane that holds both tabs.
        return getGkseSdkpTabbedPane();
    }
}
