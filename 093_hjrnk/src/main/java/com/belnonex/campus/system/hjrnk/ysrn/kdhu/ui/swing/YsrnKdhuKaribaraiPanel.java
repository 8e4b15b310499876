/*
 * Swing tab panel that edits the KDPSWKKN_KARIBARAI part of a budget allocation through two
 * YsrnKdhuKdmhPanel sub-panels, one for the debit side and one for the credit side.
 * mappingFromResponse must run first. It stores the header record, rebuilds both sub-panels with
 * the header's codes, sorts the response's text rows by side and summary slot, and picks the
 * detail row for each side. mappingToRequest reuses that header and those rows, copies the screen
 * values back into them, and files them into the lists of a YsrnKdhuUpdateRequest. isChanged and
 * verify report on both sub-panels.
 */
package com.belnonex.campus.system.hjrnk.ysrn.kdhu.ui.swing;

import com.belnonex.campus.domain.common.hjrnk.KubunHjrnk;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKdmht;
import com.belnonex.campus.domain.entity.HKdnph;
import com.belnonex.campus.domain.entity.HKdpmh;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean.YsrnKdhuUpdateRequest;

import java.awt.Component;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * 予算配賦詳細画面で使用する仮払パネルクラス
 */
public class YsrnKdhuKaribaraiPanel extends CTabPanel implements RequestMapper, ResponseMapper, StateChangeChecker,
        StateVerifiable {

    private static final long serialVersionUID = 1679216083218441947L;

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(YsrnKdhuKaribaraiPanel.class);

    /**
     * 借方情報パネル
     */
    private YsrnKdhuKdmhPanel kariInfoPanel;

    /**
     * 貸方情報パネル
     */
    private YsrnKdhuKdmhPanel kasiInfoPanel;

    /**
     * 会社コード
     */
    private String kaisyocd;

    /**
     * 予算配賦情報
     */
    private HKdnph hkdnph;

    /**
     * 予算配賦詳細(借)
     */
    private HKdpmh kariHKkdpmh;

    /**
     * 予算配賦詳細(貸)
     */
    private HKdpmh kasiHKkdpmh;

    /**
     * コンストラクタ
     */
    public YsrnKdhuKaribaraiPanel() {
        super();
        // Both sub-panels are created here, before any company code can be set on this panel.
        initialize();
    }

    /**
     * コンポーネント初期化
     */
    protected void initialize() {
        // The debit panel is added first and the credit panel second. The account code combo box
        // of each side is registered for input checking.
        add(getKariInfoPanel());
        add(getKasiInfoPanel());
        addInputCheckedComponents(new JComponent[] {getKariInfoPanel().getUnkamkcdComboBox(),
                                                    getKasiInfoPanel().getUnkamkcdComboBox()});
    }

    /**
     * 借方情報パネルを取得します。
     * @return 借方情報パネル
     */
    protected YsrnKdhuKdmhPanel getKariInfoPanel() {
        // Created once on first use and reused by every mapping method, so all reads and writes go
        // to the same instance.
        if (kariInfoPanel == null) {
            kariInfoPanel = new YsrnKdhuKdmhPanel(KubunHjrnk.KDPSWKKN_KARIBARAI.getValue());
            // The debit panel sits at x=6, y=6, a 6-pixel margin from the corner.
            kariInfoPanel.setLocation(new Point(0 + 6, 0 + 6));
            kariInfoPanel.setTitleLetterMessage("ysrnkdhu.ptitle.kariInfo");
            // When this runs from the constructor, the field is still null; mappingFromResponse
            // later passes the record's company code.
            kariInfoPanel.setKaisyocd(getKaisyocd());
        }
        return kariInfoPanel;
    }

    /**
     * 貸方情報パネルを取得します。
     * @return 貸方情報パネル
     */
    protected YsrnKdhuKdmhPanel getKasiInfoPanel() {
        if (kasiInfoPanel == null) {
            kasiInfoPanel = new YsrnKdhuKdmhPanel(KubunHjrnk.KDPSWKKN_KARIBARAI.getValue());
            // The x offset of 304 plus the 6-pixel margin gives 310, which places the credit panel
            // to the right of the debit panel at the same y.
            kasiInfoPanel.setLocation(new Point(0 + 304 + 6, 0 + 6));
            kasiInfoPanel.setTitleLetterMessage("ysrnkdhu.ptitle.kasiInfo");
            kasiInfoPanel.setKaisyocd(getKaisyocd());
        }
        return kasiInfoPanel;
    }

    /**
     * 会社コードを取得します。
     * @return 会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コードを設定します。
     * @param kaisyocd 会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        // This only sets the field; the sub-panels, already created, keep their own code until
        // mappingFromResponse sets it.
        this.kaisyocd = kaisyocd;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Detail rows are mapped before text rows. Both steps append to the request's lists and do
        // not clear them, so mapping the same request twice adds the rows twice.
        mappingToRequestHKdpmh(request);

        mappingToRequestHKdmht(request);

        return request;
    }

    /**
     * 予算配賦詳細クラスをリクエストクラスへマッピングします。
     * @param <T>
     * @param request リクエストクラスオブジェクト
     */
    @SuppressWarnings("unchecked")
    protected <T> void mappingToRequestHKdpmh(T request) {

        // Needs hkdnph from an earlier mappingFromResponse. When no detail row was loaded for a
        // side, a new one is built with the header's company and product codes, the KARIBARAI
        // category and that side's value.
        if (kariHKkdpmh == null) {
            kariHKkdpmh = new HKdpmh();
            kariHKkdpmh.setKaisyocd(hkdnph.getKaisyocd());
            kariHKkdpmh.setKdnphncd(hkdnph.getKdnphncd());
            kariHKkdpmh.setKdpswkkn(KubunHjrnk.KDPSWKKN_KARIBARAI.getValue());
            kariHKkdpmh.setTaisykkn(KubunHojin.TAISYKKN_KARI.getValue());
        }
        if (kasiHKkdpmh == null) {
            kasiHKkdpmh = new HKdpmh();
            kasiHKkdpmh.setKaisyocd(hkdnph.getKaisyocd());
            kasiHKkdpmh.setKdnphncd(hkdnph.getKdnphncd());
            kasiHKkdpmh.setKdpswkkn(KubunHjrnk.KDPSWKKN_KARIBARAI.getValue());
            kasiHKkdpmh.setTaisykkn(KubunHojin.TAISYKKN_KASI.getValue());
        }
        // Screen values are written into the row objects themselves, so a row loaded from the
        // response is changed in place.
        SwingUtil.mappingComponentsToRequest(kariHKkdpmh, new Component[] {getKariInfoPanel()});
        SwingUtil.mappingComponentsToRequest(kasiHKkdpmh, new Component[] {getKasiInfoPanel()});

        // 登録更新削除ロジック設定
        if (StringUtil.isEmpty(kariHKkdpmh.getRowid())) {
            // The request must be a YsrnKdhuUpdateRequest, or the cast fails. A row with no row id
            // is created only if an account code was entered; if the code is empty, nothing is
            // sent for that side.
            if (StringUtil.notEmpty(kariHKkdpmh.getUnkamkcd())) {
                ((YsrnKdhuUpdateRequest) request).getCreateHKdpmhList().add(kariHKkdpmh);
            }
        } else {
            // A row with a row id is updated while it still has an account code, and deleted once
            // the code has been cleared.
            if (StringUtil.notEmpty(kariHKkdpmh.getUnkamkcd())) {
                ((YsrnKdhuUpdateRequest) request).getUpdateHKdpmhList().add(kariHKkdpmh);
            } else {
                ((YsrnKdhuUpdateRequest) request).getDeleteHKdpmhList().add(kariHKkdpmh);
            }
        }
        // The credit side follows the same four cases as the debit side.
        if (StringUtil.isEmpty(kasiHKkdpmh.getRowid())) {
            if (StringUtil.notEmpty(kasiHKkdpmh.getUnkamkcd())) {
                ((YsrnKdhuUpdateRequest) request).getCreateHKdpmhList().add(kasiHKkdpmh);
            }
        } else {
            if (StringUtil.notEmpty(kasiHKkdpmh.getUnkamkcd())) {
                ((YsrnKdhuUpdateRequest) request).getUpdateHKdpmhList().add(kasiHKkdpmh);
            } else {
                ((YsrnKdhuUpdateRequest) request).getDeleteHKdpmhList().add(kasiHKkdpmh);
            }
        }
    }

    /**
     * 予算配賦詳細文字列クラスをリクエストクラスへマッピングします。
     * @param <T>
     * @param request リクエストクラスオブジェクト
     */
    @SuppressWarnings("unchecked")
    protected <T> void mappingToRequestHKdmht(T request) {
        // 借方 摘要1
        for (int i = 0; i < getKariInfoPanel().getHKdmht1List().size(); i++) {
            // Each text row is stamped with the header keys, the side, the summary slot and a
            // sequence number of i + 1. A list of three rows gets numbers 1, 2 and 3, and
            // numbering starts again at 1 for each of the four lists. Every row goes to the create
            // list, whether or not it came from the response.
            HKdmht hkdmht = getKariInfoPanel().getHKdmht1List().get(i);
            hkdmht.setKaisyocd(hkdnph.getKaisyocd());
            hkdmht.setKdnphncd(hkdnph.getKdnphncd());
            hkdmht.setKdpswkkn(KubunHjrnk.KDPSWKKN_KARIBARAI.getValue());
            hkdmht.setTaisykkn(KubunHojin.TAISYKKN_KARI.getValue());
            hkdmht.setTekiyokn(KubunHjrnk.TEKIYOKN_TEKIYO1.getValue());
            hkdmht.setTkykmkno(i + 1);
            ((YsrnKdhuUpdateRequest) request).getCreateHKdmhtList().add(hkdmht);
        }
        // 貸方 摘要1
        for (int i = 0; i < getKasiInfoPanel().getHKdmht1List().size(); i++) {
            // Credit side, summary slot 1, numbered from 1 on its own.
            HKdmht hkdmht = getKasiInfoPanel().getHKdmht1List().get(i);
            hkdmht.setKaisyocd(hkdnph.getKaisyocd());
            hkdmht.setKdnphncd(hkdnph.getKdnphncd());
            hkdmht.setKdpswkkn(KubunHjrnk.KDPSWKKN_KARIBARAI.getValue());
            hkdmht.setTaisykkn(KubunHojin.TAISYKKN_KASI.getValue());
            hkdmht.setTekiyokn(KubunHjrnk.TEKIYOKN_TEKIYO1.getValue());
            hkdmht.setTkykmkno(i + 1);
            ((YsrnKdhuUpdateRequest) request).getCreateHKdmhtList().add(hkdmht);
        }
        // 借方 摘要2
        for (int i = 0; i < getKariInfoPanel().getHKdmht2List().size(); i++) {
            // Debit side, summary slot 2.
            HKdmht hkdmht = getKariInfoPanel().getHKdmht2List().get(i);
            hkdmht.setKaisyocd(hkdnph.getKaisyocd());
            hkdmht.setKdnphncd(hkdnph.getKdnphncd());
            hkdmht.setKdpswkkn(KubunHjrnk.KDPSWKKN_KARIBARAI.getValue());
            hkdmht.setTaisykkn(KubunHojin.TAISYKKN_KARI.getValue());
            hkdmht.setTekiyokn(KubunHjrnk.TEKIYOKN_TEKIYO2.getValue());
            hkdmht.setTkykmkno(i + 1);
            ((YsrnKdhuUpdateRequest) request).getCreateHKdmhtList().add(hkdmht);
        }
        // 貸方 摘要2
        for (int i = 0; i < getKasiInfoPanel().getHKdmht2List().size(); i++) {
            // Credit side, summary slot 2.
            HKdmht hkdmht = getKasiInfoPanel().getHKdmht2List().get(i);
            hkdmht.setKaisyocd(hkdnph.getKaisyocd());
            hkdmht.setKdnphncd(hkdnph.getKdnphncd());
            hkdmht.setKdpswkkn(KubunHjrnk.KDPSWKKN_KARIBARAI.getValue());
            hkdmht.setTaisykkn(KubunHojin.TAISYKKN_KASI.getValue());
            hkdmht.setTekiyokn(KubunHjrnk.TEKIYOKN_TEKIYO2.getValue());
            hkdmht.setTkykmkno(i + 1);
            ((YsrnKdhuUpdateRequest) request).getCreateHKdmhtList().add(hkdmht);
        }
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The stored header is what mappingToRequest later uses for the company and product codes
        // of every row.
        hkdnph = PropertyUtil.getProperty(response, "HKdnph", HKdnph.class);
        getKariInfoPanel().setKaisyocd(hkdnph.getKaisyocd());
        getKariInfoPanel().setShtsinkn(hkdnph.getShtsinkn());
        getKariInfoPanel().compBuild();
        getKasiInfoPanel().setKaisyocd(hkdnph.getKaisyocd());
        getKasiInfoPanel().setShtsinkn(hkdnph.getShtsinkn());
        getKasiInfoPanel().compBuild();

        // Text rows are mapped before detail rows; both run after the two sub-panels have been
        // rebuilt.
        mappingFromResponseHKdmht(response);

        mappingFromResponseHKdpmh(response);

        return response;
    }

    /**
     * レスポンス情報を元に予算配賦詳細文字列クラス情報をマッピングします。
     * @param <T>
     * @param response レスポンスオブジェクト
     */
    @SuppressWarnings("unchecked")
    protected <T> void mappingFromResponseHKdmht(T response) {
        // 予算配賦詳細文字列
        List<HKdmht> hKdmhtList = PropertyUtil.getProperty(response, "HKdmhtList", List.class);
        // 借方 摘要1
        List<HKdmht> kariHKdmht1List = new ArrayList<HKdmht>();
        // 貸方 摘要1
        List<HKdmht> kasiHKdmht1List = new ArrayList<HKdmht>();
        // 借方 摘要2
        List<HKdmht> kariHKdmht2List = new ArrayList<HKdmht>();
        // 貸方 摘要2
        List<HKdmht> kasiHKdmht2List = new ArrayList<HKdmht>();
        // Only rows of the KARIBARAI category are kept, and each is sorted by summary slot and
        // side. For example, a row with slot TEKIYO2 and side KASI goes to kasiHKdmht2List. Rows
        // of any other category, slot or side are dropped.
        for (HKdmht hkdmht : hKdmhtList) {
            if (KubunHjrnk.TEKIYOKN_TEKIYO1.valueEquals(hkdmht.getTekiyokn())) {
                if (KubunHjrnk.KDPSWKKN_KARIBARAI.valueEquals(hkdmht.getKdpswkkn())) {
                    // 対象区分=借
                    if (KubunHojin.TAISYKKN_KARI.valueEquals(hkdmht.getTaisykkn())) {
                        kariHKdmht1List.add(hkdmht);
                    } else if (KubunHojin.TAISYKKN_KASI.valueEquals(hkdmht.getTaisykkn())) {
                        kasiHKdmht1List.add(hkdmht);
                    }
                }
            } else if (KubunHjrnk.TEKIYOKN_TEKIYO2.valueEquals(hkdmht.getTekiyokn())) {
                if (KubunHjrnk.KDPSWKKN_KARIBARAI.valueEquals(hkdmht.getKdpswkkn())) {
                    // 対象区分=借
                    if (KubunHojin.TAISYKKN_KARI.valueEquals(hkdmht.getTaisykkn())) {
                        kariHKdmht2List.add(hkdmht);
                    } else if (KubunHojin.TAISYKKN_KASI.valueEquals(hkdmht.getTaisykkn())) {
                        kasiHKdmht2List.add(hkdmht);
                    }
                }
            }
        }
        // All four lists are set every time, even when empty, so text rows from an earlier
        // response do not remain on screen.
        getKariInfoPanel().setHKdmht1List(kariHKdmht1List);
        getKasiInfoPanel().setHKdmht1List(kasiHKdmht1List);
        getKariInfoPanel().setHKdmht2List(kariHKdmht2List);
        getKasiInfoPanel().setHKdmht2List(kasiHKdmht2List);
    }

    /**
     * レスポンス情報を元に予算配賦詳細情報の仮払クラス情報をマッピングします。
     * @param <T>
     * @param response レスポンスオブジェクト
     */
    @SuppressWarnings("unchecked")
    protected <T> void mappingFromResponseHKdpmh(T response) {
        // Cleared first so that rows loaded from an earlier response are not reused. If this
        // response has no row for a side, mappingToRequest builds a new one.
        kariHKkdpmh = null;
        kasiHKkdpmh = null;
        List<HKdpmh> hKdpmhList = PropertyUtil.getProperty(response, "HKdpmhList", List.class);
        // If several rows match the same side, the last one in the list is kept.
        for (HKdpmh hkdpmh : hKdpmhList) {
            if (KubunHjrnk.KDPSWKKN_KARIBARAI.valueEquals(hkdpmh.getKdpswkkn())) {
                // 対象区分=借
                if (KubunHojin.TAISYKKN_KARI.valueEquals(hkdpmh.getTaisykkn())) {
                    kariHKkdpmh = hkdpmh;
                    // 対象区分=貸
                } else if (KubunHojin.TAISYKKN_KASI.valueEquals(hkdpmh.getTaisykkn())) {
                    kasiHKkdpmh = hkdpmh;
                }
            }
        }
        // A side with no matching row is not filled from the response and keeps what its panel
        // already shows.
        if (kariHKkdpmh != null) {
            SwingUtil.mappingComponentsFromResponse(kariHKkdpmh,
                                                    new Component[] {getKariInfoPanel()});
        }
        if (kasiHKkdpmh != null) {
            SwingUtil.mappingComponentsFromResponse(kasiHKkdpmh,
                                                    new Component[] {getKasiInfoPanel()});
        }
    }

    @Override
    public boolean isChanged() {
        boolean result = false;
        // The non-short-circuit |= calls isChanged on both sub-panels even when the first one
        // already reports a change.
        result |= getKariInfoPanel().isChanged();
        result |= getKasiInfoPanel().isChanged();
        logger.debug("仮払情報パネル更新状態：" + result);
        return result;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Checks the components added to this panel, which include both sub-panels.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

}
