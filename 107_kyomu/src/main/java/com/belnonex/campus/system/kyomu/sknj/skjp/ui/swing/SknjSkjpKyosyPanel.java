/*
 * Lays out the staff search area from three groups: the basic-information panel on top, the
 * affiliation group on the lower left, and a detail group on the lower right. The detail group
 * holds overlapping teaching-staff and non-teaching-staff detail panels, and a change of the staff
 * category in the basic panel swaps which one is shown and enabled. When building a request, the
 * panel first clears the detail panel that does not match the category, then copies all groups
 * into the SknjSkjpRequest. When filling from a response, it loads every group and clears the
 * unmatched detail panel afterwards.
 */
package com.belnonex.campus.system.kyomu.sknj.skjp.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.kyomu.sknj.skjp.bean.SknjSkjpRequest;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyoinDetailInfo;
import com.belnonex.campus.system.kyosy.common.ui.swing.SyokuinDetailInfo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *
 * 概要　　：教員パネル<br>
 *
 */
public class SknjSkjpKyosyPanel extends CPanel implements RequestMapper, ResponseMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1517051808548640975L;

    /** 所属パネルのメイングループ **/
    private CPanel syozkMainPanel = null;

    /** 所属パネル **/
    private SyozkPanel syozkPanel = null;

    /**
     * Group box holding both detail panels, which sit at the same spot, so only the visible one is
     * seen.
     */
    private CPanel kyosySyosaiPanel = null;

    private KyoinDetailInfo kyoinDetailInfo = null;

    private SyokuinDetailInfo syokuinDetailInfo = null;

    /** 教員基本情報パネル **/
    private SknjSkjpKyosyBaseInfoPanel kyosyBaseInfoPanel = null;

    /**
     *
     * コンストラクタ<br>
     * 概要：教員パネルコンストラクタ
     */
    public SknjSkjpKyosyPanel() {
        super();
        initialize();
    }

    /**
     *
     * 概要：教員管理パネル初期化<br>
     * 説明：教員管理パネルの初期化<br>
     */
    protected void initialize() {
        // The 617 by 320 size fits the base panel at y 9 to 109 and the two 205-pixel-high lower
        // groups starting at y 111.
        this.setSize(new Dimension(617, 320));
        // 教員基本情報パネル
        this.add(getKyosyBaseInfoPanel());
        // 所属パネル
        this.add(getSyozkMainPanel());
        // 教員詳細情報
        this.add(getKyosySyosaiPanel());
    }

    /**
     *
     * 概要：所属パネル
     *
     * @return 所属パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * <p>
     * 概要　　：所属パネルのメイングループ。<br>
     *
     * </p>
     *
     * @return 所属メインパネル
     */
    protected CPanel getSyozkMainPanel() {
        if (syozkMainPanel == null) {
            syozkMainPanel = new CPanel();
            syozkMainPanel.setTitleLetterMessage("sknjskjp.title.syozk");
            syozkMainPanel.setSize(304, 205);
            syozkMainPanel.add(getSyozkPanel());
            syozkMainPanel.setLocation(new Point(6, 111));
        }
        return syozkMainPanel;
    }

    /**
     * <p>
     * 概要　　：教職員詳細情報パネル。<br>
     *
     * </p>
     *
     * @return 教職員詳細情報パネル
     */
    protected CPanel getKyosySyosaiPanel() {
        if (kyosySyosaiPanel == null) {
            kyosySyosaiPanel = new CPanel();
            kyosySyosaiPanel.setTitleLetterMessage("sknjskjp.title.detailinfo");
            kyosySyosaiPanel.setSize(304, 205);
            kyosySyosaiPanel.add(getKyoinDetailInfo());
            kyosySyosaiPanel.add(getSyokuinDetailInfo());
            // x 312 places this group to the right of the affiliation group, which spans x 6 to
            // 310 at the same y 111.
            kyosySyosaiPanel.setLocation(new Point(312, 111));
        }
        return kyosySyosaiPanel;
    }

    /**
     * <p>
     * 概要　　：教員指定情報パネル。<br>
     *
     * </p>
     *
     * @return KyoinDetailInfo
     */
    protected KyoinDetailInfo getKyoinDetailInfo() {
        if (kyoinDetailInfo == null) {
            kyoinDetailInfo = new KyoinDetailInfo();
            kyoinDetailInfo.setLocation(new Point(6, 18));
            kyoinDetailInfo.setSize(new Dimension(289, 135));
            // The teaching-staff detail starts shown and enabled while the other detail panel
            // starts hidden and disabled, until the first category change calls the swap action.
            kyoinDetailInfo.setVisible(true);
            kyoinDetailInfo.setEnabled(true);
        }
        return kyoinDetailInfo;
    }

    /**
     * 概要　：職員詳細情報<br>
     * <p>
     *  設定する。<br>
     * </p>
     *
     * @return SyokuinDetailInfo
     */
    protected SyokuinDetailInfo getSyokuinDetailInfo() {
        if (syokuinDetailInfo == null) {
            syokuinDetailInfo = new SyokuinDetailInfo();
            syokuinDetailInfo.setLocation(new Point(6, 18));
            syokuinDetailInfo.setSize(new Dimension(289, 49));
            syokuinDetailInfo.setVisible(false);
            syokuinDetailInfo.setEnabled(false);
        }
        return syokuinDetailInfo;
    }

    /**
     *
     * 教員処理に関するパネル<br>
     * <p>
     * 教員処理に関するパネルを返す。<br>
     * </p>
     *
     * @return com.belnonex.campus.system.kyomu.sknj.skjp.ui.swing.SknjSkjpKyosyBaseInfoPanel
     */
    protected SknjSkjpKyosyBaseInfoPanel getKyosyBaseInfoPanel() {
        if (kyosyBaseInfoPanel == null) {
            kyosyBaseInfoPanel = new SknjSkjpKyosyBaseInfoPanel();
            kyosyBaseInfoPanel.setSize(610, 100);
            kyosyBaseInfoPanel.setLocation(6, 9);
            // Registered only once, when the base panel is first created, so every category change
            // runs the swap action through this one listener.
            kyosyBaseInfoPanel.addKyosyKyosyoPanelChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    // 教職員区分に応じて詳細情報の表示を切り替える
                    kyosyBaseInfoPanelKyosyKyosyoChangeAction();
                }
            });
        }
        return kyosyBaseInfoPanel;
    }

    /**
     *
     * 教職員区分変更時のアクション<br>
     * <p>
     * 教職員区分に応じて詳細情報パネルの表示を切り替える。<br>
     * </p>
     */
    protected void kyosyBaseInfoPanelKyosyKyosyoChangeAction() {
        // 教員区分フラグ
        boolean isKyouinKn = getKyosyBaseInfoPanel().isKyouinknSelected();
        // 教員用詳細情報表示
        getKyoinDetailInfo().setVisible(isKyouinKn);
        // Visibility and enablement are set together, so the hidden panel also ignores input; for
        // example, choosing the teaching-staff category shows and enables the teaching detail and
        // hides and disables the other panel.
        getKyoinDetailInfo().setEnabled(isKyouinKn);
        // 職員用詳細情報表示
        getSyokuinDetailInfo().setVisible(!isKyouinKn);
        getSyokuinDetailInfo().setEnabled(!isKyouinKn);
    }

    /**
     * 概要：リクエストマッピング.<br>
     * 説明：リクエストにコンポーネントをマッピングする。<br>
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any request other than SknjSkjpRequest is rejected by this assertion before anything is
        // mapped.
        Assert.isTrue(request instanceof SknjSkjpRequest,
                "requestがSknjSkjpRequestではありません");
        // 教員
        if (getKyosyBaseInfoPanel().isKyouinknSelected()) {
            // 職員区分
            SwingUtil.clearState(getSyokuinDetailInfo());
            // The non-matching detail panel is cleared and mapped first and the selected one last,
            // so where both write a property, the selected panel's values are the ones left in the
            // request.
            SwingUtil.mappingComponentsToRequest(request,
                    new Component[]{getSyokuinDetailInfo(), getKyoinDetailInfo()});
        }
        // 職員
        else {
            // 教員区分
            SwingUtil.clearState(getKyoinDetailInfo());
            SwingUtil.mappingComponentsToRequest(request,
                    new Component[]{getKyoinDetailInfo(), getSyokuinDetailInfo()});
        }
        // 教員情報パネル
        SwingUtil.mappingComponentsToRequest(request, new Component[]{getKyosyBaseInfoPanel()});
        // 所属パネル
        SwingUtil.mappingComponentsToRequest(request, new Component[]{getSyozkPanel()});
        // The same request object that was passed in is returned after mapping.
        return request;
    }

    /**
     * 概要：レスポンスマッピング.<br>
     * 説明：レスポンスにコンポーネントをマッピングする。<br>
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The value returned is the result of this first call only; the results of the two calls
        // below are not used.
        T template = (T) SwingUtil.mappingComponentsFromResponse(response,
                new Component[]{getKyosyBaseInfoPanel()});
        SwingUtil.mappingComponentsFromResponse(response,
                new Component[]{getKyosySyosaiPanel()});
        SwingUtil.mappingComponentsFromResponse(response, new Component[]{getSyozkPanel()});
        // 選択されていない区分の詳細情報をクリアする
        if (getKyosyBaseInfoPanel().isKyouinknSelected()) {
            // Clearing runs after all groups are loaded, so the detail panel that does not match
            // the loaded category is reset even though the response filled it.
            SwingUtil.clearState(getSyokuinDetailInfo());
        } else {
            SwingUtil.clearState(getKyoinDetailInfo());
        }
        return template;
    }

}
