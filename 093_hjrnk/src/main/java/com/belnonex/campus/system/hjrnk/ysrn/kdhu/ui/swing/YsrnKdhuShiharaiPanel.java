/*
 * Swing tab panel that edits the SHIHARAI records for one HKdnph through two side-by-side
 * YsrnKdhuKdmhPanel sub-panels, one for the KARI side and one for the KASI side.
 * mappingFromResponse keeps the response's HKdnph, builds both sub-panels, and then sorts the
 * HKdmht rows into four lists by side and tekiyokn value. It also picks out the HKdpmh record for
 * each side and copies it onto the screen. mappingToRequest writes the screen back into those
 * HKdpmh records and files them as create, update or delete, and renumbers the HKdmht rows and
 * adds them to the create list. A response must be mapped before mappingToRequest is called,
 * because the request side reads key fields from the stored hKdnph.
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
 * <p>
 * 支払情報パネル
 * </p>
 *
 */
public class YsrnKdhuShiharaiPanel extends CTabPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

    private static final long serialVersionUID = -1647858023947989033L;

    /**
     * Used only by isChanged, to log the combined change state at debug level.
     */
    private static final Logger logger = Logger.getLogger(YsrnKdhuShiharaiPanel.class);

    /**
     * Created lazily by its getter and shown at the left. It holds the KARI-side HKdpmh fields and
     * HKdmht lists.
     */
    private YsrnKdhuKdmhPanel genyokinKariInfoPanel;

    private YsrnKdhuKdmhPanel genyokinKasiInfoPanel;

    /**
     * Handed to each sub-panel only when that sub-panel is first created. Setting it later does
     * not reach sub-panels that already exist; mappingFromResponse sets their kaisyocd from hKdnph
     * instead.
     */
    private String kaisyocd;

    /**
     * Set by mappingFromResponse. Both request-mapping methods read its kaisyocd and kdnphncd, so
     * calling them before any response is mapped dereferences null.
     */
    private HKdnph hKdnph;

    /**
     * KARI-side SHIHARAI record taken from the last response, or built on the first request
     * mapping when the response had none. The same object is reused, so repeated mappingToRequest
     * calls edit it again rather than creating another.
     */
    private HKdpmh shkariKdpmh;

    private HKdpmh shkasiKdpmh;

    /** コンストラクタ */
    public YsrnKdhuShiharaiPanel() {
        // The getters inside initialize create both sub-panels here, while the kaisyocd field has
        // not yet been assigned.
        initialize();
    }

    /** 初期化処理 */
    protected void initialize() {

        add(getGenyokinKariInfoPanel());
        add(getGenyokinKasiInfoPanel());

        // Registers the two unkamkcd combo boxes for input checking. Their values later decide
        // whether a stored HKdpmh is updated or deleted.
        addInputCheckedComponents(new JComponent[] { getGenyokinKariInfoPanel().getUnkamkcdComboBox(), getGenyokinKasiInfoPanel().getUnkamkcdComboBox() });
    }

    /**
     * @return genyokinKariInfoPanel
     */
    protected YsrnKdhuKdmhPanel getGenyokinKariInfoPanel() {
        if (this.genyokinKariInfoPanel == null) {
            this.genyokinKariInfoPanel = new YsrnKdhuKdmhPanel(KubunHjrnk.KDPSWKKN_SHIHARAI.getValue());
            // The x offsets 6 here and 310 for the KASI panel place the two sub-panels side by
            // side.
            this.genyokinKariInfoPanel.setLocation(new Point(6, 6));
            this.genyokinKariInfoPanel.setTitleLetterMessage("ysrnkdhu.ptitle.genyokinkari");
            this.genyokinKariInfoPanel.setKaisyocd(getKaisyocd());
        }
        return this.genyokinKariInfoPanel;
    }

    /**
     * @return genyokinKasiInfoPanel
     */
    protected YsrnKdhuKdmhPanel getGenyokinKasiInfoPanel() {
        if (this.genyokinKasiInfoPanel == null) {
            this.genyokinKasiInfoPanel = new YsrnKdhuKdmhPanel(KubunHjrnk.KDPSWKKN_SHIHARAI.getValue());
            this.genyokinKasiInfoPanel.setLocation(new Point(310, 6));
            this.genyokinKasiInfoPanel.setTitleLetterMessage("ysrnkdhu.ptitle.genyokinkasi");
            this.genyokinKasiInfoPanel.setKaisyocd(getKaisyocd());
        }
        return this.genyokinKasiInfoPanel;
    }

    /**
     * kaisyocdを取得します。
     *
     * @return kaisyocd kaisyocd
     */
    public String getKaisyocd() {
        return this.kaisyocd;
    }

    /**
     * kaisyocdを設定します。
     *
     * @param kaisyocd
     *            kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // HKdpmh records are mapped before HKdmht rows, and both steps read the stored hKdnph.
        mappingToRequestHKdpmh(request);
        mappingToRequestHKdmht(request);

        return request;
    }

    /**
     * 支払のHKdpmhのマッピング
     *
     * @param request
     *            request
     */
    protected <T> void mappingToRequestHKdpmh(T request) {

        // When the response held no KARI record, a new one is built, keyed by hKdnph's kaisyocd
        // and kdnphncd, with the SHIHARAI and KARI values set.
        if (this.shkariKdpmh == null) {
            this.shkariKdpmh = new HKdpmh();
            this.shkariKdpmh.setKaisyocd(this.hKdnph.getKaisyocd());
            this.shkariKdpmh.setKdnphncd(this.hKdnph.getKdnphncd());
            this.shkariKdpmh.setKdpswkkn(KubunHjrnk.KDPSWKKN_SHIHARAI.getValue());
            this.shkariKdpmh.setTaisykkn(KubunHojin.TAISYKKN_KARI.getValue());
        }
        if (this.shkasiKdpmh == null) {
            this.shkasiKdpmh = new HKdpmh();
            this.shkasiKdpmh.setKaisyocd(this.hKdnph.getKaisyocd());
            this.shkasiKdpmh.setKdnphncd(this.hKdnph.getKdnphncd());
            this.shkasiKdpmh.setKdpswkkn(KubunHjrnk.KDPSWKKN_SHIHARAI.getValue());
            this.shkasiKdpmh.setTaisykkn(KubunHojin.TAISYKKN_KASI.getValue());
        }

        // Copies the sub-panel component values into each side's record before the record is
        // classified below.
        SwingUtil.mappingComponentsToRequest(this.shkariKdpmh, new Component[] { getGenyokinKariInfoPanel() });
        SwingUtil.mappingComponentsToRequest(this.shkasiKdpmh, new Component[] { getGenyokinKasiInfoPanel() });

        // An empty rowid puts the record in the create list, whatever its unkamkcd. A stored
        // record goes to the update list when unkamkcd is filled and to the delete list when it is
        // empty. For example, a loaded record whose combo box the user cleared ends up in the
        // delete list.
        if (StringUtil.isEmpty(this.shkariKdpmh.getRowid())) {
            ((YsrnKdhuUpdateRequest) request).getCreateHKdpmhList().add(this.shkariKdpmh);
        }
        else {
            if (StringUtil.notEmpty(this.shkariKdpmh.getUnkamkcd())) {
                ((YsrnKdhuUpdateRequest) request).getUpdateHKdpmhList().add(this.shkariKdpmh);
            }
            else {
                ((YsrnKdhuUpdateRequest) request).getDeleteHKdpmhList().add(this.shkariKdpmh);
            }
        }

        // Same classification as the KARI record above, applied to the KASI record.
        if (StringUtil.isEmpty(this.shkasiKdpmh.getRowid())) {
            ((YsrnKdhuUpdateRequest) request).getCreateHKdpmhList().add(this.shkasiKdpmh);
        }
        else {
            if (StringUtil.notEmpty(this.shkasiKdpmh.getUnkamkcd())) {
                ((YsrnKdhuUpdateRequest) request).getUpdateHKdpmhList().add(this.shkasiKdpmh);
            }
            else {
                ((YsrnKdhuUpdateRequest) request).getDeleteHKdpmhList().add(this.shkasiKdpmh);
            }
        }
    }

    /**
     * 支払のHKdmhtのマッピング
     *
     * @param request
     *            request
     */
    protected <T> void mappingToRequestHKdmht(T request) {

        // Each row gets the hKdnph keys plus side and tekiyokn values, and tkykmkno is its 1-based
        // position in the list. Three rows become 1, 2 and 3. Every row, loaded or new, goes to
        // the create list; no update or delete list is used for HKdmht.
        for (int i = 0; i < getGenyokinKariInfoPanel().getHKdmht1List().size(); i++) {
            HKdmht hkdmht = getGenyokinKariInfoPanel().getHKdmht1List().get(i);
            hkdmht.setKaisyocd(this.hKdnph.getKaisyocd());
            hkdmht.setKdnphncd(this.hKdnph.getKdnphncd());
            hkdmht.setKdpswkkn(KubunHjrnk.KDPSWKKN_SHIHARAI.getValue());
            hkdmht.setTaisykkn(KubunHojin.TAISYKKN_KARI.getValue());
            hkdmht.setTekiyokn(KubunHjrnk.TEKIYOKN_TEKIYO1.getValue());
            hkdmht.setTkykmkno(i + 1);
            ((YsrnKdhuUpdateRequest) request).getCreateHKdmhtList().add(hkdmht);
        }

        // KASI-side TEKIYO1 rows, numbered from 1 independently of the KARI list.
        for (int i = 0; i < getGenyokinKasiInfoPanel().getHKdmht1List().size(); i++) {
            HKdmht hkdmht = getGenyokinKasiInfoPanel().getHKdmht1List().get(i);
            hkdmht.setKaisyocd(this.hKdnph.getKaisyocd());
            hkdmht.setKdnphncd(this.hKdnph.getKdnphncd());
            hkdmht.setKdpswkkn(KubunHjrnk.KDPSWKKN_SHIHARAI.getValue());
            hkdmht.setTaisykkn(KubunHojin.TAISYKKN_KASI.getValue());
            hkdmht.setTekiyokn(KubunHjrnk.TEKIYOKN_TEKIYO1.getValue());
            hkdmht.setTkykmkno(i + 1);
            ((YsrnKdhuUpdateRequest) request).getCreateHKdmhtList().add(hkdmht);
        }

        // TEKIYO2 rows restart numbering at 1, so a TEKIYO1 row and a TEKIYO2 row on the same side
        // can share a tkykmkno.
        for (int i = 0; i < getGenyokinKariInfoPanel().getHKdmht2List().size(); i++) {
            HKdmht hkdmht = getGenyokinKariInfoPanel().getHKdmht2List().get(i);
            hkdmht.setKaisyocd(this.hKdnph.getKaisyocd());
            hkdmht.setKdnphncd(this.hKdnph.getKdnphncd());
            hkdmht.setKdpswkkn(KubunHjrnk.KDPSWKKN_SHIHARAI.getValue());
            hkdmht.setTaisykkn(KubunHojin.TAISYKKN_KARI.getValue());
            hkdmht.setTekiyokn(KubunHjrnk.TEKIYOKN_TEKIYO2.getValue());
            hkdmht.setTkykmkno(i + 1);
            ((YsrnKdhuUpdateRequest) request).getCreateHKdmhtList().add(hkdmht);
        }

        for (int i = 0; i < getGenyokinKasiInfoPanel().getHKdmht2List().size(); i++) {
            HKdmht hkdmht = getGenyokinKasiInfoPanel().getHKdmht2List().get(i);
            hkdmht.setKaisyocd(this.hKdnph.getKaisyocd());
            hkdmht.setKdnphncd(this.hKdnph.getKdnphncd());
            hkdmht.setKdpswkkn(KubunHjrnk.KDPSWKKN_SHIHARAI.getValue());
            hkdmht.setTaisykkn(KubunHojin.TAISYKKN_KASI.getValue());
            hkdmht.setTekiyokn(KubunHjrnk.TEKIYOKN_TEKIYO2.getValue());
            hkdmht.setTkykmkno(i + 1);
            ((YsrnKdhuUpdateRequest) request).getCreateHKdmhtList().add(hkdmht);
        }

    }

    /**
     * Order matters here. The sub-panels get kaisyocd and shtsinkn and run compBuild before the
     * HKdmht lists and the HKdpmh values are mapped into them.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Kept in a field because mappingToRequest later takes its key fields from it.
        this.hKdnph = PropertyUtil.getProperty(response, "HKdnph", HKdnph.class);

        // ヘッダ部初期化用にセットが必要な情報のみセットする
        getGenyokinKariInfoPanel().setKaisyocd(this.hKdnph.getKaisyocd());
        // shtsinkn must be set before compBuild, which follows on the next line.
        getGenyokinKariInfoPanel().setShtsinkn(this.hKdnph.getShtsinkn());
        getGenyokinKariInfoPanel().compBuild();

        getGenyokinKasiInfoPanel().setKaisyocd(this.hKdnph.getKaisyocd());
        getGenyokinKasiInfoPanel().setShtsinkn(this.hKdnph.getShtsinkn());
        getGenyokinKasiInfoPanel().compBuild();

        // 支払のHKdmhtのマッピング
        mappingFromResponseHKdmht(response);

        // 支払のHKdpmhのマッピング
        mappingFromResponseHKdpmh(response);

        return response;
    }

    /**
     * 支払のHKdmhtのマッピング
     *
     * @param response
     *            response
     */
    @SuppressWarnings("unchecked")
    protected <T> void mappingFromResponseHKdmht(T response) {

        // The list is walked directly, so a null property would throw NullPointerException in the
        // loop below.
        List<HKdmht> hKdmhtList = PropertyUtil.getProperty(response, "HKdmhtList", List.class);

        // 借方 摘要1
        List<HKdmht> shkariHKdmht1List = new ArrayList<HKdmht>();
        // 貸方 摘要1
        List<HKdmht> shkasiHKdmht1List = new ArrayList<HKdmht>();

        // 借方 摘要2
        List<HKdmht> shkariHKdmht2List = new ArrayList<HKdmht>();
        // 貸方 摘要2
        List<HKdmht> shkasiHKdmht2List = new ArrayList<HKdmht>();

        // Rows are kept only when kdpswkkn is SHIHARAI and both tekiyokn and taisykkn match a
        // known value. Any other row is silently left out of all four lists.
        for (HKdmht hkdmht : hKdmhtList) {
            if (KubunHjrnk.TEKIYOKN_TEKIYO1.valueEquals(hkdmht.getTekiyokn())) {
                if (KubunHjrnk.KDPSWKKN_SHIHARAI.valueEquals(hkdmht.getKdpswkkn())) {
                    if (KubunHojin.TAISYKKN_KARI.valueEquals(hkdmht.getTaisykkn())) {
                        shkariHKdmht1List.add(hkdmht);
                    }
                    else if (KubunHojin.TAISYKKN_KASI.valueEquals(hkdmht.getTaisykkn())) {
                        shkasiHKdmht1List.add(hkdmht);
                    }
                }
            }
            else if (KubunHjrnk.TEKIYOKN_TEKIYO2.valueEquals(hkdmht.getTekiyokn())) {
                if (KubunHjrnk.KDPSWKKN_SHIHARAI.valueEquals(hkdmht.getKdpswkkn())) {
                    if (KubunHojin.TAISYKKN_KARI.valueEquals(hkdmht.getTaisykkn())) {
                        shkariHKdmht2List.add(hkdmht);
                    }
                    else if (KubunHojin.TAISYKKN_KASI.valueEquals(hkdmht.getTaisykkn())) {
                        shkasiHKdmht2List.add(hkdmht);
                    }

                }
            }
        }
        // Each list replaces the sub-panel's list even when empty, so rows from an earlier
        // response do not remain.
        getGenyokinKariInfoPanel().setHKdmht1List(shkariHKdmht1List);
        getGenyokinKasiInfoPanel().setHKdmht1List(shkasiHKdmht1List);

        getGenyokinKariInfoPanel().setHKdmht2List(shkariHKdmht2List);
        getGenyokinKasiInfoPanel().setHKdmht2List(shkasiHKdmht2List);

    }

    /**
     * 支払のHKdpmhのマッピング
     *
     * @param response
     *            response
     */
    @SuppressWarnings("unchecked")
    protected <T> void mappingFromResponseHKdpmh(T response) {

        // クリア
        this.shkariKdpmh = null;
        // Clearing first means a side missing from this response gets a new record in
        // mappingToRequest rather than reusing the previous response's record.
        this.shkasiKdpmh = null;

        List<HKdpmh> hKdpmhList = PropertyUtil.getProperty(response, "HKdpmhList", List.class);

        // If several records match the same side, the last one in the list is kept.
        for (HKdpmh hkdpmh : hKdpmhList) {
            if (KubunHjrnk.KDPSWKKN_SHIHARAI.valueEquals(hkdpmh.getKdpswkkn())) {
                if (KubunHojin.TAISYKKN_KARI.valueEquals(hkdpmh.getTaisykkn())) {
                    this.shkariKdpmh = hkdpmh;
                }
                else if (KubunHojin.TAISYKKN_KASI.valueEquals(hkdpmh.getTaisykkn())) {
                    this.shkasiKdpmh = hkdpmh;
                }
            }
        }

        // 支払のHKdpmhを画面へ反映
        if (null != this.shkariKdpmh) {
            // Components are filled only when a record for that side exists. Otherwise this method
            // does not touch them.
            SwingUtil.mappingComponentsFromResponse(this.shkariKdpmh, new Component[] { getGenyokinKariInfoPanel() });
        }

        if (null != this.shkasiKdpmh) {
            SwingUtil.mappingComponentsFromResponse(this.shkasiKdpmh, new Component[] { getGenyokinKasiInfoPanel() });
        }

    }

    @Override
    public boolean isChanged() {

        // The non-short-circuit `|=` calls isChanged on both sub-panels every time, even after the
        // first reports a change.
        boolean result = false;

        result |= getGenyokinKariInfoPanel().isChanged();
        result |= getGenyokinKasiInfoPanel().isChanged();

        logger.debug("支払情報パネル更新状態：" + result);

        return result;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Verification runs over this panel's direct child components, which are the two
        // sub-panels added in initialize.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

}
