/*
 * Shows the 併願 rows returned by SignSgnuAppService.findHeiganInfoList for the person on an NSgnjy,
 * in a single-selection table. mappingFromResponse runs that search when the person has a kojin ID
 * and otherwise clears the table, then applies the fixed column widths. The first column is built
 * for each row by getNykeiString. It looks up the 入試制度 through NysedAppService and joins its short
 * name with the short names of the 学部 and 学科. Nothing is written back: mappingToRequest returns
 * the request unchanged and isChanged always returns false.
 */
package com.belnonex.campus.system.nyusi.sign.sgnu.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.domain.nyset.app.NysedAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.nyusi.sign.sgnu.app.SignSgnuAppService;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuHeiganInfoResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * 志願受験情報・併願情報のパネルクラス。
 */
public class SignSgnuHeiganInfoPanel extends AbstractKojinPanel {

    private static final long serialVersionUID = -6055698765042949024L;

    /** 空白用の文字 */
    private static final String BLANK = "　";
    /** 併願情報リストのカラムサイズリスト */
    private static final    int[]   COLSIZE_HEIGAN  =   new int[]{338, 150, 150,
                                                                  150, 100};

    /** 併願パネル */
    private CPanel heiganPanel;

    /** 併願情報スクロールペイン */
    private CTableScrollPane heiganInfoScrollPane;

    /** 併願情報リスト */
    private CListTable<SignSgnuHeiganInfoResponse>  heiganInfoListTable;

    /**
     * コンストラクタ
     */
    public SignSgnuHeiganInfoPanel() {
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        this.setSize(918, 204);
        this.add(getHeiganPanel(), null);
    }

    /**
     * This method initializes heiganPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getHeiganPanel() {
        if (heiganPanel == null) {
            heiganPanel = new CPanel();
            heiganPanel.setBounds(new Rectangle(0, 0, 906, 189));
            heiganPanel.add(getHeiganInfoScrollPane(), null);
        }
        return heiganPanel;
    }

    /**
     * This method initializes heiganInfoScrollPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    protected CTableScrollPane getHeiganInfoScrollPane() {
        if (heiganInfoScrollPane == null) {
            heiganInfoScrollPane = new CTableScrollPane();
            // The width of 888 matches the total of COLSIZE_HEIGAN, so the columns fill the
            // viewport at their set widths.
            heiganInfoScrollPane.setBounds(new Rectangle(6, 6, 888, 178));
            heiganInfoScrollPane.setViewportView(getHeiganInfoListTable());
        }
        return heiganInfoScrollPane;
    }

    /**
     * This method initializes heiganInfoListTable
     *
     * @return com.belnonex.campus.system.common.ui.swing.CListTable
     */
    protected CListTable<SignSgnuHeiganInfoResponse> getHeiganInfoListTable() {
        if (heiganInfoListTable == null) {
            heiganInfoListTable = new CListTable<SignSgnuHeiganInfoResponse>();
            heiganInfoListTable.setEnabled(true);
            heiganInfoListTable.setRequestFocusEnabled(true);
            heiganInfoListTable.setOpaque(true);
            heiganInfoListTable.setColumnSelectionAllowed(false);
            heiganInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            heiganInfoListTable.setShowGrid(true);
            heiganInfoListTable.setShowHorizontalLines(true);
            heiganInfoListTable.setShowVerticalLines(true);
            heiganInfoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            heiganInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            heiganInfoListTable.setMinimumSize(new Dimension(493, 90));

            // This column has no single bean property behind it, so each value is computed by
            // getNykeiString.
            heiganInfoListTable.addItem("signsgnu.label.nykeiinfo", new DefaultPropertyOperator<SignSgnuHeiganInfoResponse>() {
                @Override
                public Object getProperty(final SignSgnuHeiganInfoResponse response) {
                  return getNykeiString(response);
                }
            });
            // The jyukenno and gansyono columns read the named bean properties directly.
            heiganInfoListTable.addItem("signsgnu.label.jyukenno", "jyukenno");
            heiganInfoListTable.addItem("signsgnu.label.gansyono", "gansyono");
            heiganInfoListTable.addItem("signsgnu.label.tktisecd", new DefaultPropertyOperator<SignSgnuHeiganInfoResponse>() {
                @Override
                public Object getProperty(final SignSgnuHeiganInfoResponse data) {
                  // The stored tktisecd code is shown as its short name from the CODE_TKTISE code
                  // list.
                  return CodeUtil.getCodnamR(KubunGakse.CODE_TKTISE, data.getTktisecd());
                }
            });
            // jyokyokn is shown as the name of its value in the NYUJYOKYO category, not as the raw
            // code.
            heiganInfoListTable.addKubunItem("signsgnu.label.jyokyokn", "jyokyokn", KubunNyusiCategory.NYUJYOKYO, KubunDisplayType.NAME);
            // buildList is called once, after all five columns are added. The order of the addItem
            // calls fixes the column order that COLSIZE_HEIGAN depends on.
            heiganInfoListTable.buildList();
        }
        return heiganInfoListTable;
    }

    /**
     * 併願情報の入試系統の表示文字列を返します。
     * [{入試制度略称}　{入試学部略称}　{入試学科略称}]で作成します。
     *
     * @param response 志願受験情報・併願情報の情報を保持するPOJO
     *
     * @return 入試制度・学部・学科の略称を全角空白で区切った文字列
     */
    protected String getNykeiString(final SignSgnuHeiganInfoResponse response) {
        // 入試制度取得
        final NNysedPK nysedPK = new NNysedPK();
        // The row's year and 入試制度 code together form the key for the lookup.
        nysedPK.setNyusinen(response.getNyusinen());
        nysedPK.setNyusedcd(response.getNyusedcd());
        // This runs every time the first column's getProperty is called, so each value computed
        // for display costs one service lookup.
        final NNysed nysed = getNysedAppService().findNysedByPrimariKey(nysedPK);

        // 制度・学部・学科の略称を連結
        final StringBuffer buffer = new StringBuffer();
        if (nysed != null) {
            buffer.append(nysed.getSednamR());
        }
        buffer.append(BLANK);
        // The 学部 and 学科 names are looked up by year as well, so the same code can show a different
        // name in another year.
        buffer.append(NyusiCodeUtil.getCodnamR(
                response.getNyusinen(),
                KubunNyusi.CODE_NYUSIGAKUBU,
                response.getNyugabcd()));
        buffer.append(BLANK);
        buffer.append(NyusiCodeUtil.getCodnamR(
                response.getNyusinen(),
                KubunNyusi.CODE_NYUSIGAKKA,
                response.getNyugakcd()));
        return buffer.toString();
    }

    /**
     * （登録用リクエスト）
     * リクエストには何もマップせず、そのまま返します。
     *  {@inheritDoc}
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // The list is for display only, so nothing is copied into the request.
        return request;
    }

    /**
     * （初期表示用リクエスト）
     * 併願情報の一覧を検索して画面に表示します。
     */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // A null response fails here, because instanceof is false for null.
        Assert.isTrue(response instanceof NSgnjy, "リクエストオブジェクトが志願者情報ではありません");
        final NSgnjy sgnjy = (NSgnjy) response;

        // 検索結果をコンポーネントに設定します。
        List<SignSgnuHeiganInfoResponse> list;
        // getNSgnkh() and getKojin() must not be null; only the kojin ID may be missing. Without
        // an ID no search is made and the table is set to an empty list, so rows from an earlier
        // person are not left showing.
        if (sgnjy.getNSgnkh().getKojin().getKojinId() != null) {
            list = getSignSgnuAppService().
                   findHeiganInfoList(sgnjy.getNyusinen(), sgnjy.getNSgnkh().getKojin().getKojinId(), sgnjy.getSiganId());
            getHeiganInfoListTable().setDataList(list);
        } else {
            getHeiganInfoListTable().setDataList(new ArrayList<SignSgnuHeiganInfoResponse>());
        }
        // The widths are set again after every data load, on both branches.
        getHeiganInfoListTable().setColumnWidth(COLSIZE_HEIGAN);

        return response;
    }

    /**
     * 項目ID「併願」を返します。<br>
     * @return 項目ID「併願」
     */
    @Override
    public String getItemNo() {
        return KubunNyusi.SIGANKENGEN_HEIGAN.getValue();
    }

    /**
     * This panel maps nothing into the request, so there is no change to report.
     */
    public boolean isChanged() {
        return false;
    }

    /**
     * 志願受験申込アプリケーションサービスを返します。
     */
    protected SignSgnuAppService getSignSgnuAppService() {
        // The service is fetched from the registry on each call; this class keeps no reference to
        // it.
        return ApplicationServiceRegistry.getServiceObject(SignSgnuAppService.class);
    }

    /**
     * 入学制度アプリケーションサービスを返します。
     */
    protected NysedAppService getNysedAppService() {
        return ApplicationServiceRegistry
                .getServiceObject(NysedAppService.class);
    }

    /**
     * 表示内容を変更するためのフックです。(template method)<br>
     * このクラスでは何もしません。
     */
    protected void changeDisplayReference() {
    }
}
