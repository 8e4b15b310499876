/*
 * Displays one electronic-payment slip without allowing edits: a tabbed area holds the slip header
 * fields and history tables, next to a detail panel with row controls and a print button. execute
 * reads the company code, payment type, slip id and an optional row number from the request, and
 * asks NijiDnprAppService.findDenpy for the slip. If no slip is found, it shows an empty, disabled
 * screen and a no-result dialog; otherwise it passes the response to mappingFromResponse. Mapping
 * fills the labels, history lists and detail panel, then stores the response as selectedDenpy,
 * which printButtonAction reads to build the print parameters. Every component is created lazily
 * by its getter, and later calls return the same instance.
 */
package com.belnonex.campus.system.kaike.niji.dnpr.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HDenpy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.function.FunctionRunnable;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsPanel;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsRowCtrlPanel;
import com.belnonex.campus.system.kaike.hdnpsb.util.HDnpsbUtil;
import com.belnonex.campus.system.kaike.niji.dnpr.app.NijiDnprAppService;
import com.belnonex.campus.system.kaike.niji.dnpr.bean.NijiDnprDenpyResponse;
import com.belnonex.campus.system.kaike.niji.dnpr.bean.NijiDnprDnprkResponse;
import com.belnonex.campus.system.kaike.niji.dnpr.bean.NijiDnprShrsnResponse;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * 電子納付対象一覧画面.
 */
public class NijiDnprTaisyPanel extends CPanel implements ResponseMapper, FunctionRunnable {

    /** シリアルバージョン */
    private static final long serialVersionUID = 1935061883887182202L;

    /** 納付情報タブペイン */
    private CTabbedPane denpyoInfoTabbedPane;

    /** 納付情報タブペイン */
    private CTabPanel denpyoInfoTabPanel;

    /** 会社コードラベル */
    private CItemLabel kaisyocdItemLabel;

    /** 会社コードテキスト */
    private CLabel kaisyocdLabel;

    /** 伝票番号ラベル */
    private CItemLabel denpyonoItemLabel;

    /** 伝票番号テキスト */
    private CLabel denpyonoLabel;

    /** 伝票日付ラベル */
    private CItemLabel denpyodyItemLabel;

    /** 伝票日付テキスト */
    private CLabel denpyodyLabel;

    /** 納付種別コードラベル */
    private CItemLabel dnpsbtcdItemLabel;

    /** 納付種別コードテキスト */
    private CLabel dnpsbtcdLabel;

    /** 勘定科目コードラベル */
    private CItemLabel dnpbricdItemLabel;

    /** 勘定科目コードテキスト */
    private CLabel dnpbricdLabel;

    /** 確定申告区分ラベル */
    private CItemLabel shtanicdItemLabel;

    /** 確定申告区分ラベルテキスト */
    private CLabel shtanicdLabel;

    /** 行操作パネル */
    private CPanel dnpmsCtrlBorderPanel;

    /** 行操作パネル */
    private DnpmsRowCtrlPanel dnpmsRowCtrlPanel;

    /** 仕訳控除詳細情報履歴パネル */
    private NijiDnprRirekiPanel<NijiDnprDnprkResponse> dnprkPanel;

    /** 所得情報履歴パネル */
    private NijiDnprRirekiPanel<NijiDnprShrsnResponse> shrsnPanel;

    /** 電子納付税明細書パネル */
    private CPanel dnpmsBorderPanel;

    /** 電子納付税明細書パネル */
    private DnpmsPanel dnpmsPanel;

    /** 印刷ボタン */
    private CButton printButton;

    /** 選択済みの電子納付対象 */
    private NijiDnprDenpyResponse selectedDenpy;

    /**
     * コンストラクタ
     */
    public NijiDnprTaisyPanel() {
        // 初期化メソッドの呼び出し
        initialize();
    }

    /**
     * 初期化を実施する。
     */
    private void initialize() {
        // The width comes from HJConst, while the height is fixed at 384, which fits the 351-pixel
        // bottom edge of the two lower panels plus the print button row.
        this.setBounds(new Rectangle(0, 0, HJConst.MAINPANEL_WIDTH.getIntValue(), 384));
        this.add(getDenpyoInfoTabbedPane());
        this.add(getDnpmsCtrlBorderPanel());
        this.add(getDnpmsBorderPanel());
        this.add(getPrintButton());
    }

    /**
     * 納付情報タブペイン を取得する。
     *
     * @return 納付情報タブペイン
     */
    protected CTabbedPane getDenpyoInfoTabbedPane() {
        if (denpyoInfoTabbedPane == null) {
            denpyoInfoTabbedPane = new CTabbedPane();
            // The pane starts with two tabs; a third, income tab is added or removed later by
            // mappingFromResponse depending on the slip.
            denpyoInfoTabbedPane.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 298));

            // Tab titles are message keys passed as-is to addTab.
            denpyoInfoTabbedPane.addTab("nijidnpr.tabtitle.denpyinfo", getDenpyoInfoTabPanel());
            denpyoInfoTabbedPane.addTab("nijidnpr.tabtitle.dnprkinfo", getDnprkPanel());
        }
        return denpyoInfoTabbedPane;
    }

    /**
     * 納付情報タブペイン を取得する。
     *
     * @return 納付情報タブペイン
     */
    protected CTabPanel getDenpyoInfoTabPanel() {
        if (denpyoInfoTabPanel == null) {
            denpyoInfoTabPanel = new CTabPanel();
            // Each caption label is followed by its value label; rows sit at y 6, 33, 60, 87, 114
            // and 141, which is 27 pixels apart, with values starting at x 91.
            denpyoInfoTabPanel.add(getKaisyocdItemLabel());
            denpyoInfoTabPanel.add(getKaisyocdLabel());
            denpyoInfoTabPanel.add(getDenpyonoItemLabel());
            denpyoInfoTabPanel.add(getDenpyonoLabel());
            denpyoInfoTabPanel.add(getDenpyodyItemLabel());
            denpyoInfoTabPanel.add(getDenpyodyLabel());
            denpyoInfoTabPanel.add(getDnpsbtcdItemLabel());
            denpyoInfoTabPanel.add(getDnpsbtcdLabel());
            denpyoInfoTabPanel.add(getDnpbricdItemLabel());
            denpyoInfoTabPanel.add(getDnpbricdLabel());
            denpyoInfoTabPanel.add(getShtanicdItemLabel());
            denpyoInfoTabPanel.add(getShtanicdLabel());
        }
        return denpyoInfoTabPanel;
    }

    /**
     * 会社コードアイテムラベル を取得する。
     *
     * @return 会社コードラベル
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("nijidnpr.ilabel.kaisyocd");
            kaisyocdItemLabel.setLocation(4, 6);
        }
        return kaisyocdItemLabel;
    }

    /**
     * 会社コードテキスト を取得する。
     *
     * @return 会社コードテキスト
     */
    protected CLabel getKaisyocdLabel() {
        if (kaisyocdLabel == null) {
            kaisyocdLabel = new CLabel();
            // Unlike the other value labels, which are 201 pixels wide, this width comes from
            // TEXT_ZEN_WIDTH_10.
            kaisyocdLabel.setBounds(new Rectangle(91, 6, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaisyocdLabel;
    }

    /**
     * 伝票番号ラベル を取得する。
     *
     * @return 伝票番号ラベル
     */
    protected CItemLabel getDenpyonoItemLabel() {
        if (denpyonoItemLabel == null) {
            denpyonoItemLabel = new CItemLabel();
            denpyonoItemLabel.setMessage("nijidnpr.ilabel.denpyono");
            denpyonoItemLabel.setLocation(4, 33);
        }
        return denpyonoItemLabel;
    }

    /**
     * 伝票番号テキスト を取得する。
     *
     * @return 伝票番号ラベル
     */
    protected CLabel getDenpyonoLabel() {
        if (denpyonoLabel == null) {
            denpyonoLabel = new CLabel();
            denpyonoLabel.setBounds(new Rectangle(91, 33, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return denpyonoLabel;
    }

    /**
     * 伝票日付ラベル を取得する。
     *
     * @return 伝票日付ラベル
     */
    protected CItemLabel getDenpyodyItemLabel() {
        if (denpyodyItemLabel == null) {
            denpyodyItemLabel = new CItemLabel();
            denpyodyItemLabel.setMessage("nijidnpr.ilabel.denpyody");
            denpyodyItemLabel.setLocation(4, 60);
        }
        return denpyodyItemLabel;
    }

    /**
     * 伝票日付テキスト を取得する。
     *
     * @return 伝票日付テキスト
     */
    protected CLabel getDenpyodyLabel() {
        if (denpyodyLabel == null) {
            denpyodyLabel = new CLabel();
            denpyodyLabel.setBounds(new Rectangle(91, 60, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return denpyodyLabel;
    }

    /**
     * 納付種別コードラベル を取得する。
     *
     * @return 納付種別コードラベル
     */
    protected CItemLabel getDnpsbtcdItemLabel() {
        if (dnpsbtcdItemLabel == null) {
            dnpsbtcdItemLabel = new CItemLabel();
            dnpsbtcdItemLabel.setMessage("nijidnpr.ilabel.dnpsbtcd");
            dnpsbtcdItemLabel.setLocation(4, 87);
        }
        return dnpsbtcdItemLabel;
    }

    /**
     * 納付種別コードテキスト を取得する。
     *
     * @return 納付種別コードテキスト
     */
    protected CLabel getDnpsbtcdLabel() {
        if (dnpsbtcdLabel == null) {
            dnpsbtcdLabel = new CLabel();
            // Height is the literal 21 here, whereas the other value labels take
            // INPUT_FIELD_HEIGHT.
            dnpsbtcdLabel.setBounds(new Rectangle(91, 87, 201, 21));
        }
        return dnpsbtcdLabel;
    }

    /**
     * 勘定科目コードラベル を取得する。
     *
     * @return 勘定科目コードラベル
     */
    protected CItemLabel getDnpbricdItemLabel() {
        if (dnpbricdItemLabel == null) {
            dnpbricdItemLabel = new CItemLabel();
            dnpbricdItemLabel.setMessage("nijidnpr.ilabel.dnpbricd");
            dnpbricdItemLabel.setLocation(4, 114);
        }
        return dnpbricdItemLabel;
    }

    /**
     * 勘定科目コードテキスト を取得する。
     *
     * @return 勘定科目コードテキスト
     */
    protected CLabel getDnpbricdLabel() {
        if (dnpbricdLabel == null) {
            dnpbricdLabel = new CLabel();
            dnpbricdLabel.setBounds(new Rectangle(91, 114, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return dnpbricdLabel;
    }

    /**
     * 確定申告区分ラベル を取得する。
     *
     * @return 確定申告区分ラベル
     */
    protected CItemLabel getShtanicdItemLabel() {
        if (shtanicdItemLabel == null) {
            shtanicdItemLabel = new CItemLabel();
            shtanicdItemLabel.setMessage("nijidnpr.ilabel.shtanicd");
            shtanicdItemLabel.setLocation(4, 141);
        }
        return shtanicdItemLabel;
    }

    /**
     * 確定申告区分テキスト を取得する。
     *
     * @return 確定申告区分テキスト
     */
    protected CLabel getShtanicdLabel() {
        if (shtanicdLabel == null) {
            shtanicdLabel = new CLabel();
            shtanicdLabel.setBounds(new Rectangle(91, 141, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return shtanicdLabel;
    }

    /**
     * 行操作ボーダパネル を取得する。
     *
     * @return 行操作ボーダパネル
     */
    protected CPanel getDnpmsCtrlBorderPanel() {
        if (dnpmsCtrlBorderPanel == null) {
            dnpmsCtrlBorderPanel = new CPanel();
            dnpmsCtrlBorderPanel.setTitleLetterMessage("nijidnpr.ptitle.rowctrl");
            // The tab pane spans y 6 to 304 (6 + 298), so this panel starts just below it at 306
            // and ends at 351.
            dnpmsCtrlBorderPanel.setBounds(new Rectangle(9, 306, HJConst.PANEL_WIDTH_13.getIntValue(), 45));
            dnpmsCtrlBorderPanel.add(getDnpmsRowCtrlPanel());
        }
        return dnpmsCtrlBorderPanel;
    }

    /**
     * 行操作パネル を取得する。
     *
     * @return 行操作パネル
     */
    protected DnpmsRowCtrlPanel getDnpmsRowCtrlPanel() {
        if (dnpmsRowCtrlPanel == null) {
            dnpmsRowCtrlPanel = new DnpmsRowCtrlPanel();
            dnpmsRowCtrlPanel.setLocation(new Point(6, 15));
            // The row controls are wired to the single DnpmsPanel that getDnpmsPanel creates, the
            // same instance shown inside dnpmsBorderPanel, so row operations act on the displayed
            // detail.
            dnpmsRowCtrlPanel.setDnpmsPanel(getDnpmsPanel());
        }
        return dnpmsRowCtrlPanel;
    }

    /**
     * 仕訳控除詳細情報履歴パネル を取得する。
     *
     * @return 仕訳控除詳細情報履歴パネル
     */
    protected NijiDnprRirekiPanel<NijiDnprDnprkResponse> getDnprkPanel() {
        if (dnprkPanel == null) {
            // The constructor receives a message key and resolves it to the first column header
            // itself.
            dnprkPanel = new NijiDnprRirekiPanel<NijiDnprDnprkResponse>("nijidnpr.columnhead.dnpjyokn");
            dnprkPanel.setBevelBorder(true);
        }
        return dnprkPanel;
    }

    /**
     * 所得情報履歴パネル を取得する。
     *
     * @return 所得情報履歴パネル
     */
    protected NijiDnprRirekiPanel<NijiDnprShrsnResponse> getShrsnPanel() {
        if (shrsnPanel == null) {
            // This panel is not added in getDenpyoInfoTabbedPane; it appears only when
            // mappingFromResponse finds a non-empty shtanicd.
            shrsnPanel = new NijiDnprRirekiPanel<NijiDnprShrsnResponse>("nijidnpr.columnhead.shrjyokn");
            shrsnPanel.setBevelBorder(true);
        }
        return shrsnPanel;
    }

    /**
     * 電子納付税明細書ボーダーパネル を取得する。
     *
     * @return 電子納付税明細書ボーダーパネル
     */
    protected CPanel getDnpmsBorderPanel() {
        if (dnpmsBorderPanel == null) {
            dnpmsBorderPanel = new CPanel();
            // x 319 places the detail area to the right of the tab pane, and the height of 345
            // ends it at y 351, level with the bottom of the row control panel (306 + 45).
            dnpmsBorderPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 345));
            dnpmsBorderPanel.setTitleLetterMessage("nijidnpr.ptitle.dnpmsinfo");
            dnpmsBorderPanel.add(getDnpmsPanel());
        }
        return dnpmsBorderPanel;
    }

    /**
     * 電子納付税明細書パネル を取得する。
     *
     * @return 電子納付税明細書パネル
     */
    protected DnpmsPanel getDnpmsPanel() {
        if (dnpmsPanel == null) {
            dnpmsPanel = new DnpmsPanel();
            // Input is turned off with setNotInput(true), so the detail panel only displays data
            // here.
            dnpmsPanel.setLocation(new Point(6, 15));
            // 入力を不可とする
            dnpmsPanel.setNotInput(true);
        }
        return dnpmsPanel;
    }

    /**
     * 印刷ボタン を取得する。
     *
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.setLocation(
                    new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            // A click only delegates to printButtonAction, which is protected and can therefore be
            // overridden.
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷ボタンイベント
     */
    protected void printButtonAction() {
        // 印刷確認
        Object msg[] = {MessageManager.getMessage("nijidnpr.print.dialog.message")};
        // The dialog is parented to the window found by FunctionUtil.getParent; any answer other
        // than Yes, including closing the dialog, returns without printing.
        int result = JOptionPane.showConfirmDialog(FunctionUtil.getParent(this), msg, MessageManager
                .getMessage("nijidnpr.print.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // The four parameters come from the slip stored by mappingFromResponse and are passed to
        // the function "NijiSnmpCF" as its search values; on the not-found path the print button
        // is disabled, so this does not run for an empty screen.
        Map<String, Object> findParameters = new HashMap<String, Object>();
        findParameters.put("denpyId", getSelectedDenpy().getHdenpy().getDenpyId());
        findParameters.put("dnprrkno", getSelectedDenpy().getDnprrkno());
        findParameters.put("kaisyocd", getSelectedDenpy().getHdenpy().getKaisyocd());
        findParameters.put("kaikenen", getSelectedDenpy().getHdenpy().getKaikenen());
        // 印刷機能を呼び出す。
        FunctionUtil.showFunctionDialog("NijiSnmpCF", findParameters, FunctionUtil.getParent(this));
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Only NijiDnprDenpyResponse is mapped; any other response is returned unchanged and
        // leaves the screen as it was.
        if (response instanceof NijiDnprDenpyResponse) {
            HDenpy hdenpy = ((NijiDnprDenpyResponse) response).getHdenpy();
            // Codes are shown as names found through CodeUtil.getCodnamR with the matching code
            // category.
            getKaisyocdLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, hdenpy.getKaisyocd()));
            getDenpyonoLabel().setText(hdenpy.getDenpyono());
            // skmnthkn is compared as text with the SKMNTHKN_KESAN value; when they match, a space
            // and that kubun's name are appended after the formatted date, for example "<date>
            // <name>".
            if (KubunHojin.SKMNTHKN_KESAN.valueEquals(hdenpy.getSkmnthkn().toString())) {
                getDenpyodyLabel().setText(
                        DateUtil.convertDateToString(hdenpy.getDenpyody(), ExtendDateUtil
                                .getEraFromUnprp(KubunCommon.UNYOU_KAIKEI))
                                + " "
                                + KubunHojin.SKMNTHKN_KESAN.getName());

            } else {
                getDenpyodyLabel().setText(
                        DateUtil.convertDateToString(hdenpy.getDenpyody(), ExtendDateUtil
                                .getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));
            }
            // The payment type name is looked up by company code and payment type code together.
            getDnpsbtcdLabel().setText(HDnpsbUtil.getDsbnamR(hdenpy.getKaisyocd(), hdenpy.getDnpsbtcd()));
            getDnpbricdLabel().setText(CodeUtil.getCodnamR(KubunKaike.CODE_DNPBRI, hdenpy.getDnpbricd()));
            getShtanicdLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_SHTANI, hdenpy.getShtanicd()));
            // 仕訳控除情報表示
            getDnprkPanel().setDataList(((NijiDnprDenpyResponse) response).getDnprkResponseList());

            // 確定申告区分が設定されている場合
            if (StringUtil.notEmpty(hdenpy.getShtanicd())) {
                // indexOfComponent returns -1 when the panel is not a tab, so the tab is added
                // only once even when slip after slip is mapped.
                if (getDenpyoInfoTabbedPane().indexOfComponent(getShrsnPanel()) == -1) {
                    getDenpyoInfoTabbedPane().addTab("nijidnpr.tabtitle.shrsninfo", getShrsnPanel());
                }
                // 所得情報情報表示
                getShrsnPanel().setDataList(((NijiDnprDenpyResponse) response).getShrsnResponseList());
            } else {
                // With no shtanicd, the income tab is taken out, so it does not stay visible with
                // data from an earlier slip.
                getDenpyoInfoTabbedPane().remove(getShrsnPanel());
            }
            // Company, fiscal year and payment type are given to the detail panel before its
            // detail list and skyno list are set.
            getDnpmsPanel().setKaisyocd(hdenpy.getKaisyocd());
            getDnpmsPanel().setKaikenen(hdenpy.getKaikenen());
            getDnpmsPanel().setDnpsbtcd(hdenpy.getDnpsbtcd());
            getDnpmsPanel().setDnpmsList(((NijiDnprDenpyResponse) response).getDnpmsResponseList(), false);
            getDnpmsPanel().setSkynoList(((NijiDnprDenpyResponse) response).getSkynoResponseList());

            // The response is stored last, after the screen is filled; printButtonAction reads it
            // later.
            setSelectedDenpy((NijiDnprDenpyResponse) response);
        }
        // The same object is returned, whether or not it was mapped.
        return response;
    }

    @Override
    public <T> void execute(T request) {
        // 入力情報の取得
        String kaisyocd = (String) PropertyUtil.getProperty(request, "kaisyocd", String.class);
        // dnpsbtcd is not passed to the search; it is used only to set up the empty detail panel
        // when no slip is found.
        String dnpsbtcd = (String) PropertyUtil.getProperty(request, "dnpsbtcd", String.class);
        // findDenpy is called with the company code and slip id, and null as its third argument.
        Long denpyId = (Long) PropertyUtil.getProperty(request, "denpyId", Long.class);
        // dnprowno can be null, and the row is selected only when a value is present.
        Integer dnprowno = (Integer) PropertyUtil.getProperty(request, "dnprowno", Integer.class, true);

        // DB情報に基づき情報を取得する
        NijiDnprDenpyResponse response = getNijiDnprAppService().findDenpy(kaisyocd, denpyId, null);

        // 伝票が存在しない場合
        if (response.getHdenpy() == null) {
            // 会社、納付種別を設定し、空の明細を表示
            getDnpmsPanel().setKaisyocd(kaisyocd);
            // The empty path sets company and payment type and loads an empty detail list, with
            // the same false flag that mapping passes to setDnpmsList.
            getDnpmsPanel().setDnpsbtcd(dnpsbtcd);
            getDnpmsPanel().setDnpmsList(new ArrayList<>(), false);
            // The tab pane, both bordered panels and the print button are disabled so that nothing
            // can act on the empty slip; this also covers printButtonAction, which needs
            // selectedDenpy.
            SwingUtil.setEnabledToComponents(false, new Component[] {
                    getDenpyoInfoTabbedPane(),
                    getDnpmsCtrlBorderPanel(),
                    getDnpmsBorderPanel(),
                    getPrintButton() });
            // The no-result dialog is shown after the screen has been cleared and disabled.
            FunctionUtil.showNoSearchResultDialog(this);
        } else {
            // レスポンスオブジェクトからユーザインタフェースへマッピングを行う
            mappingFromResponse(response);
            // The row is selected only after mappingFromResponse has loaded the detail list,
            // because displayDnpms picks from that list.
            if (dnprowno != null) {
                // 行番号選択
                getDnpmsPanel().displayDnpms(dnprowno, false);
            }
        }
    }

    /**
     * 選択済みの電子納付対象業務を取得する
     */
    public NijiDnprDenpyResponse getSelectedDenpy() {
        return selectedDenpy;
    }

    /**
     * 選択済みの電子納付対象業務を設定する
     * @param selectedDenpy 選択済みの電子納付対象業務
     */
    public void setSelectedDenpy(NijiDnprDenpyResponse selectedDenpy) {
        this.selectedDenpy = selectedDenpy;
    }

    /**
     * APサービスを取得する
     */
    protected NijiDnprAppService getNijiDnprAppService() {
        // The service is fetched from the registry on every call rather than kept in a field.
        return (NijiDnprAppService) ApplicationServiceRegistry.getServiceObject(NijiDnprAppService.class);
    }

}
