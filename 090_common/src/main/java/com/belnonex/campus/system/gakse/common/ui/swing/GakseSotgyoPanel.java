/*
 * A Swing panel that shows a student's graduation-expected date as read-only text and lets the
 * graduation certificate number be edited. Its components are built lazily by their getters and
 * placed at explicit sizes and locations. mappingFromResponse fills the components from a Gakse,
 * takes a snapshot of the panel's values and then looks up the date to display. isChanged builds a
 * fresh Gakse from the components and compares it with that snapshot. Before any response has been
 * mapped, the checker is the one returned by getNull().
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.domain.GouhiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.gakse.common.app.GakseGksuAppService;

import java.awt.Dimension;
import java.awt.Point;

/**
 *
 * 卒業見込み情報管理パネルです。<br>
 *
 */
public class GakseSotgyoPanel
    extends AbstractKojinPanel
    implements RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -8875745745341135433L;

	/** 卒業見込年項目ラベル */
    private CItemLabel sotmknenLabel;

    /** 卒業見込年表示ラベル */
    private CLabel sotmknenHyojiLabel;

    /** 卒業証書番号項目ラベル */
    private CItemLabel sotsyonoItemLabel;

    /** 卒業証書番号テキストフィールド */
    private CTextField sotsyonoTextField;

    /** 画面入力に対する状態変更チェッカ */
    private BeanListStateChangedChecker<Gakse> stateChangedChecker = BeanListStateChangedChecker.getNull();

    /**
     * 卒業見込み情報管理パネルのデフォルトコンストラクタです。
     */
    public GakseSotgyoPanel() {
        super();
        initialize();
    }

    /**
     * 画面の初期化を行います。
     */
    protected void initialize() {
        this.setSize(new Dimension(890, 190));
        this.add(getSotmknenLabel(), null);
        this.add(getSotmknenHyojiLabel(), null);
        // The label must be added before the text field, because getSotsyonoTextField reads
        // sotsyonoItemLabel's text and would throw NullPointerException if the label did not exist
        // yet.
        this.add(getSotsyonoLabel(), null);
        this.add(getSotsyonoTextField(), null);
    }

    /**
     * 卒業見込部ラベルを取得します。
     * @return 卒業見込部ラベル
     */
    protected CItemLabel getSotmknenLabel() {
        if (this.sotmknenLabel == null) {
            this.sotmknenLabel = new CItemLabel();
            this.sotmknenLabel.setSize(new Dimension(85, 22));
            this.sotmknenLabel.setLocation(new Point(6, 6));
            this.sotmknenLabel.setMessage("gksegksu.ilabel.sotmkmdy");
        }
        return this.sotmknenLabel;
    }

    /**
     * 卒業見込年表示ラベルを取得します。
     * @return 卒業見込年表示ラベル
     */
    protected CLabel getSotmknenHyojiLabel() {
        if (this.sotmknenHyojiLabel == null) {
            this.sotmknenHyojiLabel = new CLabel();
            this.sotmknenHyojiLabel.setLocation(new Point(100, 6));
            this.sotmknenHyojiLabel.setSize(new Dimension(66, 21));
        }
        return this.sotmknenHyojiLabel;
    }

    /**
     * 卒業証書番号項目ラベルを取得します。
     * @return 卒業証書番号項目ラベル
     */
    protected CItemLabel getSotsyonoLabel() {
        if (this.sotsyonoItemLabel == null) {
            this.sotsyonoItemLabel = new CItemLabel();
            this.sotsyonoItemLabel.setSize(new Dimension(85, 22));
            this.sotsyonoItemLabel.setLocation(new Point(6, 33));
            this.sotsyonoItemLabel.setMessage("gksegksu.ilabel.sotsyono");
        }
        return this.sotsyonoItemLabel;
    }

    /**
     * 卒業証書番号テキストフィールドを取得します。
     * @return 卒業証書番号テキストフィールド
     */
    protected CTextField getSotsyonoTextField() {
        if (this.sotsyonoTextField == null) {
            this.sotsyonoTextField = new CTextField();
            this.sotsyonoTextField.setLocation(new Point(93, 33));
            this.sotsyonoTextField.setSize(new Dimension(85, 22));
            // The field's name comes from the item label's text, so getSotsyonoLabel must have run
            // first, as initialize ensures.
            this.sotsyonoTextField.setName(this.sotsyonoItemLabel.getText());
            // SwingUtil maps this field to and from the Gakse property "sotsyono"; input is capped
            // at 10 characters.
            this.sotsyonoTextField.setMappingPropertyName("sotsyono");
            this.sotsyonoTextField.setLimitLength(10);
        }
        return this.sotsyonoTextField;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A request that is not a Gakse fails this cast with ClassCastException.
        SwingUtil.mappingComponentsToRequest((Gakse) request, this.getComponents());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isChanged() {
        // Compares an entity freshly rebuilt from the current components against the snapshot
        // taken in mappingFromResponse, so any edit since the last mapping reports true.
        return stateChangedChecker.isChanged(new Gakse[] { getPresentGakse() });
    }

    /**
     * 卒業見込年を設定します。
     * @param gakse 画面入力情報
     */
	protected void setSotmkmdyString(Gakse gakse) {
        // Clearing first means a date shown for a previous student does not stay visible when the
        // conditions below fail.
        this.getSotmknenHyojiLabel().setText("");
        // The date is looked up only for a saved student (non-null id) who matches both the
        // GAKUSEI_SEIKI and ZAISEKI_YES kubun values.
        if (gakse.getGakseId() != null
            && KubunGakse.GAKUSEI_SEIKI.valueEquals(gakse.getGakseikn())
            && KubunGakse.ZAISEKI_YES.valueEquals(gakse.getZaikn())) {
            // The judgment key combines the student id, the "risyunen" and "semekikn" values from
            // the current user's UNYOU_GAKUMU environment, and the HANTEI_SOTSUGYOMI judgment
            // kind.
            GouhiPK id = new GouhiPK(gakse.getGakseId(),
                                    UserManager.get().getEnv()
                                    .getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen"),
                                    UserManager.get().getEnv()
                                    .getString(KubunCommon.UNYOU_GAKUMU, "semekikn"),
                                    KubunGakse.HANTEI_SOTSUGYOMI.getValue());
            Gouhi gouhi = getGakseGksuAppService()
            				.findGouhiKekka(id);
            // The date is shown only when a record exists and its result equals
            // HANTEIKEKKA_GOKAKU; otherwise the label stays empty.
            if (null != gouhi
                && KubunGakse.HANTEIKEKKA_GOKAKU.valueEquals(gouhi.getHntkekkn())) {
                this.getSotmknenHyojiLabel().setText(
                                DateUtil.convertDateToString(gouhi.getHanteidy(),
                                                            DateUtil.EraType.CHRISTIAN_ERA));
            }
        }
    }

    /**
     * 画面の値から卒業見込み情報のエンティティを生成し、取得します。
     * @return 卒業見込み情報のエンティティ
     */
    protected Gakse getPresentGakse() {
        // A new entity is built on each call, so the result reflects the components' values at
        // that moment.
        Gakse gakse = new Gakse();
        SwingUtil.mappingComponentsToRequest(gakse, this.getComponents());
        return gakse;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof Gakse);
        SwingUtil.mappingComponentsFromResponse((Gakse) response, this.getComponents());
        // The snapshot is taken from the components after they are filled, so the baseline equals
        // what the panel shows, and isChanged starts out false.
        stateChangedChecker = new BeanListStateChangedChecker<Gakse>(new Gakse[] { getPresentGakse() });
        setSotmkmdyString((Gakse) response);
        return response;
    }

    /**
     * 画面項目NOを取得します。
     * @return 画面項目ｎｏ
     */
    @Override
    public String getItemNo() {
        return KubunGakse.GAKUSEIKENGEN_SOTSUGYO.getValue();
    }

    /**
     * GakseGksuAppServiceを取得します。
     * @return GakseGksuAppService
     */
    public GakseGksuAppService getGakseGksuAppService() {
        // The service is fetched from the registry on every call rather than cached.
        return (GakseGksuAppService) ApplicationServiceRegistry
                    .getServiceObject(GakseGksuAppService.class);
    }

}
