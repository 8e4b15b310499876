/*
 * Shows, for one exam timetable record (Sknjc), whether its exam type has been answered.
 * mappingFromResponse checks the response, takes its Sknjc and sets the status label text from
 * getSakuseiJyokyoStr, which picks one of two messages depending on whether the record's exam type
 * code is empty. The two labels are created lazily and added once by initialize.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.ui.swing;

import com.belnonex.campus.domain.Sknjc;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSknjcResponse;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 試験時間割基本情報(SKNJC)未解答パネルを表すクラスです。
 *
 */
public class SknjJwhuSknjcMikaitouPanel extends CPanel implements ResponseMapper {
    private static final long serialVersionUID = 7623717882256976637L;

    /**
     * 回答ラベルです。
     */
    private CItemLabel kaitouItemLabel;

    /**
     * 回答状況ラベルです。
     */
    private CLabel kaitouLabel;

    /**
     * コンストラクタです。
     */
    public SknjJwhuSknjcMikaitouPanel() {
        initialize();
    }

    /**
     * {@inheritDoc}
     */
    protected void initialize() {
        setLocation(new Point(0, 0));
        setSize(new Dimension(923, 327));
        add(getKaitouItemLabel());
        add(getKaitouLabel());
    }

    /**
     * 回答ラベルを返します。
     * @return 回答ラベル
     */
    protected CItemLabel getKaitouItemLabel() {
        if (kaitouItemLabel == null) {
            kaitouItemLabel = new CItemLabel();
            kaitouItemLabel.setLocation(new Point(9, 6));
            kaitouItemLabel.setSize(new Dimension(111, 21));
            kaitouItemLabel.setMessage("sknjjwhu.label.kaitou");
        }
        return kaitouItemLabel;
    }

    /**
     * 回答状況ラベルを返します。
     * @return 回答状況ラベル
     */
    protected CLabel getKaitouLabel() {
        if (kaitouLabel == null) {
            kaitouLabel = new CLabel();
            kaitouLabel.setLocation(new Point(126, 6));
            // No text is set at creation, so the label stays blank until mappingFromResponse fills
            // it.
            kaitouLabel.setSize(new Dimension(165, 21));
        }
        return kaitouLabel;
    }

    /**
     * 一覧の作成状況の表示文字列を組み立てます。
     *
     * @param sknjc 試験時間割基本情報(SKNJC)オブジェクト
     * @return 作成状況の表示文字列
     */
    protected String getSakuseiJyokyoStr(Sknjc sknjc) {

        String sakuseiJyokyo;
        // An empty exam type code counts as unanswered and any non-empty code counts as answered;
        // the text shown is the message looked up for the chosen key, not the code itself.
        if (StringUtil.isEmpty(sknjc.getSknkticd())) {
            sakuseiJyokyo = MessageManager.getMessage("sknj.msg.mikaitou");
        } else {
            sakuseiJyokyo = MessageManager.getMessage("sknj.msg.kaitouzumi");
        }
        return sakuseiJyokyo;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The three assertions run before anything is read, so a null response, a response of
        // another type, or a response without a Sknjc is rejected before the label changes.
        Assert.notNull(response, "responseにnullは指定できません");
        Assert.isTrue(response instanceof SknjJwhuSknjcResponse,
                                                "レスポンスオブジェクトがSknjKbouSknjcResponseではありません");
        Assert.notNull(((SknjJwhuSknjcResponse) response).getSknjc(), "sknjcにnullは指定できません");
        Sknjc sknjc = ((SknjJwhuSknjcResponse) response).getSknjc();

        // 回答状況ラベルに回答状態を設定
        getKaitouLabel().setText(getSakuseiJyokyoStr(sknjc));
        // The same response object is returned unchanged; only the label's text is updated.
        return response;
    }

}
