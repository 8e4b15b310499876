/*
 * Shows one record's header fields, payment and account fields, and a detail table in a read-only
 * Swing dialog. Each component getter creates its component on first call and caches it. The
 * constructor's initialize reaches getMainPanel, which calls every panel getter, so all components
 * exist before any data is set. setGknoSyjrCyosyRequest takes the record from the request and
 * fetches detail data from the service. It formats each value through the helper methods and loads
 * the table with the detail rows, a blank row and a totals row. The null-tolerant add and subtract
 * helpers produce the totals and the difference column.
 */
package com.belnonex.campus.system.gakno.gkno.syjr.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.gkno.syjr.app.GknoSyjrAppService;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyosyDetailResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyosyRequest;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyosyResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyrrkInfo;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * 仕訳  調定／調定詳細ダイアログです。
 */
public class GknoSyjrCyosyDetailDialog extends CDialog {

    private static final long serialVersionUID = 3886642764536116055L;

    /**
     * Widths of the four table columns, in the order initializeCyosyDetailListTable adds them; the
     * array length must match the column count.
     */
    private static final int[] COLSIZE = { 130, 120, 120, 120 };
    private static final String HTML_START = "<html>";
    private static final String HTML_END = "</html>";
    private static final String NEWLINE = "<br>";
    /**
     * Threshold for wrapText, counted in bytes from String.getBytes() with the platform default
     * charset, so a multibyte character adds more than one to the count.
     */
    private static final int RETURNNUM = 70;

    private CPanel mainPanel = null;
    private CPanel cyosyBorderPanel = null;
    private CItemLabel cyosynenItemLabel = null;
    private CLabel cyosynenLabel = null;
    private CItemLabel cysykicdItemLabel = null;
    private CLabel cysykicdLabel = null;
    private CItemLabel cyosyudyItemLabel = null;
    private CLabel cyosyudyLabel = null;
    private CItemLabel cyosyrmkItemLabel = null;
    private CLabel cyosyrmkLabel = null;
    private CPanel noufuBorderPanel = null;
    private CItemLabel jyusyucdItemLabel = null;
    private CLabel jyusyucdLabel = null;
    private CItemLabel gkskozItemLabel = null;
    private CLabel gkskozLabel = null;
    private CItemLabel gakkozcdItemLabel = null;
    private CLabel gakkozcdLabel = null;
    private CItemLabel cyohskItemLabel = null;
    private CLabel cyohskLabel = null;
    private CPanel cyosyDetailBorderPanel = null;
    private CTableScrollPane cyosyDetailTableScrollPane = null;
    private CListTable<GknoSyjrCyosyDetailResponse> cyosyDetailListTable = null;
    private CButton closeButton = null;

    /**
     * コンストラクタ。
     */
    public GknoSyjrCyosyDetailDialog() {
        super();
        initialize();
    }

    /**
     * 初期化処理。
     */
    protected void initialize() {

        // The size is fixed because every component is placed at absolute bounds; the size must
        // enclose the lowest ones, the detail panel ending at y 471 and the close button at y 477.
        this.setSize(544, 541);
        this.setTitle(MessageManager.getMessage("gknosyjr.dtitle.cyosydetail"));
        this.setContentPane(getMainPanel());
    }

    /* ------------------ UIコンポーネントの取得 ------------------ */

    protected CPanel getMainPanel() {
        // Same lazy pattern as every getter below: the component is built and filled once, and
        // later calls return the cached instance.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getCyosyBorderPanel());
            mainPanel.add(getNoufuBorderPanel());
            mainPanel.add(getCyosyDetailBorderPanel());
            mainPanel.add(getCloseButton());
        }
        return mainPanel;
    }

    protected CPanel getCyosyBorderPanel() {
        if (cyosyBorderPanel == null) {
            cyosyBorderPanel = new CPanel();
            cyosyBorderPanel.setBounds(new Rectangle(9, 6, 520, 146));
            cyosyBorderPanel.setTitleLetterMessage("gknosyjr.cyosydetail.ptitle.cyosy");
            cyosyBorderPanel.add(getCyosynenItemLabel());
            cyosyBorderPanel.add(getCyosynenLabel());
            cyosyBorderPanel.add(getCysykicdItemLabel());
            cyosyBorderPanel.add(getCysykicdLabel());
            cyosyBorderPanel.add(getCyosyudyItemLabel());
            cyosyBorderPanel.add(getCyosyudyLabel());
            cyosyBorderPanel.add(getCyosyrmkItemLabel());
            cyosyBorderPanel.add(getCyosyrmkLabel());
        }
        return cyosyBorderPanel;
    }

    protected CItemLabel getCyosynenItemLabel() {
        if (cyosynenItemLabel == null) {
            cyosynenItemLabel = new CItemLabel();
            cyosynenItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            cyosynenItemLabel.setMessage("gknosyjr.cyosydetail.ilabel.cyosynen");
        }
        return cyosynenItemLabel;
    }

    protected CLabel getCyosynenLabel() {
        if (cyosynenLabel == null) {
            cyosynenLabel = new CLabel();
            cyosynenLabel.setBounds(new Rectangle(93, 15, 81, 21));
        }
        return cyosynenLabel;
    }

    protected CItemLabel getCysykicdItemLabel() {
        if (cysykicdItemLabel == null) {
            cysykicdItemLabel = new CItemLabel();
            cysykicdItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
            cysykicdItemLabel.setMessage("gknosyjr.cyosydetail.ilabel.cysykicd");
        }
        return cysykicdItemLabel;
    }

    protected CLabel getCysykicdLabel() {
        if (cysykicdLabel == null) {
            cysykicdLabel = new CLabel();
            cysykicdLabel.setBounds(new Rectangle(93, 42, 201, 21));
        }
        return cysykicdLabel;
    }

    protected CItemLabel getCyosyudyItemLabel() {
        if (cyosyudyItemLabel == null) {
            cyosyudyItemLabel = new CItemLabel();
            cyosyudyItemLabel.setBounds(new Rectangle(6, 68, 81, 21));
            cyosyudyItemLabel.setMessage("gknosyjr.cyosydetail.ilabel.cyosyudy");
        }
        return cyosyudyItemLabel;
    }

    protected CLabel getCyosyudyLabel() {
        if (cyosyudyLabel == null) {
            cyosyudyLabel = new CLabel();
            cyosyudyLabel.setBounds(new Rectangle(93, 68, 417, 21));
        }
        return cyosyudyLabel;
    }

    protected CItemLabel getCyosyrmkItemLabel() {
        if (cyosyrmkItemLabel == null) {
            cyosyrmkItemLabel = new CItemLabel();
            cyosyrmkItemLabel.setBounds(new Rectangle(6, 95, 81, 21));
            cyosyrmkItemLabel.setMessage("gknosyjr.cyosydetail.ilabel.cyosyrmk");
        }
        return cyosyrmkItemLabel;
    }

    protected CLabel getCyosyrmkLabel() {
        if (cyosyrmkLabel == null) {
            cyosyrmkLabel = new CLabel();
            // Two rows high with top alignment so that the HTML text from wrapText, split by <br>
            // breaks, starts at the top of the label.
            cyosyrmkLabel.setBounds(new Rectangle(93, 95, 411, 42));
            cyosyrmkLabel.setVerticalAlignment(SwingConstants.TOP);
            // The text shown here is also set explicitly by setGknoSyjrCyosyRequest through
            // wrapText.
            cyosyrmkLabel.setMappingFromPropertyName("cyosyrmk");
        }
        return cyosyrmkLabel;
    }

    protected CPanel getNoufuBorderPanel() {
        if (noufuBorderPanel == null) {
            noufuBorderPanel = new CPanel();
            noufuBorderPanel.setBounds(new Rectangle(9, 154, 520, 126));
            noufuBorderPanel.setTitleLetterMessage("gknosyjr.cyosydetail.ilabel.noufu");
            noufuBorderPanel.add(getJyusyucdItemLabel());
            noufuBorderPanel.add(getJyusyucdLabel());
            noufuBorderPanel.add(getGkskozItemLabel());
            noufuBorderPanel.add(getGkskozLabel());
            noufuBorderPanel.add(getGakkozcdItemLabel());
            noufuBorderPanel.add(getGakkozcdLabel());
            noufuBorderPanel.add(getCyohskItemLabel());
            noufuBorderPanel.add(getCyohskLabel());
        }
        return noufuBorderPanel;
    }

    protected CItemLabel getJyusyucdItemLabel() {
        if (jyusyucdItemLabel == null) {
            jyusyucdItemLabel = new CItemLabel();
            jyusyucdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            jyusyucdItemLabel.setMessage("gknosyjr.cyosydetail.ilabel.jyusyucd");
        }
        return jyusyucdItemLabel;
    }

    protected CLabel getJyusyucdLabel() {
        if (jyusyucdLabel == null) {
            jyusyucdLabel = new CLabel();
            jyusyucdLabel.setBounds(new Rectangle(93, 15, 81, 21));
        }
        return jyusyucdLabel;
    }

    protected CItemLabel getGkskozItemLabel() {
        if (gkskozItemLabel == null) {
            gkskozItemLabel = new CItemLabel();
            gkskozItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
            gkskozItemLabel.setMessage("gknosyjr.cyosydetail.ilabel.gkskoz");
        }
        return gkskozItemLabel;
    }

    protected CLabel getGkskozLabel() {
        if (gkskozLabel == null) {
            gkskozLabel = new CLabel();
            gkskozLabel.setBounds(new Rectangle(93, 42, 421, 21));
            // This label maps the same property name as gakkozcdLabel, but setGknoSyjrCyosyRequest
            // replaces its text with a joined string of account parts.
            gkskozLabel.setMappingFromPropertyName("koznamR");
        }
        return gkskozLabel;
    }

    protected CItemLabel getGakkozcdItemLabel() {
        if (gakkozcdItemLabel == null) {
            gakkozcdItemLabel = new CItemLabel();
            gakkozcdItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
            gakkozcdItemLabel.setMessage("gknosyjr.cyosydetail.ilabel.gakkozcd");
        }
        return gakkozcdItemLabel;
    }

    protected CLabel getGakkozcdLabel() {
        if (gakkozcdLabel == null) {
            gakkozcdLabel = new CLabel();
            gakkozcdLabel.setBounds(new Rectangle(93, 69, 421, 21));
            gakkozcdLabel.setMappingFromPropertyName("koznamR");
        }
        return gakkozcdLabel;
    }

    protected CItemLabel getCyohskItemLabel() {
        if (cyohskItemLabel == null) {
            cyohskItemLabel = new CItemLabel();
            cyohskItemLabel.setBounds(new Rectangle(6, 96, 81, 21));
            cyohskItemLabel.setMessage("gknosyjr.cyosydetail.ilabel.cyohsk");
        }
        return cyohskItemLabel;
    }

    protected CLabel getCyohskLabel() {
        if (cyohskLabel == null) {
            cyohskLabel = new CLabel();
            cyohskLabel.setBounds(new Rectangle(93, 96, 141, 21));
        }
        return cyohskLabel;
    }

    protected CPanel getCyosyDetailBorderPanel() {
        if (cyosyDetailBorderPanel == null) {
            cyosyDetailBorderPanel = new CPanel();
            cyosyDetailBorderPanel.setBounds(new Rectangle(9, 282, 520, 189));
            cyosyDetailBorderPanel.setTitleLetterMessage("gknosyjr.cyosydetail.ptitle.cyosydetail");
            cyosyDetailBorderPanel.add(getCyosyDetailTableScrollPane());
        }
        return cyosyDetailBorderPanel;
    }

    protected CTableScrollPane getCyosyDetailTableScrollPane() {
        if (cyosyDetailTableScrollPane == null) {
            cyosyDetailTableScrollPane = new CTableScrollPane();
            cyosyDetailTableScrollPane.setBounds(new Rectangle(6, 15, 508, 165));
            cyosyDetailTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The vertical scroll bar is always shown, so its width stays reserved whether the
            // table has few rows or many.
            cyosyDetailTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            cyosyDetailTableScrollPane.setViewportView(getCyosyDetailListTable());
        }
        return cyosyDetailTableScrollPane;
    }

    protected CListTable<GknoSyjrCyosyDetailResponse> getCyosyDetailListTable() {
        if (cyosyDetailListTable == null) {
            cyosyDetailListTable = new CListTable<GknoSyjrCyosyDetailResponse>();
            // Automatic resizing is off, so the columns keep the fixed COLSIZE widths, and the
            // horizontal scroll bar appears only when their sum exceeds the viewport.
            cyosyDetailListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            cyosyDetailListTable.setAutoResizeColumnWidth(false);
            cyosyDetailListTable.setColumnSelectionAllowed(false);
            // Sorting is disabled because the blank row and the totals row are appended to the end
            // of the data list and must stay last.
            cyosyDetailListTable.setSortable(false);
            cyosyDetailListTable.getTableHeader().setReorderingAllowed(false);
            // initializeCyosyDetailListTable calls getCyosyDetailListTable again; that call does
            // not recurse only because the field is already assigned at this point.
            initializeCyosyDetailListTable();
        }
        return cyosyDetailListTable;
    }

    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.setLocation(new Point(9, 477));
            closeButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The action is delegated to closeButtonAction so a subclass can override it.
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    /**
     * 学納共通アプリケーションサービスを取得します。
     *
     * @return 学納共通アプリケーションサービス
     */
    protected GknoComAppService getGknoComAppService() {

        // The service is looked up in the registry on every call and is not cached in a field.
        return (GknoComAppService) ApplicationServiceRegistry.getServiceObject(GknoComAppService.class);
    }

    /**
     * 仕訳アプリケーションサービスを取得します
     *
     * @return 仕訳アプリケーションサービス
     */
    protected GknoSyjrAppService getGknoSyjrAppService() {
        return (GknoSyjrAppService) ApplicationServiceRegistry.getServiceObject(GknoSyjrAppService.class);
    }

    /* ------------------ 表／コンボの内容初期化 ------------------ */

    /**
     * 調定詳細テーブルを初期化します。
     */
    protected void initializeCyosyDetailListTable() {
        // Clearing first means calling this again rebuilds the four columns instead of appending
        // duplicates.
        getCyosyDetailListTable().clearAll();
        getCyosyDetailListTable().addItem("gknosyjr.cyosydetail.columnhead.cuwnam_r", "cuwnamR");
        getCyosyDetailListTable().addItem("gknosyjr.cyosydetail.columnhead.kihonyen",
                new NumberPropertyOperator<GknoSyjrCyosyDetailResponse>("kihonyen"));
        getCyosyDetailListTable().addItem("gknosyjr.cyosydetail.columnhead.zougnyen",
                new NumberPropertyOperator<GknoSyjrCyosyDetailResponse>("") {

                    @Override
                    public Object getProperty(GknoSyjrCyosyDetailResponse data) {
                        // Gives cyosyyen minus kihonyen, for example 120000 - 100000 = 20000. With
                        // kihonyen null it shows cyosyyen. With both null, as on the blank row, it
                        // yields null.
                        return subtract(data.getCyosyyen(), data.getKihonyen());
                    }
                });
        getCyosyDetailListTable().addItem("gknosyjr.cyosydetail.columnhead.cyosyyen",
                new NumberPropertyOperator<GknoSyjrCyosyDetailResponse>("cyosyyen"));
        // Widths are applied after all four columns exist, so COLSIZE index i sets column i.
        getCyosyDetailListTable().setColumnWidth(COLSIZE);
    }

    /* ------------------ ボタンが押されたときの処理 ------------------ */

    /**
     * 「閉じる」ボタンを選択された時の処理を行います。
     */
    protected void closeButtonAction() {
        // Only disposes the dialog; no result is passed back to the caller.
        dispose();
    }

    /* ------------------ 初期表示 ------------------ */

    /**
     * 仕訳 調定／調定詳細要求情報を画面にセットします。（初期表示処理）
     *
     * @param request
     *            仕訳データ
     */
    public void setGknoSyjrCyosyRequest(GknoSyjrCyosyRequest request) {

        // request and its getCyrrk() must be non-null, or the calls below throw
        // NullPointerException.
        GknoSyjrCyrrkInfo cyrrk = request.getCyrrk();

        // 調定詳細情報を取得
        GknoSyjrCyosyResponse response = getGknoSyjrAppService().findCyosyDetailInfo(request);

        // 学年度
        setNendoToLabelText(getCyosynenLabel(), cyrrk.getCyosynen());
        // 調定仕訳処理区分
        setCodeToLabelText(getCysykicdLabel(), cyrrk.getCysykicd(), KubunGakno.CODE_CYSYKI);
        // 調定日
        setDateToLabelText(getCyosyudyLabel(), cyrrk.getCyosyudy());
        // 備考
        setLabelText(getCyosyrmkLabel(), wrapText(cyrrk.getCyosyrmk()));
        // 住所種別
        setCodeToLabelText(getJyusyucdLabel(), cyrrk.getJyusyucd(), KubunCommon.CODE_JYUSYOSYUBETU);
        // The account labels are filled only when the response carries the account; otherwise they
        // keep their current text, which is empty on a new dialog.
        if (response.getKjkoz() != null) {
            // 口座
            String kinyuunm = CodeUtil.getCodnamC(KubunHojin.CODE_KINYUU, response.getKjkoz().getKinyuucd());
            // The bank name uses getCodnamC while the deposit type uses getCodnamR, so the two
            // codes are resolved with different name forms.
            String yknsmknm = CodeUtil.getCodnamR(KubunHojin.CODE_YKNSMK, response.getKjkoz().getYknsmkcd());
            // Joins bank name, branch name, deposit type name and account number with a full-width
            // space, leaving out empty parts. For example, an empty branch yields three parts and
            // two separators.
            setLabelText(
                    getGkskozLabel(),
                    HJStringUtil.stringsToDelimitedListExceptEmpty(StringUtil.FULL_SPACE,
                            new String[] { kinyuunm, response.getKjkoz().getHstnamR(), yknsmknm,
                                    response.getKjkoz().getKouzaNo() }));
        }
        if (response.getGkkoz() != null) {
            // 口座
            setLabelText(getGakkozcdLabel(), response.getGkkoz().getKoznamR());
        }
        // 納期名称
        String nengaknm = getKubunName(KubunHojinCategory.NENGAKKN, cyrrk.getNengakkn());
        // When the value is empty or not in the category, getKubunName returns "", so the label
        // stays empty and the suffix message is not added alone.
        if (StringUtil.notEmpty(nengaknm)) {
            setLabelText(getCyohskLabel(), nengaknm, MessageManager.getMessage("gknosyjr.cyosydetail.label.cyosy"));
        }

        // 調定詳細
        List<GknoSyjrCyosyDetailResponse> detailList = new ArrayList<GknoSyjrCyosyDetailResponse>();
        // The rows are copied so that appending the blank and totals rows does not modify the list
        // held by the response.
        detailList.addAll(response.getDetailList());
        // All fields of the new row are null, so every cell on this row, including the computed
        // difference, resolves to null.
        detailList.add(new GknoSyjrCyosyDetailResponse()); // 空行を挿入
        BigDecimal kihonyen = BigDecimal.ZERO;
        BigDecimal cyosyyen = BigDecimal.ZERO;
        // The loop sums the response's list, not detailList, so the blank row is excluded. For
        // example, kihonyen values 100, null and 50 give 150.
        for (GknoSyjrCyosyDetailResponse data : response.getDetailList()) {
            kihonyen = add(kihonyen, data.getKihonyen());
            cyosyyen = add(cyosyyen, data.getCyosyyen());
        }
        GknoSyjrCyosyDetailResponse total = new GknoSyjrCyosyDetailResponse();
        total.setCuwnamR(MessageManager.getMessage("gknosyjr.cyosydetail.rowhead.total"));
        total.setKihonyen(kihonyen);
        total.setCyosyyen(cyosyyen);
        // The totals row goes last. Its difference cell is computed by the same subtract, giving
        // total cyosyyen minus total kihonyen.
        detailList.add(total);
        // Setting the list replaces whatever rows the table held before.
        getCyosyDetailListTable().setDataList(detailList);
    }

    /* ------------------ ユーティリティー ------------------ */

    protected DateUtil.EraType getUnprpEraType() {
        // The era type comes from the operation setting for this unit and is used by both the year
        // and date formatting below.
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU);
    }

    protected void setNendoToLabelText(CLabel label, Integer nendo) {
        // The year is turned into April 1 of that year before formatting, so the era year is taken
        // at that date. For example, nendo 2020 is formatted from 2020-04-01. The message is then
        // appended as a suffix.
        String yearStr = DateUtil.convertDateToYearString(DateUtil.getDate(nendo, 4, 1), getUnprpEraType());
        setLabelText(label, yearStr, MessageManager.getMessage("gknosyjr.cyosydetail.label.nendo"));
    }

    protected void setDateToLabelText(CLabel label, Date date) {
        String dateStr = DateUtil.convertDateToString(date, getUnprpEraType());
        setLabelText(label, dateStr);
    }

    protected void setCodeToLabelText(CLabel label, String codeNo, Kubun codeKn) {
        // Resolves the code to its name within the given code kind; the label shows only that
        // name, not the code.
        String codnamR = CodeUtil.getCodnamR(codeKn, codeNo);
        setLabelText(label, codnamR);
    }

    /**
     * Concatenates the parts with no separator and skips null or empty ones. An all-empty argument
     * list sets the text to "", clearing the label.
     */
    protected void setLabelText(CLabel label, String... strs) {
        StringBuilder sb = new StringBuilder();
        for (String str : strs) {
            if (StringUtil.notEmpty(str)) {
                sb.append(str);
            }
        }
        label.setText(sb.toString());
    }

    protected String getKubunName(KubunCategory category, String value) {
        // Checking containsKubun first means getKubun is called only for values the category
        // holds, and any other value maps to "".
        if (StringUtil.isEmpty(value) || !category.containsKubun(value)) {
            return "";
        }
        return category.getKubun(value).getName();
    }

    protected String wrapText(String str) {
        // The escaped string is converted back before its length is measured, so the measured
        // length is the length of the text as displayed.
        String text = HJStringUtil.convertEscapeStringToString(str);
        // Short text is returned unchanged, without the HTML wrapper. A null input passes this
        // check and returns null, which setLabelText treats as empty.
        if (StringUtil.nullToEmpty(text).getBytes().length <= RETURNNUM) {
            return text;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(HTML_START);
        int cnt = 0;
        // Steps one char at a time and adds each char's byte length. A break is inserted after the
        // char that brings the count to 70 or more. For example, if every char is 3 bytes, the
        // break comes after 24 chars (72 bytes).
        for (int i = 0; i < text.length(); i++) {
            String substr = text.substring(i, i + 1);
            sb.append(substr);
            cnt += substr.getBytes().length;

            if (cnt >= RETURNNUM) {
                sb.append(NEWLINE);
                // The count restarts after each break, so every later line gets its own 70-byte
                // budget.
                cnt = 0;
            }

        }
        // JLabel renders its text as HTML only when it starts with <html>, which is what makes the
        // inserted <br> tags act as line breaks.
        sb.append(HTML_END);

        return sb.toString();
    }

    /**
     * A null operand is treated as absent: (5, null) gives 5, (null, 7) gives 7, and only (null,
     * null) gives null. Totals that start at ZERO therefore never become null.
     */
    protected BigDecimal add(BigDecimal augend, BigDecimal addend) {
        BigDecimal summation = null;
        if (augend != null && addend != null) {
            summation = augend.add(addend);
        } else if (augend != null) {
            summation = augend;
        } else if (addend != null) {
            summation = addend;
        }
        return summation;
    }

    /**
     * A null operand is treated as absent: (50, null) gives 50, (null, 30) gives -30, and (null,
     * null) gives null.
     */
    protected BigDecimal subtract(BigDecimal minuend, BigDecimal subtrahend) {
        BigDecimal difference = null;
        if (minuend != null && subtrahend != null) {
            difference = minuend.subtract(subtrahend);
        } else if (minuend != null) {
            difference = minuend;
        } else if (subtrahend != null) {
            difference = subtrahend.negate();
        }
        return difference;
    }
}
