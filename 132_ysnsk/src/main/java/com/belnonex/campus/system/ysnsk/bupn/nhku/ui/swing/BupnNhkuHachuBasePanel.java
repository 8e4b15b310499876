/*
 * Shows the order data of one application as read-only caption and value labels, and hands part of
 * that data back when an update is built. initialize lays the labels out in two columns of four
 * rows, and each getter creates its label lazily. mappingFromResponse fills the value labels from
 * a BupnNhkuHachuInfoResponse, keeps that bean, and formats the order date with an era.
 * mappingToRequest later copies three fields of the kept bean into the update request.
 * mappingFromResponse or setHachuInfo must therefore run before mappingToRequest.
 */
package com.belnonex.campus.system.ysnsk.bupn.nhku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuHachuInfoResponse;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuUpdateRequest;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 部品納品検収画面：発注情報BasePanel
 */
public class BupnNhkuHachuBasePanel extends CPanel implements StateVerifiable, ResponseMapper, RequestMapper {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 3417941661258619690L;

    /**
     * 発注日ItemLabel
     */
    private CItemLabel hachudyItemLabel;

    /**
     * 発注日Label
     */
    private CLabel hachudyLabel;

    /**
     * 発注先ItemLabel
     */
    private CItemLabel hachuskItemLabel;

    /**
     * 発注先Label
     */
    private CLabel hachuskLabel;

    /**
     * 発注先名Label
     */
    private CLabel hachusknmLabel;

    /**
     * 仕入先ItemLabel
     */
    private CItemLabel siharaskItemLabel;

    /**
     * 仕入先Label
     */
    private CLabel siharaskLabel;

    /**
     * 仕入先名Label
     */
    private CLabel siharasknmLabel;

    /**
     * 希望納入日ItemLabel
     */
    private CItemLabel kibonndyItemLabel;

    /**
     * 希望納入日Label
     */
    private CLabel kibonndyLabel;

    /**
     * 納入部署ItemLabel
     */
    private CItemLabel nonyubsyItemLabel;

    /**
     * 納入部署Label
     */
    private CLabel nonyubsyLabel;

    /**
     * まとめ情報ItemLabel
     */
    private CItemLabel matominfItemLabel;

    /**
     * まとめ情報Label
     */
    private CLabel matominfLabel;

    /**
     * 稟議番号ItemLabel
     */
    private CItemLabel ringinoItemLabel;

    /**
     * 稟議番号Label
     */
    private CLabel ringinoLabel;

    /**
     * 見積番号ItemLabel
     */
    private CItemLabel mitumrnoItemLabel;

    /**
     * 見積番号Label
     */
    private CLabel mitumrnoLabel;

    /**
     * 発注情報Bean
     */
    private BupnNhkuHachuInfoResponse hachuInfo;

    /**
     * Constructor.
     */
    public BupnNhkuHachuBasePanel() {
        super();
        // initialize runs from this constructor, so a subclass that overrides it runs before the
        // subclass's own field initializers have been assigned.
        initialize();
    }

    /**
     * パネル初期化
     */
    protected void initialize() {
        // The width comes from the shared panel constant. The height of 126 fits four rows placed
        // at y = 15, 42, 69 and 96, which are 27 apart, leaving 30 pixels below the last row.
        setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 126));
        setTitleLetterMessage("bupnnhku.ptitle.hachuinfo");

        // Left column: order date, order-to, supplier and summary rows. The first call to each
        // getter builds its label, so all labels are created here.
        this.add(getHachudyItemLabel(), null);
        this.add(getHachudyLabel(), null);
        this.add(getHachuskItemLabel(), null);
        this.add(getHachuskLabel(), null);
        this.add(getHachusknmLabel(), null);
        this.add(getSiharaskItemLabel(), null);
        this.add(getSiharaskLabel(), null);
        this.add(getSiharasknmLabel(), null);
        this.add(getMatominfItemLabel(), null);
        this.add(getMatominfLabel(), null);

        // Right column: desired delivery date, delivery department, ringi number and estimate
        // number, on the same four rows as the left column.
        this.add(getKibonndyItemLabel(), null);
        this.add(getKibonndyLabel(), null);
        this.add(getNonyubsyItemLabel(), null);
        this.add(getNonyubsyLabel(), null);
        this.add(getRinginoItemLabel(), null);
        this.add(getRinginoLabel(), null);
        this.add(getMitumrnoItemLabel(), null);
        this.add(getMitumrnoLabel(), null);
    }

    /**
     * 「発注日」
     * @return CItemLabel 発注日
     */
    protected CItemLabel getHachudyItemLabel() {
        // The label is built once, and every later call returns the same instance, so a subclass
        // that overrides this getter changes what initialize adds.
        if (hachudyItemLabel == null) {
            hachudyItemLabel = new CItemLabel();
            // Captions sit at x = 6 and value labels at x = 93, which leaves 87 pixels for the
            // caption text.
            hachudyItemLabel.setLocation(new Point(6, 15));
            // The caption is given as a message key rather than as literal text.
            hachudyItemLabel.setMessage("bupnnhku.ilabel.hachudy");
        }
        return hachudyItemLabel;
    }

    /**
     * 「発注日」
     * @return CLabel 発注日
     */
    protected CLabel getHachudyLabel() {
        if (hachudyLabel == null) {
            hachudyLabel = new CLabel();
            // No mapping property is set here; mappingFromResponse writes this label's text itself
            // so that the date carries an era.
            hachudyLabel.setLocation(new Point(93, 15));
            hachudyLabel.setSize(new Dimension(131, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return hachudyLabel;
    }

    /**
     * 「発注先」
     * @return CItemLabel 発注先
     */
    protected CItemLabel getHachuskItemLabel() {
        if (hachuskItemLabel == null) {
            hachuskItemLabel = new CItemLabel();
            hachuskItemLabel.setLocation(new Point(6, 42));
            hachuskItemLabel.setMessage("bupnnhku.ilabel.hachusak");
        }
        return hachuskItemLabel;
    }

    /**
     * 「発注先」
     * @return CLabel 発注先
     */
    protected CLabel getHachuskLabel() {
        if (hachuskLabel == null) {
            hachuskLabel = new CLabel();
            hachuskLabel.setLocation(new Point(93, 42));
            // Code labels are 71 wide: 93 + 71 = 164, which leaves a 6-pixel gap before the name
            // label at x = 170.
            hachuskLabel.setSize(new Dimension(71, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Binds this label to the response property kounyucd, the purchase code declared on
            // BupnNhkuHachuInfoResponse and later copied by mappingToRequest.
            hachuskLabel.setMappingFromPropertyName("kounyucd");
        }
        return hachuskLabel;
    }

    /**
     * 「発注先名」
     * @return CLabel 発注先名
     */
    protected CLabel getHachusknmLabel() {
        if (hachusknmLabel == null) {
            hachusknmLabel = new CLabel();
            hachusknmLabel.setLocation(new Point(170, 42));
            // Name labels are 260 wide and end at 170 + 260 = 430.
            hachusknmLabel.setSize(new Dimension(260, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            hachusknmLabel.setMappingFromPropertyName("knynamC");
        }
        return hachusknmLabel;
    }

    /**
     * 「仕入先」
     * @return CItemLabel 仕入先
     */
    protected CItemLabel getSiharaskItemLabel() {
        if (siharaskItemLabel == null) {
            siharaskItemLabel = new CItemLabel();
            siharaskItemLabel.setLocation(new Point(6, 69));
            siharaskItemLabel.setMessage("bupnnhku.ilabel.shrnam");
        }
        return siharaskItemLabel;
    }

    /**
     * 「仕入先」
     * @return CLabel 仕入先
     */
    protected CLabel getSiharaskLabel() {
        if (siharaskLabel == null) {
            siharaskLabel = new CLabel();
            siharaskLabel.setLocation(new Point(93, 69));
            siharaskLabel.setSize(new Dimension(71, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // This is the supplier code, the same property that mappingToRequest copies into the
            // request's HBupin.
            siharaskLabel.setMappingFromPropertyName("siharacd");
        }
        return siharaskLabel;
    }

    /**
     * 「仕入先名」
     * @return CLabel 仕入先名
     */
    protected CLabel getSiharasknmLabel() {
        if (siharasknmLabel == null) {
            siharasknmLabel = new CLabel();
            siharasknmLabel.setLocation(new Point(170, 69));
            siharasknmLabel.setSize(new Dimension(260, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            siharasknmLabel.setMappingFromPropertyName("shrnamC");
        }
        return siharasknmLabel;
    }

    /**
     * 「まとめ情報」
     * @return CItemLabel まとめ情報
     */
    protected CItemLabel getMatominfItemLabel() {
        if (matominfItemLabel == null) {
            matominfItemLabel = new CItemLabel();
            matominfItemLabel.setLocation(new Point(6, 96));
            matominfItemLabel.setMessage("bupnnhku.ilabel.matominf");
        }
        return matominfItemLabel;
    }

    /**
     * 「まとめ情報」
     * @return CLabel まとめ情報
     */
    protected CLabel getMatominfLabel() {
        if (matominfLabel == null) {
            matominfLabel = new CLabel();
            matominfLabel.setLocation(new Point(93, 96));
            // A width of 337 spans the code and name pair above it: 93 + 337 = 430, the right edge
            // of the name labels.
            matominfLabel.setSize(new Dimension(337, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            matominfLabel.setMappingFromPropertyName("matomnam");
        }
        return matominfLabel;
    }

    /**
     * 「希望納入日」
     * @return CItemLabel 希望納入日
     */
    protected CItemLabel getKibonndyItemLabel() {
        if (kibonndyItemLabel == null) {
            kibonndyItemLabel = new CItemLabel();
            // Right-column captions at x = 474 mirror the left ones at x = 6, and their values sit
            // 87 pixels further right at x = 561.
            kibonndyItemLabel.setLocation(new Point(474, 15));
            kibonndyItemLabel.setMessage("bupnnhku.ilabel.kibonndy");
        }
        return kibonndyItemLabel;
    }

    /**
     * 「希望納入日」
     * @return CLabel 希望納入日
     */
    protected CLabel getKibonndyLabel() {
        if (kibonndyLabel == null) {
            kibonndyLabel = new CLabel();
            kibonndyLabel.setLocation(new Point(561, 15));
            // Sized like the order date label at 131 wide and, like it, has no mapping property.
            kibonndyLabel.setSize(new Dimension(131, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kibonndyLabel;
    }

    /**
     * 「納入部署」
     * @return CItemLabel 納入部署
     */
    protected CItemLabel getNonyubsyItemLabel() {
        if (nonyubsyItemLabel == null) {
            nonyubsyItemLabel = new CItemLabel();
            nonyubsyItemLabel.setLocation(new Point(474, 42));
            nonyubsyItemLabel.setMessage("bupnnhku.ilabel.nonyubsy");
        }
        return nonyubsyItemLabel;
    }

    /**
     * 「納入部署」
     * @return CLabel 納入部署
     */
    protected CLabel getNonyubsyLabel() {
        if (nonyubsyLabel == null) {
            nonyubsyLabel = new CLabel();
            nonyubsyLabel.setLocation(new Point(561, 42));
            // Right-column values end at 561 + 260 = 821, or at 561 + 337 = 898 for the estimate
            // number.
            nonyubsyLabel.setSize(new Dimension(260, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            nonyubsyLabel.setMappingFromPropertyName("nonyubsy");
        }
        return nonyubsyLabel;
    }

    /**
     * 「稟議番号」
     * @return CItemLabel 稟議番号
     */
    protected CItemLabel getRinginoItemLabel() {
        if (ringinoItemLabel == null) {
            ringinoItemLabel = new CItemLabel();
            ringinoItemLabel.setLocation(new Point(474, 69));
            ringinoItemLabel.setMessage("bupnnhku.ilabel.ringino");
        }
        return ringinoItemLabel;
    }

    /**
     * 「稟議番号」
     * @return CLabel 稟議番号
     */
    protected CLabel getRinginoLabel() {
        if (ringinoLabel == null) {
            ringinoLabel = new CLabel();
            ringinoLabel.setLocation(new Point(561, 69));
            ringinoLabel.setSize(new Dimension(260, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ringinoLabel.setMappingFromPropertyName("ringino");
        }
        return ringinoLabel;
    }

    /**
     * 「見積番号」
     * @return CItemLabel 見積番号
     */
    protected CItemLabel getMitumrnoItemLabel() {
        if (mitumrnoItemLabel == null) {
            mitumrnoItemLabel = new CItemLabel();
            mitumrnoItemLabel.setLocation(new Point(474, 96));
            mitumrnoItemLabel.setMessage("bupnnhku.ilabel.mitumrno");
        }
        return mitumrnoItemLabel;
    }

    /**
     * 「見積番号」
     * @return CLabel 見積番号
     */
    protected CLabel getMitumrnoLabel() {
        if (mitumrnoLabel == null) {
            mitumrnoLabel = new CLabel();
            mitumrnoLabel.setLocation(new Point(561, 96));
            mitumrnoLabel.setSize(new Dimension(337, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            mitumrnoLabel.setMappingFromPropertyName("mitumrno");
        }
        return mitumrnoLabel;
    }

    /**
     * StateVerifiable実装そのままインプリメントします
     * @see StateVerifiable#verify(MessageViewer)
     * @param messageViewer {@link MessageViewer}
     * @return boolean 入力チェック結果（{@code true}：エラーなし）
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        // Passes all child components added in initialize to SwingUtil.verifyStates, which reports
        // through messageViewer; the panel adds no checks of its own.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * ResponseMapper実装 そのままインプリメントします
     * @see ResponseMapper#mappingFromResponse(Object)
     * @param response {@link BupnNhkuHachuInfoResponse 発注情報Bean}
     * @return T response
     * @throws IllegalArgumentException 引数不正
     */
    @Override
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // The generic mapping runs first and fills each label that has a mapping property from the
        // response.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // Keeps the response for mappingToRequest. The cast throws ClassCastException for any
        // other type, but only after the labels have already been filled.
        setHachuInfo((BupnNhkuHachuInfoResponse) response);

        // 発注日（年号をUnprpから取得）
        DateUtil.EraType eratype = ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU);
        // Runs after the generic mapping and reads the date from the stored bean; a null hattyudy
        // is passed to DateUtil.convertDateToString unchanged.
        getHachudyLabel().setText(DateUtil.convertDateToString(getHachuInfo().getHattyudy(), eratype));

        // Returns the same object it received, unchanged.
        return response;
    }

    /**
     * 発注情報をリクエスト変換
     * @see RequestMapper#mappingToRequest(Object)
     * @param request リクエスト
     * @return T リクエスト
     * @throws IllegalArgumentException 引数不正
     */
    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Rejects any other request type before the cast below.
        Assert.isTrue(request instanceof BupnNhkuUpdateRequest, "requestがBupnNhkuUpdateRequestのインスタンスではありません。");
        BupnNhkuUpdateRequest updateRequest = (BupnNhkuUpdateRequest) request;

        // A new HBupin is built on each call, so it holds only the three copied properties, and
        // the request's previous HBupin is discarded.
        HBupin reqHBupin = new HBupin();

        // Copies hattyudy, kounyucd and siharacd from the bean stored by mappingFromResponse;
        // hachuInfo stays null until that method or setHachuInfo has run.
        PropertyUtil.copyPartOfProperty(reqHBupin, getHachuInfo(),
                new String[] { "hattyudy", "kounyucd", "siharacd" });

        updateRequest.setHBupin(reqHBupin);

        // Returns the request it received, now holding the new HBupin.
        return request;
    }

    /**
     * getHachuInfo
     * @return hachuInfo
     */
    public BupnNhkuHachuInfoResponse getHachuInfo() {
        return hachuInfo;
    }

    /**
     * setHachuInfo
     * @param hachuInfo
     */
    public void setHachuInfo(final BupnNhkuHachuInfoResponse hachuInfo) {
        // Replacing the bean changes what mappingToRequest copies but not what the labels show,
        // because only mappingFromResponse fills the labels.
        this.hachuInfo = hachuInfo;
    }

}
